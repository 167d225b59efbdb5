package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.process.common.service.rest.IApprovalRestService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class ExecutionResultRestService extends TestArtifactRestCommon implements IExecutionResultRestService
{
    @Override
    public IExecutionResult postExecutionResult(final ParamsPostExecResult params) throws TeamRepositoryException
    {
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        final List<String> actions = new ArrayList<String>();
        final List<String> secondaryActions = new ArrayList<String>();
        final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();

        final SaveOperationParameters<IExecutionResult> saveParams =
            new SaveOperationParameters<IExecutionResult>();

        final IProjectAreaHandle projectArea = com.ibm.rqm.common.service.util.ProcessUtil
        .getProjectAreaHandle((IRepositoryItemService) getService(IRepositoryItemService.class), params);

        IProcessArea processArea = null;
        IExecutionResult executionResult = null;
        actions.add(params.newExecutionResult ? "create" : "edit");

        String terName = null;   // only set for a created Result from Execution Work Item
        
        if (params.newExecutionResult)
        {

            IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
            processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle,new String[]{"projectArea"});

            executionResult = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
            
            if (!ProcessUtil.isTeamArea(rSvc, processAreaHandle.getItemId())) {
                ITestcaseExecutionRecord ter = ExecutionRestServiceUtil.fetchEWI(rSvc, params.ewiItemId, null);
                terName = ter.getName();

                IProcessAreaHandle terProcessArea = ter.getProcessArea();
                if (ProcessUtil.isTeamArea(rSvc, terProcessArea.getItemId())) {
                    processAreaHandle = terProcessArea;
                    processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle, new String[] { "projectArea" });
                }
            }
            executionResult.setProcessArea(processAreaHandle);

        }
        else
        {
            if(params.resultItemId != null)
            {
                IExecutionResultHandle resultHande = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE.createItemHandle(
                        params.resultItemId, params.resultStateId);
                executionResult = (IExecutionResult) rSvc.fetchItem(resultHande, null);
            }
            else if(params.id != null)
            {
                executionResult = getExecutionResultService().findExecutionResultWithId(params.id, params.includeArchived,
                        projectArea);
            }
            else if(params.externalId != null)
            {
                executionResult = getExecutionResultService().findExecutionResultWithExternalId(params.externalId,
                        params.includeArchived, false, projectArea);
            }
            else
            {
                throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.4"));
            }

            if(params.incrementStateOnly)
            {
                return getExecutionResultService().save((IExecutionResult) executionResult.getWorkingCopy());
            }

            IProcessAreaHandle processAreaHandle = executionResult.getProcessArea();
            processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle, new String[] { "projectArea" });

        }

        boolean buildUniqueName = false;
        String newName = null;
        if(RestUtils.isParameterSet(params.name))
        {
            newName = Util.trimToSmallString(params.name.trim());
        }
        else if(executionResult.isNewItem())
        {
            newName = terName;
            buildUniqueName = true;
        }
        if(newName != null)
        {
            newName = getExecutionResultService().nameUniquenessConstraint(projectArea, executionResult, newName, buildUniqueName);
            executionResult = (IExecutionResult) executionResult.getWorkingCopy();
            if(!executionResult.isNewItem() && executionResult.getName().equals(newName))
            {
                setReviewWorkitemName(processArea, executionResult, newName);
            }
            // set name in result only after name is set for review
            executionResult.setName(newName);
        }

        IProcessArea erProcessArea = (IProcessArea) rSvc.fetchItem(executionResult.getProcessArea(),
                new String[] {
                    ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()
                });

        // When the result moves to another process area, the edit action is also checked in its current area
        if(params.updateTeamArea && ((RestUtils.isParameterSet(params.teamArea)
                && !RestUtils.sameUUID(executionResult.getProcessArea().getItemId(), processArea.getItemId().getUuidValue()))
                || (!RestUtils.sameUUID(executionResult.getProcessArea().getItemId(), processArea.getItemId().getUuidValue())
                    && erProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea))))
        {

            secondaryActions.add("edit");
            secondaryAreas.add(erProcessArea);
        }

        saveParams.setItem(executionResult);

        //a Scenario could be that it is created but not yet 'saved', then no state is set.
        String state = executionResult.getWorkflowState();
        if(state == null || state.equals(""))
        {
            state = params.workflowState;
        }

        // Workflow state
        if(!((IWorkflowService) getService(IWorkflowService.class)).isValidState(projectArea, IWorkflowService.WorkflowType.TESTCASERESULT.name(), state))
        {
            StateInfo stateInfo = ((IWorkflowService) getService(IWorkflowService.class)).getInitialStateInfo(projectArea,
                    IWorkflowService.WorkflowType.TESTCASERESULT.name());
            state = stateInfo.getId();
        }
        saveParams.addAttribute("state", state);
        saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASERESULT.name());
        String workflowAction = null;
        // Workflow action
        if(RestUtils.isParameterSet(params.workflowAction))
        {
            workflowAction = params.workflowAction;
        }
        else if(!params.isNewItem && !params.newExecutionResult && RestUtils.isParameterSet(params.workflowState))
        {
            workflowAction = findWorkflowAction(projectArea, executionResult, params.workflowState,
                    IWorkflowService.WorkflowType.TESTCASERESULT);
        }
        if(workflowAction == null)
        {
            ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
            if(info != null)
            {
                workflowAction = info.getWorkflowAction();
                params.workflowState = info.getTargetState();
            }
            ApprovalTrackingsInfo.unSet();
        }
        if(workflowAction != null)
        {
            actions.add(IWorkflowService.WorkflowType.TESTCASERESULT.actionPath(workflowAction));
            saveParams.addAttribute("workflowAction", workflowAction);
        }

        ParamsAdvisor advParam = new ParamsAdvisor();
        advParam.defectIds = params.defectIds;
        advParam.removeDefectIds = params.removeDefectIds;
        advParam.elementResultJsonString = params.elementResultJsonString;
        advParam.updatedElementResultJsonString = params.updatedElementResultJsonString;
        advParam.elementResultParams = params.elementResultParams;
        advParam.state = params.state;
        advParam.projectArea = projectArea.getItemId().getUuidValue();
        advParam.hasDefect = params.hasDefect;
        advParam.isNewResult = params.newExecutionResult;
        advParam.isWebUi = params.isWebUI;
        advParam.workflowState = params.workflowState;
        advParam.script = params.script;
        advParam.scriptStateId = params.scriptStateId;

        final ParamsPostReturn returnParams = new ParamsPostReturn();

        saveParams.addAttribute("ParamsAdvisor", advParam);

        String artifactItemTypeName = executionResult.getItemType().getName();

        String artifactPackageUri = executionResult.getItemType().getNamespaceURI();

        final IApprovalRestService.ParamsPostBatchUpdate approvalParams = getApprovalParams(executionResult.getItemId().getUuidValue(),
                params.approvalJson, params.approvalGeneralComment, artifactPackageUri, artifactItemTypeName, params.esignPassword, params.esignComment);

        // The save runs through the process advisor unless the caller is the administrator or the execution is cancelled
        if(!getAuthenticatedContributor().getItemId().equals(Contributor.ADMIN_UUID) && !params.isCancelExecution)
        {
            try
            {

                IServerProcess serverProcess = ((IProcessServerService) getService(IProcessServerService.class)).getServerProcess(
                        processArea);

                final AdvisableOperation advisableOperation = new AdvisableOperation(
                        "com.ibm.rqm.execution.result.save", saveParams, processArea) {
                    
                    // Override run to remove existing validation and save
                    public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
                    throws TeamRepositoryException
                    {
                        IExecutionResult item = (IExecutionResult) saveParams.getItem();
                        IExecutionResult newItem = doPostExecutionResult(item, params, returnParams);
                        returnParams.er = newItem;
                        saveParams.setItem(newItem);
                        
                        return null;
                    }

                    @Override
                    public String[] getActions() throws TeamRepositoryException
                    {
                        return actions.toArray(new String[actions.size()]);
                    }

                    @Override
                    public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException
                    {
                        return secondaryActions.toArray(new String[secondaryActions.size()]);
                    }

                    @Override
                    public IProcessArea[] getSecondaryProcessAreas()
                    {
                        return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
                    }

                };

                // In one transaction, new results are saved before the approvals are updated,
                // existing results after
                if(approvalParams != null)
                {
                    runInTransaction(false, new ITransactionRunnable<Object>() {

                        @Override
                        public Object run() throws TeamRepositoryException
                        {
                            if(params.newExecutionResult)
                            {
                                serverProcess.adviseAndExecute(advisableOperation);

                                ((IApprovalRestService) getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);
                            }
                            else
                            {
                                ((IApprovalRestService) getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);

                                serverProcess.adviseAndExecute(advisableOperation);
                            }

                            return null;
                        }
                    });

                }
                else
                {
                    serverProcess.adviseAndExecute(advisableOperation);
                }
                
                
            }
            catch(TeamOperationCanceledException e)
            {
                IOperationReport report = e.getReport();
                String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
                throw new TeamRepositoryException(message, e);
            }

            executionResult = (IExecutionResult) saveParams.getItem();

            postUpdate(returnParams);

            return executionResult;
        }
        else
        {
            // Without the advisor, the save and the approval update still share one transaction
            if(approvalParams != null)
            {
                final IExecutionResult _executionResult = executionResult;
                try
                {
                    runInTransaction(false, new ITransactionRunnable<Object>() {
          
                        @Override
                        public Object run() throws TeamRepositoryException
                        {
                            IExecutionResult retResult = null;
                            if(params.newExecutionResult)
                            {
                                retResult = doPostExecutionResult(_executionResult, params, returnParams);
                            }
                            
                            IApprovalRestService apprvService = ((IApprovalRestService) getService(IApprovalRestService.class));
                            apprvService.postBatchUpdate(approvalParams);

                            if (retResult == null) {
                                retResult = doPostExecutionResult(_executionResult, params, returnParams);
                            }
                            returnParams.er = retResult;
                            
                            return null;
                        }
                    });
                }
                catch(TeamOperationCanceledException e)
                {
                    IOperationReport report = e.getReport();
                    String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
                    throw new TeamRepositoryException(message, e);
                }
            }
            else {
                IExecutionResult retResult = doPostExecutionResult(executionResult, params, returnParams);
                
                returnParams.er = retResult;
            }
            
            postUpdate(returnParams);

            return returnParams.er;

        }

    }
    
    private IExecutionResult doPostExecutionResult(IExecutionResult executionResult, ParamsPostExecResult params, ParamsPostReturn returnParams) throws TeamRepositoryException {
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        
        final IProjectAreaHandle projectArea = com.ibm.rqm.common.service.util.ProcessUtil
                .getProjectAreaHandle(getItemService(), params);

        if(params.newExecutionResult)
        {
            TestArtifactCommon.setCreationDate(executionResult);

            // Throw an exception if execution work item is not set
            if(!RestUtils.isParameterSet(params.ewiItemId))
            {
                throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemIdNotProvided_1"));
            }
        }
        else
        {
            // Throw an exception if a stateID is provided and it does not match what the
            // current state of the execution result is
            if((params.resultStateId != null) && !params.resultStateId.equals(CommonUtils.resolveStateId(executionResult, rSvc)))
            {
                processAndThrowStaleDataException(executionResult, null);
            }

            assertArtifactLock(projectArea, executionResult, params.state, params.isWorkflowStateOnlyModified);
        }
        
        boolean done = false;
        do
        {
            try
            {
                executionResult = modifyER(executionResult, params, returnParams);
                done = true;
            }
            catch(StaleDataException sde)
            {
                // Retry with the current state unless the caller asked for a specific state
                if(params.resultStateId != null)
                {
                    processAndThrowStaleDataException(executionResult, sde);
                }
                executionResult = (IExecutionResult) rSvc.fetchItem(executionResult, null);

            }
        }
        while(!done);
        
     // Remove reference to removeDefectIds
        if(params.removeDefectIds != null && params.removeDefectIds.length > 0)
        {
            for(int i = 0; i < params.removeDefectIds.length; ++i)
            {
                getExecutionResultService().removeDefect(executionResult, params.removeDefectIds[i]);
            }
        }

        // adding references to DefectIds
        if(params.defectIds != null && params.defectIds.length > 0)
        {
            for(int i = 0; i < params.defectIds.length; ++i)
            {
                getExecutionResultService().linkDefect(executionResult, params.defectIds[i]);
            }
        }

        if(!params.isWebUI)
        {
            ((IAuditEventService) getService(IAuditEventService.class)).createEvent(executionResult,
                    com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent"));
        }

        return executionResult;
    }

    private boolean isResultContainRemoteScript(IExecutionResult er) throws TeamRepositoryException {
        IVersionedExecutionScriptHandle vScriptHandle = er.getVScript();
        if (vScriptHandle == null) {
            return false;
        }

        IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScriptByHandle(vScriptHandle);

        if (script instanceof IRemoteExecutionScript) {
            return true;
        }
        return false;
    }
}
