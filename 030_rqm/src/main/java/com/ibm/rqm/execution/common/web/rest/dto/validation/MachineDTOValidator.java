/*
 * Declares a no-argument validate() and five boolean checks, each on a single string field.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

public interface MachineDTOValidator {
	public boolean validate();
	
	public boolean validateName(String name);
	
	public boolean validatePrimarymacAddress(String primarymacAddress);
	
	public boolean validateIpAddress(String ipAddress);
	
	public boolean validateFqdn(String fqdn);
	
	public boolean validateItemId(String itemId);
}
