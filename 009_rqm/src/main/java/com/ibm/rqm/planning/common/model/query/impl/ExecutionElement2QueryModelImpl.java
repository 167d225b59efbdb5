package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseExecutionElement2QueryModel;
import com.ibm.team.repository.common.internal.querypath.*;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model of ExecutionElement2.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ExecutionElement2QueryModelImpl extends AuditableQueryModelImpl implements BaseExecutionElement2QueryModel.ManyExecutionElement2QueryModel, BaseExecutionElement2QueryModel.ExecutionElement2QueryModel {
    private com.ibm.rqm.deployment.model.query.impl.ExecutionVariableQueryModelImpl executionVariables;
    private StringField elementType;
    private com.ibm.rqm.planning.common.model.query.impl.AttachmentQueryModelImpl attachments;
    private StringField summary;
    private com.ibm.rqm.planning.common.model.query.impl.PropertyEntryQueryModelImpl properties;
    private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;
    private StringField comment;
    private StringField compare;
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl keyword;
    private BooleanField archived;
    private BooleanField purged;
    private DateTimeField lastReqLinkCleared;
    private com.ibm.rqm.planning.common.model.query.impl.ManualExecutionScriptQueryModelImpl manualExecutionScript;
    private com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl vExecutionScript;
    private com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl customAttributes;
    private com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl enumeratedCustomAttributeValues;

    /**
     * @generated
     */
    public ExecutionElement2QueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("ExecutionElement2", PlanningPackage.eNS_URI); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    public StringField elementType() {
        return elementType;
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.AttachmentQueryModelImpl attachments() {
        synchronized (this) {
            if (attachments == null) {
                attachments = new com.ibm.rqm.planning.common.model.query.impl.AttachmentQueryModelImpl(_implementation, "attachments"); //$NON-NLS-1$
                getImplementation(attachments).setSingleValueRef(false);
            }
            return attachments;
        }
    }

    /**
     * @generated
     */
    public StringField summary() {
        return summary;
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.PropertyEntryQueryModelImpl properties() {
        synchronized (this) {
            if (properties == null) {
                properties = new com.ibm.rqm.planning.common.model.query.impl.PropertyEntryQueryModelImpl(_implementation, "properties"); //$NON-NLS-1$
            }
            return properties;
        }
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
    public StringField comment() {
        return comment;
    }

    /**
     * @generated
     */
    public StringField compare() {
        return compare;
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl keyword() {
        synchronized (this) {
            if (keyword == null) {
                keyword = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "keyword"); //$NON-NLS-1$
            }
            return keyword;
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
    public DateTimeField lastReqLinkCleared() {
        return lastReqLinkCleared;
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.ManualExecutionScriptQueryModelImpl manualExecutionScript() {
        synchronized (this) {
            if (manualExecutionScript == null) {
                manualExecutionScript = new com.ibm.rqm.planning.common.model.query.impl.ManualExecutionScriptQueryModelImpl(_implementation, "manualExecutionScript"); //$NON-NLS-1$
            }
            return manualExecutionScript;
        }
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl vExecutionScript() {
        synchronized (this) {
            if (vExecutionScript == null) {
                vExecutionScript = new com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl(_implementation, "vExecutionScript"); //$NON-NLS-1$
            }
            return vExecutionScript;
        }
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl customAttributes() {
        synchronized (this) {
            if (customAttributes == null) {
                customAttributes = new com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl(_implementation, "customAttributes"); //$NON-NLS-1$
                getImplementation(customAttributes).setSingleValueRef(false);
            }
            return customAttributes;
        }
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl enumeratedCustomAttributeValues() {
        synchronized (this) {
            if (enumeratedCustomAttributeValues == null) {
                enumeratedCustomAttributeValues = new com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl(_implementation, "enumeratedCustomAttributeValues"); //$NON-NLS-1$
                getImplementation(enumeratedCustomAttributeValues).setSingleValueRef(false);
            }
            return enumeratedCustomAttributeValues;
        }
    }

    /**
     * @generated
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("executionVariables"); //$NON-NLS-1$
        elementType = new StringField(_implementation, "elementType"); //$NON-NLS-1$
        allFieldNames.add("elementType"); //$NON-NLS-1$
        allFields.put("elementType", elementType); //$NON-NLS-1$
        allReferenceNames.add("attachments"); //$NON-NLS-1$
        summary = new StringField(_implementation, "summary"); //$NON-NLS-1$
        allFieldNames.add("summary"); //$NON-NLS-1$
        allFields.put("summary", summary); //$NON-NLS-1$
        allReferenceNames.add("properties"); //$NON-NLS-1$
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
        comment = new StringField(_implementation, "comment"); //$NON-NLS-1$
        allFieldNames.add("comment"); //$NON-NLS-1$
        allFields.put("comment", comment); //$NON-NLS-1$
        compare = new StringField(_implementation, "compare"); //$NON-NLS-1$
        allFieldNames.add("compare"); //$NON-NLS-1$
        allFields.put("compare", compare); //$NON-NLS-1$
        allReferenceNames.add("keyword"); //$NON-NLS-1$
        archived = new BooleanField(_implementation, "archived"); //$NON-NLS-1$
        allFieldNames.add("archived"); //$NON-NLS-1$
        allFields.put("archived", archived); //$NON-NLS-1$
        purged = new BooleanField(_implementation, "purged"); //$NON-NLS-1$
        allFieldNames.add("purged"); //$NON-NLS-1$
        allFields.put("purged", purged); //$NON-NLS-1$
        lastReqLinkCleared = new DateTimeField(_implementation, "lastReqLinkCleared"); //$NON-NLS-1$
        allFieldNames.add("lastReqLinkCleared"); //$NON-NLS-1$
        allFields.put("lastReqLinkCleared", lastReqLinkCleared); //$NON-NLS-1$
        allReferenceNames.add("manualExecutionScript"); //$NON-NLS-1$
        allReferenceNames.add("vExecutionScript"); //$NON-NLS-1$
        allReferenceNames.add("customAttributes"); //$NON-NLS-1$
        allReferenceNames.add("enumeratedCustomAttributeValues"); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("executionVariables".equals(name)) { //$NON-NLS-1$
            return executionVariables();
        }
        if ("attachments".equals(name)) { //$NON-NLS-1$
            return attachments();
        }
        if ("properties".equals(name)) { //$NON-NLS-1$
            return properties();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        if ("keyword".equals(name)) { //$NON-NLS-1$
            return keyword();
        }
        if ("manualExecutionScript".equals(name)) { //$NON-NLS-1$
            return manualExecutionScript();
        }
        if ("vExecutionScript".equals(name)) { //$NON-NLS-1$
            return vExecutionScript();
        }
        if ("customAttributes".equals(name)) { //$NON-NLS-1$
            return customAttributes();
        }
        if ("enumeratedCustomAttributeValues".equals(name)) { //$NON-NLS-1$
            return enumeratedCustomAttributeValues();
        }
        return super.getReference(name);
    }

    /**
     * @generated
     */
    public com.ibm.rqm.deployment.model.query.impl.ExecutionVariableQueryModelImpl executionVariables() {
        synchronized (this) {
            if (executionVariables == null) {
                executionVariables = new com.ibm.rqm.deployment.model.query.impl.ExecutionVariableQueryModelImpl(_implementation, "executionVariables"); //$NON-NLS-1$
                getImplementation(executionVariables).setSingleValueRef(false);
            }
            return executionVariables;
        }
    }
}
