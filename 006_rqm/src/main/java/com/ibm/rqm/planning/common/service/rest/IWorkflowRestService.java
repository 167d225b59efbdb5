package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The workflow of a project area over HTTP: the initial state of a workflow type and the actions
 * leaving a state.
 */
public interface IWorkflowRestService extends ITeamModelledRestService {

	public static final class ParamWorkflow implements IParameterWrapper {
		/** UUID of the project area. */
		public String projectArea;
		/** The workflow type (an IWorkflowService.WorkflowType name). */
		public String type;
		/**
		 * Id of the state whose leaving actions getActionInfosForStateId answers.
		 */
		public String state;
	}

	/**
	 * Answers the state that workflows of the given type start in.
	 */
	public StateInfo getInitialStateInfo(ParamWorkflow paramWorkflow) throws TeamRepositoryException;

	/**
	 * Answers the actions that leave the given state, each with the state it leads to.
	 */
	public ActionInfo[] getActionInfosForStateId(ParamWorkflow paramWorkflow) throws TeamRepositoryException;
}
