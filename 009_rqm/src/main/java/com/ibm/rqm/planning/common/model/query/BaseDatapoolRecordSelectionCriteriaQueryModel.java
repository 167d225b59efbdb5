package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.DatapoolRecordSelectionCriteriaQueryModelImpl;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;

/**
 * Query API for com.ibm.rqm.planning.common.model.DatapoolRecordSelectionCriteria
 * @generated
 */
public interface BaseDatapoolRecordSelectionCriteriaQueryModel extends com.ibm.team.repository.common.model.query.BaseAuditableQueryModel {

    /**
     * Gets a query path for the datapool reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ItemHandleQueryModel datapool();

    /**
     * Gets a query path for the datapoolVariable reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ItemHandleQueryModel datapoolVariable();

    /**
     * Gets a query path for the value attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField value();

    /**
     * Gets a query path for the projectArea reference
     * @generated
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * @generated
     */
    public interface ManyDatapoolRecordSelectionCriteriaQueryModel extends BaseDatapoolRecordSelectionCriteriaQueryModel, IManyItemQueryModel {
    }

    /**
     * @generated
     */
    public interface DatapoolRecordSelectionCriteriaQueryModel extends BaseDatapoolRecordSelectionCriteriaQueryModel, ISingleItemQueryModel {

        /**
         * The root of queries of DatapoolRecordSelectionCriteria items.
         * @generated
         */
        DatapoolRecordSelectionCriteriaQueryModel ROOT = new DatapoolRecordSelectionCriteriaQueryModelImpl(null, null);
    }
}
