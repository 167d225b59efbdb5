package com.ibm.rqm.execution.common.model.validation;

/**
 * Validator class for the {@link IMessage} interface.
 */
public interface MessageValidator
{

	/**
	 * Whole-object check. The message text must not be null. The status code is a primitive int
	 * with no declared range.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateMessage(String value);

	/**
	 * Any int can reach the implementation, so no set of allowed codes is fixed here.
	 */
	public boolean validateStatusCode(int value);

}
