package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.ObjectiveStatus
 * 
 */
public interface BaseObjectiveStatusQueryModel extends
        com.ibm.team.repository.common.model.query.BaseHelperQueryModel {

    /**
     * Gets a query path for the group attribute
     * 
     * @return the query path
     */
    IStringField group();

    /**
     * Gets a query path for the objective attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseObjectiveQueryModel.ObjectiveQueryModel objective();

    /**
     * Gets a query path for the state attribute
     * 
     * @return the query path
     */
    IStringField state();

    /**
     * Helper collection form, which uses IManyQueryModel because statuses extend the helper base.
     */
    interface ManyObjectiveStatusQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseObjectiveStatusQueryModel,
            com.ibm.team.repository.common.query.ast.IManyQueryModel {
    }

    /**
     * Single helper form with no ROOT, reached only from an owning model. From a status, the
     * objective path leads into the full objective query model.
     */
    public interface ObjectiveStatusQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseObjectiveStatusQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleQueryModel {
    }
}
