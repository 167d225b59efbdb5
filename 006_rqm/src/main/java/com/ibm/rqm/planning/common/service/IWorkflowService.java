package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.GroupInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

/**
 * Workflow questions of a project area: the states, state groups and actions the process defines
 * for each workflow type, and whether a state change is allowed.
 */
public interface IWorkflowService {

	/** The artifact types that have a workflow; the type strings of the methods are these names. */
	public enum WorkflowType {
		/**
		 * The constant names are the type strings the methods take, so renaming a constant changes
		 * the strings callers must send.
		 */
		TESTPLAN, TESTCASE, TESTSCRIPT, TESTSUITE, TESTCASERESULT, TESTSUITERESULT;

		/** The process action under which the workflow actions of this type are offered as dynamic actions. */
		public String actionPath() {
			// The name is lower-cased and "workflow" appended. For example, TESTCASE gives
			// "testcaseworkflow".
			return name().toLowerCase() + "workflow"; //$NON-NLS-1$
		}

		/** The process action path of one workflow action of this type. */
		public String actionPath(String workflowAction) {
			// For example, TESTCASE with action "approve" gives "testcaseworkflow/approve".
			return actionPath() + "/" + workflowAction; //$NON-NLS-1$
		}
	}

	/** The categories of state groups; a state group's category is one of these names. */
	public enum StateGroupCategory {
		/**
		 * A group's category must match one of these names exactly.
		 */
		DRAFT, UNDERREVIEW, REVIEWED, APPROVED, PUBLISHED, CLOSED
	}

	/**
	 * Checks a move straight to a target state; validateStateAction checks an action taken from
	 * oldStateId instead.
	 */
	public boolean validateState(IProjectAreaHandle projectAreaHandle, String type, String oldStateId, String newStateId) throws TeamRepositoryException;

	public boolean validateStateAction(IProjectAreaHandle projectAreaHandle, String type, String oldStateId, String newActionId) throws TeamRepositoryException;

	public StateInfo getInitialStateInfo(IProjectAreaHandle projectAreaHandle, String type) throws TeamRepositoryException;

	public List<StateInfo> getStateInfos(IProjectAreaHandle projectAreaHandle, String type) throws TeamRepositoryException;

	public List<GroupInfo> getGroupInfos(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

	public StateInfo getStateInfo(IProjectAreaHandle projectAreaHandle, String type, String stateId) throws TeamRepositoryException;

	public ActionInfo getActionInfo(IProjectAreaHandle projectAreaHandle, String type, String actionId) throws TeamRepositoryException;

	/**
	 * With caseSensitive false, the state name matches in any case.
	 */
	public StateInfo getStateInfoByName(IProjectAreaHandle projectAreaHandle, String type, String stateName, boolean caseSensitive) throws TeamRepositoryException;

	public List<ActionInfo> getActionInfosByStateId(IProjectAreaHandle projectAreaHandle, String type, String stateId) throws TeamRepositoryException;

	public ActionInfo getActionInfoById(IProjectAreaHandle projectAreaHandle, String artifactType, String actionId) throws TeamRepositoryException;

	public List<ActionInfo> getActionInfos(IProjectAreaHandle projectAreaHandle, String type) throws TeamRepositoryException;

	/**
	 * The action that leads from sourceState to targetState.
	 */
	public String findWorkflowActionForTransition(IProjectAreaHandle projectAreaHandle, String workflowType, String sourceState, String targetState) throws TeamRepositoryException;

	public boolean isValidState(IProjectAreaHandle projectAreaHandle, String workflowType, String state) throws TeamRepositoryException;

	public String getBoundWorkflowId(IProjectAreaHandle projectAreaHandle, String artifactType) throws TeamRepositoryException;
}
