package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.process.common.service.rest.IApprovalRestService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon implements IExecutionResultGroupRestService {

	public static final String PROP_ELEMENT_ADAPTERID = "adapterId"; 
	
	public static final String PROP_ELEMENT_WORKITEM_ID = "workItemid"; 
	public static final String PROP_ELEMENT_WORKITEM_XTRNL_ID = "workItemExternalId"; 
	public static final String PROP_ELEMENT_TESTSCRIPT_XTRNL_ID = "testScriptExternalId"; 

	private static final String EXEC_RESULTGROUP_FETCH_ALL_ERROR = "EXEC_RESULTGROUP_FETCH_ALL_ERROR"; //$NON-NLS-1$
	
	public static final String PROP_ELEMENT_TESTSCRIPTID = "testScriptId"; //$NON-NLS-1$
	
	private static final String CURRENT = "Current"; //$NON-NLS-1$
	private static final String NOTCURRENT = "NotCurrent"; //$NON-NLS-1$
	
	private enum ItemIdType {
		itemId,
		stateId
	}
	
	public ExecutionResultGroupDTO[] getExecutionResultGroupDTOs(ParamsGetExecResultGroup params) throws TeamRepositoryException {
		IExecutionResultGroup[] executionResultGroup = getExecutionResultGroup(params);
		if (executionResultGroup == null) {
			return new ExecutionResultGroupDTO[0];
		}
		
		return toDTO(executionResultGroup, params);	
	}
	
	
	@SuppressWarnings("deprecation")
	public IExecutionResultGroup[] getExecutionResultGroup(ParamsGetExecResultGroup params) throws TeamRepositoryException {
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(this.getItemService(), params);
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		
		// The lookup keys are tried in a fixed order: itemId, id, externalId, time range, name,
		// resultId, originator, then ewiItemId. Only the first one that is set is used.
		if(RestUtils.isParameterSet(params.itemId)) {
			
			IExecutionResultGroupHandle testSuiteHandle = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(params.itemId, params.stateId);
			
			if(testSuiteHandle != null) {
				IExecutionResultGroup erg = null;
				// With a stateId, that exact historical state is fetched. Otherwise the current
				// state of the item is fetched.
				if (RestUtils.isParameterSet(params.stateId)) {
					erg = (IExecutionResultGroup) rSvc.fetchState(testSuiteHandle, null);
				} else {
					erg = (IExecutionResultGroup) rSvc.fetchItem(testSuiteHandle, null);
				}
				return new IExecutionResultGroup[]{erg};
			}
		}else if(params.id != null) {		
			IExecutionResultGroup suite = getExecutionResultGroupService().findExecutionResultGroupById(params.id, params.includeArchived, projectArea);
			// A null return tells callers that no group matched. getExecutionResultGroupDTOs turns
			// it into an empty array.
			if (suite == null) {
				return null;
			}
			// A lookup by id only returns the group when no stateId was given or the stateId
			// matches the current state.
			if (!RestUtils.isParameterSet(params.stateId) || params.stateId.equals(CommonUtils.resolveStateId(suite, rSvc))) {
				return new IExecutionResultGroup[] { suite };
			} else {
				processStaleDataException(suite, null);
			}
		} 
		else if(RestUtils.isParameterSet(params.externalId)) {
			IExecutionResultGroup suite = getExecutionResultGroupService().findExecutionResultGroupByExternalId(params.externalId, params.includeArchived, params.includeCloneForSnapshot, projectArea);
			if (suite == null) {
				return null;
			}
			if (!RestUtils.isParameterSet(params.stateId) || params.stateId.equals(CommonUtils.resolveStateId(suite, rSvc))) {
				return new IExecutionResultGroup[] {suite};
			} else {
				processStaleDataException(suite, null);
			}
		}
		else if(params.endTime != null && params.startTime != null) {
			if (params.outOfTimePeriod) {
				return getExecutionResultGroupService().findAllExecutionResultGroupByInTimePeriod(params.startTime, params.endTime, params.includeArchived, projectArea);
			} else {
				return getExecutionResultGroupService().findAllExecutionResultGroupByOutOfTimePeriod(params.startTime, params.endTime, params.includeArchived, projectArea);
			}
		}
		else if(RestUtils.isParameterSet(params.name)) {
			return getExecutionResultGroupService().findAllExecutionResultGroupByName(params.name, params.includeArchived, projectArea);		
		} else if (params.resultId != null) {
			IExecutionResult result = ((IExecutionResultService) getService(IExecutionResultService.class)).findExecutionResultWithId(params.resultId, false, projectArea);
			IExecutionResultGroupService ergSvc = (IExecutionResultGroupService) getService(IExecutionResultGroupService.class);
			// When the result id matches no result, this returns null instead of querying groups.
			return result == null ? null : ergSvc.findExecutionResultGroupByTestcaseResult(projectArea, params.includeArchived, result);
		} else if (RestUtils.isParameterSet(params.originator)) {
			UUID uuid = UUID.valueOf(params.originator);
			IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);
			return getExecutionResultGroupService().findAllExecutionResultGroupByOwner(contributor, params.includeArchived, projectArea);
		} else if (RestUtils.isParameterSet(params.ewiItemId)) {
			ITestcaseExecutionRecordHandle ewi = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(params.ewiItemId, null);
			return getExecutionResultGroupService().findAllExecutionResultGroupByEwi(ewi, params.includeArchived, projectArea);
		}
		
		// This point is reached only when no supported lookup parameter was set. The error is
		// logged and thrown with the project area name and user id.
		String projectAreaName = ((IProjectArea) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(projectArea, null)).getName();
		String userid = getAuthenticatedUserId();
		LogUtils.error("com.ibm.rqm.execution.service", EXEC_RESULTGROUP_FETCH_ALL_ERROR, new Object[] {projectAreaName, userid}); //$NON-NLS-1$
		throw new IllegalArgumentException(LogUtils.getMessage("com.ibm.rqm.execution.service", EXEC_RESULTGROUP_FETCH_ALL_ERROR, new Object[] {projectAreaName, userid})); //$NON-NLS-1$
	}
	
	public IExecutionResultGroup[] getExecutionResultGroupModifiedSince(ParamsGetExecResultGroup params, Date modifiedSince) throws TeamRepositoryException {
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(this.getItemService(), params);
		return getExecutionResultGroupService().findAllExecutionResultGroupModifiedSince(params.includeArchived, modifiedSince, projectArea);
	}


	
	public ExecutionResultGroupDTO postExecutionResultGroupDTO(ParamsPostExecResultGroup params) throws TeamRepositoryException {
		return executionResultGroupToDTO(postExecutionResultGroup(params), params);
	}
	
	public ExecutionResultGroupSummaryDTO postExecutionResultGroupSummaryDTO(ParamsPostExecResultGroup params) throws TeamRepositoryException {
		return executionResultGroupToSummaryDTO(postExecutionResultGroup(params), params);
	}
	
	
	@Override
	public ITransactionStatus save(TransactionItem item, ParamsPostExecResultGroup wrapper) throws TeamRepositoryException {
		ExecutionResultGroupDTO result = postExecutionResultGroupDTO(wrapper);
		// The saved DTO is cast to EObject so it can be carried as the transaction payload. The
		// item id must parse as a UUID.
		return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(result.getItemId()), (EObject) result);
	}
	
	
	public IExecutionResultGroup postExecutionResultGroup(final ParamsPostExecResultGroup params) throws TeamRepositoryException {
		List<String> actions = new ArrayList<String>();
		List<String> secondaryActions = new ArrayList<String>();
		List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
		final SaveOperationParameters<IExecutionResultGroup> saveParams = new SaveOperationParameters<IExecutionResultGroup>();
		final IExecutionResultGroupService executionResultGroupService = (IExecutionResultGroupService)getService(IExecutionResultGroupService.class);
		final IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
		
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle, new String[] {"projectArea"});  //$NON-NLS-1$
		IProjectAreaHandle projectAreaHandle = processArea.getProjectArea();
		
		// The primary action is "create" for a new group and "edit" otherwise. A workflow action
		// path is added to it later if one applies.
		actions.add(params.newExecutionResult ? "create" : "edit"); //$NON-NLS-1$ //$NON-NLS-2$
		
		IExecutionResultGroup executionResultGroup = null;
		ParamsGetExecResultGroup paramsGet = new ParamsGetExecResultGroup();
		if(params.newExecutionResult) {
			executionResultGroup = (IExecutionResultGroup) IExecutionResultGroup.ITEM_TYPE.createItem();			
			TestArtifactCommon.setCreationDate(executionResultGroup);
			executionResultGroup.setProcessArea(processAreaHandle);
			executionResultGroup.setOriginator(this.getAuthenticatedContributor());			
		} else {
			paramsGet.id = params.id;
			paramsGet.externalId = params.externalId;
			paramsGet.itemId = params.itemId;
			paramsGet.stateId = params.stateId;
			paramsGet.projectArea = params.projectArea;
			paramsGet.teamArea = params.teamArea;
			
			// For an edit, the group is looked up through the same id, externalId, itemId and
			// stateId rules as a GET. If none of those is set, the lookup throws
			// IllegalArgumentException instead of returning empty.
			IExecutionResultGroup[] ergs = this.getExecutionResultGroup(paramsGet);
			if(ergs == null || ergs.length == 0) {
				throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
			}
			executionResultGroup = ergs[0];
			// A caller that sends a stateId must hold the current state of the item. Any older
			// stateId fails with StaleDataException before anything is changed.
			if (params.stateId != null && !params.stateId.equals(CommonUtils.resolveStateId(executionResultGroup, rSvc))) {
				//We have a stale object
				throw new StaleDataException();
			}
			// Only the state is bumped. Saving an unchanged working copy creates a new state, and
			// none of the posted fields are applied.
			if (params.incrementStateOnly) {
				//Increment state, and save out no other changes
				executionResultGroup = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
				return executionResultGroupService.save(executionResultGroup);
			}
		}
		
		// The name is trimmed and cut to the short-string limit before the uniqueness check. Two
		// names that differ only in surrounding spaces or beyond that limit count as the same.
		if(RestUtils.isParameterSet(params.name)) {
			String trimmed = Util.trimToSmallString(params.name.trim());
			executionResultGroupService.nameUniquenessConstraint(projectAreaHandle, executionResultGroup, trimmed, false);
		}
		
		IProcessArea erProcessArea = (IProcessArea) rSvc.fetchItem(executionResultGroup.getProcessArea(), new String[] {"projectArea"});  //$NON-NLS-1$
		// The edit permission is also checked in the group's current process area when the group
		// is moving there from another team area. That happens when a teamArea parameter differs
		// from the stored area, or when the stored area is in the requested project area but
		// differs from the target.
		if(params.updateTeamArea &&
				((RestUtils.isParameterSet(params.teamArea) && 
						(!RestUtils.sameUUID(executionResultGroup.getProcessArea().getItemId(), processArea.getItemId().getUuidValue()))) ||
				(!RestUtils.sameUUID(executionResultGroup.getProcessArea().getItemId(), processArea.getItemId().getUuidValue()) &&
						erProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea)))
				) {
			secondaryActions.add("edit"); //$NON-NLS-1$
			secondaryAreas.add(erProcessArea);
		}
		
		saveParams.setItem(executionResultGroup);
		
		// An existing workflow state wins over the requested one. The result is then checked
		// against the TESTSUITERESULT workflow, and an invalid or missing state is replaced by the
		// workflow's initial state.
		String state = executionResultGroup.getWorkflowState();
		if (state == null || state.equals("")) { //$NON-NLS-1$
			state = params.workflowState;
		}
		if(!((IWorkflowService)getService(IWorkflowService.class)).isValidState(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITERESULT.name(),state)){
			StateInfo stateInfo =((IWorkflowService)getService(IWorkflowService.class)).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITERESULT.name());
		state = stateInfo.getId();
		}
		saveParams.addAttribute("state", state); //$NON-NLS-1$
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITERESULT.name()); //$NON-NLS-1$
		
		String workflowAction = null;
		if(RestUtils.isParameterSet(params.workflowAction)){
			workflowAction =  params.workflowAction;
		} else if (!params.isNewItem && !(params.newExecutionResult) && RestUtils.isParameterSet(params.workflowState)) {
			workflowAction = findWorkflowAction(projectAreaHandle, executionResultGroup, params.workflowState, IWorkflowService.WorkflowType.TESTSUITERESULT);
		}
		
		// If no action was given or derived, fall back to the action and target state recorded in
		// the thread's approval tracking info. That info is cleared right after it is read, so it
		// is used for one save only.
		if (workflowAction == null) {
			ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
			if (info != null) {
				workflowAction = info.getWorkflowAction();
				params.workflowState = info.getTargetState();
			}
			ApprovalTrackingsInfo.unSet();
		}
		if(workflowAction != null){
			actions.add(IWorkflowService.WorkflowType.TESTSUITERESULT.actionPath(workflowAction));
			saveParams.addAttribute("workflowAction",workflowAction); //$NON-NLS-1$
		}
		String artifactItemTypeName = executionResultGroup.getItemType().getName();
		String artifactPackageUri = executionResultGroup.getItemType().getNamespaceURI();
		final IApprovalRestService.ParamsPostBatchUpdate approvalParams = getApprovalParams(executionResultGroup.getItemId().getUuidValue(), params.approvalJson, params.approvalGeneralComment, artifactPackageUri, artifactItemTypeName);
		
		// Advice is bypassed only for the built-in admin contributor. Every other user goes
		// through "com.ibm.rqm.execution.testsuitelog.save" with the collected actions.
		if (this.getAuthenticatedContributor().getItemId().equals(Contributor.ADMIN_UUID)) {
			if (approvalParams != null) {
				final IExecutionResultGroup _executionResultGroup = executionResultGroup;
				try {
					// For the admin contributor the save skips process advice and runs with the
					// approval update in one transaction. For a new group the group is saved
					// before the approval batch and for an existing one after it, so the approval
					// always refers to an item that exists. If either step throws, the whole
					// transaction is rolled back.
					executionResultGroup = (IExecutionResultGroup) runInTransaction(false, new ITransactionRunnable<Object>() {
						@Override
						public Object run() throws TeamRepositoryException {
							IExecutionResultGroup retResult = null;
							if (params.newExecutionResult) {
								retResult = doPostExecutionResultGroup(_executionResultGroup, params);
							}
							((IApprovalRestService)getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);
							
							if (retResult == null) {
								retResult = doPostExecutionResultGroup(_executionResultGroup, params);
							}
							
							return retResult;
						}
					});
				} catch (TeamOperationCanceledException e) {
					IOperationReport report = e.getReport();
					String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
					throw new TeamRepositoryException(message, e);
				}
			} else {
				executionResultGroup = doPostExecutionResultGroup(executionResultGroup, params);
			}
		} else {
			try {
				final IServerProcess serverProcess = ((IProcessServerService)getService(IProcessServerService.class)).getServerProcess(processArea);
				AdvisableOperation advisableOperation = new AdvisableOperation("com.ibm.rqm.execution.testsuitelog.save", saveParams, processArea) { //$NON-NLS-1$
							
					@Override
					public IOperationReport run(IBehaviorConfiguration configuration,
							IProgressMonitor monitor) throws TeamRepositoryException {
						
						// The item is read from saveParams, and the saved result is written back
						// so the caller can pick it up after adviseAndExecute returns. run()
						// returns null and reports no operation problems of its own.
						IExecutionResultGroup item = saveParams.getItem();
						IExecutionResultGroup newItem = doPostExecutionResultGroup(item, params);
						saveParams.setItem(newItem);
						
						return null;
					}

					@Override
					public String[] getActions() throws TeamRepositoryException {
						return actions.toArray(new String[actions.size()]);
					}
					@Override
					public String[] getSecondaryActions(IProcessArea secondaryArea)
							throws TeamRepositoryException {
						
						return secondaryActions.toArray(new String[secondaryActions.size()]);
					}
					
					@Override
					public IProcessArea [] getSecondaryProcessAreas() {
						return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);						
					}
				};
				
				if (approvalParams != null) {
					runInTransaction(false, new ITransactionRunnable<Object>() {

						@Override
						public Object run() throws TeamRepositoryException {
							// Same ordering as the admin branch: a new group is created through
							// advice before its approvals are posted, and an existing group gets
							// its approvals first. Both run in one transaction so a failure in
							// either leaves nothing saved.
							if (params.newExecutionResult) {
								
								serverProcess.adviseAndExecute(advisableOperation);
								
								((IApprovalRestService)getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);
							} else {
								((IApprovalRestService)getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);
								
								serverProcess.adviseAndExecute(advisableOperation);
							}
							
							return null;
						}
					});
				} else {
					serverProcess.adviseAndExecute(advisableOperation);
				}
			} catch (TeamOperationCanceledException e) {
				IOperationReport report = e.getReport();
				String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
				throw new TeamRepositoryException(message, e);
			}
			
			// The advised operation hands its result back only through saveParams, so the saved
			// group has to be read from there.
			executionResultGroup = saveParams.getItem();
		}
		
		return executionResultGroup;
	}
}
