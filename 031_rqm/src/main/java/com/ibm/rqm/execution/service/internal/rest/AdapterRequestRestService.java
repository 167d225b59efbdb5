/*
 * Serves execution adapter requests over REST within one project area: it searches them by
 * combinations of id, request type, adapter, taken flag and state, creates or updates them, logs
 * adapter responses and turns them into DTOs. Writes go from postCreateRequest through a
 * per-request monitor into modifyRequest, which edits a working copy and saves it through the
 * adapter request service. After the save, a completion notification goes to the handler registry
 * when progress first reaches 100 or the request becomes cancelled. postResponse takes the same
 * notification path after logging status. DTO conversion resolves linked records, plans, scripts
 * and result groups with repository fetches, and buildQueryPredicate turns paged search parameters
 * into a filter predicate for the same service.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionCompletedEventHandler;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.IMessage;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.execution.common.service.WriteSynchronizationObject;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.execution.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.ExecutionCompletedHandlerRegistry;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.AdapterCapabilityTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.AdapterRequestStateTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdapterRequestRestService extends TestArtifactRestCommon implements IAdapterRequestRestService {

	/**
	 * Static, so it is shared by every instance, and guarded by synchronizing on the map itself.
	 * It maps a request's item UUID string to the monitor that serialises writes to that request.
	 * postCreateRequest adds an entry on first use and removes it on release when the entry's
	 * count is zero, so entries exist only while writes to that request are in progress.
	 */
	private static Map<String, WriteSynchronizationObject> writeLock = new HashMap<String, WriteSynchronizationObject>();

	/**
	 * Picks one lookup from which parameters are set, testing the branches in order; requestId
	 * wins over everything else and returns zero or one request. The state filter is honoured only
	 * in the last branch, which also needs requestType, selectedAdapterId and isTaken. Any
	 * combination that matches no branch falls through to every request in the project area,
	 * including a state given with one of those three missing. Request types arrive as ids and are
	 * mapped through the capability registry to the type name the service queries by.
	 */
	public IExecutionRequest[] getRequest(ParamsSearchRequest params) throws TeamRepositoryException {
		// The project area scopes every lookup below, so it is required before any branch runs.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId);

		// A numeric id lookup is scoped to the project area; a miss gives an empty array, never
		// null.
		if (params.requestId != null) {
			IExecutionRequest request = getExecutionService().findRequestById(params.requestId.intValue(), projectArea);
			if (request != null) {
				return new IExecutionRequest[] { request };
			}
			return new IExecutionRequest[0];
		} else if (params.requestType != null && params.selectedAdapterId != null && params.isTaken == null
				&& !RestUtils.isParameterSet(params.state)) {
			// Type and adapter without isTaken or state; the adapter handle is built straight from
			// the UUID without checking that the adapter exists.
			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(
					params.selectedAdapterId, null);
			SimpleExtensionType stateT = AdapterCapabilityTypeRegistry.getInstance().getTypeById(
					String.valueOf(params.requestType));
			return getExecutionService().findRequestByRequestTypeSelectedAdapterId(stateT.getName(), adapterH,
					projectArea);
		} else if (params.requestType != null && params.selectedAdapterId != null && params.isTaken != null
				&& !RestUtils.isParameterSet(params.state)) {
			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(
					params.selectedAdapterId, null);
			SimpleExtensionType stateT = AdapterCapabilityTypeRegistry.getInstance().getTypeById(
					String.valueOf(params.requestType));
			return getExecutionService().findRequestByRequestTypeSelectedAdapterIdAndIsTaken(stateT.getName(),
					adapterH, params.isTaken, projectArea);
		} else if (params.requestType == null && params.selectedAdapterId != null && params.isTaken == null
				&& !RestUtils.isParameterSet(params.state)) {
			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(
					params.selectedAdapterId, null);
			return getExecutionService().findRequestBySelectedAdapterId(adapterH, projectArea);
		} else if (params.requestType == null && params.selectedAdapterId != null && params.isTaken != null
				&& !RestUtils.isParameterSet(params.state)) {
			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(
					params.selectedAdapterId, null);
			return getExecutionService().findRequestBySelectedAdapterIdAndIsTaken(adapterH, params.isTaken, projectArea);
		} else if (params.requestType != null && params.selectedAdapterId == null
				&& params.selectedAdapterExternalId != null && params.selectedAdapterExternalId.length() > 0
				&& !RestUtils.isParameterSet(params.state)) {
			// The external adapter id is resolved through the registration service and only the
			// first match is used; no match yields an empty array rather than a wider search.
			IToolAdapter[] toolAdapters = getToolAdapterService().getRegisteredToolAdapter(0,
					params.selectedAdapterExternalId, null, null, null, projectArea);
			if (toolAdapters != null && toolAdapters.length > 0) {
				SimpleExtensionType stateT = AdapterCapabilityTypeRegistry.getInstance().getTypeById(
						String.valueOf(params.requestType));
				return getExecutionService().findRequestByRequestTypeSelectedAdapterId(stateT.getName(),
						toolAdapters[0], projectArea);
			} else {
				return new IExecutionRequest[0];
			}
		} else if (params.requestType == null && params.selectedAdapterId == null
				&& RestUtils.isParameterSet(params.selectedAdapterExternalId)
				&& !RestUtils.isParameterSet(params.state)) {
			IToolAdapter[] toolAdapters = getToolAdapterService().getRegisteredToolAdapter(0,
					params.selectedAdapterExternalId, null, null, null, projectArea);
			if (toolAdapters != null && toolAdapters.length > 0) {
				// As in the branch above, an unknown external id here returns no requests and
				// does not widen to every request in the project area.
				return getExecutionService().findRequestBySelectedAdapterId(toolAdapters[0], projectArea);
			} else {
				return new IExecutionRequest[0];
			}
		} else if (params.requestType != null && params.selectedAdapterId == null
				&& !RestUtils.isParameterSet(params.selectedAdapterExternalId)
				&& !RestUtils.isParameterSet(params.state)) {
			// Type alone, with neither adapter id nor external id: every request of that type in
			// the project area, whatever isTaken says.
			SimpleExtensionType stateT = AdapterCapabilityTypeRegistry.getInstance().getTypeById(
					String.valueOf(params.requestType));
			return getExecutionService().findRequestByRequestType(stateT.getName(), projectArea);
		} else if (params.selectedAdapterId != null && params.isTaken != null
				&& RestUtils.isParameterSet(params.state) && params.requestType != null) {
			// The only branch that filters by state; params.state goes to the service as given,
			// without a registry mapping.
			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(
					params.selectedAdapterId, null);
			SimpleExtensionType stateT = AdapterCapabilityTypeRegistry.getInstance().getTypeById(
					String.valueOf(params.requestType));
			return getExecutionService().findRequestByRequestTypeSelectedAdapterIdStateAndIsTaken(stateT.getName(),
					adapterH, params.isTaken, params.state, projectArea);
		}
		// Reached when no branch above matched, including when no filter at all was supplied.
		return getExecutionService().findAllRequest(projectArea);

	}

	/**
	 * Creates a request when isNew is set; otherwise it loads the request by itemId, checked
	 * against the project area, or by numeric id, looked up within the project area. Progress and
	 * state from before the change are kept. The refetch, modify and save run under a per-request
	 * monitor taken from writeLock, so two updates to the same request do not interleave.
	 * Afterwards the completion notification fires at most once per call, based on the values
	 * before and after.
	 */
	public IExecutionRequest postCreateRequest(ParamsPostRequest paramsRequest) throws TeamRepositoryException {
		if (getLog().isTraceEnabled()) {
			getLog().trace(
					new StringBuilder("ENTRY:").append(AdapterRequestRestService.class).append("postCreateRequest(")
							.append(paramsRequest).append(")").toString());
		}

		IExecutionRequest request = null;
		int previousProgress = 0;
		String previousState = null;
		if (!RestUtils.isParameterSet(paramsRequest.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				paramsRequest.projectAreaItemId);

		// Creating needs the create action and updating needs the edit action, unless the caller
		// already holds the test case execute permission; see assertRequestPermission.
		assertRequestPermission(projectArea, paramsRequest.isNew ? "create" : "edit");

		if (paramsRequest.isNew) {
			request = (IExecutionRequest) IExecutionRequest.ITEM_TYPE.createItem();
			// New requests start in the not-taken state; modifyRequest may move them to taken or
			// to an explicit state in the same call.
			request.setState("com.ibm.rqm.executionframework.common.requeststate.nottaken");
			request.setProjectArea(projectArea);
			request.setCreator(getAuthenticatedContributor());
		} else if (paramsRequest.itemId != null) {
			IExecutionRequestHandle requestH = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE.createItemHandle(
					paramsRequest.itemId, null);
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			request = (IExecutionRequest) rSvc.fetchItem(requestH, null);
			assertRequestInProjectArea(request, projectArea);
			// Progress before this update feeds the completion check below, so a request already
			// at 100 does not notify again.
			previousProgress = request.getProgress();
		} else if (paramsRequest.id != null) {
			request = getExecutionService().findRequestById(paramsRequest.id.intValue(), projectArea);
			previousProgress = request.getProgress();
		} else {
			throw new TeamRepositoryException("itemId or id is required to update execution request");
		}

		// The monitor key is the item UUID, so a new request gets a fresh entry of its own and
		// never shares a monitor with another request.
		String uid = request.getItemId().getUuidValue();
		previousState = request.getState();
		WriteSynchronizationObject wso = null;
		// Lookup, count change and insertion happen while holding the map's monitor, so
		// registration for one key is atomic with respect to other callers. When an entry already
		// exists, its count is raised so that a caller finishing earlier does not remove it while
		// this caller still uses it.
		synchronized (writeLock) {
			wso = writeLock.get(uid);
			if (wso != null) {
				writeLock.get(uid).count++;
			} else {
				wso = new WriteSynchronizationObject(uid);
				writeLock.put(uid, wso);
			}
		}

		// Only one caller per request runs the refetch, modify and save at a time; callers for
		// different requests proceed in parallel because each holds a different monitor.
		synchronized (wso) {
			// Refetch the latest copy unless a state id was supplied.
			if (!RestUtils.isParameterSet(paramsRequest.stateId) && !paramsRequest.isNew) {
				// Refetching inside the monitor picks up whatever the previous holder just saved,
				// so its changes are not overwritten. With a stateId the caller's loaded copy is
				// kept, and a new item has nothing to refetch.
				request = (IExecutionRequest) getItemService().fetchItem(request.getItemHandle(), null);
			}
			request = modifyRequest(request, paramsRequest, projectArea);
		}

		// Release mirrors registration under the map's monitor: when count is zero the entry is
		// removed, otherwise count is lowered by one and the entry stays for the callers that
		// raised it.
		synchronized (writeLock) {
			if (wso.count == 0) {
				writeLock.remove(uid);
			} else {
				wso.count--;
			}
		}

		// Example: progress 80 before and 100 after notifies; 100 before and 100 after does not,
		// and neither does 80 to 90 unless the cancellation test below holds.
		boolean shouldNotify = false;
		// Notify the execution is complete
		// Condition 1: will apply when then progress has recently reached 100
		shouldNotify = previousProgress != 100 && request.getProgress() >= 100;
		// Condition 2: will apply when then request was explicitly cancelled
		if (!shouldNotify) {
			// The cancellation test is a substring match on the state id, so any state id
			// containing "cancelled" counts; a missing previous state is treated as not cancelled.
			shouldNotify = request.getState().contains("cancelled") && (previousState == null || !previousState
					.contains("cancelled"));
		}
		if (shouldNotify) {
			// Notify the execution is complete
			notifyExecutionCompleted(request);
		}
		if (getLog().isTraceEnabled()) {
			getLog().warn(
					new StringBuilder("ENTRY:").append(AdapterRequestRestService.class).append("postCreateRequest(")
							.append(paramsRequest).append(")").toString());
		}
		return request;
	}

	/**
	 * Fills the variable map of a new EXECUTE request from up to three sources: the referenced
	 * script, the test case behind the test case execution record (ewiItemId) and the suite
	 * revision behind the suite execution record (tserItemId). Each source stays null when its id
	 * is absent and is passed as null to populateVariableMap. Suite variables given as JSON are
	 * applied last, after the sources, with the first flag false.
	 */
	private void setupVariableMap(IRepositoryItemService rSvc, IExecutionScriptService scriptSvc,
			IExecutionRequest request, ParamsPostRequest paramsRequest) throws TeamRepositoryException {
		Map<String, IVariableValue> requestMap = request.getVariableMap();
		IExecutionScript script = null;
		ITestCase testCase = null;
		ITestSuite testSuite = null;
		if (RestUtils.isParameterSet(paramsRequest.scriptItemId)) {
			// Only the variable map property is fetched from the script, which is all
			// populateVariableMap reads from it.
			IVersionedExecutionScriptHandle vScriptH = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
					.createItemHandle(UUID.valueOf(paramsRequest.scriptItemId), null);
			IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptH, null);
			script = scriptSvc.getExecutionScriptByProperty(vScript,
					new String[] { IExecutionScript.VARIABLE_MAP_PROPERTY });

		}
		if (RestUtils.isParameterSet(paramsRequest.ewiItemId)) {
			// get variables from executing test case
			ITestcaseExecutionRecordHandle terH = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE
					.createItemHandle(UUID.valueOf(paramsRequest.ewiItemId), null);
			// Three fetches walk from the record to the versioned test case to the test case, each
			// loading just the property that the next step reads.
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH,
					new String[] { ITestcaseExecutionRecord.TEST_CASE_PROPERTY });
			IVersionedTestCase vTestcase = (IVersionedTestCase) rSvc.fetchItem(ter.getTestCase(),
					new String[] { ITestCase.TEST_CASE_PROPERTY });
			testCase = (ITestCase) rSvc.fetchItem(vTestcase.getTestCase(),
					new String[] { ITestCase.VARIABLE_MAP_PROPERTY });
		}
		if (RestUtils.isParameterSet(paramsRequest.tserItemId)) {
			// get variables from executing test suite
			ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE
					.createItemHandle(UUID.valueOf(paramsRequest.tserItemId), null);
			ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH,
					new String[] { ITestSuiteExecutionRecord.VERSIONED_SUITE_PROPERTY });
			ITestSuiteQueryService suiteSvc = getService(ITestSuiteQueryService.class);
			testSuite = suiteSvc.getTestSuiteRevision(tser.getVSuite(),
					new String[] { ITestSuite.VARIABLE_MAP_PROPERTY });
		}

		ExecutionVariableUtil.populateVariableMap(requestMap, script, testCase, testSuite);

		if (paramsRequest.suiteVariableJson != null) {
			ExecutionVariableUtil.fromJsonToVariableMap(false, requestMap, paramsRequest.suiteVariableJson);
		}
	}

	/**
	 * Applies each supplied field of paramsRequest to a working copy of the request, saves it
	 * through the adapter request service and returns the saved item; null or unset fields keep
	 * their current values. EXECUTE setup runs only when the request is being created: index,
	 * variables, linked records, resource paths, share prefix, task and reservations. Result
	 * links, scrap flag, variables, progress, taken flag and state can change on any call.
	 */
	private IExecutionRequest modifyRequest(IExecutionRequest request, ParamsPostRequest paramsRequest,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The item passed in may be a fetched read-only copy, so all changes go to a working copy,
		// and that copy is what gets saved at the end.
		request = (IExecutionRequest) request.getWorkingCopy();
		if (paramsRequest.requestType != null) {
			request.setRequestType(paramsRequest.requestType);
		}

		// A direct adapter UUID takes precedence over an external id; the external id is resolved
		// to an adapter within the project area.
		if (paramsRequest.selectedAdapterId != null) {
			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(
					paramsRequest.selectedAdapterId, null);
			request.setSelectedAdapter(adapterH);
		} else if (RestUtils.isParameterSet(paramsRequest.selectedAdapterExternalId)) {
			IToolAdapter adapter = getToolAdapterService().findToolAdapterByExternalId(
					paramsRequest.selectedAdapterExternalId, projectArea);
			request.setSelectedAdapter(adapter);
		}

		if (paramsRequest.buildRecordItemId != null) {
			IBuildRecordHandle buildRecHandle = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE.createItemHandle(
					paramsRequest.buildRecordItemId, null);
			request.setBuildRecord(buildRecHandle);
		}

		// Properties are merged by key into the request's existing list, so a partial JSON array
		// updates or adds entries without removing others.
		if (RestUtils.isParameterSet(paramsRequest.propsJsonString)) {
			updatePropertiesFromJSON(request, request.getPropertiesMap(),
					toJSONArray(paramsRequest.propsJsonString));
		}

		if (RestUtils.isParameterSet(paramsRequest.responseJsonString)) {
			// A response helper is created on first use so the JSON has something to merge into.
			if (request.getResponse() == null) {
				request.setResponse((IAdapterResponse) IAdapterResponse.HELPER_TYPE.createHelper());
			}
			updateResponseFromJSONbject(paramsRequest.responseJsonString, request.getResponse());
		}

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// The request type must be set by now, from the stored request or from this call, since
		// equals is called on it.
		if (request.getRequestType().equals("EXECUTE") && paramsRequest.isNew) {
			request.setIndex(paramsRequest.index);
			String sharePrefix = null;
			// Scans the request properties, including any just merged from JSON, for a
			// user-defined sharePrefix; if the key appears more than once, the last entry wins.
			for (Iterator<IPropertyEntry> iterator = request.getPropertiesMap().iterator(); iterator.hasNext();) {
				IPropertyEntry propertyEntry = iterator.next();
				String propName = propertyEntry.getKey();
				if ("sharePrefix".equals(propName)) {
					sharePrefix = propertyEntry.getValue();
				}
			}

			IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
			// Variable setup reads the script, record and suite ids straight from paramsRequest,
			// not from the links set below; scriptSvc is reused for the script lookup further
			// down.
			setupVariableMap(rSvc, scriptSvc, request, paramsRequest);

			if (RestUtils.isParameterSet(paramsRequest.tserItemId)) {
				ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE
						.createItemHandle(UUID.valueOf(paramsRequest.tserItemId), null);
				request.setTser(tserH);
			}

			ITestPhaseHandle phaseH = null;
			IVersionedTestPlanHandle vPlanH = null;
			if (RestUtils.isParameterSet(paramsRequest.ewiItemId)) {
				ITestcaseExecutionRecordHandle terH = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE
						.createItemHandle(UUID.valueOf(paramsRequest.ewiItemId), null);
				request.setTer(terH);
				// The test case execution record supplies the test plan and the milestone (phase)
				// used to fill placeholders in the share prefix.
				ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH, null);
				vPlanH = ter.getTestPlan();
				phaseH = ter.getPhase();
			}

			// With a script reference, the resource paths come from the script only when it is a
			// remote execution script; other script kinds leave them untouched and give no script
			// share prefix.
			if (RestUtils.isParameterSet(paramsRequest.scriptItemId)) {
				String testPlanId = null;
				String milestoneItemId = null;
				String scriptResolvedSharePrefix = null;

				IVersionedExecutionScriptHandle vScriptH = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
						.createItemHandle(UUID.valueOf(paramsRequest.scriptItemId), null);
				request.setVScript(vScriptH);

				IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptH, null);
				IExecutionScript script = scriptSvc.getExecutionScript(vScript);
				if (script instanceof IRemoteExecutionScript) {
					IRemoteExecutionScript remScript = (IRemoteExecutionScript) script;
					scriptResolvedSharePrefix = remScript.getSharePrefix();
					request.setResourceRelativePath(remScript.getRelativePath());
					request.setManagedByAdapter(remScript.isManagedByAdapter());
					request.setResourceFullPath(remScript.getFullPath());
					List<IPropertyEntry> scriptProps = remScript.getProperties();
					// testPlanId and milestoneItemId from the remote script's properties only gate
					// which placeholders below are replaced; their values are not used otherwise.
					for (Iterator iterator = scriptProps.iterator(); iterator.hasNext();) {
						IPropertyEntry propertyEntry2 = (IPropertyEntry) iterator.next();
						if ("testPlanId".equals(propertyEntry2.getKey())) {
							testPlanId = propertyEntry2.getValue();
						} else if ("milestoneItemId".equals(propertyEntry2.getKey())) {
							milestoneItemId = propertyEntry2.getValue();
						}
					}
				}

				// Three outcomes for the share prefix. With plan, phase, a user prefix and both
				// script properties, both placeholders become names. With plan, prefix and
				// testPlanId only, the plan placeholder is replaced and the milestone part is cut
				// off. Otherwise the script's resolved prefix is used, which is null for
				// non-remote scripts.
				if (vPlanH != null && phaseH != null && RestUtils.isParameterSet(sharePrefix)
						&& RestUtils.isParameterSet(testPlanId) && RestUtils.isParameterSet(milestoneItemId)) {
					IVersionedTestPlan vPlan = (IVersionedTestPlan) rSvc.fetchItem(vPlanH, null);
					ITestPlan plan = (ITestPlan) rSvc.fetchItem(vPlan.getTestPlan(),
							new String[] { ITestPlan.NAME_PROPERTY });
					String planName = plan.getName();

					ITestPhase phase = (ITestPhase) rSvc.fetchItem(phaseH, new String[] { ITestPhase.NAME_PROPERTY });
					String phaseName = phase.getName();

					// Example: with plan name P1 and milestone name M2,
					// share/($Test-Plan)/($Test-Milestone) becomes share/P1/M2.
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Plan\\)", planName);
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Milestone\\)", phaseName);

					request.setResourceSharePrefix(sharePrefix);

				} else if (vPlanH != null && RestUtils.isParameterSet(sharePrefix)
						&& RestUtils.isParameterSet(testPlanId)) {
					IVersionedTestPlan vPlan = (IVersionedTestPlan) rSvc.fetchItem(vPlanH, null);
					ITestPlan plan = (ITestPlan) rSvc.fetchItem(vPlan.getTestPlan(),
							new String[] { ITestPlan.NAME_PROPERTY });
					String planName = plan.getName();
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Plan\\)", planName);

					// Cuts the prefix before the character that precedes the milestone
					// placeholder, so the separator goes too. Example: in
					// share/P1/($Test-Milestone) the placeholder is at index 9, so substring(0, 8)
					// leaves share/P1. An index of 0 or 1 skips the cut, and the replace below
					// just removes the placeholder.
					int indexOfSep = sharePrefix.indexOf("($Test-Milestone)");
					if (indexOfSep > 1)
						sharePrefix = sharePrefix.substring(0, indexOfSep - 1);

					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Milestone\\)", "");

					request.setResourceSharePrefix(sharePrefix);

				} else {
					// If no share prefix defined by user, set script resolved share prefix
					request.setResourceSharePrefix(scriptResolvedSharePrefix);
				}
			} else {
				// If no script reference USE the information in the paramsRequest object
				request.setResourceFullPath(paramsRequest.resourceFullPath);
				request.setResourceRelativePath(paramsRequest.resourceRelativePath);
				request.setResourceSharePrefix(paramsRequest.resourceSharePrefix);
				request.setManagedByAdapter(paramsRequest.managedByAdapter);
			}

			if (paramsRequest.executionTaskId != null) {
				IExecutionTaskHandle eTaskH = (IExecutionTaskHandle) IExecutionTask.ITEM_TYPE.createItemHandle(
						paramsRequest.executionTaskId, null);
				request.setExecutionTask(eTaskH);
			}

			// Each reservation UUID is added as a handle to the request's reservation list; the
			// list is later handed to the completion handlers.
			if (paramsRequest.reservationUUIDs != null && paramsRequest.reservationUUIDs.length > 0) {
				for (UUID reservationUUID : paramsRequest.reservationUUIDs) {
					request.getReservations().add(
							(ReservationHandle) ModeledItemTypes.RESERVATION_ITEM_TYPE.createItemHandle(
									reservationUUID, null));
				}
			}
		}

		// Result links may be set on any update, not only on creation, so an existing request can
		// be tied to its results.
		if (RestUtils.isParameterSet(paramsRequest.resultGroupItemId)) {
			request.setTserResult((IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(
					UUID.valueOf(paramsRequest.resultGroupItemId), null));
		}
		if (RestUtils.isParameterSet(paramsRequest.resultItemId)) {
			request.setTerResult((IExecutionResultHandle) IExecutionResult.ITEM_TYPE.createItemHandle(
					UUID.valueOf(paramsRequest.resultItemId), null));

			// When the request has a build record, it is copied onto the linked result only if the
			// result has none, so an existing build link on the result is kept. The result is
			// saved right away, apart from the request save at the end.
			IBuildRecordHandle buildRecH = request.getBuildRecord();
			if (buildRecH != null) {
				// setBuildRecord on result as well if it has a value and the value is not previously set.
				IExecutionResult result = (IExecutionResult) rSvc.fetchItem(request.getTerResult(), null);
				if (result.getBuildRecord() == null) {
					result = (IExecutionResult) result.getWorkingCopy();
					result.setBuildRecord(buildRecH);
					rSvc.saveItem(result);
				}
			}
		}

		if (paramsRequest.scrap != null) {
			request.setScrapable(paramsRequest.scrap);
		}

		// The first flag passed to fromJsonToVariableMap is the negation of appendVariableMap;
		// setupVariableMap passes false for the suite variables.
		if (paramsRequest.variableJson != null) {
			ExecutionVariableUtil.fromJsonToVariableMap(!paramsRequest.appendVariableMap, request.getVariableMap(),
					paramsRequest.variableJson);
		}

		if (paramsRequest.progress != null) {
			request.setProgress(paramsRequest.progress);
		}

		// if state is CANCELLED ignore the following calls to isTaken,state
		boolean isCancelledRequest = request.getState() == null ? false : request.getState().equalsIgnoreCase(
				"com.ibm.rqm.executionframework.common.requeststate.cancelled");

		// isCancelledRequest reflects the state before this call, so on a cancelled request the
		// taken flag still updates but the state does not change here. With no explicit state,
		// taking a not-taken request moves it to taken, while releasing sets not-taken only when
		// the state is empty; a released request in the taken state keeps that state id.
		if (paramsRequest.isTaken != null) {
			request.setTaken(paramsRequest.isTaken);
			if (!isCancelledRequest) {
				if (!RestUtils.isParameterSet(paramsRequest.state)) {
					if (paramsRequest.isTaken) {
						if ("com.ibm.rqm.executionframework.common.requeststate.nottaken".equals(request.getState())) {
							request.setState("com.ibm.rqm.executionframework.common.requeststate.taken");
						}
					} else if (!RestUtils.isParameterSet(request.getState())) {
						request.setState("com.ibm.rqm.executionframework.common.requeststate.nottaken");
					}
				}
			}
		}

		if (!isCancelledRequest) {
			// An explicit state is mapped through the request state registry and its id is stored,
			// overriding whatever the taken logic above set.
			if (RestUtils.isParameterSet(paramsRequest.state)) {
				SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance().getTypeById(
						paramsRequest.state);
				request.setState(requestState.getId());
			}
		}

		// The service save returns the stored item, which replaces the working copy as the result.
		request = getExecutionService().save(request);
		return request;
	}

	/**
	 * Looks up the request by numeric id within the project area and returns the response the
	 * service logged for it; requestId is unboxed, so it must be present.
	 */
	public IAdapterResponse getResponse(ParamsGetResponse paramsGetResponse) throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(paramsGetResponse.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				paramsGetResponse.projectAreaItemId);
		IExecutionRequestHandle request = getExecutionService().findRequestById(
				paramsGetResponse.requestId.intValue(), projectArea);
		return getExecutionService().getLoggedResponse(request, projectArea);
	}

	/**
	 * Logs an adapter status update against a request found by numeric id or by item id plus state
	 * id, then returns the updated request as a DTO. The update carries message, plain-text data,
	 * status code and progress. Like postCreateRequest, it notifies only when progress crosses to
	 * 100 or above in this call; unlike it, a cancelled state alone does not notify. It needs the
	 * edit action or the execute permission and runs without the per-request monitor.
	 */
	public AdapterRequestDTO postResponse(ParamsPostResponse paramsResponse) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(paramsResponse.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
		}

		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				paramsResponse.projectAreaItemId);

		assertRequestPermission(projectArea, "edit");

		IExecutionRequestHandle request = null;
		int previousProgress = 0;
		if (paramsResponse.requestId != null) {
			// findRequestById yields a full request, so progress before the update is read by
			// casting the found item.
			request = getExecutionService().findRequestById(Integer.valueOf(paramsResponse.requestId), projectArea);
			if (request != null)
				previousProgress = ((IExecutionRequest) request).getProgress();
		} else if (paramsResponse.requestItemId != null) {
			request = (IExecutionRequestHandle) getItemHandle(IExecutionRequest.ITEM_TYPE,
					paramsResponse.requestItemId, paramsResponse.stateId);
			// The item id path fetches the given state to check project area membership and read
			// progress before the update.
			IExecutionRequest req = (IExecutionRequest) getItemService().fetchState((IAuditableHandle) request, null);
			assertRequestInProjectArea(req, projectArea);
			previousProgress = req.getProgress();
		}

		IExecutionRequest req = getExecutionService().logStatus(
				request,
				paramsResponse.message,
				createIContent(paramsResponse.data, "text/plain"), paramsResponse.statusCode,
				paramsResponse.progress, projectArea);
		// when then progress has recently reached 100 Notify the execution is complete.
		if (RestUtils.isParameterSet(paramsResponse.projectAreaItemId) && previousProgress != 100
				&& req.getProgress() >= 100) {
			notifyExecutionCompleted(req);
		}

		// No suite progress map is passed, so any result group is fetched directly for this single
		// request.
		return requestToDTO(req, paramsResponse, null);
	}

	/**
	 * Returns the server's current time in milliseconds since the epoch.
	 */
	public Long getServerTime() throws TeamRepositoryException {
		long currentTime = System.currentTimeMillis();
		return currentTime;
	}

	/**
	 * Runs the same lookup as getRequest and converts each result, applying the DTO options
	 * carried in the search parameters.
	 */
	public AdapterRequestDTO[] getRequestDTO(ParamsSearchRequest params) throws TeamRepositoryException {
		return toDTO(getRequest(params), params);
	}

	public AdapterRequestDTO postCreateRequestDTO(ParamsPostRequest paramsRequest) throws TeamRepositoryException {
		return requestToDTO(postCreateRequest(paramsRequest), paramsRequest, null);
	}

	/**
	 * Converts the requests in order and passes one SuiteExecutionInfo map to every conversion in
	 * the batch; the map is cleared once the batch is done.
	 */
	public AdapterRequestDTO[] toDTO(IExecutionRequest[] requests, ParamsToRequestDTO dtoParam)
			throws TeamRepositoryException {
		Map<UUID, SuiteExecutionInfo> suiteProgressMap = new HashMap<UUID, AdapterRequestRestService.SuiteExecutionInfo>();
		List<AdapterRequestDTO> dtos = new ArrayList<AdapterRequestDTO>();
		for (int i = 0; i < requests.length; i++) {
			dtos.add(requestToDTO(requests[i], dtoParam, suiteProgressMap));
		}
		suiteProgressMap.clear();
		return dtos.toArray(new AdapterRequestDTO[dtos.size()]);
	}

	/**
	 * Holds one execution result group's fetched id and state (ergIdState) and, when suite
	 * progress was resolved, its progress; progress stays null otherwise.
	 */
	static final class SuiteExecutionInfo {
		Integer progress;
		IExecutionResultGroup ergIdState;
	}

	/**
	 * Builds the full DTO for one request, fetching linked items for display names: adapter host,
	 * execution record with plan, phase, test case and configuration, result state, result group,
	 * script and suite record. Adapter, execution record, phase and script are checked with
	 * itemExists first, so a deleted link leaves at most its id. Result, result group and suite
	 * record are fetched without that check. Suite progress is computed only when dtoParam asks
	 * for it.
	 */
	private AdapterRequestDTO requestToDTO(IExecutionRequest request, ParamsToRequestDTO dtoParam,
			Map<UUID, SuiteExecutionInfo> suiteProgressMap) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		AdapterRequestDTO dto = RestFactory.eINSTANCE.createAdapterRequestDTO();
		dto.setId(request.getId());
		dto.setIndex(request.getIndex());

		dto.setStateId(request.getStateId().getUuidValue());
		// A request with no modified date is reported as modified now, in milliseconds, so the
		// field is always filled.
		if (request.modified() != null) {
			dto.setModified(new Long(request.modified().getTime()).toString());
		} else {
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}
		dto.setProgress(request.getProgress());
		dto.setRequestType(request.getRequestType());
		IToolAdapterHandle adapterH = request.getSelectedAdapter();
		if (adapterH != null) {
			// Adapter id and host are filled only when the adapter item still exists; otherwise
			// both stay unset.
			if (rSvc.itemExists(adapterH)) {
				dto.setSelectedAdapterId(adapterH.getItemId());
				IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(adapterH, null);
				dto.setMachine(adapter.getHostName());
			}
		}

		dto.setManagedByAdapter(request.isManagedByAdapter());
		dto.setResourceFullPath(request.getResourceFullPath());
		dto.setResourceRelativePath(request.getResourceRelativePath());
		dto.setResourceSharePrefix(request.getResourceSharePrefix());
		dto.setResourceSharePrefix(dto.getResourceSharePrefix());

		// The stored state id is mapped back to its registry type for the DTO.
		SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance()
				.getTypeById(request.getState());
		dto.setState(requestState);
		IAdapterResponse response = request.getResponse();
		if (response != null) {
			dto.setResponse(responseToDTO(response));
		}

		dto.getPropertiesMap().addAll(propertiesToDTO(request.getPropertiesMap()));
		dto.setInternalId(request.getItemId());
		dto.setTaken(request.isTaken());
		IContributorHandle handle = request.getCreator();
		if (handle != null) {
			dto.setCreator(ContributorDTOManager.getInstance().getContributorDTO(
					(IContributor) getItemService().fetchItem(handle, null)));
		}

		ITestcaseExecutionRecordHandle terH = request.getTer();
		if (terH != null) {
			// The record id is set even if the record is gone; its name, plan, phase, test case
			// and configuration need it to exist.
			dto.setEwiItemId(terH.getItemId().getUuidValue());
			if (rSvc.itemExists(terH)) {
				ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH, null);
				dto.setTerName(ter.getName());

				IVersionedTestPlanHandle testPlanHandle = ter.getTestPlan();
				if (testPlanHandle != null) {
					IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) rSvc.fetchItem(testPlanHandle, null);
					ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(versionedTestPlan.getTestPlan(),
							new String[] { ITestPlan.NAME_PROPERTY });
					dto.setTestPlan(testPlan.getName());

					ITestPhaseHandle phaseHandle = ter.getPhase();
					if (phaseHandle != null) {
						if (rSvc.itemExists(phaseHandle)) {
							// The phase name comes from the helper, which is given the record
							// rather than the phase handle.
							ITestPhase testPhase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(ter, rSvc);
							dto.setTestPhase(testPhase.getName());
						}
					}
				}

				IVersionedTestCaseHandle testCaseHandle = ter.getTestCase();
				IVersionedTestCase versionedTestCase = (IVersionedTestCase) rSvc.fetchItem(testCaseHandle, null);
				ITestCase testCase = (ITestCase) rSvc.fetchItem(versionedTestCase.getTestCase(),
						new String[] { ITestCase.NAME_PROPERTY });
				dto.setTestCaseName(testCase.getName());

				AssetConfigurationHandle configH = ter.getConfiguration();
				if (configH != null) {
					dto.setConfigId(configH.getItemId().getUuidValue());
					dto.setConfiguration(ExecutionRestServiceUtil.getConfigurationName(rSvc, configH));
				}
			}
		}
		IExecutionResultHandle resultH = request.getTerResult();
		if (resultH != null) {
			dto.setResultItemId(resultH.getItemId().getUuidValue());
			IExecutionResult result = (IExecutionResult) rSvc.fetchItem(resultH, null);
			IExecutionResultState resultState = (IExecutionResultState) rSvc.fetchItem(result.getState(), null);
			dto.setResultResultStateId(resultState.getId());
			dto.setResultResultStateName(resultState.getName());
		}

		IExecutionResultGroupHandle ergH = request.getTserResult();
		if (ergH != null) {
			dto.setResultGroupItemId(ergH.getItemId().getUuidValue());

			// With a map, the group's id and state, and progress if requested, come from the entry
			// for this group item id. A missing entry is built here by fetching only the id and
			// state properties.
			SuiteExecutionInfo suiteExecutionInfo = null;
			if (suiteProgressMap != null) {
				suiteExecutionInfo = suiteProgressMap.get(ergH.getItemId());

				if (suiteExecutionInfo == null) {
					suiteExecutionInfo = new SuiteExecutionInfo();
					suiteExecutionInfo.ergIdState = (IExecutionResultGroup) rSvc.fetchItem(
							ergH,
							new String[] { IExecutionResultGroup.ID_PROPERTY,
									IExecutionResultGroup.STATE_PROPERTY });

					// Suite progress is a separate service query over the project area, run only
					// when the caller set resolveSuiteProgress, as toSearchResultsDTO does.
					if (dtoParam != null && dtoParam.resolveSuiteProgress) {
						IAdapterRequestService reqSvc = getService(IAdapterRequestService.class);
						suiteExecutionInfo.progress = reqSvc.findSuiteExecutionProgress(request.getProjectArea(), ergH);
					}
				}

				dto.setResultGroupId(suiteExecutionInfo.ergIdState.getId());
				dto.setResultGroupStateId(suiteExecutionInfo.ergIdState.getState());
				if (suiteExecutionInfo.progress != null)
					dto.setSuiteProgress(suiteExecutionInfo.progress);
			} else {
				IExecutionResultGroup ergIdState = (IExecutionResultGroup) rSvc.fetchItem(
						ergH,
						new String[] { IExecutionResultGroup.ID_PROPERTY,
								IExecutionResultGroup.STATE_PROPERTY });
				dto.setResultGroupId(ergIdState.getId());
				dto.setResultGroupStateId(ergIdState.getState());

				if (dtoParam != null && dtoParam.resolveSuiteProgress) {
					IAdapterRequestService reqSvc = getService(IAdapterRequestService.class);
					dto.setSuiteProgress(reqSvc.findSuiteExecutionProgress(request.getProjectArea(), ergH));
				}
			}

		}

		IVersionedExecutionScriptHandle vScriptH = request.getVScript();
		if (vScriptH != null) {
			dto.setScriptItemId(vScriptH.getItemId().getUuidValue());
			if (rSvc.itemExists(vScriptH)) {
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptH, null);
				IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
				IExecutionScript script = scriptSvc.getExecutionScript(vScript);
				SimpleExtensionType scriptType = ExecutionScriptTypeRegistry.getInstance().getTypeByName(
						script.getScriptType());
				dto.setScriptId(script.getId());
				dto.setScriptType(scriptType.getId());
				dto.setScriptTypeName(scriptType.getName());

				// Snapshot scripts report their revision and snapshot name, and their display name
				// gets the snapshot postfix appended.
				if (vScript.isSnapshot()) {
					SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
					dto.setScriptRevision(String.valueOf(snapshotInfo.getRevision()));
					dto.setScriptSnapshotName(snapshotInfo.getName());
					dto.setScriptName(script.getName() + getSnapshotPostfixName(snapshotInfo));
				} else {
					dto.setScriptName(script.getName());
				}
			}
		}

		ITestSuiteExecutionRecordHandle tserH = request.getTser();
		if (tserH != null) {
			dto.setTserItemId(tserH.getItemId().getUuidValue());
			ITestSuiteExecutionRecord tserName = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH,
					new String[] { IExecutionRecord.NAME_PROPERTY });
			dto.setTserName(tserName.getName());
		}

		// copy the variable map into the DTO
		Map<String, IVariableValue> varMap = request.getVariableMap();
		// Variables are copied as name and raw value pairs, in the map's key order.
		Set<String> variables = varMap.keySet();
		for (Iterator iterator = variables.iterator(); iterator.hasNext();) {
			String variableName = (String) iterator.next();
			IVariableValue value = varMap.get(variableName);
			VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE
					.createVariableMapEntryDTO();
			varDto.setName(variableName);
			varDto.setValue(value.getValue());
			dto.getVariableMap().add(varDto);
		}
		return dto;
	}

	/**
	 * Copies each property's key, type and value into a DTO, keeping the list order.
	 */
	private List<ExecutionPropertyDTO> propertiesToDTO(List<IPropertyEntry> properties) throws TeamRepositoryException {
		List<ExecutionPropertyDTO> dtos = new ArrayList<ExecutionPropertyDTO>();
		for (IPropertyEntry mapValue : properties) {
			dtos.add(propertyToDTO(mapValue.getKey(), mapValue.getPropertyType(), mapValue.getValue()));
		}
		return dtos;
	}

	/**
	 * Converts data, properties and messages when present. Content that cannot be found
	 * (ContentNotFound) leaves the data field unset instead of failing the whole conversion.
	 */
	private AdapterResponseDTO responseToDTO(IAdapterResponse response) throws TeamRepositoryException {
		AdapterResponseDTO dto = RestFactory.eINSTANCE.createAdapterResponseDTO();
		IContent content = response.getData();
		if (content != null) {
			try {
				dto.setData(fromIContent(content));
			} catch (ContentNotFound found) {
			}
		}
		List<IPropertyEntry> props = response.getProperties();
		if (props != null) {
			dto.getProperties().addAll(propertiesToDTO(props));
		}
		List<IMessage> messages = response.getMessages();
		if (messages != null) {
			dto.getMessages().addAll(messagesToDTOs(messages));
		}

		return dto;
	}

	private List<MessageDTO> messagesToDTOs(List<IMessage> messages) throws TeamRepositoryException {
		List<MessageDTO> dtos = new ArrayList<MessageDTO>();
		for (IMessage message : messages) {
			dtos.add(messageToDTO(message));
		}
		return dtos;
	}

	private MessageDTO messageToDTO(IMessage message) throws TeamRepositoryException {
		MessageDTO dto = RestFactory.eINSTANCE.createMessageDTO();
		dto.setMessage(message.getMessage());
		dto.setStatusCode(message.getStatusCode());
		return dto;
	}

	private ExecutionPropertyDTO propertyToDTO(String propertyName, String propertyType,
			String propertyValue) throws TeamRepositoryException {
		ExecutionPropertyDTO dto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE
				.createExecutionPropertyDTO();
		dto.setPropertyName(propertyName);
		dto.setPropertyType(propertyType);
		dto.setPropertyValue(propertyValue);
		return dto;
	}

	/**
	 * Converts a batch at a detail level chosen per request from evenSmaller, keyed by the numeric
	 * id as a string. No entry: the request is fetched completely and fully converted. True: only
	 * id, item id, properties, progress, state, modified time, result link and state, and adapter
	 * host are filled. False: the request is left out. Where the fetched array holds null, a
	 * placeholder DTO with progress 100 and the complete state is added.
	 */
	public AdapterRequestDTO[] getMinimalRequestDTO(IExecutionRequestHandle[] requestHandles,
			Map<String, Boolean> evenSmaller) throws TeamRepositoryException {
		List<AdapterRequestDTO> dtos = new ArrayList<AdapterRequestDTO>();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// All requests are loaded in one call with the minimal profile; only those without an
		// entry in evenSmaller are fetched again completely.
		IItem[] requests = rSvc.fetchItems(requestHandles, IExecutionRequest.MINIMAL_PROFILE);
		for (int i = 0; i < requests.length; i++) {
			IExecutionRequest request = (IExecutionRequest) requests[i];
			if (request != null) {
				String id = Integer.valueOf(request.getId()).toString();
				if (evenSmaller.get(id) == null) {
					request = (IExecutionRequest) rSvc.fetchItem(request, IRepositoryItemService.COMPLETE);
					dtos.add(requestToDTO(request, null, null));
				} else if (evenSmaller.get(id).booleanValue()) {
					// dto everything should have is the id and listed property
					AdapterRequestDTO reqDTO = RestFactory.eINSTANCE.createAdapterRequestDTO();
					reqDTO.setId(request.getId());
					reqDTO.setInternalId(request.getItemId());
					reqDTO.getPropertiesMap().addAll(propertiesToDTO(request.getPropertiesMap()));
					reqDTO.setProgress(request.getProgress());
					SimpleExtensionType stateType = AdapterRequestStateTypeRegistry.getInstance().getTypeById(
							request.getState());
					reqDTO.setState(stateType);
					Date mod = request.modified();
					// Same fallback as requestToDTO: a missing modified date is reported as now.
					if (mod == null) {
						mod = new Date(System.currentTimeMillis());
					}
					reqDTO.setModified(new Long(mod.getTime()).toString());
					IExecutionResultHandle terResult = request.getTerResult();
					if (terResult != null) {
						reqDTO.setResultItemId(terResult.getItemId().getUuidValue());
					}
					IToolAdapterHandle adapterH = request.getSelectedAdapter();
					if (adapterH != null) {
						IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(adapterH, null);
						reqDTO.setMachine(adapter.getHostName());
					}
					// The result id is set again here together with the result's state id and
					// name.
					IExecutionResultHandle resultH = request.getTerResult();
					if (resultH != null) {
						reqDTO.setResultItemId(resultH.getItemId().getUuidValue());
						IExecutionResult result = (IExecutionResult) rSvc.fetchItem(resultH,
								IExecutionResult.RESULT_STATE_PROFILE);
						IExecutionResultState resultState = (IExecutionResultState) rSvc.fetchItem(
								result.getState(), null);
						reqDTO.setResultResultStateId(resultState.getId());
						reqDTO.setResultResultStateName(resultState.getName());
					}
					dtos.add(reqDTO);
				}
			} else {
				// This placeholder has no id or item id, only finished progress and state.
				AdapterRequestDTO requestDTO = RestFactory.eINSTANCE.createAdapterRequestDTO();
				requestDTO.setProgress(100);
				SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance().getTypeById(
						"com.ibm.rqm.executionframework.common.requeststate.complete");
				requestDTO.setState(requestState);
				dtos.add(requestDTO);
			}
		}
		return dtos.toArray(new AdapterRequestDTO[dtos.size()]);
	}

	/**
	 * Returns every registered request state type, in the order of the registry map's values.
	 */
	public SimpleExtensionType[] getAllAdapterRequestStateTypes() {
		Map<String, SimpleExtensionType> typeMap = AdapterRequestStateTypeRegistry.getInstance().getTypes();
		return typeMap.values().toArray(new SimpleExtensionType[typeMap.values().size()]);
	}

	/**
	 * The service is looked up on each call rather than kept in a field.
	 */
	private IAdapterRequestService getExecutionService() throws TeamRepositoryException {
		return getService(IAdapterRequestService.class);
	}

	private IToolAdapterRegistrationService getToolAdapterService() throws TeamRepositoryException {
		return getService(IToolAdapterRegistrationService.class);
	}

	/**
	 * Merges a JSON response into the given response helper. Each object in messages becomes a
	 * message, a top-level statusCode and message pair becomes one more, properties are merged by
	 * key, and non-empty data replaces the stored content as plain text. Messages are appended, so
	 * repeated posts accumulate them. Example: {statusCode 200, message ok, messages [{statusCode
	 * 1, message a}]} adds two messages, a first and then ok.
	 */
	private IAdapterResponse updateResponseFromJSONbject(String jsonString, IAdapterResponse response)
			throws TeamRepositoryException {
		JSONObject asJSON = toJSONObject(jsonString);
		String statusCode = asJSON.get("statusCode") != null ? asJSON.get("statusCode").toString() : null;
		String message = asJSON.get("message") != null ? asJSON.get("message").toString() : null;
		JSONArray messages = asJSON.get("messages") != null ? (JSONArray) asJSON.get("messages") : null;
		if (messages != null) {
			for (int i = 0; i < messages.size(); i++) {
				JSONObject mes = messages.get(i) != null ? (JSONObject) messages.get(i) : null;
				if (mes != null) {
					String mStatusCode = mes.get("statusCode") != null ? mes.get("statusCode").toString() : null;
					String mMessage = mes.get("message") != null ? mes.get("message").toString() : null;
					IMessage messageObject = (IMessage) IMessage.HELPER_TYPE.createHelper();
					// Each message's statusCode must be present and numeric, because
					// Integer.valueOf throws NumberFormatException for null or non-numeric text.
					messageObject.setStatusCode(Integer.valueOf(mStatusCode));
					messageObject.setMessage(mMessage);
					response.getMessages().add(messageObject);
				}
			}
		}

		// The top-level pair is added only when both parts are present; a lone message or code is
		// ignored.
		if (statusCode != null && message != null) {
			IMessage messageObject = (IMessage) IMessage.HELPER_TYPE.createHelper();
			messageObject.setStatusCode(Integer.valueOf(statusCode));
			messageObject.setMessage(message);
			response.getMessages().add(messageObject);

		}

		// Properties are read only when given as a JSON array; any other value under that key is
		// ignored.
		if (asJSON.get("properties") != null && asJSON.get("properties") instanceof JSONArray) {
			JSONArray propJson = (JSONArray) asJSON.get("properties");
			updatePropertiesFromJSON(null, response.getProperties(), propJson);
		}

		String data = asJSON.get("data") != null ? asJSON.get("data").toString() : null;
		if (RestUtils.isParameterSet(data)) {
			response.setData(createIContent(data, "text/plain"));
		}

		return response;
	}

	/**
	 * Merges JSON property objects into props by key and returns the list. The name comes from
	 * propertyName, else key, and the value from propertyValue, else value; entries missing either
	 * are skipped. An existing key gets its value and type overwritten, a new key is appended, and
	 * a blank type becomes "-". Example: existing [a=1] plus [{key a, value 2}, {propertyName b,
	 * propertyValue 3, propertyType x}] gives a=2 with type "-" and b=3 with type x.
	 */
	private List<IPropertyEntry> updatePropertiesFromJSON(IExecutionRequest request, List<IPropertyEntry> props,
			JSONArray propJson) throws TeamRepositoryException {
		// Existing entries are indexed by key so JSON items update them in place instead of adding
		// a second entry with the same key.
		HashMap<String, IPropertyEntry> propertiesMap = new HashMap<String, IPropertyEntry>();
		if (propJson != null && propJson.size() > 0) {
			if (props != null) {
				for (Iterator iterator = props.iterator(); iterator.hasNext();) {
					IPropertyEntry propertyEntry = (IPropertyEntry) iterator.next();
					propertiesMap.put(propertyEntry.getKey(), propertyEntry);
				}
			} else {
				props = new ArrayList<IPropertyEntry>();
			}
			for (Iterator iterator = propJson.iterator(); iterator.hasNext();) {
				JSONObject property = (JSONObject) iterator.next();

				String name = property.get("propertyName") != null ? property.get("propertyName").toString()
						: null;
				if (!RestUtils.isParameterSet(name))
					name = property.get("key") != null ? property.get("key").toString() : null;

				String value = property.get("propertyValue") != null ? property.get("propertyValue").toString()
						: null;
				if (!RestUtils.isParameterSet(value))
					value = property.get("value") != null ? property.get("value").toString() : null;

				String type = property.get("propertyType") != null ? property.get("propertyType").toString()
						: null;
				if (RestUtils.isParameterSet(name) && RestUtils.isParameterSet(value)) {
					IPropertyEntry prop = propertiesMap.get(name);
					if (prop == null) {
						prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
						prop.setKey(name);
						props.add(prop);
					}
					prop.setValue(value);
					if (type == null || type.trim().length() == 0) {
						type = "-";
					}
					prop.setPropertyType(type);
				}
			}
			return props;
		} else {
			return props;
		}
	}

	/**
	 * Copies the request's progress, project area, item id, state, step index, linked suite
	 * record, result group, result and reservations into the handler parameters and passes them to
	 * the registry's notifyHandlers. Optional links stay unset when the request has none, and the
	 * reservations are given as an array, empty when the request has none.
	 */
	private void notifyExecutionCompleted(IExecutionRequest request) throws TeamRepositoryException {
		IExecutionCompletedEventHandler.ParamsExecutionCompleted param = new IExecutionCompletedEventHandler.ParamsExecutionCompleted();
		param.progress = request.getProgress();
		param.projectAreaItemId = request.getProjectArea().getItemId().getUuidValue();
		param.requestItemId = request.getItemId();
		param.state = request.getState();
		param.stepIndex = request.getIndex();
		ITestSuiteExecutionRecordHandle tserH = request.getTser();
		if (tserH != null) {
			param.tserItemId = tserH.getItemId().getUuidValue();
		}
		IExecutionResultGroupHandle ergH = request.getTserResult();
		if (ergH != null) {
			param.resultGroupItemId = ergH.getItemId().getUuidValue();
		}
		IExecutionResultHandle resultH = request.getTerResult();
		if (resultH != null) {
			param.resultItemId = resultH.getItemId().getUuidValue();
		}
		List<ReservationHandle> reservations = request.getReservations();
		param.reservationItems = reservations.toArray(new ReservationHandle[reservations
				.size()]);
		ExecutionCompletedHandlerRegistry.getInstance().notifyHandlers(param);
	}

	/**
	 * Normalises paged search parameters and passes them in a fixed order to the service, which
	 * builds the filter predicate. Blank text filters become null, and unassigned markers in names
	 * or id lists turn into include-unassigned flags. Numeric id and progress filters default to
	 * -1 when not given, and request types default to the EXECUTE capability name alone. The
	 * process area is required.
	 */
	public IPredicate buildQueryPredicate(PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(pagingParams.processArea))
			throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemRestService_3"));
		IProjectAreaHandle projectArea = createProjectAreaHandle(pagingParams.processArea);

		/** Test Case */
		String testCaseName = (RestUtils.isParameterSet(pagingParams.testCaseName)) ? pagingParams.testCaseName
				: null;
		UUID[] vTestCaseUUIDs = RestUtils.parseUUID(pagingParams.vTestCaseUUIDs);

		/** Test Suite */
		String tserName = (RestUtils.isParameterSet(pagingParams.tserName)) ? pagingParams.tserName : null;
		boolean includeUnassignedTSER = RestUtils.isUnassignedValue(tserName, false);

		String[] sTserUUIDs = RestUtils.removeEmptyElements(pagingParams.tserUUIDs);
		UUID[] tserUUIDs = null;
		if (sTserUUIDs != null && sTserUUIDs.length > 0) {
			ArrayList<String> tserItemIdsList = new ArrayList<String>(Arrays.asList(sTserUUIDs));
			// Only the first unassigned marker is removed. The break right after the removal
			// matters, because iterating on in a for-each loop after modifying the list throws
			// ConcurrentModificationException.
			for (String tserItemId : tserItemIdsList) {
				if (RestUtils.isUnassignedValue(tserItemId, true)) {
					includeUnassignedTSER = true;
					tserItemIdsList.remove(tserItemId);
					break;
				}
			}
			// Example: ids [u1, marker] turn the include flag on and leave UUIDs parsed from [u1]
			// alone.
			tserUUIDs = RestUtils.parseUUID(tserItemIdsList.toArray(new String[tserItemIdsList.size()]));
		}

		/** Test Script */
		String testScriptName = (RestUtils.isParameterSet(pagingParams.scriptName)) ? pagingParams.scriptName
				: null;

		String[] vScriptItemIds = RestUtils.removeEmptyElements(pagingParams.vScriptUUIDs);
		UUID[] vScriptUUIDs = null;
		boolean includeNoneScriptUUID = false;
		if (vScriptItemIds != null && vScriptItemIds.length > 0) {
			ArrayList<String> scriptItemIdList = new ArrayList<String>(Arrays.asList(vScriptItemIds));
			for (String id : scriptItemIdList) {
				if (RestUtils.isUnassignedValue(id, true)) {
					includeNoneScriptUUID = true;
					scriptItemIdList.remove(id);
					break;
				}
			}
			vScriptUUIDs = RestUtils.parseUUID(scriptItemIdList.toArray(new String[scriptItemIdList.size()]));
		}

		/** Request completion */
		Boolean isCompleted = pagingParams.isCompleted;

		/** Build record */
		String buildRecordName = (RestUtils.isParameterSet(pagingParams.buildRecordName)) ? pagingParams.buildRecordName
				: null;

		/** Test Plan */
		String testPlanName = (RestUtils.isParameterSet(pagingParams.testPlanName)) ? pagingParams.testPlanName
				: null;
		boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName, false);

		String[] vTestPlanItemIds = RestUtils.removeEmptyElements(pagingParams.vTestPlanItemIds);
		UUID[] vTestPlanUUIDs = null;
		if (vTestPlanItemIds != null && vTestPlanItemIds.length > 0) {
			ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
			for (String testPlanItemId : testPlanItemIdsList) {
				if (RestUtils.isUnassignedValue(testPlanItemId, true)) {
					includeUnassignedTestPlan = true;
					testPlanItemIdsList.remove(testPlanItemId);
					break;
				}
			}
			vTestPlanUUIDs = RestUtils
					.parseUUID(testPlanItemIdsList.toArray(new String[testPlanItemIdsList.size()]));
		}

		String idComparator = (RestUtils.isParameterSet(pagingParams.idComparator)) ? pagingParams.idComparator
				: null;
		// Integer.parseInt throws NumberFormatException for non-numeric text; a missing value
		// becomes -1, which the service receives as the id value.
		int idValue = (RestUtils.isParameterSet(pagingParams.idValue)) ? Integer.parseInt(pagingParams.idValue
				.trim()) : -1;

		String progresComparator = (RestUtils.isParameterSet(pagingParams.progressComparator)) ? pagingParams.progressComparator
				: null;
		int progressValue = (RestUtils.isParameterSet(pagingParams.progressValue)) ? Integer
				.parseInt(pagingParams.progressValue.trim()) : -1;

		String testPhaseName = (RestUtils.isParameterSet(pagingParams.testPhaseName)) ? pagingParams.testPhaseName
				: null;

		// With no request types given, the search covers EXECUTE requests only.
		String[] requestsTypes = (RestUtils.isParameterSet(pagingParams.requestTypes)) ? pagingParams.requestTypes
				: new String[] { AdapterCapability.EXECUTE_LITERAL.getName() };

		String configuration = pagingParams.configuration;
		// An unassigned configuration marker becomes the include flag and clears the configuration
		// name, so the marker itself is not also used as a name filter.
		boolean includeUnassignedConf = RestUtils.isUnassignedValue(configuration, true);
		if (includeUnassignedConf) {
			configuration = null;
		}

		IExecutionResultGroupHandle tserResultH = null;
		if (pagingParams.ergItemId != null) {
			tserResultH = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(
					pagingParams.ergItemId, null);
		}

		IAdapterRequestService requestSvc = getService(IAdapterRequestService.class);

		return requestSvc.getExecutionRequestFilterPredicate(
				projectArea,
				pagingParams.name,
				pagingParams.myItemsOnly,
				// ids
				pagingParams.id,
				// assigned status
				pagingParams.resultStateIds, pagingParams.statusIds,
				// types
				requestsTypes,
				// machine
				pagingParams.hostname, pagingParams.isLocalComputer,
				// category
				pagingParams.types,
				// test cases
				testCaseName, vTestCaseUUIDs,
				// test suites
				includeUnassignedTSER, tserName, tserUUIDs,
				// test script
				testScriptName, pagingParams.isForNoneScript,
				vScriptUUIDs, includeNoneScriptUUID,
				// test plan
				testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan,
				// test phase
				testPhaseName,
				// build record
				buildRecordName,
				// configuration
				configuration, includeUnassignedConf,
				// ERG ID
				tserResultH, pagingParams.ergId,
				// progress
				progresComparator, progressValue,
				// complete
				isCompleted,
				// ID
				idComparator,
				// modified from
				pagingParams.modifiedFrom,
				// modified to
				pagingParams.modifiedTo,
				// id value
				idValue);
	}

	/**
	 * Search hits are converted with suite progress resolved. The handles must be request items,
	 * since toArray into an IExecutionRequest array throws ArrayStoreException for anything else.
	 */
	public List<?> toSearchResultsDTO(List<IItemHandle> results, PagedSearchParamWrapper params)
			throws TeamRepositoryException {
		ParamsToRequestDTO dtoParam = new ParamsToRequestDTO();
		dtoParam.resolveSuiteProgress = true;
		return Arrays.asList(toDTO(results.toArray(new IExecutionRequest[results.size()]),
				dtoParam));
	}

	/**
	 * The cast requires the adapter request service to also be the paged search service.
	 */
	public IPagedSearchService getPagedSearchService() {
		return (IPagedSearchService) getService(IAdapterRequestService.class);
	}

	/**
	 * Throws when the request is null, has no project area, or belongs to a project area with a
	 * different item id; areas are compared by item id, not by handle identity.
	 */
	private void assertRequestInProjectArea(IExecutionRequest request, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IProjectAreaHandle owner = request == null ? null : request.getProjectArea();
		if (owner == null || !owner.getItemId().equals(projectArea.getItemId())) {
			throw new TeamRepositoryException("Execution request does not belong to the given project area");
		}
	}

	/**
	 * Either permission is enough: the test case execute permission is checked first with the
	 * execute action. Only if that fails is the adapter request save permission checked with the
	 * given action, create or edit. The first failure is discarded, and a failure of the second
	 * check reaches the caller.
	 */
	private final void assertRequestPermission(IProjectAreaHandle projectArea, String actionId)
			throws TeamRepositoryException {
		// fall back to the adapter request save permission when the execute permission is missing
		try {
			getService(IPermissionService.class).assertPermissionProcessAreaHandle(
					projectArea, "com.ibm.rqm.planning.testcase.execute", "execute");
		} catch (TeamRepositoryException e) {
			getService(IPermissionService.class).assertPermissionProcessAreaHandle(
					projectArea, "com.ibm.rqm.adapter.request.save", actionId);
		}
	}
}
