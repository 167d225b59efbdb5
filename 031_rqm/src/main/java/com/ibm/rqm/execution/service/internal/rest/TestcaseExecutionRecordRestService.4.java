package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.common.service.util.ItemsVisitor;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ISection;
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
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.internal.rest.UIItemConverter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class TestcaseExecutionRecordRestService extends TestArtifactRestCommon implements
		ITestcaseExecutionRecordRestService
{
	

	/**
	 * Builds a name-and-type script DTO. Returns null when either argument is null.
	 */
	private ExecutionScriptDTO toMinimalScriptDto(IVersionedExecutionScript vScript, IExecutionScript script)
	{
		ExecutionScriptDTO scriptDto = null;

		if (vScript != null && script != null)
		{
			// Only manual and remote scripts get a DTO type here.
			if (script instanceof IManualExecutionScript)
			{
				scriptDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createManualExecutionScriptDTO();
			}
			else if (script instanceof IRemoteExecutionScript)
			{
				scriptDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
			}

			scriptDto.setVersionableItemId(vScript.getItemId().getUuidValue());
			scriptDto.setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

			// Snapshot scripts get a postfix after the plain script name.
			if (vScript.isSnapshot())
			{
				SnapshotInfo snapshotInfo = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSnapshotInfo();
				scriptDto.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));
			}
			else
			{
				scriptDto.setName(script.getName());
			}

			scriptDto.setArchived(script.isArchived());

		}
		return scriptDto;
	}
	
	/**
	 * Builds a plan DTO with id, name, item id and state, reading the plan as it stood for a
	 * snapshot.
	 */
	private TestPlanDTO testPlanToMinimalDTO(IVersionedTestPlan versionable) throws TeamRepositoryException
	{
		TestPlanDTO dto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestPlanDTO();
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());

		// Snapshot info is filled only for snapshots; live plans leave it unset.
		if (versionable.isSnapshot())
		{
			SnapshotInfo snapshotInfo = createSnapshotInfo(versionable);
			dto.setSnapshotInfo(snapshotInfo);
		}

		ITestPlan testPlan = null;
		if (versionable.isSnapshot())
		{
			// A snapshot plan is read at its recorded version state through fetchState. A live
			// plan is fetched at its current state.
			IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(versionable
					.getTestPlan().getItemId(), versionable.getVersionStateId());
			testPlan = (ITestPlan) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchState(
					testPlanHandle, null);
		}
		else
		{
			testPlan = (ITestPlan) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(
					versionable.getTestPlan(), null);
		}
		dto.setId(testPlan.getId());
		dto.setName(testPlan.getName());
		dto.setItemId(testPlan.getItemId().getUuidValue());
		dto.setState(testPlan.getState());
		return dto;
	}

	/**
	 * Returns a Test Case execution record summary object without any repository resolvers
	 */
	private ExecutionWorkItemSummaryDTO executionWorkItemToMinimalSummaryDTO(ITestcaseExecutionRecord executionWorkItem)
			throws TeamRepositoryException
	{
		// Sets only name, id, item id and state id; no further repository fetch is made.
		ExecutionWorkItemSummaryDTO dto = RestFactory.eINSTANCE.createExecutionWorkItemSummaryDTO();

		dto.setName(executionWorkItem.getName());
		// The integer record id is sent as a string.
		dto.setId(new Integer(executionWorkItem.getId()).toString());

		dto.setItemId(executionWorkItem.getItemId().getUuidValue());
		dto.setStateId(executionWorkItem.getStateId().getUuidValue());

		return dto;
	}

	/**
	 * Returns a Test Case execution record summary object including all the repository resolvers.
	 */
	private ExecutionWorkItemSummaryDTO executionWorkItemToSummaryDTO(ITestcaseExecutionRecord executionWorkItem,
			boolean resolveDefects, boolean resolveResults) throws TeamRepositoryException
	{
		IRepositoryItemService rSvc = ((IRepositoryItemService) getService(IRepositoryItemService.class));
		ExecutionWorkItemSummaryDTO dto = RestFactory.eINSTANCE.createExecutionWorkItemSummaryDTO();
		dto.setName(executionWorkItem.getName());
		dto.setId(new Integer(executionWorkItem.getId()).toString());

		dto.setItemId(executionWorkItem.getItemId().getUuidValue());
		dto.setStateId(executionWorkItem.getStateId().getUuidValue());

		dto.setWeight(executionWorkItem.getWeight());

		// Fall back to the current time when the record has no modification date
		if (executionWorkItem.modified() != null)
		{
			dto.setModified(new Long(executionWorkItem.modified().getTime()).toString());
		}
		else
			dto.setModified(new Long(System.currentTimeMillis()).toString());
		dto.setClonedForSnapshot(executionWorkItem.isClonedForSnapshot());

		// Owner fields stay empty when the record has no owner.
		IContributorHandle ownerhandle = executionWorkItem.getOwner();
		if (ownerhandle != null)
		{
			// Only name and user id are fetched for the owner.
			IContributor owner = (IContributor) rSvc.fetchItem(ownerhandle, new String[] { IContributor.NAME_PROPERTY,
					IContributor.USERID_PROPERTY });
			dto.setOwnerUserId(owner.getUserId());
			dto.setOwnerName(owner.getName());
		}

		// The record's collections are handled as categories; an empty collection yields an empty
		// category list.
		ICategoryHandle categoryHandles[] = (ICategoryHandle[]) executionWorkItem.getCollections().toArray(
				new ICategoryHandle[executionWorkItem.getCollections().size()]);

		CategoryDTO categoryDTOs[] = categoriesToDTO(categoryHandles,
				(ICategoryRestService) getService(ICategoryRestService.class),
				getTestcaseExecutionRecordService(),
				executionWorkItem,
				executionWorkItem.getProjectArea());

		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		IVersionedTestCaseHandle caseHandle = executionWorkItem.getTestCase();
		if (caseHandle != null)
		{
			IVersionedTestCase versionedCase = (IVersionedTestCase) rSvc.fetchItem(caseHandle, null);
			// Only name, id and state of the test case are loaded, which is all this block reads.
			ITestCase testcase = (ITestCase) rSvc.fetchItem(versionedCase.getTestCase(), new String[] {
					ITestCase.NAME_PROPERTY, ITestCase.ID_PROPERTY, ITestCase.STATE_PROPERTY });

			// A snapshot case is shown as "Name (snapshot name)", for example "Login (Baseline
			// 1)".
			if (versionedCase.isSnapshot())
			{
				dto.setTestCaseName(testcase.getName() + " (" + versionedCase.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			else
				dto.setTestCaseName(testcase.getName());
			dto.setTestCaseState(testcase.getState());
			dto.setTestCaseId(String.valueOf(testcase.getId()));
			dto.setTestCaseVersionableItemId(versionedCase.getItemId().getUuidValue());
			dto.setTestCaseItemId(testcase.getItemId().getUuidValue());
			
			IRiskHandle risk = versionedCase.getRisk();
			if (risk != null)
			{
				String riskSummary = ((IRiskService) getService(IRiskService.class)).getRiskSummary(risk.getItemId(),
						versionedCase.getRiskStateId());
				dto.setRisk(riskSummary);
			}
			
			// Script ids, names and types are appended in step, so index i of each list describes
			// the same script.
			List<IVersionedExecutionScriptHandle> testcaseScriptHandles = versionedCase.getVScripts();
			for (IVersionedExecutionScriptHandle testcaseScriptHandle : testcaseScriptHandles)
			{
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(testcaseScriptHandle,
						null);
				// Archived scripts are left out of all three lists.
				if (!vScript.isArchived())
				{
					IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScriptByProperty(vScript,
							new String[] {IExecutionScript.NAME_PROPERTY, IExecutionScript.SCRIPTTYPE_PROPERTY });
					dto.getTestCaseScriptIds().add(vScript.getItemId().getUuidValue());

					if (vScript.isSnapshot())
					{
						dto.getTestCaseScriptNames().add(script.getName() + " (" + vScript.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

					}
					else
					{
						dto.getTestCaseScriptNames().add(script.getName());
					}
					
					SimpleExtensionType type = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
					dto.getTestCaseScriptTypes().add(type.getId());
				}
			}
		}

		// The default script is shown even if archived, unlike the test case script list above.
		IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
		IVersionedExecutionScript vScript = null;
		if (scripthandle != null)
		{
			vScript = (IVersionedExecutionScript) rSvc.fetchItem(scripthandle, null);
			IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScriptByProperty(vScript,
					new String[] {IExecutionScript.NAME_PROPERTY,
					IExecutionScript.SCRIPTTYPE_PROPERTY });
			// Snapshot scripts follow the same "Name (snapshot)" pattern as test cases.
			if (vScript.isSnapshot())
			{
				dto.setDefaultScriptName(script.getName() + " (" + vScript.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			}
			else
			{
				dto.setDefaultScriptName(script.getName());
			}
			dto.setDefaultScriptId(vScript.getItemId().getUuidValue());
			SimpleExtensionType type = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
			dto.setDefaultScriptType(type.getId());

		}

		IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
		if (planHandle != null)
		{
			IVersionedTestPlan versionedPlan = (IVersionedTestPlan) rSvc.fetchItem(planHandle, null);

			// Sections are loaded so the plan-resources section can be picked out below.
			ITestPlan plan = (ITestPlan) rSvc.fetchItem(versionedPlan.getTestPlan(), new String[] {
					ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY, ITestPlan.SECTION_PROPERRTY });
			dto.setTestPlanName(plan.getName());
			dto.setTestPlanId(String.valueOf(plan.getId()));
			dto.setTestPlanVersionableItemId(versionedPlan.getItemId().getUuidValue());
			// At most one section is added: the first whose id matches. The loop stops there.
			for (ISection section : plan.getSections())
			{
				if ("com.ibm.rqm.planning.editor.section.planResources".equals(section //$NON-NLS-1$
						.getId()))
				{
					SectionDTO sectionDto = sectionToDTO(section);
					dto.getTestPlanSections().add(sectionDto);
					break;
				}
			}
		}

		ITestPhaseHandle phaseHandle = executionWorkItem.getPhase();
		// The phase is read only when its handle is set and the item still exists. An
		// ItemNotFoundException below leaves phase name and id unset.
		if (phaseHandle != null && rSvc.itemExists(phaseHandle))
		{
			ITestPhase phase = null;
			try {
				// The helper receives the record, not the handle, so it decides which phase state
				// to read.
				phase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionWorkItem, rSvc);
				dto.setPhaseName(phase.getName());
				dto.setPhaseItemId(phase.getItemId().getUuidValue());
			} catch (ItemNotFoundException e) {
				/* if the phase is not found we skip it and do not fill it in the DTO */
			}
		}

		// Blocking defects are links whose target is this record; the source end is the defect.
		if (resolveDefects)
		{

			// Get the Links
			Collection<ILink> blockingDefectLinks = getTestcaseExecutionRecordService().findLinks(executionWorkItem,
					LinkEndpoints.TER_BLOCKING_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

			// For Each Link Get the Defect work item
			for (ILink link : blockingDefectLinks)
			{
				createTestArtifactWorkItemDTO(link);
				Object object = link.getSourceRef().resolve();
				// Sources that do not resolve to work items are skipped.
				if (object instanceof IWorkItemHandle)
				{

					IWorkItemHandle handle = (IWorkItemHandle) link.getSourceRef().resolve();

					UIItemConverter converter = UIItemConverter.getInstance((IAuditableServer) getService(IAuditableServer.class), getLocale());
					// Only the properties of WORKITEM_PROFILE are fetched, matching what the
					// converter reads.
					IWorkItem workItem = (IWorkItem) rSvc.fetchItem(handle, WORKITEM_PROFILE.getPropertiesArray());
					WorkItemSummaryDTO resolvedWIDTO = converter.getSummaryDTOforWorkItem(workItem, WORKITEM_PROFILE, false);

					// The five defect lists grow together, so each index is one defect.
					dto.getDefectIds().add(String.valueOf(resolvedWIDTO.getId()));
					dto.getDefectNames().add(String.valueOf(resolvedWIDTO.getSummary()));
					dto.getDefectIResolutions().add(String.valueOf(resolvedWIDTO.getResolutionName()));
					dto.getDefectIStates().add(String.valueOf(resolvedWIDTO.getStateName()));
					dto.getDefectIStateIDs().add(String.valueOf(resolvedWIDTO.getState()));
				}
			}
		}

		// Configuration fields stay empty when the record has no configuration.
		AssetConfigurationHandle confH = executionWorkItem.getConfiguration();
		if (confH != null)
		{
			dto.setConfigId(confH.getItemId().getUuidValue());
			dto.setConfigName(ExecutionRestServiceUtil.getConfigurationName(rSvc, confH));

		}

		// Add the current Result
		IExecutionResultHandle resultH = executionWorkItem.getCurrentResult();
		if (resultH != null)
		{
			IExecutionResult currentResult = (IExecutionResult) rSvc.fetchItem(resultH, null);
			
			// Check for the current result if the ER current result is archived only if the ER is archived, otherwise DO NOT include the archived current result
			if(currentResult.isArchived() == executionWorkItem.isArchived()) {

				IVersionedExecutionScriptHandle currentResultScriptHandle = currentResult.getVScript();			
				if(currentResultScriptHandle != null) {
					IVersionedExecutionScript vCurrentResultScript = (IVersionedExecutionScript) rSvc.fetchItem(currentResultScriptHandle,null);
					dto.setCurrentResultScriptId(vCurrentResultScript.getItemId().getUuidValue());
				}			

				// A result without a state leaves the state name and id unset.
				if(currentResult.getState()!=null) {
					IExecutionResultState state = (IExecutionResultState) rSvc.fetchItem(currentResult.getState(),IRepositoryItemService.COMPLETE);

					if(state!=null) {
						dto.setCurrentResultStateName(state.getName());
						dto.setCurrentResultStateId(state.getId());
					}
				}		
				
				// The result's modification time, in milliseconds as a string, is used as the
				// start time.
				dto.setCurrentResultStartTime(Long.valueOf(currentResult.modified().getTime()).toString());
				dto.setCurrentResultItemId(currentResult.getItemId().getUuidValue());
				
			}
		}

		// The current request id is set only when the adapter service finds one for this record.
		IAdapterRequestService adapterSvc = (IAdapterRequestService) getService(IAdapterRequestService.class);
		IExecutionRequest request = adapterSvc.findTERCurrentRequest(executionWorkItem.getProjectArea(),
				executionWorkItem);

		if (request != null)
		{
			dto.setCurrentRequestId(Integer.toString(request.getId()));

		}

		// Runs only when the block above left the current result empty, for example an archived
		// result on a live record. It then admits a result that is not archived, or any result of
		// a record cloned for a snapshot. A live record's archived result is still dropped unless
		// the record is cloned.
		if (!RestUtils.isParameterSet(dto.getCurrentResultItemId()))
		{
			// No current result was set above; retry with the archive rules below.
			IExecutionResultHandle currentResultHandle = executionWorkItem.getCurrentResult();
			
			if (currentResultHandle != null) {
				IExecutionResult currentResult = (IExecutionResult) rSvc.fetchItem(currentResultHandle, null);
				
				// Only include the current result if the current result is not archived, or if the ER is cloned for a snapshot
				if( !currentResult.isArchived() || 
						/* If the ER is clonedForSnapshot then it wont be archived, and its current result will also be clonedForSnapshot i.e. from Snapshot, so they must be added */
						((TestcaseExecutionRecord) executionWorkItem).isClonedForSnapshot()){
							
							// Same fill order as the first current-result block: script, state,
							// time, then item id.
							IVersionedExecutionScriptHandle currentResultScriptHandle = currentResult.getVScript();
							if(currentResultScriptHandle != null) {
								IVersionedExecutionScript vCurrentResultScript = (IVersionedExecutionScript) rSvc.fetchItem(currentResultScriptHandle,null);
								((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScript(vCurrentResultScript);
								dto.setCurrentResultScriptId(vCurrentResultScript.getItemId().getUuidValue());
							}
			
							if(currentResult.getState()!=null) {
								IExecutionResultState state = (IExecutionResultState) rSvc.fetchItem(currentResult.getState(),IRepositoryItemService.COMPLETE);
			
								if(state!=null) {
									dto.setCurrentResultStateName(state.getName());
									dto.setCurrentResultStateId(state.getId());
								}
							}
							
							dto.setCurrentResultStartTime(Long.valueOf(currentResult.modified().getTime()).toString());
							dto.setCurrentResultItemId(currentResult.getItemId().getUuidValue());
						}
			}
					
		}

		// Results are loaded only when asked for, since each batch needs a further fetch and
		// conversion.
		if (resolveResults)
		{
			IExecutionResultRestService.ParamsToExecResultDTO params = new IExecutionResultRestService.ParamsToExecResultDTO();
			// Result summaries resolve defects under the same flag as the record itself.
			params.resolveDefects = resolveDefects;

			IExecutionResultRestService errSvc = ((IExecutionResultRestService) getService(IExecutionResultRestService.class));

			// Batches of fetched items are filtered by archive state before conversion.
			ItemsVisitor iv = new ItemsVisitor() {
				@Override
				public void processItems(IItem[] items) throws TeamRepositoryException
				{
					// Sized for the whole batch; filtering can only shrink it.
					List<IExecutionResult> ERs = new ArrayList<IExecutionResult>(items.length);
					//Add the result only if the ER is not archived. If ER is archived, then all the results must be archived
					for (IItem item : items) {
						IExecutionResult er = (IExecutionResult) item;
						/*
						 * Don't add archived Results to the DTO, only add archived Results, if ER is archived So
						 * filter the Archived results.
						 */
						if (!((IExecutionResult) er).isArchived() || ((IExecutionResult) er).isClonedForSnapshot()
								|| executionWorkItem.isArchived() && (((IExecutionResult) er).isArchived()))
						{
							// Kept when the result is live, cloned for a snapshot, or archived
							// together with an archived record. An archived result under a live
							// record is left out.
							ERs.add((IExecutionResult) item);
						}
					}

					int totalERs = ERs.size();
					// An empty batch after filtering skips the summary call and adds nothing.
					if (totalERs > 0)
					{
						ExecutionResultSummaryDTO dtos[] = errSvc.toSummaryDTO(
								ERs.toArray(new IExecutionResult[totalERs]), params);
						dto.getResults().addAll(Arrays.asList(dtos));
					}
				}
			};

			IExecutionResultService resultSvc = (IExecutionResultService) getService(IExecutionResultService.class);
			// The true argument and the project area scope the lookup. The visitor then fetches
			// and filters the returned handles batch by batch.
			IExecutionResultHandle[] erhs = resultSvc.findExecutionResultWithTestcaseExecutionRecord(
					(ITestcaseExecutionRecordHandle) executionWorkItem.getItemHandle(), true,
					executionWorkItem.getProjectArea());
			// The visitor appends to dto.getResults() per batch, so results arrive in fetch order,
			// not sorted.
			iv.fetchAndProcess(erhs, rSvc);

		}

		return dto;
	}
	
}
