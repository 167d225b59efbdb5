/*
 * Serves REST requests for test suite execution records: it looks them up by several keys, turns
 * them into full, summary or minimal DTOs, creates and edits them, archives them, bulk-edits them
 * and starts their execution. Create and edit go through postTestSuiteExecutionRecordImpl, which
 * fills a working copy, then runs the duplicate check and the save under a per-suite lock taken
 * from the static testSuiteLocks map that all instances share. Execution builds a new result group
 * with one element per suite step and attaches an execution record and a script to each element.
 * It then either posts adapter requests (for every element at once, or for one element when
 * sequential) or records results directly with a given state. Only after that does the record's
 * current result point to the new group and get saved.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.ItemsVisitor;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.StaleDataUtil;
import com.ibm.team.links.common.ILink;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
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

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most lookups and saves go through services obtained with getService. The helpers for links, work
 * items, categories and JSON parsing called here come from ExecutionArtifactRestCommon.
 */
@SuppressWarnings("restriction")
public class TestSuiteExecutionRecordRestService extends ExecutionArtifactRestCommon implements ITestSuiteExecutionRecordRestService {

	/**
	 * JSON property names for suite element data. Of these, the adapter id, script id and script
	 * external id keys are read by executionDataFromJSONObject in this class.
	 */
	public static final String PROP_ELEMENT_WORKITEM = "workItemid";
	public static final String PROP_ELEMENT_WORKITEM_XTRNL_ID = "workItemExternalId";
	
	public static final String PROP_ELEMENT_TESTSCRIPT_XTRNL_ID = "testScriptExternalId";
	
	public static final String PROP_ELEMENT_ADAPTERID = "adapterId";
	
	public static final String PROP_ELEMENT_TESTSCRIPTID = "testScriptId";
	
	public static final String PROP_ELEMENT_EXECUTIONRESULTID = "executionResultId";
	
	public static final String PROP_ELEMENT_EXECUTIONRESULT_XTRNL_ID =  "executionResultExternalId";
	
	public static final String PROP_ELEMENT_EXECUTIONTASK_XTRNL_ID = "executionTaskExternalId";
	
	/**
	 * The constant names themselves are pasted into the regular expression built in getResult.
	 * Renaming a constant changes which text in a stale-data message is matched.
	 */
	private static enum ItemIdType {
		itemId,
		stateId;
	}
	
	/**
	 * Maps a versioned test suite item id to the lock that serialises duplicate checks and saves
	 * for that suite. Because it is a plain static HashMap, every read, put and remove is done
	 * while synchronized on the map itself. Entries are created on demand and removed once no
	 * thread holds the lock.
	 */
	private static final Map<UUID, ReentrantLock> testSuiteLocks = new HashMap<UUID, ReentrantLock>();
	
	public IPagedSearchService getPagedSearchService() {
		// The record service must also implement IPagedSearchService, or this cast throws
		// ClassCastException.
		return (IPagedSearchService) getService(ITestSuiteExecutionRecordService.class);
	}

	/**
	 * Turns the paging parameters into plain filter values and passes them to the record service.
	 * Unset strings become null, unset arrays are stripped of empty entries, and an unset weight
	 * becomes -1. This method also writes includeUnassignedTestPlan back into pagingParams.
	 */
	public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {

		// The project area is the only required filter. The message key comes from the planning
		// bundle, not the execution one.
		if(!RestUtils.isParameterSet(pagingParams.processArea))
    		throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_TestCaseRestService_4")); //$NON-NLS-1$

		int id = pagingParams.id;
    	IProjectAreaHandle paHandle = createProjectAreaHandle(pagingParams.processArea);
    	Long modifiedTo = pagingParams.modifiedTo;
    	Long modifiedFrom = pagingParams.modifiedFrom;
    	String name = RestUtils.isParameterSet(pagingParams.name) ? pagingParams.name : null;
    	String testSuiteName = RestUtils.isParameterSet(pagingParams.testSuiteName) ? pagingParams.testSuiteName : null;
    	UUID[] vTestSuiteUUIDs = RestUtils.parseUUID(pagingParams.vTestSuiteUUIDs);
    	String testPlanName = RestUtils.isParameterSet(pagingParams.testPlanName) ? pagingParams.testPlanName : null;
    	// This branch only ever turns the flag on. If the caller already asked for unassigned
    	// plans, that choice stands; otherwise it is derived from whether testPlanName is the
    	// unassigned marker.
    	if(!pagingParams.includeUnassignedTestPlan) {
    		//include not assigned and no plan
    		pagingParams.includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName, false);
    	}
    	// Blank ids are dropped before parsing, so empty form fields never reach parseUUID.
    	String[] vTestPlanItemIds = RestUtils.removeEmptyElements(pagingParams.vTestPlanItemIds);
    	UUID[] vTestPlanUUIDs = RestUtils.parseUUID(vTestPlanItemIds);
    	String testPhaseName = RestUtils.isParameterSet(pagingParams.testPhaseName) ? pagingParams.testPhaseName : null;
    	String configuration = RestUtils.isParameterSet(pagingParams.configuration) ? pagingParams.configuration : null;
    	String[] categories = RestUtils.removeEmptyElements(pagingParams.categories);
    	String[] stateIds = RestUtils.removeEmptyElements(pagingParams.stateIds);
    	String weightComparator = RestUtils.isParameterSet(pagingParams.weightComparator) ? pagingParams.weightComparator : null;
    	// The value is trimmed before parsing, so " 5 " gives 5. A non-numeric value makes
    	// Integer.parseInt throw NumberFormatException. -1 stands for an unset weight.
    	int weightValue = RestUtils.isParameterSet(pagingParams.weightValue) ? Integer.parseInt(pagingParams.weightValue.trim()) : -1;
    	String[] statusIds = RestUtils.removeEmptyElements(pagingParams.statusIds);
    	UUID[] owners = parseContributorsUUID(pagingParams.ownerUUIDs);
    	UUID[] originators = parseContributorsUUID(pagingParams.originatorUUIDs);
    	
