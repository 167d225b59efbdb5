/*
 * Describes a package in a ReqPro project: its name, its description, the owning project's item
 * id, its ReqPro key and its own item id. All are strings with get, set, unset and isSet.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ReqProPackageDTO extends Helper {
	public String getName();
	public void setName( String value );
	public void unsetName();
	public boolean isSetName();

	public String getDescription();
	public void setDescription( String value );
	public void unsetDescription();
	public boolean isSetDescription();

	/**
	 * Points to the owning project by an item id string rather than by a ReqProProjectDTO
	 * reference.
	 */
	public String getReqProProjectItemId();
	public void setReqProProjectItemId( String value );
	public void unsetReqProProjectItemId();
	public boolean isSetReqProProjectItemId();

	public String getReqProKey();
	public void setReqProKey( String value );
	public void unsetReqProKey();
	public boolean isSetReqProKey();

	public String getItemId();
	public void setItemId( String value );
	public void unsetItemId();
	public boolean isSetItemId();

}
