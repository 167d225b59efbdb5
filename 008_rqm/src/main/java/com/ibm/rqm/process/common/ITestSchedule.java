/*
 * Declares the persisted test schedule item. It groups test phases for one versioned test plan in
 * a project area and records its originator, owner and a status string. ITestScheduleService
 * creates, saves, deletes and finds these items.
 */
package com.ibm.rqm.process.common;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface ITestSchedule extends	ITestScheduleHandle, IAuditable
{
	/**
	 * Looked up once, at interface initialization, from the model's TestSchedule class name in the
	 * "com.ibm.rqm.process" namespace.
	 */
	static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(RqmprocessPackage.eINSTANCE.getTestSchedule().getName(), "com.ibm.rqm.process");
	
	int getId();
	void setId(int id);
	
	String getName();
	void setName(String name);

	IVersionedTestPlanHandle getTargetTestPlan();
	void setTargetTestPlan(IVersionedTestPlanHandle handle);
	
	IContributorHandle getOriginator();
	void setOriginator(IContributorHandle originator);
	
	IContributorHandle getOwner();
	void setOwner(IContributorHandle owner);
	
	String getStatus();
	void setStatus(String status);

	/**
	 * Raw List with no setter, so callers cast the elements and change the list itself rather than
	 * replace it.
	 */
	List getTestPhases();
	
	String getExternalId();
	void setExternalId(String externalId);
	
	IProjectAreaHandle getProjectArea();
	void setProjectArea(IProjectAreaHandle projectArea);
}
