package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.StateHandle;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements IManualExecutionScriptRestService, IPagedSearchParticipant {

    /**
     * Builds the REST view of one step of a versioned script; stepIndex, mScriptH and
     * scriptStateId serve only to identify the step in the archived-step error message.
     */
    private final ExecutionElementDTO element2ToDTO(IExecutionElement2Helper element2helper, IVersionedExecutionScript vScript,
            List<IArtifactExecutionVariable> artifactVariables, int stepIndex, IManualExecutionScriptHandle mScriptH,
            UUID scriptStateId, boolean allowArchive) throws TeamRepositoryException {
        IExecutionElement2Handle elem2handle = element2helper.getElement2();
        UUID elem2StateId = element2helper.getElement2StateIdentifier();
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        ILinkService linkSvc = (ILinkService) getService(ILinkService.class);
        // The element is read at the state recorded by the helper, not the current state, so a
        // snapshot script shows the step as it was when captured.
        IExecutionElement2Handle elem2StateHandle =  (IExecutionElement2Handle) getStateHandle(IExecutionElement2.ITEM_TYPE,
                                                                                               elem2handle.getItemId().getUuidValue(),
                                                                                               elem2StateId.getUuidValue());
        IExecutionElement2 element = (IExecutionElement2) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchState(elem2StateHandle,
                                                                                                                                     null);

        ExecutionElementDTO dto = RestFactory.eINSTANCE.createExecutionElementDTO();
        String typeId = element.getElementType();
        //check to see if this type is from the Verification Steps that are being transitioned to the Reporting Steps
        if ("com.ibm.rqm.execution.common.elementtype.verification".equals(typeId)) {
            //this is a Verification step being transitioned to a Reporting Step
            typeId = IManualExecutionScript.REPORTING_ELEMENT_TYPE;
        }
        SimpleExtensionType type = ExecutionElementTypeRegistry.getInstance().getTypeById(typeId);

        dto.setItemId(element.getItemId().getUuidValue());
        dto.setElementType(type);
        // Archived steps are rendered only when the caller allows it; otherwise the DTO carries a
        // logged error message as both summary and content instead of the step data.
        if (allowArchive || !element.isArchived()) {
            List<IExecutionVariableHandle> variables = element.getExecutionVariables();
            boolean hasExecVar = false;
            if (variables != null && variables.size() > 0) {
                hasExecVar = true;
            }
            dto.setSummary(element.getSummary());
            if (element.getContent() != null) {
                try {
                    String strContent = fromIContent(element.getContent());
                    // Unescaping and variable substitution run only when the step has execution
                    // variables, so steps without variables keep their stored content unchanged.
                    if (hasExecVar) {
                        // Order matters: markup and unicode escapes are undone before substitution
                        // so that variable references written in escaped form can be matched.
                        strContent = CommonUtils.unescape(strContent);
                        strContent = CommonUtils.unEscapeUnicode(strContent);
                        strContent =
                                ExecutionVariableUtil.replaceProjectExecutionVariables(strContent, artifactVariables, false, rSvc);
                    }
                    dto.setContent(strContent);
                } catch (ContentNotFound e) {
                    getLog().warn(e.getMessage(), e);
                }
            }
            if (element.getExpectedResult() != null) {
                try {
                    String expectedResult = fromIContent(element.getExpectedResult());
                    if (hasExecVar) {
                        expectedResult = CommonUtils.unescape(expectedResult);
                        expectedResult = CommonUtils.unEscapeUnicode(expectedResult);
                        expectedResult =
                                ExecutionVariableUtil.replaceProjectExecutionVariables(expectedResult, artifactVariables, false, rSvc);
                    }
                    dto.setExpectedResult(expectedResult);
                } catch (ContentNotFound e) {
                    getLog().warn(e.getMessage(), e);
                }
            }
            dto.getProperties().addAll(propertiesToDTO(element.getProperties()));
            dto.getAttachments().addAll(toAttachmentDTO(element.getAttachments()));
            dto.setComment(element.getComment());
            dto.setCompare(element.getCompare());
            IItemHandle itemH = element.getKeyword();
            setKeyworkInDTO(vScript, dto, itemH);
            dto.getCustomAttributes().addAll(getElementCustomAttributeValueDTOs(element));

            //get all calm links we need.
            boolean isSnapshot = vScript.getRevision() > 0;
            List<ILink> existingCalmReqLinks = null;
            if (!isSnapshot) {
                //This is the workingcopy, we can pass the handle we had fetched
                existingCalmReqLinks =
                        Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep", elem2handle, linkSvc);
            } else {
                //This is a snapshot, we need to fake an state handle
                StateHandle fakeHandle =
                        new StateHandle(elem2StateId, IExecutionElement2.ITEM_TYPE);

                existingCalmReqLinks =
                        Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot", fakeHandle, linkSvc);
            }

            // Only item references are converted; links whose target is not an item reference are
            // skipped without a DTO.
            for (ILink link : existingCalmReqLinks) {
                IReference target = link.getTargetRef();
                if (target.isItemReference()) {
                    IItemReference ref = (IItemReference) link.getTargetRef();
                    IItemHandle handle = ref.getReferencedItem();
                    IItem item = rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
                    EObject eobject = (EObject) item.getAdapter(EObject.class);
                    // The link URL is read reflectively from the referenced item's "calmLink"
                    // feature, so that item type must define a string feature with exactly this
                    // name.
                    EStructuralFeature calmLinkFeature = eobject.eClass().getEStructuralFeature("calmLink");
                    String calmLink = (String) eobject.eGet(calmLinkFeature);

                    TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();
                    linkDTO.setUrl(calmLink);
                    linkDTO.setComment(ref.getComment());
                    dto.getLinkDTOs().add(linkDTO);
                }
            }

        } else {
            String errMsg = LogUtils.getMessage("com.ibm.rqm.planning.service", "EXEC_SCRIPT_ARCHIVED_STEP_ERROR", //$NON-NLS-1$ //$NON-NLS-2$
                                                new Object[] {stepIndex, elem2handle.getItemId(), elem2StateId,
                                                              mScriptH.getItemId(), scriptStateId });
            dto.setSummary(errMsg);
            dto.setContent(errMsg);
            LogUtils.error("com.ibm.rqm.planning.service", "EXEC_SCRIPT_ARCHIVED_STEP_ERROR", //$NON-NLS-1$ //$NON-NLS-2$
                     new Object[] {stepIndex, elem2handle.getItemId(), elem2StateId,
                                   mScriptH.getItemId(), scriptStateId });
        }
        return dto;
    }

    /**
     * Adds enumerated custom attribute values to the plain ones; each enumerated value contributes
     * its attribute id and the value name. The artifact must be an IExecutionElement2 or the cast
     * fails.
     */
    protected List<CustomAttributeValueDTO> getElementCustomAttributeValueDTOs(ICustomAttributeItem artifact)
            throws TeamRepositoryException{
        List<CustomAttributeValueDTO> dtos = getCustomAttributeValueDTOs(artifact);
        IExecutionElement2 element = (IExecutionElement2) artifact;
        List<ICustomAttributeValueHandle> values = element.getEnumeratedCustomAttributeValues();
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        for (ICustomAttributeValueHandle handle : values) {
            ICustomAttributeValue value = (ICustomAttributeValue) rSvc.fetchItem(handle, null);
            CustomAttributeValueDTO dto = RestFactory.eINSTANCE.createCustomAttributeValueDTO();
            dto.setItemId(value.getCustomAttribute().getItemId().getUuidValue());
            dto.setValue(value.getName());
            dtos.add(dto);
        }

        return dtos;
    }

    /**
     * Builds the REST view of a legacy step. Unlike element2ToDTO it does no variable
     * substitution, archive check, custom attribute or link handling.
     */
    private final ExecutionElementDTO elementToDTO(IExecutionElement element, IVersionedExecutionScript vScript)
            throws TeamRepositoryException {
        ExecutionElementDTO dto = RestFactory.eINSTANCE.createExecutionElementDTO();
        String typeId = element.getElementType();
        //check to see if this type is from the Verification Steps that are being transitioned to the Reporting Steps
        if ("com.ibm.rqm.execution.common.elementtype.verification".equals(typeId)) {
            //this is a Verification step being transitioned to a Reporting Step
            typeId = IManualExecutionScript.REPORTING_ELEMENT_TYPE;
        }
        SimpleExtensionType type = ExecutionElementTypeRegistry.getInstance().getTypeById(typeId);

        dto.setItemId(element.getItemId().getUuidValue());
        dto.setElementType(type);
        dto.setSummary(element.getSummary());
        if (element.getContent() != null) {
            try {
                dto.setContent(fromIContent(element.getContent()));
            } catch (ContentNotFound e) {
                getLog().warn(e.getMessage(), e);
            }
        }
        if (element.getExpectedResult() != null) {
            try {
                dto.setExpectedResult(fromIContent(element.getExpectedResult()));
            } catch (ContentNotFound e) {
                getLog().warn(e.getMessage(), e);
            }
        }
        dto.getProperties().addAll(propertiesToDTO(element.getProperties()));
        dto.getAttachments().addAll(toAttachmentDTO(element.getAttachments()));
        dto.setComment(element.getComment());
        dto.setCompare(element.getCompare());
        IItemHandle itemH = element.getKeyword();
        setKeyworkInDTO(vScript, dto, itemH);
        return dto;
    }

    /**
     * Replaces the step summary with the keyword name and, for snapshots, with the name of the
     * keyword state captured in the snapshot. A null handle or a keyword that no longer exists
     * leaves the DTO unchanged.
     */
    private void setKeyworkInDTO(IVersionedExecutionScript vScript, ExecutionElementDTO dto, IItemHandle keyworkItemH)
            throws TeamRepositoryException {
        if (keyworkItemH == null)
            return;
        // A plain keyword handle is rebuilt from the item id with no state, so the existence check
        // and fetch see the current keyword.
        IKeywordHandle keyH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(keyworkItemH.getItemId(), null);
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        // Keyword might have been deleted, skip it
        if (!rSvc.itemExists(keyH)) {
            return;
        }
        dto.setKeywordItemId(keyH.getItemId());
        IKeyword keyword = (IKeyword) rSvc.fetchItem(keyH, null);
        dto.setSummary(keyword.getName());
        String content = dto.getContent();
        // Empty content, including a lone non-breaking space entity, falls back to the keyword
        // name; any other content is kept.
        if (content == null || content.equals("") || content.equals("&nbsp;"))
            dto.setContent(keyword.getName());
        // else use step content

        if (vScript.isSnapshot()) {
            IVersionedKeyword vKeyword =
                    ((IKeywordService) getService(IKeywordService.class)).findVersionedKeyword(keyH, vScript);
            if (vKeyword != null) {
                //This is a Keyword Snapshot, let's set the stateId and summary for the item
                UUID stateId = vKeyword.getKeywordStateId();
                // If the recorded keyword state cannot be fetched, the current keyword name set
                // above stays as the summary, but the stored state id is still put on the DTO.
                try {
                    IKeywordHandle stateOfKeyHandle =
                            (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(keyworkItemH.getItemId(), stateId);
                    IKeyword stateOfKw = (IKeyword) rSvc.fetchState(stateOfKeyHandle, IRepositoryItemService.COMPLETE);
                    dto.setSummary(stateOfKw.getName());
                } catch (TeamRepositoryException e) {
                    // snapshot with keywordStateId not valid now, might have updated
                    // to another version
                }
                dto.setKeywordStateId(stateId.getUuidValue());
                dto.setKeywordScriptRefSnapshotItemId(vKeyword.getScriptRefSnapshotItemId().getUuidValue());
                //set the default script as well.
                for (IKeywordChannelScriptAssociationHandle handle : vKeyword.getChannelScriptRelation()) {
                    IKeywordChannelScriptAssociation association =
                            (IKeywordChannelScriptAssociation) rSvc.fetchItem(handle, null);
                    // Only a snapshot association with no channel that is marked as default sets
                    // the default script id; if several match, the last one wins.
                    if ((association.getChannel() == null) && association.isDefaultScript() && association.isSnapshot()) {
                        dto.setKeywordDefaultScriptRefSnapshotItemId(association.getVScript().getItemId().getUuidValue());
                    }
                }
            }
        }
    }

    public List<ExecutionPropertyDTO> propertiesToDTO(List<IPropertyEntry> properties) throws TeamRepositoryException {
        List<ExecutionPropertyDTO> dtos = new ArrayList<ExecutionPropertyDTO>();
        for (IPropertyEntry mapValue : properties) {
        dtos.add(propertyToDTO(mapValue.getKey(), mapValue.getPropertyType(), mapValue.getValue()));
        }
        return dtos;
    }

    public ExecutionPropertyDTO propertyToDTO(String propertyName, String propertyType, String propertyValue)
            throws TeamRepositoryException {
        ExecutionPropertyDTO dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
        dto.setPropertyName(propertyName);
        dto.setPropertyType(propertyType);
        dto.setPropertyValue(propertyValue);
        return dto;
    }

    @SuppressWarnings("unchecked")
    public void postArchiveTestScript(ParamsArchive params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.versionableItemId))
            return;

        IRepositoryItemService itemService = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IVersionableItem item = (IVersionableItem) itemService.fetchItem
                (getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
        if (params.archive == item.isArchived())
            return;

        final IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;

        try {
            if (params.archive) {
                SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();

                final IExecutionScript testScript = (IExecutionScript) itemService.fetchItem(vScript.getExecutionScript(), null);
                String state = testScript.getState();

                IProcessArea processArea = (IProcessArea) itemService.fetchItem(vScript.getProcessArea(), IRepositoryItemService.COMPLETE);
                IProjectAreaHandle projectArea = processArea.getProjectArea();
                // check for valid state
                if (!((IWorkflowService) getService(IWorkflowService.class)).isValidState(projectArea,
                                IWorkflowService.WorkflowType.TESTSCRIPT.name(), state)) {
                    StateInfo stateInfo = ((IWorkflowService) getService(IWorkflowService.class)).getInitialStateInfo(projectArea,
                                    IWorkflowService.WorkflowType.TESTSCRIPT.name());
                    state = stateInfo.getId();
                }

                saveParams.addAttribute("state", state); //$NON-NLS-1$
                saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name()); //$NON-NLS-1$
                IServerProcess serverProcess = ((IProcessServerService) getService(IProcessServerService.class)).getServerProcess(processArea);
                // The "archive" action lets process preconditions tell this save apart from an
                // ordinary edit.
                final List<String> actions = new ArrayList<String>();
                actions.add("archive"); //$NON-NLS-1$
                try {
                    serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save", //$NON-NLS-1$
                                                                          saveParams,
                                                                          processArea) {
                        @Override
                        public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
                                throws TeamRepositoryException {
                            // The archive is applied to the working copy even when the given item
                            // is a snapshot.
                            IVersionedExecutionScript versionedScript = (IVersionedExecutionScript) vScript.getWorkingCopy();
                            getExecutionScriptService().archive(versionedScript);
                            return null;
                        }

                        @Override
                        public String[] getActions() throws TeamRepositoryException {
                            return actions.toArray(new String[actions.size()]);
                        }});
                } catch (TeamOperationCanceledException e) {
                    IOperationReport report = e.getReport();
                    String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
                    throw new TeamRepositoryException(message, e);
                }
            } else {
                getExecutionScriptService().unarchive((IVersionedExecutionScript) vScript.getWorkingCopy());
            }
        } catch (StaleDataException e) {
            ((IPermissionService) getService(IPermissionService.class)).assertPermissionProcessAreaHandle(item.getProcessArea(), "com.ibm.rqm.planning.testscript.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
            processStaleDataException(((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScript(vScript), e);
        }
    }

}
