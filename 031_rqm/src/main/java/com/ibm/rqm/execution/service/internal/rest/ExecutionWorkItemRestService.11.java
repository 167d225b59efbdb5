package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetGroup;
import com.ibm.rational.test.lm.common.model.AssetGroupHandle;
import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.links.common.ILink;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ExecutionWorkItemRestService extends TestArtifactRestCommon
		implements IExecutionWorkItemRestService {
	
	//------------------------------------------------------- RestService Methods
	// ADAPTER PROPERTIES-------------------------------------------------------
	
	public List<com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO> addLinkPropertiesToDTO(AdapterRequestDTO dto) throws TeamRepositoryException {
		List<com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO> dtos = new ArrayList<com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO>();
		
		// EWI
		if(dto.getEwiItemId() != null) {
			IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) getItemHandle(IExecutionWorkItem.ITEM_TYPE, dto.getEwiItemId(), null);
			if(ewiHandle != null) {
				IExecutionWorkItem ewi = (IExecutionWorkItem) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(ewiHandle, null);
				dtos.add(	propertyToDTO("ewiItemId", "link", ewi.getItemId().getUuidValue())		);
				dtos.add(	propertyToDTO("ewiId", "string", String.valueOf(ewi.getId()))			);
				dtos.add(	propertyToDTO("ewiName", "string", ewi.getName())						);
				
				// TestPlan and TestPhase
				IVersionedTestPlanHandle testPlanHandle = ewi.getTestPlan();
				// The test phase is only read inside this block, so a work item without a test
				// plan reports neither plan nor phase.
				if(ewi.getTestPlan() != null) {
					IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(testPlanHandle, null);
					ITestPlan testPlan = (ITestPlan) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(versionedTestPlan.getTestPlan(), new String[] {ITestPlan.NAME_PROPERTY});
					// Plan, phase and test case names are added only when non-empty, so consumers
					// must treat these properties as optional.
					if(RestUtils.isParameterSet(testPlan.getName())) {
						dtos.add(	propertyToDTO("testPlan", "string", testPlan.getName())				);
					}
					
					ITestPhaseHandle phaseHandle = ewi.getPhase();
					// The phase is checked for existence first because the handle can point to a
					// phase that has since been removed; fetching it would fail.
					if(phaseHandle != null && ((IRepositoryItemService)getService(IRepositoryItemService.class)).itemExists(phaseHandle)) {
						ITestPhase testPhase = (ITestPhase) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(phaseHandle, new String[] {ITestPhase.NAME_PROPERTY});
						if(RestUtils.isParameterSet(testPhase.getName())) {
							dtos.add(	propertyToDTO("testPhase", "string", testPhase.getName())		);
						}
					}
				}
				
				// TestCase
				IVersionedTestCaseHandle testCaseHandle = ewi.getTestCase();
				IVersionedTestCase versionedTestCase = (IVersionedTestCase) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(testCaseHandle, null);
				ITestCase testCase = (ITestCase) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(versionedTestCase.getTestCase(), new String[] {ITestCase.NAME_PROPERTY});
				if(RestUtils.isParameterSet(testCase.getName())) {
					dtos.add(	propertyToDTO("testCaseName", "string", testCase.getName())				);
				}
				
				
				// Configuration
				Collection<ILink> links = getExecutionWorkitemService().findLinks(
						ewi.getItemHandle(), 													// source
						LinkEndpoints.EWI_CONFIGURATION.getLinkType(), 						// link type
						ITestArtifactCommon.EndpointType.SOURCE 							// links where EWI is the source
				);
				// Only the first configuration link is reported; any further links from the same
				// work item are ignored.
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
						// For an unrecognized target type the UUID stands in as the configuration
						// name, so the property is still present, and the type is logged.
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
		if(scriptHandle != null) {
			IVersionedExecutionScript vScript = (IVersionedExecutionScript) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(scriptHandle, null);
			IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScript(vScript);
			SimpleExtensionType scriptType = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
			dtos.add(	propertyToDTO("scriptItemId", "link", vScript.getItemId().getUuidValue())	);
			dtos.add(	propertyToDTO("scriptId", "string", String.valueOf(script.getId()))			);
			dtos.add(	propertyToDTO("scriptType", "string", scriptType.getId())					);
			dtos.add(	propertyToDTO("scriptTypeName", "string", scriptType.getName())				);
			
			// A snapshot script gets its revision and snapshot name, and its display name is
			// extended with the snapshot postfix. A non-snapshot script reports only its plain
			// name.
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
				// The suite property carries the item id of the current versioned suite state, not
				// the id supplied in the request, and is typed "string" rather than "link".
				IVersionedExecutionRecord vSuite = ((ITestExecutionSuiteService) getService(ITestExecutionSuiteService.class)).findVersionedTestExecutionSuiteCurrentState(suiteHandle, true);
				dtos.add(	propertyToDTO("testSuiteItemId", "string", vSuite.getItemId().getUuidValue())		);
			}
		}
		
		// ExecutionResult
		if(dto.getResultItemId() != null) {
			IExecutionResultHandle resultHandle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, dto.getResultItemId(), null);
			if(resultHandle != null) {
				IExecutionResult result = (IExecutionResult) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(resultHandle, null);
				dtos.add(	propertyToDTO("resultItemId", "link", result.getItemId().getUuidValue())	);
				dtos.add(	propertyToDTO("resultId", "string", String.valueOf(result.getId()))			);
				
				IExecutionResultState resultState = (IExecutionResultState) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(result.getState(), null);
				dtos.add(	propertyToDTO("resultResultStateId", "string", String.valueOf(resultState.getId()))	);
				dtos.add(	propertyToDTO("resultResultStateName", "string", String.valueOf(resultState.getName()))	);
			}
		}
				
		// ExecutionResultGroup
		if(dto.getResultGroupItemId() != null) {
			IExecutionResultGroupHandle resultGroupHandle = (IExecutionResultGroupHandle) getItemHandle(IExecutionResultGroup.ITEM_TYPE, dto.getResultGroupItemId(), null);
			if(resultGroupHandle != null) {
				IExecutionResultGroup resultGroup = (IExecutionResultGroup) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(resultGroupHandle, null);
				dtos.add(	propertyToDTO("resultGroupItemId", "link", resultGroup.getItemId().getUuidValue())	);
				dtos.add(	propertyToDTO("resultGroupId", "string", String.valueOf(resultGroup.getId()))		);
			}
		}
		
		return dtos;
	}
		
	/**
	 * The type is "link" for item UUIDs meant to be followed and "string" for plain values.
	 */
	public com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO propertyToDTO(final String propertyName, final String propertyType, final String propertyValue) throws TeamRepositoryException { 
		final com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
		
		dto.setPropertyName(propertyName);
		dto.setPropertyType(propertyType);
		dto.setPropertyValue(propertyValue);
		
		return dto;
	}// END: propertyToDTO

	/**
	 * Converts through the adapter request service first, then lets addPropsToRequests enrich or
	 * replace the array; the enriched array is returned.
	 */
	public AdapterRequestDTO[] toRequestDTO(IAdapterRequest[] requests) throws TeamRepositoryException {
		AdapterRequestDTO[] dtos = ((IAdapterRequestRestService) getService(IAdapterRequestRestService.class)).toDTO(requests);
		dtos = addPropsToRequests(dtos);
		return dtos;
	}
	
	public DefectsMapDTO[] getReferencedDefectsFromMultipleEWIs(
			ParamsFindDuplicateDefects params) throws TeamRepositoryException {
		List<DefectsMapDTO> maps = new ArrayList<DefectsMapDTO> ();
		
		if(RestUtils.isParameterSet(params.uuid_ewis))
		{
			// Arrays uuid_ewis and ewiStateIds are read in parallel at the same index, so
			// ewiStateIds must be at least as long as uuid_ewis. Each entry is resolved on its
			// own, so the output has one map per work item in the same order.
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
	public DefectsMapDTO getReferencedDefects(ParamsFindDuplicateDefects params) throws TeamRepositoryException {
		// Without a project area the defect search cannot be scoped, so the request fails before
		// anything is fetched.
		if(!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$

		// The work item is loaded at the requested state rather than its current one, so results
		// and test case come from that historical state.
		IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) this.getStateHandle(IExecutionWorkItem.ITEM_TYPE, params.uuid_ewi, params.ewiStateId);
		IExecutionWorkItem ewi = (IExecutionWorkItem) this.getItemService().fetchState(ewiHandle, IExecutionWorkItem.TESTCASE_AND_SCRIPT_PROFILE);
		IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		
		List<IExecutionResultHandle> eresults = ewi.getResults();
		List<IItemHandle> references = new ArrayList<IItemHandle>();
		
		for (final IExecutionResultHandle resultHandle : eresults)
		{
			final IExecutionResult er = (IExecutionResult)getItemService().fetchItem(resultHandle, IExecutionResult.SCRIPT_PROFILE);
			IVersionedExecutionScriptHandle scriptHandle = er.getVScript();
			if (scriptHandle!=null){
				IVersionedExecutionScriptHandle script = null;
				// References are de-duplicated, so a script shared by several results is passed to
				// the defect search once. findIn is only called when the list is non-empty.
				if (references.size()>0) {
					IItemHandle[] _references = references.toArray(new IItemHandle[references.size()]);
					script = (IVersionedExecutionScriptHandle)findIn(_references,scriptHandle);
				}
				if (script==null)
					references.add(scriptHandle);
			}
		}
	
		// The test case is always added last, after the scripts, whether or not any result had a
		// script.
		references.add(ewi.getTestCase());
	
		IItemHandle[] itemHandles = references.toArray(new IItemHandle[references.size()]);

		Map<String, List<IItemHandle>> defects = getExecutionWorkitemService().searchRelatedDefects(projectArea, false, itemHandles);
		
		DefectsMapDTO defectMapDTO = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createDefectsMapDTO();
		
		// The search result is keyed by "testCase" and "testScript"; a missing key means no
		// defects of that kind. Handles that are not work items are dropped.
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

		defectMapDTO.setEsiItemId(ewi.getItemId().getUuidValue());
		defectMapDTO.setEwiId(ewi.getId());
		
		// The result id is set through setEsiItemId although it is the work item's UUID; keep both
		// the setter and the value as they are.
		return defectMapDTO;
	}
	
	private ExecutionResultSummaryDTO[] toExecutionResultSummaryDTO(IItem[] executionResults, boolean resolveDefects,
			boolean includeArchived)
			throws TeamRepositoryException {
		List<ExecutionResultSummaryDTO> dtos = new ArrayList<ExecutionResultSummaryDTO>(executionResults.length);
		if(executionResults.length>0){
			IExecutionResult[] ERs = new IExecutionResult[executionResults.length];
			for(int i=0;i<executionResults.length;i++) {
				ERs[i] = (IExecutionResult)executionResults[i];
			}
			// The project area of the first result is used for the whole lookup, so every result
			// passed in is expected to belong to the same project area.
			IProjectAreaHandle projectArea = ERs[0].getProjectArea();
			// The returned array is indexed in step with executionResults, so ewis[i] is the work
			// item for result i. Archived results are filtered only after the lookup, so this
			// index alignment holds even when entries are skipped.
			IExecutionWorkItem[] ewis = ((IExecutionWorkItemService) getService(IExecutionWorkItemService.class)).findExecutionWorkitemsWithResultArray(ERs, true, projectArea);
			for (int i=0;i<executionResults.length;i++) {
				IExecutionResult result = (IExecutionResult) executionResults[i];
				// Archived results are kept only when includeArchived is true. An empty input
				// returns an empty array without calling the work item service.
				if(!result.isArchived() || includeArchived) {
					ExecutionResultSummaryDTO dto = executionResultToSummaryDTO(result, resolveDefects, ewis[i]);
					dtos.add(dto);
				}
			}
		}
		return dtos.toArray(new ExecutionResultSummaryDTO[dtos.size()]);
	}// END: toExecutionResultSummaryDTO
	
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
		
		// Script fields are best-effort: any failure, including a result with no script, leaves
		// them unset instead of failing the whole summary.
		try {
			final IVersionedExecutionScript vScript = (IVersionedExecutionScript)getItemService().fetchItem(executionResult.getVScript(),null);
			IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScript(vScript);
			dto.setScriptId(script.getId());
			dto.setScriptName(script.getName());
			dto.setScriptTypeName(script.getScriptType());
			SimpleExtensionType resolvedType = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
			dto.setScriptTypeId(resolvedType.getId());
			dto.setScriptVersionableItemId(vScript.getItemId().getUuidValue());
		} catch (Exception ignored) {
			// script fields are left unset on any failure
		}
		
		// The work item can be null when no match was found for the result, which this block
		// tolerates.
		try {
			dto.setEwiName(ewi.getName());
			dto.setEwiItemId(ewi.getItemId().getUuidValue());
			dto.setEwiId(ewi.getId());
		} catch (Exception ignored) {
			// work item fields are left unset on any failure
		}
		
		if(executionResult.getBuildRecord() != null) {
			IBuildRecordHandle buildHandle = executionResult.getBuildRecord();
			// Only id and name are fetched from the build record, the two fields copied below.
			IBuildRecord buildRecord = (IBuildRecord) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(executionResult.getBuildRecord(), new String[] {
					IBuildRecord.ID_PROPERTY, IBuildRecord.NAME_PROPERTY });
			dto.setBuildItemId(buildHandle.getItemId().getUuidValue());
			dto.setBuildName(buildRecord.getName());
			dto.setBuildId(buildRecord.getId());
		}
		
		// Defect links point at the result as their target, so they are searched with the TARGET
		// endpoint.
		if (resolveDefects) {
			Collection<ILink> groupLinks = getExecutionWorkitemService().findLinks(executionResult, 
					LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(),
					ITestArtifactCommon.EndpointType.TARGET);
			for (ILink link : groupLinks) {
				TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
				dto.getDefects().add(wiDTO);
			}
		}

		// The state is always fetched, so unlike the script and work item fields a failure here
		// aborts the summary.
		IExecutionResultState state = (IExecutionResultState)getItemService().fetchItem(executionResult.getState(), IRepositoryItemService.COMPLETE);
		dto.setState(state.getId());
		dto.setStateName(state.getName());
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());
		dto.setPointsPassed(executionResult.getPointsPassed());

		return dto;
	}// END: executionResultToSummaryDTO
}
