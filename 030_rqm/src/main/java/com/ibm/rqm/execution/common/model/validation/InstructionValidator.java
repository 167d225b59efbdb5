package com.ibm.rqm.execution.common.model.validation;

/**
 * Validator class for the {@link IInstruction} interface.
 */
public interface InstructionValidator
{

	/**
	 * Whole-object check. All three field methods below take Strings that must not be null.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateRequestId(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateInstructionType(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateItemId(String value);

}
