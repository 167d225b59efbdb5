/*
 * Supplies the paged search framework with what it needs for execution variables. It provides the
 * query model to search, a map from the field key name to its query field, and a text predicate
 * that matches the variable name against the text argument with a case-insensitive like.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.BasePagedSearchService;
import com.ibm.rqm.common.service.IExecutionVariableService;
import com.ibm.rqm.deployment.model.query.BaseExecutionVariableQueryModel;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;

import java.util.HashMap;
import java.util.List;

/** Searches execution variables by name. */
public class ExecutionVariableService extends BasePagedSearchService implements IExecutionVariableService {

    /**
     * Filled once in the static block and returned by reference from getQueryFieldMap, so a change
     * made through any caller is seen by all.
     */
    private static final HashMap<String, IField> QUERY_FIELD_MAP = new HashMap<String, IField>();
    static {
        QUERY_FIELD_MAP.put("name", BaseExecutionVariableQueryModel.ExecutionVariableQueryModel.ROOT.name()); //$NON-NLS-1$
    }

    @Override
    public HashMap<String, IField> getQueryFieldMap() {
        return QUERY_FIELD_MAP;
    }

    @Override
    public IItemQueryModel getQueryModel() {
        return BaseExecutionVariableQueryModel.ExecutionVariableQueryModel.ROOT;
    }

    @Override
    public IPredicate createTextPredicate(IQuery query, List<Object> queryParams, IProjectAreaHandle projectArea,
            IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal)
            throws TeamRepositoryException {
        // Only textArg shapes the predicate; the other arguments, including the project area, do
        // not narrow it here.
        return BaseExecutionVariableQueryModel.ExecutionVariableQueryModel.ROOT.name()._ignoreCaseLike(textArg, '!');
    }
}
