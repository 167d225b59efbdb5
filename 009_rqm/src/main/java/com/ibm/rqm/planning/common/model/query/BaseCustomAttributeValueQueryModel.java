package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;

/**
 * Query API for com.ibm.rqm.planning.common.model.CustomAttributeValue
 * @generated
 */
public interface BaseCustomAttributeValueQueryModel extends com.ibm.team.repository.common.model.query.BaseAuditableQueryModel {

    /**
     * Gets a query path for the name attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField name();

    /**
     * Gets a query path for the customAttribute reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel.CustomAttributeQueryModel customAttribute();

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
     * Gets a query path for the projectArea reference
     * @generated
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Gets a query path for the isDefault attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField isDefault();

    /**
     * @generated
     */
    public interface ManyCustomAttributeValueQueryModel extends BaseCustomAttributeValueQueryModel, IManyItemQueryModel {
    }

    /**
     * @generated
     */
    public interface CustomAttributeValueQueryModel extends BaseCustomAttributeValueQueryModel, ISingleItemQueryModel {

        /**
         * The root of queries of CustomAttributeValue items.
         * @generated
         */
        CustomAttributeValueQueryModel ROOT = new CustomAttributeValueQueryModelImpl(null, null);
    }
}
