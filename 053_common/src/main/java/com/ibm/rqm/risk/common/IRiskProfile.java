/*
 * Simple item that groups risk assessments into a named profile within a project area. It records
 * an integer id, a description and the artifact type it targets, plus flags for default and
 * archived status. getRiskMeasurements exposes the grouped assessments as a list.
 */
package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

public interface IRiskProfile extends IRiskProfileHandle, ISimpleItem {
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
			.getItemType(RiskPackage.eINSTANCE.getRiskProfile().getName(), "com.ibm.rqm.risk");

	int getId();

	void setId(int value);

	String getProfileName();

	void setProfileName(String value);

	String getDescription();

	void setDescription(String value);

	String getTargetArtifactType();

	void setTargetArtifactType(String value);

	boolean isDefaultProfile();

	void setDefaultProfile(boolean value);

	boolean isArchived();

	void setArchived(boolean value);

	List<IRiskAssessment> getRiskMeasurements();

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle handle);
}
