/*
 * Carries a short view of a project area (id, name and archived flag) as an EMF-style Helper,
 * where each property can be set, read, unset and tested with isSet.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface BriefProjectAreaDTO extends Helper {
	public String getId();
	public void setId( String value );
	public void unsetId();
	public boolean isSetId();

	public String getName();
	public void setName( String value );
	public void unsetName();
	public boolean isSetName();

	public boolean isIsArchived();
	public void setIsArchived( boolean value );
	public void unsetIsArchived();
	public boolean isSetIsArchived();

}
