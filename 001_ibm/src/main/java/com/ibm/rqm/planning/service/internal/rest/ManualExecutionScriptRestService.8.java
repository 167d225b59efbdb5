/*
 * Serves REST calls for manual execution scripts: listing the stored versions of a script,
 * bulk-editing many scripts at once, checking scripts for keyword steps and reading scripts kept
 * in drafts. The bulk edit runs one transaction in which each script is edited under a
 * process-advised save operation that declares the actions and areas it touches. A save that fails
 * as stale is turned into a message naming who last changed the script and how long ago, using
 * UUIDs parsed out of the exception text. Private helpers also create, update or unlink work items
 * tied to a script version.
 */
package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.service.IDraftContainerService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.draft.common.IDraftContainerHandle;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;

public class ManualExecutionScriptRestService extends TestArtifactRestCommon implements IManualExecutionScriptRestService {

    /**
     * The constant names are inserted verbatim into the regular expression in getResult, so they
     * must match the labels that appear in the stale-data exception text.
     */
    private enum ItemIdType {
        itemId, stateId;
    }
    

    //workitems linked to the scriptversion
    @SuppressWarnings("unused")
    private void saveWorkItem(IVersionedExecutionScript testScript, JSONObject wiJSON) throws TeamRepositoryException{
        String workItemId = (String) wiJSON.get("workItemItemId");
        String sectionId = (String) wiJSON.get("section");
        if (!RestUtils.isParameterSet(workItemId)) {
            Section section = getSection("com.ibm.rqm.planning.editor.testScript", sectionId);   //$NON-NLS-1$
            ITestArtifactCommon.WorkItemData wiData = newWorkItemDataFromJSON(wiJSON);
            if(section != null){
                this.getExecutionScriptService().createSectionWorkItem(section, wiData, testScript);
            }
        } else {
            updateWorkItemFromJSON(wiJSON);
        }
    }
    
    /**
     * Links or unlinks a work item URI on the script version. A missing isRemoved counts as false.
     * Removal reads the URI from "summary", while creation reads it from "id", so callers must
     * fill the key that matches the flag.
     */
    private void saveWorkItem2(IVersionedExecutionScript vTestScript, JSONObject wiJSON) throws TeamRepositoryException {
        String sectionId = (String) wiJSON.get("section");
        String providerProjectKey = (String) wiJSON.get("providerProjectKey");   //$NON-NLS-1$
        Boolean isRemovedWorkitem= (Boolean) wiJSON.get("isRemoved");
        if((isRemovedWorkitem != null) && isRemovedWorkitem) {
            String wiUri = (String) wiJSON.get("summary");
            removeUriLink("com.ibm.rqm.planning.linktype.relatedscript", vTestScript, wiUri, sectionId, providerProjectKey, (IAuditEventService) getService(IAuditEventService.class));//$NON-NLS-1$
        } else {
            String wiUri = (String) wiJSON.get("id");
            createUriLink("com.ibm.rqm.planning.linktype.relatedscript", vTestScript, wiUri, sectionId, providerProjectKey, (IAuditEventService) getService(IAuditEventService.class));//$NON-NLS-1$            
        }
    }
    
