package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;

/**
 * Query API for com.ibm.rqm.planning.common.model.ScriptDatapoolRecordSelectionMap
 * @generated
 */
public interface BaseScriptDatapoolRecordSelectionMapQueryModel extends com.ibm.team.repository.common.model.query.BaseHelperQueryModel {

    /**
     * Gets a query path for the executionScript reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel.ExecutionScriptQueryModel executionScript();

    /**
     * Gets a query path for the recordSelectionCriteria reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseDatapoolRecordSelectionCriteriaQueryModel.DatapoolRecordSelectionCriteriaQueryModel recordSelectionCriteria();

    /**
     * @generated
     */
    public interface ManyScriptDatapoolRecordSelectionMapQueryModel extends BaseScriptDatapoolRecordSelectionMapQueryModel, IManyQueryModel {
    }

    /**
     * @generated
     */
    public interface ScriptDatapoolRecordSelectionMapQueryModel extends BaseScriptDatapoolRecordSelectionMapQueryModel, ISingleQueryModel {
    }
}
