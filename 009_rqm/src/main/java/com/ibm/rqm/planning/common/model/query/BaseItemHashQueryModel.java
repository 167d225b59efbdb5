package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.ItemHashQueryModelImpl;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;

/**
 * Query API for com.ibm.rqm.planning.common.model.ItemHash
 * @generated
 */
public interface BaseItemHashQueryModel extends com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel {

    /**
     * Gets a query path for the projectArea reference
     * @generated
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Gets a query path for the item reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ItemHandleQueryModel item();

    /**
     * Gets a query path for the itemStateId attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IUUIDField itemStateId();

    /**
     * Gets a query path for the hash attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField hash();

    /**
     * @generated
     */
    public interface ManyItemHashQueryModel extends BaseItemHashQueryModel, IManyItemQueryModel {
    }

    /**
     * @generated
     */
    public interface ItemHashQueryModel extends BaseItemHashQueryModel, ISingleItemQueryModel {

        /**
         * The root of queries of ItemHash items.
         * @generated
         */
        ItemHashQueryModel ROOT = new ItemHashQueryModelImpl(null, null);
    }
}
