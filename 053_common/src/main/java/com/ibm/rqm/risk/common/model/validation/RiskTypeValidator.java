/*
 * Declares a whole-object validate check, plus boolean checks for an int id, a name, a raw list of
 * risk factors and a project area handle.
 */
package com.ibm.rqm.risk.common.model.validation;

import com.ibm.team.process.common.IProjectAreaHandle;

import java.util.List;

public interface RiskTypeValidator {

	public boolean validate();

	public boolean validateId(int id);

	public boolean validateName(String name);

	public boolean validateRiskFactors(List riskFactors);

	public boolean validateProjectArea(IProjectAreaHandle projectArea);

}
