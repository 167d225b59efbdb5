/*
 * Declares a no-argument validate() and seven single-value boolean checks: six on strings and one
 * on a raw List of child resources.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import java.util.List;

public interface ResourceInfoDTOValidator {
	public boolean validate();
	
	public boolean validateResourceName(String resourceName);
	
	public boolean validateResourceType(String resourceType);
	
	public boolean validateResourceIcon(String resourceIcon);
	
	public boolean validateChildResource(List childResource);
	
	public boolean validateResourceURN(String resourceURN);
	
	public boolean validateRelativePath(String relativePath);
	
	public boolean validateSharePrefix(String sharePrefix);
}
