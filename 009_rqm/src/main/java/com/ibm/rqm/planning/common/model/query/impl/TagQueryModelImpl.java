/*
 * Describes a tag's name and description string columns as a helper query model under a parent
 * query path. After the superclass registers its entries, initProperties builds a StringField for
 * each column on the shared _implementation and records it by name. name() and description()
 * return those objects, or null until initProperties has assigned them.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseTagQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

@SuppressWarnings( { "unchecked", "rawtypes" })
public class TagQueryModelImpl extends HelperQueryModelImpl
        implements BaseTagQueryModel.ManyTagQueryModel, BaseTagQueryModel.TagQueryModel {
    private StringField name;
    private StringField description;

    public TagQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    /**
     * @return the <code>name</code> field.
     */
    public StringField name() {
        return name;
    }

    /**
     * @return the <code>description</code> field.
     */
    public StringField description() {
        return description;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);

        name = new StringField(_implementation, "name");
        // The list entry and the map key repeat the string given to the StringField, so a lookup
        // by that name finds this field.
        allFieldNames.add("name");
        allFields.put("name", name);
        description = new StringField(_implementation, "description");
        allFieldNames.add("description");
        allFields.put("description", description);
    }
}
