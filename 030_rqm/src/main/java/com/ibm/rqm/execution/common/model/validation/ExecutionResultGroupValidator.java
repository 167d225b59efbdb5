package com.ibm.rqm.execution.common.model.validation;

import com.ibm.team.repository.common.IContributorHandle;

import java.util.List;

/**
 * Validator class for the {@link IExecutionResultGroup} interface.
 */
public interface ExecutionResultGroupValidator
{

	/**
	 * Whole-object check. The state, creator and elements methods must not be given null. The two
	 * flags are primitive booleans.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateState(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateCreator(IContributorHandle value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateSequentialExecution(boolean value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validatePassVariables(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateElements(List value);

}
