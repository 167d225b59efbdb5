package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;

/**
 * Validator class for the
 * {@link ITestExecutionSuiteElement} interface.
 */
public interface TestExecutionSuiteElementValidator
{

	/**
	 * Whole-object check. Handle-typed field methods must not be given null. The adapter id and
	 * the index are primitive ints.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateExecutionRecord(IExecutionRecordHandle value);

	/**
	 * The adapter id is a primitive int, so there is no null case.
	 */
	public boolean validateAdapterId(int value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateVScript(IVersionedExecutionScriptHandle value);

	/**
	 * The index is a primitive int with no bound declared here, so a negative value can reach the
	 * implementation.
	 */
	public boolean validateIndex(int value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTaskResult(IExecutionTaskResultHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateLegacyRequest(IAdapterRequestHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateExecutionRequest(IExecutionRequestHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateRequest(IAdapterRequestHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateRequest2(IExecutionRequestHandle value);

}
