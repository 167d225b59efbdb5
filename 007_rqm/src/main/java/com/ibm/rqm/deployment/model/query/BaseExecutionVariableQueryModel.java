/*
 * Declares the query fields and references of ExecutionVariable items in single-item and many-item
 * forms, both implemented by ExecutionVariableQueryModelImpl. The name and archived fields are
 * plain fields. projectArea leads into the project area's own query model, so conditions can be
 * placed on the project area of a variable.
 */
package com.ibm.rqm.deployment.model.query;

import com.ibm.rqm.deployment.model.query.impl.ExecutionVariableQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query model for ExecutionVariable items: the project execution variables, queried by name,
 * project area and archived state.
 */
public interface BaseExecutionVariableQueryModel extends BaseSimpleItemQueryModel {
    public interface ExecutionVariableQueryModel extends BaseExecutionVariableQueryModel, ISingleItemQueryModel {
        /**
         * Shared instance built with a null path and a null field name.
         */
        ExecutionVariableQueryModel ROOT = new ExecutionVariableQueryModelImpl(null, null);
    }

    public interface ManyExecutionVariableQueryModel extends BaseExecutionVariableQueryModel, IManyItemQueryModel {
    }

    IStringField name();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    IBooleanField archived();
}
