package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;

public class ExecutionResultGroupRestService 
extends ExecutionArtifactRestCommon
    implements IExecutionResultGroupRestService
{


    public IExecutionResultGroupService getExecutionResultGroupService() {
		return (IExecutionResultGroupService) getService(IExecutionResultGroupService.class);
	}

    @Override
	public IPagedSearchService getPagedSearchService() {
        return getExecutionResultGroupService();
    }
    
    @Override
	public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, final IPagedSearchRestService.PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {

        // Searches are always scoped to a project area, so a request without one is refused before
        // any predicate is built.
        if (!RestUtils.isParameterSet(pagingParams.processArea)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemRestService_3")); //$NON-NLS-1$
        }
        
        IProjectAreaHandle paHandle = createProjectAreaHandle(pagingParams.processArea);

        IProcessAreaHandle[] teamAreas = getTeamAreasProcessHandles(pagingParams.teamAreas, pagingParams.processArea);
        
        String name = RestUtils.isParameterSet(pagingParams.name) ? pagingParams.name : null;

        String locked = RestUtils.isParameterSet(pagingParams.locked) ? pagingParams.locked : null;

        UUID[] owners = parseContributorsUUID(pagingParams.ownerUUIDs);
        
        UUID[] originators = parseContributorsUUID(pagingParams.originatorUUIDs);
        
        String[] categories = RestUtils.removeEmptyElements(pagingParams.categories);

        String[] stateIds = RestUtils.removeEmptyElements(pagingParams.stateIds);
        String[] documentStateIds = RestUtils.removeEmptyElements(pagingParams.documentStateIds);
        
        String[] types = RestUtils.removeEmptyElements(pagingParams.types);
        int typeEnumSize = ExecutionType.values().length;
        List<ExecutionType> exeTypes = new ArrayList<ExecutionType>(typeEnumSize);
        // Asking for every execution type is treated the same as asking for none, so the filter is
        // skipped. Only the count is compared: with, say, 3 enum constants, a request listing 3
        // names (even repeated ones) also selects all types.
        if (types != null && types.length != typeEnumSize){
			for (int i = 0; i < types.length; i++) {
				// Names are upper-cased with the English locale so they match the enum constants
				// under any default locale. An unknown name makes valueOf throw
				// IllegalArgumentException, which is not a TeamRepositoryException.
				ExecutionType consoleType = ExecutionType.valueOf(types[i].toUpperCase(Locale.ENGLISH));
				exeTypes.add(consoleType);
			}
        }
        else{
        	// Arrays.asList gives a fixed-size list, so nothing may be added to exeTypes after
        	// this branch.
        	exeTypes = Arrays.asList(ExecutionType.values());
        }
			
		Long startFrom = pagingParams.startFrom;
		Long startTo = pagingParams.startTo;
		// A start range whose end comes before its start is rejected. If either bound is missing,
		// the range is open on that side.
		if (startFrom != null && startTo != null && (startTo.compareTo(startFrom) < 0)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8"));
		}

        String[] channelIds = RestUtils.removeEmptyElements(pagingParams.channelIds);

        Boolean isCompleted = pagingParams.isCompleted;
		Long completedFrom = pagingParams.completedFrom;
		Long completedTo = pagingParams.completedTo;
		Long modifiedFrom = pagingParams.modifiedFrom;
		Long modifiedTo = pagingParams.modifiedTo;
		String modifiedBy = pagingParams.modifiedBy;
        // The completed-date range is only checked when completion filtering is on. A reversed
        // range is allowed when isCompleted is null or false.
        if (Boolean.TRUE.equals(isCompleted) && completedFrom != null && completedTo != null && (completedTo.compareTo(completedFrom) < 0)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8"));
        }
        
        String testSuiteName = RestUtils.isParameterSet(pagingParams.testSuiteName) ? pagingParams.testSuiteName : null;
        
        UUID[] vTestSuiteUUIDs = null;
        if (pagingParams.vTestSuiteUUIDs != null) {
        	ArrayList<UUID> testSuiteIdList = new ArrayList<UUID>(pagingParams.vTestSuiteUUIDs.length);
        	for (String vSuiteItemId : pagingParams.vTestSuiteUUIDs) {
        		// Blank or null suite ids are skipped, so a list with only blanks gives an empty
        		// array rather than null.
        		if (vSuiteItemId != null && vSuiteItemId.trim().length() > 0) {
        			UUID vTestSuiteUUID = UUID.valueOf(vSuiteItemId.trim());
        			testSuiteIdList.add(vTestSuiteUUID);
        		}
        	}
        	vTestSuiteUUIDs = testSuiteIdList.toArray(new UUID[testSuiteIdList.size()]);
        }
        
        String testPlanName = RestUtils.isParameterSet(pagingParams.testPlanName) ? pagingParams.testPlanName : null;

        String buildRecordName = RestUtils.isParameterSet(pagingParams.buildRecordName) ? pagingParams.buildRecordName : null;

        boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName, false);
        String[] vTestPlanItemIds = RestUtils.removeEmptyElements(pagingParams.vTestPlanItemIds);
        UUID[] vTestPlanUUIDs = null;
        if (vTestPlanItemIds != null && vTestPlanItemIds.length > 0) {
        	ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
        	for (String testPlanItemId : testPlanItemIdsList) {
        		if (RestUtils.isUnassignedValue(testPlanItemId, true)) {
        			includeUnassignedTestPlan = true;
        			// Removing from the list being iterated is only tolerated because the loop
        			// breaks straight away; dropping the break would make the next iteration throw
        			// ConcurrentModificationException. Only the first "unassigned" entry is
        			// removed, so a second one would be passed on to parseUUID.
        			testPlanItemIdsList.remove(testPlanItemId);
        			break;
        		}
        	}
        	vTestPlanUUIDs = RestUtils.parseUUID(testPlanItemIdsList.toArray(new String[testPlanItemIdsList.size()]));
        }

        String weightComparator = RestUtils.isParameterSet(pagingParams.weightComparator) ? pagingParams.weightComparator : null;
        // -1 marks "no weight given". A value that is not an integer makes parseInt throw
        // NumberFormatException.
        int weightValue = RestUtils.isParameterSet(pagingParams.weightValue) ? Integer.parseInt(pagingParams.weightValue.trim()) : -1;
        
        String[] testSuiteAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testSuiteAtExecutionDocumentStateIds);
        String[] testPlanAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testPlanAtExecutionDocumentStateIds);
        String defects =  RestUtils.isParameterSet(pagingParams.defects) ? pagingParams.defects : null;
        IExecutionResultGroupService ergSvc = (IExecutionResultGroupService)getService(IExecutionResultGroupService.class);
        return ergSvc.getExecutionResultGroupFilterPredicate(
        		searchQuery, queryParamList, 
        		paHandle, teamAreas, 
        		pagingParams.includeArchived, pagingParams.isArchived, 
        		pagingParams.isPurged, pagingParams.id,
        		name,  
        		owners, originators, categories, 
        		stateIds, 
        		testSuiteName, vTestSuiteUUIDs, testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan,
        		pagingParams.testPhases, buildRecordName,
        		startFrom, startTo, pagingParams.isCurrent,
                isCompleted, completedFrom, completedTo, modifiedFrom, modifiedTo, modifiedBy,
                documentStateIds,
                weightComparator, weightValue,
                new ParamsCustomAttributes(pagingParams),
                channelIds, 
                testSuiteAtExecutionDocumentStateIds, testPlanAtExecutionDocumentStateIds, pagingParams.tserItemId, pagingParams.approval, locked, defects);

        
    }

    @Override
    public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {

		ToDTOParams dtoParams = new ToDTOParams();
		dtoParams.includeTestCaseCounts = true;
		
		// The traceability view always resolves defects, capped at 20 per result. This takes
		// priority over the caller's resolveDefects flag.
		if (params != null && params.traceabilityViewType ){
			dtoParams.resolveDefects = true;
			dtoParams.resolveDefectsLimit = 20;
		}
		else if(params != null && params.resolveDefects){
			dtoParams.resolveDefects = params.resolveDefects;
		}
    	
		// Every result handle is assumed to be a full IExecutionResultGroup; a plain handle would
		// make toArray throw ArrayStoreException.
		return Arrays.asList(toSummaryDTO(results.toArray(new IExecutionResultGroup[results.size()]), dtoParams));
    }
    
    public  ExecutionResultGroupSummaryDTO[]  postBulkChangeExecutionResultGroupSummaryDTO(final ParamsPostBulkChangeExecResultGroup params) throws TeamRepositoryException {

    	if (!RestUtils.isParameterSet(params.projectArea)) {
    		throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));
    	}

		final IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);

		final IExecutionResultGroupService ExecutionResultGroupSvc = getExecutionResultGroupService();

		IExecutionResultGroup[] results = runInTransaction(false, new ITransactionRunnable<IExecutionResultGroup[]>() {

			@Override
			public IExecutionResultGroup[] run() throws TeamRepositoryException {

				List<IExecutionResultGroup> lstExecResult = new ArrayList<IExecutionResultGroup>();

				final IRepositoryItemService  itemSvc       = (IRepositoryItemService) getService(IRepositoryItemService.class);
				final IInternalOslcService    internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class); 
            	final ILinkService            linkService = (ILinkService) getService(ILinkService.class);
	        	final IBuildDefinitionService buildDefSvc = (IBuildDefinitionService) getService(IBuildDefinitionService.class); 
	        	final IAuditEventService auditService = (IAuditEventService)getService(IAuditEventService.class);
	        	final IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) getService(IExecutionResultStateService.class);

				// A null handle means the results keep their own areas; otherwise every result is
				// moved to this team area before it is saved.
				final IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(
						params.teamArea, params.projectArea);
				IProcessArea processArea = teamAreaHandle != null
						? (IProcessArea) getItemService().fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE)
						: null;

				// Each result gets its own fetch, lock check, workflow check and advised save. All
				// of this runs in one transaction, so a failure on any result ends the whole bulk
				// change.
				for (UUID resultId : params.resultIds) {

					IExecutionResultGroupHandle handle = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(resultId, null);

					if (handle == null)
						throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));

					IExecutionResultGroup executionResultGroup = (IExecutionResultGroup) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(handle, null);

					// Setters are only allowed on a working copy; the fetched item itself is
					// shared and immutable.
					executionResultGroup = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();

					List<String> actions = new ArrayList<String>();
					List<String> secondaryActions = new ArrayList<String>();
					List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();

					// processArea is captured once, outside the loop, and reused for every result.
					// When no team area was given, the area of the first result fetched becomes
					// the area advised for the whole call.
					if (processArea == null) { // first time through, only
						// support changing one process
						// area per call.
						processArea = (IProcessArea) getItemService().fetchItem(
								executionResultGroup.getProcessArea(),
								new String[] { "projectArea" } ); //$NON-NLS-1$
					}

					final IProjectAreaHandle projectArea = processArea
							.getProjectArea();

					// The lock check runs before any change is made, so a locked result stops the
					// bulk change before advice is run.
					assertArtifactLock(projectArea, executionResultGroup,
							params.state, params.isWorkflowStateOnlyModified);

					final IServerProcess serverProcess = ((IProcessServerService) getService(IProcessServerService.class))
							.getServerProcess(processArea);

					final SaveOperationParameters<IExecutionResultGroup> saveParams = new SaveOperationParameters<IExecutionResultGroup>(
							executionResultGroup);

					actions.add("edit"); //$NON-NLS-1$
					// A result that belongs to a different area than the one being advised also
					// needs "edit" approval in its own area, so that area is added as a secondary
					// process area.
					if (!RestUtils.sameUUID(processArea.getItemId(),
							executionResultGroup.getProcessArea().getItemId()))
					{
						secondaryActions.add("edit"); //$NON-NLS-1$
						secondaryAreas.add((IProcessArea) getItemService()
								.fetchItem(
										executionResultGroup.getProcessArea(),
										IRepositoryItemService.COMPLETE));
					}

					// make sure current state will be valid, or make it valid
					fixupInvalidState(executionResultGroup, projectArea, IWorkflowService.WorkflowType.TESTSUITERESULT.name());
					String workflowAction = findWorkflowAction(projectArea, executionResultGroup,
							params.workflowState, IWorkflowService.WorkflowType.TESTSUITERESULT);

					// Add new workflow action
					if (workflowAction != null)
					{
						actions.add(IWorkflowService.WorkflowType.TESTSUITERESULT.actionPath(workflowAction));
						saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
					}

					saveParams.addAttribute("state", //$NON-NLS-1$
							executionResultGroup.getWorkflowState());
					saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITERESULT.name()); //$NON-NLS-1$
					saveParams.setBulkChange(true);

					try
					{
						serverProcess.adviseAndExecute(new AdvisableOperation(
								"com.ibm.rqm.execution.testsuitelog.save", saveParams, processArea) //$NON-NLS-1$
						{
							@Override
							public IOperationReport run(
									IBehaviorConfiguration configuration,
									IProgressMonitor monitor)
									throws TeamRepositoryException
							{
								IExecutionResultGroup erg   = saveParams.getItem();

								if ( 	teamAreaHandle != null)
								{
									erg.setProcessArea(teamAreaHandle);
								}
								if (params.categories != null
										&& params.categoryTypeIds != null) {
									columnMapper
											.updateCategoriesCollectionNEW(
													erg,
													IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP,
													projectArea,
													params.categoryTypeIds,
													params.categories,
													params.sortableCategories);
								}
								
								
								if(RestUtils.isParameterSet(params.buildRecordItemId)){
								    IBuildRecordHandle buildRecordH = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE.createItemHandle(params.buildRecordItemId, null);
								    ExecutionBuildInfoUtil.setExecutionResultGroupBuildRecordURILink(projectArea, itemSvc, buildRecordH, erg, auditService, internalOslcSvc, linkService, buildDefSvc, true);
                                    if (params.updateBuildInfoInER) {
                                        ExecutionResultGroupRestService.this.updateBuildRecordInER(erg, buildRecordH);
                                    }
								}
								else if(params.removeBuildLink){
                                    ExecutionBuildInfoUtil.setExecutionResultGroupBuildRecordURILink(projectArea, itemSvc, null, erg, auditService, internalOslcSvc, linkService, buildDefSvc, true);
                                    if (params.updateBuildInfoInER) {
                                        ExecutionResultGroupRestService.this.updateBuildRecordInER(erg, null);
                                    }
                                }

								// Auto-lock is decided from the state before setState changes it,
								// because it compares the old state with the requested one.
								ExecutionResultGroupRestService.this.autoLockIfNecessary(getProcessArea(), erg,  erg.getWorkflowState(), params.workflowState, ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked());

								if (RestUtils.isParameterSet(params.workflowState))
								{
								   ExecutionResultGroupRestService.this.setState(projectArea, erg, params.workflowState, IWorkflowService.WorkflowType.TESTSUITERESULT, params.isWebUI);
								}
								// Changing the weight changes the points rolled up into the suite
								// result, so the state points and end time are recomputed right
								// away.
								if (RestUtils.isParameterSet(params.weight)) {
									erg.setWeight(params.weight);
									ExecutionRestServiceUtil
											.rollupStatePointsAndEndTimeForSuiteResult(
													itemSvc,
													resultStateSvc,
													erg,
													true, false);
								}
								
								if (RestUtils.isParameterSet(params.ownerId)) {
									erg.setOwner((IContributorHandle) ExecutionResultGroupRestService.this.getItemHandle(IContributor.ITEM_TYPE,
											params.ownerId));
								}
								
								if (RestUtils.isParameterSet(params.state)) {
									erg.setState(params.state);
								}

								try
								{
									// A StaleDataException is handed to processStaleDataException
									// and the result is not added to the returned list. Callers
									// may therefore get fewer items than resultIds.
									erg = ExecutionResultGroupSvc.save(erg);
									lstExecResult.add(erg);
								}
								catch (StaleDataException e)
								{
									ExecutionResultGroupRestService.this.processStaleDataException(erg, e);
								}

								// The report is null because the saved items are collected in
								// lstExecResult, not returned through the operation.
								return null;
							}

							@Override
							public String[] getActions()
									throws TeamRepositoryException
							{
								return actions.toArray(new String[actions
										.size()]);
							}

							@Override
							public String[] getSecondaryActions(
									IProcessArea secondaryArea)
											throws TeamRepositoryException
							{
								return secondaryActions
										.toArray(new String[secondaryActions
										                    .size()]);
							}

							@Override
							public IProcessArea[] getSecondaryProcessAreas()
							{
								return secondaryAreas
										.toArray(new IProcessArea[secondaryAreas
										                          .size()]);
							}
						});
					}
					catch (TeamOperationCanceledException e)
					{
						// If the operation was canceled, convert the report
						// into an exception instead.
						IOperationReport report = e.getReport();
						// A canceled operation is turned into a TeamRepositoryException carrying
						// the detailed report text. That ends the transaction and rolls back
						// results already saved in this call.
						String message = ProcessUtil
								.getDetailedErrorMessageFromOperationReport(report);
						throw new TeamRepositoryException(message, e);
					}
				}
				return lstExecResult
						.toArray(new IExecutionResultGroup[lstExecResult.size()]);
			}
		});

		return toSummaryDTO(results, params);

	}
    
    
    
}
