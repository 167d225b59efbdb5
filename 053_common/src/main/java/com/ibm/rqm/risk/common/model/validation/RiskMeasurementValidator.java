/*
 * Declares a whole-object validate check, plus one boolean check for each measurement field. Apart
 * from the int id and the risk factor handle, each checked value is passed as a String, including
 * the likelihood, cost, weight, current impact, the five level values from very high to very low,
 * the mitigation action and the risk score.
 */
package com.ibm.rqm.risk.common.model.validation;

import com.ibm.rqm.risk.common.IRiskFactorHandle;

public interface RiskMeasurementValidator {

	public boolean validate();

	public boolean validateId(int id);

	public boolean validateLikelihood(String likelihood);

	public boolean validateCost(String cost);

	public boolean validateWeight(String weight);

	public boolean validateCurrentImpact(String currentImpact);

	public boolean validateRiskFactor(IRiskFactorHandle riskFactor);

	public boolean validateVeryHigh(String veryHigh);

	public boolean validateHigh(String high);

	public boolean validateMedium(String medium);

	public boolean validateLow(String low);

	public boolean validateVeryLow(String veryLow);

	public boolean validateMitigationAction(String mitigationAction);

	public boolean validateRiskScore(String riskScore);

}
