/*
 * Ties a versioned test plan to lists of ReqPro requirements, views and packages, and records the
 * status and time of the last sync plus an archived flag.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.rqm.requirement.common.model.ReqProSyncStatus;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface IReqProAssembly extends IReqProAssemblyHandle, com.ibm.team.repository.common.ISimpleItem, com.ibm.team.repository.common.IExtensibleItem {

	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getReqProAssembly().getName(), "com.ibm.rqm.requirement");

	public com.ibm.rqm.planning.common.IVersionedTestPlanHandle getTestPlan();
	
	public void setTestPlan(com.ibm.rqm.planning.common.IVersionedTestPlanHandle testPlanHandle);
	
	/**
	 * Raw List with no element type; no setter is declared for it or the two lists below.
	 */
	public List getReqProRequirements();
	
	public List getReqProViews();
	
	public List getReqProPackages();
	
	/**
	 * Status and the time below describe the same last sync and are set separately.
	 */
	public ReqProSyncStatus getLastSyncStatus();
	
	public void setLastSyncStatus(ReqProSyncStatus status);

	public java.sql.Timestamp getLastSyncTime();
	
	public void setLastSyncTime(java.sql.Timestamp lastSyncTime);
	
	public boolean isArchived();
	
	public void setArchived(boolean archived);
}
