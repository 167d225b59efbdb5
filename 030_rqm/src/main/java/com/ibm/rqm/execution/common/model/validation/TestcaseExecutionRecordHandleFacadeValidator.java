package com.ibm.rqm.execution.common.model.validation;

/**
 * Validator class for the
 * {@link ITestcaseExecutionRecordHandle} interface.
 */
public interface TestcaseExecutionRecordHandleFacadeValidator
{

	/**
	 * Single whole-object check with no per-field methods. The boolean result is the only outcome
	 * a caller receives from this type.
	 */
	public boolean validate();

}
