package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.ResourceCollection;
import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;
import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.IVariableName;
import com.ibm.rqm.execution.common.IVariableNameHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.HistoricalArtifactDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.service.util.TestPhaseUtil;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon implements  IExecutionResultGroupRestService {

	/**
	 * Builds the REST DTO for one execution result group. Each optional section (elements, custom
	 * attributes, e-signatures, channels, test suite, variables) is filled only when the matching
	 * flag in params is set, so every extra fetch is paid for only on request.
	 */
	private ExecutionResultGroupDTO executionResultGroupToDTO(IExecutionResultGroup executionResultGroup, ToDTOParams params) throws TeamRepositoryException {
		ExecutionResultGroupDTO ergDto = RestFactory.eINSTANCE.createExecutionResultGroupDTO();
		
		IRepositoryItemService rSvc= ((IRepositoryItemService)getService(IRepositoryItemService.class));
		// The process area is fetched with only its project area property, which the state lookup
		// and the build definition search below both need.
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(executionResultGroup.getProcessArea(), new String[] {"projectArea"});
		ergDto.setArchived(executionResultGroup.isArchived());
		ergDto.setClonedForSnapshot(executionResultGroup.isClonedForSnapshot());
		ergDto.setExternalId(executionResultGroup.getExternalId());
		ergDto.setId(executionResultGroup.getId());
		ergDto.setItemId(executionResultGroup.getItemId().getUuidValue());
		ergDto.setSequentialExecution(executionResultGroup.isSequentialExecution());
		
		// Pass-variables and halt-on-failure are copied only for sequential execution; for
		// parallel groups these DTO fields keep their defaults.
		if (executionResultGroup.isSequentialExecution()) {
			ergDto.setPassVariables(executionResultGroup.isPassVariables());
			ergDto.setHaltOnFailure(executionResultGroup.isHaltOnFailure());
		}
		ergDto.setWorkflowState(executionResultGroup.getWorkflowState());
		// With no stored modification date the current time is sent, so the value is never empty.
		// It is written as epoch milliseconds in decimal, for example "1700000000000".
		if (executionResultGroup.modified() != null) {
			ergDto.setModified(Long.valueOf(executionResultGroup.modified().getTime()).toString());
		} else {
			ergDto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}
		IContributorHandle modifiedBy = executionResultGroup.getModifiedBy();
		if (modifiedBy != null) {
			IContributor contributor = (IContributor) rSvc.fetchItem(modifiedBy, null);
			ergDto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		}
		ergDto.setName(executionResultGroup.getName());
		ergDto.setStartTime(executionResultGroup.getStartTime());
		ergDto.setEndTime(executionResultGroup.getEndTime());
		ergDto.setLocked(executionResultGroup.isLocked());
		String[] teamAreaData = getTeamAreaData(executionResultGroup.getProcessArea());
		// When team area data is present, index 0 holds the team area and index 1 holds its name.
		if (teamAreaData != null) {
			ergDto.setTeamArea(teamAreaData[0]);
			ergDto.setTeamAreaName(teamAreaData[1]);
		}
		if (RestUtils.isParameterSet(executionResultGroup.getState())) {
			IExecutionResultStateRestService.ParamsGetResultStates stateParams = new IExecutionResultStateRestService.ParamsGetResultStates();
			IExecutionResultStateRestService resultStateSvc = (IExecutionResultStateRestService)getService(IExecutionResultStateRestService.class);
			stateParams.id = executionResultGroup.getState();
			stateParams.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
			ExecutionResultStateDTO[] stateDTOs = resultStateSvc.getExecutionResultStatesDTO(stateParams);
			// The state lookup is keyed by a single id, so only the first returned DTO is used. An
			// empty or null result leaves the state unset without failing.
			if (stateDTOs != null && stateDTOs.length > 0) {
				ergDto.setState(stateDTOs[0]);
			}

			// Pausing is reported only while the group's state is the default in-progress state;
			// otherwise the DTO keeps its default pausing value.
			if(executionResultGroup.getState().equals(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId()) && executionResultGroup.isPausing())
				ergDto.setPausing(true);
		}
		// set state id
		ergDto.setStateId(CommonUtils.resolveStateIdValue(executionResultGroup, rSvc));		
		ergDto.setEndTime(executionResultGroup.getEndTime());
		IContributorHandle ownerH = executionResultGroup.getOwner();
		if (ownerH != null) {
			IContributor owner = (IContributor) rSvc.fetchItem(ownerH, null);
			ergDto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}
		IContributorHandle originatorH= executionResultGroup.getOriginator();
		if (originatorH !=null) {
			IContributor originator = (IContributor) rSvc.fetchItem(originatorH, null);
			ergDto.setOriginator((ContributorDTOManager.getInstance().getContributorDTO(originator)));
		}

		//integration
		IIntegrationService integSvc = (IIntegrationService)getService(IIntegrationService.class);
		ILinkService linkService = (ILinkService)getService(ILinkService.class);
		IInternalOslcService internalOslcSvc = (IInternalOslcService)getService(IInternalOslcService.class);		
		// The build record is looked up through links and integration services. A null handle
		// means no local build is associated, and every build field stays unset.
		IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), executionResultGroup, executionResultGroup, linkService, integSvc, internalOslcSvc, rSvc);
		if (brH != null) {
			// Only the id and name properties are fetched, because those are the only ones read
			// below, along with the item id.
			IBuildRecord buildRecord= (IBuildRecord) rSvc.fetchItem(brH, new String[] {BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(),BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName()});
			ergDto.setBuildItemId(buildRecord.getItemId().getUuidValue());
			ergDto.setBuildName(buildRecord.getName());
			ergDto.setBuildId(buildRecord.getId());
			// The build definition name is optional; a build record with no matching definition in
			// the project area still reports its own id and name.
			IBuildDefinition bdef = ((IBuildDefinitionService)getService(IBuildDefinitionService.class)).findBuildDefinitionWithBuildRecordId(buildRecord.getId(), false, processArea.getProjectArea());
			if (bdef != null) {
				ergDto.setParentBuildDefName(bdef.getName());
			}
		}    	
		// Either the element details, or only the total weight and points of the elements.
		List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();		
		// Element details and element totals are mutually exclusive. includeElements wins, and
		// includeTotalElementsPoint is ignored when both are set.
		if (params.includeElements) {			
			for (ITestExecutionSuiteElement testExecutionSuiteElement : elements) {				
				ergDto.getElements().add(testExecutionSuiteElementToDTO(testExecutionSuiteElement, params));
			}
		} else if (params.includeTotalElementsPoint) {
			// Calculate the totals for all elements in this execution result group
			long totalWeight = 0;
			long totalPointsPassed = 0;
			long totalPointsFailed = 0;
			long totalPointsBlocked = 0;
			long totalPointsInconclusive = 0;
			long totalPointsAttempted = 0;
			long totalPointsPermFailed = 0;
			long totalPointsDeferred = 0;			
			for (ITestExecutionSuiteElement testExecutionSuiteElement : elements) {
				IExecutionTaskResultHandle taskResultHandle = testExecutionSuiteElement.getTaskResult();
				// Only elements whose task result is an execution result add to the totals; any
				// other kind of task result is skipped. With no such elements every total is 0.
				if (taskResultHandle instanceof IExecutionResultHandle) {
					IExecutionResult executionResult = (IExecutionResult) rSvc.fetchItem(taskResultHandle, null);
					totalWeight += executionResult.getWeight();
					totalPointsPassed += executionResult.getPointsPassed();
					totalPointsFailed += executionResult.getPointsFailed();
					totalPointsAttempted += executionResult.getPointsAttempted();
					totalPointsBlocked += executionResult.getPointsBlocked();
					totalPointsInconclusive += executionResult.getPointsInconclusive();
					totalPointsPermFailed += executionResult.getPointsPermFailed();
					totalPointsDeferred += executionResult.getPointsDeferred();
				}
			}
			ergDto.setTotalElementWeight(totalWeight);
			ergDto.setTotalElementPointsPassed(totalPointsPassed);
			ergDto.setTotalElementPointsFailed(totalPointsFailed);
			ergDto.setTotalElementPointsBlocked(totalPointsBlocked);
			ergDto.setTotalElementPointsInconclusive(totalPointsInconclusive);
			ergDto.setTotalElementPointsAttempted(totalPointsAttempted);
			ergDto.setTotalElementPointsPermFailed(totalPointsPermFailed);
			ergDto.setTotalElementPointsDeferred(totalPointsDeferred);
		}

		IVersionedTestPlanHandle vTestPlanH = executionResultGroup.getVTestPlan();
		// This is kept outside the block because the phase name resolution below takes the
		// versioned plan, which may be null.
		IVersionedTestPlan vTestPlan = null;
		if (vTestPlanH != null) {
			vTestPlan =  (IVersionedTestPlan) rSvc.fetchItem(vTestPlanH, null);
			ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), new String[] {ITestPlan.NAME_PROPERTY,ITestPlan.ID_PROPERTY});
			// For a snapshot the plan's name is read from the versioned state recorded by the
			// snapshot rather than from the current item, and the snapshot name is appended. For
			// example, plan "Release" with snapshot "S1" is shown as "Release (S1)".
			if (vTestPlan.isSnapshot()) {
				IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(vTestPlan.getTestPlan().getItemId(), vTestPlan.getVersionStateId());
				testPlan = (ITestPlan) rSvc.fetchState(testPlanHandle, null);				
				ergDto.setTestPlanName(testPlan.getName() + " (" +vTestPlan.getName() + ")");
				ergDto.setTestPlanSnapshotRevision(vTestPlan.getRevision());
			} else {
				ergDto.setTestPlanName(testPlan.getName());
			}
			ergDto.setTestPlanVersionableItemId(vTestPlan.getItemId().getUuidValue());
			ergDto.setTestPlanItemId(testPlan.getItemId().getUuidValue());
			ergDto.setTestPlanId(String.valueOf(testPlan.getId()));
		}

		// historical test plan
		if(executionResultGroup.isSetHistoricalTestPlan()){
			HistoricalArtifactDTO historicalPlanDTO = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
			historicalPlanDTO.setWorkflowState(executionResultGroup.getHistoricalTestPlanWorkflowStateId());
			ergDto.setHistoricalTestPlan(historicalPlanDTO);
		}			
		ITestPhaseHandle testPhaseHandle = executionResultGroup.getPhase();
		// The phase handle may point to a deleted item, so existence is checked before the full
		// fetch.
		if (testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
			ITestPhase testPhase = (ITestPhase) rSvc.fetchItem(testPhaseHandle, IRepositoryItemService.COMPLETE);
			ISnapshotMapService snapshotMapSvc = (ISnapshotMapService)getService(ISnapshotMapService.class);
			
			ergDto.setPhaseName(TestPhaseUtil.getTestPhaseName(rSvc, snapshotMapSvc, vTestPlan, testPhase));
			ergDto.setPhaseItemId(testPhase.getItemId().getUuidValue());
		}
		if (params.includeCustomAttributes) {
			ergDto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(executionResultGroup));
		}
		if (params.resolveESignatureRecords) {
			ergDto.getESignatureRecords().addAll(getESignatureRecordsDTOs(executionResultGroup.getESignatureRecords()));
		}
		
		// The group's collections are taken to be category handles; another kind of element would
		// make this array copy fail at runtime.
		ICategoryHandle[] categoryHandles = (ICategoryHandle[])executionResultGroup.getCollections().toArray(new ICategoryHandle[executionResultGroup.getCollections().size()]);
		ICategoryRestService categorySvc = (ICategoryRestService)getService(ICategoryRestService.class);
		
		CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, categorySvc,
				getExecutionResultGroupService(), executionResultGroup, executionResultGroup.getProcessArea());
		ergDto.getCategories().addAll(Arrays.asList(categoryDTOs));
		ergDto.setWeight(executionResultGroup.getWeight());
		ergDto.setPointsAttempted(executionResultGroup.getPointsAttempted());
		ergDto.setPointsBlocked(executionResultGroup.getPointsBlocked());
		ergDto.setPointsFailed(executionResultGroup.getPointsFailed());
		ergDto.setPointsInconclusive(executionResultGroup.getPointsInconclusive());
		ergDto.setPointsPassed(executionResultGroup.getPointsPassed());
		ergDto.setPointsPermFailed(executionResultGroup.getPointsPermFailed());
		ergDto.setPointsDeferred(executionResultGroup.getPointsDeferred());
		ResourceCollectionHandle testcellH= executionResultGroup.getTestCell();
		if (testcellH != null) {
			// The test cell name is fetched with only the name property, since nothing else of the
			// resource collection is needed.
			ergDto.setTestcellItemId(testcellH.getItemId());
			// Populate the test cell name for the test cell uuid.
			ResourceCollection testcellName = (ResourceCollection) rSvc.fetchItem(testcellH, new String[] {LmPackage.eINSTANCE.getResourceCollection_Name().getName()});

			ergDto.setTestcellName(testcellName.getName());
		}		
		if (params.includeTestCaseCounts) {
			ergDto.setCountsTestCase(computeTestCaseResultCounts(executionResultGroup));
		}		
		if (params.resolveChannel) {
			List<ChannelDTO> channels= getChannelDtos(executionResultGroup);
			// A null channel list is treated as having no channels.
			if (channels != null) {
				ergDto.getChannels().addAll(channels);
			}		
		}
		// The execution record is fetched once here. Its id and name are always reported, while
		// the suite details below are resolved only on request.
		ITestSuiteExecutionRecordHandle tserHandle = (ITestSuiteExecutionRecordHandle) executionResultGroup.getExecutionRecord();
		ITestSuiteExecutionRecord tser = null;
		if (tserHandle != null) {
			tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserHandle, null);
			if (tser != null) {
				AssetConfigurationHandle configH= tser.getConfiguration();
				if (configH != null) {
					ergDto.setConfigurationItemId(configH.getItemId().getUuidValue());
				}
				ergDto.setTserId(tser.getId());
				ergDto.setTserItemId(tser.getItemId().getUuidValue());
				ergDto.setTserName(tser.getName());
			}
		}
		// Suite details require the execution record to have been found; without it this block is
		// skipped even when resolveTestSuite is set.
		if (params.resolveTestSuite && tser != null) {
			IVersionedTestSuiteHandle vSuiteHandle = tser.getVSuite();
			if (vSuiteHandle != null) {
				IVersionedTestSuite versionedSuite = (IVersionedTestSuite) rSvc.fetchItem(vSuiteHandle, null);
				ITestSuiteRestService suiteSvc = (ITestSuiteRestService)getService(ITestSuiteRestService.class);
				ITestSuite testSuite = suiteSvc.getTestSuiteByRevision(versionedSuite, null);
				// As with the test plan, a snapshot suite is read at its snapshot state and its
				// name is suffixed with the snapshot name. The handle for that state is built from
				// the test plan item type.
				if (versionedSuite.isSnapshot()) {
					IAuditableHandle testSuiteHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(versionedSuite.getTestSuite().getItemId(), versionedSuite.getVersionStateId());
					testSuite = (ITestSuite) rSvc.fetchState(testSuiteHandle, null);
					ergDto.setTestSuiteName(testSuite.getName() + " (" +versionedSuite.getName() + ")");
					ergDto.setTestSuiteSnapshotRevision(versionedSuite.getRevision());
				} else {
					ergDto.setTestSuiteName(testSuite.getName());
				}
				ergDto.setTestSuiteItemId(testSuite.getItemId().getUuidValue());
				ergDto.setTestSuiteId(testSuite.getId());
				ergDto.setTestSuiteVersionableItemId(versionedSuite.getItemId().getUuidValue());
			}
		}

		// historical test suite
		if(executionResultGroup.isSetHistoricalTestSuite()){
			HistoricalArtifactDTO historicalSuiteDTO = RestFactory.eINSTANCE.createHistoricalArtifactDTO();			
			historicalSuiteDTO.setWorkflowState(executionResultGroup.getHistoricalTestSuiteWorkflowStateId());
			ergDto.setHistoricalTestSuite(historicalSuiteDTO);
		}			

		if (params.resolveVariables) {
			Map<String, IVariableValue> varMap = executionResultGroup.getVariableMap();
			Set<String> variables = varMap.keySet();
			// Plain variable map entries are listed first, and execution variable names are
			// appended after them. A name present in both lists appears twice.
			for (String variableName : variables) {
				IVariableValue value = varMap.get(variableName);
				VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
				varDto.setName(variableName);
				varDto.setValue(value.getValue());
				ergDto.getVariableMap().add(varDto);
			}
			
			List<IVariableNameHandle> execVarNames = executionResultGroup.getExecutionVariableNames();
			if(execVarNames != null) {
				for (IVariableNameHandle varNameH : execVarNames) {
					IVariableName varName = (IVariableName) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(varNameH, null);
					// The value of each execution variable is stored as a medium string extension
					// keyed by the variable name's item UUID. It is null when no value was set.
					String value = executionResultGroup.getMediumStringExtension(varNameH.getItemId().getUuidValue());
					VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
					varDto.setName(varName.getName());
					varDto.setValue(value);
					ergDto.getVariableMap().add(varDto);
				}
			}
		}
		return ergDto;
	}	

}
