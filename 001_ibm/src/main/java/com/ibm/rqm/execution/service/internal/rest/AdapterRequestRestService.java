/*
 * Serves REST calls on execution requests handled by tool adapters: finding them by id, external
 * id, adapter, type or state, creating and updating them, recording adapter responses and turning
 * them into DTOs. Writes go through postCreateRequest, which resolves the request, checks the
 * client's state id and permission, then runs modifyRequest, retrying after stale-data conflicts
 * when no state id was sent. modifyRequest fills a working copy from the posted parameters,
 * including variables, adapter, response, results and drafts, and saves it. Reaching progress 100
 * or a first cancel notifies registered completion handlers. DTO conversion shares a per-call
 * suite result group cache, and paged search and bulk change reuse these paths.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.catalog.common.ISavedConfigurationRestService;
import com.ibm.rational.test.lm.common.IReservationRestService;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.model.Channel;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.rational.test.lm.common.rest.dto.ReservationSummaryDTO;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rational.test.lm.service.ICatalogUpdateService;
import com.ibm.rational.test.lm.service.IScrudService;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.common.service.IDraftContainerService;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.draft.common.IDraftContainerHandle;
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
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IMessage;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.rqm.execution.common.model.InstructionType;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutedOnDeploymentDTO;
import com.ibm.rqm.execution.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.ExecutionCompletedHandlerRegistry;
import com.ibm.rqm.execution.service.util.ExecutionResultUtil;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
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
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.process.service.util.TestPhaseUtil;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.InternalRepositoryException;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.ITeamContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class keeps no fields; methods obtain the services they need through getService on each
 * call, so all state lives in the parameters and the repository items.
 */
