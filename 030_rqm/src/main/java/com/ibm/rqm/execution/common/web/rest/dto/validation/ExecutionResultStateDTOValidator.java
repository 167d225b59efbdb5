/*
 * Declares a no-argument validate() plus five single-value boolean checks on strings, an int and a
 * boolean.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

public interface ExecutionResultStateDTOValidator {
	public boolean validate();
	
	public boolean validateItemId(String itemId);
	
	public boolean validateId(String id);
	
	public boolean validateName(String name);
	
	public boolean validateSeverity(int severity);
	
	public boolean validateVisible(boolean visible);
}
