/*
 * Describes a requirement connection: its id, name, connection type, host name and port, a flag
 * for stopped sync, a raw list of projects, and the latest sync status as a string. Each scalar
 * has get, set, unset and isSet.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface RequirementConnectionDTO extends Helper {
	public String getId();
	public void setId( String value );
	public void unsetId();
	public boolean isSetId();

	public String getName();
	public void setName( String value );
	public void unsetName();
	public boolean isSetName();

	public String getConnectionType();
	public void setConnectionType( String value );
	public void unsetConnectionType();
	public boolean isSetConnectionType();

	public String getHostname();
	public void setHostname( String value );
	public void unsetHostname();
	public boolean isSetHostname();

	/**
	 * The port is a String here, unlike the int port of the ReqPro server DTOs, so a caller that
	 * needs a number must parse it.
	 */
	public String getPort();
	public void setPort( String value );
	public void unsetPort();
	public boolean isSetPort();

	/**
	 * A primitive boolean reads false when unset; isSetSyncStopped tells an explicit false from
	 * unset.
	 */
	public boolean isSyncStopped();
	public void setSyncStopped( boolean value );
	public void unsetSyncStopped();
	public boolean isSetSyncStopped();

	/**
	 * There is no setter; the projects are reached only through this raw list, and its elements
	 * must be cast.
	 */
	public List getProjects();
	public void unsetProjects();
	public boolean isSetProjects();

	public String getLatestSyncStatus();
	public void setLatestSyncStatus( String value );
	public void unsetLatestSyncStatus();
	public boolean isSetLatestSyncStatus();

}
