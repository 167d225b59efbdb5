package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.HistoricalArtifactDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.util.ExecutionResultUtil;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class ExecutionResultRestService extends TestArtifactRestCommon implements IExecutionResultRestService {

	/**
	 * Fills build details in the DTO by querying the build integration REST service for the
	 * record, scoped to the result's project area.
	 */
	private void setExeResultDTOBuildInfo(IExecutionResult executionResult, IItemHandle buildRecordHandle, ExecutionResultDTO dto) throws TeamRepositoryException {
		IBuildIntegrationRestService.ParametersGetBuildRecord getBuildRecordParams = new IBuildIntegrationRestService.ParametersGetBuildRecord();
		getBuildRecordParams.itemId = buildRecordHandle.getItemId().getUuidValue();
		getBuildRecordParams.projectArea = executionResult.getProcessArea().getItemId().getUuidValue();
		BuildRecordDTO[] br = ((IBuildIntegrationRestService)getService(IBuildIntegrationRestService.class)).getBuildRecordsDTO(getBuildRecordParams);
		//set the RelatedBuild itemId string into the DTO
		dto.setBuildItemId(buildRecordHandle.getItemId().getUuidValue());
		// A null or empty lookup leaves name, id, parent definition and record unset, while the
		// build item id above is always set.
		if(br != null && br.length > 0) {
			//br is a list of matching build records, only the first one is used in the dto
			dto.setBuildName(br[0].getName());
			dto.setBuildId(br[0].getId());
			dto.setParentBuildDefName(br[0].getParentBuildDefName());
			dto.setBuildRecord(br[0]);
		}
	}

	/**
	 * Copies the script details of the given versioned script into the result DTO.
	 */
	private void updateExecutionResultDTOWithScript(IVersionedExecutionScript vScript, ExecutionResultDTO resultDto)
		throws TeamRepositoryException {

		// A null script leaves all script fields in the DTO untouched.
		if (vScript != null) {
			IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
			IExecutionScript script = scriptSvc.getExecutionScript(vScript);
			resultDto.setScriptVersionableItemId(vScript.getItemId().getUuidValue());
			resultDto.setScriptId(script.getId());
			resultDto.setScriptName(script.getName());

			ExecutionScriptType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
			// Script type fields are set only when the type resolves by id or name within the
			// script's process area.
			if (type != null) {
				resultDto.setScriptTypeId(type.getId());
				resultDto.setScriptTypeName(type.getName());
				resultDto.setScriptCustomType(type.isCustomType());
			}

			if (vScript.isSnapshot()) {
				SnapshotInfo snapshotInfo = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSnapshotInfo();
				snapshotInfo.setName(vScript.getName());
				resultDto.setScriptSnapshotName(vScript.getName());
				resultDto.setScriptSnapshotRevision(vScript.getRevision());

				// The snapshot postfix is appended to the script name, replacing the plain name
				// set earlier; non-snapshot scripts keep the plain name.
				String scriptName = script.getName() + getSnapshotPostfixName(snapshotInfo);
				resultDto.setScriptName(scriptName);
			} else {
				resultDto.setScriptName(script.getName());
			}
		}
	}

	/**
	 * Converts an IExecutionResult into a minimal ExecutionResultDTO and returns it.
	 */
	public ExecutionResultDTO executionResultToMinimalDTO(IExecutionResult executionResult) throws TeamRepositoryException {
		ExecutionResultDTO dto = RestFactory.eINSTANCE.createExecutionResultDTO();
		IRepositoryItemService rSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);

		dto.setItemId(executionResult.getItemId().getUuidValue());
		dto.setId(executionResult.getId());
		dto.setMachine(executionResult.getMachine());
		dto.setWeight(executionResult.getWeight());
		dto.setName(executionResult.getName());
		dto.setStartTime(executionResult.getStartTime());
		dto.setEndTime(executionResult.getEndTime());

		IContributorHandle ownerH = executionResult.getOwner();
		if (ownerH != null) {
			// Owner and originator are fetched in full because the contributor DTO is built from
			// the fetched item.
			IContributor owner = (IContributor) rSvc.fetchItem(ownerH, null);
			dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}

		IContributorHandle originatorH = executionResult.getOriginator();
		if (originatorH != null) {
			IContributor originator = (IContributor) rSvc.fetchItem(originatorH, null);
			dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));
		}

		dto.setPointsPassed(executionResult.getPointsPassed());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());
		dto.setPointsPermFailed(executionResult.getPointsPermFailed());
		dto.setPointsDeferred(executionResult.getPointsDeferred());

		dto.setTeamArea(toTeamAreaUUID(executionResult.getProcessArea()));
		dto.setArchived(executionResult.isArchived());

		if (executionResult.getTestCase() != null) {
			IVersionedTestCase vTestCase = (IVersionedTestCase) rSvc.fetchItem(executionResult.getTestCase(), null);

			TestCaseDTO testcaseDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestCaseDTO();

			// Only name and id are fetched for the test case, which is all the nested test case
			// DTO receives.
			ITestCase testCase = (ITestCase)rSvc.fetchItem(vTestCase.getTestCase(), new String[] {ITestCase.NAME_PROPERTY, ITestCase.ID_PROPERTY});
			testcaseDTO.setName(testCase.getName());
			testcaseDTO.setId(testCase.getId());
			testcaseDTO.setVersionableItemId(vTestCase.getItemId().getUuidValue());

			dto.setTestCase(testcaseDTO);
		}

		// A failure while loading or copying script details is logged and swallowed, so the result
		// DTO is still returned without script fields rather than failing the whole conversion.
		if (executionResult.getVScript() != null) {
			try {
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(executionResult.getVScript(), null);
				updateExecutionResultDTOWithScript(vScript, dto);
			} catch (Exception e) {
				LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR3", new Object[] { e.getMessage() });
			}
		}

		if (executionResult.getState() != null) {
			// The state is fetched completely and then checked for null before a state DTO is
			// attached.
			IExecutionResultState state = (IExecutionResultState) rSvc.fetchItem(executionResult.getState(), IRepositoryItemService.COMPLETE);
			if (state != null) {
				ExecutionResultStateDTO stateDTO = RestFactory.eINSTANCE.createExecutionResultStateDTO();
				stateDTO.setName(ExecutionResultUtil.getResultStateDisplayName(state));
				stateDTO.setId(state.getId());
				dto.setState(stateDTO);
			}
		}

		IIntegrationService integSvc = (IIntegrationService)getService(IIntegrationService.class);
		ILinkService linkService = (ILinkService)getService(ILinkService.class);
		IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class);
		// The result is passed twice because the same item serves as both the artifact whose build
		// link is resolved and the execution result; a null handle means no local build record was
		// found and the build fields stay unset.
		IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), executionResult, executionResult, linkService, integSvc, internalOslcSvc, rSvc);
		if (brH != null) {
			setExeResultMinimalDTOBuildInfo(brH, dto, rSvc);
		}

		// A lab resource takes precedence over the free-text machine name set above: when present,
		// its fetched name overwrites the machine field and its item id is recorded.
		LabResourceHandle executedOnMachine = executionResult.getExecutedOn();
		if (executedOnMachine != null) {
			LabResource executedOnName = (LabResource) rSvc.fetchItem(executedOnMachine, new String[] { LmPackage.eINSTANCE.getLabResource_Name().getName() });
			dto.setMachine(executedOnName.getName());
			dto.setMachineItemId(executedOnMachine.getItemId().getUuidValue());

		} else if (executionResult.getMachine() != null) {
			// No lab resource: use the machine name specified in the result
			dto.setMachine(executionResult.getMachine());
		}

		// Only the project area property is fetched, since the request lookup needs just the
		// project area of the result's process area.
		IProcessArea processArea = (IProcessArea)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(executionResult.getProcessArea(),
				new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });
		IExecutionRequest request = ((IAdapterRequestService)getService(IAdapterRequestService.class)).findExecutionRequestByTerResult(processArea.getProjectArea(), executionResult);
		if (request != null) {
			// The numeric request id is stored as a string in the DTO.
			dto.setRequestId(Integer.toString(request.getId()));
			dto.setRequestItemId(request.getItemId().getUuidValue());
			dto.setRequestStateId(CommonUtils.resolveStateIdValue(request, rSvc));
			dto.setRequestProgress(request.getProgress());
		}

		// Historical artifact DTOs are created only when the corresponding field is explicitly set
		// on the result, so unset fields leave the DTO's historical entries absent rather than
		// empty.
		if (executionResult.isSetHistoricalTestCase()) {
			HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
			historicalDto.setWorkflowState(executionResult.getHistoricalTestCaseWorkflowStateId());
			dto.setHistoricalTestCase(historicalDto);
		}
		if (executionResult.isSetHistoricalTestPlan()) {
			HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
			historicalDto.setWorkflowState(executionResult.getHistoricalTestPlanWorkflowStateId());
			dto.setHistoricalTestPlan(historicalDto);
		}
		if (executionResult.isSetHistoricalTestScript()) {
			HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
			historicalDto.setWorkflowState(executionResult.getHistoricalTestScriptWorkflowStateId());
			dto.setHistoricalTestScript(historicalDto);
		}
		return dto;
	}

	/**
	 * Lighter alternative to the REST lookup: fetches only id and name of the build record
	 * directly from the repository.
	 */
	private void setExeResultMinimalDTOBuildInfo(IItemHandle buildRecHandle, ExecutionResultDTO dto, IRepositoryItemService rSvc) throws TeamRepositoryException {

		IBuildRecord buildRecord = (IBuildRecord) rSvc.fetchItem(buildRecHandle, new String[] {
				BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(),
				BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName() });

		dto.setBuildItemId(buildRecord.getItemId().getUuidValue());
		dto.setBuildName(buildRecord.getName());
		dto.setBuildId(buildRecord.getId());
	}

}