public class AdapterRequestRestService extends TestArtifactRestCommon
		implements IAdapterRequestRestService
{
	/**
	 * Chooses one lookup from which parameters are set, testing them in a fixed order: requestId
	 * first, then externalId, then combinations of request type, adapter item id, adapter external
	 * id and state. A combination no branch matches, for example request type, adapter item id and
	 * state all set, falls through to every request in the project area. The id and external id
	 * lookups return an empty array instead of null when nothing is found.
	 */
	public IExecutionRequest[] getRequest(ParamsSearchRequest params)
			throws TeamRepositoryException
	{

		// The project area scopes every lookup below, so a call without it is refused before any
		// query runs.
		if (false == RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(
					Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(
				IProjectArea.ITEM_TYPE, params.projectAreaItemId);
		// A numeric request id wins over every other filter; when both id and external id are
		// sent, the external id is ignored.
		if (params.requestId != null)
		{
			IExecutionRequest request = getExecutionService()
					.findRequestById(params.requestId, projectArea);
			if (request != null)
			{
				return new IExecutionRequest[] { request };
			}
			return new IExecutionRequest[] {};
		}
		else if (RestUtils.isParameterSet(params.externalId))
		{
			IExecutionRequest request = getExecutionService()
					.findRequestByExternalId(params.externalId, projectArea);
			if (request != null)
			{
				return new IExecutionRequest[] { request };
			}
			return new IExecutionRequest[] {};
		}
		else if (params.requestType != null && params.selectedAdapterId != null
				&& RestUtils.isParameterSet(params.state) == false)
		{
			// The adapter handle is built from the id without fetching the adapter item.
			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE
					.createItemHandle(params.selectedAdapterId, null);
			// The numeric request type is turned into text and looked up in the capability type
			// registry; the service is queried by the type's name, not by the id.
			SimpleExtensionType stateT = AdapterCapabilityTypeRegistry
					.getInstance().getTypeById(String.valueOf(params.requestType));
			return getExecutionService().findRequestByRequestTypeSelectedAdapterId(
					stateT.getName(),
					adapterH, projectArea);
		}
		else if (params.requestType == null && params.selectedAdapterId != null
				&& RestUtils.isParameterSet(params.state) == false)
		{

			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE
					.createItemHandle(params.selectedAdapterId, null);

			return getExecutionService().findRequestBySelectedAdapterId(adapterH, projectArea);

		}
		else if (params.requestType == null && params.selectedAdapterId != null
				&& RestUtils.isParameterSet(params.state) == true)
		{
			// The only lookup that filters by state requires an adapter item id and no request
			// type; a state combined with other filters ends in the final fetch of all requests.
			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE
					.createItemHandle(params.selectedAdapterId, null);
			return getExecutionService().findRequestBySelectedAdapterIdState(adapterH, params.state,
					projectArea);
		}
		else if (params.requestType != null && params.selectedAdapterId == null
				&& params.selectedAdapterExternalId != null
				&& params.selectedAdapterExternalId.length() > 0
				&& RestUtils.isParameterSet(params.state) == false)
		{

			// The adapter external id is resolved through the registration service within the
			// project area; when several adapters match, only the first is used.
			IToolAdapter[] toolAdapters = getToolAdapterService().getRegisteredToolAdapter(0,
					params.selectedAdapterExternalId, null, null, null, null, projectArea);
			if (toolAdapters != null && toolAdapters.length > 0) {
				SimpleExtensionType stateT = AdapterCapabilityTypeRegistry
						.getInstance().getTypeById(String.valueOf(params.requestType));
				return getExecutionService().findRequestByRequestTypeSelectedAdapterId(
						stateT.getName(),
						toolAdapters[0], projectArea);
			}
			return new IExecutionRequest[] {};
		}
		else if (params.requestType == null && params.selectedAdapterId == null
				&& RestUtils.isParameterSet(params.selectedAdapterExternalId)
				&& RestUtils.isParameterSet(params.state) == false)
		{
			IToolAdapter[] toolAdapters = getToolAdapterService().getRegisteredToolAdapter(0,
					params.selectedAdapterExternalId, null, null, null, null, projectArea);
			// If no adapter matches the external id, this branch returns an empty result rather
			// than all requests.
			if (toolAdapters != null && toolAdapters.length > 0) {
				return getExecutionService().findRequestBySelectedAdapterId(toolAdapters[0],
						projectArea);
			}
			return new IExecutionRequest[] {};
		}
		else if (params.requestType != null && params.selectedAdapterId == null
				&& RestUtils.isParameterSet(params.selectedAdapterExternalId) == false
				&& RestUtils.isParameterSet(params.state) == false)
		{
			SimpleExtensionType stateT = AdapterCapabilityTypeRegistry
					.getInstance().getTypeById(String.valueOf(params.requestType));
			// Type-only filter: neither an adapter nor a state was given.
			return getExecutionService().findRequestByRequestType(stateT.getName(), projectArea);
		}
		return getExecutionService().findAllRequest(projectArea);
	}

	/**
	 * Creates a request when isNew is set, otherwise loads an existing one by item id, then
	 * numeric id, then external id, and throws if none of these is given. Before changing anything
	 * it checks the client's state id, derives the team area from the linked test case execution
	 * record, and asserts permission as create or edit. The saved request is returned after any
	 * completion notification.
	 */
	@Override
	public IExecutionRequest postCreateRequest(
			ParamsPostRequest paramsRequest) throws TeamRepositoryException
	{
		if (getLog().isTraceEnabled()) {
			getLog().trace(
					new StringBuilder().append("ENTRY:") //$NON-NLS-1$
							.append(AdapterRequestRestService.class)
							.append("postCreateRequest(")
							.append(paramsRequest).append(")")
							.toString());
		}
		// previousProgress and previousState keep the values from before the update, so the
		// completion test below sees a transition; a new request starts from progress 0 and no
		// state.
		IExecutionRequest request = null;
		int previousProgress = 0;
		String previousState = null;
		if (false == RestUtils.isParameterSet(paramsRequest.projectAreaItemId)) {
			throw new TeamRepositoryException(
					Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$
		}
		IRepositoryItemService rSvc = getItemService();
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(
				IProjectArea.ITEM_TYPE, paramsRequest.projectAreaItemId);
		if (paramsRequest.isNew) {
			// A new request starts in the not-taken state, created and owned by the caller, with
			// the creation time from the server clock; modifyRequest may replace owner and state
			// later in the same call.
			request = (IExecutionRequest) IExecutionRequest.ITEM_TYPE.createItem();
			request.setState("com.ibm.rqm.executionframework.common.requeststate.nottaken"); //$NON-NLS-1$
			request.setProjectArea(projectArea);
			request.setCreator(this.getAuthenticatedContributor());
			request.setCreationDate(new Timestamp(System.currentTimeMillis()));
			request.setOwner(this.getAuthenticatedContributor());
			// The channel is attached only as a handle built from the posted id; the channel item
			// is not fetched here.
			if (paramsRequest.channelId != null) {
				request.setChannel((ChannelHandle) ModeledItemTypes.CHANNEL_ITEM_TYPE
						.createItemHandle(paramsRequest.channelId, null));
			}

		}
		else if (paramsRequest.itemId != null)
		{
			IExecutionRequestHandle requestH = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE
					.createItemHandle(paramsRequest.itemId, null);
			// The stored request is fetched and its current progress recorded for the completion
			// check.
			request = (IExecutionRequest) rSvc.fetchItem(requestH, null);
			previousProgress = request.getProgress();
		} else if (paramsRequest.id != null)
		{
			request = getExecutionService().findRequestById(paramsRequest.id, projectArea);
			previousProgress = request.getProgress();

		}
		else
		{
			// With no item id, numeric id or external id there is nothing to update, so the call
			// fails before any permission check or change.
			if (paramsRequest.externalId == null)
			{
				throw new TeamRepositoryException("itemId or id is required to update execution request"); //$NON-NLS-1$
			}
			request = getExecutionService().findRequestByExternalId(paramsRequest.externalId,
					projectArea);
			previousProgress = request.getProgress();
		}

		// Optimistic concurrency: when the client sends the state id it last saw and the stored
		// request has moved on, a StaleDataException carrying the current state id value is thrown
		// and nothing is changed. A new request has nothing to compare, so the check is skipped.
		if (paramsRequest.isNew == false && paramsRequest.stateId != null)
		{
			if (false == paramsRequest.stateId.equals(CommonUtils.resolveStateId(request, rSvc))) {
				throw new StaleDataException(CommonUtils.resolveStateIdValue(request, rSvc));
			}
		}
		ITeamAreaHandle teamArea = null;
		ITestcaseExecutionRecord ter = null;
		// The team area for permissions comes from the execution record named in the parameters
		// when given, else from the record already linked to an existing request.
		if (RestUtils.isParameterSet(paramsRequest.ewiItemId))
		{
			ITestcaseExecutionRecordHandle terH = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE
					.createItemHandle(UUID.valueOf(paramsRequest.ewiItemId), null);
			ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH, null);

		} else if (paramsRequest.isNew == false && request.getTer() != null)
		{
			ter = (ITestcaseExecutionRecord) rSvc.fetchItem(request.getTer(), null);
		}
		// Only a team area narrows the permission check; when the record belongs directly to the
		// project area, teamArea stays null and the project area is checked.
		if (ter != null && ProcessUtil.isTeamArea(rSvc, ter.getProcessArea().getItemId()))
		{
			teamArea = (ITeamAreaHandle) ter.getProcessArea();
		}
		assertRequestPermission(projectArea, teamArea, paramsRequest.isNew ? "create" : "edit"); //$NON-NLS-1$//$NON-NLS-2$
		previousState = request.getState();
		boolean done = false;
		// modifyRequest is repeated until a save succeeds. On a stale-data conflict with no client
		// state id, the latest stored request is fetched and the same parameters are applied
		// again, so the last writer wins; with a state id the conflict goes to the caller.
		// Repository errors are logged and reported as a generic save failure.
		do {
			try {
				request = modifyRequest(request, paramsRequest, projectArea);
				done = true;
			} catch (StaleDataException sde) {
				if (paramsRequest.stateId != null) {
					throw sde;
				}
				request = (IExecutionRequest) rSvc.fetchItem(request, null);
			} catch (InternalRepositoryException ire) {
				getLog().error(ire.getMessage());
				throw new TeamRepositoryException(
						Messages.getClientString("ExecutionFramework.FAILED_TO_SAVE_EXECUTION_REQUEST_FOR_REPO_ERROR")); //$NON-NLS-1$
			}

		} while (!done);
		boolean shouldNotify = false;
		// Completion is signalled when progress reaches 100 or more from any value other than
		// exactly 100, for example 80 to 100, or 0 to 100 for a request created already finished,
		// but not 100 to 100. Failing that, a state whose id contains cancelled counts when the
		// earlier state did not.
		shouldNotify = ((previousProgress != 100) && request.getProgress() >= 100);
		if (!shouldNotify) {
			shouldNotify = (request.getState().contains("cancelled") && //$NON-NLS-1$
					(previousState == null || !previousState.contains("cancelled"))); //$NON-NLS-1$
		}
		if (shouldNotify) {
			notifyExecutionCompleted(request);
		}

		if (getLog().isTraceEnabled()) {
			getLog().warn(
					new StringBuilder().append("ENTRY:") //$NON-NLS-1$
							.append(AdapterRequestRestService.class)
							.append("postCreateRequest(")
							.append(paramsRequest).append(")")
							.toString());
		}

		return request;
	}

	/**
	 * Fills the request's variable map in three layers: variables defined on the script, test case
	 * and test suite named in the parameters, then the suite variables posted as JSON, then the
	 * built-in variables. Built-in names are removed before the last layer and computed again from
	 * the script, execution records, build record, caller and adapter machine, so they reflect
	 * this request and not any earlier layer.
	 */
	private void setupVariableMap(IRepositoryItemService rSvc,
			IExecutionScriptService scriptSvc,
			IExecutionRequest request, IToolAdapter adapter,
			ParamsPostRequest paramsRequest)
			throws TeamRepositoryException
	{

		// The map is the request's own, so every change below lands on the working copy that
		// modifyRequest later saves.
		Map<String, IVariableValue> requestMap = request.getVariableMap();

		IExecutionScript script = null;
		ITestCase testCase = null;
		ITestSuite testSuite = null;
		if (RestUtils.isParameterSet(paramsRequest.scriptItemId))
		{
			IVersionedExecutionScriptHandle vScriptH = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
					.createItemHandle(UUID.valueOf(paramsRequest.scriptItemId), null);
			IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptH,
					null);
			// Only the properties needed for variables are loaded from the script revision,
			// including the flag that controls built-in variables.
			script = scriptSvc.getExecutionScriptByProperty(vScript,
					new String[] { IExecutionScript.VARIABLE_MAP_PROPERTY,
							IExecutionScript.NAME_PROPERTY,
							IExecutionScript.ID_PROPERTY,
							"includeBuiltInVars", //$NON-NLS-1$
							IExecutionScript.ARTIFACT_EXECUTION_VARIABLE_PROPERTY });

		}
		ITestcaseExecutionRecord ter = null;
		if (RestUtils.isParameterSet(paramsRequest.ewiItemId))
		{
			ITestcaseExecutionRecordHandle terH = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE
					.createItemHandle(UUID.valueOf(paramsRequest.ewiItemId), null);
			// The execution record is fetched with the built-in variable profile because it is
			// handed to the built-in computation below; its test case is followed through the
			// versioned item to reach the variable map.
			ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH,
					ITestcaseExecutionRecord.BUILTIN_VAR_PROFILE);
			IVersionedTestCase vTestcase = (IVersionedTestCase) rSvc.fetchItem(ter.getTestCase(),
					new String[] { ITestCase.TEST_CASE_PROPERTY });
			testCase = (ITestCase) rSvc.fetchItem(vTestcase.getTestCase(),
					new String[] { ITestCase.VARIABLE_MAP_PROPERTY,
							ITestCase.ARTIFACT_EXECUTION_VARIABLE_PROPERTY });

		}
		ITestSuiteExecutionRecord tser = null;
		if (RestUtils.isParameterSet(paramsRequest.tserItemId))
		{
			ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE
					.createItemHandle(UUID.valueOf(paramsRequest.tserItemId), null);
			tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH,
					new String[] { ITestSuiteExecutionRecord.VERSIONED_SUITE_PROPERTY,
							ITestSuiteExecutionRecord.NAME_PROPERTY,
							ITestSuiteExecutionRecord.ID_PROPERTY });

			ITestSuiteQueryService suiteSvc = (ITestSuiteQueryService) getService(
					ITestSuiteQueryService.class);
			// The suite revision is obtained through the suite query service from the versioned
			// suite held by the suite execution record.
			testSuite = suiteSvc.getTestSuiteRevision(tser.getVSuite(),
					new String[] { ITestSuite.VARIABLE_MAP_PROPERTY,
							ITestSuite.ARTIFACT_EXECUTION_VARIABLE_PROPERTY });
		}
		// The adapter's machine, when it has one, feeds the built-in variables; otherwise null is
		// passed.
		LabResource machine = null;
		if (adapter != null)
		{
			if (adapter.getMachine() != null) {
				machine = (LabResource) rSvc.fetchItem(adapter.getMachine(), null);
			}
		}

		// populateVariableMap receives null for any artifact whose parameter was absent.
		ExecutionVariableUtil.populateVariableMap(requestMap, script, testCase, testSuite, null,
				rSvc);

		if (paramsRequest.suiteVariableJson != null) {
			ExecutionVariableUtil.fromJsonToVariableMap(false,
					requestMap, paramsRequest.suiteVariableJson);
		}
		ISavedConfigurationRestService configSvc = (ISavedConfigurationRestService) getService(
				ISavedConfigurationRestService.class);
		ICatalogUpdateService catSvc = (ICatalogUpdateService) getService(
				ICatalogUpdateService.class);
		IQueryService querySvc = (IQueryService) getService(IQueryService.class);
		IProjectAliasService aliasSvc = (IProjectAliasService) getService(IProjectAliasService.class);
		IBuildDefinitionService buildDefSvc = (IBuildDefinitionService) getService(
				IBuildDefinitionService.class);

		// Clearing every built-in name first means a built-in left over from the artifact or JSON
		// layers cannot survive if the computed set omits it.
		for (String builtInVar : ExecutionRestServiceUtil.BUILTINVARIABLES)
		{
			requestMap.remove(builtInVar);
		}
		ExecutionVariableUtil.populateVariableMap(requestMap, null, null, null,
				ExecutionRestServiceUtil.getBuiltinVariables(rSvc, configSvc, catSvc, querySvc,
						aliasSvc, buildDefSvc, script, ter, tser, request.getBuildRecord(),
						getAuthenticatedContributor(), machine, true),
				null);
	}

	/**
	 * Applies the posted parameters to a working copy of the request and saves it, returning the
	 * saved item. Most fields change only when their parameter is set, so an update can send just
	 * what changes; the script, execution record, paths, task and reservation are fixed only when
	 * an execute request is created. Because postCreateRequest may call this again after a
	 * stale-data conflict, side effects before the request save, such as saving a result, posting
	 * a cancel instruction or deleting a draft, run again on each attempt.
	 */
	private IExecutionRequest modifyRequest(IExecutionRequest request,
			ParamsPostRequest paramsRequest, IProjectAreaHandle projectArea)
			throws TeamRepositoryException
	{

		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		// Setters need a working copy; the caller's request object stays unchanged until the saved
		// item is returned.
		request = (IExecutionRequest) request.getWorkingCopy();
		// A new request without a type defaults to EXECUTE; an existing request keeps its type
		// unless one is sent.
		if (paramsRequest.requestType != null)
		{
			request.setRequestType(paramsRequest.requestType);
		}
		else if (paramsRequest.isNew)
		{
			request.setRequestType("EXECUTE");
		}
		if (RestUtils.isParameterSet(paramsRequest.name))
		{
			request.setName(Util.trimToSmallString(paramsRequest.name));
		}
		// The external id can be set only at creation, so later lookups by external id keep
		// finding the same request.
		if (paramsRequest.isNew && RestUtils.isParameterSet(paramsRequest.externalId))
		{
			request.setExternalId(paramsRequest.externalId);
		}
		IToolAdapter adapter = null;
		// An adapter item id takes precedence over an adapter external id. The adapter is fetched
		// completely because setupVariableMap needs its machine later, while validateAndSetAdapter
		// decides whether the request may move to it.
		if (paramsRequest.selectedAdapterId != null)
		{
			IToolAdapterHandle adapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE
					.createItemHandle(paramsRequest.selectedAdapterId, null);
			adapter = (IToolAdapter) rSvc.fetchItem(adapterH, IRepositoryItemService.COMPLETE);
			validateAndSetAdapter(rSvc, request, adapterH);

		} else if (RestUtils.isParameterSet(paramsRequest.selectedAdapterExternalId))
		{
			adapter = getToolAdapterService().findToolAdapterByExternalId(
					paramsRequest.selectedAdapterExternalId, projectArea);
			validateAndSetAdapter(rSvc, request, adapter);
		}
		if (paramsRequest.buildRecordItemId != null) {
			IBuildRecordHandle buildRecHandle = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE
					.createItemHandle(paramsRequest.buildRecordItemId, null);
			request.setBuildRecord(buildRecHandle);
		}

		// Posted properties are merged into the request's list by key: existing keys get the new
		// value and type, unknown keys are appended.
		if (RestUtils.isParameterSet(paramsRequest.propsJsonString))
		{
			updatePropertiesFromJSON(request, request.getPropertiesMap(),
					JSONUtil.toJSONArray(paramsRequest.propsJsonString));
		}
		// A JSON response wins over a response DTO; the JSON path needs a response helper to exist
		// first, and its data handling depends on the request type set above.
		if (RestUtils.isParameterSet(paramsRequest.responseJsonString))
		{
			if (request.getResponse() == null)
			{
				request.setResponse((IAdapterResponse) IAdapterResponse.HELPER_TYPE.createHelper());
			}
			updateResponseFromJSONbject(request.getRequestType(),
					paramsRequest.responseJsonString, request.getResponse());

		}
		else if (paramsRequest.responseDTO != null)
		{
			updateResponseFromResponseDTO(request, paramsRequest.responseDTO);
		}
		// Set-up that binds the request to what it runs happens only when a new execute request is
		// created; the same index is stored both as index and as execution order.
		if (request.getRequestType().equals("EXECUTE") && paramsRequest.isNew)//$NON-NLS-1$
		{
			request.setIndex(paramsRequest.index);
			request.setExecutionOrder(paramsRequest.index);
			String sharePrefix = null;

			// The share prefix template is read from the request properties just merged; if
			// several entries are named sharePrefix, the last one wins.
			for (IPropertyEntry propertyEntry : request.getPropertiesMap()) {
				String propName = propertyEntry.getKey();
				if ("sharePrefix".equals(propName)) { //$NON-NLS-1$
					sharePrefix = propertyEntry.getValue();
				}
			}
			IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(
					IExecutionScriptService.class);

			// Variables are set up after the adapter and properties, because the adapter's machine
			// feeds the built-in variables.
			setupVariableMap(rSvc, scriptSvc, request, adapter, paramsRequest);

			if (RestUtils.isParameterSet(paramsRequest.tserItemId))
			{
				ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE
						.createItemHandle(UUID.valueOf(paramsRequest.tserItemId), null);
				request.setTser(tserH);
			}
			ITestPhaseHandle phaseH = null;
			IVersionedTestPlanHandle vPlanH = null;
			if (RestUtils.isParameterSet(paramsRequest.ewiItemId))
			{
				ITestcaseExecutionRecordHandle terH = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE
						.createItemHandle(UUID.valueOf(paramsRequest.ewiItemId), null);
				request.setTer(terH);
				ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH, null);
				// With no explicit name, the request is named from a message template filled with
				// the execution record's name.
				if (RestUtils.isParameterSet(paramsRequest.name) == false)
				{
					request.setName(Util.trimToSmallString(
							Messages.getClientString("AdapterRequestRestService.2",//$NON-NLS-1$
									new Object[] { ter.getName() })));
				}
				// Test plan and phase from the execution record drive the share prefix
				// placeholders below; without a record both stay null.
				vPlanH = ter.getTestPlan();
				phaseH = ter.getPhase();
			}
			if (RestUtils.isParameterSet(paramsRequest.scriptItemId))
			{
				String testPlanId = null;
				String milestoneItemId = null;
				String scriptResolvedSharePrefix = null;

				IVersionedExecutionScriptHandle vScriptH = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
						.createItemHandle(UUID.valueOf(paramsRequest.scriptItemId), null);
				request.setVScript(vScriptH);

				IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(
						vScriptH, null);
				IExecutionScript script = scriptSvc.getExecutionScript(vScript);
				// Remote scripts supply input parameters, paths, the adapter-managed flag and
				// their own share prefix; their testPlanId and milestoneItemId properties decide
				// which placeholders of the request's share prefix template may be resolved.
				if (script instanceof IRemoteExecutionScript) {
					IRemoteExecutionScript remScript = (IRemoteExecutionScript) script;
					request.getInputParameters().putAll(remScript.getInputParameters());
					scriptResolvedSharePrefix = remScript.getSharePrefix();
					request.setResourceRelativePath(remScript.getRelativePath());
					request.setManagedByAdapter(remScript.isManagedByAdapter());
					request.setResourceFullPath(remScript.getFullPath());

					List<IPropertyEntry> scriptProps = remScript.getProperties();
					for (IPropertyEntry propertyEntry : scriptProps) {
						if ("testPlanId".equals(propertyEntry.getKey())) { //$NON-NLS-1$
							testPlanId = propertyEntry.getValue();
						} else if ("milestoneItemId".equals(propertyEntry.getKey())) { //$NON-NLS-1$
							milestoneItemId = propertyEntry.getValue();
						}
					}
				}
				// With plan, phase, template and both script properties, both placeholders are
				// replaced; with only the plan side present, the plan placeholder is replaced and
				// the milestone part cut off; otherwise the script's own share prefix is used.
				// Example: template share/($Test-Plan)/($Test-Milestone) with plan P1 and
				// milestone M2 gives share/P1/M2 in the first case and share/P1 in the second.
				if (vPlanH != null && phaseH != null && RestUtils.isParameterSet(sharePrefix) &&
						RestUtils.isParameterSet(testPlanId) &&
						RestUtils.isParameterSet(milestoneItemId))
				{

					IVersionedTestPlan vPlan = (IVersionedTestPlan) rSvc.fetchItem(vPlanH, null);
					ITestPlan plan = (ITestPlan) rSvc.fetchItem(vPlan.getTestPlan(),
							new String[] { ITestPlan.NAME_PROPERTY });
					String planName = plan.getName();
					ITestPhase phase = (ITestPhase) rSvc.fetchItem(phaseH,
							IRepositoryItemService.COMPLETE);
					ISnapshotMapService snapshotMapSvc = (ISnapshotMapService) getService(
							ISnapshotMapService.class);
					String phaseName = TestPhaseUtil.getTestPhaseName(rSvc, snapshotMapSvc,
							vPlan,
							phase);

					// The patterns escape the parentheses and the dollar sign so the literal
					// placeholder text is matched.
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Plan\\)", planName); //$NON-NLS-1$
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Milestone\\)", phaseName); //$NON-NLS-1$
					request.setResourceSharePrefix(sharePrefix);

				} else if (vPlanH != null && RestUtils.isParameterSet(sharePrefix) &&
						RestUtils.isParameterSet(testPlanId))

				{
					IVersionedTestPlan vPlan = (IVersionedTestPlan) rSvc.fetchItem(vPlanH, null);
					ITestPlan plan = (ITestPlan) rSvc.fetchItem(vPlan.getTestPlan(),
							new String[] { ITestPlan.NAME_PROPERTY });
					String planName = plan.getName();
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Plan\\)", planName); //$NON-NLS-1$
					// Cutting one character before the placeholder also drops the separator in
					// front of it; when the placeholder starts at index 0 or 1 nothing is cut and
					// the next line removes the placeholder text instead.
					int indexOfSep = sharePrefix.indexOf("($Test-Milestone)"); //$NON-NLS-1$
					if (indexOfSep > 1) {
						sharePrefix = sharePrefix.substring(0, indexOfSep - 1);
					}
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Milestone\\)", ""); //$NON-NLS-1$//$NON-NLS-2$
					request.setResourceSharePrefix(sharePrefix);
				} else {
					request.setResourceSharePrefix(scriptResolvedSharePrefix);
				}
			}
			else
			{
				// Without a script the resource paths and managed flag come straight from the
				// parameters and may be null.
				request.setResourceFullPath(paramsRequest.resourceFullPath);
				request.setResourceRelativePath(paramsRequest.resourceRelativePath);
				request.setResourceSharePrefix(paramsRequest.resourceSharePrefix);
				request.setManagedByAdapter(paramsRequest.managedByAdapter);
			}
			// Execution task and reservation are stored as handles built from the posted ids;
			// neither item is fetched here.
			if (paramsRequest.executionTaskId != null)
			{
				IExecutionTaskHandle eTaskH = (IExecutionTaskHandle) IExecutionTask.ITEM_TYPE
						.createItemHandle(paramsRequest.executionTaskId, null);
				request.setExecutionTask(eTaskH);
			}
			if (paramsRequest.reservationUUID != null)
			{
				ReservationHandle reservationH = (ReservationHandle) ModeledItemTypes.RESERVATION_ITEM_TYPE
						.createItemHandle(paramsRequest.reservationUUID, null);
				request.setReservation(reservationH);
			}
		}
		// A suite result is attached to the request and its id and name are added as variables;
		// String.valueOf turns a null name into the text null.
		if (RestUtils.isParameterSet(paramsRequest.resultGroupItemId))
		{
			IExecutionResultGroupHandle resultGroupHandle = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE
					.createItemHandle(UUID.valueOf(paramsRequest.resultGroupItemId), null);
			request.setTserResult(resultGroupHandle);
			IExecutionResultGroup result = (IExecutionResultGroup) rSvc.fetchItem(resultGroupHandle,
					null);
			Map<String, IVariableValue> requestMap = request.getVariableMap();
			Map<String, IVariableValue> suiteResultVariableMap = new HashMap<>();

			suiteResultVariableMap.put("RQM_TESTSUITE_RESULT_WEBID", //$NON-NLS-1$
					ExecutionRestServiceUtil
							.newVarValue(String.valueOf(result.getId())));
			suiteResultVariableMap.put("RQM_TESTSUITE_RESULT_NAME", //$NON-NLS-1$
					ExecutionRestServiceUtil
							.newVarValue(String.valueOf(result.getName())));
			ExecutionVariableUtil.populateVariableMap(requestMap, null, null,
					null, suiteResultVariableMap, null);
		}

		// A test case result is attached the same way and its id and name added as variables; the
		// result itself may then get the request's channel and a build link, both saved through
		// the result service before the request is saved.
		if (RestUtils.isParameterSet(paramsRequest.resultItemId))
		{
			IExecutionResultHandle resultHandle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
					.createItemHandle(UUID.valueOf(paramsRequest.resultItemId), null);
			request.setTerResult(resultHandle);
			IExecutionResult result = (IExecutionResult) rSvc.fetchItem(resultHandle, null);
			Map<String, IVariableValue> variableMap = new HashMap<>();
			variableMap.put("RQM_TESTCASE_RESULT_WEBID", //$NON-NLS-1$
					ExecutionRestServiceUtil
							.newVarValue(String.valueOf(result.getId())));
			variableMap.put("RQM_TESTCASE_RESULT_NAME", //$NON-NLS-1$
					ExecutionRestServiceUtil
							.newVarValue(String.valueOf(result.getName())));

			Map<String, IVariableValue> requestMap = request.getVariableMap();
			ExecutionVariableUtil.populateVariableMap(requestMap, null, null,
					null, variableMap, null);

			if (request.getChannel() != null) {
				List<ChannelHandle> channels = result.getChannels();
				// only set channel if it wasn't already properly set
				if (channels == null || channels.size() == 0) {
					// A working copy of the result is taken before the channel is added, and saved
					// at once through the result service.
					result = (IExecutionResult) result.getWorkingCopy();
					result.getChannels().add(request.getChannel());
					result = ((IExecutionResultService) getService(IExecutionResultService.class))
							.save(result);
				}

			}

			// Link the result to the build record if it isn't linked yet
			IBuildRecordHandle buildRecH = request.getBuildRecord();
			if (buildRecH != null) {

				// The build link is made only when the result has neither a build record field nor
				// an executed-on-build link, so posting the same result again does not add a
				// second link.
				ILinkService linkService = (ILinkService) getService(ILinkService.class);
				List<ILink> existingLinks = Util.findLinksFrom(
						"com.ibm.rqm.execution.linktype.executedonbuild", result, //$NON-NLS-1$
						linkService);
				if (result.getBuildRecord() == null && existingLinks.isEmpty()) {
					result = (IExecutionResult) result.getWorkingCopy();

					IAuditEventService auditService = (IAuditEventService) getService(
							IAuditEventService.class);
					IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(
							IInternalOslcService.class);
					IBuildDefinitionService buildDefSvc = (IBuildDefinitionService) getService(
							IBuildDefinitionService.class);

					ExecutionBuildInfoUtil.setExecutionResultBuildRecordURILink(
							request.getProjectArea(),
							rSvc, buildRecH, result, auditService,
							internalOslcSvc, linkService, buildDefSvc, false);
					((IExecutionResultService) getService(IExecutionResultService.class))
							.save(result);
				}
			}
		}
		// usedDraftScript means the draft has been consumed: it is deleted and the reference
		// cleared. Otherwise a draft named by external id is attached; a missing draft is only
		// logged and the request is saved without it.
		if (paramsRequest.usedDraftScript) {
			IDraftContainerHandle draftH = request.getDraftScript();
			if (draftH != null) {

				IDraftContainerService draftSvc = (IDraftContainerService) getService(
						IDraftContainerService.class);
				draftSvc.deleteDraft(draftH);
				request.setDraftScript(null);
			}
		} else if (RestUtils.isParameterSet(paramsRequest.draftScriptId)) {
			IDraftContainerService draftSvc = (IDraftContainerService) getService(
					IDraftContainerService.class);
			IDraftContainer draft = draftSvc.getDraftByExternalId(paramsRequest.draftScriptId);
			if (draft != null) {
				request.setDraftScript(draft);
			} else {
				getLog().error(
						new StringBuilder()
								.append("Could not find draft script with id") //$NON-NLS-1$
								.append(paramsRequest.draftScriptId)
								.append(" to associated with request") //$NON-NLS-1$
								.append(request.getId()).toString());
			}
		}

		if (paramsRequest.scrap != null) {
			request.setScrapable(paramsRequest.scrap);
		}
		// The first flag passed is true only when updating an existing request without
		// appendVariableMap. Project variables are applied first, then either variableJson or,
		// only when that is absent, variableProperties.
		if (paramsRequest.projectVariableJson != null) {

			ExecutionVariableUtil.fromJsonToVariableMap(
					!(paramsRequest.isNew) && !paramsRequest.appendVariableMap,
					request.getVariableMap(), paramsRequest.projectVariableJson);
		}
		if (paramsRequest.variableJson != null)
		{

			ExecutionVariableUtil.fromJsonToVariableMap(
					!(paramsRequest.isNew) && !paramsRequest.appendVariableMap,
					request.getVariableMap(), paramsRequest.variableJson);
		}
		else if (RestUtils.isParameterSet(paramsRequest.variableProperties))
		{

			ExecutionVariableUtil.fromJsonToVariableMap(
					!(paramsRequest.isNew) && !paramsRequest.appendVariableMap,
					request.getVariableMap(), paramsRequest.variableProperties);
		}

		if (paramsRequest.progress != null)
		{
			request.setProgress(paramsRequest.progress);
		}

		// The cancelled test reads the state after validateAndSetAdapter may have changed it, and
		// a cancelled request keeps that state: neither the taken flag nor an explicit state below
		// changes it.
		boolean isCancelledRequest = request.getState() == null ? false
				: request.getState().equalsIgnoreCase(
						"com.ibm.rqm.executionframework.common.requeststate.cancelled"); //$NON-NLS-1$

		// The taken flag is always stored, but it changes the state only when no explicit state
		// was posted: taking moves not taken to taken, and releasing sets not taken only when the
		// state is empty. For example a request in complete that is marked taken stays complete.
		if (paramsRequest.isTaken != null)
		{
			request.setTaken(paramsRequest.isTaken);
			if (isCancelledRequest == false && RestUtils.isParameterSet(paramsRequest.state) == false)
			{
				if (paramsRequest.isTaken)
				{
					if ("com.ibm.rqm.executionframework.common.requeststate.nottaken".equals( //$NON-NLS-1$
							request.getState()))
					{
						request.setState(
								"com.ibm.rqm.executionframework.common.requeststate.taken"); //$NON-NLS-1$
					}
				}
				else
				{
					if (RestUtils.isParameterSet(request.getState()) == false)
					{
						request.setState(
								"com.ibm.rqm.executionframework.common.requeststate.nottaken"); //$NON-NLS-1$
					}
				}

			}
		}
		// An explicit state is resolved through the state type registry and its id stored.
		// Cancelling also sends a CANCEL instruction for this request to the selected adapter
		// through the registration service when the adapter still exists; an ItemNotFoundException
		// there is ignored so the cancel is still saved.
		if (isCancelledRequest == false && RestUtils.isParameterSet(paramsRequest.state))
		{
			SimpleExtensionType requestState = AdapterRequestStateTypeRegistry
					.getInstance().getTypeById(paramsRequest.state);
			request.setState(requestState.getId());
			if (paramsRequest.state
					.equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.cancelled")) { //$NON-NLS-1$
				IToolAdapterHandle adapterH = request.getSelectedAdapter();
				if (adapterH != null && rSvc.itemExists(adapterH))
				{
					IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry toolParam = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
					toolParam.projectAreaItemId = paramsRequest.projectAreaItemId;
					toolParam.isNew = false;
					toolParam.uuid = request.getSelectedAdapter().getItemId();
					IInstruction cancelInstruction = (IInstruction) IInstruction.HELPER_TYPE
							.createHelper();
					cancelInstruction.setInstructionType(InstructionType.CANCEL_LITERAL.getName());
					cancelInstruction.setRequestId(String.valueOf(request.getId()));
					toolParam.instructions = new IInstruction[] { cancelInstruction };
					IToolAdapterRegistrationRestService adapterRegistryRestSvc = (IToolAdapterRegistrationRestService) getService(
							IToolAdapterRegistrationRestService.class);
					try {
						adapterRegistryRestSvc.postRegister(toolParam);
					} catch (ItemNotFoundException e) {
						// we just ignore.
					}
				}
			}

		}
		// A request always ends with an owner; when none is posted or stored, the null contributor
		// handle is set.
		if (RestUtils.isParameterSet(paramsRequest.ownerId))
		{
			request.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
					paramsRequest.ownerId, null));
		}
		else
		{
			if (request.getOwner() == null)
			{
				request.setOwner(
						(IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
								DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
			}
		}

		// Links from the automation results JSON need the saved item, so they are added only after
		// the first save of a new request.
		request = getExecutionService().save(request);
		if (paramsRequest.isNew)
		{
			if (RestUtils.isParameterSet(paramsRequest.autoResultsJson))
			{
				addAutomationLinksFromJSON(request,
						JSONUtil.toJSONArray(paramsRequest.autoResultsJson));
			}
		}
		return request;
	}

	/**
	 * Copies a response DTO into the request's response helper, creating it if absent. Messages
	 * and properties are appended, not merged by key as in the JSON path, so repeated posts
	 * accumulate entries; data, when set, replaces earlier data as plain text content.
	 */
	private void updateResponseFromResponseDTO(IExecutionRequest request, AdapterResponseDTO responseDTO)
			throws TeamRepositoryException
	{

		IAdapterResponse response = request.getResponse();
		if (response == null)
		{
			response = (IAdapterResponse) IAdapterResponse.HELPER_TYPE.createHelper();
			request.setResponse(response);
		}
		List<IMessage> messages = request.getResponse().getMessages();
		for (Object object : responseDTO.getMessages())
		{
			MessageDTO messageDto = (MessageDTO) object;
			IMessage messageObject = (IMessage) IMessage.HELPER_TYPE.createHelper();
			messageObject.setStatusCode(messageDto.getStatusCode());
			messageObject.setMessage(messageDto.getMessage());
			messages.add(messageObject);
		}
		List<IPropertyEntry> properties = request.getResponse().getProperties();
		for (Object object : responseDTO.getProperties())
		{
			ExecutionPropertyDTO propertyDto = (ExecutionPropertyDTO) object;
			IPropertyEntry prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
			prop.setKey(propertyDto.getPropertyName());
			prop.setValue(propertyDto.getPropertyValue());
			prop.setPropertyType(propertyDto.getPropertyType());
			properties.add(prop);
		}

		if (RestUtils.isParameterSet(responseDTO.getData()))
		{
			request.getResponse().setData(createIContent(responseDTO.getData(), "text/plain")); //$NON-NLS-1$
		}
	}

	/**
	 * Resolves the request by numeric id within the project area and returns the response logged
	 * for it by the request service.
	 */
	public IAdapterResponse getResponse(ParamsGetResponse paramsGetResponse)
			throws TeamRepositoryException
	{
		if (false == RestUtils.isParameterSet(paramsGetResponse.projectAreaItemId)) {
			throw new TeamRepositoryException(
					Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(
				IProjectArea.ITEM_TYPE, paramsGetResponse.projectAreaItemId);
		IExecutionRequestHandle request = getExecutionService()
				.findRequestById(paramsGetResponse.requestId, projectArea);
		return getExecutionService().getLoggedResponse(request, projectArea);
	}

	/**
	 * Records an adapter status report on a request found by numeric id or by item id plus state
	 * id, after an edit permission check against the team area of its execution record or the
	 * project area. logStatus stores the message, data, status code and progress; if progress
	 * crossed to 100 or more, completion handlers are notified, and the updated request is
	 * returned as a DTO without the suite cache.
	 */
	public AdapterRequestDTO postResponse(
			ParamsPostResponse paramsResponse)
			throws TeamRepositoryException
	{
		if (false == RestUtils.isParameterSet(paramsResponse.projectAreaItemId)) {
			throw new TeamRepositoryException(
					Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(
				IProjectArea.ITEM_TYPE, paramsResponse.projectAreaItemId);
		IExecutionRequest request = null;
		int previousProgress = 0;
		if (paramsResponse.requestId != null)
		{
			// requestId arrives as text and is parsed with Integer.valueOf, which throws
			// NumberFormatException for non-numeric input.
			request = getExecutionService().findRequestById(Integer.valueOf(paramsResponse.requestId),
					projectArea);
			if (request != null)
			{
				previousProgress = request.getProgress();
			}
		}
		else if (paramsResponse.requestItemId != null)
		{
			IExecutionRequestHandle requestH = (IExecutionRequestHandle) getItemHandle(
					IExecutionRequest.ITEM_TYPE, paramsResponse.requestItemId,
					paramsResponse.stateId);
			request = (IExecutionRequest) getItemService().fetchItem(requestH, null);
			previousProgress = request.getProgress();

		}
		ITeamArea teamArea = null;
		if (request.getTer() != null)
		{
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) getItemService().fetchItem(
					request.getTer(), null);
			IProcessArea terProcess = (IProcessArea) getItemService().fetchItem(ter.getProcessArea(),
					null);
			// Only a team area is passed on; a record in the project area itself leaves teamArea
			// null and the project area is checked.
			if (terProcess instanceof ITeamArea) {
				teamArea = (ITeamArea) terProcess;
			}
		}
		assertRequestPermission(projectArea, teamArea, "edit"); //$NON-NLS-1$

		IExecutionRequest req = getExecutionService().logStatus(request,
				paramsResponse.message,
				createIContent(paramsResponse.data, "text/plain"), //$NON-NLS-1$
				paramsResponse.statusCode,
				paramsResponse.progress,
				projectArea);
		if (RestUtils.isParameterSet(paramsResponse.projectAreaItemId)) {
			if (previousProgress != 100 && req.getProgress() >= 100) {
				notifyExecutionCompleted(req);
			}
		}
		return requestToDTO(req, paramsResponse, null,
				(IScrudService) getService(IScrudService.class));
	}

	/**
	 * Returns the server clock in milliseconds since the epoch, boxed as Long.
	 */
	public Long getServerTime() throws TeamRepositoryException
	{
		long currentTime = System.currentTimeMillis();
		return currentTime;
	}

	/**
	 * The search parameters also serve as the DTO options, so their resolve flags apply to every
	 * DTO returned.
	 */
	public AdapterRequestDTO[] getRequestDTO(ParamsSearchRequest params)
			throws TeamRepositoryException
	{
		return toDTO(getRequest(params), params);
	}

	/**
	 * Creates or updates through postCreateRequest and converts the result without the suite
	 * cache.
	 */
	public AdapterRequestDTO postCreateRequestDTO(ParamsPostRequest paramsRequest)
			throws TeamRepositoryException
	{
		IScrudService scrudSvc = (IScrudService) getService(IScrudService.class);
		return requestToDTO(postCreateRequest(paramsRequest), paramsRequest, null, scrudSvc);
	}

	/**
	 * Cache entry for one suite result group while a batch of requests is converted; it holds the
	 * group fetched with id, state and pausing, and the suite progress when that was asked for.
	 */
	static final class SuiteExecutionInfo {
		/**
		 * Stays null unless suite progress resolution was requested, and then is left out of the
		 * DTO.
		 */
		Integer progress;
		IExecutionResultGroup ergIdStatePausing;
		boolean pausing;

	}

	/**
	 * Converts requests in order, sharing one cache keyed by suite result group item id, so
	 * requests from the same suite run fetch the group and compute its progress once. For example
	 * ten requests in one group cost one group fetch and at most one progress query. The cache is
	 * emptied before returning and lives only for this call.
	 */
	@Override
	public AdapterRequestDTO[] toDTO(IExecutionRequest[] requests,
			ParamsToRequestDTO dtoParam) throws TeamRepositoryException {
		Map<UUID, SuiteExecutionInfo> suiteProgressMap = new HashMap<>();
		List<AdapterRequestDTO> dtos = new ArrayList<>();
		IScrudService scrudSvc = (IScrudService) getService(IScrudService.class);
		for (int i = 0; i < requests.length; i++)
		{
			dtos.add(requestToDTO(requests[i], dtoParam, suiteProgressMap, scrudSvc));
		}
		suiteProgressMap.clear();
		return dtos.toArray(new AdapterRequestDTO[dtos.size()]);
	}

	/**
	 * Builds the full DTO for one request, fetching the adapter, owner, execution record, test
	 * plan and phase, test case, results, script, draft, suite record, build and links it refers
	 * to. A null dtoParam means default options. A null suiteProgressMap disables caching, and
	 * then the pausing flag of the result group is not filled in.
	 */
	private AdapterRequestDTO requestToDTO(IExecutionRequest request,
			ParamsToRequestDTO dtoParam, Map<UUID, SuiteExecutionInfo> suiteProgressMap,
			IScrudService scrudSvc) throws TeamRepositoryException {
		if (dtoParam == null) {
			dtoParam = new ParamsToRequestDTO();
		}
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(
				IRepositoryItemService.class);
		AdapterRequestDTO dto = RestFactory.eINSTANCE.createAdapterRequestDTO();
		dto.setId(request.getId());
		dto.setIndex(request.getExecutionOrder());

		// The state id lets the client send it back with an update for the stale-data check in
		// postCreateRequest.
		dto.setStateId(CommonUtils.resolveStateIdValue(request, rSvc));
		// An unsaved request has no modification time, so the current server time is reported
		// instead.
		if (request.modified() != null)
		{
			dto.setModified(Long.toString(request.modified().getTime()));
		}
		else
		{
			dto.setModified(Long.toString(System.currentTimeMillis()));
		}

		dto.setProgress(request.getProgress());
		dto.setRequestType(request.getRequestType());
		IToolAdapterHandle adapterH = request.getSelectedAdapter();
		// Adapter details appear only when the adapter still exists; health is derived from the
		// current time, the polling interval and the last heartbeat.
		if (adapterH != null && rSvc.itemExists(adapterH))
		{
			dto.setSelectedAdapterId(adapterH.getItemId());
			IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(adapterH, null);
			dto.setMachine(
					ExecutionRestServiceUtil.getMachineHostNameByAdapter(rSvc, scrudSvc, adapter));
			if (adapter.getMachine() != null) {
				dto.setMachineItemId(adapter.getMachine().getItemId().getUuidValue());
			}
			IToolAdapterHealth health = (IToolAdapterHealth) rSvc.fetchItem(adapter.getHealth(),
					null);

			dto.setHealth(ExecutionRestServiceUtil.getAdapterHealth(System.currentTimeMillis(),
					adapter.getPollingInterval(), health.getLastHeartBeat()));
		}
		dto.setManagedByAdapter(request.isManagedByAdapter());
		dto.setResourceFullPath(request.getResourceFullPath());
		dto.setResourceRelativePath(request.getResourceRelativePath());
		dto.setResourceSharePrefix(request.getResourceSharePrefix());
		dto.setResourceSharePrefix(dto.getResourceSharePrefix());
		// The stored state id is reported as the registry's type object rather than as the bare
		// id.
		SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance()
				.getTypeById(request.getState());
		dto.setState(requestState);
		IAdapterResponse response = request.getResponse();
		if (response != null)
		{
			dto.setResponse(responseToDTO(response));
		}

		dto.getPropertiesMap().addAll(propertiesToDTO(request.getPropertiesMap()));
		dto.setInternalId(request.getItemId());
		dto.setItemId(request.getItemId());
		dto.setTaken(request.isTaken());

		IContributorHandle handle = request.getCreator();
		if (handle != null)
		{
			dto.setCreator(
					ContributorDTOManager.getInstance()
							.getContributorDTO(
									(IContributor) this.getItemService().fetchItem(handle, null)));
		}

		// Requests without an owner are shown with the null contributor, matching the default
		// modifyRequest stores.
		IItemHandle ownerH = request.getOwner() != null ? request.getOwner()
				: (IItemHandle) IContributor.ITEM_TYPE.createItemHandle(
						DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
		IContributor owner = (IContributor) rSvc.fetchItem(ownerH, null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		ITestcaseExecutionRecordHandle terH = request.getTer();

		IVersionedTestCaseHandle testCaseHandle = null;
		// The execution record's item id is reported even when the record has been deleted; the
		// rest of its details need the record to exist.
		if (terH != null)
		{
			dto.setEwiItemId(terH.getItemId().getUuidValue());
			if (rSvc.itemExists(terH))
			{
				ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH,
						null);
				IProcessArea processArea = (IProcessArea) rSvc.fetchItem(ter.getProcessArea(),
						IRepositoryItemService.COMPLETE);
				if (processArea instanceof ITeamArea) {
					dto.setEwiTeamArea(processArea.getItemId().getUuidValue());
				}
				dto.setTerName(ter.getName());
				// The unique id for result names comes from the result service for this record
				// name in the project area; -1 leaves the DTO field unset.
				int uniqueIdForName = ((IExecutionResultService) getService(
						IExecutionResultService.class)).processUniqueId(
								processArea.getProjectArea(),
								IExecutionResult.ITEM_TYPE.getName(), ter.getName());
				if (uniqueIdForName != -1) {
					dto.setUniqueIdForResultName(uniqueIdForName);
				}

				dto.setEwiId(ter.getId());

				IVersionedTestPlanHandle testPlanHandle = ter.getTestPlan();
				if (testPlanHandle != null)
				{
					IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) rSvc
							.fetchItem(testPlanHandle, null);
					dto.setTestPlanVersionableItemId(versionedTestPlan.getItemId());
					ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(
							versionedTestPlan.getTestPlan(),
							new String[] { ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY });
					dto.setTestPlan(testPlan.getName());
					dto.setTestPlanItemId(testPlan.getItemId());
					dto.setTestPlanId(testPlan.getId());

					ITestPhaseHandle phaseHandle = ter.getPhase();
					// The phase name is computed only when the phase still exists, through a
					// helper that also takes the snapshot map service and the plan version.
					if (phaseHandle != null && rSvc.itemExists(phaseHandle))
					{
						ITestPhase testPhase = ExecutionRestServiceUtil
								.getTestPhaseStateIfNecessary(ter, rSvc);
						ISnapshotMapService snapshotMapSvc = (ISnapshotMapService) getService(
								ISnapshotMapService.class);
						dto.setTestPhase(TestPhaseUtil.getTestPhaseName(rSvc, snapshotMapSvc,
								versionedTestPlan, testPhase));
					}

				}
				testCaseHandle = ter.getTestCase();
				IVersionedTestCase versionedTestCase = (IVersionedTestCase) rSvc
						.fetchItem(testCaseHandle, null);
				dto.setTestCaseVersionableItemId(versionedTestCase.getItemId());
				ITestCase testCase = (ITestCase) rSvc.fetchItem(versionedTestCase.getTestCase(),
						new String[] { ITestCase.NAME_PROPERTY, ITestCase.ID_PROPERTY });
				dto.setTestCaseName(testCase.getName());
				dto.setTestCaseItemId(testCase.getItemId());
				dto.setTestCaseId(testCase.getId());

				AssetConfigurationHandle configH = ter.getConfiguration();
				if (configH != null)
				{
					dto.setConfigId(configH.getItemId().getUuidValue());
					dto.setConfiguration(ExecutionRestServiceUtil.getConfigurationName(rSvc, configH));
				}
			}

		}
		// The result's state is fetched separately to report its id and display name.
		IExecutionResultHandle resultH = request.getTerResult();
		if (resultH != null)
		{
			dto.setResultItemId(resultH.getItemId().getUuidValue());
			IExecutionResult result = (IExecutionResult) rSvc.fetchItem(resultH, null);
			dto.setResultStateItemId(result.getStateId().getUuidValue());
			IExecutionResultState resultState = (IExecutionResultState) rSvc
					.fetchItem(result.getState(), null);
			dto.setResultResultStateId(resultState.getId());
			dto.setResultResultStateName(
					ExecutionResultUtil.getResultStateDisplayName(resultState));
		}
		IExecutionResultGroupHandle ergH = request.getTserResult();
		if (ergH != null)
		{
			dto.setResultGroupItemId(ergH.getItemId().getUuidValue());
			SuiteExecutionInfo suiteExecutionInfo = null;
			// With a cache, the group is fetched and its progress computed once per group for the
			// whole batch; without it, the group is fetched for each request with id and state
			// only and pausing is not reported.
			if (suiteProgressMap != null) {
				suiteExecutionInfo = suiteProgressMap.get(ergH.getItemId());
				if (suiteExecutionInfo == null) {
					suiteExecutionInfo = new SuiteExecutionInfo();
					IExecutionResultGroup erg = (IExecutionResultGroup) rSvc.fetchItem(ergH,
							new String[] { IExecutionResultGroup.ID_PROPERTY,
									IExecutionResultGroup.STATE_PROPERTY,
									IExecutionResultGroup.PAUSING_PROPERTY });
					suiteExecutionInfo.ergIdStatePausing = erg;
					if (dtoParam != null && dtoParam.resolveSuiteProgress) {
						IAdapterRequestService reqSvc = (IAdapterRequestService) getService(
								IAdapterRequestService.class);
						suiteExecutionInfo.progress = reqSvc.
								findSuiteExecutionProgress(request.getProjectArea(), ergH);
					}

				}
				dto.setResultGroupId(suiteExecutionInfo.ergIdStatePausing.getId());
				dto.setResultGroupStateId(suiteExecutionInfo.ergIdStatePausing.getState());
				dto.setResultGroupPausing(suiteExecutionInfo.ergIdStatePausing.isPausing());
				if (suiteExecutionInfo.progress != null) {
					dto.setSuiteProgress(suiteExecutionInfo.progress);
				}


			} else {
				IExecutionResultGroup ergIdState = (IExecutionResultGroup) rSvc.fetchItem(ergH,
						new String[] { IExecutionResultGroup.ID_PROPERTY,
								IExecutionResultGroup.STATE_PROPERTY });
				dto.setResultGroupId(ergIdState.getId());
				dto.setResultGroupStateId(ergIdState.getState());
				if (dtoParam != null && dtoParam.resolveSuiteProgress) {
					IAdapterRequestService reqSvc = (IAdapterRequestService) getService(
							IAdapterRequestService.class);
					dto.setSuiteProgress(reqSvc.findSuiteExecutionProgress(request.getProjectArea(),
							ergH));
				}

			}
		}
		// Script details need the script to exist; a snapshot revision that has not been purged
		// adds its revision, snapshot name and a postfix to the script name.
		IVersionedExecutionScriptHandle vScriptH = request.getVScript();
		if (vScriptH != null)
		{
			dto.setScriptItemId(vScriptH.getItemId().getUuidValue());
			if (rSvc.itemExists(vScriptH))
			{
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc
						.fetchItem(vScriptH, null);
				IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(
						IExecutionScriptService.class);
				IExecutionScript script = scriptSvc.getExecutionScript(vScript);
				SimpleExtensionType scriptType = scriptSvc.getTypeByIdOrName(
						script.getProcessArea(),
						script.getScriptType());
				dto.setScriptId(script.getId());
				dto.setScriptType(scriptType.getId());
				dto.setScriptTypeName(scriptType.getName());
				if (vScript.isSnapshot() && !vScript.isPurged())
				{
					SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
					dto.setScriptRevision(String.valueOf(snapshotInfo.getRevision()));
					dto.setScriptSnapshotName(snapshotInfo.getName());
					dto.setScriptName(script.getName() + getSnapshotPostfixName(snapshotInfo));
				}
				else
				{
					dto.setScriptName(script.getName());
				}
				// Manual scripts may be linked to a datapool; then its item id and the record
				// selection, computed against the test case from the execution record or null when
				// there is none, are reported.
				if (script instanceof IManualExecutionScript)
				{
					ILinkServiceLibrary linkSvc = (ILinkServiceLibrary) ((ILinkService) getService(
							ILinkService.class))
									.getServiceLibrary(ILinkServiceLibrary.class);
					String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(
							linkSvc,
							rSvc, script);
					if (datapoolItemId != null) {
						dto.setDatapoolItemId(datapoolItemId);
						DatapoolRecordSelectionDTO selectionDTO = PlanningRestUtil
								.getDataSelectionDTO(script,
										testCaseHandle, rSvc, linkSvc);
						if (selectionDTO != null)
							dto.setDatapoolRecordSelection(selectionDTO);
					}
				}
			}
		}
		IDraftContainerHandle draftScriptH = request.getDraftScript();
		// dtoParam cannot be null here because a default was created at the top. A draft that
		// cannot be found is logged at debug level and the DTO carries no draft.
		if (dtoParam.resolveDraftScript && draftScriptH != null) {
			IManualExecutionScriptRestService manualRestSvc = (IManualExecutionScriptRestService) getService(
					IManualExecutionScriptRestService.class);

			try {
				ExecutionScriptDTO draftDto = (ExecutionScriptDTO) manualRestSvc
						.getDraftItemDTO(request.getProjectArea(), null, draftScriptH.getItemId());
				dto.setDraftScript(draftDto);
			} catch (ItemNotFoundException e) {
				getLog().debug(new StringBuilder()
						.append("Could not find draft script associated with request") //$NON-NLS-1$
						.append(request.getId()).toString());

			}
		}
		ITestSuiteExecutionRecordHandle tserH = request.getTser();
		if (tserH != null)
		{
			// Only the name property of the suite execution record is fetched.
			dto.setTserItemId(tserH.getItemId().getUuidValue());
			ITestSuiteExecutionRecord tserName = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH,
					new String[] { IExecutionRecord.NAME_PROPERTY });
			dto.setTserName((tserName).getName());
		}
		// Variables are copied as plain name and value pairs, in the map's iteration order.
		Map<String, IVariableValue> varMap = request.getVariableMap();
		Set<String> variables = varMap.keySet();

		for (String variableName : variables)
		{
			IVariableValue value = varMap.get(variableName);
			VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE
					.createVariableMapEntryDTO();
			varDto.setName(variableName);
			varDto.setValue(value.getValue());
			dto.getVariableMap().add(varDto);
		}

		// Build name and numeric id come from a partial fetch of just those two properties.
		IBuildRecordHandle buildH = request.getBuildRecord();
		if (buildH != null)
		{
			dto.setBuildItemId(buildH.getItemId());
			IBuildRecord buildRecordName = (IBuildRecord) rSvc.fetchItem(buildH,
					new String[] { IBuildRecord.NAME_PROPERTY, IBuildRecord.ID_PROPERTY });
			dto.setBuildName((buildRecordName).getName());
			dto.setBuildId(buildRecordName.getId());

		}
		// Each executed-on-deployment-by-task link, the kind addAutomationLinksFromJSON creates,
		// becomes a DTO with the target URI and comment; targets must be URI references for the
		// cast to succeed.
		ILinkService linkSvc = (ILinkService) getService(ILinkService.class);
		Collection<ILink> executedOnLinks = Util.findLinksFrom(
				"com.ibm.rqm.execution.linktype.executedondeploymentByTask", //$NON-NLS-1$
				request, linkSvc);
		for (ILink executedOnLink : executedOnLinks) {
			IReference executedOnReference = executedOnLink.getTargetRef();
			ExecutedOnDeploymentDTO executedOnDepDto = RestFactory.eINSTANCE
					.createExecutedOnDeploymentDTO();
			IURIReference executedOnUriRef = (IURIReference) executedOnReference;
			Object href = executedOnUriRef.getURI();
			if (href != null) {
				executedOnDepDto.setUrl(href.toString());
			}
			Object summary = executedOnUriRef.getComment();
			if (summary != null) {
				executedOnDepDto.setComment(summary.toString());
			}
			dto.getLinkExecutedOnDeployment().add(executedOnDepDto);
		}
		// A deleted channel is left out of the DTO.
		if (request.getChannel() != null) {
			Channel channel = (Channel) rSvc.fetchItem(request.getChannel(), null);
			if (!channel.isDeleted()) {
				dto.setChannelId(request.getChannel().getItemId());
				dto.setChannelName(channel.getName());
			}
		}
		return dto;
	}

	/**
	 * Keeps the list order; each entry becomes a name, type and value DTO.
	 */
	private List<ExecutionPropertyDTO> propertiesToDTO(List<IPropertyEntry> properties)
			throws TeamRepositoryException
	{
		List<ExecutionPropertyDTO> dtos = new ArrayList<ExecutionPropertyDTO>();
		for (IPropertyEntry mapValue : properties)
		{
			dtos.add(propertyToDTO(mapValue.getKey(), mapValue.getPropertyType(),
					mapValue.getValue()));
		}
		return dtos;
	}

	/**
	 * Converts a stored response: data missing from the content store leaves the DTO data unset,
	 * and null property or message lists are skipped.
	 */
	private AdapterResponseDTO responseToDTO(IAdapterResponse response)
			throws TeamRepositoryException
	{
		AdapterResponseDTO dto = RestFactory.eINSTANCE.createAdapterResponseDTO();

		IContent content = response.getData();
		if (content != null)
		{
			try
			{
				dto.setData(fromIContent(content));
			}
			catch (ContentNotFound found)
			{
				// missing content leaves the data unset
			}
		}
		List<IPropertyEntry> props = response.getProperties();
		if (props != null)
		{
			dto.getProperties().addAll(propertiesToDTO(props));
		}
		List<IMessage> messages = response.getMessages();
		if (messages != null)
		{
			dto.getMessages().addAll(messagesToDTOs(messages));
		}
		return dto;
	}

	/**
	 * One DTO per message, in the same order.
	 */
	private List<MessageDTO> messagesToDTOs(List<IMessage> messages)
			throws TeamRepositoryException
	{
		List<MessageDTO> dtos = new ArrayList<MessageDTO>();
		for (IMessage message : messages)
		{
			dtos.add(messageToDTO(message));
		}
		return dtos;
	}

	private MessageDTO messageToDTO(IMessage message) throws TeamRepositoryException
	{
		MessageDTO dto = RestFactory.eINSTANCE.createMessageDTO();
		dto.setMessage(message.getMessage());
		dto.setStatusCode(message.getStatusCode());
		return dto;
	}

	private ExecutionPropertyDTO propertyToDTO(String propertyName, String propertyType,
			String propertyValue) throws TeamRepositoryException
	{
		ExecutionPropertyDTO dto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE
				.createExecutionPropertyDTO();
		dto.setPropertyName(propertyName);
		dto.setPropertyType(propertyType);
		dto.setPropertyValue(propertyValue);
		return dto;
	}

	/**
	 * Builds DTOs for polling, choosing per request from evenSmaller, keyed by the request's
	 * numeric id as text. Absent key: full DTO from a complete fetch; true: a small DTO with ids,
	 * properties, progress, state, modified time, machine, result state and owner; false: no DTO.
	 * A null entry from fetchItems yields a DTO with progress 100 and complete state. Example: {12
	 * to true, 14 to false} gives a small DTO for 12, a full one for 13 and nothing for 14.
	 */
	@Override
	public AdapterRequestDTO[] getMinimalRequestDTO(
			IExecutionRequestHandle[] requestHandles,
			Map<String, Boolean> evenSmaller)
			throws TeamRepositoryException
	{
		List<AdapterRequestDTO> dtos = new ArrayList<AdapterRequestDTO>();

		IRepositoryItemService rSvc = (IRepositoryItemService) getService(
				IRepositoryItemService.class);
		IScrudService scrudSvc = (IScrudService) getService(IScrudService.class);

		// Requests are fetched in one call with the minimal profile, and only those needing a full
		// DTO are fetched again completely.
		IItem[] requests = rSvc.fetchItems(requestHandles, IExecutionRequest.MINIMAL_PROFILE);
		for (int i = 0; i < requests.length; i++)
		{
			IExecutionRequest request = (IExecutionRequest) requests[i];
			if (request != null)
			{
				String id = Integer.valueOf(request.getId()).toString();
				if (evenSmaller.get(id) == null)
				{
					request = (IExecutionRequest) rSvc.fetchItem(request,
							IRepositoryItemService.COMPLETE);
					dtos.add(requestToDTO(request, null, null, scrudSvc));
				}
				else if (evenSmaller.get(id).booleanValue())
				{
					AdapterRequestDTO reqDTO = RestFactory.eINSTANCE.createAdapterRequestDTO();

					reqDTO.setId(request.getId());
					reqDTO.setInternalId(request.getItemId());
					reqDTO.setItemId(request.getItemId());
					reqDTO.getPropertiesMap()
							.addAll(propertiesToDTO(request.getPropertiesMap()));
					reqDTO.setProgress(request.getProgress());
					SimpleExtensionType stateType = AdapterRequestStateTypeRegistry
							.getInstance().getTypeById(request.getState());
					reqDTO.setState(stateType);
					// As in requestToDTO, an unsaved request reports the current server time.
					Date mod = request.modified();
					if (mod == null) {
						mod = new Date(System.currentTimeMillis());
					}
					reqDTO.setModified(new Long(mod.getTime()).toString());
					IExecutionResultHandle terResult = request.getTerResult();
					if (terResult != null)
					{
						reqDTO.setResultItemId(terResult.getItemId().getUuidValue());
					}
					IToolAdapterHandle adapterH = request.getSelectedAdapter();
					if (adapterH != null)
					{
						IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(adapterH, null);
						reqDTO.setMachine(ExecutionRestServiceUtil.getMachineHostNameByAdapter(rSvc,
								scrudSvc, adapter));
					}
					IExecutionResultHandle resultH = request.getTerResult();
					if (resultH != null)
					{
						reqDTO.setResultItemId(resultH.getItemId().getUuidValue());
						IExecutionResult result = (IExecutionResult) rSvc.fetchItem(resultH,
								IExecutionResult.RESULT_STATE_PROFILE);
						IExecutionResultState resultState = (IExecutionResultState) rSvc
								.fetchItem(result.getState(), null);
						reqDTO.setResultResultStateId(resultState.getId());
						reqDTO.setResultResultStateName(
								ExecutionResultUtil.getResultStateDisplayName(
										resultState));
					}
					IItemHandle ownerH = request.getOwner() != null ? request.getOwner()
							: (IItemHandle) IContributor.ITEM_TYPE.createItemHandle(
									DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
					IContributor owner = (IContributor) rSvc.fetchItem(ownerH, null);
					reqDTO.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
					dtos.add(reqDTO);
				}

			}
			else
			{
				// This DTO carries no id; its position in the array matches its handle only while
				// no earlier request was skipped with false.
				AdapterRequestDTO requestDTO = RestFactory.eINSTANCE.createAdapterRequestDTO();
				requestDTO.setProgress(100);
				SimpleExtensionType requestState = AdapterRequestStateTypeRegistry
						.getInstance()
						.getTypeById(
								"com.ibm.rqm.executionframework.common.requeststate.complete"); //$NON-NLS-1$
				requestDTO.setState(requestState);
				dtos.add(requestDTO);
			}

		}
		return dtos.toArray(new AdapterRequestDTO[dtos.size()]);
	}

	/**
	 * Returns every state type known to the registry, in the map's value order.
	 */
	public SimpleExtensionType[] getAllAdapterRequestStateTypes()
	{
		Map<String, SimpleExtensionType> typeMap = AdapterRequestStateTypeRegistry
				.getInstance().getTypes();
		return typeMap.values().toArray(new SimpleExtensionType[typeMap.values().size()]);

	}

	/**
	 * Each call looks the service up again; nothing is cached in the class.
	 */
	private IAdapterRequestService getExecutionService() throws TeamRepositoryException
	{
		return (IAdapterRequestService) getService(IAdapterRequestService.class);
	}

	private IToolAdapterRegistrationService getToolAdapterService()
			throws TeamRepositoryException
	{
		return (IToolAdapterRegistrationService) getService(
				IToolAdapterRegistrationService.class);
	}

	/**
	 * Reads an adapter response posted as JSON into the response helper. Entries of messages are
	 * appended first, each with status code 0 when none is given; a top-level message is added
	 * only when both statusCode and message are present. Status codes are parsed with
	 * Integer.valueOf, so a non-numeric code throws NumberFormatException. Properties are merged
	 * by key, and data is stored as content.
	 */
	private IAdapterResponse updateResponseFromJSONbject(String requestType,
			String jsonString, IAdapterResponse response) throws TeamRepositoryException
	{

		JSONObject asJSON = JSONUtil.toJSONObject(jsonString);
		String statusCode = asJSON.get("statusCode") != null ? asJSON.get("statusCode").toString() //$NON-NLS-1$//$NON-NLS-2$
				: null;
		String message = asJSON.get("message") != null ? asJSON.get("message").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
		JSONArray messages = asJSON.get("messages") != null ? (JSONArray) asJSON.get("messages") //$NON-NLS-1$ //$NON-NLS-2$
				: null;
		if (messages != null)
		{
			for (int i = 0; i < messages.size(); i++)
			{
				// Null array entries are skipped; a non-object entry fails the cast.
				JSONObject mes = messages.get(i) != null ? (JSONObject) messages.get(i)
						: null;
				if (mes != null)
				{
					String mStatusCode = mes.get("statusCode") != null ? mes.get("statusCode") //$NON-NLS-1$ //$NON-NLS-2$
							.toString() : null;
					String mMessage = mes.get("message") != null ? mes.get("message").toString() //$NON-NLS-1$ //$NON-NLS-2$
							: null;
					IMessage messageObject = (IMessage) IMessage.HELPER_TYPE.createHelper();
					messageObject.setStatusCode(mStatusCode == null ? 0
							: Integer.valueOf(mStatusCode).intValue());
					messageObject.setMessage(mMessage);
					response.getMessages().add(messageObject);
				}
			}
		}
		if (statusCode != null && message != null)
		{
			IMessage messageObject = (IMessage) IMessage.HELPER_TYPE.createHelper();
			messageObject.setStatusCode(Integer.valueOf(statusCode));
			messageObject.setMessage(message);
			response.getMessages().add(messageObject);
		}
		if (asJSON.get("properties") != null && asJSON.get("properties") instanceof JSONArray) //$NON-NLS-1$ //$NON-NLS-2$
		{
			JSONArray propJson = (JSONArray) asJSON.get("properties"); //$NON-NLS-1$
			updatePropertiesFromJSON(null, response.getProperties(),
					propJson);
		}
		String data = asJSON.get("data") != null ? asJSON.get("data").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
		if (RestUtils.isParameterSet(data) == true)
		{
			// For RECORD requests the data may be the UUID of stored content, which is loaded and
			// attached; if the text is not a UUID, UUID.valueOf throws IllegalArgumentException
			// and the text itself is stored. Other request types always store the text.
			if ("RECORD".equals(requestType)) //$NON-NLS-1$
			{
				try
				{
					UUID draftScriptId = UUID.valueOf(data);
					ITeamContentService teamContentSvc = (ITeamContentService) getService(
							ITeamContentService.class);

					IContent draftContent = CommonUtils.getContent(draftScriptId, teamContentSvc);
					response.setData(draftContent);
				}
				catch (java.lang.IllegalArgumentException e)
				{
					// not a valid UUID just set the data.
					response.setData(createIContent(data, "text/plain")); //$NON-NLS-1$
				}

			}
			else
			{
				response.setData(createIContent(data, "text/plain")); //$NON-NLS-1$
			}
		}
		return response;
	}

	/**
	 * Merges JSON property objects into props by key and returns the list. The name comes from
	 * propertyName or else key, the value from propertyValue or else value; entries lacking either
	 * are skipped. A missing or blank propertyType becomes -, also on existing entries. Example:
	 * existing a=1 and JSON [{key:a,value:2},{propertyName:b,propertyValue:3}] give a=2 and b=3,
	 * both of type -. Only names present before the call are in the lookup map, so two JSON
	 * entries with the same new name add two entries.
	 */
	private List<IPropertyEntry> updatePropertiesFromJSON(
			IExecutionRequest request, List<IPropertyEntry> props, JSONArray propJson)
			throws TeamRepositoryException
	{
		HashMap<String, IPropertyEntry> propertiesMap = new HashMap<String, IPropertyEntry>();

		if (propJson != null && propJson.size() > 0)
		{
			// if we have existing properties lets create a map for easy
			// lookup
			if (props != null)
			{
				for (IPropertyEntry propertyEntry : props)
				{
					propertiesMap.put(propertyEntry.getKey(), propertyEntry);
				}
			}
			else
			{
				props = new ArrayList<IPropertyEntry>();
			}
			for (Object object : propJson)
			{
				JSONObject property = (JSONObject) object;
				String name = property.get("propertyName") != null //$NON-NLS-1$
						? property.get("propertyName").toString() : null; //$NON-NLS-1$
				if (RestUtils.isParameterSet(name) == false)
				{
					name = property.get("key") != null ? property.get("key").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
				}

				String value = property.get("propertyValue") != null //$NON-NLS-1$
						? property.get("propertyValue").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
				if (RestUtils.isParameterSet(value) == false)
				{
					value = property.get("value") != null ? property.get("value").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
				}

				String type = property.get("propertyType") != null //$NON-NLS-1$
						? property.get("propertyType").toString() //$NON-NLS-1$
						: null;
				if (RestUtils.isParameterSet(name) && RestUtils.isParameterSet(value))
				{
					IPropertyEntry prop = propertiesMap.get(name);
					if (prop == null)
					{
						prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
						prop.setKey(name);
						props.add(prop);
					}
					prop.setValue(value);
					// if we passed a null type, set it to default
					if (type == null || type.trim().length() == 0)
					{
						type = "-"; //$NON-NLS-1$
					}
					prop.setPropertyType(type);
				}

			}
			return props;
		}
		return props;
	}

	/**
	 * Links the saved request to each automation result URI with the
	 * executed-on-deployment-by-task link type, then records one audit event naming the request id
	 * and all URIs joined by commas. Each entry gives its address under uri or, failing that, url;
	 * for [{uri:a},{url:b}] the event lists a,b.
	 */
	private void addAutomationLinksFromJSON(IExecutionRequest request, JSONArray autoResultsJson)
			throws TeamRepositoryException
	{
		addLinksFromItemToURI(request.getItemHandle(), autoResultsJson,
				"com.ibm.rqm.execution.linktype.executedondeploymentByTask"); //$NON-NLS-1$
		IAuditEventService auditSvc = (IAuditEventService) getService(IAuditEventService.class);
		String uris = ""; //$NON-NLS-1$
		for (Object object : autoResultsJson)
		{
			JSONObject link = (JSONObject) object;
			String uri = link.get("uri") != null ? link.get("uri").toString() : //$NON-NLS-1$//$NON-NLS-2$
					link.get("url").toString(); //$NON-NLS-1$
			if (uris.equals("")) //$NON-NLS-1$
			{
				uris = uri;
			}
			else
			{
				uris = uris + "," + uri; //$NON-NLS-1$
			}
		}
		String eventS = Messages.getClientString(
				"AdapterRequestRestService.3", //$NON-NLS-1$
				new Object[] { request.getId(), uris });
		auditSvc.createEvent(request.getItemHandle(), eventS);
	}

	/**
	 * Packs progress, project area, state, execution order and the related suite record, suite
	 * result and test case result ids into the completion parameters and passes them to the
	 * handlers in ExecutionCompletedHandlerRegistry; a related id stays null when the request has
	 * no such link.
	 */
	private void notifyExecutionCompleted(IExecutionRequest request)
			throws TeamRepositoryException {
		IExecutionCompletedEventHandler.ParamsExecutionCompleted param = new IExecutionCompletedEventHandler.ParamsExecutionCompleted();
		param.progress = request.getProgress();
		param.projectAreaItemId = request.getProjectArea().getItemId().getUuidValue();
		param.requestItemId = request.getItemId();
		param.state = request.getState();
		param.stepIndex = request.getExecutionOrder();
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
		ExecutionCompletedHandlerRegistry.getInstance().notifyHandlers(param);
	}

	/**
	 * Turns paged-search parameters into the filter predicate built by the request service. Blank
	 * text filters become null; list filters drop empty elements; an unassigned marker in a name
	 * or id list sets the matching include-unassigned flag instead of being parsed as a UUID.
	 * Numeric id and progress filters are -1 when unset, and request types default to EXECUTE.
	 */
	public IPredicate buildQueryPredicate(IQuery searchQuery,
			ArrayList<Object> queryParamList, IPagedSearchRestService.PagedSearchParamWrapper pagingParams)
			throws TeamRepositoryException {

		if (RestUtils.isParameterSet(pagingParams.processArea) == false)
		{
			throw new TeamRepositoryException(
					Messages.getClientString("Execution_ExecutionWorkItemRestService_3")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = createProjectAreaHandle(
				pagingParams.processArea);
		String testCaseName = RestUtils.isParameterSet(pagingParams.testCaseName) ? pagingParams.testCaseName
				: null;
		UUID[] vTestCaseUUIDs = RestUtils.parseUUID(pagingParams.vTestCaseUUIDs);

		String tserName = RestUtils.isParameterSet(pagingParams.tserName) ? pagingParams.tserName
				: null;
		boolean includeUnassignedTSER = RestUtils.isUnassignedValue(tserName, false);
		String[] sTserUUIDs = RestUtils.removeEmptyElements(pagingParams.tserUUIDs);

		UUID[] tserUUIDs = null;
		if (sTserUUIDs != null && sTserUUIDs.length > 0)
		{
			// Only the first unassigned marker is removed; the break right after remove also stops
			// the for-each loop from going on over a list it has changed, which could throw
			// ConcurrentModificationException.
			ArrayList<String> tserItemIdsList = new ArrayList<String>(Arrays.asList(sTserUUIDs));
			for (String tserItemId : tserItemIdsList)
			{
				if (RestUtils.isUnassignedValue(tserItemId, true) == true)
				{
					includeUnassignedTSER = true;
					tserItemIdsList.remove(tserItemId);
					break;
				}
			}
			tserUUIDs = RestUtils.parseUUID(tserItemIdsList.toArray(
					new String[tserItemIdsList.size()]));
		}
		String testScriptName = RestUtils.isParameterSet(pagingParams.scriptName) ? pagingParams.scriptName
				: null;
		String[] vScriptItemIds = RestUtils.removeEmptyElements(pagingParams.vScriptUUIDs);
		UUID[] vScriptUUIDs = null;
		boolean includeNoneScriptUUID = false;
		if (vScriptItemIds != null && vScriptItemIds.length > 0)
		{
			ArrayList<String> scriptItemIdList = new ArrayList<String>(Arrays.asList(vScriptItemIds));
			for (String id : scriptItemIdList)
			{
				if (RestUtils.isUnassignedValue(id, true) == true)
				{
					includeNoneScriptUUID = true;
					scriptItemIdList.remove(id);
					break;
				}
			}
			vScriptUUIDs = RestUtils.parseUUID(scriptItemIdList.toArray(
					new String[scriptItemIdList.size()]));
		}
		Boolean isCompleted = pagingParams.isCompleted;
		String buildRecordName = RestUtils.isParameterSet(pagingParams.buildRecordName)
				? pagingParams.buildRecordName
				: null;
		String testPlanName = RestUtils.isParameterSet(pagingParams.testPlanName)
				? pagingParams.testPlanName
				: null;
		boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName, false);
		String[] vTestPlanItemIds = RestUtils.removeEmptyElements(pagingParams.vTestPlanItemIds);
		UUID[] vTestPlanUUIDs = null;
		if (vTestPlanItemIds != null && vTestPlanItemIds.length > 0)
		{
			ArrayList<String> testPlanItemIdsList = new ArrayList<String>(
					Arrays.asList(vTestPlanItemIds));
			for (String testPlanItemId : testPlanItemIdsList)
			{
				if (RestUtils.isUnassignedValue(testPlanItemId, true) == true)
				{
					includeUnassignedTestPlan = true;
					testPlanItemIdsList.remove(testPlanItemId);
					break;
				}
			}
			vTestPlanUUIDs = RestUtils.parseUUID(testPlanItemIdsList.toArray(
					new String[testPlanItemIdsList.size()]));
		}
		String idComparator = RestUtils.isParameterSet(pagingParams.idComparator)
				? pagingParams.idComparator
				: null;

		// Integer.parseInt on the trimmed text throws NumberFormatException for non-numeric input,
		// failing the search.
		int idValue = RestUtils.isParameterSet(pagingParams.idValue)
				? Integer.parseInt(pagingParams.idValue.trim())
				: -1;
		String progresComparator = RestUtils
				.isParameterSet(pagingParams.progressComparator)
						? pagingParams.progressComparator
						: null;
		int progressValue = RestUtils.isParameterSet(pagingParams.progressValue)
				? Integer.parseInt(pagingParams.progressValue.trim())
				: -1;
		String[] requestsTypes = RestUtils.isParameterSet(pagingParams.requestTypes)
				? pagingParams.requestTypes
				: new String[] { AdapterCapability.EXECUTE_LITERAL.getName() };
		// An unassigned configuration or adapter name clears the text filter and turns on the
		// matching include flag.
		String configuration = pagingParams.configuration;
		boolean includeUnassignedConf = RestUtils.isUnassignedValue(configuration, true);
		if (includeUnassignedConf) {
			configuration = null;
		}
		String adapterName = RestUtils.isParameterSet(pagingParams.adapterName)
				? pagingParams.adapterName
				: null;
		boolean includeNonAdapterRequests = RestUtils.isUnassignedValue(pagingParams.adapterName,
				false);
		if (includeNonAdapterRequests) {
			adapterName = null;
		}
		IExecutionResultGroupHandle tserResultH = null;
		if (pagingParams.ergItemId != null) {
			tserResultH = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE
					.createItemHandle(pagingParams.ergItemId, null);
		}
		String[] channelIds = RestUtils.removeEmptyElements(pagingParams.channelIds);
		UUID[] owners = parseContributorsUUID(pagingParams.ownerUUIDs);

		// The normalised values go to the request service in one call together with raw paging
		// values such as name, id, result and status ids, hostname and modified dates.
		IAdapterRequestService requestSvc = (IAdapterRequestService) getService(
				IAdapterRequestService.class);
		return requestSvc.getExecutionRequestFilterPredicate(searchQuery, queryParamList,
				projectArea, pagingParams.name,
				pagingParams.id, pagingParams.resultStateIds,
				pagingParams.statusIds, requestsTypes,
				pagingParams.hostname,
				pagingParams.isLocalComputer,
				pagingParams.types, testCaseName,
				vTestCaseUUIDs, includeUnassignedTSER,
				tserName, tserUUIDs, testScriptName,
				pagingParams.isForNoneScript,
				vScriptUUIDs, includeNoneScriptUUID,
				testPlanName, vTestPlanUUIDs,
				includeUnassignedTestPlan,
				pagingParams.testPhases, buildRecordName, configuration, includeUnassignedConf,
				tserResultH, pagingParams.ergId,
				progresComparator, progressValue,
				isCompleted, idComparator,
				pagingParams.modifiedFrom, pagingParams.modifiedTo,
				idValue, owners, adapterName, includeNonAdapterRequests, channelIds);
	}

	/**
	 * Converts one page of search results with suite progress resolved. The list must hold fetched
	 * IExecutionRequest items, since copying into an IExecutionRequest array rejects other
	 * elements with ArrayStoreException.
	 */
	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		ParamsToRequestDTO dtoParam = new ParamsToRequestDTO();
		dtoParam.resolveSuiteProgress = true;
		return Arrays.asList(toDTO(
				results.toArray(new IExecutionRequest[results.size()]),
				dtoParam));
	}

	/**
	 * The request service object is cast to the paged search service, so it must implement both
	 * interfaces.
	 */
	public IPagedSearchService getPagedSearchService() {
		return (IPagedSearchService) this.getService(IAdapterRequestService.class);
	}

	/**
	 * Passes if the caller may execute test cases in the team area, or in the project area when no
	 * team area applies; a TeamRepositoryException from that check is caught and the adapter
	 * request save permission for actionId in the project area decides instead.
	 */
	private final void assertRequestPermission(IProjectAreaHandle projectArea,
			ITeamAreaHandle teamArea, String actionId)
					throws TeamRepositoryException {
		try
		{
			((IPermissionService) this
					.getService(IPermissionService.class))
							.assertPermissionProcessAreaHandle(
									teamArea != null ? (IProcessAreaHandle)teamArea : projectArea,
									"com.ibm.rqm.planning.testcase.execute", "execute"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (TeamRepositoryException e)
		{
			((IPermissionService) this
					.getService(IPermissionService.class))
							.assertPermissionProcessAreaHandle(
									projectArea,
									"com.ibm.rqm.adapter.request.save", actionId); //$NON-NLS-1$

		}

	}

	/**
	 * Applies the same state and owner change to each listed request by calling postCreateRequest
	 * once per item id with one shared parameter object. A posted state also marks each request as
	 * not taken. With neither state nor owner nothing is updated and 0 is returned. Each request
	 * is saved on its own, so an exception partway leaves earlier requests changed and no count is
	 * returned.
	 */
	public int postBulkChangeRequest(
			ParamsPostBulkChangeRequest params)
			throws TeamRepositoryException {
		if (false == RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(
					Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
				.createItemHandle(params.projectAreaItemId, null);
		// This project-level check is followed by the per-request checks inside postCreateRequest,
		// which may use each record's team area.
		assertRequestPermission(projectArea, null, "edit"); //$NON-NLS-1$
		int howManyRequestUpdated = 0;
		ParamsPostRequest paramsRequest = new ParamsPostRequest();
		paramsRequest.projectAreaItemId = params.projectAreaItemId.getUuidValue();
		if (RestUtils.isParameterSet(params.state)) {
			paramsRequest.state = params.state;
			paramsRequest.isTaken = Boolean.FALSE;
		}
		if (params.ownerItemId != null) {
			paramsRequest.ownerId = params.ownerItemId;
		}
		if (RestUtils.isParameterSet(params.state) || params.ownerItemId != null) {
			// No state id is sent, so each update retries after stale data and reapplies the state
			// and owner on the latest version.
			for (UUID requestItemId : params.requestsItemIds)
			{

				paramsRequest.itemId = requestItemId;
				postCreateRequest(paramsRequest);
				howManyRequestUpdated++;
			}
		}
		return howManyRequestUpdated;
	}

	/**
	 * Decides whether the request may point at a new adapter and updates it. New requests just
	 * take the adapter. For an existing request, a change away from a different adapter is refused
	 * while that adapter is still heard from, and also when the project preference
	 * doReserveByArtifactCheck is on. An allowed change resets the request to not taken or
	 * awaiting reservation, clears the taken flag and progress, and sets the adapter. Returns
	 * whether the adapter changed; a null handle changes nothing.
	 */
	private boolean validateAndSetAdapter(IRepositoryItemService rSvc,
			IExecutionRequest request,
			IToolAdapterHandle newAdapterH) throws TeamRepositoryException {
		boolean adapterChanged = false;
		if (newAdapterH == null) {
			return adapterChanged;
		}
		if (request.isNewItem())
		{
			request.setSelectedAdapter(newAdapterH);
		}
		else
		{

			IToolAdapterHandle oldAdapterH = request.getSelectedAdapter();
			// Sending the same adapter again is not a change; an existing request without an
			// adapter simply takes the new one.
			adapterChanged = (oldAdapterH != null && !oldAdapterH.sameItemId(newAdapterH));
			if (oldAdapterH == null) {
				request.setSelectedAdapter(newAdapterH);
			}

			IOptionRestService optSvc = (IOptionRestService) getService(IOptionRestService.class);
			IReservationRestService reserSvc = (IReservationRestService) getService(
					IReservationRestService.class);
			boolean doReserveByArtifactCheck = getProjectPreferenceValue(optSvc,
					request.getProjectArea().getItemId(),
					"EXECUTION_SYSTEM_CONSTRAINTS", //$NON-NLS-1$
					"doReserveByArtifactCheck"); //$NON-NLS-1$

			if (adapterChanged && rSvc.itemExists(oldAdapterH))
			{
				IToolAdapter oldAdapter = (IToolAdapter) rSvc.fetchItem(oldAdapterH, null);
				IToolAdapterHealth health = (IToolAdapterHealth) rSvc
						.fetchItem(oldAdapter.getHealth(), null);
				// The old adapter counts as alive while its last heartbeat is newer than its
				// polling interval times 100 for a taken request or times 10 otherwise. Example: a
				// 5000 ms interval gives 50 s for an untaken request, so a heartbeat 20 s old
				// blocks the change and one 60 s old allows it; a taken request waits 500 s.
				// Requests awaiting reservation may always move.
				long heardSince = System.currentTimeMillis() - health.getLastHeartBeat();
				boolean isAdapterChangeInvalid = heardSince < oldAdapter.getPollingInterval()
						* (request.isTaken() ? 100 : 10);
				if (request.getState()
						.equals("com.ibm.rqm.executionframework.common.requeststate.awaitingreservation")) { //$NON-NLS-1$
					isAdapterChangeInvalid = false;
				}
				if (isAdapterChangeInvalid)
				{
					throw new TeamRepositoryException(
							request.isTaken() ? Messages.getClientString(
									"AdapterRequestRestService.0", //$NON-NLS-1$
									new Object[] {
											request.getId(),
											oldAdapter.getName(),
											oldAdapter.getId() })
									: Messages.getClientString(
											"AdapterRequestRestService.1", //$NON-NLS-1$
											new Object[] {
													oldAdapter.getName(),
													oldAdapter.getId(),
													request.getId() }));
				}
			}
			if (adapterChanged) {
				if ((doReserveByArtifactCheck)) {
					throw new TeamRepositoryException(
							Messages.getClientString(
									"AdapterRequestRestService.4"));//$NON-NLS-1$

				}
				// When the project lets requests queue on any machine, the new adapter's machine
				// is checked for a reservation by the request's owner: a matching reservation
				// makes the request not taken, otherwise it waits for a reservation. Without that
				// option it becomes not taken directly.
				boolean isAllowTestQueueAnyMachine = PlanningRestUtil
						.isAllowTestQueueAnyMachine(optSvc,
								request.getProjectArea().getItemId());
				if (isAllowTestQueueAnyMachine) {
					UUID reservedByArtifact = null;
					if (doReserveByArtifactCheck) {
						reservedByArtifact = ExecutionRestServiceUtil
								.getReservedByArtifactId(request, rSvc);
					}
					// This path reads the new adapter's machine id and the request owner's id
					// without a null check, so both must be present.
					IToolAdapter newAdapter = (IToolAdapter) rSvc.fetchItem(newAdapterH, null);
					ReservationSummaryDTO reservation = ExecutionRestServiceUtil
							.getMachineReservedByUSer(reserSvc,
									newAdapter.getMachine().getItemId(),
									2, request.getOwner().getItemId(),
									doReserveByArtifactCheck, reservedByArtifact);
					if (reservation != null && (reservation.getReservedByArtifactId() != null || doReserveByArtifactCheck == false)) {
						request.setState("com.ibm.rqm.executionframework.common.requeststate.nottaken"); //$NON-NLS-1$
					} else {
						request.setState("com.ibm.rqm.executionframework.common.requeststate.awaitingreservation"); //$NON-NLS-1$
					}
				} else {
					request.setState("com.ibm.rqm.executionframework.common.requeststate.nottaken"); //$NON-NLS-1$
				}
				// Clearing taken and progress lets the new adapter start the request from the
				// beginning.
				request.setTaken(false);
				request.setProgress(0);
				request.setSelectedAdapter(newAdapterH);
			}
		}
		return adapterChanged;
	}
}
