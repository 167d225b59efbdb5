/*
 * Answers queries on the execution variables attached to test suites, building on
 * TestArtifactCommon. A static map links the lower-case keys "name" and "value" to the
 * variable-name and value-name fields of the test suite query model. Both model getters return
 * that root. createTextPredicate builds a case-insensitive text match over variable names and
 * either value names or missing values.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.model.query.BaseTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ITestSuiteExecutionVariableService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.List;

public class TestSuiteExecutionVariableService extends TestArtifactCommon implements ITestSuiteExecutionVariableService {

	/**
	 * Returns null, so this service offers no maximum-id query.
	 */
	@Override
	protected IDataQuery getMaxIdQuery() {
		return null;
	}
	
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();

	/**
	 * Returns null, so no category fields are exposed for test suite execution variables.
	 */
	@Override
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		
		return null;
	}
	
	/**
	 * Keys are lower-cased to line up with lower-cased lookups. For instance, "name" resolves to
	 * the execution variable's name field and "value" to the name field of its value.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		queryFields.put("name".toLowerCase(),
				BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT.executionVariables().executionVariable().name());
		queryFields.put("value".toLowerCase(),
				BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT.executionVariables().executionVariableValue().name());
		return queryFields;
	}
	
	public IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}

	@Override
	public HashMap<String, IField> getQueryFieldMap() {
		return QUERY_FIELD_MAP;
	}

	@Override
	public IItemQueryModel getQueryModel() {
		return BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT;
	}

	/**
	 * Same root as getQueryModel, returned through the single-item model interface.
	 */
	public ISingleItemQueryModel getISingleItemQueryModel() {
		return BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT;
	}

	public IDistributedOperationService getCacheService() {
		return getService(IDistributedOperationService.class);
	}

	/**
	 * Always matches variable names like textArg, ignoring case, then ORs in a second test chosen
	 * by textFilter, which must not be null. Example: textFilter "Unassigned" gives
	 * name-like-textArg OR value-is-null. Any other filter gives name-like-textArg OR
	 * value-name-like-textArg, using the same argument twice.
	 */
	public IPredicate createTextPredicate(IQuery query, List<Object> queryParams, IProjectAreaHandle projectArea, IStringInputArg textArg,
			String textFilter, Integer intVal, Float floatVal, Boolean boolVal) throws TeamRepositoryException {
		
		BaseTestSuiteQueryModel.TestSuiteQueryModel queryModel =  BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT;
		// '!' is the escape character of the like pattern
		IPredicate textPredicate = queryModel.executionVariables().executionVariable().name()._ignoreCaseLike(textArg, '!');
		// Exact and case-sensitive, so only the string "Unassigned" selects the missing-value
		// test.
		if(textFilter.equals("Unassigned")) {
			textPredicate = textPredicate._or(queryModel.executionVariables().executionVariableValue()._isNull());
		}
		else {
			textPredicate = textPredicate._or(queryModel.executionVariables().executionVariableValue().name()._ignoreCaseLike(textArg, '!'));
		}
		return textPredicate;
	}
}
