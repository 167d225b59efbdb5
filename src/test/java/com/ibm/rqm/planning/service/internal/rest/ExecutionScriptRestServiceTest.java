package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static com.ibm.rqm.planning.service.internal.rest.TestSuiteRestServiceTest.newCase;
import static com.ibm.rqm.planning.service.internal.rest.TestSuiteRestServiceTest.template;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Test scripts over HTTP: manual scripts with steps attached to a case, remote scripts, keywords and keyword-driven scripts. */
public class ExecutionScriptRestServiceTest {

    private static final String MANUAL = "com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService/"; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Alpha", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** A step command of the script editor: create the step of the given type at position num. */
    static String step(int num, String type, String description, String expected) {
        return "{\"cmd\":\"create\",\"elementObj\":{\"num\":" + num + ",\"typeName\":\"" + type + "\",\"content\":\"" + description //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + "\",\"expectedResult\":\"" + expected + "\"}}"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void manualScriptWithStepsIsAttachedToACase() throws Exception {
        Object[] script = ok(alice.post(MANUAL + "executionScriptDTO", "projectArea", alpha, "processArea", alpha, "newScript", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Pay by card, by hand", "type", "com.ibm.rqm.planning.common.scripttype.manual", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "templateItemId", template(alice, alpha, "manualtestscript"), "elementsJsonString", //$NON-NLS-1$ //$NON-NLS-2$
                "[" + step(0, "Execution", "Enter the card number", "") + "," + step(1, "Verification", "Press Pay", "The receipt shows") + "]")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
        String body = (String) script[1];
        assertTrue(body, body.indexOf("Enter the card number") >= 0 && body.indexOf("Press Pay") > body.indexOf("Enter the card number")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String scriptId = field(script, "versionableItemId"); //$NON-NLS-1$

        String testCase = newCase(alice, alpha, "Pay by card"); //$NON-NLS-1$
        String cases = "com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/"; //$NON-NLS-1$
        Object[] current = ok(alice.get(cases + "testCasesDTO?processArea=" + alpha + "&versionableItemId=" + testCase)); //$NON-NLS-1$ //$NON-NLS-2$
        ok(alice.post(cases + "testCaseDTO", "processArea", alpha, "itemId", field(current, "itemId"), "stateId", field(current, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Pay by card", "testCaseExecutionScriptsAdded", scriptId)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String scripts = (String) ok(alice.get(MANUAL + "testCaseExecutionScriptsDTO?projectAreaItemId=" + alpha //$NON-NLS-1$
                + "&versionedTestCaseItemId=" + testCase))[1]; //$NON-NLS-1$
        assertTrue(scripts, scripts.contains(scriptId));
    }
}
