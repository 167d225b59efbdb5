/*
 * Holds the id, name and item id of a requirement project, all strings, each with get, set, unset
 * and isSet so that a set value can be told from an unset one.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface BriefRequirementProjectDTO extends Helper {	
	public String getId();
	public void setId( String value );
	public void unsetId();
	public boolean isSetId();
	
	public String getName();
	public void setName( String value );
	public void unsetName();
	public boolean isSetName();
	
	public String getItemId();
	public void setItemId( String value );
	public void unsetItemId();
	public boolean isSetItemId();
}
