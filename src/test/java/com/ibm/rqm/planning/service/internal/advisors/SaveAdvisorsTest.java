package com.ibm.rqm.planning.service.internal.advisors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.impl.ProcessDefinitionImpl;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayOutputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A test case save runs the advisors its project's process specification configures for it, and only those. */
public class SaveAdvisorsTest {

    /**
     * The trailing slash lets operation names be appended directly.
     */
    private static final String CASES = "com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/"; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        // Guarded gets the save restriction below, Open stays unconfigured as the control, and
        // Planned is configured by its own test.
        settings.setProperty("project.1.name", "Guarded"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("project.2.name", "Open"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("project.2.members", "alice"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("project.3.name", "Planned"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("project.3.members", "alice"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        // Guarded's administrator turns the restriction of saves on for test case saves
        IProcessService processes = service(IProcessService.class);
        IContentService contents = service(IContentService.class);
        IProjectArea area = (IProjectArea) processes.findProcessArea("Guarded", null); //$NON-NLS-1$
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        contents.retrieveContent(area.getProcessData().get(ProcessDefinitionImpl.SPECIFICATION), xml);
        // The closing tag is replaced so the team configuration lands inside the specification. If
        // the stored text lacked that tag, nothing would change and the Guarded save would not be
        // refused. The precondition applies to the default role and the test case save operation
        // only.
        String specification = xml.toString("UTF-8").replace("</process-specification>", "<team-configuration><behavior><role id=\"default\">" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + "<operation id=\"com.ibm.rqm.planning.testcase.save\"><preconditions><precondition id=\"com.ibm.rqm.planning.testcase.save.advisors.RestrictSaveConstraintAdvisor\"" //$NON-NLS-1$
                + " name=\"Restrict saves\"/></preconditions></operation></role></behavior></team-configuration></process-specification>"); //$NON-NLS-1$
        // The change goes on a working copy, which saveProcessItem then stores.
        IProjectArea copy = (IProjectArea) area.getWorkingCopy();
        // The new text is stored as separate content, and its handle replaces the specification
        // entry.
        copy.getProcessData().put(ProcessDefinitionImpl.SPECIFICATION, contents.storeText("text/xml", specification, null)); //$NON-NLS-1$
        processes.saveProcessItem(copy);
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * Unchecked cast: the registry is looked up by the interface's name and returns Object.
     */
    @SuppressWarnings("unchecked")
    private static <T> T service(Class<T> type) {
        return (T) ServiceRegistry.getCurrent().getService(type.getName());
    }

    @Test
    public void anApprovedCaseIsChangedOnlyWhereNoAdvisorRestrictsIt() throws Exception {
        Object[] refused = editApprovedCase("Guarded"); //$NON-NLS-1$
        // Checking the message as well as the status makes sure the refusal comes from the
        // restricting advisor and not from some other failure.
        assertTrue(refused[0] + " " + refused[1], (Integer) refused[0] >= 400 //$NON-NLS-1$
                && ((String) refused[1]).contains("The artifact is approved and cannot be changed.")); //$NON-NLS-1$
        Object[] changed = editApprovedCase("Open"); //$NON-NLS-1$
        assertEquals((String) changed[1], 200, changed[0]);
    }

    /** A new case of the project taken to Approved (each step allowed), then its description changed. */
    private static Object[] editApprovedCase(String projectName) throws Exception {
        // REST parameters take the project area's UUID as a string.
        String project = service(IProcessService.class).findProcessArea(projectName, null).getItemId().getUuidValue();
        // A new case needs the default template of the test case editor for its project.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + project + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // The versionable id is kept because every later lookup goes through it.
        String versionable = field(ok(alice.post(CASES + "testCaseDTO", "processArea", project, "name", "Refund", "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template)), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // The states go in order, review before approval, each as a separate save.
        for (String state : new String[] { "underreview", "approved" }) { //$NON-NLS-1$ //$NON-NLS-2$
            // Each save needs the case's current itemId and stateId, so they are read again after
            // every step.
            Object[] current = ok(alice.get(CASES + "testCasesDTO?processArea=" + project + "&versionableItemId=" + versionable)); //$NON-NLS-1$ //$NON-NLS-2$
            ok(alice.post(CASES + "testCaseDTO", "processArea", project, "itemId", field(current, "itemId"), "stateId", field(current, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                    "name", "Refund", "state", "com.ibm.rqm.planning.common." + state, "isWebUI", "true")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        }
        Object[] current = ok(alice.get(CASES + "testCasesDTO?processArea=" + project + "&versionableItemId=" + versionable)); //$NON-NLS-1$ //$NON-NLS-2$
        // Not wrapped in ok(): the caller checks this answer, which may be a refusal. Only the
        // description changes, with no state parameter.
        return alice.post(CASES + "testCaseDTO", "processArea", project, "itemId", field(current, "itemId"), "stateId", field(current, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Refund", "description", "Also by bank transfer"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    @Test
    public void aPlanIsApprovedWhenItsCasesAreApproved() throws Exception {
        // Planned's administrator requires approved cases in plans taken to an approved state
        IProcessService processes = service(IProcessService.class);
        IContentService contents = service(IContentService.class);
        IProjectArea area = (IProjectArea) processes.findProcessArea("Planned", null); //$NON-NLS-1$
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        contents.retrieveContent(area.getProcessData().get(ProcessDefinitionImpl.SPECIFICATION), xml);
        // enabledStateGroups approved="true" limits the advisor to plans being taken into the
        // approved state group.
        String specification = xml.toString("UTF-8").replace("</process-specification>", "<team-configuration><behavior><role id=\"default\">" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + "<operation id=\"com.ibm.rqm.planning.testplan.save\"><preconditions><precondition id=\"com.ibm.rqm.planning.testplan.save.advisors.RequireApprovedTestCasesInTestPlanAdvisor\"" //$NON-NLS-1$
                + " name=\"Approved cases\"><enabledStateGroups approved=\"true\"/></precondition></preconditions></operation></role></behavior></team-configuration></process-specification>"); //$NON-NLS-1$
        IProjectArea copy = (IProjectArea) area.getWorkingCopy();
        copy.getProcessData().put(ProcessDefinitionImpl.SPECIFICATION, contents.storeText("text/xml", specification, null)); //$NON-NLS-1$
        processes.saveProcessItem(copy);
        String project = area.getItemId().getUuidValue();

        // With no states, the case stays in its initial state.
        String draft = caseTakenThrough(project, "Draft", new String[0]); //$NON-NLS-1$
        Object[] refused = approvedPlan(project, "Draft plan", draft); //$NON-NLS-1$
        // The refusal must both fail with a status of 400 or more and carry the advisor's wording.
        assertTrue(refused[0] + " " + refused[1], (Integer) refused[0] >= 400 && ((String) refused[1]).contains("must be")); //$NON-NLS-1$ //$NON-NLS-2$
        String approved = caseTakenThrough(project, "Approved", new String[] { "underreview", "approved" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        Object[] accepted = approvedPlan(project, "Approved plan", approved); //$NON-NLS-1$
        assertEquals((String) accepted[1], 200, accepted[0]);
    }

    /** A new case of the project taken through the given states; its versionable item id. */
    private static String caseTakenThrough(String project, String name, String[] states) throws Exception {
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + project + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        String versionable = field(ok(alice.post(CASES + "testCaseDTO", "processArea", project, "name", name, "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                "templateItemId", template)), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$
        for (String state : states) {
            Object[] current = ok(alice.get(CASES + "testCasesDTO?processArea=" + project + "&versionableItemId=" + versionable)); //$NON-NLS-1$ //$NON-NLS-2$
            ok(alice.post(CASES + "testCaseDTO", "processArea", project, "itemId", field(current, "itemId"), "stateId", field(current, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                    "name", name, "state", "com.ibm.rqm.planning.common." + state, "isWebUI", "true")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        return versionable;
    }

    /** A new plan of the project holding the case, taken to review and then to approved; the answer of the last step. */
    private static Object[] approvedPlan(String project, String name, String testCase) throws Exception {
        String plans = "com.ibm.rqm.planning.common.service.rest.ITestPlanRestService/"; //$NON-NLS-1$
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + project + "&editorId=com.ibm.rqm.planning.editor.testplan")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // testCasesAdded places the case in the plan when the plan is created.
        String versionable = field(ok(alice.post(plans + "testPlanDTO", "processArea", project, "name", name, "newTestPlan", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                "templateItemId", template, "testCasesAdded", testCase)), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        Object[] answer = null;
        for (String state : new String[] { "underreview", "approved" }) { //$NON-NLS-1$ //$NON-NLS-2$
            Object[] current = ok(alice.get(plans + "testPlansDTO?processArea=" + project + "&versionableItemId=" + versionable)); //$NON-NLS-1$ //$NON-NLS-2$
            // Not wrapped in ok(), since the approval step is expected to be refused in one case.
            // The answer of the approved step is what gets returned.
            answer = alice.post(plans + "testPlanDTO", "processArea", project, "itemId", field(current, "itemId"), "stateId", field(current, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                    "name", name, "state", "com.ibm.rqm.planning.common." + state, "isWebUI", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        return answer;
    }

    /**
     * Takes the first string-valued "name":"value" pair in the body, for example "itemId":"_a1"
     * gives "_a1". Values containing a quote are not matched, and a missing field fails with the
     * body shown.
     */
    private static String field(Object[] answer, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher((String) answer[1]); //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(name + " in " + answer[1], m.find()); //$NON-NLS-1$
        return m.group(1);
    }

    /**
     * answer[0] is the status and answer[1] the body text. The body is the assertion message, so a
     * failure shows the server's reason.
     */
    private static Object[] ok(Object[] answer) {
        assertEquals((String) answer[1], 200, answer[0]);
        return answer;
    }
}
