/*
 * Turns versioned test scripts (manual or remote) into REST DTOs, in a summary form and a full
 * form. scriptToSummaryDTO first resolves the full script from the versioned handle. It fills in
 * identity, name, type, team area and custom attributes, then owner, state, categories and copy
 * links unless minimal is set. It then adds datapool record selections and, for traceability
 * views, the requirement links that getValidatesRequirementLinkTypeDTO collects from the script's
 * steps. toDTO starts from toDTOCommon, then adds steps for manual scripts, or properties, input
 * parameters and favorite machine for remote ones. Both paths attach copied-from and copied-to
 * links through addCopiedArtifactsToDTO, and services are looked up per call, so no state is kept
 * between calls.
 */
package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rqm.common.StateHandle;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ManualExecutionScriptRestService extends TestArtifactRestCommon implements
		IManualExecutionScriptRestService {

	/**
	 * Builds the lightweight DTO shown in script lists. minimal drops archive and purge flags,
	 * contributors, state, categories and copy links. traceabilityViewType adds requirement links.
	 * testCase may be null, in which case only the script's own datapool selection is reported.
	 */
	protected ExecutionScriptSummaryDTO scriptToSummaryDTO(
			IVersionedExecutionScript vScript, boolean minimal, boolean traceabilityViewType, ITestCase testCase)
					throws TeamRepositoryException {
		IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		// fetch the versionable script and retrieve the full one, now we have
		// all the data we need
		IExecutionScript script = scriptSvc.getExecutionScript(vScript);
		
		// The DTO carries two identifiers: the versionable item id of the handle passed in, and
		// the item id of the resolved script.
		ExecutionScriptSummaryDTO dto = RestFactory.eINSTANCE.createExecutionScriptSummaryDTO();
		dto.setVersionableItemId(vScript.getItemId().getUuidValue());
		dto.setId(script.getId());
		dto.setItemId(script.getItemId().getUuidValue());
        dto.setLocked(script.isLocked());
		
		// Only live snapshots get the snapshot postfix here; in the non-minimal path below the
		// name is overwritten again for any snapshot.
		if (vScript.isSnapshot() && !vScript.isPurged()) {
			SnapshotInfo	snapshotInfo = createSnapshotInfo(vScript);
            dto.setName(script.getName()+getSnapshotPostfixName(snapshotInfo));
        } else {
             dto.setName(script.getName());
		}
		// The stored script type is resolved to its extension type under the script's process
		// area, so both its id and display name reach the client.
		SimpleExtensionType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
		dto.setScriptTypeId(type.getId());
		dto.setScriptTypeName(type.getName());
		
		// The modification time is sent as epoch milliseconds in string form.
		if (vScript.modified() != null) {
			dto.setModified(Long.toString(vScript.modified().getTime()));
		}
		// Fetch TeamArea name and id, setting this specific independent of minimal
		// TODO We are doing a lot of cascade fetching here, should be optimized.
		if (!vScript.isPurged()) {
			// A non-null result is read as a pair: index 0 goes to the team area field and index 1
			// to its display name.
			String[] teamAreaData = getTeamAreaData(script.getProcessArea());
			if (teamAreaData != null) {
				dto.setTeamArea(teamAreaData[0]);
				dto.setTeamAreaName(teamAreaData[1]);
	
			}
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(script));
		}
		
		if (!minimal) {
			dto.setArchived(script.isArchived());
			dto.setPurged(vScript.isPurged());

			IContributorHandle modifiedBy = vScript.getModifiedBy();
			// The last modifier is fetched only for archived or purged versions, where it stands
			// for who archived or purged the script.
			if (modifiedBy != null && (vScript.isArchived() || vScript.isPurged())) {
				IContributor contributor = (IContributor) rSvc.fetchItem(modifiedBy, null);
				dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
			}
			if (!vScript.isPurged()) {

				IContributor owner = getOwnerByHandleOrUnnasignedWhenNull(script.getOwner());
				dto.setOwnerName(owner.getName());
				dto.setOwnerItemId(owner.getItemId().getUuidValue());
				if (script.getOriginator() != null) {
					IContributor createdBy = (IContributor) rSvc.fetchItem(script.getOriginator(), null);
					dto.setCreatedBy(ContributorDTOManager.getInstance().getContributorDTO(createdBy));
				}
	
				dto.setState(script.getState());
				dto.setStateId(script.getStateId().getUuidValue());
				if (vScript.isSnapshot()) {
					dto.setSnapshotInfoName(vScript.getName());
					dto.setSnapshotInfoRevision(vScript.getRevision());
					// Snapshot names take the form name(revision:snapshotName), so script "Login"
					// at revision 3 in snapshot "Baseline" shows as "Login(3:Baseline)".
					dto.setName(script.getName()+"("+vScript.getRevision()+":"+vScript.getName()+")");
				}
				ICategoryHandle[] categoryHandles = script.getCollections().toArray(
						new ICategoryHandle[script.getCollections().size()]);
				// The process area is fetched complete because the category conversion needs its
				// project area.
				IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(
						script.getProcessArea(), IRepositoryItemService.COMPLETE);
				CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class),
						getExecutionScriptService(), script, processArea.getProjectArea());
				dto.getCategories().addAll(Arrays.asList(categoryDTOs));
			}
			// Copy links are attached for purged versions as well, but only when the summary is
			// not minimal.
			addCopiedArtifactsToDTO(vScript, dto);
			
		}
		// Get script from datapool if applicable
		if (!vScript.isPurged()) {
			ILinkServiceLibrary linkSvc = getService(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
			// A null id means the script is not linked to a datapool, so no record selection of
			// either kind is added.
			String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkSvc, rSvc, script);
			if (datapoolItemId != null) {
				dto.setDatapoolItemId(datapoolItemId);
				List<IScriptDatapoolRecordSelectionMap> scriptRecordMap = null;
				if (testCase != null) {
					scriptRecordMap = testCase.getScriptDatapoolRecordSelectionMap();
				}
				IDatapoolRecordSelectionCriteriaHandle testCaseRecordSelectionHandle = null;
				if (scriptRecordMap != null) {
					// Only the first map entry whose script has the same item id as this script is
					// used; later duplicates are ignored.
					for (IScriptDatapoolRecordSelectionMap sdrs : scriptRecordMap) {	
						if (sdrs.getExecutionScript().sameItemId(script)) {
							testCaseRecordSelectionHandle = sdrs.getRecordSelectionCriteria();
							break;
						}
					}
				}
				// Get script record selection criteria if it exists on test case
				if (testCaseRecordSelectionHandle != null) {
					IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(testCaseRecordSelectionHandle, null);
					// The test case's selection is reported only if it points at the same datapool
					// the script is linked to; a selection for another datapool is dropped.
					if (datapoolItemId.equals(selection.getDatapool().getItemId().getUuidValue())) {
						DatapoolRecordSelectionDTO selectionDTO = RestFactory.eINSTANCE.createDatapoolRecordSelectionDTO();
						selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId().getUuidValue());
						selectionDTO.setValue(selection.getValue());
						// fetch the variable name
						selectionDTO.setVariableName(PlanningRestUtil.getDatapoolvariableName(rSvc, selection.getDatapoolVariable()));
						dto.setTestCaseRecordSelection(selectionDTO);
					}
				}
				// Get script record selection criteria if it exists
				IDatapoolRecordSelectionCriteriaHandle selectionHandle = script.getDatapoolRecordSelectionCriteria();
				if (selectionHandle != null) {
					IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(selectionHandle, null);
					DatapoolRecordSelectionDTO selectionDTO = RestFactory.eINSTANCE.createDatapoolRecordSelectionDTO();
					selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId().getUuidValue());
					selectionDTO.setValue(selection.getValue());
					// fetch the variable name
					selectionDTO.setVariableName(PlanningRestUtil.getDatapoolvariableName(rSvc, selection.getDatapoolVariable()));
					dto.setDatapoolRecordSelection(selectionDTO);
				}
			}
			if (traceabilityViewType) {
				// A revision above zero is treated as a snapshot, which switches to the snapshot
				// variant of the step link type.
				this.addLinksTypeToDTO(dto, this.getValidatesRequirementLinkTypeDTO(script, 
						vScript.getRevision() > 0));
			}
		}
		return dto;
	}
	
	/**
	 * A null link type, returned when no links were found, adds nothing, so the list holds only
	 * types that have links.
	 */
	private void addLinksTypeToDTO(ExecutionScriptSummaryDTO dto, TestArtifactLinkTypeDTO linkTypeDTO) throws TeamRepositoryException {
		if (linkTypeDTO != null) {
			dto.getLinkTypeDTOs().add(linkTypeDTO);
		}			
	}

	/**
	 * Collects the requirement links on a manual script's steps into one link type DTO, whose end
	 * point comes from the registered step link type. It walks each step helper of the script's
	 * current state lookup, follows every item reference to its target and reads that target's
	 * calmLink URL, keeping each URL once. Scripts that are not manual, or that have no such
	 * links, yield null.
	 */
	private TestArtifactLinkTypeDTO getValidatesRequirementLinkTypeDTO(IExecutionScript script, boolean isSnapshot) 
			throws TeamRepositoryException {

		ILinkService linkSvc = getService(ILinkService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IManualExecutionScriptStepLookupService lookupSvc = getService(IManualExecutionScriptStepLookupService.class);
		String linkTypeString = null;
		TestArtifactLinkTypeDTO linkTypeDTO;  
		if (!isSnapshot) {
			linkTypeString = "com.ibm.rqm.calmrequirement.linkType.testStep";
		} else {
			linkTypeString = "com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot";
		}
		
		linkTypeDTO = this.linkTypeToDTO(ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeString).getTargetEndPointDescriptor());

		if (script instanceof IManualExecutionScript) {
			IManualExecutionScript _script = (IManualExecutionScript) script;
			// The state id is resolved through CommonUtils here, whereas toDTO uses the versioned
			// script's own state id.
			UUID scriptStateId = CommonUtils.resolveStateId(_script, rSvc);
			IManualExecutionScriptStepLookup lookup = lookupSvc.findScriptStepLookupByScript_StateId(_script, scriptStateId);
			//	Keep track of showed Links with cache for CalmLink
			Set<String>	calmLinksSet = new HashSet<String>();
			// Get links from ELement2Helpers
			List<IExecutionElement2Helper> helpers = lookup.getElement2Helpers();
			for (IExecutionElement2Helper helper : helpers) {
				// The links of one step are found, then their targets are deduplicated across all
				// steps of the script.
				IExecutionElement2Handle elementH = helper.getElement2();
				List<ILink> existingCalmReqLinks = null;
				if (!isSnapshot) {
					existingCalmReqLinks = Util.findLinksFrom(
							"com.ibm.rqm.calmrequirement.linkType.testStep",
							elementH, linkSvc);
				} else {
					// Fake a handle for links API
					StateHandle fakeHandle = new StateHandle(helper.getElement2StateIdentifier(), IExecutionElement2.ITEM_TYPE);
					existingCalmReqLinks = Util.findLinksFrom(
							"com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot",
							fakeHandle, linkSvc);
				}
				for (final ILink link: existingCalmReqLinks) {
					IReference target = link.getTargetRef();
					// Only item references are followed; other reference kinds are skipped.
					if (target.isItemReference()) {
						IItemReference ref = (IItemReference) link.getTargetRef();
						IItemHandle handle = ref.getReferencedItem();
		
						IItem item = (IItem) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
						EObject eobject = (EObject) item.getAdapter(EObject.class);
						// The target is reached only as IItem, so calmLink is read through its EMF
						// model by feature name.
						EStructuralFeature calmLinkFeature = eobject.eClass().getEStructuralFeature("calmLink");
						String calmLink = (String) eobject.eGet(calmLinkFeature);
						// No Duplicate CalmLinks !
						if (!calmLinksSet.contains(calmLink)) {
							TestArtifactLinkDTO linkDTO = 
									RestFactory.eINSTANCE.createTestArtifactLinkDTO();
							linkDTO.setUrl(calmLink);
							linkDTO.setComment(ref.getComment());
							calmLinksSet.add(calmLink);
							linkTypeDTO.getLinkDTOs().add(linkDTO);
						}
					}
				}
			}
		}
		// Return nothing if no linkDTOs
		if (linkTypeDTO.getLinkDTOs().isEmpty()) { return null; }
		else {
			return linkTypeDTO;
		}
	}

	/**
	 * Builds the full DTO for a versioned script. A null dtoParam falls back to default
	 * parameters. isFromDraft chooses where manual steps come from: the draft's own elements, or
	 * the step lookup for the version's state.
	 */
	private ExecutionScriptDTO toDTO(IVersionedExecutionScript vScript, ParamsScriptToDTO dtoParam, boolean isFromDraft)
			throws TeamRepositoryException {
		if (dtoParam == null)
			dtoParam = new ParamsScriptToDTO();
		IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
		
		IExecutionScript script = scriptSvc.getExecutionScript(vScript);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		ExecutionScriptDTO dto = toDTOCommon(vScript, script, dtoParam);
		// Purged scripts return only the common part: no steps, datapool data or copy links.
		if (dto.isPurged())
			return dto;

		if (script instanceof IManualExecutionScript) {
			IManualExecutionScript manual = (IManualExecutionScript) script;
			
			if (!isFromDraft ) {
				// we need the steps for the selected state of the script
				UUID scriptStateId = vScript.getVersionStateId();
				IManualExecutionScriptStepLookupService lookupSvc = getService(IManualExecutionScriptStepLookupService.class);
				IManualExecutionScriptStepLookup lookup = lookupSvc.findScriptStepLookupByScript_StateId(manual, scriptStateId);
				List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();

				// if it contains some element or element2 we add them to dto
				if (elem2helpers != null && elem2helpers.size() > 0) {
					// The cast below relies on toDTOCommon having created a
					// ManualExecutionScriptDTO for a manual script; any other DTO type would raise
					// ClassCastException.
					ExecutionElementDTO[] elementsDTO = this.element2sToDTO(elem2helpers, vScript);
					((ManualExecutionScriptDTO) dto).getElements().addAll(Arrays.asList(elementsDTO));
				}
			} else {
				// Draft scripts list their elements directly, with no step lookup.
				List<IExecutionElement> elems = manual.getElements();
				if (elems != null && elems.size() > 0) {
					ExecutionElementDTO[] elementsDTO = this.elementsToDTO(elems, vScript);
					((ManualExecutionScriptDTO) dto).getElements().addAll(Arrays.asList(elementsDTO));
				}
			}
			// Snapshot info is added only when the caller asks for it.
			if (dtoParam.includeSnapshotInfo) {
				SnapshotInfo		ssInfo = createSnapshotInfo(vScript);
				dto.setSnapshotInfo(ssInfo);
			}
			// Alter result based on test script link to datapool, adding a datapool property
			ILinkServiceLibrary linkSvc = getService(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
			String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkSvc, rSvc, script);
			// Unlike the summary, the full DTO carries only the script's own selection and never a
			// test case selection.
			if (datapoolItemId != null) {
				dto.setDatapoolItemId(datapoolItemId);
				
				IDatapoolRecordSelectionCriteriaHandle selectionHandle = script.getDatapoolRecordSelectionCriteria();
				if (selectionHandle != null) {
					IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(selectionHandle, null);
					DatapoolRecordSelectionDTO selectionDTO = RestFactory.eINSTANCE.createDatapoolRecordSelectionDTO();
					selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId().getUuidValue());
					selectionDTO.setValue(selection.getValue());
					// fetch the variable name
					selectionDTO.setVariableName(PlanningRestUtil.getDatapoolvariableName(rSvc, selection.getDatapoolVariable()));
					((ManualExecutionScriptDTO) dto).setDatapoolRecordSelection(selectionDTO);
				}
			}			
		} else if (script instanceof IRemoteExecutionScript) {
			IRemoteExecutionScript remote = (IRemoteExecutionScript) script;
			RemoteExecutionScriptDTO remoteDto = (RemoteExecutionScriptDTO) dto;
			
			remoteDto.getProperties().addAll(propertiesToDTO(remote.getProperties()));
			remoteDto.setAdapterId(remote.getAdapterId());
			remoteDto.setFullPath(remote.getFullPath());
			remoteDto.setManagedByAdapter(remote.isManagedByAdapter());
			remoteDto.setRelativePath(remote.getRelativePath());
			remoteDto.setSharePrefix(remote.getSharePrefix());
			
			// convert the ivariablevalues to a dto
			Map<String, IVariableValue> inputParamMap = remote.getInputParameters();
			// Each input parameter becomes a name and value entry, in the iteration order of the
			// map's key set.
			Set<String> inputParams = inputParamMap.keySet();
			for (String paramName : inputParams) {
				IVariableValue value = inputParamMap.get(paramName);
				VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
				varDto.setName(paramName);
				varDto.setValue(value.getValue());
				remoteDto.getInputParameters().add(varDto);
			}
			
			// Set favorite machine info
			LabResourceHandle favoritMachine = remote.getFavoriteMachine();
			if (favoritMachine != null) {
				// The machine is fetched with a partial profile holding only its name and internal
				// id, the two values copied below.
				@SuppressWarnings("boxing")
				String[] machineProfile = { LmPackage.eINSTANCE.getLabResource_Name().getName(),
						LmPackage.eINSTANCE.getLabResource_InternalId().getName() };

				LabResource labResourceNameId = (LabResource) rSvc.fetchItem(favoritMachine, machineProfile);
				remoteDto.setFavoriteMachineId(labResourceNameId.getInternalId());
				remoteDto.setFavoriteMachineItemId(favoritMachine.getItemId());
				remoteDto.setFavoriteMachineName(labResourceNameId.getName());
			}
			remoteDto.setAdapterId(remote.getAdapterId());
		}
		// Copy links are added for every script kind that is not purged, including kinds outside
		// the two handled above.
		addCopiedArtifactsToDTO(vScript, dto);

		return dto;
	}

	/**
	 * Adapts the DTO to the SetCopyInfoOnDTO callback so the shared helper can fill in copy
	 * relationships. The root-artifact callback leaves the DTO unchanged, so only copied-to links
	 * and the copied-from link are recorded.
	 */
	private void addCopiedArtifactsToDTO(IVersionableItem versionable, final ExecutionScriptDTO dto) throws TeamRepositoryException {
		
		addCopiedArtifactsToDTO(
				versionable, 
				new SetCopyInfoOnDTO(this) {

					@Override
					public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> linkDTOs) {
						// Links are appended, so repeated calls on the same DTO add to the list
						// rather than replace it.
						dto.getCopiedToArtifacts().addAll(linkDTOs);
					}
					
					@Override
					public void addCopiedFromArtifact(CopiedArtifactLinkDTO linkDTO) {
						dto.setCopiedFromArtifact(linkDTO);
					}
					
					@Override
					public void addCopiedRootArtifact(CopiedArtifactLinkDTO linkDTO) {
					}
				}
				
		
		);
	}
}
