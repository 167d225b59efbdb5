/*
 * Checks the planning CSV exports by creating a plan and a test case through the signed-in client
 * and then downloading them from the raw services. One server runs for the whole class with a
 * project area named "Csv", whose UUID is stored once and passed as the processArea parameter of
 * each request. Both tests write to the same area, so plans pile up across tests and each check
 * looks for a row it needs rather than the whole output. The checks cover CSV quoting, the error
 * returned when no area is given, and names outside Latin-1.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.newPlan;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Plans and cases downloaded as CSV over HTTP, as the planning web UI's export asks the raw services. */
public class PlanningCSVRawServiceTest {

    private static TeamServer server;
    private static SignedInClient alice;
    /**
     * Holds the UUID of the "Csv" process area that start resolves, not a CSV text.
     */
    private static String csv;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        // Overrides the project name in the client's default settings so this class works in its
        // own area.
        settings.setProperty("project.1.name", "Csv"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        csv = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Csv", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void plansAndCasesAreExported() throws Exception {
        newPlan(alice, csv, "Export 1", "The plan exported"); //$NON-NLS-1$ //$NON-NLS-2$
        // The area's default test case template is read first so its item id can be sent when the
        // case is created.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + csv + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // The comma and the quotes in this name exercise CSV escaping in the export.
        ok(alice.post("com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/testCaseDTO", "processArea", csv, //$NON-NLS-1$ //$NON-NLS-2$
                "name", "Export, \"quoted\"", "newTestCase", "true", "templateItemId", template)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

        String plans = (String) ok(alice.get("com.ibm.rqm.planning.common.service.raw.ITestPlanCSVRawService?processArea=" + csv))[1]; //$NON-NLS-1$
        // The output must begin with a quoted "ID" header, and the new plan appears as "Export 1"
        // followed by its state column, "New".
        assertTrue(plans, plans.startsWith("\"ID\",") && plans.contains("\"Export 1\",\"New\"")); //$NON-NLS-1$ //$NON-NLS-2$
        String cases = (String) ok(alice.get("com.ibm.rqm.planning.common.service.raw.ITestCaseCSVRawService?resolveAttributes=true&processArea=" + csv))[1]; //$NON-NLS-1$
        // Traced: the name Export, "quoted" has each quote doubled and the whole field wrapped in
        // quotes, giving "Export, ""quoted""".
        assertTrue(cases, cases.contains("\"Export, \"\"quoted\"\"\"")); //$NON-NLS-1$
        Object[] noArea = alice.get("com.ibm.rqm.planning.common.service.raw.ITestCaseCSVRawService"); //$NON-NLS-1$
        // the export without its project area answers the search's own refusal
        assertEquals(500, noArea[0]);
        assertTrue((String) noArea[1], ((String) noArea[1]).contains("A process area is required.")); //$NON-NLS-1$
    }

    @Test
    public void namesOutsideLatin1AreExported() throws Exception {
        // The escapes give a plan name outside Latin-1, so it checks that the export keeps these
        // characters intact.
        newPlan(alice, csv, "\u041f\u043b\u0430\u043d 2", "A plan with a Cyrillic name"); //$NON-NLS-1$ //$NON-NLS-2$
        Object[] plans = alice.get("com.ibm.rqm.planning.common.service.raw.ITestPlanCSVRawService?processArea=" + csv); //$NON-NLS-1$
        // The status is asserted with the body as its message, so a failure shows what the server
        // sent back.
        assertEquals((String) plans[1], 200, plans[0]);
        assertTrue((String) plans[1], ((String) plans[1]).contains("\"\u041f\u043b\u0430\u043d 2\"")); //$NON-NLS-1$
    }
}
