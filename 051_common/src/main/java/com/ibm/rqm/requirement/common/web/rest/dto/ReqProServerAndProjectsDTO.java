/*
 * Describes a ReqPro server by protocol, host name, port, version, name and item id, together with
 * a raw list of its projects that has no setter.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ReqProServerAndProjectsDTO extends Helper {
	public String getProtocol();
	public void setProtocol( String value );
	public void unsetProtocol();
	public boolean isSetProtocol();

	public String getHostname();
	public void setHostname( String value );
	public void unsetHostname();
	public boolean isSetHostname();

	/**
	 * The port is a primitive int, so an unset port reads 0 and only isSetPort shows the
	 * difference.
	 */
	public int getPort();
	public void setPort( int value );
	public void unsetPort();
	public boolean isSetPort();

	public String getItemId();
	public void setItemId( String value );
	public void unsetItemId();
	public boolean isSetItemId();

	public String getServerVersion();
	public void setServerVersion( String value );
	public void unsetServerVersion();
	public boolean isSetServerVersion();

	public String getName();
	public void setName( String value );
	public void unsetName();
	public boolean isSetName();

	/**
	 * Projects are reached only through this returned raw list, since there is no setter; elements
	 * must be cast by the caller.
	 */
	public List getProjects();
	public void unsetProjects();
	public boolean isSetProjects();

}
