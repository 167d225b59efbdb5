/*
 * Declares a no-argument validate() and five single-value boolean checks; two take raw List values
 * whose element types the compiler does not constrain.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import java.util.List;

public interface DefectsMapDTOValidator {
	public boolean validate();
	
	public boolean validateDefectsByTestCase(List defectsByTestCase);

	public boolean validateDefectsByTestScript(List defectsByTestScript);
	
	public boolean validateEsiItemId(String esiItemId);
	
	public boolean validateEwiId(int ewiId);
	
	public boolean validateEwiName(String ewiName);
}
