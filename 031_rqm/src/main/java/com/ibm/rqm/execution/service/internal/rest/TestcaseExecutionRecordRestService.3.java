package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.common.web.process.dto.ProcessFactory;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.links.common.ILink;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class TestcaseExecutionRecordRestService extends TestArtifactRestCommon implements ITestcaseExecutionRecordRestService {

	/**
	 * Null entries in the input are skipped, so the returned array can be shorter than the input
	 * but never contains nulls.
	 */
	public ExecutionWorkItemDTO[] ewisToDTO(ITestcaseExecutionRecord[] workItems, ParametersToExecWorkItemDTO dtoParam) throws TeamRepositoryException {
		List<ExecutionWorkItemDTO> workItemDTOs = new ArrayList<ExecutionWorkItemDTO>();
		for (ITestcaseExecutionRecord executionWorkItem : workItems) {
			if (executionWorkItem == null) {
				continue;
			}

			ExecutionWorkItemDTO dto = executionWorkItemToDTO(executionWorkItem, dtoParam);
			workItemDTOs.add(dto);
		}

		return workItemDTOs.toArray(new ExecutionWorkItemDTO[workItemDTOs.size()]);
	}

	/**
	 * Same as ewisToDTO but builds the minimal DTO for each non-null record.
	 */
	public ExecutionWorkItemDTO[] ewisToMinimalDTO(ITestcaseExecutionRecord[] workItems) throws TeamRepositoryException {
		List<ExecutionWorkItemDTO> workItemDTOs = new ArrayList<ExecutionWorkItemDTO>();
		for (ITestcaseExecutionRecord executionWorkItem : workItems) {
			if (executionWorkItem == null) {
				continue;
			}

			ExecutionWorkItemDTO dto = executionWorkItemToMinimalDTO(executionWorkItem);
			workItemDTOs.add(dto);
		}

		return workItemDTOs.toArray(new ExecutionWorkItemDTO[workItemDTOs.size()]);
	}

	/**
	 * Packs the boolean flags into a parameter object; flags not listed here keep the defaults of
	 * ParametersToExecWorkItemDTO.
	 */
	public ExecutionWorkItemDTO[] toDTOEx(ITestcaseExecutionRecord[] workItems, boolean resolveWorkItems, boolean resolveResults, boolean resolveCurrentResult,
			boolean resolvePlan, boolean resolveTestcase, boolean resolveDefects, boolean resolveConfiguration) throws TeamRepositoryException {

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
	 * Builds summary DTOs for the non-null records, always with the same fixed pair of options.
	 */
	public ExecutionWorkItemSummaryDTO[] toSummaryDTO(ITestcaseExecutionRecord[] workItems) throws TeamRepositoryException {
		List<ExecutionWorkItemSummaryDTO> workItemDTOs = new ArrayList<ExecutionWorkItemSummaryDTO>();
		for (ITestcaseExecutionRecord executionWorkItem : workItems) {
			if (executionWorkItem == null) {
				continue;
			}

			ExecutionWorkItemSummaryDTO dto = executionWorkItemToSummaryDTO(executionWorkItem, true, false);
			workItemDTOs.add(dto);
		}

		return workItemDTOs.toArray(new ExecutionWorkItemSummaryDTO[workItemDTOs.size()]);
	}

	/**
	 * Builds the full DTO for one record; each optional part is filled only when its flag in
	 * dtoParam is set, while categories, frequency, contributors, identity fields and the current
	 * result are always filled.
	 */
	private ExecutionWorkItemDTO executionWorkItemToDTO(ITestcaseExecutionRecord executionWorkItem, ParametersToExecWorkItemDTO dtoParam)
			throws TeamRepositoryException {

		// A null parameter object falls back to the defaults of a new ParametersToExecWorkItemDTO,
		// so callers may pass null.
		if (dtoParam == null) {
			dtoParam = new ParametersToExecWorkItemDTO();
		}

		IRepositoryItemService rSvc = getItemService();

		ExecutionWorkItemDTO dto = RestFactory.eINSTANCE.createExecutionWorkItemDTO();

		if (dtoParam.resolveDefaultScript) {
			// Resolve the default execution script
			IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
			if (scripthandle != null) {
				IVersionedExecutionScript test = (IVersionedExecutionScript) rSvc.fetchItem(scripthandle, null);

				// The minimal path builds the script DTO by hand from the script's kind; the other
				// path delegates to the manual script REST service for a full conversion.
				if (dtoParam.resolveMinDefScript) {
					ExecutionScriptDTO scriptDTO = null;

					IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScript(test);
					if (script != null) {
						if (script instanceof IManualExecutionScript) {
							scriptDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createManualExecutionScriptDTO();
						}

						else if (script instanceof IRemoteExecutionScript) {
							scriptDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
						}

						// The versionable id is the versioned script's item id, while the item id
						// is that of the underlying execution script, so the two ids differ.
						scriptDTO.setId(script.getId());
						scriptDTO.setVersionableItemId(test.getItemId().getUuidValue());
						scriptDTO.setItemId(test.getExecutionScript().getItemId().getUuidValue());

						scriptDTO.setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

						// Snapshot scripts get a name postfix and carry the snapshot's name and
						// revision, so clients can tell a frozen copy from the live script.
						if (test.isSnapshot()) {
							SnapshotInfo snapshotInfo = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSnapshotInfo();
							scriptDTO.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));

							snapshotInfo.setName(test.getName());
							snapshotInfo.setRevision(test.getRevision());

							scriptDTO.setSnapshotInfo(snapshotInfo);
						} else {
							scriptDTO.setName(script.getName());
						}

						dto.setDefaultScript(scriptDTO);
					}
				} else {
					IManualExecutionScriptRestService scriptsvc = (IManualExecutionScriptRestService) getService(IManualExecutionScriptRestService.class);
					ExecutionScriptDTO[] testScriptsDTO = scriptsvc.toDTO(new IVersionedExecutionScript[] { test }, null);
					// The service is given a one-element array, so the single returned DTO is at
					// index 0.
					dto.setDefaultScript(testScriptsDTO[0]);
				}
			}

		}
		// Resolve categories
		CategoryDTO[] categoryDTOs = categoriesToDTO((ICategoryHandle[]) executionWorkItem.getCollections().toArray(
				new ICategoryHandle[executionWorkItem.getCollections().size()]), (ICategoryRestService) getService(ICategoryRestService.class),
				getTestcaseExecutionRecordService(), executionWorkItem, executionWorkItem.getProjectArea());

		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		// resolve plan
		if (dtoParam.resolvePlan) {
			IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
			if (planHandle != null) {
				IVersionedTestPlan plan = (IVersionedTestPlan) rSvc.fetchItem(planHandle, null);
				TestPlanDTO planDTO = null;
				// Unless the full plan is requested, only a minimal plan DTO is built, which
				// avoids the cost of the complete plan conversion.
				if (!dtoParam.resolveFullPlan) {
					planDTO = testPlanToMinimalDTO(plan);
				} else {
					ITestPlanRestService.ParamsTestPlanToDTO planDtoParam = new ITestPlanRestService.ParamsTestPlanToDTO();
					// The plan service works on arrays; one plan goes in, so its DTO is element 0.
					planDTO = ((ITestPlanRestService) getService(ITestPlanRestService.class)).toDTO(new IVersionedTestPlan[] { plan }, planDtoParam)[0];
				}

				dto.setTestPlan(planDTO);
			}
		}

		// resolve phase
		if (dtoParam.resolvePhase) {
			ITestPhaseHandle phaseHandle = executionWorkItem.getPhase();
			if (phaseHandle != null) {
				try {
					ITestPhase phase = null;
					// A missing phase item raises ItemNotFoundException, which is caught below so
					// the DTO simply has no phase; any other repository error still propagates.
					phase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionWorkItem, rSvc);

					TestPhaseDTO phaseDTO = ((ITestPhaseRestService) getService(ITestPhaseRestService.class)).toDTO(new ITestPhase[] { phase })[0];

					dto.setPhase(phaseDTO);
				} catch (ItemNotFoundException e) {
				}
			}
		}

		// resolve frequency
		String frequencyStr = executionWorkItem.getFrequency();
		// The stored frequency string is mapped to its registered extension type by name.
		SimpleExtensionType frequency = ExecutionFrequencyTypeRegistry.getInstance().getTypeByName(frequencyStr);
		dto.setFrequency(frequency);

		// resolve other fields
		dto.setExternalId(executionWorkItem.getExternalId());
		dto.setStateId(executionWorkItem.getStateId().getUuidValue());
		// The numeric id is sent as text, for example 42 becomes "42".
		dto.setId(Integer.valueOf(executionWorkItem.getId()).toString());
		dto.setItemId(executionWorkItem.getItemId().getUuidValue());

		// resolve modified field
		if (executionWorkItem.modified() != null) {
			// The modified time is sent as epoch milliseconds in decimal text, for example
			// "1700000000000".
			dto.setModified(Long.valueOf(executionWorkItem.modified().getTime()).toString());
		} else {
			// With no stored modification time, the current server time is used, so the field is
			// never empty but can differ between two calls for the same record.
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

		IContributorHandle contributorhandle = executionWorkItem.getOriginator();
		// Originator and owner are fetched with a fresh item service lookup each and mapped
		// through the shared contributor DTO manager.
		IContributor contributor = (IContributor) getItemService().fetchItem(contributorhandle, null);

		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));

		IContributorHandle ownerhandle = executionWorkItem.getOwner();
		IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		// The current request lookup is the only part gated by resolveCurrentResult; the current
		// result below is resolved whenever the record has one.
		if (dtoParam.resolveCurrentResult) {
			// set the current request
			IExecutionRequest request = ((IAdapterRequestService) getService(IAdapterRequestService.class)).findTERCurrentRequest(
					executionWorkItem.getProjectArea(), executionWorkItem);
			if (request != null) {
				// A request id is set only if a current request exists; otherwise the field stays
				// unset.
				dto.setCurrentRequestId(Integer.toString(request.getId()));
			}
		}

		// resolve the current result
		IExecutionResultHandle currentResultHandle = executionWorkItem.getCurrentResult();
		// The current result uses default conversion parameters.
		if (currentResultHandle != null) {
			IExecutionResultRestService errSvc = (IExecutionResultRestService) getService(IExecutionResultRestService.class);
			IExecutionResult currentResult = (IExecutionResult) getItemService().fetchItem(currentResultHandle, null);

			IExecutionResultRestService.ParamsToExecResultDTO resultDtoParam = new IExecutionResultRestService.ParamsToExecResultDTO();
			ExecutionResultDTO[] rdtos = errSvc.toDTO(new IExecutionResult[] { currentResult }, resultDtoParam);
			dto.setCurrentResult(rdtos[0]);
		}

		if (dtoParam.resolveTestcase) {

			IVersionedTestCase testCase = (IVersionedTestCase) getItemService().fetchItem(executionWorkItem.getTestCase(), null);
			ITestCaseRestService.ParamsToTestCaseDTO casedtoParam = new ITestCaseRestService.ParamsToTestCaseDTO();
			// All the detailed test case parts follow the resolveFullTestcase flag together; work
			// items are never resolved for the nested test case, while its scripts always are.
			casedtoParam.resolveSnapshotInfo = dtoParam.resolveFullTestcase;
			casedtoParam.resolveSections = dtoParam.resolveFullTestcase;
			casedtoParam.resolveContributors = dtoParam.resolveFullTestcase;
			casedtoParam.resolveCustomAttributes = dtoParam.resolveFullTestcase;
			casedtoParam.resolveCategories = dtoParam.resolveFullTestcase;
			casedtoParam.resolveWorkItems = false;
			casedtoParam.resolveScripts = true;
			TestCaseDTO[] testcaseDTO = ((ITestCaseRestService) getService(ITestCaseRestService.class)).toTestCasesDTO(new IVersionedTestCase[] { testCase },
					casedtoParam);
			dto.setTestCase(testcaseDTO[0]);
		}

		// resolve results
		if (dtoParam.resolveResults) {
			// Passing false here is the flag given to the result lookup for this record's project
			// area; every handle returned is converted and appended in the order received.
			IExecutionResultHandle[] erhs = ((IExecutionResultService) getService(IExecutionResultService.class)).findExecutionResultWithTestcaseExecutionRecord(
					(ITestcaseExecutionRecordHandle) executionWorkItem.getItemHandle(), false, executionWorkItem.getProjectArea());
			// The snapshot-clone flag is read through the concrete TestcaseExecutionRecord type,
			// so this cast requires the record to be that model class.
			ExecutionResultDTO[] elementsDTO = executionResultsToDTO(erhs, true, ((TestcaseExecutionRecord) executionWorkItem).isClonedForSnapshot());
			dto.getResults().addAll(Arrays.asList(elementsDTO));
		}

		if (dtoParam.resolveDefects) {
			// Only links on the blocking-defect link type where the record is the target endpoint
			// are listed as defects.
			Collection<ILink> blockingDefectLinks = getTestcaseExecutionRecordService().findLinks(executionWorkItem, LinkEndpoints.TER_BLOCKING_DEFECT.getLinkType(),
					ITestArtifactCommon.EndpointType.TARGET);
			for (ILink link : blockingDefectLinks) {
				TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
				dto.getDefects().add(wiDTO);
			}
		}

		// resolve configuration
		IItemHandle confH = executionWorkItem.getConfiguration();
		// The configuration is exposed only as its item UUID, and only when both requested and
		// present.
		if (dtoParam.resolveConfiguration && confH != null) {
			dto.setConfiguration(confH.getItemId().getUuidValue());
		}

		return dto;
	}

	/**
	 * Builds a lightweight DTO holding ids, names, the default script, plan, phase id, current
	 * result, test case scripts and configuration, without consulting any resolve flags.
	 */
	private ExecutionWorkItemDTO executionWorkItemToMinimalDTO(ITestcaseExecutionRecord executionWorkItem) throws TeamRepositoryException {
		ExecutionWorkItemDTO dto = RestFactory.eINSTANCE.createExecutionWorkItemDTO();

		// Resolve the default execution script
		IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
		if (scripthandle != null) {
			IVersionedExecutionScript test = (IVersionedExecutionScript) getItemService().fetchItem(scripthandle, null);

			IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScript(test);
			// A null minimal script DTO leaves the default script unset rather than storing null.
			ExecutionScriptDTO scriptDTO = toMinimalScriptDto(test, script);
			if (scriptDTO != null) {
				dto.setDefaultScript(scriptDTO);
			}
		}

		// resolve plan
		IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
		if (planHandle != null) {
			IVersionedTestPlan plan = (IVersionedTestPlan) getItemService().fetchItem(planHandle, null);
			TestPlanDTO planDto = testPlanToMinimalDTO(plan);
			dto.setTestPlan(planDto);
		}

		// resolve phase:
		// It is possible that the TER is not associated with any phase, DTO should be null in that case.
		if (executionWorkItem.getPhase() != null) {
			// Only the phase item id is filled, so no phase item is fetched here.
			TestPhaseDTO phaseDTO = ProcessFactory.eINSTANCE.createTestPhaseDTO();
			phaseDTO.setItemId(executionWorkItem.getPhase().getItemId().getUuidValue());
			dto.setPhase(phaseDTO);
		}

		// resolve other fields
		dto.setId(Integer.valueOf(executionWorkItem.getId()).toString());
		dto.setItemId(executionWorkItem.getItemId().getUuidValue());
		dto.setName(executionWorkItem.getName());

		// resolve the current result
		IExecutionResultHandle resultH = executionWorkItem.getCurrentResult();
		if (resultH != null) {
			IExecutionResult result = (IExecutionResult) getItemService().fetchItem(resultH, null);
			IExecutionResultRestService errSvc = (IExecutionResultRestService) getService(IExecutionResultRestService.class);
			ExecutionResultDTO[] rdtos = errSvc.toMinimalDTO(new IExecutionResult[] { result });
			dto.setCurrentResult(rdtos[0]);
		}

		// Both the versioned test case and its underlying test case are fetched; the name and id
		// come from the underlying one.
		IVersionedTestCase vTestCase = (IVersionedTestCase) getItemService().fetchItem(executionWorkItem.getTestCase(), null);
		ITestCase testcase = (ITestCase) getItemService().fetchItem(vTestCase.getTestCase(), null);

		TestCaseDTO testcaseDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestCaseDTO();
		testcaseDTO.setName(testcase.getName());
		testcaseDTO.setId(testcase.getId());

		// resolve the testcase scripts
		for (IVersionedExecutionScriptHandle handle : (IVersionedExecutionScriptHandle[]) vTestCase.getVScripts().toArray(
				new IVersionedExecutionScriptHandle[vTestCase.getVScripts().size()])) {
			// Each script is fetched and converted on its own, so a TeamRepositoryException for
			// one script drops only that script and the remaining scripts are still listed.
			try {
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(handle, null);
				IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScript(vScript);
				ExecutionScriptDTO scriptDTO = toMinimalScriptDto(vScript, script);
				if (scriptDTO != null) {
					testcaseDTO.getScripts().add(scriptDTO);
				}
			} catch (TeamRepositoryException e) {
			}
		}

		dto.setTestCase(testcaseDTO);

		// resolve configuration
		IItemHandle confH = executionWorkItem.getConfiguration();
		// The configuration is always included here when present, unlike the full DTO, where it
		// depends on a flag.
		if (confH != null) {
			dto.setConfiguration(confH.getItemId().getUuidValue());
		}

		return dto;
	}
}
