package com.ibm.rqm.requirement.common.web.rest.dto.validation;

import java.util.List;

/**
 * This interface defines the contract for validating a requirement project DTO. Each check takes a
 * single submitted value and reports whether it is acceptable, and every argument may be null. The
 * validate method covers the complete object, so an implementation should run each field check and
 * return false as soon as any one of them fails. The username and password checks sit beside the
 * project fields, so credentials are submitted with the project.
 */
public interface RequirementProjectDTOValidator {

	/**
	 * Validates complete DTO object.
	 * 
	 * @return
	 * 		{@link boolean} <code>true</code> if all data is valid or <code>false</code> otherwise.
	 */
	public boolean validate();
	
	/**
	 * Validates submitted requirement project id.
	 * 
	 * @param id
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateId(String id);
	
	/**
	 * Validates submitted requirement project name.
	 * 
	 * @param name
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateName(String name);
	
	/**
	 * Validates submitted requirement project status.
	 * 
	 * @param status
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateStatus(String status);
	
	/**
	 * Validates submitted requirement types.
	 * 
	 * @param types
	 * 		{@link List} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateTypes(List types);
	
	/**
	 * Validates submitted requirement project username
	 * 
	 * @param username
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateUsername(String username);
	
	/**
	 * Validates submitted requirement project password
	 * 
	 * @param password
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validatePassword(String password);

}
