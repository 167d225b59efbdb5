/*
 * Declares a whole-object validate check, plus boolean checks for a calculated system risk and a
 * community risk.
 */
package com.ibm.rqm.risk.common.model.validation;

import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.ISystemRisk;

public interface RiskValidator {

	public boolean validate();

	public boolean validateCalculatedRisk(ISystemRisk calculatedRisk);

	public boolean validateCommunityRisk(ICommunityRisk communityRisk);

}
