/*
 * Query paths over execution environment items: on top of the auditable paths,
 * executionEnvironmentEntries reaches their many key/value entry helpers, and the nested
 * interfaces pair these paths with many-item or single-item query behaviour.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.ExecutionEnvironmentQueryModelImpl;

/**
 * Query API for com.ibm.rqm.planning.common.model.ExecutionEnvironment
 * 
 */
public interface BaseExecutionEnvironmentQueryModel extends
        com.ibm.team.repository.common.model.query.BaseAuditableQueryModel {

    /**
     * Gets a query path for the executionEnvironmentEntries attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentEntryQueryModel.ManyExecutionEnvironmentEntryQueryModel executionEnvironmentEntries();

    /**
     * Variant for a path that holds several execution environments.
     */
    interface ManyExecutionEnvironmentQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentQueryModel,
            com.ibm.team.repository.common.query.ast.IManyItemQueryModel {
    }

    /**
     * Variant for a path that holds one execution environment.
     */
    public interface ExecutionEnvironmentQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleItemQueryModel {

        /**
         * One shared instance for the interface, built with both constructor arguments null.
         */
        com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentQueryModel.ExecutionEnvironmentQueryModel ROOT = new ExecutionEnvironmentQueryModelImpl(
                null, null);
    }
}
