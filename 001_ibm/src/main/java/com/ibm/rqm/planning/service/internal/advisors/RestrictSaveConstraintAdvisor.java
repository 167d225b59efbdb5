/*
 * Blocks saving an artifact whose workflow state falls in the approved, published or closed state
 * group, unless the save carries a workflow action. The constructor registers the create, edit and
 * archive actions. needsToSatisfyConstraint decides whether the check runs at all.
 * testSatisfyConstraint then reads the state, workflow type and action from the save parameters'
 * attributes. It loads the project area, asks ProcessWorkflowUtil which state groups the state
 * belongs to, and reports a problem with a message for the first matching group.
 */
package com.ibm.rqm.planning.service.internal.advisors;

import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * This advisor prevents modifications if the artifact is approved, published or closed.
 */
public class RestrictSaveConstraintAdvisor extends AbstractConstraintOperationAdvisor {

	public RestrictSaveConstraintAdvisor() {
		super();
		addSupportedAction("create"); //$NON-NLS-1$
		addSupportedAction("edit"); //$NON-NLS-1$
		addSupportedAction("archive"); //$NON-NLS-1$
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean needsToSatisfyConstraint(OperationAdvisorContext operationContext) throws TeamRepositoryException {
		SaveOperationParameters<Object> saveParams = (SaveOperationParameters<Object>) operationContext.getOperationData();
		// Null operation data makes the check run; otherwise it runs only when no overrule was
		// requested.
		return saveParams != null ? (!saveParams.isOverruleRequested() && saveParams instanceof SaveOperationParameters) : true;
	}

	@Override
	public void testSatisfyConstraint(OperationAdvisorContext operationContext) throws TeamRepositoryException {
		Object obj = operationContext.getOperationData();
		if (obj instanceof SaveOperationParameters<?>) {

			@SuppressWarnings("unchecked")
			SaveOperationParameters<Object> saveParams = (SaveOperationParameters<Object>) operationContext.getOperationData();
			String workflowType = (String) saveParams.getAttribute("workflowType"); //$NON-NLS-1$
			String workflowAction = (String) saveParams.getAttribute("workflowAction"); //$NON-NLS-1$
			String state = (String) saveParams.getAttribute("state"); //$NON-NLS-1$
			
			IProjectAreaHandle projectAreaHandle = operationContext.getProjectAreaHandle();
			// ProcessWorkflowUtil needs the full process area, so the handle from the context is
			// fetched completely.
			IProcessArea processArea = (IProcessArea)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
			ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(processArea, (IProcessServerService)getService(IProcessServerService.class));

			boolean isApproved = processWorkflowUtil.stateBelongsToStateGroup(state, IWorkflowService.StateGroupCategory.APPROVED, workflowType);
			boolean isClosed = processWorkflowUtil.stateBelongsToStateGroup(state, IWorkflowService.StateGroupCategory.CLOSED, workflowType);
			boolean isPublished = processWorkflowUtil.stateBelongsToStateGroup(state, IWorkflowService.StateGroupCategory.PUBLISHED, workflowType);
			// A non-empty workflow action on a restricted state is let through. A state in none of
			// the three groups passes as well, because no message is set below.
			if(workflowAction != null && !workflowAction.equals("") && (isApproved || isPublished || isClosed) ) {
				// A workflow action is allowed on an artifact in a restricted state.
				return;
			}
			
			// The branch order sets the message priority: a state in both the approved and closed
			// groups gets the approved message.
			String msg = null;
			if (isApproved) {
				msg = Messages.getClientString("Advisor_ModificationNotAllowedStateApproved"); //$NON-NLS-1$
			} else if (isPublished) {
				msg = Messages.getClientString("Advisor_ModificationNotAllowedStatePublished"); //$NON-NLS-1$
			} else if (isClosed) {
				msg = Messages.getClientString("Advisor_ModificationNotAllowedStateClosed"); //$NON-NLS-1$
			}
			
			if ( msg != null ) {
				reportProblem(operationContext, Messages.getClientString("AdvisorPreConditionNotMet"), msg); //$NON-NLS-1$
			}
		}
	}

	@Override
	public String getConstraintId() {
		return "com.ibm.rqm.planning.common.save.advisors.RestrictSaveConstraintAdvisor"; //$NON-NLS-1$
	}
}
