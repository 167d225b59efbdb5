package com.ibm.rqm.execution.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

/** Offline execution over HTTP: exporting a record and its script for a run away from the server executes the record, which the licence check guards. */
public class OfflineExecutionRestServiceTest {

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

    @Test
    public void anOfflineExportIsRefusedWithoutALicence() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
        SignedInClient alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        IProjectAreaHandle area = (IProjectAreaHandle) service(IProcessService.class).findProcessArea("Alpha", null); //$NON-NLS-1$
        String project = area.getItemId().getUuidValue();

        IManualExecutionScriptService scripts = service(IManualExecutionScriptService.class);
        IVersionedExecutionScript script = scripts.createExecutionScript("Log in by hand", "com.ibm.rqm.planning.common.scripttype.manual", area); //$NON-NLS-1$ //$NON-NLS-2$
        script = scripts.save(script, (IManualExecutionScript) script.getExecutionScript(), new ArrayList());
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Log in"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = testCases.save(testCase);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = project;
        record.name = "Log in offline"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);

        Object[] answer = alice.post("com.ibm.rqm.execution.common.service.IOfflineExecutionRestService", "offlineData", //$NON-NLS-1$ //$NON-NLS-2$
                "{\"projectAreaItemId\":\"" + project + "\",\"executables\":[{\"terItemId\":\"" + ter.getItemId().getUuidValue() //$NON-NLS-1$ //$NON-NLS-2$
                        + "\",\"scriptItemId\":\"" + script.getItemId().getUuidValue() + "\"}]}"); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals(500, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).contains("No licence grants the operation com.ibm.rqm.planning.testcase.execute")); //$NON-NLS-1$
    }
}
