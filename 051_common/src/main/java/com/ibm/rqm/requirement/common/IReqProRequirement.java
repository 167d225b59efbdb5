/*
 * Describes a requirement taken from ReqPro as both a simple item and an IAbstractRequirement. It
 * adds a ReqPro key, name, description, owning ReqPro project, a list of test cases, source id,
 * version and the status and time of the last sync.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.rqm.requirement.common.model.ReqProSyncStatus;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * Through IAbstractRequirement it also carries the status trace, risk fields, project area, int id
 * and external UID.
 */
public interface IReqProRequirement extends IReqProRequirementHandle, com.ibm.team.repository.common.ISimpleItem, IAbstractRequirement, com.ibm.team.repository.common.IExtensibleItem  {

	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getReqProRequirement().getName(), "com.ibm.rqm.requirement");	
	
	public String getReqProKey();
	
	public void setReqProKey(String reqProKey);
	
	/**
	 * Raw List with no setter; its element type is not declared here.
	 */
	public List getTestCases();
	
	public com.ibm.rqm.requirement.common.IReqProProjectHandle getReqProProject();
	
	public void setReqProProject(com.ibm.rqm.requirement.common.IReqProProjectHandle REQProjectHandle);
	
	public String getName();
	
	public void setName(String name);
	
	public String getDescription();
	
	public void setDescription(String description);
	
	public ReqProSyncStatus getLastSyncStatus();
	
	public void setLastSyncStatus(ReqProSyncStatus status);
	
	public java.sql.Timestamp getLastSyncTime();
	
	public void setLastSyncTime(java.sql.Timestamp lastSyncTime);
	
	public String getSrcId();
	
	public void setSrcId(String srcId);

	/**
	 * The version is a String, so ordering or comparing versions is text-based unless callers
	 * parse it.
	 */
	public String getVersion();
	
	public void setVersion(String version);
}
