package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;

import java.util.List;

/**
 * Validator class for the
 * {@link ITestSuiteExecutionRecord} interface.
 */
public interface TestSuiteExecutionRecordValidator
{

	/**
	 * Whole-object check. The result, results list and suite handle must not be null. The
	 * sequential flag is a primitive.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateCurrentResult(IExecutionResultGroupHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateResults(List value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateVSuite(IVersionedTestSuiteHandle value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateSequentialExecution(boolean value);

}
