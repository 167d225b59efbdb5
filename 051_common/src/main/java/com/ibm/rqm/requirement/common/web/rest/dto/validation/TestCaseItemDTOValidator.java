package com.ibm.rqm.requirement.common.web.rest.dto.validation;

/**
 * This interface defines the contract for validating {@link TestCaseItemDTO TestCaseItemDTO}
 */
public interface TestCaseItemDTOValidator {

	/**
	 * Validates complete DTO object.
	 * 
	 * @return
	 * 		{@link boolean} <code>true</code> if all data is valid or <code>false</code> otherwise.
	 */
	public boolean validate();
	
	/**
	 * Validates submitted test case item id.
	 * 
	 * @param id
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateItemID(String id);
	
	/**
	 * Validates submitted test case name.
	 * 
	 * @param name
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateTestCaseName(String name);
	
}
