/*
 * Answers workflow questions for a project area by reading the process configuration elements of
 * the workflow definition chosen by artifact type: which state is initial, which transitions are
 * allowed, and which action leads from one state to another. Each public method that consults the
 * workflow builds a new ProcessWorkflowUtil from a freshly fetched process area and the process
 * server service, and this class keeps no fields, so calls share no state. Within a workflow
 * element, "state" children carry an id and nested "action" references. Top-level "action"
 * children carry an id and a "state" attribute naming the transition's destination. Transition
 * checks resolve a state's action references through those top-level definitions to find the next
 * states.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.GroupInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.rest.WorkflowStateNotFoundException;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkflowService extends AbstractService implements IWorkflowService 
{
    /**
     * Decides whether moving an artifact from oldStateId to newStateId is allowed by choosing one
     * of three cases: no current state, an unchanged state, or a real transition. A failing case
     * logs an error and returns false rather than throwing.
     */
    @Override
    public boolean validateState(IProjectAreaHandle projectAreaHandle, String type, String oldStateId, String newStateId) throws TeamRepositoryException
    {
        boolean isValid = false;
        
        if (this.getLog().isDebugEnabled()) {
            this.getLog().debug("WorkflowService.validateState:  project[" + projectAreaHandle.getItemId() + "] type[" + type + "] current state[" + oldStateId + "] new state [" + newStateId + "]"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class)); 

        // If no current state specified then see if the new state is the expected initial state.
        // If it is the same state then it's OK too, provided the state exists.
		if (((oldStateId == null) || (oldStateId.length()==0)) && (newStateId != null))
        {
            // The initial state is the destination of the action named by the workflow's
            // startActionId attribute; for example, if startActionId is "a0" and action "a0" has
            // state "s1", only "s1" passes here.
            String processDefinedInitialStateId = getInitialStateId(processWorkflowUtil, type);
			isValid = newStateId.equals(processDefinedInitialStateId);
			if (!isValid)
			{
				this.getLog().error("WorkflowService.validateState:  requested state["+newStateId+"] is not the process defined initial state["+processDefinedInitialStateId+"]"); //$NON-NLS-1$ //$NON-NLS-2$
			}
        }

		// if the states are matching then this is only valid if the state exists in the process
        else if((oldStateId != null) && oldStateId.equals(newStateId))
		{
			// An unchanged state is accepted only when a state element with that id is a direct
			// child of the workflow definition.
			IProcessConfigurationElement stateElement = getStateById(processWorkflowUtil, type, newStateId);
			if (stateElement != null) isValid = true;

			if (!isValid)
			{
				this.getLog().error("WorkflowService.validateState:  undefined state["+newStateId+"]"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		else
		{
			// State transition exists if new state is one of the next states for the current state.
			List<String> nextStateIds = null;
        
			// Example: if state "s1" references actions "a1" and "a2", whose definitions point to
			// "s2" and "s3", then moving from "s1" to "s3" is valid and moving to "s4" is not. An
			// action reference without a matching definition makes the lookup throw a plain
			// TeamRepositoryException, which the catch below does not handle, so it leaves this
			// method. A null old state paired with a null new state also lands here; it matches no
			// state element, so the catch returns false.
			try {
				nextStateIds = getNextStateIdsByCurrentStateId(processWorkflowUtil, type, oldStateId);
				isValid = nextStateIds.contains(newStateId);
			} catch (WorkflowStateNotFoundException e) {
				// Current state is not defined in the process; only a transition to the initial state is accepted.
				isValid = (newStateId != null) && newStateId.equals(getInitialStateId(processWorkflowUtil, type));
			}

			if (!isValid)
			{
				// When the current state was not found, nextStateIds is still null here, so the
				// message prints null as the expected list.
				this.getLog().error("WorkflowService.validateState:  unexpected state["+newStateId+"] expected one of "+nextStateIds); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}        
        
        return isValid;
    }
    
    /**
     * Checks an action instead of a target state: the action id is mapped to its destination
     * state, and the pair is then judged exactly as in validateState, which builds its own
     * ProcessWorkflowUtil and fetches the process area again.
     */
    public boolean validateStateAction(IProjectAreaHandle projectAreaHandle, String type, String oldStateId, String newActionId) throws TeamRepositoryException
    {
        boolean isValid = false;
        
        if (this.getLog().isDebugEnabled()) {
            this.getLog().debug("WorkflowService.validateStateAction:  type[" + type + "] current state[" + oldStateId + "] action [" + newActionId + "]"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class)); 
        
        // Mapping between specified action and expected new state (i.e. action->transition destination->newStateId)
        IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(type);
        // An action id with no top-level definition yields a null destination, which the first
        // branch of validateState cannot accept because it requires a non-null new state.
        String newStateId = getStateIdForActionId(workflowElement, newActionId);        
        isValid = this.validateState(projectAreaHandle, type, oldStateId, newStateId);
        
        return isValid;
    }
    
    @Override
    public StateInfo getInitialStateInfo(IProjectAreaHandle projectAreaHandle, String type) throws TeamRepositoryException
    {
        String stateId = null;

        ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class)); 
        
        IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(type);
        // Same derivation as getInitialStateId: startActionId names an action, and that action's
        // state attribute is the initial state id; getStateInfo then repeats the process area
        // fetch.
        stateId = getStateIdForActionId(workflowElement, workflowElement.getAttribute("startActionId")); //$NON-NLS-1$
        
        return getStateInfo(projectAreaHandle, type, stateId);
    }
    
    @Override
    public List<StateInfo> getStateInfos(IProjectAreaHandle projectAreaHandle, String type) throws TeamRepositoryException
    {
        ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class));  
        List<StateInfo> stateInfos = processWorkflowUtil.getStateInfos(type);
        return stateInfos;
    }
    
    @Override
    public List<GroupInfo> getGroupInfos(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException
    {
        ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class));  
        List<GroupInfo> groupInfos = processWorkflowUtil.getGroupInfos();
        return groupInfos;
    }
    @Override
    public StateInfo getStateInfo(IProjectAreaHandle projectAreaHandle, String type, String stateId) 	throws TeamRepositoryException 
	{
        StateInfo state = null;	

		ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class));  

        IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(type);
        // Whether an unknown state id gives null is decided by createStateInfo; isValidState
        // treats a null result as the state being absent.
        state = processWorkflowUtil.createStateInfo(workflowElement, stateId);
        
        return state;
    }
    
    @Override
    public ActionInfo getActionInfo(IProjectAreaHandle projectAreaHandle, String type, String actionId) throws TeamRepositoryException
    {
        ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class));  
         
        // Linear scan of the type's action infos; the first with an equal id is returned, and null
        // signals that no action matched.
        for (Iterator iterator = processWorkflowUtil.getActionInfos(type).iterator(); iterator.hasNext();) {
            ActionInfo action = (ActionInfo)iterator.next();
            if (action.getId().equals(actionId)) {
                return action;
            }
        }
        return null;
    }  
    
	@Override
	public StateInfo getStateInfoByName(IProjectAreaHandle projectAreaHandle, String type, String stateName, boolean caseSensitive) throws TeamRepositoryException 
	{
        StateInfo state = null;  

		ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class));  

        IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(type);
        // The display name is first resolved to an id, honouring caseSensitive, and then passed to
        // the same createStateInfo call that getStateInfo uses.
        String stateId = processWorkflowUtil.getStateIdByName(workflowElement, stateName, caseSensitive);
        state = processWorkflowUtil.createStateInfo(workflowElement, stateId);
        
        return state;
    }
    
	@Override
	public List<ActionInfo> getActionInfosByStateId(IProjectAreaHandle projectAreaHandle, String type, String stateId) throws TeamRepositoryException
    {
        List<ActionInfo> actionInfos = new ArrayList<ActionInfo>();
        
        ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class));
        
        IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(type);
        // Unlike getActionIdsByStateId, which only collects the referenced ids, this builds full
        // ActionInfo objects; an unknown state id raises WorkflowStateNotFoundException with a
        // localized message.
        IProcessConfigurationElement stateElement = getStateElement(workflowElement, stateId);
        if (stateElement == null) {
            String message = Messages.getClientString("Planning_WorkflowService_3", stateId); //$NON-NLS-1$
            WorkflowStateNotFoundException e = new WorkflowStateNotFoundException(message);
            throw e;
        }
        
        IProcessConfigurationElement[] actionElements = stateElement.getChildren();
        for (IProcessConfigurationElement actionElement : actionElements) {
            // Only children named "action" are transitions; other child elements of the state are
            // skipped, and the results keep the children's order.
            if ("action".equals(actionElement.getName())) { //$NON-NLS-1$
                 // the action element just has the ID so we need to look up the action information
                IProcessConfigurationElement actionDefinitionElement = processWorkflowUtil.getActionElement(workflowElement, actionElement.getAttribute("id")); //$NON-NLS-1$
                actionInfos.add(processWorkflowUtil.createActionInfo(workflowElement, actionDefinitionElement));
            }
        }
        
        return actionInfos;
    }

	public ActionInfo getActionInfoById(IProjectAreaHandle projectAreaHandle, String artifactType, String actionId) throws TeamRepositoryException {
        ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class));
		return processWorkflowUtil.getActionInfoById(actionId, artifactType);
	}

	public List<ActionInfo> getActionInfos(IProjectAreaHandle projectAreaHandle, String type) throws TeamRepositoryException {
        List<ActionInfo> actionInfos = new ArrayList<ActionInfo>();
        ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(getProcessArea(projectAreaHandle), getService(IProcessServerService.class));
		return processWorkflowUtil.getActionInfos(type); 
	}

	private IProcessArea getProcessArea(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException 
	{
		// Fetches the complete project area item, so each service call that reaches here performs
		// its own fetchItem.
		return (IProcessArea) getService(IRepositoryItemService.class).fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
	}    
    
    /**
     * Returns the initial state id, or null when no top-level action matches startActionId.
     */
    private String getInitialStateId(ProcessWorkflowUtil processWorkflowUtil, String type) throws TeamRepositoryException
    {
        String stateId = null;
        
        IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(type);
        stateId = getStateIdForActionId(workflowElement, workflowElement.getAttribute("startActionId")); //$NON-NLS-1$
        
        return stateId;    
    }
    
    /**
     * Maps each action referenced by the state to its destination, in child order. The stateId
     * parameter is reused as the loop variable, so it no longer holds the source state after the
     * first iteration. An action with no destination aborts the whole lookup with a
     * TeamRepositoryException instead of being skipped.
     */
    private List<String> getNextStateIdsByCurrentStateId(ProcessWorkflowUtil processWorkflowUtil, String type, String stateId) throws TeamRepositoryException
    {
        List<String> stateIds = new ArrayList<String>();

        IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(type);
        
        List<String> actionIds = getActionIdsByStateId(processWorkflowUtil, type, stateId);
        for (String actionId : actionIds) {
            stateId = getStateIdForActionId(workflowElement, actionId);
            if (stateId != null) {
                stateIds.add(stateId);
            } else {
                String message = Messages.getClientString("Planning_WorkflowService_2", actionId); //$NON-NLS-1$
                throw new TeamRepositoryException(message);
            }
        }
        
        return stateIds;        
    }

	/**
	 * Throws WorkflowStateNotFoundException when the workflow has no state with this id, and
	 * validateState catches it to fall back to the initial-state check. A found state with no
	 * action children yields an empty list, so no move from it to a different state validates.
	 */
	private List<String> getActionIdsByStateId(ProcessWorkflowUtil processWorkflowUtil, String type, String stateId) throws TeamRepositoryException
    {
        List<String> actionIds = new ArrayList<String>();

        IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(type);
        IProcessConfigurationElement stateElement = getStateElement(workflowElement, stateId);
        if (stateElement == null) {
            String message = Messages.getClientString("Planning_WorkflowService_3", stateId); //$NON-NLS-1$
            WorkflowStateNotFoundException e = new WorkflowStateNotFoundException(message);
            throw e;
        }
        
        IProcessConfigurationElement[] actionElements = stateElement.getChildren();
        for (IProcessConfigurationElement actionElement : actionElements) {
            if ("action".equals(actionElement.getName())) { //$NON-NLS-1$
                actionIds.add(actionElement.getAttribute("id")); //$NON-NLS-1$
            }
        }
        
        return actionIds;        
    }
    
    /**
     * Scans only the direct children of the workflow element, not the action references nested
     * inside states. The first action whose id equals actionId wins, and null comes back when none
     * matches, including when actionId is null.
     */
    private String getStateIdForActionId(IProcessConfigurationElement workflowElement, String actionId) throws TeamRepositoryException
    {
        String stateId = null;
        
        IProcessConfigurationElement[] workflowChildElems = workflowElement.getChildren();
        for (IProcessConfigurationElement workflowChildElem : workflowChildElems) {
            String elemName = workflowChildElem.getName();
            if ("action".equals(elemName) && workflowChildElem.getAttribute("id").equals(actionId)) { //$NON-NLS-1$ //$NON-NLS-2$
                stateId = workflowChildElem.getAttribute("state"); //$NON-NLS-1$
                break;
            }
        }
        
        return stateId;
    }
    
    /**
     * Same scan as getStateElement, but it fetches the workflow definition by type itself; it
     * returns null for an unknown or null id.
     */
    private IProcessConfigurationElement getStateById(ProcessWorkflowUtil processWorkflowUtil, String type, String stateId) throws TeamRepositoryException
    {
        IProcessConfigurationElement stateElement = null;
        
        IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(type);
        IProcessConfigurationElement[] workflowChildElems = workflowElement.getChildren();
        for (IProcessConfigurationElement workflowChildElem : workflowChildElems) {
            String elemName = workflowChildElem.getName();
            if ("state".equals(elemName) && workflowChildElem.getAttribute("id").equals(stateId)) { //$NON-NLS-1$ //$NON-NLS-2$
                stateElement = workflowChildElem;
                break;
            }
        }
        
        return stateElement;
    }
    
    /**
     * Returns the first direct "state" child with the given id, or null; callers decide whether
     * null is an error.
     */
    private IProcessConfigurationElement getStateElement(IProcessConfigurationElement workflowElement, String stateId) {
        IProcessConfigurationElement result = null;

        IProcessConfigurationElement[] workflowChildElems = workflowElement.getChildren();
        for (IProcessConfigurationElement workflowChildElem : workflowChildElems) {
            String elemName = workflowChildElem.getName();
            if ("state".equals(elemName) && workflowChildElem.getAttribute("id").equals(stateId)) { //$NON-NLS-1$ //$NON-NLS-2$
                result = workflowChildElem;
                break;
            }
        }
        
        return result;        
    } 

	private boolean isNullOrEmpty(String s) {
		if (s == null || s.equals("")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Finds the action that moves sourceState to targetState and returns the first matching action
	 * id in the source state's child order. For example, with "s1" referencing "a1" leading to
	 * "s2" and "a2" leading to "s3", asking for "s1" to "s3" yields "a2".
	 */
	@Override
	public String findWorkflowActionForTransition(IProjectAreaHandle projectAreaHandle, String workflowType, String sourceState, String targetState) throws TeamRepositoryException
	{
		// Empty or identical states need no action, so null is returned before any repository
		// fetch. An unknown source state, by contrast, throws from getActionIdsByStateId.
		if (this.isNullOrEmpty(sourceState) || this.isNullOrEmpty(targetState) || sourceState.equals(targetState)) {
			return null;
		}
		ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(this.getProcessArea(projectAreaHandle), getService(IProcessServerService.class));
		IProcessConfigurationElement workflowElement = processWorkflowUtil.getWorkflowDefinitionByType(workflowType);
		List<String> actionIds = getActionIdsByStateId(processWorkflowUtil, workflowType, sourceState);
		for (String actionId : actionIds) {
			String state = getStateIdForActionId(workflowElement, actionId);
			if (state.equals(targetState)) {
				return actionId;
			}
		}
		return null;
	}

	@Override
	public boolean isValidState(IProjectAreaHandle projectAreaHandle, String workflowType, String state) throws TeamRepositoryException {
		StateInfo info = this.getStateInfo(projectAreaHandle, workflowType, state);
		if (info != null) {
			return true;
		}
		return false;

	}
	
	/**
	 * Returns the workflow id that ProcessWorkflowUtil reports as bound to the artifact type.
	 */
	public String getBoundWorkflowId(IProjectAreaHandle projectAreaHandle, String artifactType) throws TeamRepositoryException {
		ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(this.getProcessArea(projectAreaHandle), getService(IProcessServerService.class));
		return processWorkflowUtil.getBoundWorkflowId(artifactType);
	}
}
