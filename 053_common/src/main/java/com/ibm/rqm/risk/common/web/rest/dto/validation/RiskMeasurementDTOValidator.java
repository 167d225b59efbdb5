/*
 * Declares a whole-object validate() and one boolean check per value; weight, likelihood, cost,
 * impact and score are all passed as strings.
 */
package com.ibm.rqm.risk.common.web.rest.dto.validation;

import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;

public interface RiskMeasurementDTOValidator
{
	public boolean validate();
	public boolean validateWeight(String value);
	public boolean validateLikelihood(String value);
	public boolean validateCost(String value);
	public boolean validateCurrentImpact(String value);
	public boolean validateRiskScore(String value);
	public boolean validateVeryHigh(String value);
	public boolean validateHigh(String value);
	public boolean validateMedium(String value);
	public boolean validateLow(String value);
	public boolean validateVeryLow(String value);
	public boolean validateMitigationAction(String value);
	/**
	 * Unlike the other checks, this one receives a whole RiskFactorDTO rather than a string.
	 */
	public boolean validateAssessFactor(RiskFactorDTO value);
}
