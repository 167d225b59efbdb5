/*
 * Builds or updates a manual test script from the fields of a REST request. The marshalling method
 * first resolves the versioned script and an editable manual script through the lookup helper. It
 * then applies the request in a fixed order: lock and permission checks, simple attributes,
 * workflow state, owner, categories, execution variables, steps, sections, datapool criteria and
 * custom attributes. Steps come from one of three sources: an element JSON command, HTML test case
 * design text split into typed steps, or a copy of the script's current elements. Two helpers
 * convert between the script's element type and the step type used for the returned list.
 */
package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IDatapoolRecordSelectionRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.foundation.common.internal.text.HTML2TextReader;
import com.ibm.team.foundation.common.text.PlainTextHandler;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ManualExecutionScriptRestService extends TestArtifactRestCommon
        implements IManualExecutionScriptRestService {

    /**
     * Applies the request to one script and returns the versioned script with the edited manual
     * script set on it. Steps are not stored on the script here; they are appended to scriptSteps.
     * Audit events and the old-to-new step id map are only passed on to element command
     * processing. A field left unset in params keeps its current value, except archive and include
     * built-in variables, which are always overwritten.
     */
    private IVersionedExecutionScript marshallParamsToExecutionScript(IProcessArea processArea, ParamsPostExecutionScript params,
            List<String> auditEvents, List<IExecutionElement2> scriptSteps, Map<UUID, UUID> oldNewStepIdMap) throws TeamRepositoryException {

        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IVersionedExecutionScript vScript = helperGetScript(processArea, params);
        IManualExecutionScript script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
        // getFullState gives null when the handle carries no loaded state, so the item is fetched
        // and a working copy taken, giving an editable script in either case.
        if (script == null) { // Hold one, we are at wrong state
            script = (IManualExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(), null).getWorkingCopy();
        }

        // The project area is fetched in full because the lock check takes the item rather than
        // its handle; the check runs before any field of the script is changed.
        IProjectArea projectArea = (IProjectArea) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(processArea.getProjectArea(), IRepositoryItemService.COMPLETE);
        assertArtifactLock(projectArea, script, params.state, params.isWorkflowStateOnlyModified);

        // Kept from before setState runs so autoLockIfNecessary can compare the old state with the
        // requested one.
        String originalState = script.getState();

        //check if the vscript's PA matches processArea. If they are different, update vscript's PA
        if (!RestUtils.sameUUID(vScript.getProcessArea().getItemId(), processArea.getItemId())) {
            IPermissionService permService = (IPermissionService) getService(IPermissionService.class);
            // Permission is checked against the script's current process area, not the target one;
            // both the wrapper and the script then get the new area so the two stay matched.
            permService.assertPermissionProcessAreaHandle(vScript.getProcessArea(), "com.ibm.rqm.planning.testscript.save", "edit");
            vScript.setProcessArea(processArea);
            script.setProcessArea(processArea);
        }

        if (RestUtils.isParameterSet(params.name)) {
            script.setName(params.name.trim());
        }

        // Description is tested only against null, unlike name, so any non-null value replaces it
        // after trimming.
        if (params.description != null) {
            script.setDescription(params.description.trim());
        }

        if (RestUtils.isParameterSet(params.externalId)) {
            script.setExternalId(params.externalId);
        }

        IProjectAreaHandle projectAreaHandle = ProcessUtil
                .getProjectAreaHandle((IRepositoryItemService) getService(IRepositoryItemService.class), processArea);

        // An invalid stored state is repaired first, so the requested state is applied to a script
        // whose state belongs to the test script workflow.
        fixupInvalidState(script, projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name());

        setState(projectAreaHandle, script, params.state, IWorkflowService.WorkflowType.TESTSCRIPT, params.isWebUI);

        // Gets the state captured before setState, so a state change made by this request can be
        // seen.
        autoLockIfNecessary(processArea, script, originalState, params.state, PlanningPackage.eINSTANCE.getExecutionScript_Locked());

        if (RestUtils.isParameterSet(params.ownerId)) {
            script.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
        } else {
            // A new script with no owner given gets the null contributor as owner; an existing
            // script keeps its owner.
            if (script.isNewItem()) {
                script.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
            }
        }

        // These two flags are copied from params on every call, so a request that omits them sets
        // them to false.
        script.setArchived(params.archive);
        script.setIncludeBuiltInVars(params.includeBuiltinVars);

        if (params.categories != null) {
            IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
            IProjectAreaHandle paHandle;
            // Categories are scoped to the projectArea parameter when it is set, else to the
            // processArea parameter; the handle is built from the raw id, not fetched.
            if (RestUtils.isParameterSet(params.projectArea)) {
                paHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectArea), null);
            } else {
                paHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
            }
            columnMapper.replaceCategoriesCollectionNEW(script, IColumnMappingService.ArtifactType.TESTSCRIPT, paHandle,
                    params.categories, params.sortableCategories);
        }

        if (RestUtils.isParameterSet(params.variableJson)) {
            // The first argument is true unless appendVariableMap is set, so by default the JSON
            // replaces the variable map instead of adding to it; duplicates are checked after the
            // map changes.
            ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, script.getVariableMap(), params.variableJson);

            ExecutionVariableUtil.findDuplicateForExecutionVariable(script, rSvc);
        }
        // Clearing comes before the add, modify and remove steps, so one request can drop all
        // project variables and add a new set.
        if (params.removeAllProjectExecutionVariable) {
            script.getExecutionVariables().clear();
        }
        // Add project execution variables to the artifact
        if (RestUtils.isParameterSet(params.addedProjectVariableJson)) {
            ExecutionVariableUtil.addProjectVariableToArtifact(script, params.addedProjectVariableJson, rSvc);
        }

        // Modify project execution variables that exist and have changed
        if (RestUtils.isParameterSet(params.modifiededProjectVariableJson)) {
            ExecutionVariableUtil.modifyProjectVariableInArtifact(script, params.modifiededProjectVariableJson, rSvc);
        }

        // Remove project execution variables
        if (RestUtils.isParameterSet(params.removedProjectVariableJson)) {
            ExecutionVariableUtil.removeProjectVariableFromArtifact(script, params.removedProjectVariableJson, rSvc);
        }

        // Both the parent id and the chosen variable ids must be set; the parent is fetched and
        // its variables are handed over with the chosen ids.
        if (RestUtils.isParameterSet(params.parentScriptItemId) && RestUtils.isParameterSet(params.parentScriptExecutionVariableItemIds)) {
            IManualExecutionScriptHandle parentScriptH = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
                    .createItemHandle(UUID.valueOf(params.parentScriptItemId), null);
            IManualExecutionScript parentScript = (IManualExecutionScript) rSvc.fetchItem(parentScriptH, null);

            ExecutionVariableUtil.addProjectVariableToArtifactfromParent(script, params.parentScriptExecutionVariableItemIds,
                    parentScript.getExecutionVariables(), rSvc);
        }

        // Step sources are tried in priority order: element JSON first, then design HTML but only
        // for a new item, then a draft. When none applies, scriptSteps is left as the caller
        // passed it.
        if (RestUtils.isParameterSet(params.elementsJsonString)) {
            scriptSteps.addAll(processScriptElementCommand(params.elementsJsonString, params.isWebUI, vScript, script, projectAreaHandle, auditEvents, oldNewStepIdMap));
        } else {
            // If the element json string is not set, then we check if the user has set
            // testCaseDesignHTML when the script is newly created
            if (params.isNewItem && RestUtils.isParameterSet(params.testCaseDesignHTML)) {
                // Elements and used keywords are emptied so only the steps derived from the design
                // HTML remain.
                script.getElements().clear();
                script.getUsedKeywords().clear();

                scriptSteps.addAll(convertTestCaseDesignToScriptElements(vScript, params.testCaseDesignHTML,
                        params.dictionaryJsonString, projectAreaHandle));
            } else {
                // If a draft item is provided copy a list of script steps from the draft
                if (RestUtils.isParameterSet(params.draftId)) {
                    // Copies the script's current elements as steps; see
                    // getScriptStepsFromDraftItem.
                    scriptSteps.addAll(getScriptStepsFromDraftItem(vScript, script, projectAreaHandle));
                }
            }
        }

        // Runs on every call, with whatever steps the list holds, including none.
        updateExeScriptkeywords(script, scriptSteps);

        // Collects the ids of sections saved or removed in this request, so the defaults added
        // below for a new script skip them. For example, with defaults A, B and C, a request that
        // saves B and removes C gets only A added.
        List<String> savedSections = new ArrayList<String>();
        if (RestUtils.isParameterSet(params.sectionJsonString)) {
            JSONArray jsonArray = toJSONArray(params.sectionJsonString);
            JSONObject[] objects = (JSONObject[]) jsonArray.toArray(new JSONObject[jsonArray.size()]);
            for (JSONObject sectionJSON : objects) {
                savedSections.add((String) sectionJSON.get("id"));
                // Each JSON object is applied to the script's own section list under the test
                // script editor id.
                processSections(processArea, script.getSections(), sectionJSON, "com.ibm.rqm.planning.editor.testScript");
            }
        }

        if (RestUtils.isParameterSet(params.sectionsRemoved)) {
            removeSections(script.getSections(), params.sectionsRemoved);
            savedSections.addAll(Arrays.asList(params.sectionsRemoved));
        }

        // Clearing wins over setting; a new criteria needs all three datapool parameters and is
        // created through the datapool service before its handle is stored.
        if (params.clearDatapoolSelectionCriteria) {
            script.setDatapoolRecordSelectionCriteria(null);
        } else if (RestUtils.isParameterSet(params.datapoolVariableItemId) && RestUtils.isParameterSet(params.value) && RestUtils.isParameterSet(params.datapoolItemId)) {
            IDatapoolRecordSelectionRestService drsSvc = (IDatapoolRecordSelectionRestService) getService(IDatapoolRecordSelectionRestService.class);
            IDatapoolRecordSelectionCriteriaHandle drsHandle = drsSvc.postDatapoolRecordSelectionCriteria(params.datapoolItemId, params.datapoolVariableItemId, params.value);
            script.setDatapoolRecordSelectionCriteria(drsHandle);
        }

        if (params.newScript) {
            // Default sections come from the test script editor's registered definition; each copy
            // takes its id, name and description.
            List<Section> defaultSections = EditorExtensionRegistry.getInstance().getEditorDTO("com.ibm.rqm.planning.editor.testScript").getSections();
            for (Section defaultSection : defaultSections) {
                String sectionId = defaultSection.getId();
                if (!savedSections.contains(sectionId)) {
                    ISection section = (ISection) ISection.HELPER_TYPE.createHelper();
                    section.setId(sectionId);
                    section.setName(defaultSection.getName());
                    section.setDescription(defaultSection.getDescription());
                    script.getSections().add(section);
                }
            }
        }

        // Custom attributes
        if (params.customAttributesJson != null) {
            processCustomAttributes(script, params.customAttributesJson);
        }

        // Puts the edited script back on the wrapper so the returned versioned script carries
        // every change.
        vScript.setExecutionScript(script);

        return vScript;

    }

    /**
     * Converts each element of the manual script, in order, into a new step bound to the versioned
     * script, giving one step per element and an empty list when there are none. The keyword is
     * passed by item id, or null when absent, and attachment handles are added as they are.
     */
    private List<IExecutionElement2> getScriptStepsFromDraftItem(IVersionedExecutionScriptHandle vScriptH,
            IManualExecutionScript manual, IProjectAreaHandle projArea) throws TeamRepositoryException {
        IExecutionElement2Service elem2Svc = (IExecutionElement2Service) getService(IExecutionElement2Service.class);
        List<IExecutionElement2> elem2s = new ArrayList<IExecutionElement2>();
        List<IExecutionElement> elems = manual.getElements();
        for (IExecutionElement elem : elems) {
            UUID keywordUUID = null;
            if (elem.getKeyword() != null) {
                keywordUUID = elem.getKeyword().getItemId();
            }
            // Creation takes summary, comment, compare and keyword; element type, content and
            // expected result are set afterward, and the other arguments are blank or null.
            IExecutionElement2 newElem2 = elem2Svc.createExecutionElement2(vScriptH, "", elem.getSummary(),
                    "", "", elem.getComment(), elem.getCompare(),
                    keywordUUID, null, projArea);
            newElem2.setElementType(elem.getElementType());
            newElem2.setContent(elem.getContent());
            newElem2.setExpectedResult(elem.getExpectedResult());
            List<IAttachmentHandle> attachments = elem.getAttachments();
            for (IAttachmentHandle attachH : attachments) {
                newElem2.getAttachments().add(attachH);
            }
            elem2s.add(newElem2);
        }

        return elem2s;
    }

    /**
     * Reverse of the draft copy: appends to the script only the steps past its current element
     * count, leaving existing elements untouched. A null list does nothing.
     */
    private void putScriptStepsIntoDraftItem(IManualExecutionScript manual, IProjectAreaHandle projArea,
            List<IExecutionElement2> element2s) throws TeamRepositoryException {
        if (element2s == null) {
            return;
        }

        IManualExecutionScriptService manualScriptSvc = (IManualExecutionScriptService) getService(IManualExecutionScriptService.class);

        // A null element list counts as zero. element2s must hold at least this many entries or
        // subList throws; for example, with 3 elements and 5 steps, steps 3 and 4 are appended.
        int existingElemSize = manual.getElements() != null ? manual.getElements().size() : 0;
        // get all the newly added steps only
        List<IExecutionElement2> newSteps = element2s.subList(existingElemSize, element2s.size());
        for (IExecutionElement2 elem2 : newSteps) {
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
            for (IAttachmentHandle attachH : attachments) {
                newElem.getAttachments().add(attachH);
            }
            manual.getElements().add(newElem);
        }
    }

    /**
     * Resolves the versioned script and its manual script from params. It checks newScript first;
     * otherwise it tries draftId, id, externalId, itemId and versionableItemId in that order and
     * uses the first one that is set.
     */
    private IVersionedExecutionScript helperGetScript(IProcessArea processArea, ParamsPostExecutionScript params) throws TeamRepositoryException {
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IVersionedExecutionScript vScript = null;
        IManualExecutionScript script = null;

        IProjectAreaHandle projectArea = processArea.getProjectArea();

        if (params.newScript) {
            // A new script is created with the given name and type in the project area; the
            // originator is the given contributor, else the authenticated user.
            vScript = ((IManualExecutionScriptService) getService(IManualExecutionScriptService.class)).createExecutionScript(params.name,
                    params.type, projectArea);

            vScript.setProcessArea(processArea);

            script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
            if (RestUtils.isParameterSet(params.originatorId)) {
                IContributorHandle contributor = (IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.originatorId);

                script.setOriginator(contributor);
            } else {
                script.setOriginator(getAuthenticatedContributor());
            }
            script.setProcessArea(processArea);
        } else {
            if (RestUtils.isParameterSet(params.draftId)) {
                vScript = getDraftItem(projectArea, params.draftId, null);
                script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
            } else if (RestUtils.isParameterSet(params.id)) {
                // The archive flag also decides whether archived scripts are included in the
                // lookup.
                boolean includeArchived = params.archive;

                // The id is the numeric script id, so a non-numeric value makes parseInt throw
                // NumberFormatException.
                vScript = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id),
                        includeArchived, projectArea);

                if (vScript == null) {
                    throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
                }
                //get the manual execution script going with the same state as the VersionableExecution Script
                String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
                // stateId selects the manual script state to edit; both the script and the wrapper
                // become working copies so they can be modified.
                IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
                script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
                vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();
            } else if (RestUtils.isParameterSet(params.externalId)) {
                boolean includeArchived = params.archive;
                // Same as the id branch, but the script is found by its external id.
                vScript = ((IManualExecutionScriptService) getService(IManualExecutionScriptService.class)).findManualScriptByExternalId(
                        params.externalId, includeArchived, projectArea);
                if (vScript == null) {
                    throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
                }
                //get the manual execution script going with the same state as the VersionableExecution Script
                String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
                IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
                script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
                vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();
            } else if (RestUtils.isParameterSet(params.itemId)) {
                // itemId may name either the versioned wrapper or the manual script itself, so the
                // real type is read from the fetched item. For a wrapper, its script is fetched at
                // stateId; for a script, the wrapper is looked up from the script's current state.
                IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, params.itemId, params.stateId);
                IItem item = getUnknownItemTypeItem(itemHandle);
                if (item.getItemType().equals(IVersionedExecutionScript.ITEM_TYPE)) {
                    vScript = (IVersionedExecutionScript) item.getWorkingCopy();
                    itemHandle = vScript.getExecutionScript();
                    // get the manual execution script going with the same state as the VersionableExecution Script
                    itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
                    script = (IManualExecutionScript) rSvc
                            .fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
                } else {
                    script = (IManualExecutionScript) item.getWorkingCopy();
                    vScript = (IVersionedExecutionScript) getExecutionScriptService()
                            .findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
                }
            } else if (RestUtils.isParameterSet(params.versionableItemId)) {
                // versionableItemId with versionableStateId picks the wrapper; the stateId here is
                // null, so the latest script state is used.
                IItemHandle itemHandle = getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId, params.versionableStateId);
                IItem item = getUnknownItemTypeItem(itemHandle);
                vScript = (IVersionedExecutionScript) item.getWorkingCopy();
                itemHandle = vScript.getExecutionScript();
                // Make sure to pick up the latest state
                itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), null);
                script = (IManualExecutionScript) rSvc
                        .fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();

            }
            // Every lookup branch ends by binding the resolved script to the wrapper so both refer
            // to the same working copy.
            vScript.setExecutionScript(script);
        }

        return vScript;
    }

    /**
     * Turns test case design HTML into steps bound to the versioned script. Returns null for null
     * HTML, otherwise a list that may be empty. Each row from the dictionary split holds a step
     * type name and the step's HTML.
     */
    private List<IExecutionElement2> convertTestCaseDesignToScriptElements(IVersionedExecutionScriptHandle vScriptH,
            String testCaseDesignHTML, String dictionaryJsonString, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        if (testCaseDesignHTML == null) {
            return null;
        }

        List<IExecutionElement2> elements = new ArrayList<IExecutionElement2>();

        String[][] steps = findStepTypeUsingDictionary(testCaseDesignHTML, dictionaryJsonString);
        if (steps != null && steps.length > 0) {
            for (int i = 0; i < steps.length; i++) {
                // Rows that are missing, lack a type name or have blank HTML are skipped, so the
                // result can hold fewer steps than rows.
                if (steps[i] != null && steps[i][0] != null && steps[i][1] != null && steps[i][1].trim().length() > 0) {
                    String summary = "";

                    SimpleExtensionType type = ExecutionElementTypeRegistry.getInstance().getTypeByName(steps[i][0]);
                    PlainTextHandler textHandler = new PlainTextHandler();
                    // The step HTML is parsed to plain text so the summary has no markup.
                    HTML2TextReader.parse(XMLString.createFromXMLText(steps[i][1]), textHandler);
                    String plainText = textHandler.getText(); //plain text is expected to come out of the HTML editor.
                    // The summary is the first 50 characters, trimmed. For example, 80 characters
                    // of text are cut to 50 and then back to the last space inside them, which
                    // drops a word split at the cut.
                    summary = plainText.length() <= 50 ? plainText : plainText.substring(0, 50);
                    summary = summary.trim(); //remove the line feed and carriage return previously added for '<br>' '<li>' etc.
                    // Only text that was cut is shortened to its last space, so no partial word
                    // remains. For example, "Click Save" stays whole. A single word with no space
                    // is kept whole.
                    int indexOfSpace = summary.lastIndexOf(" ");
                    if (indexOfSpace > -1 && plainText.length() > 50) {
                        summary = summary.substring(0, summary.lastIndexOf(" "));
                    }
                    // If the text yields nothing, such as HTML with only markup, up to 50
                    // characters of the raw HTML are used as the summary.
                    if (summary.length() == 0) {
                        summary = steps[i][1].length() <= 50 ? steps[i][1] : steps[i][1].substring(0, 50);
                    }
                    // The type is resolved by name from the registry; the full HTML becomes the
                    // content and the other fields stay null.
                    IExecutionElement2 element2 = ((IExecutionElement2Service) getService(IExecutionElement2Service.class)).createExecutionElement2(
                            vScriptH, type.getId(), summary, steps[i][1], null, null, null, null, null, projectArea);
                    // Each step is given the public context.
                    element2.setContextId(IContext.PUBLIC);
                    elements.add(element2);
                }
            }
        } else {
            // No rows from the dictionary split gives an empty list, not null.
            return elements;
        }
        return elements;
    }

}
