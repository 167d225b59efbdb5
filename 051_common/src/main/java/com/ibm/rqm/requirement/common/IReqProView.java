/*
 * Describes a ReqPro view as a repository item: name, ReqPro key, description, owning ReqPro
 * project and an archived flag.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IItemType;

public interface IReqProView extends IReqProViewHandle, com.ibm.team.repository.common.ISimpleItem, com.ibm.team.repository.common.IExtensibleItem {

	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getReqProView().getName(), "com.ibm.rqm.requirement");

	public String getName();
	
	public void setName(String name);
	
	public String getReqProKey();
	
	public void setReqProKey(String reqProKey);
	
	public String getDescription();
	
	public void setDescription(String description);

	/**
	 * Returns a handle, so the view refers to its project without holding the full project item.
	 */
	public com.ibm.rqm.requirement.common.IReqProProjectHandle getReqProProject();
	
	public void setReqProProject(IReqProProjectHandle REQProjectHandle);
	
	public boolean isArchived();
	
	public void setArchived(boolean archived);

}
