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
    
    @Override
    public IPagedSearchService getPagedSearchService() {
        return getExecutionWorkitemService();
    }

    @Override
    public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {

        // A process area is required. Every other filter is optional, and an unset one is passed
        // on as null.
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
        if( vTestPlanItemIds != null && vTestPlanItemIds.length > 0 ) {
            ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
            // Removing from the list while the for-each loop walks it is only allowed because the
            // loop breaks straight after. Without the break, the next step would throw
            // ConcurrentModificationException. Only the first "unassigned" entry is dropped; the
            // flag for unassigned test plans comes from params.includeUnassignedTestPlan, not from
            // this loop.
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
        if( vScriptItemIds != null && vScriptItemIds.length > 0 ) {
            ArrayList<String> scriptItemIdList = new ArrayList<String>(Arrays.asList(vScriptItemIds));
            // Same pattern as the test plan IDs: remove once, then break to avoid a
            // ConcurrentModificationException. Here the "unassigned" entry is not lost: it becomes
            // includeNoneScriptUUID, so the filter can also match records with no default script.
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
        // -1 means "no weight filter". A set but non-numeric value throws NumberFormatException
        // instead of a TeamRepositoryException. Surrounding blanks are trimmed first, so " 5 "
        // parses as 5.
        int weightValue = (RestUtils.isParameterSet(params.weightValue)) ? Integer.parseInt(params.weightValue.trim()) : -1;
        
        // Validate modified date filter
        Long modifiedFrom = params.modifiedFrom;
        Long modifiedTo = params.modifiedTo;
        
        // The range is only checked when both ends are given. A single bound is passed on as an
        // open-ended range. Equal bounds are accepted, since only to < from is rejected.
        if(modifiedFrom != null && modifiedTo != null) {

            if(modifiedTo.compareTo(modifiedFrom) < 0) {
                throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
            }
        }           
        
        return getExecutionWorkitemService().getExecutionWorkitemFilterPredicate(paHandle, params.myItemsOnly, params.includeArchived, 
                    params.id, name, testCaseName, vTestCaseUUIDs,
                    configuration, originators, owners, stateIds,
                    weightComparator, weightValue, testPlanName, vTestPlanUUIDs, params.includeUnassignedTestPlan, testPhaseName,  
                    defaultScriptName, params.isForNoneScript, vScriptUUIDs, includeNoneScriptUUID,
                    params.isBlocking, params.communityRisk, params.calculatedRisk, 
                    modifiedFrom, modifiedTo);
    }

    @Override
    public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper paramWrapper) throws TeamRepositoryException {
        // Each handle in results must be a full IExecutionWorkItem. Copying into an
        // IExecutionWorkItem[] fails with ArrayStoreException for any other element type.
        return Arrays.asList(toSummaryDTO(results.toArray(new IExecutionWorkItem[results.size()])));
    }

    /**
     * The parameters are tried in a fixed order, and the first match returns: test case, then
     * result, then owner alone, then numeric id, then item ID, then external ID. Only when none is
     * set are all records in the project area returned. Later parameters are ignored once an
     * earlier one matches.
     */
    @Override
    public IExecutionWorkItem[] getWorkItem ( final ParametersGetExecWorkItem params) throws TeamRepositoryException{            
        
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided"));
        }
        
        IProjectAreaHandle projectArea = (IProjectAreaHandle)getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        
        IContributorHandle owner = null;
        IExecutionWorkItem[] execWi = new IExecutionWorkItem[0];
        
        if( params.owner != null ) {
            owner = ((IContributorService)getService(IContributorService.class)).fetchContributorByUserId(params.owner);
        }
        
        if (params.testCaseItemId != null){ 
            IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle)getItemHandle(IVersionedTestCase.ITEM_TYPE,params.testCaseItemId, null);
            
            // A revision of 0 means "not given". The owner filter applies only in the no-revision
            // branch.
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
                // When a state ID is supplied, the record found by result is re-fetched in that
                // exact state, so the caller gets that historical state and not the current one.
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
                return new IExecutionWorkItem[]{};
            }
        }
        
        // Owner alone lists all of that owner's records. With an id as well, the id lookup below
        // runs instead and the owner is only used to filter its single result.
        if (owner != null && params.id == null){
            return getExecutionWorkitemService().findAllExecutionWorkItemsByOwner(owner, params.includeArchived, projectArea);
        } 
        
        if (params.id != null) {
            final IExecutionWorkItem executionWorkItem = getExecutionWorkitemService().findExecutionWorkitemWithId(
                    Integer.parseInt(params.id), params.includeArchived, projectArea);
            if (executionWorkItem == null) {
                return execWi;
            }
            else if( RestUtils.isParameterSet(params.ewiStateId) ) {
                // A supplied state ID must match the current state. Otherwise the record is
                // treated as stale rather than returned.
                if (!executionWorkItem.getStateId().getUuidValue().equals(params.ewiStateId)) {
                    processStaleDataException(executionWorkItem, null);
                }
            }
            
            if (owner != null) {
                final IRepositoryItemService repositoryItemService = (IRepositoryItemService) getService(IRepositoryItemService.class);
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
            @SuppressWarnings("unchecked")
            final IExecutionWorkItemHandle executionWorkItem = (IExecutionWorkItemHandle) getItemHandle(
                    IExecutionWorkItem.ITEM_TYPE, params.itemId,
                    params.ewiStateId);
            if (executionWorkItem == null) {
                return new IExecutionWorkItem[0];
            }
            
            IExecutionWorkItem ewi = null;
            // With a state ID, that exact state is fetched; without one, the current item is
            // fetched.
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
            final IExecutionWorkItem executionWorkItem = getExecutionWorkitemService().findExecutionWorkitemWithExternalId(
                    params.externalId, params.includeArchived, projectArea);
            if (executionWorkItem == null) {
                return  new IExecutionWorkItem[0];
            }
            else if( RestUtils.isParameterSet(params.ewiStateId) ) {
                // Same stale-state check as for the numeric id lookup.
                if (!executionWorkItem.getStateId().getUuidValue().equals(params.ewiStateId)) {
                    processStaleDataException(executionWorkItem, null);
                }                   
            }

            execWi = new IExecutionWorkItem[] { executionWorkItem };
            
            return execWi;
        }
        
        return getExecutionWorkitemService().findAllExecutionWorkItems(params.includeArchived, projectArea);
    }

    @Override
    public ExecutionWorkItemDTO[] postManageBlockingDefects(ParametersPostManageBlockingDefects params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.itemIds)){
            throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemIdNotProvided_1"));
        }
        
        // One slot per requested item, kept in request order. A slot is null when its item was not
        // found.
        ExecutionWorkItemDTO[] executionWorkItemDTOs = new ExecutionWorkItemDTO[params.itemIds.length];
        int count = 0;
        for (String itemId : params.itemIds){
            executionWorkItemDTOs[count] = manageBlockingDefects(itemId, params.projectAreaItemId, params.addDefectIds, params.removeDefectIds);
            count++;
        }
        
        return executionWorkItemDTOs;
    }
    
    private ExecutionWorkItemDTO manageBlockingDefects(final String itemId, final String projectAreaItemId, final Integer[] addDefectIds, final Integer[] removeDefectIds) throws TeamRepositoryException {
        final ParametersGetExecWorkItem paramsGetEWI = new ParametersGetExecWorkItem();
        paramsGetEWI.projectAreaItemId = projectAreaItemId;
        paramsGetEWI.itemId = itemId;
        
        // Only the project area and item ID are set, so getWorkItem takes the item ID branch and
        // fetches the current state of the record.
        IExecutionWorkItem[] workItems = getWorkItem(paramsGetEWI);
        if (workItems != null && workItems.length > 0){ 
            IExecutionWorkItem workItem = workItems[0];            
            
            // Links are added before removals. An ID present in both lists therefore ends up
            // unlinked.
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
            
            return executionWorkItemToDTO(workItem, null);
        }
        
        // A missing record gives null, not an exception, so one bad ID does not stop the rest of
        // the batch.
        return null;
    }
    
    @Override
    public ExecutionWorkItemDTO postWorkItemDTO(ParametersPostExecWorkItem params) throws TeamRepositoryException {

        // These flags are forced here and override whatever the caller set. Work items are
        // resolved into the DTO; results are not.
        params.resolveWorkItems = true;
        params.resolveResults = false;
                
        return executionWorkItemToDTO(postWorkItem(params),params);
    }
    
    public ExecutionWorkItemDTO[] postBulkTestcaseExecutionRecordDTO(ParametersPostBulkTestcaseExecutionRecord params) throws TeamRepositoryException {
		
    	List<ExecutionWorkItemDTO> ewis = new ArrayList<ExecutionWorkItemDTO>();
    	// reusable ParametersPostExecWorkItem object
    	ParametersPostExecWorkItem paramsOne = new ParametersPostExecWorkItem();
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
		

		// The input arrays are parallel and indexed by row: names.length sets the row count, and
		// every other array must be at least that long. An empty string in a row means "not given"
		// and becomes null. For example, ids[2] = "" creates or resolves row 2 without an id.
		for ( int i= 0; i < params.names.length; i++){
			paramsOne.name = (params.names[i].length() == 0) ? null : params.names[i];
	    	paramsOne.testCase = (params.testCases[i].length() == 0) ? null : params.testCases[i];
	    	paramsOne.testConfig = (params.testConfigs[i].length() == 0) ? null : params.testConfigs[i];
	    	paramsOne.newExecutionWorkItem = params.newExecutionWorkItems[i];
	    	paramsOne.id = (params.ids[i].length() == 0) ? null : params.ids[i];
	    	paramsOne.ewiStateId = (params.ewiStateIds[i].length() == 0) ? null : params.ewiStateIds[i];
	    	paramsOne.testPlanItemId = (params.testPlanItemIds[i].length() == 0) ? null : params.testPlanItemIds[i];
	    	paramsOne.testPhase = (params.testPhases[i].length() == 0) ? null : params.testPhases[i];

			// Rows are posted one at a time, in order. A failure part way through throws, and rows
			// already posted stay posted.
			ExecutionWorkItemDTO ewi = executionWorkItemToDTO(postWorkItem(paramsOne),paramsOne);
	        ewis.add(ewi);
		}

        return ewis.toArray(new ExecutionWorkItemDTO[ewis.size()]);
    }
    
    /**
     * Unlike postWorkItemDTO, the caller's resolve flags are left as they are here.
     */
    public ExecutionWorkItemSummaryDTO postWorkItemMinimalSummaryDTO(ParametersPostExecWorkItem params) throws TeamRepositoryException {
        return executionWorkItemToMinimalSummaryDTO(postWorkItem(params));
    }
}
