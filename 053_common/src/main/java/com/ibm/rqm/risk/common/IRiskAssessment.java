/*
 * Single scored measurement of one risk factor. It holds integer likelihood, cost, current impact,
 * weight and score, and a handle to the factor. It also holds five text labels from very high to
 * very low and a mitigation action. Risk profiles and system risks each hold lists of these
 * helpers.
 */
package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.model.Helper;

public interface IRiskAssessment extends Helper {
	IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE
			.getHelperType(RiskPackage.eINSTANCE.getRiskAssessment().getName(), "com.ibm.rqm.risk");

	int getLikelihood();
	void setLikelihood(int value);

	int getCost();
	void setCost(int value);
	
	int getCurrentImpact();
	void setCurrentImpact(int value);
	
	int getWeight();
	void setWeight(int value);
	
	IRiskFactorHandle getRiskFactor();
	void setRiskFactor(IRiskFactorHandle value);
	
	String getVeryHigh();
	void setVeryHigh(String value);
	
	String getHigh();
	void setHigh(String value);
	
	String getMedium();
	void setMedium(String value);
	
	String getLow();
	void setLow(String value);
	
	String getVeryLow();
	void setVeryLow(String value);
	
	String getMitigationAction();
	void setMitigationAction(String value);
	
	int getRiskScore();
	void setRiskScore(int value);
}
