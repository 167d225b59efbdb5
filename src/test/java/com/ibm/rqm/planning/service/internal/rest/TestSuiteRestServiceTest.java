/*
 * Runs a test suite through its HTTP services and checks that the suite keeps the order in which
 * its test cases were added. The class starts one server for all its tests, signs alice in and
 * looks up the UUID of the "Alpha" process area, keeping all three in static fields. The test
 * creates two test cases and then a suite that adds them as "Pay" first and "Log in" second. It
 * reads the suite's numeric id from the answer and asks the step service for that suite's steps,
 * expecting the cases in the same order. It then asks again without processArea and expects an
 * error that names the missing parameter.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Test suites over HTTP: a suite's cases are its ordered steps (ITestSuiteRestService, ITestSuiteStepRestService). */
public class TestSuiteRestServiceTest {

    /**
     * Service path prefixes. An operation name is appended to each one, and the result is the
     * relative path given to alice.get or alice.post.
     */
    private static final String SUITES = "com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService/"; //$NON-NLS-1$

    private static final String STEPS = "com.ibm.rqm.planning.common.service.rest.ITestSuiteStepRestService/"; //$NON-NLS-1$

    /**
     * These are set once in start() and shared by every test. alpha holds the process area UUID as
     * a string, ready to go into query and form parameters.
     */
    private static TeamServer server;
    private static SignedInClient alice;
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        // The server is started before the client is created and before the registry lookup below,
        // because both of those use it.
        server = TeamServer.start(SignedInClient.settings());
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Alpha", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** The itemId of the project's default template for the editor. */
    static String template(SignedInClient user, String projectArea, String editor) throws Exception {
        // The editor id is the fixed prefix plus the editor argument, so "testsuite" asks for the
        // default template of editor com.ibm.rqm.planning.editor.testsuite. The template's itemId
        // is the answer.
        return field(ok(user.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + projectArea + "&editorId=com.ibm.rqm.planning.editor." + editor)), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** The versionable item id of a new test case. */
    static String newCase(SignedInClient user, String projectArea, String name) throws Exception {
        // newTestCase=true together with the project's default "testcase" template creates the
        // case. The answer is its versionableItemId, which is the value the suite post passes in
        // testCasesAdded.
        return field(ok(user.post("com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/testCaseDTO", "processArea", projectArea, //$NON-NLS-1$ //$NON-NLS-2$
                "name", name, "newTestCase", "true", "templateItemId", template(user, projectArea, "testcase"))), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    }

    @Test
    public void suiteListsItsCasesInTheirOrder() throws Exception {
        String login = newCase(alice, alpha, "Log in"), pay = newCase(alice, alpha, "Pay"); //$NON-NLS-1$ //$NON-NLS-2$
        // testCasesAdded is repeated once per case, and its order (pay, then login) is the order
        // the step listing must show.
        Object[] suite = ok(alice.post(SUITES + "testSuiteDTO", "processArea", alpha, "name", "Checkout", "isNewItem", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template(alice, alpha, "testsuite"), "testCasesAdded", pay, "testCasesAdded", login)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        // Only the first "id":<digits> in the suite's answer is used. For example, a body
        // containing "id":42 gives the group "42", which becomes the step search's id parameter.
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher((String) suite[1]); //$NON-NLS-1$
        assertTrue((String) suite[1], id.find());

        String steps = (String) ok(alice.get(STEPS + "pagedSearchResult?processArea=" //$NON-NLS-1$
                + alpha + "&id=" + id.group(1) + "&pageSize=10"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        // Both cases must appear, with pay before login. For example, pay at index 120 and login
        // at 300 passes, while login missing gives -1 and fails.
        int first = steps.indexOf(pay), second = steps.indexOf(login);
        assertTrue(steps, first >= 0 && second > first);

        // This call is not wrapped in ok because an error is expected: element 0 is the Integer
        // status and element 1 is the body text.
        Object[] noProject = alice.get(STEPS + "pagedSearchResult?id=" + id.group(1)); //$NON-NLS-1$
        assertTrue(noProject[0] + " " + noProject[1], ((Integer) noProject[0]) >= 400 //$NON-NLS-1$
                && ((String) noProject[1]).contains("The required parameter processArea is missing.")); //$NON-NLS-1$
    }
}
