/*
 * Describes a connection to a requirement source: int id, name, connection type, host name, port
 * as text, a sync-stopped flag, the latest sync status and time, and lists of requirement projects
 * and project areas.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IItemType;

public interface IRequirementConnection extends IRequirementConnectionHandle, com.ibm.team.repository.common.ISimpleItem {

	
	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getRequirementConnection().getName(), "com.ibm.rqm.requirement");
	

	/**
	 * Only a getter is declared for the modified time.
	 */
	public abstract java.sql.Timestamp getModified();

	public abstract int getId();

	public abstract void setId(int id);

	public abstract String getName();

	public abstract void setName(String name);

	public abstract String getConnectionType();

	public abstract void setConnectionType(String connectionType);

	public abstract String getHostname();

	public abstract void setHostname(String hostname);

	/**
	 * The port is a String here, unlike the int port on IReqProServer, so callers convert it
	 * before numeric use.
	 */
	public abstract String getPort();

	public abstract void setPort(String port);

	public abstract boolean isSyncStopped();

	public abstract void setSyncStopped(boolean syncStopped);

	/**
	 * Raw List with no setter, as is getProjectAreas; element types are not declared.
	 */
	public abstract java.util.List getRequirementProjects();

	public abstract java.util.List getProjectAreas();

	/**
	 * Status is free text here, not the ReqProSyncStatus type that the ReqPro interfaces use.
	 */
	public abstract String getLatestSyncStatus();

	public abstract void setLatestSyncStatus(String latestSyncStatus);

	public abstract java.sql.Timestamp getLatestSyncTime();

	public abstract void setLatestSyncTime(java.sql.Timestamp timestamp);
}
