package com.ibm.rqm.requirement.common.web.rest.dto.validation;

/**
 * This interface defines the contract for validating {@link RequirementAttributeDTO RequirementAttributeDTO}
 */
public interface RequirementAttributeDTOValidator {

	/**
	 * Validates complete DTO object.
	 * 
	 * @return
	 * 		{@link boolean} <code>true</code> if all data is valid or <code>false</code> otherwise.
	 */
	public boolean validate();
	
	/**
	 * Validates submitted attribute name.
	 * 
	 * @param name
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateName(String name);
	
	/**
	 * Validates submitted attribute value.
	 * 
	 * @param value
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateValue(String value);
}
