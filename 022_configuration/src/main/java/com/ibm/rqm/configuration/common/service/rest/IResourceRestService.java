/*
 * REST service contract for reading the registered execution environment types and their values in
 * a single DTO.
 */
package com.ibm.rqm.configuration.common.service.rest;

import com.ibm.rqm.configuration.common.web.rest.dto.ResourcesDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The registered execution environment types with their values.
 */
public interface IResourceRestService extends ITeamModelledRestService {

	/**
	 * Takes no parameters; failures surface as TeamRepositoryException.
	 */
	public ResourcesDTO getAllResources() throws TeamRepositoryException;
}
