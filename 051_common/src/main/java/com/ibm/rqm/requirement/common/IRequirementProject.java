/*
 * Describes a requirement project as a simple item: int id, name, status text, username and
 * password, last sync time and success flag, and a list of requirement types.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IItemType;

public interface IRequirementProject extends IRequirementProjectHandle, com.ibm.team.repository.common.ISimpleItem {

	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getRequirementProject().getName(), "com.ibm.rqm.requirement");
	
	public abstract int getId();

	public abstract void setId(int id);

	public abstract String getName();

	public abstract void setName(String name);

	public abstract String getStatus();

	public abstract void setStatus(String status);

	public abstract String getUsername();

	public abstract void setUsername(String username);

	/**
	 * This getter and setter hold the password as a plain String.
	 */
	public abstract String getPassword();

	public abstract void setPassword(String password);

	public abstract java.sql.Timestamp getLastSyncTime();

	public abstract void setLastSyncTime(java.sql.Timestamp lastSyncTime);

	/**
	 * Records whether the last sync succeeded; getLastSyncTime records when it ran, and each is
	 * set separately.
	 */
	public abstract boolean isLastSyncSuccess();

	public abstract void setLastSyncSuccess(boolean lastSyncSuccess);

	/**
	 * Raw List with no setter; its element type is not declared here.
	 */
	public abstract java.util.List getRequirementTypes();
	
}
