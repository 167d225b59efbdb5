/*
 * Describes a ReqPro package as a repository item: name, ReqPro key, description, owning ReqPro
 * project and an archived flag.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IItemType;

public interface IReqProPackage extends IReqProPackageHandle, com.ibm.team.repository.common.ISimpleItem, com.ibm.team.repository.common.IExtensibleItem  {

	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getReqProPackage().getName(), "com.ibm.rqm.requirement");

	public String getName();
	
	public void setName(String name);
	
	/**
	 * The key is a plain String; this interface places no format on it.
	 */
	public String getReqProKey();
	
	public void setReqProKey(String reqProKey);
	
	public String getDescription();
	
	public void setDescription(String description);

	public com.ibm.rqm.requirement.common.IReqProProjectHandle getReqProProject();
	
	/**
	 * Takes a handle, so the package refers to its project without holding the full project item.
	 */
	public void setReqProProject(IReqProProjectHandle reqProProjectHandle);
	
	public boolean isArchived();
	
	public void setArchived(boolean archived);
}
