package com.ibm.rqm.execution.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeNotNull;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.After;
import org.junit.Test;

/** Execution records and results through the execution REST services, in-process (behind the licence check). */
public class TestcaseExecutionRecordRestServiceTest {

    private TeamServer server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    private static <T> T service(Class<T> type) {
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    /** A test case gets an execution record; a result posted for the record becomes its current result, with its verdict. */
    @Test
    public void aResultPostedForARecordIsItsCurrentResult() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        // 031's services are registered once the pom copies 006's and 031's plugin.xml (see the pom's resources)
        assumeNotNull(ServiceRegistry.getCurrent().getService(ITestcaseExecutionRecordRestService.class.getName()));
        ProjectAreaDTO dto = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0];
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(dto.getItemId()), null);

        // the project's execution states, as a new project area gets them (ExecutionResultStatesProjectParticipant)
        for (IExecutionResultStateService.DefaultExecutionState type : IExecutionResultStateService.DefaultExecutionState.values()) {
            IExecutionResultStateRestService.ParamsPostResultState state = new IExecutionResultStateRestService.ParamsPostResultState();
            state.isNewItem = true;
            state.processArea = dto.getItemId();
            state.id = type.getId();
            state.name = type.getName();
            state.severity = type.getSeverity();
            state.visible = type.isVisible();
            service(IExecutionResultStateRestService.class).postExecutionResultState(state);
        }

        // the test case, kept in the store as the planning service makes it (its save needs a process workflow this host lacks)
        IRepositoryItemService items = service(IRepositoryItemService.class);
        IVersionedTestCase testCase = service(ITestCaseService.class).createTestCase("Log in with a valid password"); //$NON-NLS-1$
        ITestCase auditable = (ITestCase) testCase.getTestCase();
        auditable.setProjectArea(area);
        auditable.setProcessArea(area);
        testCase.setTestCase((ITestCase) items.saveItem(auditable));
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = (IVersionedTestCase) items.saveItem(testCase);

        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = dto.getItemId();
        record.name = "Log in on Linux"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);
        assertNotNull(ter);

        IExecutionResultRestService.ParamsPostExecResult post = new IExecutionResultRestService.ParamsPostExecResult();
        post.newExecutionResult = true;
        post.projectAreaItemId = dto.getItemId();
        post.ewiItemId = ter.getItemId().getUuidValue();
        post.state = "com.ibm.rqm.execution.common.state.passed"; //$NON-NLS-1$
        IExecutionResult result = service(IExecutionResultRestService.class).postExecutionResult(post);
        assertEquals("com.ibm.rqm.execution.common.state.passed", //$NON-NLS-1$
                ((IExecutionResultState) items.fetchItem(result.getState(), null)).getId());
        ITestcaseExecutionRecord stored = (ITestcaseExecutionRecord) items.fetchItem(ter, null);
        assertEquals(result.getItemId(), stored.getCurrentResult().getItemId());
    }
}
