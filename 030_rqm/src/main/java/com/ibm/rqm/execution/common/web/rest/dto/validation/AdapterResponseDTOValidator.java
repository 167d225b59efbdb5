/*
 * Declares a no-argument validate() and three single-value boolean checks, two of them on raw
 * lists; it carries no state.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import java.util.List;

public interface AdapterResponseDTOValidator {
	public boolean validate();
	
	public boolean validateData(String data);
	
	public boolean validateMessages(List msgs);
	
	public boolean validateProperties(List properties);
}
