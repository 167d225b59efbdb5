package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.ResourceCollection;
import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;
import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.util.ExecutionResultUtil;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.service.util.TestPhaseUtil;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon implements IExecutionResultGroupRestService {

  private void updateBuildRecordInER(IExecutionResultGroup erg, IBuildRecordHandle buildRecordHandle) throws TeamRepositoryException {
		List<ITestExecutionSuiteElement> elements = erg.getElements();
		IExecutionResultRestService execResultRestSvc = getService(IExecutionResultRestService.class);
		
		ArrayList<UUID> resultItemIds = new ArrayList<UUID>();
		
		for (ITestExecutionSuiteElement suiteElement : elements) {
			IExecutionTaskResultHandle taskResultHandle = suiteElement.getTaskResult();
			// Only task results that are execution results are collected. Other task result kinds
			// are left out of the bulk build change.
			if (taskResultHandle != null && taskResultHandle instanceof IExecutionResultHandle) {
				resultItemIds.add(taskResultHandle.getItemId());
			}
		}
		
		// When no element has an execution result, the bulk change is not posted at all.
		if (resultItemIds.size() > 0) {
			IExecutionResultRestService.ParamsPostBulkChangeExecResult params = new IExecutionResultRestService.ParamsPostBulkChangeExecResult();
			params.resultIds = resultItemIds.toArray(new UUID[resultItemIds.size()]);
			// A null build record handle means the build link is removed from every collected
			// result, not left alone.
			if (buildRecordHandle != null) {
				params.buildRecordItemId = buildRecordHandle.getItemId();
			} else {
				params.removeBuildLink = true;
			}
			
			IRepositoryItemService rSvc = getItemService();
			IProcessArea processArea = (IProcessArea) rSvc.fetchItem(erg.getProcessArea(), new String[]{"projectArea"}); //$NON-NLS-1$
			// The team area is sent only when the group's process area is a team area. The project
			// area is always resolved from it and sent.
			if (ProcessUtil.isTeamArea(rSvc, processArea.getItemId())) {
				params.teamArea = processArea.getItemId().getUuidValue();
			}
			params.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
			execResultRestSvc.postBulkChangeExecutionResultSummaryDTO(params);
		}
	}

private void prepareRequestsforScrap(IExecutionResultGroup erg) throws TeamRepositoryException {
	List<ITestExecutionSuiteElement> elements = erg.getElements();
	IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	IAdapterRequestRestService execRequestRestSvc = getService(IAdapterRequestRestService.class);
	for (ITestExecutionSuiteElement suiteElement : elements) {
		IExecutionRequestHandle requestH = suiteElement.getRequest();
		// Requests that no longer exist in the repository are skipped. Each remaining request is
		// re-posted with scrap set.
		if (requestH != null && rSvc.itemExists(requestH)) {
			IAdapterRequestRestService.ParamsPostRequest requestParam = new IAdapterRequestRestService.ParamsPostRequest();
			requestParam.itemId = requestH.getItemId();
			// The process area UUID is sent as the project area id even when the group belongs to
			// a team area.
			requestParam.projectAreaItemId =  erg.getProcessArea().getItemId().getUuidValue();
			requestParam.scrap = true;
			execRequestRestSvc.postCreateRequest(requestParam);
		}
	}
}

public ExecutionResultGroupSummaryDTO[] toSummaryDTO(IExecutionResultGroup[] resultGroups, IExecutionResultGroupRestService.ToDTOParams params) throws TeamRepositoryException {
	// A null params is replaced with defaults, so no optional sections are resolved. toDTO has no
	// such guard and dereferences params directly.
	if (params == null) {
		params = new IExecutionResultGroupRestService.ToDTOParams();
	}

	List<ExecutionResultGroupSummaryDTO> dtos = new ArrayList<ExecutionResultGroupSummaryDTO>();
	for (IExecutionResultGroup group : resultGroups) {
		dtos.add(executionResultGroupToSummaryDTO(group, params));
	}
	
	return dtos.toArray(new ExecutionResultGroupSummaryDTO[dtos.size()]);
}

private ExecutionResultGroupSummaryDTO executionResultGroupToSummaryDTO(
		IExecutionResultGroup group, ToDTOParams params) throws TeamRepositoryException {
	ExecutionResultGroupSummaryDTO dto = RestFactory.eINSTANCE.createExecutionResultGroupSummaryDTO();
	IRepositoryItemService rSvc = getService(IRepositoryItemService.class); 
	dto.setId(group.getId());
	dto.setItemId(group.getItemId().getUuidValue());
	dto.setName(group.getName());
	dto.setArchived(group.isArchived());
	dto.setPurged(group.isPurged());
	dto.setLocked(group.isLocked());
	if (group.modified() != null) {
		dto.setModified(Long.toString(group.modified().getTime()));
	} 
	else {
		// When the group has no modification time, the current time is used, so the value changes
		// on every call for such a group.
		dto.setModified(Long.toString(System.currentTimeMillis()));
	}

	IContributorHandle modifiedBy = group.getModifiedBy();
	// The last modifier is resolved only for archived or purged groups. For active groups
	// modifiedBy stays unset, even when one is recorded.
	if (modifiedBy != null && (group.isArchived() || group.isPurged())) {
		IContributor contributor = (IContributor) rSvc.fetchItem(modifiedBy, null);
		dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
	}
	
	// A purged group returns after the identity, archive and lock flags plus modifiedBy. All other
	// fields, including points, owner and state, are left unset.
	if(group.isPurged()){
		return dto;
	}

	dto.setExternalId(group.getExternalId());
	dto.setStateId(CommonUtils.resolveStateIdValue(group, rSvc));
	dto.setEndTime(group.getEndTime());
	dto.setWorkflowState(group.getWorkflowState());
	dto.setWeight(group.getWeight());
	String[] teamAreaData = getTeamAreaData(group.getProcessArea());
	if (teamAreaData != null) {
		dto.setTeamArea(teamAreaData[0]);
		dto.setTeamAreaName(teamAreaData[1]);
	}
	dto.setClonedForSnapshot(group.isClonedForSnapshot());
	
	if (group.isSetHistoricalTestPlan()) {
		dto.setTestPlanAtExecutionWorkflowState(group.getHistoricalTestPlanWorkflowStateId());
	}
	if (group.isSetHistoricalTestSuite()) {
		dto.setTestSuiteAtExecutionWorkflowState(group.getHistoricalTestSuiteWorkflowStateId());
	}

	// The execution record is cast directly to a suite execution record. A group whose record is
	// of another type would fail here with a ClassCastException.
	ITestSuiteExecutionRecordHandle tserHandle = (ITestSuiteExecutionRecordHandle) group.getExecutionRecord();
	boolean isCurrent = false;
	if (tserHandle != null) {
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserHandle, null);
		IExecutionResultGroupHandle currentResult = tser.getCurrentResult();
		// The group is current only when the suite execution record points at this exact group.
		if (currentResult != null && currentResult.getItemId().equals(group.getItemId())) {
			isCurrent = true;
		}

		IVersionedTestSuiteHandle vSuiteHandle = tser.getVSuite();
		if (vSuiteHandle != null) {
			IVersionedTestSuite versionedSuite = (IVersionedTestSuite) 
						rSvc.fetchItem(vSuiteHandle, null);

			ITestSuiteRestService suiteSvc = getService(ITestSuiteRestService.class);
			ITestSuite testSuite = suiteSvc.getTestSuiteByRevision(versionedSuite , null);

			// For snapshot suites the snapshot name is appended in brackets and the revision is
			// recorded. For example, a suite named Smoke with snapshot S1 gives "Smoke (S1)".
			if (versionedSuite.isSnapshot()) {
				dto.setTestSuiteName(new StringBuilder(String.valueOf(testSuite.getName()))
					.append(" (").append(versionedSuite.getName()).append(")").toString());	

				dto.setTestSuiteSnapshotRevision(versionedSuite.getRevision());
			}
			else {
				dto.setTestSuiteName(testSuite.getName());
			}
				
			dto.setTestSuiteId(testSuite.getId());
			dto.setTestSuiteVersionableItemId(versionedSuite.getItemId().getUuidValue());
		}
	}
	// isCurrent is sent as the literal strings "Current" or "NotCurrent", not as a boolean.
	dto.setIsCurrent(isCurrent ? "Current" : "NotCurrent"); //$NON-NLS-1$ //$NON-NLS-2$
	
	IContributorHandle ownerhandle = group.getOwner();
	if (ownerhandle != null) {
		IContributor owner = (IContributor) rSvc.fetchItem(ownerhandle, new String[] {IContributor.NAME_PROPERTY, IContributor.USERID_PROPERTY});
		dto.setOwnerUserId(owner.getUserId());
		dto.setOwnerName(owner.getName());
	}

	if (group.getOriginator() != null) {
		IContributor createdBy = (IContributor) getItemService().fetchItem(group.getOriginator(), null);
		dto.setCreatedBy(ContributorDTOManager.getInstance().getContributorDTO(createdBy));
	}

	// The project area is fetched so the state lookup can be scoped to the project. State ids are
	// resolved per project area.
	IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(group.getProcessArea(), new String[] {"projectArea"}); //$NON-NLS-1$
	if (group.getState() != null) {
		IExecutionResultState state = ((IExecutionResultStateService)getService(IExecutionResultStateService.class))
			.findStateById(group.getState(), processArea.getProjectArea());
	
		if (state != null)	{
			dto.setState(state.getId());
			dto.setStateName(ExecutionResultUtil.getResultStateDisplayName(state));
			
			// Pausing is reported only while the state is the default in-progress state. A pausing
			// flag on a group in any other state is not exposed.
			if (state.getId().equals(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId()) && group.isPausing()) {
				dto.setPausing(true);
			}
		}
	}

	// vTestPlan stays null when the group has no test plan, and it is passed that way to the phase
	// name lookup below.
	IVersionedTestPlan vTestPlan = null;
	if (group.getVTestPlan() != null) {
		vTestPlan =  (IVersionedTestPlan) rSvc.fetchItem(group.getVTestPlan(), null);
		ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), new String[]{ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY });
		dto.setTestPlanName(testPlan.getName());
		dto.setTestPlanId(String.valueOf(testPlan.getId()));
	}
	
	ITestPhaseHandle testPhaseHandle = group.getPhase();
	// A phase handle whose item no longer exists is skipped, so the phase name stays unset instead
	// of causing a fetch failure.
	if (testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
		ITestPhase testPhase = (ITestPhase) rSvc.fetchItem(testPhaseHandle, IRepositoryItemService.COMPLETE);
    
		ISnapshotMapService snapshotMapSvc = getService(ISnapshotMapService.class);
    dto.setPhaseName(TestPhaseUtil.getTestPhaseName(rSvc, snapshotMapSvc, vTestPlan, testPhase));
	}
	
	dto.setPointsAttempted(group.getPointsAttempted());
	dto.setPointsBlocked(group.getPointsBlocked());
	dto.setPointsFailed(group.getPointsFailed());
	dto.setPointsInconclusive(group.getPointsInconclusive());
	dto.setPointsPassed(group.getPointsPassed());
	dto.setPointsPermFailed(group.getPointsPermFailed());
	dto.setPointsDeferred(group.getPointsDeferred());
	
	ResourceCollectionHandle testcellH = group.getTestCell();
	if (testcellH != null) {
		dto.setTestcellItemId(testcellH.getItemId());		
		ResourceCollection testcellName = (ResourceCollection) rSvc.fetchItem(testcellH, new String[]{LmPackage.eINSTANCE.getResourceCollection_Name().getName()});		
		dto.setTestcellName(testcellName.getName());		
	}

	if (params.includeTestCaseCounts) {	
		dto.setCountsTestCase(computeTestCaseResultCounts(group));
	}
	
	if (params.resolveChannel) {
		List<ChannelDTO> channels = getChannelDtos(group);
		if (channels != null) {
			dto.getChannels().addAll(channels);
		}
	}

	if (params.resolveDefects) {
		ArrayList<IExecutionTaskResultHandle> elementResults = new ArrayList<IExecutionTaskResultHandle>();
		for (ITestExecutionSuiteElement suiteElement : group.getElements()) {
			IExecutionTaskResultHandle taskResultHandle = suiteElement.getTaskResult();
			if (taskResultHandle != null && taskResultHandle instanceof IExecutionResultHandle) {
				elementResults.add(taskResultHandle);
			}
		}
		// With no execution results among the elements, the defect count is set to 0 without
		// querying links.
		if (elementResults.size() > 0) {
			ILinkService linkService = getService(ILinkService.class);		
			ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);	
			List<IReference> wiRefs = ExecutionRestServiceUtil.getLinkedDefects(true,  new String[] {"com.ibm.rqm.execution.linktype.eresultrelatedtodefect"}, //$NON-NLS-1$
									elementResults.toArray(new IExecutionTaskResultHandle[elementResults.size()]),linkService, linkServiceLibrary);
			//exceeds threshold. We can't resolve so just return the count
			if (params.resolveDefectsLimit != -1 && params.resolveDefectsLimit < (wiRefs.size())) {
				dto.setDefectCount(wiRefs.size());
			}
			else {
				for (IReference wiRef : wiRefs) {
					if (wiRef.getLink() != null) {
						TestArtifactWorkItemDTO workItemDTO = createTestArtifactWorkItemDTO(wiRef.getLink());
						if (workItemDTO != null) {
							dto.getDefects().add(workItemDTO);
						} else {
							getLog().debug(new StringBuilder("Result to defect link could not be resolved.  link: ") //$NON-NLS-1$
											.append(wiRef.getLink()).toString());
						}
					}
				}
				// The count is the number of DTOs actually built, so links with a null target or
				// unresolvable links are left out. Eight links with one failure give a count of 7.
				dto.setDefectCount(dto.getDefects().size());
			}
		}
		else {
			dto.setDefectCount(0);
		}
	}

	dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(group));
	
	IIntegrationService integSvc = getService(IIntegrationService.class); 
	ILinkService ls = getService(ILinkService.class);
	IInternalOslcService internalOslcSvc = getService(IInternalOslcService.class);
	
	// The group is passed both as the build-info source and as the owning artifact.
	IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), group, group, 
			ls, integSvc, internalOslcSvc, rSvc);
	
	if (brH != null) {
		IBuildRecord buildRecord = (IBuildRecord) getService(IRepositoryItemService.class).fetchItem(brH, 
				new String[]{BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(), 
						BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName()});
		
		dto.setBuildItemId(buildRecord.getItemId().getUuidValue());
		dto.setBuildName(buildRecord.getName());
		dto.setBuildId(buildRecord.getId());
	}
	
	ICategoryHandle[] categoryHandles = group.getCollections().toArray(new ICategoryHandle[group.getCollections().size()]);
	CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), getExecutionResultGroupService(), group, group.getProcessArea());
	dto.getCategories().addAll(Arrays.asList(categoryDTOs));  		
	
	return dto;
}

