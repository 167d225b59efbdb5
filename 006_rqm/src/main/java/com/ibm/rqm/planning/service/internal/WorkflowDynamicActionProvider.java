/*
 * Supplies process dynamic actions for test artifact workflows. computeActions compares the
 * requested path with the action path of six workflow types. On a match it passes that type's enum
 * name to getDynamicActions; any other path yields an empty array. getDynamicActions finds the
 * project area from the current process container and asks ProcessWorkflowUtil for the action
 * infos of that type. It wraps each info as a DynamicAction with its id, name and description.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessContainer;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.service.AbstractDynamicActionProvider;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IPath;

public class WorkflowDynamicActionProvider extends AbstractDynamicActionProvider
{

    @Override
    public DynamicAction[] computeActions(IPath actionPath) throws TeamRepositoryException
    {
        // Paths are compared as strings and checked in this order, so the first type whose
        // actionPath equals actionPath.toString() wins. For example, a path matching the TESTCASE
        // action path calls getDynamicActions("TESTCASE"), since name() returns the constant's
        // name.
        if(IWorkflowService.WorkflowType.TESTPLAN.actionPath().equals(actionPath.toString()))
        {
            return getDynamicActions(IWorkflowService.WorkflowType.TESTPLAN.name());
        }
        else if(IWorkflowService.WorkflowType.TESTSUITE.actionPath().equals(actionPath.toString()))
        {
            return getDynamicActions(IWorkflowService.WorkflowType.TESTSUITE.name());
        }
        else if(IWorkflowService.WorkflowType.TESTCASE.actionPath().equals(actionPath.toString()))
        {
            return getDynamicActions(IWorkflowService.WorkflowType.TESTCASE.name());
        }
        else if(IWorkflowService.WorkflowType.TESTSCRIPT.actionPath().equals(actionPath.toString()))
        {
            return getDynamicActions(IWorkflowService.WorkflowType.TESTSCRIPT.name());
        }
        else if(IWorkflowService.WorkflowType.TESTCASERESULT.actionPath().equals(actionPath.toString()))
        {
            return getDynamicActions(IWorkflowService.WorkflowType.TESTCASERESULT.name());
        }
        else if(IWorkflowService.WorkflowType.TESTSUITERESULT.actionPath().equals(actionPath.toString()))
        {
            return getDynamicActions(IWorkflowService.WorkflowType.TESTSUITERESULT.name());
        }
        else
        {
            // An unmatched path gets an empty array, never null.
            return new DynamicAction[] {};
        }
    }
    
    private DynamicAction[] getDynamicActions(String type) throws TeamRepositoryException
    {
        IProcessContainer processContainer = getProcessContainer();
        IProcessArea processArea = null;
        List<DynamicAction> dynamicActions = new ArrayList<DynamicAction>();
        
        // Both branches end with a project area. A team area's project area is fetched in full
        // from the repository before the cast, while a project area container is used directly.
        if (processContainer instanceof ITeamArea)
        {
            ITeamArea teamArea = (ITeamArea) processContainer;
            processArea = (IProjectArea) getRepositoryItemService().fetchItem(teamArea.getProjectArea(),IRepositoryItemService.COMPLETE);
        }
        else if (processContainer instanceof IProjectArea)
            processArea = (IProjectArea) processContainer;

        // Any other kind of container leaves processArea null, and the method returns an empty
        // array.
        if(processArea != null)
        {            
            ProcessWorkflowUtil processWorkflowUtil = new ProcessWorkflowUtil(processArea, getProcessService());
            List<ActionInfo> actionInfos = processWorkflowUtil.getActionInfos(type);
            
            for (ActionInfo actionInfo : actionInfos)
            {
                DynamicAction dynamicAction = new DynamicAction(this,actionInfo.getId(),actionInfo.getName(),actionInfo.getDescription());
                dynamicActions.add(dynamicAction);
            }
        }
        
        // The result keeps the order of the action infos returned by ProcessWorkflowUtil.
        return dynamicActions.toArray(new DynamicAction[dynamicActions.size()]);
    }

}
