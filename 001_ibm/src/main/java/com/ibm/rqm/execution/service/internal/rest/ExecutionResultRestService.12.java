package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestCaseLogsModifiedEventHandler;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.TestCaseLogsModifiedRegistry;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.model.impl.PropertyEntryImpl;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.service.ILinkService;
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
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * REST service for execution results, covering bulk changes, step-result filling, request updates
 * and execution cancellation.
 */
public class ExecutionResultRestService extends TestArtifactRestCommon implements IExecutionResultRestService {
	/*
	 * Setting to true makes the execution result step result MUST provide actual
	 * result.
	 */
	public static boolean IS_ACTUALSTEPRESULT_MUST = false;

	/**
	 * Only entries that are PropertyEntryImpl are copied and all others are skipped, so the result
	 * can be shorter than the input. Empty input gives an empty list.
	 */
	private List<ExecutionPropertyDTO> toPropertyDTO(List<IPropertyEntry> properties) {
		List<ExecutionPropertyDTO> propertyItems = new ArrayList<ExecutionPropertyDTO>();
		Iterator<IPropertyEntry> iterator = properties.iterator();
		while (iterator.hasNext()) {
			IPropertyEntry entry = iterator.next();
			if (entry instanceof PropertyEntryImpl) {
				PropertyEntryImpl entryImpl = (PropertyEntryImpl) entry;
				String propertyName = entryImpl.getKey();
				String propertyType = entryImpl.getPropertyType();
				String propertyValue = entryImpl.getValue();
				ExecutionPropertyDTO _dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
				_dto.setPropertyName(propertyName);
				_dto.setPropertyType(propertyType);
				_dto.setPropertyValue(propertyValue);
				propertyItems.add(_dto);
			}
		}
		return propertyItems;
	}

