package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.QueryFilterQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.QueryFilter
 * 
 */
public interface BaseQueryFilterQueryModel extends
        com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel {

    /**
     * Gets a query path for the externalId attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField externalId();

    /**
     * Gets a query path for the name attribute
     * 
     * @return the query path
     */
    IStringField name();

    /**
     * Gets a query path for the folder attribute
     * 
     * @return the query path
     */
    IStringField folder();

    /**
     * Gets a query path for the type attribute
     * 
     * @return the query path
     */
    IStringField type();

    /**
     * Gets a query path for the scope attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.query.ast.IEnumField scope();

    /**
     * Gets a query path for the menu attribute
     * 
     * @return the query path
     */
    IBooleanField menu();

    /**
     * Collection-valued form. Query filters extend the simple-item base, not the auditable base.
     */
    interface ManyQueryFilterQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseQueryFilterQueryModel,
            com.ibm.team.repository.common.query.ast.IManyItemQueryModel {
    }

    /**
     * Single-valued form; its ROOT constant starts queries over query filters.
     */
    public interface QueryFilterQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseQueryFilterQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleItemQueryModel {

        /**
         * Root query model whose null arguments mean no enclosing path. Here type is a string
         * field, whereas in the custom attribute model type is an enum field.
         */
        com.ibm.rqm.planning.common.model.query.BaseQueryFilterQueryModel.QueryFilterQueryModel ROOT = new QueryFilterQueryModelImpl(
                null, null);
    }
}
