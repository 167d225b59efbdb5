/*
 * Declares the REST service for requirement projects. It fetches one project as an entity, a full
 * DTO or a summary DTO, lists updated requirement items or the items of one type, and converts
 * projects to DTOs. Requests arrive in wrapper classes whose public String fields hold connection
 * and project item ids together with a username and a password.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IRequirementProjectRestService extends ITeamModelledRestService{
	
	public IRequirementProject getRequirementProject(
			final ParametersGetReqProject config)
			throws TeamRepositoryException;
	
	public RequirementProjectDTO getRequirementProjectDTO(
			final ParametersGetReqProject config)
			throws TeamRepositoryException;
	
	public RequirementProjectDTO getSummaryRequirementProjectDTO(
			final ParametersGetReqProject config)
			throws TeamRepositoryException;
    
    /**
     * Takes no parameter wrapper, unlike the other fetch operations.
     */
    public RequirementItemDTO[] getUpdatedRequirementItems()
			throws TeamRepositoryException;
    
    public RequirementItemDTO[] getRequirementItemsByType(
			final ParametersGetReqItems config)
			throws TeamRepositoryException;

	/**
	 * Array form of projectToDTO.
	 */
	public RequirementProjectDTO[] toDTO(
			final IRequirementProject[] requirementProjects) throws TeamRepositoryException;
	
	public RequirementProjectDTO projectToDTO(IRequirementProject requirementProject) throws TeamRepositoryException;
	
	/**
	 * Shared by all three project fetch operations, so each of them receives the same connection
	 * id, project id and credentials.
	 */
	final static public class ParametersGetReqProject implements IParameterWrapper {
		public String connectionItemId;
		public String projectItemId;
		public String username;
		public String password;
	}
	
	final static public class ParametersGetDeleteReqProject implements IParameterWrapper {
		public String projectItemId;
	}
	
	/**
	 * Names the target by type item id while also carrying the project name, project and
	 * connection ids, and credentials.
	 */
	final static public class ParametersGetReqItems implements IParameterWrapper {
		public String requirementProjectName;
		public String typeItemId;
		public String connectionItemId;
		public String projectItemId;
		public String username;
		public String password;
	}
}
