/*
 * Helper that IRisk stores as its calculated risk, holding an integer risk level and a list of
 * risk assessments.
 */
package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

import java.util.List;

public interface ISystemRisk extends IHelper {
	public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE
			.getHelperType(RiskPackage.eINSTANCE.getSystemRisk().getName(), "com.ibm.rqm.risk");

	int getRiskLevel();
	void setRiskLevel(int value);

	List<IRiskAssessment> getAssessments();

}
