/*
 * Creates a project execution variable, a value tied to that variable, and a test case made from
 * the default test case template that carries the pair, all over HTTP. It then reads the pair back
 * through the case's paged variable search. One server with a project area named "Vars" is started
 * once and shared by both tests. The tests therefore create differently named variables ("browser"
 * and "os") so that each test's reads can match only its own data. Each test needs two ids, the
 * variable's and the value's, plus the case's numeric id, and these must be obtained in that
 * order.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A project execution variable given to a test case, with its value, over HTTP. */
public class TestCaseExecutionVariableRestServiceTest {

    /**
     * Common prefix joined to either "common.service..." or "planning.common.service..." to form
     * the full service paths.
     */
    private static final String REST = "com.ibm.rqm."; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    /**
     * UUID value of the "Vars" project area, passed as processArea or processAreaUUID on every
     * request.
     */
    private static String vars;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        settings.setProperty("project.1.name", "Vars"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        vars = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Vars", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void variableWithItsValueIsGivenToACaseAndReadBack() throws Exception {
        // field returns the first itemId in the JSON answer, which here is the new variable's.
        String variable = field(ok(alice.post(REST + "common.service.rest.IExecutionVariableRestService/executionVariable", //$NON-NLS-1$
                "processArea", vars, "name", "browser", "newExecutionVariable", "true")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        // The value is bound to its variable through executionVariableItemId; it cannot be made
        // before the variable's itemId is known.
        String value = field(ok(alice.post(REST + "common.service.rest.IExecutionVariableValueRestService/executionVariableValue", //$NON-NLS-1$
                "processArea", vars, "name", "firefox", "newExecutionVariableValue", "true", "executionVariableItemId", variable)), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "itemId"); //$NON-NLS-1$

        // A test case cannot be posted without a template, so the project's default test case
        // template is fetched first.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + vars + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // addedProjectVariableJson is a JSON array of one object with lowercase keys
        // variableitemid and valueitemid, which pairs the variable with its value on the new case.
        String created = (String) ok(alice.post(REST + "planning.common.service.rest.ITestCaseRestService/testCaseDTO", "processArea", vars, //$NON-NLS-1$ //$NON-NLS-2$
                "name", "Log in with Firefox", "newTestCase", "true", "templateItemId", template, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                "addedProjectVariableJson", "[{\"variableitemid\":\"" + variable + "\",\"valueitemid\":\"" + value + "\"}]"))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        // The search below takes the case's numeric id, not its UUID. The regex matches the first
        // unquoted number under "id", for example "id":17.
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(created); //$NON-NLS-1$
        assertTrue(created, id.find());

        String read = (String) ok(alice.get(REST + "planning.common.service.rest.ITestCaseExecutionVariableRestService/pagedSearchResult?processArea=" //$NON-NLS-1$
                + vars + "&id=" + id.group(1) + "&pageSize=10"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        // Both the variable's name and its value's name must appear in the case's variable page.
        assertTrue(read, read.contains("\"browser\"") && read.contains("\"firefox\"")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void activeValueIsReadAlsoWhenArchivedItemsAreIncluded() throws Exception {
        String variable = field(ok(alice.post(REST + "common.service.rest.IExecutionVariableRestService/executionVariable", //$NON-NLS-1$
                "processArea", vars, "name", "os", "newExecutionVariable", "true")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        String value = field(ok(alice.post(REST + "common.service.rest.IExecutionVariableValueRestService/executionVariableValue", //$NON-NLS-1$
                "processArea", vars, "name", "linux", "newExecutionVariableValue", "true", "executionVariableItemId", variable)), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "itemId"); //$NON-NLS-1$
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + vars + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        String created = (String) ok(alice.post(REST + "planning.common.service.rest.ITestCaseRestService/testCaseDTO", "processArea", vars, //$NON-NLS-1$ //$NON-NLS-2$
                "name", "Install on Linux", "newTestCase", "true", "templateItemId", template, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                "addedProjectVariableJson", "[{\"variableitemid\":\"" + variable + "\",\"valueitemid\":\"" + value + "\"}]"))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(created); //$NON-NLS-1$
        assertTrue(created, id.find());

        // With includeArchived=true the search also covers archived items. The value created
        // above, which is active, must still be returned alongside them.
        String read = (String) ok(alice.get(REST + "planning.common.service.rest.ITestCaseExecutionVariableRestService/pagedSearchResult?processArea=" //$NON-NLS-1$
                + vars + "&id=" + id.group(1) + "&pageSize=10&includeArchived=true"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(read, read.contains("\"os\"") && read.contains("\"linux\"")); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
