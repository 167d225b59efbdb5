/*
 * Holds the same server fields as ReqProServerAndProjectsDTO (protocol, host name, port, version,
 * item id and name) but without the project list.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ReqProServerDTO extends Helper {
	public String getProtocol();
	public void setProtocol( String value );
	public void unsetProtocol();
	public boolean isSetProtocol();

	public String getHostname();
	public void setHostname( String value );
	public void unsetHostname();
	public boolean isSetHostname();

	/**
	 * The port is an int here, unlike the String port of RequirementConnectionDTO; an unset value
	 * reads 0 unless isSetPort is checked.
	 */
	public int getPort();
	public void setPort( int value );
	public void unsetPort();
	public boolean isSetPort();

	public String getServerVersion();
	public void setServerVersion( String value );
	public void unsetServerVersion();
	public boolean isSetServerVersion();

	public String getItemId();
	public void setItemId( String value );
	public void unsetItemId();
	public boolean isSetItemId();

	public String getName();
	public void setName( String value );
	public void unsetName();
	public boolean isSetName();

}
