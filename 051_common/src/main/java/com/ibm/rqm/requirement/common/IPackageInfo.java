/*
 * Describes a simple repository item naming a requirement package by a name and an int id.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IItemType;

public interface IPackageInfo extends com.ibm.rqm.requirement.common.IPackageInfoHandle, com.ibm.team.repository.common.ISimpleItem {

	/**
	 * Looked up from the model's PackageInfo class name when the interface initialises.
	 */
	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getPackageInfo().getName(), "com.ibm.rqm.requirement");
	
	public String getPackageName();
	
	public void setPackageName(String packageName);
	
	public int getId();
	
	public void setId(int id);
	
	
}
