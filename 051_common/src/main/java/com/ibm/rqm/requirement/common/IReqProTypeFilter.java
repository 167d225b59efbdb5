/*
 * Associates one RQM project area and one ReqPro project with a list of types, each reference set
 * through its own handle setter.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;

public interface IReqProTypeFilter extends IReqProTypeFilterHandle, com.ibm.team.repository.common.ISimpleItem, com.ibm.team.repository.common.IExtensibleItem  {

	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getReqProTypeFilter().getName(), "com.ibm.rqm.requirement");
	
	public IProjectAreaHandle getRqmProjectArea();
	
	public void setRqmProjectArea(IProjectAreaHandle rqmProjectArea);
	
	public IReqProProjectHandle getReqProProject();
	
	public void setReqProProject(IReqProProjectHandle reqProProject);
	
	/**
	 * Raw List with no setter, unlike the two handle references above.
	 */
	public java.util.List getTypes();
}
