/*
 * Blocks saves of planning items whose workflow state is in the approved, published or closed
 * state group, unless the save carries a workflow action. needsToSatisfyConstraint decides whether
 * the check applies at all, and an overrule request turns it off. testSatisfyConstraint runs the
 * check. It reads the workflowType, workflowAction and state attributes from the save parameters
 * and fetches the project area. It then asks ProcessWorkflowUtil which state groups the state
 * falls in. A blocked save is reported as a problem on the context, not thrown.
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

public class RestrictSaveConstraintAdvisor extends AbstractConstraintOperationAdvisor {

    /**
     * Registers create, edit and archive as the operations this advisor declares support for.
     */
    public RestrictSaveConstraintAdvisor() {
        super();
        addSupportedAction("create"); //$NON-NLS-1$
        addSupportedAction("edit"); //$NON-NLS-1$
        addSupportedAction("archive"); //$NON-NLS-1$
    }
    
    @Override
    public String getConstraintId() {
        return "com.ibm.rqm.planning.common.save.advisors.RestrictSaveConstraintAdvisor"; //$NON-NLS-1$
    }

    /**
     * With no operation data the constraint applies. With save parameters it applies unless the
     * caller requested an overrule, so an overrule skips the state check entirely.
     */
    @Override
    public boolean needsToSatisfyConstraint(OperationAdvisorContext context) throws TeamRepositoryException {
        SaveOperationParameters<Object> saveParams = (SaveOperationParameters<Object>) context.getOperationData();
        boolean satisfyConstraint = true;
        if((saveParams != null) && (saveParams instanceof SaveOperationParameters))
        {
        	satisfyConstraint = !saveParams.isOverruleRequested();
        }        
        return satisfyConstraint;
    }

    @Override
    public void testSatisfyConstraint(OperationAdvisorContext context) throws TeamRepositoryException {
       Object data = context.getOperationData();
       // Operation data of any other type is ignored, so no problem is reported.
       if (data instanceof SaveOperationParameters) {
           SaveOperationParameters<Object> saveParams = (SaveOperationParameters<Object>) context.getOperationData();

           String workflowType = (String)saveParams.getAttribute("workflowType"); //$NON-NLS-1$
           String workflowAction = (String)saveParams.getAttribute("workflowAction"); //$NON-NLS-1$
           String state = (String)saveParams.getAttribute("state"); //$NON-NLS-1$
    	   IProjectAreaHandle projectAreaHandle = context.getProjectAreaHandle();
     		  
    	   IRepositoryItemService itemService = getService(IRepositoryItemService.class);
    	   IProcessArea processArea = (IProcessArea) itemService.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
    	   IProcessServerService ps = getService(IProcessServerService.class);    	  
    	   ProcessWorkflowUtil workflowUtil = new ProcessWorkflowUtil(processArea, ps);
    	   // Each state group is tested separately against the same state and workflow type, so
    	   // more than one flag can be true.
    	   boolean isApproved = workflowUtil.stateBelongsToStateGroup(state, IWorkflowService.StateGroupCategory.APPROVED, workflowType);
    	   boolean isClosed = workflowUtil.stateBelongsToStateGroup(state, IWorkflowService.StateGroupCategory.CLOSED, workflowType);
    	   boolean isPublished = workflowUtil.stateBelongsToStateGroup(state, IWorkflowService.StateGroupCategory.PUBLISHED, workflowType);
    	   
    	   // A non-empty workflow action on a state in any of the three groups passes without a
    	   // problem. A null or empty action falls through to the message selection.
    	   if ((workflowAction != null) && (! workflowAction.equals("")) && (isApproved || isPublished || isClosed)) {
    		   return;
    	   }
    	   String message = null;
    	   // Approved takes precedence over published, then closed. For example, a state in both
    	   // the approved and closed groups gets the approved message.
    	   if (isApproved) { //cannot edit Approved Work Items
    		   	message = Messages.getClientString("Advisor_ModificationNotAllowedStateApproved"); //$NON-NLS-1$
    	   } else if (isPublished) { //cannot edit Published items
    		   	message =  Messages.getClientString("Advisor_ModificationNotAllowedStatePublished"); //$NON-NLS-1$
    	   } else if (isClosed) { //cannot edit Closed Work Items
    		   	message = Messages.getClientString("Advisor_ModificationNotAllowedStateClosed"); //$NON-NLS-1$  
    	   }  
    	   // A state in none of the three groups leaves message null, so the save passes.
    	   if (message != null) {
    		   reportProblem(context, Messages.getClientString("AdvisorPreConditionNotMet"), message); //$NON-NLS-1$
    	   }
       } 
       
    }
}
