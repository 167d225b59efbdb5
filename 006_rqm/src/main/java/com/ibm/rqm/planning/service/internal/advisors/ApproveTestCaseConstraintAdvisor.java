/*
 * Blocks approval of a test case while any of its current test scripts is not yet approved.
 * needsToSatisfyConstraint selects create or edit saves that carry a workflow action and no
 * overrule request, and whose action leads the test case into a state of the approved group.
 * testSatisfyConstraint then loads each linked versioned script and its execution script. Each
 * non-archived script whose state is outside the approved group of the test script workflow gets
 * its own reported problem.
 */
package com.ibm.rqm.planning.service.internal.advisors;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.IWorkflowService.StateGroupCategory;
import com.ibm.rqm.planning.common.service.IWorkflowService.WorkflowType;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * An advisor constraint implementation that checks that an underlying test
 * script state belongs to the approved state group.
 *
 * @see IWorkflowService.StateGroupCategory
 */
public class ApproveTestCaseConstraintAdvisor extends AbstractConstraintOperationAdvisor {

	public ApproveTestCaseConstraintAdvisor() {
		// Here we add the commands where we want our constraints to hook on:
		// "create" and "edit".
		addSupportedAction("create");
		addSupportedAction("edit");
	}

	@Override
	public String getConstraintId() {
		// Returned as this advisor's constraint ID.
		return "com.ibm.rqm.planning.testcase.save.advisors.ApproveTestCaseConstraintAdvisor";
	}

	@Override
	public boolean needsToSatisfyConstraint(OperationAdvisorContext context)
			throws TeamRepositoryException {
		Object data = context.getOperationData();
		// Operation data of any other type yields false, so the constraint is skipped.
		if (data instanceof SaveOperationParameters<?>) {
			@SuppressWarnings("unchecked")
			SaveOperationParameters<IVersionedTestCase> saveParams = (SaveOperationParameters<IVersionedTestCase>) data;
			if (saveParams.isOverruleRequested()) {
				// The user has asked to ignore any outstanding checks
				return false;
			}
			IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class)).fetchItem(
					context.getProjectAreaHandle(), IRepositoryItemService.COMPLETE);
			ProcessWorkflowUtil workflowUtil = new ProcessWorkflowUtil(
					processArea, getService(IProcessServerService.class));
			StateGroupCategory groupApproved = StateGroupCategory.APPROVED;

			// The attribute holds the ID of the requested workflow action
			String workflowAction = (String) saveParams.getAttribute("workflowAction");
			// Only null and the exact empty string are treated as no action; whitespace is passed
			// on to the action lookup.
			if (workflowAction != null && !workflowAction.equals("")) {

				// Only the resulting state of the action matters here
				ActionInfo action = workflowUtil.
						getActionInfoById(workflowAction, WorkflowType.TESTCASE.name());
				StateInfo targetState = action.getStateInfo();

				// The action's target state is checked in the test case workflow; any state
				// outside the approved group leaves the constraint unenforced.
				return workflowUtil.stateBelongsToStateGroup(targetState.getId(), groupApproved, WorkflowType.TESTCASE.name());
			} else {
				// No state transition is requested, so there is nothing to check
				return false;
			}
		}
		return false;
	}

	@Override
	public void testSatisfyConstraint(OperationAdvisorContext context)
			throws TeamRepositoryException {
		IRepositoryItemService repositoryService = getService(IRepositoryItemService.class);
		StateGroupCategory groupApproved = StateGroupCategory.APPROVED;

		@SuppressWarnings("unchecked")
		SaveOperationParameters<IVersionableItem> saveParams = (SaveOperationParameters<IVersionableItem>) context.getOperationData();
		// Assumes the saved item is a versioned test case, as needsToSatisfyConstraint's typing
		// suggests; any other item type fails here with a ClassCastException.
		IVersionedTestCase vTestCase = (IVersionedTestCase) saveParams.getItem();
		ProcessWorkflowUtil workflowUtil = new ProcessWorkflowUtil(
				(IProcessArea) (getService(IRepositoryItemService.class)).fetchItem(
						context.getProjectAreaHandle(),
						IRepositoryItemService.COMPLETE),
				getService(IProcessServerService.class)
				);

		// Two repository fetches per script handle, made even for archived versions, which are
		// only skipped afterwards.
		for (IVersionedExecutionScriptHandle handle: vTestCase.getVScripts()) {
			IVersionedExecutionScript vTestScript = (IVersionedExecutionScript) repositoryService
					.fetchItem(handle, null);
			IExecutionScript testScript = (IExecutionScript) repositoryService.fetchItem(
					vTestScript.getExecutionScript(), null);
			// Skip archived versions of scripts.
			if (!vTestScript.isArchived()) {
				String state = testScript.getState();
				// The script's state is judged in the test script workflow, which has its own
				// approved group separate from the test case workflow used above.
				if (!workflowUtil.stateBelongsToStateGroup(state, groupApproved,
						WorkflowType.TESTSCRIPT.name())) {
					// One problem per unapproved script, identified by the execution script's ID
					// rather than the versioned handle.
					reportProblem(
							context,
							context.getAdvisorConfiguration().getAttribute(
									"name"),
							Messages.getClientString(
									"AdvisorTestScriptNotApproved",
									Integer.valueOf(testScript.getId())));
				}
			}
		}
	}
}
