/*
 * Declares a no-argument validate() and four checks: two strings, an int and a raw list.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import java.util.List;

public interface TestCaseEWIMapDTOValidator {
	public boolean validate();
	
	public boolean validateTestCaseName(String testCaseName);
	
	public boolean validateTestCaseItemId(String testCaseItemId);
	
	public boolean validateId(int id);
	
	public boolean validateEwiList(List ewiList);
}
