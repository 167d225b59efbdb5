/*
 * Describes a property entry's three queryable string columns, key, value and propertyType, as a
 * helper query model under a parent query path. initProperties lets the superclass register its
 * own entries first. It then creates one StringField per column on the shared _implementation and
 * records each name in both the field-name list and the name-to-field map. The accessors return
 * those same objects. No references are registered, so allReferenceNames leaves this class
 * unchanged.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BasePropertyEntryQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

@SuppressWarnings( { "unchecked", "rawtypes" })
public class PropertyEntryQueryModelImpl extends HelperQueryModelImpl
        implements BasePropertyEntryQueryModel.ManyPropertyEntryQueryModel, BasePropertyEntryQueryModel.PropertyEntryQueryModel {
    private StringField key;
    private StringField value;
    private StringField propertyType;

    public PropertyEntryQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    /**
     * @return the <code>key</code> field.
     */
    public StringField key() {
        return key;
    }

    /**
     * @return the <code>value</code> field.
     */
    public StringField value() {
        return value;
    }

    /**
     * @return the <code>propertyType</code> field.
     */
    public StringField propertyType() {
        return propertyType;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        // Superclass entries go in first, so these three names follow them in allFieldNames.
        super.initProperties(allFieldNames, allReferenceNames, allFields);

        key = new StringField(_implementation, "key");
        allFieldNames.add("key");
        allFields.put("key", key);
        value = new StringField(_implementation, "value");
        allFieldNames.add("value");
        allFields.put("value", value);
        propertyType = new StringField(_implementation, "propertyType");
        allFieldNames.add("propertyType");
        allFields.put("propertyType", propertyType);
    }
}
