/*
 * Declares a whole-object validate() plus boolean checks on three strings and a raw List of
 * factors.
 */
package com.ibm.rqm.risk.common.web.rest.dto.validation;

import java.util.List;

public interface RiskTypeDTOValidator
{
	public boolean validate();
	public boolean validateId(String value);
	public boolean validateItemId(String value);
	public boolean validateName(String value);
	public boolean validateRiskFactors(List value);
}
