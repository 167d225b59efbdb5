/*
 * Declares a REST service that lists filter ids for a project area alias and gives each id's title
 * and URL.
 */
package com.ibm.rqm.integration.calm.common;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface ICalmFilterService extends ITeamRestService {
	
	public String[] getFilterIds( String projectAreaAlias );
	
	public String getFilterTitle( String filterId );
	
	public String createFilterUrl( String filterId );

}
