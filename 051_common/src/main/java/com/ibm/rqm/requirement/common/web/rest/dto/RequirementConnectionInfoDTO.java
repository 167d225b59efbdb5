/*
 * Holds the same connection fields as RequirementConnectionDTO except latestSyncStatus, and
 * carries two raw lists instead of one: requirement projects and project areas.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface RequirementConnectionInfoDTO extends Helper {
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
	
	/**
	 * The port is a String, as in RequirementConnectionDTO, so a caller that needs a number must
	 * parse it.
	 */
	public String getPort();
	public void setPort( String value );
	public void unsetPort();
	public boolean isSetPort();
	
	public String getHostname();
	public void setHostname( String value );
	public void unsetHostname();
	public boolean isSetHostname();
	
	public boolean isSyncStopped();
	public void setSyncStopped( boolean value );
	public void unsetSyncStopped();
	public boolean isSetSyncStopped();
	
	/**
	 * Both lists have no setter and are reached only through the returned raw List, so callers
	 * cast each element.
	 */
	public List getRequirementProjects();
	public void unsetRequirementProjects();
	public boolean isSetRequirementProjects();
	
	public List getProjectAreas();
	public void unsetProjectAreas();
	public boolean isSetProjectAreas();
}
