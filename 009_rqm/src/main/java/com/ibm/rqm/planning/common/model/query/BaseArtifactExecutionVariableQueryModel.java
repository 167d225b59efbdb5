package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;

/**
 * Query API for com.ibm.rqm.planning.common.model.ArtifactExecutionVariable
 * @generated
 */
public interface BaseArtifactExecutionVariableQueryModel extends com.ibm.team.repository.common.model.query.BaseHelperQueryModel {

    /**
     * Gets a query path for the executionVariable reference
     * @generated
     */
    com.ibm.rqm.deployment.model.query.BaseExecutionVariableQueryModel.ExecutionVariableQueryModel executionVariable();

    /**
     * Gets a query path for the executionVariableValue reference
     * @generated
     */
    com.ibm.rqm.deployment.model.query.BaseExecutionVariableValueQueryModel.ExecutionVariableValueQueryModel executionVariableValue();

    /**
     * @generated
     */
    public interface ManyArtifactExecutionVariableQueryModel extends BaseArtifactExecutionVariableQueryModel, IManyQueryModel {
    }

    /**
     * @generated
     */
    public interface ArtifactExecutionVariableQueryModel extends BaseArtifactExecutionVariableQueryModel, ISingleQueryModel {
    }
}
