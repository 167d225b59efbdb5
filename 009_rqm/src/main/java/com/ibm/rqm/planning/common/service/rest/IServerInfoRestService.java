/*
 * Exposes server version information as string arrays through a team-modelled REST service
 * interface.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IServerInfoRestService extends ITeamModelledRestService {
	
	public String[] getRQMVersions();

	
	public String[] getAllBundleVersions();
}