    /**
     * Never returns normally: each path ends in a throw. With an exception, the item and state ids
     * of the current stored copy are parsed from its message. With a null exception, the item's
     * own ids are used. The last modifier's name and the relative modification time then go into a
     * localized TeamRepositoryException that keeps the original as its cause.
     */
    private void processStaleDataException(IExecutionScript item, StaleDataException e) throws TeamRepositoryException {
        UUID itemId;
        UUID stateId;
        if (e != null) {
            //sometimes the staleDataException doesn't contain the current info for some reason
            itemId = parseItemId(e.getMessage());
            stateId = parseStateId(e.getMessage());
            // Both ids are needed to build the state handle, so if either is missing the original
            // exception is rethrown unchanged.
            if (itemId == null || stateId == null) { //if the staledataexceptionwontfullparse just run with the original one
                throw e;
            }
        } else {
            itemId = item.getItemId();
            stateId = item.getStateId();
        }
        // The handle carries an explicit state id, so fetchState reads that exact state: the
        // current one named by the exception, not the stale copy the caller held.
        IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
        
        // Only the modifier and modification time are requested, which is all the message needs.
        IAuditable auditable = ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchState((IAuditableHandle)itemHandle,
                new String[] {
                    IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY
                });
        // The contributor is fetched separately because the audited state only holds a handle to
        // the modifier; only the name property is loaded.
        IContributor contributor = (IContributor) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(auditable.getModifiedBy(),
                new String[] {
                    IContributor.NAME_PROPERTY
                });
        String relativeTime = getRelativeTime(auditable.modified());
        
        throw new TeamRepositoryException(Messages.getClientString("ManualExecutionScriptRestService.69", new Object[] {contributor.getName(), relativeTime}), e); //$NON-NLS-1$
        
    }

   
    private static UUID parseStateId(String message) {
        return getResult(message, ItemIdType.stateId);
    }

   
    private static UUID parseItemId(String message) {
        return getResult(message, ItemIdType.itemId);
    }

   
    /**
     * Builds the pattern for the requested label and returns the UUID text in group 1, or null
     * when nothing matches. The lazy ".*?" stops at the first occurrence of the label after
     * "Current". For example, "... Current ... stateId: [UUID X], ..." yields X for stateId.
     */
    private static UUID getResult(String message, ItemIdType type) {
        // Current.*?(itemId|stateId):\s\[UUID\s(.*?)\],\s
        Pattern p = Pattern.compile(new StringBuilder("Current.*?").append(type.name()).append(":\\s\\[UUID\\s(.*?)\\],\\s").toString()); //$NON-NLS-1$ //$NON-NLS-2$
        Matcher m = p.matcher(message);
        // find() rather than matches() lets the pattern sit anywhere inside a longer message.
        if (m.find()) {
            String uuid = m.group(1);
            return UUID.valueOf(uuid);
        }
        return null;
    }
    
    /**
     * Elapsed time is truncated to whole minutes by integer division. For example, 150000 ms gives
     * 2, which takes the parameterized message, while anything under 60000 ms gives 0, which takes
     * the zero-minute message.
     */
    private static String getRelativeTime(Date date) {
        long modified = date.getTime();
        long current = System.currentTimeMillis();
        long minElapsed = (current - modified) / 60000L;
        if (minElapsed == 0L) {
            return Messages.getClientString("ManualExecutionScriptRestService.4"); //$NON-NLS-1$
        }
        else if (minElapsed == 1L) {
            return Messages.getClientString("ManualExecutionScriptRestService.3"); //$NON-NLS-1$
        }
        else {
            return Messages.getClientString("ManualExecutionScriptRestService.1", new Object[] { minElapsed }); //$NON-NLS-1$
        }        
    }

