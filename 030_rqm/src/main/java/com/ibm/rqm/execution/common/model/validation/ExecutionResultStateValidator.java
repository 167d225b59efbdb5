package com.ibm.rqm.execution.common.model.validation;

import com.ibm.team.process.common.IProjectAreaHandle;

/**
 * Validator class for the {@link IExecutionResultState} interface.
 */
public interface ExecutionResultStateValidator
{

	/**
	 * Whole-object check. The id, name and project area methods must not be given null. Severity
	 * and visible are primitives.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateId(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateName(String value);

	/**
	 * Severity is a primitive int with no range declared here, so any int value can reach the
	 * implementation.
	 */
	public boolean validateSeverity(int value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateVisible(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateProjectArea(IProjectAreaHandle value);

}
