package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.FilterValue
 * 
 */
public interface BaseFilterValueQueryModel extends
        com.ibm.team.repository.common.model.query.BaseHelperQueryModel {

    /**
     * Gets a query path for the field attribute
     * 
     * @return the query path
     */
    IStringField field();

    /**
     * Gets a query path for the customAttribute attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel.CustomAttributeQueryModel customAttribute();

    /**
     * Helper collection form; it uses IManyQueryModel because filter values extend the helper
     * base, not an item model.
     */
    interface ManyFilterValueQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseFilterValueQueryModel,
            com.ibm.team.repository.common.query.ast.IManyQueryModel {
    }

    /**
     * Single helper form with no ROOT, so filter values are queried only through an owning model.
     * Its customAttribute path returns the single-valued custom attribute model.
     */
    public interface FilterValueQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseFilterValueQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleQueryModel {
    }
}
