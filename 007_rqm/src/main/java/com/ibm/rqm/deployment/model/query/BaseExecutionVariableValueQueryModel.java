/*
 * Declares the query surface of ExecutionVariableValue items in single-item and many-item forms,
 * both implemented by ExecutionVariableValueQueryModelImpl.
 */
package com.ibm.rqm.deployment.model.query;

import com.ibm.rqm.deployment.model.query.impl.ExecutionVariableValueQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query model for ExecutionVariableValue items: the values of a project execution variable.
 */
public interface BaseExecutionVariableValueQueryModel extends BaseSimpleItemQueryModel {
    public interface ExecutionVariableValueQueryModel extends BaseExecutionVariableValueQueryModel, ISingleItemQueryModel {
        /**
         * Shared instance built with a null path and a null field name.
         */
        ExecutionVariableValueQueryModel ROOT = new ExecutionVariableValueQueryModelImpl(null, null);
    }

    public interface ManyExecutionVariableValueQueryModel extends BaseExecutionVariableValueQueryModel, IManyItemQueryModel {
    }

    IStringField name();

    /**
     * Leads into the ExecutionVariable query model, so a value can be selected by conditions on
     * its variable, such as the variable's name.
     */
    BaseExecutionVariableQueryModel.ExecutionVariableQueryModel executionVariable();

    /**
     * A reference held by the value itself, separate from the project area reachable through
     * executionVariable().
     */
    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    IBooleanField archived();
}
