package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon implements
		IExecutionResultGroupRestService {

	/**
	 * Applies the REST parameters to a working copy of the Test Suite Result and saves it; the
	 * passed-in item itself is not modified, and the saved copy is returned.
	 */
	private IExecutionResultGroup modifyERG(final IExecutionResultGroup executionResultGroup,
			IExecutionResultGroupRestService.ParamsPostExecResultGroup params) throws TeamRepositoryException {
		final boolean isTraceEnabled = getLog().isTraceEnabled();
		if (isTraceEnabled) {
			getLog().trace("ENTRY:" + ExecutionResultGroupRestService.class + "modifyERG(" + executionResultGroup.getId() //$NON-NLS-1$ //$NON-NLS-2$
					+ ", " + params + ", " + params.projectArea + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		// All changes go to this working copy; nothing is persisted until ergSvc.save near the
		// end.
		IExecutionResultGroup tester = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();

		IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(processContextHandle,
				new String[] { "projectArea" }); //$NON-NLS-1$
		IProjectAreaHandle projectArea = processArea.getProjectArea();

		IProcessArea ergProcessArea = (IProcessArea) rSvc.fetchItem(tester.getProcessArea(),
				new String[] { "projectArea" }); //$NON-NLS-1$

		// Move the Test Suite Result to the requested process area only when asked to and the
		// process area differs, either with an explicit team area or within the same project area.
		if (params.updateTeamArea
				&& ((RestUtils.isParameterSet(params.teamArea) && !RestUtils.sameUUID(tester.getProcessArea()
						.getItemId(), processArea.getItemId().getUuidValue()))
				|| (!RestUtils.sameUUID(tester.getProcessArea().getItemId(), processArea.getItemId().getUuidValue()) && //
				ergProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea)))) {
			tester.setProcessArea(processContextHandle);
		}

		// Remembered to create the archive history event after saving
		boolean wasUnarchived = !tester.isArchived();
		// The archive flag is always overwritten from the request, so a caller that omits it gets
		// whatever params.archive defaults to.
		tester.setArchived(params.archive);

		ITestSuiteExecutionRecord tserWorkingCopy = null;
		if (params.newExecutionResult) {
			//set the creator if the creator parameter is provided.
			//otherwise make the authenticated user the creator.
			if (RestUtils.isParameterSet(params.creatorId)) {
				tester.setCreator((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.creatorId));
			}
			else {
				tester.setCreator(getAuthenticatedContributor());
			}
			// The suite execution record is required only when creating a new result; updates
			// never need it.
			if (RestUtils.isParameterSet(params.testSuiteItemId) == false) {
				throw new TeamRepositoryException(Messages
						.getClientString("TSERRS_SUITENOTPROVIDED"));
			}

			ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE
					.createItemHandle(params.testSuiteItemId, null);
			tserWorkingCopy = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH, IRepositoryItemService.COMPLETE)
					.getWorkingCopy();
			if (tserWorkingCopy == null) {
				throw new TeamRepositoryException(Messages
						.getClientString("Execution_TestSuiteExecutionRecordNotFound"));
			}
			tester.setExecutionRecord(tserWorkingCopy);
			tester.setOriginator(getAuthenticatedContributor());

		}

		// Captured before setState runs so autoLockIfNecessary can compare the old and new
		// workflow states.
		String originalState = tester.getWorkflowState();

		if (RestUtils.isParameterSet(params.ownerId)) {
			tester.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
		}
		else if (tester.getOwner() == null) {
			tester.setOwner(getAuthenticatedContributor());
		}
		if (RestUtils.isParameterSet(params.suiteElementsJsonString)) {
			ITestExecutionSuiteElement[] elements = fromJSONStringToSuiteElements(params.suiteElementsJsonString,
					projectArea);
			// Given elements replace the whole step list rather than merging, so the indexed
			// assignments below act on the new list.
			tester.getElements().clear();
			tester.getElements().addAll(Arrays.asList(elements));
		}
		if (tester.getVTestPlan() == null) {
			setPlanAndPhase(tester);
		}
		if (params.isSerialExecution != null) {
			tester.setSequentialExecution(params.isSerialExecution);
		}
		// Pass-variables and halt-on-failure are taken only when the result is sequential, after
		// isSerialExecution has been applied, so both can be switched on in one request.
		if (params.isPassVariables != null && tester.isSequentialExecution()) {
			tester.setPassVariables(params.isPassVariables);
		}
		if (params.isHaltOnFailure != null && tester.isSequentialExecution()) {
			tester.setHaltOnFailure(params.isHaltOnFailure);
		}
		if (params.startTime != null) {
			tester.setStartTime(params.startTime);
		}
		if (RestUtils.isParameterSet(params.name)) {
			String trimmed = Util.trimToSmallString(params.name);
			// The review work item is renamed only when the trimmed name really changes, which
			// avoids a needless update on every save.
			if (!trimmed.equals(tester.getName())) {
				tester.setName(trimmed);
				// renaming also renames the review work item
				setReviewWorkitemName(ergProcessArea, tester, trimmed);
			}
		}
		if (RestUtils.isParameterSet(params.externalId)) {
			tester.setExternalId(params.externalId);
		}
		// Repairs an invalid workflow state before any requested transition, so setState starts
		// from a valid state.
		fixupInvalidState(tester, projectArea, IWorkflowService.WorkflowType.TESTSUITERESULT.name());

		if (params.workflowState != null) {
			setState(projectArea, tester, params.workflowState, IWorkflowService.WorkflowType.TESTSUITERESULT,
					params.isWebUI);
		}
		autoLockIfNecessary(processArea, tester, originalState, params.workflowState,
				ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked());

		if (params.weight != null) {
			tester.setWeight(params.weight);
		}
		else if (params.newExecutionResult) {
			ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE
					.createItemHandle(params.testSuiteItemId, null);

			ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH,
					IRepositoryItemService.COMPLETE);
			tester.setWeight(tser.getWeight());
		}

		boolean pointsProvided = ExecutionRestServiceUtil.validateAndSetPoints(tester, params.pointsPassed,
				params.pointsFailed, params.pointsAttempted, params.pointsBlocked, params.pointsInconclusive,
				params.pointsPermFailed, params.pointsDeferred);

		if (params.customAttributesJson != null) {
			processCustomAttributes(tester, params.customAttributesJson);
		}

		Map<String, IVariableValue> varMap = new HashMap<String, IVariableValue>();
		if (params.variableJson != null) {
			// Both calls take the negated append flag, so without append the existing variables
			// are replaced, and with append they are merged.
			ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, varMap, params.variableJson);
			ExecutionRestServiceUtil.updateVariablesInResult(tester, !params.appendVariableMap, varMap,
					(IExecutionResultService) getService(IExecutionResultService.class), getItemService());
		}

		// Assign execution requests to steps, by index when given
		if (RestUtils.isParameterSet(params.addExecutionRequests)) {
			// Indexed assignment is used only when both arrays have the same length; otherwise
			// requests fill, in order, the steps that have no request yet.
			if (params.addRequestIndex != null && params.addRequestIndex.length == params.addExecutionRequests.length) {
				List<ITestExecutionSuiteElement> elements = tester.getElements();

				int index = 0;
				for (int requestIndex : params.addRequestIndex) {
					IExecutionRequestHandle executionRequestHandle = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE
							.createItemHandle(params.addExecutionRequests[index++], null);

					ITestExecutionSuiteElement element = helperFindElementForIndex(elements, requestIndex);
					// An unknown step index aborts the whole update with an exception, so nothing
					// is saved.
					if (element == null) {
						//the index not found
						throw new TeamRepositoryException("Test Suite Result " + tester.getName() //$NON-NLS-1$
								+ " does not contains step for index " + requestIndex + " , to add Step's execution request");
					}
					element.setRequest(executionRequestHandle);
				}
			}
			else {
				List<ITestExecutionSuiteElement> elements = tester.getElements();

				int i = 0;
				// Steps that already have a request are skipped and do not advance i, so the i-th
				// request goes to the i-th free step; a null entry still consumes a free step.
				for (ITestExecutionSuiteElement element : elements) {
					IExecutionRequestHandle requesttHandle = null;
					if (element.getRequest() != null) {
						continue;
					}

					if (params.addExecutionRequests != null && i < params.addExecutionRequests.length) {
						if (params.addExecutionRequests[i] != null) {
							requesttHandle = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE.createItemHandle(
									params.addExecutionRequests[i], null);
							element.setRequest(requesttHandle);
						}
					}
					i++;
				}
			}
		}

		// Assign results to steps, by index, by request or by execution record
		if (RestUtils.isParameterSet(params.addResultItemIds)) {
			// Results are matched by step index, then by request id, both only when the arrays
			// have equal lengths, and otherwise by each result's execution record.
			if (params.addResultIndex != null && params.addResultIndex.length == params.addResultItemIds.length) {
				//step by step, by index
				List<ITestExecutionSuiteElement> elements = tester.getElements();
				int index = 0;
				for (int resultIndex : params.addResultIndex) {
					IExecutionResultHandle resultHandle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
							.createItemHandle(params.addResultItemIds[index++], null);

					ITestExecutionSuiteElement element = helperFindElementForIndex(elements, resultIndex);
					if (element == null) {
						//the index not found
						throw new TeamRepositoryException("Test Suite Result " + tester.getName() //$NON-NLS-1$
								+ " does not contains step for index " + resultIndex
								+ " , to add Step's result");
					}
					//replace result if already assigned
					element.setTaskResult(resultHandle);
				}
			}
			else if (params.addRequestIds != null && params.addRequestIds.length == params.addResultItemIds.length) {
				List<ITestExecutionSuiteElement> elements = tester.getElements();

				int index = 0;
				for (int requestId : params.addRequestIds) {
					IExecutionResultHandle resultHandle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
							.createItemHandle(params.addResultItemIds[index++], null);

					//Add to the element matching this execution request.
					ITestExecutionSuiteElement element = helperFindElementForRequest(elements, requestId);
					if (element == null) {
						throw new TeamRepositoryException("Test Suite Result " + tester.getName() //$NON-NLS-1$
								+ " does not contains step for request " + requestId
								+ " , to add Step's result");
					}

					//replace an existing result of the element with the new result
					element.setTaskResult(resultHandle);
				}
			}
			else {
				//match each result to the steps by its execution record
				List<ITestExecutionSuiteElement> elements = tester.getElements();
				// Each result is fetched to read its execution record, costing one repository read
				// per id.
				for (UUID resultItemId : params.addResultItemIds) {
					IExecutionResultHandle resultHandle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
							.createItemHandle(resultItemId, null);
					IExecutionResult result = (IExecutionResult) rSvc.fetchItem(resultHandle, null);
					ITestcaseExecutionRecordHandle terHandle = (ITestcaseExecutionRecordHandle) result
							.getExecutionRecord();

					// -1 means "nothing left to do"; it is reset on an empty or identical match
					// and otherwise holds the index of the last matching step that already has
					// another result.
					int rememberedIndex = -1;
					for (ITestExecutionSuiteElement element : elements) {
						IExecutionRecordHandle eRecord = element.getExecutionRecord();
						if (eRecord == null) {
							continue;
						}
						if (eRecord.getItemId().equals(terHandle.getItemId())) {
							IExecutionTaskResultHandle existingResultH = element.getTaskResult();
							if (existingResultH == null) {
								element.setTaskResult(resultHandle);
								rememberedIndex = -1;
								break;
							}
							else if (existingResultH.sameItemId(resultHandle)) {
								rememberedIndex = -1;
								break;
							}
							else {
								//remember the index for which already a result exist
								rememberedIndex = element.getIndex();
							}
						}
					}

					//no free matching step: override the result of the last matching step
					if (rememberedIndex != -1) {
						// The step's index is used as a list position, which assumes step indexes
						// equal their positions in the element list.
						elements.get(rememberedIndex).setTaskResult(resultHandle);
					}
				}
			}
		}

		// Assign reservations to steps by index
		if (params.addReservationIndex != null && params.addReservationIndex.length > 0) {
			List<ITestExecutionSuiteElement> elements = tester.getElements();

			int index = 0;
			for (int reservationIndex : params.addReservationIndex) {
				ReservationHandle reservationH = (ReservationHandle) ModeledItemTypes.RESERVATION_ITEM_TYPE
						.createItemHandle(params.addReservations[index++], null);

				ITestExecutionSuiteElement element = helperFindElementForIndex(elements, reservationIndex);
				if (element == null) {
					//the index not found
					throw new TeamRepositoryException("Test Suite Result " + tester.getName() //$NON-NLS-1$
							+ " does not contains step for index " + reservationIndex
							+ " , to add Step's reservation");
				}
				element.setReservation(reservationH);
			}
		}

		IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) getService(IExecutionResultStateService.class);
		// An end time of 0 means the result is still open; the rollup may compute points, state
		// and an end time, and recomputes points only when the caller supplied none.
		if (tester.getEndTime() == 0) {
			ExecutionRestServiceUtil.rollupStatePointsAndEndTimeForSuiteResult(rSvc, resultStateSvc, tester,
					!pointsProvided);

			//Set the end time
			if (tester.getEndTime() != 0) {
				if (params.endTime != null) {
					tester.setEndTime(params.endTime);
				}

				prepareRequestsforScrap(tester);
			}
		}
		else {
			if (params.endTime != null) {
				tester.setEndTime(params.endTime);
			}
			//recalculate the suite result points and verdict only when requested
			if (params.updateSuitePointAndVerdict) {
				ExecutionRestServiceUtil.rollupStatePointsAndEndTimeForSuiteResult(rSvc, resultStateSvc, tester,
						!pointsProvided);
			}
		}

		// Applied after the rollup so an explicit state overrides the computed verdict; any state
		// other than in-progress clears pausing.
		if (RestUtils.isParameterSet(params.state)) {
			tester.setState(params.state);
			if (!params.state.equals(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId())) {
				tester.setPausing(false);
			}
		}

		// Channels are removed before they are added, so an id in both lists ends up added.
		if (RestUtils.isParameterSet(params.removeChannelItemIds)) {
			removeChannels(tester, params.removeChannelItemIds);
		}

		if (RestUtils.isParameterSet(params.addChannelItemIds)) {
			addChannels(tester, params.addChannelItemIds);
		}

		// Update ESignature if present
		ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();
		if (eSignRecordinfo != null) {
			// An e-signature is recorded only when approval info is present for this request.
			tester.addESignatureRecord(createESignatureRecord(eSignRecordinfo.getEsignAction(),
					eSignRecordinfo.getEsignComment(), eSignRecordinfo.getEsignReason()));
		}

		// clear the approval trackings info
		ApprovalTrackingsInfo.unSet();

		IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class);
		ILinkService linkService = (ILinkService) getService(ILinkService.class);
		IAuditEventService auditService = (IAuditEventService) getService(IAuditEventService.class);
		IBuildDefinitionService buildDefSvc = (IBuildDefinitionService) getService(IBuildDefinitionService.class);
		// A given build record wins over removeBuildLink; updateBuildInfoInER spreads the change,
		// set or cleared, to the execution results.
		if (RestUtils.isParameterSet(params.buildRecordItemId)) {
			IBuildRecordHandle buildRecordH = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE.createItemHandle(
					params.buildRecordItemId, null);
			ExecutionBuildInfoUtil.setExecutionResultGroupBuildRecordURILink(projectArea, rSvc, buildRecordH, tester,
					auditService, internalOslcSvc, linkService, buildDefSvc, true);

			// Update the build record of the ERG's execution results
			if (params.updateBuildInfoInER) {
				updateBuildRecordInER(tester, buildRecordH);
			}
		}
		else if (params.removeBuildLink) {

			ExecutionBuildInfoUtil.setExecutionResultGroupBuildRecordURILink(projectArea, rSvc, null, tester,
					auditService, internalOslcSvc, linkService, buildDefSvc, true);

			if (params.updateBuildInfoInER) {
				updateBuildRecordInER(tester, null);
			}
		}

		if (RestUtils.isParameterSet(params.categories)) {
			IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
			columnMapper.replaceCategoriesCollectionNEW(tester,
					IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP, projectArea, params.categories,
					params.sortableCategories);

		}
		else {
			// New results with no categories given get the project's default categories.
			if (params.newExecutionResult) {
				IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
				columnMapper.setDefaultCategories(tester, IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP,
						projectArea);
			}
		}

		if (params.testCellItemId != null) {
			// Updated by providing the Test cell.
			ResourceCollectionHandle testcellH = (ResourceCollectionHandle) ModeledItemTypes.COLLECTION_ITEM_TYPE
					.createItemHandle(params.testCellItemId, null);
			tester.setTestCell(testcellH);
		}

		IExecutionResultGroupService ergSvc = (IExecutionResultGroupService) getService(IExecutionResultGroupService.class);
		// The saved item replaces tester, so the archive check and return value use the persisted
		// state.
		tester = ergSvc.save(tester);

		if (getLog().isTraceEnabled()) {
			getLog().trace("EXIT:" + ExecutionResultGroupRestService.class + "modifyERG()"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// The archive history event is written only on a transition from unarchived to archived,
		// and only after a successful save.
		if (wasUnarchived && tester.isArchived()) {
			IAuditEventService historyService = (IAuditEventService) getService(IAuditEventService.class);
			historyService.createItemArchivedEvent(tester, tester.getId() + " (" + tester.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return tester;
	}

}
