/*
 * Model form of ISystemRisk that adds unset and isSet for the risk level and the raw-typed
 * assessments list.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface SystemRisk extends Helper, ISystemRisk {
	int getRiskLevel();

	void setRiskLevel(int value);

	void unsetRiskLevel();

	boolean isSetRiskLevel();

	List getAssessments();

	void unsetAssessments();

	boolean isSetAssessments();

}
