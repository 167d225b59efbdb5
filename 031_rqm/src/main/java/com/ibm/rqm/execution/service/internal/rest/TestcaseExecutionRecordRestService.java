/*
 * Serves REST requests for test case execution records. It builds paged-search predicates, looks
 * records up by several keys, creates and edits them, and converts them into DTOs at several
 * detail levels. It also executes a record into an adapter request and a result with generated
 * step results, and handles archiving, defect lookups, console searches and coverage counts.
 * Creation and editing go through helperPostWorkItem, which edits a working copy and then saves it
 * under a per-test-case lock held in the shared static testcaseLocks map. Execution flows from
 * postExecuteDTO through helperCreateExecutionRequest, helperCreateResult and generateStepResults,
 * which expands manual steps once per datapool record.
 */
package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.ItemProfile;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.common.web.process.dto.ProcessFactory;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.rqm.common.service.util.ItemsVisitor;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.internal.rest.UIItemConverter;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.rqm.common.service.util.ItemVisitor;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.team.repository.common.IContent;
import java.text.MessageFormat;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TestcaseExecutionRecordRestService extends
		TestArtifactRestCommon implements
		ITestcaseExecutionRecordRestService {
	/**
	 * Work item properties fetched for each blocking defect in executionWorkItemToSummaryDTO. The
	 * same profile is then handed to UIItemConverter, so the fetch and the conversion work from
	 * one list of properties.
	 */
	private static final ItemProfile<IWorkItem> WORKITEM_PROFILE = ItemProfile
			.createProfile(IWorkItem.ITEM_TYPE, new String[] {
					IItem.ITEM_ID_PROPERTY, IWorkItem.ID_PROPERTY,
					IWorkItem.PROJECT_AREA_PROPERTY, IWorkItem.STATE_PROPERTY,
					IWorkItem.PRIORITY_PROPERTY, IWorkItem.SEVERITY_PROPERTY,
					IWorkItem.SUMMARY_PROPERTY, IWorkItem.OWNER_PROPERTY,
					IWorkItem.CREATOR_PROPERTY, IItem.MODIFIED_PROPERTY,
					IWorkItem.TYPE_PROPERTY, IWorkItem.RESOLUTION_PROPERTY,
					IWorkItem.WORKFLOW_SURROGATE_PROPERTY, });
	/**
	 * Request property keys. The same strings appear as literals in checkAdapterRequest and
	 * checkAdapterReqDTOByProps, where they are matched against adapter request properties.
	 */
	public static final String TESTCASENAME = "testCaseName";
	public static final String SCRIPTNAME = "scriptName";
	public static final String RESULTSTATEID = "resultResultStateId";
	/**
	 * Maps a test case item id to the lock that serializes the duplicate check and the save in
	 * helperPostWorkItem. It is a plain HashMap, so every read and write of it happens inside
	 * synchronized(testcaseLocks). Entries are added on demand and removed once no thread holds
	 * their lock, so the map only holds test cases with saves in flight.
	 */
	private static final Map<UUID, ReentrantLock> testcaseLocks = new HashMap<>();

	@Override
	public IPagedSearchService getPagedSearchService() {
		// Paged searches query the execution record service. buildQueryPredicate supplies the
		// filter, and toSearchResultsDTO turns the returned items into summary DTOs.
		return getTestcaseExecutionRecordService();
	}

	@Override
	public IPredicate buildQueryPredicate(
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		// Without a project area there is nothing to scope the query to, so the search fails at
		// once.
		if (!RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(
					Messages
							.getClientString("Execution_ExecutionWorkItemRestService_3"));
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.processArea);
		String name = RestUtils.isParameterSet(params.name) ? params.name
				: null;
		String testCaseName = RestUtils.isParameterSet(params.testCaseName) ? params.testCaseName
				: null;
		UUID[] vTestCaseUUIDs = RestUtils.parseUUID(params.vTestCaseUUIDs);
		String testPlanName = RestUtils.isParameterSet(params.testPlanName) ? params.testPlanName
				: null;
		// A plan name given as the unassigned value turns includeUnassignedTestPlan on. A true
		// already set by the caller is never turned back off.
		if (!params.includeUnassignedTestPlan) {
			params.includeUnassignedTestPlan = RestUtils.isUnassignedValue(
					testPlanName, false);
		}
		String[] vTestPlanItemIds = RestUtils
				.removeEmptyElements(params.vTestPlanItemIds);
		UUID[] vTestPlanUUIDs = RestUtils.parseUUID(vTestPlanItemIds);
		String testPhaseName = RestUtils.isParameterSet(params.testPhaseName) ? params.testPhaseName
				: null;
		String configuration = RestUtils.isParameterSet(params.configuration) ? params.configuration
				: null;
		UUID[] originators = parseContributorsUUID(params.originatorUUIDs);
		UUID[] owners = parseContributorsUUID(params.ownerUUIDs);
		String[] categories = RestUtils
				.removeEmptyElements(params.categories);
		String defaultScriptName = RestUtils.isParameterSet(params.defaultScriptName) ? params.defaultScriptName
				: null;
		String[] vScriptItemIds = RestUtils
				.removeEmptyElements(params.vScriptUUIDs);
		UUID[] vScriptUUIDs = RestUtils.parseUUID(vScriptItemIds);
		String[] stateIds = RestUtils.removeEmptyElements(params.stateIds);
		String weightComparator = RestUtils.isParameterSet(params.weightComparator) ? params.weightComparator
				: null;
		// -1 marks no weight filter. The value is trimmed before parsing, so " 5 " gives 5, while
		// a non-numeric value such as "five" makes Integer.parseInt throw NumberFormatException.
		int weightValue = RestUtils.isParameterSet(params.weightValue) ? Integer.parseInt(params.weightValue
				.trim()) : -1;
		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;
		Long resultModifiedFrom = params.resultModifiedFrom;
		Long resultModifiedTo = params.resultModifiedTo;
		// Checked only when both ends are given. For example, from 2000 and to 1000 is rejected,
		// while a range with one open end passes unchecked.
		if ((modifiedFrom != null) && (modifiedTo != null)) {
			if (modifiedTo.compareTo(modifiedFrom) < 0) {
				throw new TeamRepositoryException(
						Messages.getClientString("Execution_RestService_Common_8"));
			}
		}
		// A null isBlocking is passed on as null rather than false; any other value is converted
		// with Boolean.valueOf.
		return getTestcaseExecutionRecordService().getTestcaseExecutionRecordFilterPredicate(
				paHandle, params.myItemsOnly, params.includeArchived,
				params.id, name, testCaseName, vTestCaseUUIDs,
				configuration, originators, owners, stateIds,
				categories, weightComparator, weightValue, testPlanName,
				vTestPlanUUIDs, params.includeUnassignedTestPlan, testPhaseName, 
				defaultScriptName, params.isForNoneScript, vScriptUUIDs, params.isBlocking == null ? null : Boolean.valueOf(params.isBlocking), params.communityRisk, params.calculatedRisk,
				modifiedFrom, modifiedTo, resultModifiedFrom, resultModifiedTo);
	}

	@Override
	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper paramWrapper)
			throws TeamRepositoryException {
		// The list must hold full records, because copying it into an ITestcaseExecutionRecord
		// array throws ArrayStoreException for an element of any other type. Each record becomes a
		// summary with defects resolved and results not resolved.
		return Arrays.asList(toSummaryDTO(results
				.toArray(new ITestcaseExecutionRecord[results.size()])));
	}
	
	@Override
	public ITestcaseExecutionRecord[] getWorkItem(ParametersGetExecWorkItem params) throws TeamRepositoryException{
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages
					.getClientString("Execution_ProjectAreaNotProvided"));
		}
		// The owner is resolved once below and reused by the test case, owner-only and id
		// branches.
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(
				IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		IContributorHandle owner = null;
		ITestcaseExecutionRecord[] execWi = new ITestcaseExecutionRecord[0];

		if (params.owner != null) {
			owner = getService(IContributorService.class)
					.fetchContributorByUserId(params.owner);
		}
		
		if (params.testCaseItemId != null) {
			IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle) getItemHandle(
					IVersionedTestCase.ITEM_TYPE, params.testCaseItemId, null);

			// A non-zero revision wins over the owner. For example, revision 3 together with an
			// owner still returns every record for that revision.
			if (params.testCaseRevision != 0) {
				return getTestcaseExecutionRecordService()
						.findAllExecutionWorkitemsByTestCaseRevision(testCaseHandle,
								params.testCaseRevision, params.includeArchived, projectArea);

			} else if (owner != null) {
				return getTestcaseExecutionRecordService()
						.findAllExecutionWorkitemsByTestCaseAndOwner(testCaseHandle, owner,
								params.includeArchived, projectArea);
			} else {
				return getTestcaseExecutionRecordService()
						.findAllExecutionWorkitemsByTestCase(testCaseHandle, params.includeArchived,
								projectArea);
			}

		} else if (params.resultItemId != null) {
			// The result handle carries resultStateId. The record is taken from that result and,
			// when ewiStateId is given, replaced by that state of the same record.
			IExecutionResultHandle resultHandle = (IExecutionResultHandle) getItemHandle(
					IExecutionResult.ITEM_TYPE, params.resultItemId,
					params.resultStateId);
			IExecutionResult result = (IExecutionResult) (getService(IRepositoryItemService.class))
					.fetchItem(resultHandle, null);
			ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) result
					.getExecutionRecord();
			ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) (getService(IRepositoryItemService.class))
					.fetchItem(ewiHandle, null);
			if (ewi != null) {
				if (RestUtils.isParameterSet(params.ewiStateId)) {
					ITestcaseExecutionRecordHandle handle = (ITestcaseExecutionRecordHandle) getItemHandle(
							ITestcaseExecutionRecord.ITEM_TYPE, ewi.getItemId()
									.getUuidValue(), params.ewiStateId);
					ewi = (ITestcaseExecutionRecord) getItemService().fetchState(
							handle, null);
				}
				return new ITestcaseExecutionRecord[] { ewi };
			} else
				return new ITestcaseExecutionRecord[0];
		}
		// Only an owner given: all records of that owner
		else if (owner != null && params.id == null) {
			return getTestcaseExecutionRecordService()
					.findAllExecutionWorkItemsByOwner(owner, params.includeArchived, projectArea);
		}

		else if (params.id != null) {
			// params.id is parsed as an int, so a non-numeric id throws NumberFormatException.
			ITestcaseExecutionRecord executionWorkItem = getTestcaseExecutionRecordService()
					.findExecutionWorkitemWithId(
							Integer.parseInt(params.id), params.includeArchived, projectArea);
			if (executionWorkItem == null) {
				return execWi;
			}
			// A client holding an older state gets an error naming who last changed the record.
			// processStaleDataException always throws, so the lines below run only for the current
			// state.
			if (RestUtils.isParameterSet(params.ewiStateId)
					&& !executionWorkItem.getStateId().getUuidValue()
							.equals(params.ewiStateId)) {
				processStaleDataException(executionWorkItem, null);
			}
			// With an owner, the match is returned only if its owner's user id equals
			// params.owner. Otherwise execWi stays the empty array.
			if (owner != null) {
				IContributor owner_ = (IContributor) (getService(IRepositoryItemService.class))
						.fetchItem(executionWorkItem.getOwner(), null);

				if (owner_ != null && owner_.getUserId().equals(params.owner)) {
					execWi = new ITestcaseExecutionRecord[] { executionWorkItem };
				}
			} else {
				execWi = new ITestcaseExecutionRecord[] { executionWorkItem };
			}
			return execWi;
		} else if (RestUtils.isParameterSet(params.itemId)) {
			// ewiStateId goes into the handle so that fetchState reads exactly that state. Without
			// it, the current item is fetched.
			ITestcaseExecutionRecordHandle executionWorkItem = (ITestcaseExecutionRecordHandle) getItemHandle(
					ITestcaseExecutionRecord.ITEM_TYPE, params.itemId,
					params.ewiStateId);
			if (executionWorkItem == null) {
				return new ITestcaseExecutionRecord[0];
			}
			ITestcaseExecutionRecord ewi = null;
			if (RestUtils.isParameterSet(params.ewiStateId)) {
				ewi = (ITestcaseExecutionRecord) getItemService().fetchState(
						executionWorkItem, null);
			} else {
				ewi = (ITestcaseExecutionRecord) getItemService().fetchItem(
						executionWorkItem, null);
			}
			execWi = new ITestcaseExecutionRecord[] { ewi };
			return execWi;
		} else if (params.externalId != null) {
			ITestcaseExecutionRecord executionWorkItem = getTestcaseExecutionRecordService()
					.findExecutionWorkitemWithExternalId(params.externalId,
							params.includeArchived, projectArea);
			if (executionWorkItem == null) {
				return new ITestcaseExecutionRecord[0];
			}
			// Same stale-state rule as the id lookup: a given ewiStateId must be the current one,
			// or the call throws.
			if (RestUtils.isParameterSet(params.ewiStateId)
					&& !executionWorkItem.getStateId().getUuidValue()
							.equals(params.ewiStateId)) {
				processStaleDataException(executionWorkItem, null);
			}
			
			execWi = new ITestcaseExecutionRecord[] { executionWorkItem };
			return execWi;
			
		} else
			return getTestcaseExecutionRecordService().findAllExecutionWorkItems(params.includeArchived, projectArea);
	}

    @Override
    public ExecutionWorkItemDTO[] postManageBlockingDefects(ParametersPostManageBlockingDefects params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.itemIds)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemIdNotProvided_1"));
        }
        ExecutionWorkItemDTO[] executionWorkItemDTOs = new ExecutionWorkItemDTO[params.itemIds.length];
        int count = 0;
        for (String itemId : params.itemIds) {
            executionWorkItemDTOs[count] = manageBlockingDefects(itemId, params.projectAreaItemId, params.addDefectIds,params.removeDefectIds);
            count++;
        }
        return executionWorkItemDTOs;
    }

    /**
     * Finds the record by item id through getWorkItem, links every id in addDefectIds, then
     * unlinks every id in removeDefectIds; additions run before removals. The DTO is built with
     * default options, and null is returned when no record is found.
     */
    private ExecutionWorkItemDTO manageBlockingDefects(String itemId,String projectAreaItemId, Integer[] addDefectIds,
            Integer[] removeDefectIds) throws TeamRepositoryException {
        ParametersGetExecWorkItem paramsGetEWI = new ParametersGetExecWorkItem();        
        paramsGetEWI.projectAreaItemId = projectAreaItemId;
        paramsGetEWI.itemId = itemId;
        ITestcaseExecutionRecord[] workItems = getWorkItem(paramsGetEWI);
        if (workItems != null && workItems.length > 0) {
            ITestcaseExecutionRecord workItem = workItems[0];
            ITestcaseExecutionRecordService terSvc = getService(ITestcaseExecutionRecordService.class);
            if (addDefectIds != null && addDefectIds.length > 0) {
                for (int i = 0; i < addDefectIds.length; i++) {
                    terSvc.linkBlockingDefect(workItem, addDefectIds[i]);
                }
            }
            if (removeDefectIds != null && removeDefectIds.length > 0) {
                for (int i = 0; i < removeDefectIds.length; i++) {
                    terSvc.removeLinkBlockingDefect(workItem, removeDefectIds[i]);
                }
            }
            return executionWorkItemToDTO(workItem, null);
        }
        return null;
    }

	// ///////////////////////////////////////
	// ///// POST /////
	// ///////////////////////////////////////
	@Override
	public ExecutionWorkItemDTO postWorkItemDTO(
			ParametersPostExecWorkItem params)
			throws TeamRepositoryException {
		// params doubles as the DTO options here: work items are resolved and results are not.
		params.resolveWorkItems = true;
		params.resolveResults = false;
		return executionWorkItemToDTO(postWorkItem(params), params);
	}

	@Override
	public ExecutionWorkItemSummaryDTO postWorkItemMinimalSummaryDTO(
			ParametersPostExecWorkItem params)
			throws TeamRepositoryException {
		// The minimal summary holds only name, id, item id and state id, so no related artifacts
		// are fetched.
		return executionWorkItemToMinimalSummaryDTO(postWorkItem(params));
	}

	@Override
	public ITestcaseExecutionRecord postWorkItem(
			ParametersPostExecWorkItem params)
			throws TeamRepositoryException {
		try {
			return helperPostWorkItem(params);
		} catch (DuplicateResourceException e) {
			if (params.rethrowOnExistingEWI) {
				throw e;
			} else {
				return (ITestcaseExecutionRecord) e.getItem();
			}
		}
	}

	@Override
	public ITestcaseExecutionRecord postWorkItemEx(
			ParametersPostExecWorkItem params)
			throws TeamRepositoryException, DuplicateResourceException {

		return helperPostWorkItem(params);

	}


    /**
     * Creates a new record or edits a working copy of an existing one, applying each parameter
     * that is set. It then checks for a record with the same test case, plan, phase and
     * configuration and saves under the per-test-case lock. The duplicate check reads the fields
     * set above, so every field edit must come before the locked section. Defect and development
     * item links are added only after a successful save, and a duplicate surfaces as
     * DuplicateResourceException once the lock is released.
     */
    private ITestcaseExecutionRecord helperPostWorkItem(ParametersPostExecWorkItem params)

        throws TeamRepositoryException, DuplicateResourceException {

        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
        }

        // A new record needs a test case, because the lock and the duplicate check below key on
        // it.
        if (params.newExecutionWorkItem && !RestUtils.isParameterSet(params.testCase)) {
            throw new TeamRepositoryException("Testcase is required for creating TER"); //$NON-NLS-1$
        }

        // check whether current user can access this projectarea or not

        IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        ITestcaseExecutionRecord ter = null;
        IPermissionService permSvc = getService(IPermissionService.class);
        // Creating needs the create action of the record save permission, and editing needs the
        // edit action. A new item gets its creation date, record type, project area and the caller
        // as originator.
        if (params.newExecutionWorkItem) {
            permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", "create"); //$NON-NLS-1$ //$NON-NLS-2$
            ter = (ITestcaseExecutionRecord) ITestcaseExecutionRecord.ITEM_TYPE.createItem();
            TestArtifactCommon.setCreationDate(ter);
            ter.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);
            ter.setProjectArea(projectArea);
            ter.setOriginator(getAuthenticatedContributor());

        } else {
            permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$

            // The existing record is found through getWorkItem by id, external id or item id. A
            // passed ewiStateId makes a client holding a stale state fail there, before any edit.
            ParametersGetExecWorkItem paramsGet = new ParametersGetExecWorkItem();
            paramsGet.id = params.id;
            paramsGet.projectAreaItemId = params.projectAreaItemId;
            paramsGet.externalId = params.externalId;
            paramsGet.itemId = params.itemId;
            if (RestUtils.isParameterSet(params.ewiStateId)) {
                paramsGet.ewiStateId = params.ewiStateId;
            }
            ITestcaseExecutionRecord[] executionWIs = getWorkItem(paramsGet);
            if (executionWIs.length == 0) {
                throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemRestService_4")); //$NON-NLS-1$
            }
            // Edits go to a working copy, so nothing changes in the repository until terSvc.save.
            ter = (ITestcaseExecutionRecord) executionWIs[0].getWorkingCopy();

        }

        // default script

        if (params.defaultScript != null) {

            // defaultScript may be a versioned script item id or a script id. A value that
            // UUID.valueOf rejects with IllegalArgumentException is looked up by id through the
            // manual script REST service, and the first match is used. If neither lookup finds a
            // script, the current default stays.
            IVersionedExecutionScript vScript = null;
            try {
                UUID itemId = UUID.valueOf(params.defaultScript);
                IVersionedExecutionScriptHandle vScriptHandle =
                    (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(itemId, null);
                vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, null);
            }
            catch (IllegalArgumentException e) {
                // not an item id: look the script up by its id instead
                IManualExecutionScriptRestService.ParamsGetExecutionScripts parammsS =
                    new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
                parammsS.projectAreaItemId = params.projectAreaItemId;
                parammsS.id = params.defaultScript;
                IVersionedExecutionScript[] vScripts =
                    getService(IManualExecutionScriptRestService.class).getExecutionScripts(parammsS);
                if (vScripts != null && vScripts.length > 0) {
                    vScript = vScripts[0];
                }
            }
            if (vScript != null) {
                ter.setVDefaultScript(vScript);
            }
        }
        else {
            // A bulk update without a default script keeps the existing one, while a single edit
            // without one clears it.
            if (!params.isBulkUpdate) {
                ter.setVDefaultScript(null);
            }
        }

        // Open development items the test case is tested against. The list is filled only for new
        // records when the blockOnPlanitems preference is on, and its items are linked as blockers
        // after the save.
        List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
        if (params.testCase != null) {
            // testcaseStateId pins a specific version state of the test case in the handle.
            IVersionedTestCaseHandle versionedTestCaseHandle =
                (IVersionedTestCaseHandle) this.getItemHandle(IVersionedTestCase.ITEM_TYPE, params.testCase,
                    params.testcaseStateId);
            ter.setTestCase(versionedTestCaseHandle);
            if (versionedTestCaseHandle != null) {
                IVersionedTestCase versionedTestCase =
                    (IVersionedTestCase) getItemService().fetchItem(versionedTestCaseHandle, null);

                // check the preference whether a new TER is blocked by the work items linked to its test case
                if (params.newExecutionWorkItem && this.getExecutionPreferences(
                    projectArea.getItemId().getUuidValue()).get("blockOnPlanitems")) { //$NON-NLS-1$
                    // getExecutionPreferences always fills blockOnPlanitems, so unboxing that map
                    // value in the condition never meets null.
                    blockingDefectsFromtestCase = getWIProxiesTestedByTestCase(versionedTestCase);
                }

                // Weight 0 means not given, and the record then inherits the test case weight. A
                // positive params.weight below overrides it, and a negative one is ignored. For
                // example, weight 0 on a test case of weight 8 gives 8.
                if (params.weight == 0) {
                    ITestCaseHandle testCaseHandle = versionedTestCase.getTestCase();
                    if (testCaseHandle != null) {
                        ITestCase testCase = (ITestCase) this.getItemService().fetchItem(testCaseHandle, null);
                        ter.setWeight(testCase.getWeight());
                    }
                }

                // set default script to be the single default script available on test case
                // for new TER with no predefined default script value
                if (params.newExecutionWorkItem && versionedTestCase.getVScripts().size() == 1
                    && ter.getVDefaultScript() == null) {
                    ter.setVDefaultScript(versionedTestCase.getVScripts().get(0));
                }
            }
        }
        if (params.weight > 0) {
            ter.setWeight(params.weight);
        }

        // An unset frequency resets the record to the registry default, on edits as well as on
        // creation.
        if (params.frequency != null) {
            SimpleExtensionType frequencyType =
                ExecutionFrequencyTypeRegistry.getInstance().getTypeByName(params.frequency);
            ter.setFrequency(frequencyType.getName());
        }
        else {
            ter.setFrequency(ExecutionFrequencyTypeRegistry.getInstance().getDefault().getName());
        }

        // The owner is first taken as a user id and, if that lookup returns null, as a contributor
        // item id. A value that resolves to neither leaves the owner unchanged.
        if (RestUtils.isParameterSet(params.owner)) {

            IContributorService contributorService = this.getService(IContributorService.class);
            IContributorHandle owner = contributorService.fetchContributorByUserId(params.owner);
            if (owner == null) {
                owner = (IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.owner);
            }
            if (owner != null) {
                ter.setOwner(owner);
            }

        }
        else {
            // A new record given no owner gets the null contributor handle instead of staying
            // unset. Edits without an owner keep the current one.
            if (ter.isNewItem()) {
                ter.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
                    DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
            }
        }

        if (params.testPhase != null) {
            // "unassigned" clears the phase. Any other value must parse as a UUID; a bad value is
            // only logged and the phase stays as it was.
            if (params.testPhase.equals("unassigned")) { //$NON-NLS-1$
                ter.setPhase(null);
            }
            else {
                try {
                    UUID uuid = UUID.valueOf(params.testPhase);
                    ter.setPhase((ITestPhaseHandle) ITestPhase.ITEM_TYPE.createItemHandle(uuid, null));
                }
                catch (Exception e) {
                    LogUtils.error(
                        "com.ibm.rqm.execution.service", //$NON-NLS-1$
                        e,
                        "TESTCASE_EXEC_RECORD_REST_SVC_ERROR", new Object[] { e.getMessage() }); //$NON-NLS-1$
                }
            }
        }

        if (params.testConfig != null) {
            // A configuration value that is not a UUID makes the request fail here, before
            // anything is saved.
            UUID configurationId = UUID.valueOf(params.testConfig);
            AssetConfigurationHandle configurationH =
                (AssetConfigurationHandle) ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.createItemHandle(configurationId, null);
            ter.setConfiguration(configurationH);
        }

        if (RestUtils.isParameterSet(params.reservationRequest)) {
            ter.setReservationRequest(params.reservationRequest);
        }
        if (RestUtils.isParameterSet(params.summary)) {
            ter.setSummary(params.summary);
        }
        if (RestUtils.isParameterSet(params.legacyData)) {
            ter.setLegacyData(createIContent(params.legacyData, "text/plain")); //$NON-NLS-1$
        }
        if (RestUtils.isParameterSet(params.name)) {
            // Names over 250 characters are shortened. The name is written only for new records or
            // when it differs from the stored one, so an unchanged name does not modify the
            // record.
            if(params.name.length()>250){
                params.name = params.name.substring(0, 249);
            }
            String name =ter.getName();
            if(params.newExecutionWorkItem || ( name==null || !name.equals(params.name))){
                ter.setName(params.name);
            }
        }
        else {
            // A new record without a name is named after its test case and, when a configuration
            // is set, an underscore plus the configuration name, cut to 250 characters. For
            // example, test case Login with configuration Win10 gives Login_Win10. The test case
            // is present here, because new records require one.
            if (params.newExecutionWorkItem) {
                IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
                IVersionedTestCase vTestcase = (IVersionedTestCase) rSvc.fetchItem(ter.getTestCase(), null);
                ITestCase testCaseName =
                    (ITestCase) rSvc.fetchItem(vTestcase.getTestCase(), new String[] { ITestCase.NAME_PROPERTY });

                AssetConfigurationHandle confH = ter.getConfiguration();
                StringBuilder terDefaultName = new StringBuilder(testCaseName.getName());
                if (confH != null) {
                    terDefaultName.append("_").append( //$NON-NLS-1$
                        ExecutionRestServiceUtil.getConfigurationName(rSvc, confH));
                }

                if (terDefaultName.length() > 250) {
                    terDefaultName.setLength(250);
                }
                ter.setName(terDefaultName.toString());
            }
        }
        if (RestUtils.isParameterSet(params.priority)) {
            ter.setPriority(params.priority);
        }
        if (RestUtils.isParameterSet(params.tags)) {
            ter.setTags(params.tags);
        }
        if (RestUtils.isParameterSet(params.notes)) {
            ter.setNotes(createIContent(params.notes, "text/plain")); //$NON-NLS-1$
        }
        if (RestUtils.isParameterSet(params.externalId)) {
            ter.setExternalId(params.externalId);
        }
        if (RestUtils.isParameterSet(params.testPlanItemId)) {
            // Unassigning the plan also drops the phase. Any other value must parse as a UUID, or
            // the request fails.
            if (RestUtils.isUnassignedValue(params.testPlanItemId, false)) {
                ter.setTestPlan(null);
                ter.setPhase(null);
            }
            else {
                UUID uuid = UUID.valueOf(params.testPlanItemId);
                ter.setTestPlan((IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(uuid, null));
            }
        }
        // Archived and regression are written from params on every call, edits included, so a
        // caller editing a record must send their current values to keep them.
        ter.setArchived(params.archive);
        ter.setRegression(params.regression);

        IColumnMappingService columnMapper =
            this.getService(IColumnMappingService.class);
        // A single edit replaces the record's categories through replaceCategoriesCollectionNEW. A
        // bulk update passes categoryTypeIds to updateCategoriesCollectionNEW and leaves
        // categories alone when no type ids are given.
        if (RestUtils.isParameterSet(params.categories)) {
            if (params.isBulkUpdate) {
                if (RestUtils.isParameterSet(params.categoryTypeIds)) {
                    columnMapper.updateCategoriesCollectionNEW(ter,
                        IColumnMappingService.ArtifactType.TESTCASEEXECUTIONECORD, projectArea, params.categoryTypeIds,
                        params.categories, params.sortableCategories);
                }
            }
            else {
                columnMapper.replaceCategoriesCollectionNEW(ter,
                    IColumnMappingService.ArtifactType.TESTCASEEXECUTIONECORD, projectArea, params.categories,
                    params.sortableCategories);
            }
        }

        // The lock key is the test case item id, so every save touching records of one test case
        // is serialized, whatever its plan, phase or configuration.
        UUID testcaseItemId = ter.getTestCase().getItemId();
        ReentrantLock tcLock = null;

        // Gets or creates the lock for this test case, then waits on it. Leaving the loop means
        // this thread holds exactly the lock now in the map. Without the recheck, two threads
        // could each hold a different lock for the same test case, and both could pass the
        // duplicate check and save duplicate records.
        while (true) {
            synchronized (testcaseLocks) {
                tcLock = testcaseLocks.get(testcaseItemId);
                if (tcLock == null) {
                    tcLock = new ReentrantLock();
                    testcaseLocks.put(testcaseItemId, tcLock);
                }
            }
            tcLock.lock();
            // The entry may have been dropped before lock() returned; then retry with the current one.
            synchronized (testcaseLocks) {
                if (testcaseLocks.get(testcaseItemId) == tcLock) {
                    break;
                }
            }
            tcLock.unlock();
        }
        
        
        // find an existing TER for the same test case, plan, phase and configuration before saving
        ITestcaseExecutionRecordService terSvc = getService(ITestcaseExecutionRecordService.class);
        ITestcaseExecutionRecord existingEWI = null;
        
        // The duplicate check and the save run under the lock, so a concurrent request for the
        // same test case runs its own check only after this save.
        try {
            existingEWI =
                getService(ITestcaseExecutionRecordService.class).findExecutionWorkitemByTestCaseTestPlanTestPhaseConfiguration(
                    ter.getTestCase(), ter.getTestPlan(), ter.getPhase(), ter.getConfiguration(), false, projectArea);
            // A match with a different item id means another record already covers this test case,
            // plan, phase and configuration: nothing is saved, and the match is reported after
            // unlocking. A match with the same item id is this record being edited, so it is
            // saved.
            if (existingEWI != null && !existingEWI.sameItemId(ter)) {
                // use existing TER
            }
            else {
                existingEWI = null;
                ter = (ITestcaseExecutionRecord) terSvc.save(ter);
            }
        }
        catch (StaleDataException e) {
            // A concurrent change to the record becomes an error naming who changed it.
            // processStaleDataException always throws, and the finally block still releases the
            // lock.
            processStaleDataException(ter, e);
        }
        finally {
            // Unlocked in finally, so a failed save or a stale-data error does not leave the test
            // case locked for later requests.
            tcLock.unlock();
        }

        // Clean up
        synchronized (testcaseLocks) {
            // The entry is dropped only if no thread holds the lock and it is still the mapped
            // one. A thread already waiting on this lock then finds the entry gone or replaced,
            // unlocks and retries with a fresh lock.
            if (!tcLock.isLocked() && testcaseLocks.get(testcaseItemId) == tcLock) {
                testcaseLocks.remove(testcaseItemId);
            }
        }

        // Thrown only after unlocking and cleanup, so postWorkItem can return the existing record
        // with no lock held.
        if (existingEWI != null) {
            throw new DuplicateResourceException(existingEWI);
        }

        // if params.addDefectIds is set , add the links
        if ((params.addDefectIds != null) && (params.addDefectIds.length > 0)) {
            for (int i = 0; i < params.addDefectIds.length; i++) {
                terSvc.linkBlockingDefect(ter, params.addDefectIds[i]);
            }
        }

        if ((params.removeDefectIds != null) && (params.removeDefectIds.length > 0)) {
            for (int i = 0; i < params.removeDefectIds.length; i++) {
                terSvc.removeLinkBlockingDefect(ter, params.removeDefectIds[i]);
            }
        }
        // create new links with blocking development items
        if (blockingDefectsFromtestCase.size() > 0) {
            // Development items collected from the test case become blockers of the new record.
            linkBlockingDevWorkItems(ter, blockingDefectsFromtestCase);
        }
        // Only requests not flagged as coming from the web UI get an audit event.
        if(!params.isWebUI){
            getService(IAuditEventService.class).createEvent(ter,com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
        }
       
        return ter;
    }
    
    /**
     * Creates one blocking link per proxy, with the proxy as source and the record as target, and
     * saves each link as soon as it is made. Each proxy is fetched in full before its reference is
     * created.
     */
    private void linkBlockingDevWorkItems(ITestcaseExecutionRecordHandle workItem, List<IExternalProxyHandle> blockingDefectsFromtestCase) throws TeamRepositoryException {
        ILinkService linkService = this.getService(ILinkService.class);
        ILinkServiceLibrary linkServiceLibrary =
                linkService.getServiceLibrary(ILinkServiceLibrary.class);
        IReferenceFactory factory = linkServiceLibrary.referenceFactory();
            
        IItemReference ewiReference = factory.createReferenceToItem(workItem);
        
        Iterator<IExternalProxyHandle> iterator = blockingDefectsFromtestCase.iterator();
        while(iterator.hasNext()) {
            IExternalProxyHandle externalProxyHandle = iterator.next();
            
            IExternalProxy externalProxy = (IExternalProxy) this.getItemService().fetchItem(externalProxyHandle, null);
            IItemReference proxyReference = factory.createReferenceToItem(externalProxy);		
            ILink linkS =
                linkServiceLibrary.createLink(
                    "com.ibm.rqm.execution.linktype.ewiblockingdefect", proxyReference, ewiReference); //$NON-NLS-1$
            linkServiceLibrary.saveLink(linkS);
        }
    }
    
    /**
     * Follows the test case's testedByTestCase links and keeps targets that are external proxies
     * whose external state's WORKITEM_STATEGROUP_COLUMN is not "closed". A missing state group
     * turns into the string "null" through String.valueOf, so such items count as open. Non-item
     * references and other item types are skipped.
     */
    private List<IExternalProxyHandle> getWIProxiesTestedByTestCase(IVersionedTestCaseHandle testCase) throws TeamRepositoryException {
        List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
        
        ILinkServiceLibrary linkService = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
        IReferenceFactory refFactory = linkService.referenceFactory();
        ILinkQueryPage linkPage =
            (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class).findLinks("com.ibm.rqm.planning.linktype.testedByTestCase", refFactory.createReferenceToItem(testCase)); //$NON-NLS-1$
        Collection<ILink> links = linkPage.getAllLinksFromHereOn();
         
        for (ILink link : links) {
            IReference reference = link.getTargetRef();
            if (reference.isItemReference()) {
                IItemHandle item = (IItemHandle) reference.resolve();
                if (IExternalProxy.ITEM_TYPE.equals(item.getItemType())) {
                    IInteropService service =
                        this.getService(IInteropService.class);
                    IExternalProxy proxy =
                        service.fetchProxy((IExternalProxyHandle) item,
                            IRepositoryItemService.COMPLETE);
                    IExternalState state =
                        service.fetchExternalState(proxy.getExternalStateItemHandle());
                    Map<String, Object> stateMap = state.getState();
                    String wiState =
                        String.valueOf(stateMap.get("WORKITEM_STATEGROUP_COLUMN")); //$NON-NLS-1$
                    if (!"closed".equals(wiState)) { //$NON-NLS-1$
                        blockingDefectsFromtestCase.add((IExternalProxyHandle) item);
                    }
                }
            }
        }
        return blockingDefectsFromtestCase;
    }

    public ExecutionWorkItemDTO[] getWorkItemDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {

        // params is both the lookup selector and the DTO option set.
        return ewisToDTO(getWorkItem(params), params);
    }

    public ExecutionWorkItemDTO[] getWorkItemMinimalDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {
        // Each record found is converted to the minimal DTO, so the lookup options do not affect
        // the output.
        return ewisToMinimalDTO(getWorkItem(params));
    }

    public ExecutionWorkItemSummaryDTO[] getWorkItemSummaryDTOs(ParametersGetExecWorkItem params)
        throws TeamRepositoryException {
       
        // Summaries resolve blocking defects but not results.
        return toSummaryDTO(getWorkItem(params));
    }

    /**
     * One options object per record with only resolveWorkItems set. Null entries are skipped, so
     * the returned array can be shorter than the input.
     */
    public ExecutionWorkItemDTO[] toDTO(ITestcaseExecutionRecord[] workItems, boolean resolveWorkItems) throws TeamRepositoryException {
        List<ExecutionWorkItemDTO> workItemDTOs = new ArrayList<ExecutionWorkItemDTO>();

        for (ITestcaseExecutionRecord executionWorkItem : workItems) {
            if (executionWorkItem != null) {
                ParametersToExecWorkItemDTO dtoParam = new ParametersToExecWorkItemDTO();
                dtoParam.resolveWorkItems = resolveWorkItems;
                workItemDTOs.add(executionWorkItemToDTO(executionWorkItem, dtoParam));
            }
        }

        return workItemDTOs.toArray(new ExecutionWorkItemDTO[workItemDTOs.size()]);
    }

	/**
	 * The same dtoParam is shared by every record. A null dtoParam means default options in
	 * executionWorkItemToDTO. Null records are skipped.
	 */
	public ExecutionWorkItemDTO[] ewisToDTO(ITestcaseExecutionRecord[] workItems, ParametersToExecWorkItemDTO dtoParam) throws TeamRepositoryException {
		List<ExecutionWorkItemDTO> workItemDTOs = new ArrayList<ExecutionWorkItemDTO>();
		for (ITestcaseExecutionRecord executionWorkItem : workItems) {
			if (executionWorkItem == null) {
				continue;
			}

			ExecutionWorkItemDTO dto = executionWorkItemToDTO(executionWorkItem, dtoParam);
			workItemDTOs.add(dto);
		}

		return workItemDTOs.toArray(new ExecutionWorkItemDTO[workItemDTOs.size()]);
	}

	/**
	 * Null records are skipped, so the output can be shorter than the input.
	 */
	public ExecutionWorkItemDTO[] ewisToMinimalDTO(ITestcaseExecutionRecord[] workItems) throws TeamRepositoryException {
		List<ExecutionWorkItemDTO> workItemDTOs = new ArrayList<ExecutionWorkItemDTO>();
		for (ITestcaseExecutionRecord executionWorkItem : workItems) {
			if (executionWorkItem == null) {
				continue;
			}

			ExecutionWorkItemDTO dto = executionWorkItemToMinimalDTO(executionWorkItem);
			workItemDTOs.add(dto);
		}

		return workItemDTOs.toArray(new ExecutionWorkItemDTO[workItemDTOs.size()]);
	}

	/**
	 * Builds one options object from the flags. Options with no parameter here, such as
	 * resolveDefaultScript, resolvePhase and the full-plan and full-testcase switches, keep their
	 * defaults.
	 */
	public ExecutionWorkItemDTO[] toDTOEx(ITestcaseExecutionRecord[] workItems, boolean resolveWorkItems, boolean resolveResults, boolean resolveCurrentResult,
			boolean resolvePlan, boolean resolveTestcase, boolean resolveDefects, boolean resolveConfiguration) throws TeamRepositoryException {

		ParametersToExecWorkItemDTO dtoParam = new ParametersToExecWorkItemDTO();
		dtoParam.resolveWorkItems = resolveWorkItems;
		dtoParam.resolveResults = resolveResults;
		dtoParam.resolveCurrentResult = resolveCurrentResult;
		dtoParam.resolvePlan = resolvePlan;
		dtoParam.resolveTestcase = resolveTestcase;
		dtoParam.resolveDefects = resolveDefects;
		dtoParam.resolveConfiguration = resolveConfiguration;

		return ewisToDTO(workItems, dtoParam);
	}

	/**
	 * Each summary resolves blocking defects but not results, and null records are skipped.
	 */
	public ExecutionWorkItemSummaryDTO[] toSummaryDTO(ITestcaseExecutionRecord[] workItems) throws TeamRepositoryException {
		List<ExecutionWorkItemSummaryDTO> workItemDTOs = new ArrayList<ExecutionWorkItemSummaryDTO>();
		for (ITestcaseExecutionRecord executionWorkItem : workItems) {
			if (executionWorkItem == null) {
				continue;
			}

			ExecutionWorkItemSummaryDTO dto = executionWorkItemToSummaryDTO(executionWorkItem, true, false);
			workItemDTOs.add(dto);
		}

		return workItemDTOs.toArray(new ExecutionWorkItemSummaryDTO[workItemDTOs.size()]);
	}

	/**
	 * Builds the full DTO, with the options deciding which related artifacts are fetched.
	 * Categories, frequency, ids, dates, originator, owner and the current result are always
	 * filled. The default script, plan, phase, current request, test case, results, defects and
	 * configuration are filled only when their flags are set, and each resolved artifact costs at
	 * least one repository fetch.
	 */
	private ExecutionWorkItemDTO executionWorkItemToDTO(ITestcaseExecutionRecord executionWorkItem, ParametersToExecWorkItemDTO dtoParam)
			throws TeamRepositoryException {

		// A null options object means the default options.
		if (dtoParam == null) {
			dtoParam = new ParametersToExecWorkItemDTO();
		}

		IRepositoryItemService rSvc = getItemService();

		ExecutionWorkItemDTO dto = RestFactory.eINSTANCE.createExecutionWorkItemDTO();

		if (dtoParam.resolveDefaultScript) {
			// Resolve the default execution script
			IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
			if (scripthandle != null) {
				IVersionedExecutionScript test = (IVersionedExecutionScript) rSvc.fetchItem(scripthandle, null);

				// The minimal script DTO carries ids, type and name, with a snapshot suffix where
				// it applies. Otherwise the manual script REST service builds its full DTO.
				if (dtoParam.resolveMinDefScript) {
					ExecutionScriptDTO scriptDTO = null;

					IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(test);
					if (script != null) {
						if (script instanceof IManualExecutionScript) {
							scriptDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createManualExecutionScriptDTO();
						}

						else if (script instanceof IRemoteExecutionScript) {
							scriptDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
						}

						scriptDTO.setId(script.getId());
						scriptDTO.setVersionableItemId(test.getItemId().getUuidValue());
						scriptDTO.setItemId(test.getExecutionScript().getItemId().getUuidValue());

						scriptDTO.setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

						// For a snapshot script, the snapshot's name and revision are recorded
						// next to the script name.
						if (test.isSnapshot()) {
							SnapshotInfo snapshotInfo = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSnapshotInfo();
							scriptDTO.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));

							snapshotInfo.setName(test.getName());
							snapshotInfo.setRevision(test.getRevision());

							scriptDTO.setSnapshotInfo(snapshotInfo);
						} else {
							scriptDTO.setName(script.getName());
						}

						dto.setDefaultScript(scriptDTO);
					}
				} else {
					IManualExecutionScriptRestService scriptsvc = getService(IManualExecutionScriptRestService.class);
					ExecutionScriptDTO[] testScriptsDTO = scriptsvc.toDTO(new IVersionedExecutionScript[] { test }, null);
					dto.setDefaultScript(testScriptsDTO[0]);
				}
			}

		}
		// Resolve categories
		CategoryDTO[] categoryDTOs = categoriesToDTO(executionWorkItem.getCollections().toArray(
				new ICategoryHandle[executionWorkItem.getCollections().size()]), getService(ICategoryRestService.class),
				getTestcaseExecutionRecordService(), executionWorkItem, executionWorkItem.getProjectArea());

		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		// resolve plan
		if (dtoParam.resolvePlan) {
			IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
			if (planHandle != null) {
				IVersionedTestPlan plan = (IVersionedTestPlan) rSvc.fetchItem(planHandle, null);
				TestPlanDTO planDTO = null;
				// The plan is minimal by default; resolveFullPlan delegates to the test plan REST
				// service with default plan options.
				if (!dtoParam.resolveFullPlan) {
					planDTO = testPlanToMinimalDTO(plan);
				} else {
					ITestPlanRestService.ParamsTestPlanToDTO planDtoParam = new ITestPlanRestService.ParamsTestPlanToDTO();
					planDTO = getService(ITestPlanRestService.class).toDTO(new IVersionedTestPlan[] { plan }, planDtoParam)[0];
				}

				dto.setTestPlan(planDTO);
			}
		}

		// resolve phase
		if (dtoParam.resolvePhase) {
			ITestPhaseHandle phaseHandle = executionWorkItem.getPhase();
			if (phaseHandle != null) {
				// The phase may be missing from the repository. ItemNotFoundException leaves the
				// DTO without a phase instead of failing the whole conversion.
				try {
					ITestPhase phase = null;
					phase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionWorkItem, rSvc);

					TestPhaseDTO phaseDTO = getService(ITestPhaseRestService.class).toDTO(new ITestPhase[] { phase })[0];

					dto.setPhase(phaseDTO);
				} catch (ItemNotFoundException e) {
				}
			}
		}

		// resolve frequency
		String frequencyStr = executionWorkItem.getFrequency();
		// The stored frequency name is mapped back to its registry type for the DTO.
		SimpleExtensionType frequency = ExecutionFrequencyTypeRegistry.getInstance().getTypeByName(frequencyStr);
		dto.setFrequency(frequency);

		// resolve other fields
		dto.setExternalId(executionWorkItem.getExternalId());
		dto.setStateId(executionWorkItem.getStateId().getUuidValue());
		dto.setId(Integer.valueOf(executionWorkItem.getId()).toString());
		dto.setItemId(executionWorkItem.getItemId().getUuidValue());

		// resolve modified field
		if (executionWorkItem.modified() != null) {
			// Milliseconds since the epoch as a decimal string; without a modified date the
			// current time is used, so the field is never empty.
			dto.setModified(Long.valueOf(executionWorkItem.modified().getTime()).toString());
		} else {
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}

		dto.setWeight(executionWorkItem.getWeight());
		dto.setTags(executionWorkItem.getTags());
		dto.setSummary(executionWorkItem.getSummary());
		dto.setName(executionWorkItem.getName());
		dto.setArchived(executionWorkItem.isArchived());
		dto.setClonedForSnapshot(executionWorkItem.isClonedForSnapshot());
		dto.setPriority(executionWorkItem.getPriority());
		dto.setReservationRequest(executionWorkItem.getReservationRequest());
		dto.setRegression(executionWorkItem.isRegression());

		// Originator and owner are fetched in full for their contributor DTOs.
		IContributorHandle contributorhandle = executionWorkItem.getOriginator();
		IContributor contributor = (IContributor) getItemService().fetchItem(contributorhandle, null);

		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));

		IContributorHandle ownerhandle = executionWorkItem.getOwner();
		IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		// The current adapter request, if there is one, is recorded by its numeric id.
		if (dtoParam.resolveCurrentResult) {
			// set the current request
			IExecutionRequest request = getService(IAdapterRequestService.class).findTERCurrentRequest(
					executionWorkItem.getProjectArea(), executionWorkItem);
			if (request != null) {
				dto.setCurrentRequestId(Integer.toString(request.getId()));
			}
		}

		// resolve the current result
		IExecutionResultHandle currentResultHandle = executionWorkItem.getCurrentResult();
		// The current result is converted whatever the flags say, using default result options.
		if (currentResultHandle != null) {
			IExecutionResultRestService errSvc = getService(IExecutionResultRestService.class);
			IExecutionResult currentResult = (IExecutionResult) getItemService().fetchItem(currentResultHandle, null);

			IExecutionResultRestService.ParamsToExecResultDTO resultDtoParam = new IExecutionResultRestService.ParamsToExecResultDTO();
			ExecutionResultDTO[] rdtos = errSvc.toDTO(new IExecutionResult[] { currentResult }, resultDtoParam);
			dto.setCurrentResult(rdtos[0]);
		}

		if (dtoParam.resolveTestcase) {

			IVersionedTestCase testCase = (IVersionedTestCase) getItemService().fetchItem(executionWorkItem.getTestCase(), null);
			ITestCaseRestService.ParamsToTestCaseDTO casedtoParam = new ITestCaseRestService.ParamsToTestCaseDTO();
			// resolveFullTestcase switches snapshot info, sections, contributors, custom
			// attributes and categories on or off together. Scripts are always resolved and work
			// items never are.
			casedtoParam.resolveSnapshotInfo = dtoParam.resolveFullTestcase;
			casedtoParam.resolveSections = dtoParam.resolveFullTestcase;
			casedtoParam.resolveContributors = dtoParam.resolveFullTestcase;
			casedtoParam.resolveCustomAttributes = dtoParam.resolveFullTestcase;
			casedtoParam.resolveCategories = dtoParam.resolveFullTestcase;
			casedtoParam.resolveWorkItems = false;
			casedtoParam.resolveScripts = true;
			TestCaseDTO[] testcaseDTO = getService(ITestCaseRestService.class).toTestCasesDTO(new IVersionedTestCase[] { testCase },
					casedtoParam);
			dto.setTestCase(testcaseDTO[0]);
		}

		// resolve results
		if (dtoParam.resolveResults) {
			// Results found for the record are converted with defects resolved. Archived ones are
			// included only when the record is cloned for a snapshot.
			IExecutionResultHandle[] erhs = getService(IExecutionResultService.class).findExecutionResultWithTestcaseExecutionRecord(
					(ITestcaseExecutionRecordHandle) executionWorkItem.getItemHandle(), false, executionWorkItem.getProjectArea());
			ExecutionResultDTO[] elementsDTO = executionResultsToDTO(erhs, true, ((TestcaseExecutionRecord) executionWorkItem).isClonedForSnapshot());
			dto.getResults().addAll(Arrays.asList(elementsDTO));
		}

		if (dtoParam.resolveDefects) {
			// Each blocking-defect link targeting this record becomes one work item DTO.
			Collection<ILink> blockingDefectLinks = getTestcaseExecutionRecordService().findLinks(executionWorkItem, LinkEndpoints.TER_BLOCKING_DEFECT.getLinkType(),
					ITestArtifactCommon.EndpointType.TARGET);
			for (ILink link : blockingDefectLinks) {
				TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
				dto.getDefects().add(wiDTO);
			}
		}

		// resolve configuration
		IItemHandle confH = executionWorkItem.getConfiguration();
		// Only the configuration's item id is set, and only when resolveConfiguration is on.
		if (dtoParam.resolveConfiguration && confH != null) {
			dto.setConfiguration(confH.getItemId().getUuidValue());
		}

		return dto;
	}

	private ExecutionWorkItemDTO executionWorkItemToMinimalDTO(ITestcaseExecutionRecord executionWorkItem) throws TeamRepositoryException {
		// A lighter DTO: default script, plan and current result in minimal form, the phase as an
		// item id only, the test case as name, id and scripts, and the configuration id. Unlike
		// executionWorkItemToDTO it takes no options and leaves out categories, owner and the list
		// of results.
		ExecutionWorkItemDTO dto = RestFactory.eINSTANCE.createExecutionWorkItemDTO();

		// Resolve the default execution script
		IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
		if (scripthandle != null) {
			IVersionedExecutionScript test = (IVersionedExecutionScript) getItemService().fetchItem(scripthandle, null);

			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(test);
			ExecutionScriptDTO scriptDTO = toMinimalScriptDto(test, script);
			if (scriptDTO != null) {
				dto.setDefaultScript(scriptDTO);
			}
		}

		// resolve plan
		IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
		if (planHandle != null) {
			IVersionedTestPlan plan = (IVersionedTestPlan) getItemService().fetchItem(planHandle, null);
			TestPlanDTO planDto = testPlanToMinimalDTO(plan);
			dto.setTestPlan(planDto);
		}

		// resolve phase:
		// It is possible that the TER is not associated with any phase, DTO should be null in that case.
		if (executionWorkItem.getPhase() != null) {
			TestPhaseDTO phaseDTO = ProcessFactory.eINSTANCE.createTestPhaseDTO();
			phaseDTO.setItemId(executionWorkItem.getPhase().getItemId().getUuidValue());
			dto.setPhase(phaseDTO);
		}

		// resolve other fields
		dto.setId(Integer.valueOf(executionWorkItem.getId()).toString());
		dto.setItemId(executionWorkItem.getItemId().getUuidValue());
		dto.setName(executionWorkItem.getName());

		// resolve the current result
		IExecutionResultHandle resultH = executionWorkItem.getCurrentResult();
		if (resultH != null) {
			IExecutionResult result = (IExecutionResult) getItemService().fetchItem(resultH, null);
			IExecutionResultRestService errSvc = getService(IExecutionResultRestService.class);
			ExecutionResultDTO[] rdtos = errSvc.toMinimalDTO(new IExecutionResult[] { result });
			dto.setCurrentResult(rdtos[0]);
		}

		IVersionedTestCase vTestCase = (IVersionedTestCase) getItemService().fetchItem(executionWorkItem.getTestCase(), null);
		// The test case name and id come from the non-versioned test case behind the versionable
		// one.
		ITestCase testcase = (ITestCase) getItemService().fetchItem(vTestCase.getTestCase(), null);

		TestCaseDTO testcaseDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestCaseDTO();
		testcaseDTO.setName(testcase.getName());
		testcaseDTO.setId(testcase.getId());

		// resolve the testcase scripts
		for (IVersionedExecutionScriptHandle handle : vTestCase.getVScripts().toArray(
				new IVersionedExecutionScriptHandle[vTestCase.getVScripts().size()])) {
			// A script that cannot be fetched or converted is left out of the test case DTO
			// instead of failing the whole conversion.
			try {
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(handle, null);
				IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
				ExecutionScriptDTO scriptDTO = toMinimalScriptDto(vScript, script);
				if (scriptDTO != null) {
					testcaseDTO.getScripts().add(scriptDTO);
				}
			} catch (TeamRepositoryException e) {
			}
		}

		dto.setTestCase(testcaseDTO);

		// resolve configuration
		IItemHandle confH = executionWorkItem.getConfiguration();
		if (confH != null) {
			dto.setConfiguration(confH.getItemId().getUuidValue());
		}

		return dto;
	}
	

	private ExecutionScriptDTO toMinimalScriptDto(IVersionedExecutionScript vScript, IExecutionScript script)
	{
		// Returns null when either the versioned script or its script is missing. Otherwise it
		// returns a manual or remote script DTO with versionable id, type, name and archived flag,
		// and snapshot scripts get getSnapshotPostfixName appended to the name.
		ExecutionScriptDTO scriptDto = null;

		if (vScript != null && script != null)
		{
			if (script instanceof IManualExecutionScript)
			{
				scriptDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createManualExecutionScriptDTO();
			}
			else if (script instanceof IRemoteExecutionScript)
			{
				scriptDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
			}

			scriptDto.setVersionableItemId(vScript.getItemId().getUuidValue());
			scriptDto.setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

			if (vScript.isSnapshot())
			{
				SnapshotInfo snapshotInfo = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSnapshotInfo();
				scriptDto.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));
			}
			else
			{
				scriptDto.setName(script.getName());
			}

			scriptDto.setArchived(script.isArchived());

		}
		return scriptDto;
	}
	
	private TestPlanDTO testPlanToMinimalDTO(IVersionedTestPlan versionable) throws TeamRepositoryException
	{
		// For a snapshot, the plan is read at the versionable's version state id, so the DTO shows
		// the plan as it was captured; otherwise the current plan is read. The DTO keeps both the
		// versionable id and the plan's own item id.
		TestPlanDTO dto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestPlanDTO();
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());

		if (versionable.isSnapshot())
		{
			SnapshotInfo snapshotInfo = createSnapshotInfo(versionable);
			dto.setSnapshotInfo(snapshotInfo);
		}

		ITestPlan testPlan = null;
		if (versionable.isSnapshot())
		{
			IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(versionable
					.getTestPlan().getItemId(), versionable.getVersionStateId());
			testPlan = (ITestPlan) (getService(IRepositoryItemService.class)).fetchState(
					testPlanHandle, null);
		}
		else
		{
			testPlan = (ITestPlan) (getService(IRepositoryItemService.class)).fetchItem(
					versionable.getTestPlan(), null);
		}
		dto.setId(testPlan.getId());
		dto.setName(testPlan.getName());
		dto.setItemId(testPlan.getItemId().getUuidValue());
		dto.setState(testPlan.getState());
		return dto;
	}

	/**
	 * Returns a Test Case execution record summary object without any repository resolvers
	 */
	private ExecutionWorkItemSummaryDTO executionWorkItemToMinimalSummaryDTO(ITestcaseExecutionRecord executionWorkItem)
			throws TeamRepositoryException
	{
		ExecutionWorkItemSummaryDTO dto = RestFactory.eINSTANCE.createExecutionWorkItemSummaryDTO();

		dto.setName(executionWorkItem.getName());
		dto.setId(new Integer(executionWorkItem.getId()).toString());

		dto.setItemId(executionWorkItem.getItemId().getUuidValue());
		dto.setStateId(executionWorkItem.getStateId().getUuidValue());

		return dto;
	}

	/**
	 * Returns a Test Case execution record summary object including all the repository resolvers.
	 */
	private ExecutionWorkItemSummaryDTO executionWorkItemToSummaryDTO(ITestcaseExecutionRecord executionWorkItem,
			boolean resolveDefects, boolean resolveResults) throws TeamRepositoryException
	{
		// One repository service reused for every fetch below.
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		ExecutionWorkItemSummaryDTO dto = RestFactory.eINSTANCE.createExecutionWorkItemSummaryDTO();
		dto.setName(executionWorkItem.getName());
		dto.setId(new Integer(executionWorkItem.getId()).toString());

		dto.setItemId(executionWorkItem.getItemId().getUuidValue());
		dto.setStateId(executionWorkItem.getStateId().getUuidValue());

		dto.setWeight(executionWorkItem.getWeight());

		// Fall back to the current time when the record has no modification date
		if (executionWorkItem.modified() != null)
		{
			dto.setModified(new Long(executionWorkItem.modified().getTime()).toString());
		}
		else
			dto.setModified(new Long(System.currentTimeMillis()).toString());
		dto.setClonedForSnapshot(executionWorkItem.isClonedForSnapshot());

		IContributorHandle ownerhandle = executionWorkItem.getOwner();
		if (ownerhandle != null)
		{
			// Only the owner's name and user id are fetched.
			IContributor owner = (IContributor) rSvc.fetchItem(ownerhandle, new String[] { IContributor.NAME_PROPERTY,
					IContributor.USERID_PROPERTY });
			dto.setOwnerUserId(owner.getUserId());
			dto.setOwnerName(owner.getName());
		}

		ICategoryHandle categoryHandles[] = executionWorkItem.getCollections().toArray(
				new ICategoryHandle[executionWorkItem.getCollections().size()]);

		CategoryDTO categoryDTOs[] = categoriesToDTO(categoryHandles,
				getService(ICategoryRestService.class),
				getTestcaseExecutionRecordService(),
				executionWorkItem,
				executionWorkItem.getProjectArea());

		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		IVersionedTestCaseHandle caseHandle = executionWorkItem.getTestCase();
		if (caseHandle != null)
		{
			// Snapshot test cases show as "Name (Snapshot)": test case Login in snapshot Baseline
			// 1 gives "Login (Baseline 1)". The risk summary is read at the versionable's risk
			// state id.
			IVersionedTestCase versionedCase = (IVersionedTestCase) rSvc.fetchItem(caseHandle, null);
			ITestCase testcase = (ITestCase) rSvc.fetchItem(versionedCase.getTestCase(), new String[] {
					ITestCase.NAME_PROPERTY, ITestCase.ID_PROPERTY, ITestCase.STATE_PROPERTY });

			if (versionedCase.isSnapshot())
			{
				dto.setTestCaseName(testcase.getName() + " (" + versionedCase.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			else
				dto.setTestCaseName(testcase.getName());
			dto.setTestCaseState(testcase.getState());
			dto.setTestCaseId(String.valueOf(testcase.getId()));
			dto.setTestCaseVersionableItemId(versionedCase.getItemId().getUuidValue());
			dto.setTestCaseItemId(testcase.getItemId().getUuidValue());
			
			IRiskHandle risk = versionedCase.getRisk();
			if (risk != null)
			{
				String riskSummary = getService(IRiskService.class).getRiskSummary(risk.getItemId(),
						versionedCase.getRiskStateId());
				dto.setRisk(riskSummary);
			}
			
			List<IVersionedExecutionScriptHandle> testcaseScriptHandles = versionedCase.getVScripts();
			// Archived scripts are skipped. Script ids, names and type ids are appended together,
			// so index i of the three lists always describes the same script; snapshot scripts use
			// the same "Name (Snapshot)" form.
			for (IVersionedExecutionScriptHandle testcaseScriptHandle : testcaseScriptHandles)
			{
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(testcaseScriptHandle,
						null);
				if (!vScript.isArchived())
				{
					IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScriptByProperty(vScript,
							new String[] {IExecutionScript.NAME_PROPERTY, IExecutionScript.SCRIPTTYPE_PROPERTY });
					dto.getTestCaseScriptIds().add(vScript.getItemId().getUuidValue());

					if (vScript.isSnapshot())
					{
						dto.getTestCaseScriptNames().add(script.getName() + " (" + vScript.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

					}
					else
					{
						dto.getTestCaseScriptNames().add(script.getName());
					}
					
					SimpleExtensionType type = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
					dto.getTestCaseScriptTypes().add(type.getId());
				}
			}
		}

		// The default script gets the same snapshot naming, and its type is reported by registry
		// id.
		IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
		IVersionedExecutionScript vScript = null;
		if (scripthandle != null)
		{
			vScript = (IVersionedExecutionScript) rSvc.fetchItem(scripthandle, null);
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScriptByProperty(vScript,
					new String[] {IExecutionScript.NAME_PROPERTY,
					IExecutionScript.SCRIPTTYPE_PROPERTY });
			if (vScript.isSnapshot())
			{
				dto.setDefaultScriptName(script.getName() + " (" + vScript.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			}
			else
			{
				dto.setDefaultScriptName(script.getName());
			}
			dto.setDefaultScriptId(vScript.getItemId().getUuidValue());
			SimpleExtensionType type = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
			dto.setDefaultScriptType(type.getId());

		}

		IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
		if (planHandle != null)
		{
			IVersionedTestPlan versionedPlan = (IVersionedTestPlan) rSvc.fetchItem(planHandle, null);

			ITestPlan plan = (ITestPlan) rSvc.fetchItem(versionedPlan.getTestPlan(), new String[] {
					ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY, ITestPlan.SECTION_PROPERRTY });
			dto.setTestPlanName(plan.getName());
			dto.setTestPlanId(String.valueOf(plan.getId()));
			dto.setTestPlanVersionableItemId(versionedPlan.getItemId().getUuidValue());
			// Only the planResources section is copied, and the loop stops at the first match.
			for (ISection section : plan.getSections())
			{
				if ("com.ibm.rqm.planning.editor.section.planResources".equals(section //$NON-NLS-1$
						.getId()))
				{
					SectionDTO sectionDto = sectionToDTO(section);
					dto.getTestPlanSections().add(sectionDto);
					break;
				}
			}
		}

		ITestPhaseHandle phaseHandle = executionWorkItem.getPhase();
		// itemExists is checked before the phase is read. A phase state that still cannot be found
		// leaves the name and id unset.
		if (phaseHandle != null && rSvc.itemExists(phaseHandle))
		{
			ITestPhase phase = null;
			try {
				phase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionWorkItem, rSvc);
				dto.setPhaseName(phase.getName());
				dto.setPhaseItemId(phase.getItemId().getUuidValue());
			} catch (ItemNotFoundException e) {
				/* if the phase is not found we skip it and do not fill it in the DTO */
			}
		}

		if (resolveDefects)
		{

			// Get the Links
			Collection<ILink> blockingDefectLinks = getTestcaseExecutionRecordService().findLinks(executionWorkItem,
					LinkEndpoints.TER_BLOCKING_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

			// For Each Link Get the Defect work item
			for (ILink link : blockingDefectLinks)
			{
				createTestArtifactWorkItemDTO(link);
				Object object = link.getSourceRef().resolve();
				if (object instanceof IWorkItemHandle)
				{

					IWorkItemHandle handle = (IWorkItemHandle) link.getSourceRef().resolve();

					UIItemConverter converter = UIItemConverter.getInstance(getService(IAuditableServer.class), getLocale());
					IWorkItem workItem = (IWorkItem) rSvc.fetchItem(handle, WORKITEM_PROFILE.getPropertiesArray());
					WorkItemSummaryDTO resolvedWIDTO = converter.getSummaryDTOforWorkItem(workItem, WORKITEM_PROFILE, false);

					dto.getDefectIds().add(String.valueOf(resolvedWIDTO.getId()));
					dto.getDefectNames().add(String.valueOf(resolvedWIDTO.getSummary()));
					dto.getDefectIResolutions().add(String.valueOf(resolvedWIDTO.getResolutionName()));
					dto.getDefectIStates().add(String.valueOf(resolvedWIDTO.getStateName()));
					dto.getDefectIStateIDs().add(String.valueOf(resolvedWIDTO.getState()));
				}
			}
		}

		AssetConfigurationHandle confH = executionWorkItem.getConfiguration();
		// Both the configuration's item id and its display name are filled.
		if (confH != null)
		{
			dto.setConfigId(confH.getItemId().getUuidValue());
			dto.setConfigName(ExecutionRestServiceUtil.getConfigurationName(rSvc, confH));

		}

		// Add the current Result
		IExecutionResultHandle resultH = executionWorkItem.getCurrentResult();
		// First pass at the current result: it is included only when its archived flag matches the
		// record's, for example both archived or both not. It fills the script id, state name and
		// id, a start time taken from the result's modified date, and the item id.
		if (resultH != null)
		{
			IExecutionResult currentResult = (IExecutionResult) rSvc.fetchItem(resultH, null);
			
			// Check for the current result if the ER current result is archived only if the ER is archived, otherwise DO NOT include the archived current result
			if(currentResult.isArchived() == executionWorkItem.isArchived()) {

				IVersionedExecutionScriptHandle currentResultScriptHandle = currentResult.getVScript();			
				if(currentResultScriptHandle != null) {
					IVersionedExecutionScript vCurrentResultScript = (IVersionedExecutionScript) rSvc.fetchItem(currentResultScriptHandle,null);
					dto.setCurrentResultScriptId(vCurrentResultScript.getItemId().getUuidValue());
				}			

				if(currentResult.getState()!=null) {
					IExecutionResultState state = (IExecutionResultState) rSvc.fetchItem(currentResult.getState(),IRepositoryItemService.COMPLETE);

					if(state!=null) {
						dto.setCurrentResultStateName(state.getName());
						dto.setCurrentResultStateId(state.getId());
					}
				}		
				
				dto.setCurrentResultStartTime(Long.valueOf(currentResult.modified().getTime()).toString());
				dto.setCurrentResultItemId(currentResult.getItemId().getUuidValue());
				
			}
		}

		// The current adapter request is always looked up here, unlike in the full DTO where it is
		// optional.
		IAdapterRequestService adapterSvc = getService(IAdapterRequestService.class);
		IExecutionRequest request = adapterSvc.findTERCurrentRequest(executionWorkItem.getProjectArea(),
				executionWorkItem);

		if (request != null)
		{
			dto.setCurrentRequestId(Integer.toString(request.getId()));

		}

		if (!RestUtils.isParameterSet(dto.getCurrentResultItemId()))
		{
			// No current result was set above; retry with the archive rules below.
			IExecutionResultHandle currentResultHandle = executionWorkItem.getCurrentResult();
			
			// Covers the mismatched archive cases. For an archived record with an unarchived
			// result, the first pass skips the result and this pass adds it. An unarchived record
			// with an archived result gets it only when the record is cloned for a snapshot.
			if (currentResultHandle != null) {
				IExecutionResult currentResult = (IExecutionResult) rSvc.fetchItem(currentResultHandle, null);
				
				// Only include the current result if the current result is not archived, or if the ER is cloned for a snapshot
				if( !currentResult.isArchived() || 
						/* If the ER is clonedForSnapshot then it wont be archived, and its current result will also be clonedForSnapshot i.e. from Snapshot, so they must be added */
						((TestcaseExecutionRecord) executionWorkItem).isClonedForSnapshot()){
							
							IVersionedExecutionScriptHandle currentResultScriptHandle = currentResult.getVScript();
							if(currentResultScriptHandle != null) {
								IVersionedExecutionScript vCurrentResultScript = (IVersionedExecutionScript) rSvc.fetchItem(currentResultScriptHandle,null);
								getService(IExecutionScriptService.class).getExecutionScript(vCurrentResultScript);
								dto.setCurrentResultScriptId(vCurrentResultScript.getItemId().getUuidValue());
							}
			
							if(currentResult.getState()!=null) {
								IExecutionResultState state = (IExecutionResultState) rSvc.fetchItem(currentResult.getState(),IRepositoryItemService.COMPLETE);
			
								if(state!=null) {
									dto.setCurrentResultStateName(state.getName());
									dto.setCurrentResultStateId(state.getId());
								}
							}
							
							dto.setCurrentResultStartTime(Long.valueOf(currentResult.modified().getTime()).toString());
							dto.setCurrentResultItemId(currentResult.getItemId().getUuidValue());
						}
			}
					
		}

		if (resolveResults)
		{
			IExecutionResultRestService.ParamsToExecResultDTO params = new IExecutionResultRestService.ParamsToExecResultDTO();
			params.resolveDefects = resolveDefects;

			IExecutionResultRestService errSvc = getService(IExecutionResultRestService.class);

			ItemsVisitor iv = new ItemsVisitor() {
				@Override
				public void processItems(IItem[] items) throws TeamRepositoryException
				{
					List<IExecutionResult> ERs = new ArrayList<IExecutionResult>(items.length);
					//Add the result only if the ER is not archived. If ER is archived, then all the results must be archived
					for (IItem item : items) {
						IExecutionResult er = (IExecutionResult) item;
						/*
						 * Don't add archived Results to the DTO, only add archived Results, if ER is archived So
						 * filter the Archived results.
						 */
						if (!er.isArchived() || er.isClonedForSnapshot()
								|| executionWorkItem.isArchived() && (er.isArchived()))
						{
							ERs.add((IExecutionResult) item);
						}
					}

					// toSummaryDTO runs once per array handed to processItems and is skipped when
					// filtering left nothing.
					int totalERs = ERs.size();
					if (totalERs > 0)
					{
						ExecutionResultSummaryDTO dtos[] = errSvc.toSummaryDTO(
								ERs.toArray(new IExecutionResult[totalERs]), params);
						dto.getResults().addAll(Arrays.asList(dtos));
					}
				}
			};

			IExecutionResultService resultSvc = getService(IExecutionResultService.class);
			IExecutionResultHandle[] erhs = resultSvc.findExecutionResultWithTestcaseExecutionRecord(
					(ITestcaseExecutionRecordHandle) executionWorkItem.getItemHandle(), true,
					executionWorkItem.getProjectArea());
			iv.fetchAndProcess(erhs, rSvc);

		}

		return dto;
	}
	private ITestcaseExecutionRecordService getTestcaseExecutionRecordService()
	{
		return getService(ITestcaseExecutionRecordService.class);
	}
	
	private ITestCaseService getTestCaseService()
	{
		return getService(ITestCaseService.class);
	}

	/**
	 * Runs or records one execution of a record. With params.state set, the outcome is recorded
	 * directly: no adapter request is made and the default script is ignored. Otherwise a request
	 * is created, or the one named by requestId is reused. A result is created here only for
	 * manual or script-less runs that have no request result yet, and for any recorded outcome;
	 * the new result becomes the record's current result.
	 */
	public ExecutionDTO postExecuteDTO(ParametersPostExecute params) throws TeamRepositoryException{
		if ( !RestUtils.isParameterSet(params.projectAreaItemId) ) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		
		IPermissionService permSvc = getService(IPermissionService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		//check the project access
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.planning.testcase.execute", "execute");
		if ( params.ewiItemId == null )
			throw new TeamRepositoryException("Required parameter ewiItemId is missing to execute it");
		
		ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle)getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, params.ewiItemId, params.ewiStateId);
		ITestcaseExecutionRecord ter = null;
		// A given ewiStateId reads that state of the record. A null fetch result ends the call
		// with null.
		if ( params.ewiStateId!=null ) {
			ter = (ITestcaseExecutionRecord)rSvc.fetchState(ewiHandle,null);
		}
		else {
			ter = (ITestcaseExecutionRecord)rSvc.fetchItem(ewiHandle,null);
		}
		if ( ter==null )
			return null;
		// A given state means the outcome is recorded without running anything.
		boolean executeWithoutExecution = (params.state!=null);
		
		IVersionedExecutionScript vScript = null;		
		// An explicit script wins. Otherwise the record's default script is used only for a real
		// execution.
		if ( params.scriptItemid!=null ) {
			IVersionedExecutionScriptHandle scriptHandle = (IVersionedExecutionScriptHandle)getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.scriptItemid, null);
			vScript = (IVersionedExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(scriptHandle, null);
		}
		else if ( !executeWithoutExecution && ter.getVDefaultScript()!=null ){
			vScript = (IVersionedExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(ter.getVDefaultScript(), null);
		}
		IExecutionScript script = null;
		if ( vScript!=null )
			script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
		ExecutionDTO dto = RestFactory.eINSTANCE.createExecutionDTO();
		IExecutionRequest request = null;
		if ( !executeWithoutExecution ){
			// helperCreateExecutionRequest returns null when there is no script, which leaves
			// request null and lets a script-less result be created below.
			if (params.requestId == null) {
				// create the request
				request = helperCreateExecutionRequest(ter, vScript, params.adapterItemId, projectArea, params.reservationUUIDs, params.variableJson, params.appendVariableMap, params.buildRecordItemId, params.executionTaskId);
			} else {
				request = getService(IAdapterRequestService.class).findRequestById(params.requestId, projectArea);
			}

			if (request != null){
				dto.setRequestId(request.getId());
			}
		}
		
		// a result is created here only for manual scripts (or no script) without an existing request result,
		// and for any execution recorded without running it
		if ( (script==null || script instanceof IManualExecutionScript) && (executeWithoutExecution || request==null || request.getTerResult()==null) ||
				script instanceof IRemoteExecutionScript && executeWithoutExecution ){			
			// Examples: a remote script without a state never gets a result here, and neither does
			// a manual script whose request already has a result. The request's build record, if
			// any, is copied onto the result.
			IBuildRecordHandle buildRecHandle = request != null ? request.getBuildRecord() : null;
			// create the result
			IExecutionResult execResult = helperCreateResult(rSvc, projectArea, ter, params, buildRecHandle, executeWithoutExecution);
			if ( execResult!=null ){
				// The request is marked taken and given the new result's id only for a real run
				// that has a request.
				if ( !executeWithoutExecution && request!=null ){
					// update the request
					request = helperUpdateExecutionRequest(request, execResult.getItemId().getUuidValue(), "com.ibm.rqm.executionframework.common.requeststate.taken");
				}
				// now update the ewi result
				ter = (ITestcaseExecutionRecord)ter.getWorkingCopy();
				// setEWICurrentResult is retried until it succeeds: on StaleDataException the
				// record is fetched again and a new working copy is tried. The loop keeps
				// repeating for as long as the save hits stale data.
				boolean done = false;
				while (!done){
					try{
						ExecutionRestServiceUtil.setEWICurrentResult(rSvc, ter, execResult);
						done = true;
					} catch (StaleDataException e) {
						// The Execution Work Item was changed by somebody else
						ter = (ITestcaseExecutionRecord) rSvc.fetchItem(ter, null).getWorkingCopy();
					}
				}
				// initialize the result with the id, the rest can be queried using the id.
				dto.setResultItemId(execResult.getItemId());
				// The full result DTO is added only on request. Otherwise the client gets the
				// result item id and can query the rest.
				if ( params.resolveResult ){
					IExecutionResultRestService.ParamsToExecResultDTO resultDtoParam = new IExecutionResultRestService.ParamsToExecResultDTO();
					resultDtoParam.resolveInlineImages = params.resolveInlineImages;
					dto.setResult(getService(IExecutionResultRestService.class).toDTO(new IExecutionResult[]{execResult}, resultDtoParam)[0]);
				}
			}
		}		
		return dto;
	}

	public void postCancelExecution(ParametersCancelExecution params) throws TeamRepositoryException {
		getService(IExecutionResultRestService.class).postCancelExecution(params);
	}

	/**
	 * Builds and saves a new execution result for the record. The script is chosen as in
	 * postExecuteDTO. With params.state, the result is finished in that state with an end time and
	 * step states mapped from it; otherwise it starts in progress with not-run steps. For a
	 * recorded outcome it also fills points and the variable map, and it needs the create action
	 * of the result save permission.
	 */
	private final IExecutionResult helperCreateResult(IRepositoryItemService rSvc, IProjectAreaHandle projectArea, ITestcaseExecutionRecord ter, ParametersPostExecute params, IBuildRecordHandle buildRecHandle, boolean executeWithoutExecution) throws TeamRepositoryException {
		if ( ter==null )
			throw new TeamRepositoryException("Testcase Execution Record is required to execute a testcase");

		// check the project access
		IPermissionService permSvc = getService(IPermissionService.class);
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.result.save", "create");
		
		IExecutionResultService resultSvc = getService(IExecutionResultService.class);			

		IVersionedExecutionScript vScript = null;		
		if ( params.scriptItemid!=null ) {
			IVersionedExecutionScriptHandle scriptHandle = (IVersionedExecutionScriptHandle)getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.scriptItemid, null);
			vScript = (IVersionedExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(scriptHandle, null);
		}
		else if ( !executeWithoutExecution && ter.getVDefaultScript()!=null ){
			vScript = (IVersionedExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(ter.getVDefaultScript(), null);
		}
		
		// A start time of 0 means not given and is replaced by the current time; the end time
		// below follows the same rule.
		IExecutionResult execResult = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
		execResult.setExecutionRecord(ter);
		TestArtifactCommon.setCreationDate(execResult);
		// set the start time
		if ( params.startTime!=0 )
			execResult.setStartTime(params.startTime);
		else
			execResult.setStartTime(System.currentTimeMillis());

		// Set the state
		IExecutionResultStateService resultStateSvc = getService(IExecutionResultStateService.class);
		String resultStepStateId = null;
		IExecutionResultState resultState = null;

		// An unknown state id fails the call before anything is saved.
		if ( params.state!=null ) {
			resultState = resultStateSvc.findStateById(params.state, projectArea);

			if ( resultState==null )
				throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionResultRestService_1", new Object[]{params.state}));

			execResult.setState(resultState);

			// fetch the corresponding step result state
			ExecutionStateExtensionType stepState = (ExecutionStateExtensionType)ExecutionRestServiceUtil.mapResultStateToStepResult(resultState);
			// Every generated step gets the step result state matching the result state.
			resultStepStateId = stepState.getId();

			// set the end time
			if ( params.endTime!=0 )
				execResult.setEndTime(params.endTime);
			else
				execResult.setEndTime(System.currentTimeMillis());
		}
		else {
			// set the execution result in progress
			IExecutionResultStateHandle stateHandle = ExecutionRestServiceUtil.getExecutionStateHandle(resultStateSvc, IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS, projectArea);
			// The project area's in-progress state, with every step starting as not run.
			execResult.setState(stateHandle);

			resultStepStateId = "com.ibm.rqm.execution.common.state.notrun";
		}
				
		execResult.setDocumentState(DocumentState.NEW_LITERAL);
	
		if ( vScript!=null ) {
			// The script state id comes from params when given, otherwise from the script's
			// version state. It decides which version of the script's steps is generated below.
			execResult.setVScript(vScript);
			execResult.setScriptState(params.scriptStateId!=null?params.scriptStateId.getUuidValue():vScript.getVersionStateId().getUuidValue());
		}

		// Without params.resultName, the result is named after the record.
		if ( params.resultName!=null ) {
			execResult.setName( params.resultName );
		}
		else {
			execResult.setName( ter.getName() );
		}

		execResult.setTestCase( ter.getTestCase() );
		if ( params.machine!=null )
			execResult.setMachine( params.machine );
		execResult.setWeight(ter.getWeight());
		if ( ter.getPhase()!=null )
			execResult.setPhase(ter.getPhase());
		if ( ter.getTestPlan()!=null )
			execResult.setVTestPlan(ter.getTestPlan());
		// An owner user id that finds no contributor leaves the result without an owner. With no
		// owner given, the caller becomes the owner.
		if ( params.owner!=null ){
			IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
			if (owner!=null)
				execResult.setOwner( owner );
		}
		else {
			execResult.setOwner(getAuthenticatedContributor());
		}

		execResult.setProjectArea( projectArea );

		// Add the result custom attributes if any
		if(params.execResultCustomAttributesJson != null) {
			processCustomAttributes(execResult, params.execResultCustomAttributesJson);
		}
		
		// Add the build record information if present
		if (buildRecHandle != null)
			execResult.setBuildRecord(buildRecHandle);
		
		IExecutionScript scriptState = null;
		if ( vScript!=null ){
			// fetch the script state
			IExecutionScriptHandle scriptStateH = (IExecutionScriptHandle)IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript().getItemId(), UUID.valueOf(execResult.getScriptState()));
			
			// The script is read at the state stored on the result, so the generated steps match
			// that version.
			scriptState = (IExecutionScript)(getService(IRepositoryItemService.class)).fetchState(scriptStateH, null);
			
			// fetch the datapool if any
			IItemReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(scriptStateH);
			ILinkServiceLibrary linkSvc = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
			ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", sourceRef).getAllLinksFromHereOn();
			if ( links.size() > 0 ) {
				// only the first link is used
				ILink link = links.iterator().next();
				IDatapoolHandle dpHandle = (IDatapoolHandle)link.getTargetRef().resolve();									
				execResult.setDatapool(dpHandle);
			}
			
			// Step results are generated before points are filled, since fillPointsByStep works
			// from them.
			generateStepResults(execResult,scriptState,resultStepStateId);
		}
		
		// Points follow the steps when there are any, otherwise the overall state. Variables come
		// from variableJson if given, otherwise from script, test case and, for a run inside a
		// result group, its suite. suiteVariableJson is applied last.
		if ( executeWithoutExecution ) {
			if ( execResult.getStepResults().size()>0 ) {
				ExecutionRestServiceUtil.fillPointsByStep(execResult,ter.getWeight(), getService(IQueryService.class));
			}
			else {
				ExecutionRestServiceUtil.fillPointsByState(execResult,ter.getWeight(),resultState);
			}

			// Create variable map
			Map<String, IVariableValue> resultMap = execResult.getVariableMap();
			// First, from the JSON
			if ( params.variableJson!=null ) {
				ExecutionVariableUtil.fromJsonToVariableMap(false, resultMap, params.variableJson);				
			}
			else {
				IVersionedTestCase vTestCase = (IVersionedTestCase)rSvc.fetchItem(ter.getTestCase(), null);
				// fetch the test case with its variable map
				ITestCase testCaseWithVarMap = (ITestCase)rSvc.fetchItem(vTestCase.getTestCase(),new String[]{ITestCase.VARIABLE_MAP_PROPERTY});
				ITestSuite ts = null;
				if ( params.ergItemId!=null ){
					// ergItemId leads to the suite through the result group, the suite execution
					// record and the versionable suite, each fetched in turn.
					IExecutionResultGroupHandle ergh = (IExecutionResultGroupHandle)IExecutionResultGroup.ITEM_TYPE.createItemHandle(params.ergItemId, null);
					IExecutionResultGroup erg = (IExecutionResultGroup)rSvc.fetchItem(ergh, null);
					ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord)rSvc.fetchItem(erg.getExecutionRecord(), new String[]{ITestSuiteExecutionRecord.VERSIONED_SUITE_PROPERTY});
					
					IVersionedTestSuite vts = (IVersionedTestSuite)rSvc.fetchItem(tser.getVSuite(), null);
					ts = (ITestSuite)rSvc.fetchItem(vts.getTestSuite(), new String[]{ITestSuite.VARIABLE_MAP_PROPERTY});
				}	
				ExecutionVariableUtil.populateVariableMap(resultMap, scriptState, testCaseWithVarMap, ts);
				
			}
			if ( params.suiteVariableJson!=null )
				ExecutionVariableUtil.fromJsonToVariableMap(false, resultMap, params.suiteVariableJson);
		}

		// The result is saved once, after generateStepResults saved its step results one by one.
		execResult = resultSvc.save(execResult);
		return execResult;
	}
	
	/**
	 * Posts a new EXECUTE request for the record and script through the adapter request REST
	 * service, returning null when no script is given. Remote scripts need an adapter id and pass
	 * their share prefix, paths, adapter-managed flag and properties as JSON. A marshalling
	 * failure is logged and the request goes out without properties.
	 */
	private IExecutionRequest helperCreateExecutionRequest(IExecutionRecord eRecord, IVersionedExecutionScriptHandle scriptHandle, UUID adapterId, IProjectAreaHandle projectArea, UUID[] reservationUUIDs, String variableJson, boolean appendVariableMap, UUID buildRecordItemId, UUID executionTaskId) throws TeamRepositoryException {
		IAdapterRequestRestService.ParamsPostRequest postParams = new IAdapterRequestRestService.ParamsPostRequest();

		postParams.isNew = true;
		postParams.progress = 0;
		postParams.projectAreaItemId = projectArea.getItemId().getUuidValue();

		postParams.executionTaskId = executionTaskId;

		IVersionedExecutionScript vScript = null;
		if ( scriptHandle!=null ){
			vScript = (IVersionedExecutionScript)getItemService().fetchItem(scriptHandle, null);
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
			postParams.requestType = "EXECUTE";
			postParams.isTaken = false;
			if ( script instanceof IRemoteExecutionScript ){
				if ( adapterId ==null )
					throw new TeamRepositoryException("AdapterId is required to execute remote script");
				postParams.selectedAdapterId = adapterId;				
				postParams.resourceSharePrefix = ((IRemoteExecutionScript) script).getSharePrefix();
				postParams.resourceFullPath = ((IRemoteExecutionScript) script).getFullPath();
				postParams.resourceRelativePath = ((IRemoteExecutionScript) script).getRelativePath();
				postParams.managedByAdapter = ((IRemoteExecutionScript) script).isManagedByAdapter();
				
				List<IPropertyEntry> remoteProperties = ((IRemoteExecutionScript) script).getProperties();
				List<IPropertyEntry> propertiesList = new ArrayList<IPropertyEntry>();
				if ( remoteProperties!=null && remoteProperties.size()>0 ){
					propertiesList.addAll(remoteProperties);
				}
				try {
					String properties = PropertyJSONUtil.createPropertiesJSONString(propertiesList);
					postParams.propsJsonString = properties;
				} catch (MarshallingException e) {
					LogUtils.error("com.ibm.rqm.execution.service", e, "TESTCASE_EXEC_RECORD_REST_SVC_ERROR2", new Object[]{e.getMessage()});
				}
			}
			
			// the list of Adapter pool reservations
			if ( reservationUUIDs!=null )
				postParams.reservationUUIDs = reservationUUIDs;
			
			// New requests start at index 0, not taken, with progress 0.
			postParams.index = 0;
			postParams.ewiItemId = eRecord.getItemId().getUuidValue();
			postParams.scriptItemId = vScript.getItemId().getUuidValue();
			postParams.buildRecordItemId = buildRecordItemId;
			// appendVariableMap is passed only together with a variable JSON.
			if (variableJson != null) {
				postParams.variableJson = variableJson;
				postParams.appendVariableMap = appendVariableMap;
			}

			IAdapterRequestRestService requestSvc = getService(IAdapterRequestRestService.class);

			// Create a request for the Adapter
			IExecutionRequest request = requestSvc.postCreateRequest(postParams);
			return request;
		}
		return null;
	}
	
	/**
	 * Updates an existing request (isNew false) by id, setting its result id and state through the
	 * same post call that creates requests.
	 */
	private IExecutionRequest helperUpdateExecutionRequest(IExecutionRequest request, String resultItemId, String state) throws TeamRepositoryException{
		IAdapterRequestRestService.ParamsPostRequest paramsRequest = new IAdapterRequestRestService.ParamsPostRequest();
		paramsRequest.isNew = false;
		paramsRequest.id = request.getId();
		paramsRequest.projectAreaItemId = request.getProjectArea().getItemId().getUuidValue();		
		paramsRequest.resultItemId = resultItemId;
		paramsRequest.state = state;
		return (getService(IAdapterRequestRestService.class)).postCreateRequest(paramsRequest);
	}
    /**
     * Per-keyword data kept for one generateStepResults call, so each keyword is fetched once
     * however often it appears across elements and iterations. It holds the keyword, its default
     * script, and the column map and records of the keyword's datapool when the steps need them.
     */
    final class KeywordCache {
    	
    	IKeyword keyword;
    	IExecutionScript keywordScript;
    	/**
    	 * Column name to index in the keyword's datapool. It stays null when no datapool values
    	 * are attached, and addKeywordSteps then skips substitution.
    	 */
    	Map<String, Integer> keyDatapoolMap;
    	List<RecordDTO> keyDatapoolRecords;
    	
    }
    
	/**
	 * Adds step results to the result: one pass over the manual script's elements per datapool
	 * record, with keywords expanded by addKeywordSteps. Non-manual scripts get only the iteration
	 * count and no steps. Each step result is saved on its own before it is added.
	 */
	private void generateStepResults(IExecutionResult resultWorkingCopy, IExecutionScript scriptState, String resultStepStateId) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IDatapoolHandle datapoolH = null;
		boolean isDatapool = false;
		// One iteration without a datapool; with one, one iteration per record.
		int iterations = 1;
		List<RecordDTO> records = null;
		Map<String, Integer> datapoolIdAndColumnMap = new HashMap<String, Integer>();
		Map<UUID, KeywordCache> keywordMap = new HashMap<UUID, KeywordCache>();
				
		//datapool variables
		if (resultWorkingCopy.getDatapool() != null) {
			isDatapool = true;
			datapoolH = resultWorkingCopy.getDatapool();
			IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
			datapoolParam.isDataRequired = true;
			datapoolParam.isIterationRequired = true;
			datapoolParam.includeArchived = false;
			datapoolParam.itemId = datapoolH.getItemId().getUuidValue();
			IDatapoolRestService dpSvc = getService(IDatapoolRestService.class);
			DatapoolDTO[] datapools = dpSvc.getDatapoolDTOs(datapoolParam); 
			
			//Check if the datapool could be fetched
			if (datapools == null || datapools.length == 0) {
				isDatapool = false;
			} else {
				List<VariableDTO> variables = datapools[0].getVariables();
			
				records = datapools[0].getRecords();
				iterations = records.size();
				// More records than STEP_RESULT_MAX_LIMIT fail the execution instead of creating
				// that many step sets.
				if (iterations > ITestcaseExecutionRecordRestService.STEP_RESULT_MAX_LIMIT) {
					throw new TeamRepositoryException(MessageFormat.format(Messages.getClientString("TestcaseExecutionRecordRestService.19"), new Object[] {Integer.valueOf(ITestcaseExecutionRecordRestService.STEP_RESULT_MAX_LIMIT)}));
				}
				Integer datapoolIndex = 0;
				// Column indexes follow the variable order: variables user and pwd give user→0 and
				// pwd→1.
				for (VariableDTO variableDTO : variables) {
					datapoolIdAndColumnMap.put(variableDTO.getName(), datapoolIndex);
					datapoolIndex = datapoolIndex + 1;
				}
			}
		}	
		
		resultWorkingCopy.setIterations(iterations);
		
		boolean datapoolUsed = false;
		if (scriptState instanceof IManualExecutionScript) {
			ILinkService lSvc = getService(ILinkService.class);
			ILinkServiceLibrary linkSvc = lSvc.getServiceLibrary(ILinkServiceLibrary.class);
			
			IManualExecutionScript manual = (IManualExecutionScript) scriptState;
			List<IExecutionElement> elements = manual.getElements();
			// Marks which top-level elements carry a datapool link; only their text gets values
			// substituted.
			boolean [] datapoolUsedElements = new boolean[elements.size()];
			
			Map<UUID, boolean[]> keywordDatapoolUseMap = new HashMap<UUID, boolean[]>();
			// Only with a datapool. Each keyword is checked once through
			// updateDpUseInKeyowrsAndCheckIfMainDpUsedInKeyword, and plain elements count when
			// they have an executionElement datapool link.
			if (isDatapool) {
				
				int elementIndex = 0;
				for (IExecutionElement element : elements) {
					IItemHandle keywordH = element.getKeyword();
					if (keywordH != null) {
						
						if (keywordDatapoolUseMap.get(keywordH.getItemId()) == null) {
							if (updateDpUseInKeyowrsAndCheckIfMainDpUsedInKeyword(rSvc, linkSvc, keywordDatapoolUseMap, element, datapoolH)) {
								datapoolUsed = true;
							}
						}
					} else {
						IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(element);
						int size = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionElement", sourceRef)
								.getResultSize();
						if (size > 0) {
							datapoolUsedElements[elementIndex] = true;
							datapoolUsed = true;
						}
					}
					elementIndex = elementIndex + 1;
				}
				if (!datapoolUsed) {
					//No step uses the datapool, so a single iteration is enough
					iterations = 1;
					resultWorkingCopy.setIterations(iterations);
				}
			}
			
			RecordDTO recordDTO = null;
			IExecutionScriptService scriptSvc = null;
			// Example: 3 records and a script of 2 plain steps using the datapool give 6 step
			// results, each pair filled from one record.
			for (int iter = 0; iter < iterations; iter++) {
				
                if(isDatapool)
                {
				    // records is non-null here, because isDatapool stays true only after the
				    // records were read.
				    recordDTO = records.get(iter);
                }
				
				int elementIndex = 0;
				for (IExecutionElement executionElement : elements) {
					IItemHandle keywordItemH = executionElement.getKeyword();
					if (keywordItemH != null) {
						
						UUID keywordItemId = keywordItemH.getItemId();
						
						KeywordCache keyCache = keywordMap.get(keywordItemId);
						
						// On the first sight of a keyword, it and its default script are fetched
						// and cached. If the script is manual with a datapool link, the main
						// datapool's map and records are reused when it is the same datapool.
						// Another datapool is fetched (archived records included) only when
						// keywordDatapoolUseMap holds an entry for the keyword.
						if (keyCache == null) {
						
							IExecutionScript keywordScript = null;
							IDatapoolHandle keyDatapoolH = null;
							IKeyword keyword = null;
							
							IKeywordHandle keyH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(keywordItemH.getItemId(), null);
							keyword = (IKeyword) rSvc.fetchItem(keyH, IRepositoryItemService.COMPLETE);
							
							keyCache = new KeywordCache();
							keywordMap.put(keywordItemId, keyCache);
							keyCache.keyword = keyword;
							
							IVersionedExecutionScriptHandle vScriptH = keyword.getVDefaultScript();
							if (scriptSvc == null) {
								scriptSvc = getService(IExecutionScriptService.class);
							}
							
							keywordScript = scriptSvc.getExecutionScriptByHandle(vScriptH);
							
							keyCache.keywordScript = keywordScript;
							
							if (keywordScript instanceof IManualExecutionScript ) {
								IReference reference = linkSvc.referenceFactory().createReferenceToItem(keywordScript);
						         
								ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", reference).getAllLinksFromHereOn();
						         
						       
								if(links.size() > 0)
						        {
						        	ILink link = links.iterator().next();
						        	IReference targetRef = link.getTargetRef();
						        	
						        	keyDatapoolH = (IDatapoolHandle)targetRef.resolve();
						        	
						        	if (datapoolH != null && keyDatapoolH.sameItemId(datapoolH)) {
                                        keyCache.keyDatapoolMap = datapoolIdAndColumnMap;
                                        keyCache.keyDatapoolRecords = records;
                                    } else {
                                    	boolean usesDatapool = keywordDatapoolUseMap.get(keyword.getItemId()) != null;
										if (usesDatapool) {
                                            
                                            IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
                                            datapoolParam.isDataRequired = true;
                                            datapoolParam.isIterationRequired = true;
                                            datapoolParam.includeArchived = true;
                                            datapoolParam.itemId = keyDatapoolH.getItemId().getUuidValue();
                                            DatapoolDTO[] datapools = getService(IDatapoolRestService.class).getDatapoolDTOs(datapoolParam); 
                                            
                                            List<VariableDTO> variables = datapools[0].getVariables();
                                            
                                            List<RecordDTO> keyRecords = datapools[0].getRecords();
                                            Integer datapoolIndex = 0;
                                            Map<String, Integer> keyDatapoolIdAndColumnMap = new HashMap<String, Integer>();
                                            // Same column numbering as for the main datapool, in
                                            // variable order.
                                            for (Iterator<VariableDTO> keyIter = variables.iterator(); keyIter.hasNext(); datapoolIndex = datapoolIndex.intValue() + 1) {
                                                VariableDTO variableDTO = keyIter.next();
                                                
                                                keyDatapoolIdAndColumnMap.put(variableDTO.getName(), datapoolIndex);
                                            }
                                           
                                            keyCache.keyDatapoolMap = keyDatapoolIdAndColumnMap;
                                            keyCache.keyDatapoolRecords = keyRecords;
                                        }
                                    }
						           
						        }
						        
							}
						}
						
						// The keyword's element flags may be null when no datapool was checked for
						// it; addKeywordSteps reads them only when the cache holds a datapool map.
						addKeywordSteps(rSvc, resultWorkingCopy, executionElement, keyCache, iter, resultStepStateId, keywordDatapoolUseMap.get(keywordItemId));
						
					} else {
					
						// Plain steps copy type, comment, compare and attachments, and their times
						// start at 0. Description and expected result are filled from the current
						// record when the element uses the datapool.
						IExecutionElementResult stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
						stepResult.setStepType(executionElement.getElementType());
						
						IContent description = executionElement.getContent();
						if (description != null) {
							
							String descr = fromIContent(description);
							if (datapoolUsed && datapoolUsedElements[elementIndex]) {	
									descr = replaceDatapool(descr, datapoolIdAndColumnMap, recordDTO);
							}
							stepResult.setDescription(createIContent(descr, "text/plain"));
						} 
						
						IContent expResult = executionElement.getExpectedResult();
						if (expResult != null) {
							String expectedResult = fromIContent(expResult);
							if (datapoolUsed && datapoolUsedElements[elementIndex]) {
								expectedResult = replaceDatapool(expectedResult, datapoolIdAndColumnMap, recordDTO);
							}
							stepResult.setExpectedResult(createIContent(expectedResult, "text/plain"));
						} 
						stepResult.setKeywordType(KeywordStepType.NOTKEYWORD_LITERAL);
						stepResult.setStartTime(0);
						stepResult.setEndTime(0);
						stepResult.setResult(resultStepStateId);
						stepResult.setComment(executionElement.getComment());
						stepResult.setCompare(executionElement.getCompare());
						stepResult.getAttachments().addAll(executionElement.getAttachments());
						
						// The saved item, not the draft, is added to the result.
						stepResult = (IExecutionElementResult) rSvc.saveItem(stepResult);
						
						resultWorkingCopy.getStepResults().add(stepResult);
						
					} 
					// elementIndex stays aligned with datapoolUsedElements.
					elementIndex ++;
				}
		    }
			
		}
		
	}
	
	/**
	 * Expands one keyword element. A manual keyword gives a header step named after the keyword,
	 * then one step per keyword element: nested keywords appear by name only, and other steps take
	 * datapool values from record iter of the keyword's datapool. Any other keyword script is
	 * handled as remote and gives a single step carrying the script id and state id as properties.
	 */
	private void addKeywordSteps(IRepositoryItemService rSvc, IExecutionResult resultWorkingCopy, IExecutionElement executionElement, KeywordCache keyCache, int iter, String resultStepStateId, boolean[] datapoolUsedElements) throws TeamRepositoryException {
		
		if (keyCache.keywordScript instanceof IManualExecutionScript) {
			
			IManualExecutionScript manualScript = (IManualExecutionScript) keyCache.keywordScript;
			List<IExecutionElement> elements = manualScript.getElements();
			
			//Add execution element 
			IExecutionElementResult keyStepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
			keyStepResult.setStepType(executionElement.getElementType());
			keyStepResult.setDescription(createIContent(keyCache.keyword.getName(), "text/plain"));
			keyStepResult.setKeywordType(KeywordStepType.MANUALKEYWORD_LITERAL);
			keyStepResult.setStartTime(0);
			keyStepResult.setEndTime(0);
			
			keyStepResult.setResult(resultStepStateId);
			
			//Save the keyword step
			keyStepResult = (IExecutionElementResult) rSvc.saveItem(keyStepResult);
				
			//Add the keyword result
			resultWorkingCopy.getStepResults().add(keyStepResult);
			
			int index=0;
			//iterate over the element of the keyword
			for (IExecutionElement keyElement : elements) {
				IExecutionElementResult stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
				stepResult.setStepType(keyElement.getElementType());
				stepResult.setComment(keyElement.getComment());
				stepResult.setCompare(keyElement.getCompare());
				stepResult.setStartTime(0);
				stepResult.setEndTime(0);
				stepResult.setResult(resultStepStateId);
                stepResult.getAttachments().addAll(keyElement.getAttachments());
				
				IItemHandle nestedKeyH = keyElement.getKeyword();
				if (nestedKeyH != null) {
					IKeyword nestedKeyword = (IKeyword) rSvc.fetchItem(nestedKeyH, new String[] {IKeyword.NAME_PROPERTY});
					stepResult.setDescription(createIContent(nestedKeyword.getName(), "text/plain"));
					stepResult.setKeywordType(KeywordStepType.NESTEDKEYWORD_LITERAL);
				} else {
					
					IContent keyContent = keyElement.getContent();
					if (keyContent != null) {
						String description = fromIContent(keyContent);
                        // If the keyword's datapool has fewer records than there are iterations, a
                        // warning is logged and the text stays unsubstituted. For example, a
                        // keyword datapool of 2 records on the third iteration.
                        if (keyCache.keyDatapoolMap != null && datapoolUsedElements[index]) {
                        	try {
                                RecordDTO record = keyCache.keyDatapoolRecords.get(iter);
                                description = replaceDatapool(description, keyCache.keyDatapoolMap, record);
                        	}
                        	catch (IndexOutOfBoundsException e){
                        		getLog().warn(MessageFormat.format(Messages.getClientString("TestcaseExecutionRecordRestService.21"), resultWorkingCopy.getName())); //$NON-NLS-1$
                        	}
                        }
						stepResult.setDescription(createIContent(description, "text/plain"));
					}
					
					IContent expectedResult = keyElement.getExpectedResult();
					if (expectedResult != null) {
						String sExpectedResult = fromIContent(expectedResult);
                        if (keyCache.keyDatapoolMap != null && datapoolUsedElements[index]) {
                        	try {
                                RecordDTO record = keyCache.keyDatapoolRecords.get(iter);
                                sExpectedResult = replaceDatapool(sExpectedResult, keyCache.keyDatapoolMap, record);
                        	}
                        	catch (IndexOutOfBoundsException e){
                        		getLog().warn(MessageFormat.format(Messages.getClientString("TestcaseExecutionRecordRestService.21"), resultWorkingCopy.getName())); //$NON-NLS-1$
                        	}
                        }
						stepResult.setExpectedResult(createIContent(sExpectedResult, "text/plain"));
					}
					stepResult.setKeywordType(KeywordStepType.KEYWORDSTEP_LITERAL);
				}
				
				stepResult = (IExecutionElementResult) rSvc.saveItem(stepResult);
				
				resultWorkingCopy.getStepResults().add(stepResult);
				// index stays aligned with the keyword's per-element datapool flags.
				index++;
			}
			
		} else {
			
			IRemoteExecutionScript remoteScript = (IRemoteExecutionScript) keyCache.keywordScript;
			IExecutionElementResult stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
			stepResult.setStepType(IManualExecutionScript.KEYWORD_ELEMENT_TYPE);
			stepResult.setStartTime(0);
			stepResult.setEndTime(0);
			stepResult.setKeywordType(KeywordStepType.REMOTEKEYWORD_LITERAL);
			stepResult.setResult(resultStepStateId);
			
			stepResult.setDescription(createIContent(keyCache.keyword.getName(), "text/plain"));
			// The remote keyword's script id and state id travel as properties typed "keyword".
			IPropertyEntry propObject = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
			propObject.setKey("scriptId");
			propObject.setValue(String.valueOf(remoteScript.getId()));
			propObject.setPropertyType("keyword");
			stepResult.getProperties().add(propObject);
			
			propObject = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
			propObject.setKey("scriptStateId");
			propObject.setValue(remoteScript.getStateId().getUuidValue());
			propObject.setPropertyType("keyword");
			stepResult.getProperties().add(propObject);
			
			stepResult = (IExecutionElementResult) rSvc.saveItem(stepResult);		
			resultWorkingCopy.getStepResults().add(stepResult);
		}
		
	}
	
	/**
	 * Replaces each variable button in rich text with the matching cell value in bold. A button
	 * counts as a variable when name="variable" appears before its closing tag. Its trimmed,
	 * HTML-unescaped label is looked up in the column map, and an unknown label gives "?". With
	 * user→0 and cells [alice], `Log in as <button name="variable">user</button>` becomes `Log in
	 * as <b>alice</b>`.
	 */
	private String replaceDatapool(String description, Map<String, Integer> datapoolIdAndColumnMap, RecordDTO record) throws TeamRepositoryException {
		
		// Null text or no record (no datapool) returns the text untouched.
		if (description == null || record == null) {
			return description;
		}
		String VARIABLE = "name=\"variable\"";
		String openingButtonTag = "<button";
		String closingButtonTag = "</button>";
		
		// Passed through Util's unescaping first so the tags can be found, and converted back with
		// escapeAsUnicode only on the path that reaches the end.
		description = Util.unEscapeURL(description);
		description = Util.unEscapeUnicode(description);
		
		if (description.trim().length() == 0) {
			return description;
		}

		// Upper-case markup is recognized only when no lower-case <button occurs; that form is
		// then expected to use the unquoted name=variable.
		int startIndex = description.indexOf(openingButtonTag);
		if (startIndex == -1) {
			startIndex = description.indexOf("<BUTTON");
			if (startIndex != -1) {
				openingButtonTag = "<BUTTON";
				closingButtonTag = "</BUTTON>";
				VARIABLE = "name=variable";
			}
		}
		if (startIndex == -1) {
			return description;
		} 
		
		
		while (startIndex > -1) {
			int endButtonIndex = description.indexOf(closingButtonTag, startIndex);
			int endIndex =  endButtonIndex + closingButtonTag.length();
			// A self-closing button ends at the next "/>". With neither ending, the text is
			// returned as it stands.
			if (endButtonIndex == -1) {
				// Could be a self-closing button tag
				String CKEDITOR_ENDTAG = "/>";
				endButtonIndex = description.indexOf(CKEDITOR_ENDTAG, startIndex);
				if (endButtonIndex == -1) {
					// return the description as it is because of bad HTML
					return description;
				}
				endIndex = endButtonIndex + CKEDITOR_ENDTAG.length();
			}
			int varIndex = description.indexOf(VARIABLE, startIndex);
			if(varIndex !=-1 && varIndex <= endButtonIndex )
			{
				// The label is the text between the last '>' before the closing tag and the
				// closing tag itself.
				String variable=description.substring(description.lastIndexOf(">", endButtonIndex)+1, endButtonIndex);
				
				
				variable = Util.unescapeHTML(variable.trim());
				
				String data = "?";
				Integer rowIndex = datapoolIdAndColumnMap.get(variable);
				if (rowIndex != null) {
					data = record.getCells().get(rowIndex).getValue();
				}
				
				description = new StringBuilder(description.substring(0, startIndex)).append("<b>").
						append(data).append("</b>").
						append(description.substring(endIndex)).toString();
				
				// After a replacement the search starts again from the beginning, since the text
				// changed length. A button that is not a variable is skipped by searching past its
				// end.
				startIndex = description.indexOf(openingButtonTag);
			}
			else
			{
				startIndex = description.indexOf(openingButtonTag, endIndex);
			}
		}
		

		description =  Util.escapeAsUnicode(description);
		return description;
	}

	/**
	 * Converts each fetched result with the given resolveDefects, skipping archived ones unless
	 * includeArchived is set.
	 */
	private ExecutionResultDTO[] executionResultsToDTO(IExecutionResultHandle[] resultHandles, final boolean resolveDefects, final boolean includeArchived ) throws TeamRepositoryException {
		
		
		final List<ExecutionResultDTO> resultDTOs = new ArrayList<ExecutionResultDTO>();
		
		ItemVisitor iv = new ItemVisitor() {
			
			public void processItem(IItem item) throws TeamRepositoryException {
				IExecutionResult executionResult = (IExecutionResult) item;
				
				if (!executionResult.isArchived() || includeArchived) {
					IExecutionResultRestService.ParamsToExecResultDTO dtoParams = new IExecutionResultRestService.ParamsToExecResultDTO();
					dtoParams.resolveDefects = resolveDefects;
					ExecutionResultDTO[] rdtos = TestcaseExecutionRecordRestService.this.getService(IExecutionResultRestService.class).toDTO(new IExecutionResult[]{executionResult}, dtoParams);
					resultDTOs.add(rdtos[0]);
				}
			}
		};
		
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		iv.fetchAndProcess(resultHandles, rSvc);
		
		return resultDTOs.toArray(new ExecutionResultDTO[resultDTOs.size()]);
	}

	/**
	 * Builds one map entry per test case of the project area, in the order the test case service
	 * returns them. Each entry lists that test case's records, optionally only those of
	 * params.owner, as DTOs without work items or results.
	 */
	public TestCaseEWIMapDTO[] getAllTCToEWIMaps(ParametersGetExecWorkItem params) throws TeamRepositoryException {
		if (! RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);

		ITestcaseExecutionRecord[] ewis = null;

		IVersionedTestCase[] testCases = getTestCaseService().findAllTestCasesAsVersionable(projectArea, params.includeArchived);
		TestCaseEWIMapDTO[] map = new TestCaseEWIMapDTO[testCases.length];
		ITestcaseExecutionRecordService terSvc = getService(ITestcaseExecutionRecordService.class);
		for (int i=0; i<testCases.length; i++){
			if (params.owner != null) {
				IContributorHandle owner = this.getService(IContributorService.class).fetchContributorByUserId(params.owner);
				ewis = terSvc.findAllExecutionWorkitemsByTestCaseAndOwner ((IVersionedTestCaseHandle) testCases[i].getItemHandle(), owner, params.includeArchived, projectArea);
			} else {
				ewis = terSvc.findAllExecutionWorkitemsByTestCase ((IVersionedTestCaseHandle) testCases[i].getItemHandle(), params.includeArchived, projectArea);
			}
			ITestCase _tc = (ITestCase) this.getItemService().fetchItem(testCases[i].getTestCase(), null);
			TestCaseEWIMapDTO mapDto = testCaseEWIMapToDTO(_tc, ewis);
			map[i] = mapDto;
		}
		return map;
	}


	/**
	 * The records are converted through ewisToDTO, so null records are dropped from the list.
	 */
	private TestCaseEWIMapDTO testCaseEWIMapToDTO (ITestCase testCase, ITestcaseExecutionRecord[] ewis) throws TeamRepositoryException{
		TestCaseEWIMapDTO mapDto = RestFactory.eINSTANCE.createTestCaseEWIMapDTO();
		mapDto.setId (testCase.getId());
		mapDto.setTestCaseItemId (testCase.getItemId().getUuidValue());
		mapDto.setTestCaseName (testCase.getName());
		ParametersToExecWorkItemDTO dtoParam = new ParametersToExecWorkItemDTO();
		dtoParam.resolveResults = false;
		dtoParam.resolveWorkItems = false;
		mapDto.getEwiList().addAll (Arrays.asList (this.ewisToDTO(ewis, dtoParam)));

		return mapDto;
	}

	/**
	 * Returns the summary of one record by item id, or null when no item id is given. The record
	 * must belong to params.projectAreaItemId, or an error is thrown. params.resolveWorkItems is
	 * passed as the resolveDefects flag.
	 */
	public ExecutionWorkItemSummaryDTO getExecutionWorkItemByItemId(ParametersGetExecWorkItem params) throws TeamRepositoryException {

		if (params.itemId != null) {
			ITestcaseExecutionRecordHandle workItemHandle = (ITestcaseExecutionRecordHandle) this.getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, params.itemId,
					params.ewiStateId);
			if (workItemHandle != null) {
				ITestcaseExecutionRecord executionWorkItem = (ITestcaseExecutionRecord) this.getItemService().fetchItem(workItemHandle, null);
				if (!executionWorkItem.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
					throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6"));
				}
				ExecutionWorkItemSummaryDTO dto = this.executionWorkItemToSummaryDTO(executionWorkItem, params.resolveWorkItems, params.resolveResults);
				return dto;
			}
		}
		return null;
	}

	/**
	 * Sets the archived flag on the records of the given test cases, after checking the archive
	 * action once for the project area. params.archive is passed both to the lookup and as the new
	 * flag value.
	 */
	public int postArchiveEWIsForTCs(ParamsArchiveEWIsForTC params) throws TeamRepositoryException {
		int nModified = 0;
		if (! RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		this.getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", "archive");

		if (params.testCaseItemIds != null){
			IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
			ITestcaseExecutionRecord[] ewis = this.getTestcaseExecutionRecordService().findAllExecutionWorkitemsByTestCases(params.testCaseItemIds, params.archive, projectArea);
			for (ITestcaseExecutionRecord ewi:ewis){
				archiveEWI (ewi, params.archive, rSvc);
			}
		}
		return nModified;
	}

	/**
	 * Archives or restores records given as one uuid or as a list, and returns how many actually
	 * changed. Records already in the requested state are skipped and not counted, and the call
	 * returns 0 when no uuid is given.
	 */
	public int postArchiveEWI (ITestcaseExecutionRecordRestService.ParamsArchive params) throws TeamRepositoryException {
		boolean multiple = RestUtils.isParameterSet(params.uuid_ewis);
		if (RestUtils.isParameterSet(params.uuid_ewi) || multiple){
			String[] uuids;
			String[] stateIds;
			if (multiple){
				uuids = params.uuid_ewis;
				stateIds = params.ewiStateIds;
			}else{
				uuids = new String[]{params.uuid_ewi};
				stateIds = new String[]{params.ewiStateId};
			}
			IProjectAreaHandle projectArea = null;
			IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
			IPermissionService pSvc = this.getService(IPermissionService.class);
			int nModified = 0;

			int nUuids = uuids.length;
			
			List<IItemHandle> handleList = new ArrayList<IItemHandle>();
			// State ids are used only when there is one per uuid. A shorter list is ignored
			// entirely: 3 uuids with 2 state ids fetch all three without states.
			if(stateIds == null || stateIds.length < uuids.length){
				stateIds = null;
			}
			for(int i=0; i<nUuids; ++i){
				String uuid = uuids[i];
				String stateId = stateIds == null ? null : stateIds[i];
								
				IItemHandle handle = getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, uuid, stateId);
				handleList.add(handle);
			}

			// fetch the records in chunks of 2048
			for(int cursor = 0; cursor < nUuids; cursor += 2048){
				int toIndex = Math.min(cursor + 2048, nUuids);
				IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);

				IItem[] items = rSvc.fetchItems(handleChunk, IRepositoryItemService.COMPLETE);
				int nItems = items.length;
				for(int i=0; i<nItems; ++i){
					ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord)items[i];
					if(params.archive != ewi.isArchived()){
						++nModified;
						
						IProjectAreaHandle projectArea2 = ewi.getProjectArea();
						// The archive permission is checked whenever a record's project area
						// differs from the last one checked, so a run of records from one area is
						// checked once.
						if (projectArea == null || ! projectArea2.getItemId().equals(projectArea.getItemId())){
							pSvc.assertPermissionProcessAreaHandle(projectArea2, "com.ibm.rqm.execution.ewi.save", "archive");
							projectArea = projectArea2;
						}

						archiveEWI(ewi, params.archive, rSvc);
					}
				}
			}
			return nModified;
		}

		return 0;
	}

	/**
	 * Saves the new flag on a working copy and removes the record from the index. Archiving also
	 * writes an audit event and archives every result found for the record, in chunks of 2048,
	 * each with its own audit event and index removal. Restoring touches only the record itself.
	 */
	private void archiveEWI(ITestcaseExecutionRecord ewi, boolean archive, IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		ewi = (ITestcaseExecutionRecord) ewi.getWorkingCopy();
		ewi.setArchived(archive);
		rSvc.saveItem(ewi);
		
		removeFromIndex(ewi);

		if (archive) {
			getService(IAuditEventService.class)
					.createItemArchivedEvent(ewi, getDisplayName(ewi));
			
			IExecutionResultHandle[] erhs = getService(IExecutionResultService.class)
			       .findExecutionResultWithTestcaseExecutionRecord((ITestcaseExecutionRecordHandle) ewi.getItemHandle(), false, ewi.getProjectArea());
			
			List<IExecutionResultHandle> erHandles = Arrays.asList(erhs);
			int nER = erHandles.size();
			for(int cursorER = 0; cursorER < nER; cursorER += 2048){
				int toIndexER = Math.min(cursorER + 2048, nER);
				IItemHandle[] handleChunkER = erHandles.subList(cursorER, toIndexER).toArray(new IItemHandle[toIndexER - cursorER]);

				IItem[] itemsER = rSvc.fetchItems(handleChunkER, IRepositoryItemService.COMPLETE);
				int nErChunk = itemsER.length;
                for(int j=0; j<nErChunk; ++j){
                	IExecutionResult er = (IExecutionResult) itemsER[j];
            		er = (IExecutionResult) er.getWorkingCopy();
            		er.setArchived(true);
            		rSvc.saveItem(er);
            		getService(IAuditEventService.class)
    					.createItemArchivedEvent(er, er.getId() + " (" + er.getName() + ")");
            		
            		removeFromIndex(er);
                }
			}
		}
	}


	private String getDisplayName(IExecutionRecord er) throws TeamRepositoryException{
		// For id 12 and name Login, this gives the History_ExecutionWorkItem text followed by "12
		// (Login)".
		return Messages.getClientString ("History_ExecutionWorkItem") + " " + er.getId() + " (" + er.getName() + ")";
	}

	/**
	 * Always throws. With an exception, the current item and state ids are parsed from its
	 * message, and the exception is rethrown as it is if either cannot be found; without one, the
	 * item's own ids are used. The state at those ids supplies who modified it and when, and both
	 * go into the error message with a relative time.
	 */
	private void processStaleDataException(ITestcaseExecutionRecord item, StaleDataException e) throws TeamRepositoryException {
		UUID itemId, stateId;
		if (e != null) {
			itemId = parseItemId(e.getMessage());
			stateId = parseStateId(e.getMessage());
			if (itemId == null || stateId == null) {
				throw e;
			}
		} else {
			itemId = item.getItemId();
			stateId = item.getStateId();
		}
		IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
		IAuditable auditable = (IAuditable) (getService(IRepositoryItemService.class)).fetchState((IAuditableHandle) itemHandle,
				new String[] { IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY });
		IContributor contributor = (IContributor) (getService(IRepositoryItemService.class))
				.fetchItem(auditable.getModifiedBy(), new String[] { IContributor.NAME_PROPERTY });
		String relativeTime = getRelativeTime(auditable.modified());

		throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_4", new Object[] { contributor.getName(), relativeTime }), e);
	}

	private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);

	}

	private static UUID parseItemId(String message) {
		return getResult(message, ItemIdType.itemId);
	}

	// extracts the current itemId or stateId UUID from a stale data message
	private static UUID getResult(String message, ItemIdType type) {
		// For a message containing "Current ... stateId: [UUID abc], ", the stateId search returns
		// UUID.valueOf("abc"). The lazy .*? takes the first matching id after the word Current.
		Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s");
		Matcher m = p.matcher(message);
		if (m.find()) {
			String uuid = m.group(1);
			return UUID.valueOf(uuid);
		}
		return null;
	}

	/**
	 * Counts whole minutes since the date by integer division. 59 seconds gives 0 and 90 seconds
	 * gives 1, and each of these has its own message; 150 seconds gives 2, which is inserted into
	 * the third message.
	 */
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		long minElapsed = (current - modified) / 60000;
		if (minElapsed == 0) {
			return Messages.getClientString("Execution_RestService_Common_1");
		}
		if (minElapsed == 1) {
			return Messages.getClientString("Execution_RestService_Common_2");
		}
		return Messages.getClientString("Execution_RestService_Common_3", new Object[] { Long.valueOf(minElapsed) });
	}

	private enum ItemIdType {
		/**
		 * The constant names are used in the getResult pattern through name(), so they must match
		 * the labels in the message text.
		 */
		itemId, stateId
	}

    /**
     * Applies one change to many records inside runInTransaction. With currentResult set, each
     * record gets a result recorded in that state through postExecuteDTO, and the records are then
     * read again for their summaries. Otherwise each record is edited through postWorkItemEx as a
     * bulk update with the shared phase, configuration, owner, weight, plan and categories. The
     * arrays ids, ewiItemIds, ewiStateIds and scriptItemids are read by the same index, so each
     * needs at least ids.length entries.
     */
    public ExecutionWorkItemSummaryDTO[] postBulkChangeWorkItemSummaryDTO(final ParamsPostBulkChangeWorkItem params) throws TeamRepositoryException {


    	final ParamsPostBulkChangeWorkItem args = params;

		if (args.currentResult != null) {

			runInTransaction(false, new ITransactionRunnable<ExecutionDTO[]>() {
				public ExecutionDTO[] run() throws TeamRepositoryException {
					ExecutionDTO[] eDTOs= new ExecutionDTO[args.ids.length];

					for (int i= 0; i< args.ids.length; i++) {

						ParametersPostExecute ParamsPost = new ParametersPostExecute();
						ParamsPost.ewiItemId = args.ewiItemIds[i].getUuidValue();
						ParamsPost.state = args.currentResult;
						ParamsPost.ewiStateId = args.ewiStateIds[i];
						// "-1" or null means no script. Since a state is given, postExecuteDTO
						// then ignores the default script as well, so the result is recorded
						// without one.
						ParamsPost.scriptItemid =  ((args.scriptItemids[i] != null) && (!"-1".equals(args.scriptItemids[i])) ) ?  args.scriptItemids[i] : null;
						ParamsPost.projectAreaItemId = args.projectAreaItemId;
						if (args.execResultCustomAttributesJson != null) {
							ParamsPost.execResultCustomAttributesJson = args.execResultCustomAttributesJson;
						}
						eDTOs[i] = postExecuteDTO(ParamsPost);
					}

					return eDTOs;
				}
			});

			final List<ExecutionWorkItemSummaryDTO> ewis = new ArrayList<ExecutionWorkItemSummaryDTO>(args.ids.length);
			ItemVisitor terVisitor = new ItemVisitor() {
				public void processItem(IItem item) throws TeamRepositoryException {
					ITestcaseExecutionRecord executionWorkItem = (ITestcaseExecutionRecord) item;
					ewis.add(executionWorkItemToSummaryDTO(executionWorkItem, true, false));
				}
			};
			// The records are read again after the transaction, so the summaries show the new
			// current results.
			IItemHandle[] ewiHandles = new IItemHandle[args.ids.length];
			for (int i = 0; i < args.ids.length; i++) {
				ewiHandles[i] = ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(args.ewiItemIds[i], null);
			}
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			terVisitor.fetchAndProcess(ewiHandles, rSvc);

			return ewis.toArray(new ExecutionWorkItemSummaryDTO[ewis.size()]);

		} else {

			ITestcaseExecutionRecord[] results = runInTransaction(false, new ITransactionRunnable<ITestcaseExecutionRecord[]>() {
				public ITestcaseExecutionRecord[] run() throws TeamRepositoryException {
	
					ITestcaseExecutionRecord[] ewis = new ITestcaseExecutionRecord[args.ids.length];
					for (int i = 0; i < args.ids.length; i++) {
	
						ParametersPostExecWorkItem ParamsPost = new ParametersPostExecWorkItem();
						ParamsPost.id = args.ids[i];
						ParamsPost.ewiStateId = args.ewiStateIds[i];
						ParamsPost.projectAreaItemId = args.projectAreaItemId;
	
						ParamsPost.testPhase = args.testPhase;
						ParamsPost.testConfig = args.testConfig;
						if (args.owner != null) {
							ParamsPost.owner = args.owner;
						}
						// No test case is passed, so weight 0 leaves each record's weight
						// unchanged.
						ParamsPost.weight = args.weight;
						if(RestUtils.isParameterSet(args.testPlanItemId)){
						    ParamsPost.testPlanItemId = args.testPlanItemId;
						}
						// isBulkUpdate keeps the default script and ties category changes to
						// categoryTypeIds. Frequency, archived and regression still take the
						// values helperPostWorkItem writes when params leave them unset.
						ParamsPost.isBulkUpdate = true;
						
						ParamsPost.categories = args.categories;
						ParamsPost.sortableCategories = args.sortableCategories;
						ParamsPost.categoryTypeIds = args.categoryTypeIds;

						ewis[i] = postWorkItemEx(ParamsPost);
					}
	
					return ewis;
				}
			});

		return toSummaryDTO(results);

		}
	}
	/**
	 * One DefectsMapDTO per uuid, using the state id at the same index, so ewiStateIds must be at
	 * least as long as uuid_ewis.
	 */
	public DefectsMapDTO[] getReferencedDefectsFromMultipleEWIs(ParamsFindDuplicateDefects params) throws TeamRepositoryException{
		List<DefectsMapDTO> maps = new ArrayList<DefectsMapDTO>();
		if (RestUtils.isParameterSet(params.uuid_ewis)){
			for (int i=0; i<params.uuid_ewis.length; i++){
				ParamsFindDuplicateDefects par = new ParamsFindDuplicateDefects();
				par.ewiStateId = params.ewiStateIds[i];
				par.uuid_ewi = params.uuid_ewis[i];
				par.projectAreaItemId = params.projectAreaItemId;
				maps.add(this.getReferencedDefects(par));
			}
		}
		return maps.toArray(new DefectsMapDTO[maps.size()]);
	}
		
	/* (non-Javadoc)
	 * @see com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService#getReferencedDefects(com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService.ParamsFindDuplicateDefects)
	 */
	public DefectsMapDTO getReferencedDefects(final ParamsFindDuplicateDefects params) throws TeamRepositoryException
	{
		if(!RestUtils.isParameterSet(params.projectAreaItemId))
		{
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided" )); //$NON-NLS-1$
		}
		// The record is read at the given state with only its test case and script profile.
		ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) getStateHandle(ITestcaseExecutionRecord.ITEM_TYPE, params.uuid_ewi, params.ewiStateId);
		
		ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) getItemService().fetchState(ewiHandle, ITestcaseExecutionRecord.TESTCASE_AND_SCRIPT_PROFILE);
		
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		
		// The scripts of all its results, each once, plus the record's test case form the set
		// searched for related defects.
		IExecutionResultHandle[] erhs = getService(IExecutionResultService.class).findExecutionResultWithTestcaseExecutionRecord((ITestcaseExecutionRecordHandle)ewi.getItemHandle(), true, projectArea);
		Set<IItemHandle> references = new HashSet<IItemHandle>();
		for(IExecutionResultHandle resultHandle : erhs)
		{
			IExecutionResult er = (IExecutionResult) getItemService().fetchItem(resultHandle, IExecutionResult.SCRIPT_PROFILE);
			IVersionedExecutionScriptHandle scriptHandle = er.getVScript();
			if(scriptHandle != null)
			{
				//If there are duplicate scripts, only the first one will be added to the references.
				IVersionedExecutionScriptHandle script = null;
				// findIn compares against the scripts already collected, so a script used by
				// several results is searched once.
				if(references.size() > 0)
				{
					IItemHandle[] _references = references.toArray(new IItemHandle[references.size()]);
					script = (IVersionedExecutionScriptHandle) findIn(_references, scriptHandle);
				}
				if(script == null)
				{
					references.add(scriptHandle);
				}
			}
		}
		references.add(ewi.getTestCase());
		IItemHandle[] itemHandles = references.toArray(new IItemHandle[references.size()]);
		Map<String, List<IItemHandle>> defects = getTestcaseExecutionRecordService().searchRelatedDefects(projectArea, false, itemHandles);
		
		DefectsMapDTO defectMapDTO = RestFactory.eINSTANCE.createDefectsMapDTO();
		// The search answer is keyed by "testCase" and "testScript"; only work item handles under
		// those keys become DTOs.
		List<IItemHandle> defectItemHandles = defects.get("testCase"); //$NON-NLS-1$
		if(defectItemHandles != null)
		{
			for(IItemHandle itemHandle : defectItemHandles)
			{
				if(itemHandle instanceof IWorkItemHandle)
				{
					TestArtifactWorkItemDTO defectDTO = toWorkItemDTO((IWorkItemHandle)itemHandle);
					defectMapDTO.getDefectsByTestCase().add(defectDTO);
				}
			}
		}
		
		List<IItemHandle> defectItemHandlesScript = defects.get("testScript"); //$NON-NLS-1$
		if(defectItemHandlesScript != null)
		{
			for(IItemHandle itemHandle : defectItemHandlesScript)
			{
				if(itemHandle instanceof IWorkItemHandle)
				{
					TestArtifactWorkItemDTO defectDTO = toWorkItemDTO((IWorkItemHandle)itemHandle);
					defectMapDTO.getDefectsByTestScript().add(defectDTO);
				}
			}
		}
		
		// The DTO's EsiItemId field holds the record's item id.
		defectMapDTO.setEsiItemId(ewi.getItemId().getUuidValue());
		defectMapDTO.setEwiId(ewi.getId());
		
		return defectMapDTO;
	}


	/**
	 * Reads the EXECUTION_SYSTEM_CONSTRAINTS option for the project area and returns buildStatus,
	 * blockOnPlanitems and wiStatus. All three keys are always present and default to false, and
	 * an option JSON overrides each key it contains. A blank project area queries without a
	 * project area id.
	 */
	public Map<String, Boolean> getExecutionPreferences(String projectArea) throws TeamRepositoryException {
		IOptionRestService optSvc = getService(IOptionRestService.class);
		IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
		optParams.category = "EXECUTION_SYSTEM_CONSTRAINTS"; //$NON-NLS-1$
		if(RestUtils.isParameterSet(projectArea))
		{
			optParams.projectAreaItemId = UUID.valueOf(projectArea);
		}
		Map<String, Boolean> preferences = new HashMap<String, Boolean>();
		Boolean buildStatus = Boolean.FALSE;
		Boolean blockOnPlanitems = Boolean.FALSE;
		Boolean blockOnDefects = Boolean.FALSE;
		preferences.put("buildStatus", buildStatus); //$NON-NLS-1$
		preferences.put("blockOnPlanitems", blockOnPlanitems); //$NON-NLS-1$
		preferences.put("wiStatus", blockOnDefects); //$NON-NLS-1$
		IOption opt = optSvc.getProjectOption(optParams);
		if(opt != null)
		{
		    String jsonPrefValue = opt.getValue();
			if(jsonPrefValue != null && jsonPrefValue.length() > 0)
			{
				JSONObject prefJSONArray = toJSONObject(jsonPrefValue);
				buildStatus = prefJSONArray.get("buildStatus") == null ? Boolean.FALSE : Boolean.valueOf(prefJSONArray.get("buildStatus").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				// Boolean.valueOf on the text is true only for "true" in any case, so
				// {"blockOnPlanitems":"yes"} gives false.
				blockOnPlanitems = prefJSONArray.get("blockOnPlanitems") == null ? Boolean.FALSE : Boolean.valueOf(prefJSONArray.get("blockOnPlanitems").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				blockOnDefects = prefJSONArray.get("wiStatus") == null ? Boolean.FALSE : Boolean.valueOf(prefJSONArray.get("wiStatus").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				preferences.put("buildStatus", buildStatus); //$NON-NLS-1$
				preferences.put("blockOnPlanitems", blockOnPlanitems); //$NON-NLS-1$
				preferences.put("wiStatus", blockOnDefects); //$NON-NLS-1$
			}
		}
		return preferences;
	}
	  
	/**
	 * Searches adapter requests by status and modified range, then filters them in memory by test
	 * case, configuration, script, machine, result state and archived record. Finally it applies
	 * the search limit policy.
	 */
	public SearchResultDTO getSearchEWIExeConsole(ParamsSearchEWIExeConsole params)	throws TeamRepositoryException
	{
		if(!RestUtils.isParameterSet(params.projectArea))
		{
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided" )); //$NON-NLS-1$
		}
		
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);
		String testCaseName = RestUtils.isParameterSet(params.testCaseName)? params.testCaseName : null;
		String configuration = RestUtils.isParameterSet(params.configuration)? params.configuration : null;
		String scriptName = RestUtils.isParameterSet(params.scriptName)? params.scriptName : null;
		boolean isLocalComputer = params.isLocalComputer;
		String hostname = RestUtils.isParameterSet(params.hostname)? params.hostname : null;
		String[] statusIds = RestUtils.removeEmptyElements(params.statusIds);
		String[] resultStateIds = RestUtils.removeEmptyElements(params.resultStateIds);
		List<String> resultStateIdsList = new ArrayList<String>();
		if(resultStateIds != null)
		{
			resultStateIdsList = Arrays.asList(resultStateIds);
		}

		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;
		
		if(modifiedFrom != null && modifiedTo != null)
		{
			if(modifiedTo.compareTo(modifiedFrom) < 0)
			{
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
			}
		}
		// ENFORCE unless a policy is given. The name is upper-cased with the English locale, and
		// an unknown name makes valueOf throw.
		ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
		if(RestUtils.isParameterSet(params.policy))
		{
			policy = ITestArtifactCommon.SearchLimitPolicy.valueOf(params.policy.toUpperCase(Locale.ENGLISH));
		}
		IExecutionRequest[] adapterReqs = getService(IAdapterRequestService.class).findRequestByStateIdsAndModifiedRange(statusIds, modifiedFrom, modifiedTo, paHandle);
		AdapterRequestDTO[] adapterReqDTOs = getService(IAdapterRequestRestService.class).toDTO(adapterReqs, null);
		List<AdapterRequestDTO> checkedAdapterReqDTOs = new ArrayList<AdapterRequestDTO>();
		
		// If there are filtering parameters
		if( testCaseName != null || configuration != null || scriptName != null || isLocalComputer || hostname != null || resultStateIds != null || !params.includeArchived )
		{
			// Excluding archived records fetches each request's record; the other filters only
			// read request properties.
			for( AdapterRequestDTO adapterReqDTO : adapterReqDTOs )
			{
				if(params.includeArchived || !isIncludeArchivedEWI(adapterReqDTO))
				{
					if(checkAdapterRequest(adapterReqDTO, testCaseName, configuration, scriptName, isLocalComputer, hostname, resultStateIdsList))
						checkedAdapterReqDTOs.add(adapterReqDTO);
				}
			}
		}
		else
		{
			// All adapter Requests that are received by query will be added 
			checkedAdapterReqDTOs = Arrays.asList(adapterReqDTOs);
		}
		
		ISearchResult searchResult = (ISearchResult) ISearchResult.HELPER_TYPE.createHelper();
		searchResult.setSize(checkedAdapterReqDTOs.size());
		searchResult.setTotalSize(checkedAdapterReqDTOs.size());
	
		// searchLimit comes from the project preference, or the service default when the
		// preference is absent. It stays -1 under IGNORE.
		int searchLimit = -1;
		if(policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE)
		{
			IPreferenceEntry pref = getService(IPreferenceService.class).findPreferenceEntry(paHandle, "com.ibm.rqm.artifact.preferences.ExecutionWorkItem.searchResultLimit"); //$NON-NLS-1$
			searchLimit = pref!=null?Integer.parseInt(pref.getValue()):ITestcaseExecutionRecordService.PREF_SEARCH_RESULT_LIMIT_DEFAULT;	
		}
		// With a limit of 100 and 130 matches, ENFORCE returns only a status and a message naming
		// both counts, with no results. TRUNCATE returns the first 100, reporting 130 as the total
		// size.
		if (policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE && checkedAdapterReqDTOs.size() > searchLimit)
		{		
			searchResult.setSize(searchLimit);
			searchResult.setTotalSize(checkedAdapterReqDTOs.size());
			switch(policy)
			{
			case ENFORCE:
				searchResult.setStatus(ITestArtifactCommon.ARTIFACT_SEARCH_STATUS_MAX_EXCEEDED);
				searchResult.setMessage(Messages.getClientString("Execution_SearchLimitExceeded", new Object[]{checkedAdapterReqDTOs.size(), searchLimit} )); //$NON-NLS-1$				
				return toSearchResultDTO(searchResult);
			case TRUNCATE:
				checkedAdapterReqDTOs = checkedAdapterReqDTOs.subList(0, searchLimit);
				searchResult.setMessage(Messages.getClientString("Execution_SearchTruncated", new Object[]{searchLimit} )); //$NON-NLS-1$
				break;
			default:
				break;
			}
		}
		
		SearchResultDTO dto = toSearchResultDTO(searchResult);
		dto.getResults().addAll(checkedAdapterReqDTOs);
		return dto;
	}


	
	/**
	 * Counts records per test case, among the given test cases and within one test plan, in a
	 * grouped data query read in pages of 512. Unless isSnapshot is set, archived and
	 * snapshot-cloned records are left out. Each count is returned in the summary's weight field,
	 * and test cases without records get no entry.
	 */
	public TestCaseSummaryDTO[] getTERCoverage(ParamsTERCoverage params) throws TeamRepositoryException
	{
		IQueryService qrySvc = getService(IQueryService.class);
		BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel model = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
		IDataQuery dQry = IDataQuery.FACTORY.newInstance(model);
		dQry.distinct();
		dQry.select(new ISelectionElement[] { model.testCase().itemId(), dQry.count(model.itemId()) });
		dQry.groupBy(model.testCase().itemId());
		IPredicate p = CommonUtils.getInListUUIDPredicate(model.testCase().itemId(), params.testCaseItemIds);
		p = p._and(model.testPlan().itemId()._eq(params.testPlanItemId));
		if(!params.isSnapshot)
		{
			p = p._and(model.archived()._isFalse());
			p = p._and(model.clonedForSnapshot()._isFalse());
		}
		dQry.filter(p);
		IDataQueryPage dPage = qrySvc.queryData(dQry, IQueryService.EMPTY_PARAMETERS, 512);
		List<TestCaseSummaryDTO> dtos = new ArrayList<TestCaseSummaryDTO>();
		// Reads pages until hasNext is false, fetching each next page by token and start position.
		while(true)
		{
			for(int i = 0; i < dPage.getSize(); i++)
			{
				IDataRow row = dPage.getRow(i);
				UUID uuid = row.getUUID(0);
				int terCount = row.getInt(1);
				TestCaseSummaryDTO dto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestCaseSummaryDTO();
				dto.setVersionableItemId(uuid.getUuidValue());
				dto.setWeight(terCount);
				dtos.add(dto);
			}
			if(!dPage.hasNext())
			{
				return dtos.toArray(new TestCaseSummaryDTO[dtos.size()]);
			}
			dPage = (IDataQueryPage)qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
		}
	}


	/* (non-Javadoc)
	 * @see com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService#postGetTERCoverage(com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService.ParamsTERCoverage)
	 */
	public TestCaseSummaryDTO[] postGetTERCoverage(
			ParamsTERCoverage params) throws TeamRepositoryException {

		return getTERCoverage(params);
	}


	/**
	 * Collects the text filters that are set under the request property names they are compared
	 * with. The hostname filter applies only when isLocalComputer is off.
	 */
	private  boolean checkAdapterRequest(
			AdapterRequestDTO dto, String testCaseName, String configuration,
			String scriptName, boolean isLocalComputer, String hostname,
			List<String> resultStateIds)  
	{
		Map<String,String> propKeyAndMatchMap = new HashMap<String,String>();
		if( testCaseName != null)
			propKeyAndMatchMap.put("testCaseName", testCaseName); //$NON-NLS-1$
		if( configuration != null )
			propKeyAndMatchMap.put("configuration", configuration); //$NON-NLS-1$
		if ( scriptName != null )
			propKeyAndMatchMap.put("scriptName", scriptName); //$NON-NLS-1$
		if(!isLocalComputer && hostname != null)
			propKeyAndMatchMap.put("machine", hostname); //$NON-NLS-1$
		
		return checkAdapterReqDTOByProps( dto, propKeyAndMatchMap, isLocalComputer, resultStateIds);
	}


	/**
	 * Returns true when no filter is set. With isLocalComputer, a machine property other than
	 * localhost (in any case) fails. When the not-run state is requested, the request must have no
	 * resultResultStateId; otherwise its id must be in the list. Each text filter must be a
	 * case-insensitive substring of its property, so "login" matches "Login Test".
	 */
	private boolean checkAdapterReqDTOByProps(AdapterRequestDTO dto,
			Map<String, String> propMatchMap, boolean isLocalComputer,
			List<String> resultStateIds)
	{
		if(propMatchMap.isEmpty() && !isLocalComputer && resultStateIds.isEmpty() )
			return true;
		boolean result = true;
		List<ExecutionPropertyDTO> propsDTOList = dto.getPropertiesMap();
		Map<String, String> propsKeyAndValueMap = new HashMap<String, String>(propsDTOList.size());
		for(ExecutionPropertyDTO propDTO : propsDTOList)
		{
			propsKeyAndValueMap.put(propDTO.getPropertyName(), propDTO.getPropertyValue());
		}
		Set<String> allPropNames = propsKeyAndValueMap.keySet();
		if( isLocalComputer )
		{
			// A request without a machine property passes the local check.
			if(allPropNames.contains("machine")) //$NON-NLS-1$
			{
				if(!"localhost".equalsIgnoreCase(propsKeyAndValueMap.get("machine"))) //$NON-NLS-1$ //$NON-NLS-2$
					return false;
			}
		}
		if( resultStateIds != null && !resultStateIds.isEmpty())
		{
			String resultStateId = propsKeyAndValueMap.get("resultResultStateId"); //$NON-NLS-1$
			
			if(resultStateIds.contains("com.ibm.rqm.execution.common.state.notrun")) //$NON-NLS-1$
			{
				if(resultStateId != null)
					return false;
			}
			else if(resultStateId == null || !resultStateIds.contains(resultStateId))
			{
				return false;
			}
		}
			
		for(final Map.Entry<String, String> entry : propMatchMap.entrySet())
		{
			String key = entry.getKey();
			String comparedValue = entry.getValue();
			String value = propsKeyAndValueMap.get(key);
			
			// For a configuration given as the unassigned value, a request without a configuration
			// also passes.
			if( "configuration".equals(key) && RestUtils.isUnassignedValue(comparedValue, false)	 )//$NON-NLS-1$
			{
				if(value == null)
					result = true;
				else if(	 value.toLowerCase().indexOf(comparedValue.toLowerCase()) != -1) 
					result = true;
				else
					result = false;
			}else if(value == null || value.toLowerCase().indexOf(comparedValue.toLowerCase()) == -1) 	{
				result = false;
			}
			else
				result = true;
			if(!result)
				break;
		}
		
		return result;
	}
    
	
	/**
	 * True when the request's record is archived. When getItemHandle gives no handle, the request
	 * counts as not archived.
	 */
	private boolean isIncludeArchivedEWI(AdapterRequestDTO dto) throws TeamRepositoryException {
		ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, dto.getEwiItemId(), null);
		if(ewiHandle!=null){
			ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord)(getService(IRepositoryItemService.class)).fetchItem(ewiHandle, null);
			return ewi.isArchived();
		}
		return false;
	}

	// Records which elements of the keyword's manual script use a datapool and reports
	// whether the keyword's datapool is the given one.
	private boolean updateDpUseInKeyowrsAndCheckIfMainDpUsedInKeyword(IRepositoryItemService rSvc, ILinkServiceLibrary linkSvc, Map<UUID, boolean[]> keywordDatapoolUseMap, IExecutionElement kwdElement, IDatapoolHandle datapoolH) throws TeamRepositoryException
	{
		IKeyword keyword=null; 
		IExecutionScript  keywordScript=null; 
		boolean datapoolUsed=false;
		int size=0;
		IItemHandle keywordH = kwdElement.getKeyword(); 

		// Elements without a keyword report no datapool use.
		if (keywordH == null) return false;

		keyword = (IKeyword) rSvc.fetchItem(keywordH, IRepositoryItemService.COMPLETE);  
		IVersionedExecutionScriptHandle 	vScriptH = keyword.getVDefaultScript(); 			        
		keywordScript = getService(IExecutionScriptService.class).getExecutionScriptByHandle(vScriptH);      

		// Only manual keyword scripts with a datapool link get an entry in keywordDatapoolUseMap,
		// even when none of their elements is linked. The flags mark the linked elements, and true
		// is returned only when some element is linked and the keyword's datapool is datapoolH.
		if ((keywordScript instanceof IManualExecutionScript)){                   

			IReference ref = linkSvc.referenceFactory().createReferenceToItem(keywordScript); 

			ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript",                               
			ref).getAllLinksFromHereOn();

			if (links.size() > 0) { 
				ILink link = links.iterator().next();
				IDatapoolHandle keyDatapoolH = (IDatapoolHandle) link.getTargetRef().resolve();

				IManualExecutionScript manualScript = (IManualExecutionScript) keywordScript;

				List<IExecutionElement> elements = manualScript.getElements();
				boolean[] datapoolUseIndex = new boolean[elements.size()];
				keywordDatapoolUseMap.put(keyword.getItemId(), datapoolUseIndex);

				int index = 0;
				for (IExecutionElement element: elements) {
					IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(element);
					size = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionElement", sourceRef).getResultSize();                  
					if (size > 0 ) {
						datapoolUseIndex[index] = true;
						if(keyDatapoolH.sameItemId(datapoolH))
						{
							datapoolUsed=true;
						}
					}
					index +=1;
				}
			}
		}
		return datapoolUsed;
	}
}
