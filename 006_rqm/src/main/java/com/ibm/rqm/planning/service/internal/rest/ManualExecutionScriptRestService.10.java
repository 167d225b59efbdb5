package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.service.IDraftContainerService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.draft.common.IDraftContainerHandle;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IExecutionElement2;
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
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon
        implements IManualExecutionScriptRestService, IPagedSearchParticipant {

    /**
     * Change to a bulk exec script only, using the form variables.
     * 
     * @throws TeamRepositoryException
     */
    public ExecutionScriptSummaryDTO[] postBulkChangeTestScriptDTO(final ParamsPostBulkChangeExecutionScript params)
            throws TeamRepositoryException {
        final ParamsPostBulkChangeExecutionScript args = params;

        final IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        final IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
        final IExecutionScriptService scriptService = getExecutionScriptService();

        IVersionedExecutionScript[] results = (IVersionedExecutionScript[]) runInTransaction(false,
                new ITransactionRunnable<IVersionedExecutionScript[]>() {
                    @Override
                    public IVersionedExecutionScript[] run() throws TeamRepositoryException {
                        List<IVersionedExecutionScript> lstScript = new ArrayList<>();
                        IProjectAreaHandle paHandle = ProcessUtil.getProjectAreaHandle(getItemService(), params);
                        IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(params.teamArea,
                                params.processArea);
                        IProcessArea processArea = teamAreaHandle != null ? (IProcessArea) rSvc.fetchItem(
                                teamAreaHandle, IRepositoryItemService.COMPLETE) : null;
                        for (int i = 0; i < args.ids.length; i++) {
                            IVersionedExecutionScript vScript = null;
                            IExecutionScript script = null;

                            if (RestUtils.isParameterSet(args.ids[i])) {
                                vScript = scriptService.findExecutionScriptWithIdAsVersionable(Integer
                                        .parseInt(args.ids[i]), false, paHandle);
                                if (vScript == null) {
                                    throw new ItemNotFoundException(Messages
                                            .getClientString("Planning_Internal_Error")); //$NON-NLS-1$
                                }
                                script = (IExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(),
                                        IRepositoryItemService.COMPLETE).getWorkingCopy();

                                vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();

                                List<String> actions = new ArrayList<>();
                                List<String> secondaryActions = new ArrayList<String>();
                                List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
                                if (processArea == null) {
                                    processArea = (IProcessArea) rSvc.fetchItem(script.getProcessArea(),
                                            IRepositoryItemService.COMPLETE);
                                }
                                IServerProcess serverProcess = ((IProcessServerService) getService(IProcessServerService.class))
                                        .getServerProcess(processArea);
                                final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>(
                                        vScript);
                                actions.add("edit"); //$NON-NLS-1$

                                fixupInvalidState(script, paHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name());

                                String workflowAction = findWorkflowAction(paHandle, script, params.state,
                                        IWorkflowService.WorkflowType.TESTSCRIPT);
                                if (workflowAction != null) {
                                    actions.add(IWorkflowService.WorkflowType.TESTSCRIPT.actionPath(workflowAction));
                                    saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
                                }

                                if (!RestUtils.sameUUID(processArea.getItemId(), script.getProcessArea().getItemId())) {
                                    secondaryActions.add("edit");
                                    secondaryAreas.add((IProcessArea) getItemService().fetchItem(
                                            script.getProcessArea(), IRepositoryItemService.COMPLETE));
                                }

                                saveParams.addAttribute("state", script.getState());
                                saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name()); //$NON-NLS-1$
                                saveParams.setBulkChange(true);

                                final IVersionedExecutionScript workingCopy = vScript;
                                final IExecutionScript testscript = script;
                                try {
                                    serverProcess.adviseAndExecute(new AdvisableOperation(
                                            "com.ibm.rqm.planning.testscript.save", saveParams, processArea) { //$NON-NLS-1$
                                        @Override
                                        public IOperationReport run(IBehaviorConfiguration configuration,
                                                IProgressMonitor monitor) throws TeamRepositoryException {
                                            assertArtifactLock(paHandle, testscript, params.state,
                                                    params.isWorkflowStateOnlyModified);

                                            if (teamAreaHandle != null) {
                                                workingCopy.setProcessArea(teamAreaHandle);
                                                testscript.setProcessArea(teamAreaHandle);
                                            }

                                            // Owner (Author)
                                            if (RestUtils.isParameterSet(args.ownerId)) {
                                                testscript.setOwner((IContributorHandle) getItemHandle(
                                                        IContributor.ITEM_TYPE, args.ownerId));
                                            }

                                            autoLockIfNecessary(getProcessArea(), testscript, testscript.getState(),
                                                    params.state, PlanningPackage.eINSTANCE
                                                            .getExecutionScript_Locked());

                                            if (RestUtils.isParameterSet(args.state)) {
                                                setState(paHandle, testscript, args.state,
                                                        IWorkflowService.WorkflowType.TESTSCRIPT, args.isWebUI);
                                            }

                                            // Update the categories only when both categories and their types are given
                                            if (args.categories != null && args.categoryTypeIds != null) {
                                                columnMapper.updateCategoriesCollectionNEW(testscript,
                                                        IColumnMappingService.ArtifactType.TESTSCRIPT, paHandle,
                                                        args.categoryTypeIds, args.categories,
                                                        args.sortableCategories);
                                            }

                                            IVersionedExecutionScript newVersionable = null;
                                            try {
                                                workingCopy.setExecutionScript(testscript);
                                                newVersionable = scriptService.saveExecutionScript(workingCopy);
                                            } catch (StaleDataException e) {
                                                processStaleDataException(testscript, e);
                                            }
                                            saveParams.setItem(newVersionable);
                                            return null;
                                        }

                                        @Override
                                        public String[] getActions() throws TeamRepositoryException {
                                            return actions.toArray(new String[actions.size()]);
                                        }

                                        @Override
                                        public String[] getSecondaryActions(IProcessArea secondaryArea)
                                                throws TeamRepositoryException {
                                            return secondaryActions.toArray(new String[secondaryActions.size()]);
                                        }

                                        @Override
                                        public IProcessArea[] getSecondaryProcessAreas() {
                                            return secondaryAreas
                                                    .toArray(new IProcessArea[secondaryAreas.size()]);
                                        }
                                    });
                                } catch (TeamOperationCanceledException e) {
                                    IOperationReport report = e.getReport();
                                    String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
                                    throw new TeamRepositoryException(message);
                                }

                                lstScript.add(vScript);
                            }
                        }
                        return lstScript.toArray(new IVersionedExecutionScript[lstScript.size()]);
                    }
                });
        return toSummaryDTO(results);
    }

    /**
     * Recursively determines if the keyword script has a script step that leads back to the cyclicScript; ie a cyclic
     * reference.
     * 
     * @param cyclicScript
     *            the cyclic script that will be referred
     */
    private boolean checkCyclicKeywordRecursive(IRepositoryItemService rSvc, IManualExecutionScript cyclicScript,
            IVersionedExecutionScriptHandle keywordVManualScriptH) throws TeamRepositoryException {
        if (keywordVManualScriptH == null)
            return false;

        if (keywordVManualScriptH.getItemId().equals(cyclicScript.getItemId()))
            return true;

        IVersionedExecutionScript keywordVScript = (IVersionedExecutionScript) rSvc.fetchItem(keywordVManualScriptH,
                IRepositoryItemService.COMPLETE);
        if (keywordVScript.getExecutionScript() instanceof IManualExecutionScriptHandle) {
            IExecutionElement2Service eElement2Svc = (IExecutionElement2Service) getService(IExecutionElement2Service.class);
            IKeyword[] keywords = eElement2Svc.getKeywordsForScriptSteps(keywordVScript, false);
            for (IKeyword keyword : keywords) {
                IVersionedExecutionScriptHandle vManualScriptH = keyword.getVManualScript();
                if (vManualScriptH != null
                        && checkCyclicKeywordRecursive(rSvc, cyclicScript, vManualScriptH))
                    return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean doesScriptHaveKeywordStep(IVersionedExecutionScriptHandle vManualScriptH)
            throws TeamRepositoryException {
        if (vManualScriptH == null)
            return false;

        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vManualScriptH,
                IRepositoryItemService.COMPLETE);
        if (vScript.getExecutionScript() instanceof IManualExecutionScriptHandle) {
            IExecutionElement2Service eElement2Svc = (IExecutionElement2Service) getService(IExecutionElement2Service.class);
            return eElement2Svc.doesScriptHaveKeywordStep(vManualScriptH, false);
        }
        return false;
    }

    @Override
    public ExecutionScriptDTO getDraftItemDTO(IProcessAreaHandle processArea, String draftId, UUID draftItemId)
            throws TeamRepositoryException {
        IDraftContainer draft = null;

        if (draftItemId != null) {
            IDraftContainerHandle draftH = (IDraftContainerHandle) IDraftContainer.ITEM_TYPE.createItemHandle(
                    draftItemId, null);
            IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
            draft = (IDraftContainer) rSvc.fetchItem(draftH, IRepositoryItemService.COMPLETE);
        } else if (draftId != null) {
            IDraftContainerService draftSvc = (IDraftContainerService) getService(IDraftContainerService.class);
            draft = draftSvc.getDraftByExternalId(draftId);
            if (draft == null)
                throw new ItemNotFoundException("No draft item found with externalId " + draftId);
        } else {
            throw new IllegalArgumentException("parameter draftItemId or draftId must be provided");
        }

        IVersionedExecutionScript vScript = (IVersionedExecutionScript) getExecutionScriptService()
                .unmarshalDraftItem(draft.getDraftItem());
        ExecutionScriptDTO dto = toDTO(vScript, null, true);
        updateDraftDTO(draft, dto);
        return dto;
    }

    @Override
    public IVersionedExecutionScript getDraftItem(IProcessAreaHandle processArea, String draftId, UUID draftItemId)
            throws TeamRepositoryException {
        IDraftContainer draft = null;

        if (draftItemId != null) {
            IDraftContainerHandle draftH = (IDraftContainerHandle) IDraftContainer.ITEM_TYPE.createItemHandle(
                    draftItemId, null);
            IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
            draft = (IDraftContainer) rSvc.fetchItem(draftH, IRepositoryItemService.COMPLETE);
        } else if (draftId != null) {
            IDraftContainerService draftSvc = (IDraftContainerService) getService(IDraftContainerService.class);
            draft = draftSvc.getDraftByExternalId(draftId);
            if (draft == null)
                throw new ItemNotFoundException("No draft item found with externalId " + draftId);
        } else {
            throw new IllegalArgumentException("parameter draftItemId or draftId must be provided");
        }
        return (IVersionedExecutionScript) getExecutionScriptService().unmarshalDraftItem(draft.getDraftItem());
    }

    /**
     * Create or update a draft execution script
     */
    @Override
    public IVersionedExecutionScript postDraftItem(final ParamsPostExecutionScript params)
            throws TeamRepositoryException {
        IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
        IProcessArea processContext = (IProcessArea) ((IRepositoryItemService) getService(IRepositoryItemService.class))
                .fetchItem(processContextHandle, IRepositoryItemService.COMPLETE);

        List<IExecutionElement2> scriptSteps = new ArrayList<IExecutionElement2>();
        IVersionedExecutionScript vScript = marshallParamsToExecutionScript(processContext, params,
                new ArrayList<>(), scriptSteps);
        IManualExecutionScript script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
        if (script == null) {
            script = (IManualExecutionScript) getItemService().fetchItem(
                    vScript.getExecutionScript(), /* profile */null).getWorkingCopy();
        }

        IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(getItemService(), processContext);
        putScriptStepsIntoDraftItem(script, projectAreaHandle, scriptSteps);

        IContent draftContent = getExecutionScriptService().marshalDraftItem(vScript, null);
        IDraftContainerService draftSvc = (IDraftContainerService) getService(IDraftContainerService.class);
        IDraftContainer draft = null;
        if (params.newScript) {
            draft = draftSvc.createDraftContainer(vScript.getProcessArea(), draftContent, params.draftId,
                    getAuthenticatedContributor(), IVersionedExecutionScript.ITEM_TYPE.getName(), params.name, null);
        } else {
            draft = draftSvc.getDraftByExternalId(params.draftId);
            if (draft == null)
                throw new ItemNotFoundException("No draft item found with externalId " + params.draftId);

            draft = (IDraftContainer) draft.getWorkingCopy();
            draft.setDraftItem(draftContent);
            draft.setTitle(params.name);
        }

        draft = draftSvc.saveDraftContainer(draft);
        return vScript;
    }

    private IExecutionScript resolveItemByHandle(IItemHandle handle) throws TeamRepositoryException {
        IItemHandle item = getFullState(handle);
        if (item instanceof IVersionedExecutionScript) {
            item = ((IVersionedExecutionScript) item).getExecutionScript();
        }
        return (IExecutionScript) getFullState(item);
    }

    /**
     * Retrieves the name associated with a given testscript item
     */
    @Override
    protected String getItemName(IItemHandle handle) throws TeamRepositoryException {
        return resolveItemByHandle(handle).getName();
    }

    /**
     * Retrieves the id associated with a given test script item
     */
    @Override
    protected int getId(IItemHandle handle) throws TeamRepositoryException {
        return resolveItemByHandle(handle).getId();

    }
}
