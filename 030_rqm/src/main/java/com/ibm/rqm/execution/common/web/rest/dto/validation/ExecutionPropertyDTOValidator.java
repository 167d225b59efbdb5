/*
 * Declares a no-argument validate() and three boolean checks, each on a single string value.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

public interface ExecutionPropertyDTOValidator {
	public boolean validate();
	
	public boolean validatePropertyType(String propertyType);
	
	public boolean validatePropertyName(String propertyName);
	
	public boolean validatePropertyValue(String propertyValue);
}
