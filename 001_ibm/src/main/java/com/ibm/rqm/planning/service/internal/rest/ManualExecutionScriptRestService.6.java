/*
 * Turns versioned test scripts and their steps into REST DTOs for the planning service.
 * toDTOCommon fills a manual or remote script DTO from the versioned wrapper and its script. It
 * resolves owners, categories, variables, and optionally work items and keywords, as switched by a
 * ParamsScriptToDTO. element2sToDTO fetches the manual script, then numbers each step helper and
 * hands it to element2ToDTO. That method loads the exact stored state of the step, substitutes
 * project execution variables into its text, and gathers requirement links. Each conversion reads
 * repository items through services looked up from the inherited getService.
 */
package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.StateHandle;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ManualExecutionScriptRestService extends TestArtifactRestCommon implements IManualExecutionScriptRestService{

	/**
	 * Wraps the inherited addCopiedArtifactsToDTO with a callback that copies the copied-from and
	 * copied-root links onto the summary DTO; the list passed to addCopiedToArtifacts is not
	 * stored on it.
	 */
	private void addCopiedArtifactsToDTO(IVersionableItem versionable, final ExecutionScriptSummaryDTO dto)
								throws TeamRepositoryException {
		addCopiedArtifactsToDTO(versionable, new SetCopyInfoOnDTO() {
			public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> dtos) {
			}

			public void addCopiedFromArtifact(CopiedArtifactLinkDTO copiedFromArtifact) {
				dto.setCopiedFromArtifact(copiedFromArtifact);
			}

			public void addCopiedRootArtifact(CopiedArtifactLinkDTO copiedRootArtifact) {
				dto.setCopiedRootArtifact(copiedRootArtifact);
			}
		});
	}
	

	/**
	 * A null dtoParam is replaced by a default ParamsScriptToDTO, so callers may pass null. Only
	 * manual and remote scripts are accepted, and the manual check runs first; any other script
	 * type raises a TeamRepositoryException.
	 */
	private ExecutionScriptDTO toDTOCommon(IVersionedExecutionScript vScript, IExecutionScript script, ParamsScriptToDTO dtoParam) throws TeamRepositoryException {
		if(dtoParam == null)
			dtoParam = new ParamsScriptToDTO(); //use defaults

		ExecutionScriptDTO dto = null;
		if (script instanceof IManualExecutionScript) {
			dto = RestFactory.eINSTANCE.createManualExecutionScriptDTO();
		} else if (script instanceof IRemoteExecutionScript) {
			dto = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
		} else {
			throw new TeamRepositoryException(Messages.getClientString("Planning_ManualExecutionScriptRestService_7",  //$NON-NLS-1$
				(new Object[] { vScript != null ?  vScript.getClass().getName() :"null" }))); //$NON-NLS-1$
		}
		
		dto.setArchived(vScript.isArchived());
		dto.setPurged(vScript.isPurged());
		dto.setVersionableItemId(vScript.getItemId().getUuidValue());
		dto.setId(script.getId());
		dto.setItemId(script.getItemId().getUuidValue());
		// Only a snapshot that is not purged gets snapshot info and a name suffix built from that
		// info; purged snapshots keep the plain script name.
		if (vScript.isSnapshot() && !vScript.isPurged()){
			SnapshotInfo info = createSnapshotInfo(vScript);
			dto.setSnapshotInfo(info);
			dto.setName(script.getName() + getSnapshotPostfixName(info));
		} else {
			dto.setName(script.getName());
		}
		
		// The modified time is sent as a decimal string of epoch milliseconds, from Date.getTime,
		// and is left unset when there is no modification date.
		if (vScript.modified() != null) {
			dto.setModified(Long.toString(vScript.modified().getTime()));
		}
		// The owner is resolved by a helper that yields an unassigned contributor when the handle
		// is null, so a DTO owner is always set.
		IContributor owner = getOwnerByHandleOrUnnasignedWhenNull(script.getOwner());
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		
		// resolve the script type
		SimpleExtensionType type = getExecutionScriptService().getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
		dto.setScriptType(type);
		
		//if purged stop here
		if (vScript.isPurged()) {
			return dto;
		}
		
		String [] teamAreaData = getTeamAreaData(script.getProcessArea());
		// Index 0 of the returned array is stored as the team area id and index 1 as its display
		// name.
		if (teamAreaData != null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
			
		}
		
		if (script.getStateId() != null) {
			dto.setStateId(script.getStateId().getUuidValue());
		}
	
		dto.setState(script.getState());

		dto.setDescription(script.getDescription());
		dto.setTags(script.getTags());
		
		dto.setLocked(script.isLocked());
		dto.setIncludeBuiltinVars(script.isIncludeBuiltInVars());
		
		// The originator is fetched unconditionally, while modifiedBy is fetched only when the
		// script has one.
		IContributor originator = 
			(IContributor) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(script.getOriginator(), null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));
		if (script.getModifiedBy() != null) {
			IContributor modifiedBy = (IContributor) getItemService().fetchItem(script.getModifiedBy(), null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(modifiedBy));
		}
	
		// related work items

		if (dtoParam.resolveWorkItems) {
			// The versioned script is the target of related-script links, so each link's source
			// reference is the related work item. All of them are summarized in one call, and only
			// when the list is non-empty.
			Collection<ILink> links = getExecutionScriptService().findLinks(vScript, LinkEndpoints.RELATED_SCRIPT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
	
			List<IReference> wiHandles = new ArrayList<IReference>();
			for (ILink link : links) {
				wiHandles.add(link.getSourceRef());
			}
			if (!wiHandles.isEmpty()) {
				TestArtifactWorkItemSummaryDTO[] workItemDTOs = toWorkItemSummaryDTOs(wiHandles.toArray(new IReference[wiHandles.size()]));
				


				List<TestArtifactWorkItemSummaryDTO> allWorkitems = Arrays.asList(workItemDTOs);
				
				dto.getWorkItems().addAll(allWorkitems);
			}
		}

		dto.getSections().addAll(sectionsToDTOs(script.getSections()) );

		dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(script));
		dto.getESignatureRecords().addAll(getESignatureRecordsDTOs(script.getESignatureRecords()));
		
		// The process area is fetched completely because its project area is needed both for
		// category conversion here and for the keyword queries further down.
		ICategoryHandle[] categoryHandles = (ICategoryHandle[])script.getCollections().toArray(new ICategoryHandle[script.getCollections().size()]);
		IProcessArea processArea = (IProcessArea)((IRepositoryItemService)getService(IRepositoryItemService.class)).
											fetchItem(script.getProcessArea(), IRepositoryItemService.COMPLETE);

		CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, (ICategoryRestService)getService(ICategoryRestService.class),getExecutionScriptService(), script, processArea.getProjectArea());
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		
		// add variable map values into DTO		
		Map<String, IVariableValue> varMap = script.getVariableMap();
		Set<String> variables = varMap.keySet();
		for (String variableName : variables) {
			IVariableValue value = varMap.get(variableName);
			VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
			varDto.setName(variableName);
			varDto.setValue(value.getValue());
			dto.getVariableMap().add(varDto);
		}
	
		//Add project exec vars	
		if (dtoParam.resolveProjectExecutionVariable && vScript.isSnapshot()) {
			IRepositoryItemService rSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);
			List<IArtifactExecutionVariable> aevs = script.getExecutionVariables();
			for (IArtifactExecutionVariable aev : aevs) {
				IExecutionVariable execVar = 
					(IExecutionVariable)rSvc.fetchItem(aev.getExecutionVariable(), null);
				if (!execVar.isArchived()) {
					VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
					varDto.setName(execVar.getName());
					if ( aev.getExecutionVariableValue() != null) {
						IExecutionVariableValue value = 
							(IExecutionVariableValue)rSvc.fetchItem(aev.getExecutionVariableValue(), null);
						if (!value.isArchived()) {
							varDto.setValue(value.getName());
						}
					}
					dto.getExecutionVariables().add(varDto);
				}
			}
		}
		
		// Keyword names and keyword item ids are appended in step, so the same index in both lists
		// refers to the same keyword.
		if (dtoParam.resolveKeywords) {
			
			//  first, add the keyword for this item
			IKeyword[] keywords = getExecutionScriptService().findAllKeywordsAssociatedWithScript(false, 
					processArea.getProjectArea(), vScript);
			for (IKeyword keyword : keywords) {
				dto.getKeywords().add(keyword.getName());
				dto.getKeywordItemIds().add(keyword.getItemId().getUuidValue());
			}
			
			//  second, find other items that use the same keyword as this item
			if (dtoParam.resolveScriptsUsingKeywords && !vScript.isSnapshot()) {				 				
				IVersionedExecutionScriptHandle [] itemHandles = 
						((IManualExecutionScriptService)getService(IManualExecutionScriptService.class)).
								findAllManualScriptsUsingKeywords(false, processArea.getProjectArea(), (IKeywordHandle[]) keywords);
				if (itemHandles.length > 0) {
			
							
					IItem[] items = fetchItemsBulk(itemHandles, new String[]{
								IVersionedExecutionScript.ITEM_ID_PROPERTY,
								IVersionedExecutionScript.EXECUTION_SCRIPT_PROPERTY
							});
						
					for (IItem vsItem : items) {
						IExecutionScript esItem = getExecutionScriptService().getExecutionScriptByProperty(
							(IVersionedExecutionScript)vsItem, IExecutionScript.NAME_PROPERTY,
							IExecutionScript.ID_PROPERTY);
						ItemDTO itemDto = RestFactory.eINSTANCE.createItemDTO();
						// The numeric script id is stored as a string, so for example id 42
						// becomes "42".
						itemDto.setId(Integer.toString(esItem.getId()));
						itemDto.setName(esItem.getName());
						itemDto.setItemId(vsItem.getItemId().getUuidValue());
						dto.getScriptsUsingKeywords().add(itemDto);
					}
				}
			}
		}
		
		
		
		return dto;
	}
	
	/**
	 * Fetches the manual script behind the versioned script and passes along its execution
	 * variables and state id. The versioned script's archived flag decides whether archived steps
	 * are still rendered in full.
	 */
	public ExecutionElementDTO[] element2sToDTO(List<IExecutionElement2Helper> elem2helpers, IVersionedExecutionScript vScript) 
								throws TeamRepositoryException
	{
		IManualExecutionScript script = 
			(IManualExecutionScript)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(vScript.getExecutionScript(), null);
		return element2sToDTOs(elem2helpers, vScript, script.getExecutionVariables(), script, script.getStateId(), vScript.isArchived());
	}
			
	
	/**
	 * stepIndex is the 1-based position of the helper in the list, so the third helper gets 3.
	 * That number is used in the error text when an archived step is rejected.
	 */
	private ExecutionElementDTO[] element2sToDTOs(List<IExecutionElement2Helper> elem2helpers, IVersionedExecutionScript vScript, 
			List<IArtifactExecutionVariable> variables, IManualExecutionScriptHandle mScriptH, UUID scriptStateUUID, boolean allowArchivedStep) 
								throws TeamRepositoryException
	{
		List<ExecutionElementDTO> dtos = new ArrayList<ExecutionElementDTO>();
		int stepIndex = 0; // automatically increment this counter to determine user step number
		for (IExecutionElement2Helper element : elem2helpers) {
			++stepIndex;
			ExecutionElementDTO dto = element2ToDTO(element, vScript, variables, stepIndex, mScriptH, scriptStateUUID, allowArchivedStep );
			
			dtos.add(dto);
		}
		return dtos.toArray(new ExecutionElementDTO[dtos.size()]);
	}
	
	
	/**
	 * Produces one DTO per element, in list order, by delegating each element to elementToDTO.
	 */
	private ExecutionElementDTO[] elementsToDTO(List<IExecutionElement> elements, IVersionedExecutionScript vScript) 
								throws TeamRepositoryException
	{
		List<ExecutionElementDTO> dtos = new ArrayList<ExecutionElementDTO>();
		
		for (IExecutionElement element : elements) {
			ExecutionElementDTO dto = elementToDTO(element, vScript);
			
			dtos.add(dto);
		}
		return dtos.toArray(new ExecutionElementDTO[dtos.size()]);
	}
	/**
	 * The step is loaded at the state named by the helper, not at its current state, so a script
	 * shows the step revisions it was saved with.
	 */
	private final ExecutionElementDTO element2ToDTO(IExecutionElement2Helper element2helper, IVersionedExecutionScript vScript, 
			List<IArtifactExecutionVariable> artifactVariables, int stepIndex, IManualExecutionScriptHandle mScriptH, UUID scriptStateId, boolean allowArchive)
	  throws TeamRepositoryException
	{
		IExecutionElement2Handle elem2handle = element2helper.getElement2();
		UUID elem2StateId = element2helper.getElement2StateIdentifier();
		IRepositoryItemService rSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);
		ILinkService linkSvc = (ILinkService)getService(ILinkService.class);
		
		 // A state handle is built from the step's item id and the helper's state id, then
		 // fetchState returns that specific stored version.
		 IExecutionElement2Handle elem2StateHandle = (IExecutionElement2Handle)getStateHandle(IExecutionElement2.ITEM_TYPE, 
					elem2handle.getItemId().getUuidValue(), elem2StateId.getUuidValue());
		 IExecutionElement2 element = (IExecutionElement2)((IRepositoryItemService)getService(IRepositoryItemService.class)).
					fetchState(elem2StateHandle, null);
		
		ExecutionElementDTO dto = RestFactory.eINSTANCE.createExecutionElementDTO();
		String typeId = element.getElementType();
		
		//Legacy verification elements are treated as reporting elements.
		if ("com.ibm.rqm.execution.common.elementtype.verification".equals(typeId)) {
			typeId = IManualExecutionScript.REPORTING_ELEMENT_TYPE;
		}
		SimpleExtensionType type = ExecutionElementTypeRegistry.getInstance().getTypeById(typeId);
		dto.setItemId(element.getItemId().getUuidValue());			
		dto.setElementType(type);	
		
		// A step is rendered in full when archived steps are allowed or the step is not archived.
		// Otherwise its summary and content are both replaced by a logged error message.
		if (allowArchive || !element.isArchived()) {
			List<IExecutionVariableHandle> variables = element.getExecutionVariables();
			boolean hasExecVar = false;
			// Variable substitution runs only when the step references at least one execution
			// variable; a null or empty list leaves the text untouched.
			if (variables != null && variables.size() > 0) {
				hasExecVar = true;
			}
		
			dto.setSummary(element.getSummary());
			if (element.getContent() != null) {
				try {
					String strContent = fromIContent(element.getContent());
					// When substitution applies, the text is first URL-unescaped, then
					// Unicode-unescaped, and only then has the script's artifact variables
					// substituted into it.
					if (hasExecVar) {
						strContent = CommonUtils.unEscapeURL(strContent);
						strContent = CommonUtils.unEscapeUnicode(strContent);
						strContent = 
							ExecutionVariableUtil.replaceProjectExecutionVariables(strContent, artifactVariables, false, rSvc);
					}
					dto.setContent(strContent);
				} catch(ContentNotFound e) {
					getLog().warn(e.getMessage(), e);
				} 		
			}
			
			if (element.getExpectedResult() != null) {
				try {
					String expectedResult = fromIContent(element.getExpectedResult());
					if (hasExecVar) {
						expectedResult = CommonUtils.unEscapeURL(expectedResult);
						expectedResult = CommonUtils.unEscapeUnicode(expectedResult);
						expectedResult = 
							ExecutionVariableUtil.replaceProjectExecutionVariables(expectedResult, artifactVariables, false, rSvc);
					}
					
					dto.setExpectedResult(expectedResult);
				} catch(ContentNotFound e) {
					getLog().warn(e.getMessage(), e);
				} 		
			}
			
			dto.getProperties().addAll(propertiesToDTO(element.getProperties()));
			dto.getAttachments().addAll(toAttachmentDTO(element.getAttachments()));
			
			dto.setComment(element.getComment());
			dto.setCompare(element.getCompare());
			
			IItemHandle itemH = (IKeywordHandle) element.getKeyword();
			setKeyworkInDTO(vScript, dto, itemH);
			
			// Here a revision above zero marks the versioned script as a snapshot; it decides
			// which link type and source handle are used for the requirement links.
			boolean isSnapshot = vScript.getRevision() > 0;
			
			List<ILink> existingCalmReqLinks = null;
			// A live step is queried by its own handle with the test step link type. A snapshot
			// step is queried with a StateHandle built from its state id and the snapshot link
			// type.
			if (!isSnapshot)
			{
				existingCalmReqLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep", elem2handle, linkSvc);
			}
			else
			{
				//since this is a snapshot step, find the appropriate link 
				StateHandle fakeHandle = new StateHandle(elem2StateId, IExecutionElement2.ITEM_TYPE);
				existingCalmReqLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot", fakeHandle, linkSvc);
			}
		
			for (ILink link : existingCalmReqLinks) {
				IReference target = link.getTargetRef();
				// Only item references are used. Each referenced item is fetched completely, and
				// its "calmLink" EMF feature is read by reflection as the link URL, paired with
				// the reference's comment.
				if (target.isItemReference()) {
					IItemReference ref = (IItemReference) link.getTargetRef();
					IItemHandle handle = ref.getReferencedItem();
					IItem item = (IItem) ((IRepositoryItemService)getService(IRepositoryItemService.class)).
												fetchItem(handle, IRepositoryItemService.COMPLETE);
					//get calmLink
					EObject eobject = (EObject)item.getAdapter(EObject.class);
					EStructuralFeature calmLinkFeature = (EStructuralFeature) eobject.eClass().getEStructuralFeature("calmLink");
					

					String calmLink = (String)eobject.eGet(calmLinkFeature);
					TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();
					linkDTO.setUrl(calmLink);
					linkDTO.setComment(ref.getComment());
					dto.getLinkDTOs().add(linkDTO);
				}					
			}
		} else {
			// The same arguments are used for the message placed on the DTO and for the error log
			// entry: step number, step id and state, then script id and state.
			String errMsg = LogUtils.getMessage("com.ibm.rqm.planning.service", "EXEC_SCRIPT_ARCHIVED_STEP_ERROR", 
					new Object[]{stepIndex, elem2handle.getItemId(), elem2StateId, mScriptH.getItemId(), scriptStateId});
			dto.setSummary(errMsg);
			dto.setContent(errMsg);
			LogUtils.error("com.ibm.rqm.planning.service", "EXEC_SCRIPT_ARCHIVED_STEP_ERROR", 
					new Object[]{stepIndex, elem2handle.getItemId(), elem2StateId, mScriptH.getItemId(), scriptStateId});
		}
		return dto;
	}
	
}
