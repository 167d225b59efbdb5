package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static com.ibm.rqm.planning.service.internal.rest.TestSuiteRestServiceTest.newCase;
import static com.ibm.rqm.planning.service.internal.rest.TestSuiteRestServiceTest.template;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.planning.common.service.rest.IExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Test scripts over HTTP: manual scripts with steps attached to a case, remote scripts, keywords and keyword-driven scripts. */
public class ExecutionScriptRestServiceTest {

    /**
     * Script type of remote Robot scripts, used over HTTP and in-process alike.
     */
    private static final String ROBOT = "com.ibm.rqm.executionframework.common.scripttype.robot"; //$NON-NLS-1$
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
        // Values are joined into the JSON without escaping, so the description and expected result
        // must already be JSON-safe. The button markup at 298 is escaped for this reason.
        return "{\"cmd\":\"create\",\"elementObj\":{\"num\":" + num + ",\"typeName\":\"" + type + "\",\"content\":\"" + description //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + "\",\"expectedResult\":\"" + expected + "\"}}"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void manualScriptWithStepsIsAttachedToACase() throws Exception {
        Object[] script = ok(alice.post(MANUAL + "executionScriptDTO", "projectArea", alpha, "processArea", alpha, "newScript", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Pay by card, by hand", "type", "com.ibm.rqm.planning.common.scripttype.manual", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "templateItemId", template(alice, alpha, "manualtestscript"), "elementsJsonString", //$NON-NLS-1$ //$NON-NLS-2$
                "[" + step(0, "Execution Step", "Enter the card number", "") + "," + step(1, "Verification", "Press Pay", "The receipt shows") + "]")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
        String body = (String) script[1];
        // indexOf of "Press Pay" must exceed that of the first step. This fails if either step is
        // missing (-1) or if they are out of num order.
        assertTrue(body, body.indexOf("Enter the card number") >= 0 && body.indexOf("Press Pay") > body.indexOf("Enter the card number")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // The step type name "Execution Step" comes back as this element type id.
        assertTrue(body, body.contains("com.ibm.rqm.execution.common.elementtype.execution")); //$NON-NLS-1$
        // The script is attached and looked up by its versionable item id, not its item id.
        String scriptId = field(script, "versionableItemId"); //$NON-NLS-1$

        String testCase = newCase(alice, alpha, "Pay by card"); //$NON-NLS-1$
        String cases = "com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/"; //$NON-NLS-1$
        // The case is read first so the edit can send its current itemId and stateId.
        Object[] current = ok(alice.get(cases + "testCasesDTO?processArea=" + alpha + "&versionableItemId=" + testCase)); //$NON-NLS-1$ //$NON-NLS-2$
        ok(alice.post(cases + "testCaseDTO", "processArea", alpha, "itemId", field(current, "itemId"), "stateId", field(current, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Pay by card", "testCaseExecutionScriptsAdded", scriptId)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String scripts = (String) ok(alice.get(MANUAL + "testCaseExecutionScriptsDTO?projectAreaItemId=" + alpha //$NON-NLS-1$
                + "&versionedTestCaseItemId=" + testCase))[1]; //$NON-NLS-1$
        // The lookup is by the versioned test case id that newCase returned.
        assertTrue(scripts, scripts.contains(scriptId));
    }

    /** Step text whose execution variable buttons are labelled with the variable's name when the script is read. */
    @Test
    public void variableButtonsInStepsAreLabelled() throws Exception {
        String variable = field(ok(alice.post("com.ibm.rqm.common.service.rest.IExecutionVariableRestService/executionVariable", //$NON-NLS-1$
                "processArea", alpha, "name", "browser", "newExecutionVariable", "true")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        // Within the Java literal, \\\" becomes \" in the JSON, so the markup survives inside the
        // step content. The variable's item id sits between the two markers.
        String button = "<button name=\\\"ExecVariable\\\" id=\\\"StartProjectExecutionVariable_" + variable + "_EndProjectExecutionVariable\\\""; //$NON-NLS-1$ //$NON-NLS-2$
        String body = (String) ok(alice.post(MANUAL + "executionScriptDTO", "projectArea", alpha, "processArea", alpha, "newScript", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Open the shop in a browser", "type", "com.ibm.rqm.planning.common.scripttype.manual", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "addedProjectVariableJson", "[{\"variableitemid\":\"" + variable + "\"}]", "elementsJsonString", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "[" + step(0, "Execution Step", "Start " + button + ">an old, long label</button>" + button + ">old</button>", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                        "The shop opens in " + button + "/>") + "]"))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        assertTrue(body, body.contains("\"content\":\"Start " + button + ">browser</button>" + button + ">browser</button>\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertTrue(body, body.contains("\"expectedResult\":\"The shop opens in " + button + ">browser</button>\"")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** The saves of remote scripts and keywords check a licence, which no one is granted here. */
    static void refused(Object[] answer) {
        assertEquals((String) answer[1], 403, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).contains("LicenseNotGrantedException")); //$NON-NLS-1$
    }

    static <T> T service(Class<T> type) {
        // type.cast checks the returned service against the interface instead of casting
        // unchecked.
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    @Test
    public void genericScriptSaveMakesAManualScriptWithSteps() throws Exception {
        refused(alice.post("com.ibm.rqm.planning.common.service.rest.IExecutionScriptRestService/executionScript", "projectAreaItemId", alpha, //$NON-NLS-1$ //$NON-NLS-2$
                "newScript", "true", "name", "Refund", "type", "com.ibm.rqm.planning.common.scripttype.manual")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        // behind the check, in the server's own context
        IExecutionScriptRestService.ParamsPostExecutionScript params = new IExecutionScriptRestService.ParamsPostExecutionScript();
        params.projectAreaItemId = alpha;
        params.newScript = true;
        params.name = "Refund"; //$NON-NLS-1$
        params.type = "com.ibm.rqm.planning.common.scripttype.manual"; //$NON-NLS-1$
        params.elementsJsonString = "[" + step(0, "Execution Step", "Open the order", "") + "," + step(1, "Verification", "Press Refund", "The money is back") + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
        // The returned item id is used as the versionableItemId of the manual script lookup at
        // 330.
        String script = service(IExecutionScriptRestService.class).postExecutionScript(params).getItemId().getUuidValue();
        String found = (String) ok(alice.get(MANUAL + "executionScriptsDTO?projectAreaItemId=" + alpha + "&versionableItemId=" + script))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(found, found.indexOf("Open the order") >= 0 && found.indexOf("Press Refund") > found.indexOf("Open the order")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    @Test
    public void remoteScriptIsCreatedAndFound() throws Exception {
        String remote = "com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService/"; //$NON-NLS-1$
        refused(alice.post(remote + "executionScriptDTO", "projectAreaItemId", alpha, "newScript", "true", "name", "Nightly robot run", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                "type", ROBOT)); //$NON-NLS-1$
        // behind the check, in the server's own context
        IRemoteExecutionScriptRestService.ParamsPostExecutionScript params = new IRemoteExecutionScriptRestService.ParamsPostExecutionScript();
        params.projectAreaItemId = alpha;
        params.newScript = true;
        params.name = "Nightly robot run"; //$NON-NLS-1$
        params.type = ROBOT;
        // The path must come back in the found script, as checked at 348.
        params.fullPath = "/tests/nightly.robot"; //$NON-NLS-1$
        String script = service(IRemoteExecutionScriptRestService.class).postExecutionScriptDTO(params).getVersionableItemId();
        String found = (String) ok(alice.get(remote + "executionScriptsDTO?projectAreaItemId=" + alpha + "&versionableItemId=" + script))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(found, found.contains("Nightly robot run") && found.contains("/tests/nightly.robot")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void keywordScriptStepsUseAKeyword() throws Exception {
        String login = field(ok(alice.post(MANUAL + "executionScriptDTO", "projectArea", alpha, "processArea", alpha, "newScript", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Log in, by hand", "type", "com.ibm.rqm.planning.common.scripttype.manual", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "elementsJsonString", "[" + step(0, "Execution Step", "Type the user and password", "") + "]")), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
        // manualScript is the versionable id of the script the keyword is made from.
        refused(alice.post("com.ibm.rqm.keyword.common.service.rest.IKeywordRestService/keywordDTO", "projectAreaItemId", alpha, //$NON-NLS-1$ //$NON-NLS-2$
                "processArea", alpha, "newKeyword", "true", "name", "Log in", "manualScript", login)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        // behind the check, in the server's own context
        IKeywordRestService.ParamsPostKeyword params = new IKeywordRestService.ParamsPostKeyword();
        params.projectAreaItemId = alpha;
        params.processArea = alpha;
        params.newKeyword = true;
        params.name = "Log in"; //$NON-NLS-1$
        params.manualScript = login;
        String keyword = service(IKeywordRestService.class).postKeywordDTO(params).getItemId().getUuidValue();
        // an update naming a keyword id that does not exist finds nothing
        IKeywordRestService.ParamsPostKeyword missing = new IKeywordRestService.ParamsPostKeyword();
        missing.projectAreaItemId = alpha;
        missing.processArea = alpha;
        // Without newKeyword, this is an update by id. No keyword has id 9999, so the save returns
        // null rather than throwing.
        missing.id = Integer.valueOf(9999);
        missing.name = "Log out"; //$NON-NLS-1$
        assertNull(service(IKeywordRestService.class).postKeywordDTO(missing));

        // Scripts that use the keyword include the one it was made from, so login is found.
        String scripts = (String) ok(alice.get("com.ibm.rqm.keyword.common.service.rest.IKeywordScriptRestService/pagedSearchResult?projectArea=" //$NON-NLS-1$
                + alpha + "&keywordItemId=" + keyword + "&pageSize=10"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(scripts, scripts.contains(login));

        // A Keyword element names only the keyword's item id; it has no content or expected
        // result.
        String usesIt = "{\"cmd\":\"create\",\"elementObj\":{\"num\":0,\"typeName\":\"Keyword\",\"keywordItemId\":\"" + keyword + "\"}}"; //$NON-NLS-1$ //$NON-NLS-2$
        Object[] driven = ok(alice.post(MANUAL + "executionScriptDTO", "projectArea", alpha, "processArea", alpha, "newScript", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Buy as a known user", "type", "com.ibm.rqm.planning.common.scripttype.manual", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "elementsJsonString", "[" + usesIt + "," + step(1, "Execution Step", "Buy a book", "") + "]")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
        String body = (String) driven[1];
        assertTrue(body, body.contains(keyword) && body.contains("Buy a book")); //$NON-NLS-1$
    }

    @Test
    public void scriptCannotUseTheKeywordMadeFromIt() throws Exception {
        String shop = field(ok(alice.post(MANUAL + "executionScriptDTO", "projectArea", alpha, "processArea", alpha, "newScript", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Open the shop, by hand", "type", "com.ibm.rqm.planning.common.scripttype.manual", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "elementsJsonString", "[" + step(0, "Execution Step", "Open the shop page", "") + "]")), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
        IKeywordRestService.ParamsPostKeyword params = new IKeywordRestService.ParamsPostKeyword();
        params.projectAreaItemId = alpha;
        params.processArea = alpha;
        params.newKeyword = true;
        params.name = "Open the shop"; //$NON-NLS-1$
        params.manualScript = shop;
        String keyword = service(IKeywordRestService.class).postKeywordDTO(params).getItemId().getUuidValue();

        String usesIt = "{\"cmd\":\"create\",\"elementObj\":{\"num\":1,\"typeName\":\"Keyword\",\"keywordItemId\":\"" + keyword + "\"}}"; //$NON-NLS-1$ //$NON-NLS-2$
        // The script is edited to use the keyword made from itself. The answer is not passed
        // through ok() because a refusal is expected, and only its message is checked.
        Object[] cyclic = alice.post(MANUAL + "executionScriptDTO", "projectArea", alpha, "processArea", alpha, "itemId", shop, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                "name", "Open the shop, by hand", "elementsJsonString", "[" + usesIt + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        // Status and body together form the message, so an unexpected success still shows what
        // came back.
        assertTrue(cyclic[0] + " " + cyclic[1], ((String) cyclic[1]).contains("would call itself")); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
