/*
 * Serves the REST operations for execution work items. It turns request parameter objects into
 * lookups and saves through the execution work item service, and turns the fetched items into DTOs
 * at several levels of detail: full, minimal and summary. Creation and update follow one pattern.
 * A working copy is built first. Then, while holding a per-test-case lock kept in the static
 * testcaseLocks map, the code checks for an existing duplicate and saves; configuration and
 * blocking-defect links are added only after unlocking. postExecute starts a run by creating an
 * in-progress result whose step results are expanded from the manual script, its keywords and its
 * datapool rows, and the adapter-request endpoints enrich requests with properties read from the
 * artifacts they link to.
 */
package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import com.ibm.rqm.execution.common.EWIAlreadyExistException;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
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
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import java.util.Collection;
import java.util.Iterator;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.query.BaseExecutionWorkItemQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.rqm.execution.common.model.ExecutionWorkItem;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.rest.IExecutionEnvironmentRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.service.utils.ContributorDTOManager;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.repository.common.ItemNotFoundException;
import java.util.Locale;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.process.common.web.process.dto.ProcessFactory;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetGroup;
import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.workitem.common.IAuditableCommon;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.internal.rest.UIItemConverter;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.team.repository.common.IContent;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementResultStateTypeRegistry;
import com.ibm.rqm.planning.common.model.impl.PropertyEntryImpl;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.ibm.rational.test.lm.common.model.AssetGroupHandle;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.execution.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import java.util.Set;

/**
 * testcaseLocks is static, so every instance of this service shares one lock per test case. The
 * duplicate check in postWorkItem and postWorkItemEx therefore holds across instances within the
 * same class loader, not just within one object.
 */
