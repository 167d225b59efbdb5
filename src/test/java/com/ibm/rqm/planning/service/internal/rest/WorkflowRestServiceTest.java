/*
 * Reads the test case workflow of a project's process through the workflow services and then moves
 * a test case along it. The class starts its own server with the first project renamed "Workflow"
 * and resolves that project's UUID once for all tests. The test checks the initial TESTCASE state,
 * the actions available from that state, and the configured workflows. It then creates a case and
 * posts two state changes from the state it read: one straight to approved, which must be refused
 * with a message that mentions Approved, and one to underreview, which must be saved. Both updates
 * send back the itemId and stateId read before either attempt.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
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

/** The workflow of the project's process (007's QM process specification), as 006's workflow services read it. */
public class WorkflowRestServiceTest {

    /**
     * Path prefixes for the workflow service and the test case service. Operation names are
     * appended to them.
     */
    private static final String WORKFLOW = "com.ibm.rqm.planning.common.service.rest.IWorkflowRestService/"; //$NON-NLS-1$
    private static final String CASES = "com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/"; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    private static String project;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        // The project name set here has to match the name passed to findProcessArea below, or the
        // lookup will not find this project.
        settings.setProperty("project.1.name", "Workflow"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        project = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Workflow", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void aCaseMovesAlongTheProcessWorkflow() throws Exception {
        // For the TESTCASE type, the workflow must start in the "new" state.
        Object[] initial = ok(alice.get(WORKFLOW + "initialStateInfo?projectArea=" + project + "&type=TESTCASE")); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals("com.ibm.rqm.planning.common.new", field(initial, "id")); //$NON-NLS-1$ //$NON-NLS-2$
        // The actions leaving "new" must include one labelled "Ready for Review" and its target
        // state id, underreview.
        String actions = (String) ok(alice.get(WORKFLOW + "actionInfosForStateId?projectArea=" + project //$NON-NLS-1$
                + "&type=TESTCASE&state=com.ibm.rqm.planning.common.new"))[1]; //$NON-NLS-1$
        assertTrue(actions, actions.contains("\"Ready for Review\"") && actions.contains("com.ibm.rqm.planning.common.underreview")); //$NON-NLS-1$ //$NON-NLS-2$
        // The config service's list of workflows for the project must include the test artifact
        // workflow.
        String workflows = (String) ok(alice.get("com.ibm.rqm.planning.common.service.rest.IWorkflowConfigRestService/workflows?projectArea=" + project))[1]; //$NON-NLS-1$
        assertTrue(workflows, workflows.contains("com.ibm.rqm.process.workflow.testartifact")); //$NON-NLS-1$

        // This is the same default-template request as TestSuiteRestServiceTest.template with the
        // editor "testcase", written out inline.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + project + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        Object[] created = ok(alice.post(CASES + "testCaseDTO", "processArea", project, "name", "Refund", "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template)); //$NON-NLS-1$
        // The case is read back by its versionableItemId to get its itemId and stateId, which each
        // state-change post below sends back.
        Object[] current = ok(alice.get(CASES + "testCasesDTO?processArea=" + project + "&versionableItemId=" + field(created, "versionableItemId"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // no action leads from New to Approved; Ready for Review leads to UnderReview
        Object[] skipped = alice.post(CASES + "testCaseDTO", "processArea", project, "itemId", field(current, "itemId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "stateId", field(current, "stateId"), "name", "Refund", "state", "com.ibm.rqm.planning.common.approved", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "isWebUI", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        // The call is not wrapped in ok because it must fail: the status must be 400 or more and
        // the body must mention "Approved".
        assertTrue(skipped[0] + " " + skipped[1], ((Integer) skipped[0]) >= 400 && ((String) skipped[1]).contains("Approved")); //$NON-NLS-1$ //$NON-NLS-2$
        // This attempt reuses the same itemId and stateId that the refused attempt sent.
        Object[] reviewed = ok(alice.post(CASES + "testCaseDTO", "processArea", project, "itemId", field(current, "itemId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "stateId", field(current, "stateId"), "name", "Refund", "state", "com.ibm.rqm.planning.common.underreview", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "isWebUI", "true")); //$NON-NLS-1$ //$NON-NLS-2$
        // The saved case's state field must now be the underreview state id.
        assertEquals("com.ibm.rqm.planning.common.underreview", field(reviewed, "state")); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
