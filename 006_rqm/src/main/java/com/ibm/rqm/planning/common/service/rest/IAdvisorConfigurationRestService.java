package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.rest.dto.AdvisorDeclarationDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The operation advisors a process configures for the save and execute operations of an artifact
 * type, and an advisor's configuration.
 */
public interface IAdvisorConfigurationRestService extends ITeamModelledRestService {

	/**
	 * ProcessUtil reads processArea from this class by field name; processAreas is not a field it
	 * looks up.
	 */
	public static final class ParamsGetAdvisorConfiguration implements IParameterWrapper {
		/** UUID of the process area. */
		public String processArea;
		/** UUIDs of several process areas; wins over processArea when set. */
		public String[] processAreas;
		/** Simple artifact type name, e.g. TestPlan. */
		public String artifactType;
		public String advisorId;
		/** "true" for the save operation, else the execute operation. */
		public String isSaveOperation;
		public String configElementId;
	}

	/**
	 * The same wrapper serves the save list, the execute list and the configuration call.
	 */
	public String[] getAdvisorsEnabledForSaveOperation(ParamsGetAdvisorConfiguration params) throws TeamRepositoryException;

	public String[] getAdvisorsEnabledForExecuteOperation(ParamsGetAdvisorConfiguration params) throws TeamRepositoryException;

	public AdvisorDeclarationDTO getConfigurationsForAdvisor(ParamsGetAdvisorConfiguration params) throws TeamRepositoryException;
}
