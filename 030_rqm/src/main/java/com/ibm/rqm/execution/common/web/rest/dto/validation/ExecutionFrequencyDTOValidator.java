/*
 * Declares a no-argument validate() and four single-value boolean checks, one on an int and three
 * on strings.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

public interface ExecutionFrequencyDTOValidator {
	public boolean validate();
	
	public boolean validateValue(int value);
	
	public boolean validateName(String name);
	
	public boolean validateLiteral(String literal);
	
	public boolean validateItemid(String itemid);
}
