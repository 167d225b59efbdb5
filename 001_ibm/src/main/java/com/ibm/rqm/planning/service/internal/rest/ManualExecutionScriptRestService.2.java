/*
 * Creates or updates a manual execution script from REST parameters and saves it under process
 * advice. postExecutionScriptGetOldID first finds or creates the versioned script and its manual
 * script state. It then collects the permitted actions, the workflow action, state attributes and
 * any secondary process areas. Finally it runs an advisable save operation whose run method
 * delegates to doPostExecutionScript, which marshals the parameters into the script, saves it, and
 * writes audit events and work items. Approval tracking and e-signature info are read through
 * static getInfo calls and cleared with unSet once read.
 */
package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The rest service root class for creating and updating manual execution script.
 */
public class ManualExecutionScriptRestService extends TestArtifactRestCommon
        implements IManualExecutionScriptRestService {

    /**
     * Returns the saved versioned script after process advice has approved the operation, or
     * returns early with only a state increment when incrementStateOnly is set. oldNewStepIdMap is
     * passed through unchanged to doPostExecutionScript, which hands it to the marshalling step.
     */
    @Override
    public IVersionedExecutionScript postExecutionScriptGetOldID(ParamsPostExecutionScript params,
            java.util.Map<UUID, UUID> oldNewStepIdMap)
            throws TeamRepositoryException
    {
        // The process context comes from the request parameters and is fetched in full so its
        // project area can be read below.
        IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
        IProcessArea processContext = (IProcessArea) ((IRepositoryItemService) getService(IRepositoryItemService.class))
                .fetchItem(processContextHandle, IRepositoryItemService.COMPLETE);

        IRepositoryItemService repositoryItemService = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(repositoryItemService,
                processContextHandle);

        // These lists are captured by the anonymous AdvisableOperation, so they must be complete
        // before adviseAndExecute is called; advisors see them through getActions,
        // getSecondaryActions and getSecondaryProcessAreas.
        List<String> actions = new ArrayList<>();
        List<String> secondaryActions = new ArrayList<>();
        List<IProcessArea> secondaryAreas = new ArrayList<>();
        SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters();

        actions.add(params.newScript ? "create" : "edit"); //$NON-NLS-1$ //$NON-NLS-2$

        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IVersionedExecutionScript vScript = null;
        IManualExecutionScript script = null;
        IProjectAreaHandle projectArea = processContext.getProjectArea();

        /**
         * Finding the Master of transient or get new master object
         */
        if (params.newScript) {
            actions.add("create"); //$NON-NLS-1$
            // A new script is created in the context's project area with the requested name and
            // type, and its full state becomes the script to edit.
            vScript = ((IManualExecutionScriptService) getService(IManualExecutionScriptService.class))
                    .createExecutionScript(params.name, params.type, projectArea);
            script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
        } else {
            actions.add("edit"); //$NON-NLS-1$

            // Existing scripts are looked up by the first parameter that is set, in this order:
            // draftId, id, externalId, itemId, versionableItemId.
            if (RestUtils.isParameterSet(params.draftId)) {
                vScript = getDraftItem(projectArea, params.draftId, null);
                script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
            } else {
                if (RestUtils.isParameterSet(params.id)) {
                    // The id is parsed as a decimal integer, so a non-numeric value throws
                    // NumberFormatException; the archive flag decides whether archived scripts can
                    // match.
                    boolean includeArchived = params.archive;
                    vScript = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(
                            Integer.parseInt(params.id), includeArchived, projectArea);

                    if (vScript == null) {
                        throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error")); //$NON-NLS-1$
                    }

                    String itemId = vScript.getExecutionScript().getItemId().getUuidValue();

                    // stateId selects a specific state of the manual script, and working copies
                    // are taken of both items so they can be changed and saved.
                    IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
                    script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle,
                            IRepositoryItemService.COMPLETE).getWorkingCopy();
                    vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();
                } else if (RestUtils.isParameterSet(params.externalId)) {
                    boolean includeArchived = params.archive;
                    vScript = ((IManualExecutionScriptService) getService(IManualExecutionScriptService.class))
                            .findManualScriptByExternalId(params.externalId, includeArchived, projectArea);
                    if (vScript == null) {
                        throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error")); //$NON-NLS-1$
                    }

                    String itemId = vScript.getExecutionScript().getItemId().getUuidValue();

                    IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
                    script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle,
                            IRepositoryItemService.COMPLETE).getWorkingCopy();
                    vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();
                } else if (RestUtils.isParameterSet(params.itemId)) {
                    IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, params.itemId,
                            params.stateId);
                    // itemId may name either the versioned wrapper or the manual script itself, so
                    // the fetched item's type decides which one is resolved from the other.
                    IItem item = getUnknownItemTypeItem(itemHandle);

                    if (item.getItemType().equals(IVersionedExecutionScript.ITEM_TYPE)) {
                        vScript = (IVersionedExecutionScript) item.getWorkingCopy();

                        itemHandle = vScript.getExecutionScript();
                        itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(),
                                params.stateId);

                        script = (IManualExecutionScript) rSvc
                                .fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
                    } else {
                        script = (IManualExecutionScript) item.getWorkingCopy();
                        // When a manual script was given, its versioned wrapper is found from the
                        // script's current state.
                        vScript = (IVersionedExecutionScript) getExecutionScriptService()
                                .findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
                    }
                } else if (RestUtils.isParameterSet(params.versionableItemId)) {
                    // Here the versioned wrapper is fetched at versionableStateId, while its
                    // script is resolved with a null state id.
                    IItemHandle itemHandle = getItemHandle(IVersionedExecutionScript.ITEM_TYPE,
                            params.versionableItemId, params.versionableStateId);
                    IItem item = getUnknownItemTypeItem(itemHandle);

                    vScript = (IVersionedExecutionScript) item.getWorkingCopy();

                    itemHandle = vScript.getExecutionScript();
                    itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), null);

                    script = (IManualExecutionScript) rSvc.fetchItem(itemHandle,
                            IRepositoryItemService.COMPLETE)
                            .getWorkingCopy();
                }
                // In increment-only mode the script is relinked and saved straight away, skipping
                // action checks, advice, work items and audit events.
                if (params.incrementStateOnly) {
                    vScript.setExecutionScript(script);
                    vScript = getExecutionScriptService().saveExecutionScript(vScript);
                    return vScript;
                }
                // When the script belongs to a different process area than the request context,
                // "edit" must also be allowed in that owning area, which is added as a secondary
                // area.
                if (!RestUtils.sameUUID(vScript.getProcessArea().getItemId(), processContextHandle.getItemId())) {
                    secondaryActions.add("edit"); //$NON-NLS-1$

                    secondaryAreas.add((IProcessArea) this.getItemService().fetchItem(vScript.getProcessArea(),
                            IRepositoryItemService.COMPLETE));
                }
            }
        }

        String workflowAction = null;

        // The trimmed name is checked for uniqueness within the project area before any save, so a
        // duplicate name fails early.
        if (RestUtils.isParameterSet(params.name)) {
            //trim the name
            String trimmed = params.name.trim();

            //name uniqueness constraint
            getExecutionScriptService().nameUniquenessConstraint(projectArea, script, trimmed, false);
        }

        // The workflow action is chosen by precedence: an explicit workflowAction, then an action
        // derived from the requested state for existing scripts, then the approval tracking
        // parameter, then the stored ApprovalTrackingsInfo.
        if (RestUtils.isParameterSet(params.workflowAction)) {
            workflowAction = params.workflowAction;
        } else if (!params.isNewItem && !params.newScript
                && RestUtils.isParameterSet(params.state)) {
            workflowAction = findWorkflowAction(projectAreaHandle, script, params.state,
                    IWorkflowService.WorkflowType.TESTSCRIPT);
        }

        if (workflowAction == null) {
            if (RestUtils.isParameterSet(params.approvalTrackingWorkflowAction)) {
                workflowAction = params.approvalTrackingWorkflowAction;

                // The approval tracking action also fixes the target state: params.state is
                // replaced by the state that the action leads to.
                ActionInfo action = ((IWorkflowService) getService(IWorkflowService.class)).getActionInfo(projectAreaHandle,
                        IWorkflowService.WorkflowType.TESTSCRIPT.name(), workflowAction);
                params.state = action.getStateInfo().getId();
            } else {
                // Check the approval tracking info to get action
                ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();

                if (info != null) {
                    workflowAction = info.getWorkflowAction();
                    params.state = info.getTargetState();
                }

                // The stored tracking info is cleared after reading in this branch whether or not
                // it was present.
                ApprovalTrackingsInfo.unSet();
            }
        }

        if (workflowAction != null) {
            // The workflow action is added both as a process action path and as an operation
            // attribute for advisors.
            actions.add(IWorkflowService.WorkflowType.TESTSCRIPT.actionPath(workflowAction));

            saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
        }
        // "archive" is requested only when the wanted archive flag differs from the script's
        // current one, in either direction.
        if (vScript.isArchived() != params.archive) {
            actions.add("archive"); //$NON-NLS-1$
        }

        // Any section id in the JSON that the script does not yet contain means a section will be
        // created; one "create section" action covers all of them, so the loop stops at the first
        // miss.
        if (!params.isNewItem && RestUtils.isParameterSet(params.sectionJsonString)) {
            JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);
            JSONObject[] jObjects = (JSONObject[]) jsonArray.toArray(new JSONObject[jsonArray.size()]);

            for (JSONObject sectionJSON : jObjects) {
                String sectionId = (String) sectionJSON.get("id"); //$NON-NLS-1$
                ISection section = findSection(script, sectionId);
                if (section == null) {
                    actions.add("create section"); //$NON-NLS-1$
                    break;
                }
            }
        }

        if (RestUtils.isParameterSet(params.sectionsRemoved)) {
            actions.add("removesection"); //$NON-NLS-1$
        }

        // The script is linked into the versioned wrapper before the state is read and the wrapper
        // is placed in saveParams.
        vScript.setExecutionScript(script);

        // The state given to advisors is the script's current state. For example, a new script
        // with an empty state and a requested state that the TESTSCRIPT workflow does not know
        // ends up with the workflow's initial state id.
        String oldState = script.getState();

        if (oldState == null || oldState.isEmpty()) {
            oldState = params.state;
        }

        if (!((IWorkflowService) getService(IWorkflowService.class)).isValidState(projectAreaHandle,
                IWorkflowService.WorkflowType.TESTSCRIPT.name(), oldState)) {
            StateInfo stateInfo = ((IWorkflowService) getService(IWorkflowService.class)).getInitialStateInfo(projectAreaHandle,
                    IWorkflowService.WorkflowType.TESTSCRIPT.name());
            oldState = stateInfo.getId();
        }

        saveParams.addAttribute("state", oldState); //$NON-NLS-1$

        // This overwrites the attribute that may have been set above, and it stores null when no
        // workflow action was found.
        saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
        saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name()); //$NON-NLS-1$
        saveParams.setItem(vScript);

        // The process area is fetched again so the server process and the operation are bound to
        // the request's context.
        IProcessArea processArea = (IProcessArea) ((IRepositoryItemService) getService(IRepositoryItemService.class))
                .fetchItem(processContextHandle, IRepositoryItemService.COMPLETE);
        IServerProcess serverProcess = ((IProcessServerService) getService(IProcessServerService.class))
                .getServerProcess(processArea);
        // adviseAndExecute runs the advisors for operation id com.ibm.rqm.planning.testscript.save
        // with the collected actions and then calls run.
        try {
            serverProcess.adviseAndExecute(new AdvisableOperation(
                    "com.ibm.rqm.planning.testscript.save", saveParams, processArea) { //$NON-NLS-1$
                @Override
                public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
                        throws TeamRepositoryException
                {
                    // The working copy is taken from saveParams and the saved result is put back
                    // there, which is how the outer method gets it after execution.
                    IVersionedExecutionScript workingCopy = (IVersionedExecutionScript) saveParams.getItem();
                    IVersionedExecutionScript newVersionable = doPostExecutionScript(
                            workingCopy, params, oldNewStepIdMap);
                    saveParams.setItem(newVersionable);
                    return null;
                }

                @Override
                public String[] getActions()
                        throws TeamRepositoryException
                {
                    return actions.toArray(new String[actions.size()]);
                }

                @Override
                public String[] getSecondaryActions(IProcessArea secondaryArea)
                        throws TeamRepositoryException
                {
                    return secondaryActions.toArray(new String[secondaryActions.size()]);
                }

                @Override
                public IProcessArea[] getSecondaryProcessAreas()
                {
                    return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
                }
            });
        } catch (TeamOperationCanceledException e) {
            // A cancelled operation carries the advisors' report; its detailed message is rethrown
            // as a TeamRepositoryException.
            IOperationReport report = e.getReport();
            String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
            throw new TeamRepositoryException(message);
        }
        // After a successful execution, saveParams holds the script saved inside run.
        vScript = (IVersionedExecutionScript) saveParams.getItem();

        //record a REST audit event for non web clients
        if (!params.isWebUI) {

            ((IAuditEventService) getService(IAuditEventService.class)).createEvent(vScript,
                    com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
        }
        return vScript;
    }

    /**
     * Performs the actual update inside the advised operation. The passed vScript is replaced by
     * the result of marshalling the parameters, and the returned script is the one after saving.
     */
    public IVersionedExecutionScript doPostExecutionScript(IVersionedExecutionScript vScript, ParamsPostExecutionScript params, Map<UUID, UUID> oldNewStepIdMap)
            throws TeamRepositoryException
    {
        // Either a process area or a project area must be given, otherwise no process context can
        // be resolved.
        if (!RestUtils.isParameterSet(params.processArea) && !RestUtils.isParameterSet(params.projectArea)) {
            throw new TeamRepositoryException(
                    Messages.getClientString("Planning_ProjectAreaNotProvided")); //$NON-NLS-1$
        }

        ProcessUtil.getProjectAreaHandle(getItemService(), params);
        IRepositoryItemService itemService = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IProcessArea processArea = (IProcessArea) itemService.fetchItem(
                ProcessUtil.getProcessContextHandle(params), IRepositoryItemService.COMPLETE);

        List<String> auditEvents = new ArrayList<>();
        List<IExecutionElement2> scriptSteps = new ArrayList<>();

        // Marshalling fills auditEvents with messages to record and scriptSteps with the script's
        // elements, and may write old-to-new step id pairs into oldNewStepIdMap.
        vScript = marshallParamsToExecutionScript(processArea, params, auditEvents, scriptSteps, oldNewStepIdMap);

        IManualExecutionScript script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();

        // If an e-signature was captured for an approval, a record built from its action, comment
        // and reason is added to the script before saving.
        ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();

        if (eSignRecordinfo != null) {
            script.addESignatureRecord(createESignatureRecord(eSignRecordinfo.getEsignAction(),
                    eSignRecordinfo.getEsignComment(), eSignRecordinfo.getEsignReason()));
        }

        // Both approval infos are cleared here whether or not they were present.
        ApprovalESignatureRecordsInfo.unSet();
        ApprovalTrackingsInfo.unSet();

        try {
            vScript.setExecutionScript(script);
            // Without steps and without an elements JSON, the plain execution script save is
            // enough; otherwise the manual script service saves the script together with its
            // steps.
            if (scriptSteps.isEmpty() && !RestUtils.isParameterSet(params.elementsJsonString)) {
                vScript = ((IExecutionScriptService) getService(IExecutionScriptService.class))
                        .saveExecutionScript(vScript);
            } else {
                vScript = ((IManualExecutionScriptService) getService(IManualExecutionScriptService.class))
                        .save(vScript, scriptSteps);
            }
        } catch (StaleDataException e) {
            // A stale data conflict is handed to processStaleDataException, and vScript stays as
            // marshalled if that call returns.
            processStaleDataException(script, e);
        }
        // Change audit events are recorded only for existing scripts, not for newly created ones.
        if (!params.isNewItem && !params.newScript) {
            IAuditEventService auditSvc = (IAuditEventService) getService(IAuditEventService.class);
            for (String event : auditEvents) {
                auditSvc.createEvent(vScript, event);
            }
        }

        //workitems
        if (RestUtils.isParameterSet(params.workItemsJsonString)) {
            JSONArray jsonArray = JSONUtil.toJSONArray(params.workItemsJsonString);
            JSONObject[] jObjects = (JSONObject[]) jsonArray.toArray(new JSONObject[jsonArray.size()]);

            // Work item creation is gated on the category of the workflow's initial TESTSCRIPT
            // state, not on the script's current state.
            StateInfo stateInfo = ((IWorkflowService) getService(IWorkflowService.class)).getInitialStateInfo(
                    processArea.getProjectArea(), IWorkflowService.WorkflowType.TESTSCRIPT.name());

            // For an existing script, only entries marked isNew are refused when that category is
            // not DRAFT; for a new script, any work item entry is refused in that case.
            if (!params.newScript) {
                for (JSONObject wiJSON : jObjects) {
                    Boolean isNewWorkitem = (Boolean) wiJSON.get("isNew"); //$NON-NLS-1$
                    if (isNewWorkitem != null && isNewWorkitem && !IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory())) {
                        throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden", new Object[] { IExecutionScript.ITEM_TYPE.getName() })); //$NON-NLS-1$
                    }
                }
            } else {
                if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory()) && jObjects.length > 0) {
                    throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden", new Object[] { IExecutionScript.ITEM_TYPE.getName() })); //$NON-NLS-1$
                }
            }

            // Each work item JSON object is saved against the saved script in array order.
            for (JSONObject wiJSON : jObjects) {
                saveWorkItem2(vScript, wiJSON);
            }
        }

        //record a REST audit event for non web clients
        if (!params.isWebUI) {

            ((IAuditEventService) getService(IAuditEventService.class)).createEvent(vScript,
                    com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
        }

        return vScript;
    }

    /**
     * Rebuilds the script's used keyword list from its elements and rejects keywords whose backing
     * manual script would lead back to this script. An empty or null list leaves the existing
     * keywords untouched.
     */
    private void updateExeScriptkeywords(IManualExecutionScript script, List<IExecutionElement2> scriptElement2s)
            throws TeamRepositoryException
    {
        if (scriptElement2s == null || scriptElement2s.isEmpty()) {
            return;
        }
        // The list is cleared before refilling, so keywords held only by archived or removed
        // elements are dropped.
        script.getUsedKeywords().clear();

        // ind is the 1-based position among all elements, archived ones included, and it is used
        // in the error message; a cyclic keyword on the third element reports 3.
        int ind = 1;
        for (IExecutionElement2 elem2 : scriptElement2s) {
            if (!elem2.isArchived()) {
                IKeywordHandle keyH = (IKeywordHandle) elem2.getKeyword();
                if (keyH != null) {
                    script.getUsedKeywords().add(keyH);
                    IKeyword keyword = (IKeyword) getItemService().fetchItem(keyH, IRepositoryItemService.COMPLETE);
                    // Only keywords backed by a versioned manual script can form a cycle, so
                    // others are added without the recursive check.
                    IVersionedExecutionScriptHandle vManualScriptH = keyword.getVManualScript();
                    if (vManualScriptH != null &&
                            checkCyclicKeywordRecursive(getItemService(), script, vManualScriptH)) {
                        throw new TeamRepositoryException(
                                Messages.getClientString("ManualExecutionScriptRestService.9", //$NON-NLS-1$
                                        new Object[] { ind }));
                    }
                }
            }
            ind++;
        }
    }

}
