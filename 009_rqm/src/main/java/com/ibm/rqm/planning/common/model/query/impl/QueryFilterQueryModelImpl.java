package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseQueryFilterQueryModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model for the QueryFilter item type. Its five fields are created eagerly in
 * initProperties, so none of them is lazy.
 */
@SuppressWarnings( { "unchecked", "rawtypes" })
public class QueryFilterQueryModelImpl extends SimpleItemQueryModelImpl
        implements BaseQueryFilterQueryModel.ManyQueryFilterQueryModel, BaseQueryFilterQueryModel.QueryFilterQueryModel {
    private StringField externalId;
    private StringField name;
    private StringField folder;
    private StringField type;
    private EnumField scope;
    private BooleanField menu;

    public QueryFilterQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // Tags the underlying path with the item type and namespace so queries built from this
        // model target QueryFilter items.
        _implementation.setItemType("QueryFilter", "com.ibm.rqm.planning");
    }

    /**
     * @return the <code>name</code> field.
     */
    public StringField name() {
        return name;
    }

    /**
     * @return the <code>folder</code> field.
     */
    public StringField folder() {
        return folder;
    }

    /**
     * @return the <code>type</code> field.
     */
    public StringField type() {
        return type;
    }

    /**
     * @return the <code>scope</code> field.
     */
    public EnumField scope() {
        return scope;
    }

    /**
     * @return the <code>menu</code> field.
     */
    public BooleanField menu() {
        return menu;
    }

    // Registers name, folder and type as strings, scope as an enum and menu as a boolean. For each
    // field, the name given to the field, the list entry and the map key must all stay the same
    // string.
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        externalId = new StringField(_implementation, "externalId"); //$NON-NLS-1$
        allFieldNames.add("externalId"); //$NON-NLS-1$
        allFields.put("externalId", externalId); //$NON-NLS-1$

        name = new StringField(_implementation, "name");
        allFieldNames.add("name");
        allFields.put("name", name);
        folder = new StringField(_implementation, "folder");
        allFieldNames.add("folder");
        allFields.put("folder", folder);
        type = new StringField(_implementation, "type");
        allFieldNames.add("type");
        allFields.put("type", type);
        scope = new EnumField(_implementation, "scope");
        allFieldNames.add("scope");
        allFields.put("scope", scope);
        menu = new BooleanField(_implementation, "menu");
        allFieldNames.add("menu");
        allFields.put("menu", menu);
    }

    /**
     * @generated
     */
    public StringField externalId() {
        return externalId;
    }
}
