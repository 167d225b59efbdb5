/*
 * Declares the model contract for a requirement project: an id, name and status, its requirement
 * types, and sync data made of a last sync time and success flag plus a username and password.
 * Every scalar attribute has get, set, unset and isSet methods.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.team.repository.common.model.SimpleItem;

import java.sql.Timestamp;
import java.util.List;

public interface RequirementProject extends SimpleItem, RequirementProjectHandle, IRequirementProject
{
	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getStatus();

	void setStatus(String value);

	void unsetStatus();

	boolean isSetStatus();

	/**
	 * Requirement types are a List with no setter; callers change the returned list.
	 */
	List getRequirementTypes();

	void unsetRequirementTypes();

	boolean isSetRequirementTypes();

	Timestamp getLastSyncTime();

	void setLastSyncTime(Timestamp value);

	void unsetLastSyncTime();

	boolean isSetLastSyncTime();

	/**
	 * The success flag is separate from the sync time, so either may be set without the other.
	 */
	boolean isLastSyncSuccess();

	void setLastSyncSuccess(boolean value);

	void unsetLastSyncSuccess();

	boolean isSetLastSyncSuccess();

	String getUsername();

	void setUsername(String value);

	void unsetUsername();

	boolean isSetUsername();

	String getPassword();

	void setPassword(String value);

	void unsetPassword();

	boolean isSetPassword();
}
