package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;

/**
 * Query API for com.ibm.rqm.planning.common.model.ExecutionElement2Helper
 * @generated
 */
public interface BaseExecutionElement2HelperQueryModel extends com.ibm.team.repository.common.model.query.BaseHelperQueryModel {

    /**
     * Gets a query path for the element2 reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseExecutionElement2QueryModel.ExecutionElement2QueryModel element2();

    /**
     * Gets a query path for the element2StateIdentifier attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IUUIDField element2StateIdentifier();

    /**
     * @generated
     */
    public interface ManyExecutionElement2HelperQueryModel extends BaseExecutionElement2HelperQueryModel, IManyQueryModel {
    }

    /**
     * @generated
     */
    public interface ExecutionElement2HelperQueryModel extends BaseExecutionElement2HelperQueryModel, ISingleQueryModel {
    }
}
