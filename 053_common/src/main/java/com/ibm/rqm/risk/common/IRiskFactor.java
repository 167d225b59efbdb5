/*
 * Simple item describing one risk factor within a project area: an integer id, a string key, name,
 * description and risk type, plus an archived flag. Risk assessments point to a factor through its
 * handle rather than holding the item itself.
 */
package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

public interface IRiskFactor extends IRiskFactorHandle, ISimpleItem {
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
			.getItemType(RiskPackage.eINSTANCE.getRiskFactor().getName(), "com.ibm.rqm.risk");

	int getId();

	void setId(int value);

	String getKey();

	void setKey(String value);

	String getName();

	void setName(String value);

	String getRiskType();

	void setRiskType(String value);

	String getDescription();

	void setDescription(String value);

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle handle);

	boolean isArchived();

	void setArchived(boolean value);

}
