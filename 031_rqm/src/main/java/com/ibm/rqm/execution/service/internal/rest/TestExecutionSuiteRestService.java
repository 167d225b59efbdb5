/*
 * Serves REST requests for test execution suites: it finds suites from request parameters (current
 * versions, snapshots or filtered lists), turns them into full, summary or minimal DTOs, saves new
 * and edited suites, archives them, bulk-edits them and starts their execution. Lookups go through
 * getTestExecutionSuitesAsVersionable, whose results feed the toDTO family. postTestExecutionSuite
 * edits working copies of a versioned record and its inner suite, saves them, then links work
 * items and can take a snapshot. postExecute saves a new result group built from the suite's
 * elements, has executeSuite post adapter requests through createRequest, then records the group
 * as the suite's current result. A save conflict becomes a message naming the last modifier and
 * how long ago they saved.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.IVersionableItem;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO;
import com.ibm.rqm.execution.service.operations.ExecuteTestSuiteOperation;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.CustomAttributes;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.service.utils.ContributorDTOManager;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unqualified helpers called here but not declared in this class, such as getService,
 * getItemHandle, getItemService, createSnapshotInfo and findLinks, are inherited from
 * ExecutionArtifactRestCommon or its ancestors.
 */
public class TestExecutionSuiteRestService extends ExecutionArtifactRestCommon implements
		ITestExecutionSuiteRestService {
	/**
	 * Public names of properties in the JSON for a suite element; within this class getHostName
	 * reads the host name key.
	 */
	public static final String PROP_ELEMENT_WORKITEM = "workItemid";
	public static final String PROP_ELEMENT_WORKITEM_XTRNL_ID = "workItemExternalId";
	public static final String PROP_ELEMENT_TESTSCRIPT_XTRNL_ID = "testScriptExternalId";
	public static final String PROP_ELEMENT_HOSTNAME = "hostName";
	public static final String PROP_ELEMENT_ADAPTERID = "adapterId";
	public static final String PROP_ELEMENT_TESTSCRIPTID = "testScriptId";
	public static final String PROP_ELEMENT_EXECUTIONRESULTID = "executionResultId";
	public static final String PROP_ELEMENT_EXECUTIONRESULT_XTRNL_ID = "executionResultExternalId";
	public static final String PROP_ELEMENT_EXECUTIONTASKID = "executionTaskId";
	public static final String PROP_ELEMENT_EXECUTIONTASK_XTRNL_ID = "executionTaskExternalId";
	public static final String PROP_ELEMENT_INDEX = "index";

	/**
	 * The constant names are put verbatim into the regular expression built in getResult, so they
	 * must match the labels in the stale data exception text; renaming a constant changes what is
	 * matched.
	 */
	private static enum ItemIdType {
		itemId, stateId
	}

	/**
	 * The suite service is the backend for paged search; buildQueryPredicate supplies its filter
	 * and toSearchResultsDTO converts the page it returns.
	 */
	@Override
	public IPagedSearchService getPagedSearchService() {
		return getSuiteService();
	}

	@Override
	public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper pagingParams)
			throws TeamRepositoryException {

		// A process area is required; without one a TeamRepositoryException with a localized
		// client message is thrown before any filter is built.
		if (!RestUtils.isParameterSet(pagingParams.processArea)) {
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Planning_TestCaseRestService_4"));
		}

		int id = pagingParams.id;
		IProjectAreaHandle paHandle = createProjectAreaHandle(pagingParams.processArea);
		Long modifiedTo = pagingParams.modifiedTo;
		Long modifiedFrom = pagingParams.modifiedFrom;
		// An unset name is passed on as null rather than as the raw request value, while the array
		// filters are stripped of empty entries before use.
		String name = RestUtils.isParameterSet(pagingParams.name) ? pagingParams.name : null;
		String[] categories = RestUtils.removeEmptyElements(pagingParams.categories);
		String[] stateIds = RestUtils.removeEmptyElements(pagingParams.stateIds);
		String[] statusIds = RestUtils.removeEmptyElements(pagingParams.statusIds);
		// Owner and originator ids arrive as strings and are parsed into UUID arrays for the
		// predicate.
		UUID[] owners = RestUtils.parseUUID(pagingParams.ownerUUIDs);
		UUID[] originators = RestUtils.parseUUID(pagingParams.originatorUUIDs);

		// All filters go into one predicate call; originators come before owners in the argument
		// list, so swapping them would swap the two filters.
		return getSuiteService().getTestSuiteFilterPredicate(paHandle, pagingParams.myItemsOnly,
				pagingParams.includeArchived, pagingParams.includeSnapshots, id, name, originators, owners,
				categories, stateIds, statusIds, modifiedFrom, modifiedTo);
	}

	@Override
	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		// toArray with an IVersionedExecutionRecord array throws ArrayStoreException if any search
		// result is a different type, so the paged search must return full versioned records, not
		// bare handles.
		return Arrays.asList(toVersionedSummaryDTO(
				results.toArray(new IVersionedExecutionRecord[results.size()]), false));
	}

	/**
	 * Constructs DTO for the given suites.
	 */
	public TestExecutionSuiteSummaryDTO[] toSummaryDTO(ITestExecutionSuite[] suites, boolean resolveWorkItems)
			throws TeamRepositoryException {
		// Null entries in the input are skipped, so the output can be shorter than the input; for
		// example, three suites with one null give two DTOs.
		List<TestExecutionSuiteSummaryDTO> testExecutionSuiteSumaryDTOs = new ArrayList<TestExecutionSuiteSummaryDTO>();
		for (ITestExecutionSuite suite : suites) {
			if (suite != null) {
				testExecutionSuiteSumaryDTOs.add(testExecutionSuiteToSummaryDTO(suite));
			}
		}
		return testExecutionSuiteSumaryDTOs
				.toArray(new TestExecutionSuiteSummaryDTO[testExecutionSuiteSumaryDTOs.size()]);
	}

	/**
	 * Builds a summary from a non-versioned suite: basic fields, owner name, current result group
	 * id and state name, test plan, phase and categories, each read through the item service.
	 */
	public TestExecutionSuiteSummaryDTO testExecutionSuiteToSummaryDTO(ITestExecutionSuite vSuite)
			throws TeamRepositoryException {

		TestExecutionSuiteSummaryDTO dto = RestFactory.eINSTANCE.createTestExecutionSuiteSummaryDTO();

		ITestExecutionSuite suite = vSuite;

		assert (suite != null);
		// The state id names one saved state of the suite; clients send it back, and
		// getTestExecutionSuites compares it against the current state to detect stale data.
		dto.setStateId(suite.getStateId().getUuidValue());
		dto.setState(suite.getState());
		// The numeric id is sent as a decimal string, so 42 becomes "42".
		dto.setId(new Integer(suite.getId()).toString());
		dto.setItemId(vSuite.getItemId().getUuidValue());

		// The modified time is sent as milliseconds since the epoch in a string; when the suite
		// has none, the current time is used so the field is never empty.
		if (suite.modified() != null)
			dto.setModified(Long.valueOf(suite.modified().getTime()).toString());
		else
			// if a modified date is not set then return now.
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());

		dto.setName(suite.getName());
		IContributorHandle ownerhandle = suite.getOwner();

		// The owner name is set only when the fetch returns a contributor.
		IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
		if (owner != null) {
			dto.setOwnerName(ContributorDTOManager.getInstance().getContributorDTO(owner).getName());
		}

		if (suite.getCurrentResult() != null) {
			// Only the state profile of the result group is fetched, which is enough to read its
			// id and state.
			IExecutionResultGroup resultGroup = (IExecutionResultGroup) getItemService().fetchItem(
					suite.getCurrentResult(), IExecutionResultGroup.STATE_PROFILE);
			dto.setCurrentResultGroupId(resultGroup.getId());
			if (RestUtils.isParameterSet(resultGroup.getState())) {
				// The state id of the result group is turned into a display name by looking it up
				// in the suite's project area; when several states match, the first one's name is
				// used.
				IExecutionResultStateRestService.ParamsGetResultStates params = new IExecutionResultStateRestService.ParamsGetResultStates();
				params.id = resultGroup.getState();
				params.projectAreaItemId = suite.getProjectArea().getItemId().getUuidValue();
				IExecutionResultState[] states = getService(IExecutionResultStateRestService.class)
						.getExecutionResultStates(params);
				if (states != null && states.length > 0) {
					dto.setCurrentResultGroupStateName(states[0].getName());
				}
			}
		}

		IVersionedTestPlanHandle planHandle = suite.getTestPlan();
		if (planHandle != null) {
			// Two fetches are needed: the versioned plan gives its own item id, and the plan it
			// wraps gives the name and numeric id.
			IVersionedTestPlan versionedPlan = (IVersionedTestPlan) getItemService().fetchItem(planHandle, null);

			ITestPlan plan = (ITestPlan) getItemService().fetchItem(versionedPlan.getTestPlan(), null);
			dto.setTestPlanName(plan.getName());
			dto.setTestPlanId(String.valueOf(plan.getId()));
			dto.setTestPlanVersionableItemId(versionedPlan.getItemId().getUuidValue());
		}

		ITestPhaseHandle phaseHandle = suite.getPhase();
		if (phaseHandle != null) {
			ITestPhase phase = null;
			// Only ItemNotFoundException is caught here; any other failure while fetching the
			// phase still propagates to the caller.
			try {
				phase = (ITestPhase) getItemService().fetchItem(phaseHandle, null);
				dto.setPhaseName(phase.getName());
				dto.setPhaseItemId(phase.getItemId().getUuidValue());
			} catch (ItemNotFoundException e) {
				// the phase could not be found; leave it unset.
			}
		}

		// The suite's category handles are copied into an array and turned into DTOs through the
		// category REST service.
		ICategoryHandle categoryHandles[] = suite.getCollections().toArray(
				new ICategoryHandle[suite.getCollections().size()]);

		CategoryDTO categoryDTOs[] = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class));

		dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		return dto;
	}

	@Override
	protected IDataQuery getMaxIdQuery() {
		// Selects the largest id over the suite query model root; no project area condition is
		// added to this query.
		BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel model = BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);

		query.select(query.max(model.id()));

		return query;
	}

	@Override
	public TestExecutionSuiteDTO[] getTestExecutionSuiteDTOs(ParametersGetTestExecSuite params)
			throws TeamRepositoryException {
		// The same params object also serves as the DTO options, since it is passed where a
		// ParametersTestSuiteToDTO is expected.
		IVersionedExecutionRecord[] vTestExecutionSuites = getTestExecutionSuitesAsVersionable(params);
		return toDTOEx(vTestExecutionSuites, params);
	}

	@Override
	public TestExecutionSuiteSummaryDTO[] getTestExecutionSuiteSummaryDTOs(ParametersGetTestExecSuite params)
			throws TeamRepositoryException {
		// Uses the same lookup as the full DTO call but returns summaries built from each
		// versioned record.
		IVersionedExecutionRecord[] vTestExecutionSuites = getTestExecutionSuitesAsVersionable(params);
		return toVersionedSummaryDTO(vTestExecutionSuites, params.resolveWorkItems);
	}

	@Override
	public TestExecutionSuiteSummaryDTO[] getTestExecutionSuiteMinimalSummaryDTOs(ParametersGetTestExecSuite params)
			throws TeamRepositoryException {
		// Minimal summaries carry only name, id, item id and state id and make no further fetches.
		IVersionedExecutionRecord[] vTestExecutionSuites = getTestExecutionSuitesAsVersionable(params);
		return toMinimalSummaryDTO(vTestExecutionSuites);
	}

	/**
	 * Picks one lookup from the parameters, in a fixed order of precedence: revision, itemId, id,
	 * externalId, originator with owner, resultGroupId, ewiId or owner, versionedTestPlanItemId,
	 * and otherwise every suite in the project area. The first match wins, so if both id and
	 * externalId are set, externalId is ignored.
	 */
	public IVersionedExecutionRecord[] getTestExecutionSuitesAsVersionable(ParametersGetTestExecSuite params)
			throws TeamRepositoryException {

		// Make sure the project area has been passed in.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_ProjectAreaNotProvided"));
		}
		// The project area handle scopes every lookup below except the direct item id fetches.
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId, null);

		// A revision asks for a snapshot; Integer.parseInt on it throws NumberFormatException for
		// text that is not a number, such as "v2".
		if (params.revision != null) {
			// Snapshot executions suite requested.
			if ((params.uid == null) && (params.itemId == null)) {

				// Without uid or itemId, the suite is found first by external id, then by numeric
				// id, and its snapshot with the given revision is then looked up from that suite
				// handle.
				if (params.externalId != null) {
					IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID
							.valueOf(params.projectAreaItemId), null);

					ITestExecutionSuiteService suiteService = getSuiteService();
					IExecutionRecordHandle testSuiteHandle = suiteService.findTestExecutionSuiteByExternalId(
							params.externalId, params.includeArchived, pa);

					IVersionedExecutionRecord vts = suiteService.findTestExecutionSuiteSnapshot(testSuiteHandle,
							Integer.parseInt(params.revision), params.includeArchived, pa);
					return new IVersionedExecutionRecord[] { vts };
				} else if (params.id != null) {
					IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID
							.valueOf(params.projectAreaItemId), null);

					ITestExecutionSuiteService suiteService = getSuiteService();
					IExecutionRecordHandle testSuiteHandle = suiteService.findTestExecutionSuiteById(params.id,
							params.includeArchived, pa);

					IVersionedExecutionRecord vts = suiteService.findTestExecutionSuiteSnapshot(testSuiteHandle,
							Integer.parseInt(params.revision), params.includeArchived, pa);
					return new IVersionedExecutionRecord[] { vts };
				} else {
					// A revision with no way to identify the suite gives an empty array rather
					// than an error.
					return new IVersionedExecutionRecord[0];
				}
			}

			// uid takes precedence over itemId; the versioned record is fetched only to reach its
			// execution record, which is what the snapshot search needs.
			IVersionedExecutionRecordHandle vSuiteHandle = (IVersionedExecutionRecordHandle) IVersionedExecutionRecord.ITEM_TYPE
					.createItemHandle(UUID.valueOf(params.uid != null ? params.uid : params.itemId), null);
			IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord) getService(IRepositoryItemService.class)
					.fetchItem(vSuiteHandle, null);
			IVersionedExecutionRecord vSnapshotSuite = getSuiteService().findTestExecutionSuiteSnapshot(
					vSuite.getExecutionRecord(), Integer.parseInt(params.revision), params.includeArchived,
					projectArea);
			return new IVersionedExecutionRecord[] { vSnapshotSuite };
		}

		// The stateId, when present, goes into the handle, so a specific saved state can be
		// addressed; a null fetch result gives an empty array.
		if (RestUtils.isParameterSet(params.itemId)) {
			IVersionedExecutionRecordHandle vTestSuiteHandle = (IVersionedExecutionRecordHandle) getItemHandle(
					IVersionedExecutionRecord.ITEM_TYPE, params.itemId, params.stateId);
			IVersionedExecutionRecord vTestSuite = (IVersionedExecutionRecord) getService(IRepositoryItemService.class)
					.fetchItem(vTestSuiteHandle, null);
			if (vTestSuite != null) {
				return new IVersionedExecutionRecord[] { vTestSuite };
			} else {
				return new IVersionedExecutionRecord[0];
			}
		} else if (params.id != null) {
			// Lookup by numeric id in the project area; a miss gives an empty array instead of
			// null.
			IVersionedExecutionRecord vSuite = getSuiteService().findTestExecutionSuiteByIdAsVersionable(projectArea,
					params.id, params.includeArchived);
			if (vSuite != null) {
				return new IVersionedExecutionRecord[] { vSuite };
			} else {
				return new IVersionedExecutionRecord[0];
			}
		} else if (RestUtils.isParameterSet(params.externalId)) {
			// Lookup by external id in the project area; a miss gives an empty array.
			IVersionedExecutionRecord vSuite = getSuiteService().findTestExecutionSuiteByExternalIdAsVersionable(
					projectArea, params.externalId, params.includeArchived);
			if (vSuite != null) {
				return new IVersionedExecutionRecord[] { vSuite };
			} else {
				return new IVersionedExecutionRecord[0];
			}
		} else if (RestUtils.isParameterSet(params.originator) && RestUtils.isParameterSet(params.owner)) {

			// Both user ids are resolved to contributor handles, and suites matching both the
			// owner and the originator are returned.
			IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
			IContributorHandle originator = getService(IContributorService.class).fetchContributorByUserId(
					params.originator);

			IVersionedExecutionRecord vSuites[] = getSuiteService()
					.findAllTestExecutionSuiteByOwnerAndOriginatorAsVersionable(owner, originator,
							params.includeArchived, projectArea);
			return vSuites;

		} else if (params.resultGroupId != null) {

			// return all test suites which in the same result group.
			IExecutionResultGroupHandle erg = null;
			// The result group is looked up by its numeric id in the same project area before the
			// suites that reference it are searched.
			IExecutionResultGroupRestService.ParamsGetExecResultGroup paramsErg = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
			paramsErg.id = params.resultGroupId;
			paramsErg.projectAreaItemId = UUID.valueOf(params.projectAreaItemId);

			IExecutionResultGroup[] _ergs = getService(IExecutionResultGroupRestService.class)
					.getExecutionResultGroup(paramsErg);
			// Only a single exact match is used; zero or several matching groups leave erg null,
			// and the finder is still called with null.
			erg = _ergs != null && _ergs.length == 1 ? (IExecutionResultGroupHandle) _ergs[0].getItemHandle() : null;

			IVersionedExecutionRecord vSuites[] = getSuiteService().findAllTestExecutionSuiteByResult(
					params.includeArchived, projectArea, erg);

			return vSuites;

		} else if (params.ewiId != null || RestUtils.isParameterSet(params.owner)) {

			// Either filter may be absent: with only an owner, ewi stays null, and with only an
			// ewiId, owner stays null; both are passed to the finder as they are.
			IContributorHandle owner = null;
			IExecutionWorkItemHandle ewi = null;
			if (params.ewiId != null) {
				IExecutionWorkItem _ewi = getService(IExecutionWorkItemService.class).findExecutionWorkitemWithId(
						params.ewiId, false, projectArea);

				// A missing execution work item leaves ewi null instead of failing.
				ewi = _ewi != null ? (IExecutionWorkItemHandle) _ewi.getItemHandle() : null;
			}
			if (RestUtils.isParameterSet(params.owner)) {
				owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
			}

			IVersionedExecutionRecord vSuites[] = getSuiteService()
					.findAllTestExecutionSuiteByOwnerAndEWIAsVersionable(owner, ewi, params.includeArchived,
							projectArea);
			return vSuites;
		} else if (RestUtils.isParameterSet(params.versionedTestPlanItemId)) {
			// The versioned plan handle is built straight from the UUID without fetching, so the
			// plan's existence is not checked here.
			IVersionedTestPlanHandle testPlanHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE
					.createItemHandle(UUID.valueOf(params.versionedTestPlanItemId), null);

			if (testPlanHandle != null) {
				IVersionedExecutionRecord testExecutionSuite[] = getSuiteService()
						.findAllTestExecutionSuiteByVersionedTestPlan(testPlanHandle, params.includeArchived,
								projectArea);
				return testExecutionSuite;
			} else {
				return new IVersionedExecutionRecord[0];
			}
		} else {
			// With no filter at all, every suite in the project area is returned, archived ones
			// only when includeArchived is set.
			return getSuiteService().findAllTestExecutionSuiteAsVersionable(params.includeArchived, projectArea);
		}
	}

	/**
	 * Works like getTestExecutionSuitesAsVersionable but returns non-versioned suites, has no
	 * snapshot branch, honors stateId, and folds the result group filter into the owner and work
	 * item branch.
	 */
	public ITestExecutionSuite[] getTestExecutionSuites(ParametersGetTestExecSuite params)
			throws TeamRepositoryException {

		// Make sure the project area has been passed in.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId, null);

		if (RestUtils.isParameterSet(params.itemId)) {
			ITestExecutionSuiteHandle testSuiteHandle = (ITestExecutionSuiteHandle) getItemHandle(
					ITestExecutionSuite.ITEM_TYPE, params.itemId, params.stateId);
			if (testSuiteHandle != null) {
				ITestExecutionSuite testSuite = null;
				// With a stateId, fetchState returns that exact saved state even if it is no
				// longer current; otherwise fetchItem returns the current state.
				if (RestUtils.isParameterSet(params.stateId)) {
					testSuite = (ITestExecutionSuite) getService(IRepositoryItemService.class).fetchState(
							testSuiteHandle, null);
				} else {
					testSuite = (ITestExecutionSuite) getService(IRepositoryItemService.class).fetchItem(
							testSuiteHandle, null);
				}
				return new ITestExecutionSuite[] { testSuite };
			} else {
				return new ITestExecutionSuite[0];
			}
		} else if (params.id != null) {
			// get the suite based on the id passed in
			ITestExecutionSuite suite = getSuiteService().findTestExecutionSuiteById(params.id, params.includeArchived,
					projectArea);
			if (suite != null) {
				// A stateId that differs from the current state ends in processStaleDataException,
				// which always throws, so the array below is returned only when the ids match or
				// no stateId was sent.
				if (RestUtils.isParameterSet(params.stateId)
						&& !suite.getStateId().getUuidValue().equals(params.stateId)) {

					// the passed in stateId is not equal to the suite state then
					// an exception should be thrown to the client.
					processStaleDataException(suite, null);

				}
				return new ITestExecutionSuite[] { suite };
			} else {
				return new ITestExecutionSuite[0];
			}
		} else if (RestUtils.isParameterSet(params.externalId)) {
			// get the suite based on the externalId passed in
			ITestExecutionSuite suite = getSuiteService().findTestExecutionSuiteByExternalId(params.externalId,
					params.includeArchived, projectArea);
			if (suite != null) {
				// Same stale check as the id branch, applied to a suite found by external id.
				if (RestUtils.isParameterSet(params.stateId)
						&& !suite.getStateId().getUuidValue().equals(params.stateId)) {

					// the passed in stateId is not equal to the suite state then
					// an exception should be thrown to the client.
					processStaleDataException(suite, null);

				}
				return new ITestExecutionSuite[] { suite };
			} else {
				return new ITestExecutionSuite[0];
			}

		} else if (RestUtils.isParameterSet(params.originator) && RestUtils.isParameterSet(params.owner)) {
			// Requires both owner and originator user ids; each is resolved through the
			// contributor service.
			IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
			IContributorHandle originator = getService(IContributorService.class).fetchContributorByUserId(
					params.originator);

			ITestExecutionSuite mySuites[] = getSuiteService().findAllTestExecutionSuiteByOwnerAndOriginator(owner,
					originator, params.includeArchived, projectArea);
			return mySuites;
		} else if (params.ewiId != null || RestUtils.isParameterSet(params.owner) || params.resultGroupId != null) {

			// One branch serves ewiId, owner and resultGroupId; each filter is resolved only when
			// its parameter is present.
			IContributorHandle owner = null;
			IExecutionWorkItemHandle ewi = null;
			if (params.ewiId != null) {
				IExecutionWorkItem _ewi = getService(IExecutionWorkItemService.class).findExecutionWorkitemWithId(
						params.ewiId, false, projectArea);

				ewi = _ewi != null ? (IExecutionWorkItemHandle) _ewi.getItemHandle() : null;
			}

			if (RestUtils.isParameterSet(params.owner)) {
				owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
			}

			IExecutionResultGroupHandle erg = null;

			if (params.resultGroupId != null) {
				IExecutionResultGroupRestService.ParamsGetExecResultGroup paramsErg = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
				paramsErg.id = params.resultGroupId;
				paramsErg.projectAreaItemId = UUID.valueOf(params.projectAreaItemId);

				IExecutionResultGroup[] _ergs = getService(IExecutionResultGroupRestService.class).getExecutionResultGroup(paramsErg);
				// Unlike the versioned lookup, this takes the first match when several result
				// groups share the id.
				if (_ergs != null && _ergs.length > 0) {
					erg = (IExecutionResultGroupHandle) _ergs[0].getItemHandle();
				}
			}

			// When a result group id is given, suites are found by result group only; the owner
			// and work item handles resolved above are not used on this path.
			if (params.resultGroupId != null) {
				IVersionedExecutionRecord vSuites[] = getSuiteService().findAllTestExecutionSuiteByResult(
						params.includeArchived, projectArea, erg);
				// The finder returns versioned records, so each is replaced by its current
				// execution record to match this method's return type.
				ITestExecutionSuite[] ergSuites = new ITestExecutionSuite[vSuites.length];
				for (int i = 0; i < vSuites.length; i++) {
					ergSuites[i] = (ITestExecutionSuite) getSuiteService().getExecutionRecord(vSuites[i]);
				}
				return ergSuites;
			}

			// Owner or work item filter; either handle may be null here.
			ITestExecutionSuite[] _suites = getSuiteService().findAllTestExecutionSuiteByOwnerAndEWI(owner, ewi,
					params.includeArchived, projectArea);
			return _suites;
		} else {
			return getSuiteService().findAllTestExecutionSuite(params.includeArchived, projectArea);
		}

	}

	@Override
	public IVersionedExecutionRecord[] getTestExecutionSuitesModifiedSince(Date modifiedSince,
			ParametersGetTestExecSuite params) throws TeamRepositoryException {
		// The project area is required; the modified-since search is then scoped to it.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId, null);
		return getSuiteService().findAllTestExecutionSuiteModifiedSinceAsVersionable(modifiedSince,
				params.includeArchived, projectArea);
	}

	@Override
	public SnapshotInfo[] getSnapshots(ParamsGetSnapshots params) throws TeamRepositoryException {

		// always use the uuid to get the snapshots.
		IVersionedExecutionRecordHandle vSuiteHandle = (IVersionedExecutionRecordHandle) IVersionedExecutionRecord.ITEM_TYPE
				.createItemHandle(UUID.valueOf(params.uuid), null);

		// The versioned record is fetched so that versions are listed for the execution record it
		// wraps, not for the versioned wrapper.
		IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord) getItemService().fetchItem(vSuiteHandle, null);

		// Every stored version of that execution record is returned, archived ones only when
		// includeArchived is set, and converted to snapshot infos in one call.
		IVersionableItem[] snapshots = (IVersionableItem[]) getService(ITestExecutionSuiteService.class)
				.findAllVersions(vSuite.getExecutionRecord(), params.includeArchived);

		return createSnapshotInfo(snapshots);
	}

	@Override
	public SnapshotInfo postTestExecutionSuiteSnapshot(ParametersPostTestExecSuite params)
			throws TeamRepositoryException {
		// createSnapshot is forced off so postTestExecutionSuite does not take its own snapshot;
		// without this the request could produce two snapshots, while only the one made below is
		// returned.
		params.createSnapshot = false;
		IVersionedExecutionRecord vSuite = postTestExecutionSuite(params);

		IVersionedExecutionRecord snapshot = createSnapshot(params, vSuite);

		return createSnapshotInfo(snapshot);
	}

	@Override
	public TestExecutionSuiteDTO postTestExecutionSuiteDTO(ParametersPostTestExecSuite params)
			throws TeamRepositoryException {
		// Saves the suite, then converts the saved record using the same params as DTO options.
		return testExecutionSuiteToDTO(postTestExecutionSuite(params), params);
	}

	/**
	 * Saves a new or existing suite. Order matters: project area check, permission check, working
	 * copies, field updates, sections, categories, custom attributes, save, then work items (which
	 * need the saved record) and an optional snapshot.
	 */
	public IVersionedExecutionRecord postTestExecutionSuite(ParametersPostTestExecSuite params)
			throws TeamRepositoryException {
		// Make sure the project area has been passed in.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId, null);

		// check the permissions
		getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea,
				"com.ibm.rqm.execution.testsuite.save",
				params.newTestExecutionSuite ? "create" : "edit");

		// The permission action checked above is "create" for a new suite and "edit" otherwise.
		IVersionedExecutionRecord vTestExecutionSuite = null;

		ITestExecutionSuite testExecutionSuite = null;
		// A new suite is created by the service with the requested name; the project area is set
		// on both the versioned record and the inner suite taken from its full state.
		if (params.newTestExecutionSuite) {
			vTestExecutionSuite = getSuiteService().createTestExecutionSuite(projectArea, params.name);
			vTestExecutionSuite.setProjectArea(projectArea);
			testExecutionSuite = (ITestExecutionSuite) vTestExecutionSuite.getExecutionRecord().getFullState();

			// The originator is the given contributor item id when one is sent, otherwise the
			// authenticated caller; a null handle from getItemHandle leaves the originator unset.
			if (RestUtils.isParameterSet(params.originator)) {
				IContributorHandle originator = (IContributorHandle) getItemHandle(IContributor.ITEM_TYPE,
						params.originator, null);
				if (originator != null) {
					testExecutionSuite.setOriginator(originator);
				}

			} else {
				testExecutionSuite.setOriginator(getAuthenticatedContributor());
			}
			testExecutionSuite.setProjectArea(projectArea);

		} else {

			// Existing suites are found by numeric id, excluding archived ones, or else by
			// external id through the general lookup.
			if (RestUtils.isParameterSet(params.id)) {
				// fetch versioned execution suites from server
				vTestExecutionSuite = getSuiteService().findTestExecutionSuiteByIdAsVersionable(projectArea, params.id,
						false);
			}
			else {
				// look the suite up by its external id
				ParametersGetTestExecSuite paramsGet = new ParametersGetTestExecSuite();
				paramsGet.projectAreaItemId = params.projectAreaItemId;
				paramsGet.externalId = params.externalId;

				if (RestUtils.isParameterSet(params.stateId))
					paramsGet.stateId = params.stateId;

				IVersionedExecutionRecord[] vSuites = getTestExecutionSuitesAsVersionable(paramsGet);

				// Exactly one match is required; for example, zero matches or two suites with the
				// same external id both end in ItemNotFoundException.
				if (vSuites.length != 1) {
					throw new ItemNotFoundException(
							com.ibm.rqm.planning.service.internal.rest.Messages
									.getClientString("Execution_TestExecutionSuiteRestService_3"));
				}

				vTestExecutionSuite = vSuites[0];
			}

			// Edits are made on working copies: the versioned record, and the inner suite fetched
			// fresh from the repository and then copied; the edited suite is put back into the
			// versioned record before saving.
			vTestExecutionSuite = (IVersionedExecutionRecord) vTestExecutionSuite.getWorkingCopy();
			testExecutionSuite = (ITestExecutionSuite) getItemService().fetchItem(
					vTestExecutionSuite.getExecutionRecord(), null);
			testExecutionSuite = (ITestExecutionSuite) testExecutionSuite.getWorkingCopy();

		}

		// When no owner is sent, the owner is reset to the null contributor, so an edit that omits
		// the owner clears it.
		if (RestUtils.isParameterSet(params.owner)) {
			IContributorHandle owner = (IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.owner, null);
			if (owner != null) {
				testExecutionSuite.setOwner(owner);
			}
		} else {
			// default to null contributor
			testExecutionSuite.setOwner((IContributorHandle) IContributor.ITEM_TYPE
					.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}

		// Name is changed only when set, but any non-null description is stored trimmed, so an
		// empty description clears the current one.
		if (RestUtils.isParameterSet(params.name)) {
			testExecutionSuite.setName(params.name);
		}

		if (params.description != null) {
			testExecutionSuite.setDescription(params.description.trim());
		}

		if (RestUtils.isParameterSet(params.state)) {
			testExecutionSuite.setState(params.state);
		}

		// isSerialExecution can be null; null leaves the suite's sequential setting unchanged.
		if (params.isSerialExecution != null) {
			testExecutionSuite.setSequentialExecution(params.isSerialExecution);
		}

		if (RestUtils.isParameterSet(params.externalId)) {
			testExecutionSuite.setExternalId(params.externalId);
		}

		if (RestUtils.isParameterSet(params.testPhaseItemId)) {
			try {
				// The phase handle is built from the UUID without checking that such a phase
				// exists; only a bad UUID is swallowed.
				UUID uuid = UUID.valueOf(params.testPhaseItemId);
				testExecutionSuite.setPhase((ITestPhaseHandle) ITestPhase.ITEM_TYPE.createItemHandle(uuid, null));
			} catch (Exception e) {
				// do nothing invalid id passed in.
			}
		}

		// A plan id takes precedence over removePlan; the plan is cleared only when no plan id is
		// sent and removePlan is set.
		if (RestUtils.isParameterSet(params.versionedTestPlanItemId)) {
			UUID uuid = UUID.valueOf(params.versionedTestPlanItemId);
			testExecutionSuite.setTestPlan((IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(
					uuid, null));
		} else if (params.removePlan) {
			testExecutionSuite.setTestPlan(null);
		}
		// The archived flag is overwritten on every save with the value from the request.
		testExecutionSuite.setArchived(params.archive);

		// Each requested result group is looked up by numeric id in the project area; null
		// entries, groups without exactly one match, and archived groups are skipped.
		if (RestUtils.isParameterSet(params.addResultGroups)) {
			for (int i = 0; i < params.addResultGroups.length; i++) {
				IExecutionResultGroupHandle resultGroupHandle = null;

				if (params.addResultGroups[i] != null) {
					IExecutionResultGroupRestService.ParamsGetExecResultGroup paramsErg = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
					paramsErg.id = params.addResultGroups[i];
					paramsErg.projectAreaItemId = UUID.valueOf(params.projectAreaItemId);
					IExecutionResultGroup[] _ergs = getService(IExecutionResultGroupRestService.class)
							.getExecutionResultGroup(paramsErg);

					if (_ergs != null && _ergs.length == 1 && !_ergs[0].isArchived()) {
						resultGroupHandle = (IExecutionResultGroupHandle) _ergs[0].getItemHandle();

						// The handle is added only when not already present, so the ids ["7", "7"]
						// add the group once; the size check avoids calling findIn on an empty
						// array.
						List<IExecutionResultGroupHandle> results = testExecutionSuite.getResults();
						if (results.size() == 0
								|| findIn(results.toArray(new IExecutionResultGroupHandle[results.size()]),
										resultGroupHandle) == null) {
							results.add(resultGroupHandle);
						}
					}
				}
			}
		}

		// The current result uses the same lookup rules as the result groups above, and is
		// replaced only when its item id differs from the current one.
		if (params.currentResultGroup != null) {
			IExecutionResultGroupHandle resultGroupHandle = null;

			IExecutionResultGroupRestService.ParamsGetExecResultGroup paramsErg = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
			paramsErg.id = params.currentResultGroup;
			paramsErg.projectAreaItemId = UUID.valueOf(params.projectAreaItemId);
			IExecutionResultGroup[] _ergs = getService(IExecutionResultGroupRestService.class).getExecutionResultGroup(
					paramsErg);

			if (_ergs != null && _ergs.length == 1 && !_ergs[0].isArchived()) {
				resultGroupHandle = (IExecutionResultGroupHandle) _ergs[0].getItemHandle();

				if (testExecutionSuite.getCurrentResult() == null
						|| !testExecutionSuite.getCurrentResult().getItemId()
								.equals(resultGroupHandle.getItemId())) {
					testExecutionSuite.setCurrentResult(resultGroupHandle);
				}
			}
		}

		// The element list is replaced as a whole: it is cleared and refilled from the JSON, so
		// any element left out of the JSON is removed.
		if (RestUtils.isParameterSet(params.suiteElementsJsonString)) {

			ITestExecutionSuiteElement[] elements = getService(IExecutionResultGroupRestService.class)
					.fromJSONStringToSuiteElements(params.suiteElementsJsonString, projectArea);

			testExecutionSuite.getElements().clear();
			testExecutionSuite.getElements().addAll(Arrays.asList(elements));
		}

		// savedSections collects the ids of sections the request created, updated or removed, so
		// the default-section step below does not add them again.
		List<String> savedSections = new ArrayList<String>();
		if (RestUtils.isParameterSet(params.sectionJsonString)) {
			// Each JSON object updates the suite's sections through the test suite editor
			// configuration, and its "id" is recorded.
			JSONArray jsonArray = toJSONArray(params.sectionJsonString);
			JSONObject jObjects[] = jsonArray.toArray(new JSONObject[jsonArray.size()]);
			for (JSONObject sectionJSON : jObjects) {
				savedSections.add((String) sectionJSON.get("id"));
				processSections(projectArea.getItemId().getUuidValue(), testExecutionSuite.getSections(), sectionJSON,
						"com.ibm.rqm.planning.editor.testsuite");
			}
		}

		// Removed section ids are recorded too, so a new suite does not get them back as defaults.
		if (RestUtils.isParameterSet(params.sectionsRemoved)) {
			removeSections(testExecutionSuite.getSections(), params.sectionsRemoved);
			savedSections.addAll(Arrays.asList(params.sectionsRemoved));
		}

		// Only for a new suite, every section defined by the test suite editor configuration that
		// the request did not mention is added, empty, with its id, name and description.
		if (params.newTestExecutionSuite) {
			// when creating a new suite check if any sections are not present. Then add them to the suite if needed.
			List<com.ibm.rqm.planning.common.web.editor.dto.Section> defaultSections = EditorExtensionRegistry
					.getInstance().getEditorDTO("com.ibm.rqm.planning.editor.testsuite").getSections();

			// add sections which have not been added on behalf of the user.
			for (com.ibm.rqm.planning.common.web.editor.dto.Section defaultSection : defaultSections) {
				String sectionId = defaultSection.getId();
				if (!savedSections.contains(sectionId)) {
					// A fresh section helper is created for each missing default section.
					ISection section = (ISection) ISection.HELPER_TYPE.createHelper();
					section.setId(sectionId);
					section.setName(defaultSection.getName());
					section.setDescription(defaultSection.getDescription());
					testExecutionSuite.getSections().add(section);
				}
			}
		}

		// null leaves categories unchanged; a blank string replaces them with an empty list;
		// otherwise the comma-separated UUIDs become the new set, so "a,b" gives two category
		// handles.
		if (params.categories != null) {
			ArrayList<ICategoryHandle> newCategories = new ArrayList<ICategoryHandle>();
			if (params.categories.trim().length() > 0) {
				for (String uuid : params.categories.trim().split(",")) {
					newCategories.add((ICategoryHandle) getItemHandle(ICategory.ITEM_TYPE, uuid));
				}
			}

			IColumnMappingService columnMapper = getService(IColumnMappingService.class);

			// A second project area handle is built from the same id for the column mapping call.
			IProjectAreaHandle paHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
					UUID.valueOf(params.projectAreaItemId), null);

			columnMapper.replaceCategoriesCollection(testExecutionSuite,
					IColumnMappingService.ArtifactType.TESTEXECUTIONSUITE, newCategories, paHandle);
		}

		// Custom Attributes
		CustomAttributes customAttributes = params.customAttributes;
		// Custom attributes are applied to the working copy so they are saved with the other
		// changes.
		RestUtils.processCustomAttributes(customAttributes, testExecutionSuite);

		// The edited suite must be put into the versioned record before save; otherwise the save
		// would not carry these edits.
		vTestExecutionSuite.setExecutionRecord(testExecutionSuite);

		try {
			// A StaleDataException is turned into a readable message by processStaleDataException,
			// which always throws, so nothing after this runs after a conflict.
			vTestExecutionSuite = getSuiteService().save(vTestExecutionSuite);
		} catch (StaleDataException e) {
			processStaleDataException(testExecutionSuite, e);
		}

		// Work items are handled after the save, so they are linked to the record returned by
		// save.
		if (RestUtils.isParameterSet(params.workItemsJsonString)) {
			// For an existing suite each JSON object creates or updates one work item; for a new
			// suite the JSON is read into a map keyed by section id, and one work item per
			// configured section in that map is created.
			if (!params.newTestExecutionSuite) {
				JSONArray jsonArray = toJSONArray(params.workItemsJsonString);
				JSONObject jObjects[] = jsonArray.toArray(new JSONObject[jsonArray.size()]);
				for (JSONObject wiJSON : jObjects) {
					saveWorkItem(vTestExecutionSuite, wiJSON);
				}
			} else {
				// create new workitems for specified properties, and link them to the suite.
				HashMap<String, ITestArtifactCommon.WorkItemData> workItemMap = workItemDataMapFromJSON(params.workItemsJsonString);
				if (workItemMap.size() > 0) {
					createDefaultWorkItems(vTestExecutionSuite, workItemMap);
				}
			}
		}

		// The snapshot is taken from the saved record; the method still returns the saved record,
		// not the snapshot.
		if (params.createSnapshot) {
			createSnapshot(params, vTestExecutionSuite);
		}
		return vTestExecutionSuite;
	}

	private IVersionedExecutionRecord createSnapshot(ParametersPostTestExecSuite params, IVersionedExecutionRecord vSuite)
			throws TeamRepositoryException {
		// The snapshot uses the name and description from the request and the suite's own project
		// area.
		return getSuiteService().createSnapshot(vSuite, params.snapshotName, params.snapshotDescription,
				vSuite.getProjectArea());
	}

	/**
	 * Constructs DTO for the given suites.
	 */
	public TestExecutionSuiteDTO[] toDTO(IVersionedExecutionRecord[] vSuites, boolean resolveWorkItems)
			throws TeamRepositoryException {
		// Each suite gets its own options object with only resolveWorkItems set; every other
		// option keeps its default, and null entries are skipped.
		List<TestExecutionSuiteDTO> testExecutionSuiteDTOs = new ArrayList<TestExecutionSuiteDTO>();
		for (IVersionedExecutionRecord vSuite : vSuites) {
			if (vSuite != null) {
				ParametersTestSuiteToDTO dtoParams = new ParametersTestSuiteToDTO();
				dtoParams.resolveWorkItems = resolveWorkItems;
				testExecutionSuiteDTOs.add(testExecutionSuiteToDTO(vSuite, dtoParams));
			}
		}
		return testExecutionSuiteDTOs.toArray(new TestExecutionSuiteDTO[testExecutionSuiteDTOs.size()]);
	}

	/**
	 * Constructs DTO for the given suites extended.
	 */
	public TestExecutionSuiteDTO[] toDTOEx(IVersionedExecutionRecord[] vSuites, ParametersTestSuiteToDTO params)
			throws TeamRepositoryException {
		// One options object is shared by all suites, so every DTO is built with the same flags;
		// null entries are skipped.
		List<TestExecutionSuiteDTO> testExecutionSuiteDTOs = new ArrayList<TestExecutionSuiteDTO>();
		for (IVersionedExecutionRecord vSuite : vSuites) {
			if (vSuite != null) {
				testExecutionSuiteDTOs.add(testSuiteToDTO(vSuite, params));
			}
		}
		return testExecutionSuiteDTOs.toArray(new TestExecutionSuiteDTO[testExecutionSuiteDTOs.size()]);
	}

	/**
	 * Constructs summary DTO for the given versioned suites.
	 */
	public TestExecutionSuiteSummaryDTO[] toVersionedSummaryDTO(IVersionedExecutionRecord[] vSuites,
			boolean resolveWorkItems) throws TeamRepositoryException {
		// Null entries are skipped; resolveWorkItems is passed in but the conversion takes only
		// the record.
		List<TestExecutionSuiteSummaryDTO> testExecutionSuiteSumaryDTOs = new ArrayList<TestExecutionSuiteSummaryDTO>();
		for (IVersionedExecutionRecord vSuite : vSuites) {
			if (vSuite != null) {
				testExecutionSuiteSumaryDTOs.add(versionedTestExecutionSuiteToSummaryDTO(vSuite));
			}
		}
		return testExecutionSuiteSumaryDTOs
				.toArray(new TestExecutionSuiteSummaryDTO[testExecutionSuiteSumaryDTOs.size()]);
	}

	/**
	 * Constructs minimal summary DTO for the given versioned suites.
	 */
	public TestExecutionSuiteSummaryDTO[] toMinimalSummaryDTO(IVersionedExecutionRecord[] vSuites)
			throws TeamRepositoryException {
		// Null entries are skipped, and each DTO carries only the minimal fields.
		List<TestExecutionSuiteSummaryDTO> testExecutionSuiteSumaryDTOs = new ArrayList<TestExecutionSuiteSummaryDTO>();
		for (IVersionedExecutionRecord vSuite : vSuites) {
			if (vSuite != null) {
				testExecutionSuiteSumaryDTOs.add(testExecutionSuiteToMinimalummaryDTO(vSuite));
			}
		}
		return testExecutionSuiteSumaryDTOs
				.toArray(new TestExecutionSuiteSummaryDTO[testExecutionSuiteSumaryDTOs.size()]);
	}

	/**
	 * Same conversion as testSuiteToDTO.
	 */
	public TestExecutionSuiteDTO testExecutionSuiteToDTO(IVersionedExecutionRecord vSuite, ParametersTestSuiteToDTO params)
			throws TeamRepositoryException {
		return testSuiteToDTO(vSuite, params);
	}

	public TestExecutionSuiteDTO testExecutionSuiteToDTOEx(IVersionedExecutionRecord vSuite, boolean resolveWorkItems,
			boolean resolvePlan, boolean resolveResults, boolean resolveSection, boolean resolveElements)
			throws TeamRepositoryException {

		// The boolean arguments map onto options; resolveResults sets resolveCurrentResult, and
		// options not listed keep their defaults.
		ParametersTestSuiteToDTO params = new ParametersTestSuiteToDTO();
		params.resolveWorkItems = resolveWorkItems;
		params.resolvePlan = resolvePlan;
		params.resolveCurrentResult = resolveResults;
		params.resolveSection = resolveSection;
		params.resolveElements = resolveElements;

		return testSuiteToDTO(vSuite, params);
	}

	/**
	 * Always fills the basic fields, phase, originator and owner; the plan, elements, work items,
	 * sections, current result and categories are added only when their option is set, and
	 * snapshot info only for a snapshot.
	 */
	public TestExecutionSuiteDTO testSuiteToDTO(IVersionedExecutionRecord vSuite, ParametersTestSuiteToDTO params)
			throws TeamRepositoryException {

		TestExecutionSuiteDTO dto = RestFactory.eINSTANCE.createTestExecutionSuiteDTO();

		// The suite state comes from the versioned record, so a snapshot record yields the suite
		// as it was in that snapshot.
		ITestExecutionSuite suite = (ITestExecutionSuite) getSuiteService().getExecutionRecord(vSuite);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		dto.setExternalId(suite.getExternalId());
		dto.setStateId(suite.getStateId().getUuidValue());
		dto.setArchived(suite.isArchived());
		dto.setState(suite.getState());
		dto.setDescription(suite.getDescription());
		dto.setId(new Integer(suite.getId()).toString());
		dto.setSequentialExecution(suite.isSequentialExecution());
		dto.setItemId(vSuite.getItemId().getUuidValue());

		ITestPhaseHandle testPhaseHandle = suite.getPhase();
		// The phase is added only when it still exists, checked with itemExists instead of
		// catching a not-found error as the summary builders do.
		if (testPhaseHandle != null && getItemService().itemExists(testPhaseHandle)) {
			ITestPhase testPhase = (ITestPhase) rSvc.fetchItem(testPhaseHandle, null);
			TestPhaseDTO tpDto = getService(ITestPhaseRestService.class).testPhaseToDTO(testPhase);
			dto.setPhase(tpDto);
		}

		// resolveMinimalPlan is checked first, so when both plan options are set only the minimal
		// plan DTO is built.
		if (params.resolveMinimalPlan) {
			IVersionedTestPlanHandle vTestPlanHandle = suite.getTestPlan();
			if (vTestPlanHandle != null) {
				IVersionedTestPlan plan = (IVersionedTestPlan) rSvc.fetchItem(vTestPlanHandle, null);
				TestPlanDTO planDTO = getService(ITestPlanRestService.class).toMinimalDTO(plan);
				dto.setTestPlan(planDTO);
			}
		} else if (params.resolvePlan) {
			IVersionedTestPlanHandle vTestPlanHandle = suite.getTestPlan();
			if (vTestPlanHandle != null) {
				IVersionedTestPlan plan = (IVersionedTestPlan) rSvc.fetchItem(vTestPlanHandle, null);
				// The plan is converted through the array form and the single result taken from
				// index 0.
				TestPlanDTO planDTO = getService(ITestPlanRestService.class).toDTO(
						new IVersionedTestPlan[] { plan }, true, false)[0];
				dto.setTestPlan(planDTO);
			}
		}

		if (suite.modified() != null)
			dto.setModified(Long.valueOf(suite.modified().getTime()).toString());
		else
			// if a modified date is not set then return now.
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());

		dto.setName(suite.getName());

		IContributorHandle contributorhandle = suite.getOriginator();
		// Originator and owner are fetched and converted on every call, with no null check on the
		// fetched contributor.
		IContributor contributor = (IContributor) rSvc.fetchItem(contributorhandle, null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));

		IContributorHandle ownerhandle = suite.getOwner();
		IContributor owner = (IContributor) rSvc.fetchItem(ownerhandle, null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		if (params.resolveElements) {
			// The element options are copied one by one into the result group service's options,
			// which builds each element DTO.
			IExecutionResultGroupRestService.ToDTOParams dtoParam = new IExecutionResultGroupRestService.ToDTOParams();
			dtoParam.includeRequest = params.resolveElementsRequest;
			dtoParam.includeResult = params.resolveElementsResult;
			dtoParam.includeFullResult = params.resolveElementsFullResult;
			dtoParam.includeTestcase = params.resolveElementsTestcase;
			dtoParam.includeFullTestcase = params.resolveElementFullTestase;
			dtoParam.includeFlattenedTestCase = params.resolveFlattenedTestCase;

			List<ITestExecutionSuiteElement> suiteElement = suite.getElements();
			for (Iterator iterator = suiteElement.iterator(); iterator.hasNext();) {
				ITestExecutionSuiteElement testExecutionSuiteElement = (ITestExecutionSuiteElement) iterator.next();
				TestExecutionSuiteElementSummaryDTO ele = getService(IExecutionResultGroupRestService.class)
						.testExecutionSuiteElementToDTOEx(testExecutionSuiteElement, dtoParam);
				// A null element DTO is left out, so the list can have fewer entries than the
				// suite has elements.
				if (ele != null) {
					dto.getElements().add(ele);
				}
			}
		}
		if (params.resolveWorkItems) {
			// Work items are found through related-suite links where this versioned suite is the
			// target; each link's source is resolved to a work item handle.
			Collection<ILink> suiteLinks = findLinks(vSuite, LinkEndpoints.RELATED_SUITE.getLinkType(),
					ITestArtifactCommon.EndpointType.TARGET);
			List<IWorkItemHandle> wiHandles = new ArrayList<IWorkItemHandle>();
			for (ILink link : suiteLinks) {
				wiHandles.add((IWorkItemHandle) link.getSourceRef().resolve());
			}

			if (!wiHandles.isEmpty()) {
				// All work items are converted in one call, and only when at least one link was
				// found.
				final TestArtifactWorkItemSummaryDTO[] workItemDTOs = toWorkItemSummaryDTOs(wiHandles
						.toArray(new IWorkItemHandle[wiHandles.size()]));
				List<TestArtifactWorkItemSummaryDTO> allWorkitems = Arrays.asList(workItemDTOs);

				dto.getWorkItems().addAll(allWorkitems);
			}

		}
		if (params.resolveSection) {
			for (ISection sectionObj : suite.getSections()) {
				// Each section is cast to the model Section class that sectionToDTO expects.
				dto.getSections().add(sectionToDTO((com.ibm.rqm.planning.common.model.Section) sectionObj));
			}
		}

		if (params.resolveCurrentResult && suite.getCurrentResult() != null) {
			// The current result group is fetched complete, since the options may ask for its
			// elements and test cases.
			IExecutionResultGroup resultGroup = (IExecutionResultGroup) rSvc.fetchItem(suite.getCurrentResult(),
					IRepositoryItemService.COMPLETE);

			IExecutionResultGroupRestService.ToDTOParams ergDtoParam = new IExecutionResultGroupRestService.ToDTOParams();
			// The chained assignment sets the test case, request and result flags all to
			// resolveFullCurrentResult.
			ergDtoParam.includeTestcase = ergDtoParam.includeRequest = ergDtoParam.includeResult = params.resolveFullCurrentResult;
			ergDtoParam.includeElements = params.resolveCurrentResultElements;
			ergDtoParam.includeFlattenedTestCase = params.resolveFlattenedTestCase;
			ExecutionResultGroupDTO resultGroupDTO[] = getService(IExecutionResultGroupRestService.class).toDTOEx(
					new IExecutionResultGroup[] { resultGroup }, ergDtoParam);

			if (resultGroupDTO.length > 0) {
				dto.setCurrentResultGroup(resultGroupDTO[0]);
			}
		}

		// Categories are added only when asked, unlike the summary builders, which always add
		// them.
		if (params.resolveCategory) {
			ICategoryHandle categoryHandles[] = suite.getCollections().toArray(
					new ICategoryHandle[suite.getCollections().size()]);

			CategoryDTO categoryDTOs[] = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class));

			dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		}

		// For snapshots add the snapshot info
		if (vSuite.isSnapshot()) {
			// Snapshot info is added only when the versioned record is a snapshot.
			SnapshotInfo snapshotInfo = createSnapshotInfo(vSuite);
			dto.setSnapshotInfo(snapshotInfo);
		}

		return dto;
	}

	public TestExecutionSuiteSummaryDTO testExecutionSuiteToMinimalummaryDTO(IVersionedExecutionRecord vSuite)
			throws TeamRepositoryException {

		// Reads only fields already on the suite, with no fetches of related items.
		TestExecutionSuiteSummaryDTO dto = RestFactory.eINSTANCE.createTestExecutionSuiteSummaryDTO();

		ITestExecutionSuite suite = (ITestExecutionSuite) getSuiteService().getExecutionRecord(vSuite);
		dto.setName(suite.getName());
		dto.setId(new Integer(suite.getId()).toString());
		dto.setItemId(vSuite.getItemId().getUuidValue());
		dto.setStateId(suite.getStateId().getUuidValue());

		return dto;

	}

	/**
	 * Constructs summary DTO for the given Test suite.
	 */
	public TestExecutionSuiteSummaryDTO versionedTestExecutionSuiteToSummaryDTO(IVersionedExecutionRecord vSuite)
			throws TeamRepositoryException {

		// Like testExecutionSuiteToSummaryDTO, but the suite is read from a versioned record, the
		// item id is the versioned record's, and snapshot revision and name are added.
		TestExecutionSuiteSummaryDTO dto = RestFactory.eINSTANCE.createTestExecutionSuiteSummaryDTO();

		ITestExecutionSuite suite = (ITestExecutionSuite) getSuiteService().getExecutionRecord(vSuite);
		assert (suite != null);
		dto.setStateId(suite.getStateId().getUuidValue());
		dto.setState(suite.getState());
		dto.setId(new Integer(suite.getId()).toString());
		dto.setItemId(vSuite.getItemId().getUuidValue());

		if (suite.modified() != null)
			dto.setModified(Long.valueOf(suite.modified().getTime()).toString());
		else
			// if a modified date is not set then return now.
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());

		dto.setName(suite.getName());
		IContributorHandle ownerhandle = suite.getOwner();

		IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
		if (owner != null) {
			dto.setOwnerName(ContributorDTOManager.getInstance().getContributorDTO(owner).getName());
		}

		if (suite.getCurrentResult() != null) {
			// Only the id property and the first state-profile property are fetched, which is all
			// this summary reads.
			IExecutionResultGroup resultGroup = (IExecutionResultGroup) getItemService().fetchItem(
					suite.getCurrentResult(),
					new String[] { IExecutionResultGroup.ID_PROPERTY, IExecutionResultGroup.STATE_PROFILE[0] });
			// A null result group leaves the current result fields unset.
			if (resultGroup != null) {
				dto.setCurrentResultGroupId(resultGroup.getId());
				if (RestUtils.isParameterSet(resultGroup.getState())) {
					IExecutionResultStateRestService.ParamsGetResultStates params = new IExecutionResultStateRestService.ParamsGetResultStates();
					params.id = resultGroup.getState();
					params.projectAreaItemId = suite.getProjectArea().getItemId().getUuidValue();
					IExecutionResultState[] states = getService(IExecutionResultStateRestService.class)
							.getExecutionResultStates(params);
					if (states != null && states.length > 0) {
						dto.setCurrentResultGroupStateName(states[0].getName());
					}
				}
			}
		}

		IVersionedTestPlanHandle planHandle = suite.getTestPlan();
		if (planHandle != null) {
			IVersionedTestPlan versionedPlan = (IVersionedTestPlan) getItemService().fetchItem(planHandle, null);

			ITestPlan plan = (ITestPlan) getItemService().fetchItem(versionedPlan.getTestPlan(), null);
			dto.setTestPlanName(plan.getName());
			dto.setTestPlanId(String.valueOf(plan.getId()));
			dto.setTestPlanVersionableItemId(versionedPlan.getItemId().getUuidValue());
		}

		ITestPhaseHandle phaseHandle = suite.getPhase();
		if (phaseHandle != null) {
			ITestPhase phase = null;
			try {
				phase = (ITestPhase) getItemService().fetchItem(phaseHandle, null);
				dto.setPhaseName(phase.getName());
				dto.setPhaseItemId(phase.getItemId().getUuidValue());
			} catch (ItemNotFoundException e) {
				// the phase could not be found; leave it unset.
			}
		}

		ICategoryHandle categoryHandles[] = suite.getCollections().toArray(
				new ICategoryHandle[suite.getCollections().size()]);

		CategoryDTO categoryDTOs[] = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class));

		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		// For snapshots add the revision and name
		if (vSuite.isSnapshot()) {
			// For a snapshot, the revision and the versioned record's name identify which snapshot
			// the summary describes.
			dto.setSnapshotInfoRevision(vSuite.getRevision());
			dto.setSnapshotInfoName(vSuite.getName());
		}

		return dto;
	}

	private void saveWorkItem(IVersionedExecutionRecord vTestSuite, JSONObject wiJSON) throws TeamRepositoryException {
		// The JSON gives the work item's item id and the section it belongs to; no item id means a
		// new work item.
		String workItemId = (String) wiJSON.get("workItemItemId");
		String sectionId = (String) wiJSON.get("section");
		if (!RestUtils.isParameterSet(workItemId)) {
			// new rqm work item for this suite
			Section section = getSection("com.ibm.rqm.planning.editor.testsuite", sectionId);
			if (section == null) {
				section = EditorFactory.eINSTANCE.createSection();
				section.setId(sectionId);
			}
			// Work item fields come from the JSON, and the new work item is created and linked to
			// the suite in that section.
			ITestArtifactCommon.WorkItemData wiData = newWorkItemDataFromJSON(wiJSON);
			if (section != null) {
				createSectionWorkItem(section, wiData, vTestSuite);
			}
		} else {
			// existing linked work item to change:
			updateWorkItemFromJSON(wiJSON);
		}
	}

	/**
	 * No uuid means nothing to do; otherwise the permission is checked against the item's own
	 * project area and the archive state is changed only if it differs.
	 */
	@Override
	public void postArchiveTS(final ParamsArchiveTS params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.uuid_ts)) {
			return;
		}

		// The versioned record is fetched complete so that its project area and archived flag can
		// be read.
		IVersionableItem item = (IVersionableItem) getService(IRepositoryItemService.class).fetchItem(
				getItemHandle(IVersionedExecutionRecord.ITEM_TYPE, params.uuid_ts),
				IRepositoryItemService.COMPLETE);

		getService(IPermissionService.class).assertPermissionProcessAreaHandle(item.getProjectArea(),
				"com.ibm.rqm.execution.testsuite.save", "archive");

		// For example, archive=true on an already archived suite returns here without saving.
		if (params.archive == item.isArchived()) {
			return;
		}

		// Archive and unarchive are called on a working copy of the record.
		IVersionedExecutionRecord vERecorditem = (IVersionedExecutionRecord) item.getWorkingCopy();
		if (params.archive) {
			getSuiteService().archive(vERecorditem);
		} else {
			getSuiteService().unarchive(vERecorditem);
		}
	}

	/**
	 * Starts a run of one suite: the suite is found by numeric id, a new in-progress result group
	 * is built and saved, requests are posted for its elements, and the group becomes the suite's
	 * current result. Returns null when no suite is found.
	 */
	@Override
	public IExecutionResultGroup postExecute(ParametersExecuteTestSuite paramsExecute) throws TeamRepositoryException {

		// Make sure the project area has been passed in.
		if (!RestUtils.isParameterSet(paramsExecute.projectAreaItemId)) {
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				paramsExecute.projectAreaItemId, null);

		// check the permissions
		getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea,
				"com.ibm.rqm.execution.testsuite.execute", "execute");

		// The suite is looked up by numeric id in the given project area, with the stateId passed
		// along when it is set.
		ParametersGetTestExecSuite paramsGet = new ParametersGetTestExecSuite();
		paramsGet.id = paramsExecute.testSuiteId;

		if (RestUtils.isParameterSet(paramsExecute.stateId))
			paramsGet.stateId = paramsExecute.stateId;

		paramsGet.projectAreaItemId = paramsExecute.projectAreaItemId;
		IVersionedExecutionRecord[] vTestSuites = getTestExecutionSuitesAsVersionable(paramsGet);

		// The new group starts in progress, created by the caller at the start time from the
		// request.
		IExecutionResultGroup executionGroup = (IExecutionResultGroup) IExecutionResultGroup.ITEM_TYPE.createItem();
		executionGroup.setCreator(getAuthenticatedContributor());
		executionGroup.setStartTime(paramsExecute.startTime);
		executionGroup.setState(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId());
		// The serial setting comes from the request only when it is given; otherwise the group
		// keeps its default.
		if (paramsExecute.isSerialExecution != null) {
			executionGroup.setSequentialExecution(paramsExecute.isSerialExecution);
		}
		// When no suite matches, the group built above is never saved and null is returned.
		if (vTestSuites != null && vTestSuites.length > 0) {
			IVersionedExecutionRecord vTestSuite = vTestSuites[0];
			ITestExecutionSuite suite = (ITestExecutionSuite) getSuiteService().getExecutionRecord(vTestSuite);

			assert (suite != null);
			executionGroup.setName(suite.getName());
			executionGroup.setOwner(getAuthenticatedContributor());

			// link the new result group to the suite and update the suite
			ITestExecutionSuiteElement[] elements;

			// Elements sent as JSON replace the suite's own elements for this run only; the
			// suite's element list is not changed.
			if (RestUtils.isParameterSet(paramsExecute.suiteElementsJsonString)) {
				elements = getService(IExecutionResultGroupRestService.class).fromJSONStringToSuiteElements(
						paramsExecute.suiteElementsJsonString, projectArea);
			} else {
				elements = suite.getElements().toArray(
						new ITestExecutionSuiteElement[suite.getElements().size()]);
			}

			executionGroup.getElements().addAll(Arrays.asList(elements));

			// Plan and phase are set before the first save, so the saved group carries them.
			getService(IExecutionResultGroupRestService.class).setPlanAndPhase(executionGroup);

			executionGroup.setProjectArea(projectArea);
			// The group is saved before executeSuite, because each request carries the group's
			// item id and executeSuite saves a working copy of the group.
			executionGroup = getService(IExecutionResultGroupRestService.class).save(executionGroup);

			// Starting index 0 means a sequential run posts a request only for the element with
			// index 0.
			executeSuite(vTestSuite, executionGroup, 0, paramsExecute.projectAreaItemId, paramsExecute.reservationUUIDs);

			// ensure that we are working with the latest copy of the execution result group.
			executionGroup = (IExecutionResultGroup) getItemService().fetchItem(executionGroup.getItemHandle(), null);

			// Add the result to the suite and set the current result as the latest
			suite = (ITestExecutionSuite) suite.getWorkingCopy();
			// The run is recorded as the suite's current result and appended to its result history
			// on a working copy of the suite.
			suite.setCurrentResult(executionGroup);
			suite.getResults().add(executionGroup);

			// save the test suite with the new execution result
			vTestSuite = (IVersionedExecutionRecord) vTestSuite.getWorkingCopy();
			// The edited suite is put into a working copy of the versioned record, and the version
			// state id is set to the suite's state before saving.
			vTestSuite.setExecutionRecord(suite);

			// use the latest state id.
			vTestSuite.setVersionStateId(suite.getStateId());

			// The saved record is not returned; callers receive the refreshed result group.
			vTestSuite = getSuiteService().save(vTestSuite);

			return executionGroup;
		}

		return null;
	}

	/**
	 * Posts adapter requests for the group's elements and saves the group once at the end. In a
	 * sequential group only the element whose index equals elementIndex gets a request; otherwise
	 * every element does.
	 */
	public void executeSuite(IVersionedExecutionRecord vTestSuite, IExecutionResultGroup executionGroup,
			int elementIndex, String projectAreaItemId, String[] reservationUUIDs) throws TeamRepositoryException {
		IAdapterRequest request = null;

		// work with the latest version of the execution group
		executionGroup = (IExecutionResultGroup) executionGroup.getWorkingCopy();

		List<ITestExecutionSuiteElement> elements = executionGroup.getElements();
		for (ITestExecutionSuiteElement element : elements) {
			int index = element.getIndex();

			// For example, a sequential group with element indexes 0, 1 and 2 and elementIndex 1
			// skips 0, posts for 1, then stops.
			if (executionGroup.isSequentialExecution() && index != elementIndex) {
				continue;
			}

			// createRequest returns null for an element without a script, and that null is stored
			// on the element.
			request = createRequest(element, vTestSuite, executionGroup, projectAreaItemId, reservationUUIDs);
			element.setRequest(request);
			if (executionGroup.isSequentialExecution()) {
				break;
			}
		}
		// The single save stores every request set in the loop.
		executionGroup = (IExecutionResultGroup) getItemService().saveItem(executionGroup);

	}

	/**
	 * Uses the captured workItemData to determine which property fields to create a work item for. Will create a work
	 * item once for every section, and not purely once for every property. If a property is not mapped to a section, we
	 * will not create a work item for that property. workItemData should map sectionIds to workItem Data. workItemData
	 * keys are sections in the test suite editor configuration
	 */
	public void createDefaultWorkItems(IVersionedExecutionRecord vTestSuite,
			HashMap<String, ITestArtifactCommon.WorkItemData> dataMap) throws TeamRepositoryException {
		// Sections are visited in the order the test suite editor configuration lists them; map
		// keys that match no configured section are ignored.
		List<com.ibm.rqm.planning.common.web.editor.dto.Section> sections = EditorExtensionRegistry.getInstance()
				.getEditorDTO("com.ibm.rqm.planning.editor.testsuite").getSections();

		for (Section section : sections) {

			// Only sections present in the map get a work item, so a section with no data is
			// skipped.
			ITestArtifactCommon.WorkItemData wiData = dataMap.get(section.getId());

			if (wiData != null)
				createSectionWorkItem(section, wiData, vTestSuite);
		}

		return;
	}

	public IWorkItem createSectionWorkItem(Section section, ITestArtifactCommon.WorkItemData wiData,
			IVersionedExecutionRecord vTestSuite) throws TeamRepositoryException {
		// The record is fetched complete when it does not hold its full state, so the suite's
		// owner, name and id can be read.
		if (!vTestSuite.hasFullState()) {
			vTestSuite = (IVersionedExecutionRecord) getService(IRepositoryItemService.class).fetchItem(vTestSuite,
					IRepositoryItemService.COMPLETE);
		}
		ITestExecutionSuite suite = (ITestExecutionSuite) getSuiteService().getExecutionRecord(vTestSuite);

		IWorkItem sectionWI = null;
		// Without an owner, the suite's owner is used, or the caller when the suite has no owner.
		if (wiData.owner == null) {
			// If no owner, default to TS owner or authenticated contributor
			wiData.owner = suite.getOwner() != null ? suite.getOwner() : getAuthenticatedContributor();
		}
		// A blank summary is replaced by a localized message built from the localized section
		// name, the test plan item type name and the suite name.
		if (wiData.summary == null || wiData.summary.trim().length() == 0) {
			String type = ITestPlan.ITEM_TYPE.getName();
			wiData.summary = com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString(
							"Planning_AuthoringWorkItemSectionSummary",
							new Object[]{
									com.ibm.rqm.planning.service.internal.rest.Messages
											.getClientString(section.getName()), type,
									suite.getName() });
		}
		// No work item is created when the owner is the null contributor, and null is returned; an
		// owner left unset on the suite ends this way.
		if (!wiData.owner.getItemId().equals(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID)) {
			// Default work item configuration, so just create
			sectionWI = createWorkItem(wiData.summary, wiData.summary, section.getId(), wiData);
			String comment = createLinkComment(suite.getId(), suite.getName());
			// The new work item is linked to the versioned suite with a comment built from the
			// suite id and name.
			createLink("com.ibm.rqm.execution.linktype.relatedsuite", vTestSuite, sectionWI, comment);
		}
		return sectionWI;

	}

	// locally create a property.
	private IPropertyEntry createProperty(String name, String value, String type) {
		// Creates a detached property entry; in this class the type is either "string" or "link".
		IPropertyEntry prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
		prop.setKey(name);
		prop.setValue(value);
		prop.setPropertyType(type);
		return prop;
	}

	// gets the hostName(s) from the JSON string parameter of the TestSuiteElement.
	@SuppressWarnings("unused")
	private String[] getHostName(String jsonString) throws TeamRepositoryException {
		// Returns one entry per JSON element, in order; elements without a host name give null at
		// their position.
		JSONArray jsArray = toJSONArray(jsonString);
		String[] hostNames = new String[jsArray.size()];
		List<String> adapterId = new ArrayList<String>();
		int i = 0;
		for (Iterator iterator = jsArray.iterator(); iterator.hasNext();) {
			JSONObject testSuiteElement = (JSONObject) iterator.next();

			String hostName = ((testSuiteElement.get(PROP_ELEMENT_HOSTNAME)) != null) ? (testSuiteElement
					.get(PROP_ELEMENT_HOSTNAME)).toString() : null;

			hostNames[i++] = hostName;
		}

		return hostNames;
	}	

	private IAdapterRequestRestService getExecutionRestService() throws TeamRepositoryException {
		return getService(IAdapterRequestRestService.class);
	}

	/**
	 * This method throws a TeamRepositoryException letting the user know that the data they are trying to save is not
	 * the latest version.
	 * 
	 * @param suite
	 *            ITestExecutionSuite object
	 * @param e
	 *            StaleDataException
	 * @throws TeamRepositoryException
	 */
	private void processStaleDataException(ITestExecutionSuite suite, StaleDataException e)
			throws TeamRepositoryException {
		// With an exception, the item and state ids of the current state are parsed from its
		// message, and the original exception is rethrown if either cannot be found. Without one,
		// the suite's own ids are used. Either way the method ends by throwing.
		UUID itemId, stateId;

		// get the old stateId from the exception
		if (e != null) {
			itemId = parseItemId(e.getMessage());
			stateId = parseStateId(e.getMessage());

			// that's bad if the itemId or stateId is null
			if (itemId == null || stateId == null) {
				throw e;
			}
		} else {
			itemId = suite.getItemId();
			stateId = suite.getStateId();
		}

		// fetch the latest version (using stateId)
		IItemHandle itemHandle = suite.getItemType().createItemHandle(itemId, stateId);
		// Only the modifier and modification time of that state are fetched.
		IAuditable auditable = (IAuditable) getService(IRepositoryItemService.class).fetchState(
				(IAuditableHandle) itemHandle,
				new String[] { IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY });

		// fetch the modifier's name
		IContributor contributor = (IContributor) getService(IRepositoryItemService.class).fetchItem(
				auditable.getModifiedBy(), new String[] { IContributor.NAME_PROPERTY });
		// The message combines the modifier's name with how long ago the change was made.
		String relativeTime = getRelativeTime(auditable.modified());

		String message = com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
				"Execution_RestService_Common_4", new Object[] { contributor.getName(), relativeTime });
		throw new TeamRepositoryException(message);
	}

	// regex to parse StateId from the message in the StaleDataException
	private static UUID parseStateId(String message) {
		// Extracts the state id of the current state from the exception text.
		return getResult(message, ItemIdType.stateId);
	}

	// regex to parse ItemId from the message in the StaleDataException
	private static UUID parseItemId(String message) {
		// Extracts the item id of the current state from the exception text.
		return getResult(message, ItemIdType.itemId);
	}

	private static UUID getResult(String message, ItemIdType type) {
		// Looks for "Current", then the shortest run of any characters, the enum name, a colon,
		// one whitespace character and "[UUID "; group 1 is the text up to the next "]" followed
		// by a comma and whitespace. For a message containing "Current ... itemId: [UUID X], " the
		// item id gives X. The dot does not cross line breaks, so all of this must be on one line.
		Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s");
		Matcher m = p.matcher(message);

		if (m.find()) {
			String uuid = m.group(1);

			return UUID.valueOf(uuid);
		}

		// No match returns null, which makes processStaleDataException rethrow the original
		// exception.
		return null;
	}

	// convert a time stamp to a relative time
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();

		// Integer division by 60,000 ms truncates toward zero, so 59,999 ms gives 0, 90,000 ms
		// gives 1 and 150,000 ms gives 2; a time less than a minute in the future also gives 0.
		long minElapsed = (current - modified) / (1000 * 60);

		// Zero and one minute have their own messages; every other count is passed into the
		// general message.
		if (minElapsed == 0) {
			return com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_RestService_Common_1");
		} else if (minElapsed == 1) {
			return com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_RestService_Common_2");
		}

		return com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
				"Execution_RestService_Common_3", new Object[] { minElapsed });
	}

	/**
	 * Wraps a suite run in an ExecuteTestSuiteOperation with the services it needs and passes it
	 * to the project area's server process through adviseAndExecute.
	 */
	@SuppressWarnings("unused")
	private void runExecOperation(IVersionedExecutionRecord vTestSuite, IExecutionResultGroup erg,
			String projectAresItemId, int suiteElementIndex) throws TeamRepositoryException {

		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				projectAresItemId, null);
		IProjectArea projectArea = (IProjectArea) getItemService().fetchItem(projectAreaHandle, null);

		IProcessServerService processService = getService(IProcessServerService.class);
		IServerProcess serverProcess = processService.getServerProcess(projectArea);

		ExecuteTestSuiteOperation operation = new ExecuteTestSuiteOperation(
				"com.ibm.rqm.execution.testsuite.execute", vTestSuite, erg, suiteElementIndex, projectArea,
				getItemService(), getService(IAdapterRequestRestService.class),
				getService(IExecutionWorkItemRestService.class), getService(IToolAdapterRegistrationRestService.class));
		serverProcess.adviseAndExecute(operation);
	}

	// create the request to be used by the adapter
	@SuppressWarnings("unused")
	private IAdapterRequest createRequest(ITestExecutionSuiteElement element, IVersionedExecutionRecord vTestSuite,
			IExecutionResultGroup executionGroup, String projectAreaItemId, String[] reservationUUIDs)
			throws TeamRepositoryException {

		// Builds a new request with zero progress. Inputs come from the element's execution
		// record, the first work item summary of that record, the element's adapter registration
		// and its script. Returns null when the element has no script.
		IAdapterRequestRestService.ParamsPostRequest postParams = new IAdapterRequestRestService.ParamsPostRequest();
		postParams.isNew = true;
		postParams.progress = 0;

		// project area itemId
		postParams.projectAreaItemId = projectAreaItemId;

		// fetch the an execution record
		IVersionedExecutionRecordHandle vERecordmHandle = element.getVExecutionRecord();
		// The element's versioned execution record is fetched, and the record inside it gives the
		// ids used for the work item lookup.
		IVersionedExecutionRecord vERecord = (IVersionedExecutionRecord) getItemService().fetchItem(vERecordmHandle,
				null);

		// get the execution record from the vExecutionRecord
		IExecutionRecord eRecord = getService(ITestExecutionSuiteService.class).getExecutionRecord(vERecord);

		// get the first execution work item from the execution record
		IExecutionWorkItemRestService.ParametersGetExecWorkItem paramsEWI = new IExecutionWorkItemRestService.ParametersGetExecWorkItem();
		paramsEWI.itemId = eRecord.getItemId().getUuidValue();
		paramsEWI.ewiStateId = eRecord.getStateId().getUuidValue();
		paramsEWI.projectAreaItemId = projectAreaItemId;

		ExecutionWorkItemSummaryDTO[] ewiSummary = getService(IExecutionWorkItemRestService.class)
				.getWorkItemSummaryDTOs(paramsEWI);

		// look up the adapter host name
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsGetAdapter = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		paramsGetAdapter.id = element.getAdapterId();
		paramsGetAdapter.projectAreaItemId = projectAreaItemId;

		// The host defaults to "localhost" and is replaced only when the adapter id is above zero
		// and a registered adapter is found; the first one returned is used.
		String adapterHostName = "localhost";
		if (paramsGetAdapter.id > 0) {
			IToolAdapter adapter[] = getService(IToolAdapterRegistrationRestService.class).getAdapters(paramsGetAdapter);
			if (adapter != null && adapter.length > 0) {
				adapterHostName = adapter[0].getHostName();
			}
		}

		IVersionedExecutionScriptHandle scriptHandle = element.getVScript();
		IVersionedExecutionScript vScript = null;

		// set the script controlling the results
		// if the script is not set then no request is created.
		if (scriptHandle != null) {

			// fetch a version execution script
			vScript = (IVersionedExecutionScript) getItemService().fetchItem(scriptHandle, null);
			// fetch the execution script from ivExecutionScript
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);

			// The request asks for the execute capability, targets the element's adapter, and
			// starts untaken.
			postParams.requestType = AdapterCapability.EXECUTE;
			postParams.selectedAdapterId = element.getAdapterId();
			postParams.isTaken = false;

			List<IPropertyEntry> propertiesList = new ArrayList<IPropertyEntry>();
			SimpleExtensionType scriptType = ExecutionScriptTypeRegistry.getInstance().getTypeByName(
					script.getScriptType());

			String scriptName = script.getName();
			// A snapshot script gets a postfix built from its snapshot info added to its name.
			if (vScript.isSnapshot()) {
				// Create a postfix for the snapshot name
				SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
				scriptName += getSnapshotPostfixName(snapshotInfo);
			}

			String scriptId = Integer.valueOf(script.getId()).toString();

			// The element's index is the first property in the list, so the request can be traced
			// back to its element.
			propertiesList.add(createProperty("suiteElementIndex", Integer.valueOf(element.getIndex()).toString(),
					"string"));

			// properties that are relevant to an execution script which is
			// remotely referenced
			if (script instanceof IRemoteExecutionScript) {
				// for remote execution script, it surfaces the sharePrefix, fullPath, and property as request
				// properties
				postParams.resourceSharePrefix = ((IRemoteExecutionScript) script).getSharePrefix();
				postParams.resourceFullPath = ((IRemoteExecutionScript) script).getFullPath();
				postParams.resourceRelativePath = ((IRemoteExecutionScript) script).getRelativePath();
				postParams.managedByAdapter = ((IRemoteExecutionScript) script).isManagedByAdapter();

				// get the properties from the script and add to the propertiesList
				List<IPropertyEntry> remoteProperties = ((IRemoteExecutionScript) script).getProperties();
				// The remote script's own properties follow the index, ahead of the machine and
				// suite properties.
				if (remoteProperties != null && remoteProperties.size() > 0) {
					propertiesList.addAll(remoteProperties);
				}
			}

			propertiesList.add(createProperty("machine", adapterHostName,
					"string"));

			// add test suite to the list of properties
			propertiesList.add(createProperty("testSuiteItemId", vTestSuite.getItemId().getUuidValue(),
					"string"));
			// add result group to the list of properties
			propertiesList.add(createProperty("resultGroupItemId", executionGroup.getItemId().getUuidValue(),
					"string"));

			// Non-empty reservation ids are joined with commas, so ["a", "b"] gives "a,b"; the
			// property is added only when the joined text is set.
			if (reservationUUIDs != null) {
				String commaSeparated = "";
				for (int i = 0; i < reservationUUIDs.length; i++) {
					if (i != 0) {
						commaSeparated += (",");
					}

					if (RestUtils.isParameterSet(reservationUUIDs[i])) {
						commaSeparated += (reservationUUIDs[i]);
					}
				}
				if (RestUtils.isParameterSet(commaSeparated)) {
					propertiesList.add(createProperty("reservationUUIDs", commaSeparated,
							"string"));
				}
			}

			// add the first item from ewi summary to the list of properties
			if (ewiSummary != null && ewiSummary.length > 0) {
				propertiesList.add(createProperty("ewiItemId", ewiSummary[0].getItemId(),
						"link"));
				propertiesList
						.add(createProperty("testPlan", ewiSummary[0].getTestPlanName(), "string"));
				propertiesList
						.add(createProperty("testPhase", ewiSummary[0].getPhaseName(), "string"));
				propertiesList.add(createProperty("ewiId", ewiSummary[0].getId(), "string"));
				propertiesList.add(createProperty("configuration", ewiSummary[0]
						.getConfigName(), "string"));
				propertiesList.add(createProperty("configId", ewiSummary[0].getConfigId(),
						"string"));
				propertiesList.add(createProperty("ewiName", ewiSummary[0].getName(), "string"));

				propertiesList.add(createProperty("testCaseName", ewiSummary[0]
						.getTestCaseName(), "string"));

			}

			// add execution script to the list of properties
			propertiesList.add(createProperty("scriptItemId", vScript.getItemId().getUuidValue(),
					"link"));
			// Script type id and display name come from the type registry entry matched by the
			// script's type name.
			propertiesList.add(createProperty("scriptType", scriptType.getId(), "string"));
			propertiesList.add(createProperty("scriptTypeName", scriptType.getName(),
					"string"));
			propertiesList.add(createProperty("scriptName", scriptName, "string"));
			propertiesList.add(createProperty("scriptId", scriptId, "string"));

			// add result group to the list of properties as a link property.
			propertiesList.add(createProperty("resultGroupItemId", executionGroup.getItemId().getUuidValue(),
					"link"));
			propertiesList.add(createProperty("resultGroupId", String.valueOf(executionGroup.getId()),
					"link"));

			// convert the propertiesList to a json string
			String properties = "";
			// A marshalling failure is logged, and the request is still posted without the
			// properties JSON.
			try {
				properties = PropertyJSONUtil.createPropertiesJSONString(propertiesList);
				postParams.propsJsonString = properties;
			} catch (MarshallingException e) {
				getLog().error("", e); //$NON-NLS-1$
			}

			// create wiItemId
			postParams.ewiItemId = eRecord.getItemId().getUuidValue();

			// create handles for testsuite, script handle and result group handle.
			postParams.scriptItemId = vScript.getItemId().getUuidValue();
			postParams.testSuiteItemId = vTestSuite.getItemId().getUuidValue();
			postParams.resultGroupItemId = executionGroup.getItemId().getUuidValue();

			// The request is created through the adapter request REST service and returned to
			// executeSuite.
			IAdapterRequest request = getService(IAdapterRequestRestService.class).postCreateRequest(postParams);

			return request;
		}

		return null;
	}

	/** bulk update the owner or category on executions suites **/
	@Override
	public TestExecutionSuiteSummaryDTO[] postBulkChangeTestSuiteDTO(final ParamsPostBulkChangeTestSuite params)
			throws TeamRepositoryException {

		// Make sure the project area has been passed in.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_ProjectAreaNotProvided"));
		}

		// Bulk edit of suites by numeric id: owner and categories are changed inside one
		// transaction after an edit permission check, and the saved records are returned as
		// summaries.
		final IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId, null);

		// check the permissions
		getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea,
				"com.ibm.rqm.execution.testsuite.save", "edit");

		final IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		final IColumnMappingService columnMapper = getService(IColumnMappingService.class);

		IVersionedExecutionRecord[] results = runInTransaction(false, new ITransactionRunnable<IVersionedExecutionRecord[]>() {
			public IVersionedExecutionRecord[] run() throws TeamRepositoryException {

				List<IVersionedExecutionRecord> lstTestSuite = new ArrayList<IVersionedExecutionRecord>();

				// Each id is looked up excluding archived suites; working copies of the versioned
				// record and its complete execution record are edited and saved.
				for (int i = 0; i < params.ids.length; i++) {
					IVersionedExecutionRecord vTestExecutionSuite = (IVersionedExecutionRecord) getSuiteService()
							.findTestExecutionSuiteByIdAsVersionable(projectArea, params.ids[i], false)
							.getWorkingCopy();
					IExecutionRecord suite = (IExecutionRecord) repoService.fetchItem(
							vTestExecutionSuite.getExecutionRecord(), IRepositoryItemService.COMPLETE)
							.getWorkingCopy();

					// The owner is changed only when an owner id is sent, while categories are
					// updated for every suite using the category type and value from the request.
					if (RestUtils.isParameterSet(params.ownerId)) {
						suite.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId, null));
					}
					columnMapper.updateCategoriesCollection(suite,
							IColumnMappingService.ArtifactType.TESTEXECUTIONSUITE, projectArea, params.categoryType,
							params.category);
					// The edited record must be put back into the versioned record before its
					// save.
					vTestExecutionSuite.setExecutionRecord(suite);
					vTestExecutionSuite = getSuiteService().save(vTestExecutionSuite);

					lstTestSuite.add(vTestExecutionSuite);
				}

				return lstTestSuite.toArray(new IVersionedExecutionRecord[lstTestSuite.size()]);
			}
		});

		// Summaries are built from the records as returned by save, without resolving work items.
		return toVersionedSummaryDTO(results, false);
	}

	private ITestExecutionSuiteService getSuiteService() {
		// The suite service is looked up again on every call rather than kept in a field.
		return getService(ITestExecutionSuiteService.class);
	}
}
