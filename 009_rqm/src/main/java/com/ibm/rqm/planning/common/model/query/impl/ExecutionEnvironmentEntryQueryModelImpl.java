/*
 * Query model for key/value entries, with key and value as string fields and no references. Unlike
 * the item models, it sets no item type, and it is reached through a parent's reference, as
 * ExecutionEnvironmentQueryModelImpl does through executionEnvironmentEntries.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentEntryQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ExecutionEnvironmentEntryQueryModelImpl extends HelperQueryModelImpl implements BaseExecutionEnvironmentEntryQueryModel.ManyExecutionEnvironmentEntryQueryModel, BaseExecutionEnvironmentEntryQueryModel.ExecutionEnvironmentEntryQueryModel {
    
    private StringField key;
    private StringField value;

    public ExecutionEnvironmentEntryQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    /**
     * Returns null until initProperties has run, because the field is only assigned there.
     */
    public StringField key() {
        return key;
    }

    public StringField value() {
        return value;
    }

    @SuppressWarnings("rawtypes")
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields){
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        key = new StringField(_implementation, "key");           //$NON-NLS-1$
        allFieldNames.add("key");
        allFields.put("key", key);
        value = new StringField(_implementation, "value");           //$NON-NLS-1$
        allFieldNames.add("value");
        allFields.put("value", value);
    }

}
