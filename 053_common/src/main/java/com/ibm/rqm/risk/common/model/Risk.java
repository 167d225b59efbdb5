/*
 * Model form of IRisk that adds unset and isSet for its calculated and community risk helpers.
 * Callers can then tell a never-assigned helper from one explicitly set to null.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.team.repository.common.model.Auditable;

public interface Risk extends Auditable, RiskHandle, IRisk {

	ISystemRisk getCalculatedRisk();

	void setCalculatedRisk(ISystemRisk value);

	void unsetCalculatedRisk();

	boolean isSetCalculatedRisk();

	ICommunityRisk getCommunityRisk();

	void setCommunityRisk(ICommunityRisk value);

	void unsetCommunityRisk();

	boolean isSetCommunityRisk();
}
