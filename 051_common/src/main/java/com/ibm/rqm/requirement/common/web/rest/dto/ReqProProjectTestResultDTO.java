/*
 * Holds the outcome of testing one ReqPro project: its name, a result string and the project key,
 * each with get, set, unset and isSet.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ReqProProjectTestResultDTO extends Helper {
	public String getName();
	public void setName( String value );
	public void unsetName();
	public boolean isSetName();

	public String getResult();
	public void setResult( String value );
	public void unsetResult();
	public boolean isSetResult();

	public String getReqProProjectKey();
	public void setReqProProjectKey( String value );
	public void unsetReqProProjectKey();
	public boolean isSetReqProProjectKey();

}
