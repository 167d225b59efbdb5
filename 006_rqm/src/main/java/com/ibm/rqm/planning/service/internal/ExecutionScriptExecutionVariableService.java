/*
 * Backs queries that match execution scripts by their execution variables. A static map ties the
 * lowercase keys "name" and "value" to the variable-name and value-name fields of the execution
 * script query model. createTextPredicate builds the free-text filter against those same fields.
 * The accessors supply the query model, the repository item and distributed-operation services,
 * and an empty category field map to the inherited query machinery.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel.ExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptExecutionVariableService;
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

public class ExecutionScriptExecutionVariableService extends
		TestArtifactCommon implements IExecutionScriptExecutionVariableService {

	/**
	 * Returns null, so this service offers no max-id query to the base class.
	 */
	@Override
	protected IDataQuery getMaxIdQuery() {
		return null;
	}

	/**
	 * Built once when the class loads and shared by every instance; getQueryFieldMap hands back
	 * this same map, not a copy.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();

	@Override
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		return new HashMap<String, IField>();
	}

	/**
	 * Keys go in lowercased, so lookups must use lowercase keys, for example "value" and not
	 * "Value".
	 */
	private static HashMap<String, IField> initQueryFieldMap() {

		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		queryFields.put(
				"name".toLowerCase(),
				ExecutionScriptQueryModel.ROOT.executionVariables()
						.executionVariable().name());
		queryFields
				.put("value".toLowerCase(),
						ExecutionScriptQueryModel.ROOT.executionVariables()
								.executionVariableValue().name());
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
		return ExecutionScriptQueryModel.ROOT;
	}

	public ISingleItemQueryModel getISingleItemQueryModel() {
		return ExecutionScriptQueryModel.ROOT;
	}

	public IDistributedOperationService getCacheService() {
		return getService(IDistributedOperationService.class);
	}

	/**
	 * Always matches variables whose name is like textArg, then ORs in a second case chosen by
	 * textFilter. Calling textFilter.equals means a null textFilter throws NullPointerException.
	 */
	public IPredicate createTextPredicate(final IQuery query,
			final List<Object> queryParams, final IProjectAreaHandle projectArea,
			final IStringInputArg textArg, final String textFilter,
			final Integer intVal, final Float floatVal, final Boolean boolVal)
			throws TeamRepositoryException {
		ExecutionScriptQueryModel queryModel = ExecutionScriptQueryModel.ROOT;

		IPredicate textPredicate = queryModel.executionVariables()
				.executionVariable().name()._ignoreCaseLike(textArg, (char) 33);
		// For the literal filter "Unassigned", the second case is variables with no value at all,
		// rather than a value whose name is like the text.
		if (textFilter.equals("Unassigned")) {
			textPredicate = textPredicate._or(queryModel.executionVariables()
					.executionVariableValue()._isNull());
		} else {
			textPredicate = textPredicate._or(queryModel.executionVariables()
					.executionVariableValue().name()
					._ignoreCaseLike(textArg, (char) 33));
		}
		return textPredicate;
	}

}
