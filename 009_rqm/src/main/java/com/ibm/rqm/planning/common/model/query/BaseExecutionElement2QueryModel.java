package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.ExecutionElement2QueryModelImpl;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;

/**
 * Query API for com.ibm.rqm.planning.common.model.ExecutionElement2
 * @generated
 */
public interface BaseExecutionElement2QueryModel extends com.ibm.team.repository.common.model.query.BaseAuditableQueryModel {

    /**
     * Gets a query path for the executionVariables reference
     * @generated
     */
    com.ibm.rqm.deployment.model.query.BaseExecutionVariableQueryModel.ManyExecutionVariableQueryModel executionVariables();

    /**
     * Gets a query path for the elementType attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField elementType();

    /**
     * Gets a query path for the attachments reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel.ManyAttachmentQueryModel attachments();

    /**
     * Gets a query path for the summary attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField summary();

    /**
     * Gets a query path for the properties reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BasePropertyEntryQueryModel.ManyPropertyEntryQueryModel properties();

    /**
     * Gets a query path for the projectArea reference
     * @generated
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Gets a query path for the comment attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField comment();

    /**
     * Gets a query path for the compare attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField compare();

    /**
     * Gets a query path for the keyword reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ItemHandleQueryModel keyword();

    /**
     * Gets a query path for the archived attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField archived();

    /**
     * Gets a query path for the purged attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField purged();

    /**
     * Gets a query path for the lastReqLinkCleared attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IDateTimeField lastReqLinkCleared();

    /**
     * Gets a query path for the manualExecutionScript reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptQueryModel.ManualExecutionScriptQueryModel manualExecutionScript();

    /**
     * Gets a query path for the vExecutionScript reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vExecutionScript();

    /**
     * Gets a query path for the customAttributes reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel.ManyCustomAttributeQueryModel customAttributes();

    /**
     * Gets a query path for the enumeratedCustomAttributeValues reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeValueQueryModel.ManyCustomAttributeValueQueryModel enumeratedCustomAttributeValues();

    /**
     * @generated
     */
    public interface ManyExecutionElement2QueryModel extends BaseExecutionElement2QueryModel, IManyItemQueryModel {
    }

    /**
     * @generated
     */
    public interface ExecutionElement2QueryModel extends BaseExecutionElement2QueryModel, ISingleItemQueryModel {

        /**
         * The root of queries of ExecutionElement2 items.
         * @generated
         */
        ExecutionElement2QueryModel ROOT = new ExecutionElement2QueryModelImpl(null, null);
    }
}