	/**
	 * Applies the same set of changes to every result in params.resultIds inside a single
	 * transaction, and returns summaries of the saved results. A missing result or a cancelled
	 * advisor aborts the whole batch.
	 */
	@Override
	public ExecutionResultSummaryDTO[] postBulkChangeExecutionResultSummaryDTO(
			final IExecutionResultRestService.ParamsPostBulkChangeExecResult params) throws TeamRepositoryException {
		final IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
		final IRepositoryItemService itemSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		final IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class);
		final ILinkService linkService = (ILinkService) getService(ILinkService.class);
		final IAuditEventService auditService = (IAuditEventService) getService(IAuditEventService.class);
		final IExecutionResultService executionResultSvc = getExecutionResultService();
		final IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) getService(
				IExecutionResultStateService.class);
		final IBuildDefinitionService buildDefSvc = (IBuildDefinitionService) getService(IBuildDefinitionService.class);
		IExecutionResult[] results = (IExecutionResult[]) runInTransaction(false,
				new ITransactionRunnable<IExecutionResult[]>() {
			@Override
			public IExecutionResult[] run() throws TeamRepositoryException {
				final List<IExecutionResult> lstExecResult = new ArrayList<IExecutionResult>();
				final IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
				final IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(params.teamArea,
						params.projectArea);
				// When a team area is given it is fetched in full once and used as the process
				// area for every result. Otherwise it stays null and is filled in from the first
				// result's own area.
				IProcessArea processArea = (teamAreaHandle != null)
						? (IProcessArea) getItemService().fetchItem((IProcessAreaHandle) teamAreaHandle,
								IRepositoryItemService.COMPLETE)
						: null;
				for (UUID resultId : params.resultIds) {
					IExecutionResultHandle handle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE,
							resultId.getUuidValue(), null);
					IExecutionResult executionResult = (IExecutionResult) fetchItem(handle, null);
					// A null fetch aborts the whole transaction instead of skipping the id, so no
					// result in the batch is saved.
					if (executionResult == null) {
						throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
					}
					// Edits are made on a working copy. The fetched item itself stays unmodified
					// until save.
					executionResult = (IExecutionResult) executionResult.getWorkingCopy();
					// Once set, processArea is reused for later results even when they belong to
					// other areas. Those cases are then handled through the secondary-area check
					// below.
					if (processArea == null) {
						processArea = (IProcessArea) getItemService()
								.fetchItem(executionResult.getProcessArea(),
								new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });
					}
					final IProjectAreaHandle projectArea = processArea.getProjectArea();
					// The lock check runs before any change is made, so a locked artifact stops
					// the batch before anything is saved.
					assertArtifactLock(projectArea, executionResult, params.state, params.isWorkflowStateOnlyModified);
					final List<String> actions = new ArrayList<String>();
					List<String> secondaryActions = new ArrayList<String>();
					final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
					IProcessServerService procService = (IProcessServerService) getService(
							IProcessServerService.class);
					IServerProcess serverProcess = procService.getServerProcess(processArea);
					final SaveOperationParameters<IExecutionResult> saveParams = new SaveOperationParameters(
							executionResult);
					// "edit" is always the primary action. A workflow action path is added only
					// when one is found for the requested state.
					actions.add("edit");
					// An invalid stored state is corrected first, so that findWorkflowAction
					// starts from a state the workflow knows.
					fixupInvalidState(executionResult, projectArea,
							IWorkflowService.WorkflowType.TESTCASERESULT.name());
					String workflowAction = findWorkflowAction(projectArea, executionResult, params.workflowState,
							IWorkflowService.WorkflowType.TESTCASERESULT);
					if (workflowAction != null) {
						actions.add(IWorkflowService.WorkflowType.TESTCASERESULT.actionPath(workflowAction));
						saveParams.addAttribute("workflowAction", workflowAction);
					}
					// When the result's own area differs from the area being checked, that area is
					// also advised as a secondary area with "edit".
					if (!RestUtils.sameUUID(processArea.getItemId(), executionResult.getProcessArea().getItemId())) {
						secondaryActions.add("edit");
						secondaryAreas.add((IProcessArea) getItemService().fetchItem(executionResult.getProcessArea(),
								IRepositoryItemService.COMPLETE));
					}
					saveParams.addAttribute("ParamsAdvisor", new IExecutionResultRestService.ParamsAdvisor());
					// This records the workflow state from before the change, because setState
					// runs later inside the operation.
					saveParams.addAttribute("state", executionResult.getWorkflowState());
					saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASERESULT.name());
					saveParams.setBulkChange(true);
					try {
						serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.execution.result.save",
								saveParams, processArea) {
							public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
									throws TeamRepositoryException {
								// The item is taken from saveParams so that the operation edits
								// the same working copy the advisors saw.
								IExecutionResult er = (IExecutionResult) saveParams.getItem();
								if (teamAreaHandle != null) {
									er.setProcessArea(teamAreaHandle);
								}
								// Categories are changed only when both the values and their type
								// ids are supplied.
								if (params.categories != null && params.categoryTypeIds != null) {
									columnMapper.updateCategoriesCollectionNEW(er,
											IColumnMappingService.ArtifactType.EXECUTIONRESULT, projectArea,
											params.categoryTypeIds, params.categories, params.sortableCategories);
								}
								// A given build record id takes priority over removeBuildLink, so
								// when both are set the link is replaced rather than removed.
								if (RestUtils.isParameterSet(params.buildRecordItemId)) {
									IBuildRecordHandle buildRecordH = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE
											.createItemHandle(params.buildRecordItemId, null);
									ExecutionBuildInfoUtil.setExecutionResultBuildRecordURILink(projectArea, itemSvc,
											buildRecordH, er, auditService, internalOslcSvc, linkService, buildDefSvc,
											false);
								} else if (params.removeBuildLink) {
									ExecutionBuildInfoUtil.setExecutionResultBuildRecordURILink(projectArea, itemSvc,
											null, er, auditService, internalOslcSvc, linkService, buildDefSvc, true);
								}
								// The auto-lock decision is made before setState, so it sees the
								// current state together with the requested one.
								autoLockIfNecessary(getProcessArea(), er, er.getWorkflowState(), params.workflowState,
										ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked());
								if (RestUtils.isParameterSet(params.workflowState)) {
									setState(projectArea, er, params.workflowState,
											IWorkflowService.WorkflowType.TESTCASERESULT, params.isWebUI);
								}
								if (RestUtils.isParameterSet(params.weight)) {
									er.setWeight(params.weight.intValue());
								}
								if (RestUtils.isParameterSet(params.ownerId)) {
									er.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE,
											params.ownerId));
								}
								if (RestUtils.isParameterSet(params.state)) {
									// params.state is tried first as a state id and then as a
									// state name. If neither matches, the result state is silently
									// left unchanged.
									IExecutionResultState resultState = resultStateSvc.findStateById(params.state,
											projectArea);
									if (resultState == null) {
										resultState = resultStateSvc.findStateByName(params.state, projectArea);
									}
									if (resultState != null) {
										// Changing the actual result state needs the
										// editActualResult permission on the result's current
										// process area. That area may already be the new team area
										// set above.
										permSvc.assertPermissionProcessAreaHandle(er.getProcessArea(),
												"com.ibm.rqm.execution.result.save", "editActualResult");
										er.setState(resultState);
									}
								}
								try {
									er = (IExecutionResult) executionResultSvc.save(er);
									lstExecResult.add(er);
								} catch (StaleDataException e) {
									// A concurrent modification is turned into an exception here,
									// so the failing result is never added to the list.
									processAndThrowStaleDataException(er, e);
								}
								// Returning null means no operation report is produced. Saved
								// results are collected through lstExecResult instead.
								return null;
							}

							public String[] getActions() throws TeamRepositoryException {
								return actions.toArray(new String[actions.size()]);
							}

							public String[] getSecondaryActions(IProcessArea secondaryArea)
									throws TeamRepositoryException {
								return secondaryActions.toArray(new String[secondaryActions.size()]);
							}

							public IProcessArea[] getSecondaryProcessAreas() {
								return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
							}
						});
					} catch (TeamOperationCanceledException e) {
						// The advisor report is turned into a readable message, so the caller sees
						// why the operation was blocked.
						IOperationReport report = e.getReport();
						String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
						throw new TeamRepositoryException(message, e);
					}
				}
				return lstExecResult.<IExecutionResult>toArray(new IExecutionResult[lstExecResult.size()]);
			};
		});
		// The summaries are built after the transaction has committed.
		return toSummaryDTO(results, params);
	}

	/**
	 * Moves the execution request linked to this result into the given state, but only while it is
	 * unfinished and not cancelled. Returns the updated request, or null when nothing was changed.
	 */
	private IExecutionRequest helperUpdateRequest(IProjectAreaHandle projectArea, IExecutionResult result, String state)
			throws TeamRepositoryException {
		IAdapterRequestService requestSvc = (IAdapterRequestService) getService(IAdapterRequestService.class);
		IExecutionRequest request = requestSvc.findExecutionRequestByTerResult(projectArea, result);

		// A progress of 100 or more counts as finished, so such requests are left alone.
		if (request != null && request.getProgress() < 100 && !request.getState()
				.equals("com.ibm.rqm.executionframework.common.requeststate.cancelled")) {
			IAdapterRequestRestService requestRestSvc = (IAdapterRequestRestService) getService(
					IAdapterRequestRestService.class);
			IAdapterRequestRestService.ParamsPostRequest requestParam = new IAdapterRequestRestService.ParamsPostRequest();
			requestParam.id = request.getId();
			requestParam.isNew = false;
			requestParam.projectAreaItemId = projectArea.getItemId().getUuidValue();
			// Only the complete state forces progress to 100. For any other state the progress
			// field stays unset.
			if (state.equals("com.ibm.rqm.executionframework.common.requeststate.complete")) {
				requestParam.progress = Integer.valueOf(100);
			}
			requestParam.state = state;
			return requestRestSvc.postCreateRequest(requestParam);
		}
		return null;
	}

	public Boolean getIsActualStepResultMust() {
		return Boolean.valueOf(IS_ACTUALSTEPRESULT_MUST);
	}

	/**
	 * Tells the registered handlers that this one result's points or state changed.
	 */
	private void notifyPointOrStateUpdated(IProjectAreaHandle projectArea, IExecutionResultHandle resultH)
			throws TeamRepositoryException {
		ITestCaseLogsModifiedEventHandler.ParamsTestCaseLogsModified notifyParam = new ITestCaseLogsModifiedEventHandler.ParamsTestCaseLogsModified();
		notifyParam.projectAreaH = projectArea;
		notifyParam.testCaseLogs = new IExecutionResultHandle[] { resultH };
		TestCaseLogsModifiedRegistry.getInstance().notifyHandlers(notifyParam);
	}

	// Gives every not-run, non-keyword step the step result matching the given result state.
	private void makeSureNoNotRunStepsLeft(IExecutionResult result, IExecutionResultState resultState,
			List<IExecutionElementResultHandle> steps, boolean isPointsProvided) throws TeamRepositoryException {
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IExecutionResultStateService.DefaultExecutionState stepResultType = ExecutionRestServiceUtil
				.mapResultStateToStepResult(resultState);

		// index is counted over all steps, not only the not-run ones, so the step number in the
		// error matches the step's place in the list.
		int index = 0;
		boolean stepUpdated = false;
		for (IExecutionElementResultHandle stepH : steps) {
			// An already loaded state is used when there is one, to avoid a fetch.
			IExecutionElementResult step = (IExecutionElementResult) stepH.getFullState();
			if (step == null) {
				step = (IExecutionElementResult) rSvc.fetchItem(stepH, null);
			}
			if ("com.ibm.rqm.execution.common.state.notrun".equals(step.getResult())) {
				// With the strict flag on, a not-run non-keyword step that has no actual result
				// aborts the call. Steps earlier in the list may already have been saved by then.
				if (IS_ACTUALSTEPRESULT_MUST && step.getActualResult() == null && !(IManualExecutionScript.KEYWORD_ELEMENT_TYPE
						.equals(step.getStepType()))) {
					throw new TeamRepositoryException(
							Messages.getClientString("ExecutionResultRestService.30", new Object[] {
									Integer.valueOf(index + 1) }));
				}
				// Keyword steps are still copied but never changed or saved, and they do not count
				// as updated.
				step = (IExecutionElementResult) step.getWorkingCopy();
				if (!(IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(step.getStepType()))) {
					step.setResult(stepResultType.getId());

					try {
						step = (IExecutionElementResult) TransactionUtils.saveItem(rSvc, step);
					} catch (StaleDataException e) {
						step = (IExecutionElementResult) rSvc.fetchItem(stepH, null).getWorkingCopy();
						step.setResult(stepResultType.getId());
						step = (IExecutionElementResult) TransactionUtils.saveItem(rSvc, step);
					}
					stepUpdated = true;
				}
			}
			index++;
		}
		// Points are recomputed from the steps only when some step changed and the caller gave no
		// points of its own.
		if (stepUpdated && !isPointsProvided) {
			ExecutionRestServiceUtil.fillPointsByStep(result, result.getWeight(), rSvc);
		}
	}

	/**
	 * Cancels executions using the first parameter form that is present, checked in this order:
	 * request item ids, then request id, then result item id. Returns the number of requests
	 * cancelled.
	 */
	@Override
	public int postCancelExecution(ITestcaseExecutionRecordRestService.ParametersCancelExecution params)
			throws TeamRepositoryException {
		IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(processAreaHandle, new String[] {

				ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });
		IProjectAreaHandle projectArea = processArea.getProjectArea();

		IExecutionRequest request = null;
		// An empty id array falls through to the other forms instead of returning 0.
		if (params.requestItemIds != null && params.requestItemIds.length > 0) {
			int totalCancelled = 0;
			for (UUID requestItemId : params.requestItemIds) {
				IExecutionRequestHandle requestH = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE
						.createItemHandle(requestItemId, null);
				IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
				request = (IExecutionRequest) rSvc.fetchItem(requestH, null);
				totalCancelled += internalCancelRequest(processArea, request);
			}
			return totalCancelled;
		}
		if (params.requestId != null) {
			IAdapterRequestService adapterSvc = (IAdapterRequestService) getService(IAdapterRequestService.class);
			request = adapterSvc.findRequestById(params.requestId, (IProjectAreaHandle) projectArea);
			return internalCancelRequest(processArea, request);
		}
		if (params.resultItemId != null) {
			IExecutionResultHandle erH = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
					.createItemHandle(params.resultItemId, null);
			IAdapterRequestService requestSvc = (IAdapterRequestService) getService(IAdapterRequestService.class);
			request = requestSvc.findExecutionRequestByTerResult(projectArea, erH);
			if (request == null) {
				// A result with no request is an error, and this differs from the request-id path.
				throw new TeamRepositoryException("There is no request to cancel execution");
			}
			return internalCancelRequest(processArea, request);
		}
		throw new TeamRepositoryException(
				"Not enought parameters provided to find out the execution request to cancel");
	}

}
