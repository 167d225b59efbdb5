package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;

import java.util.List;
import java.util.Map;

/**
 * Validator class for the {@link IExecutionRequest} interface.
 */
public interface ExecutionRequestValidator
{

	/**
	 * Whole-object check. Reference-typed field methods below must not be given null. Primitive
	 * fields such as id, progress and index always carry a value.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validatePropertiesMap(List value);

	/**
	 * The id is a primitive int, so there is no null case. Any range rule is left to the
	 * implementation.
	 */
	public boolean validateId(int value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateSelectedAdapter(IToolAdapterHandle value);

	/**
	 * Progress is a primitive int with no bound declared here, so any value, including a negative
	 * one, can reach the implementation.
	 */
	public boolean validateProgress(int value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateResponse(IAdapterResponse value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateRequestType(String value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateTaken(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateCreator(IContributorHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateResourceSharePrefix(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateResourceRelativePath(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateResourceFullPath(String value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateManagedByAdapter(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateState(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateProjectArea(IProjectAreaHandle value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateScrapable(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTer(ITestcaseExecutionRecordHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateVScript(IVersionedExecutionScriptHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTerResult(IExecutionResultHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTser(ITestSuiteExecutionRecordHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTserResult(IExecutionResultGroupHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateExecutionTask(IExecutionTaskHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateReservations(List value);

	/**
	 * The index is a primitive int with no bound declared here, so a negative value can reach the
	 * implementation.
	 */
	public boolean validateIndex(int value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateVariableMap(Map value);

}
