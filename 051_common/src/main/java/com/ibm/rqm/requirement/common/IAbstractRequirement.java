/*
 * Sets the common contract for requirement items: status trace, community risk and risk assessment
 * text, owning project area, int id and external UID.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IExtensibleItem;

/**
 * An implementation is an auditable item that can also carry extension attributes.
 */
public interface IAbstractRequirement extends IAbstractRequirementHandle, IAuditable, IExtensibleItem {

	public abstract StatusTraceType getStatusTrace();

	public abstract void setStatusTrace(StatusTraceType requirementStatus);

	public abstract String getCommunityRisk();

	public abstract void setCommunityRisk(String communityRisk);

	public abstract String getRiskAssessment();

	public abstract void setRiskAssessment(String riskAssessment);

	public abstract IProjectAreaHandle getProjectArea();

	public abstract void setProjectArea(IProjectAreaHandle projectArea);

	public abstract int getId();

	public abstract void setId(int id);

	public abstract String getExternalUID();

	public abstract void setExternalUID(String externalUID);

}
