package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowsDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The workflow configuration of a project area over HTTP: read as DTOs, and the process
 * specification replaced.
 */
public interface IWorkflowConfigRestService extends ITeamModelledRestService {

	/**
	 * Parameters of postProcessDefinition.
	 */
	public static final class ParamProcessConfig implements IParameterWrapper {
		/** UUID of the project area. */
		public String projectArea;
		/** The process specification XML. */
		public String processDefinition;
	}

	/**
	 * Parameters of getWorkflows.
	 */
	public static final class ParmsGetConfig implements IParameterWrapper {
		/** UUID of the project area. */
		public String projectArea;
	}

	/**
	 * Replaces the process specification of the project area with the XML in processDefinition,
	 * and answers a string.
	 */
	public String postProcessDefinition(ParamProcessConfig paramWorkflow) throws TeamRepositoryException;

	/**
	 * Answers the project area's workflow definitions, state groups and artifact-type bindings,
	 * with the flags on WorkflowsDTO.
	 */
	public WorkflowsDTO getWorkflows(ParmsGetConfig parms) throws TeamRepositoryException;
}
