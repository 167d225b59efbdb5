package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.ExecutionElementQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.ExecutionElement
 * 
 */
public interface BaseExecutionElementQueryModel extends
        com.ibm.team.repository.common.model.query.BaseAuditableQueryModel {

    /**
     * Gets a query path for the elementType attribute
     * 
     * @return the query path
     */
    IStringField elementType();

    /**
     * Gets a query path for the properties attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BasePropertyEntryQueryModel.ManyPropertyEntryQueryModel properties();

    /**
     * Gets a query path for the projectArea attribute
     * 
     * @return the query path
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Collection-valued form of this model, combining the element attribute paths with many-item
     * query behaviour.
     */
    interface ManyExecutionElementQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseExecutionElementQueryModel,
            com.ibm.team.repository.common.query.ast.IManyItemQueryModel {
    }

    /**
     * Single-valued form of this model; its ROOT constant is where queries over these elements
     * start.
     */
    public interface ExecutionElementQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseExecutionElementQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleItemQueryModel {

        /**
         * Root query model. The two null arguments give it no parent path, so attribute paths
         * built from it start at this element type itself.
         */
        com.ibm.rqm.planning.common.model.query.BaseExecutionElementQueryModel.ExecutionElementQueryModel ROOT = new ExecutionElementQueryModelImpl(
                null, null);
    }
}