    /**
     * params.uuid names one versioned script. It is fetched only to reach its underlying script,
     * whose handle is built with a null state so that the lookup covers every version of that
     * script within the given project area, optionally including archived ones.
     */
    @Override
    public SnapshotInfo[] getSnapshots(final ParamsGetSnapshots params) throws TeamRepositoryException {
        // The project area is checked before any fetch because findAllVersions is scoped by it.
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided")); //$NON-NLS-1$
        }
        IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        IVersionedExecutionScript vScript = (IVersionedExecutionScript)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.uuid),
                IRepositoryItemService.COMPLETE);
        
        IManualExecutionScriptHandle handle = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript().getItemId(), null);
        
        IVersionableItem[] snapshots = ((IExecutionScriptService)getService(IExecutionScriptService.class)).findAllVersions(handle, params.includeArchived, projectArea);
        return createSnapshotInfo(snapshots);
    }
    
    
    /**
     * Runs all edits in a single transaction. For each non-blank numeric id the script is looked
     * up, its workflow action and process areas are resolved, and the save runs through process
     * advice. The returned versioned scripts become summary DTOs once the transaction finishes.
     */
    @Override
    public ExecutionScriptSummaryDTO[] postBulkChangeTestScriptDTO(final ParamsPostBulkChangeExecutionScript args) throws TeamRepositoryException {
        final IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        final IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
        final IExecutionScriptService scriptService = this.getExecutionScriptService();

        IVersionedExecutionScript[] results = (IVersionedExecutionScript[]) runInTransaction(false, new ITransactionRunnable<IVersionedExecutionScript[]>() {
            public IVersionedExecutionScript[] run() throws TeamRepositoryException {
                List<IVersionedExecutionScript> lstScript = new ArrayList<IVersionedExecutionScript>();
                IProjectAreaHandle paHandle = ProcessUtil.getProjectAreaHandle(getItemService(), args);

                // When a team area is supplied it is fetched once here and reused for every
                // script; otherwise processArea is reassigned per script inside the loop.
                IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(args.teamArea, args.processArea); 
                IProcessArea processArea = teamAreaHandle != null ? (IProcessArea) rSvc.fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE): null;
                
                // Blank ids are skipped silently. A non-numeric id makes Integer.parseInt throw
                // NumberFormatException, and an unknown id throws ItemNotFoundException. Either
                // one leaves the transaction runnable, so later ids are not processed.
                for (int i = 0; i < args.ids.length; i++) {
                    IVersionedExecutionScript vScript = null;
                    IExecutionScript script = null;
                    if (RestUtils.isParameterSet(args.ids[i])) {
                        vScript = scriptService.findExecutionScriptWithIdAsVersionable(Integer.parseInt(args.ids[i]), false, paHandle);
                        if (vScript == null) {
                            throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error")); //$NON-NLS-1$
                        }
                        // Working copies are taken because both the script and its versioned
                        // wrapper are mutated inside the advised operation before saving.
                        script = (IExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(), IRepositoryItemService.COMPLETE).getWorkingCopy();

                        vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();

                        // These lists are filled before adviseAndExecute and read back through the
                        // operation's getter overrides below.
                        List<String> actions = new ArrayList<String>();
                        List<String> secondaryActions = new ArrayList<String>();
                        List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();

                        // When no team area is given, each script runs in its own process area.
                        if (teamAreaHandle == null) {
                            processArea = (IProcessArea) rSvc.fetchItem(script.getProcessArea(), IRepositoryItemService.COMPLETE);
                        }
                        IServerProcess serverProcess = ((IProcessServerService) getService(IProcessServerService.class)).getServerProcess(processArea);
                        final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters(vScript);

                        actions.add("edit");
                        // This runs before the workflow action is looked up, so the lookup sees
                        // the script state as left by this call.
                        fixupInvalidState(script, paHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name());

                        String workflowAction = findWorkflowAction(paHandle, script, args.state, IWorkflowService.WorkflowType.TESTSCRIPT);
                        // With no matching workflow action only the plain "edit" action is
                        // declared and no workflowAction attribute is passed.
                        if (workflowAction != null) {
                            actions.add(IWorkflowService.WorkflowType.TESTSCRIPT.actionPath(workflowAction));
                            saveParams.addAttribute("workflowAction", workflowAction);
                        }

                        // When the operation runs in a different area than the script currently
                        // belongs to, for example when moving it to a new team area, "edit" is
                        // also requested in the script's present area.
                        if (!RestUtils.sameUUID(processArea.getItemId(), script.getProcessArea().getItemId())) {
                            secondaryActions.add("edit");
                            secondaryAreas.add((IProcessArea)getItemService().fetchItem(script.getProcessArea(), IRepositoryItemService.COMPLETE));
                        }

                        // The recorded state is the one before this change, because setState only
                        // runs later inside the operation.
                        saveParams.addAttribute("state", script.getState());
                        saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name());
                        saveParams.setBulkChange(true);
                        
                        // Anonymous classes can capture only effectively final locals, hence these
                        // copies.
                        final IVersionedExecutionScript workingCopy = vScript;
                        final IExecutionScript testscript = script;
                        try {
                            // Process advice sees the declared primary and secondary actions
                            // before run() executes. If an advisor blocks the operation,
                            // TeamOperationCanceledException is caught below.
                            serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save", saveParams, processArea) {

                                public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
                                    // The lock is checked before any field is modified, so a
                                    // rejected script is left untouched.
                                    assertArtifactLock(paHandle, testscript, args.state, args.isWorkflowStateOnlyModified);

                                    if (teamAreaHandle != null) {
                                        workingCopy.setProcessArea(teamAreaHandle);
                                        testscript.setProcessArea(teamAreaHandle);
                                    }

                                    if (RestUtils.isParameterSet(args.ownerId)) {
                                        testscript.setOwner((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, args.ownerId));
                                    }

                                    // The script's current state and the requested state are both
                                    // passed in, so this must run before setState overwrites the
                                    // current one.
                                    autoLockIfNecessary(getProcessArea(), testscript, testscript.getState(), args.state, PlanningPackage.eINSTANCE.getExecutionScript_Locked());
                                    if (RestUtils.isParameterSet(args.state)) {
                                        setState(paHandle, testscript, args.state, IWorkflowService.WorkflowType.TESTSCRIPT, args.isWebUI);
                                    }
                                    // Categories change only when both the values and their type
                                    // ids are supplied; otherwise existing categories stay as they
                                    // are.
                                    if (args.categories != null && args.categoryTypeIds != null) {
                                        //update categories column mapping
                                        columnMapper.updateCategoriesCollectionNEW(testscript, IColumnMappingService.ArtifactType.TESTSCRIPT, paHandle, args.categoryTypeIds, args.categories, args.sortableCategories);
                                    }

                                    // a stale save is reported with who changed the script and when
                                    IVersionedExecutionScript newVersionable = null;
                                    try {
                                        // The edited script is attached to the versioned working
                                        // copy first, so the saved version includes the area,
                                        // owner, state and category changes.
                                        workingCopy.setExecutionScript(testscript);
                                        newVersionable = scriptService.saveExecutionScript(workingCopy);
                                    } catch (StaleDataException e) {
                                        // processStaleDataException always throws, so on a stale
                                        // save setItem below is never reached.
                                        processStaleDataException(testscript, e);
                                    }
                                    // The saved versionable replaces the item given to the
                                    // constructor, so later participants see the stored result.
                                    saveParams.setItem(newVersionable);
                                    return null;
                                }

                                @Override
                                public String[] getActions() throws TeamRepositoryException {
                                    return actions.toArray(new String[actions.size()]);
                                };

                                @Override
                                public String[] getSecondaryActions(IProcessArea area) throws TeamRepositoryException {
                                    return secondaryActions.toArray(new String[secondaryActions.size()]);
                                };

                                @Override
                                public IProcessArea[] getSecondaryProcessAreas() {
                                    return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
                                };

                            });
                            
                        } catch (TeamOperationCanceledException e) {
                            // The cancel report is flattened into one detailed message so the REST
                            // caller gets the advisor's reasons as text.
                            IOperationReport report = e.getReport();
                            String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
                            throw new TeamRepositoryException(message);
                        }
                        // The collected entry is the working copy that was passed to the save, not
                        // newVersionable.
                        lstScript.add(vScript);
                    }
                }

                return lstScript.toArray(new IVersionedExecutionScript[lstScript.size()]);
            }
        });

        return toSummaryDTO(results);
    }


    /**
     * Depth-first walk over the keyword references of script steps. It returns true as soon as a
     * reached versioned-script handle has the same item id as cyclicScript. A null handle ends
     * that branch with false, and only manual scripts are expanded further.
     */
    private boolean checkCyclicKeywordRecursive(IRepositoryItemService rSvc, IManualExecutionScript cyclicScript, IVersionedExecutionScriptHandle keywordVManualScriptH) throws TeamRepositoryException {
        if (keywordVManualScriptH == null) {
           return false;
        }
        //cyclic dependency found
        if (keywordVManualScriptH.getItemId().equals(cyclicScript.getItemId())) {
            return true;
        }
        // The full item is needed to tell whether the referenced script is manual before reading
        // its steps.
        IVersionedExecutionScript keywordVScript = (IVersionedExecutionScript) rSvc.fetchItem(keywordVManualScriptH, IRepositoryItemService.COMPLETE);

        if (keywordVScript.getExecutionScript() instanceof IManualExecutionScriptHandle) {
            //fetch script steps and their keywords, recursively fetch their children
            IExecutionElement2Service eElement2Svc = (IExecutionElement2Service) getService(IExecutionElement2Service.class);
            IKeyword keywords[] = eElement2Svc.getKeywordsForScriptSteps(keywordVScript, false);
            for (IKeyword keyword: keywords) {
                IVersionedExecutionScriptHandle vManualScriptH = keyword.getVManualScript();
                if (vManualScriptH != null) {
                    if(checkCyclicKeywordRecursive(rSvc, cyclicScript, vManualScriptH)) {
                        return true;
                    }
                }
            }
        } 
        return false;
    }
    
    @Override
    public boolean doesScriptHaveKeywordStep(final IVersionedExecutionScriptHandle vManualScriptH) throws TeamRepositoryException {
        if (vManualScriptH == null) {
            return false;
        }
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vManualScriptH, IRepositoryItemService.COMPLETE);

        if (vScript.getExecutionScript() instanceof IManualExecutionScriptHandle) {
            IExecutionElement2Service eElement2Svc = (IExecutionElement2Service) getService(IExecutionElement2Service.class);
            return eElement2Svc.doesScriptHaveKeywordStep(vManualScriptH, false);
        }
        
        return false;
    }

    @Override
    public ExecutionScriptDTO getDraftItemDTO(IProcessAreaHandle processArea, String draftId, UUID draftItemId) throws TeamRepositoryException {
        IDraftContainer draft = null;
        if (draftItemId != null) {
            IDraftContainerHandle draftH = (IDraftContainerHandle) IDraftContainer.ITEM_TYPE.createItemHandle(draftItemId, null);
            IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
            draft = (IDraftContainer) rSvc.fetchItem(draftH, IRepositoryItemService.COMPLETE);
        } else if (draftId != null){
            IDraftContainerService draftSvc = (IDraftContainerService) getService(IDraftContainerService.class);
            draft = draftSvc.getDraftByExternalId(draftId);
            if (draft == null) {
                throw new ItemNotFoundException("No draft item found with externalId "+draftId); //$NON-NLS-1$
            }
        } else {
            throw new IllegalArgumentException("parameter draftItemId or draftId must be provided"); //$NON-NLS-1$
        }
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) getExecutionScriptService().unmarshalDraftItem(draft.getDraftItem());
        
        // Conversion comes before updateDraftDTO so the draft-specific fields are applied on top
        // of the script's own values.
        ExecutionScriptDTO dto = toDTO(vScript, null, true);
        updateDraftDTO(draft, dto);
        
        return dto;
    }

    @Override
    public IVersionedExecutionScript getDraftItem(IProcessAreaHandle processArea, String draftId, UUID draftItemId) throws TeamRepositoryException {
        IDraftContainer draft = null;
        if (draftItemId != null) {
            IDraftContainerHandle draftH = (IDraftContainerHandle) IDraftContainer.ITEM_TYPE.createItemHandle(draftItemId, null);
            IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
            draft = (IDraftContainer) rSvc.fetchItem(draftH, IRepositoryItemService.COMPLETE);
        } else 
        if (draftId != null){
            IDraftContainerService draftSvc = (IDraftContainerService) getService(IDraftContainerService.class);
            draft = draftSvc.getDraftByExternalId(draftId);
            if (draft == null) {
                throw new ItemNotFoundException("No draft item found with externalId "+draftId); //$NON-NLS-1$
            }
        }
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) getExecutionScriptService().unmarshalDraftItem(draft.getDraftItem());
        return vScript;
    }

}
