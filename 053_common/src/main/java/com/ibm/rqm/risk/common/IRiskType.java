/*
 * Simple item naming a kind of risk within a project area, with an integer id and a list of risk
 * factors. That list is declared without an element type, so reading its elements needs a cast.
 */
package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

public interface IRiskType extends IRiskTypeHandle, ISimpleItem {
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
			.getItemType(RiskPackage.eINSTANCE.getRiskType().getName(), "com.ibm.rqm.risk");

	int getId();

	void setId(int value);

	String getName();

	void setName(String value);
	
	List getRiskFactors();

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle handle);
}
