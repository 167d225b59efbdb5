package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementResultStateTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.model.impl.PropertyEntryImpl;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.utils.ContributorDTOManager;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("restriction")
public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService {

    private ExecutionResultDTO executionResultToDTO(IExecutionResultHandle executionResultHandle, boolean resolveDefects)
            throws TeamRepositoryException {
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        // A handle that already has full state is used as it is. Otherwise the complete item is
        // fetched, so every getter below works on a full result.
        IExecutionResult executionResult = null;
        if (executionResultHandle.hasFullState()) {
            executionResult = (IExecutionResult) executionResultHandle;
        } else {
            executionResult = (IExecutionResult) rSvc.fetchItem(executionResultHandle, IRepositoryItemService.COMPLETE);
        }
        ExecutionResultDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionResultDTO();
        // basic information
        dto.setName(executionResult.getName());
        dto.setStartTime(executionResult.getStartTime());
        dto.setEndTime(executionResult.getEndTime());
        // Item id and state id are exported as UUID strings so a client can refer to the exact
        // result revision.
        dto.setItemId(executionResult.getItemId().getUuidValue());
        dto.setExternalId(executionResult.getExternalId());
        dto.setId(executionResult.getId());
        dto.setArchived(executionResult.isArchived());
        dto.setWeight(executionResult.getWeight());

        ITestPhaseHandle testPhaseHandle = executionResult.getPhase();
        // The phase is fetched only if the handle is set and the item still exists. A deleted
        // phase leaves the phase name and id unset instead of failing the whole conversion.
        if (testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
            ITestPhase testPhase = (ITestPhase) rSvc.fetchItem(testPhaseHandle, new String[] { ITestPhase.NAME_PROPERTY });
            dto.setPhaseName(testPhase.getName());
            dto.setPhaseItemId(testPhaseHandle.getItemId().getUuidValue());
        }

        // Log
        IContent logContent = executionResult.getLog();
        if (logContent != null)
            dto.setLog(fromIContent(logContent));

        // modified
        if (executionResult.modified() != null) {
            // getTime counts milliseconds since the epoch in UTC, so the value does not depend on
            // the server time zone. The DTO stores it as a decimal string, for example
            // "1700000000000".
            dto.setModified(Long.valueOf(executionResult.modified().getTime()).toString()); // getTime is GMT
            // time
        } else {
            // With no modified date, the current server time is used, so repeated reads of the
            // same unmodified result return different values.
            dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
        }
        dto.setMachine(executionResult.getMachine());
        dto.setExternalId(executionResult.getExternalId());
        dto.setStateId(executionResult.getStateId().getUuidValue());
        dto.setId(executionResult.getId());

        // content
        IContent content = executionResult.getContent();
        if (content != null)
            dto.setContent(fromIContent(content));

        // owner
        IContributorHandle ownerhandle = executionResult.getOwner();
        if (ownerhandle != null) {
            IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
            // Takes a full owner contributor. The fetch passes null properties, so this relies on
            // the item service returning the complete item.
            dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
        }

        // testCase information
        if (executionResult.getTestCase() != null) {
            IVersionedTestCase testCase = (IVersionedTestCase) getItemService().fetchItem(executionResult.getTestCase(), null);
            TestCaseDTO[] testcaseDTO = ((ITestCaseRestService) getService(ITestCaseRestService.class)).toDTO(new IVersionedTestCase[] {
                    testCase
            }, false);
            // toDTO gets an array of one test case, so only element 0 is read.
            dto.setTestCase(testcaseDTO[0]);
        }

        // steps
        if (executionResult.getStepResults() != null && executionResult.getStepResults().size() > 0) {
            ExecutionElementResultDTO[] elementsDTO = executionElementResultDTOs((IExecutionElementResult[]) executionResult
                    .getStepResults().toArray(new IExecutionElementResult[executionResult.getStepResults().size()]));
            dto.getElementResults().addAll(Arrays.asList(elementsDTO));
        }

        // script
        try {
            IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(executionResult.getVScript(),
                    null);
            ExecutionScriptDTO[] testScriptsDTO = ((IManualExecutionScriptRestService) getService(IManualExecutionScriptRestService.class))
                    .toDTO(new IVersionedExecutionScript[] {
                            vScript
                    });
            dto.setScript(testScriptsDTO[0]);
        } catch (Exception e) {
            // Might not have been assigned, so just ignore
        }

        // workItem
        try {
            IExecutionWorkItem ewi = getExecutionWorkitemService().findExecutionWorkitemsWithResult(executionResult, true,
                    executionResult.getProjectArea());
            dto.setEwiName(ewi.getName());
            dto.setEwiItemId(ewi.getItemId().getUuidValue());
            dto.setEwiId(ewi.getId());
            dto.setEwiStateId(ewi.getStateId().getUuidValue());
        } catch (Exception e) {
            // Might not have been assigned, so just ignore
        }

        // points
        dto.setPointsPassed(executionResult.getPointsPassed());
        dto.setPointsFailed(executionResult.getPointsFailed());
        dto.setPointsAttempted(executionResult.getPointsAttempted());
        dto.setPointsBlocked(executionResult.getPointsBlocked());
        dto.setPointsInconclusive(executionResult.getPointsInconclusive());

        // state
        IExecutionResultStateHandle stateHandle = executionResult.getState();
        if (stateHandle != null) {
            IExecutionResultState state = (IExecutionResultState) getItemService().fetchItem(stateHandle,
                    IRepositoryItemService.COMPLETE);
            if (state != null) {
                ExecutionResultStateDTO stateDTO = ((IExecutionResultStateRestService) getService(IExecutionResultStateRestService.class))
                        .stateToDTO(state);
                dto.setState(stateDTO);
            }
        }

        // defects
        if (resolveDefects) {
            Collection<ILink> groupLinks = getExecutionWorkitemService().findLinks(executionResult,
                    LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
            for (ILink link : groupLinks) {
                TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
                dto.getDefects().add(wiDTO);
            }
        }
        // attachments
        dto.getAttachments().addAll(toAttachmentDTO(executionResult.getAttachments()));
        // properties
        List<IPropertyEntry> properties = executionResult.getProperties();
        dto.getProperties().addAll(toPropertyDTO(properties));

        // execution links
        Collection<ILink> requestLinks = getExecutionWorkitemService().findLinks(executionResult,
                com.ibm.rqm.executionframework.common.links.LinkEndpoints.TASK_RESULT.getLinkType(),
                ITestArtifactCommon.EndpointType.TARGET);
        for (ILink link : requestLinks) {
            IReference requestRef = link.getSourceRef();
            // A link with no source reference is skipped without stopping the loop, so the next
            // link can still supply the request fields.
            if (requestRef == null)
                continue;
            IItemHandle itemHandle = (IItemHandle) requestRef.resolve();
            try {
                IAdapterRequest request = (IAdapterRequest) getItemService().fetchItem(itemHandle, null);
                if (request != null) {
                    dto.setRequestId(Integer.toString(request.getId()));
                    dto.setRequestItemId(request.getItemId().getUuidValue());
                    dto.setRequestStateId(request.getStateId().getUuidValue());
                }
            } catch (ItemNotFoundException e) {
                // deleted request ? remove link
                ((ILinkService) getService(ILinkService.class)).deleteAuditableLink(link);
            }
            // Only the first link that has a source reference is used, whether or not its request
            // could be fetched. A link whose request no longer exists is deleted and the loop
            // still stops, so later links are not tried.
            break;
        }
        // builds
        if (executionResult.getBuildRecord() != null) {
            dto.setBuildItemId(executionResult.getBuildRecord().getItemId().getUuidValue());
        }

        // datapool
        if (executionResult.getDatapool() != null) {
            dto.setDatapoolItemId(executionResult.getDatapool().getItemId().getUuidValue());
            // Only the name profile is fetched, so only getName is read from dp.
            IDatapool dp = (IDatapool) rSvc.fetchState(executionResult.getDatapool(), IDatapool.NAME_PROFILE);
            dto.setDatapoolName(dp.getName());
        }

        // iterations
        dto.setIterations(executionResult.getIterations());
        // Integer division: 12 step results over 3 iterations gives an iteration size of 4, and 10
        // over 3 gives 3. A result with zero iterations throws ArithmeticException here, after all
        // the lookups above have been done.
        dto.setIterationSize(executionResult.getStepResults().size() / executionResult.getIterations());

        return dto;
    }

    /*
     * Creates a minimal set of data necessary to display the basics in the UI.
     */
    private ExecutionResultDTO executionResultToMinimalDTO(IExecutionResultHandle executionResultHandle) throws TeamRepositoryException {
        IExecutionResult executionResult = null;
        if (executionResultHandle.hasFullState()) {
            executionResult = (IExecutionResult) executionResultHandle;
        } else {
            executionResult = (IExecutionResult) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(
                    executionResultHandle, IRepositoryItemService.COMPLETE);
        }
        ExecutionResultDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionResultDTO();
        // basic information
        dto.setName(executionResult.getName());
        dto.setStartTime(executionResult.getStartTime());
        dto.setEndTime(executionResult.getEndTime());
        dto.setItemId(executionResult.getItemId().getUuidValue());

        // script
        try {
            IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(executionResult.getVScript(),
                    null);
            Object o = null;
            IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScript(vScript);
            if (script != null) {

                // A script that is neither manual nor remote leaves o null, so the casts below
                // throw NullPointerException. The catch below swallows it, and the DTO keeps the
                // result name with no script set.
                if (script instanceof IManualExecutionScript)
                    o = RestFactory.eINSTANCE.createManualExecutionScriptDTO();
                else if (script instanceof IRemoteExecutionScript)
                    o = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();

                ((ExecutionScriptDTO) o).setId(script.getId());
                ((ExecutionScriptDTO) o).setVersionableItemId(vScript.getItemId().getUuidValue());
                ((ExecutionScriptDTO) o).setItemId(vScript.getExecutionScript().getItemId().getUuidValue());
                ((ExecutionScriptDTO) o).setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

                if (vScript.isSnapshot()) {
                    SnapshotInfo snapshotInfo = RestFactory.eINSTANCE.createSnapshotInfo();
                    // The postfix is built from snapshotInfo before its name and revision are set
                    // on the next two lines. Moving those setters above this call changes the text
                    // appended to the result name.
                    dto.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));
                    snapshotInfo.setName(vScript.getName());
                    snapshotInfo.setRevision(vScript.getRevision());
                    ((ExecutionScriptDTO) o).setSnapshotInfo(snapshotInfo);
                } else
                    dto.setName(script.getName());

                dto.setScript((ExecutionScriptDTO) o);
            }
        } catch (Exception e) {
            // Might not have been assigned, so just ignore
        }

        // properties
        List<IPropertyEntry> properties = executionResult.getProperties();
        List<ExecutionPropertyDTO> propertyItems = new ArrayList<ExecutionPropertyDTO>();

        for (Iterator iterator = properties.iterator(); iterator.hasNext();) {
            IPropertyEntry mapValue = (IPropertyEntry) iterator.next();
            // Every entry is assumed to be a PropertyEntryImpl. Any other IPropertyEntry
            // implementation throws ClassCastException here, and nothing catches it.
            PropertyEntryImpl entry = (PropertyEntryImpl) mapValue;
            String propertyName = entry.getKey();
            String propertyType = entry.getPropertyType();
            String propertyValue = entry.getValue();
            ExecutionPropertyDTO _dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionPropertyDTO();
            _dto.setPropertyName(propertyName);
            _dto.setPropertyType(propertyType);
            _dto.setPropertyValue(propertyValue);
            propertyItems.add(_dto);
        }
        dto.getProperties().addAll(propertyItems);
        return dto;
    }

    /*
     * Converts each step result into its DTO.
     */
    private ExecutionElementResultDTO[] executionElementResultDTOs(IExecutionElementResult[] elementResults)
            throws TeamRepositoryException {
        List<ExecutionElementResultDTO> workItemDTOs = new ArrayList<ExecutionElementResultDTO>();
        for (IExecutionElementResult executionElementResult : elementResults) {
            workItemDTOs.add(executionElementResultToDTO(executionElementResult));
        }
        return workItemDTOs.toArray(new ExecutionElementResultDTO[workItemDTOs.size()]);
    }

    /**
     * Converts one step result. Description, expected and actual results go through fromIContent.
     * The keyword type must not be null, or getValue throws.
     */
    private ExecutionElementResultDTO executionElementResultToDTO(IExecutionElementResult executionElementResult)
            throws TeamRepositoryException {
        ExecutionElementResultDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionElementResultDTO();
        // The internal id is the step's own UUID, not a string form.
        dto.setInternalId(UUID.valueOf(executionElementResult.getItemId()));
        SimpleExtensionType result = ExecutionElementResultStateTypeRegistry.getInstance().getTypeById(
                executionElementResult.getResult());
        dto.setResult(result);
        dto.setStartTime(executionElementResult.getStartTime());
        dto.setEndTime(executionElementResult.getEndTime());
        dto.setDescription(fromIContent(executionElementResult.getDescription()));
        dto.setComment(executionElementResult.getComment());
        dto.setCompare(executionElementResult.getCompare());
        dto.setKeywordStepType(executionElementResult.getKeywordType().getValue());
        dto.setExpectedResult(fromIContent(executionElementResult.getExpectedResult()));
        dto.setActualResult(fromIContent(executionElementResult.getActualResult()));
        dto.setStepType(executionElementResult.getStepType());

        // properties
        List<IPropertyEntry> properties = executionElementResult.getProperties();
        dto.getProperties().addAll(toPropertyDTO(properties));

        // attachments
        dto.getAttachments().addAll(toAttachmentDTO(executionElementResult.getAttachments()));
        dto.getStepAttachments().addAll(toAttachmentDTO(executionElementResult.getStepAttachments()));

        return dto;
    }

    /**
     * Returns one map entry per test case in the project area, in the order the test case service
     * returns them. Test cases with no work items still get an entry, holding an empty list.
     */
    public TestCaseEWIMapDTO[] getAllTCToEWIMaps(ParametersGetExecWorkItem params) throws TeamRepositoryException {

        // The project area item id is required because work items are scoped to it. Without it the
        // request fails before any search.
        if (!RestUtils.isParameterSet(params.projectAreaItemId))
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$

        // A project is needed to search within
        IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        IExecutionWorkItem[] ewis = null;
        // Test cases come from params.processArea, while work items are filtered by the project
        // area from params.projectAreaItemId.
        IVersionedTestCase[] testCases = getTestCaseService().findAllTestCasesAsVersionable(
                createProjectAreaHandle(params.processArea), params.includeArchived);

        // One map entry per test case
        TestCaseEWIMapDTO[] map = new TestCaseEWIMapDTO[testCases.length];

        for (int i = 0; i < testCases.length; i++) {

            // Find execution work items for each test case first
            if (params.owner != null) { // Owner could have many ewis under the same testcase
                // The owner is resolved again on each pass of the loop, even though params.owner
                // does not change between test cases.
                IContributorHandle owner = ((IContributorService) getService(IContributorService.class)).fetchContributorByUserId(params.owner);
                ewis = getExecutionWorkitemService().findAllExecutionWorkitemsByTestCaseAndOwner(
                        (IVersionedTestCaseHandle) testCases[i].getItemHandle(), owner, params.includeArchived, projectArea);
            } else {
                ewis = getExecutionWorkitemService().findAllExecutionWorkitemsByTestCase(
                        (IVersionedTestCaseHandle) testCases[i].getItemHandle(), params.includeArchived, projectArea);
            }

            ITestCase _tc = (ITestCase) getItemService().fetchItem(testCases[i].getTestCase(), null);
            TestCaseEWIMapDTO mapDto = testCaseEWIMapToDTO(_tc, ewis);
            map[i] = mapDto;
        }
        return map;
    }

    /*
     * Creates DTO from the test case and its execution work items.
     */
    private TestCaseEWIMapDTO testCaseEWIMapToDTO(ITestCase testCase, IExecutionWorkItem[] ewis) throws TeamRepositoryException {
        TestCaseEWIMapDTO mapDto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createTestCaseEWIMapDTO();
        mapDto.setId(testCase.getId());
        mapDto.setTestCaseItemId(testCase.getItemId().getUuidValue());
        mapDto.setTestCaseName(testCase.getName());

        // The map lists work items only. Results and linked work items are not resolved, so each
        // entry stays small when there are many test cases.
        ParametersToExecWorkItemDTO dtoParam = new ParametersToExecWorkItemDTO();
        dtoParam.resolveResults = false;
        dtoParam.resolveWorkItems = false;
        mapDto.getEwiList().addAll(Arrays.asList(ewisToDTO(ewis, dtoParam)));

        return mapDto;
    }

    /**
     * Returns null when no item id is given or no handle is found. A work item from a different
     * project area is refused with an exception, so an item id cannot be used to read across
     * project areas.
     */
    public ExecutionWorkItemSummaryDTO getExecutionWorkItemByItemId(ParametersGetExecWorkItem params) throws TeamRepositoryException {

        if (params.itemId != null) {

            IExecutionWorkItemHandle workItemHandle = (IExecutionWorkItemHandle) getItemHandle(IExecutionWorkItem.ITEM_TYPE,
                    params.itemId, params.ewiStateId);

            if (workItemHandle != null) {

                IExecutionWorkItem executionWorkItem = (IExecutionWorkItem) getItemService().fetchItem(workItemHandle, null);

                // The compare uses String.equals on the UUID value, so params.projectAreaItemId
                // must be the exact UUID string. A null value fails the check and throws.
                if (!executionWorkItem.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
                    throw new TeamRepositoryException(
                            com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_6")); //$NON-NLS-1$
                }

                ExecutionWorkItemSummaryDTO dto = executionWorkItemToSummaryDTO(executionWorkItem, params.resolveWorkItems,
                        params.resolveResults);
                return dto;

            }
        }
        return null;
    }
}
