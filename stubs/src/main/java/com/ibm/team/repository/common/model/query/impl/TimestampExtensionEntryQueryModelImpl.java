// Stand-in for the team-server platform's TimestampExtensionEntryQueryModelImpl: query model of an item's timestamp extension entries (key, value).
package com.ibm.team.repository.common.model.query.impl;

import java.sql.Timestamp;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;

import java.util.List;
import java.util.Map;

public class TimestampExtensionEntryQueryModelImpl extends AbstractQueryPathModel implements BaseTimestampExtensionEntryQueryModel.TimestampExtensionEntryQueryModel,
        BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel {
    private StringField key;

    private DateTimeField value;

    public TimestampExtensionEntryQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }

    public StringField key() {
        return this.key;
    }

    public DateTimeField value() {
        return this.value;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.key = new StringField(this._implementation, "key"); //$NON-NLS-1$
        allFieldNames.add("key"); //$NON-NLS-1$
        allFields.put("key", this.key); //$NON-NLS-1$
        this.value = new DateTimeField(this._implementation, "value"); //$NON-NLS-1$
        allFieldNames.add("value"); //$NON-NLS-1$
        allFields.put("value", this.value); //$NON-NLS-1$
    }

    public IPredicate _gtOrEqKeyValue(String key, Timestamp value) {
        return this.key._eq(key)._and(this.value._gtOrEq(value));
    }

    public IPredicate _ltKeyValue(String key, Timestamp value) {
        return this.key._eq(key)._and(this.value._lt(value));
    }
}
