/*
 * Reports the result of syncing one ReqPro project: the name before and after, the server and
 * project item ids, the project key and a status string. Each property has get, set, unset and
 * isSet.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ReqProProjectSyncResultDTO extends Helper {
	public String getOriginalName();
	public void setOriginalName( String value );
	public void unsetOriginalName();
	public boolean isSetOriginalName();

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
	 * Paired with originalName; both are plain strings, so any comparison between them is left to
	 * the consumer.
	 */
	public String getNewName();
	public void setNewName( String value );
	public void unsetNewName();
	public boolean isSetNewName();

	public String getStatus();
	public void setStatus( String value );
	public void unsetStatus();
	public boolean isSetStatus();

}
