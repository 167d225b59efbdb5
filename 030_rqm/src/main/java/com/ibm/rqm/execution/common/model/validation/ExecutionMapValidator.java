package com.ibm.rqm.execution.common.model.validation;

import com.ibm.team.repository.common.IItemHandle;

/**
 * Validator class for the {@link IExecutionMap} interface.
 */
public interface ExecutionMapValidator
{

	/**
	 * Whole-object check. Both field methods below take boxed or handle types and must not be
	 * given null.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTypedKey(Integer value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTypedValue(IItemHandle value);

}
