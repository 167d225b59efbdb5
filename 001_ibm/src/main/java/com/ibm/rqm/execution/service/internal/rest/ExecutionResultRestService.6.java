package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.IVariableName;
import com.ibm.rqm.execution.common.IVariableNameHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.HistoricalArtifactDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.service.util.TestPhaseUtil;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ExecutionResultRestService extends TestArtifactRestCommon implements IExecutionResultRestService {

	public ExecutionResultDTO executionResultToDTO(IExecutionResult executionResult, ParamsToExecResultDTO params) throws TeamRepositoryException {
		ExecutionResultDTO dto = RestFactory.eINSTANCE.createExecutionResultDTO();
		IRepositoryItemService itemSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		dto.setName(executionResult.getName());
		dto.setStartTime(executionResult.getStartTime());
		dto.setEndTime(executionResult.getEndTime());
		dto.setItemId(executionResult.getItemId().getUuidValue());
		String[] teamAreaData = getTeamAreaData(executionResult.getProcessArea());
		if (teamAreaData != null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		dto.setExternalId(executionResult.getExternalId());
		dto.setStateId(CommonUtils.resolveStateIdValue(executionResult,itemSvc));
		dto.setWorkflowState(executionResult.getWorkflowState());
		dto.setId(executionResult.getId());
		dto.setArchived(executionResult.isArchived());
		// This overwrites the team area value set from teamAreaData above, so the earlier team
		// area setter only matters when this returns the same value; only the team area name from
		// teamAreaData survives.
		dto.setTeamArea(toTeamAreaUUID(executionResult.getProcessArea()));
		dto.setClonedForSnapshot(executionResult.isClonedForSnapshot());

		// retrieve the log content
		IContent logContent = executionResult.getLog();
		if (logContent != null) {
			dto.setLog(fromIContent(logContent));
		}

		// retrieve the machine
		LabResourceHandle executedOnMachine = executionResult.getExecutedOn();
		if (executedOnMachine != null) {
			// Only the name property of the lab resource is fetched, since the machine name is all
			// the DTO needs here. A lab resource handle takes precedence over the plain machine
			// string on the result.
			LabResource executedOnName = (LabResource) itemSvc.fetchItem(executedOnMachine, new String[]{LmPackage.eINSTANCE.getLabResource_Name().getName()});
			dto.setMachine(executedOnName.getName());
			dto.setMachineItemId(executedOnMachine.getItemId().getUuidValue());
		} else if (executionResult.getMachine() != null) {
			dto.setMachine(executionResult.getMachine());
		}

		dto.setWeight(executionResult.getWeight());
		UUID projectAreaId = executionResult.getProcessArea().getItemId();
		// The project area handle is built from the process area's item ID with no state ID, so
		// the lock check runs against that ID as a project area.
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(projectAreaId, null);
		dto.setLocked(this.getExecutionResultService().isLocked(executionResult, projectArea));

		IVersionedTestPlanHandle vPlanH = executionResult.getVTestPlan();
		if (vPlanH != null) {
			IVersionedTestPlan vTestPlan = (IVersionedTestPlan) itemSvc.fetchItem(executionResult.getVTestPlan(), null);
			ITestPhaseHandle testPhaseHandle = executionResult.getPhase();

			// The phase name and ID are set only when the phase handle is present and still exists
			// in the repository; a deleted phase leaves both unset.
			if (testPhaseHandle != null && itemSvc.itemExists(testPhaseHandle)) {
				ITestPhase testPhase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionResult, itemSvc);

				ISnapshotMapService snapshotMapSvc = (ISnapshotMapService) getService(ISnapshotMapService.class);

				dto.setPhaseName(TestPhaseUtil.getTestPhaseName(itemSvc, snapshotMapSvc, vTestPlan, testPhase));
				dto.setPhaseItemId(testPhaseHandle.getItemId().getUuidValue());
			}

			ITestPlan testPlan = (ITestPlan) itemSvc.fetchItem(vTestPlan.getTestPlan(), new String[]{ ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY });

			// For a snapshot plan the live plan fetched above is replaced by the plan state
			// recorded in the snapshot, and the snapshot name is appended in parentheses, e.g.
			// "Plan A (Baseline 1)". The ID below is then taken from that state.
			if (vTestPlan.isSnapshot()) {
				IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(vTestPlan.getTestPlan().getItemId(), vTestPlan.getVersionStateId());
				testPlan = (ITestPlan) itemSvc.fetchState(testPlanHandle, null);
				dto.setTestPlanName(testPlan.getName() + " (" + vTestPlan.getName() + ")");
			} else {
				dto.setTestPlanName(testPlan.getName());
			}
			dto.setTestPlanId(String.valueOf(testPlan.getId()));
			if(executionResult.isSetHistoricalTestPlan()){
				HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
				historicalDto.setWorkflowState(executionResult.getHistoricalTestPlanWorkflowStateId());
				 dto.setHistoricalTestPlan(historicalDto);
			}
		}

		// retrieve the content
		IContent content = executionResult.getContent();
		if (content != null) {
			dto.setContent(fromIContent(content));
		}

		// With no modification date, the current time in milliseconds is sent instead, so the
		// value always parses as a long.
		if (executionResult.modified() != null) {
			dto.setModified(Long.valueOf(executionResult.modified().getTime()).toString());
		} else {
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}

		IContributorHandle ownerhandle = executionResult.getOwner();
		if (ownerhandle != null) {
			IContributor owner = (IContributor) this.getItemService().fetchItem(ownerhandle, null);
			dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}

		IContributorHandle originatorhandle = executionResult.getOriginator();
		if (originatorhandle != null) {
			IContributor originator = (IContributor) this.getItemService().fetchItem(originatorhandle, null);
			dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));
		}

		for (IContributorHandle testedByHandle : executionResult.getTestedBy()) {
			if (testedByHandle != null) {
				IContributor testedBy = (IContributor) this.getItemService().fetchItem(testedByHandle, null);
				dto.getTestedBy().add(ContributorDTOManager.getInstance().getContributorDTO(testedBy));
			}
		}

		if (executionResult.getTestCase() != null) {
			IVersionedTestCase testCase = null;
			// A test case that no longer exists is not an error: the DTO simply gets no test case,
			// though its historical workflow state is still copied when set.
			try {
				testCase = (IVersionedTestCase) this.getItemService().fetchItem(executionResult.getTestCase(), null);
			} catch (ItemNotFoundException e) {

			}

			if (testCase != null) {
				ITestCaseRestService.ParamsToTestCaseDTO dtoParam = new ITestCaseRestService.ParamsToTestCaseDTO();
				dtoParam.resolveMinimalTestCase = params.resolveMinimalTestCase;
				// The converter takes and returns arrays, so a single test case is wrapped and the
				// first element taken back.
				TestCaseDTO[] testcaseDTO = ((ITestCaseRestService) this.getService(ITestCaseRestService.class)).toTestCasesDTO(new IVersionedTestCase[] { testCase }, dtoParam);
				dto.setTestCase(testcaseDTO[0]);
			}
			if(executionResult.isSetHistoricalTestCase()){
				HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
				historicalDto.setWorkflowState(executionResult.getHistoricalTestCaseWorkflowStateId());
				 dto.setHistoricalTestCase(historicalDto);
			}
		}

		// A TreeSet keeps the datapool row numbers collected from the step results unique and in
		// ascending order, so each row is listed once however many steps used it.
		if ((executionResult.getStepResults() != null) && (executionResult.getStepResults().size() > 0)) {
			Set<Integer> datapoolRowNumberSet = new TreeSet<Integer>();
			ExecutionElementResultDTO[] elementsDTO = this.executionElementResultDTOs(params, (IExecutionElementResultHandle[]) executionResult.getStepResults().toArray(new IExecutionElementResultHandle[executionResult.getStepResults().size()]), datapoolRowNumberSet);
			dto.getElementResults().addAll(Arrays.asList(elementsDTO));
			dto.getDatapoolRows().addAll(datapoolRowNumberSet);
		}

		IVersionedExecutionScriptHandle vScriptH = executionResult.getVScript();
		if (vScriptH != null) {
			IVersionedExecutionScript vScript = (IVersionedExecutionScript) itemSvc.fetchItem(vScriptH, null);
			updateExecutionResultDTOWithScript(vScript, dto);
			if(executionResult.isSetHistoricalTestScript()){
				HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
				historicalDto.setWorkflowState(executionResult.getHistoricalTestScriptWorkflowStateId());
				 dto.setHistoricalTestScript(historicalDto);
			}
		}

		dto.setPointsPassed(executionResult.getPointsPassed());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());
		dto.setPointsPermFailed(executionResult.getPointsPermFailed());
		dto.setPointsDeferred(executionResult.getPointsDeferred());

		if (executionResult.getState() != null) {
			IExecutionResultState state = (IExecutionResultState) this.getItemService().fetchItem(executionResult.getState(), IRepositoryItemService.COMPLETE);
			// The state is fetched with the complete profile because the state DTO converter may
			// read any of its properties.
			if (state != null) {
				ExecutionResultStateDTO stateDTO = ((IExecutionResultStateRestService) this.getService(IExecutionResultStateRestService.class)).stateToDTO(state);
				dto.setState(stateDTO);
			}
		}

		if (params.resolveCustomAttributes) {
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(executionResult));
		}

		if (params.resolveESignatureRecords) {
			dto.getESignatureRecords().addAll(getESignatureRecordsDTOs(executionResult.getESignatureRecords()));
		}

		ICategoryHandle[] categoryHandles = (ICategoryHandle[]) executionResult.getCollections().toArray(new ICategoryHandle[executionResult.getCollections().size()]);
		CategoryDTO[] categoryDTOs = this.categoriesToDTO(categoryHandles, (ICategoryRestService) this.getService(ICategoryRestService.class), this.getExecutionResultService(), executionResult, executionResult.getProcessArea());
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		dto.getSections().addAll(sectionsToDTOs(executionResult.getSections()));

		// Section content is XML-unescaped after conversion, so clients receive the plain text
		// rather than escaped markup.
		for (Object sectionDtoObj : dto.getSections()) {
			SectionDTO sctiondto = (SectionDTO) sectionDtoObj;
			sctiondto.setContent(Util.unescapeXML(sctiondto.getContent()));


		}

		 //add defects, if requested
		 if (params.resolveDefects) {
			 Collection<ILink> groupLinks = getExecutionResultService().findLinks(executionResult, LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

			 // Defect links whose work item cannot be resolved are skipped and logged at debug
			 // level instead of failing the whole conversion.
			 for (ILink link : groupLinks) {
					 TestArtifactWorkItemDTO wiDTO = this.createTestArtifactWorkItemDTO(link);
					 if (wiDTO != null) {
						 dto.getDefects().add(wiDTO);
					 } else {
						 getLog().debug("Result to defect link could not be resolved.  link: " + link);
					 }
			 }
		 }

		 final IIntegrationService integSvc = (IIntegrationService) getService(IIntegrationService.class);
		 final ILinkService linkService = (ILinkService) getService(ILinkService.class);
		 final IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class);
		 // The result is passed as both the source and the context for resolving the local build
		 // record; when none is found, no build info is set.
		 IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), executionResult, executionResult, linkService, integSvc, internalOslcSvc, itemSvc );
		 if (brH != null) {
			 setExeResultDTOBuildInfo(executionResult, brH, dto);
		  }

		 if(executionResult.getDatapool() != null)
         {
         	dto.setDatapoolItemId(executionResult.getDatapool().getItemId().getUuidValue());

         	final IDatapool dp = (IDatapool) itemSvc.fetchItem(executionResult.getDatapool(), IDatapool.NAME_PROFILE);
         	dto.setDatapoolName(dp.getName());

         	final UUID datapoolStateId = executionResult.getDatapoolStateId();
         	if (datapoolStateId != null)
         	{
         		// if the states are different, we have an outdated datapool link
         		if (dp.getStateId().getUuidValue().equals(datapoolStateId.getUuidValue()) )
         		{
         			dto.setDatapoolModified(false);
         		}
         		else dto.setDatapoolModified(true);
         	}
         }
		 dto.setIterations(executionResult.getIterations());
		 // Steps per iteration: total step results divided by the iteration count, so 12 step
		 // results over 3 iterations gives 4. The division is integer, so a remainder is dropped,
		 // and an iteration count of zero throws ArithmeticException.
		 dto.setIterationSize(executionResult.getStepResults().size()/executionResult.getIterations());

		 // The execution record is fetched with no null check on its handle, so the result is
		 // expected to always reference one.
		 ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) itemSvc.fetchItem(executionResult.getExecutionRecord(), null);

		 if (ewi != null) {
			 dto.setEwiName(ewi.getName());
			 dto.setEwiItemId(ewi.getItemId().getUuidValue());
			 dto.setEwiId(ewi.getId());
			 AssetConfigurationHandle confH = ewi.getConfiguration();
			 if(confH!=null){
				 dto.setConfigurationItemId(confH.getItemId().getUuidValue());

				 dto.setConfigurationName(ExecutionRestServiceUtil.getConfigurationName(itemSvc, confH));
			 }

		 }

		 dto.getAttachments().addAll(toAttachmentDTO(executionResult.getAttachments()));

		 if (params.resolveProperties) {
			 dto.getProperties().addAll(this.toPropertyDTO(executionResult.getProperties()));
		 }

		 // Only the project area property of the process area is fetched, as the execution request
		 // lookup needs nothing more.
		 IProcessArea processArea  = (IProcessArea) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(executionResult.getProcessArea() , new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		 IExecutionRequest request = ((IAdapterRequestService)getService(IAdapterRequestService.class)).findExecutionRequestByTerResult(processArea.getProjectArea(),executionResult);
		 if(request!=null){
			 dto.setRequestId(Integer.toString(request.getId()));
			 dto.setRequestItemId(request.getItemId().getUuidValue());
			 dto.setRequestStateId(CommonUtils.resolveStateIdValue(request, itemSvc));
			 dto.setRequestProgress(request.getProgress());
		 }

		 if (params.resolveVariables) {
			 // get the variables/values from the variable map
			 Map<String, IVariableValue> varMap = executionResult.getVariableMap();
			 Set<String> variables = varMap.keySet();

			 // Each variable map value is read without a null check, so every key is expected to
			 // map to a value.
			 for (String variableName : variables) {
				 IVariableValue value = varMap.get(variableName);
				 VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
				 varDto.setName(variableName);
				 varDto.setValue(value.getValue());
				 dto.getVariableMap().add(varDto);
			 }

			 // get the variables/values from the execution variables
			 List<IVariableNameHandle> execVarNames = executionResult.getExecutionVariableNames();
			 if (execVarNames != null) {
				 for (IVariableNameHandle varNameH : execVarNames) {
					 IVariableName varName = (IVariableName) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(varNameH, null);
					 // The value of an execution variable is stored as a medium string extension
					 // on the result, keyed by the variable name's item UUID.
					 String value = executionResult.getMediumStringExtension(varNameH.getItemId().getUuidValue());

					 VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
					 varDto.setName(varName.getName());
					 varDto.setValue(value);
					 dto.getVariableMap().add(varDto);
				 }
			 }
		 }

		 if(params.resolveChannel){
			 List<ChannelDTO> channels = this.getChannelDtos(executionResult);
			 // A null list means the result has no channels, and nothing is added.
			 if(channels!=null){
				 dto.getChannels().addAll(channels);
			 }
		 }

		 Collection<ILink> linkContributions = getExecutionResultService().findLinks(executionResult, LinkEndpoints.ER_LINK_CONTRIBUTION.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

		 // Link contributions are converted with the flag set to true.
		 if (linkContributions != null) {
			 for (ILink link : linkContributions) {
				 dto.getLinkContributions().add(this.linkToLinkDTO(link, true));
			 }
		 }

		return dto;
	}


	/**
	 * Resolves the channels of the execution result, or returns null if it has none.
	 */
	private List<ChannelDTO> getChannelDtos(IExecutionResult executionResult)
			throws TeamRepositoryException {
		List<ChannelHandle> channelHandleList = executionResult.getChannels();
		// Both a null and an empty channel list yield null rather than an empty list.
		if(channelHandleList==null || channelHandleList.size()==0){
			return null;
		}
		ISavedChannelRestService cSvc  = (ISavedChannelRestService)getService(ISavedChannelRestService.class);
		UUID [] channelIds = new UUID[channelHandleList.size()];
		int i=0;
		for(ChannelHandle channelH: channelHandleList){
			// Channel item IDs are copied in list order, so the returned DTOs are requested in the
			// same order as the handles.
			channelIds[i++]=channelH.getItemId();
		}
		ChannelDTO[] channelDtos = cSvc.getChannels(channelIds, false);
		return Arrays.asList(channelDtos);

	}

}
