/*
 * Describes a ReqPro project entry: its name, a user name and password, the item id of its server,
 * its own item id and key, and a migrated flag. Each property has get, set, unset and isSet.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ReqProProjectDTO extends Helper {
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

	/**
	 * References the server by an item id string, not by a ReqProServerDTO object.
	 */
	public String getReqProServerItemId();
	public void setReqProServerItemId( String value );
	public void unsetReqProServerItemId();
	public boolean isSetReqProServerItemId();

	public String getItemId();
	public void setItemId( String value );
	public void unsetItemId();
	public boolean isSetItemId();

	public String getReqProProjectKey();
	public void setReqProProjectKey( String value );
	public void unsetReqProProjectKey();
	public boolean isSetReqProProjectKey();

	/**
	 * A primitive boolean reads false when unset, so only isSetIsMigrated tells an explicit false
	 * from a value never set.
	 */
	public boolean isIsMigrated();
	public void setIsMigrated( boolean value );
	public void unsetIsMigrated();
	public boolean isSetIsMigrated();

}
