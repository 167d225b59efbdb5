/*
 * Contract for a helper that holds a community view of a risk: an integer risk level, five integer
 * counts from very high to very low, and lists of individual assessments and comments.
 */
package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

import java.util.List;

public interface ICommunityRisk extends IHelper {
	/**
	 * Looked up once from the helper type registry, using the model's class name and the risk
	 * namespace.
	 */
	public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE
			.getHelperType(RiskPackage.eINSTANCE.getCommunityRisk().getName(), "com.ibm.rqm.risk");

	int getRiskLevel();

	void setRiskLevel(int value);

	int getVeryHighAmount();

	void setVeryHighAmount(int value);

	int getHighAmount();

	void setHighAmount(int value);

	int getNeutralAmount();

	void setNeutralAmount(int value);

	int getLowAmount();

	void setLowAmount(int value);

	int getVeryLowAmount();

	void setVeryLowAmount(int value);

	List<IIndividualRisk> getIndividualAssessments();

	List<IRiskComment> getComments();
}
