/*
 * Declares the model contract for a connection record: an integer id, name, connection type,
 * hostname, port, a sync-stopped flag, the latest sync status and time, and lists of requirement
 * projects and project areas. Each scalar attribute has get, set, unset and isSet methods, so
 * isSet reports whether a value is present apart from what that value is.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.team.repository.common.model.SimpleItem;

import java.sql.Timestamp;
import java.util.List;

public interface RequirementConnection extends SimpleItem, RequirementConnectionHandle, IRequirementConnection
{
	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getConnectionType();

	void setConnectionType(String value);

	void unsetConnectionType();

	boolean isSetConnectionType();

	String getHostname();

	void setHostname(String value);

	void unsetHostname();

	boolean isSetHostname();

	/**
	 * The port is held as a String, not a number.
	 */
	String getPort();

	void setPort(String value);

	void unsetPort();

	boolean isSetPort();

	boolean isSyncStopped();

	void setSyncStopped(boolean value);

	void unsetSyncStopped();

	boolean isSetSyncStopped();

	/**
	 * The two list attributes have no setters; callers change their contents through the returned
	 * List, and unset/isSet treat each list as a whole.
	 */
	List getRequirementProjects();

	void unsetRequirementProjects();

	boolean isSetRequirementProjects();

	List getProjectAreas();

	void unsetProjectAreas();

	boolean isSetProjectAreas();

	String getLatestSyncStatus();

	void setLatestSyncStatus(String value);

	void unsetLatestSyncStatus();

	boolean isSetLatestSyncStatus();

	Timestamp getLatestSyncTime();

	void setLatestSyncTime(Timestamp value);

	void unsetLatestSyncTime();

	boolean isSetLatestSyncTime();
}
