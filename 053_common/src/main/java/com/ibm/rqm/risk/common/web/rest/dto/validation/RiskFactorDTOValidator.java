/*
 * Declares a whole-object validate() and one boolean check per value, each value passed as a
 * String, the risk type included.
 */
package com.ibm.rqm.risk.common.web.rest.dto.validation;

public interface RiskFactorDTOValidator
{
	public boolean validate();
	public boolean validateId(String value);
	public boolean validateItemId(String value);
	public boolean validateKey(String value);
	public boolean validateName(String value);
	public boolean validateDescription(String value);
	public boolean validateRiskType(String value);
}