public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService {

    /**
     * The browser key
     */
	public static final String ELEMENT_BROWSER = "browser";
	
    /**
     * The platform key
     */
	public static final String ELEMENT_PLATFORM = "platform";
	
	/**
     * The OS key
     */
	public static final String ELEMENT_OS = "os";

    /**
     * Property subset loaded for blocking-defect work items in executionWorkItemToSummaryDTO. The
     * same profile is handed to the work item converter together with the item fetched with it, so
     * the converter receives the profile that matches what was loaded.
     */
    private static final ItemProfile WORKITEM_PROFILE = ItemProfile.createProfile(
	        IWorkItem.ITEM_TYPE,
	        new String[] { IItem.ITEM_ID_PROPERTY, IWorkItem.ID_PROPERTY, IWorkItem.PROJECT_AREA_PROPERTY, IWorkItem.STATE_PROPERTY, IWorkItem.PRIORITY_PROPERTY, IWorkItem.SEVERITY_PROPERTY,
	        		IWorkItem.SUMMARY_PROPERTY, IWorkItem.OWNER_PROPERTY, IWorkItem.CREATOR_PROPERTY, IItem.MODIFIED_PROPERTY, IWorkItem.TYPE_PROPERTY, IWorkItem.RESOLUTION_PROPERTY, IWorkItem.WORKFLOW_SURROGATE_PROPERTY });
    
    /**
     * The test case name key
     */
    public static final String TESTCASENAME = "testCaseName";
    
    /**
     * The configuration key
     */
    public static final String CONFIGURATION = "configuration";
    
    /**
     * The test script name key
     */
    public static final String SCRIPTNAME = "scriptName";
    
    /**
     * The machine name key
     */
    public static final String MACHINE = "machine";
    
    /**
     * The execution result state ID key
     */
    public static final String RESULTSTATEID = "resultResultStateId";
    
    
    
    /**
     * The localhost value
     */
    public static final String LOCALHOST = "localhost";
    
    /**
     * Locks taken per test case
     */
    private final static Map<UUID, ReentrantLock> testcaseLocks = new HashMap<UUID, ReentrantLock>();
    
    /**
     * The paged search framework runs its queries through the execution work item service.
     * buildQueryPredicate supplies the filter and toSearchResultsDTO converts the hits, so the
     * three methods must agree on the item type.
     */
    @Override
    public IPagedSearchService getPagedSearchService() {
        return getExecutionWorkitemService();
    }

    /**
     * Builds the filter for a paged search. Text filters that are not set become null, ID lists
     * are parsed into UUID arrays, and entries accepted by RestUtils.isUnassignedValue are pulled
     * out of the plan and script ID lists before UUID parsing sees them. The result is a predicate
     * built entirely by the service.
     */
    @Override
    public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {

        // A process area is mandatory. The predicate is always scoped to one project area, and
        // there is no default to fall back to.
        if (!RestUtils.isParameterSet(params.processArea)) {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ExecutionWorkItemRestService_3")); //$NON-NLS-1$
        }
        
        // Convert multi-valued properties or unassigned values to UUID[] 
        // Resolve process area
        IProjectAreaHandle paHandle = createProjectAreaHandle(params.processArea);

        // Validate name
        String name = (RestUtils.isParameterSet(params.name)) ? params.name : null;

        // Validate testcase names
        String testCaseName = (RestUtils.isParameterSet(params.testCaseName)) ? params.testCaseName : null;

        // Validate VTC filter
        UUID[] vTestCaseUUIDs = RestUtils.parseUUID(params.vTestCaseUUIDs);

        // Validate test configuration names
        String configuration = (RestUtils.isParameterSet(params.configuration)) ? params.configuration : null;

        // Validate test plan names - also handles the Unassigned value
        String testPlanName = (RestUtils.isParameterSet(params.testPlanName)) ? params.testPlanName : null;
        RestUtils.isUnassignedValue(testPlanName, false);

        // Validate test plan item IDs          
        String[] vTestPlanItemIds = RestUtils.removeEmptyElements(params.vTestPlanItemIds);
        UUID[] vTestPlanUUIDs = null;
        // An unassigned entry is not a UUID, so the first one is removed before parsing. The break
        // right after the remove ends the for-each before its iterator sees the changed list,
        // which would otherwise fail. Whether unassigned plans are included comes from
        // params.includeUnassignedTestPlan, not from this list.
        if( vTestPlanItemIds != null && vTestPlanItemIds.length > 0 ) {
            ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
            for( String id: testPlanItemIdsList ) {
                if( RestUtils.isUnassignedValue(id, true) ) {
                    testPlanItemIdsList.remove(id);
                    break;
                }                
            }
            vTestPlanUUIDs = RestUtils.parseUUID(testPlanItemIdsList.toArray(new String[testPlanItemIdsList.size()]));
        }
        
        // Validate test phase names
        String testPhaseName = (RestUtils.isParameterSet(params.testPhaseName)) ? params.testPhaseName : null;
        
        // Validate Originator item ids
        final UUID[] originators = RestUtils.parseUUID(params.originatorUUIDs);

        // Validate Owner item ids
        final UUID[] owners = RestUtils.parseUUID(params.ownerUUIDs);

        // Validate script names
        String defaultScriptName = (RestUtils.isParameterSet(params.defaultScriptName)) ? params.defaultScriptName : null;
        
        // Validate default script item IDs          
        String[] vScriptItemIds = RestUtils.removeEmptyElements(params.vScriptUUIDs);
        UUID[] vScriptUUIDs = null;
        boolean includeNoneScriptUUID = false;
        // Same removal as for plans, but finding the entry also sets includeNoneScriptUUID, so the
        // service can match items without a default script. For example, the IDs [scriptA,
        // unassigned entry] become vScriptUUIDs [scriptA] with includeNoneScriptUUID true.
        if( vScriptItemIds != null && vScriptItemIds.length > 0 ) {
            ArrayList<String> scriptItemIdList = new ArrayList<String>(Arrays.asList(vScriptItemIds));
            for( String id: scriptItemIdList ) {
                if( RestUtils.isUnassignedValue(id, true) ) {
                    includeNoneScriptUUID = true;
                    scriptItemIdList.remove(id);
                    break;
                }                
            }
            vScriptUUIDs = RestUtils.parseUUID(scriptItemIdList.toArray(new String[scriptItemIdList.size()]));
        }
        
        // Validate state ids
        String[] stateIds = RestUtils.removeEmptyElements(params.stateIds);

        // Validate weight filter
        String weightComparator = (RestUtils.isParameterSet(params.weightComparator)) ? params.weightComparator : null;
        // -1 stands for no weight filter. A set value is trimmed and parsed, so ' 3 ' gives 3,
        // while a non-numeric value such as '3a' fails with NumberFormatException before any query
        // runs.
        int weightValue = (RestUtils.isParameterSet(params.weightValue)) ? Integer.parseInt(params.weightValue.trim()) : -1;
        
        // Validate modified date filter
        Long modifiedFrom = params.modifiedFrom;
        Long modifiedTo = params.modifiedTo;
        
        if(modifiedFrom != null && modifiedTo != null) {

            // A range whose end is before its start is rejected. Equal bounds pass. When either
            // bound is null no check is made, and the open bound is handed on as null.
            if(modifiedTo.compareTo(modifiedFrom) < 0) {
                throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
            }
        }           
        
        // isBlocking arrives as text. Null stays null, so the service can tell 'no filter' from
        // false; any other text goes through Boolean.valueOf, which yields true only for 'true' in
        // any letter case.
        return getExecutionWorkitemService().getExecutionWorkitemFilterPredicate(paHandle, params.myItemsOnly, params.includeArchived, 
                    params.id, name, testCaseName, vTestCaseUUIDs,
                    configuration, originators, owners, stateIds,
                    weightComparator, weightValue, testPlanName, vTestPlanUUIDs, params.includeUnassignedTestPlan, testPhaseName,  
                    defaultScriptName, params.isForNoneScript, vScriptUUIDs, includeNoneScriptUUID,
                    params.isBlocking == null ? null : Boolean.valueOf(params.isBlocking), params.communityRisk, params.calculatedRisk, 
                    modifiedFrom, modifiedTo);
    }

    @Override
    public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper paramWrapper) throws TeamRepositoryException {
        // The list must hold full IExecutionWorkItem objects. toArray into an IExecutionWorkItem
        // array throws ArrayStoreException for any element of another type, such as a plain
        // handle.
        return Arrays.asList(toSummaryDTO(results.toArray(new IExecutionWorkItem[results.size()])));
    }

    /**
     * Resolves the request to execution work items by trying one lookup key at a time in a fixed
     * order: test case, result, owner alone, numeric id, item ID, external ID, and finally every
     * item in the project area. The first key that is set decides the lookup, so a testCaseItemId
     * makes id, itemId and externalId irrelevant. The branches that build their array here return
     * an empty one when nothing matches.
     */
    @Override
    public IExecutionWorkItem[] getWorkItem ( final ParametersGetExecWorkItem params) throws TeamRepositoryException{            
        
        // The project area is required up front, even for the item ID branch, which does not use
        // it.
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided"));
        }
        
        IProjectAreaHandle projectArea = (IProjectAreaHandle)getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        
        IContributorHandle owner = null;
        IExecutionWorkItem[] execWi = new IExecutionWorkItem[0];
        
        if( params.owner != null ) {
            // The owner is given as a user ID and resolved to a contributor handle once here. The
            // test case, owner-only and numeric id branches all use it.
            owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
        }
        
        if (params.testCaseItemId != null){ 
            IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle)getItemHandle(IVersionedTestCase.ITEM_TYPE,params.testCaseItemId, null);
            
            // A non-zero revision selects the work items of that test case revision, and the owner
            // filter is not applied in this case. A revision of 0 means the current test case.
            if(params.testCaseRevision != 0){
                return getExecutionWorkitemService().findAllExecutionWorkitemsByTestCaseRevision(testCaseHandle, params.testCaseRevision, params.includeArchived, projectArea);
            } 
            else {
                return ((owner != null) ? getExecutionWorkitemService().findAllExecutionWorkitemsByTestCaseAndOwner(
                        testCaseHandle, owner, params.includeArchived, projectArea)
                        : getExecutionWorkitemService().findAllExecutionWorkitemsByTestCase(testCaseHandle, params.includeArchived, projectArea));
            }
        }
        
        if(params.resultItemId != null){
            @SuppressWarnings("unchecked")
            IExecutionResultHandle resultHandle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE,params.resultItemId, params.resultStateId);
            IExecutionWorkItem ewi =  getExecutionWorkitemService().findExecutionWorkitemsWithResult(resultHandle, params.includeArchived, projectArea);
            if(ewi != null){
                // When a state ID is given, the found item is replaced by that specific state of
                // it, loaded with fetchState from a handle carrying the state ID.
                if (RestUtils.isParameterSet(params.ewiStateId)){
                    IExecutionWorkItemHandle handle = (IExecutionWorkItemHandle) getItemHandle(
                            IExecutionWorkItem.ITEM_TYPE, ewi.getItemId()
                                    .getUuidValue(), params.ewiStateId);
                    ewi = (IExecutionWorkItem) getItemService().fetchState(
                            handle, null);
                }
                return new IExecutionWorkItem[]{ewi};
            }
            else{
                // The result has no work item in this project area, so an empty array is returned
                // rather than null.
                return new IExecutionWorkItem[]{};
            }
        }
        
        // Owner alone lists all of that contributor's items. If id is also set, the id branch
        // below applies the owner as a filter instead.
        if (owner != null && params.id == null){
            return getExecutionWorkitemService().findAllExecutionWorkItemsByOwner(owner, params.includeArchived, projectArea);
        } 
        
        if (params.id != null) {
            // id is the numeric identifier, so a non-numeric value fails in Integer.parseInt with
            // NumberFormatException.
            final IExecutionWorkItem executionWorkItem = getExecutionWorkitemService().findExecutionWorkitemWithId(
                    Integer.parseInt(params.id), params.includeArchived, projectArea);
            if (executionWorkItem == null) {
                return execWi;
            }
            else if( RestUtils.isParameterSet(params.ewiStateId) ) {
                // A caller that passes the state it last saw is told when the stored item has
                // moved on. processStaleDataException always throws, here with a message naming
                // who made the current state and how long ago.
                if (!executionWorkItem.getStateId().getUuidValue().equals(params.ewiStateId)) {
                    processStaleDataException(executionWorkItem, null);
                }
            }
            
            if (owner != null) {
                final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
                // The owner record is fetched and its user ID compared as text with the requested
                // one. A missing owner record, like a mismatch, leaves execWi as the empty array.
                IContributor owner_ = (IContributor) repositoryItemService.fetchItem(executionWorkItem.getOwner(), null);
                // Only return the work item if it belongs to the requested owner
                if (owner_ != null
                        && owner_.getUserId().equals(params.owner)) {
                    execWi = new IExecutionWorkItem[] { executionWorkItem };
                }
            }
            else {
                execWi = new IExecutionWorkItem[] { executionWorkItem };
            }
            
            return execWi;
        }
        
        if (RestUtils.isParameterSet(params.itemId)) {
            // Addressing by item ID skips the project area scope. With a state ID the handle
            // carries that state and fetchState loads it; otherwise fetchItem loads the current
            // state.
            @SuppressWarnings("unchecked")
            final IExecutionWorkItemHandle executionWorkItem = (IExecutionWorkItemHandle) getItemHandle(
                    IExecutionWorkItem.ITEM_TYPE, params.itemId,
                    params.ewiStateId);
            // A null handle yields no items instead of a failed fetch.
            if (executionWorkItem == null) {
                return new IExecutionWorkItem[0];
            }
            
            IExecutionWorkItem ewi = null;
            if (RestUtils.isParameterSet(params.ewiStateId)){
                ewi = (IExecutionWorkItem) getItemService().fetchState(executionWorkItem, null);
            }
            else{
                ewi = (IExecutionWorkItem) getItemService().fetchItem(executionWorkItem, null);
            }
            
            execWi = new IExecutionWorkItem[] { ewi };
            
            return execWi;
        }
        
        if(params.externalId != null){
            // External IDs get the same stale-state check as numeric ids, but no owner filter.
            final IExecutionWorkItem executionWorkItem = getExecutionWorkitemService().findExecutionWorkitemWithExternalId(
                    params.externalId, params.includeArchived, projectArea);
            if (executionWorkItem == null) {
                return  new IExecutionWorkItem[0];
            }
            else if( RestUtils.isParameterSet(params.ewiStateId) ) {
                if (!executionWorkItem.getStateId().getUuidValue().equals(params.ewiStateId)) {
                    processStaleDataException(executionWorkItem, null);
                }                   
            }

            execWi = new IExecutionWorkItem[] { executionWorkItem };
            
            return execWi;
        }
        
        // No key was set, so every execution work item in the project area is returned, subject to
        // includeArchived.
        return getExecutionWorkitemService().findAllExecutionWorkItems(params.includeArchived, projectArea);
    }

    /**
     * Applies the same defect additions and removals to each listed work item. It returns one DTO
     * per item ID in input order, and an ID that finds no item leaves a null entry in that slot.
     */
    @Override
    public ExecutionWorkItemDTO[] postManageBlockingDefects(ParametersPostManageBlockingDefects params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.itemIds)){
            throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemIdNotProvided_1"));
        }
        
        ExecutionWorkItemDTO[] executionWorkItemDTOs = new ExecutionWorkItemDTO[params.itemIds.length];
        int count = 0;
        for (String itemId : params.itemIds){
            // Items are handled one after another. A failure on a later ID ends the call after
            // earlier items already had their links changed.
            executionWorkItemDTOs[count] = manageBlockingDefects(itemId, params.projectAreaItemId, params.addDefectIds, params.removeDefectIds);
            count++;
        }
        
        return executionWorkItemDTOs;
    }
    
    /**
     * Loads the work item by item ID within the project area request, links each added defect ID,
     * then unlinks each removed one. Additions always run before removals. Returns null when no
     * item is found.
     */
    private ExecutionWorkItemDTO manageBlockingDefects(final String itemId, final String projectAreaItemId, final Integer[] addDefectIds, final Integer[] removeDefectIds) throws TeamRepositoryException {
        final ParametersGetExecWorkItem paramsGetEWI = new ParametersGetExecWorkItem();
        paramsGetEWI.projectAreaItemId = projectAreaItemId;
        paramsGetEWI.itemId = itemId;
        
        IExecutionWorkItem[] workItems = getWorkItem(paramsGetEWI);
        if (workItems != null && workItems.length > 0){ 
            IExecutionWorkItem workItem = workItems[0];            
            
            if (addDefectIds != null && addDefectIds.length > 0){
                for (int i = 0; i < addDefectIds.length; i++){
                    getExecutionWorkitemService().linkBlockingDefect(workItem, addDefectIds[i]);
                }
            }
            
            if (removeDefectIds != null && removeDefectIds.length > 0){
                for (int i = 0; i < removeDefectIds.length; i++){
                    getExecutionWorkitemService().removeLinkBlockingDefect(workItem, removeDefectIds[i]);
                }
            }
            
            // Passing null makes executionWorkItemToDTO use a fresh ParametersToExecWorkItemDTO
            // with its default flags.
            return executionWorkItemToDTO(workItem, null);
        }
        
        return null;
    }
    
    /**
     * params doubles as the conversion options for the returned DTO. Work items are resolved and
     * results are not, whatever the caller set.
     */
    @Override
    public ExecutionWorkItemDTO postWorkItemDTO(ParametersPostExecWorkItem params) throws TeamRepositoryException {

        params.resolveWorkItems = true;
        params.resolveResults = false;
                
        return executionWorkItemToDTO(postWorkItem(params),params);
    }
    
    /**
     * Creates or updates one work item per row of parallel arrays. Row i is read from names[i],
     * testCases[i], testConfigs[i], newExecutionWorkItems[i], ids[i], ewiStateIds[i],
     * testPlanItemIds[i] and testPhases[i], so every array must be at least as long as names or
     * the loop fails with ArrayIndexOutOfBoundsException.
     */
    public ExecutionWorkItemDTO[] postBulkTestcaseExecutionRecordDTO(ParametersPostBulkTestcaseExecutionRecord params) throws TeamRepositoryException {
		
    	List<ExecutionWorkItemDTO> ewis = new ArrayList<ExecutionWorkItemDTO>();
    	// reusable ParametersPostExecWorkItem object
    	ParametersPostExecWorkItem paramsOne = new ParametersPostExecWorkItem();
        // One parameter object is reused for every row. Fields set only here are shared by all
        // rows: owner, project area, the web UI flag and the resolve flags. The per-row fields are
        // overwritten on each pass.
        paramsOne.resolveWorkItems = true;
        paramsOne.resolveResults = false;
        paramsOne.resolveFullPlan = false;
        paramsOne.resolveFullTestcase = false;
        paramsOne.resolveMinCurResult = true;
        paramsOne.resolveMinDefScript = true;
        
		// set params
		paramsOne.owner = params.owner;
		paramsOne.projectAreaItemId = params.projectAreaItemId;
		paramsOne.isWebUI = params.isWebUI;
		

		for ( int i= 0; i < params.names.length; i++){
			// An empty string in a row stands for 'not given' and becomes null, because
			// postWorkItem tests these fields against null or with RestUtils.isParameterSet.
			paramsOne.name = (params.names[i].length() == 0) ? null : params.names[i];
	    	paramsOne.testCase = (params.testCases[i].length() == 0) ? null : params.testCases[i];
	    	paramsOne.testConfig = (params.testConfigs[i].length() == 0) ? null : params.testConfigs[i];
	    	paramsOne.newExecutionWorkItem = params.newExecutionWorkItems[i];
	    	paramsOne.id = (params.ids[i].length() == 0) ? null : params.ids[i];
	    	paramsOne.ewiStateId = (params.ewiStateIds[i].length() == 0) ? null : params.ewiStateIds[i];
	    	paramsOne.testPlanItemId = (params.testPlanItemIds[i].length() == 0) ? null : params.testPlanItemIds[i];
	    	paramsOne.testPhase = (params.testPhases[i].length() == 0) ? null : params.testPhases[i];

			// Each row is saved by its own postWorkItem call. An exception on a later row leaves
			// the earlier rows saved while the caller receives no DTOs.
			ExecutionWorkItemDTO ewi = executionWorkItemToDTO(postWorkItem(paramsOne),paramsOne);
	        ewis.add(ewi);
		}

        return ewis.toArray(new ExecutionWorkItemDTO[ewis.size()]);
    }
    
    public ExecutionWorkItemSummaryDTO postWorkItemMinimalSummaryDTO(ParametersPostExecWorkItem params) throws TeamRepositoryException {
        // Same save as postWorkItem, answered with only name, id, item ID and state ID.
        return executionWorkItemToMinimalSummaryDTO(postWorkItem(params));
    }


	/**
	 * Creates an execution work item, or updates an existing one when
	 * params.newExecutionWorkItem is false.
	 * 
	 * A new execution work item is not saved when one already exists for the
	 * same test case, test configuration, test plan and test phase in the
	 * project area; the existing one is returned instead.
	 * 
	 */
	public IExecutionWorkItem postWorkItem(ParametersPostExecWorkItem params) throws TeamRepositoryException {

		// The project area scopes the permission checks, the new item and the duplicate check, so
		// it is checked before anything else.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(
					com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		// Creation needs a test case. Its ID is the key of the lock taken before the save, and
		// duplicates are searched per test case.
		if ((params.newExecutionWorkItem) && (!RestUtils.isParameterSet(params.testCase))) {
			throw new TeamRepositoryException("Testcase is required for creating TER");
		}
		// Retrieve project area
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId, null);
		IVersionedExecutionRecord vWorkItem = null;
		IExecutionWorkItem workItem = null;

		IPermissionService permSvc = getService(IPermissionService.class);
		// The exception from the test case execute check is the one that reaches the caller when
		// neither permission is held.
		if (params.newExecutionWorkItem) {
			// We allow create access OR someone with permission to execute tests...
			try {
				permSvc.assertPermissionProcessAreaHandle(projectArea,
						"com.ibm.rqm.execution.ewi.save", "create");
			} catch (TeamRepositoryException e) {
				permSvc.assertPermissionProcessAreaHandle(projectArea,
						"com.ibm.rqm.planning.testcase.execute", "execute");
			}
			// A new work item is wrapped in a new versioned execution record in the same project
			// area. The record is what the service saves, and the work item is read back from it
			// afterwards.
			workItem = (IExecutionWorkItem) IExecutionWorkItem.ITEM_TYPE.createItem();
			workItem.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);
			workItem.setProjectArea(projectArea);
			workItem.setOriginator(getAuthenticatedContributor());
			vWorkItem = (IVersionedExecutionRecord) IVersionedExecutionRecord.ITEM_TYPE.createItem();
			vWorkItem.setProjectArea(projectArea);
			vWorkItem.setExecutionRecord(workItem);
		} else {
			// Updating an existing Execution Work Item requires the edit permission
			permSvc.assertPermissionProcessAreaHandle(projectArea,
					"com.ibm.rqm.execution.ewi.save", "edit");


			// An update finds the item by numeric id or external ID only, through getWorkItem.
			// That call also applies the stale-state check when ewiStateId is given, so an
			// outdated state fails before any change is made.
			ParametersGetExecWorkItem paramsGet = new ParametersGetExecWorkItem(); 
			
			paramsGet.id = params.id;
			paramsGet.projectAreaItemId = params.projectAreaItemId;
			paramsGet.externalId = params.externalId;
			if (RestUtils.isParameterSet(params.ewiStateId)) {
				paramsGet.ewiStateId = params.ewiStateId;
			}
			
			IExecutionWorkItem [] executionWIs = getWorkItem(paramsGet);

			// No match means there is nothing to update. It is reported as an error instead of
			// falling back to creation.
			if (executionWIs.length == 0) {
				throw new TeamRepositoryException(
						com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ExecutionWorkItemRestService_4"));
			}
			// Changes are made on working copies of both the work item and its current versioned
			// record, which are saved together later.
			workItem = (IExecutionWorkItem) executionWIs[0].getWorkingCopy();
			vWorkItem = (IVersionedExecutionRecord) getExecutionWorkitemService()
					.findVersionedExecutionWorkItemCurrentState(workItem, false).getWorkingCopy();
		}

		// defaultScript may be the UUID of a versioned script. When UUID.valueOf rejects it with
		// IllegalArgumentException, the value is looked up as an external ID through the manual
		// script REST service.
		if (params.defaultScript != null) {
			IVersionedExecutionScript vScript = null;
			try {
				UUID itemId = UUID.valueOf(params.defaultScript);
				IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(itemId, null);
				vScript = (IVersionedExecutionScript) getItemService()
						.fetchItem(vScriptHandle, null);
			} catch (IllegalArgumentException e) {
				// maybe it is an external ID
				IManualExecutionScriptRestService.ParamsGetExecutionScripts parammsS = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
				parammsS.projectAreaItemId = params.projectAreaItemId;
				parammsS.id = params.defaultScript;
				IVersionedExecutionScript[] vScripts = getService(IManualExecutionScriptRestService.class)
						.getExecutionScripts(parammsS);
				if (vScripts != null && vScripts.length > 0) {
					// we take the first one even if we should have only one
					vScript = vScripts[0];
				}
			}
			// A script that cannot be found by either route leaves the current default script
			// unchanged instead of clearing it.
			if (vScript != null) {
				workItem.setVDefaultScript(vScript);
			}
		} else if (!params.isBulkUpdate) {
			// In a bulk update, a missing default script leaves the current one unchanged
			workItem.setVDefaultScript(null);
		}

		List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
		if (params.testCase != null) {
			// The test case may be pinned to a state through testcaseStateId. The handle goes on
			// the work item, and the versioned test case is fetched to read its weight, scripts
			// and links.
			IVersionedTestCaseHandle versionedTestCaseHandle = (IVersionedTestCaseHandle) getItemHandle(
					IVersionedTestCase.ITEM_TYPE, params.testCase, params.testcaseStateId);
			workItem.setTestCase(versionedTestCaseHandle);
			if (versionedTestCaseHandle != null) {
				IVersionedTestCase versionedTestCase = (IVersionedTestCase) getItemService()
						.fetchItem(versionedTestCaseHandle, null);
				ITestCaseHandle testCaseHandle = versionedTestCase.getTestCase();
				if (testCaseHandle != null) {
					ITestCase testCase = (ITestCase) getItemService().fetchItem(testCaseHandle, null);

					// A weight of 0 means 'not given', so the test case's weight is copied. A
					// non-zero weight is applied after this block and replaces it.
					if (params.weight == 0) {
						workItem.setWeight(testCase.getWeight());
					}

					// if the test case has only one script and no default script is set, make it the default one
					if (params.newExecutionWorkItem) {
						// Only new items get a default script this way. On update, a missing
						// default script was already cleared or kept above.
						if ((versionedTestCase.getVScripts().size() == 1)
								&& (workItem.getVDefaultScript() == null)) {
							workItem.setVDefaultScript(versionedTestCase.getVScripts().get(0));
						}
					}
					// with the blockOnPlanitems preference, open work items tested by the test case become blocking defects
					if (params.newExecutionWorkItem) {
						// getExecutionPreferences always puts the blockOnPlanitems key, so
						// unboxing the value cannot hit a null. The collected proxies are linked
						// only after the save.
						if (getExecutionPreferences(projectArea.getItemId().getUuidValue()).get("blockOnPlanitems")) {
							blockingDefectsFromtestCase = getWIProxiesTestedByTestCase(versionedTestCase);
						}

					}
				}
			}
		}

		if (params.weight != 0) {
			workItem.setWeight(params.weight);
		}

		// Frequency is written on every call: either the named type from the registry or the
		// registry default. An update that sends no frequency therefore sets the default.
		if (params.frequency != null) {
			SimpleExtensionType frequencyType = ExecutionFrequencyTypeRegistry.getInstance().getTypeByName(
					params.frequency);
			workItem.setFrequency(frequencyType.getName());
		} else {
			SimpleExtensionType defaultFrequency = ExecutionFrequencyTypeRegistry.getInstance().getDefault();
			workItem.setFrequency(defaultFrequency.getName());
		}
		// An environment can be referenced by item ID or described as JSON with browser, os and
		// platform. The JSON form reuses a matching stored environment or creates one through
		// fromJSONString.
		if (params.environment != null) {
			IExecutionEnvironmentHandle environment = (IExecutionEnvironmentHandle) this.getItemHandle(
					IExecutionEnvironment.ITEM_TYPE, params.environment);
			if (environment != null) {
				workItem.setEnvironment(environment);
			}

		} else if (params.environmentJsonString != null && !"".equals(params.environmentJsonString)) { //$NON-NLS-1$
			IExecutionEnvironment environment = fromJSONString(params.environmentJsonString);
			if (environment != null) {
				workItem.setEnvironment(environment);
			}
		}

		// An owner user ID that matches no contributor leaves the owner unchanged. With no owner
		// given, new items and items without an owner get the null contributor handle.
		if (params.owner != null) {
			IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
			if (owner != null)
				workItem.setOwner(owner);
		} else if (params.newExecutionWorkItem || workItem.getOwner() == null) {
			workItem.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
					DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}

		// A phase that does not parse as a UUID is ignored without error, and the existing phase
		// stays.
		if (params.testPhase != null) {
			try {
				UUID uuid = UUID.valueOf(params.testPhase);
				workItem.setPhase((ITestPhaseHandle) ITestPhase.ITEM_TYPE.createItemHandle(uuid, null));
			} catch (Exception e) {
			}
		}

		if (RestUtils.isParameterSet(params.reservationRequest)) {
			workItem.setReservationRequest(params.reservationRequest);
		}

		if (RestUtils.isParameterSet(params.summary)) {
			workItem.setSummary(params.summary);
		}

		if (RestUtils.isParameterSet(params.legacyData)) {
			workItem.setLegacyData(createIContent(params.legacyData, "text/plain")); //$NON-NLS-1$
		}

		if (RestUtils.isParameterSet(params.name)) {
			if (params.name.length() > 250) {
				params.name = params.name.substring(0, 249);
			}
			// The name is set only when it differs from the current one.
			if (!workItem.getName().equals(params.name)) {
				workItem.setName(params.name);
			}
		}

		if (RestUtils.isParameterSet(params.priority)) {
			workItem.setPriority(params.priority);
		}

		if (RestUtils.isParameterSet(params.tags)) {
			workItem.setTags(params.tags);
		}

		if (RestUtils.isParameterSet(params.notes)) {
			workItem.setNotes(createIContent(params.notes, "text/plain")); //$NON-NLS-1$
		}

		if (RestUtils.isParameterSet(params.externalId)) {
			workItem.setExternalId(params.externalId);
		}

		if (RestUtils.isParameterSet(params.testPlanItemId)) {
			// UUID.valueOf rejects a malformed plan ID with IllegalArgumentException, which is not
			// caught here and ends the request before saving.
			UUID uuid = UUID.valueOf(params.testPlanItemId);
			workItem.setTestPlan((IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(uuid, null));
		}

		// The archive and regression flags are always written from params, on update as well as on
		// creation.
		workItem.setArchived(params.archive);
		workItem.setRegression(params.regression);

		// The changed work item copy is set on the versioned record again, so the record that is
		// saved carries these changes.
		vWorkItem.setExecutionRecord(workItem);

		// the existence check and the save are serialized with a lock per test case ID
		UUID testcaseItemId = workItem.getTestCase().getItemId();
		// The lock is looked up or created under the map monitor. Two threads asking for the same
		// test case at the same moment therefore get the same ReentrantLock object.
		ReentrantLock tcLock = null;
		//locks are stored into a HashMap owned by the RestService, we need retrieve the one for the testcase ID or create it
		synchronized (ExecutionWorkItemRestService.testcaseLocks) {
			tcLock = ExecutionWorkItemRestService.testcaseLocks.get(testcaseItemId);
			if (tcLock == null) {
				tcLock = new ReentrantLock();
				ExecutionWorkItemRestService.testcaseLocks.put(testcaseItemId, tcLock);
			}
		}

		// Holds a duplicate found under the lock. When it is set, nothing is saved and the
		// duplicate is returned instead.
		IExecutionWorkItem existingEWI = null;
		//now lock the lock
		tcLock = lockTestcase(testcaseItemId, tcLock);
		// Because check and save share one lock, two concurrent creations for the same test case,
		// plan, phase and configuration cannot both see 'no duplicate' before either has saved.
		try {
			if (params.newExecutionWorkItem) {
				existingEWI = this.alreadyExists(params.testCase, params.testConfig, params.testPlanItemId,
						params.testPhase, projectArea);
			}
			if (existingEWI == null) {
				vWorkItem = this.getExecutionWorkitemService().save(vWorkItem);
				// getFullState gives the work item as stored by the save, with the state the save
				// produced, so the links below attach to the saved item.
				workItem = (IExecutionWorkItem) vWorkItem.getExecutionRecord().getFullState();
			}
		} catch (StaleDataException e) {
			// concurrent modification of the work item
			this.processStaleDataException(workItem, e);
		} finally {
			//always unlock
			tcLock.unlock();
		}

		//here we have released the lock, now we clean up the hashMap so that its size remains under control
		synchronized (ExecutionWorkItemRestService.testcaseLocks) {
			// The entry is removed only when it still maps to this lock and no thread holds it. A
			// thread that has fetched the lock but not yet locked it re-checks the map once it
			// holds the lock, and takes the current lock if the entry changed.
			if (ExecutionWorkItemRestService.testcaseLocks.get(testcaseItemId) == tcLock && !tcLock.isLocked()) {
				ExecutionWorkItemRestService.testcaseLocks.remove(testcaseItemId);
			}
		}

		// A duplicate is returned as it is. The configuration link, the defect changes, the
		// blocking defects from the test case and the audit event below are all skipped for it.
		if (existingEWI != null) {
			return existingEWI;
		}
		// replace the link to the test configuration
		if (RestUtils.isParameterSet(params.testConfig)) {
			// The old configuration links are deleted before the new one is created. The delete
			// covers links of this type with the work item at the source end.
			ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.ewiconfiguration");
			ItemType itemType = (ItemType) linkType.getTargetEndPointDescriptor().getReferencedItemType();
			getExecutionWorkitemService().deleteAuditableLinks(workItem, linkType,
					ITestArtifactCommon.EndpointType.SOURCE);
			// The target handle takes its item type from the link type's target endpoint. The
			// configuration UUID is read as an item of that type, and a malformed UUID fails in
			// UUID.valueOf.
			IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(params.testConfig), null);
			getExecutionWorkitemService().createAuditableLink("com.ibm.rqm.execution.linktype.ewiconfiguration",
					workItem.getItemHandle(), target);
		}

		// Defect IDs are integers handed to the service one at a time. Additions run before
		// removals.
		if ((params.addDefectIds != null) && (params.addDefectIds.length > 0)) {
			for (int i = 0; i < params.addDefectIds.length; i++) {
				getExecutionWorkitemService().linkBlockingDefect(workItem, params.addDefectIds[i]);
			}
		}

		if ((params.removeDefectIds != null) && (params.removeDefectIds.length > 0)) {
			for (int i = 0; i < params.removeDefectIds.length; i++) {
				getExecutionWorkitemService().removeLinkBlockingDefect(workItem, params.removeDefectIds[i]);
			}
		}

		//this creates new links if any blocking defects.
		if (blockingDefectsFromtestCase.size() > 0) {
			// Filled only on creation when blockOnPlanitems is on. These links are made after the
			// save and outside the lock.
			linkBlockingDevWorkItems(workItem, blockingDefectsFromtestCase);
		}

		// Calls from the web UI create no audit event. Other REST callers get one recorded against
		// the versioned record.
		if (!params.isWebUI) {
			IAuditEventService service = getService(IAuditEventService.class);
			service.createEvent(vWorkItem,
					com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
		}
		
		return workItem;
	}

	/**
	 * Links each open work item proxy to the work item with a blocking-defect link whose source is
	 * the proxy and whose target is the work item. The DTO and summary conversions read these
	 * links with the work item at the target end. Each link is saved at once, so a failure partway
	 * leaves the earlier links saved.
	 */
	private void linkBlockingDevWorkItems(IExecutionWorkItemHandle workItem,
			List<IExternalProxyHandle> blockingDefectsFromtestCase) throws TeamRepositoryException {

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory factory = linkServiceLibrary.referenceFactory();
		IItemReference ewiReference = factory.createReferenceToItem(workItem);
		// create/save the link here
		Iterator<IExternalProxyHandle> iterator = blockingDefectsFromtestCase.iterator();
		while (iterator.hasNext()) {
			IExternalProxyHandle externalProxyHandle = iterator.next();
			IExternalProxy externalProxy = (IExternalProxy) getItemService().fetchItem(externalProxyHandle, null);
			IItemReference proxyReference = factory.createReferenceToItem(externalProxy);
			ILink linkS = linkServiceLibrary.createLink("com.ibm.rqm.execution.linktype.ewiblockingdefect", proxyReference,
					ewiReference);
			linkServiceLibrary.saveLink(linkS);
		}

	}

	/**
	 * Follows the testedByTestCase links of the versioned test case and keeps the targets that are
	 * external proxies whose external state group is not 'closed'. Targets that are not item
	 * references, or not proxies, are skipped.
	 */
	private List<IExternalProxyHandle> getWIProxiesTestedByTestCase(IVersionedTestCaseHandle testCase)
			throws TeamRepositoryException {
		List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
		ILinkServiceLibrary linkService = (getService(ILinkService.class))
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory refFactory = linkService.referenceFactory();
		ILinkQueryPage linkPage = (getService(ILinkService.class))
				.getServiceLibrary(ILinkServiceLibrary.class).findLinks("com.ibm.rqm.planning.linktype.testedByTestCase",
				refFactory.createReferenceToItem(testCase));
		Collection<ILink> links = linkPage.getAllLinksFromHereOn();
		Iterator<ILink> iterator = links.iterator();
		while (iterator.hasNext()) {
			ILink link = iterator.next();
			IReference reference = link.getTargetRef();
			if (reference.isItemReference()) {
				IItemHandle item = (IItemHandle) reference.resolve();
				if (IExternalProxy.ITEM_TYPE.equals(item.getItemType())) {
					//check state of WI
					IInteropService service = getService(IInteropService.class);
					IExternalProxy proxy = service.fetchProxy((IExternalProxyHandle) item,
							IRepositoryItemService.COMPLETE);
					IExternalState state = service.fetchExternalState(proxy
							.getExternalStateItemHandle());
					Map<String, Object> stateMap = state.getState();
					// String.valueOf turns a missing state group into the text 'null'. A proxy
					// without a state group therefore counts as open and becomes a blocking
					// defect.
					String wiState = String.valueOf(stateMap.get("WORKITEM_STATEGROUP_COLUMN")); //$NON-NLS-1$
					if (!"closed".equals(wiState)) { //$NON-NLS-1$
						blockingDefectsFromtestCase.add((IExternalProxyHandle) item);
					}

				}
			}
		}
		return blockingDefectsFromtestCase;
	}

	/**
	 * Unlike postWorkItemDTO, a duplicate is reported as EWIAlreadyExistException. Before
	 * rethrowing, the existing item is converted with the same options, so the caller receives it
	 * as a DTO.
	 */
	@Override
	public ExecutionWorkItemDTO postWorkItemDTOEx(ParametersPostExecWorkItem params) throws TeamRepositoryException {

		ExecutionWorkItemDTO dto = null;
		params.resolveWorkItems = true;
		params.resolveResults = false;
		// create in repository
		try {
			dto = executionWorkItemToDTO(postWorkItemEx(params), params);
		} catch (EWIAlreadyExistException e) {
			e.ewiDTOAlreadyExist = executionWorkItemToDTO(e.ewiAlreadyExist, params);
			throw e;
		}
		return dto;
	}

    /**
     * Same flow as postWorkItem, with these differences: the default script is given by numeric
     * id, only a positive weight overrides, 'unassigned' clears the phase, and the name is always
     * set. No audit event is made, and a duplicate is thrown as EWIAlreadyExistException instead
     * of being returned.
     */
    public IExecutionWorkItem postWorkItemEx(ParametersPostExecWorkItem params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
        }
        if (params.newExecutionWorkItem && !RestUtils.isParameterSet(params.testCase)) {
            throw new TeamRepositoryException("Testcase is required for creating TER"); //$NON-NLS-1$
        }

        IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        IPermissionService permissionSvc = getService(IPermissionService.class);
        // create is checked for new items and edit for updates, with no fallback to the test case
        // execute permission.
        permissionSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", //$NON-NLS-1$
                params.newExecutionWorkItem ? "create" : "edit"); //$NON-NLS-1$ //$NON-NLS-2$

        IExecutionWorkItem workItem = null;
        IVersionedExecutionRecord vWorkItem = null;
        if (params.newExecutionWorkItem) {
            workItem = (IExecutionWorkItem) IExecutionWorkItem.ITEM_TYPE.createItem();

            workItem.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);

            workItem.setProjectArea(projectArea);
            workItem.setOriginator(getAuthenticatedContributor());

            vWorkItem = (IVersionedExecutionRecord) IVersionedExecutionRecord.ITEM_TYPE.createItem();
            vWorkItem.setProjectArea(projectArea);

            vWorkItem.setExecutionRecord(workItem);
        } else {
            ParametersGetExecWorkItem paramsGet = new ParametersGetExecWorkItem();
            paramsGet.id = params.id;
            paramsGet.projectAreaItemId = params.projectAreaItemId;
            paramsGet.externalId = params.externalId;
            if (RestUtils.isParameterSet(params.ewiStateId)) {
                paramsGet.ewiStateId = params.ewiStateId;
            }
            IExecutionWorkItem[] executionWIs = getWorkItem(paramsGet);
            if(executionWIs.length == 0) {
                throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ExecutionWorkItemRestService_4")); //$NON-NLS-1$
            }
            workItem = (IExecutionWorkItem) executionWIs[0].getWorkingCopy();
            vWorkItem = (IVersionedExecutionRecord) getExecutionWorkitemService().
                    findVersionedExecutionWorkItemCurrentState(workItem, false).getWorkingCopy();
        }

        if (params.defaultScript != null) {
            // defaultScript is a numeric script id here, so a non-numeric value fails with
            // NumberFormatException. A script that is not found leaves the default unchanged.
            IVersionedExecutionScript script = getService(IExecutionScriptService.class).
                    findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.defaultScript), true, projectArea);
            if(script != null) {
                workItem.setVDefaultScript(script);
            }
        } else {
            if(!params.isBulkUpdate) {
                // if script is not passed and user is not bulkUpdating assume that user would it like to set defaultScript as null
                workItem.setVDefaultScript(null);
            }
        }

        List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
        if (params.testCase != null) {
            IVersionedTestCaseHandle versionedTestCaseHandle = (IVersionedTestCaseHandle) getItemHandle(IVersionedTestCase.ITEM_TYPE, params.testCase, params.testcaseStateId);
            workItem.setTestCase(versionedTestCaseHandle);
            if (versionedTestCaseHandle != null) {
                IVersionedTestCase versionedTestCase = (IVersionedTestCase) getItemService().fetchItem(versionedTestCaseHandle, null);
                ITestCaseHandle testCaseHandle = versionedTestCase.getTestCase();
                if (testCaseHandle != null)
                {
                    ITestCase testCase = (ITestCase) getItemService().fetchItem(testCaseHandle, null);
                    if (params.weight == 0) {
                        workItem.setWeight(testCase.getWeight());
                    }
                    if(params.newExecutionWorkItem && versionedTestCase.getVScripts().size() == 1 && workItem.getVDefaultScript() == null) {
                        // set first script from test case as default script
                        workItem.setVDefaultScript(versionedTestCase.getVScripts().get(0));
                    }
                    if (params.newExecutionWorkItem) {
                        boolean blockOnPlanitems = getExecutionPreferences(projectArea.getItemId().getUuidValue()).get("blockOnPlanitems");
                        if (blockOnPlanitems) {
                            blockingDefectsFromtestCase = getWIProxiesTestedByTestCase(versionedTestCase);
                        }
                    }
                }
            }
        }

        // Only a positive weight replaces the value taken from the test case. 0 or a negative
        // weight leaves it as it is.
        if (params.weight > 0) {
            workItem.setWeight(params.weight);
        }

        if (params.frequency != null) {
            SimpleExtensionType frequencyType = ExecutionFrequencyTypeRegistry.getInstance().getTypeByName(params.frequency);
            workItem.setFrequency(frequencyType.getName());
        } else {
            workItem.setFrequency(ExecutionFrequencyTypeRegistry.getInstance().getDefault().getName());
        }

        if (params.environment != null) {
            IExecutionEnvironmentHandle environment = (IExecutionEnvironmentHandle) getItemHandle(IExecutionEnvironment.ITEM_TYPE, params.environment);
            if (environment != null) {
                workItem.setEnvironment(environment);
            }
        } else if (params.environmentJsonString != null && !"".equals(params.environmentJsonString)) { //$NON-NLS-1$
            IExecutionEnvironment environment = fromJSONString(params.environmentJsonString);
            if (environment != null) {
                workItem.setEnvironment(environment);
            }
        }
        if (params.owner != null) {
            IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
            if (owner != null) {
                workItem.setOwner(owner);
            }
        } else if (params.newExecutionWorkItem || workItem.getOwner() == null) {
            workItem.setOwner((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
        }
        if (params.testPhase != null) {
            // The literal 'unassigned' removes the phase. Any other value must parse as a UUID or
            // is ignored.
            if ("unassigned".equals(params.testPhase)) {
                workItem.setPhase(null);
            } else {
                try {
                    UUID uuid = UUID.valueOf(params.testPhase);
                    workItem.setPhase((ITestPhaseHandle)ITestPhase.ITEM_TYPE.createItemHandle(uuid, null));
                } catch (Exception e) {
                    //do nothing
                }
            }
        }

        if (RestUtils.isParameterSet(params.reservationRequest)) {
            workItem.setReservationRequest(params.reservationRequest);
        }

        if (RestUtils.isParameterSet(params.summary)) {
            workItem.setSummary(params.summary);
        }

        if (RestUtils.isParameterSet(params.legacyData)) {
            workItem.setLegacyData(createIContent(params.legacyData, "text/plain")); //$NON-NLS-1$
        }

        if (RestUtils.isParameterSet(params.name)) {
            if (params.name.length() > 250) {
                params.name = params.name.substring(0, 249);
            }
            // Unlike postWorkItem, the name is set even when it equals the current one.
            workItem.setName(params.name);
        }

        if (RestUtils.isParameterSet(params.priority)) {
            workItem.setPriority(params.priority);
        }

        if (RestUtils.isParameterSet(params.tags)) {
            workItem.setTags(params.tags);
        }

        if (RestUtils.isParameterSet(params.notes)) {
            workItem.setNotes(createIContent(params.notes, "text/plain")); //$NON-NLS-1$
        }

        if (RestUtils.isParameterSet(params.externalId)) {
            workItem.setExternalId(params.externalId);
        }

        if (RestUtils.isParameterSet(params.testPlanItemId)) {
            UUID uuid = UUID.valueOf(params.testPlanItemId);
            workItem.setTestPlan((IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(uuid, null));
        }

        workItem.setArchived(params.archive);
        workItem.setRegression(params.regression);

        vWorkItem.setExecutionRecord(workItem);
        
        // Same lock protocol as postWorkItem: the lock is fetched or created under the map
        // monitor, then lockTestcase confirms it is still the mapped one once held.
        UUID testcaseItemId = workItem.getTestCase().getItemId();
        ReentrantLock tcLock = null;
        synchronized(testcaseLocks) {
            tcLock = testcaseLocks.get(testcaseItemId);
            if (tcLock == null) {
                tcLock = new ReentrantLock();
                testcaseLocks.put(testcaseItemId, tcLock);
            }
        }
        IExecutionWorkItem existingEWI = null;
        tcLock = lockTestcase(testcaseItemId, tcLock);
        try
        {
	        // Only creations are checked for duplicates; updates save directly.
	        if (params.newExecutionWorkItem) {
	             existingEWI = alreadyExists(params.testCase, params.testConfig, params.testPlanItemId, params.testPhase, projectArea);            
	        }
	        if (existingEWI == null) {
	        	vWorkItem = getExecutionWorkitemService().save(vWorkItem);
	            workItem = (IExecutionWorkItem) vWorkItem.getExecutionRecord().getFullState();
	        }
        } catch (StaleDataException e)
        {
        	processStaleDataException(workItem, e);
        } finally {
        	// Released in finally, so a failed save or a rethrown stale-data error never leaves
        	// the test case locked.
        	tcLock.unlock();
        }
        synchronized(testcaseLocks) {
            // Without this removal the static map would keep one lock for every test case ever
            // saved.
            if (testcaseLocks.get(testcaseItemId) == tcLock && !tcLock.isLocked()) {
                testcaseLocks.remove(testcaseItemId);
            }
        }
        if (existingEWI != null) {
            // Thrown only after the lock is released and the map entry handled, so the exception
            // never leaves the lock held.
            throw new EWIAlreadyExistException(existingEWI);
        }

        if (RestUtils.isParameterSet(params.testConfig)) {
            getExecutionWorkitemService().findLinks(workItem,
                    LinkEndpoints.EWI_CONFIGURATION.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
            // The old configuration links are deleted and the new one created, as in postWorkItem.
            ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.ewiconfiguration"); //$NON-NLS-1$
            ItemType itemType = (ItemType)linkType.getTargetEndPointDescriptor().getReferencedItemType();
            getExecutionWorkitemService().deleteAuditableLinks(workItem, linkType, ITestArtifactCommon.EndpointType.SOURCE);
            IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(params.testConfig), null);
            getExecutionWorkitemService().createAuditableLink("com.ibm.rqm.execution.linktype.ewiconfiguration", workItem.getItemHandle(), target); //$NON-NLS-1$
        }

        if(params.addDefectIds != null && params.addDefectIds.length > 0) {
            for(int i=0; i< params.addDefectIds.length; i++) {
                getExecutionWorkitemService().linkBlockingDefect(workItem, params.addDefectIds[i]);
            }
        }

        if(params.removeDefectIds != null && params.removeDefectIds.length > 0) {
            for(int i=0; i< params.removeDefectIds.length; i++) {
                getExecutionWorkitemService().removeLinkBlockingDefect(workItem, params.removeDefectIds[i]);
            }
        }

        if (blockingDefectsFromtestCase.size() > 0) {
            linkBlockingDevWorkItems(workItem, blockingDefectsFromtestCase);
        }
        
        return workItem;
    }

    /**
     * Locks the given lock and returns it once it is the one mapped for the test case; otherwise
     * it is released and the currently mapped lock, or a new one, is tried.
     */
    private static ReentrantLock lockTestcase(UUID testcaseItemId, ReentrantLock tcLock) {
        // Loops until the thread holds the lock that the map currently maps to the test case.
        // Example: thread A holds L and thread B waits on L. A unlocks and removes the entry while
        // L is free. B then gets L, sees the map no longer holds L, unlocks it, installs L2 and
        // locks L2. A later thread C finds L2 and waits on it.
        for (;;) {
            // The lock is taken outside the map monitor. Waiting for it while holding the monitor
            // would stop every other thread from looking up or releasing any test case's lock.
            tcLock.lock();
            synchronized (testcaseLocks) {
                // Identity comparison: only the exact lock object in the map guards the test case.
                if (testcaseLocks.get(testcaseItemId) == tcLock) {
                    return tcLock;
                }
                // Releasing the old lock before switching means a thread never holds two test case
                // locks at once.
                tcLock.unlock();
                tcLock = testcaseLocks.get(testcaseItemId);
                if (tcLock == null) {
                    tcLock = new ReentrantLock();
                    testcaseLocks.put(testcaseItemId, tcLock);
                }
            }
        }
    }

    /**
     * Finds a stored work item that matches the request's test case, test plan and test phase in
     * the project area and, when a configuration is given, is also linked to that configuration.
     * Returns null when nothing matches.
     */
    private IExecutionWorkItem alreadyExists(String testCase, String testConfig, String testPlanItemId, String testPhase, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IVersionedTestCaseHandle testCaseHandle = testCase != null ? (IVersionedTestCaseHandle) getItemHandle(IVersionedTestCase.ITEM_TYPE, testCase, null) : null;
        IVersionedTestPlanHandle testPlanHandle = testPlanItemId != null ? (IVersionedTestPlanHandle) getItemHandle(IVersionedTestPlan.ITEM_TYPE, testPlanItemId, null) : null;
        ITestPhaseHandle testPhaseHandle = testPhase != null ? (ITestPhaseHandle) getItemHandle(ITestPhase.ITEM_TYPE, testPhase, null) : null;
        // The configuration is given as a UUID string, and UUID.valueOf throws
        // IllegalArgumentException for any other text.
        UUID testConfigurationUUID = testConfig != null ? UUID.valueOf(testConfig): null;

        IExecutionWorkItem[] ewis = getExecutionWorkitemService().
                findExecutionWorkitemByTestCaseTestPlanTestPhase(testCaseHandle, testPlanHandle, testPhaseHandle, false, projectArea);

        if (ewis == null || ewis.length == 0) {
            return null;
        }

        // Without a configuration, any work item for the same test case, plan and phase counts as
        // a duplicate, and the first one found is returned.
        if (testConfigurationUUID == null) {
            return ewis[0];
        }

        //now we will select EWI depends on whether or not we have this configuration
        ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.ewiconfiguration"); //$NON-NLS-1$
        ItemType itemType = (ItemType)linkType.getTargetEndPointDescriptor().getReferencedItemType();
        IItemHandle target = ItemUtil.createItemHandle(itemType, testConfigurationUUID, null);

        // All configuration links pointing at this configuration are read from the target side.
        // The first one whose source work item is among the candidates wins.
        Collection<ILink> links = getExecutionWorkitemService().findLinks(target, LinkEndpoints.EWI_CONFIGURATION.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

        for (ILink link:links) {
            IReference ewiRef = link.getSourceRef();
            IExecutionWorkItemHandle ewi = (IExecutionWorkItemHandle) ewiRef.resolve();
            IExecutionWorkItemHandle found = (IExecutionWorkItemHandle) findIn(ewis, ewi);
            // The matched handle is loaded in the state it carries, giving the caller a full work
            // item.
            if (found != null) {
                 // pick ewi state
                return (IExecutionWorkItem) getItemService().fetchState(found, null);
            }
        }
        return null;
    }

    public ExecutionWorkItemDTO[]
            getWorkItemDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {
        // Each item found is converted with params as the conversion options, and null entries are
        // skipped.
        return ewisToDTO(getWorkItem(params), params);
    }

    public ExecutionWorkItemDTO[]
            getWorkItemMinimalDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {
        return ewisToMinimalDTO(getWorkItem(params));
    }

    public ExecutionWorkItemSummaryDTO[] getWorkItemSummaryDTOs(ParametersGetExecWorkItem params) throws TeamRepositoryException {
        // Summaries include blocking defects but not results.
        return toSummaryDTO(getWorkItem(params));
    }

    /**
     * Counts, for each listed test case, how many execution work items it has in one test plan.
     * The query groups by test case item ID and selects the count, so three items for test case A
     * in the plan give one DTO with versionableItemId A and weight 3. Test cases with no item in
     * the plan produce no row and no DTO. The count travels in the weight field.
     */
    public TestCaseSummaryDTO[] getTERCoverage(ParamsTERCoverage params) throws TeamRepositoryException {
        IQueryService qrySvc = getService(IQueryService.class);
        BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel model = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
        IDataQuery dQry = IDataQuery.FACTORY.newInstance(model);
        dQry.distinct();
        dQry.select(new ISelectionElement[] {model.testCase().itemId(), dQry.count(model.itemId())});
        dQry.groupBy(model.testCase().itemId());
        IPredicate p = CommonUtils.getInListUUIDPredicate(model.testCase().itemId(), params.testCaseItemIds);
        p = p._and(model.testPlan().itemId()._eq(params.testPlanItemId));
        // Outside snapshots, archived items and items cloned for a snapshot are not counted.
        if (!params.isSnapshot) {
            p = p._and(model.archived()._isFalse());
            p = p._and(model.clonedForSnapshot()._isFalse());
        }
        dQry.filter(p);

        // Rows are read 512 at a time. fetchPage continues from the previous page's token and next
        // start position until hasNext is false.
        IDataQueryPage dPage = qrySvc.queryData(dQry, IQueryService.EMPTY_PARAMETERS, 512);
        List<TestCaseSummaryDTO> dtos = new ArrayList<TestCaseSummaryDTO>();
        for(;;) {
            for (int i = 0; i < dPage.getSize(); i++) {
                IDataRow row = dPage.getRow(i);
                UUID uuid = row.getUUID(0);
                int terCount = row.getInt(1);
                TestCaseSummaryDTO dto = RestFactory.eINSTANCE.createTestCaseSummaryDTO();
                dto.setVersionableItemId(uuid.getUuidValue());
                dto.setWeight(terCount);
                dtos.add(dto);
            }
            if (!dPage.hasNext()) {
                break;
            } else {
                dPage = (IDataQueryPage) qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
            }
       }
        return dtos.toArray(new TestCaseSummaryDTO[dtos.size()]);
    }

    public TestCaseSummaryDTO[] postGetTERCoverage(ParamsTERCoverage params) throws TeamRepositoryException {
        // POST entry point that runs the same query as getTERCoverage.
        return getTERCoverage(params);
    }

	/**
	 * Normalises filters as buildQueryPredicate does, then searches through the service's
	 * searchEWIs, which applies a result-size policy. Returns summaries inside a SearchResultDTO
	 * that carries the search metadata.
	 */
	public SearchResultDTO getSearchEWIs(ParamsSearchEWIs params) throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(
					com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ExecutionWorkItemRestService_3")); //$NON-NLS-1$
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.processArea);

		String name = RestUtils.isParameterSet(params.name) ? params.name : null;
		String testCaseName = RestUtils.isParameterSet(params.testCaseName) ? params.testCaseName : null;
		UUID[] vTestCaseUUIDs = RestUtils.parseUUID(params.vTestCaseUUIDs);
		String configuration = RestUtils.isParameterSet(params.configuration) ? params.configuration : null;
		String testPlanName = RestUtils.isParameterSet(params.testPlanName) ? params.testPlanName : null;
		// Here the unassigned flag is derived, first from the plan name and then, below, from an
		// unassigned entry in the plan ID list.
		boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName, false);
		String[] vTestPlanItemIds = RestUtils.removeEmptyElements(params.vTestPlanItemIds);

		UUID[] vTestPlanUUIDs = null;
		if (vTestPlanItemIds != null && vTestPlanItemIds.length > 0) {
			ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
			for (String id : testPlanItemIdsList) {
				if (RestUtils.isUnassignedValue(id, true)) {
					includeUnassignedTestPlan = true;
					testPlanItemIdsList.remove(id);
					break;
				}
			}
			vTestPlanUUIDs = RestUtils.parseUUID(testPlanItemIdsList.toArray(new String[testPlanItemIdsList.size()]));
		}
		String testPhaseName = RestUtils.isParameterSet(params.testPhaseName) ? params.testPhaseName : null;
		UUID[] originators = RestUtils.parseUUID(params.originatorUUIDs);
		UUID[] owners = RestUtils.parseUUID(params.ownerUUIDs);
		String defaultScriptName = RestUtils.isParameterSet(params.defaultScriptName) ? params.defaultScriptName : null;
		String[] vScriptItemIds = RestUtils.removeEmptyElements(params.vScriptUUIDs);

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

		String[] stateIds = RestUtils.removeEmptyElements(params.stateIds);

		String weightComparator = RestUtils.isParameterSet(params.weightComparator) ? params.weightComparator : null;
		int weightValue = RestUtils.isParameterSet(params.weightValue) ? Integer.parseInt(params.weightValue.trim()) : -1;

		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;
		if (modifiedFrom != null && modifiedTo != null && (modifiedTo.compareTo(modifiedFrom) < 0)) {
			throw new TeamRepositoryException(
					com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
		}

		ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
		if (RestUtils.isParameterSet(params.policy)) {
			// The policy name is upper-cased with Locale.ENGLISH so it maps to the enum constant
			// whatever the server locale is. An unknown name fails in valueOf with
			// IllegalArgumentException. Without a policy, ENFORCE applies.
			policy = ITestArtifactCommon.SearchLimitPolicy.valueOf(params.policy.toUpperCase(Locale.ENGLISH));
		}
		
		ISearchResult result = getExecutionWorkitemService().searchEWIs(paHandle, policy, true, params.myItemsOnly, params.includeArchived,
				params.id, name, testCaseName, vTestCaseUUIDs, configuration, originators, owners, stateIds, weightComparator, weightValue,
				testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan, testPhaseName, defaultScriptName, params.isForNoneScript, vScriptUUIDs,
				includeNoneScriptUUID, params.isBlocking, params.communityRisk, params.calculatedRisk, modifiedFrom, modifiedTo);
		// The summaries are appended after the metadata DTO is built, keeping the service's result
		// order.
		ExecutionWorkItemSummaryDTO[] ewiDTOs = toSummaryDTO(result.getResults().toArray(new IExecutionWorkItem[result.getResults().size()]));
		SearchResultDTO dto = toSearchResultDTO(result);
		dto.getResults().addAll(Arrays.asList(ewiDTOs));
		return dto;
	}

	/**
	 * Converts each non-null item with only resolveWorkItems set; every other option keeps its
	 * ParametersToExecWorkItemDTO default.
	 */
	public ExecutionWorkItemDTO[] toDTO(IExecutionWorkItem[] workItems, boolean resolveWorkItems) throws TeamRepositoryException {
		List<ExecutionWorkItemDTO> workItemDTOs = new ArrayList<ExecutionWorkItemDTO>();
		for (IExecutionWorkItem executionWorkItem : workItems) {
			if (executionWorkItem != null) {
				ParametersToExecWorkItemDTO dtoParam = new ParametersToExecWorkItemDTO();
				dtoParam.resolveWorkItems = resolveWorkItems;
				workItemDTOs.add(executionWorkItemToDTO(executionWorkItem, dtoParam));
			}
		}
		return workItemDTOs.toArray(new ExecutionWorkItemDTO[workItemDTOs.size()]);
	}

	/**
	 * Null entries are skipped, so the result may be shorter than the input.
	 */
	public ExecutionWorkItemDTO[] ewisToDTO(IExecutionWorkItem[] workItems, ParametersToExecWorkItemDTO dtoParam) throws TeamRepositoryException {
		List<ExecutionWorkItemDTO> workItemDTOs = new ArrayList<ExecutionWorkItemDTO>();
		for (IExecutionWorkItem executionWorkItem : workItems) {
			if (executionWorkItem != null) {
				workItemDTOs.add(executionWorkItemToDTO(executionWorkItem, dtoParam));
			}
		}
		return workItemDTOs.toArray(new ExecutionWorkItemDTO[workItemDTOs.size()]);
	}

	public ExecutionWorkItemDTO[] ewisToMinimalDTO(IExecutionWorkItem[] workItems) throws TeamRepositoryException {
		List<ExecutionWorkItemDTO> workItemDTOs = new ArrayList<ExecutionWorkItemDTO>();
		for (IExecutionWorkItem executionWorkItem : workItems) {
			if (executionWorkItem != null) {
				workItemDTOs.add(executionWorkItemToMinimalDTO(executionWorkItem));
			}
		}
		return workItemDTOs.toArray(new ExecutionWorkItemDTO[workItemDTOs.size()]);
	}

	/**
	 * Spells out the resolve flags for ewisToDTO. Default script, environment and phase resolution
	 * keep their defaults.
	 */
	public ExecutionWorkItemDTO[] toDTOEx(IExecutionWorkItem[] workItems, boolean resolveWorkItems, boolean resolveResults,
			boolean resolveCurrentResult, boolean resolvePlan, boolean resolveTestcase, boolean resolveDefects, boolean resolveConfiguration)
			throws TeamRepositoryException {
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
	 * Each item is summarised with blocking defects resolved and results left out. Null entries
	 * are skipped.
	 */
	public ExecutionWorkItemSummaryDTO[] toSummaryDTO(IExecutionWorkItem[] workItems) throws TeamRepositoryException {
		List<ExecutionWorkItemSummaryDTO> workItemDTOs = new ArrayList<ExecutionWorkItemSummaryDTO>();
		for (IExecutionWorkItem executionWorkItem : workItems) {
			if (executionWorkItem != null) {
				workItemDTOs.add(executionWorkItemToSummaryDTO(executionWorkItem, true, false));
			}
		}
		return workItemDTOs.toArray(new ExecutionWorkItemSummaryDTO[workItemDTOs.size()]);
	}

	/**
	 * Builds the full DTO. Each resolve flag in dtoParam adds one part, such as the default
	 * script, environment, plan, phase, current result and request, test case, results, defects or
	 * configuration, and costs extra fetches. The scalar fields, originator and owner are always
	 * filled.
	 */
	private ExecutionWorkItemDTO executionWorkItemToDTO(IExecutionWorkItem executionWorkItem, ParametersToExecWorkItemDTO dtoParam)
			throws TeamRepositoryException {

		if (dtoParam == null) {
			dtoParam = new ParametersToExecWorkItemDTO();
		}
		ExecutionWorkItemDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionWorkItemDTO();

		if (dtoParam.resolveDefaultScript) {
			IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();

			if (scripthandle != null) {
				IVersionedExecutionScript test = (IVersionedExecutionScript) getItemService().fetchItem(scripthandle, null);

				// The minimal form builds the script DTO here from id, item IDs, type and name.
				// Otherwise the manual script REST service produces its full DTO.
				if (dtoParam.resolveMinDefScript) {
					ExecutionScriptDTO scripDTO = null;
					IExecutionScript script =
							getService(IExecutionScriptService.class).getExecutionScript(test);

					if (script != null) {
						if (script instanceof IManualExecutionScript) {
							scripDTO = RestFactory.eINSTANCE.createManualExecutionScriptDTO();
						} else if (script instanceof IRemoteExecutionScript) {
							scripDTO = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
						}
						scripDTO.setId(script.getId());
						scripDTO.setVersionableItemId(test.getItemId().getUuidValue());
						scripDTO.setItemId(test.getExecutionScript().getItemId().getUuidValue());
						scripDTO.setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

						// Snapshot scripts get a name suffix and snapshot info holding the
						// versioned script's name and revision.
						if (test.isSnapshot()) {
							SnapshotInfo snapshotInfo = RestFactory.eINSTANCE.createSnapshotInfo();
							scripDTO.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));
							snapshotInfo.setName(test.getName());
							snapshotInfo.setRevision(test.getRevision());
							scripDTO.setSnapshotInfo(snapshotInfo);
						} else {
							scripDTO.setName(script.getName());
						}
						dto.setDefaultScript(scripDTO);
					}
				} else {
					IManualExecutionScriptRestService scriptRestService = getService(IManualExecutionScriptRestService.class);
					ExecutionScriptDTO[] testScriptsDTO = scriptRestService.toDTO(new IVersionedExecutionScript[] { test });
					dto.setDefaultScript(testScriptsDTO[0]);
				}
			}
		}

		if (dtoParam.resolveEnv) {
			IExecutionEnvironmentHandle envhandle = executionWorkItem.getEnvironment();

			if (envhandle != null) {
				IExecutionEnvironment env = (IExecutionEnvironment) getItemService().fetchItem(envhandle, null);
				ExecutionEnvironmentDTO[] execEnvsDTO =
						getService(IExecutionEnvironmentRestService.class).toDTO(new IExecutionEnvironment[] { env });
				dto.setEnvironment(execEnvsDTO[0]);
			}
		}

		if (dtoParam.resolvePlan) {
			IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();

			if (planHandle != null) {
				IVersionedTestPlan plan = (IVersionedTestPlan) getItemService().fetchItem(planHandle, null);
				TestPlanDTO planDTO = null;
				// Plans are converted in minimal form unless resolveFullPlan is set.
				if (!dtoParam.resolveFullPlan) {
					planDTO = testPlanToMinimalDTO(plan);
				} else {
					planDTO = getService(ITestPlanRestService.class).toDTO(new IVersionedTestPlan[] { plan }, true, false)[0];
				}
				dto.setTestPlan(planDTO);
			}
		}

		if (dtoParam.resolvePhase) {
			ITestPhaseHandle phaseHandle = executionWorkItem.getPhase();
			if (phaseHandle != null) {
				ITestPhase phase = null;
				// Only ItemNotFoundException is absorbed; any other fetch error still fails the
				// conversion.
				try {
					phase = (ITestPhase) getItemService().fetchItem(phaseHandle, null);
					TestPhaseDTO phaseDTO = getService(ITestPhaseRestService.class).toDTO(new ITestPhase[] { phase })[0];
					dto.setPhase(phaseDTO);
				} catch (ItemNotFoundException e) {
					// Ignore if phase not found.
				}
			}
		}

		SimpleExtensionType frequency = ExecutionFrequencyTypeRegistry.getInstance().getTypeByName(executionWorkItem.getFrequency());

		dto.setFrequency(frequency);
		dto.setExternalId(executionWorkItem.getExternalId());
		dto.setStateId(executionWorkItem.getStateId().getUuidValue());
		dto.setId(new Integer(executionWorkItem.getId()).toString());
		dto.setItemId(executionWorkItem.getItemId().getUuidValue());
		// An item without a modified date reports the current time in milliseconds.
		if (executionWorkItem.modified() != null) {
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

		// Originator and owner are both fetched and converted with no null check on their handles.
		IContributorHandle contributorhandle = executionWorkItem.getOriginator();
		IContributor contributor = (IContributor) getItemService().fetchItem(contributorhandle, null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));

		IContributorHandle ownerhandle = executionWorkItem.getOwner();
		IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		if (dtoParam.resolveCurrentResult) {
			Collection<ILink> currentRequestLinks =
					getExecutionWorkitemService().findLinks(executionWorkItem, LinkEndpoints.EWI_CURRENTREQUEST.getLinkType(),
							ITestArtifactCommon.EndpointType.SOURCE);
			// Links to adapter requests that no longer exist are deleted during the conversion.
			// When several requests exist, the last one in link order sets the ID, because the
			// loop does not stop early.
			for (ILink link : currentRequestLinks) {
				IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
				IAdapterRequest request = null;
				try {
					request = (IAdapterRequest) getItemService().fetchItem(handle, null);
				} catch (ItemNotFoundException e) {
					ILinkService linkService = getService(ILinkService.class);
					linkService.deleteAuditableLink(link);
				}

				if (request != null) {
					dto.setCurrentRequestId(Integer.toString(request.getId()));
				}
			}

			// The current result is converted without its defects.
			IExecutionResultHandle resultHandle = executionWorkItem.getCurrentResult();
			if (resultHandle != null) {
				dto.setCurrentResult(executionResultToDTO(resultHandle, false));
			}
		}

		// The test case DTO always lists scripts. Snapshot info, sections, contributors and
		// categories come only with resolveFullTestcase.
		if (dtoParam.resolveTestcase) {
			// Resolve Test Case
			IVersionedTestCase testCase = (IVersionedTestCase) getItemService().fetchItem(executionWorkItem.getTestCase(), null);
			ITestCaseRestService.ParamsToTestCaseDTO casedtoParam = new ITestCaseRestService.ParamsToTestCaseDTO();
			casedtoParam.resolveSnapshotInfo = dtoParam.resolveFullTestcase;
			casedtoParam.resolveSections = dtoParam.resolveFullTestcase;
			casedtoParam.resolveContributors = dtoParam.resolveFullTestcase;
			casedtoParam.resolveCategories = dtoParam.resolveFullTestcase;
			casedtoParam.resolveWorkItems = false;
			casedtoParam.resolveScripts = true;

			ITestCaseRestService tcRestService = getService(ITestCaseRestService.class);
			TestCaseDTO[] testcaseDTO = tcRestService.toTestCasesDTO(new IVersionedTestCase[] { testCase }, casedtoParam);
			dto.setTestCase(testcaseDTO[0]);
		}

		if (dtoParam.resolveResults) {
			// Archived results are included only when the work item was cloned for a snapshot.
			if (executionWorkItem.getResults() != null && executionWorkItem.getResults().size() > 0) {
				ExecutionResultDTO[] elementsDTO =
						executionResultsToDTO(executionWorkItem.getResults().toArray(new IExecutionResultHandle[executionWorkItem.getResults().size()]),
								true, ((ExecutionWorkItem) executionWorkItem).isClonedForSnapshot());
				dto.getResults().addAll(Arrays.asList(elementsDTO));
			}
		}

		if (dtoParam.resolveDefects) {
			// Blocking-defect links have the work item at the target end, as
			// linkBlockingDevWorkItems creates them.
			Collection<ILink> blockingDefectLinks =
					getExecutionWorkitemService().findLinks(executionWorkItem, LinkEndpoints.EWI_BLOCKING_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
			for (ILink link : blockingDefectLinks) {
				TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
				dto.getDefects().add(wiDTO);
			}
		}

		if (dtoParam.resolveConfiguration) {
			Collection<ILink> groupLinks =
					getExecutionWorkitemService().findLinks(executionWorkItem, LinkEndpoints.EWI_CONFIGURATION.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
			// Only one configuration ID is kept; with several links, the last one wins.
			for (ILink link : groupLinks) {
				IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
				dto.setConfiguration(handle.getItemId().getUuidValue());
			}
		}
		return dto;
	}

    /**
     * Builds the lightweight DTO: default script, plan id, phase item ID, id, name, current
     * request, current result, test case name with its scripts, and configuration. The test case
     * is used without a null check, so the item must have one.
     */
    private ExecutionWorkItemDTO executionWorkItemToMinimalDTO(IExecutionWorkItem executionWorkItem) throws TeamRepositoryException {
        ExecutionWorkItemDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionWorkItemDTO();

        {
            IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
            if (scripthandle != null) {
                IVersionedExecutionScript test = (IVersionedExecutionScript) getItemService().fetchItem(scripthandle, null);
                IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(test);

                ExecutionScriptDTO scriptDTO = toMinimalScriptDto(test, script);
                if (scriptDTO != null) {
                    dto.setDefaultScript(scriptDTO);
                }
            }
        }
        // Testplan
        {

            IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
            if (planHandle != null) {
                IVersionedTestPlan plan = (IVersionedTestPlan) getItemService().fetchItem(planHandle, null);
                ITestPlan testPlan = null;
                // A snapshot plan is read in the state recorded as its version state, so the id
                // matches the snapshot. A live plan is read in its current state.
                if (plan.isSnapshot()) {
                    IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(plan.getTestPlan().getItemId(),
                            plan.getVersionStateId());
                    testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchState(testPlanHandle, null);
                } else {
                    testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchItem(plan.getTestPlan(), null);
                }
                TestPlanDTO planDto = RestFactory.eINSTANCE.createTestPlanDTO();
                planDto.setId(testPlan.getId());
                dto.setTestPlan(planDto);

            }
        }

        // process

        {
            // Only the phase item ID is copied. The phase is not fetched, so a deleted phase still
            // appears here.
            if (executionWorkItem.getPhase() != null) {
                TestPhaseDTO phaseDTO = ProcessFactory.eINSTANCE.createTestPhaseDTO();
                phaseDTO.setItemId(executionWorkItem.getPhase().getItemId().getUuidValue());
                dto.setPhase(phaseDTO);

            }
        }

        dto.setId(new Integer(executionWorkItem.getId()).toString());
        dto.setItemId(executionWorkItem.getItemId().getUuidValue());
        dto.setName(executionWorkItem.getName());

        // Iterate links
        {
            Collection<ILink> currentRequestLinks = getExecutionWorkitemService().findLinks(executionWorkItem,
                    LinkEndpoints.EWI_CURRENTREQUEST.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);

            // A request that cannot be fetched has its link deleted, as in the full conversion.
            for (ILink link : currentRequestLinks) {
                IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
                IAdapterRequest request = null;
                try {
                    request = (IAdapterRequest) getItemService().fetchItem(handle, null);
                } catch (ItemNotFoundException e) {
                    getService(ILinkService.class).deleteAuditableLink(link);
                }
                if (request != null) {
                    dto.setCurrentRequestId(Integer.toString(request.getId()));
                }
            }
        }
        IExecutionResultHandle resultHandle = executionWorkItem.getCurrentResult();
        if (resultHandle != null) {
            IExecutionResult result = (IExecutionResult) getItemService().fetchItem(resultHandle, null);
            dto.setCurrentResult(toMinimalResultDto(result));
        }

        {
            IVersionedTestCase vTestCase = (IVersionedTestCase) getItemService().fetchItem(executionWorkItem.getTestCase(), null);
            ITestCase testcase = (ITestCase) getItemService().fetchItem(vTestCase.getTestCase(), null);
            TestCaseDTO testcaseDTO = RestFactory.eINSTANCE.createTestCaseDTO();
            testcaseDTO.setName(testcase.getName());

            for (IVersionedExecutionScriptHandle handle : vTestCase.getVScripts().toArray(new IVersionedExecutionScriptHandle[vTestCase
                    .getVScripts().size()])) {
                try {
                    IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(handle, null);

                    IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);

                    ExecutionScriptDTO scriptDTO = toMinimalScriptDto(vScript, script);
                    if (scriptDTO != null) {
                        testcaseDTO.getScripts().add(scriptDTO);
                    }
                } catch (TeamRepositoryException e) {
                    // Skip scripts that cannot be fetched
                }
            }

            dto.setTestCase(testcaseDTO);
        }

        // Configuration
        {
            Collection<ILink> groupLinks = getExecutionWorkitemService().findLinks(executionWorkItem,
                    LinkEndpoints.EWI_CONFIGURATION.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);

            for (ILink link : groupLinks) {
                // With several configuration links, the last one wins.
                IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
                dto.setConfiguration(handle.getItemId().getUuidValue());

            }
        }

        return dto;
    }

    /**
     * Returns null unless both the versioned script and the script are present, and callers check
     * for null before attaching. Snapshot scripts get the postfix name.
     */
    private ExecutionScriptDTO toMinimalScriptDto(IVersionedExecutionScript vScript, IExecutionScript script) {
        ExecutionScriptDTO scriptDTO = null;
        if (vScript != null && script != null) {
            if (script instanceof IManualExecutionScript) {

                scriptDTO = RestFactory.eINSTANCE.createManualExecutionScriptDTO();
            } else if (script instanceof IRemoteExecutionScript) {
                scriptDTO = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
            }
            scriptDTO.setVersionableItemId(vScript.getItemId().getUuidValue());

            scriptDTO.setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

            if (vScript.isSnapshot()) {
                SnapshotInfo snapshotInfo = RestFactory.eINSTANCE.createSnapshotInfo();
                scriptDTO.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));
            } else {
                scriptDTO.setName(script.getName());
            }
            scriptDTO.setArchived(script.isArchived());
        }
        return scriptDTO;
    }

    /**
     * Carries only the end time and the script. Any failure while resolving the script leaves the
     * script empty, and a null result gives an otherwise empty DTO.
     */
    private ExecutionResultDTO toMinimalResultDto(IExecutionResult result) throws TeamRepositoryException {
        ExecutionResultDTO resultDto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionResultDTO();
        if (result != null) {
            resultDto.setEndTime(result.getEndTime());

            try {
                IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(result.getVScript(), null);

                IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);

                ExecutionScriptDTO scriptDTO = toMinimalScriptDto(vScript, script);
                if (scriptDTO != null) {
                    resultDto.setScript(scriptDTO);
                }
            } catch (Exception e) {
                // Ignore scripts that cannot be fetched
            }

        }
        return resultDto;
    }

    /**
     * The test plan is taken from the handle when it already carries full state. Otherwise a
     * snapshot reads the plan at its version state and a live version reads the current plan.
     */
    private TestPlanDTO testPlanToMinimalDTO(IVersionedTestPlan versionable) throws TeamRepositoryException {
        TestPlanDTO dto = RestFactory.eINSTANCE.createTestPlanDTO();
        dto.setVersionableItemId(versionable.getItemId().getUuidValue());

        if (versionable.isSnapshot()) {
            SnapshotInfo snapshotInfo = createSnapshotInfo(versionable);
            dto.setSnapshotInfo(snapshotInfo);
        }
        ITestPlan testPlan = (ITestPlan) versionable.getTestPlan().getFullState();
        if (testPlan == null) {
            if (versionable.isSnapshot()) {
                IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(versionable.getTestPlan().getItemId(),
                        versionable.getVersionStateId());
                testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchState(testPlanHandle, null);
            } else {
                testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchItem(versionable.getTestPlan(), null);
            }
        }

        dto.setId(testPlan.getId());
        dto.setName(testPlan.getName());
        dto.setItemId(testPlan.getItemId().getUuidValue());
        dto.setState(testPlan.getState());

        return dto;
    }

    /**
     * Only name, id, item ID and state ID; this is the answer of postWorkItemMinimalSummaryDTO.
     */
    private ExecutionWorkItemSummaryDTO executionWorkItemToMinimalSummaryDTO(IExecutionWorkItem executionWorkItem) throws TeamRepositoryException {
        ExecutionWorkItemSummaryDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionWorkItemSummaryDTO();
        dto.setName(executionWorkItem.getName());
        dto.setId(new Integer(executionWorkItem.getId()).toString());
        dto.setItemId(executionWorkItem.getItemId().getUuidValue());
        dto.setStateId(executionWorkItem.getStateId().getUuidValue());

        return dto;
    }

    /**
     * Builds the summary shown in lists: scalar fields, owner, test case with its non-archived
     * scripts, default script, plan with its plan resources section, phase, optional blocking
     * defects, configuration, current adapter request, current result and optional result
     * summaries. Most fetches load only the properties that part needs.
     */
    private ExecutionWorkItemSummaryDTO
            executionWorkItemToSummaryDTO( IExecutionWorkItem executionWorkItem, boolean resolveDefects, boolean resolveResults ) throws TeamRepositoryException
    {
        ExecutionWorkItemSummaryDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionWorkItemSummaryDTO();

        dto.setName( executionWorkItem.getName() );
        dto.setId( (new Integer( executionWorkItem.getId() )).toString() );
        dto.setItemId( executionWorkItem.getItemId().getUuidValue() );
        dto.setStateId( executionWorkItem.getStateId().getUuidValue() );
        dto.setWeight( executionWorkItem.getWeight() );
        // Same fallback as the full DTO: the current time when the item has no modified date.
        if( executionWorkItem.modified() != null )
            dto.setModified( Long.valueOf( executionWorkItem.modified().getTime() ).toString() );
        else
            dto.setModified( Long.valueOf( System.currentTimeMillis() ).toString() );
        dto.setClonedForSnapshot( executionWorkItem.isClonedForSnapshot() );


        IContributorHandle ownerhandle = executionWorkItem.getOwner();
        if( ownerhandle != null )
        {
            // Only name and user ID are loaded for the owner.
            IContributor owner = (IContributor) getItemService().fetchItem( ownerhandle, new String[] { IContributor.NAME_PROPERTY, IContributor.USERID_PROPERTY } );
            dto.setOwnerUserId( owner.getUserId() );
            dto.setOwnerName( owner.getName() );
        }

        IVersionedTestCaseHandle caseHandle = executionWorkItem.getTestCase();
        if( caseHandle != null )
        {
            IVersionedTestCase versionedCase = (IVersionedTestCase) getItemService().fetchItem( caseHandle, null );
            ITestCase testcase = (ITestCase) getItemService().fetchItem( versionedCase.getTestCase(),
                                                                         new String[] { ITestCase.NAME_PROPERTY,
                                                                                       ITestCase.ID_PROPERTY,
                                                                                       ITestCase.RISK_PROPERTY } );
            // Snapshot test cases show the versioned name in brackets after the test case name, so
            // test case 'Login' with snapshot 'S2' gives 'Login (S2)'.
            if( versionedCase.isSnapshot() )
                dto.setTestCaseName( new StringBuilder( String.valueOf( testcase.getName() ) ).append( " (" ).append( versionedCase.getName() ).append( ")" ).toString() );
            else
                dto.setTestCaseName( testcase.getName() );
            dto.setTestCaseId( String.valueOf( testcase.getId() ) );
            dto.setTestCaseVersionableItemId( versionedCase.getItemId().getUuidValue() );
            dto.setTestCaseItemId( testcase.getItemId().getUuidValue() );
            dto.setRisk( testcase.getRisk() );

            // Test case scripts
            List<IVersionedExecutionScriptHandle> testcaseScriptHandles = versionedCase.getVScripts();
            for( IVersionedExecutionScriptHandle testcaseScriptHandle : testcaseScriptHandles )
            {
                IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem( testcaseScriptHandle,
                                                                                                            null );
                // Archived scripts are left out. The ID and name lists are filled together, so
                // they stay index-aligned.
                if( !vScript.isArchived() )
                {
                    IExecutionScript script = ( getService( IExecutionScriptService.class ) ).getExecutionScriptByProperty( vScript,
                                                                                                                                                                       new String[] { IExecutionScript.NAME_PROPERTY } );
                    dto.getTestCaseScriptIds().add( vScript.getItemId().getUuidValue() );
                    dto.getTestCaseScriptNames().add( script.getName() );
                }
            }
        }

        IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
        IVersionedExecutionScript vScript = null;
        if( scripthandle != null )
        {
            vScript = (IVersionedExecutionScript) getItemService().fetchItem( scripthandle, null );
            IExecutionScript script = ( getService( IExecutionScriptService.class ) ).getExecutionScriptByProperty( vScript,
                                                                                                                                                               new String[] { IExecutionScript.NAME_PROPERTY } );
            dto.setDefaultScriptName( script.getName() );
            dto.setDefaultScriptId( vScript.getItemId().getUuidValue() );
        }

        // Plan Information
        IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
        if( planHandle != null )
        {
            IVersionedTestPlan versionedPlan = (IVersionedTestPlan) getItemService().fetchItem( planHandle, null );
            ITestPlan plan = null;
            plan = (ITestPlan) getItemService().fetchItem( versionedPlan.getTestPlan(),
                                                           new String[] { ITestPlan.NAME_PROPERTY,
                                                                         ITestPlan.ID_PROPERTY,
                                                                         ITestPlan.SECTION_PROPERRTY } );
            dto.setTestPlanName( plan.getName() );
            dto.setTestPlanId( String.valueOf( plan.getId() ) );
            dto.setTestPlanVersionableItemId( versionedPlan.getItemId().getUuidValue() );

            // Plan Resources section
            for( Object sectionObject : plan.getSections() )
            {
                ISection section = (ISection) sectionObject;
                // Only the first section with the plan resources ID is copied, and the loop stops
                // there.
                if( "com.ibm.rqm.planning.editor.section.planResources".equals( section.getId() ) )
                {
                    SectionDTO sectionDto = sectionToDTO( section );
                    dto.getTestPlanSections().add( sectionDto );
                    break;
                }
            }
        }

        // Phase information
        ITestPhaseHandle phaseHandle = executionWorkItem.getPhase();
        // itemExists skips a deleted phase, and the catch covers one that is deleted between the
        // check and the fetch.
        if( phaseHandle != null && getItemService().itemExists( phaseHandle ) )
        {
            ITestPhase phase = null;
            try
            {
                phase = (ITestPhase) getItemService().fetchItem( phaseHandle, new String[] { IItem.ITEM_ID_PROPERTY,
                                                                                            ITestPhase.NAME_PROPERTY } );
                dto.setPhaseName( phase.getName() );
                dto.setPhaseItemId( phase.getItemId().getUuidValue() );
            }
            catch( ItemNotFoundException e )
            {
                // A phase that cannot be fetched is left out of the summary
            }
        }

        // Blocking Defects Information

        if( resolveDefects )
        {
            // Defect links are read from the target end. Only sources that are work items are
            // summarised, each fetched with WORKITEM_PROFILE and converted to read its id,
            // summary, resolution and state.
            Collection<ILink> blockingDefectLinks = getExecutionWorkitemService().findLinks( executionWorkItem,
                                                                                             LinkEndpoints.EWI_BLOCKING_DEFECT.getLinkType(),
                                                                                             ITestArtifactCommon.EndpointType.TARGET );
            for( ILink link : blockingDefectLinks )
            {
                createTestArtifactWorkItemDTO( link );
                Object object = link.getSourceRef().resolve();
                if( object instanceof IWorkItemHandle )
                {
                    IWorkItemHandle handle = (IWorkItemHandle) link.getSourceRef().resolve();
                    // fetch the object
                    UIItemConverter converter = UIItemConverter.getInstance( (IAuditableCommon) getService( IAuditableServer.class ), getLocale() );
                    IWorkItem workItem = (IWorkItem) getItemService().fetchItem( handle, WORKITEM_PROFILE.getPropertiesArray() );
                    WorkItemSummaryDTO resolvedWIDTO = converter.getSummaryDTOforWorkItem( workItem, WORKITEM_PROFILE, false );

                    dto.getDefectIds().add( String.valueOf( resolvedWIDTO.getId() ) );
                    dto.getDefectNames().add( String.valueOf( resolvedWIDTO.getSummary() ) );
                    dto.getDefectIResolutions().add( String.valueOf( resolvedWIDTO.getResolutionName() ) );
                    dto.getDefectIStates().add( String.valueOf( resolvedWIDTO.getStateName() ) );
                    dto.getDefectIStateIDs().add( String.valueOf( resolvedWIDTO.getState() ) );
                }
            }

        }

        // Get the list of Test Configurations related to this execution work item
        Collection<ILink> groupLinks = getExecutionWorkitemService().findLinks( executionWorkItem,
                                                                                LinkEndpoints.EWI_CONFIGURATION.getLinkType(),
                                                                                ITestArtifactCommon.EndpointType.SOURCE );
        if( groupLinks.size() > 0 )
        {
            // Only the first configuration link is used. Its name comes from the item type: asset
            // configuration, lab resource, family or asset group. Any other type falls back to the
            // item UUID and writes an info log line.
            ILink link = groupLinks.iterator().next();
            IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
            dto.setConfigId( handle.getItemId().getUuidValue() );

            // Get the item of the configuration to get its name
            IItem item = getItemService().fetchItem( handle, null );
            IItemType itemType = item.getItemType();

            String name;
            if( ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.equals( itemType ) )
                name = ( (AssetConfiguration) item ).getName();
            else if( ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.equals( itemType ) )
                name = ( (LabResource) item ).getName();
            else if( ModeledItemTypes.FAMILY_ITEM_TYPE.equals( itemType ) )
                name = ( (Family) item ).getName();
            else if( item instanceof AssetGroup )
                name = ( (AssetGroup) item ).getName();
            else
            {
                name = item.getItemId().getUuidValue();
                getLog().info( new StringBuilder( "LM item type " ).append( itemType.getNamespaceURI() ).append( ":" ).append( itemType.getName() )
                                                                   .append( " not recognized for Execution Work Item " )
                                                                   .append( executionWorkItem.getName() ).toString() );
            }

            dto.setConfigName( name );
        }

        // Get the current adapter request related to this execution work item
        // If more than one link is found, the first one whose target exists is used.
        Collection<ILink> currentRequestLinks = getExecutionWorkitemService().findLinks( executionWorkItem, LinkEndpoints.EWI_CURRENTREQUEST.getLinkType(),
                                                                                         ITestArtifactCommon.EndpointType.SOURCE );
        IAdapterRequest request = null;
        // Each dangling link met before the first live request is deleted; links after that
        // request are not inspected.
        for( ILink link : currentRequestLinks )
        {
            IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
            request = null;
            try
            {
                request = (IAdapterRequest) getItemService().fetchItem( handle,
                                                                        new String[] {
                                                                                      IItem.ITEM_ID_PROPERTY,
                                                                                      IAdapterRequest.ID_PROPERTY,
                                                                                      IAdapterRequest.REQUESTTYPE_PROPERTY,
                                                                                      IAdapterRequest.REQUESTSTATE_PROPERTY } );
            }
            catch( ItemNotFoundException e )
            {
                //the request was not found, so the link stored in the
                //execution work item is deleted.
                getService( ILinkService.class ).deleteAuditableLink( link );
                request = null;
                continue;
            }
            //we have found the first link that has a target. Then we stop.
            if( request != null )
                break;
        }
        if( request != null )
        {
            dto.setCurrentRequestId( Integer.toString( request.getId() ) );
        }

        // Current Result summary
        // Note that if the result is archived we don't return a current result
        // unless the work item is cloned for a snapshot.
        IExecutionResultHandle currentResultHandle = executionWorkItem.getCurrentResult();
        if( currentResultHandle != null )
        {
            IExecutionResult currentResult = (IExecutionResult) getItemService().fetchItem( currentResultHandle, null );

            if( !currentResult.isArchived() || ( (ExecutionWorkItem) executionWorkItem ).isClonedForSnapshot() )
            {
                IVersionedExecutionScriptHandle currentResultScriptHandle = currentResult.getVScript();
                if( currentResultScriptHandle != null )
                {
                    IVersionedExecutionScript vCurrentResultScript = (IVersionedExecutionScript) getItemService().fetchItem( currentResultScriptHandle,
                                                                                                                             null );
                    dto.setCurrentResultScriptId( vCurrentResultScript.getItemId().getUuidValue() );
                }

                // Current Result state
                if( currentResult.getState() != null )
                {
                    IExecutionResultState state = (IExecutionResultState) getItemService().fetchItem( currentResult.getState(),
                                                                                                      IRepositoryItemService.COMPLETE );
                    if( state != null )
                    {
                        dto.setCurrentResultStateName( state.getName() );
                        dto.setCurrentResultStateId( state.getId() );
                    }
                }
                // The start time is sent as its decimal text.
                dto.setCurrentResultStartTime( String.valueOf( currentResult.getStartTime() ) );
                dto.setCurrentResultItemId( currentResult.getItemId().getUuidValue() );
            }
        }

        if( resolveResults )
        {
            // All results are fetched in one call and summarised. Archived ones are dropped unless
            // the work item is a snapshot clone.
            IExecutionResultHandle[] resultHandles = executionWorkItem.getResults().toArray( new IExecutionResultHandle[executionWorkItem.getResults().size()] );

            // Get all values from DB
            IItem[] results = getItemService().fetchItems( resultHandles, null );

            ExecutionResultSummaryDTO[] dtos = toExecutionResultSummaryDTO( results, resolveDefects, executionWorkItem.isClonedForSnapshot() );
            dto.getResults().addAll( Arrays.asList( dtos ) );

        }

        return dto;
    }


    private IExecutionWorkItemService getExecutionWorkitemService()
    {
        return getService( IExecutionWorkItemService.class );
    }

    private ITestCaseService getTestCaseService()
    {
        return getService( ITestCaseService.class );
    }

    /**
     * Looks up the project area's result state for a default state id through the result state
     * REST service and takes the first match. The project area must define that state, or
     * fullState[0] throws.
     */
    private IExecutionResultStateHandle getExecutionStateHandle( IExecutionResultStateService.DefaultExecutionState state, IProjectAreaHandle projectArea )
            throws TeamRepositoryException
    {
        IExecutionResultStateRestService erStateRestService = getService( IExecutionResultStateRestService.class );
        IExecutionResultStateRestService.ParamsGetResultStates params = new IExecutionResultStateRestService.ParamsGetResultStates();
        params.id = state.getId();
        params.projectAreaItemId = projectArea.getItemId().getUuidValue();
        IExecutionResultState[] fullState = erStateRestService.getExecutionResultStates( params );

        return (IExecutionResultStateHandle) fullState[0].getItemHandle();
    }

    private IExecutionResultState getExecutionState( IExecutionResultStateService.DefaultExecutionState state, IProjectAreaHandle projectArea )
            throws TeamRepositoryException
    {
        IExecutionResultStateHandle handle = getExecutionStateHandle( state, projectArea );

        return (IExecutionResultState) ( getService( IRepositoryItemService.class ) ).fetchItem( handle,
                                                                                                                          IRepositoryItemService.COMPLETE );
    }

    /**
     * Lists every registered frequency type, in the order of the registry map's values.
     */
    public SimpleExtensionType[] getAllFrequencyTypes()
    {
        Map<String, SimpleExtensionType> typeMap = ExecutionFrequencyTypeRegistry.getInstance().getTypes();
        return typeMap.values().toArray( new SimpleExtensionType[typeMap.values().size()] );
    }

	/**
	 * Per-call cache for keyword elements in generateStepResults, keyed by keyword id or by
	 * external ID. It holds the keyword, its default script and, when usable, the column map and
	 * records of the keyword's datapool. keyDatapoolMap stays null when that datapool is not used.
	 */
	final class KeywordCache {
		IKeyword keyword;
		IExecutionScript keywordScript;
		Map<String, Integer> keyDatapoolMap;
		List<RecordDTO> keyDatapoolRecords;
	}
	
	/**
	 * Starts a run of a work item. It creates an in-progress result tied to the chosen script, its
	 * datapool and generated step results, optionally marks an adapter request as taken, makes the
	 * result the work item's current one, and returns the result DTO. Returns null when no work
	 * item is given.
	 */
	public ExecutionResultDTO postExecute(IExecutionWorkItemRestService.ParametersPostExecute params) throws TeamRepositoryException
	{
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(
				com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		IPermissionService permSvc = getService(IPermissionService.class);
		try {
			// fall back to the test case execute permission when the work item execute permission is missing
			permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.execute", //$NON-NLS-1$
					"execute"); //$NON-NLS-1$
		} catch (TeamRepositoryException e) {
			// When the work item execute check failed, this check's exception is the one reported.
			permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.planning.testcase.execute", //$NON-NLS-1$
					"execute"); //$NON-NLS-1$
		}
		
		// The permission check runs first, so a caller without permission fails even without a
		// work item ID.
		if (params.ewiItemId == null) {
			return null;
		}
		
		IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) 
			getItemHandle(IExecutionWorkItem.ITEM_TYPE, params.ewiItemId, params.ewiStateId);
		IExecutionWorkItem workItem = null;
		if (ewiHandle != null) {
			// A state ID pins the work item to that state. Working copies are taken because the
			// new result is added to the work item later.
			if (params.ewiStateId != null) {
				workItem = (IExecutionWorkItem) getItemService().fetchState(ewiHandle, null).getWorkingCopy();	
			} else {
				workItem = (IExecutionWorkItem) getItemService().fetchItem(ewiHandle, null).getWorkingCopy();
			}
			
			IVersionedExecutionScript vScript = null;
			// An explicit script takes priority over the work item's default script. With neither,
			// the result has no script, no datapool and no step results.
			if (params.testScriptItemid != null)
			{
				IVersionedExecutionScriptHandle handle = (IVersionedExecutionScriptHandle) getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.testScriptItemid, null);
				vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(handle, null);
			}
			else if (workItem.getVDefaultScript() != null) {
				vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(workItem.getVDefaultScript(), null);
			}

			IExecutionResult execResult = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
			if (params.buildId != null) {
				execResult.setBuildId(params.buildId);
			}
			// 0 means no start time was given, and the current time is used instead.
			if (params.startTime != 0L ) {
				execResult.setStartTime(params.startTime);
			} else {
				execResult.setStartTime(System.currentTimeMillis());
			}

			if (vScript != null) {
				execResult.setVScript(vScript);
				// The script state is the caller's, or else the versioned script's version state,
				// so the result records which state of the script it ran.
				execResult.setScriptState(params.scriptStateId != null? params.scriptStateId : vScript.getVersionStateId().getUuidValue());
			}

			if (params.resultName != null) {
				execResult.setName(params.resultName);
			} else if (workItem != null) {
				execResult.setName(workItem.getName());
			}
			if (workItem != null) {
				execResult.setTestCase(workItem.getTestCase());
			}
			
			if (params.machine != null) {
				execResult.setMachine(params.machine);
			}

			execResult.setWeight(workItem.getWeight());
			if (workItem.getPhase() != null) {
				execResult.setPhase(workItem.getPhase());	
			}
			if (workItem.getTestPlan() != null) {
				execResult.setVTestPlan(workItem.getTestPlan());	
			}

			if (params.owner != null) {
				IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
				if (owner != null) {
					execResult.setOwner(owner);
				}
			}
			execResult.setProjectArea(projectArea);

			if (vScript != null) {
				// A handle to the exact script state is built from the script's item ID and the
				// recorded state ID. That state supplies the elements and the datapool link.
				IExecutionScriptHandle scriptStateH = (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.
						createItemHandle(vScript.getExecutionScript().getItemId(), UUID.valueOf(execResult.getScriptState()));
				IExecutionScript scriptState = (IExecutionScript)(getService(IRepositoryItemService.class)).fetchState(scriptStateH, null);

				IItemReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(scriptStateH);
				ILinkServiceLibrary linkSvc = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
				ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", sourceRef).getAllLinksFromHereOn();
				// Only the first datapool link of the script state is used.
				if (links.size() > 0) {
					ILink link = links.iterator().next();
					IDatapoolHandle dpHandle = (IDatapoolHandle) link.getTargetRef().resolve();
					execResult.setDatapool(dpHandle);
				}

				// Step results must come after setDatapool, because generateStepResults reads the
				// datapool from the result.
				generateStepResults(execResult, scriptState);
			}

			IAdapterRequest adapterRequest = null;
			// A positive request id updates that adapter request: it is marked taken, is given the
			// new result's item ID as a property, and becomes the work item's current request.
			if (params.requestId > 0) {
				IAdapterRequestRestService.ParamsPostRequest paramsRequest;
				paramsRequest = new IAdapterRequestRestService.ParamsPostRequest();
				paramsRequest.isNew = false;
				paramsRequest.id = params.requestId;
				paramsRequest.projectAreaItemId = params.projectAreaItemId;
				
				List<IPropertyEntry> properties = new ArrayList<IPropertyEntry>();
				IPropertyEntry propObject = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
				propObject.setKey("resultItemId");
				// The result already has an item ID before its save, so the request can name the
				// result that is about to be stored.
				propObject.setValue(execResult.getItemId().getUuidValue());
				propObject.setPropertyType("String");
				properties.add(propObject);
				
				if (getLog().isTraceEnabled()) {
					getLog().trace(new StringBuilder().append("ResultItemIdAdded: ").append(execResult.getId()).append(" toAdapterRequest").toString());
				}
				
				// A marshalling failure is only logged, and the request is then updated without
				// properties.
				try {
					paramsRequest.propsJsonString = PropertyJSONUtil.createPropertiesJSONString(properties);
				} catch (MarshallingException e) {
					getLog().error(e.getMessage(),e);
				}
				paramsRequest.state = "com.ibm.rqm.executionframework.common.requeststate.taken"; //$NON-NLS-1$
				adapterRequest = getService(IAdapterRequestRestService.class).postCreateRequest(paramsRequest);
				
				// replace any previous link to the current adapter request
				ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.ewicurrentrequest"); //$NON-NLS-1$
				final ItemType referencedItemType = (ItemType) linkType.getTargetEndPointDescriptor().getReferencedItemType();
				
				getExecutionWorkitemService()
						.deleteAuditableLinks(workItem, linkType,
								ITestArtifactCommon.EndpointType.SOURCE);
				
				getExecutionWorkitemService()
						.createAuditableLink("com.ibm.rqm.execution.linktype.ewicurrentrequest", workItem.getItemHandle(), //$NON-NLS-1$
								adapterRequest.getItemHandle());
			}
			

			// The result starts in the project area's in-progress state.
			IExecutionResultStateHandle stateHandle = getExecutionStateHandle(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS, projectArea);
			execResult.setState(stateHandle);
			// The result is saved before the work item, so the work item's result list and current
			// result refer to a stored item.
			execResult = getService(IExecutionResultService.class).save(execResult);
			workItem.getResults().add(execResult);
			workItem.setCurrentResult(execResult);
			
			// A concurrent change to the work item becomes a message naming who changed it; the
			// result saved above stays.
			try {
				workItem = getExecutionWorkitemService().saveEWI(workItem);
			} catch (StaleDataException e) {
				processStaleDataException(workItem, e);
			}
			// Build linking is best effort: errors are logged and the run still starts.
			try {
				setBuildInResult(workItem, execResult);
			} catch (TeamRepositoryException e) {
				getLog().error("", e);
			}
			ExecutionResultDTO dto = executionResultToDTO(execResult, false);

			return dto;
		}
		return null;
	}

	
	/**
	 * Fills the result with not-run step results, making one pass over the manual script's
	 * elements per iteration. iterations is the datapool's record count when the datapool is used,
	 * and 1 otherwise. Plain elements become one step each with variables replaced from the
	 * iteration's record; keyword elements expand through addKeywordSteps. Example: 3 records, 4
	 * plain elements and a used datapool give 12 step results.
	 */
	private void generateStepResults(IExecutionResult resultWorkingCopy, IExecutionScript scriptState) throws TeamRepositoryException {
		IDatapoolHandle datapoolH =  null;
		boolean isDatapool = false;
		int iterations = 1;
		List<RecordDTO> records = null;
		// Map<column name, column index>
		Map<String, Integer> datapoolIdAndColumnMap = new HashMap<String, Integer>();
		Map<String, KeywordCache> keywordMap = new HashMap<String, KeywordCache>();
		
		// The datapool came from the script's link in postExecute. All of its records and
		// variables are loaded, archived ones included.
		if (resultWorkingCopy.getDatapool() != null) {
			isDatapool = true; 
			datapoolH = resultWorkingCopy.getDatapool();
			
			IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
			datapoolParam.isDataRequired = true;
			datapoolParam.isIterationRequired = true;
			datapoolParam.includeArchived = true;
			datapoolParam.itemId = datapoolH.getItemId().getUuidValue();
			DatapoolDTO[] datapools = getService(IDatapoolRestService.class).getDatapoolDTOs(datapoolParam);
			List<VariableDTO> variables = datapools[0].getVariables();
			records = datapools[0].getRecords();
			iterations = records.size();
			// This check runs before any step result exists, and the exception reaches
			// postExecute's caller before the result is saved.
			if (iterations > IExecutionWorkItemRestService.STEP_RESULT_MAX_LIMIT) { // This will result into large number of execution step results! not realistic
				throw new TeamRepositoryException("Datapool with more then 1000 rows is unrealistic usecase. It will result into large number of execution step results.");
			}
			
			RecordDTO dto = records.get(0);
			
			// column names are mapped to their index in the order of the variables
			Integer datapoolIndex = 0;
			// With variables user then password, user maps to 0 and password to 1, and
			// replaceDatapool reads that cell of the record.
			Iterator<VariableDTO> iter = variables.iterator();            
            while(iter.hasNext()) {
                VariableDTO variableDTO = iter.next();
                datapoolIdAndColumnMap.put(variableDTO.getName(), datapoolIndex);
                datapoolIndex++;
            }
		}
		
		// Iterations is stored first and lowered to 1 below if no element uses the datapool.
		resultWorkingCopy.setIterations(iterations);
		boolean datapoolUsed = false;
		
		if (scriptState instanceof IManualExecutionScript) {
			ILinkServiceLibrary linkSvc = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
			IManualExecutionScript manual = (IManualExecutionScript) scriptState;
			List<IExecutionElement> elements = manual.getElements();
			
			// check if the datapool is used by at least one element
			if (isDatapool) {
				// The datapool counts as used when a keyword element's script shares and uses it,
				// or when any element has its own datapool link. The first such element ends the
				// scan.
				for (IExecutionElement element : elements) {
					IItemHandle itemHandle = IExecutionElement.ITEM_TYPE.createItemHandle(element.getItemId(), null);
					IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
					
					// check if main datapool is used as parameter in keyword
					if (element.getElementType().equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE) && isMainDatapoolUsedInKeyword(element, datapoolH)) {
						datapoolUsed = true;
						break; // no need to go further
					}
					
					// check if a datapool is linked to this element
					int size = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionElement", sourceRef).getResultSize();
					if ( size > 0 ) {
						datapoolUsed = true;
						break; // no need to go further
					}
				}
				
				if (!datapoolUsed) {
					// With one pass, any variable buttons are still filled from the first record.
					iterations = 1; // no need to iterate, records are not used by anything.
					resultWorkingCopy.setIterations(iterations);
				}
			}
			
			RecordDTO recordDTO = null;
			for(int iter=0; iter < iterations; iter++) {
				
				// Without a datapool, recordDTO stays null and the column map is empty, so
				// replaceDatapool turns every variable button into '<b>?</b>'.
				if (isDatapool) {
					recordDTO = records.get(iter);
				}
				
				Iterator<IExecutionElement> iterator = elements.iterator(); 
				while(iterator.hasNext()) {
					IExecutionElement executionElement = iterator.next();
					IExecutionElementResult stepResult;
					
					List<IPropertyEntry> properties = executionElement.getProperties();
					List<IAttachmentHandle> attachsList = new ArrayList<IAttachmentHandle>(2);
					boolean isKeyword = false;
					String keyId = null;
					String keyExternalId = null;
					String dataEntry = null;
					String comment = null;
					String compare = null;
					
					if (executionElement.getElementType().equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE)) {
						isKeyword = true;
					}

					// Properties are read by key: keyword id or external ID (for keyword elements
					// only), data entry, comment, compare, and attachment-view entries whose value
					// ends in the attachment UUID.
					for(IPropertyEntry propertyEntry : properties) {
						if (isKeyword && propertyEntry.getKey().equals("keywordId")) { //$NON-NLS-1$
							keyId = propertyEntry.getValue();
						} else if (isKeyword && propertyEntry.getKey().equals("keywordExternalId")) { //$NON-NLS-1$
							keyExternalId = propertyEntry.getValue();
						} else if (propertyEntry.getKey().equals("dataentry")){ //$NON-NLS-1$
							dataEntry = propertyEntry.getValue();
						} else if (propertyEntry.getKey().equals("comment")) { //$NON-NLS-1$
							comment = propertyEntry.getValue();
						} else if (propertyEntry.getKey().equals("compare")) { //$NON-NLS-1$
							compare = propertyEntry.getValue();
						} else if (propertyEntry.getPropertyType().equals("attachmentView")) { //$NON-NLS-1$
							String value = propertyEntry.getValue();
							String[] exp = value.split(":"); //$NON-NLS-1$
							// Only the part after the last ':' is parsed, so a value 'x:y:<uuid>'
							// yields the UUID, and a malformed tail fails in UUID.valueOf.
							UUID attItemId = UUID.valueOf(exp[exp.length - 1]);
							IAttachmentHandle attachmentH = (IAttachmentHandle) 
									IAttachment.ITEM_TYPE.createItemHandle(attItemId, null);
							attachsList.add(attachmentH);
						}
					}
					
					if (isKeyword) {

						IExecutionScript keywordScript = null;
						IDatapoolHandle keyDatapoolH = null;
						IKeyword keyword = null;
						// Keywords are cached per call by id, or by external ID when there is no
						// id. Each keyword and its datapool are therefore loaded once for all
						// iterations and all its occurrences.
						KeywordCache keyCache = keywordMap.get(keyId != null ? keyId: keyExternalId);
						
						if (keyCache == null) {
							
							if (keyId != null) {
								keyword = getService(IKeywordService.class).findKeywordWithId(Integer.valueOf(keyId), true, resultWorkingCopy.getProjectArea());
							} else if (keyExternalId != null) {
								keyword = getService(IKeywordService.class).findKeywordWithExternalId(keyExternalId, true, resultWorkingCopy.getProjectArea());
							}
							// A keyword reference that resolves to nothing stops the whole
							// generation, and with it postExecute.
							if (keyword == null)
								throw new TeamRepositoryException(new StringBuilder().append("Keyword with id:").append(keyId != null ? keyId : keyExternalId).append(" not found").toString());
							
							keyCache = new KeywordCache();
							keywordMap.put(keyId != null ? keyId: keyExternalId, keyCache);
							keyCache.keyword = keyword;
							IVersionedExecutionScriptHandle vScriptH = keyword.getVDefaultScript();
							keywordScript = getService(IExecutionScriptService.class).getExecutionScriptByHandle(vScriptH);
							keyCache.keywordScript = keywordScript;
							
							if (keywordScript instanceof IManualExecutionScript) {
								
								IReference reference = linkSvc.referenceFactory().createReferenceToItem(keywordScript);
								ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", reference).getAllLinksFromHereOn();
								if (links.size() > 0) {
									ILink link = links.iterator().next();
									keyDatapoolH = (IDatapoolHandle) link.getTargetRef().resolve();
									// A keyword script linked to the main datapool shares its
									// column map and records, so the keyword steps read the same
									// row as the main steps.
									if (datapoolH != null && keyDatapoolH.getItemId().equals(datapoolH.getItemId())) {
										keyCache.keyDatapoolMap = datapoolIdAndColumnMap;
										keyCache.keyDatapoolRecords = records;
									} else {
										IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
										datapoolParam.isDataRequired = true;
										datapoolParam.isIterationRequired = true;
										datapoolParam.includeArchived = true;
										datapoolParam.itemId = keyDatapoolH.getItemId().getUuidValue();
										DatapoolDTO[] datapools = getService(IDatapoolRestService.class).getDatapoolDTOs(datapoolParam);
										List<VariableDTO> variables = datapools[0].getVariables();
										List<RecordDTO> keyRecords = datapools[0].getRecords();
										
										// use the keyword datapool only if it has at least as many records as there are iterations
										boolean useDatapool = (keyRecords.size() >= iterations);
										// With fewer records than iterations, keyDatapoolMap stays
										// null, so addKeywordSteps never reads a row index past
										// the end of keyRecords.
										if (useDatapool) { 
											Integer datapoolIndex = 0;
											Map<String, Integer> keyDatapoolIdAndColumnMap = new HashMap<String, Integer>();
											Iterator<VariableDTO> keyIter = variables.iterator();            
								            while(keyIter.hasNext()) {
								                VariableDTO variableDTO = keyIter.next();
								                keyDatapoolIdAndColumnMap.put(variableDTO.getName(), datapoolIndex);
								                datapoolIndex++;
								            }
											keyCache.keyDatapoolMap = keyDatapoolIdAndColumnMap;
											keyCache.keyDatapoolRecords = keyRecords;
										}
									}
								}
							}
						}
						
						addKeywordSteps(resultWorkingCopy, executionElement, keyCache, iter);
						
					} else {
						// Content and expected result are cloned before substitution, so the
						// script element's own content is not changed.
						stepResult = getService(IExecutionResultService.class).createElementResult();
						stepResult.setStepType(executionElement.getElementType());
						stepResult.setDescription(replaceDatapool(cloneContent(executionElement.getContent()), datapoolIdAndColumnMap, recordDTO));
						stepResult.setExpectedResult(replaceDatapool(cloneContent(executionElement.getExpectedResult()), datapoolIdAndColumnMap, recordDTO));
						stepResult.setKeywordType(KeywordStepType.NOTKEYWORD_LITERAL);
						stepResult.setStartTime(0L);
						stepResult.setEndTime(0L);
						stepResult.setResult("com.ibm.rqm.execution.common.state.notrun"); //$NON-NLS-1$

						stepResult.setComment(comment);
						// A data entry takes priority over compare and is stored with a
						// 'dataentry:' prefix, so data entry 'abc' gives the compare value
						// 'dataentry:abc'.
						stepResult.setCompare((dataEntry != null? "dataentry:"+dataEntry : compare));
						
						resultWorkingCopy.getStepResults().add(stepResult);
						if (attachsList.size() > 0) {
							stepResult.getAttachments().addAll(attachsList);
						}
						// Attachments listed in properties come first, then the element's own
						// attachments.
						stepResult.getAttachments().addAll(executionElement.getAttachments());
					}
				}
			}
		} 
		return;
	}
    
    /**
     * Adds the steps of one keyword occurrence for iteration iter. A manual keyword gives a
     * heading step named after the keyword, followed by one step per script element. A keyword
     * whose script is not manual is handled as remote and gives a single step recording its script
     * id and script state ID.
     */
    private void addKeywordSteps(IExecutionResult resultWorkingCopy, IExecutionElement executionElement,
        KeywordCache keyCache, int iter) throws TeamRepositoryException
    {        
        if (keyCache.keywordScript instanceof IManualExecutionScript)
        {            
            IManualExecutionScript manualScript = (IManualExecutionScript)keyCache.keywordScript;
            List<IExecutionElement> elements = manualScript.getElements();
            
            // create a result entry heading the keyword's steps
            IExecutionElementResult keyStepResult = getService(IExecutionResultService.class).createElementResult();
            keyStepResult.setStepType(executionElement.getElementType());
            keyStepResult.setDescription(createIContent(keyCache.keyword.getName(), "text/plain"));
            keyStepResult.setKeywordType(KeywordStepType.MANUALKEYWORD_LITERAL);
            keyStepResult.setStartTime(0);
            keyStepResult.setEndTime(0);
            keyStepResult.setResult("com.ibm.rqm.execution.common.state.notrun");
            resultWorkingCopy.getStepResults().add(keyStepResult);
            
            for (Iterator iterator = elements.iterator(); iterator.hasNext();)
            {
                IExecutionElement keyElement = (IExecutionElement)iterator.next();
                boolean isKeyword = false;
                String nestedKeyId = null;
                String dataEntry = null;
                String comment = null;
                String compare = null;
                
                if (keyElement.getElementType().equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE))
                {
                    isKeyword = true;
                }
                
                List<IPropertyEntry> properties = keyElement.getProperties();
                List<IAttachmentHandle> attachsList = new ArrayList<IAttachmentHandle>(2);
                
                
                for (Iterator iterator2 = properties.iterator(); iterator2.hasNext();)
                {
                    IPropertyEntry propertyEntry = (IPropertyEntry)iterator2.next();
                    if (isKeyword && propertyEntry.getKey().equals("keywordId"))
                    {
                        nestedKeyId = propertyEntry.getValue();
                    }
                    else if (propertyEntry.getKey().equals("dataentry"))
                    {
                        dataEntry = propertyEntry.getValue();
                    }
                    else if (propertyEntry.getKey().equals("comment"))
                    {
                        comment = propertyEntry.getValue();
                    }
                    else if (propertyEntry.getKey().equals("compare"))
                    {
                        compare = propertyEntry.getValue();
                    }
                    else if (propertyEntry.getPropertyType().equals("attachmentView"))
                    {
                        String value = propertyEntry.getValue();
                        String[] exp = value.split(":");
                        UUID attItemId = UUID.valueOf(exp[exp.length - 1]);
                        IAttachmentHandle attachmentH = (IAttachmentHandle)IAttachment.ITEM_TYPE
                            .createItemHandle(attItemId, null);
                        attachsList.add(attachmentH);
                    }
                }
                
                IExecutionElementResult stepResult = getService(IExecutionResultService.class).createElementResult();
                stepResult.setStepType(keyElement.getElementType());
                stepResult.setStartTime(0);
                stepResult.setEndTime(0);
                stepResult.setResult("com.ibm.rqm.execution.common.state.notrun");
                stepResult.setComment(comment);
                stepResult.setCompare(dataEntry != null ? "dataentry:" + dataEntry : compare);
                if(attachsList.size()>0)
                {
                    stepResult.getAttachments().addAll(attachsList);
                }
                
                // Nested keywords are not expanded; each becomes one step named after the nested
                // keyword, looked up by id. A nested element with only an external ID keeps an
                // empty description.
                if (isKeyword)
                {
                    if (nestedKeyId != null)
                    {
                        IKeyword nestedKeyword = getService(IKeywordService.class).findKeywordWithId(Integer.valueOf(nestedKeyId), true, resultWorkingCopy.getProjectArea());
                        if (nestedKeyword != null)
                        {
                            stepResult.setDescription(createIContent(nestedKeyword.getName(), "text/plain"));
                        }
                    }
                    stepResult.setKeywordType(KeywordStepType.NESTEDKEYWORD_LITERAL);
                }
                else
                {
                    IContent description = cloneContent(keyElement.getContent());
                    // Keyword steps are filled from row iter of the keyword's datapool only when
                    // keyDatapoolMap is set. Otherwise their variable buttons stay as written.
                    if (keyCache.keyDatapoolMap != null)
                    {
                        description = replaceDatapool(description, keyCache.keyDatapoolMap, keyCache.keyDatapoolRecords.get(iter));                        
                    }
                    stepResult.setDescription(description);                
                    
                    IContent expectedResult = cloneContent(keyElement.getExpectedResult());
                    if (keyCache.keyDatapoolMap != null)
                    {
                        expectedResult = replaceDatapool(expectedResult, keyCache.keyDatapoolMap, keyCache.keyDatapoolRecords.get(iter));
                    }
                    stepResult.setExpectedResult(expectedResult);                
                    stepResult.setKeywordType(KeywordStepType.KEYWORDSTEP_LITERAL);

                }
                resultWorkingCopy.getStepResults().add(stepResult);
            }
        }
        else
        {
            IRemoteExecutionScript remoteScript = (IRemoteExecutionScript)keyCache.keywordScript;
            IExecutionElementResult stepResult = getService(IExecutionResultService.class).createElementResult();
            stepResult.setStepType(IManualExecutionScript.KEYWORD_ELEMENT_TYPE);
            stepResult.setStartTime(0);
            stepResult.setEndTime(0);
            stepResult.setKeywordType(KeywordStepType.REMOTEKEYWORD_LITERAL);
            stepResult.setResult("com.ibm.rqm.execution.common.state.notrun");
            stepResult.setDescription(createIContent(keyCache.keyword.getName(), "text/plain"));
             
            // The remote script's id and state ID are stored as properties of type 'keyword' on
            // the step.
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
            
            resultWorkingCopy.getStepResults().add(stepResult);
        }
    }

    /**
     * Replaces datapool variable buttons in rich text with the record's values in bold. The text
     * is URL- and unicode-unescaped, each button whose tag holds name="variable" is swapped for
     * '<b>value</b>', and the whole text is unicode-escaped into new plain-text content. Blank
     * content, content without buttons, or a button without an end returns the original content
     * unchanged, dropping any replacements already made.
     */
    private IContent replaceDatapool(IContent content, Map<String, Integer> datapoolIdAndColumnMap, RecordDTO record) throws TeamRepositoryException
    {
        if (content == null)
        {
            return content;
        }

        String description = fromIContent(content);
        description = Util.unEscapeURL(description);
        description = Util.unEscapeUnicode(description);        
        if (description.trim().length() == 0)
        {
            return content;
        }
        
        int startIndex = description.indexOf("<button");
        if (startIndex == -1)
        {
            return content;
        }
        else
        {
            while (startIndex > -1)
            {
                // A button ends at '</button>' or, failing that, at the next '/>'. endIndex is the
                // first character after that end.
                int endButtonIndex = description.indexOf("</button>", startIndex);
                int endIndex = endButtonIndex + "</button>".length();
                if (endButtonIndex == -1)
                {
                    endButtonIndex = description.indexOf("/>", startIndex);
                    if (endButtonIndex == -1)
                    {
                        return content;
                    }
                    endIndex = endButtonIndex + "/>".length();
                }
                
                int varIndex = description.indexOf("name=\"variable\"", startIndex);
                // The variable attribute must appear inside this button, before its end, or the
                // button is left alone.
                if (varIndex != -1 && varIndex <= endButtonIndex)
                {
                    // the button is a datapool variable: replace it by the record's value
                    String variable = description.substring(description.lastIndexOf(">", endButtonIndex) + 1, endButtonIndex);
                    // The variable name is the text after the last '>' before the end marker.
                    // Example: '<button name="variable">user</button>', with user in column 0 and
                    // that cell holding 'u1', becomes '<b>u1</b>'. A name missing from the map
                    // becomes '<b>?</b>'.
                    variable = Util.unEscapeCleanCode(variable.trim());
                    String data = "?";
                    Integer rowIndex = datapoolIdAndColumnMap.get(variable);
                    if (rowIndex != null)
                    {
                        data = record.getCells().get(rowIndex).getValue();
                    }
                    description = description.substring(0, startIndex) + "<b>" + data + "</b>" + description.substring(endIndex);
                    // The string changed, so the search restarts from the beginning; replaced
                    // buttons no longer match.
                    startIndex = description.indexOf("<button");
                }
                else
                {
                    // A non-variable button is passed over by searching after its end.
                    startIndex = description.indexOf("<button", endIndex);
                }
            }
        }
        description = Util.escapeAsUnicode(description);
        return createIContent(description, "text/plain");
    }

    /**
     * Copies the work item's latest build link onto the result. Only the first link is read, and
     * the result is updated through the result REST service by its numeric id, using the build
     * record's item ID.
     */
    private void setBuildInResult(IExecutionWorkItemHandle ewiHandle, IExecutionResultHandle resultH) throws TeamRepositoryException
    {
        Collection<ILink> links = getExecutionWorkitemService().findLinks(ewiHandle, LinkEndpoints.LATEST_BUILD_FOR_TER.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
        if (links.size() > 0)
        {
            ILink link = links.iterator().next();
            IBuildRecordHandle buildRecord = (IBuildRecordHandle)link.getTargetRef().resolve();
            if (buildRecord != null)
            {
                IExecutionResult result = (IExecutionResult)(getService(IRepositoryItemService.class)).fetchItem(resultH, null);
                IExecutionResultRestService.ParamsPostExecResult resultParam = new IExecutionResultRestService.ParamsPostExecResult();
                resultParam.newExecutionResult = false; //update
                resultParam.id = result.getId();
                resultParam.buildRecordItemId = buildRecord.getItemId().getUuidValue();
                result = getService(IExecutionResultRestService.class).postExecutionResult(resultParam);                
            }
        }
    }

    /**
     * Deletes by item ID or by numeric id, not both. Exactly one of them must be set, otherwise
     * nothing is deleted and no error is raised. Each item must belong to the given project area,
     * or the call fails before that item is deleted.
     */
    public void postDelete(ParametersGetExecWorkItem params) throws TeamRepositoryException
    {
        if (!RestUtils.isParameterSet(params.projectAreaItemId))
        {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); 
        }

        if (params.id == null && params.itemId != null)
        {
            IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle)getItemHandle(IExecutionWorkItem.ITEM_TYPE, params.itemId, params.ewiStateId);
            
            IExecutionWorkItem ewi = (IExecutionWorkItem)(getService(IRepositoryItemService.class)).fetchItem(ewiHandle, IRepositoryItemService.COMPLETE);
            if (!ewi.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId))
            {
                throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_6")); 
            }

            getExecutionWorkitemService().delete(ewiHandle);
        }
        else if (params.id != null && params.itemId == null)
        {
            // Items found by id are checked and deleted one by one. An item in another project
            // area stops the loop after earlier matches were already deleted.
            for (IExecutionWorkItem executionWorkItem : getWorkItem(params))
            {
                if (!executionWorkItem.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId))
                {
                    throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_6")); 
                }
    
                getExecutionWorkitemService().delete(executionWorkItem);
            }
        }
    }

    /**
     * Fetches results in chunks of 2048 handles and converts each. Archived results are dropped
     * unless includeArchived is set. Example: 5000 handles are fetched as 0–2048, 2048–4096 and
     * 4096–5000.
     */
    private ExecutionResultDTO[] executionResultsToDTO(IExecutionResultHandle[] resultHandles, boolean resolveDefects, boolean includeArchived) throws TeamRepositoryException
    {
        IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
        List<ExecutionResultDTO> resultDTOs = new ArrayList<ExecutionResultDTO>();
    
        List<IExecutionResultHandle> handleList = Arrays.asList(resultHandles);
    
        // results are fetched in chunks
        int stepSize = 2048;
        for (int cursor = 0; cursor < resultHandles.length;)
        {
            int toIndex = Math.min(cursor + stepSize, resultHandles.length);
            IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
            for (IItem item : repositoryItemService.fetchItems(handleChunk, IRepositoryItemService.COMPLETE))
            {
                IExecutionResult executionResult = (IExecutionResult) item;
                if (!executionResult.isArchived() || includeArchived)
                {
                    ExecutionResultDTO rdto = executionResultToDTO(executionResult, resolveDefects);
                    resultDTOs.add(rdto);
                }
            }
            
            cursor = toIndex;
        }
        
        return resultDTOs.toArray(new ExecutionResultDTO[resultDTOs.size()]);
    }

    /**
     * Builds the full result DTO. A handle that already carries full state is used directly;
     * otherwise the complete item is fetched. Missing scripts or work items are tolerated, and
     * phases are resolved only if they still exist.
     */
    private ExecutionResultDTO executionResultToDTO(IExecutionResultHandle executionResultHandle, boolean resolveDefects)
            throws TeamRepositoryException {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IExecutionResult executionResult = null;
        if (executionResultHandle.hasFullState()) {
            executionResult = (IExecutionResult) executionResultHandle;
        } else {
            executionResult = (IExecutionResult) rSvc.fetchItem(executionResultHandle, IRepositoryItemService.COMPLETE);
        }
        ExecutionResultDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionResultDTO();
        // basic information
        dto.setName(executionResult.getName());
        dto.setStartTime(executionResult.getStartTime());
        dto.setEndTime(executionResult.getEndTime());
        dto.setItemId(executionResult.getItemId().getUuidValue());
        dto.setExternalId(executionResult.getExternalId());
        dto.setId(executionResult.getId());
        dto.setArchived(executionResult.isArchived());
        dto.setWeight(executionResult.getWeight());

        ITestPhaseHandle testPhaseHandle = executionResult.getPhase();
        if (testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
            ITestPhase testPhase = (ITestPhase) rSvc.fetchItem(testPhaseHandle, new String[] { ITestPhase.NAME_PROPERTY });
            dto.setPhaseName(testPhase.getName());
            dto.setPhaseItemId(testPhaseHandle.getItemId().getUuidValue());
        }

        // Log
        IContent logContent = executionResult.getLog();
        if (logContent != null)
            dto.setLog(fromIContent(logContent));

        // modified
        if (executionResult.modified() != null) {
            dto.setModified(Long.valueOf(executionResult.modified().getTime()).toString()); // getTime is GMT
            // time
        } else {
            dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
        }
        dto.setMachine(executionResult.getMachine());
        dto.setExternalId(executionResult.getExternalId());
        dto.setStateId(executionResult.getStateId().getUuidValue());
        dto.setId(executionResult.getId());

        // content
        IContent content = executionResult.getContent();
        if (content != null)
            dto.setContent(fromIContent(content));

        // owner
        IContributorHandle ownerhandle = executionResult.getOwner();
        if (ownerhandle != null) {
            IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
            dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
        }

        // testCase information
        if (executionResult.getTestCase() != null) {
            IVersionedTestCase testCase = (IVersionedTestCase) getItemService().fetchItem(executionResult.getTestCase(), null);
            TestCaseDTO[] testcaseDTO = getService(ITestCaseRestService.class).toDTO(new IVersionedTestCase[] {
                    testCase
            }, false);
            dto.setTestCase(testcaseDTO[0]);
        }

        // steps
        if (executionResult.getStepResults() != null && executionResult.getStepResults().size() > 0) {
            ExecutionElementResultDTO[] elementsDTO = executionElementResultDTOs(executionResult
                    .getStepResults().toArray(new IExecutionElementResult[executionResult.getStepResults().size()]));
            dto.getElementResults().addAll(Arrays.asList(elementsDTO));
        }

        // script
        try {
            IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(executionResult.getVScript(),
                    null);
            ExecutionScriptDTO[] testScriptsDTO = getService(IManualExecutionScriptRestService.class)
                    .toDTO(new IVersionedExecutionScript[] {
                            vScript
                    });
            dto.setScript(testScriptsDTO[0]);
        } catch (Exception e) {
            // Might not have been assigned, so just ignore
        }

        // workItem
        try {
            // The owning work item is looked up with archived items included. Any failure leaves
            // the work item fields empty.
            IExecutionWorkItem ewi = getExecutionWorkitemService().findExecutionWorkitemsWithResult(executionResult, true,
                    executionResult.getProjectArea());
            dto.setEwiName(ewi.getName());
            dto.setEwiItemId(ewi.getItemId().getUuidValue());
            dto.setEwiId(ewi.getId());
            dto.setEwiStateId(ewi.getStateId().getUuidValue());
        } catch (Exception e) {
            // Might not have been assigned, so just ignore
        }

        // points
        dto.setPointsPassed(executionResult.getPointsPassed());
        dto.setPointsFailed(executionResult.getPointsFailed());
        dto.setPointsAttempted(executionResult.getPointsAttempted());
        dto.setPointsBlocked(executionResult.getPointsBlocked());
        dto.setPointsInconclusive(executionResult.getPointsInconclusive());

        // state
        IExecutionResultStateHandle stateHandle = executionResult.getState();
        if (stateHandle != null) {
            IExecutionResultState state = (IExecutionResultState) getItemService().fetchItem(stateHandle,
                    IRepositoryItemService.COMPLETE);
            if (state != null) {
                ExecutionResultStateDTO stateDTO = getService(IExecutionResultStateRestService.class)
                        .stateToDTO(state);
                dto.setState(stateDTO);
            }
        }

        // defects
        if (resolveDefects) {
            Collection<ILink> groupLinks = getExecutionWorkitemService().findLinks(executionResult,
                    LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
            for (ILink link : groupLinks) {
                TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
                dto.getDefects().add(wiDTO);
            }
        }
        // attachments
        dto.getAttachments().addAll(toAttachmentDTOs(executionResult.getAttachments()));
        // properties
        List<IPropertyEntry> properties = executionResult.getProperties();
        dto.getProperties().addAll(toPropertyDTO(properties));

        // execution links
        Collection<ILink> requestLinks = getExecutionWorkitemService().findLinks(executionResult,
                com.ibm.rqm.executionframework.common.links.LinkEndpoints.TASK_RESULT.getLinkType(),
                ITestArtifactCommon.EndpointType.TARGET);
        // Only the first task link with a source reference is considered. A live request fills the
        // request fields, a deleted one has its link removed, and either way the loop stops.
        for (ILink link : requestLinks) {
            IReference requestRef = link.getSourceRef();
            if (requestRef == null)
                continue;
            IItemHandle itemHandle = (IItemHandle) requestRef.resolve();
            try {
                IAdapterRequest request = (IAdapterRequest) getItemService().fetchItem(itemHandle, null);
                if (request != null) {
                    dto.setRequestId(Integer.toString(request.getId()));
                    dto.setRequestItemId(request.getItemId().getUuidValue());
                    dto.setRequestStateId(request.getStateId().getUuidValue());
                }
            } catch (ItemNotFoundException e) {
                // deleted request ? remove link
                getService(ILinkService.class).deleteAuditableLink(link);
            }
            break;
        }
        // builds
        if (executionResult.getBuildRecord() != null) {
            dto.setBuildItemId(executionResult.getBuildRecord().getItemId().getUuidValue());
        }

        // datapool
        if (executionResult.getDatapool() != null) {
            dto.setDatapoolItemId(executionResult.getDatapool().getItemId().getUuidValue());
            IDatapool dp = (IDatapool) rSvc.fetchState(executionResult.getDatapool(), IDatapool.NAME_PROFILE);
            dto.setDatapoolName(dp.getName());
        }

        // iterations
        dto.setIterations(executionResult.getIterations());
        // Iteration size is the number of step results per iteration: 12 step results over 3
        // iterations give 4.
        dto.setIterationSize(executionResult.getStepResults().size() / executionResult.getIterations());

        return dto;
    }

    /*
     * Creates a minimal set of data necessary to display the basics in the UI.
     */
    private ExecutionResultDTO executionResultToMinimalDTO(IExecutionResultHandle executionResultHandle) throws TeamRepositoryException {
        IExecutionResult executionResult = null;
        if (executionResultHandle.hasFullState()) {
            executionResult = (IExecutionResult) executionResultHandle;
        } else {
            executionResult = (IExecutionResult) (getService(IRepositoryItemService.class)).fetchItem(
                    executionResultHandle, IRepositoryItemService.COMPLETE);
        }
        ExecutionResultDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionResultDTO();
        // basic information
        dto.setName(executionResult.getName());
        dto.setStartTime(executionResult.getStartTime());
        dto.setEndTime(executionResult.getEndTime());
        dto.setItemId(executionResult.getItemId().getUuidValue());

        // script
        try {
            IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(executionResult.getVScript(),
                    null);
            Object o = null;
            IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
            if (script != null) {

                if (script instanceof IManualExecutionScript)
                    o = RestFactory.eINSTANCE.createManualExecutionScriptDTO();
                else if (script instanceof IRemoteExecutionScript)
                    o = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();

                ((ExecutionScriptDTO) o).setId(script.getId());
                ((ExecutionScriptDTO) o).setVersionableItemId(vScript.getItemId().getUuidValue());
                ((ExecutionScriptDTO) o).setItemId(vScript.getExecutionScript().getItemId().getUuidValue());
                ((ExecutionScriptDTO) o).setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

                if (vScript.isSnapshot()) {
                    SnapshotInfo snapshotInfo = RestFactory.eINSTANCE.createSnapshotInfo();
                    dto.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));
                    snapshotInfo.setName(vScript.getName());
                    snapshotInfo.setRevision(vScript.getRevision());
                    ((ExecutionScriptDTO) o).setSnapshotInfo(snapshotInfo);
                } else
                    dto.setName(script.getName());

                dto.setScript((ExecutionScriptDTO) o);
            }
        } catch (Exception e) {
            // Might not have been assigned, so just ignore
        }

        // properties
        List<IPropertyEntry> properties = executionResult.getProperties();
        List<ExecutionPropertyDTO> propertyItems = new ArrayList<ExecutionPropertyDTO>();

        for (Iterator iterator = properties.iterator(); iterator.hasNext();) {
            IPropertyEntry mapValue = (IPropertyEntry) iterator.next();
            PropertyEntryImpl entry = (PropertyEntryImpl) mapValue;
            String propertyName = entry.getKey();
            String propertyType = entry.getPropertyType();
            String propertyValue = entry.getValue();
            ExecutionPropertyDTO _dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionPropertyDTO();
            _dto.setPropertyName(propertyName);
            _dto.setPropertyType(propertyType);
            _dto.setPropertyValue(propertyValue);
            propertyItems.add(_dto);
        }
        dto.getProperties().addAll(propertyItems);
        return dto;
    }

    /*
     * Converts each step result into its DTO.
     */
    private ExecutionElementResultDTO[] executionElementResultDTOs(IExecutionElementResult[] elementResults)
            throws TeamRepositoryException {
        List<ExecutionElementResultDTO> workItemDTOs = new ArrayList<ExecutionElementResultDTO>();
        for (IExecutionElementResult executionElementResult : elementResults) {
            workItemDTOs.add(executionElementResultToDTO(executionElementResult));
        }
        return workItemDTOs.toArray(new ExecutionElementResultDTO[workItemDTOs.size()]);
    }

    /**
     * The result code is mapped to its registry type by id, and the description, expected and
     * actual results are turned from content into text.
     */
    private ExecutionElementResultDTO executionElementResultToDTO(IExecutionElementResult executionElementResult)
            throws TeamRepositoryException {
        ExecutionElementResultDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionElementResultDTO();
        dto.setInternalId(UUID.valueOf(executionElementResult.getItemId()));
        SimpleExtensionType result = ExecutionElementResultStateTypeRegistry.getInstance().getTypeById(
                executionElementResult.getResult());
        dto.setResult(result);
        dto.setStartTime(executionElementResult.getStartTime());
        dto.setEndTime(executionElementResult.getEndTime());
        dto.setDescription(fromIContent(executionElementResult.getDescription()));
        dto.setComment(executionElementResult.getComment());
        dto.setCompare(executionElementResult.getCompare());
        dto.setKeywordStepType(executionElementResult.getKeywordType().getValue());
        dto.setExpectedResult(fromIContent(executionElementResult.getExpectedResult()));
        dto.setActualResult(fromIContent(executionElementResult.getActualResult()));
        dto.setStepType(executionElementResult.getStepType());

        // properties
        List<IPropertyEntry> properties = executionElementResult.getProperties();
        dto.getProperties().addAll(toPropertyDTO(properties));

        // attachments
        dto.getAttachments().addAll(toAttachmentDTOs(executionElementResult.getAttachments()));
        dto.getStepAttachments().addAll(toAttachmentDTOs(executionElementResult.getStepAttachments()));

        return dto;
    }

    /**
     * Builds one entry per test case in params.processArea, each listing that test case's
     * execution work items searched in params.projectAreaItemId, optionally only those of one
     * owner. A test case without items still gets an entry with an empty list.
     */
    public TestCaseEWIMapDTO[] getAllTCToEWIMaps(ParametersGetExecWorkItem params) throws TeamRepositoryException {

        if (!RestUtils.isParameterSet(params.projectAreaItemId))
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$

        // A project is needed to search within
        IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        IExecutionWorkItem[] ewis = null;
        IVersionedTestCase[] testCases = getTestCaseService().findAllTestCasesAsVersionable(
                createProjectAreaHandle(params.processArea), params.includeArchived);

        // One map entry per test case
        TestCaseEWIMapDTO[] map = new TestCaseEWIMapDTO[testCases.length];

        for (int i = 0; i < testCases.length; i++) {

            // Find execution work items for each test case first
            if (params.owner != null) { // Owner could have many ewis under the same testcase
                // The owner's user ID is resolved again for every test case.
                IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
                ewis = getExecutionWorkitemService().findAllExecutionWorkitemsByTestCaseAndOwner(
                        (IVersionedTestCaseHandle) testCases[i].getItemHandle(), owner, params.includeArchived, projectArea);
            } else {
                ewis = getExecutionWorkitemService().findAllExecutionWorkitemsByTestCase(
                        (IVersionedTestCaseHandle) testCases[i].getItemHandle(), params.includeArchived, projectArea);
            }

            // The test case is fetched to fill the entry's id and name.
            ITestCase _tc = (ITestCase) getItemService().fetchItem(testCases[i].getTestCase(), null);
            TestCaseEWIMapDTO mapDto = testCaseEWIMapToDTO(_tc, ewis);
            map[i] = mapDto;
        }
        return map;
    }

    /*
     * Creates DTO from the test case and its execution work items.
     */
    private TestCaseEWIMapDTO testCaseEWIMapToDTO(ITestCase testCase, IExecutionWorkItem[] ewis) throws TeamRepositoryException {
        TestCaseEWIMapDTO mapDto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createTestCaseEWIMapDTO();
        mapDto.setId(testCase.getId());
        mapDto.setTestCaseItemId(testCase.getItemId().getUuidValue());
        mapDto.setTestCaseName(testCase.getName());

        // Items are converted without work items or results.
        ParametersToExecWorkItemDTO dtoParam = new ParametersToExecWorkItemDTO();
        dtoParam.resolveResults = false;
        dtoParam.resolveWorkItems = false;
        mapDto.getEwiList().addAll(Arrays.asList(ewisToDTO(ewis, dtoParam)));

        return mapDto;
    }

    /**
     * Returns the summary of one work item addressed by item ID, optionally in a given state, or
     * null when no item ID is given. resolveWorkItems controls whether blocking defects are
     * resolved, and resolveResults whether results are added.
     */
    public ExecutionWorkItemSummaryDTO getExecutionWorkItemByItemId(ParametersGetExecWorkItem params) throws TeamRepositoryException {

        if (params.itemId != null) {

            IExecutionWorkItemHandle workItemHandle = (IExecutionWorkItemHandle) getItemHandle(IExecutionWorkItem.ITEM_TYPE,
                    params.itemId, params.ewiStateId);

            if (workItemHandle != null) {

                IExecutionWorkItem executionWorkItem = (IExecutionWorkItem) getItemService().fetchItem(workItemHandle, null);

                // An item from a different project area is refused.
                if (!executionWorkItem.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
                    throw new TeamRepositoryException(
                            com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_6")); //$NON-NLS-1$
                }

                ExecutionWorkItemSummaryDTO dto = executionWorkItemToSummaryDTO(executionWorkItem, params.resolveWorkItems,
                        params.resolveResults);
                return dto;

            }
        }
        return null;
    }
	
	/**
	 * Turns an environment JSON object into an execution environment. browser, os and platform
	 * must all be present and non-empty, and each missing one is reported by its key.
	 */
	private IExecutionEnvironment fromJSONObject(JSONObject asJSON) throws TeamRepositoryException {
		String browser = (String) asJSON.get("browser"); //$NON-NLS-1$
		String os = (String) asJSON.get("os"); //$NON-NLS-1$
		String platform = (String) asJSON.get("platform"); //$NON-NLS-1$
		if (browser == null || browser.length() == 0)
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_5", new Object[] {"browser"})); //$NON-NLS-1$ //$NON-NLS-2$
		if (os == null || os.length() == 0)
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_5", new Object[] {"os"})); //$NON-NLS-1$ //$NON-NLS-2$
		if (platform == null || platform.length() == 0)
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_5", new Object[] {"platform"})); //$NON-NLS-1$ //$NON-NLS-2$
		IExecutionEnvironmentRestService.ParamsEnv params = new IExecutionEnvironmentRestService.ParamsEnv();
		params.envEntryNames = new String[] {"com.ibm.rqm.planning.common.env.os", //$NON-NLS-1$
				"com.ibm.rqm.planning.common.env.platform", "com.ibm.rqm.planning.common.env.browser"}; //$NON-NLS-1$ //$NON-NLS-2$
		// The values are in the same order as envEntryNames: os, platform, browser.
		params.envEntryValues = new String[] {os, platform, browser};
		IExecutionEnvironment env = null;
		// reuse a matching environment if there is one, otherwise create it
		IExecutionEnvironment[] elements = getService(IExecutionEnvironmentRestService.class).getExecutionEnvironments(params);
		if (elements != null && elements.length > 0) {
			env = elements[0];
		} else {
			env = getService(IExecutionEnvironmentRestService.class).postExecutionEnvironments(params);
		}
		return env;
	}
	
	private IExecutionEnvironment fromJSONString(String jsonString) throws TeamRepositoryException {
		JSONObject jsObject = toJSONObject(jsonString);
		IExecutionEnvironment environment = null;
		environment = fromJSONObject(jsObject);
		return environment;
	}
	
	/**
	 * Archives or unarchives every execution work item of the listed test cases, after checking
	 * the archive permission on the project area. Each item goes through archiveEWI, which also
	 * archives its results when archiving.
	 */
	@Override
	public int postArchiveEWIsForTCs(ParamsArchiveEWIsForTC params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
		int nModified = 0;
		if (params.testCaseItemIds != null) {
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			IExecutionWorkItem[] ewis = getExecutionWorkitemService().findAllExecutionWorkitemsByTestCases(params.testCaseItemIds, params.archive, projectArea);
			for (IExecutionWorkItem ewi : ewis) {
				archiveEWI(ewi, params.archive, rSvc);
			}
		}
		return nModified;
	}
	
	/**
	 * Archives or unarchives one work item (uuid_ewi) or several (uuid_ewis) and returns how many
	 * actually changed. Items already in the requested state are neither saved nor counted.
	 */
	@Override
	public int postArchiveEWI(ParamsArchive params) throws TeamRepositoryException {
		boolean multiple = RestUtils.isParameterSet(params.uuid_ewis);
		if (!(RestUtils.isParameterSet(params.uuid_ewi) || multiple))
			return 0;
		String[] uuids = multiple ?  params.uuid_ewis : new String[] {params.uuid_ewi};
		String[] stateIds = multiple ? params.ewiStateIds : new String[] {params.ewiStateId} ;
		IProjectAreaHandle projectArea = null;
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IPermissionService pSvc = getService(IPermissionService.class);
		int nModified = 0;
		int nUuids = uuids.length;
		List<IItemHandle> handleList = new ArrayList<IItemHandle>();
		// State IDs are used only when there is at least one for every UUID. Otherwise all items
		// are loaded in their current state.
		if (stateIds == null || stateIds.length < uuids.length)
			stateIds = null;
		for (int i = 0; i < nUuids; i++) {
			String uuid = uuids[i];
			String stateId = stateIds == null ? null : stateIds[i];
			IItemHandle handle = getItemHandle(IExecutionWorkItem.ITEM_TYPE, uuid, stateId);
			handleList.add(handle);
		}
		int cursor = 0;
		while (cursor < nUuids) {
			// Items are fetched in chunks of 2048 handles.
			int toIndex = Math.min(cursor + 2048, nUuids);
			IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
			IItem[] items = rSvc.fetchItems(handleChunk, IRepositoryItemService.COMPLETE);
			int nItems = items.length;
			for (int i = 0; i < nItems; i++) {
				IExecutionWorkItem ewi = (IExecutionWorkItem) items[i];
				if (params.archive != ewi.isArchived()) {
					nModified++;
					IProjectAreaHandle projectArea2 = ewi.getProjectArea();
					// The archive permission is checked whenever the project area differs from
					// that of the previous changed item. Items in A, A, B are checked twice, and
					// items in A, B, A three times.
					if (projectArea == null || !projectArea2.getItemId().equals(projectArea.getItemId())) {
						pSvc.assertPermissionProcessAreaHandle(projectArea2, "com.ibm.rqm.execution.ewi.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
						projectArea = projectArea2;
					}
					archiveEWI(ewi, params.archive, rSvc);
				}
			}
			cursor = toIndex;
		}
		return nModified;
	}


	/**
	 * Saves a working copy with the new archived flag and calls removeFromIndex for it. Archiving
	 * also archives every result of the item, in chunks of 2048; unarchiving leaves the results as
	 * they are.
	 */
	private void archiveEWI(IExecutionWorkItem ewi, boolean archive, IRepositoryItemService rSvc) throws TeamRepositoryException {
		ewi = (IExecutionWorkItem) ewi.getWorkingCopy();
		ewi.setArchived(archive);
		rSvc.saveItem(ewi);
		removeFromIndex(ewi);
		if (archive) {
			List<IExecutionResultHandle> erHandles = ewi.getResults();
			int nER =  erHandles.size();
			int cursorER = 0;
			while (cursorER < nER) {
				int toIndexER = Math.min(cursorER + 2048, nER);
				IItemHandle[] handleChunkER = erHandles.subList(cursorER, toIndexER).toArray(new IItemHandle[toIndexER - cursorER]);
				IItem[] itemsER = rSvc.fetchItems(handleChunkER, IRepositoryItemService.COMPLETE);
				int nErChunk = itemsER.length;
				for (int j = 0; j < nErChunk; j++) {
					IExecutionResult er = (IExecutionResult) itemsER[j];
					er = (IExecutionResult) er.getWorkingCopy();
					er.setArchived(true);
					rSvc.saveItem(er);
					removeFromIndex(er);
				}
				cursorER = toIndexER;
			}
		}
	}
	
	
	/**
	 * Always ends by throwing. With an exception, the item and state IDs of the current stored
	 * state are parsed from its message, and the original exception is rethrown when they cannot
	 * be found. Without one, the item's own IDs are used. The message names who modified that
	 * state and how long ago.
	 */
	private void processStaleDataException(IExecutionWorkItem item, StaleDataException e) throws TeamRepositoryException {
		UUID itemId;
		UUID stateId;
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
		IAuditable auditable = (IAuditable) getService(IRepositoryItemService.class).fetchState((IAuditableHandle)itemHandle,
				new String[] {IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY});
		IContributor contributor = (IContributor) getService(IRepositoryItemService.class).fetchItem(auditable.getModifiedBy(), new String[] {IContributor.NAME_PROPERTY});
		String relativeTime = getRelativeTime(auditable.modified());
		throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_4", new Object[] {contributor.getName(), relativeTime})); //$NON-NLS-1$
	
	}

	private static UUID parseStateId(String message) { 
        return getResult(message, ItemIdType.stateId);
    }

    private static UUID parseItemId(String message) { 
        return getResult(message, ItemIdType.itemId);
    }

	/**
	 * Extracts the UUID that follows 'Current', then the given label and ': [UUID ', up to '], '.
	 * For a message holding 'Current itemId: [UUID <id1>], stateId: [UUID <id2>], ...', itemId
	 * gives <id1> and stateId gives <id2>. No match gives null.
	 */
	private static UUID getResult(String message, ItemIdType type) {
		Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s"); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher m = p.matcher(message);
        if (m.find()) { // the UUID that follows "Current" in the message
            String uuid = m.group(1);
            return UUID.valueOf(uuid);
        }
	    return null;
	}

	/**
	 * Counts whole minutes since the date, rounded down. 59 seconds gives the message for 0
	 * minutes, 90 seconds the one for 1 minute, and 150 seconds the counted form with 2.
	 */
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		long minElapsed = (current - modified) / (60*1000);
		if (minElapsed == 0) {
			return com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_1"); //$NON-NLS-1$
		} else if (minElapsed == 1) {
			return com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_2");  //$NON-NLS-1$
		} else {
			return com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_3", new Object[] {minElapsed});  //$NON-NLS-1$
		}
	}
	
	/**
	 * Fetches the current and snapshot versions of a test plan in full. The service then clones
	 * the current plan's execution work items for the snapshot, in the current plan's project
	 * area.
	 */
	@Override
	public void postFollowupSnapshot(FollowupSnapshotParams params) throws TeamRepositoryException {
		IVersionedTestPlanHandle head = (IVersionedTestPlanHandle) getItemHandle(IVersionedTestPlan.ITEM_TYPE, params.testPlanCurrentVersionableUUID, null);
		IVersionedTestPlanHandle snapshot = (IVersionedTestPlanHandle) getItemHandle(IVersionedTestPlan.ITEM_TYPE, params.testPlanSnapshotVersionableUUID, null);
		IVersionedTestPlan fetchedHead = (IVersionedTestPlan) getService(IRepositoryItemService.class).fetchItem(head, IRepositoryItemService.COMPLETE);
		IVersionedTestPlan fetchedSnapshot = (IVersionedTestPlan) getService(IRepositoryItemService.class).fetchItem(snapshot, IRepositoryItemService.COMPLETE);
		getExecutionWorkitemService().cloneEWIsForSnapshot(fetchedHead, fetchedSnapshot, fetchedHead.getProjectArea());
	}
	
	/**
	 * Applies one set of changes to many work items inside a single transaction, each through
	 * postWorkItemEx as an update. The changes are plan, phase, configuration, weight and, if
	 * given, owner.
	 */
	@Override
	public ExecutionWorkItemSummaryDTO[] postBulkChangeWorkItemSummaryDTO(final ParamsPostBulkChangeWorkItem params) throws TeamRepositoryException {
		final ParamsPostBulkChangeWorkItem args = params;
		IExecutionWorkItem[] results = runInTransaction(false, new ITransactionRunnable<IExecutionWorkItem[]>() {
			@Override
			public IExecutionWorkItem[] run() throws TeamRepositoryException {
				IExecutionWorkItem[] ewis = new IExecutionWorkItem[args.ids.length];
				for (int i = 0; i< args.ids.length; i++){
					ParametersPostExecWorkItem ParamsPost = new ParametersPostExecWorkItem();
					ParamsPost.id = args.ids[i];
					// ewiStateIds must be index-aligned with ids, because each update is checked
					// against its own state.
					ParamsPost.ewiStateId = args.ewiStateIds[i];
					ParamsPost.projectAreaItemId = args.projectAreaItemId;
					ParamsPost.testPlanItemId = args.testPlanItemId;
					ParamsPost.testPhase = args.testPhase;
					ParamsPost.testConfig = args.testConfig; 
					if (args.owner != null)
						ParamsPost.owner = args.owner; 
					ParamsPost.weight = args.weight;
					// isBulkUpdate keeps each item's default script, which postWorkItemEx would
					// otherwise clear.
					ParamsPost.isBulkUpdate = true;
					ewis[i] = postWorkItemEx(ParamsPost);
				}
				return ewis;
			}
		});
		
		return toSummaryDTO(results);

	}
	
	
	@Override
	public AdapterRequestDTO[] getRequestDTO(IAdapterRequestRestService.ParamsSearchRequest params) throws TeamRepositoryException {
		// Delegates the search, then adds each request's link-derived properties.
		AdapterRequestDTO[] dtos =  getService(IAdapterRequestRestService.class).getRequestDTO(params);
		return addPropsToRequests(dtos);
	}
	
	public AdapterRequestDTO[] addPropsToRequests(AdapterRequestDTO[] requestDTOs) throws TeamRepositoryException {
		for (int i = 0; i < requestDTOs.length; i++) {
			AdapterRequestDTO dto = requestDTOs[i];
			// Properties are appended to each DTO's existing list in place, and the same array is
			// returned.
			dto.getPropertiesMap().addAll(addLinkPropertiesToDTO(dto));
		}
		return requestDTOs;
	}
    
	/**
	 * The constant names are put into the stale-data regex with name(), so they must equal the
	 * labels in the exception message.
	 */
	private enum ItemIdType {
	    itemId,
	    stateId
	}
	
	//------------------------------------------------------- RestService Methods
	// ADAPTER PROPERTIES-------------------------------------------------------
	
	public List<com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO> addLinkPropertiesToDTO(AdapterRequestDTO dto) throws TeamRepositoryException {
		// Builds name/type/value properties describing what a request refers to: its work item
		// (ids, name, plan, phase, test case, configuration), its script, test suite, result with
		// its state, and result group. Names such as testCaseName, configuration and
		// resultResultStateId are the ones checkAdapterRequest filters on.
		List<com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO> dtos = new ArrayList<com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO>();
		
		// EWI
		if(dto.getEwiItemId() != null) {
			IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) getItemHandle(IExecutionWorkItem.ITEM_TYPE, dto.getEwiItemId(), null);
			if(ewiHandle != null) {
				IExecutionWorkItem ewi = (IExecutionWorkItem) (getService(IRepositoryItemService.class)).fetchItem(ewiHandle, null);
				dtos.add(	propertyToDTO("ewiItemId", "link", ewi.getItemId().getUuidValue())		);
				dtos.add(	propertyToDTO("ewiId", "string", String.valueOf(ewi.getId()))			);
				dtos.add(	propertyToDTO("ewiName", "string", ewi.getName())						);
				
				// TestPlan and TestPhase
				IVersionedTestPlanHandle testPlanHandle = ewi.getTestPlan();
				// The phase is looked up only when the work item has a plan, and only if the phase
				// still exists.
				if(ewi.getTestPlan() != null) {
					IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) (getService(IRepositoryItemService.class)).fetchItem(testPlanHandle, null);
					ITestPlan testPlan = (ITestPlan) (getService(IRepositoryItemService.class)).fetchItem(versionedTestPlan.getTestPlan(), new String[] {ITestPlan.NAME_PROPERTY});
					if(RestUtils.isParameterSet(testPlan.getName())) {
						dtos.add(	propertyToDTO("testPlan", "string", testPlan.getName())				);
					}
					
					ITestPhaseHandle phaseHandle = ewi.getPhase();
					if(phaseHandle != null && getService(IRepositoryItemService.class).itemExists(phaseHandle)) {
						ITestPhase testPhase = (ITestPhase) (getService(IRepositoryItemService.class)).fetchItem(phaseHandle, new String[] {ITestPhase.NAME_PROPERTY});
						if(RestUtils.isParameterSet(testPhase.getName())) {
							dtos.add(	propertyToDTO("testPhase", "string", testPhase.getName())		);
						}
					}
				}
				
				// TestCase
				IVersionedTestCaseHandle testCaseHandle = ewi.getTestCase();
				IVersionedTestCase versionedTestCase = (IVersionedTestCase) (getService(IRepositoryItemService.class)).fetchItem(testCaseHandle, null);
				ITestCase testCase = (ITestCase) (getService(IRepositoryItemService.class)).fetchItem(versionedTestCase.getTestCase(), new String[] {ITestCase.NAME_PROPERTY});
				if(RestUtils.isParameterSet(testCase.getName())) {
					dtos.add(	propertyToDTO("testCaseName", "string", testCase.getName())				);
				}
				
				
				// Configuration
				Collection<ILink> links = getExecutionWorkitemService().findLinks(
						ewi.getItemHandle(), 													// source
						LinkEndpoints.EWI_CONFIGURATION.getLinkType(), 						// link type
						ITestArtifactCommon.EndpointType.SOURCE 							// links where EWI is the source
				);
				// Only the first configuration link is reported. Its name is read by item type as
				// in the summary, with the UUID as fallback.
				if(links.size()>0) {
					ILink link = links.iterator().next();
					IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
					IItemType itemType = handle.getItemType();
					IItem item = null;
					String name;
					if (ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.equals(itemType)) {		
						item = this.getItemService().fetchItem(handle, new String[] {"name"});
						name = ((AssetConfiguration)item).getName();
					} else if (ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.equals(itemType)) {
						item = this.getItemService().fetchItem(handle, new String[] {"name"});
						name = ((LabResource)item).getName();
					} else if (ModeledItemTypes.FAMILY_ITEM_TYPE.equals(itemType)) {
						item = this.getItemService().fetchItem(handle, new String[] {"name"});
						name = ((Family)item).getName();
					} else if(handle instanceof AssetGroupHandle) {	
						item = this.getItemService().fetchItem(handle, new String[] {"name"});
						name = ((AssetGroup)item).getName();
					} else {
						name = handle.getItemId().getUuidValue();
						getLog().info("LM item type "+itemType.getNamespaceURI()+":"+itemType.getName()+" not recognized for Execution Work Item "+ewi.getName());
					}
					
					dtos.add(	propertyToDTO("configuration", "string", name)						);
					dtos.add(	propertyToDTO("configId", "string", handle.getItemId().getUuidValue())	);
				}
			}
		}
		
		
		// Script
		IVersionedExecutionScriptHandle scriptHandle = (IVersionedExecutionScriptHandle) getItemHandle(IVersionedExecutionScript.ITEM_TYPE, dto.getScriptItemId(), null);
		// Script properties include its type id and name from the registry. Snapshots add the
		// revision and snapshot name and get the postfix name.
		if(scriptHandle != null) {
			IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(scriptHandle, null);
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
			SimpleExtensionType scriptType = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
			dtos.add(	propertyToDTO("scriptItemId", "link", vScript.getItemId().getUuidValue())	);
			dtos.add(	propertyToDTO("scriptId", "string", String.valueOf(script.getId()))			);
			dtos.add(	propertyToDTO("scriptType", "string", scriptType.getId())					);
			dtos.add(	propertyToDTO("scriptTypeName", "string", scriptType.getName())				);
			
			if(vScript.isSnapshot()) {
				SnapshotInfo snapshotInfo = this.createSnapshotInfo(vScript);
				dtos.add(	propertyToDTO("scriptRevision", "string", String.valueOf(snapshotInfo.getRevision()))		);
				dtos.add(	propertyToDTO("scriptSnapshotName", "string", snapshotInfo.getName())						);
				dtos.add(	propertyToDTO("scriptName", "string", script.getName()+this.getSnapshotPostfixName(snapshotInfo))		);
			} else {
				dtos.add(	propertyToDTO("scriptName", "string", script.getName())				);
			}
		}

		// Test Suite
		if (dto.getTestSuiteItemId() != null)
		{
			ITestExecutionSuiteHandle suiteHandle = (ITestExecutionSuiteHandle) getItemHandle(ITestExecutionSuite.ITEM_TYPE, dto.getTestSuiteItemId(), null);
			if(suiteHandle!=null) {
				// The suite is reported by the item ID of its current versioned record, not by the
				// suite's own item ID.
				IVersionedExecutionRecord vSuite = getService(ITestExecutionSuiteService.class).findVersionedTestExecutionSuiteCurrentState(suiteHandle, true);
				dtos.add(	propertyToDTO("testSuiteItemId", "string", vSuite.getItemId().getUuidValue())		);
			}
		}
		
		// ExecutionResult
		if(dto.getResultItemId() != null) {
			IExecutionResultHandle resultHandle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, dto.getResultItemId(), null);
			if(resultHandle != null) {
				IExecutionResult result = (IExecutionResult) (getService(IRepositoryItemService.class)).fetchItem(resultHandle, null);
				dtos.add(	propertyToDTO("resultItemId", "link", result.getItemId().getUuidValue())	);
				dtos.add(	propertyToDTO("resultId", "string", String.valueOf(result.getId()))			);
				
				// The result's state is fetched to report both its id and its name.
				IExecutionResultState resultState = (IExecutionResultState) (getService(IRepositoryItemService.class)).fetchItem(result.getState(), null);
				dtos.add(	propertyToDTO("resultResultStateId", "string", String.valueOf(resultState.getId()))	);
				dtos.add(	propertyToDTO("resultResultStateName", "string", String.valueOf(resultState.getName()))	);
			}
		}
				
		// ExecutionResultGroup
		if(dto.getResultGroupItemId() != null) {
			IExecutionResultGroupHandle resultGroupHandle = (IExecutionResultGroupHandle) getItemHandle(IExecutionResultGroup.ITEM_TYPE, dto.getResultGroupItemId(), null);
			if(resultGroupHandle != null) {
				IExecutionResultGroup resultGroup = (IExecutionResultGroup) (getService(IRepositoryItemService.class)).fetchItem(resultGroupHandle, null);
				dtos.add(	propertyToDTO("resultGroupItemId", "link", resultGroup.getItemId().getUuidValue())	);
				dtos.add(	propertyToDTO("resultGroupId", "string", String.valueOf(resultGroup.getId()))		);
			}
		}
		
		return dtos;
	}
		
	public com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO propertyToDTO(final String propertyName, final String propertyType, final String propertyValue) throws TeamRepositoryException { 
		final com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
		
		dto.setPropertyName(propertyName);
		dto.setPropertyType(propertyType);
		dto.setPropertyValue(propertyValue);
		
		return dto;
	}// END: propertyToDTO

	public AdapterRequestDTO[] toRequestDTO(IAdapterRequest[] requests) throws TeamRepositoryException {
		AdapterRequestDTO[] dtos = getService(IAdapterRequestRestService.class).toDTO(requests);
		dtos = addPropsToRequests(dtos);
		return dtos;
	}
	
	/**
	 * Runs getReferencedDefects for each work item. ewiStateIds must be index-aligned with
	 * uuid_ewis. Returns an empty array when no IDs are given.
	 */
	public DefectsMapDTO[] getReferencedDefectsFromMultipleEWIs(
			ParamsFindDuplicateDefects params) throws TeamRepositoryException {
		List<DefectsMapDTO> maps = new ArrayList<DefectsMapDTO> ();
		
		if(RestUtils.isParameterSet(params.uuid_ewis))
		{
			for(int i=0;i<params.uuid_ewis.length;i++)
			{
				ParamsFindDuplicateDefects par = new ParamsFindDuplicateDefects();
				par.ewiStateId = params.ewiStateIds[i];
				par.uuid_ewi = params.uuid_ewis[i];
				par.projectAreaItemId = params.projectAreaItemId;
				maps.add(getReferencedDefects(par));
			}
		}
		return maps.toArray(new DefectsMapDTO[maps.size()]);
	}
	/**
	 * Collects defects related to a work item's test case and to the distinct scripts of its
	 * results, searched in the given project area. It splits them into test-case and test-script
	 * lists and keeps only work item handles.
	 */
	public DefectsMapDTO getReferencedDefects(ParamsFindDuplicateDefects params) throws TeamRepositoryException {
		if(!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$

		IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) this.getStateHandle(IExecutionWorkItem.ITEM_TYPE, params.uuid_ewi, params.ewiStateId);
		IExecutionWorkItem ewi = (IExecutionWorkItem) this.getItemService().fetchState(ewiHandle, IExecutionWorkItem.TESTCASE_AND_SCRIPT_PROFILE);
		IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		
		List<IExecutionResultHandle> eresults = ewi.getResults();
		List<IItemHandle> references = new ArrayList<IItemHandle>();
		
		for (final IExecutionResultHandle resultHandle : eresults)
		{
			final IExecutionResult er = (IExecutionResult)getItemService().fetchItem(resultHandle, IExecutionResult.SCRIPT_PROFILE);
			IVersionedExecutionScriptHandle scriptHandle = er.getVScript();
			// Each script handle is added once; findIn checks it against the handles gathered so
			// far.
			if (scriptHandle!=null){
				IVersionedExecutionScriptHandle script = null;
				if (references.size()>0) {
					IItemHandle[] _references = references.toArray(new IItemHandle[references.size()]);
					script = (IVersionedExecutionScriptHandle)findIn(_references,scriptHandle);
				}
				if (script==null)
					references.add(scriptHandle);
			}
		}
	
		// The test case goes last, after the scripts.
		references.add(ewi.getTestCase());
	
		IItemHandle[] itemHandles = references.toArray(new IItemHandle[references.size()]);

		Map<String, List<IItemHandle>> defects = getExecutionWorkitemService().searchRelatedDefects(projectArea, false, itemHandles);
		
		DefectsMapDTO defectMapDTO = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createDefectsMapDTO();
		
		List<IItemHandle> defectItemHandles = defects.get("testCase");
		if(defectItemHandles!=null){
			for (IItemHandle itemHandle :defectItemHandles) {
				if(itemHandle instanceof IWorkItemHandle){
					TestArtifactWorkItemDTO defectDTO = toWorkItemDTO((IWorkItemHandle)itemHandle);
					defectMapDTO.getDefectsByTestCase().add(defectDTO);
				}
			}
		}
		List<IItemHandle> defectItemHandlesScript = defects.get("testScript");
		if(defectItemHandlesScript!=null){
			for (IItemHandle itemHandle :defectItemHandlesScript) {
				if(itemHandle instanceof IWorkItemHandle){
					TestArtifactWorkItemDTO defectDTO = toWorkItemDTO((IWorkItemHandle)itemHandle);
					defectMapDTO.getDefectsByTestScript().add(defectDTO);
				}
			}
		}

		// The work item's item ID goes into the esiItemId field as it stands.
		defectMapDTO.setEsiItemId(ewi.getItemId().getUuidValue());
		defectMapDTO.setEwiId(ewi.getId());
		
		return defectMapDTO;
	}
	
	/**
	 * Summarises results with one batched lookup of their work items. ewis[i] is taken as the work
	 * item of executionResults[i], and the first result's project area scopes the lookup. Archived
	 * results are left out unless includeArchived is set.
	 */
	private ExecutionResultSummaryDTO[] toExecutionResultSummaryDTO(IItem[] executionResults, boolean resolveDefects,
			boolean includeArchived)
			throws TeamRepositoryException {
		List<ExecutionResultSummaryDTO> dtos = new ArrayList<ExecutionResultSummaryDTO>(executionResults.length);
		if(executionResults.length>0){
			IExecutionResult[] ERs = new IExecutionResult[executionResults.length];
			for(int i=0;i<executionResults.length;i++) {
				ERs[i] = (IExecutionResult)executionResults[i];
			}
			IProjectAreaHandle projectArea = ERs[0].getProjectArea();
			IExecutionWorkItem[] ewis = getService(IExecutionWorkItemService.class).findExecutionWorkitemsWithResultArray(ERs, true, projectArea);
			for (int i=0;i<executionResults.length;i++) {
				IExecutionResult result = (IExecutionResult) executionResults[i];
				if(!result.isArchived() || includeArchived) {
					ExecutionResultSummaryDTO dto = executionResultToSummaryDTO(result, resolveDefects, ewis[i]);
					dtos.add(dto);
				}
			}
		}
		return dtos.toArray(new ExecutionResultSummaryDTO[dtos.size()]);
	}// END: toExecutionResultSummaryDTO
	
	/**
	 * Summary of one result. Script and work item fields are filled best effort and left empty on
	 * any failure, while the state is always fetched and reported.
	 */
	private ExecutionResultSummaryDTO executionResultToSummaryDTO(
			IExecutionResult executionResult, boolean resolveDefects, IExecutionWorkItem ewi)
			throws TeamRepositoryException {
		ExecutionResultSummaryDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionResultSummaryDTO();
		dto.setEndTime(executionResult.getEndTime());
		dto.setStartTime(executionResult.getStartTime());
		dto.setItemId(executionResult.getItemId().getUuidValue());
		dto.setId(executionResult.getId());
		dto.setName(executionResult.getName());
		dto.setStateId(executionResult.getStateId().getUuidValue());

		if(executionResult.getTestCase() != null) {
			IVersionedTestCase versionedTestCase = (IVersionedTestCase) getItemService().fetchItem(executionResult.getTestCase(), null);
			ITestCase testcase = (ITestCase) getItemService().fetchItem(versionedTestCase.getTestCase(), null);
			dto.setTestCaseName(testcase.getName());
			dto.setTestCaseId(testcase.getId());
		}
		
		try {
			final IVersionedExecutionScript vScript = (IVersionedExecutionScript)getItemService().fetchItem(executionResult.getVScript(),null);
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
			dto.setScriptId(script.getId());
			dto.setScriptName(script.getName());
			dto.setScriptTypeName(script.getScriptType());
			SimpleExtensionType resolvedType = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
			dto.setScriptTypeId(resolvedType.getId());
			dto.setScriptVersionableItemId(vScript.getItemId().getUuidValue());
		} catch (Exception ignored) {
			// script fields are left unset on any failure
		}
		
		try {
			dto.setEwiName(ewi.getName());
			dto.setEwiItemId(ewi.getItemId().getUuidValue());
			dto.setEwiId(ewi.getId());
		} catch (Exception ignored) {
			// work item fields are left unset on any failure
		}
		
		if(executionResult.getBuildRecord() != null) {
			IBuildRecordHandle buildHandle = executionResult.getBuildRecord();
			IBuildRecord buildRecord = (IBuildRecord) (getService(IRepositoryItemService.class)).fetchItem(executionResult.getBuildRecord(), new String[] {
					IBuildRecord.ID_PROPERTY, IBuildRecord.NAME_PROPERTY });
			dto.setBuildItemId(buildHandle.getItemId().getUuidValue());
			dto.setBuildName(buildRecord.getName());
			dto.setBuildId(buildRecord.getId());
		}
		
		if (resolveDefects) {
			Collection<ILink> groupLinks = getExecutionWorkitemService().findLinks(executionResult, 
					LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(),
					ITestArtifactCommon.EndpointType.TARGET);
			for (ILink link : groupLinks) {
				TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
				dto.getDefects().add(wiDTO);
			}
		}

		IExecutionResultState state = (IExecutionResultState)getItemService().fetchItem(executionResult.getState(), IRepositoryItemService.COMPLETE);
		dto.setState(state.getId());
		dto.setStateName(state.getName());
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());
		dto.setPointsPassed(executionResult.getPointsPassed());

		return dto;
	}

	/**
	 * Reads the EXECUTION_SYSTEM_CONSTRAINTS option as JSON and returns its three flags:
	 * buildStatus, blockOnPlanitems and wiStatus. All three keys are always present and default to
	 * false, so callers can unbox get() directly. A flag is true only if its JSON value's text is
	 * 'true', ignoring case.
	 */
	public Map<String, Boolean> getExecutionPreferences(String projectArea) throws TeamRepositoryException {

		IOptionRestService optSerive = getService(IOptionRestService.class);
		IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
		optParams.category = "EXECUTION_SYSTEM_CONSTRAINTS";
		// An empty project area ID leaves projectAreaItemId unset on the option query.
		if (RestUtils.isParameterSet(projectArea)) {
			optParams.projectAreaItemId = UUID.valueOf(projectArea);
		}

		Map<String, Boolean> preferences = new HashMap<String, Boolean>();
		Boolean buildStatus = Boolean.FALSE;
		Boolean blockOnPlanitems = Boolean.FALSE;
		Boolean blockOnDefects = Boolean.FALSE;

		preferences.put("buildStatus", buildStatus);
		preferences.put("blockOnPlanitems", blockOnPlanitems);
		preferences.put("wiStatus", blockOnDefects);

		IOption opt = optSerive.getProjectOption(optParams);

		if (opt != null) {
			final String jsonPrefValue = opt.getValue();
			if (jsonPrefValue != null && jsonPrefValue.length() > 0) {

				JSONObject prefJSONArray = toJSONObject(jsonPrefValue);
				buildStatus = prefJSONArray.get("buildStatus") == null ? Boolean.FALSE
						: Boolean.valueOf(prefJSONArray.get("buildStatus").toString());
				blockOnPlanitems = prefJSONArray.get("blockOnPlanitems") == null ? Boolean.FALSE
						: Boolean.valueOf(prefJSONArray.get("blockOnPlanitems").toString());
				blockOnDefects = prefJSONArray.get("wiStatus") == null ? Boolean.FALSE
						: Boolean.valueOf(prefJSONArray.get("wiStatus").toString());
				preferences.put("buildStatus", buildStatus);
				preferences.put("blockOnPlanitems", blockOnPlanitems);
				preferences.put("wiStatus", blockOnDefects);
			}
		}

		return preferences;
	}

	/**
	 * Searches for execution work items (EWI). If resultStateId is set to
	 * "com.ibm.rqm.execution.common.state.notrun" then the method will return
	 * those EWIs whose ewi.result.resultStateId is NOT set.
	 */
	public SearchResultDTO getSearchEWIExeConsole(ParamsSearchEWIExeConsole params) throws TeamRepositoryException {
		// validate required parameters
		if (!RestUtils.isParameterSet(params.projectArea))
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_ProjectAreaNotProvided"));

		// get the project area handle
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);

		// Filters are normalised as in the other searches. resultStateIdsList stays empty when
		// none are given, which checkAdapterReqDTOByProps treats as no state filter.
		String testCaseName = RestUtils.isParameterSet(params.testCaseName) ? params.testCaseName : null;
		String configuration = RestUtils.isParameterSet(params.configuration) ? params.configuration : null;
		String scriptName = RestUtils.isParameterSet(params.scriptName) ? params.scriptName : null;
		boolean isLocalComputer = params.isLocalComputer;
		String hostname = RestUtils.isParameterSet(params.hostname) ? params.hostname : null;
		String[] statusIds = RestUtils.removeEmptyElements(params.statusIds);
		String[] resultStateIds = RestUtils.removeEmptyElements(params.resultStateIds);
		List<String> resultStateIdsList = new ArrayList<String>();
		if (resultStateIds != null) {
			resultStateIdsList = Arrays.asList(resultStateIds);
		}
		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;

		if (modifiedFrom != null && modifiedTo != null) {
			if (modifiedTo.compareTo(modifiedFrom) < 0) {
				throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
						.getClientString("Execution_RestService_Common_8"));
			}
		}

		ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
		if (RestUtils.isParameterSet(params.policy))
			policy = ITestArtifactCommon.SearchLimitPolicy.valueOf(params.policy.toUpperCase(Locale.ENGLISH));

		// find available adapter requests and create dtos
		IAdapterRequestService adapterSvc = getService(IAdapterRequestService.class);
		// Candidates are the adapter requests in the given states and modified range. The work
		// item filters are applied afterwards, to their link-derived properties.
		IAdapterRequest[] adapterReqs = adapterSvc.findRequestByStateIdsAndModifiedRange(statusIds, modifiedFrom,
				modifiedTo, paHandle);

		IAdapterRequestRestService adapterRestSvc = getService(
				IAdapterRequestRestService.class);

		AdapterRequestDTO[] adapterReqDTOs = addPropsToRequests(adapterRestSvc.toDTO(adapterReqs));
		// Without any filter and with archived items allowed, every request is kept. Otherwise
		// each one is checked, and excluding archived items costs one work item fetch per request.
		List<AdapterRequestDTO> checkedAdapterReqDTOs = new ArrayList<AdapterRequestDTO>();
		// check each adapter request against the filter parameters
		if ((testCaseName != null) || (configuration != null) || (scriptName != null) || isLocalComputer
				|| (hostname != null) || (resultStateIds != null) || (!params.includeArchived)) {
			for (AdapterRequestDTO adapterReqDTO : adapterReqDTOs) {
				if (!params.includeArchived && isIncludeArchivedEWI(adapterReqDTO))
					continue;

				if (checkAdapterRequest(adapterReqDTO, testCaseName, configuration, scriptName, isLocalComputer,
						hostname, resultStateIdsList))
					checkedAdapterReqDTOs.add(adapterReqDTO);
			}
		} else {
			checkedAdapterReqDTOs = Arrays.asList(adapterReqDTOs);
		}
		ISearchResult searchResult = (ISearchResult) ISearchResult.HELPER_TYPE.createHelper();
		searchResult.setSize(checkedAdapterReqDTOs.size());
		searchResult.setTotalSize(checkedAdapterReqDTOs.size());

		// searchLimit is -1 only under IGNORE, where it is never compared.
		int searchLimit = -1;
		if (policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE) {
			IPreferenceService prefService = getService(IPreferenceService.class);

			IPreferenceEntry pref = prefService.findPreferenceEntry(paHandle,
					"com.ibm.rqm.artifact.preferences.ExecutionWorkItem.searchResultLimit");

			// The limit is the project area's preference parsed as an integer, or the service
			// default.
			searchLimit = pref != null ? Integer.parseInt(pref.getValue()) : IExecutionWorkItemService.PREF_SEARCH_RESULT_LIMIT_DEFAULT;

		}

		// Compare the results to the search limit
		if ((policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE) && checkedAdapterReqDTOs.size() > searchLimit) {
			searchResult.setSize(searchLimit);
			searchResult.setTotalSize(checkedAdapterReqDTOs.size());

			// Example with limit 50 and 120 matches: ENFORCE returns no results, with status
			// max-exceeded, size 50 and total 120. TRUNCATE returns the first 50 with a truncation
			// message.
			switch (policy) {
			case ENFORCE:
				searchResult.setStatus(ITestArtifactCommon.ARTIFACT_SEARCH_STATUS_MAX_EXCEEDED);
				searchResult.setMessage(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
						"Execution_SearchLimitExceeded",
						new Object[] { Integer.valueOf(checkedAdapterReqDTOs.size()), Integer.valueOf(searchLimit) }));

				return toSearchResultDTO(searchResult);
			case TRUNCATE:
				// return truncated list
				checkedAdapterReqDTOs = checkedAdapterReqDTOs.subList(0, searchLimit);
				searchResult.setMessage(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
						"Execution_SearchTruncated", new Object[] { Integer.valueOf(searchLimit) }));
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
	 * Checks if the adapter request satisfies the other query parameters.
	 *
	 * @param dto
	 *            the adapter request
	 * @param testCaseName
	 *            the name of the test case
	 * @param configuration
	 *            the name of the configuration
	 * @param isLocalComputer
	 *            true, if the EWI must be running on localhost; false if the
	 *            hostname has to be taken into account
	 * @param hostname
	 *            the name of the host on which the EWI is running
	 * @param resultStateIds
	 *            the states of the result
	 * @return true, if and only if all the parameters are matching
	 */
	private boolean checkAdapterRequest(AdapterRequestDTO dto, String testCaseName, String configuration,
			String scriptName, boolean isLocalComputer, String hostname, List<String> resultStateIds) {
		Map<String, String> propKeyAndMatchMap = new HashMap<String, String>();
		if (testCaseName != null)
			propKeyAndMatchMap.put("testCaseName", testCaseName);

		if (configuration != null)
			propKeyAndMatchMap.put("configuration", configuration);

		if (scriptName != null)
			propKeyAndMatchMap.put("scriptName", scriptName);

		// The machine filter applies only when the request does not have to run on the local
		// computer.
		if (!isLocalComputer && hostname != null)
			propKeyAndMatchMap.put("machine", hostname);

		return checkAdapterReqDTOByProps(dto, propKeyAndMatchMap, isLocalComputer, resultStateIds);
	}

	/**
	 * Checks the adapter request.
	 *
	 * @param dto
	 *            the the adapter request
	 * @param propMatchMap
	 *            a map with names of properties and values that have to be
	 *            matched. If a property value is matched depends on the
	 *            property name. The default behavior is to check if the
	 *            property value contains the given value.
	 * @param isLocalComputer
	 *            true if the EWI has to run on the localhost; then the hostname
	 *            has to be ignored
	 * @return true if and only if all the parameters matches
	 */
	private boolean checkAdapterReqDTOByProps(AdapterRequestDTO dto, Map<String, String> propMatchMap,
			boolean isLocalComputer, List<String> resultStateIds) {
		// no properties, no hostname, then everything matches
		if (propMatchMap.isEmpty() && (!isLocalComputer) && resultStateIds.isEmpty())
			return true;

		// All property filters must match, and the first failing one ends the check.
		boolean result = true;
		List<com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO> propsDTOList = dto.getPropertiesMap();

		// build a Map for easier search
		Map<String, String> propsKeyAndValueMap = new HashMap<String, String>(propsDTOList.size());
		for (com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO propDTO : propsDTOList)
			propsKeyAndValueMap.put(propDTO.getPropertyName(), propDTO.getPropertyValue());

		/*
		 * Check if the property with machine name is set then execution work
		 * item has to run on an agent. Otherwise, it can run on localhost.
		 */
		Set<String> allPropNames = propsKeyAndValueMap.keySet();

		// 'localhost' is compared ignoring case, so 'LOCALHOST' passes, while any other machine
		// name excludes the request from a local search.
		if (isLocalComputer && allPropNames.contains("machine")) {
			if (!"localhost".equalsIgnoreCase(propsKeyAndValueMap.get("machine")))
				return false;
		}

		// check resultStateIds
		if (resultStateIds != null && !resultStateIds.isEmpty()) {
			String resultStateId = propsKeyAndValueMap.get("resultResultStateId");
			// When the not-run ID is among the wanted states, only requests without a result state
			// match and the other IDs are ignored. Otherwise the request's result state must be
			// one of the IDs.
			if (resultStateIds.contains("com.ibm.rqm.execution.common.state.notrun")) {
				// return those EWIs whose
				// ewi.result.resultStateId is NOT set
				if (resultStateId != null)
					return false;
			} else if (resultStateId == null || (!resultStateIds.contains(resultStateId)))
				return false;

		}

		// check other properties
		for (Iterator<Map.Entry<String, String>> entry = propMatchMap.entrySet().iterator(); entry.hasNext();) {
			String key = entry.next().getKey();
			final String comparedValue = propMatchMap.get(key);
			String value = propsKeyAndValueMap.get(key);

			// Special handle for configuration
			// if it is set as unassigned, a missing value also matches.
			if ("configuration".equals(key) && RestUtils.isUnassignedValue(comparedValue, false)) {
				// A present configuration value still has to contain the filter text, compared
				// case-insensitively.
				if (value == null || (value.toLowerCase().indexOf(comparedValue.toLowerCase()) != -1))
					continue;
				result = false;
				break;
			}

			// Matching is a case-insensitive substring test, so filter 'log' matches 'Login Test'.
			if (value == null || (value.toLowerCase().indexOf(comparedValue.toLowerCase()) == -1)) {
				result = false;
				break;
			}
		}

		return result;
	}

	/**
	 * True only when the request's work item resolves and is archived. Otherwise it counts as not
	 * archived.
	 */
	private boolean isIncludeArchivedEWI(AdapterRequestDTO dto) throws TeamRepositoryException {
		IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) getItemHandle(
				IExecutionWorkItem.ITEM_TYPE, dto.getEwiItemId(), null);

		if (ewiHandle != null) {
			IExecutionWorkItem ewi = (IExecutionWorkItem) (getService(IRepositoryItemService.class))
					.fetchItem(ewiHandle, null);

			return ewi.isArchived();
		}
		return false;
	}

	/**
	 * Each attachment is fetched to copy its name, description, custom field, id and item ID. The
	 * size is set only when it has content.
	 */
	private List<UIItemDTO> toAttachmentDTOs(List<IAttachmentHandle> attachments) throws TeamRepositoryException {
		List<UIItemDTO> uIItems = new ArrayList<UIItemDTO>();

		for (Iterator iterator = attachments.iterator(); iterator.hasNext();) {
			IAttachmentHandle attachmentHandle = (IAttachmentHandle) iterator.next();

			IAttachment att = (IAttachment) (getService(IRepositoryItemService.class))
					.fetchItem(attachmentHandle, null);
			UIItemDTO _dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createUIItemDTO();
			_dto.setName(att.getName());
			_dto.setDescription(att.getDescription());
			_dto.setCustomField(att.getCustomField());
			_dto.setId(new Integer(att.getId()).toString());

			if (att.getContent() != null) {
				_dto.setSize(att.getContent().getRawLength());
			}

			_dto.setItemId(att.getItemId().getUuidValue());

			uIItems.add(_dto);

		}
		return uIItems;
	}

	/**
	 * Only PropertyEntryImpl entries are converted; other implementations are skipped.
	 */
	private List<ExecutionPropertyDTO> toPropertyDTO(List<IPropertyEntry> properties) {
		List<ExecutionPropertyDTO> propertyItems = new ArrayList<ExecutionPropertyDTO>();
		Iterator<IPropertyEntry> iterator = properties.iterator();
		while (iterator.hasNext()) {
			IPropertyEntry mapValue = iterator.next();
			if (mapValue instanceof PropertyEntryImpl) {
				PropertyEntryImpl entry = (PropertyEntryImpl) mapValue;
				String propertyName = entry.getKey();
				String propertyType = entry.getPropertyType();
				String propertyValue = entry.getValue();

				ExecutionPropertyDTO _dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE
						.createExecutionPropertyDTO();
				_dto.setPropertyName(propertyName);
				_dto.setPropertyType(propertyType);
				_dto.setPropertyValue(propertyValue);

				propertyItems.add(_dto);
			}

		}
		return propertyItems;
	}

	/**
	 * This method checks if the keyword is using the Main datapool with its
	 * default script
	 *
	 * @param kwdElement
	 *            is the Keyword
	 * @param datapoolH
	 *            is the datapool to check
	 * @return boolean true if the datapool is used in the keyword script.
	 * @throws TeamRepositoryException
	 */
	private boolean isMainDatapoolUsedInKeyword(IExecutionElement kwdElement, IDatapoolHandle datapoolH)
			throws TeamRepositoryException {
		ILinkServiceLibrary linkSvc = (getService(ILinkService.class))
				.getServiceLibrary(ILinkServiceLibrary.class);
		String keyId = null;
		String keyExternalId = null;
		List<IPropertyEntry> properties = kwdElement.getProperties();
		IKeyword keyword = null;
		IExecutionScript keywordScript = null;
		boolean dataPoolused = false;
		int size = 0;

		// Find the keyword properties from the keyword element.
		for (IPropertyEntry propertyEntry : properties) {
			if (propertyEntry.getKey().equals("keywordId")) {
				keyId = propertyEntry.getValue();
			} else if (propertyEntry.getKey().equals("keywordExternalId")) {
				keyExternalId = propertyEntry.getValue();
			}

		}

		// Find the keyword, if not found throw an exception.
		if (keyId != null) {
			keyword = getService(IKeywordService.class).findKeywordWithId(
					new Integer(keyId), true, kwdElement.getProjectArea());
		} else if (keyExternalId != null) {
			keyword = getService(IKeywordService.class).findKeywordWithExternalId(
					keyExternalId, true, kwdElement.getProjectArea());
		}

		// A keyword reference that resolves to nothing stops step generation with an error.
		if (keyword == null)
			throw new TeamRepositoryException(
					"Keyword with id:" + (keyId != null ? keyId : keyExternalId) + " not found");

		// Get the scripts for this keyword.
		IVersionedExecutionScriptHandle vScriptH = keyword.getVDefaultScript();
		keywordScript = getService(IExecutionScriptService.class)
				.getExecutionScriptByHandle(vScriptH);

		IReference reference = linkSvc.referenceFactory().createReferenceToItem(keywordScript);
		ILinkCollection links = linkSvc
				.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", reference)
				.getAllLinksFromHereOn();

		// The datapool counts as used only when the keyword's default script's first datapool link
		// is the main datapool, the script is manual, and at least one of its elements has its own
		// datapool link.
		if (links.size() > 0) {
			ILink link = links.iterator().next();
			IDatapoolHandle keyDatapoolH = ((IDatapoolHandle) (link.getTargetRef()).resolve());
			if (keyDatapoolH.sameItemId(datapoolH) && keywordScript instanceof IManualExecutionScript) {
				IManualExecutionScript manualScript = (IManualExecutionScript) keywordScript;
				List<IExecutionElement> elements = manualScript.getElements();
				for (IExecutionElement element : elements) {

					IItemHandle itemHandle = IExecutionElement.ITEM_TYPE.createItemHandle(element.getItemId(), null);
					IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
					size = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionElement", sourceRef)
							.getResultSize();
					if (size > 0) {
						dataPoolused = true;
						break;
					}
				}
			}

		}

		return dataPoolused;

	}
}
