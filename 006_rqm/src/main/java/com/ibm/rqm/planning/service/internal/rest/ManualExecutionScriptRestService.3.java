package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.ServiceUtils;
import com.ibm.rqm.planning.common.service.rest.IDatapoolRecordSelectionRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import java.util.ArrayList;
import java.util.List;

public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements IManualExecutionScriptRestService,
                            IPagedSearchParticipant {

    /**
     * Replaces the used keywords of the script with the keywords of its non-archived steps and
     * rejects a keyword whose versioned script already uses this script (cyclic usage).
     *
     * @param script
     * @param scriptElement2s
     * @throws TeamRepositoryException
     */
    private void updateExeScriptkeywords (
            IManualExecutionScript script,
            List<IExecutionElement2> scriptElement2s)
                    throws TeamRepositoryException
    {
        // No steps means the script's step list was not replaced in this request, so the existing
        // used keywords are kept as they are.
        if (scriptElement2s == null || scriptElement2s.isEmpty())
        {
            return;
        }

        // Now that script has a current list of Elements, push a new list of all keywords in the steps
        // down to the used Keywords

        script.getUsedKeywords().clear();

        int ind = 1;
        for (IExecutionElement2 elem2: scriptElement2s)
        {
            if (!elem2.isArchived()) {
                IKeywordHandle keyH = (IKeywordHandle) elem2.getKeyword();

                // A keyword used by several steps is added and cycle-checked only once. The check
                // is against the list being rebuilt, which was just cleared.
                if (keyH != null && !ServiceUtils.isContainedInList(keyH.getItemId(), script.getUsedKeywords()))
                {

                    script.getUsedKeywords().add(keyH);

                    IKeyword keyword = (IKeyword) getItemService().fetchItem(keyH, IRepositoryItemService.COMPLETE);

                    IVersionedExecutionScriptHandle vManualScriptH = keyword.getVManualScript();

                    if (vManualScriptH != null) {
                        // A keyword backed by a versioned manual script could, directly or through
                        // nested keywords, reference this script again; saving that would create a
                        // cycle, so the whole update fails instead.
                        if (checkCyclicKeywordRecursive(getItemService(), script, vManualScriptH))
                        {
                            // The index in the message is 1-based and counts archived steps too,
                            // because ind is incremented for every step, so it matches the step's
                            // position in the full list rather than among visible steps.
                            throw new TeamRepositoryException(Messages.getClientString("ManualExecutionScriptRestService.9", Integer.valueOf(ind))); //$NON-NLS-1$
                        }
                    }
                }
            }
            ind++;
        }

        // Here we have all the usedKeywords registered at the highest level which needs to be compared
        // to future assignments.
    }

    /**
     * Given the passed in parameters to the rest routine, build then new script within the commit.
     *
     * @param processArea
     * @param params
     * @param auditEvents
     * @param scriptSteps - receives the script steps built from the parameters.
     * @return - The versioned script that was altered. Caller is responsible to save it out.
     * @throws TeamRepositoryException
     */
    private IVersionedExecutionScript marshallParamsToExecutionScript(IProcessArea processArea,
                                                             ParamsPostExecutionScript params,
                                                             List<String> auditEvents,
                                                             List<IExecutionElement2> scriptSteps)
                                                                     throws TeamRepositoryException
    {
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

        IManualExecutionScriptService manualSvc = getService(IManualExecutionScriptService.class);

        IVersionedExecutionScript vScript = helperGetScript(processArea, params);

        // The versioned script may carry the script's full state already; otherwise a working copy
        // is fetched so the changes below can be applied to a mutable item.
        IManualExecutionScript script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();

        if (script == null)
        {
            script = (IManualExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(), null).getWorkingCopy();
        }

        IProjectArea projectArea = (IProjectArea)((IRepositoryItemService)
                getService(IRepositoryItemService.class)).fetchItem(
                processArea.getProjectArea(), IRepositoryItemService.COMPLETE);

        // The lock is asserted before any field is modified, so a locked artifact fails without
        // partial edits.
        assertArtifactLock(projectArea, script, params.state,
                            params.isWorkflowStateOnlyModified);

        // The state is captured before setState runs, so autoLockIfNecessary can compare the old
        // and new workflow states.
        String originalState = script.getState();

        // A template is assigned only when creating a script. Without an explicit state id, the
        // template's current state is used.
        if(params.newScript && RestUtils.isParameterSet(params.templateItemId)) {
            ITemplateHandle templateH = (ITemplateHandle)ITemplate.ITEM_TYPE.createItemHandle(
                    UUID.valueOf(params.templateItemId), null);
            script.setTemplate(templateH);

            if (RestUtils.isParameterSet(params.templateStateId)) {
                script.setTemplateStateId(UUID.valueOf(params.templateStateId));
            } else {
                ITemplate template = (ITemplate) getItemService().fetchItem(templateH, IRepositoryItemService.COMPLETE);
                script.setTemplateStateId(template.getStateId());
            }
        }

        // Moving the script to another process area requires save permission in the area it
        // currently belongs to. Both the versioned wrapper and the script are moved together so
        // they stay in the same area.
        if (!RestUtils.sameUUID(vScript.getProcessArea().getItemId(), processArea.getItemId())) {
            ((IPermissionService)getService(IPermissionService.class)).assertPermissionProcessAreaHandle(
                    vScript.getProcessArea(),
                    "com.ibm.rqm.planning.testscript.save", //$NON-NLS-1$
                    "edit"); //$NON-NLS-1$
            vScript.setProcessArea(processArea);
            script.setProcessArea(processArea);
        }

        if(RestUtils.isParameterSet(params.name))
        {
            script.setName(params.name.trim());
        }
        // An empty description is still applied (trimmed), so a client can clear it; the name is
        // applied only when set.
        if (params.description != null)
        {
            script.setDescription(params.description.trim());
        }
        if (RestUtils.isParameterSet(params.externalId)) {
            script.setExternalId(params.externalId);
        }

        IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(
                (IRepositoryItemService) getService(IRepositoryItemService.class), processArea);

        // An invalid state is corrected before the requested state is applied, so the workflow
        // transition starts from a valid state.
        fixupInvalidState(script, projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name());
        // Workflow State
        setState(projectAreaHandle, script, params.state, IWorkflowService.WorkflowType.TESTSCRIPT,
                 params.isWebUI);

        // automatically locks an artifact if it was in a final state and is being moved to a non-final state.
        autoLockIfNecessary(processArea, script, originalState,
                            params.state, PlanningPackage.eINSTANCE.getExecutionScript_Locked());

        if (RestUtils.isParameterSet(params.ownerId)) {
            script.setOwner((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
        } else if (script.isNewItem()) {
            script.setOwner((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
        }

        script.setArchived(params.archive);
        script.setIncludeBuiltInVars(params.includeBuiltinVars);

        // Handle categories
        IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
        // Null categories mean "unchanged", but the required ones must still be present.
        if (params.categories != null)
        {
            columnMapper.replaceCategoriesCollectionNEW(
                script, IColumnMappingService.ArtifactType.TESTSCRIPT, projectAreaHandle,
                params.categories, params.sortableCategories);
        }
        else
        {
            // Ensure the required categories are set
            columnMapper.assertRequiredCategoriesAreSet(script, IColumnMappingService.ArtifactType.TESTSCRIPT, projectAreaHandle);
        }

        if (RestUtils.isParameterSet(params.variableJson)) {
            // The first argument controls replacement: when not appending, the existing variable
            // map is replaced by the JSON.
            ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, script.getVariableMap(), params.variableJson);
            ExecutionVariableUtil.findDuplicateForExecutionVariable(script, rSvc);
        }
        // Removing all project variables happens before the additions, so a request can clear and
        // re-add in one call.
        if (params.removeAllProjectExecutionVariable) {
            script.getExecutionVariables().clear();
        }
        if (RestUtils.isParameterSet(params.addedProjectVariableJson)) {
            ExecutionVariableUtil.addProjectVariableToArtifact(script, params.addedProjectVariableJson, rSvc);
        }
        if (RestUtils.isParameterSet(params.modifiededProjectVariableJson)) {
            ExecutionVariableUtil.modifyProjectVariableInArtifact(script, params.modifiededProjectVariableJson, rSvc);
        }
        if (RestUtils.isParameterSet(params.removedProjectVariableJson)) {
            ExecutionVariableUtil.removeProjectVariableFromArtifact(script, params.removedProjectVariableJson, rSvc);
        }
        // Inheriting variables from a parent script needs both the parent id and the list of
        // variable ids; either alone is ignored.
        if (RestUtils.isParameterSet(params.parentScriptItemId)
                && RestUtils.isParameterSet(params.parentScriptExecutionVariableItemIds)) {
            IManualExecutionScriptHandle parentScriptH = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
                    .createItemHandle(UUID.valueOf(params.parentScriptItemId), null);
            IManualExecutionScript parentScript = (IManualExecutionScript) rSvc.fetchItem(parentScriptH, null);
            ExecutionVariableUtil.addProjectVariableToArtifactfromParent(script, params.parentScriptExecutionVariableItemIds,
                                                                         parentScript.getExecutionVariables(), rSvc);
        }
        if(RestUtils.isParameterSet(params.sectionJsonString)) {
            JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);
            JSONObject jObjects[] = (JSONObject[]) jsonArray.toArray(new JSONObject[jsonArray.size()]);
            for(JSONObject sectionJSON : jObjects) {
                processSections(processArea, script.getManualScriptSections(),
                                sectionJSON, "com.ibm.rqm.planning.editor.manualtestscript"); //$NON-NLS-1$
            }
        }

        if ( RestUtils.isParameterSet(params.sectionsRemoved)) {
            // Removed sections arrive as a comma-separated list of ids.
            String[] sectionsRemoved = params.sectionsRemoved.split(","); //$NON-NLS-1$
            removeSections(script.getManualScriptSections(), sectionsRemoved);
        }

        List<ISection> sections = script.getManualScriptSections();

        //If the section is empty , then add the Sections from the template associated
        if( sections == null || sections.isEmpty() ) {
            ITemplate template = manualSvc.getTemplateFromScript(script);
            List<ISection> defaultSections = new ArrayList<>();
            defaultSections = manualSvc.getSectionFromScriptTemplate(template);
            script.getManualScriptSections().addAll(defaultSections);
        }

        // This uses the list obtained before the template fallback. It is the same live list only
        // if getManualScriptSections returns the backing list.
        if (params.sectionsOrder != null && !sections.isEmpty())
        {
            sortSections(sections, params.sectionsOrder);
        }

        if (RestUtils.isParameterSet(params.sectionArtifactAttributeJsonString) ) {
            List<ISection> scriptSections = script.getManualScriptSections();
            JSONArray sectionArtifactAttributeJsonArray = JSONUtil.toJSONArray(params.sectionArtifactAttributeJsonString);
            JSONObject sectionArtifactAttributeJsonObjects[] = (JSONObject[]) sectionArtifactAttributeJsonArray.toArray(new JSONObject[sectionArtifactAttributeJsonArray.size()]);
            for(JSONObject sectionAttributeObj : sectionArtifactAttributeJsonObjects) {
                com.ibm.rqm.template.common.ISection templateSection = null;
                Object sectionItemId = sectionAttributeObj.get("itemId"); //$NON-NLS-1$
                // A template section is looked up by item id when one is given. Otherwise it is
                // looked up by its section id, and only an unambiguous single match is used.
                if (sectionItemId != null) {
                    IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType("StaticSection", "com.ibm.rqm.template"); //$NON-NLS-1$ //$NON-NLS-2$
                    ISectionHandle sectionH = (ISectionHandle) iItemType.createItemHandle(UUID.valueOf(sectionItemId.toString()), null);
                    templateSection = (com.ibm.rqm.template.common.ISection)rSvc.fetchItem(sectionH, null);
                
                } else {
                    Object id = sectionAttributeObj.get("id"); //$NON-NLS-1$
                    if (id != null) {
                        ITemplateSectionRestService.GetSectionParms getparams = new ITemplateSectionRestService.GetSectionParms();
                        getparams.id = (String) id;
                        getparams.processAreaUUID = processArea.getItemId().getUuidValue();
                        Section[] sectionsWithId = ((ITemplateSectionRestService)getService(ITemplateSectionRestService.class)).getSections(getparams);
                        if (sectionsWithId != null && sectionsWithId.length == 1) {
                            IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType("StaticSection", "com.ibm.rqm.template"); //$NON-NLS-1$ //$NON-NLS-2$
                            ISectionHandle sectionH = (ISectionHandle) iItemType.createItemHandle(UUID.valueOf(sectionsWithId[0].getItemId()), null);
                            templateSection = (com.ibm.rqm.template.common.ISection)rSvc.fetchItem(sectionH, null);
                        }
                    }
                }
                
                if (templateSection != null) {
                    ISection section = null;
                    boolean found = false;
                    for(ISection scriptSection : scriptSections) {
                        if(scriptSection.getId().equals(templateSection.getId() ) ) {
                            section = scriptSection;
                            found = true;
                            break;
                        }
                    }
             
                    if(found) {
                        List<String> predefinedAttributeIdList = new ArrayList<String>();
                        // Only the manual steps section may reference predefined attributes; every
                        // other id is treated as a custom attribute UUID.
                        if( section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual") ) { //$NON-NLS-1$
                            predefinedAttributeIdList = PlanningRestUtil.getPredefinedAttributeForManualStep();
                        }
                        JSONArray artifactAttributeJsonArray = (JSONArray)sectionAttributeObj.get("sectionArtifactAttributeIds"); //$NON-NLS-1$
                        JSONObject artifactAttributeJsonObjects[]= (JSONObject[]) artifactAttributeJsonArray.toArray(new JSONObject[artifactAttributeJsonArray.size()]);
                        // An empty attribute array leaves the section's attributes untouched
                        // instead of clearing them.
                        if(artifactAttributeJsonObjects != null && artifactAttributeJsonObjects.length > 0) {
                            section.getArtifactAttributes().clear();
                        }
                        
                        for(JSONObject attributeObj : artifactAttributeJsonObjects) {
                            IArtifactAttribute attribute = (IArtifactAttribute)IArtifactAttribute.HELPER_TYPE.createHelper();
                            String id = (String)attributeObj.get("id"); //$NON-NLS-1$
                           if( predefinedAttributeIdList.contains(id)) {
                               attribute.setPredefinedAttributeId(id);
                           }
                            else {
                                ICustomAttributeHandle customAttributeHandle = (ICustomAttributeHandle) ICustomAttribute.ITEM_TYPE.createItemHandle( UUID.valueOf(id), null);
                                // The fetch only verifies that the custom attribute exists, so an
                                // unknown id becomes a readable error instead of a dangling
                                // reference.
                                try {
                                    ICustomAttribute fetchedAttribute = (ICustomAttribute) rSvc.fetchItem(customAttributeHandle, null);
                                } catch (ItemNotFoundException e){
                                    throw new TeamRepositoryException(com.ibm.rqm.template.service.internal.rest.Messages.getClientString("Planning_TemplateRestService_9", new String[] {id})); //$NON-NLS-1$
                                }
                                attribute.setCustomAttribute(customAttributeHandle);
                            }
                            section.getArtifactAttributes().add(attribute);
                        }
                    }
                }
            }
        }
        
        // The step source has this priority: explicit element JSON first, then test case design
        // HTML (new scripts only), then the draft's own elements.
        if(RestUtils.isParameterSet(params.elementsJsonString))
        {
            scriptSteps.addAll(
                    processScriptElementCommand(
                            params.elementsJsonString, params.isWebUI,
                            vScript, script, projectAreaHandle,
                            auditEvents, params)
                    );
        }
        else if (params.newScript && RestUtils.isParameterSet(params.testCaseDesignHTML))
        {
            // The design HTML fully defines the new script's steps, so existing elements and
            // keywords are dropped first.
            script.getElements().clear();
            script.getUsedKeywords().clear();

            scriptSteps.addAll(convertTestCaseDesignToScriptElements(vScript, params.testCaseDesignHTML,
                                                         params.dictionaryJsonString, projectAreaHandle) );
        } else if (RestUtils.isParameterSet(params.draftId)) {
            scriptSteps.addAll(
                    getScriptStepsFromDraftItem(vScript, script, projectAreaHandle)
                    );
        }

        // This runs after the steps are built so the used keywords and the cycle check reflect the
        // final step list.
        updateExeScriptkeywords(script, scriptSteps);

        // Datapool record selection
        if (params.clearDatapoolSelectionCriteria) {
            script.setDatapoolRecordSelectionCriteria(null);
        } else if (RestUtils.isParameterSet(params.datapoolVariableItemId) && RestUtils.isParameterSet(params.value) && RestUtils.isParameterSet(params.datapoolItemId)) {
            IDatapoolRecordSelectionRestService drsSvc = (IDatapoolRecordSelectionRestService)getService(IDatapoolRecordSelectionRestService.class);
            IDatapoolRecordSelectionCriteriaHandle drsHandle = drsSvc.postDatapoolRecordSelectionCriteria(params.datapoolItemId, params.datapoolVariableItemId, params.value);
            script.setDatapoolRecordSelectionCriteria(drsHandle);
        }

        if (params.customAttributesJson != null)
        {
            processCustomAttributes(script, params.customAttributesJson);
        }
        
        // The modified script is put back on the versioned wrapper; the caller saves it.
        vScript.setExecutionScript(script);

        return vScript;
    }

    private List<IExecutionElement2> getScriptStepsFromDraftItem(IVersionedExecutionScriptHandle vScriptH,
                                                                     IManualExecutionScript manual, IProjectAreaHandle projArea) throws TeamRepositoryException {
        IExecutionElement2Service elem2Svc = getService(IExecutionElement2Service.class);
        List<IExecutionElement2> elem2s = new ArrayList<IExecutionElement2>();

        List<IExecutionElement> elems = manual.getElements();
        for (IExecutionElement elem: elems) {
            UUID keywordUUID = null;
            if (elem.getKeyword() != null) {
                keywordUUID = elem.getKeyword().getItemId();
            }
            // Draft elements are converted to step items attached to the versioned script,
            // carrying over type, content, expected result and attachment handles. The attachment
            // handles are shared, not copied.
            IExecutionElement2 newElem2 = elem2Svc.createExecutionElement2(vScriptH, "", elem.getSummary(), "", "",
                    elem.getComment(), elem.getCompare(), keywordUUID, null, projArea);
            newElem2.setElementType(elem.getElementType());
            newElem2.setContent(elem.getContent());
            newElem2.setExpectedResult(elem.getExpectedResult());
            List<IAttachmentHandle> attachments = elem.getAttachments();
            for (IAttachmentHandle attachH: attachments) {
                newElem2.getAttachments().add(attachH);
            }
            elem2s.add(newElem2);
        }

        return elem2s;
    } // getScriptStepsFromDraftItem

    private void putScriptStepsIntoDraftItem(IManualExecutionScript manual, IProjectAreaHandle projArea,
                                             List<IExecutionElement2> element2s) throws TeamRepositoryException {
        // A null list means the steps were not changed in this request, so the draft's elements
        // are left as they are.
        if (element2s != null) { // if null, script steps unchanged
            IManualExecutionScriptService manualScriptSvc = getService(IManualExecutionScriptService.class);

            int existingElemSize = manual.getElements() != null ? manual.getElements().size() : 0;
            // Steps already present in the draft's element list are assumed to be the first
            // entries of element2s, so only the tail beyond that count is appended. With 3
            // existing elements and 5 steps, only steps 4 and 5 are copied. If element2s is
            // shorter than the existing list, subList throws IndexOutOfBoundsException.
            List<IExecutionElement2> newSteps = element2s.subList(existingElemSize, element2s.size());

            for (IExecutionElement2 elem2: newSteps) {
                UUID keywordUUID = null;
                if (elem2.getKeyword() != null) {
                    keywordUUID = elem2.getKeyword().getItemId();
                }
                IExecutionElement newElem = manualScriptSvc.createExecutionElement("", elem2.getSummary(), "", "",
                        elem2.getComment(), elem2.getCompare(), keywordUUID, null, projArea);
                newElem.setElementType(elem2.getElementType());
                newElem.setContent(elem2.getContent());
                newElem.setExpectedResult(elem2.getExpectedResult());
                List<IAttachmentHandle> attachments = elem2.getAttachments();
                for (IAttachmentHandle attachH: attachments) {
                    newElem.getAttachments().add(attachH);
                }
                manual.getElements().add(newElem);
            }
        }
    } // putScriptStepsIntoDraftItem
}
