package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.integration.common.LockException;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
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
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * REST service for execution results: archiving and unarchiving results, lock checks on save, and
 * collecting the attachments owned by a result's steps.
 */
public class ExecutionResultRestService extends TestArtifactRestCommon implements IExecutionResultRestService {

	/**
	 * Turns each non-empty id string into an attachment handle; null or empty entries are skipped,
	 * and ids that fail to parse are logged and dropped, not thrown.
	 */
	private void extractAttachmentsfromJsonArray(JSONArray jsonStepAttachments, List<IAttachmentHandle> attachmentList) {
		if (jsonStepAttachments != null) {
			for (Object jsonObject : jsonStepAttachments) {
				if (jsonObject == null) {
					continue;
				}
				// Any non-string element in the array throws a ClassCastException here.
				String attachItemId = (String)jsonObject;
				if (!RestUtils.isParameterSet(attachItemId)) {
					continue;
				}
				try {
					IAttachmentHandle attachH = (IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachItemId), null);
					attachmentList.add(attachH);
				} catch ( IllegalArgumentException e ) {
					getLog().warn(Messages.getClientString("ExecutionResultRestService.29", new Object[] {attachItemId}), e);
				}
			}
		}
	}
	
	/**
	 * Parses every element of the JSON array in order; one bad element fails the whole call.
	 */
	private  IExecutionElementResult[] fromJSONString(IRepositoryItemService rSvc, String jsonString, boolean saveElements, IExecutionResult executionResult) throws com.ibm.team.repository.common.TeamRepositoryException {
		JSONArray jsArray = toJSONArray(jsonString);
		List<IExecutionElementResult> elements = new ArrayList<IExecutionElementResult>();
		ListIterator<JSONObject> jsIt = jsArray.listIterator();
		while (jsIt.hasNext()) {
			elements.add(fromJSONObject(rSvc, jsIt.next(), saveElements, executionResult));
		}
		return elements.toArray(new IExecutionElementResult[elements.size()]);
	}
		
	/**
	 * Reads the name and value from "propertyName"/"propertyValue", falling back to "key"/"value";
	 * a missing or empty name or value fails the whole parse. The type may be null.
	 */
	private IPropertyEntry fromJSONPropObject(JSONObject asJSON) throws TeamRepositoryException {
			String name  = (asJSON.get("propertyName") != null ? asJSON.get("propertyName").toString() : null);
			if ( name == null){
				name = (asJSON.get("key")!= null ? asJSON.get("key").toString() : null);
			}
			String value  = (asJSON.get("propertyValue") != null ? asJSON.get("propertyValue").toString() : null);
			if ( value == null){
				value = (asJSON.get("value")!= null ? asJSON.get("value").toString() : null);
			}
			String type = (asJSON.get("propertyType") != null ? asJSON.get("propertyType").toString() : null);
			if ( type == null){
				type = (asJSON.get("propertyType")!= null ? asJSON.get("propertyType").toString() : null);
			}
	
			if (name == null || name.length()==0)
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[]{"propertyName"}));
			if (value == null || value.length()==0)
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[]{"propertyValue"}));
			IPropertyEntry propertyEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
			propertyEntry.setKey(name);
			propertyEntry.setValue(value);
			propertyEntry.setPropertyType(type);
			return propertyEntry;
		}
	
		private List<IPropertyEntry> fromJSONStringToProperties(String jsonString) throws TeamRepositoryException {

			JSONArray jsArray = toJSONArray(jsonString);
			List<IPropertyEntry> props = new ArrayList<IPropertyEntry>();
			ListIterator<JSONObject> jsIt = jsArray.listIterator();
			while (jsIt.hasNext()) {
				IPropertyEntry prop = fromJSONPropObject(jsIt.next());
				props.add(prop);
			}
			return props;
		}

		public int postArchiveER(final IExecutionResultRestService.ParamsArchive params)
				throws com.ibm.team.repository.common.TeamRepositoryException {
			IRepositoryItemService rSvc = getItemService();
			IAttachmentRestService attachService = (IAttachmentRestService) getService(IAttachmentRestService.class);
			IAuditEventService auditSvc = (IAuditEventService) getService(IAuditEventService.class);
			final IContentService contentSvc = (IContentService) getService(IContentService.class);
			final IQueryService querySvc = (IQueryService) getService(IQueryService.class);
			
			final IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
			IProcessArea processArea = (IProcessArea)rSvc.fetchItem(processAreaHandle, new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
			final IProjectAreaHandle projectArea = processArea.getProjectArea();

			final IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
			permSvc.assertPermissionProcessAreaHandle(processAreaHandle, "com.ibm.rqm.execution.result.save", "archive");
			
			final boolean multiple = RestUtils.isParameterSet(params.uuids);
			
			// A one-element array so the transaction runnables below can increment the count; it
			// counts results whose archived flag differs from the request, not results actually
			// saved.
			final int[] modifiedArray = new int[1];
			int nUuids = multiple ? params.uuids.length : 1;
			final IItemHandle[] handles = new IItemHandle[nUuids];
			// If no single result uuid is given, or a uuid list is given, the list wins. Neither
			// set means params.uuids is read while null.
			if (!RestUtils.isParameterSet(params.uuid_er) || multiple) {
				// State ids are paired with uuids by position, so they are used only when both
				// arrays have the same length; otherwise every handle is built without a state id.
				boolean hasStateIds = params.stateIds != null && params.stateIds.length == params.uuids.length;
				for (int i = 0;  i < nUuids; i++) {
					String uuid = params.uuids[i];
					String stateId = hasStateIds ? params.stateIds[i] : null;
					handles[i] = getItemHandle(IExecutionResult.ITEM_TYPE, uuid, stateId);
				} 
			} else {
				String uuid = params.uuid_er;
				String stateId = params.resultStateId;
				handles[0] = getItemHandle(IExecutionResult.ITEM_TYPE, uuid, stateId);
			}			
			
			final IExecutionResultService erSvc = getExecutionResultService();
			final ITestcaseExecutionRecordService ewiService = (ITestcaseExecutionRecordService) getService(ITestcaseExecutionRecordService.class);
			ITransactionService transactionService = (ITransactionService) getService(ITransactionService.class);
			 // Items are fetched in one bulk call, then each result runs in its own transaction,
			 // so a failure on one result leaves the results handled before it saved.
			 IItem[] items = fetchItemsBulk(handles);
			 for (int i = 0;  i < items.length; i++) {
				 final IItem item = items[i];
				 transactionService.runInTransaction(false, new ITransactionRunnable<IExecutionResult>() {		
					public IExecutionResult run() throws com.ibm.team.repository.common.TeamRepositoryException { 
						IExecutionResult er = (IExecutionResult)item;
						
						IProcessArea erProcessArea = (IProcessArea)getItemService().fetchItem(er.getProcessArea(), 
								new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()} );
						// A result whose process area belongs to a different project area than the
						// request names fails its transaction instead of being skipped.
						if (!erProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea)) {
							throw new com.ibm.team.repository.common.TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6") );
						}
						
						// Results already in the requested archived state are left untouched and
						// are not counted.
						if (params.archive != er.isArchived()) {
							// The lock check and the counter increment happen before process
							// advice and the save, so a result rejected later has already been
							// counted.
							AutoLockUtil.assertItemNotLocked(er, rSvc);
							modifiedArray[0]++;
							
							er = (IExecutionResult) er.getWorkingCopy();

							TestArtifactCommon.resolveReviewWorkItem(ExecutionResultRestService.this, er,
									"com.ibm.rqm.process.linktype.testcaseResultApproval");
							if (params.archive) {
								//process advise for archiving the result
								SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
								String state = er.getWorkflowState();
								//if the workflow state is not valid, just use the initial state
								IProjectAreaHandle projectAreaHandle = erProcessArea.getProjectArea();
								if (!((IWorkflowService)getService(IWorkflowService.class)).isValidState(projectAreaHandle,
										IWorkflowService.WorkflowType.TESTCASERESULT.name(), state)) {
									StateInfo stateInfo = ((IWorkflowService)getService(IWorkflowService.class)).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTCASERESULT.name());
									state = stateInfo.getId();
								}
								saveParams.addAttribute("state", state);
								saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASERESULT.name());
								
								IServerProcess serverProcess = ((IProcessServerService)getService(IProcessServerService.class)).getServerProcess(erProcessArea);
								final List<String> actions = new ArrayList<String>();
								actions.add("archive");
								
								try {
									// The operation does nothing itself; it runs only so that
									// configured advisors for the "archive" action on a result
									// save can veto it.
									serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.execution.result.save", saveParams, erProcessArea) {
										
										@Override
										public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
											//nothing to do here
											return null;
										}
										
										@Override
										public String[] getActions() throws TeamRepositoryException {
											return actions.toArray(new String[actions.size()]);
										}
									});
								} catch (TeamOperationCanceledException e ) {
									IOperationReport report = e.getReport();
									String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
									throw new TeamRepositoryException(message, e);
								}
							}		
							
							er.setArchived(params.archive);
							try {
		
								// Step-owned attachments are archived before the result is saved,
								// in the same transaction, so a failed save also leaves them
								// unarchived.
								if (params.archive) {
									archiveStepOwnedAttachments(rSvc, attachService, auditSvc, contentSvc, querySvc,
											er);
								}
								rSvc.saveItemInTxn(er);
								//delete from IndexDB
								if (params.archive) {
									removeFromIndex(er);
									//record to AEL
									((IAuditEventService) getService(IAuditEventService.class)).createItemArchivedEvent(er, er.getName());
									//WorkItemOperation to TRS
									((ITrsEventService) getService(ITrsEventService.class)).createItemArchivedEvent(er, er.getProcessArea());
									
									//Cancel execution request  no matter what the execution record is, as long as it is "in progress"
									if (er.getState() != null) {
										IExecutionResultState state = (IExecutionResultState)getItemService().fetchItem(er.getState(), IRepositoryItemService.COMPLETE);
										if (state != null) {
											if (IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId().equals(state.getId())) {
													IProcessArea stateProcessArea = (IProcessArea) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(
															er.getProcessArea(),
															new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea()
																			.getName() });
													IExecutionRequest request = 
														((IAdapterRequestService)getService(IAdapterRequestService.class)).findExecutionRequestByTerResult(stateProcessArea.getProjectArea(), er);
													if (request != null) {
														ITestcaseExecutionRecordRestService.ParametersCancelExecution cancelParams = new ITestcaseExecutionRecordRestService.ParametersCancelExecution();
														UUID processAreaItemId = stateProcessArea.getItemId();
														// The team area is sent only when the result's
														// process area is a team area; the project area and
														// result id are always sent.
														if ( ProcessUtil.isTeamArea(rSvc, processAreaItemId) ) {
															cancelParams.teamArea = processAreaItemId.getUuidValue();
														}
														cancelParams.projectArea = stateProcessArea.getProjectArea().getItemId().getUuidValue();
														cancelParams.resultItemId  = er.getItemId() ;
														postCancelExecution(cancelParams);
													}
											}
										}
									}
									
								}
								
								// If this result is current in an execution record, the next
								// latest result becomes current; with none left, the current
								// result is cleared.
								ITestcaseExecutionRecord ewi = ewiService.findExecutionWorkitemsWithCurrentResult(er, true, projectArea);
								if (ewi != null) {
									IExecutionResult erLatest = erSvc.findNextLatestResultInTER(ewi, er, projectArea);
									//Delete the result from ewi, set the latest one as current result.
									if (erLatest != null) {
										ewi = (ITestcaseExecutionRecord)ewi.getWorkingCopy();
										ewi.setCurrentResult(erLatest);
										ewiService.saveEWI(ewi);	
									} else if (ewi.getCurrentResult() != null) {
										ewi = (ITestcaseExecutionRecord)ewi.getWorkingCopy();
										ewi.setCurrentResult(null);
										ewiService.saveEWI(ewi);
									}
								}
							} catch (StaleDataException sde) {
								processAndThrowStaleDataException(er, sde);
							} 
						} 
						return null;
					}
				}
			);
		}
			return modifiedArray[0];
	}
	
	/**
	 * Throws when the result is locked, unless the requested workflow state belongs to a category
	 * that lets a state-only change bypass the lock.
	 */
	protected void assertArtifactLock(
			IProjectAreaHandle projectArea,
			IExecutionResult executionResult,
			String workflowStateId,
			boolean isWorkflowStateOnlyModified
			)  throws TeamRepositoryException {

		IWorkflowService.WorkflowType workflowType = ProcessWorkflowUtil.getWorkflowForItemType(executionResult.getItemType());
		
		boolean locked = getExecutionResultService().isLocked(executionResult, projectArea);
		if (locked) {
			//only allow artifact lock bypass for state change
			StateInfo stateInfo = ((IWorkflowService)getService(IWorkflowService.class)).getStateInfo(projectArea,
					workflowType.name(), workflowStateId);
			if (stateInfo != null && isOverrideLock(isWorkflowStateOnlyModified, stateInfo.getGroupInfo().getCategory())) {
				return;
			}
			LockException le = new LockException();
			IContributorHandle lockingUser = executionResult.getModifiedBy();
			// The message names the last modifier, when known, as the user holding the lock.
			if (lockingUser != null) {
				IContributor lockedBy = (IContributor)getItemService().fetchItem(lockingUser, IRepositoryItemService.COMPLETE);
				throw new TeamRepositoryException(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_ArtifactLockedBy",//$NON-NLS-1$
						new Object[] {lockedBy.getName()}),
						le);
			} else {
				throw new TeamRepositoryException(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_ArtifactLocked"),//$NON-NLS-1$
						le);
			}
		}		
	}

	/**
	 * Archives every attachment found for the result's steps and inline references, then writes
	 * one audit event that carries how many were archived.
	 */
	private void archiveStepOwnedAttachments(IRepositoryItemService rSvc,
			IAttachmentRestService attachmentSvc, IAuditEventService auditSvc, IContentService contentSvc,
			IQueryService querySvc, IExecutionResult erWorkingCopy) throws TeamRepositoryException {
		Collection<IAttachmentHandle> attachmentHandles = findStepOwnedAttachments(
				rSvc, attachmentSvc, contentSvc, querySvc, erWorkingCopy).values();
		for (IAttachmentHandle attachmentHandle : attachmentHandles) {
			IAttachment attachment = (IAttachment) rSvc.fetchItem(attachmentHandle, new String [] {"archived"});
			IAttachment workingCopy = (IAttachment) attachment.getWorkingCopy();
			attachmentSvc.archive(workingCopy);
		}
		auditSvc.createItemArchivedEvent(erWorkingCopy, 
				Messages.getClientString("ExecutionResultRestService.5", //$NON-NLS-1$
						new Object [] {attachmentHandles.size()}));
	}
	
	/**
	 * Collects, keyed by item id so duplicates collapse, the result's own attachments, step
	 * attachments the step does not also list as normal attachments, and attachments referenced
	 * from each step's actual-result text.
	 */
	public static Map<UUID, IAttachmentHandle> findStepOwnedAttachments(IRepositoryItemService rSvc,
			IAttachmentRestService attachmentSvc, IContentService contentSvc, IQueryService querySvc,
			IExecutionResult erWorkingCopy) throws TeamRepositoryException {
		
		Map<UUID, IAttachmentHandle> foundAttachments = new HashMap<UUID, IAttachmentHandle>();
		//step and inline attachment references to find all attachments used solely by step and sub elements
		for (IAttachmentHandle attachmentH : erWorkingCopy.getAttachments()) {
			foundAttachments.put(attachmentH.getItemId(), attachmentH);
		}
		for (IExecutionElementResultHandle stepH : erWorkingCopy.getStepResults()) {
			// Uses the step's loaded state when present and fetches it in full only otherwise.
			IExecutionElementResult step = (IExecutionElementResult) stepH.getFullState();
			if (step == null) {
				step = (IExecutionElementResult) rSvc.fetchItem(stepH, IRepositoryItemService.COMPLETE);
			}
			List<IAttachmentHandle> stepAtachments = step.getStepAttachments();
			boolean isStepDirty = false;
			if (stepAtachments.size() > 0) {
				for (IAttachmentHandle stepAttachmentH : stepAtachments) {
					// A step attachment also listed in the step's normal attachments is left out.
					boolean deleteSafe = true;
					for (IAttachmentHandle attachmentH : step.getAttachments()) {
						if (attachmentH.sameItemId(stepAttachmentH)) {
							deleteSafe = false;
							
							break;
						}
					}
					if (deleteSafe) {
						foundAttachments.put(stepAttachmentH.getItemId(), stepAttachmentH);
						isStepDirty = true;
					}
				}
				if (isStepDirty) {
					// The working copy is made only when a step attachment was taken, and it is
					// not saved here.
					step = (IExecutionElementResult) step.getWorkingCopy();
				}
			}
			String actualResult = null;
			// If the actual-result content cannot be read, the step adds no inline attachments and
			// the scan goes on.
			try {
				actualResult = ExecutionRestServiceUtil.fromIContent(contentSvc, step.getActualResult());
			} catch (com.ibm.team.repository.common.TeamRepositoryException te) {
				
			}
			if (RestUtils.isParameterSet(actualResult)) {
				List<UUID> uuids = new ArrayList<UUID>();
				// Attachments are found twice: once on the raw text, and again after unescaping,
				// since references may appear only in the decoded markup.
				ArrayList<UUID> actualResultAttachments = ExecutionRestServiceUtil.getInlineAttachments(rSvc, attachmentSvc, querySvc,actualResult);
				uuids.addAll(actualResultAttachments);
				actualResult = Util.unEscapeCleanCode(CommonUtils.unEscapeURL(actualResult));
				actualResult = CommonUtils.unEscapeUnicode(actualResult);
				List<UUID> xhtmlAttachments = TestArtifactRestCommon.findAttachmentReferencesInString(actualResult);
				uuids.addAll(xhtmlAttachments);
				for (UUID attachItemId : uuids) {
					IAttachmentHandle attachmentH = (IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(attachItemId, null);
					foundAttachments.put(attachmentH.getItemId(), attachmentH);
				}
			}
		}

		return foundAttachments;
	}
}
