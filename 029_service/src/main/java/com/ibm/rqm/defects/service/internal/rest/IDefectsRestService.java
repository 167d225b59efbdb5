package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProvidersConfigDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Both methods return the same DTO type; callers tell defects from requirements results only by
 * which method they called.
 */
public interface IDefectsRestService extends ITeamModelledRestService {

	/**
	 * Returns the defects providers available in the server and the current one.
	 */
	public DefectsProvidersConfigDTO getDefectsProviders() throws TeamRepositoryException;

	/**
	 * Returns the requirements providers available in the server and the current one.
	 */
	public DefectsProvidersConfigDTO getRequirementsProviders() throws TeamRepositoryException;

}
