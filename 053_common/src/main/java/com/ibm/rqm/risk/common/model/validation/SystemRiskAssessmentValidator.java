/*
 * Declares a whole-object validate check, plus boolean checks for an int id, an int risk level and
 * a raw list of assessment elements.
 */
package com.ibm.rqm.risk.common.model.validation;

import java.util.List;

public interface SystemRiskAssessmentValidator {

	public boolean validate();

	public boolean validateId(int id);

	public boolean validateRiskLevel(int riskLevel);

	public boolean validateAssessElements(List assessElements);

}
