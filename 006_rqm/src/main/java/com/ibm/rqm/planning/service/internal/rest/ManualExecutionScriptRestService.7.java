package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.IRQMLinkIndexService;
import com.ibm.rqm.common.service.util.LinkIndexUtil;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.service.ILinkIndexService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements IManualExecutionScriptRestService, IPagedSearchParticipant {

	/**
	 * Builds the REST DTO for one script. vScript is the versioned container: archive, purge,
	 * snapshot and version id come from it. script is the state whose content is shown. Fields are
	 * filled in a fixed order, and a purged script returns right after id, name, modified time,
	 * owner and script type.
	 */
	private ExecutionScriptDTO toDTOCommon(IVersionedExecutionScript vScript, IExecutionScript script, ParamsScriptToDTO dtoParam) throws TeamRepositoryException {
		
		
	    final IManualExecutionScriptService manualSvc = (IManualExecutionScriptService) getService(IManualExecutionScriptService.class);
		
		// A null dtoParam falls back to the defaults of a new ParamsScriptToDTO, so callers may
		// pass null.
		if(dtoParam == null){
			dtoParam = new ParamsScriptToDTO();
		}
		
		ExecutionScriptDTO dto;
		// Only manual and remote scripts have a DTO type. Any other script kind is rejected with
		// an exception before any field is set.
		if(script instanceof IManualExecutionScript){
			dto = RestFactory.eINSTANCE.createManualExecutionScriptDTO();
		}else if(script instanceof IRemoteExecutionScript){
			dto = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
		}else{
			// The message names the class of vScript, not of script, and shows "null" when vScript
			// is null.
			throw new TeamRepositoryException(Messages.getClientString("Planning_ManualExecutionScriptRestService_7", vScript != null ? vScript.getClass().getName() : "null"));
		}

		dto.setArchived(vScript.isArchived());
		dto.setPurged(vScript.isPurged());
		dto.setVersionableItemId(vScript.getItemId().getUuidValue());
		dto.setId(script.getId());
		dto.setItemId(script.getItemId().getUuidValue());

		// A purged snapshot gets no snapshot info and keeps its plain name. Only live snapshots
		// get the postfix added to their name.
		if (vScript.isSnapshot() && !vScript.isPurged()){
			SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
			dto.setSnapshotInfo(snapshotInfo);
			dto.setName(script.getName() +  getSnapshotPostfixName(snapshotInfo));
		}else{
			dto.setName(script.getName());
		}

		// The modified time is sent as epoch milliseconds in string form. The field stays unset
		// when there is no modified date.
		if (vScript.modified() != null) {
			dto.setModified(Long.toString(vScript.modified().getTime()));
		}

		IContributor owner = getOwnerByHandleOrUnnasignedWhenNull(script.getOwner());
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		SimpleExtensionType type = getExecutionScriptService().getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
		dto.setScriptType(type);

		// Everything below needs the full, unpurged content, so a purged script stops here with
		// only its identity fields.
		if (vScript.isPurged()) {
			return dto;
		}

		String[] teamAreaData = getTeamAreaData(script.getProcessArea());
		if (teamAreaData != null) {
			// getTeamAreaData gives the team area in slot 0 and its name in slot 1.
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

		IRepositoryItemService iris = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IContributor originator = (IContributor) iris.fetchItem(script.getOriginator(), null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));

		if (script.getModifiedBy() != null) {
			IContributor modifiedBy = (IContributor) getItemService().fetchItem(script.getModifiedBy(), null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(modifiedBy));
		}

        // Related work items come from links that have this versioned script as the target.
        if (dtoParam.resolveWorkItems) {
            Collection<ILink> links = getExecutionScriptService().findLinks(vScript, LinkEndpoints.RELATED_SCRIPT.getLinkType(),
                    ITestArtifactCommon.EndpointType.TARGET);
            List<IReference> wiHandles = new ArrayList<IReference>();
            // This filter applies only when PLE is on for the project, a global configuration is
            // given, and the related-test-script link type is not local. In that case a local link
            // is kept only when the link index reports its source URI for that configuration.
            // Links whose source is not a URI reference are dropped.
            if (isPLEEnabledInProject(dtoParam.processArea) && dtoParam.gcConfigValue != null
                    && !LinkIndexUtil.isLocalLinkType("http://open-services.net/ns/cm#relatedTestScript")) {
                // Keep only the local links that the link index also reports for the configuration
                IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(dtoParam.processArea);
                IRQMLinkIndexService rqmLinkIndexService = (IRQMLinkIndexService) getService(IRQMLinkIndexService.class);
                String[] targetURLs = { URLUtil.toOslcURI(getPublicRepositoryURL(), projectAreaHandle, vScript).toString() };
                ILinkIndexService.LinkQueryResults results = rqmLinkIndexService.queryForLinksToTarget(targetURLs, dtoParam.gcConfigValue,
                        new String[] { "http://open-services.net/ns/cm#relatedTestScript" });
                // Source URLs go into a set, so each link's membership test does not rescan the
                // query results.
                Set<String> sourceURLs = new HashSet<String>();
                for (ILinkIndexService.LinkTriple remoteLink : results.links) {
                    sourceURLs.add(remoteLink.sourceURL);
                }
                for (ILink link : links) {
                    IReference reference = link.getSourceRef();
                    if (reference.isURIReference()) {
                        IURIReference uriReference = (IURIReference) reference;
                        String uri = uriReference.getURI().toString();
                        if (sourceURLs.contains(uri)) {
                            wiHandles.add(link.getSourceRef());
                        }
                    }
                }
            } else {
                // Without configuration filtering, every related-script link's source is returned
                // unchanged.
                for (ILink link : links) {
                    wiHandles.add(link.getSourceRef());
                }
            }

            TestArtifactWorkItemSummaryDTO[] workItemDTOs= toWorkItemSummaryDTOs(wiHandles.toArray(new IReference[wiHandles.size()]));
            List<TestArtifactWorkItemSummaryDTO> allWorkitems= Arrays.asList(workItemDTOs);
            dto.getWorkItems().addAll(allWorkitems);
        }

		if (script instanceof IManualExecutionScript) {
			// Sections are read from the working copy of the manual script, not from the fetched
			// state itself.
			List<ISection> sections = ((IManualExecutionScript) (script.getWorkingCopy())).getManualScriptSections();
			boolean isSectionSet = false;
			if (sections != null && !sections.isEmpty()) {
				for (ISection section: sections) {
					// Only the manual test-script section is handled here. The loop stops after
					// the first section with that id.
					if (section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual")) {
						List<IArtifactAttribute> attributes = section.getArtifactAttributes();
						// When that section has null attributes, attributes.addAll would fail.
						// Only the empty-list case can actually be filled from the template.
						if (attributes == null || attributes.isEmpty()) {
							// Fill the empty section with the attributes of the template's default section
							ITemplate template = manualSvc.getTemplateFromScript((IManualExecutionScript) script);
							List<ISection> defaultSections = manualSvc.getSectionFromScriptTemplate(template);
							for (ISection defaultSection: defaultSections) {
								if (defaultSection.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual")) {
									List<IArtifactAttribute> defaultAttributes = defaultSection.getArtifactAttributes();
									// The template's attributes are added into the list that the
									// script section returned, so the section gets them before
									// sectionsToDTOs runs.
									attributes.addAll(defaultAttributes);
									break;
								}								
							}	
						}
						break;
					}
				}
				dto.getSections().addAll(sectionsToDTOs(sections));
				isSectionSet = true;
			}	
			
			// A script with no sections at all shows the sections of its template instead.
			if (!isSectionSet) {
				ITemplate template = manualSvc.getTemplateFromScript((IManualExecutionScript) script);
				sections = manualSvc.getSectionFromScriptTemplate(template);
				dto.getSections().addAll(sectionsToDTOs(sections));
			}
			
		} else {
			dto.getSections().addAll(sectionsToDTOs(script.getSections()));
		}

		dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(script));

		dto.getESignatureRecords().addAll(getESignatureRecordsDTOs(script.getESignatureRecords()));

		
        ICategoryHandle[] categoryHandles = script.getCollections()
                .toArray(new ICategoryHandle[script.getCollections().size()]);
        // The process area is fetched in full because its project area is needed here for
        // categories and below for keyword lookup.
        IProcessArea processArea = (IProcessArea) ((IRepositoryItemService) getService(IRepositoryItemService.class))
                .fetchItem(script.getProcessArea(), IRepositoryItemService.COMPLETE);
        CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles,
                (ICategoryRestService) getService(ICategoryRestService.class), getExecutionScriptService(), script,
                processArea.getProjectArea());
        dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		
		
		Map<String, IVariableValue> varMap = script.getVariableMap();

		Set<String> variables = varMap.keySet();

		// Every entry of the script's variable map is copied as a name/value pair, and the entry
		// value is read with no null check.
		for (String variableName: variables) {
			IVariableValue value = varMap.get(variableName);
			VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
			varDto.setName(variableName);
			varDto.setValue(value.getValue());
			dto.getVariableMap().add(varDto);
		}
		
		// Project execution variables are resolved only for snapshots. Archived variables are
		// skipped. An archived or absent value leaves the entry without a value, but the entry is
		// still added.
		if (dtoParam.resolveProjectExecutionVariable && vScript.isSnapshot ()){
            IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
			
			List<IArtifactExecutionVariable> aevs = script.getExecutionVariables();
			
			for (IArtifactExecutionVariable aev : aevs){
				IExecutionVariable var = (IExecutionVariable)rSvc.fetchItem(aev.getExecutionVariable(), null);
				if(!var.isArchived()){
					VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
					varDto.setName(var.getName());
					if(aev.getExecutionVariableValue() != null){
						IExecutionVariableValue value = (IExecutionVariableValue)rSvc.fetchItem(aev.getExecutionVariableValue(), null);
						if(!value.isArchived()){
							varDto.setValue(value.getName());
						}
					}
					dto.getExecutionVariables().add(varDto);
				}
			}
			
		}
		
		// The keyword names and the keyword item ids are added in the same order, so index i of
		// both lists refers to the same keyword.
		if (dtoParam.resolveKeywords) {
			IKeyword[] keywords = getExecutionScriptService().findAllKeywordsAssociatedWithScript(false, processArea.getProjectArea(), vScript);
			for (IKeyword keyword : keywords) {
				dto.getKeywords().add(keyword.getName());
				dto.getKeywordItemIds().add(keyword.getItemId().getUuidValue());
			}
			
			// The reverse lookup, other manual scripts that use these keywords, is skipped for
			// snapshots.
			if (dtoParam.resolveScriptsUsingKeywords && !vScript.isSnapshot()) {
			    IVersionedExecutionScriptHandle[] itemHandles = ((IManualExecutionScriptService) getService(IManualExecutionScriptService.class))
                        .findAllManualScriptsUsingKeywords(false, processArea.getProjectArea(), keywords);
			    if (itemHandles.length > 0) {
	                // Only the item id and the execution-script properties are fetched in bulk.
	                // Each script then loads just its name and id.
	                IItem[] items = fetchItemsBulk(itemHandles, new String[] {IVersionedExecutionScript.ITEM_ID_PROPERTY, IVersionedExecutionScript.EXECUTION_SCRIPT_PROPERTY });
	                for (IItem vsItem : items) {
	                    IExecutionScript esItem = getExecutionScriptService().getExecutionScriptByProperty((IVersionedExecutionScript) vsItem, new String[] {IExecutionScript.NAME_PROPERTY, IExecutionScript.ID_PROPERTY });
	                    ItemDTO itemDto = RestFactory.eINSTANCE.createItemDTO();
	                    itemDto.setId(Integer.toString(esItem.getId()));
	                    itemDto.setName(esItem.getName());
	                    // The item id of each result is taken from the versioned script, not from
	                    // the execution script.
	                    itemDto.setItemId(vsItem.getItemId().getUuidValue());
	                    dto.getScriptsUsingKeywords().add(itemDto);
	                }
			    }
			}
		}

		return dto;
	}

	@Override
	public ExecutionElementDTO[] element2sToDTO(List<IExecutionElement2Helper> elem2helpers, IVersionedExecutionScript vScript ) throws TeamRepositoryException {
		
		IManualExecutionScript script = null;
		// A snapshot reads the script state recorded by its version state id. A non-snapshot reads
		// the current state of the script item.
		if(vScript.isSnapshot()){
			IManualExecutionScriptHandle h = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript().getItemId(), vScript.getVersionStateId());
			script = (IManualExecutionScript) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchState(h, null);
		}else{
			script = (IManualExecutionScript) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(vScript.getExecutionScript(), null);
		}
		
		// Archived steps are allowed exactly when the versioned script itself is archived.
		return element2sToDTOs(elem2helpers, vScript, script.getExecutionVariables(), script, script.getStateId(), vScript.isArchived());
	}

	private ExecutionElementDTO[] element2sToDTOs(List<IExecutionElement2Helper> elem2helpers, IVersionedExecutionScript vScript, List<IArtifactExecutionVariable> variables, IManualExecutionScriptHandle mScriptH, UUID scriptStateUUID, boolean allowArchivedStep) throws TeamRepositoryException {
		List<ExecutionElementDTO> dtos = new ArrayList<ExecutionElementDTO>();
		// Step indexes start at 1 and follow list order. For example, three helpers get steps 1, 2
		// and 3.
		int stepIndex = 0;
		for (IExecutionElement2Helper element : elem2helpers) {
			stepIndex++;
			dtos.add(element2ToDTO(element, vScript, variables, stepIndex, mScriptH, scriptStateUUID, allowArchivedStep));
		}
		return dtos.toArray(new ExecutionElementDTO[dtos.size()]);
	}
	
	private ExecutionElementDTO[] elementsToDTO(List<IExecutionElement> elements, IVersionedExecutionScript vScript) throws TeamRepositoryException {
		List<ExecutionElementDTO> dtos = new ArrayList<ExecutionElementDTO>();
		for (IExecutionElement element : elements) {
			dtos.add(elementToDTO(element, vScript));
		}
		return dtos.toArray(new ExecutionElementDTO[dtos.size()]);
	}
	
}
