/*
 * Declares a whole-object validate() and one boolean check per value, taking strings, a raw List
 * of measurements and two primitive boolean flags.
 */
package com.ibm.rqm.risk.common.web.rest.dto.validation;

import java.util.List;

public interface RiskProfileDTOValidator
{
	public boolean validate();
	public boolean validateId(String value);
	public boolean validateProfileName(String value);
	public boolean validateDescription(String value);
	public boolean validateTargetArtifactType(String value);
	public boolean validateRiskMeasurements(List value);
	public boolean validateDefaultProfile(boolean value);
	public boolean validateArchive(boolean value);
}
