/*
 * Declares a whole-object validate check, plus one boolean check for each field: the int id, the
 * key, name, risk type and description strings, the archived flag and the project area handle.
 */
package com.ibm.rqm.risk.common.model.validation;

import com.ibm.team.process.common.IProjectAreaHandle;

public interface RiskFactorValidator {

	public boolean validate();

	public boolean validateId(int id);

	public boolean validateKey(String key);

	public boolean validateName(String name);

	public boolean validateRiskType(String riskType);

	public boolean validateDescription(String description);

	public boolean validateArchived(boolean archived);

	public boolean validateProjectArea(IProjectAreaHandle projectArea);

}
