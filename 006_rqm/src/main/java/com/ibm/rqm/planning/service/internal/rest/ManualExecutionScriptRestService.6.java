package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.StateHandle;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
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
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.KeywordSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements IManualExecutionScriptRestService, IPagedSearchParticipant {

	protected TestCaseSummaryDTO[] testCasesToSummaryDTOs(IVersionedTestCase [] _cases) throws TeamRepositoryException{
		// The log label names TestSuiteRestService, not this class.
		String clazz = TestSuiteRestService.class.getSimpleName();
		String method = "toDTO[]";
		long start = System.currentTimeMillis();
		IRepositoryItemService repoService = (IRepositoryItemService) getService(IRepositoryItemService.class);
		// One DTO per input test case, in input order; an empty array gives an empty result.
		TestCaseSummaryDTO[] dtos = new TestCaseSummaryDTO[_cases.length];
		int x = 0;
		for (IVersionedTestCase versionable : _cases) {
			ITestCase testCase = (ITestCase) versionable.getTestCase().getFullState();
			if (testCase == null) {
				// A partial handle carries no state, so the test case is fetched here: a snapshot
				// that is not purged reads the recorded version state, anything else reads the
				// current item.
				if (versionable.isSnapshot() && !versionable.isPurged()) {
					IAuditableHandle testCaseHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(versionable.getTestCase().getItemId(), versionable.getVersionStateId());
					testCase = (ITestCase) repoService.fetchState(testCaseHandle, null);
				} else {
					testCase = (ITestCase)repoService.fetchItem(versionable.getTestCase(), null);
				}
			}
			TestCaseSummaryDTO caseDto = RestFactory.eINSTANCE.createTestCaseSummaryDTO();
			caseDto.setName(testCase.getName());
			caseDto.setItemId(testCase.getItemId().getUuidValue());
			caseDto.setVersionableItemId(versionable.getItemId().getUuidValue());
			caseDto.setId(testCase.getId());
			caseDto.setArchived(versionable.isArchived());
			caseDto.setPurged(versionable.isPurged());
			// Modifier and modified time are filled in only for archived or purged test cases;
			// both may be absent and are then left unset.
			if(versionable.isArchived() || versionable.isPurged()){
				IContributorHandle modifiedBy = versionable.getModifiedBy();
				if(modifiedBy != null){
					IContributor contributor = (IContributor) repoService.fetchItem(versionable.getModifiedBy(), null);
					caseDto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
				}
				if(versionable.modified() != null){
					caseDto.setModified(Long.toString(versionable.modified().getTime()));
				}
			}
			dtos[x] = caseDto;
			x++;
		}
		getLog().debug(clazz + "." + method + ": completed toDTO (for " + dtos.length + " test cases): " + (System.currentTimeMillis() - start) + "ms");

		return dtos;
	}


	/**
	 * Maps each keyword to a summary DTO with name, item id and id, keeping input order.
	 */
	public KeywordSummaryDTO[] KeywordToSummaryDTOs(IKeyword[] keywords) throws TeamRepositoryException{
		String clazz = TestSuiteRestService.class.getSimpleName();
		String method = "toDTO[]";
		long start = System.currentTimeMillis();
		IRepositoryItemService service = (IRepositoryItemService) getService(IRepositoryItemService.class);
		KeywordSummaryDTO[] dtos = new KeywordSummaryDTO[keywords.length];
		int x = 0;
		for (IKeyword keyword : keywords) {
			KeywordSummaryDTO keywordDto = RestFactory.eINSTANCE.createKeywordSummaryDTO();
			keywordDto.setName(keyword.getName());
			keywordDto.setItemId(keyword.getItemId().getUuidValue());
			keywordDto.setId(keyword.getId());
			dtos[x] = keywordDto;

			x++;
		}
		// The log message says "test cases" although it counts keywords.
		getLog().debug(clazz + "." + method + ": completed toDTO (for " + dtos.length + " test cases): " + (System.currentTimeMillis() - start) + "ms");

		return dtos;
	}

	/**
	 * Null link types are ignored so callers can pass a lookup result directly.
	 */
	private void addLinksTypeToDTO(ExecutionScriptSummaryDTO dto, TestArtifactLinkTypeDTO linkTypeDTO) throws TeamRepositoryException{
		if(linkTypeDTO != null){
			dto.getLinkTypeDTOs().add(linkTypeDTO);
		}
	}

	/**
	 * Builds the validating requirement links for a script's steps, or returns null when the
	 * script has none or is not manual.
	 */
	private TestArtifactLinkTypeDTO getValidatesRequirementLinkTypeDTO(IExecutionScript script, boolean isSnapshot) throws TeamRepositoryException {
		ILinkService linkSvc = (ILinkService) getService(ILinkService.class);
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IManualExecutionScriptStepLookupService lookupSvc = (IManualExecutionScriptStepLookupService)getService(IManualExecutionScriptStepLookupService.class);
		String linkTypeString = null;
		// Snapshots use their own link type, whose links hang off element state ids instead of
		// element items.
		if(!isSnapshot){
			linkTypeString = "com.ibm.rqm.calmrequirement.linkType.testStep";
		}else{
			linkTypeString = "com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot";
		}
		TestArtifactLinkTypeDTO linkTypeDTO = linkTypeToDTO(ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeString)
				.getTargetEndPointDescriptor());

		if (script instanceof IManualExecutionScript) {
			IManualExecutionScript _script = (IManualExecutionScript) script;

			// The step lookup is keyed by the script's resolved state id, so links are collected
			// for the exact script state being shown.
			UUID scriptStateId = CommonUtils.resolveStateId(_script, rSvc);
			IManualExecutionScriptStepLookup lookup = lookupSvc.findScriptStepLookupByScript_StateId(_script, scriptStateId);
			// Several steps can link to the same requirement; this set keeps each calmLink URL
			// once, and the first link seen supplies the comment.
			Set<String> calmLinksSet = new HashSet<String>();

			List<IExecutionElement2Helper> helpers = lookup.getElement2Helpers();
			for (IExecutionElement2Helper helper : helpers) {
				IExecutionElement2Handle elementH = helper.getElement2();
				List<ILink> existingCalmReqLinks = null;
				if(!isSnapshot){
					existingCalmReqLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep", elementH, linkSvc);
				}else{
					// The element's state id is wrapped in a handle so the snapshot links can be looked up.
					StateHandle fakeHandle = new StateHandle(helper.getElement2StateIdentifier(), IExecutionElement2.ITEM_TYPE);
					existingCalmReqLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot", fakeHandle, linkSvc);
				}

				// Only item references carry the "calmLink" feature read below; other reference
				// kinds are skipped.
				for (ILink link : existingCalmReqLinks) {
					IReference target = link.getTargetRef();
					if (target.isItemReference()) {
						IItemReference ref = (IItemReference) link.getTargetRef();
						IItemHandle handle = (IItemHandle) ref.getReferencedItem();
						IItem item = (IItem) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
						EObject eobject = (EObject) item.getAdapter(EObject.class);
						// The feature is looked up by name on the fetched item's EClass, so the
						// target item type must define "calmLink".
						EStructuralFeature calmLinkFeature = eobject.eClass().getEStructuralFeature("calmLink");
						String calmLink = (String) eobject.eGet(calmLinkFeature);

						if (!calmLinksSet.contains(calmLink)) {
							TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();
							linkDTO.setUrl(calmLink);
							linkDTO.setComment(ref.getComment());
							calmLinksSet.add(calmLink);
							linkTypeDTO.getLinkDTOs().add(linkDTO);
						}
					}
				}
			}

		}
		// An empty link type yields null, which addLinksTypeToDTO ignores, so no empty "validates
		// requirement" group reaches the DTO.
		if(linkTypeDTO.getLinkDTOs().isEmpty()){
			return null;
		}
		return linkTypeDTO;
	}

	/**
	 * Builds the full script DTO; a null dtoParam is replaced by default parameters.
	 */
	private ExecutionScriptDTO toDTO(IVersionedExecutionScript vScript,IManualExecutionScriptRestService.ParamsScriptToDTO dtoParam, boolean isFromDraft) throws TeamRepositoryException {
		if (dtoParam == null) {
			dtoParam = new IManualExecutionScriptRestService.ParamsScriptToDTO();
		}

		IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
		IExecutionScript script = scriptSvc.getExecutionScript(vScript);

		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

		// Common fields are filled first, so the purged flag checked below comes from them.
		ExecutionScriptDTO dto = toDTOCommon(vScript, script, dtoParam);
		//if the item is purged, then we don't fetch further information
		if (dto.isPurged()) {
			return dto;
		}
		if (script instanceof IManualExecutionScript) {
			IManualExecutionScript manual = (IManualExecutionScript) script;
			if (manual.getTemplate() != null) {
				((ManualExecutionScriptDTO) dto).setTemplateItemId(manual.getTemplate().getItemId().getUuidValue());
			}
			// Saved scripts read their steps through the step lookup for that version state;
			// drafts read the elements held by the script itself.
			if(!isFromDraft){
				//fetch script step lookup, it should exist
				UUID scriptStateId = vScript.getVersionStateId();
				IManualExecutionScriptStepLookupService lookupSvc = (IManualExecutionScriptStepLookupService)getService(IManualExecutionScriptStepLookupService.class);
				IManualExecutionScriptStepLookup lookup = lookupSvc.findScriptStepLookupByScript_StateId(manual, scriptStateId);
				List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();
				if(elem2helpers != null && elem2helpers.size() > 0){
					ExecutionElementDTO[] elementsDTO = element2sToDTO(elem2helpers, vScript);
					((ManualExecutionScriptDTO) dto).getElements().addAll(Arrays.asList(elementsDTO));
				}
			}else{
				//from draft, we retrieve the step directly attached to the script
				List<IExecutionElement> elems = manual.getElements();
				if(elems != null && elems.size() > 0){
					ExecutionElementDTO[] elementsDTO = elementsToDTO(elems ,vScript);
					((ManualExecutionScriptDTO) dto).getElements().addAll(Arrays.asList(elementsDTO));
				}
			}
			if(dtoParam.includeSnapshotInfo) {
				SnapshotInfo ssInfo = createSnapshotInfo(vScript);
				dto.setSnapshotInfo(ssInfo);
			}
			ILinkServiceLibrary linkSvc = (ILinkServiceLibrary) ((ILinkService)getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
			// The datapool selection is read only when the script is linked to a datapool.
			String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkSvc, rSvc, script);
			if(datapoolItemId != null){
				dto.setDatapoolItemId(datapoolItemId);
				// A datapool link without selection criteria leaves the record selection unset.
				IDatapoolRecordSelectionCriteriaHandle selectionHandle = (IDatapoolRecordSelectionCriteriaHandle) script.getDatapoolRecordSelectionCriteria();
				if (selectionHandle != null) {
					IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(selectionHandle, null);
					DatapoolRecordSelectionDTO selectionDTO = RestFactory.eINSTANCE.createDatapoolRecordSelectionDTO();
					selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId().getUuidValue());
					selectionDTO.setValue(selection.getValue());
					selectionDTO.setVariableName(PlanningRestUtil.getDatapoolvariableName(rSvc, selection.getDatapoolVariable()));
					((ManualExecutionScriptDTO) dto).setDatapoolRecordSelection(selectionDTO);
				}
			}
		} else if (script instanceof IRemoteExecutionScript){

			IRemoteExecutionScript remote = (IRemoteExecutionScript) script;
			// The DTO produced for a remote script is expected to be a RemoteExecutionScriptDTO;
			// otherwise this cast fails.
			RemoteExecutionScriptDTO remoteDto = (RemoteExecutionScriptDTO) dto;

			remoteDto.getProperties().addAll(propertiesToDTO(remote.getProperties()));
			remoteDto.setAdapterId(remote.getAdapterId());
			remoteDto.setFullPath(remote.getFullPath());
			remoteDto.setManagedByAdapter(remote.isManagedByAdapter());
			remoteDto.setRelativePath(remote.getRelativePath());
			remoteDto.setSharePrefix(remote.getSharePrefix());
			Map<String, IVariableValue> inputParamMap = remote.getInputParameters();
			// Each input parameter becomes a name and value entry; entry order follows the map's
			// key order.
			Set<String> inputParams = inputParamMap.keySet();

			for(String paramName : inputParams) {
				IVariableValue value = inputParamMap.get(paramName);
				VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
				varDto.setName(paramName);
				varDto.setValue(value.getValue());
				remoteDto.getInputParameters().add(varDto);
			}
			LabResourceHandle favoritMachine = remote.getFavoriteMachine();
			if(favoritMachine != null) {
				// Only the name and internal id are fetched for the favourite machine, since those
				// are the only fields read.
				String[] machineProfile = new String[] {LmPackage.eINSTANCE.getLabResource_Name().getName(), LmPackage.eINSTANCE.getLabResource_InternalId().getName()};
				LabResource labResourceNameId = (LabResource) rSvc.fetchItem(favoritMachine, machineProfile);
				remoteDto.setFavoriteMachineId(labResourceNameId.getInternalId());
				remoteDto.setFavoriteMachineItemId(favoritMachine.getItemId());
				remoteDto.setFavoriteMachineName(labResourceNameId.getName());
			}
			remoteDto.setAdapterId(remote.getAdapterId());
		}
		// Copy links are added to manual and remote scripts, and to any other kind, but never to
		// purged ones, which return earlier.
		addCopiedArtifactsToDTO(vScript, dto);
		//We add fgc configuration information into execution script dto
		IQualityManagerConfigurationExecutionService fgcService = (IQualityManagerConfigurationExecutionService) getService(IQualityManagerConfigurationExecutionService.class);
		dto.setFgc(fgcService.getFGCInfoDTO(vScript));
		return dto;
	}

	/**
	 * The full DTO takes both copied-to and copied-from links; the root artifact is not recorded.
	 */
	private void addCopiedArtifactsToDTO(final IVersionableItem versionable, final ExecutionScriptDTO dto) throws TeamRepositoryException {
		addCopiedArtifactsToDTO(versionable, new TestArtifactRestCommon.SetCopyInfoOnDTO(){
				@Override
				public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> linkDTOs) {
					dto.getCopiedToArtifacts().addAll(linkDTOs);
				}

				@Override
				public void addCopiedFromArtifact(CopiedArtifactLinkDTO linkDTO) {
					dto.setCopiedFromArtifact(linkDTO);
				}

				@Override
				public void addCopiedRootArtifact(CopiedArtifactLinkDTO linkDTO) {
				}
	    	});
    }

	/**
	 * The summary DTO needs only where it was copied from and its root, so copied-to references
	 * are neither resolved nor added.
	 */
	private void addCopiedArtifactsToDTO(final IVersionableItem versionable, final ExecutionScriptSummaryDTO dto) throws TeamRepositoryException {
		addCopiedArtifactsToDTO(versionable, new TestArtifactRestCommon.SetCopyInfoOnDTO(){
				@Override
				public boolean resolveCopiedToReferences() {return false;}

				@Override
				public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> linkDTOs) {
					// Copied TO not added - just need FROM
				}

				@Override
				public void addCopiedFromArtifact(CopiedArtifactLinkDTO linkDTO) {
					dto.setCopiedFromArtifact(linkDTO);
				}

			    @Override
			    public void addCopiedRootArtifact(CopiedArtifactLinkDTO linkDTO) {
			    	dto.setCopiedRootArtifact(linkDTO);
			    }
	    	});
    }}
