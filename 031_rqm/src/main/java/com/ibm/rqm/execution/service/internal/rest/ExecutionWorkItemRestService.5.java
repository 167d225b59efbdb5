package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.web.process.dto.ProcessFactory;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.Collection;

public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService {

    /**
     * Builds a lightweight work item DTO holding only ids, names and minimal nested DTOs for the
     * default script, test plan, phase, current request, current result, test case scripts and
     * configuration. It may delete stale current-request links as a side effect.
     */
    private ExecutionWorkItemDTO executionWorkItemToMinimalDTO(IExecutionWorkItem executionWorkItem) throws TeamRepositoryException {
        ExecutionWorkItemDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionWorkItemDTO();

        {
            IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
            if (scripthandle != null) {
                // The default script is optional. Without a handle, no default script is set.
                IVersionedExecutionScript test = (IVersionedExecutionScript) getItemService().fetchItem(scripthandle, null);
                IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(test);

                ExecutionScriptDTO scriptDTO = toMinimalScriptDto(test, script);
                if (scriptDTO != null) {
                    dto.setDefaultScript(scriptDTO);
                }
            }
        }
        // Testplan
        {

            IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
            if (planHandle != null) {
                IVersionedTestPlan plan = (IVersionedTestPlan) getItemService().fetchItem(planHandle, null);
                ITestPlan testPlan = null;
                // A snapshot plan must show the test plan as it was when the snapshot was taken.
                // So the state is fetched by the versioned plan's state id rather than the latest
                // item.
                if (plan.isSnapshot()) {
                    IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(plan.getTestPlan().getItemId(),
                            plan.getVersionStateId());
                    testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchState(testPlanHandle, null);
                } else {
                    testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchItem(plan.getTestPlan(), null);
                }
                // Only the plan id is copied, which keeps this DTO minimal.
                TestPlanDTO planDto = RestFactory.eINSTANCE.createTestPlanDTO();
                planDto.setId(testPlan.getId());
                dto.setTestPlan(planDto);

            }
        }

        // process

        {
            if (executionWorkItem.getPhase() != null) {
                TestPhaseDTO phaseDTO = ProcessFactory.eINSTANCE.createTestPhaseDTO();
                // The phase DTO carries only the phase's item id.
                phaseDTO.setItemId(executionWorkItem.getPhase().getItemId().getUuidValue());
                dto.setPhase(phaseDTO);

            }
        }

        // The numeric work item id is exposed as a string, for example 42 becomes "42".
        dto.setId(new Integer(executionWorkItem.getId()).toString());
        dto.setItemId(executionWorkItem.getItemId().getUuidValue());
        dto.setName(executionWorkItem.getName());

        // Iterate links
        {
            Collection<ILink> currentRequestLinks = getExecutionWorkitemService().findLinks(executionWorkItem,
                    LinkEndpoints.EWI_CURRENTREQUEST.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);

            // Each resolvable link overwrites the current request id, so with several links the
            // last one fetched in iteration order wins.
            for (ILink link : currentRequestLinks) {
                IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
                IAdapterRequest request = null;
                try {
                    request = (IAdapterRequest) getItemService().fetchItem(handle, null);
                } catch (ItemNotFoundException e) {
                    ((ILinkService) getService(ILinkService.class)).deleteAuditableLink(link);
                }
                if (request != null) {
                    dto.setCurrentRequestId(Integer.toString(request.getId()));
                }
            }
        }
        // The current result is optional. When it is set, only its end time and script are copied.
        IExecutionResultHandle resultHandle = executionWorkItem.getCurrentResult();
        if (resultHandle != null) {
            IExecutionResult result = (IExecutionResult) getItemService().fetchItem(resultHandle, null);
            dto.setCurrentResult(toMinimalResultDto(result));
        }

        {
            // The versioned test case is fetched first, and then the underlying test case, whose
            // name is used.
            IVersionedTestCase vTestCase = (IVersionedTestCase) getItemService().fetchItem(executionWorkItem.getTestCase(), null);
            ITestCase testcase = (ITestCase) getItemService().fetchItem(vTestCase.getTestCase(), null);
            TestCaseDTO testcaseDTO = RestFactory.eINSTANCE.createTestCaseDTO();
            testcaseDTO.setName(testcase.getName());

            // The scripts are copied into an array before iterating. A script that fails to fetch
            // or resolve is skipped, so the test case DTO lists only the scripts that could be
            // loaded.
            for (IVersionedExecutionScriptHandle handle : (IVersionedExecutionScriptHandle[]) vTestCase.getVScripts().toArray(new IVersionedExecutionScriptHandle[vTestCase
                    .getVScripts().size()])) {
                try {
                    IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(handle, null);

                    IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);

                    ExecutionScriptDTO scriptDTO = toMinimalScriptDto(vScript, script);
                    if (scriptDTO != null) {
                        testcaseDTO.getScripts().add(scriptDTO);
                    }
                } catch (TeamRepositoryException e) {
                    // Skip scripts that cannot be fetched
                }
            }

            dto.setTestCase(testcaseDTO);
        }

        // Configuration
        {
            Collection<ILink> groupLinks = getExecutionWorkitemService().findLinks(executionWorkItem,
                    LinkEndpoints.EWI_CONFIGURATION.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);

            // Every configuration link overwrites the configuration, so only the last link's
            // target item id remains.
            for (ILink link : groupLinks) {
                IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
                dto.setConfiguration(handle.getItemId().getUuidValue());

            }
        }

        return dto;
    }

    private ExecutionScriptDTO toMinimalScriptDto(IVersionedExecutionScript vScript, IExecutionScript script) {
        ExecutionScriptDTO scriptDTO = null;
        // Returns null when either the versioned script or the resolved script is missing. Callers
        // check for null before adding the DTO.
        if (vScript != null && script != null) {
            if (script instanceof IManualExecutionScript) {

                scriptDTO = RestFactory.eINSTANCE.createManualExecutionScriptDTO();
            } else if (script instanceof IRemoteExecutionScript) {
                scriptDTO = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
            }
            scriptDTO.setVersionableItemId(vScript.getItemId().getUuidValue());

            scriptDTO.setScriptType(ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType()));

            // Snapshot scripts get a postfix appended to their name so they can be told apart from
            // the live script.
            if (vScript.isSnapshot()) {
                SnapshotInfo snapshotInfo = RestFactory.eINSTANCE.createSnapshotInfo();
                scriptDTO.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));
            } else {
                scriptDTO.setName(script.getName());
            }
            scriptDTO.setArchived(script.isArchived());
        }
        return scriptDTO;
    }

    private ExecutionResultDTO toMinimalResultDto(IExecutionResult result) throws TeamRepositoryException {
        ExecutionResultDTO resultDto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionResultDTO();
        // A null result still yields a non-null, empty result DTO.
        if (result != null) {
            resultDto.setEndTime(result.getEndTime());

            // Any failure while loading the result's script is swallowed. The result DTO is still
            // returned with its end time and simply has no script.
            try {
                IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(result.getVScript(), null);

                IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);

                ExecutionScriptDTO scriptDTO = toMinimalScriptDto(vScript, script);
                if (scriptDTO != null) {
                    resultDto.setScript(scriptDTO);
                }
            } catch (Exception e) {
                // Ignore scripts that cannot be fetched
            }

        }
        return resultDto;
    }

    /**
     * Builds a minimal plan DTO that carries the versionable item id and, for snapshots, snapshot
     * info alongside the plan's own id, name, item id and state.
     */
    private TestPlanDTO testPlanToMinimalDTO(IVersionedTestPlan versionable) throws TeamRepositoryException {
        TestPlanDTO dto = RestFactory.eINSTANCE.createTestPlanDTO();
        dto.setVersionableItemId(versionable.getItemId().getUuidValue());

        if (versionable.isSnapshot()) {
            SnapshotInfo snapshotInfo = createSnapshotInfo(versionable);
            dto.setSnapshotInfo(snapshotInfo);
        }
        // Uses the test plan's full state if the handle already carries it. Only when it is absent
        // is the plan fetched, as a historical state for snapshots or as the current item
        // otherwise.
        ITestPlan testPlan = (ITestPlan) versionable.getTestPlan().getFullState();
        if (testPlan == null) {
            if (versionable.isSnapshot()) {
                IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(versionable.getTestPlan().getItemId(),
                        versionable.getVersionStateId());
                testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchState(testPlanHandle, null);
            } else {
                testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchItem(versionable.getTestPlan(), null);
            }
        }

        dto.setId(testPlan.getId());
        dto.setName(testPlan.getName());
        dto.setItemId(testPlan.getItemId().getUuidValue());
        dto.setState(testPlan.getState());

        return dto;
    }

    /**
     * The summary holds only name, id, item id and state id, and fetches nothing from the
     * repository.
     */
    private ExecutionWorkItemSummaryDTO executionWorkItemToMinimalSummaryDTO(IExecutionWorkItem executionWorkItem) throws TeamRepositoryException {
        ExecutionWorkItemSummaryDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionWorkItemSummaryDTO();
        dto.setName(executionWorkItem.getName());
        dto.setId(new Integer(executionWorkItem.getId()).toString());
        dto.setItemId(executionWorkItem.getItemId().getUuidValue());
        dto.setStateId(executionWorkItem.getStateId().getUuidValue());

        return dto;
    }
}
