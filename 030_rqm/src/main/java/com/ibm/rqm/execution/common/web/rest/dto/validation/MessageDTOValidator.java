/*
 * Declares a no-argument validate() plus checks on a string and an int.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

public interface MessageDTOValidator {
	public boolean validate();
	
	public boolean validateMessage(String message);
	
	public boolean validateStatusCode(int statusCode);
}
