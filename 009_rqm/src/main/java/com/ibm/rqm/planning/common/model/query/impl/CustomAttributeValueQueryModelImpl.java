package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeValueQueryModel;
import com.ibm.team.repository.common.internal.querypath.*;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model of CustomAttributeValue.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class CustomAttributeValueQueryModelImpl extends AuditableQueryModelImpl implements BaseCustomAttributeValueQueryModel.ManyCustomAttributeValueQueryModel, BaseCustomAttributeValueQueryModel.CustomAttributeValueQueryModel {
    private StringField name;
    private com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl customAttribute;
    private BooleanField archived;
    private BooleanField purged;
    private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;
    private BooleanField isDefault;

    /**
     * @generated
     */
    public CustomAttributeValueQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("CustomAttributeValue", PlanningPackage.eNS_URI); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    public StringField name() {
        return name;
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl customAttribute() {
        synchronized (this) {
            if (customAttribute == null) {
                customAttribute = new com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl(_implementation, "customAttribute"); //$NON-NLS-1$
            }
            return customAttribute;
        }
    }

    /**
     * @generated
     */
    public BooleanField archived() {
        return archived;
    }

    /**
     * @generated
     */
    public BooleanField purged() {
        return purged;
    }

    /**
     * @generated
     */
    public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(_implementation, "projectArea"); //$NON-NLS-1$
            }
            return projectArea;
        }
    }

    /**
     * @generated
     */
    public BooleanField isDefault() {
        return isDefault;
    }

    /**
     * @generated
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        name = new StringField(_implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", name); //$NON-NLS-1$
        allReferenceNames.add("customAttribute"); //$NON-NLS-1$
        archived = new BooleanField(_implementation, "archived"); //$NON-NLS-1$
        allFieldNames.add("archived"); //$NON-NLS-1$
        allFields.put("archived", archived); //$NON-NLS-1$
        purged = new BooleanField(_implementation, "purged"); //$NON-NLS-1$
        allFieldNames.add("purged"); //$NON-NLS-1$
        allFields.put("purged", purged); //$NON-NLS-1$
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
        isDefault = new BooleanField(_implementation, "isDefault"); //$NON-NLS-1$
        allFieldNames.add("isDefault"); //$NON-NLS-1$
        allFields.put("isDefault", isDefault); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("customAttribute".equals(name)) { //$NON-NLS-1$
            return customAttribute();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        return super.getReference(name);
    }
}
