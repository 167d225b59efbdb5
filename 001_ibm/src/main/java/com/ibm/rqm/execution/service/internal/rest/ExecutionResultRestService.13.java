package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.model.InstructionType;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.service.rest.IApprovalRestService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class ExecutionResultRestService extends TestArtifactRestCommon  implements IExecutionResultRestService{

    /**
     * Cancels the given request, tells its selected adapter to cancel and marks its result as cancelled.
     * Returns 0 when the request was already cancelled or complete, 1 otherwise.
     */
    private int internalCancelRequest(IProcessArea processArea, IExecutionRequest request) throws TeamRepositoryException {
        // A null state counts as neither cancelled nor complete, so such a request goes on to be
        // cancelled. The match ignores case.
        boolean isCancelledOrCompletedRequest = request.getState() == null ? false : ((request.getState().equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.cancelled")) || //$NON-NLS-1$
                                                (request.getState().equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.complete"))); //$NON-NLS-1$

        // Returning 0 here skips the permission check and every post below, so repeating a cancel
        // has no effect.
        if (isCancelledOrCompletedRequest) {
            return 0;
        }

        // The owner may always cancel their own request. Anyone else needs the execute permission
        // with the cancel action in the project area, and the assert throws when it is missing.
        if (!getAuthenticatedContributor().sameItemId(request.getOwner())) {
            IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
            permSvc.assertPermissionProcessAreaHandle(processArea.getProjectArea(), 
                    "com.ibm.rqm.planning.testcase.execute", "cancel"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // We cancel the request first:
        IAdapterRequestRestService.ParamsPostRequest requestParam = new IAdapterRequestRestService.ParamsPostRequest();
        // isNew false makes this post update the existing request rather than create one.
        requestParam.isNew = false;
        requestParam.projectAreaItemId = processArea.getProjectArea().getItemId().getUuidValue();
        requestParam.itemId = request.getItemId();
        requestParam.state = "com.ibm.rqm.executionframework.common.requeststate.cancelled"; //$NON-NLS-1$
        IAdapterRequestRestService execRequestRestSvc = (IAdapterRequestRestService)getService(IAdapterRequestRestService.class);
        // The request is replaced by the posted result, and the adapter and result handles below
        // are read from that returned request.
        request = execRequestRestSvc.postCreateRequest(requestParam);

        // We inform the adapter that we want to cancel:
        IToolAdapterHandle adapterH = request.getSelectedAdapter();
        IRepositoryItemService rSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);
        // The adapter is told only when one was selected and its item still exists; otherwise the
        // request and result are still cancelled.
        if (adapterH != null && rSvc.itemExists(adapterH)) {
            IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry toolParam = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
            toolParam.projectAreaItemId = processArea.getProjectArea().getItemId().getUuidValue();
            toolParam.isNew = false;
            toolParam.uuid = adapterH.getItemId();
            IInstruction cancelInstruction = (IInstruction) IInstruction.HELPER_TYPE.createHelper();
            cancelInstruction.setInstructionType(InstructionType.CANCEL_LITERAL.getName());
            // The adapter receives the request's numeric id as text, not its item id.
            cancelInstruction.setRequestId(String.valueOf(request.getId()));
            toolParam.instructions = new IInstruction[] { cancelInstruction };
            IToolAdapterRegistrationRestService adapterRegistryRestSvc = (IToolAdapterRegistrationRestService)getService(IToolAdapterRegistrationRestService.class);
            adapterRegistryRestSvc.postRegister(toolParam);
        }

        // We cancel the execution result too:
        IExecutionTaskResultHandle erHandle = request.getTerResult();
        if (erHandle != null) {
            IExecutionResultRestService.ParamsPostExecResult resultParams = new IExecutionResultRestService.ParamsPostExecResult();
            resultParams.newExecutionResult = false;
            resultParams.projectArea = processArea.getProjectArea().getItemId().getUuidValue();

            // The team area is set only when the process area is a team area; for a project area
            // it stays unset and only the project area is sent.
            if (ProcessUtil.isTeamArea(getItemService(), processArea.getItemId())) {
                resultParams.teamArea = processArea.getItemId().getUuidValue();
            }

            resultParams.isCancelExecution = true;
            resultParams.resultItemId = erHandle.getItemId();
            // A cancelled result is posted with the inconclusive state, not a separate cancelled
            // state.
            resultParams.state = IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId();
            postExecutionResult(resultParams);
        }

        // 1 signals that a cancel was actually carried out.
        return 1;
    }

    /**
     * Builds batch approval parameters for one artifact, copying the fields unchanged. Returns
     * null when no approval JSON is given, so callers must check for null before posting.
     */
    private IApprovalRestService.ParamsPostBatchUpdate getApprovalParams(String itemId, String approvalJson, String generalComment,
            String artifactPackageUri, String artifactItemTypeName, String esignPassword, String esignComment) {
        if (!RestUtils.isParameterSet(approvalJson)) {
            return null;
        }

        IApprovalRestService.ParamsPostBatchUpdate approveParams = new IApprovalRestService.ParamsPostBatchUpdate();
        approveParams.artifactItemId = itemId;
        approveParams.operationJson = approvalJson;
        approveParams.artifactItemTypeName = artifactItemTypeName;
        approveParams.artifactPackageUri = artifactPackageUri;
        approveParams.comment = generalComment;
        approveParams.esignPassword = esignPassword;
        approveParams.esignComment = esignComment;
        return approveParams;
    }
    
    /**
     * Items that are not execution task results are ignored silently.
     */
    protected void setState(IManagedItem item, String state) {
        if (item instanceof IExecutionTaskResult) {
            ((IExecutionTaskResult) item).setWorkflowState(state);
        }
    }

    /**
     * Returns null for items that are not execution task results, or when the result has no
     * workflow state.
     */
    protected String getState(IManagedItem item) {
        String result = null;
        if (item instanceof IExecutionTaskResult) {
            result = ((IExecutionTaskResult) item).getWorkflowState();
        }
        return result;
    }
}
