package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.ExecutionEnvironmentEntry
 * 
 */
public interface BaseExecutionEnvironmentEntryQueryModel extends
        com.ibm.team.repository.common.model.query.BaseHelperQueryModel {

    /**
     * Gets a query path for the key attribute
     * 
     * @return the query path
     */
    IStringField key();

    /**
     * Gets a query path for the value attribute
     * 
     * @return the query path
     */
    IStringField value();

    /**
     * Helper entries extend the helper base model rather than an item model, so this collection
     * form uses IManyQueryModel, not IManyItemQueryModel.
     */
    interface ManyExecutionEnvironmentEntryQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentEntryQueryModel,
            com.ibm.team.repository.common.query.ast.IManyQueryModel {
    }

    /**
     * Single helper form; no ROOT constant is declared, so these entries are reached only through
     * a parent such as executionEnvironmentEntries.
     */
    public interface ExecutionEnvironmentEntryQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentEntryQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleQueryModel {
    }
}