// Returns the group's channels as DTOs, or null if it has none
private List<ChannelDTO> getChannelDtos(IExecutionResultGroup erg) throws TeamRepositoryException {
	List<ChannelHandle> channelHandleList = erg.getChannels();
	
	// Returns null instead of an empty list when there are no channels. The caller checks for null
	// before adding.
	if (channelHandleList == null || channelHandleList.size() == 0) {
		return null;
	}
		
	ISavedChannelRestService cSvc = getService(ISavedChannelRestService.class);	
	// Channel ids are gathered in list order, so the array matches the handle list one to one.
	UUID[] channelIds = new UUID[channelHandleList.size()]; 
	int i = 0;
	for (ChannelHandle channelH : channelHandleList) {
		channelIds[i++] = channelH.getItemId();
	}
	ChannelDTO[] channelDtos = cSvc.getChannels(channelIds, false);
	return Arrays.asList(channelDtos);
}

public ExecutionResultGroupDTO[] toDTO(IExecutionResultGroup[] executionResultGroups, IExecutionResultGroupRestService.ToDTOParams params) throws TeamRepositoryException {
	List<ExecutionResultGroupDTO> executionResultGroupDTOs = new ArrayList<ExecutionResultGroupDTO>();
	for (IExecutionResultGroup erg : executionResultGroups) {
		// Snapshot clones are always included, even when archived. Other archived groups are
		// included only if includeArchived is set. Null entries are skipped, so the result can be
		// shorter than the input.
		if (erg != null && (erg.isClonedForSnapshot() || params.includeArchived || !erg.isArchived())) {
			executionResultGroupDTOs.add(executionResultGroupToDTO(erg, params));
		}
	}
	return executionResultGroupDTOs.toArray(new ExecutionResultGroupDTO[executionResultGroupDTOs.size()]);
}


}
