package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.util.ExecutionResultUtil;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.service.util.TestPhaseUtil;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * REST service for execution results: converts results to summary and full DTOs and handles pause
 * and resume of a running execution.
 */
public class ExecutionResultRestService extends TestArtifactRestCommon implements
		IExecutionResultRestService {

	
	/**
	 * Builds a summary DTO for one result. The maps are lookups keyed by item id, so test cases,
	 * scripts and states are not fetched one at a time. Each params flag turns on one group of
	 * fields that costs extra fetches.
	 */
	private ExecutionResultSummaryDTO executionResultToSummaryDTO(IExecutionResult executionResult,
			Map<UUID, ITestCase> mapTestCase, Map<UUID, IExecutionScript> mapTestScript,
			Map<UUID, IExecutionResultState> mapExecutionResultState,ParamsToExecResultDTO params)
			throws TeamRepositoryException
	{
	    ExecutionResultSummaryDTO dto=RestFactory.eINSTANCE.createExecutionResultSummaryDTO();
		IRepositoryItemService itemService=(IRepositoryItemService)getService(IRepositoryItemService.class);
		UUID erUUID=executionResult.getItemId();
		dto.setItemId(erUUID.getUuidValue());
    	dto.setId(executionResult.getId());
		dto.setName(executionResult.getName());
		dto.setLocked(executionResult.isLocked());
		if (null != executionResult.modified())
			dto.setModified(Long.toString(executionResult.modified().getTime()));
		IContributorHandle modifiedBy=executionResult.getModifiedBy();
		// The last modifier is reported only for archived or purged results.
		if(modifiedBy!=null && (executionResult.isArchived() || executionResult.isPurged())){
			IContributor contributor=
				(IContributor)itemService.fetchItem(modifiedBy, null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		}
		dto.setArchived(executionResult.isArchived());
		dto.setPurged(executionResult.isPurged());
		
		// if purged, the following data is unavailable.  return early
		if (executionResult.isPurged())
			return dto;

		dto.setEndTime(executionResult.getEndTime());
		dto.setStartTime(executionResult.getStartTime());
		for(IContributorHandle testedByHandle : executionResult.getTestedBy()){
			if(testedByHandle!=null){
				IContributor testedBy=
					(IContributor)itemService.fetchItem(testedByHandle, null);
				dto.getTestedBy().add(ContributorDTOManager.getInstance().getContributorDTO(testedBy));
			}
		}

		String[] teamAreaData = getTeamAreaData(executionResult.getProcessArea());
		if (teamAreaData != null)
		{
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		
		dto.setWorkflowState(executionResult.getWorkflowState());
		dto.setClonedForSnapshot(executionResult.isClonedForSnapshot());
		dto.setStateId(CommonUtils.resolveStateIdValue(executionResult, itemService));
		
		// if Resolve_TestCase parameter is set, set TestCase name and id
		if (executionResult.getTestCase()!=null && params.resolveTestCase) {
			IVersionedTestCaseHandle vTestCase=executionResult.getTestCase();
			ITestCase testcase=mapTestCase.get(vTestCase.getItemId());
			if (testcase!=null) {
				dto.setTestCaseName(testcase.getName());
				dto.setTestCaseId(testcase.getId());
				dto.setTestCaseVersionableItemId(vTestCase.getItemId().getUuidValue());
			}
		}
		
		// This overwrites the team area set from teamAreaData above with the UUID form, whenever
		// the earlier branch ran.
		dto.setTeamArea(toTeamAreaUUID(executionResult.getProcessArea()));
		
		// ER Historicals
		if (executionResult.isSetHistoricalTestCase()) {
			dto.setTestCaseAtExecutionWorkflowState(executionResult.getHistoricalTestCaseWorkflowStateId());
		}
		
		if (executionResult.isSetHistoricalTestPlan()) {
			dto.setTestPlanAtExecutionWorkflowState(executionResult.getHistoricalTestPlanWorkflowStateId());
		}
		if (executionResult.isSetHistoricalTestScript()) {
			dto.setTestScriptAtExecutionWorkflowState(executionResult.getHistoricalTestScriptWorkflowStateId());
		}

		
		// if Resolve_Categories parameter is set, set categories
		if (params.resolveCategories) {
			// The collections are converted to an array because categoriesToDTO takes an array of
			// handles.
			ICategoryHandle[] categoryHandles = (ICategoryHandle[]) executionResult.getCollections().toArray(new ICategoryHandle[executionResult.getCollections().size()]); 
			CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles,
					(ICategoryRestService) getService(ICategoryRestService.class),
					getExecutionResultService(), executionResult, executionResult.getProcessArea());
			dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		}
		
		// if Resolve_CustomAttributes parameter is set, set custom attributes
		if (params.resolveCustomAttributes) {
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(executionResult));
		}
		
		// if Resolve_TestPlan is set, set TestPlan name and id.
		IVersionedTestPlan vTestPlan=null;
		if(params.resolveTestPlan){
			if (executionResult.getVTestPlan()!=null) {
				vTestPlan = (IVersionedTestPlan)
					itemService.fetchItem(executionResult.getVTestPlan(), null);
				ITestPlan testPlan = 
					(ITestPlan) itemService.fetchItem(vTestPlan.getTestPlan(),
						new String[] { ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY });
				dto.setTestPlanName(testPlan.getName());
				dto.setTestPlanId(String.valueOf(testPlan.getId()));
				dto.setTestPlanVersionableItemId(vTestPlan.getItemId().getUuidValue());	  
			} 
			
			// if Resolve_TestPhase is set set TestPhase name. Also requires Resolve_TestPlan is set.
			if(params.resolveTestPhase){
				ITestPhaseHandle testPhaseHandle=executionResult.getPhase();
				// The phase handle can point to an item that no longer exists, so existence is
				// checked before the phase name is resolved.
				if(testPhaseHandle!=null && itemService.itemExists(testPhaseHandle)){
					ITestPhase testPhase=
						ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionResult,itemService);
						ISnapshotMapService snapshotMapSvc=(ISnapshotMapService)getService(ISnapshotMapService.class);
						// vTestPlan is still null here when the result has no test plan, so the
						// phase name is resolved without a plan.
						dto.setPhaseName(TestPhaseUtil.getTestPhaseName(itemService, snapshotMapSvc ,vTestPlan, testPhase));
				}
			}
		}

		// if the result has a script, set script id/name/type
		if(executionResult.getVScript() != null){
			IVersionedExecutionScript vScript=
				(IVersionedExecutionScript)itemService.fetchItem(executionResult.getVScript(), null);
			// The script is looked up by the versioned script's item id, so the map must be keyed
			// by that id. If no entry is found, every script field is left unset.
			IExecutionScript script=mapTestScript.get(executionResult.getVScript().getItemId());
			if(script!=null){
				dto.setScriptId(script.getId());
				if(vScript.isSnapshot()){
					// Snapshot scripts get the version name in parentheses, e.g. "Login (Baseline
					// 2)", so different versions can be told apart.
					dto.setScriptName(script.getName()+" ("+vScript.getName()+")");// Append version info 
				}else{
					dto.setScriptName(script.getName());
				}
				IExecutionScriptService scriptSvc=(IExecutionScriptService)getService(IExecutionScriptService.class);
				// The script type is resolved within the script's own process area, so the same
				// type value can yield different id and name pairs in different areas.
				SimpleExtensionType resolvedType=scriptSvc.getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
				dto.setScriptTypeId(resolvedType.getId());
				dto.setScriptTypeName(resolvedType.getName());
				dto.setScriptVersionableItemId(vScript.getItemId().getUuidValue());
			}
		}
		// if Resolve_Owner is set, set owner
		if(params.resolveOwner){
			IContributorHandle ownerhandle=executionResult.getOwner();
			if (ownerhandle != null) {
				IContributor owner = (IContributor) itemService.fetchItem(
						ownerhandle, new String[] { IContributor.NAME_PROPERTY,
								IContributor.USERID_PROPERTY });
				if (owner != null) {
					dto.setOwnerUserId(owner.getUserId());
					dto.setOwnerName(owner.getName());
				}
			}
		}
		// if Resolve_Originator is set, set originator.
		if(params.resolveOriginator){
			IContributorHandle originatorhandle=executionResult.getOriginator();
			if (originatorhandle != null) {
				IContributor originator = (IContributor) itemService.fetchItem(
						originatorhandle, new String[] { IContributor.NAME_PROPERTY,
								IContributor.USERID_PROPERTY });
				if (originator != null) {
					dto.setOriginatorUserId(originator.getUserId());
					dto.setOriginatorName(originator.getName());
				}
			}
		}
		
		// createdBy is filled from the originator on every call, whatever resolveOriginator is set
		// to. resolveOriginator only controls the originator user id and name.
		if(executionResult.getOriginator()!=null){
			IContributor createdBy=
				(IContributor)getItemService().fetchItem(executionResult.getOriginator(), null);
			dto.setCreatedBy(ContributorDTOManager.getInstance().getContributorDTO(createdBy));
		}
		
		// Flag if the result is the current result of the EWI
		ITestcaseExecutionRecord ter=(ITestcaseExecutionRecord)itemService.fetchItem(executionResult.getExecutionRecord(), null);
		boolean isCurrent=false;
		if(ter!=null){
			IExecutionResultHandle currentResultHandle=ter.getCurrentResult();
			if(currentResultHandle!=null && currentResultHandle.getItemId().equals(executionResult.getItemId())){
				isCurrent=true;
			}
		}
		// The DTO takes the strings "Current" or "NotCurrent" rather than a boolean.
		dto.setIsCurrent(isCurrent ? "Current" : "NotCurrent");
		
		if (params.resolveTER && ter != null) {
			dto.setEwiName(ter.getName());
			dto.setEwiItemId(ter.getItemId().getUuidValue());
			dto.setEwiId(ter.getId());
			AssetConfigurationHandle confH = ter.getConfiguration();
			if (confH != null) {
				dto.setConfigurationItemId(confH.getItemId().getUuidValue());
				dto.setConfigurationName(ExecutionRestServiceUtil.getConfigurationName(itemService, confH));
			}
		}
		
		if (params.resolveBuild) {
			IIntegrationService integSvc = (IIntegrationService) getService(IIntegrationService.class);
			ILinkService linkService = (ILinkService) getService(ILinkService.class);
			IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class); 
			IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), 
					executionResult, executionResult, linkService, integSvc, internalOslcSvc, itemService);
			// A null handle means no local build record was linked, and the build fields stay
			// empty.
			if (brH != null)
				setExeResultSummaryDTOBuildInfo(brH, dto, itemService);
		}
		
		if (params.resolveDefects) {
			ITestcaseExecutionRecordService testcaseExecutionRecordService = 
					(ITestcaseExecutionRecordService) getService(ITestcaseExecutionRecordService.class);
			Collection<ILink> groupLinks = testcaseExecutionRecordService.findLinks(executionResult, 
					LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
			for (ILink link : groupLinks)
			{
				TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
				// Defect links that cannot be resolved are logged and skipped. defectCount
				// therefore counts only the resolved defects, not all links.
				if (wiDTO != null)
					dto.getDefects().add(wiDTO);
				else
					getLog().debug("Result to defect link could not be resolved.  link: " + link);
			}
			// The count is taken after the loop, so it matches the defects list exactly.
			dto.setDefectCount(dto.getDefects().size());
		}
		
		if (params.resolveChannel) {
			List<ChannelDTO> channels = getChannelDtos(executionResult);
            if(channels != null){
                dto.getChannels().addAll(channels);
            }
						
		}
		
		if (executionResult.getState()!=null) {
			// The state is read from the map without a null check, so mapExecutionResultState must
			// hold every state referenced by the results being converted. A missing entry throws a
			// NullPointerException at the next line.
			IExecutionResultState state = mapExecutionResultState.get(executionResult.getState().getItemId());
			dto.setState(state.getId());
			dto.setStateName(ExecutionResultUtil.getResultStateDisplayName(state));
						
			// if the execution is in In_Progress or Paused state, add the Request ID to the DTO
			if (IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId().equals(state.getId()) ||
						IExecutionResultStateService.DefaultExecutionState.PAUSED.getId().equals(state.getId()))
			{
				// The project area is needed to look up the adapter request. Only the project-area
				// property is fetched, to keep the read small.
				IProcessArea processArea = (IProcessArea)((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(executionResult.getProcessArea(), new String[]{ ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()} );

				// A request is looked up only for IN_PROGRESS or PAUSED results. For any other
				// state the request id is left unset.
				IExecutionRequest request = ((IAdapterRequestService)getService(IAdapterRequestService.class)).findExecutionRequestByTerResult(processArea.getProjectArea(), executionResult);
				if (request != null)
					dto.setRequestId(Integer.toString(request.getId()));
			}
		}
		
		// Set result points from execution result.
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());
		dto.setPointsPassed(executionResult.getPointsPassed());
		dto.setPointsPermFailed(executionResult.getPointsPermFailed());
		
		dto.setPointsDeferred(executionResult.getPointsDeferred());
		
		dto.setWeight(executionResult.getWeight());
		
		return dto;
	}
	
	/**
	 * Copies the build record's item id, name and id into the DTO. Only the id and name properties
	 * are fetched.
	 */
	private void setExeResultSummaryDTOBuildInfo(IItemHandle buildRecHandle, 
			ExecutionResultSummaryDTO dto, IRepositoryItemService itemService) throws TeamRepositoryException
	{
		IBuildRecord buildRecord =
				(IBuildRecord) itemService.fetchItem(buildRecHandle, new String[] {
						BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(),
						BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName()});
		dto.setBuildItemId(buildRecord.getItemId().getUuidValue());
		dto.setBuildName(buildRecord.getName());
		dto.setBuildId(buildRecord.getId());
	}
	
	/**
	 * Returns the zero-based position of the step result within the result's step results, or null
	 * if it is not there. For example, the third entry gives 2.
	 */
	private Integer getElementResultIndexFromResult(IExecutionResult result, UUID stepResultItemId) {
		int index=0;
		for (IExecutionElementResultHandle elementH: result.getStepResults()) {
			if (elementH.getItemId().equals(stepResultItemId)) {
				return index;
			}
			index++;
		}
		return null;
	}
	
	private IExecutionResultService getExecutionResultService(){
		return (IExecutionResultService)getService(IExecutionResultService.class);
	}
	
	/**
	 * Pauses a running execution. The caller must hold the execute permission on the execution
	 * record's process area; this is checked before any change is made.
	 */
	@Override
	public ExecutionResultDTO postPauseExecution(
			ParamsPostStepExecution params) throws TeamRepositoryException {
		IPermissionService permSvc=(IPermissionService)getService(IPermissionService.class);
		IRepositoryItemService rSvc=(IRepositoryItemService)getService(IRepositoryItemService.class);
		
		IExecutionResultHandle handle=
			(IExecutionResultHandle)IExecutionResult.ITEM_TYPE.createItemHandle(UUID.valueOf(params.executionResult), null);
		IExecutionResult result=	
			(IExecutionResult) rSvc.fetchItem(handle, null);
		
		ITestcaseExecutionRecord ter=
			(ITestcaseExecutionRecord)rSvc.fetchItem(result.getExecutionRecord(), null);
		// The permission is checked against the execution record's process area, not the result's
		// own.
		permSvc.assertPermissionProcessAreaHandle(ter.getProcessArea(), "com.ibm.rqm.planning.testcase.execute", "execute");
		
		IProcessArea processArea = (IProcessArea)rSvc.fetchItem(result.getProcessArea(), new String[]{ ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()} );
		IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		IExecutionResultService resultSvc=(IExecutionResultService)getService(IExecutionResultService.class);
		IExecutionResult resultPaused=resultSvc.pauseExecution(result);
		// The linked adapter request is moved to the paused request state to match the result.
		helperUpdateRequest(projectArea, resultPaused, "com.ibm.rqm.executionframework.common.requeststate.paused");
		
		// Make this result the current result of the execution record
		ExecutionRestServiceUtil.setEWICurrentResult(rSvc, ExecutionRestServiceUtil.fetchEWI(rSvc, params.ewiItemId, params.ewiStateId), handle);
			
		// The returned DTO is built with default conversion parameters.
		return toDTO(new IExecutionResult[]{resultPaused},new ParamsToExecResultDTO())[0];
	}

	/**
	 * Resumes a paused execution. It checks the same permission as pause, then moves the adapter
	 * request back to the taken state.
	 */
	@Override
	public ExecutionResultDTO postResumeExecution(
			ParamsPostStepExecution params) throws TeamRepositoryException {
		IPermissionService permSvc=(IPermissionService)getService(IPermissionService.class);
		IRepositoryItemService rSvc=(IRepositoryItemService)getService(IRepositoryItemService.class);
		
		IExecutionResultHandle handle=
			(IExecutionResultHandle)IExecutionResult.ITEM_TYPE.createItemHandle(UUID.valueOf(params.executionResult), null);
		IExecutionResult result=	
			(IExecutionResult) rSvc.fetchItem(handle, null);		
		
		ITestcaseExecutionRecord ter=
			(ITestcaseExecutionRecord)rSvc.fetchItem(result.getExecutionRecord(), null);
		// Here the project area is read before the permission check. The permission is still
		// asserted before the result is changed.
		IProcessArea processArea = (IProcessArea)rSvc.fetchItem(result.getProcessArea(), new String[]{ ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()} );
		IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		permSvc.assertPermissionProcessAreaHandle(ter.getProcessArea(), "com.ibm.rqm.planning.testcase.execute", "execute");
		IExecutionResult resultResumed=getExecutionResultService().resumeExecution(result);
		helperUpdateRequest(projectArea, resultResumed, "com.ibm.rqm.executionframework.common.requeststate.taken");
		
		// Make this result the current result of the execution record
		ExecutionRestServiceUtil.setEWICurrentResult(
				rSvc,
				ExecutionRestServiceUtil.fetchEWI(rSvc, params.ewiItemId, params.ewiStateId),
				handle);
		
		return toDTO(new IExecutionResult[]{resultResumed},new ParamsToExecResultDTO())[0];
	}
}