    	// The argument order must match getTestSuiteFilterPredicate exactly. Many neighbouring
    	// arguments share a type (String, UUID[], String[]), so a swap still compiles and silently
    	// filters on the wrong field.
    	return (getService(ITestSuiteExecutionRecordService.class)).getTestSuiteFilterPredicate(paHandle,
				pagingParams.myItemsOnly, pagingParams.includeArchived, pagingParams.includeSnapshots, id,
				name, testSuiteName,vTestSuiteUUIDs, configuration, testPlanName, vTestPlanUUIDs,
				pagingParams.includeUnassignedTestPlan, testPhaseName, originators, owners, categories, stateIds,
				weightComparator, weightValue, statusIds, modifiedFrom, modifiedTo);
	}

	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {

		// Each handle in results must really be a full ITestSuiteExecutionRecord, or the typed
		// toArray fails. Work items are not resolved for search results, and params is not
		// consulted.
		return Arrays.asList(toSummaryDTO(results.toArray(new ITestSuiteExecutionRecord[results.size()]), false));
	}

	@Override
	protected IDataQuery getMaxIdQuery() {
		// The query has no predicate, so the maximum id spans every record the query model covers,
		// not one project area.
		BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel model =
				BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		
		query.select(query.max(model.id()));
		return query;
	}

	/**
	 * All three getters below share getTestSuiteExecutionRecords for the lookup and differ only in
	 * how much each DTO carries. This one honours every resolve flag in params.
	 */
	public TestSuiteExecutionRecordDTO[] getTestSuiteExecutionRecordDTOs(
			ParametersGetTSER params) throws TeamRepositoryException {
		
		ITestSuiteExecutionRecord[] vTestExecutionSuites = getTestSuiteExecutionRecords(params);
		
		return toDTO(vTestExecutionSuites, params);
		
	}
	
	public TestSuiteExecutionRecordSummaryDTO[] getTestSuiteExecutionRecordSummaryDTOs(
			ParametersGetTSER params) throws TeamRepositoryException {
		
		ITestSuiteExecutionRecord[] vTestExecutionSuites = getTestSuiteExecutionRecords(params);
		
		return toSummaryDTO(vTestExecutionSuites, params.resolveWorkItems);
			
	}

	/**
	 * The minimal variant fetches nothing more per record: it copies only name, id, item id and
	 * state id.
	 */
	public TestSuiteExecutionRecordSummaryDTO[] getTestSuiteExecutionRecordMinimalSummaryDTOs(ParametersGetTSER params)
			throws TeamRepositoryException {
		
		ITestSuiteExecutionRecord[] tsers = getTestSuiteExecutionRecords(params);
		
		return toMinimalSummaryDTO(tsers);
	}

	/**
	 * Picks a single lookup strategy by precedence: itemId, numeric id, external id, owner plus
	 * originator, owner alone, result group id, versioned suite (optionally at a revision),
	 * versioned plan. Without any of these it returns every record in the project area. An
	 * originator without an owner is not a filter and falls through to the full list. The itemId
	 * path does not check the project area.
	 */
	public ITestSuiteExecutionRecord[] getTestSuiteExecutionRecords(ParametersGetTSER params) throws TeamRepositoryException {
		
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.projectAreaItemId, null);
		
		ITestSuiteExecutionRecordService tserSvc = getService(ITestSuiteExecutionRecordService.class);
		
		if (RestUtils.isParameterSet(params.itemId)){
			//get jazz tser by uuid
			ITestSuiteExecutionRecordHandle testSuiteHandle = (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE.createItemHandle(params.itemId , params.stateId);
			if (testSuiteHandle != null) {
				ITestSuiteExecutionRecord testSuite = null;
				// With a stateId the exact historical state is returned. Otherwise the current
				// state is returned.
				if(RestUtils.isParameterSet(params.stateId)) {
					testSuite = (ITestSuiteExecutionRecord)(getService(IRepositoryItemService.class)).fetchState(testSuiteHandle, null);
				} else {
					testSuite = (ITestSuiteExecutionRecord)(getService(IRepositoryItemService.class)).fetchItem(testSuiteHandle, null);
				}				
				return new ITestSuiteExecutionRecord[] { testSuite };
						
			} else {
				return new ITestSuiteExecutionRecord[0];
			}		
		}else if (params.id != null) {
			//get jazz tser  by id		
			ITestSuiteExecutionRecord tser  = tserSvc.findTestExecutionSuiteById(params.id, params.includeArchived, projectArea);
			if (tser == null){
				return new ITestSuiteExecutionRecord[0];
			}
			// The record is returned when no stateId was sent or when it names the current state.
			// For example, a client that read state S1 after someone saved S2 gets no record; it
			// gets the stale-data error raised below.
			if (!RestUtils.isParameterSet(params.stateId) || tser.getStateId().equals(params.stateId)) {
				return new ITestSuiteExecutionRecord[] { tser };
			}
			// processStaleDataException always ends by throwing, so a stale request never falls
			// through to the list of all records.
			processStaleDataException(tser,null);
		} else if(RestUtils.isParameterSet(params.externalId)) {
			ITestSuiteExecutionRecord tser = tserSvc.findTestExecutionSuiteByExternalId(params.externalId, params.includeArchived, projectArea);
			if(tser == null) {
				return new ITestSuiteExecutionRecord[0];
			}			
			if (!RestUtils.isParameterSet(params.stateId) || tser.getStateId().equals(params.stateId)) {
				return new ITestSuiteExecutionRecord[] { tser };
			}
			processStaleDataException(tser,null);
		}else {
			// Owner and originator are both user ids and are resolved to contributor handles
			// before the combined query.
			if (RestUtils.isParameterSet(params.originator) && RestUtils.isParameterSet(params.owner)) {
					IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
					IContributorHandle originator = getService(IContributorService.class).fetchContributorByUserId(params.originator);;
				ITestSuiteExecutionRecord[] myTsers = tserSvc.findAllTestExecutionSuiteByOwnerAndOriginator(owner, originator, params.includeArchived, projectArea);
				return myTsers;					
			}else if(RestUtils.isParameterSet(params.owner)) {
					IContributorHandle owner = null;
					owner =getService(IContributorService.class).fetchContributorByUserId(params.owner);
				return tserSvc.findAllTestExecutionSuiteByOwner(owner, params.includeArchived, projectArea);
			}else if(params.resultGroupId != null) {
				//getTestSuiteExecutionRecordFromResultGroup
				IExecutionResultGroupRestService.ParamsGetExecResultGroup paramsErg = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
				paramsErg.id = params.resultGroupId;
				paramsErg.projectAreaItemId = params.projectAreaItemId;
				IExecutionResultGroupRestService ergSvc = getService(IExecutionResultGroupRestService.class);
				IExecutionResultGroup[] ergs = ergSvc.getExecutionResultGroup(paramsErg);
				if(ergs.length > 0) {
					IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
					IExecutionResultGroup erg = ergs[0];
					// The group's execution record is cast straight to a suite record, so this
					// path expects groups that belong to a suite.
					ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord)rSvc.fetchItem(erg.getExecutionRecord(), null);
					return new ITestSuiteExecutionRecord[] { tser };
				}
				return new ITestSuiteExecutionRecord[0];
			}			
			else if (params.suiteVersionableItemId != null) {
				IVersionedTestSuiteHandle vSuiteH = (IVersionedTestSuiteHandle) IVersionedTestSuite.ITEM_TYPE.createItemHandle(params.suiteVersionableItemId, null);
				// A revision narrows the result to records made against that revision of the
				// suite; without it every record for the suite is returned.
				if(params.testSuiteRevision != null) {
					return tserSvc.findAllTSERByTestSuiteRevision(vSuiteH, params.testSuiteRevision,
							params.includeArchived, projectArea);
				}else {
					return tserSvc.findAllTSERByTestSuite(projectArea, params.includeArchived, vSuiteH);
				}
			} else if (params.planVersionableItemId != null){
				IVersionedTestPlanHandle vPlanH = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(params.planVersionableItemId, null);
				return tserSvc.findAllTestExecutionSuiteByVersionedTestPlan(vPlanH, params.includeArchived, projectArea); 
			}
		}		
		// Reached only when no branch above returned and no exception was thrown, for example when
		// no selector was given or only an originator was.
		return tserSvc.findAllTestExecutionSuite(params.includeArchived, projectArea);
	}

	public ITestSuiteExecutionRecord[] getTestSuiteExecutionRecordsModifiedSince(
			Date modifiedSince, ParametersGetTSER params)
			throws TeamRepositoryException {

		// Modified-since queries also need a project area; unlike the getter above, there is no
		// other selector.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.projectAreaItemId, null);
		return (getService(ITestSuiteExecutionRecordService.class)).
									findAllTestExecutionSuiteModifiedSince(modifiedSince, params.includeArchived, projectArea);
	}

	public TestSuiteExecutionRecordDTO postTestSuiteExecutionRecordDTO(
			ParametersPostTSER params) throws TeamRepositoryException {
		// Through postTestSuiteExecutionRecord a duplicate does not fail. The DTO then describes
		// the record that already exists.
		ITestSuiteExecutionRecord tser = postTestSuiteExecutionRecord(params);
		return testSuiteExecutionRecordToDTO(tser, params);
	}
	
	/**
	 * Creates or edits a TestSuiteExecutionRecord. Same as postTestSuiteExecutionRecord, but throws a
	 * DuplicateResourceException instead of returning the existing record.
	 * 
	 * @param params POST parameters
	 * @return TestSuiteExecutionRecord edited or created
	 * @throws TeamRepositoryException in case of generic failure
	 * @throws DuplicateResourceException when a duplicate TestSuiteExecutionRecord is detected
	 */
	public ITestSuiteExecutionRecord postTestSuiteExecutionRecordEx(ParametersPostTSER params) throws TeamRepositoryException, DuplicateResourceException {
		return postTestSuiteExecutionRecordImpl(params);
	}
	
	public ITestSuiteExecutionRecord postTestSuiteExecutionRecord(
			ParametersPostTSER params) throws TeamRepositoryException {
		// A detected duplicate is reported by returning the existing record. Callers cannot tell a
		// fresh create from an existing match; postTestSuiteExecutionRecordEx exists for those
		// that need to.
		try {
			return postTestSuiteExecutionRecordImpl(params);
		} catch (DuplicateResourceException e) {
			return (ITestSuiteExecutionRecord)e.getItem();
		}
	}
	
	/**
	 * Order matters: validate and check permission, build a working copy (new or fetched), apply
	 * every field, then check for duplicates and save under the suite lock, then release and clean
	 * up the lock. Work items and the audit event are handled only after a successful save,
	 * because they need the saved record.
	 */
	private ITestSuiteExecutionRecord postTestSuiteExecutionRecordImpl(
			ParametersPostTSER params) throws TeamRepositoryException {
		
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		// A new record must name its versioned test suite. That suite id also keys the lock and
		// the duplicate check below.
		if(params.newTestExecutionSuite && ! RestUtils.isParameterSet(params.suiteVersionableItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("TSERRS_SUITENOTPROVIDED")); //$NON-NLS-1$
		}
		
		IProjectAreaHandle projectArea =  (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.projectAreaItemId, null);
		
		ITestSuiteExecutionRecordService tserSvc = getService(ITestSuiteExecutionRecordService.class);
		
		// The permission action is "create" for new records and "edit" otherwise, checked against
		// the project area before anything is read or written.
		getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.tser.save", params.newTestExecutionSuite ? "create" : "edit");
		
		// check to see if we are editing or creating new tser
			ITestSuiteExecutionRecord tser = null;		
		
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		if (params.newTestExecutionSuite){
			tser = tserSvc.createTestExecutionSuite(projectArea, params.name);
			// set originator on new tser, if Originator was sent to us
			if (RestUtils.isParameterSet(params.originator)) {
				IContributorHandle originator = (IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.originator, null);
				if(originator != null) {
					tser.setOriginator(originator);
				}
			}			
			else {
				//set default Originator to current user
				tser.setOriginator(getAuthenticatedContributor());
			}
			tser.setProjectArea(projectArea);	
		}
		else {
			// The numeric id wins over the external id. Archived records are not looked up here
			// because the include-archived flag is false.
			if(RestUtils.isParameterSet(params.id)) {
				tser = tserSvc.findTestExecutionSuiteById(params.id, false, projectArea);//to get the ITEMID
			}else {
				tser = tserSvc.findTestExecutionSuiteByExternalId(params.externalId, false, projectArea);
			}
			// When the client sends the state it edited, that state is loaded so the save is based
			// on it. If it is no longer current, the save raises StaleDataException, handled
			// below.
			if(RestUtils.isParameterSet(params.stateId)) {
				 ITestSuiteExecutionRecordHandle statedTestExecutionSuiteHandle =
                 (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE.createItemHandle(tser.getItemId(), params.stateId);
				tser = (ITestSuiteExecutionRecord)rSvc.fetchState(statedTestExecutionSuiteHandle, null);
			}
			// Fetched items are immutable; every setter below needs this working copy.
			tser = (ITestSuiteExecutionRecord)tser.getWorkingCopy();
				
		}
		ITestSuite suite = null;
		//if a versionedSuiteItemId supplied , fetch VTS
		if(params.newTestExecutionSuite ) {
			IVersionedTestSuiteHandle vTestSuiteH = (IVersionedTestSuiteHandle) IVersionedTestSuite.ITEM_TYPE.createItemHandle(params.suiteVersionableItemId, null);
			tser.setVSuite(vTestSuiteH);
			IVersionedTestSuite vSuite = null;
			
			// Get default weight from TS
			if (params.weight == null) {
				if (suite == null) {
					if (vSuite == null) {
						vSuite = (IVersionedTestSuite) rSvc.fetchItem(vTestSuiteH, null);
					}
					suite = (ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(), null);;
				}
				tser.setWeight(suite.getWeight());
			}
		}
		// An explicit weight always overrides, for new and edited records alike.
		if(params.weight != null) {
			tser.setWeight(params.weight);
		}
		
		// set owner
		if(RestUtils.isParameterSet(params.owner)) {
				IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
			if(owner != null) {
				tser.setOwner(owner);
			}				
		}
		else {
			//set owner to unassigned
			tser.setOwner((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}
		
		if( RestUtils.isParameterSet(params.name) )
		{
			// use the name param if it was supplied
			if( params.name.length() > 250 )
			{
				// name sent in is too long, truncate to max len!
				params.name = params.name.substring( 0, 250 );
			}
			
			// if this is a new tser, or the name is different, then update it
			String name = tser.getName();
			// On an edit the name is only set when it actually changed.
			if( params.newTestExecutionSuite || null == name || !name.equals( params.name ) )
			{
				tser.setName( params.name );
			}
		}
		else if( params.newTestExecutionSuite )
		{
			// set the name using the testsuite and configuration
			if (suite == null) 
			{
				// Only the name property of the suite is fetched here, since nothing else is
				// needed.
				IVersionedTestSuite vSuite = (IVersionedTestSuite)rSvc.fetchItem(tser.getVSuite(), null);
				suite = (ITestSuite)rSvc.fetchItem(vSuite.getTestSuite(), 
					                               new String[] { ITestSuite.NAME_PROPERTY });
			}						
			AssetConfigurationHandle confH = tser.getConfiguration();
			StringBuilder tserDefaultName = new StringBuilder(suite.getName());
			if( null != confH )
			{
				tserDefaultName
				    .append("_")
				    .append(ExecutionRestServiceUtil.getConfigurationName(rSvc, confH));
			}
			if(tserDefaultName.length() > 250 )
			{
				// default name calculated is too long, truncate to max len!
				tserDefaultName.setLength( 250 );
			}
			
			tser.setName( tserDefaultName.toString() );
		}
		
		// The external id, phase and configuration are only ever set from parameters, never
		// cleared by their absence.
		if(RestUtils.isParameterSet(params.externalId)) {
			tser.setExternalId(params.externalId);
		}
		
		// set phase
		if (RestUtils.isParameterSet(params.testPhaseItemId)){
			tser.setPhase((ITestPhaseHandle) ITestPhase.ITEM_TYPE.createItemHandle(params.testPhaseItemId, null));
		}
		if (RestUtils.isParameterSet(params.configurationItemId)) {
			AssetConfigurationHandle configurationH = (AssetConfigurationHandle)ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.createItemHandle(params.configurationItemId, null);
			tser.setConfiguration(configurationH);
		}
		
		// A supplied plan takes precedence over removePlan; the plan is cleared only when no plan
		// id was sent and removePlan is true.
		if (RestUtils.isParameterSet(params.versionedTestPlanItemId)) {
			tser.setTestPlan((IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(params.versionedTestPlanItemId, null));
		}
		else if(params.removePlan){
			//remove plan by setting null.
			tser.setTestPlan(null);
		}
		
		// The archived flag is written on every call, so an edit that omits it takes whatever
		// value params.archive holds.
		tser.setArchived(params.archive); //set archive value
		
		//set categories
		if(params.categories !=null) {
			IColumnMappingService columnMapper = getService(IColumnMappingService.class);
			columnMapper.replaceCategoriesCollectionNEW(tser, IColumnMappingService.ArtifactType.TESTSUITEEXECUTIONRECORD, projectArea, params.categories, params.sortableCategories); //$SET_CUSTOM_ATTR$
		}
		
		if(params.currentResultGroup != null) {
			// The current result is only replaced when it differs by item id, so resending the
			// same group does not dirty the record.
			if(tser.getCurrentResult() == null || !tser.getCurrentResult().getItemId().equals(params.currentResultGroup)) {
				IExecutionResultGroupHandle resultGroupHandle = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(params.currentResultGroup, null);
				tser.setCurrentResult(resultGroupHandle);
			}			
		}

		// The duplicate check and the save must run as one step per suite. Otherwise two
		// concurrent posts for the same suite, plan, phase and configuration could both see no
		// duplicate and both save. The lock only covers threads in this JVM.
		ReentrantLock tsLock = null;
		UUID testSuiteItemId = tser.getVSuite().getItemId();
		// The lock is fetched or created under the map monitor but taken outside it, so a thread
		// waiting for one suite does not block work on other suites. After lock() returns, the map
		// is checked again because the entry may have been removed meanwhile.
		while(true) {
			synchronized(TestSuiteExecutionRecordRestService.testSuiteLocks) {
				tsLock = TestSuiteExecutionRecordRestService.testSuiteLocks.get(testSuiteItemId);
				if(tsLock == null) {
					tsLock = new ReentrantLock();
					TestSuiteExecutionRecordRestService.testSuiteLocks.put(testSuiteItemId, tsLock);
				}
			}
			tsLock.lock();
			// The entry may have been dropped before lock() returned; then retry with the current one.
			synchronized(TestSuiteExecutionRecordRestService.testSuiteLocks) {
				if(TestSuiteExecutionRecordRestService.testSuiteLocks.get(testSuiteItemId) == tsLock) {
					break;
				}
			}
			tsLock.unlock();
		}
		ITestSuiteExecutionRecord existingTSER = null;
		try {
			//test for duplicate
			existingTSER = tserSvc.findDuplicateTestSuiteExecutionRecord(tser.getVSuite(), tser.getTestPlan(), tser.getPhase(), tser.getConfiguration(), false, projectArea);
			// A match with the same item id is the record being edited, not a duplicate.
			// existingTSER is cleared so only a real duplicate is thrown below, and in that case
			// nothing is saved.
			if(existingTSER == null  || existingTSER.sameItemId(tser)) {
				existingTSER = null;
				tser = (ITestSuiteExecutionRecord)tserSvc.save(tser);
			}
		}catch (StaleDataException e) {
			// Stale-data failures are handed to StaleDataUtil with the record's item type. The
			// lock is still released by the finally block.
			StaleDataUtil.process(tser.getItemType(), e, rSvc);
		} finally {
			tsLock.unlock();
		}
		// Drop the map entry once no thread holds the lock. isLocked is read under the map
		// monitor, so a thread that just fetched the same lock from the map has either locked it
		// already or will find the entry gone after locking and retry with the current one.
		synchronized(TestSuiteExecutionRecordRestService.testSuiteLocks) {
			if(!tsLock.isLocked() && TestSuiteExecutionRecordRestService.testSuiteLocks.get(testSuiteItemId) == tsLock) {
				TestSuiteExecutionRecordRestService.testSuiteLocks.remove(testSuiteItemId);
			}
		}
		// The duplicate is thrown only after the lock is released and the map cleaned up, so the
		// exception cannot leave a lock held or an entry behind.
		if(existingTSER != null) {
			throw new DuplicateResourceException(existingTSER);
		}			
		//Determine if the json contains workitem information
		if (RestUtils.isParameterSet(params.workItemsJsonString)) {
			// On an edit each JSON object either creates a work item in its section or updates an
			// existing one, see saveWorkItem. On a create the JSON is grouped by section id and
			// only the matching editor sections get work items.
			if(!params.newTestExecutionSuite) {
				JSONArray jsonArray = toJSONArray(params.workItemsJsonString);
				JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
				for(JSONObject wiJSON : jObjects) {
						saveWorkItem(tser, wiJSON);
				}
			}else {
				//create the workItems only if the TSER is created.
				HashMap<String, ITestArtifactCommon.WorkItemData> workItemMap = workItemDataMapFromJSON(params.workItemsJsonString);
				if(workItemMap.size() > 0) {
					createDefaultWorkItems(tser, workItemMap);
				}
			}
		}
		// Requests from the web UI do not record an audit event; every other caller gets a REST
		// event on the saved record.
		if(!params.isWebUI) {
			// record a REST event for this TestSuiteExecutionRecord
			IAuditEventService auditEventService = getService(IAuditEventService.class);
			auditEventService.createEvent(tser,
	                com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent") );
		}
		return tser;
	}

	/**
	 * Null entries are skipped, so the result can be shorter than tsers and positions need not
	 * line up.
	 */
	public TestSuiteExecutionRecordDTO[] toDTO(ITestSuiteExecutionRecord[] tsers, ParametersTSERToDTO params) 	throws TeamRepositoryException {
		
		List<TestSuiteExecutionRecordDTO> testExecutionSuiteDTOs = new ArrayList<TestSuiteExecutionRecordDTO>();
		for (ITestSuiteExecutionRecord vTSER : tsers) {
			if(vTSER != null) {
				testExecutionSuiteDTOs.add(this.testSuiteExecutionRecordToDTO(vTSER, params));
			}			
		}	
		return testExecutionSuiteDTOs.toArray(new TestSuiteExecutionRecordDTO[testExecutionSuiteDTOs.size()]);
	}
	
	/**
	 * resolveWorkItems is not used when building summaries; each entry comes from
	 * testSuiteExecutionRecordToSummaryDTO.
	 */
	private TestSuiteExecutionRecordSummaryDTO[] toSummaryDTO(ITestSuiteExecutionRecord[] tsers, boolean resolveWorkItems) throws TeamRepositoryException {
		List<TestSuiteExecutionRecordSummaryDTO> testExecutionSuiteSumaryDTOs = new ArrayList<TestSuiteExecutionRecordSummaryDTO>();
		for (ITestSuiteExecutionRecord tser : tsers) {
			if(tser != null) {
				testExecutionSuiteSumaryDTOs.add(testSuiteExecutionRecordToSummaryDTO(tser));
			}			
		}	
		return testExecutionSuiteSumaryDTOs.toArray(new TestSuiteExecutionRecordSummaryDTO[testExecutionSuiteSumaryDTOs.size()]);
	}
	
	public TestSuiteExecutionRecordSummaryDTO[] toMinimalSummaryDTO(ITestSuiteExecutionRecord[] tsers) throws TeamRepositoryException {
		List<TestSuiteExecutionRecordSummaryDTO> testExecutionSuiteSumaryDTOs = new ArrayList<TestSuiteExecutionRecordSummaryDTO>();
		for (ITestSuiteExecutionRecord tser : tsers) {
			if(tser != null) {
				testExecutionSuiteSumaryDTOs.add(this.testExecutionSuiteToMinimalummaryDTO(tser));
			}			
		}	
		return testExecutionSuiteSumaryDTOs.toArray(new TestSuiteExecutionRecordSummaryDTO[testExecutionSuiteSumaryDTOs.size()]);
	}

	/**
	 * Identity fields, name, originator, owner, weight, categories, modified time and
	 * configuration are always filled. Suite, plan, steps, work items, the current result and all
	 * results are added only when the matching flag in params is set, and each of those costs
	 * extra fetches.
	 */
	public TestSuiteExecutionRecordDTO testSuiteExecutionRecordToDTO(ITestSuiteExecutionRecord tser, ParametersTSERToDTO params) 	throws TeamRepositoryException {
		
		TestSuiteExecutionRecordDTO dto = RestFactory.eINSTANCE.createTestSuiteExecutionRecordDTO();

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
					
		dto.setExternalId(tser.getExternalId() );
		// The record must carry a state id; a handle-only or unsaved working copy would fail here.
		dto.setStateId(tser.getStateId().getUuidValue());
		dto.setArchived(tser.isArchived());
		dto.setId(String.valueOf(tser.getId()));
		dto.setItemId(tser.getItemId().getUuidValue());
		
		if (params.resolveTestSuite) {
			IVersionedTestSuiteHandle vSuiteHandle = tser.getVSuite();
			if (vSuiteHandle !=null) {
				IVersionedTestSuite versionedSuite = (IVersionedTestSuite) rSvc.fetchItem(vSuiteHandle, null);
				ITestSuiteRestService suiteSvc = getService(ITestSuiteRestService.class);
				ITestSuite testSuite = suiteSvc.getTestSuiteByRevision(versionedSuite, null);
				// A snapshot suite is shown with the snapshot name in parentheses. For example,
				// suite "Login" in snapshot "Sprint 3" becomes "Login (Sprint 3)".
				if(versionedSuite.isSnapshot()) {
					dto.setTestSuiteName(testSuite.getName() + " (" + versionedSuite.getName() + ")");					
				}else {
					dto.setTestSuiteName(testSuite.getName());
				}				
				dto.setTestSuiteId(String.valueOf(testSuite.getId()));
				dto.setTestSuiteVersionableId(versionedSuite.getItemId().getUuidValue());
				dto.setTestSuiteItemId(testSuite.getItemId().getUuidValue());
				dto.setTestSuiteState(testSuite.getState());
			}
		}
		
		ITestPhaseHandle testPhaseHandle = tser.getPhase();
		// A phase that no longer exists is silently left out instead of failing the whole DTO.
		if (testPhaseHandle !=null && rSvc.itemExists(testPhaseHandle)) {
			ITestPhase testPhase =  ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(tser, getItemService());
			TestPhaseDTO tpDto = getService(ITestPhaseRestService.class).testPhaseToDTO(testPhase);
			dto.setPhase(tpDto);
		}
		
		//a minimal plan takes precedence over the full plan
		if (params.resolveMinimalPlan) {
			IVersionedTestPlanHandle vTestPlanHandle = tser.getTestPlan();
			if (vTestPlanHandle != null)
			{
				IVersionedTestPlan plan = (IVersionedTestPlan) rSvc
				.fetchItem(vTestPlanHandle, null);
				TestPlanDTO planDTO = getService(ITestPlanRestService.class).toMinimalDTO(plan);
				dto.setTestPlan(planDTO);
			}
		}else if (params.resolvePlan) {
			
			IVersionedTestPlanHandle vTestPlanHandle = tser.getTestPlan();
			if (vTestPlanHandle != null)
			{
				IVersionedTestPlan plan = (IVersionedTestPlan) rSvc
				.fetchItem(vTestPlanHandle, null);
				// The full plan DTO is built without work items, suites or cases to keep it small,
				// and only the first element of the returned array is used.
				ITestPlanRestService.ParamsTestPlanToDTO planDtoParam = new ITestPlanRestService.ParamsTestPlanToDTO();
				planDtoParam.includeWorkItems = false;
				planDtoParam.includeTestSuites = false;
				planDtoParam.includeTestCases = false;
				TestPlanDTO planDTO = getService(ITestPlanRestService.class).
									toDTO(new IVersionedTestPlan[] { plan }, planDtoParam)[0];
				dto.setTestPlan(planDTO);
			}
			
		}
		
		ICategoryHandle[] categoryHandles = tser.getCollections().toArray(new ICategoryHandle[tser.getCollections().size()]);		
		CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), (ITestArtifactCommon)getService(ITestSuiteExecutionRecordService.class), tser, tser.getProjectArea());	
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		// An item without a modified date, such as an unsaved working copy, reports the current
		// time instead.
		if (tser.modified() != null)
		{
			dto.setModified( Long.valueOf(tser.modified().getTime()).toString() );
		}else {
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}
		
		dto.setName(tser.getName());
		IContributorHandle contributorhandle = tser.getOriginator();
		IContributor  contributor = (IContributor) rSvc.fetchItem(contributorhandle, null);		
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		IContributorHandle ownerhandle = tser.getOwner();
		IContributor owner = (IContributor) rSvc.fetchItem(ownerhandle, null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		dto.setWeight(tser.getWeight());		
		
		// Get steps from VTestSuite
		if (params.resolveSteps ) {
			IVersionedTestSuite vSuite = (IVersionedTestSuite)rSvc.fetchItem(tser.getVSuite(), null);
			SuiteStepDTO[] stepDto = getService(ITestSuiteRestService.class).stepToDTO(vSuite, null);
			dto.getSteps().addAll(Arrays.asList(stepDto));
		}
		
		// Get workitems linked to the TSER
		 if (params.resolveWorkItems){				
				// Work items are found through related-suite links where this record is the
				// target; each link's source is resolved to a work item handle.
				Collection <ILink>suiteLinks = findLinks(tser, LinkEndpoints.RELATED_SUITE.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
				List<IWorkItemHandle> wiHandles = new ArrayList<IWorkItemHandle>();
				for (ILink link: suiteLinks) {
					wiHandles.add((IWorkItemHandle)link.getSourceRef().resolve());		
				}
				if (!wiHandles.isEmpty()) {
					TestArtifactWorkItemSummaryDTO[] workItemDTOs = toWorkItemSummaryDTOs(wiHandles.toArray(new IWorkItemHandle[wiHandles.size()]));
					List<TestArtifactWorkItemSummaryDTO> allWorkitems = Arrays.asList(workItemDTOs);
					dto.getWorkItems().addAll(allWorkitems);
				}			
		}
		if (params.resolveCurrentResult ){
			IExecutionResultGroupHandle ergH = tser.getCurrentResult();
			if (ergH != null){
				
				// The group is fetched complete because its DTO may include elements, requests and
				// results, depending on the flags below.
				IExecutionResultGroup resultGroup = (IExecutionResultGroup) rSvc.fetchItem(ergH, IRepositoryItemService.COMPLETE);
				IExecutionResultGroupRestService.ToDTOParams ergDtoParam = new IExecutionResultGroupRestService.ToDTOParams();
				ergDtoParam.includeTestcase = params.resolveFullCurrentResult;
				ergDtoParam.includeRequest = params.resolveFullCurrentResult;
				ergDtoParam.includeResult = params.resolveFullCurrentResult;
				ergDtoParam.includeElements = params.resolveCurrentResultElements;
				//include flattenedSteps in Testcase
				ergDtoParam.includeFlattenedTestCase = params.resolveFlattenedTestCase;
				
				ExecutionResultGroupDTO[] resultGroupDTO = getService(IExecutionResultGroupRestService.class).toDTO(new IExecutionResultGroup[] {resultGroup}, ergDtoParam);
				
				if(resultGroupDTO.length > 0)
					dto.setCurrentResultGroup(resultGroupDTO[0]);
			
			}
		}
		
		if (params.resolveResults ){
			
			// The query asks for archived groups too. The loop below then drops archived ones
			// unless they were cloned for a snapshot, so snapshot history stays visible.
			IExecutionResultGroupHandle[] results =  getService(IExecutionResultGroupService.class)
					.findExecutionResultGroupWithTestSuiteExecutionRecord((ITestSuiteExecutionRecordHandle)tser.getItemHandle(), true, tser.getProjectArea());
			IExecutionResultGroupRestService.ToDTOParams ergDtoParam = new IExecutionResultGroupRestService.ToDTOParams();
			ergDtoParam.includeTestcase = params.resolveFullCurrentResult;
			ergDtoParam.includeRequest =  params.resolveFullCurrentResult;
			ergDtoParam.includeResult = 	params.resolveFullCurrentResult;
			ergDtoParam.includeElements = params.resolveCurrentResultElements;
			//include flattenedSteps in Testcase
			ergDtoParam.includeFlattenedTestCase = params.resolveFlattenedTestCase;
			IItem[] items = rSvc.fetchItems(results, null);
			List<IExecutionResultGroup> ERGs = new ArrayList<IExecutionResultGroup>(items.length);
			for (IItem item : items) {
				IExecutionResultGroup erg = (IExecutionResultGroup) item;
				if(!erg.isArchived() || (erg.isClonedForSnapshot())){
					ERGs.add((IExecutionResultGroup) item);
				}
				
			}
			int totalERGs = ERGs.size();
						
			if(totalERGs > 0){
				 ExecutionResultGroupDTO[] dtos = getService(IExecutionResultGroupRestService.class).
						 toDTO(ERGs.toArray(new IExecutionResultGroup[totalERGs]), ergDtoParam);
					dto.getResults().addAll(Arrays.asList(dtos));
			}			
						
		}
				
				
		AssetConfigurationHandle confH = tser.getConfiguration();
		if (confH != null){
			dto.setConfigId(confH.getItemId().getUuidValue());
				dto.setConfigName(ExecutionRestServiceUtil.getConfigurationName(rSvc, confH));
		}
		
		return dto;
	}

	/**
	 * Does no repository fetch, so it stays cheap for long lists.
	 */
	public TestSuiteExecutionRecordSummaryDTO testExecutionSuiteToMinimalummaryDTO(ITestSuiteExecutionRecord tser) throws TeamRepositoryException {
		TestSuiteExecutionRecordSummaryDTO dto = RestFactory.eINSTANCE.createTestSuiteExecutionRecordSummaryDTO();				
		dto.setName(tser.getName());
		dto.setId(new Integer(tser.getId()).toString());
		dto.setItemId(tser.getItemId().getUuidValue());
		dto.setStateId(tser.getStateId().getUuidValue());
		
		return dto;
	}
	/**
	 * Builds the list-view DTO. It fetches the owner, suite, current result group, plan, phase and
	 * configuration one by one, and leaves each part out when the record has no reference for it.
	 */
	private TestSuiteExecutionRecordSummaryDTO testSuiteExecutionRecordToSummaryDTO(ITestSuiteExecutionRecord tser)
	throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		TestSuiteExecutionRecordSummaryDTO dto = RestFactory.eINSTANCE.createTestSuiteExecutionRecordSummaryDTO();
	
		dto.setStateId(tser.getStateId().getUuidValue());		
		dto.setId(new Integer(tser.getId()).toString());
		dto.setItemId(tser.getItemId().getUuidValue());
		if (tser.modified() != null)
		{
			dto.setModified( Long.valueOf(tser.modified().getTime()).toString() );
		}else {
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}
		
		dto.setName(tser.getName());
		
		IContributorHandle ownerhandle = tser.getOwner();
		IContributor owner = (IContributor) rSvc.fetchItem(ownerhandle, null);
		// The owner DTO is built twice, once for the name and once for the user id.
		if(owner!=null){
			dto.setOwnerName(ContributorDTOManager.getInstance().getContributorDTO(owner).getName());
			dto.setOwnerUserId(ContributorDTOManager.getInstance().getContributorDTO(owner).getUserId());
		}
		
		IVersionedTestSuiteHandle vSuiteHandle = tser.getVSuite();
		if (vSuiteHandle !=null) {
			IVersionedTestSuite versionedSuite = (IVersionedTestSuite) rSvc.fetchItem(vSuiteHandle, null);
			ITestSuiteRestService suiteSvc = getService(ITestSuiteRestService.class);
			ITestSuite testSuite = suiteSvc.getTestSuiteByRevision(versionedSuite, null);

			// Snapshot suites also carry the snapshot name and revision so clients can tell
			// versions apart.
			if(versionedSuite.isSnapshot()) {
				dto.setTestSuiteName(testSuite.getName() + " (" + versionedSuite.getName() + ")");
				dto.setSnapshotName( versionedSuite.getName() );
				dto.setSnapshotRevision( versionedSuite.getRevision() );
			}else {
				dto.setTestSuiteName(testSuite.getName());
			}			
			dto.setTestSuiteId(String.valueOf(testSuite.getId()));
			dto.setTestSuiteVersionableItemId(versionedSuite.getItemId().getUuidValue());
			dto.setTestSuiteItemId(testSuite.getItemId().getUuidValue());
			dto.setTestSuiteState(testSuite.getState());
		}
		if (tser.getCurrentResult() != null)
		{
			// Only the id, state and end time properties are fetched, which is all this summary
			// reads from the group.
			IExecutionResultGroup resultGroup = (IExecutionResultGroup)
				getItemService().fetchItem( tser.getCurrentResult(),
				     new String[] {
				         IExecutionResultGroup.ID_PROPERTY,
				         IExecutionResultGroup.STATE_PROFILE[0],
				         IExecutionTaskResult.END_TIME_PROPERTY }  );
			if (resultGroup != null)
			{
				dto.setCurrentResultGroupId(resultGroup.getId());
				dto.setCurrentResultGroupEndTime(resultGroup.getEndTime());
				// The stored state is an id; it is looked up in the record's project area to get
				// the display name. Only the first match is used, and nothing is set when none is
				// found.
				if (RestUtils.isParameterSet(resultGroup.getState()))
				{
					IExecutionResultStateRestService.ParamsGetResultStates params = new IExecutionResultStateRestService.ParamsGetResultStates();
					params.id=resultGroup.getState();
					params.projectAreaItemId=tser.getProjectArea().getItemId().getUuidValue();
					IExecutionResultState[] states = getService(IExecutionResultStateRestService.class).getExecutionResultStates(params);

					if(states != null && states.length > 0)
					{
						dto.setCurrentResultGroupStateName(states[0].getName());
				dto.setCurrentResultGroupStateId(states[0].getId());
			}
		}
			}
		}
		dto.setWeight(tser.getWeight());		
		ICategoryHandle[] categoryHandles = tser.getCollections().toArray(new ICategoryHandle[tser.getCollections().size()]);		
		CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), (ITestArtifactCommon)getService(ITestSuiteExecutionRecordService.class), tser, tser.getProjectArea());
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));		
		IVersionedTestPlanHandle planHandle = tser.getTestPlan();
		if(planHandle != null) {
			IVersionedTestPlan versionedPlan = (IVersionedTestPlan) getItemService().fetchItem(planHandle, null);
			// The plan name and id come from the plan behind the versioned plan, so two fetches
			// are needed.
			ITestPlan plan = (ITestPlan) getItemService().fetchItem(versionedPlan.getTestPlan(), null);
			dto.setTestPlanName(plan.getName());
			dto.setTestPlanId(String.valueOf(plan.getId()));
			dto.setTestPlanVersionableItemId(versionedPlan.getItemId().getUuidValue());
		}
		
		ITestPhaseHandle phaseHandle = tser.getPhase();
		if(phaseHandle!=null) {
			ITestPhase phase = null;
			try
			{
				// If the phase is gone, ItemNotFoundException is swallowed and the summary simply
				// has no phase name or id.
				phase =  ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(tser, rSvc);
			dto.setPhaseName(phase.getName());
			dto.setPhaseItemId(phase.getItemId().getUuidValue());
			}
			catch(ItemNotFoundException e)
			{
				// ignore, do not send back TestPhaseName
			}	
		
		}
		
		AssetConfigurationHandle confH = tser.getConfiguration();
		if (confH != null){
			dto.setConfigId(confH.getItemId().getUuidValue());
				dto.setConfigName(ExecutionRestServiceUtil.getConfigurationName(rSvc, confH));
		}
	
		return dto;
	}

	/**
	 * A JSON object without workItemItemId creates a new work item in the section it names in the
	 * test suite editor. A section id the editor does not know gets a bare section carrying only
	 * that id. With an id present, the existing work item is updated instead.
	 */
	private void saveWorkItem(ITestSuiteExecutionRecord tser, JSONObject wiJSON) throws TeamRepositoryException {
		
		
		String workItemId = (String) wiJSON.get("workItemItemId");
		String sectionId = (String) wiJSON.get("section");
		
		if(!RestUtils.isParameterSet(workItemId)) {
			Section section = getSection("com.ibm.rqm.planning.editor.testsuite", sectionId);
			if(section ==null){
				section = EditorFactory.eINSTANCE.createSection();
				section.setId(sectionId);
			}
			ITestArtifactCommon.WorkItemData wiData = newWorkItemDataFromJSON(wiJSON);
			if(section != null) {
				createSectionWorkItem(section, wiData, tser);
			}
		}else {
			updateWorkItemFromJSON(wiJSON);
		}		
	}

	
	/**
	 * Does nothing when no item id is given or when the record is already in the requested archive
	 * state. Archiving also archives the record's result groups; unarchiving restores only the
	 * record itself.
	 */
	public void postArchiveTestSuiteExecutionRecord(ParamsArchiveTSER params) throws TeamRepositoryException{
		if(!RestUtils.isParameterSet(params.uuid_ts) )
			return;
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);		
		ITestSuiteExecutionRecord item = (ITestSuiteExecutionRecord)rSvc.fetchItem(ITestSuiteExecutionRecord.ITEM_TYPE.createItemHandle(params.uuid_ts, null), IRepositoryItemService.COMPLETE );
		// The permission is checked against the record's own project area, so the item is fetched
		// before the check.
		getService(IPermissionService.class).assertPermissionProcessAreaHandle(item.getProjectArea(), "com.ibm.rqm.execution.tser.save", "archive");
		
		if (params.archive == item.isArchived()){
			return;
		}
				
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord)item.getWorkingCopy();
		if(params.archive){
			getService(ITestSuiteExecutionRecordService.class).archive(tser);
			//Also archive any associated ERGs.
			final IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
			// The include flag is false here, so the lookup is not asked for already-archived
			// groups.
			IExecutionResultGroupHandle[] ergs = ergSvc.findExecutionResultGroupWithTestSuiteExecutionRecord(tser, false, tser.getProjectArea());
			
			// fetchAndProcess passes fetched groups to processItems. Each group is archived
			// through its own working copy because fetched items cannot be changed directly.
			ItemsVisitor egrVisitor = new ItemsVisitor() {
				public void processItems(IItem[] items) throws TeamRepositoryException
				{
					for (IItem item : items)
					{
						IExecutionResultGroup ergWorkingCopy = (IExecutionResultGroup)item.getWorkingCopy();
						ergSvc.archive(ergWorkingCopy);
					}
				}
			};
			egrVisitor.fetchAndProcess(ergs, rSvc);						
		}else{
			getService(ITestSuiteExecutionRecordService.class).unarchive(tser);
		}		
	}

	/**
	 * Starts a run of the record given by id (and optional state id) in a new result group. If a
	 * result state is supplied, the run is recorded directly with that state instead of posting
	 * adapter requests. Returns null and saves nothing when no record is found.
	 */
	public IExecutionResultGroup postExecute(ParametersExecuteTSER paramsExecute)
			throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(paramsExecute.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(paramsExecute.projectAreaItemId, null);
		
		ITestSuiteExecutionRecordService tserSvc = getService(ITestSuiteExecutionRecordService.class);

		// A supplied state means the caller reports an outcome rather than asking for real
		// execution.
		boolean executeWithoutExecution = (paramsExecute.state != null);
		
		getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.planning.testsuite.execute", "execute");
		ParametersGetTSER paramsGet = new ParametersGetTSER();
		// Only the numeric id selects the record, and only the first record returned is used
		// below.
		paramsGet.id = paramsExecute.id;
		
		if(RestUtils.isParameterSet(paramsExecute.stateId)){
			paramsGet.stateId = paramsExecute.stateId;
		}
		paramsGet.projectAreaItemId = paramsExecute.projectAreaItemId;		
		ITestSuiteExecutionRecord[] tsers = getTestSuiteExecutionRecords (paramsGet);
		
		// create new result
		IExecutionResultGroup executionGroup = (IExecutionResultGroup)IExecutionResultGroup.ITEM_TYPE.createItem();
			
		TestArtifactCommon.setCreationDate(executionGroup);
		executionGroup.setCreator(getAuthenticatedContributor());
		if(paramsExecute.buildRecordItemId!= null){
			IBuildRecordHandle buildRecordH = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE.createItemHandle(paramsExecute.buildRecordItemId, null);
			executionGroup.setBuildRecord(buildRecordH);
		}		
		
		// Missing times default to the current time; the end time is applied only when a state was
		// supplied.
		long startTime = (paramsExecute.startTime != null ? paramsExecute.startTime : System.currentTimeMillis());
		long endTime = (paramsExecute.endTime != null ? paramsExecute.endTime : System.currentTimeMillis());
		executionGroup.setStartTime(startTime);				
		String resultStateId = null;
		if (executeWithoutExecution)
		{
			IExecutionResultStateService resultStateSvc = getService(IExecutionResultStateService.class);
			IExecutionResultState resultState = resultStateSvc.findStateById(paramsExecute.state, projectArea);
			// An unknown state id fails before anything is saved, naming the state in the message.
			if (resultState == null)
			{
				throw new TeamRepositoryException(
						Messages.getClientString("Execution_ExecutionResultRestService_1", new Object[] { paramsExecute.state }));
			}
			resultStateId = resultState.getId();
			executionGroup.setState(resultStateId);
			executionGroup.setEndTime(endTime);
		}
		else
		{
			executionGroup.setState(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId());
		}
		// Pass-variables and halt-on-failure are only written for sequential runs and default to
		// false when not sent. Halt-on-failure is stored as the boolean extension
		// "doHaltOnFailure".
		if(paramsExecute.isSerialExecution != null){
			Boolean isSequential = paramsExecute.isSerialExecution;
			executionGroup.setSequentialExecution(isSequential);
			if(isSequential){
				executionGroup.setPassVariables((paramsExecute.passVariables !=null) ? paramsExecute.passVariables : false);	
				
				executionGroup.setBooleanExtension("doHaltOnFailure", (paramsExecute.haltOnFailure !=null) ? paramsExecute.haltOnFailure : false);
			}
		}
		
		
		if(paramsExecute.suiteVariableJson != null) {
			// Suite variables from the request seed the group's variable map, which createRequest
			// later serialises into each request.
			ExecutionVariableUtil.fromJsonToVariableMap(true, executionGroup.getVariableMap(), paramsExecute.suiteVariableJson);
		}
		
		//First created ERG should be linked to the tser
		if (tsers != null && tsers.length > 0) {
			ITestSuiteExecutionRecord tser = tsers[0];
			executionGroup.setExecutionRecord(tser);
			executionGroup.setName(tser.getName()); // copy name from TSER
			executionGroup.setOwner(getAuthenticatedContributor());
			executionGroup.setWeight(tser.getWeight());//read from TSER
			IVersionedTestSuiteHandle vSuiteH = tser.getVSuite();
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			IVersionedTestSuite vSuite = (IVersionedTestSuite) rSvc.fetchItem(vSuiteH, IRepositoryItemService.COMPLETE);
			//Execution is disabled if suite is archived
			if(vSuite.isArchived()){
				throw new TeamRepositoryException(MessageFormat.format("TestSuite {0} has been been archied, can not execute it now.", vSuite.getName()));
			}
			
			//Use the suite's setting when no serial execution flag was sent
			if(paramsExecute.isSerialExecution == null){
				ITestSuite suiteIsSequential =(ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(),  new String[] { ITestSuite.SEQUENTIAL_EXECUTION_PROPERTY});
				executionGroup.setSequentialExecution(suiteIsSequential.isSequentialExecution());
			}
			
			//Prepare elements from ERG JSON String and TSER
			ITestExecutionSuiteElement[] elements = prepareSuiteElementfromJSON(vSuite, tser,paramsExecute.suiteElementsJsonString, projectArea);
			executionGroup.getElements().addAll(Arrays.asList(elements));			
			IExecutionResultGroupRestService ergRestSvc = getService(IExecutionResultGroupRestService.class);
			//populate erg planning information
			ergRestSvc.setPlanAndPhase(executionGroup);
			executionGroup.setProjectArea(projectArea);
			// The group is saved first so it has an item id that requests and results can point
			// to. Real execution then starts at element index 0.
			if (executeWithoutExecution)
			{
				executionGroup = executeSuiteWithoutExecution(tser, executionGroup, resultStateId, startTime, endTime , paramsExecute.machine, paramsExecute.suiteVariableJson );
			}
			else
			{
				IExecutionResultGroupService resultSvc = getService(IExecutionResultGroupService.class);
				executionGroup =  resultSvc.save(executionGroup);
				executionGroup = executeSuite(tser, executionGroup, 0, paramsExecute.projectAreaItemId.getUuidValue() ,paramsExecute.reservationUUIDs);
			}
			
			// The record is updated last, so its current result points to a group that already
			// exists.
			tser = (ITestSuiteExecutionRecord)tser.getWorkingCopy();
			tser.setCurrentResult(executionGroup);
			tserSvc.save(tser);
			return executionGroup;
		}
		return null;
	}	
	
	/**
	 * For parallel groups every element gets a request. For sequential groups only the element
	 * with index elementIndex gets one, and the previous element's request is passed on so its
	 * variables can be forwarded. The created request ids are added to the group through
	 * postExecutionResultGroup, which returns the updated group.
	 */
	public IExecutionResultGroup executeSuite(ITestSuiteExecutionRecord tser, IExecutionResultGroup executionGroup, int elementIndex, String projectAreaItemId, UUID[] reservationUUIDs) throws TeamRepositoryException {
		executionGroup = (IExecutionResultGroup)executionGroup.getWorkingCopy();
		List<ITestExecutionSuiteElement> elements = executionGroup.getElements();
		IExecutionResultGroupRestService ergSvc = getService(IExecutionResultGroupRestService.class);
		boolean isSequentialExecution = executionGroup.isSequentialExecution();
		
		IExecutionResultGroupRestService.ParamsPostExecResultGroup param = new IExecutionResultGroupRestService.ParamsPostExecResultGroup();
		param.newExecutionResult = false;
		param.itemId = executionGroup.getItemId() ;		
		param.projectAreaItemId = executionGroup.getProjectArea().getItemId() ;
		ArrayList<Integer> requests = new ArrayList<Integer>();
		IBuildRecordHandle buildRecordH = executionGroup.getBuildRecord();
		if(!isSequentialExecution){
			for (ITestExecutionSuiteElement element: elements) {
				IExecutionRequest request = createRequest(element, tser, executionGroup, projectAreaItemId, null , reservationUUIDs, buildRecordH);
				if(request != null){
					requests.add(request.getId());
				}
			}
		}else{
			// elementIndex must be a valid position in the element list, or elements.get throws.
			int previousIndex = elementIndex -1; /*If the elementIndex is the first one, there is no previous element*/
			ITestExecutionSuiteElement currentElement = elements.get(elementIndex);
			ITestExecutionSuiteElement previousElement = null;
			
			int index = currentElement.getIndex();
			if(previousIndex >=0){
				previousElement = elements.get(previousIndex);
			}
			
			
			// The fast path assumes list position equals element index; for example, position 2
			// holding index 2 and position 1 holding index 1. Otherwise the list is scanned for
			// the elements whose index equals elementIndex and elementIndex - 1.
			boolean foundCurrentElement = (index == elementIndex);
			boolean foundPreviousElement =(previousIndex < 0 || previousElement.getIndex() == previousIndex);
			if(!foundCurrentElement || !foundPreviousElement){
				//if currentIndex and previousIndex is not consecutive, search for the element indexes.
				Iterator<ITestExecutionSuiteElement> iterator = elements.iterator();
				while(iterator.hasNext()){
					
					ITestExecutionSuiteElement element = iterator.next();
					index = element.getIndex();
					if(!foundCurrentElement && index == elementIndex){
						currentElement = element;
						foundCurrentElement = true;
					}
					
					if(!foundPreviousElement && index == previousIndex){
						previousElement = element;
						foundPreviousElement = true;
					}
					if(foundCurrentElement && foundPreviousElement){
						break;
					}
				}
			}
			
			// The previous element's request is fetched so createRequest can pass its variables
			// on.
			IExecutionRequest previousRequest = previousElement != null ? 
					(IExecutionRequest) (getService(IRepositoryItemService.class)).fetchItem(previousElement.getRequest(), null): null;			
			IExecutionRequest request = createRequest(currentElement, tser, executionGroup, projectAreaItemId, previousRequest, reservationUUIDs, buildRecordH);
			if(request != null){
				requests.add(request.getId());
			}
		}		
		// newExecutionResult is false, so the post updates the existing group by adding these
		// request ids.
		param.addExecutionRequests = requests.toArray(new Integer[requests.size()]);
		return ergSvc.postExecutionResultGroup(param);		
	}

	/**
	 * Saves the group, then for each element posts a test case execution with the given state,
	 * times and machine, and points the element at the resulting task result. Finally it rolls up
	 * state points and end time over the elements and saves the group again.
	 */
	private IExecutionResultGroup executeSuiteWithoutExecution(ITestSuiteExecutionRecord tser,
			IExecutionResultGroup executionGroup, String resultStateId, long startTime, long endTime, String machine, String suiteVariableJson)
			throws TeamRepositoryException
	{
		ITestcaseExecutionRecordRestService ewiRestSvc = getService(ITestcaseExecutionRecordRestService.class);
		IRepositoryItemService repoSvc = getService(IRepositoryItemService.class);
		IExecutionResultGroupService ergSvc =getService(IExecutionResultGroupService.class);
		// The first save gives the group an item id for ergItemId below; the working copy lets
		// each element's task result be set.
		executionGroup = (IExecutionResultGroup)ergSvc.save(executionGroup).getWorkingCopy();
		List<ITestExecutionSuiteElement> elements = executionGroup.getElements();
		
		ITestcaseExecutionRecordRestService.ParametersPostExecute executeParam = new ITestcaseExecutionRecordRestService.ParametersPostExecute();
		executeParam.projectAreaItemId = tser.getProjectArea().getItemId().getUuidValue();
		// Without a machine name the results are recorded against "localhost".
		executeParam.machine = (machine != null ? machine : "localhost");
		executeParam.state = resultStateId ;
		executeParam.startTime = startTime ;
		executeParam.endTime = endTime ;
		for(ITestExecutionSuiteElement element: elements){
			IExecutionRecordHandle eRecordmHandle = element.getExecutionRecord();			
			// Each element's execution record is expected to be a test case execution record; its
			// current state id is sent with each post.
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) repoSvc.fetchItem(eRecordmHandle, null);
			executeParam.ewiItemId = ter.getItemId().getUuidValue();
			executeParam.ewiStateId = ter.getStateId().getUuidValue(); 
			executeParam.resultName =ter.getName();
			executeParam.resolveResult = false;	
			executeParam.ergItemId = executionGroup.getItemId();
			executeParam.suiteVariableJson = suiteVariableJson;
			ExecutionDTO executionDto =  ewiRestSvc.postExecuteDTO(executeParam);	
			element.setTaskResult((IExecutionTaskResultHandle)IExecutionResult.ITEM_TYPE.createItemHandle(executionDto.getResultItemId(), null));		
		}
		IExecutionResultStateService resultStateSvc = getService(IExecutionResultStateService.class);
		// The rollup runs only after every element has its task result, so the suite state
		// reflects all of them.
		ExecutionRestServiceUtil.rollupStatePointsAndEndTimeForSuiteResult(repoSvc, resultStateSvc, executionGroup, true);
		return ergSvc.save(executionGroup);
	
	}

	/**
	 * Map keys are section ids. Only sections of the test suite editor that have an entry get a
	 * work item, and keys naming no section are ignored.
	 */
	public void createDefaultWorkItems(ITestSuiteExecutionRecord tser, HashMap<String, ITestArtifactCommon.WorkItemData> dataMap) throws TeamRepositoryException{
			
			List<Section> sections = EditorExtensionRegistry.getInstance().getEditorDTO("com.ibm.rqm.planning.editor.testsuite").getSections();  //$NON-NLS-1$
			for (Section section : sections)
			{
				ITestArtifactCommon.WorkItemData wiData = dataMap.get(section.getId());			
				if (wiData != null)
				{				
					createSectionWorkItem(section, wiData, tser);
				}
			}
	}
	
	/**
	 * Returns null without creating anything when the owner works out to the null contributor.
	 * Because a record posted without an owner is given the null contributor, its default work
	 * items are then skipped. When a work item is created, it is linked to the record with a
	 * related-suite link.
	 */
	public IWorkItem createSectionWorkItem(Section section, ITestArtifactCommon.WorkItemData wiData, ITestSuiteExecutionRecord tser) throws TeamRepositoryException{
	
		// A partial record is completed first because its owner, name and id are read below.
		if (!tser.hasFullState())
		{
			tser= (ITestSuiteExecutionRecord)(getService(IRepositoryItemService.class)).fetchItem(tser, IRepositoryItemService.COMPLETE);
		}
		
		IWorkItem sectionWI = null;
		if (wiData.owner == null)
		{
			wiData.owner =
			    (tser.getOwner() != null) ? tser.getOwner() : getAuthenticatedContributor() ;
		}
		if (wiData.summary == null || wiData.summary.trim().length() == 0)
		{
			// The default summary combines the section name, the test plan item type name and the
			// record name.
			String type = ITestPlan.ITEM_TYPE.getName();
			wiData.summary = com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_AuthoringWorkItemSectionSummary", new Object[] {Messages.getClientString(section.getName()), type, tser.getName()});
		}
		if (!wiData.owner.getItemId().equals(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID) ){
			sectionWI = createWorkItem(wiData.summary, wiData.summary, section.getId(), wiData);
			String comment = createLinkComment(tser.getId(), tser.getName());
			createLink("com.ibm.rqm.execution.linktype.relatedsuite", tser, sectionWI, comment);
		}
		return sectionWI;
	}
	
	/**
	 * Always ends by throwing a TeamRepositoryException that names who last modified the record
	 * and how long ago. With an exception, the item and state ids are taken from its message and
	 * the original exception is rethrown if either cannot be found. Without one, the record's own
	 * current ids are used.
	 */
	private void processStaleDataException(ITestSuiteExecutionRecord tser, StaleDataException e) throws TeamRepositoryException {
		UUID itemId;
		UUID stateId;
		if(e != null){
			 itemId = parseItemId( e.getMessage() );
			 stateId = parseStateId( e.getMessage() );
			if(itemId == null || stateId == null){
				throw e;
			}
			
		}else{
			 itemId = tser.getItemId();
			 stateId = tser.getStateId();
		}
		IItemHandle itemHandle = tser.getItemType().createItemHandle(itemId, stateId );

		// Only the modifier and modified time are fetched from that state, which is all the
		// message needs.
		IAuditable auditable = (IAuditable)(getService(IRepositoryItemService.class)).fetchState((IAuditableHandle)itemHandle, new String[] { IManagedItem.MODIFIED_BY_PROPERTY , IManagedItem.MODIFIED_PROPERTY});
		IContributor contributor = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(auditable.getModifiedBy(), new String[] { IContributor.NAME_PROPERTY});
		String relativeTime = getRelativeTime(auditable.modified());
		
		throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_4", new Object[]{contributor.getName(), relativeTime}));
	}
	
	private static UUID parseStateId(String message){
		return getResult( message, ItemIdType.stateId );
	}
	
	private static UUID parseItemId(String message){
		return getResult( message, ItemIdType.itemId );
	}
	
	/**
	 * Finds "Current", then lazily the type name followed by ": [UUID ", and captures up to the
	 * next "], ". For a message with "Current ... itemId: [UUID X], stateId: [UUID Y], ", itemId
	 * yields X and stateId yields Y. A UUID not followed by ", " is not matched and gives null.
	 */
	private static UUID getResult(String message, ItemIdType type){
		Pattern p = Pattern.compile( "Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s" );
		Matcher m = p.matcher(message);
		if(m.find()){
			String uuid = m.group(1);
			return UUID.valueOf(uuid);
		}
		return null;
	}
	private static String getRelativeTime(Date date){
				
		long modified = date.getTime(); //in ms
		long current = System.currentTimeMillis();
		// Integer division truncates, so 119 seconds counts as 1 minute and 150 seconds as 2. Any
		// value other than 0 or 1, including a negative one from a future timestamp, uses the
		// third message with the count.
		long minElapsed = (current - modified)/(60*1000); //in min
		if(minElapsed == 0){
			return Messages.getClientString("Execution_RestService_Common_1"); //$NON-NLS-1$
		}else if (minElapsed == 1){
			return Messages.getClientString("Execution_RestService_Common_2"); //$NON-NLS-1$
		}else{
			return Messages.getClientString("Execution_RestService_Common_3",new Object[] {minElapsed}); //$NON-NLS-1$
		}
		
	} 
	
	
	
	/**
	 * Returns null and posts nothing when the element has no script. For a remote script it copies
	 * share prefix, paths, adapter management and properties into the request. The adapter is
	 * chosen only when the element's adapter id is positive, a matching adapter is found and a
	 * script exists.
	 */
	private IExecutionRequest createRequest(ITestExecutionSuiteElement element, ITestSuiteExecutionRecord tser,
			IExecutionResultGroup executionGroup, String projectAreaItemId, IExecutionRequest previousRequest, UUID[] reservationUUIDs, IBuildRecordHandle buildRecordH) throws TeamRepositoryException {
		IAdapterRequestRestService.ParamsPostRequest postParams = new IAdapterRequestRestService.ParamsPostRequest();
		postParams.isNew = true;
		postParams.progress = 0;
		postParams.projectAreaItemId = projectAreaItemId;
		IExecutionRecordHandle eRecordmHandle = element.getExecutionRecord();
		IExecutionRecord eRecord = (IExecutionRecord) getItemService().fetchItem(eRecordmHandle, null);
		IVersionedExecutionScriptHandle scriptHandle = element.getVScript();
		IVersionedExecutionScript vScript = null;		
		
		
		
		// Adapter
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsGetAdapter = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		paramsGetAdapter.id = element.getAdapterId();
		paramsGetAdapter.projectAreaItemId = projectAreaItemId;
		if (paramsGetAdapter.id  > 0){
			IToolAdapter[] adapter = getService(IToolAdapterRegistrationRestService.class).getAdapters(paramsGetAdapter);
			if (adapter != null && adapter.length > 0 && scriptHandle != null)
			{
				postParams.selectedAdapterId = adapter[0].getItemId();
			}
		}
		
		if (scriptHandle != null) {
			String properties = null;
			vScript = (IVersionedExecutionScript) getItemService().fetchItem(scriptHandle, null);
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
			postParams.requestType = "EXECUTE";
			postParams.isTaken = false;
			//Set properties from IRemoteExecutionScript
			if(script instanceof IRemoteExecutionScript){
				postParams.resourceSharePrefix = ((IRemoteExecutionScript)script).getSharePrefix();
				postParams.resourceFullPath = ((IRemoteExecutionScript)script).getFullPath();
				postParams.resourceRelativePath = ((IRemoteExecutionScript)script).getRelativePath();
				postParams.managedByAdapter = ((IRemoteExecutionScript)script).isManagedByAdapter();
				List<IPropertyEntry> remoteProperties = ((IRemoteExecutionScript)script).getProperties();
				List<IPropertyEntry> propertiesList = new ArrayList<IPropertyEntry>();
				if (remoteProperties !=null && remoteProperties.size()> 0){
					propertiesList.addAll(remoteProperties);
				}
				// If the properties cannot be marshalled, the error is logged and the request is
				// still posted without properties.
				try {
					properties = PropertyJSONUtil.createPropertiesJSONString(propertiesList);
					postParams.propsJsonString = properties;
				} catch (MarshallingException e) {
					LogUtils.error("com.ibm.rqm.execution.service", e, "TESTSUITE_EXEC_RECORD_REST_SVC_ERROR", new Object[] {e.getMessage()} );
				}

			}
			
			if(reservationUUIDs != null){
				postParams.reservationUUIDs = reservationUUIDs;
			}
			postParams.index = element.getIndex();
			postParams.ewiItemId = eRecord.getItemId().getUuidValue();
			postParams.scriptItemId = vScript.getItemId().getUuidValue();
			postParams.tserItemId = tser.getItemId().getUuidValue();
			postParams.resultGroupItemId = executionGroup.getItemId().getUuidValue();
			
			// Suite variables are sent as a JSON array of name/value objects, for example
			// [{"name":"x","value":"1"}].
			if(executionGroup.getVariableMap().size()>0){
				final JSONArray jsonArray = new JSONArray();

				for (Map.Entry<String, IVariableValue> entry : executionGroup.getVariableMap().entrySet()) {
					JSONObject jsonVariable = new JSONObject();
					jsonVariable.put("name", entry.getKey());
					jsonVariable.put("value", entry.getValue().getValue());
					jsonArray.add(jsonVariable);
				}
				postParams.suiteVariableJson =(jsonArray.size() > 0)? jsonArray.toString():null;
			}
			
			// When variables are passed on and the previous request has any, they replace the
			// suite variables entirely. For example, suite x=1 with previous y=2 sends only y=2.
			if(executionGroup.isPassVariables() && previousRequest !=null && previousRequest.getVariableMap().size() > 0){
				final JSONArray jsonArray = new JSONArray();

				for (Map.Entry<String, IVariableValue> entry : previousRequest.getVariableMap().entrySet()) {
					JSONObject jsonVariable = new JSONObject();
					jsonVariable.put("name", entry.getKey());
					jsonVariable.put("value", entry.getValue().getValue());
					jsonArray.add(jsonVariable);
				}
				postParams.suiteVariableJson =(jsonArray.size() > 0)? jsonArray.toString():null;
			}
			if(buildRecordH !=null){
				postParams.buildRecordItemId = buildRecordH.getItemId();
			}
			
			IExecutionRequest request = getService(IAdapterRequestRestService.class).postCreateRequest(postParams);
			return request;		
		}
		return null;
		
	}

	/**
	 * Changes only the fields supplied (owner, weight, phase, categories) on every listed record
	 * and saves each one inside a single runInTransaction call. The summaries come back in the
	 * same order as params.ids.
	 */
	public TestSuiteExecutionRecordSummaryDTO[] postBulkChangeTestSuiteExecutionRecordDTO(
			final ParamsPostBulkChangeTSER params) throws TeamRepositoryException {


		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages
					.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		final IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.projectAreaItemId, null);

		getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.tser.save", "edit");

		final IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		final ITestSuiteExecutionRecordService tserSvc = getService(ITestSuiteExecutionRecordService.class);	
		final IColumnMappingService columnMapper = getService(IColumnMappingService.class);
		final ParamsPostBulkChangeTSER args = params;

		ITestSuiteExecutionRecord[] results = runInTransaction(false, new ITransactionRunnable<ITestSuiteExecutionRecord []>()
		{
			public ITestSuiteExecutionRecord[] run() throws TeamRepositoryException
			{
				ITestSuiteExecutionRecord[] tsers = new ITestSuiteExecutionRecord[args.ids.length];

				ITestPhaseHandle phaseH = null;
				if (args.testPhaseItemId != null)
					phaseH = (ITestPhaseHandle)ITestPhase.ITEM_TYPE.createItemHandle(args.testPhaseItemId, null);

				for (int i=0; i<args.ids.length; i++) {

					// Archived records are not looked up, because the include flag is false.
					ITestSuiteExecutionRecord tser = tserSvc.findTestExecutionSuiteById(args.ids[i], false, projectArea);
					tser = (ITestSuiteExecutionRecord)tser.getWorkingCopy();

					if (RestUtils.isParameterSet(args.ownerId))
					{
						tser.setOwner((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(args.ownerId, null));
					}
					if (RestUtils.isParameterSet(args.weight))
					{
						tser.setWeight(args.weight);
					}
					if (phaseH != null)
					{
						tser.setPhase(phaseH);
					}
					// Categories are merged per category type through
					// updateCategoriesCollectionNEW, and only when both categories and their type
					// ids are given.
					if(RestUtils.isParameterSet(args.categories) && RestUtils.isParameterSet(args.categoryTypeIds)){
						columnMapper.updateCategoriesCollectionNEW(tser, IColumnMappingService.ArtifactType.TESTSUITEEXECUTIONRECORD, projectArea, args.categoryTypeIds, args.categories, args.sortableCategories); //$SET_CUSTOM_ATTR$
					}


					tser = (ITestSuiteExecutionRecord)repoService.saveItem(tser);
					tsers[i] = tser;

				}

				return tsers;
			}
		});
		return toSummaryDTO( results , false );
	}
	
	/**
	 * Per-element overrides parsed from the execute request JSON; a null field means the suite
	 * step's own value is used.
	 */
	final class ExecutionData{
		 Integer index;		
		 Integer adapterId;		
		 IVersionedExecutionScriptHandle vScriptH;		
	}
	
	/**
	 * Builds one element per suite step, matching the JSON overrides by element index. Steps whose
	 * test case or script archive state differs from the suite's are dropped or lose their script.
	 * Each element's execution record is found by test case, plan, phase and configuration, or
	 * created when missing.
	 */
	private ITestExecutionSuiteElement[] prepareSuiteElementfromJSON(IVersionedTestSuite vSuite, ITestSuiteExecutionRecord tser,String elementsJsonString, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
			//Create map from execution instruction json_string to map
			Map <Integer,ExecutionData > execDataMap = new HashMap<Integer, ExecutionData>();
			if (elementsJsonString != null){
				JSONArray jsArray = toJSONArray(elementsJsonString);
				//When the index element does not appear in the data, it is generated in order
				int lastIndex = 0;
				for (Iterator<JSONObject> iterator = jsArray.iterator(); iterator.hasNext();) {			
					JSONObject stepData = iterator.next();
					ExecutionData execData = executionDataFromJSONObject(stepData, projectArea);
					if(execData.index == null)
					{
						execData.index = lastIndex++;
					}
					execDataMap.put(execData.index, execData);
				}	
			}
			
			//Create information from VTS and TSER
			List<ITestExecutionSuiteElement> testSuiteElements = new ArrayList<ITestExecutionSuiteElement>();		
			List<ITestSuiteStep> steps = vSuite.getSteps();		
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			// currentIndex counts only elements that are kept, not step positions, so JSON keys
			// refer to element indexes after skipped steps are removed.
			Integer currentIndex = 0 ;
			for (ITestSuiteStep vStep : steps) {
				ExecutionData execData = execDataMap.get(currentIndex);
				IVersionedTestCaseHandle vTestCaseH = vStep.getVTestCase();
				IVersionedTestCase vTestCase = (IVersionedTestCase)rSvc.fetchItem(vTestCaseH, null);
				
				IVersionedTestPlanHandle vTestplanH = tser.getTestPlan();
				ITestPhaseHandle phase = tser.getPhase();
				// A step's own configuration takes precedence over the record's configuration.
				IItemHandle configurationH = vStep.getConfiguration(); // step-level configuration
				if(configurationH == null) {
					configurationH = tser.getConfiguration(); // suite-level configuration	
				}	
				
				// The script is chosen from the JSON override first, then the step's script, then
				// the test case's first script.
				IVersionedExecutionScriptHandle vScriptH =execData != null && execData.vScriptH != null ? execData.vScriptH: vStep.getVScript(); // script (if any) from step
				ITestExecutionSuiteElement element = (ITestExecutionSuiteElement) ITestExecutionSuiteElement.HELPER_TYPE.createHelper();
				element.setIndex(currentIndex);
				
				if (vScriptH==null){ 
					//try default script if no script specified					
					List <IVersionedExecutionScriptHandle> vScriptsList=vTestCase.getVScripts();
					if (vScriptsList.size() > 0){
						vScriptH=vScriptsList.get(0);
					}
				}
				// Do not add TestCase with different ARCHIVE STATE
				if(vSuite.isArchived() != vTestCase.isArchived()){
					continue;
				}			
				//find execution Work Item or create one.	
				ITestcaseExecutionRecord ter =getService(ITestcaseExecutionRecordService.class).
											findExecutionWorkitemByTestCaseTestPlanTestPhaseConfiguration(vTestCaseH, vTestplanH, phase, configurationH, false, projectArea);
				if(ter == null){
													
					if (configurationH != null) 
					{
						AssetConfiguration configuration = (AssetConfiguration)getItemService().fetchItem(configurationH, null);
						// use default configuration (null) if configuration has been deleted
						if (configuration.isDeleted()) {
							configurationH = null;
						}
					}
							
					ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem param = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
					param.newExecutionWorkItem = true;
					param.testCase = vTestCaseH.getItemId().getUuidValue();
					// The phase is sent only together with a plan.
					if(vTestplanH !=null){
						param.testPlanItemId = vTestplanH.getItemId().getUuidValue();
							param.testPhase = (phase != null) ? phase.getItemId().getUuidValue() : null;
					}
					param.projectAreaItemId = projectArea.getItemId().getUuidValue();
					param.defaultScript = vScriptH !=null ? vScriptH.getItemId().getUuidValue() : null;
					if (configurationH != null) {
						param.testConfig = configurationH.getItemId().getUuidValue();
					}
					// A newly created execution record is owned by the user running the suite.
					IContributor contributor = (IContributor) rSvc.fetchItem(getAuthenticatedContributor(), null );
					param.owner = contributor.getUserId();
					ter =  getService(ITestcaseExecutionRecordRestService.class).postWorkItem(param);
			}						
				element.setExecutionRecord(ter);
					// use the specified script if it was provided and it exists
					IVersionedExecutionScript vTestScript = vScriptH != null ? (IVersionedExecutionScript)rSvc.fetchItem(vScriptH, null) : null;
					// Do not add TestScript with different ARCHIVE STATE
					if(vTestScript != null && vSuite.isArchived() == vTestScript.isArchived()){
						element.setVScript(vScriptH);
					}
					//Set Adapter if specified in the execution data
					if(execData != null && execData.adapterId != null) {
						element.setAdapterId(execData.adapterId);
					}
					testSuiteElements.add(element);
					currentIndex++;
			}
			return testSuiteElements.toArray(new ITestExecutionSuiteElement[testSuiteElements.size()]);		
	}

	/**
	 * Values are read with toString, so numbers and strings are both accepted. A script id is
	 * tried as a UUID first; if parsing throws IllegalArgumentException, it is treated as a
	 * numeric script id. An external id is used only when no script id is given, and its first
	 * match is taken.
	 */
	private ExecutionData executionDataFromJSONObject(
			JSONObject asJSON, IProjectAreaHandle projectArea) throws TeamRepositoryException {
			
			String adapterId = asJSON.get(PROP_ELEMENT_ADAPTERID) != null ? asJSON.get(PROP_ELEMENT_ADAPTERID).toString() : null;
			String elementIndex = asJSON.get("index") != null ? asJSON.get("index").toString() : null;				
			String scriptid = asJSON.get(PROP_ELEMENT_TESTSCRIPTID) != null ? asJSON.get(PROP_ELEMENT_TESTSCRIPTID).toString() : null;
			String scriptExternalId= asJSON.get(PROP_ELEMENT_TESTSCRIPT_XTRNL_ID) != null ? asJSON.get(PROP_ELEMENT_TESTSCRIPT_XTRNL_ID).toString() : null;

			ExecutionData execData = new ExecutionData();
			
			if(RestUtils.isParameterSet(adapterId)){
				// A non-numeric adapter id or index makes Integer.valueOf or parseInt throw
				// NumberFormatException.
				execData.adapterId = Integer.valueOf(adapterId);
			}
			if(RestUtils.isParameterSet(elementIndex)){
				execData.index = Integer.parseInt(elementIndex);
			}
			//Fetch the script
			if(RestUtils.isParameterSet(scriptid)){
				IVersionedExecutionScript vScript = null;
				try
				{
					IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle)IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(scriptid), null);						
					vScript = (IVersionedExecutionScript)getItemService().fetchItem(vScriptHandle, null);
				}
				catch(IllegalArgumentException e)
				{
				//In case we did not receive a UUID, try to convert it to an int and look for an execScript with that ID.
				vScript= getService(IExecutionScriptService.class).findExecutionScriptWithIdAsVersionable(Integer.valueOf(scriptid), false, projectArea);					
				}
				// The fetched script item is stored as the handle; it serves as one.
				execData.vScriptH =  vScript;
			}else if(RestUtils.isParameterSet(scriptExternalId)){
				IVersionedExecutionScript[] scripts = getService(IExecutionScriptService.class).findAllExecutionScriptByExternalId(scriptExternalId, false, projectArea);
				//Do not filter by ARCHIVE STATE, use the link provided scripts directly.
				execData.vScriptH = scripts[0];					
			}
			return execData;
	}
}
