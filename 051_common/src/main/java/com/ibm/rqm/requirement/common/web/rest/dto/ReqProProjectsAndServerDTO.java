/*
 * Combines one ReqPro project's name, user name, password, item id and key with a list of servers,
 * as an EMF-style Helper with get, set, unset and isSet for each scalar.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ReqProProjectsAndServerDTO extends Helper {
	public String getName();
	public void setName( String value );
	public void unsetName();
	public boolean isSetName();

	public String getUsername();
	public void setUsername( String value );
	public void unsetUsername();
	public boolean isSetUsername();

	public String getPassword();
	public void setPassword( String value );
	public void unsetPassword();
	public boolean isSetPassword();

	public String getItemId();
	public void setItemId( String value );
	public void unsetItemId();
	public boolean isSetItemId();

	/**
	 * The server list is a raw List with no setter, so its content is reached only through the
	 * returned list and its elements must be cast.
	 */
	public List getServer();
	public void unsetServer();
	public boolean isSetServer();

	public String getReqProProjectKey();
	public void setReqProProjectKey( String value );
	public void unsetReqProProjectKey();
	public boolean isSetReqProProjectKey();

}
