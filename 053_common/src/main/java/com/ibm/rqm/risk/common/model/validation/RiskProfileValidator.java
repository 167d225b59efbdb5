/*
 * Declares a whole-object validate check, plus one boolean check for each profile field: the int
 * id, the name, description and target artifact type strings, the default and archived flags, a
 * raw list of risk measurements and the project area handle.
 */
package com.ibm.rqm.risk.common.model.validation;

import com.ibm.team.process.common.IProjectAreaHandle;

import java.util.List;

public interface RiskProfileValidator {

	public boolean validate();

	public boolean validateId(int id);

	public boolean validateProfileName(String profileName);

	public boolean validateDescription(String description);

	public boolean validateTargetArtifactType(String targetArtifactType);

	public boolean validateDefaultProfile(boolean defaultProfile);

	public boolean validateArchived(boolean archived);

	/**
	 * The list is a raw List type, so the compiler does not check that its elements are
	 * measurements.
	 */
	public boolean validateRiskMeasurements(List riskMeasurements);

	public boolean validateProjectArea(IProjectAreaHandle projectArea);

}
