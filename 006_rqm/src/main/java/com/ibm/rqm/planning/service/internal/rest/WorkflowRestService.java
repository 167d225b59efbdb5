/*
 * REST entry points for workflow lookups. Each method checks its required parameters, turns the
 * projectArea UUID string into a project area handle and passes the query to IWorkflowService.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IWorkflowRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;

import java.util.List;

public class WorkflowRestService extends AbstractService implements IWorkflowRestService {

    /**
     * Both projectArea and type are required; the initial state for that artifact type is whatever
     * IWorkflowService reports for the project area.
     */
    @Override
    public StateInfo getInitialStateInfo(ParamWorkflow paramWorkflow) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(paramWorkflow.projectArea) || !RestUtils.isParameterSet(paramWorkflow.type)) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
                    "projectArea", "type")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        StateInfo result = null;
        IProjectAreaHandle project = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(paramWorkflow.projectArea), null);
        result = getService(IWorkflowService.class).getInitialStateInfo(project, paramWorkflow.type);
        return result;
    }


    /**
     * All three of projectArea, type and state must be set. The service's list of actions for that
     * state is copied into an array of exactly its size, so an empty list gives an empty array.
     */
    @Override
    public ActionInfo[] getActionInfosForStateId(ParamWorkflow paramWorkflow) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(paramWorkflow.projectArea) || !RestUtils.isParameterSet(paramWorkflow.type) || !RestUtils.isParameterSet(paramWorkflow.state)) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
                    "projectArea", "type", "state")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        
        IProjectAreaHandle project = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(paramWorkflow.projectArea), null);
        List<ActionInfo> actions = getService(IWorkflowService.class).getActionInfosByStateId(project, paramWorkflow.type, paramWorkflow.state);
        return actions.toArray(new ActionInfo[actions.size()]);
    }

}
