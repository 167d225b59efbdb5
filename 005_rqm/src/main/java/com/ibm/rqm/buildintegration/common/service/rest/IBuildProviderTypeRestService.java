/*
 * Declares a REST service that returns build provider types and integration providers as DTO
 * arrays, and turns registry definitions of provider types and build states into those DTOs; every
 * method can throw TeamRepositoryException.
 */
package com.ibm.rqm.buildintegration.common.service.rest;

import com.ibm.rqm.buildintegration.common.internal.registry.BuildProviderTypeDefinition;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildStateDefinition;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IBuildProviderTypeRestService extends ITeamModelledRestService{
	
	/**
	 * Parameter object for getBuildProviderTypeDTO; its single public field providerTypeId names
	 * the provider type to look up.
	 */
	public static final class ParametersGetBuildProviderBuildStates implements
		IParameterWrapper {
		public String providerTypeId;
	}
	
	BuildProviderTypeDTO[] getBuildProviderTypeDTO(ParametersGetBuildProviderBuildStates params)
		throws TeamRepositoryException;
	
	IntegrationProviderDTO[] getProviderTypes() 
		throws TeamRepositoryException;
	
	/**
	 * Converters from registry definitions to DTOs, declared next to the query methods that return
	 * them.
	 */
	BuildRecordStatesDTO toRecordStateDTO(BuildStateDefinition buildStateDef)
		throws TeamRepositoryException;

	BuildProviderTypeDTO toDTO(BuildProviderTypeDefinition buildType)
		throws TeamRepositoryException;
}
