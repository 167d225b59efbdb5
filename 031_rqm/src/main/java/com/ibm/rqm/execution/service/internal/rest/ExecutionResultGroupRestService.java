/*
 * Serves the REST calls for execution result groups, which are runs of a test suite execution
 * record. Reads take one of several lookup criteria and resolve it to repository items through the
 * private query builders and finders near the end of the class. Those items become full or summary
 * DTOs. Writes go through postExecutionResultGroup. It checks permission and lock state, then
 * serializes writers of the same item on a monitor object kept in the static writeLock map before
 * modifyERG applies the request and saves. Other entry points archive, lock, bulk-change
 * categories, build paged-search predicates and report adapter request progress for a group's
 * elements.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ISuiteLogsArchivedEventHandler;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.WriteSynchronizationObject;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.TestSuiteLogsArchivedRegistry;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.LockException;
import com.ibm.rqm.planning.common.DocumentStateEnum;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.internal.registry.AdapterRequestStateTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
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
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A service with no per-instance state; the only shared mutable state is the static writeLock map,
 * which every instance and request thread uses.
 */
@SuppressWarnings("restriction")
public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon implements
		IExecutionResultGroupRestService {

	/**
	 * JSON keys that testSuiteElementFromJSONObject reads from each suite element object; clients
	 * must send exactly these spellings.
	 */
	public static final String PROP_ELEMENT_ADAPTERID = "adapterId"; //$NON-NLS-1$
	public static final String PROP_ELEMENT_WORKITEM_ID = "workItemid"; //$NON-NLS-1$
	public static final String PROP_ELEMENT_WORKITEM_XTRNL_ID = "workItemExternalId"; //$NON-NLS-1$
	public static final String PROP_ELEMENT_TESTSCRIPT_XTRNL_ID = "testScriptExternalId"; //$NON-NLS-1$
	public static final String PROP_ELEMENT_TESTSCRIPTID = "testScriptId"; //$NON-NLS-1$

	/**
	 * getResult puts the constant names into a regular expression, so they must stay spelled
	 * exactly as the labels in a StaleDataException message; renaming a constant changes what the
	 * pattern matches.
	 */
	private enum ItemIdType {
		itemId, stateId
	}
	
	/**
	 * Maps an item's UUID string to the monitor that postExecutionResultGroup locks around
	 * modifyERG. Entries are created, counted and removed only inside synchronized(writeLock). A
	 * second concurrent writer of the same item reuses the existing object and increments its
	 * count. On exit, an entry whose count is zero is removed and any other count is decremented.
	 */
	public static Map <String, WriteSynchronizationObject> writeLock= new HashMap<String, WriteSynchronizationObject>();

	
	/**
	 * Looks the groups up with the same criteria, then converts them with toDTO. That conversion
	 * drops null entries, and it drops archived groups unless params.includeArchived is set.
	 */
	public ExecutionResultGroupDTO[] getExecutionResultGroupDTOs(ParamsGetExecResultGroup params)
	throws TeamRepositoryException {
		
		IExecutionResultGroup[] executionResultGroup = getExecutionResultGroup(params);
		return toDTO(executionResultGroup, params);
		
	}
	
	/**
	 * Picks the first criterion that is present, in this order: itemId, numeric id, externalId, a
	 * start and end time window, name, resultId, originator, ewiItemId. With none set, it returns
	 * every group in the project area. The single-item lookups return null when nothing matches.
	 * When a stateId is given and differs from the item's current state, they end in
	 * processStaleDataException, which always throws.
	 */
	public IExecutionResultGroup[] getExecutionResultGroup(ParamsGetExecResultGroup params)
	throws TeamRepositoryException {
		// Every query below is scoped to this project area, so it is required even when an item id
		// alone would identify the group.
		if( !RestUtils.isParameterSet(params.projectAreaItemId) ){
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
				params.projectAreaItemId, null);
		
		// The itemId branch fetches the item directly by handle and never compares its project
		// area with the requested one.
		if( RestUtils.isParameterSet(params.itemId) ){
        	IExecutionResultGroupHandle testSuiteHandle = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(
        			params.itemId, params.stateId);
        	if (testSuiteHandle != null) {
        		IExecutionResultGroup testSuite = null; 
        		// With a stateId, fetchState returns that exact stored state, which may be older
        		// than the current one. Without it, fetchItem returns the current state.
        		if(RestUtils.isParameterSet(params.stateId)){
        			testSuite = (IExecutionResultGroup) (getService(IRepositoryItemService.class)).
        			fetchState(testSuiteHandle, null);
        		} else {
        			testSuite = (IExecutionResultGroup) (getService(IRepositoryItemService.class)).
        			fetchItem(testSuiteHandle, null);
        		}
		        return new IExecutionResultGroup[] {testSuite};
        	}
        } else if (params.id != null) {
        	IExecutionResultGroup suite = findExecutionResultGroupById(params.id, params.includeArchived, projectArea);
        	if(suite==null)
        		return null;
        	// A stateId that matches passes. A mismatch means the client holds an outdated copy,
        	// so the caller gets an error naming who last modified the group and how long ago.
        	if(!RestUtils.isParameterSet(params.stateId) || (suite.getStateId().getUuidValue().equals(params.stateId.getUuidValue()))){
        		return new IExecutionResultGroup[] {suite};
        	}else{
        		// The null exception tells processStaleDataException to use the fetched item's own
        		// item and state ids to find the last modifier.
        		processStaleDataException(suite,null);
        	}
        } else if (RestUtils.isParameterSet(params.externalId)) {
        	IExecutionResultGroup suite = findExecutionResultGroupByExternalId(params.externalId, params.includeArchived, projectArea);
        	if(suite==null)
        		return null;
        	if(!RestUtils.isParameterSet(params.stateId) || (suite.getStateId().getUuidValue().equals(params.stateId.getUuidValue()) )){
        		return new IExecutionResultGroup[] {suite};
        	}else{
        		processStaleDataException(suite,null);
        	}
        } else if (RestUtils.isParameterSet(params.itemId)){
        	IExecutionResultGroupHandle groupHandle = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(params.itemId, null);
        	IExecutionResultGroup suite =  (IExecutionResultGroup) getItemService().fetchItem(groupHandle, null);
        	if(suite!=null){
        		if(!RestUtils.isParameterSet(params.stateId) || (suite.getStateId().getUuidValue().equals(params.stateId.getUuidValue()) )){
        			return new IExecutionResultGroup[] {suite};
        		}else
        			processStaleDataException(suite,null);
        	}
        }
        else if ((params.endTime != null) && (params.startTime != null)) {			
			// The comparisons are strict. For a window from 100 to 200, the out-of-period query
			// matches a group that started at 50 and ended at 250, because it spans the whole
			// window. The in-period query matches one from 120 to 180, because it lies inside the
			// window. A group starting exactly at 100 matches neither.
			if (params.outOfTimePeriod){
				return findAllExecutionResultGroupByOutOfTimePeriod(
				params.startTime, params.endTime, params.includeArchived, projectArea);
			} else {
				return findAllExecutionResultGroupByInTimePeriod(
				params.startTime, params.endTime, params.includeArchived, projectArea);
			}
		} else if (RestUtils.isParameterSet(params.name)) {
			return findAllExecutionResultGroupByName(params.name, params.includeArchived, projectArea);
		} else if (params.resultId != null){
			// Finds the test case result by its numeric id, with archived results excluded, and
			// then returns the groups that contain it. A missing result yields null rather than an
			// empty array.
			IExecutionResult result = getService(IExecutionResultService.class)
			    .findExecutionResultWithId(params.resultId, false, projectArea);
			
			IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
			
			return (result == null) ? null :
			   ergSvc.findExecutionResultGroupByTestcaseResult(projectArea, params.includeArchived, result);
			
		} else if (RestUtils.isParameterSet(params.originator)) {
			// The originator string must be a UUID. The owner query it feeds compares it against
			// the group's creator attribute, not its owner attribute.
			UUID uuid = UUID.valueOf(params.originator);
			IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);
			return findAllExecutionResultGroupByOwner(contributor,params.includeArchived, projectArea);
		} else if(RestUtils.isParameterSet(params.ewiItemId)){
			// Matches groups that have at least one element whose execution record is this test
			// case execution record.
			ITestcaseExecutionRecordHandle ewi = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(params.ewiItemId, null);			
			return  findAllExecutionResultGroupByEwi(ewi,params.includeArchived, projectArea);
		}
		// With no usable criterion, every group in the project area is returned, subject only to
		// the archived filter.
		return findAllExecutionResultGroup(params.includeArchived, projectArea);
	}
	/**
	 * Runs the suite part of the execution console search. Status ids are passed only when
	 * includeRequest is set. A modification range whose end precedes its start is rejected. The
	 * limit policy defaults to ENFORCE.
	 */
	public SearchResultDTO getSearchTestSuiteExeConsole(ParamsSearchExeConsole params)
	throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);
		String testSuiteName = RestUtils.isParameterSet(params.name) ? params.name : null;
		String[] statusIds = params.includeRequest ? RestUtils.removeEmptyElements(params.statusIds) : null;
		String[] resultStateIds = RestUtils.removeEmptyElements(params.resultStateIds);
		
		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;
		if (modifiedFrom != null && modifiedTo != null) {
			if (modifiedTo.compareTo(modifiedFrom) < 0)
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
		}
		ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
		if (RestUtils.isParameterSet(params.policy)) {
			// The policy name is upper-cased with an English locale so that values such as
			// "enforce" map to the enum constant. An unknown name makes Enum.valueOf throw
			// IllegalArgumentException.
			policy = ITestArtifactCommon.SearchLimitPolicy.valueOf(params.policy.toUpperCase(Locale.ENGLISH));
		}
		ISearchResult searchResult = getExecutionResultGroupService().searchTestSuiteExeConsole(paHandle, policy, true, 
				params.includeArchived, testSuiteName, statusIds, resultStateIds, modifiedFrom, modifiedTo );
		// toDTO filters nulls and, unless includeArchived is set, archived groups. The DTO result
		// list can therefore hold fewer entries than the raw search result.
		ExecutionResultGroupDTO[] ergDTOs = toDTO((searchResult.getResults().toArray(new IExecutionResultGroup[searchResult.getResults().size()])), params);
		
		SearchResultDTO dto =  toSearchResultDTO(searchResult);
		dto.getResults().addAll(Arrays.asList(ergDTOs));
		return dto;		
	}
	
	/**
	 * Return the two searchResultDTOs for EWI and TestSuite.
	 */
	public SearchResultDTO[] getSearchExeConsole(ParamsSearchExeConsole params)
			throws TeamRepositoryException {

		// The requested console types are parsed only when their count differs from the number of
		// ExecutionType constants. Any list with exactly that many entries, duplicates included,
		// is treated as all types, as is a missing list. Each name is upper-cased with an English
		// locale before Enum.valueOf, so an unknown name throws IllegalArgumentException.
		String[] types = RestUtils.removeEmptyElements(params.types);

		int typeEnumSize = ExecutionType.values().length;
		List<ExecutionType> exeTypes = new ArrayList<ExecutionType>(typeEnumSize);
		/*default getting all types execution records*/
		if (types != null && types.length != typeEnumSize) {	
			for (int i = 0; i < types.length; i++) {
				ExecutionType consoleType = ExecutionType.valueOf(types[i].toUpperCase(Locale.ENGLISH));
				exeTypes.add(consoleType);
			}
		} else {
			exeTypes = Arrays.asList(ExecutionType.values());
		}

		// Both DTOs start empty, so a type that was not requested still occupies its slot in the
		// returned pair.
		SearchResultDTO ewiExeConsoleDTO = RestFactory.eINSTANCE.createSearchResultDTO();
		SearchResultDTO testSuiteExeConsoleDTO = RestFactory.eINSTANCE.createSearchResultDTO();
		
		if (exeTypes.contains(ExecutionType.TER)) {
			ITestcaseExecutionRecordRestService.ParamsSearchEWIExeConsole ewiParam = toParamSearchEWIExeConsole(params);
			try {
				/* get EWI execution console. */
				ewiExeConsoleDTO = getService(ITestcaseExecutionRecordRestService.class)
									.getSearchEWIExeConsole(ewiParam);
			} catch (TeamRepositoryException e) {
				// A failure in the EWI search is logged and carried in that DTO's message, so the
				// suite search still runs and the caller receives both slots.
				getLog().warn(e.getMessage(),e);
				ewiExeConsoleDTO.setMessage(e.getMessage());
			}
		}
		
		if (exeTypes.contains(ExecutionType.TESTSUITE)) {
			try {
				/* get test suite execution. */
				testSuiteExeConsoleDTO = this.getSearchTestSuiteExeConsole(params);		
			} catch (TeamRepositoryException e) {
				// The same isolation applies to the suite search: its error becomes the message of
				// the second DTO instead of failing the whole call.
				getLog().warn(e.getMessage(),e);
				testSuiteExeConsoleDTO.setMessage(e.getMessage());
			}
		}
		/*put them in  a single searchResultDTO array.*/
		java.util.List<SearchResultDTO> dtos = new ArrayList<SearchResultDTO>();		
		// The order is fixed: index 0 holds the test case execution record console and index 1 the
		// test suite console, and callers rely on it.
		dtos.add(ewiExeConsoleDTO);
		dtos.add(testSuiteExeConsoleDTO);
		return dtos.toArray(new SearchResultDTO[dtos.size()]);
	}
	
	/**
	 * Returns groups in the project area whose modified timestamp is strictly later than
	 * modifiedSince, honouring includeArchived. No other lookup criterion in params is used.
	 */
	public IExecutionResultGroup[] getExecutionResultGroupModifiedSince(ParamsGetExecResultGroup params,Date modifiedSince) throws TeamRepositoryException{
		if( !RestUtils.isParameterSet(params.projectAreaItemId) ){
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.projectAreaItemId, null);	        	
        
		return findAllExecutionResultGroupModifiedSince(params.includeArchived, modifiedSince, projectArea);
	}

	/**
	 * Creates or updates the group, then renders the saved result as a full DTO, using params as
	 * the conversion options.
	 */
	public ExecutionResultGroupDTO postExecutionResultGroupDTO(ParamsPostExecResultGroup params)
	throws TeamRepositoryException {

		return executionResultGroupToDTO(postExecutionResultGroup(params), params);
	}

	/**
	 * Same write path as postExecutionResultGroupDTO, but renders the saved group as a summary
	 * DTO.
	 */
	public ExecutionResultGroupSummaryDTO postExecutionResultGroupSummaryDTO(ParamsPostExecResultGroup params)
	throws TeamRepositoryException {

		return executionResultGroupToSummaryDTO(postExecutionResultGroup(params));
	}
	
	/**
	 * Write entry point. It checks permission, loads or creates the group and checks its lock,
	 * then applies the request through modifyERG under a per-item monitor. Finally it makes the
	 * group the current result of the given suite execution record when testSuiteItemId is set.
	 */
	public IExecutionResultGroup  postExecutionResultGroup(ParamsPostExecResultGroup params)
	throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
				params.projectAreaItemId, null);
		
		IPermissionService permSvc = getService(IPermissionService.class);
		// The permission action is "create" for a new group and "edit" for an update, against the
		// project area named in the request.
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.testsuitelog.save", params.newExecutionResult ? "create":"edit");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		IExecutionResultGroup executionResultGroup = null;
		ParamsGetExecResultGroup paramsGet = new ParamsGetExecResultGroup();
		
		if (params.newExecutionResult) {
			// createItem already assigns an item id, so the uid used for the write monitor exists
			// before the first save. Concurrent creates never share a monitor.
			executionResultGroup = (IExecutionResultGroup) IExecutionResultGroup.ITEM_TYPE.createItem();
			TestArtifactCommon.setCreationDate(executionResultGroup);
			executionResultGroup.setProjectArea(projectArea);
		} else {
			// Only the identifying fields are copied into the lookup, so the existing group is
			// found by id, externalId or itemId. A given stateId is verified against the current
			// state.
			paramsGet.id = params.id;
			paramsGet.externalId = params.externalId;
			paramsGet.itemId = params.itemId;
			paramsGet.stateId = params.stateId;
			paramsGet.projectAreaItemId = params.projectAreaItemId;			
			
			IExecutionResultGroup[] executionWIs = getExecutionResultGroup(paramsGet);
			
			if (executionWIs.length==0) {				
				throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
			}
			
			executionResultGroup = executionWIs[0];
					
			// before grabbing the synchronize lock, check if the erg is locked.
			// if so, neither upstream nor downstream sync is allowed. 
			if (!projectArea.sameItemId(executionResultGroup.getProjectArea())) {
				permSvc.assertPermissionProcessAreaHandle(executionResultGroup.getProjectArea(), "com.ibm.rqm.execution.testsuitelog.save", "edit");  //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Checked before taking the write monitor, so a request against a locked group fails
			// without touching writeLock.
			checkERGLock(executionResultGroup);
		}
		String uid = executionResultGroup.getItemId().getUuidValue();
		WriteSynchronizationObject wso  = null;
		// Registration and lookup of the per-item monitor happen under the map's own lock. Two
		// threads therefore cannot each create a separate object for the same uid.
		synchronized(writeLock)
		{			
			wso = writeLock.get(uid);
			if(wso!=null){
				writeLock.get(uid).count++;
			}else{	
				wso = new WriteSynchronizationObject(uid);
				writeLock.put(uid, wso);				
			}
		}
		// Writers of the same group run modifyERG one at a time. Writers of different groups hold
		// different monitors and proceed in parallel.
		synchronized(wso)
		{			
			// re-retrieve the executionResultGroup so that we get the lastest value for the upstream transaction.
			if(!RestUtils.isParameterSet(params.stateId)  && !params.newExecutionResult){
				// if stateId from client side is not set, go ahead to retrieve again from server side to make sure
				// we deal with the latest state Id, otherwise, we'll get stale exception.
				
				IExecutionResultGroup[] executionWIs = getExecutionResultGroup(paramsGet);
				if(executionWIs.length==0){
					throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
				}
				executionResultGroup = executionWIs[0];
			}
			
			executionResultGroup = modifyERG(executionResultGroup, params, projectArea);
		}
		// Releases this writer's claim on the monitor. The entry leaves the map only when no
		// further writers are recorded in its count.
		synchronized(writeLock){
			if(wso.count==0){
				writeLock.remove(uid);
			}else
				wso.count--;
		}
		
		// After the save, the suite execution record is updated to point at this group as its
		// current result. The extra save is skipped when it already points there.
		if(RestUtils.isParameterSet(params.testSuiteItemId)){
			ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle)ITestSuiteExecutionRecord.ITEM_TYPE.createItemHandle(params.testSuiteItemId, null);			
			ITestSuiteExecutionRecord tserWorkingCopy = (ITestSuiteExecutionRecord)
					((ITestSuiteExecutionRecord)getItemService().fetchItem(tserH, IRepositoryItemService.COMPLETE)).getWorkingCopy();
			if (tserWorkingCopy.getCurrentResult() == null || !(tserWorkingCopy.getCurrentResult().getItemId().equals(executionResultGroup.getItemId()))) {
				tserWorkingCopy.setCurrentResult(executionResultGroup);
				getService(ITestSuiteExecutionRecordService.class).save(tserWorkingCopy);
			}	
		}
		return executionResultGroup;
	}

	/**
	 * Applies every set field of params to a working copy of the group, validates the point
	 * totals, rolls up state and points, and saves through the group service. It returns the saved
	 * group. The caller must hold the group's write monitor.
	 */
	private IExecutionResultGroup modifyERG(IExecutionResultGroup executionResultGroup,
			ParamsPostExecResultGroup params, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		
		if(getLog().isTraceEnabled()){
			getLog().trace(new StringBuilder("ENTRY:").append(ExecutionResultGroupRestService.class).append("modifyERG(").append(executionResultGroup.getId()).append(", ").append(params).append(", ").append(projectArea.getItemId().getUuidValue()).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$
	    }
		
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		executionResultGroup = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
		// Captured before the archived flag is overwritten, so the archived audit event at the end
		// fires only on a change from unarchived to archived.
		boolean wasUnarchived = !executionResultGroup.isArchived();
		// The archived flag is written on every call from params.archive, not only when the client
		// meant to change it.
		executionResultGroup.setArchived(params.archive);
		
		ITestSuiteExecutionRecord tserWorkingCopy = null;
		
		// A new group takes its creator from creatorId or, failing that, the authenticated user.
		// It must name the suite execution record it belongs to, otherwise the call fails before
		// anything is saved.
		if (params.newExecutionResult) {
			if (RestUtils.isParameterSet(params.creatorId)) {
				executionResultGroup.setCreator((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.creatorId));
			} else {
				executionResultGroup.setCreator(getAuthenticatedContributor());
			}
			if (!RestUtils.isParameterSet(params.testSuiteItemId))
				throw new TeamRepositoryException(Messages.getClientString("TSERRS_SUITENOTPROVIDED")); //$NON-NLS-1$
			ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle)ITestSuiteExecutionRecord.ITEM_TYPE.createItemHandle(params.testSuiteItemId, null);			
			tserWorkingCopy = (ITestSuiteExecutionRecord)
				(rSvc.fetchItem(tserH, IRepositoryItemService.COMPLETE)).getWorkingCopy();
			if (tserWorkingCopy == null)
				throw new TeamRepositoryException(Messages.getClientString("Execution_TestSuiteExecutionRecordNotFound")); //$NON-NLS-1$
			
			executionResultGroup.setExecutionRecord(tserWorkingCopy);
		}
		
		// An explicit ownerId wins. Otherwise an existing owner is kept, and only an ownerless
		// group gets the authenticated user.
		if (RestUtils.isParameterSet(params.ownerId)) {
			executionResultGroup.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
		} else if (executionResultGroup.getOwner() == null) {			
			executionResultGroup.setOwner(getAuthenticatedContributor());
		}

		// Sent elements replace the whole element list. Entries whose execution record cannot be
		// found are dropped during parsing rather than rejected.
		if (RestUtils.isParameterSet(params.suiteElementsJsonString)) {
			ITestExecutionSuiteElement[] elements = fromJSONStringToSuiteElements(params.suiteElementsJsonString, projectArea);
			executionResultGroup.getElements().clear();
			executionResultGroup.getElements().addAll(Arrays.asList(elements));
		}

		// The test plan and phase are derived from the elements only while the group has no plan
		// yet. Later element changes do not re-derive them.
		if (executionResultGroup.getVTestPlan() == null) {
			setPlanAndPhase(executionResultGroup);
		}

		if (params.isSerialExecution != null) {
			executionResultGroup.setSequentialExecution(params.isSerialExecution); 
		}
		
		// Pass-variables and halt-on-failure apply only to sequential execution. The check reads
		// the flag after any isSerialExecution update in this same request, so both can be sent
		// together.
		if (params.isPassVariables != null && executionResultGroup.isSequentialExecution()) {
			executionResultGroup.setPassVariables(params.isPassVariables); 
		}
		
		if (params.isHaltOnFailure != null && executionResultGroup.isSequentialExecution()) {
			executionResultGroup.setHaltOnFailure(params.isHaltOnFailure);
		}
		
		/*
		 * If no start time provided in params, it should not be set.
		 */
		if (params.startTime != null) {
			executionResultGroup.setStartTime(params.startTime);	
		}
		
		if (RestUtils.isParameterSet(params.name)) {
			executionResultGroup.setName(params.name);
		}		
		if (RestUtils.isParameterSet(params.externalId)) {
			executionResultGroup.setExternalId(params.externalId);
		}
		
		// The client sends a document state id, which is mapped through DocumentStateEnum to the
		// stored value. New groups without one start in the NEW state.
		if(params.documentState!= null)
			executionResultGroup.setDocumentState(DocumentState.get(DocumentStateEnum.getById(params.documentState).getValue()));
		else if (params.newExecutionResult){
			executionResultGroup.setDocumentState(DocumentState.NEW_LITERAL);
		}
		
		// A new group without an explicit weight inherits the weight of its suite execution
		// record. An existing group keeps its stored weight when none is sent.
		if (params.weight != null) {
			executionResultGroup.setWeight(params.weight);
		} else if(params.newExecutionResult) {
			//use suite execution record's weight
			ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle)ITestSuiteExecutionRecord.ITEM_TYPE.createItemHandle(params.testSuiteItemId, null);
			ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord)rSvc.fetchItem(tserH, IRepositoryItemService.COMPLETE);
			executionResultGroup.setWeight(tser.getWeight());
		}
		// Read after the weight update above, so the point checks below compare against the weight
		// this request will save.
		int ergWeight = executionResultGroup.getWeight();
		boolean pointsProvided = false;
		
		// Points not sent keep their stored values, and the checks use the merged totals. With
		// weight 10 and passed 6, failed 3, inconclusive 2, the sum is 11, which exceeds 10, so
		// the first check throws. Passed plus blocked must also stay within the weight, and
		// attempted must be at least passed plus failed plus inconclusive.
		if (params.pointsAttempted!=null || params.pointsPassed!=null || params.pointsFailed!=null || 
				params.pointsInconclusive!=null || params.pointsBlocked!=null) { 
			if (params.pointsPassed!=null)
			    executionResultGroup.setPointsPassed(params.pointsPassed);
			
			if (params.pointsFailed!=null)
			    executionResultGroup.setPointsFailed(params.pointsFailed);
			
			if (params.pointsBlocked!=null)
			    executionResultGroup.setPointsBlocked(params.pointsBlocked);
			
			if (params.pointsInconclusive!=null)
			    executionResultGroup.setPointsInconclusive(params.pointsInconclusive);
			
			if (params.pointsAttempted!=null)
			    executionResultGroup.setPointsAttempted(params.pointsAttempted);
			
			int pointsPassed = executionResultGroup.getPointsPassed(); 
			int pointsPassFailInconclusive = pointsPassed + executionResultGroup.getPointsFailed()
										     + executionResultGroup.getPointsInconclusive();
			int pointPassBlocked = pointsPassed + executionResultGroup.getPointsBlocked();
			if (ergWeight < pointsPassFailInconclusive) {
				throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionResultGroupRestService_3", //$NON-NLS-1$
						new Object[]{executionResultGroup.getName()}));				
			}
			if (executionResultGroup.getPointsAttempted() < pointsPassFailInconclusive) {
				throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.1", //$NON-NLS-1$
						new Object[]{executionResultGroup.getName()}));				
			}
			if (ergWeight < pointPassBlocked) {
				throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionResultGroupRestService_4", //$NON-NLS-1$ 
						new Object[]{executionResultGroup.getName()}));				
			}
			// Tells the rollup below whether the client supplied points, through the negated
			// argument passed to rollupStatePointsAndEndTimeForSuiteResult.
			pointsProvided = true;
		}
		
		if (params.customAttributesJson != null) {
			processCustomAttributes(executionResultGroup, params.customAttributesJson);				
		}
		
		if (params.variableJson != null) {
			// The first argument is the replace flag. The variable map is replaced unless
			// appendVariableMap asks to merge the JSON into the existing entries.
			ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, executionResultGroup.getVariableMap(), params.variableJson);
		}
		
		// Request ids are handed out in order to elements that have no request yet. Elements that
		// already have one are skipped without consuming an id. For elements A (has a request), B
		// and C with ids r1 and r2, B gets r1 and C gets r2. A null id is consumed but leaves its
		// element without a request, and an id whose lookup finds nothing leaves its element
		// unchanged.
		if (RestUtils.isParameterSet(params.addExecutionRequests)) {			
			List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();
			int i=0;
			for (ITestExecutionSuiteElement element: elements) {
				IExecutionRequestHandle requesttHandle = null;
				if(element.getRequest() != null)
					continue;
				else if ( (i<params.addExecutionRequests.length) && (params.addExecutionRequests[i]!=null) ) {
					IAdapterRequestRestService.ParamsSearchRequest paramsAR = new IAdapterRequestRestService.ParamsSearchRequest();
					paramsAR.requestId = params.addExecutionRequests[i];
					paramsAR.projectAreaItemId = params.projectAreaItemId.getUuidValue();
					IExecutionRequest[] ergs = getService(IAdapterRequestRestService.class).getRequest(paramsAR);
					if (ergs != null && ergs.length > 0) {
						requesttHandle = (IExecutionRequestHandle)ergs[0].getItemHandle();
						element.setRequest(requesttHandle);
					}
				}
				i++;
			}
		}
	     
	        
		// The loop stops at the first null result id. For each result, the element for its test
		// case execution record that has no task result yet receives it. If every matching element
		// already has one, the result replaces the task result of the last matching element.
		if (RestUtils.isParameterSet(params.addResults)) {			
			IExecutionResultRestService executionResultRestService = getService(
					IExecutionResultRestService.class);
	        
			for (int i=0; (i<params.addResults.length) && (params.addResults[i]!=null); i++) {
				IExecutionResultRestService.ParamsGetExecResult paramsAR = new IExecutionResultRestService.ParamsGetExecResult();
				paramsAR.id = params.addResults[i];				
				paramsAR.projectAreaItemId = params.projectAreaItemId.getUuidValue();
				IExecutionResult[] ers = executionResultRestService.getExecutionResult(paramsAR);				
				if (ers != null && ers.length > 0) {
					IExecutionResultHandle resultHandle = (IExecutionResultHandle)ers[0].getItemHandle();
					ITestcaseExecutionRecordHandle terHandle = (ITestcaseExecutionRecordHandle)ers[0].getExecutionRecord();
         			
					ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord)rSvc.fetchItem(terHandle, null);
					List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();		
					int rememberedIndex = -1;
	                for (ITestExecutionSuiteElement element	: elements) {
	                	IExecutionRecordHandle eRecord = element.getExecutionRecord();
	                	if (eRecord == null || !eRecord.getItemId().equals(ter.getItemId())) {
	                		continue;
	                	} 
	                	
	                	// Dealing with a unique execution result per eRecord case
				    	if (element.getTaskResult() == null) {
				    		element.setTaskResult(resultHandle);
				    		// Reset so the fallback after the loop does not also overwrite a
				    		// previously filled element once a free slot has been used.
				    		rememberedIndex = -1;
				    		break;
				    	} 
				    	// In case there is more than 1 er for a given eRecord. 
				    	else {
				    		rememberedIndex = element.getIndex();
				    	}				    	
	                }
	                if (rememberedIndex != -1) {
	                	// rememberedIndex comes from the element's own index and is used as a list
	                	// position. This relies on each element's index equal to its position in
	                	// the list.
	                	elements.get(rememberedIndex).setTaskResult(resultHandle);
	                }					
				} else {
					// A result id that resolves to nothing is only logged, and the remaining ids
					// are still processed.
					LogUtils.error( "com.ibm.rqm.execution.service", "EXEC_RESULT_GROUP_ADDED_ERROR", new Object[0] );  //$NON-NLS-1$ //$NON-NLS-2$
				}
			}					
		}
			
		IExecutionResultStateService resultStateSvc = getService(IExecutionResultStateService.class);
		// An end time of 0 marks a run that has not finished, so state, points and end time are
		// rolled up from the elements. If that rollup sets an end time, the run has just
		// completed: a client end time takes precedence and the element requests are scrapped.
		if (executionResultGroup.getEndTime() == 0) {
			ExecutionRestServiceUtil.rollupStatePointsAndEndTimeForSuiteResult(rSvc, 
					resultStateSvc, executionResultGroup, !(pointsProvided));
			if (executionResultGroup.getEndTime() != 0) {
				if (params.endTime!=null) {
					executionResultGroup.setEndTime(params.endTime);
				}
				//prepare to scrap the requests
				prepareRequestsforScrap(executionResultGroup);
			}			
		} else {
			// A finished run keeps its end time unless the client sends one. It is rolled up again
			// only when updateSuitePointAndVerdict asks for it.
			if (params.endTime!=null) {
				executionResultGroup.setEndTime(params.endTime);
     		}
			if (params.updateSuitePointAndVerdict) {
				ExecutionRestServiceUtil.rollupStatePointsAndEndTimeForSuiteResult(rSvc, 
						resultStateSvc, executionResultGroup, !pointsProvided);
			}
		}
		
		// The result state id is stored as given; it is resolved to a state object only when DTOs
		// are built.
		if (RestUtils.isParameterSet(params.state)) {
			executionResultGroup.setState(params.state);						
		}
		// Linking a build record optionally pushes the same link to each child execution result
		// and always writes an audit event with the build's id and name. Only those two properties
		// are fetched for the event text.
		if (RestUtils.isParameterSet(params.buildRecordItemId)) {	
			IBuildRecordHandle buiildRecordH = (IBuildRecordHandle)IBuildRecord.ITEM_TYPE.createItemHandle(params.buildRecordItemId, null);
			executionResultGroup.setBuildRecord(buiildRecordH);
			if (params.updateBuildInfoInER)
			{
				updateBuildRecordInER(executionResultGroup,buiildRecordH.getItemId().getUuidValue());
			}
			IBuildRecord buildRecord = (IBuildRecord)rSvc.fetchItem(buiildRecordH, new String[]{IBuildRecord.ID_PROPERTY,IBuildRecord.NAME_PROPERTY});
			getService(IAuditEventService.class).createEvent(executionResultGroup, Messages.getClientString("Execution_BuildRecordModified", new Object[]{buildRecord.getId(),buildRecord.getName()})); //$NON-NLS-1$
		}else if(params.removeBuildLink){  
			//if uuid is set to null, set buildrecord to null.
			executionResultGroup.setBuildRecord(null);
			if(params.updateBuildInfoInER)
			{
				updateBuildRecordInER(executionResultGroup,null);
			}
			getService(IAuditEventService.class).createEvent(executionResultGroup, Messages.getClientString("Execution_BuildRecordCleared")); //$NON-NLS-1$
		}
		
		// Categories are replaced as a whole through the column mapping service whenever the array
		// is present, even when it is empty.
		if ((params.categories != null)) {
			IColumnMappingService mappingSvc = getService(IColumnMappingService.class);
			mappingSvc.replaceCategoriesCollectionNEW(executionResultGroup,
					IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP,
					projectArea, params.categories, params.sortableCategories);
		}
		
		IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
		try{
			// A stale-data failure is turned into a message that names the last modifier.
			// processStaleDataException always throws, so the code below runs only after a
			// successful save.
			executionResultGroup = ergSvc.save(executionResultGroup);
		}catch(StaleDataException e){
			processStaleDataException(executionResultGroup,e);
		}
		if(getLog().isTraceEnabled()){
			getLog().trace(new StringBuilder("EXIT:").append(ExecutionResultGroupRestService.class).append("modifyERG()").toString()); //$NON-NLS-1$
	    }
		
		// Uses the state captured before the archived flag was overwritten; re-archiving an
		// already archived group writes no second event.
		if (wasUnarchived && executionResultGroup.isArchived()) {
			getService(IAuditEventService.class).createItemArchivedEvent(executionResultGroup,
				new StringBuilder(String.valueOf(executionResultGroup.getId())).append(" (").append(executionResultGroup.getName()) //$NON-NLS-1$ 
				.append(")").toString()); //$NON-NLS-1$
		}
		return executionResultGroup;
	}

	/**
	 * Propagates a build link change to each element whose task result is an execution result by
	 * posting to the execution result REST service, one post per element. A non-null buildRecord
	 * is an item id string to link, and null removes the link.
	 */
	private void updateBuildRecordInER(IExecutionResultGroup erg,
			String buildRecord) throws TeamRepositoryException {
		List<ITestExecutionSuiteElement> elements = erg.getElements();
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		IExecutionResultRestService execResultRestSvc = getService(IExecutionResultRestService.class);
		for(ITestExecutionSuiteElement suiteElement:elements)
		{
		  IExecutionTaskResultHandle taskResultHandle = suiteElement.getTaskResult();
		  if(taskResultHandle != null && taskResultHandle instanceof IExecutionResultHandle)
		  {
		   IExecutionResultRestService.ParamsPostExecResult erPostParam = new IExecutionResultRestService.ParamsPostExecResult();
		   erPostParam.resultItemId = taskResultHandle.getItemId();
		   if(buildRecord !=null){
			  erPostParam.buildRecordItemId = buildRecord;
		   }else {
			  erPostParam.removeBuildLink = true;
		   }
		   
		   erPostParam.projectAreaItemId=erg.getProjectArea().getItemId().getUuidValue();
		   execResultRestSvc.postExecutionResult(erPostParam);
		   
		  }
		  
		}
	}

	/**
	 * Marks each element's adapter request for scrapping by posting it back with scrap set, once
	 * the group has finished. Requests that no longer exist are skipped, so a request already
	 * cleaned up does not fail the save path.
	 */
	private void prepareRequestsforScrap(IExecutionResultGroup erg)
			throws TeamRepositoryException {
		List<ITestExecutionSuiteElement> elements = erg.getElements();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IAdapterRequestRestService execRequestRestSvc = getService(IAdapterRequestRestService.class);
		for (ITestExecutionSuiteElement suiteElement : elements) {
			IExecutionRequestHandle requestH = suiteElement.getRequest();
			if (requestH != null) {
				if (rSvc.itemExists(requestH)) {
					IAdapterRequestRestService.ParamsPostRequest requestParam = new IAdapterRequestRestService.ParamsPostRequest();
					requestParam.itemId = requestH.getItemId();
					requestParam.projectAreaItemId = erg.getProjectArea().getItemId().getUuidValue();
					requestParam.scrap = true;
					execRequestRestSvc.postCreateRequest(requestParam);
				}
			}
		}
	}	
	
	/**
	 * Converts each group to a summary in input order. Unlike toDTO, it neither skips null entries
	 * nor filters archived groups.
	 */
	public ExecutionResultGroupSummaryDTO[] toSummaryDTO(IExecutionResultGroup[] resultGroups) throws TeamRepositoryException {
		//convert IExecutionResultGroup to ExecutionResultGroupSummaryDTO, and return.
		List<ExecutionResultGroupSummaryDTO> dtos = new ArrayList<ExecutionResultGroupSummaryDTO>();		
		
		for (IExecutionResultGroup group : resultGroups) {
			dtos.add(executionResultGroupToSummaryDTO(group));
		}
		
		return dtos.toArray(new ExecutionResultGroupSummaryDTO[dtos.size()]);
	}
	/*
	 *  convert an IExecutionResultGroup to ExecutionResultGroupSummaryDTO.
	 */
	private ExecutionResultGroupSummaryDTO   executionResultGroupToSummaryDTO(IExecutionResultGroup group) 
					throws TeamRepositoryException {
		// Every summary fetches the suite execution record, the versioned suite, the owner, the
		// state, the plan, the phase, the build and the categories, so its cost grows with each of
		// those links a group has.
		ExecutionResultGroupSummaryDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionResultGroupSummaryDTO();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		dto.setId(group.getId());		
		dto.setExternalId(group.getExternalId());
		dto.setItemId(group.getItemId().getUuidValue());
		dto.setStateId(group.getStateId().getUuidValue());
		dto.setName(group.getName());
		dto.setEndTime(group.getEndTime());
		// Maps the stored document state literal back to the REST id, the reverse of the
		// conversion modifyERG applies on write.
		dto.setDocumentState(DocumentStateEnum.get(group.getDocumentState().getLiteral()).getId());
		dto.setWeight(group.getWeight());
	
		ITestSuiteExecutionRecordHandle tserHandle = (ITestSuiteExecutionRecordHandle)group.getExecutionRecord();
		
		if (tserHandle != null) {
			ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserHandle, null);
			
			IVersionedTestSuiteHandle vSuiteHandle = tser.getVSuite();
			
			if (vSuiteHandle != null) {
				IVersionedTestSuite versionedSuite = (IVersionedTestSuite)rSvc.fetchItem(vSuiteHandle, null);
				
				ITestSuiteRestService suiteSvc = getService(ITestSuiteRestService.class);
				ITestSuite testSuite = suiteSvc.getTestSuiteByRevision(versionedSuite, null);
				
				// A snapshot revision is shown as the suite name followed by the snapshot name in
				// parentheses. Suite "Login" at snapshot "Baseline 1" becomes "Login (Baseline
				// 1)", and the revision is reported separately.
				if (versionedSuite.isSnapshot()) {
					dto.setTestSuiteName(new StringBuilder(String.valueOf(testSuite.getName())).append(" (").append(versionedSuite.getName()) //$NON-NLS-1$
					    .append(")").toString()); //$NON-NLS-1$
					dto.setTestSuiteSnapshotRevision(versionedSuite.getRevision());
				} else {		
					dto.setTestSuiteName(testSuite.getName());
				}
					
				dto.setTestSuiteId(testSuite.getId());
				dto.setTestSuiteVersionableItemId(versionedSuite.getItemId().getUuidValue());
			}
		}
		
		IContributorHandle ownerhandle = group.getOwner();
		if (ownerhandle != null) {
			IContributor owner = (IContributor)rSvc.fetchItem(ownerhandle, new String[]{IContributor.NAME_PROPERTY,IContributor.USERID_PROPERTY });
			dto.setOwnerUserId(owner.getUserId());
			dto.setOwnerName(owner.getName());
		}
		
		if (group.getState()!=null) {
			IExecutionResultState state = getService(
					IExecutionResultStateService.class).findStateById(group.getState(), group.getProjectArea());
			dto.setState(state.getId());
			dto.setStateName(state.getName());
		}

		if (group.getVTestPlan() != null) {
			IVersionedTestPlan vTestPlan = (IVersionedTestPlan)rSvc.fetchItem(group.getVTestPlan(), null);
			
			ITestPlan testPlan = (ITestPlan)rSvc.fetchItem(vTestPlan.getTestPlan(),
					new String[] {ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY} );
			
			dto.setTestPlanName(testPlan.getName());
			dto.setTestPlanId(String.valueOf(testPlan.getId()));
		}
		
		ITestPhaseHandle testPhaseHandle = group.getPhase();
		// The phase may have been deleted while the group still references it, so existence is
		// checked before fetching its name.
		if (testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
			ITestPhase testPhase = (ITestPhase) rSvc.fetchItem(testPhaseHandle, new String[] {ITestPhase.NAME_PROPERTY});
			dto.setPhaseName(testPhase.getName());
		}
		
		dto.setPointsAttempted(group.getPointsAttempted());
		dto.setPointsBlocked(group.getPointsBlocked());
		dto.setPointsFailed(group.getPointsFailed());
		dto.setPointsInconclusive(group.getPointsInconclusive());
		dto.setPointsPassed(group.getPointsPassed());
		
    	
    	dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(group));
    	
    	if (group.getBuildRecord() != null) {
    		IBuildRecord buildRecord = (IBuildRecord)  (getService(IRepositoryItemService.class)).
    					fetchItem(group.getBuildRecord(), new String[] {BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(), BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName()});
    		dto.setBuildItemId(buildRecord.getItemId().getUuidValue());
    		dto.setBuildName(buildRecord.getName());
    		dto.setBuildId(buildRecord.getId());
    	}
    	
    	// categories stuff as well 
		ICategoryHandle[] categoryHandles = group.getCollections().toArray(new ICategoryHandle[group.getCollections().size()]);	      
	    CategoryDTO[] categoryDTOs =  categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), getExecutionResultGroupService(), group, group.getProjectArea());
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		
		return dto;
	}
	
	/**
	 * Builds full DTOs for non-null groups, leaving out archived ones unless
	 * params.includeArchived is set. The result can be shorter than the input.
	 */
	public ExecutionResultGroupDTO[] toDTO(IExecutionResultGroup[] executionResultGroups,
			ToDTOParams params) throws TeamRepositoryException{
		List<ExecutionResultGroupDTO> executionResultGroupDTOs = new ArrayList<ExecutionResultGroupDTO>();
		for(IExecutionResultGroup erg: executionResultGroups){
			if(erg!=null && (params.includeArchived || !erg.isArchived()))
				executionResultGroupDTOs.add(executionResultGroupToDTO(erg, params));
		}
		return executionResultGroupDTOs.toArray(new ExecutionResultGroupDTO[executionResultGroupDTOs.size()]);
	}

	
	private ExecutionResultGroupDTO executionResultGroupToDTO(IExecutionResultGroup executionResultGroup, ToDTOParams params)
		throws TeamRepositoryException {
		// Fills the full DTO. Parts such as elements, custom attributes, the suite name and
		// variables are resolved only when the matching params flags are set, because each one
		// needs further repository fetches.
		ExecutionResultGroupDTO ergDto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionResultGroupDTO();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		ergDto.setArchived(executionResultGroup.isArchived());
		ergDto.setExternalId(executionResultGroup.getExternalId());
		ergDto.setId(executionResultGroup.getId());
		ergDto.setItemId(executionResultGroup.getItemId().getUuidValue());
		
			// Pass-variables and halt-on-failure are reported only for sequential groups, matching
			// modifyERG, which sets them only in that mode.
			ergDto.setSequentialExecution(executionResultGroup.isSequentialExecution());					
			if (executionResultGroup.isSequentialExecution()) {
				ergDto.setPassVariables(executionResultGroup.isPassVariables());							
				ergDto.setHaltOnFailure(executionResultGroup.isHaltOnFailure());
			}	
				
		
		ergDto.setDocumentState(DocumentStateEnum.get(executionResultGroup.getDocumentState().getLiteral()).getId());
		// A group without a modified date reports the current time instead, so the field is never
		// empty.
		if (executionResultGroup.modified() != null) {
			ergDto.setModified(Long.valueOf(executionResultGroup.modified().getTime()).toString());
		} else {
			ergDto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}
		ergDto.setName(executionResultGroup.getName());
		ergDto.setStartTime(executionResultGroup.getStartTime());
		ergDto.setEndTime(executionResultGroup.getEndTime());
		ergDto.setLocked(executionResultGroup.isLocked());
		
		// The state id is resolved through the result state REST service. Only the first returned
		// state is used, and none is set when the lookup returns nothing.
		if (RestUtils.isParameterSet(executionResultGroup.getState())) {
			IExecutionResultStateRestService.ParamsGetResultStates stateParams = new IExecutionResultStateRestService.ParamsGetResultStates();
			IExecutionResultStateRestService resultStateSvc = getService(
					IExecutionResultStateRestService.class);
			
			stateParams.id = executionResultGroup.getState();
			stateParams.projectAreaItemId = executionResultGroup.getProjectArea().getItemId().getUuidValue();
			ExecutionResultStateDTO[] stateDTOs =
				resultStateSvc.getExecutionResultStatesDTO(stateParams);
			if (stateDTOs != null && stateDTOs.length > 0)
				ergDto.setState(stateDTOs[0]);
		}						
		
		ergDto.setStateId(executionResultGroup.getStateId().getUuidValue());
			
		ergDto.setEndTime(executionResultGroup.getEndTime());		
		
		IContributorHandle ownerH = executionResultGroup.getOwner();
		if (ownerH != null) {
			IContributor owner = (IContributor)rSvc.fetchItem(ownerH, null);
			
			ergDto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(
						owner));
		}
	
		
		if (executionResultGroup.getBuildRecord() != null) {
			IBuildRecord buildRecord = (IBuildRecord) 
			rSvc.fetchItem(executionResultGroup.getBuildRecord(), 	new String[] {BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(), BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName()});
			ergDto.setBuildItemId(buildRecord.getItemId().getUuidValue());
			ergDto.setBuildName(buildRecord.getName());
			ergDto.setBuildId(buildRecord.getId());
			// The parent build definition is found from the build record's id with archived
			// definitions excluded. When none matches, the name is left unset.
			IBuildDefinition bdef = getService(IBuildDefinitionService.class).
			findBuildDefinitionWithBuildRecordId(buildRecord.getId(), false, executionResultGroup.getProjectArea());
			if (bdef != null)
				ergDto.setParentBuildDefName(bdef.getName());
		}							
		
		if (params.includeElements) {
			List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();
			for (ITestExecutionSuiteElement testExecutionSuiteElement : elements) {
				ergDto.getElements().add(testExecutionSuiteElementToDTO(testExecutionSuiteElement,params));
			}
		}
		
		IVersionedTestPlanHandle vTestPlanH = executionResultGroup.getVTestPlan();
		if (vTestPlanH != null) {
			IVersionedTestPlan vTestPlan  = (IVersionedTestPlan)rSvc.fetchItem(vTestPlanH, null);
			ITestPlan testPlan = (ITestPlan)rSvc.fetchItem(vTestPlan.getTestPlan(),
					         new String[] {ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY} );
			
			ergDto.setTestPlanName(testPlan.getName());
			ergDto.setTestPlanId(String.valueOf(testPlan.getId()));			
		}
		
		ITestPhaseHandle testPhaseHandle = executionResultGroup.getPhase();
		if (testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
			ITestPhase testPhase = (ITestPhase)rSvc.fetchItem(testPhaseHandle, new String[] {ITestPhase.NAME_PROPERTY});
			ergDto.setPhaseName(testPhase.getName());
			ergDto.setPhaseItemId(testPhase.getItemId().getUuidValue());
		}				
		
		if(params.includeCustomAttributes) {
			ergDto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(executionResultGroup));
			}
		
		ICategoryHandle[] categoryHandles = executionResultGroup.getCollections().toArray(new ICategoryHandle[executionResultGroup.getCollections().size()]);	      
	    CategoryDTO[] categoryDTOs =  categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), getExecutionResultGroupService(), executionResultGroup, executionResultGroup.getProjectArea());
		ergDto.getCategories().addAll(Arrays.asList(categoryDTOs));
		
		ergDto.setWeight(executionResultGroup.getWeight());
			
		ergDto.setPointsAttempted(executionResultGroup.getPointsAttempted());
		ergDto.setPointsBlocked(executionResultGroup.getPointsBlocked());
		ergDto.setPointsFailed(executionResultGroup.getPointsFailed());
		ergDto.setPointsInconclusive(executionResultGroup.getPointsInconclusive());
		ergDto.setPointsPassed(executionResultGroup.getPointsPassed());
		
		if (params.resolveTestSuite) {
			ITestSuiteExecutionRecordHandle tserHandle = (ITestSuiteExecutionRecordHandle)executionResultGroup.getExecutionRecord();
			
			if (tserHandle != null) {
				ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserHandle, null);
				
				IVersionedTestSuiteHandle vSuiteHandle = tser.getVSuite();
				
				if (vSuiteHandle != null) {
					IVersionedTestSuite versionedSuite = (IVersionedTestSuite)rSvc.fetchItem(vSuiteHandle, null);
					
					ITestSuiteRestService suiteSvc = getService(ITestSuiteRestService.class);
					ITestSuite testSuite = suiteSvc.getTestSuiteByRevision(versionedSuite, null);
						
					if (versionedSuite.isSnapshot()) {
						ergDto.setTestSuiteName(new StringBuilder(String.valueOf(testSuite.getName())).append(" (").append(versionedSuite.getName()) //$NON-NLS-1$ 
							    .append(")").toString()); //$NON-NLS-1$
						ergDto.setTestSuiteSnapshotRevision(versionedSuite.getRevision());
					} else {		
						ergDto.setTestSuiteName(testSuite.getName());
					}
						
					ergDto.setTestSuiteId(testSuite.getId());
					ergDto.setTestSuiteVersionableItemId(versionedSuite.getItemId().getUuidValue());
				}
			}
		}
			
		// Copies each variable's name and value into DTO entries; the order follows the map's key
		// iteration.
		if (params.resolveVariables) {
			Map<String, IVariableValue> varMap = executionResultGroup.getVariableMap();
			Set<String> variables = varMap.keySet();		
			
			for (String variableName : variables) {
				IVariableValue value = varMap.get(variableName);
				
				VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
				varDto.setName(variableName);
				varDto.setValue(value.getValue());
				
				ergDto.getVariableMap().add(varDto);
			}
		}

		return ergDto; 
	}

	/**
	 * Public entry point to the element conversion, so other services can render single suite
	 * elements with the same options.
	 */
	public TestExecutionSuiteElementSummaryDTO testExecutionSuiteElementToDTOEx(
			ITestExecutionSuiteElement testSuiteElement, ToDTOParams params) 
	   throws TeamRepositoryException {
		
		return testExecutionSuiteElementToDTO(testSuiteElement, params);
	}	
	
	/*
	 *  convert an ITestSuiteExecutionElement to TestExecutionSuiteElementSummaryDTO.
	 */
	private TestExecutionSuiteElementSummaryDTO testExecutionSuiteElementToDTO(
			ITestExecutionSuiteElement testSuiteElement, ToDTOParams params) 
	throws TeamRepositoryException {
		
		// Converts one suite element. The linked test case execution record, its plan, phase,
		// default script, test case and configuration are included according to the params flags,
		// as are the element's own script, adapter request and task result.
		TestExecutionSuiteElementSummaryDTO elementDTO = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createTestExecutionSuiteElementSummaryDTO();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);	
		
		elementDTO.setAdapterId(testSuiteElement.getAdapterId());		
		elementDTO.setIndex(testSuiteElement.getIndex());	
		
		IExecutionRecordHandle eRecordH = testSuiteElement.getExecutionRecord();
		if (eRecordH != null) {			
			String[] terProfile = IRepositoryItemService.COMPLETE;
			
			// When none of the extra parts are requested, only the id, name, archived flag and
			// weight of the execution record are fetched instead of the complete item.
			if (!params.includeConfiguration && !params.includeTestcase && !params.includeTestPhase &&
			    !params.includeTestPlan && !params.includeTestScript) {
				terProfile = new String[] {					
						ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName(), 
						ExecutionPackage.eINSTANCE.getExecutionRecord_Name().getName(),
						ExecutionPackage.eINSTANCE.getExecutionRecord_Archived().getName(),
						ExecutionPackage.eINSTANCE.getExecutionRecord_Weight().getName()
						
				};
			}

			ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord)
				getService(IRepositoryItemService.class).
				  fetchItem(eRecordH, terProfile);
	
			elementDTO.setEwiId(ewi.getId());
			elementDTO.setEwiitemId(ewi.getItemId().getUuidValue());
			elementDTO.setEwiName(ewi.getName());
			elementDTO.setEwiIsArchived(ewi.isArchived());
			elementDTO.setEwiStateId(ewi.getStateId().getUuidValue());
			elementDTO.setEwiWeight(ewi.getWeight());

			IVersionedTestPlanHandle versionableTestPlanHandle	= ewi.getTestPlan();
			if (params.includeTestPlan && versionableTestPlanHandle != null) {
				IVersionedTestPlan versionableTestPlan = (IVersionedTestPlan)rSvc.fetchItem(versionableTestPlanHandle,IRepositoryItemService.COMPLETE);
				ITestPlanHandle testPlanHandle = versionableTestPlan.getTestPlan();				

				ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(testPlanHandle, IRepositoryItemService.COMPLETE);
				
				elementDTO.setEwiPlanId(testPlan.getId());
				elementDTO.setEwiPlanName(testPlan.getName());
				elementDTO.setEwiPlanVersionableItemId(versionableTestPlanHandle.getItemId().getUuidValue());
			}
			
			ITestPhaseHandle testPhaseHandle = ewi.getPhase();
			if (params.includeTestPhase && testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
				// The phase is obtained through
				// ExecutionRestServiceUtil.getTestPhaseStateIfNecessary, and only after confirming
				// that the phase item still exists.
				ITestPhase testPhase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(ewi, rSvc);
				elementDTO.setEwiPhaseName(testPhase.getName());
				elementDTO.setEwiPhaseItemId(testPhase.getItemId().getUuidValue());
			}
			
			IVersionedExecutionScriptHandle defaultScriptHandle = ewi.getVDefaultScript();			
			if (params.includeTestScript && defaultScriptHandle != null) {
				IVersionedExecutionScript defaultScript = (IVersionedExecutionScript) rSvc.fetchItem(defaultScriptHandle, null);							
				IExecutionScript script =  getService(IExecutionScriptService.class).getExecutionScript(defaultScript);

				elementDTO.setEwiDefaultScriptId(script.getId());
				elementDTO.setEwiDefaultScriptName(script.getName());
				elementDTO.setEwiDefaultScriptItemId(defaultScript.getItemId().getUuidValue());
				elementDTO.setEwiDefaultScriptStateId(script.getStateId().getUuidValue());
				SimpleExtensionType type = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
				elementDTO.setEwiDefaultScriptTypeId(type.getId());
			}
			
			if (params.includeTestcase) {
				IVersionedTestCaseHandle versioneableTestCaseHandle = ewi.getTestCase();
				IVersionedTestCase versionedTestCase = (IVersionedTestCase)rSvc.fetchItem(versioneableTestCaseHandle, null);
				ITestCaseRestService.ParamsToTestCaseDTO dtoParam = new ITestCaseRestService.ParamsToTestCaseDTO();
				// The test case is rendered minimally unless includeFullTestcase is set.
				// includeFlattenedTestCase controls the minimal-script option.
				dtoParam.resolveMinimalTestCase = !params.includeFullTestcase;
				dtoParam.resolveMinimalTestScript = params.includeFlattenedTestCase;
				TestCaseDTO [] tcDTOs = (
						getService(ITestCaseRestService.class)).
						     toTestCasesDTO(new IVersionedTestCase[]{versionedTestCase},dtoParam); 
				if (tcDTOs.length > 0) {
					TestCaseDTO tc = tcDTOs[0];					
					elementDTO.setTestCase(tc);
				}
			}
			
			AssetConfigurationHandle configH		= ewi.getConfiguration();
			if (params.includeConfiguration && configH != null) {
				elementDTO.setEwiConfigurationItemId(configH.getItemId().getUuidValue());											
				elementDTO.setEwiConfigurationName(ExecutionRestServiceUtil.getConfigurationName(rSvc, configH));				
			}
		}

		// The element's own script is reported in separate fields from the execution record's
		// default script; both can appear in one DTO.
		IVersionedExecutionScriptHandle scriptHandle =  testSuiteElement.getVScript();
		if(params.includeTestScript && scriptHandle!=null){
			IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(scriptHandle, null);				
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
			elementDTO.setScriptId(script.getId());
			elementDTO.setScriptItemId(vScript.getItemId().getUuidValue());
			elementDTO.setScriptName(script.getName());
			SimpleExtensionType type = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
			elementDTO.setScriptTypeId(type.getId());
			elementDTO.setScriptStateId(script.getStateId().getUuidValue());	
		}
		
		if (params.includeRequest) {
			if (testSuiteElement.getRequest()!=null) {
				try {
					// A request that no longer exists is reported as a DTO in the complete state
					// at 100 percent progress, so clients see finished work rather than a gap.
					boolean exist = rSvc.itemExists(testSuiteElement.getRequest());
					if (exist) {
						IExecutionRequest request = (IExecutionRequest) rSvc.fetchItem(
								testSuiteElement.getRequest(),
								null);
						AdapterRequestDTO[] requestDTO = getService(IAdapterRequestRestService.class).
						toDTO(new IExecutionRequest[] { request }, null);
						elementDTO.setRequest(requestDTO[0]);
					} else {
						//construct a new RequestDTO to indicate the request is already complete, and the state id of the request.
						AdapterRequestDTO requestDTO = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createAdapterRequestDTO();
						requestDTO.setProgress(100);
						SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance().
						                                      getTypeById("com.ibm.rqm.executionframework.common.requeststate.complete"); //$NON-NLS-1$
						requestDTO.setState(requestState);
						elementDTO.setRequest(requestDTO);
					}
				} catch (ItemNotFoundException e) {
					LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_GROUP_ITEM_NOT_FOUND_ERROR", new Object[]{ e.getMessage() }); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}		
		
		
		if (params.includeResult) {
			if (testSuiteElement.getTaskResult()!=null) {
				IExecutionTaskResult taskResult = (IExecutionTaskResult) rSvc.fetchItem(
						testSuiteElement.getTaskResult(), 
						null);
				
				// Only task results that are execution results produce a result DTO.
				// includeFullResult chooses the full conversion over the minimal one.
				if (taskResult instanceof IExecutionResult) {
					ExecutionResultDTO[] resultsDTO = null;
					
					if (params.includeFullResult) { 							
						resultsDTO = getService(IExecutionResultRestService.class).
						                      toDTO(new IExecutionResult[] {(IExecutionResult)taskResult}, new IExecutionResultRestService.ParamsToExecResultDTO());
					} else {					
						resultsDTO = getService(IExecutionResultRestService.class).
						       toMinimalDTO(new IExecutionResult[] {(IExecutionResult)taskResult});
					}
					elementDTO.setResult(resultsDTO[0]);
				}
			}
		}
		
		return elementDTO;
	}
	

	
	/**
	 * Archives or unarchives groups and returns how many actually changed state. Groups already in
	 * the requested state are not saved. A nonempty uuids array takes precedence over the single
	 * uuid_erg.
	 */
	public int postArchiveERG(ParamsArchiveERG params)throws TeamRepositoryException {
		if( !RestUtils.isParameterSet(params.projectAreaItemId)){
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		boolean multiple = RestUtils.isParameterSet(params.uuids);
		int nUuids = multiple ? params.uuids.length : 1;
        int modified = 0;
        int archived = 0;
        
		IItemHandle[] handles = new IItemHandle[nUuids];
        if (!RestUtils.isParameterSet(params.uuid_erg) || multiple) {
        	// Per-item state ids are used only when exactly one is given for each uuid. Otherwise
        	// every handle is built without a state id.
        	boolean hasStateIds = params.stateIds != null && params.stateIds.length == params.uuids.length;
			for(int i=0;i<nUuids;i++){
				handles[i] = getItemHandle(IExecutionResultGroup.ITEM_TYPE,
						params.uuids[i], hasStateIds ? params.stateIds[i] : null);
			}
		} else {
			handles[0] = getItemHandle(IExecutionResultGroup.ITEM_TYPE,
					params.uuid_erg, params.stateId);
		}
        IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
        IItem[] items = fetchItemsBulk(handles);
        IPermissionService permSvc = getService(IPermissionService.class);
        IProjectAreaHandle previousProjectArea = null;
		for (IItem item : items) {				
			IExecutionResultGroup erg = (IExecutionResultGroup)item;
			
			IProjectAreaHandle currentProjectArea = erg.getProjectArea();
			
			// Permission is re-checked only when the project area changes from the previous item.
			// For areas A, A, B, A the check runs three times, not four.
			if (previousProjectArea == null || !previousProjectArea.sameItemId(currentProjectArea)) {
				permSvc.assertPermissionProcessAreaHandle(erg.getProjectArea(), "com.ibm.rqm.execution.testsuitelog.save", "archive");  //$NON-NLS-1$//$NON-NLS-2$
			}
			
			if (params.archive != erg.isArchived()) {
				modified++;
				erg = (IExecutionResultGroup)erg.getWorkingCopy();			
				try {
					if (params.archive) {
						erg = ergSvc.archive(erg);
						archived++;
					} else {
						erg = ergSvc.unarchive(erg);
					}
				} catch (StaleDataException e) {
					// A stale group ends the whole call with a message naming the last modifier.
					// Groups processed before it in the loop keep their new archived state.
					processStaleDataException(erg,e);
				}
			}	
			previousProjectArea = currentProjectArea;
		}
		// notify suite listener to handle suite log archive event
		if (archived > 0) {
			ISuiteLogsArchivedEventHandler.ParamsTestSuiteLogArchived notifyParam = new ISuiteLogsArchivedEventHandler.ParamsTestSuiteLogArchived();
			notifyParam.projectAreaH = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);				
			TestSuiteLogsArchivedRegistry.getInstance().notifyHandlers(notifyParam);
		}
		return modified;
	}	
	
	  /**
	   * Locks or unlocks one group. The locking preference and the permissions are taken from the
	   * group's own project area, not from the project area id that must be present in the
	   * request.
	   */
	  public ExecutionResultGroupDTO postLockERG(ParamsLock params)
			    throws TeamRepositoryException
			  {
			    if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			      throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_7", new Object[] { "projectAreaItemId" }));
			    }

			    if (!RestUtils.isParameterSet(params.versionableItemId)) {
			      throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_7", new Object[] { "versionableItemId" }));
			    }

			    IRepositoryItemService itemSvc = getItemService();
			    IExecutionResultGroup ERG = (IExecutionResultGroup)itemSvc.fetchItem(getItemHandle(IExecutionResultGroup.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
			    IExecutionResultGroup workingCopy = (IExecutionResultGroup)ERG.getWorkingCopy();
			    IProjectAreaHandle projectArea = ERG.getProjectArea();
			    IPreferenceEntry pref = getService(IPreferenceService.class).findPreferenceEntry(projectArea, "com.ibm.rqm.artifact.preferences.ExecutionResult.lockingEnabled");
			    // A missing preference counts as enabled. When locking is disabled, both locking
			    // and unlocking are refused.
			    boolean lockingEnabled = pref != null ? Boolean.parseBoolean(pref.getValue()) : true;
			    if(!lockingEnabled){
			      throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.35", new Object[] { IExecutionResult.ITEM_TYPE.getName() }));
			    }
			    
			    IPermissionService permSvc = getService(IPermissionService.class);

			    if (params.lock) {
			      permSvc.assertPermissionProcessArea(projectArea.getItemId().getUuidValue(), "com.ibm.rqm.execution.result.save", "lock");
			    }
			    if (!params.lock) {
			      permSvc.assertPermissionProcessArea(projectArea.getItemId().getUuidValue(), "com.ibm.rqm.execution.result.save", "unlock");
			    }

			    // Locking an already locked group returns its DTO without a save or audit event.
			    // Unlocking an unlocked group still saves.
			    if ((params.lock) && (ERG.isLocked())) {
			      return executionResultGroupToDTO(ERG, params);
			    }

			    workingCopy.setLocked(params.lock);

			    IExecutionResultGroupService lockSvc = getService(IExecutionResultGroupService.class);
			    IExecutionResultGroup current = lockSvc.save(workingCopy);

			    // A comment, when given, is recorded as a signature audit event on the saved
			    // group.
			    if (RestUtils.isParameterSet(params.comment)) {
			      getService(IAuditEventService.class).createSignatureEvent(current, params.comment);
			    }

			    return executionResultGroupToDTO(current, params);
			  }
	
	/**
	 * Each query builder below combines its own predicate with the archived filter from
	 * appendExcludePredicate and with the project area. The finders fill the query arguments in
	 * the order they are created. This one takes the numeric id as its only integer argument.
	 */
	private static IItemQuery createTestExecSuiteQueryById(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	/**
	 * Matches on externalId, supplied as the query's single string argument.
	 */
	private static IItemQuery createTestExecSuiteQueryByExternalId(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createAllExecResultGroupQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// The id is never null for a stored group, so this predicate matches every group and only
		// the archived and project filters narrow it.
		IPredicate predicate = queryModel.id()._isNull()._not();
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createAllExecResultGroupQueryModifiedSince(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Modified strictly after the date-time argument, which
		// findAllExecutionResultGroupModifiedSince supplies as a Timestamp.
		IPredicate predicate = queryModel.modified()._gt(query.newDateTimeArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createAllExecResultGroupQueryByInTimePeriod(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// The two long arguments are the window start, then the window end. The group's start must
		// be after the window start and its end before the window end.
		IPredicate predicate = ((queryModel.startTime()._gt(query.newLongArg()))
				._and(queryModel.endTime()._lt(query.newLongArg())));
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createAllExecResultGroupQueryByOutOfTimePeriod(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Reversed comparisons: the group started before the first argument and ended after the
		// second, so it covers the entire window.
		IPredicate predicate = ((queryModel.startTime()._lt(query.newLongArg()))
				._and(queryModel.endTime()._gt(query.newLongArg())));
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createAllExecResultGroupQueryByOwner(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Compares the creator attribute against the contributor handle argument.
		IPredicate predicate = queryModel.creator()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createAllExecResultGroupQueryByEwi(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Matches when any element of the group references the execution record passed as the
		// argument.
		IPredicate predicate = queryModel.elements().executionRecord()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	private static IItemQuery createAllExecResultGroupQueryByName(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Exact name equality, supplied as the query's single string argument.
		IPredicate predicate = queryModel.name()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	/**
	 * The maximum numeric id over all groups; this query has no project area or archived filter.
	 */
	@Override
	protected IDataQuery getMaxIdQuery() {
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel model = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));
		return query;
	}
	
	private IExecutionResultGroup[] findAllExecutionResultGroup(boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The page size here is Integer.MAX_VALUE. The other finders pass 1000, or 10 for
		// single-item lookups.
		IItemQueryPage page = getQueryService().queryItems(createAllExecResultGroupQuery(includeArchived, projectArea),
				IQueryService.EMPTY_PARAMETERS,
				Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IExecutionResultGroup[results.size()]);
	}
	
	private IExecutionResultGroup[] findAllExecutionResultGroupModifiedSince(boolean includeArchived, Date modifiedSince, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(createAllExecResultGroupQueryModifiedSince(includeArchived, projectArea),
				new Object[] { new Timestamp(modifiedSince.getTime()) },
				Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IExecutionResultGroup[results.size()]);
	}
	
	private IExecutionResultGroup[] findAllExecutionResultGroupByInTimePeriod(long startTime, long endTime, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(createAllExecResultGroupQueryByInTimePeriod(includeArchived, projectArea),
				new Object[] { startTime, endTime }, 1000);
		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IExecutionResultGroup[results.size()]);
	}
	
	private IExecutionResultGroup[] findAllExecutionResultGroupByOutOfTimePeriod(long startTime, long endTime, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(createAllExecResultGroupQueryByOutOfTimePeriod(includeArchived, projectArea),
				new Object[] { startTime, endTime }, 1000);
		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IExecutionResultGroup[results.size()]);
	}
	
	private IExecutionResultGroup[] findAllExecutionResultGroupByOwner(IContributorHandle owner, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// A null owner falls back to every group in the project area rather than returning
		// nothing.
		if (owner != null)  {
			IItemQueryPage page = getQueryService().queryItems(createAllExecResultGroupQueryByOwner(includeArchived, projectArea),
					new Object[] {owner}, 1000);
			List<IItem> results = getAllItemsForPages(page);
		
		    return results.toArray(new IExecutionResultGroup[results.size()]);
		} else {
			return findAllExecutionResultGroup(includeArchived, projectArea);
		}
	}
	
	private IExecutionResultGroup[] findAllExecutionResultGroupByEwi(ITestcaseExecutionRecordHandle ewi, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// A null execution record likewise falls back to all groups in the project area.
		if (ewi != null)  {
			IItemQueryPage page = getQueryService().queryItems(createAllExecResultGroupQueryByEwi(includeArchived, projectArea),
					new Object[] {ewi}, 1000);
			List<IItem> results = getAllItemsForPages(page);
		
		    return results.toArray(new IExecutionResultGroup[results.size()]);
		} else {
			return findAllExecutionResultGroup(includeArchived, projectArea);
		}
	}
	
	private IExecutionResultGroup[] findAllExecutionResultGroupByName(String  name, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// A null name falls back to all groups in the project area.
		if (name != null)  {
			IItemQueryPage page = getQueryService().queryItems(createAllExecResultGroupQueryByName(includeArchived, projectArea),
					new Object[] {name}, 1000);
			List<IItem> results = getAllItemsForPages(page);
		
		    return results.toArray(new IExecutionResultGroup[results.size()]);
		} else {
			return findAllExecutionResultGroup(includeArchived, projectArea);
		}
	}
	/**
	 * Ids must be unique within a project area. More than one match throws, one match is returned,
	 * and none yields null.
	 */
	private IExecutionResultGroup findExecutionResultGroupById(int id, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {id};
		IItemQueryPage page = getQueryService().queryItems(createTestExecSuiteQueryById(includeArchived, projectArea),parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionResultGroupRestService_2", //$NON-NLS-1$
					new Object[]{id}));
		}
		if (results.size() == 1) {
			return (IExecutionResultGroup)results.get(0);
		}
		return null;
	}
	/**
	 * Unlike the id lookup, several groups sharing an external id do not raise an error; the first
	 * match is returned.
	 */
	private IExecutionResultGroup findExecutionResultGroupByExternalId(String externalId, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {externalId};
		IItemQueryPage page = getQueryService().queryItems(createTestExecSuiteQueryByExternalId(includeArchived, projectArea),parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 0) {
			return (IExecutionResultGroup)results.get(0);
		}
		return null;
	}
	/**
	 * Adds archived equals false unless archived items are requested. With includeArchived set,
	 * the predicate is returned unchanged.
	 */
	protected static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
		if (!includeArchived) {
			IPredicate excludeArchivedPredicate = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.archived()
			                                        ._eq(Boolean.valueOf(false));
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}
	/**
	 * Always ends by throwing. With an exception, the current item and state ids are parsed from
	 * its message, and the original exception is rethrown if either is missing. With none, the
	 * item's own ids are used. The message names the state's last modifier and how long ago it
	 * changed.
	 */
	private void processStaleDataException(IExecutionResultGroup item, StaleDataException e) throws TeamRepositoryException{
		UUID itemId;
		UUID stateId;
		if(e!=null){
			itemId = parseItemId(e.getMessage());
			stateId = parseStateId(e.getMessage());
			if(itemId==null||stateId==null){
				throw e;
			}		
		}else{
			itemId = item.getItemId();
			stateId = item.getStateId();
		}	
		IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
		IAuditable auditable = (IAuditable)(
				getService(IRepositoryItemService.class)).fetchState((IAuditableHandle)itemHandle,
						new String[]{IManagedItem.MODIFIED_BY_PROPERTY,IManagedItem.MODIFIED_PROPERTY});
		
		IContributor contributor= (IContributor)(getService(IRepositoryItemService.class))
				.fetchItem(auditable.getModifiedBy(), new String[]{IContributor.NAME_PROPERTY});
		
		String relativeTime = ExecutionResultGroupRestService.getRelativeTime(auditable.modified());
		throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_4", new Object[]{contributor.getName(),relativeTime})); //$NON-NLS-1$
	}
	
	private static UUID parseStateId(String message) {
		return getResult(message,ItemIdType.stateId);		
	}

	private static UUID parseItemId(String message) {
		return getResult(message,ItemIdType.itemId);
	}
	/**
	 * For type itemId and a message containing "Current ... itemId: [UUID _a1], stateId: [UUID
	 * _b2], ...", the lazy group captures "_a1". The label must be followed by one whitespace
	 * character, the bracketed UUID, a comma and whitespace, otherwise the method returns null.
	 * The pattern is compiled on every call.
	 */
	private static UUID getResult(String message, ItemIdType type) {
		Pattern p = Pattern.compile("Current.*?" + type.name() +  ":\\s\\[UUID\\s(.*?)\\]" + ",\\s"); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher m = p.matcher(message);
		if(m.find()){
			String uuid = m.group(1);
			return UUID.valueOf(uuid);
		}else
			return null;
		
	}
	/**
	 * Whole minutes elapsed by integer division. 59 seconds gives 0 and the first message; 150000
	 * milliseconds gives 2 and the formatted count. A date in the future yields a negative count,
	 * which takes the last branch.
	 */
	private static String getRelativeTime(Date date) {		
		long modified = date.getTime();		
		long current = System.currentTimeMillis();
		
		long minElapsed = (current - modified) / (1000 * 60);
		if(minElapsed==0)
		{
			return Messages.getClientString("Execution_RestService_Common_1"); //$NON-NLS-1$
		}else if(minElapsed==1)
		{
			return Messages.getClientString("Execution_RestService_Common_2"); //$NON-NLS-1$
		}else
		{
			return Messages.getClientString("Execution_RestService_Common_3", new Object[]{Long.valueOf(minElapsed)}); //$NON-NLS-1$
		} 
	}

	/**
	 * Every array entry must be a JSON object. Elements whose execution record cannot be found
	 * come back as null and are left out, so the result can be shorter than the array.
	 */
	public ITestExecutionSuiteElement[]  fromJSONStringToSuiteElements(String suiteElementsJsonString, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		JSONArray jsArray = toJSONArray(suiteElementsJsonString);
		List<ITestExecutionSuiteElement> testSuiteElements = new ArrayList<ITestExecutionSuiteElement>();
		
		for (Iterator<?> iterator = jsArray.iterator();iterator.hasNext();) {
			JSONObject testSuiteElement = (JSONObject) iterator.next();
			ITestExecutionSuiteElement element = testSuiteElementFromJSONObject(testSuiteElement, projectArea);
			if (element != null) {
				testSuiteElements.add(element);
			}
		}
		return testSuiteElements.toArray(new ITestExecutionSuiteElement[testSuiteElements.size()]);
	}
		
	/**
	 * Builds one suite element from its JSON. Either a work item id or a work item external id is
	 * required, and the numeric id is tried first. Adapter id and index must be integer text when
	 * present. A work item that cannot be found makes the method return null instead of throwing.
	 */
	private ITestExecutionSuiteElement testSuiteElementFromJSONObject(JSONObject asJSON, IProjectAreaHandle projectArea) throws TeamRepositoryException {	
		String adapterId = (asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_ADAPTERID) != null) ? 
				asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_ADAPTERID).toString() : null;
		
		String elementIndex  = (asJSON.get("index") != null) ? asJSON.get("index").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
		String execWorkItem = (asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_WORKITEM_ID) != null) ? asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_WORKITEM_ID).toString() : null;
		String scriptid = (asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_TESTSCRIPTID) != null) ? asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_TESTSCRIPTID).toString() : null;
		
		String execWorkItemExternalId = asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_WORKITEM_XTRNL_ID) != null 
		                                 ? asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_WORKITEM_XTRNL_ID).toString() : null;
		String scriptExternalId = asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_TESTSCRIPT_XTRNL_ID) != null
				                  ? asJSON.get(ExecutionResultGroupRestService.PROP_ELEMENT_TESTSCRIPT_XTRNL_ID).toString() : null;
		                        
		                                               
		if ((execWorkItem == null || execWorkItem.length() == 0) && 
			((execWorkItemExternalId == null || execWorkItemExternalId.length() == 0))) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[]{ExecutionResultGroupRestService.PROP_ELEMENT_WORKITEM_ID })); //$NON-NLS-1$
		}
		
		ITestExecutionSuiteElement env = (ITestExecutionSuiteElement) ITestExecutionSuiteElement.HELPER_TYPE.createHelper();
				
		if (RestUtils.isParameterSet(adapterId)) {
			env.setAdapterId(Integer.valueOf(adapterId));
		}
		if (RestUtils.isParameterSet(elementIndex)) {
			env.setIndex(Integer.parseInt(elementIndex));
		}	
		ITestcaseExecutionRecord ter = null;
		if (RestUtils.isParameterSet(execWorkItem)) {
			ter = getService(ITestcaseExecutionRecordService.class).
			findExecutionWorkitemWithId(Integer.valueOf(execWorkItem), false, projectArea);
			env.setExecutionRecord(ter);
		} else  if (RestUtils.isParameterSet(execWorkItemExternalId)) {
			ter = getService(ITestcaseExecutionRecordService.class).
			  findExecutionWorkitemWithExternalId(execWorkItemExternalId, false, projectArea);
			env.setExecutionRecord(ter);
		}
		
		if (ter == null) {		
			return null;
		}
		
		
		if (RestUtils.isParameterSet(scriptid)) {
			IVersionedExecutionScript vScript = null ;
			// The script id is first read as a UUID of a versioned script. When UUID.valueOf
			// rejects the text with IllegalArgumentException, it is read as a numeric script id in
			// the project area instead.
			try{
				IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle)
						IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(scriptid), null);
				vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, null);
			}catch(IllegalArgumentException e){
				//if cannot get vScript by UUID, assume it /should be a int id
				vScript = getService(IExecutionScriptService.class).
				findExecutionScriptWithIdAsVersionable(Integer.valueOf(scriptid), false, projectArea);
			}					
	        env.setVScript(vScript);					
		} else if (RestUtils.isParameterSet(scriptExternalId)) {
			// With only an external id, the first script returned by the lookup is used.
			IVersionedExecutionScript[] scripts = getService(IExecutionScriptService.class).
				findAllExecutionScriptByExternalId(scriptExternalId, false, projectArea);
		    env.setVScript(scripts[0]);
		}
		return env;
	}

	/**
	 * Reports the adapter requests of a group's elements with their element indexes. When the
	 * group halts on failure, it also marks the request of the highest-indexed element. Returns
	 * null when no group item id is given.
	 */
	public AdapterRequestDTO[] getRequestUpdates(ParamsGetRequestUpdates params) throws TeamRepositoryException {	
		Map<String, Boolean> evenSmallerCriteria = getMapFromJson(params.requestJsonString);
		if (RestUtils.isParameterSet(params.ergItemId)) {
			IExecutionResultGroupHandle ergHandle = (IExecutionResultGroupHandle)getItemHandle(
					IExecutionResultGroup.ITEM_TYPE, params.ergItemId, null);
			if (ergHandle != null) {
				IExecutionResultGroup erg = (IExecutionResultGroup)(getService(
						IRepositoryItemService.class)).
						fetchItem(ergHandle, IExecutionResultGroup.ELEMENT_PROFILE);
				
				List<IExecutionRequestHandle> requests = new ArrayList<IExecutionRequestHandle>(
						erg.getElements().size());
				// Maps each request's UUID to the index of the element that owns it, so the
				// returned DTOs can be matched back to elements whatever their order.
				Map<String,Integer> requestElementIndexMap = new HashMap<String,Integer>(requests.size());
				for (Iterator<ITestExecutionSuiteElement> iterator = erg.getElements().iterator(); iterator
						.hasNext();) {
					ITestExecutionSuiteElement element = iterator.next();
					if (element.getRequest() != null) {
						IExecutionRequestHandle requestHandle = element
								.getRequest();
						requests.add(requestHandle);
						requestElementIndexMap.put(requestHandle.getItemId().getUuidValue(), element.getIndex());
					}

				}
				AdapterRequestDTO[] requestDTOs = getService(IAdapterRequestRestService.class)
						.getMinimalRequestDTO(requests
								.toArray(new IExecutionRequestHandle[requests
										.size()]),
										evenSmallerCriteria);
				
				//refresh the sequential elements index based on the local order. 
				int lastElemIndex = 0;
				int haltIndex = 0;
				// Tracks the DTO with the largest element index above 0. For DTOs with indexes 2,
				// 0 and 5, haltIndex ends at 2, the one with index 5. With no index above 0, it
				// stays at the first DTO.
				for(int i=0;i<requestDTOs.length;i++){					
					Integer elementIndex = requestElementIndexMap.get(
							requestDTOs[i].getInternalId().getUuidValue());
					if(elementIndex!=null){						
						requestDTOs[i].setSuiteElementIndex(elementIndex);
						if( elementIndex.intValue() > lastElemIndex ){
							lastElemIndex = elementIndex.intValue();
							haltIndex = i;
						}
					}
				}
				// mark the request of the last element so execution halts on failure
				if(erg.isHaltOnFailure() && haltIndex < requestDTOs.length){
					requestDTOs[haltIndex].setHaltOnFailure(true);
				}
				return requestDTOs;				
			}			
		}
		return null;
	}	
	
	/**
	 * Derives the group's test plan and phase from its elements' execution records when no plan is
	 * set. The plan is kept only if every record has the same versioned plan, and the phase only
	 * if every record also shares one phase. Any record without a plan, or with a different one,
	 * clears both, and no elements leaves both null.
	 */
	public void setPlanAndPhase(IExecutionResultGroup executionGroup) throws TeamRepositoryException {		
		if (executionGroup.getVTestPlan() != null) {
			return;
		}
		
		List<ITestExecutionSuiteElement> ergElements = executionGroup.getElements();
		IVersionedTestPlanHandle vTestPlanH = null;
		ITestPhaseHandle testPhaseH = null;
		
		for (ITestExecutionSuiteElement element : ergElements) {
			IExecutionRecordHandle eRecordH = element.getExecutionRecord();
			IExecutionRecord eRecord = (IExecutionRecord)getItemService().fetchItem(eRecordH, null);
			
			// The first record seeds the plan and phase that every later record is compared with.
			if (vTestPlanH == null) {
				vTestPlanH = eRecord.getTestPlan();
				testPhaseH = eRecord.getPhase();
			}
			
			if ((eRecord.getTestPlan() == null) || (!eRecord.getTestPlan().getItemId().equals(vTestPlanH.getItemId()))) {
				vTestPlanH = null;
				testPhaseH = null;
				break;
			}
			
			// Once the phase is cleared it stays null, because later records can no longer match
			// it.
			if ((eRecord.getPhase() == null) || ((testPhaseH != null) && !testPhaseH.getItemId().equals(eRecord.getPhase().getItemId()))) {
				testPhaseH = null;
			}
			
		}
			
		if (executionGroup.getVTestPlan() == null) {
			executionGroup.setVTestPlan(vTestPlanH);
			executionGroup.setPhase(testPhaseH);
		}
	}
	
	
	/**
	 * Parse the jsonString into a Map object with the request id as the 
	 * key and a true|false flag as the value.
	 */
	private Map<String, Boolean> getMapFromJson(String jsonString) throws TeamRepositoryException{
		// Turns the JSON object into request id to flag entries. It walks the key set and the
		// values together, so it relies on both iterating in matching order. Boolean.valueOf gives
		// true only for the text "true" in any case. Any parsing failure is logged and yields
		// whatever entries were read, often none.
		Map<String, Boolean> map = new HashMap<String, Boolean>();
		 
		try{
			if(RestUtils.isParameterSet(jsonString)){			
				JSONObject object = toJSONObject(jsonString);
				Set<String> keys = object.keySet();
				Collection<String> values = (Collection) object.values();
				
				Iterator<?> keyIterator = keys.iterator();
				Iterator<?> valueIterator = values.iterator();
				
				while (keyIterator.hasNext() && valueIterator.hasNext()) {
					String key = keyIterator.next().toString();
					Boolean value = Boolean.valueOf(valueIterator.next().toString());					
					map.put(key, value);
				}
			}
		}catch(Exception e){
			LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_GROUP_JSON_ERROR", new Object[]{jsonString}); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return map;
		
	} 
	
	public IExecutionResultGroupService getExecutionResultGroupService(){
		return getService(IExecutionResultGroupService.class);
	}
	  
	/**
	 * Copies the shared console filters into the EWI search parameters; the console name is used
	 * as the test case name.
	 */
	private ITestcaseExecutionRecordRestService.ParamsSearchEWIExeConsole  toParamSearchEWIExeConsole(ParamsSearchExeConsole param) {		
		ITestcaseExecutionRecordRestService.ParamsSearchEWIExeConsole ewiParam = new ITestcaseExecutionRecordRestService.ParamsSearchEWIExeConsole();
		ewiParam.projectArea = param.projectArea;
		ewiParam.testCaseName = param.name;
		ewiParam.configuration = param.configuration;
		ewiParam.scriptName = param.scriptName;
		ewiParam.isLocalComputer = param.isLocalComputer;
		ewiParam.hostname = param.hostname;
		ewiParam.statusIds = param.statusIds;
		ewiParam.modifiedFrom = param.modifiedFrom;
		ewiParam.modifiedTo = param.modifiedTo;
		ewiParam.resultStateIds = param.resultStateIds;
		ewiParam.includeArchived = param.includeArchived;
		ewiParam.policy = param.policy;
		return ewiParam;
	}
	
	/**
	 * Paged searches of groups run through the group service.
	 */
	public IPagedSearchService getPagedSearchService() {
		return getExecutionResultGroupService();
	}
	
	/**
	 * Validates and normalizes the paged-search filters, then asks the group service for the
	 * matching predicate. Empty array entries are removed. An inverted start range, or an inverted
	 * completion range when isCompleted is true, is rejected. An unset weight value is passed as
	 * -1.
	 */
	public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper pagingParams)
			throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(pagingParams.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemRestService_3")); //$NON-NLS-1$
		}

		IProjectAreaHandle paHandle = createProjectAreaHandle(pagingParams.processArea);

		String name = RestUtils.isParameterSet(pagingParams.name)
				? pagingParams.name
				: null;

		UUID[] owners = parseContributorsUUID(pagingParams.ownerUUIDs);

		String[] categories  = RestUtils.removeEmptyElements(pagingParams.categories);		
		String[] stateIds = RestUtils.removeEmptyElements(pagingParams.stateIds);  
		String[] documentStateIds = RestUtils.removeEmptyElements(pagingParams.documentStateIds);
		String[] types = RestUtils.removeEmptyElements(pagingParams.types);
		
		int typeEnumSize = ExecutionType.values().length;
		List<ExecutionType> exeTypes = new ArrayList<ExecutionType>(typeEnumSize);
		/*default getting all types execution records*/
		if (types != null && types.length != typeEnumSize) {	
			for (int i = 0; i < types.length; i++) {
				ExecutionType consoleType = ExecutionType.valueOf(types[i].toUpperCase(Locale.ENGLISH));
				exeTypes.add(consoleType);
			}
		} else {
			exeTypes = Arrays.asList(ExecutionType.values());
		}
		
		Long startFrom = pagingParams.startFrom;
		Long startTo = pagingParams.startTo;		
		if (startFrom != null && startTo != null) {
			if (startTo.compareTo(startFrom) < 0)
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
		}
		
		Boolean isCompleted = pagingParams.isCompleted;		
		Long completedFrom = pagingParams.completedFrom;
		Long completedTo = pagingParams.completedTo;		
		// The completion range is checked only for completed searches; otherwise its bounds are
		// passed through unchecked.
		if (Boolean.TRUE.equals(isCompleted) && completedFrom != null && completedTo != null) {
			if (completedTo.compareTo(completedFrom) < 0)
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
		}
				
		String testSuiteName = RestUtils.isParameterSet(pagingParams.testSuiteName)
				? pagingParams.testSuiteName
				: null;
		UUID[] vTestSuiteUUIDs = null;
		if (pagingParams.vTestSuiteUUIDs != null ) {
			ArrayList<UUID> testSuiteIdList = new ArrayList<UUID>(pagingParams.vTestSuiteUUIDs.length);
			for (String vSuiteItemId : pagingParams.vTestSuiteUUIDs) {
				// Blank suite ids are skipped, and the rest are trimmed before UUID.valueOf.
				if(vSuiteItemId!=null&&!(vSuiteItemId.trim().length()<=0)){
					UUID vTestSuiteUUID = UUID.valueOf(vSuiteItemId.trim());
					testSuiteIdList.add(vTestSuiteUUID);
				}
			}	
			vTestSuiteUUIDs = testSuiteIdList.toArray(new UUID[testSuiteIdList.size()]);
		}
		
		String testPlanName = RestUtils.isParameterSet(pagingParams.testPlanName)
				? pagingParams.testPlanName
				: null;
		
		String buildRecordName = RestUtils.isParameterSet(pagingParams.buildRecordName)
				? pagingParams.buildRecordName
				: null;

		// A test plan name that is the unassigned marker asks for groups without a plan. So can
		// one entry in the plan id list, as the loop below shows.
		boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName, false);
		String[] vTestPlanItemIds = RestUtils.removeEmptyElements(pagingParams.vTestPlanItemIds);

		UUID[] vTestPlanUUIDs = null;
		if (vTestPlanItemIds != null && vTestPlanItemIds.length > 0) {
			ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
			//find the item ID.
			for(String testPlanItemId : testPlanItemIdsList){
				if (RestUtils.isUnassignedValue(testPlanItemId, true)) {
					includeUnassignedTestPlan = true;
				    // Only the first unassigned marker is removed, and the loop breaks right away,
				    // so the for-each never continues over the list it just changed.
				    testPlanItemIdsList.remove(testPlanItemId);
				    break;			
				}
			}
			vTestPlanUUIDs = RestUtils.parseUUID(testPlanItemIdsList.toArray(new String[testPlanItemIdsList.size()]));
		}
		
		String weightComparator = RestUtils.isParameterSet(pagingParams.weightComparator) ? pagingParams.weightComparator : null;
		// The weight value is trimmed before Integer.parseInt, so surrounding spaces are accepted
		// but other non-numeric text throws NumberFormatException.
		int weightValue = RestUtils.isParameterSet(pagingParams.weightValue) ? Integer.parseInt(pagingParams.weightValue.trim()) : -1;
		
		String testPhaseName = RestUtils.isParameterSet(pagingParams.testPhaseName) ? pagingParams.testPhaseName : null;

		IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
	
		return ergSvc.getExecutionResultGroupFilterPredicate(paHandle, 
		pagingParams.myItemsOnly, false, pagingParams.id, name, owners, categories, stateIds, 
		testSuiteName, vTestSuiteUUIDs, testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan, testPhaseName, 
		buildRecordName, startFrom, startTo, isCompleted, completedFrom, completedTo, documentStateIds, 
		weightComparator, weightValue, new ParamsCustomAttributes(pagingParams));
	}	
    
	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		// The handles must already be full group items. Copying them into an IExecutionResultGroup
		// array fails with ArrayStoreException for any other element type.
		return Arrays.asList(toSummaryDTO(results.toArray(new IExecutionResultGroup[results.size()])));
	}
	
	  /**
	   * Rejects writes to a locked group while locking is enabled for its project area, a missing
	   * preference counting as enabled. The error names the group's last modifier when known, and
	   * it carries a LockException as its cause.
	   */
	  private void checkERGLock(IExecutionResultGroup erg) throws TeamRepositoryException
	  {
	    if (erg.isLocked())
	    {
	      IProjectAreaHandle projectArea = erg.getProjectArea();
	      IPreferenceEntry pref = getService(IPreferenceService.class).findPreferenceEntry(projectArea, "com.ibm.rqm.artifact.preferences.ExecutionResult.lockingEnabled");
	      boolean lockingEnabled = pref != null ? Boolean.parseBoolean(pref.getValue()) : true;
	      if (lockingEnabled) {
	        LockException le = new LockException();
	        IContributorHandle modifiedBy = erg.getModifiedBy();
	        if (modifiedBy != null) {
	          IContributor lockedBy = (IContributor)getItemService().fetchItem(modifiedBy, IRepositoryItemService.COMPLETE);
	          throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.37", new Object[] { IExecutionResult.ITEM_TYPE.getName(), lockedBy.getName() }), le);
	        }
	        throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.38", new Object[] { IExecutionResultGroup.ITEM_TYPE.getName() }), le);
	      }
	    }
	  }

	  /**
	   * Applies the same category change to many groups inside one transaction. The edit
	   * permission is checked in the request's project area and again in the area of any group
	   * that lives elsewhere.
	   */
	  public ExecutionResultGroupSummaryDTO[] postBulkChangeExecutionResultGroupSummaryDTO(final ParamsPostBulkChangeExecResultGroup params) throws TeamRepositoryException {
		  if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
		      throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		    }
		  final IColumnMappingService columnMapper = getService(IColumnMappingService.class);
		  final IExecutionResultGroupService ExecutionResultGroupSvc = getExecutionResultGroupService();		
		  final IProjectAreaHandle projectArea  = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		
		  final IPermissionService permSvc = getService(IPermissionService.class);
		  permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.testsuitelog.save", "edit");  //$NON-NLS-1$//$NON-NLS-2$
		
		  IExecutionResultGroup[] results = runInTransaction(false, new ITransactionRunnable<IExecutionResultGroup[]>() {	    	    			
					public IExecutionResultGroup[] run() throws TeamRepositoryException {
						IExecutionResultGroup  executionResultGroup;
						List<IExecutionResultGroup> lstExecResult = new ArrayList<IExecutionResultGroup>();
	
						// A lock, permission or stale-data failure on any group throws out of the
						// transaction, so none of the groups from this call are saved.
						for (UUID resultId : params.resultIds) {
							IExecutionResultGroupHandle handle = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(resultId, null);
							if (handle == null)
								throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
							executionResultGroup = (IExecutionResultGroup) (getService(IRepositoryItemService.class)).fetchItem(handle, null);
							if (!projectArea.sameItemId(executionResultGroup.getProjectArea())) {
								permSvc.assertPermissionProcessAreaHandle(executionResultGroup.getProjectArea(), "com.ibm.rqm.execution.testsuitelog.save", "edit");  //$NON-NLS-1$//$NON-NLS-2$
							}
						    executionResultGroup = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
						    
						    checkERGLock(executionResultGroup);
						    
						    // Categories are updated only when both the values and their category
						    // type ids are supplied. Otherwise the group is saved with no category
						    // change.
						    if ((params.categories != null) && (params.categoryTypeIds != null)) {
						    	columnMapper.updateCategoriesCollectionNEW(executionResultGroup, 
								IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP, 
								projectArea, params.categoryTypeIds, params.categories, params.sortableCategories);
						    }						
						    							
							try{
								executionResultGroup = ExecutionResultGroupSvc.save(executionResultGroup);
								lstExecResult.add(executionResultGroup);
							}catch(StaleDataException e){
								processStaleDataException(executionResultGroup,e);
							}		
						}
						return lstExecResult.toArray(new IExecutionResultGroup[lstExecResult.size()]);
					}
				});
			return toSummaryDTO(results);		
	  }

	/**
	 * Saves through the group service without any of the permission, lock or validation checks
	 * that postExecutionResultGroup applies.
	 */
	public IExecutionResultGroup save(IExecutionResultGroup group) throws TeamRepositoryException {
		return getExecutionResultGroupService().save(group);
	}
}
