package com.ibm.rqm.planning.service.internal.advisors;

import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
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
 * An advisor constraint implementation that checks that an underlying test case
 * state belongs to the approved state group.
 *
 * @see IWorkflowService.StateGroupCategory
 */
public class ApproveTestPlanConstraintAdvisor extends
		AbstractConstraintOperationAdvisor {

	public ApproveTestPlanConstraintAdvisor() {
		// Here we add the commands where we want our constraints to hook on:
		// "create" and "edit".
		addSupportedAction("create");
		addSupportedAction("edit");
	}

	@Override
	public String getConstraintId() {
		return "com.ibm.rqm.planning.testplan.save.advisors.ApproveTestPlanConstraintAdvisor";
	}

	@Override
	public boolean needsToSatisfyConstraint(OperationAdvisorContext context)
			throws TeamRepositoryException {
		Object data = context.getOperationData();
		if (data instanceof SaveOperationParameters<?>) {
			@SuppressWarnings("unchecked")
			SaveOperationParameters<IVersionedTestPlan> saveParams = (SaveOperationParameters<IVersionedTestPlan>) data;
			// An overrule skips the check completely, so no test case in the plan is inspected.
			if (saveParams.isOverruleRequested()) {
				// The user has asked to ignore any outstanding checks
				return false;
			}
			IProcessArea processArea = (IProcessArea) (getService(
					IRepositoryItemService.class)).fetchItem(
					context.getProjectAreaHandle(),
					IRepositoryItemService.COMPLETE);
			ProcessWorkflowUtil workflowUtil = new ProcessWorkflowUtil(
					processArea, getService(IProcessServerService.class));
			StateGroupCategory groupApproved = StateGroupCategory.APPROVED;

			// The attribute holds the ID of the requested workflow action
			String workflowAction = (String) saveParams
					.getAttribute("workflowAction");
			// A whitespace-only action ID is not treated as empty here either and is looked up as
			// an action.
			if (workflowAction != null && !workflowAction.equals("")) {

				// Only the resulting state of the action matters here
				ActionInfo action = workflowUtil.getActionInfoById(
						workflowAction, WorkflowType.TESTPLAN.name());
				StateInfo targetState = action.getStateInfo();

				// The check runs only when the plan moves into a state of the APPROVED group for
				// the test plan workflow.
				return workflowUtil.stateBelongsToStateGroup(
						targetState.getId(), groupApproved,
						WorkflowType.TESTPLAN.name());
			} else {
				// No state transition is requested, so there is nothing to
				// check
				return false;
			}
		}
		return false;
	}

	@Override
	public void testSatisfyConstraint(OperationAdvisorContext context)
			throws TeamRepositoryException {

		// First, get the save operation parameters so we can get the test plan
		@SuppressWarnings("unchecked")
		SaveOperationParameters<IVersionedTestPlan> saveParams = (SaveOperationParameters<IVersionedTestPlan>) context
				.getOperationData();

		ProcessWorkflowUtil workflowUtil = new ProcessWorkflowUtil(
				(IProcessArea) (getService(IRepositoryItemService.class))
						.fetchItem(context.getProjectAreaHandle(),
								IRepositoryItemService.COMPLETE),
				getService(IProcessServerService.class));

		IRepositoryItemService repositoryService = getService(IRepositoryItemService.class);
		// needsToSatisfyConstraint only checked the data type, so this cast assumes the save item
		// is a versioned test plan.
		IVersionedTestPlan vTestPlan = saveParams.getItem();

		StateGroupCategory groupApproved = StateGroupCategory.APPROVED;

		// Now loop over all test cases
		for (IVersionedTestCaseHandle handle : vTestPlan.getTestCases()) {
			IVersionedTestCase vTestCase = (IVersionedTestCase) repositoryService
					.fetchItem(handle, null);

			// The test case is fetched before the archived check, so archived versions are fetched
			// even though they are skipped.
			ITestCase testCase = (ITestCase) repositoryService.fetchItem(
					vTestCase.getTestCase(), null);

			// Skip archived versions of the test cases within the plan.
			if (!vTestCase.isArchived()) {
				String state = testCase.getState();
				// The test case's state is judged by the test case workflow, since the plan's
				// child items have their own state groups.
				if (!workflowUtil.stateBelongsToStateGroup(state, groupApproved,
						WorkflowType.TESTCASE.name())) {
					// One problem is reported per unarchived test case outside APPROVED, each
					// naming that test case's ID.
					reportProblem(
							context,
							context.getAdvisorConfiguration().getAttribute(
									"name"),
							Messages.getClientString(
									"AdvisorTestCaseNotApproved",
									Integer.valueOf(testCase.getId())));
				}
			}
		}
	}
}
