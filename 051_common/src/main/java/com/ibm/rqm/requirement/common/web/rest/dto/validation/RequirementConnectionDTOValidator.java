package com.ibm.rqm.requirement.common.web.rest.dto.validation;

import java.util.List;

/**
 * This interface defines the contract for validating {@link RequirementConnectionDTO RequirementConnectionDTO}
 */
public interface RequirementConnectionDTOValidator {

	/**
	 * Validates complete DTO object.
	 * 
	 * @return
	 * 		{@link boolean} <code>true</code> if all data is valid or <code>false</code> otherwise.
	 */
	public boolean validate();
	
	/**
	 * Validates submitted connection object identifier.
	 * 
	 * @param id
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateId(String id);
	
	/**
	 * Validates submitted connection name.
	 * 
	 * @param name
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateName(String name);
	
	/**
	 * Validates submitted connection type.
	 * 
	 * @param connectionType
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateConnectionType(String connectionType);
	
	/**
	 * Validates submitted connection hostname.
	 * 
	 * @param hostname
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateHostname(String hostname);
	
	/**
	 * Validates submitted connection port.
	 * 
	 * @param port
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validatePort(String port);
	
	/**
	 * Validates submitted connection started or stopped sync flag.
	 * 
	 * @param stopped
	 * 		<code>boolean</code> value to validate
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateSyncStopped(boolean stopped);
	
	/**
	 * Validates submitted connection project(s).
	 * 
	 * @param projects
	 * 		{@link List} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateProjects(List projects);
}
