package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model for CustomAttribute items. It builds on the auditable base model, and all fields
 * except projectArea are created eagerly.
 */
public class CustomAttributeQueryModelImpl extends AuditableQueryModelImpl implements BaseCustomAttributeQueryModel.ManyCustomAttributeQueryModel, BaseCustomAttributeQueryModel.CustomAttributeQueryModel {
    private BooleanField purged;
    private com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl defaultEnumerationValue;
    private StringField externalURI;
    
    private StringField name;
    private StringField identifier;
    private BooleanField archived;
    /**
     * An EnumField, unlike the StringField of the same name in CategoryTypeQueryModelImpl.
     * Conditions on it use enum values rather than strings.
     */
    private EnumField scope;
    private ProjectAreaQueryModelImpl projectArea;
    private EnumField type;
    private BooleanField required;

    public CustomAttributeQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("CustomAttribute", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Returns null if called before initProperties has run.
     */
    public StringField name() {
        return name;
    }

    public StringField identifier() {
        return identifier;
    }

    public BooleanField archived() {
        return archived;
    }

    public EnumField scope() {
        return scope;
    }

    
    /**
     * The only lazily created member here. The check and the creation share one lock so every
     * caller sees a single instance.
     */
    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");           //$NON-NLS-1$
            }
            return projectArea;
        }
    }

    public EnumField type() {
        return type;
    }

    
    public BooleanField required() {
        return required;
    }

    /**
     * Super is called first. Each field name is written three times (constructor, list, map), and
     * all three must stay identical.
     */
    @SuppressWarnings("rawtypes")
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields){
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        purged = new BooleanField(_implementation, "purged"); //$NON-NLS-1$
        allFieldNames.add("purged"); //$NON-NLS-1$
        allFields.put("purged", purged); //$NON-NLS-1$
        allReferenceNames.add("defaultEnumerationValue"); //$NON-NLS-1$
        externalURI = new StringField(_implementation, "externalURI"); //$NON-NLS-1$
        allFieldNames.add("externalURI"); //$NON-NLS-1$
        allFields.put("externalURI", externalURI); //$NON-NLS-1$
        name = new StringField(_implementation, "name");           //$NON-NLS-1$
        allFieldNames.add("name");
        allFields.put("name", name);
        identifier = new StringField(_implementation, "identifier");           //$NON-NLS-1$
        allFieldNames.add("identifier");
        allFields.put("identifier", identifier);
        archived = new BooleanField(_implementation, "archived");           //$NON-NLS-1$
        allFieldNames.add("archived");
        allFields.put("archived", archived);
        scope = new EnumField(_implementation, "scope");           //$NON-NLS-1$
        allFieldNames.add("scope");
        allFields.put("scope", scope);
        allReferenceNames.add("projectArea");           //$NON-NLS-1$
        type = new EnumField(_implementation, "type");           //$NON-NLS-1$
        allFieldNames.add("type");
        allFields.put("type", type);
        required = new BooleanField(_implementation, "required");           //$NON-NLS-1$
        allFieldNames.add("required");
        allFields.put("required", required);
    }

    /**
     * projectArea is the only reference added here. Every other name is delegated to the
     * superclass.
     */
    protected AbstractQueryPathModel getReference(String name) { 
        if ("defaultEnumerationValue".equals(name)) { //$NON-NLS-1$
            return defaultEnumerationValue();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        return super.getReference(name);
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
    public com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl defaultEnumerationValue() {
        synchronized (this) {
            if (defaultEnumerationValue == null) {
                defaultEnumerationValue = new com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl(_implementation, "defaultEnumerationValue"); //$NON-NLS-1$
            }
            return defaultEnumerationValue;
        }
    }

    /**
     * @generated
     */
    public StringField externalURI() {
        return externalURI;
    }
}
