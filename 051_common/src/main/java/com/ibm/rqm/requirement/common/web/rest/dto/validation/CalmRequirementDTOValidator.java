package com.ibm.rqm.requirement.common.web.rest.dto.validation;

/**
 * This interface defines the contract for validating {@link CalmRequirementDTO CalmRequirementDTO}
 */
public interface CalmRequirementDTOValidator {

	/**
	 * Validates complete DTO object.
	 * 
	 * @return
	 * 		{@link boolean} <code>true</code> if all data is valid or <code>false</code> otherwise.
	 */
	public boolean validate();
	
	/**
	 * Validates submitted CALM link.
	 * 
	 * @param link
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateCalmLink(String link);
	
	/**
	 * Validates submitted status.
	 * 
	 * @param status
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateStatus(String status);
	
	/**
	 * Validates submitted risk.
	 * 
	 * @param risk
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateRisk(String risk);
}
