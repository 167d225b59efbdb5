package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionWorkItem;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.IExecutionEnvironmentRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.utils.ContributorDTOManager;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService {

	/**
	 * Searches execution work items with the given filters. Parameters that are not set become
	 * null, or -1 for the weight, so that the service ignores them.
	 */
	public SearchResultDTO getSearchEWIs(ParamsSearchEWIs params) throws TeamRepositoryException {

		// A process area is required, since every search is scoped to one project area.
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
		// A test plan name that is the unassigned value already asks for work items with no plan;
		// an unassigned entry in vTestPlanItemIds below can switch this on too, but never off.
		boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName, false);
		String[] vTestPlanItemIds = RestUtils.removeEmptyElements(params.vTestPlanItemIds);

		UUID[] vTestPlanUUIDs = null;
		if (vTestPlanItemIds != null && vTestPlanItemIds.length > 0) {
			ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
			for (String id : testPlanItemIdsList) {
				// Only the first unassigned marker is taken out of the list; the break is required
				// because removing while iterating would otherwise throw
				// ConcurrentModificationException. Any later unassigned markers stay in the list
				// and go to parseUUID.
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
				// Same rule as for test plans: one unassigned marker switches
				// includeNoneScriptUUID on and is dropped before parsing, and the break keeps the
				// removal from breaking the iteration.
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
		// -1 means no weight filter. A non-numeric weightValue makes Integer.parseInt throw
		// NumberFormatException, which is not wrapped in TeamRepositoryException.
		int weightValue = RestUtils.isParameterSet(params.weightValue) ? Integer.parseInt(params.weightValue.trim()) : -1;

		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;
		// The range is checked only when both ends are given, and equal ends are allowed; for
		// example from 1000 and to 999 is rejected, while from 1000 and to 1000 passes.
		if (modifiedFrom != null && modifiedTo != null && (modifiedTo.compareTo(modifiedFrom) < 0)) {
			throw new TeamRepositoryException(
					com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
		}

		ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
		if (RestUtils.isParameterSet(params.policy)) {
			// The policy name is upper-cased with the English locale so that case-folding rules of
			// the server's default locale cannot change the letters; a name that matches no
			// constant makes valueOf throw IllegalArgumentException.
			policy = ITestArtifactCommon.SearchLimitPolicy.valueOf(params.policy.toUpperCase(Locale.ENGLISH));
		}
		
		// The third argument is always true in this method.
		ISearchResult result = getExecutionWorkitemService().searchEWIs(paHandle, policy, true, params.myItemsOnly, params.includeArchived,
				params.id, name, testCaseName, vTestCaseUUIDs, configuration, originators, owners, stateIds, weightComparator, weightValue,
				testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan, testPhaseName, defaultScriptName, params.isForNoneScript, vScriptUUIDs,
				includeNoneScriptUUID, params.isBlocking, params.communityRisk, params.calculatedRisk, modifiedFrom, modifiedTo);
		// Summary items are appended after the paging and count data from toSearchResultDTO, in
		// the order the search service returned them.
		ExecutionWorkItemSummaryDTO[] ewiDTOs = toSummaryDTO((IExecutionWorkItem[]) result.getResults().toArray(new IExecutionWorkItem[result.getResults().size()]));
		SearchResultDTO dto = toSearchResultDTO(result);
		dto.getResults().addAll(Arrays.asList(ewiDTOs));
		return dto;
	}

	/**
	 * Null entries in workItems are skipped, so the returned array can be shorter than the input.
	 * Every resolve flag except resolveWorkItems keeps the default of ParametersToExecWorkItemDTO.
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
	 * All items share one dtoParam, and null entries are skipped.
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

	/**
	 * Null entries are skipped, so the returned array can be shorter than the input.
	 */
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
	 * Builds one parameter object from the flags and converts every item with it; the flags not
	 * listed here keep their defaults.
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
	 * Null entries are skipped; every summary is built with the same two fixed flags.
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
	 * Converts one work item into a DTO. Each linked artifact is fetched only when its resolve
	 * flag is set, while the plain fields, originator and owner are always filled in.
	 */
	private ExecutionWorkItemDTO executionWorkItemToDTO(IExecutionWorkItem executionWorkItem, ParametersToExecWorkItemDTO dtoParam)
			throws TeamRepositoryException {

		// A null dtoParam means all default flags.
		if (dtoParam == null) {
			dtoParam = new ParametersToExecWorkItemDTO();
		}
		ExecutionWorkItemDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionWorkItemDTO();

		if (dtoParam.resolveDefaultScript) {
			IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();

			if (scripthandle != null) {
				IVersionedExecutionScript test = (IVersionedExecutionScript) getItemService().fetchItem(scripthandle, null);

				// The minimal form builds only id, item ids, type, name and snapshot info. The
				// other branch hands the script to the manual script REST service.
				if (dtoParam.resolveMinDefScript) {
					ExecutionScriptDTO scripDTO = null;
					IExecutionScript script =
							((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScript(test);

					if (script != null) {
						if (script instanceof IManualExecutionScript) {
							scripDTO = RestFactory.eINSTANCE.createManualExecutionScriptDTO();
						} else if (script instanceof IRemoteExecutionScript) {
							scripDTO = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
						}
						// When the script is neither manual nor remote, scripDTO is still null at
						// this point.
						scripDTO.setId(script.getId());
						scripDTO.setVersionableItemId(test.getItemId().getUuidValue());
						scripDTO.setItemId(test.getExecutionScript().getItemId().getUuidValue());
						scripDTO.setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

						if (test.isSnapshot()) {
							SnapshotInfo snapshotInfo = RestFactory.eINSTANCE.createSnapshotInfo();
							// The postfix is taken from snapshotInfo before its name and revision
							// are set, so it sees an empty SnapshotInfo.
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
					IManualExecutionScriptRestService scriptRestService = (IManualExecutionScriptRestService) getService(IManualExecutionScriptRestService.class);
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
						((IExecutionEnvironmentRestService) getService(IExecutionEnvironmentRestService.class)).toDTO(new IExecutionEnvironment[] { env });
				dto.setEnvironment(execEnvsDTO[0]);
			}
		}

		if (dtoParam.resolvePlan) {
			IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();

			if (planHandle != null) {
				IVersionedTestPlan plan = (IVersionedTestPlan) getItemService().fetchItem(planHandle, null);
				TestPlanDTO planDTO = null;
				// By default a plan is given in its minimal form; the full DTO is built only when
				// resolveFullPlan is set.
				if (!dtoParam.resolveFullPlan) {
					planDTO = testPlanToMinimalDTO(plan);
				} else {
					planDTO = ((ITestPlanRestService) getService(ITestPlanRestService.class)).toDTO(new IVersionedTestPlan[] { plan }, true, false)[0];
				}
				dto.setTestPlan(planDTO);
			}
		}

		if (dtoParam.resolvePhase) {
			ITestPhaseHandle phaseHandle = executionWorkItem.getPhase();
			if (phaseHandle != null) {
				ITestPhase phase = null;
				// A phase that can no longer be fetched is left out rather than failing the whole
				// conversion.
				try {
					phase = (ITestPhase) getItemService().fetchItem(phaseHandle, null);
					TestPhaseDTO phaseDTO = ((ITestPhaseRestService) getService(ITestPhaseRestService.class)).toDTO(new ITestPhase[] { phase })[0];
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
		// When the item has no modified time, the current time is sent, so the value changes from
		// one call to the next.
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

		IContributorHandle contributorhandle = executionWorkItem.getOriginator();
		// Originator and owner are fetched without a null check, so both handles are expected to
		// be set.
		IContributor contributor = (IContributor) getItemService().fetchItem(contributorhandle, null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));

		IContributorHandle ownerhandle = executionWorkItem.getOwner();
		IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		if (dtoParam.resolveCurrentResult) {
			Collection<ILink> currentRequestLinks =
					getExecutionWorkitemService().findLinks(executionWorkItem, LinkEndpoints.EWI_CURRENTREQUEST.getLinkType(),
							ITestArtifactCommon.EndpointType.SOURCE);
			// When more than one current request link exists, the last one that resolves wins. A
			// link whose request item is gone is deleted here, so this read can also change stored
			// links.
			for (ILink link : currentRequestLinks) {
				IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
				IAdapterRequest request = null;
				try {
					request = (IAdapterRequest) getItemService().fetchItem(handle, null);
				} catch (ItemNotFoundException e) {
					ILinkService linkService = (ILinkService) getService(ILinkService.class);
					linkService.deleteAuditableLink(link);
				}

				if (request != null) {
					dto.setCurrentRequestId(Integer.toString(request.getId()));
				}
			}

			IExecutionResultHandle resultHandle = executionWorkItem.getCurrentResult();
			if (resultHandle != null) {
				dto.setCurrentResult(executionResultToDTO(resultHandle, false));
			}
		}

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

			ITestCaseRestService tcRestService = (ITestCaseRestService) getService(ITestCaseRestService.class);
			TestCaseDTO[] testcaseDTO = tcRestService.toTestCasesDTO(new IVersionedTestCase[] { testCase }, casedtoParam);
			dto.setTestCase(testcaseDTO[0]);
		}

		if (dtoParam.resolveResults) {
			// Results are converted in bulk, with the snapshot flag read from the concrete
			// ExecutionWorkItem; this cast assumes that every IExecutionWorkItem given here is
			// that class.
			if (executionWorkItem.getResults() != null && executionWorkItem.getResults().size() > 0) {
				ExecutionResultDTO[] elementsDTO =
						executionResultsToDTO((IExecutionResultHandle[]) executionWorkItem.getResults().toArray(new IExecutionResultHandle[executionWorkItem.getResults().size()]),
								true, ((ExecutionWorkItem) executionWorkItem).isClonedForSnapshot());
				dto.getResults().addAll(Arrays.asList(elementsDTO));
			}
		}

		if (dtoParam.resolveDefects) {
			// Blocking defects are found with this work item as the link target, while current
			// request and configuration links use it as the source.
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
			// When several configuration links exist, the last one read sets the configuration.
			for (ILink link : groupLinks) {
				IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
				dto.setConfiguration(handle.getItemId().getUuidValue());
			}
		}
		return dto;
	}
}
