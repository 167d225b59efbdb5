/*
 * Tests the print service end to end over HTTP for two request formats. Each test starts a server
 * with signed-in client settings and its own named project, then creates plans, cases, suites or
 * keywords as the test user inside a service context. It collects the numeric ids of those
 * artifacts and builds URNs from them. It then installs a JVM-wide cookie manager, signs in by
 * form post, and posts print requests to the service path under the project's alias. The answered
 * PDF is turned into text, which must hold the artifacts' titles. Every test resets the default
 * cookie handler in finally, because call depends on the session kept in it.
 */
package com.ibm.rqm.xslfo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import com.ibm.team.repository.service.internal.TeamServiceContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.util.PDFTextStripper;
import org.junit.Test;

public class XSLFOServiceTest {

    /** A test plan with two test cases printed by the synchronous print service: the summary tables of the plan and of the cases as PDFs. */
    @Test
    public void planWithTwoCasesIsPrintedAsAPdf() throws Exception {
        Properties settings = SignedInClient.settings();
        settings.setProperty("project.1.name", "PlanPrint"); // aliases are kept by name for the JVM's life
        TeamServer server = TeamServer.start(settings);
        try {
            // The handle of the project named in the settings, which every artifact below is
            // placed in and whose alias forms the print path.
            final IProjectAreaHandle project = (IProjectAreaHandle) service(IProcessService.class).findProcessArea("PlanPrint", null);
            // A service context for the test user, with no extra permissions given and English as
            // its only locale, so the artifacts are created as that user.
            TeamServiceContext alice = new TeamServiceContext(service(IContributorService.class).fetchContributorByUserId("alice"),
                    Collections.<String>emptySet(), Collections.singletonList(Locale.ENGLISH));
            // Filled inside the lambda and read after it; it is final so the lambda can capture
            // it.
            final StringBuilder uris = new StringBuilder();
            // Runs the block in that user's context; the null returned is ignored.
            TeamServiceContext.runIn(alice, () -> {
                IVersionedTestPlan plan = service(ITestPlanService.class).createTestPlan("Spring release");
                plan.setProjectArea(project);
                plan.setProcessArea(project);
                ITestPlan testPlan = (ITestPlan) plan.getTestPlan().getFullState();
                testPlan.setProjectArea(project);
                testPlan.setProcessArea(project);
                for (String name : new String[] { "Login accepts a valid password", "Transfer between own accounts" }) {
                    IVersionedTestCase tc = service(ITestCaseService.class).createTestCase(name);
                    tc.setProjectArea(project);
                    tc.setProcessArea(project);
                    tc = service(ITestCaseService.class).save(tc);
                    // Each saved case is added to the plan before the plan itself is saved, so the
                    // plan records both.
                    plan.getTestCases().add(tc);
                    // The URN needs the case's numeric id, which is read from the fetched case and
                    // not from the versioned wrapper.
                    int id = ((ITestCase) service(IRepositoryItemService.class).fetchItem(tc.getTestCase(), null)).getId();
                    uris.append("<uri>testcase/urn:com.ibm.rqm:testcase:").append(id).append("</uri>");
                }
                service(ITestPlanService.class).save(plan);
                // The plan's numeric id is read after the save by fetching a handle built from its
                // item id.
                int id = ((ITestPlan) service(IRepositoryItemService.class).fetchItem(
                        ITestPlan.ITEM_TYPE.createItemHandle(testPlan.getItemId(), null), null)).getId();
                // The plan URI goes in front, so everything before the first test-case URI is the
                // plan alone; with a plan id of 7 and case ids 3 and 4, the first string is the 7
                // entry and the second holds the 3 and 4 entries.
                uris.insert(0, "<uri>testplan/urn:com.ibm.rqm:testplan:" + id + "</uri>");
                return null;
            });
            // Sets the default cookie store for the whole JVM; the connections in call use it, so
            // the session cookie from the login below goes with every later request.
            CookieHandler.setDefault(new CookieManager());
            // Form login whose answer is not checked; because call does not follow redirects, this
            // request only sets the session cookie.
            call(server, "/j_security_check", "j_username=alice&j_password=alice-pw");
            String alias = service(IProjectAliasService.class).getProjectAreaAlias(project);
            // The plan's summary table is printed alone, from the URIs up to the first test-case
            // entry.
            String plan = text(server, alias, "list-table-print", uris.substring(0, uris.indexOf("<uri>testcase")));
            assertTrue(plan, plan.contains("Spring release"));
            String cases = text(server, alias, "list-table-print", uris.substring(uris.indexOf("<uri>testcase")));
            assertTrue(cases, cases.contains("Login accepts a valid password"));
            assertTrue(cases, cases.contains("Transfer between own accounts"));
        } finally {
            // Removes the JVM-wide cookie store so that later tests do not start with this
            // session.
            CookieHandler.setDefault(null);
            server.stop();
        }
    }

    /**
     * The older print request (resources with transform arguments, handed to FOPService): a test plan printed by its
     * content provider holds its two test cases' titles (each printed inside it by the case's provider); a case and a
     * suite printed by theirs hold their titles, the suite the title of its case.
     */
    @Test
    public void planCaseAndSuiteArePrintedThroughTheirContentProviders() throws Exception {
        Properties settings = SignedInClient.settings();
        settings.setProperty("project.1.name", "OlderPrint"); // aliases are kept by name for the JVM's life
        TeamServer server = TeamServer.start(settings);
        try {
            final IProjectAreaHandle project = (IProjectAreaHandle) service(IProcessService.class).findProcessArea("OlderPrint", null);
            TeamServiceContext alice = new TeamServiceContext(service(IContributorService.class).fetchContributorByUserId("alice"),
                    Collections.<String>emptySet(), Collections.singletonList(Locale.ENGLISH));
            // Slot 0 holds the plan id, slots 1 and 2 the two cases in name order, and slot 3 the
            // suite; they are filled inside the lambda and read after it.
            final int[] ids = new int[4]; // plan, its two cases, suite
            TeamServiceContext.runIn(alice, () -> {
                IVersionedTestPlan plan = service(ITestPlanService.class).createTestPlan("Autumn release");
                plan.setProjectArea(project);
                plan.setProcessArea(project);
                ITestPlan testPlan = (ITestPlan) plan.getTestPlan().getFullState();
                testPlan.setProjectArea(project);
                testPlan.setProcessArea(project);
                ITestSuiteQueryService suites = service(ITestSuiteQueryService.class);
                // The suite and its inner test suite both get the project and process area, as the
                // plan does, before anything is saved.
                IVersionedTestSuite suite = suites.createTestSuite("Card payments");
                suite.setProjectArea(project);
                suite.setProcessArea(project);
                ((ITestSuite) suite.getTestSuite()).setProjectArea(project);
                ((ITestSuite) suite.getTestSuite()).setProcessArea(project);
                String[] names = { "Pay with a saved card", "Refuse an expired card" };
                for (int i = 0; i < names.length; i++) {
                    IVersionedTestCase tc = service(ITestCaseService.class).createTestCase(names[i]);
                    tc.setProjectArea(project);
                    tc.setProcessArea(project);
                    tc = service(ITestCaseService.class).save(tc);
                    plan.getTestCases().add(tc);
                    // The case's numeric id goes to slot 1 or 2 in the order of the names array.
                    ids[1 + i] = ((ITestCase) service(IRepositoryItemService.class).fetchItem(tc.getTestCase(), null)).getId();
                    // Only the second case becomes a suite step, so the suite's print must show
                    // that case's title.
                    if (i == 1) {
                        suite.getSteps().add(suites.createTestSuiteStep(tc, null, null, null));
                    }
                }
                service(ITestPlanService.class).save(plan);
                ids[0] = ((ITestPlan) service(IRepositoryItemService.class).fetchItem(
                        ITestPlan.ITEM_TYPE.createItemHandle(testPlan.getItemId(), null), null)).getId();
                // The suite is saved after the plan; the returned copy is used to read its numeric
                // id.
                suite = suites.save(suite);
                ids[3] = ((ITestSuite) service(IRepositoryItemService.class).fetchItem(suite.getTestSuite(), null)).getId();
                return null;
            });
            CookieHandler.setDefault(new CookieManager());
            call(server, "/j_security_check", "j_username=alice&j_password=alice-pw");
            String alias = service(IProjectAliasService.class).getProjectAreaAlias(project);
            String plan = olderPrint(server, alias, "testplan/urn:com.ibm.rqm:testplan:" + ids[0]);
            assertTrue(plan, plan.contains("Autumn release") && plan.contains("Pay with a saved card") && plan.contains("Refuse an expired card"));
            // The case and the suite go in one request and come back as one PDF; the case is the
            // first one, since ids[1] is its slot.
            String caseAndSuite = olderPrint(server, alias, "testcase/urn:com.ibm.rqm:testcase:" + ids[1], "testsuite/urn:com.ibm.rqm:testsuite:" + ids[3]);
            // The case print must show its title and a line that starts with "ID: " followed by
            // its numeric id.
            assertTrue(caseAndSuite, caseAndSuite.contains("Pay with a saved card") && caseAndSuite.contains("ID: " + ids[1]));
            assertTrue(caseAndSuite, caseAndSuite.contains("Card payments") && caseAndSuite.contains("Refuse an expired card"));
        } finally {
            CookieHandler.setDefault(null);
            server.stop();
        }
    }

    /**
     * A keyword printed by the older print request (its resources with their transform arguments), which the service hands
     * to FOPService: the keyword's content provider is found at the print service's itemFOPService point.
     */
    @Test
    public void keywordIsPrintedThroughItsContentProvider() throws Exception {
        Properties settings = SignedInClient.settings();
        settings.setProperty("project.1.name", "KeywordPrint"); // aliases are kept by name for the JVM's life
        TeamServer server = TeamServer.start(settings);
        try {
            IProjectAreaHandle project = (IProjectAreaHandle) service(IProcessService.class).findProcessArea("KeywordPrint", null);
            // The keyword's manual script is created over HTTP as the signed-in user, and the JSON
            // body is taken from slot 1 of the answer.
            String script = (String) new SignedInClient(server, "alice", "alice-pw").post( // the keyword's steps
                    "com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService/executionScriptDTO", "projectArea",
                    project.getItemId().getUuidValue(), "processArea", project.getItemId().getUuidValue(), "newScript", "true", "name",
                    "Log in, by hand", "type", "com.ibm.rqm.planning.common.scripttype.manual", "elementsJsonString",
                    "[{\"cmd\":\"create\",\"elementObj\":{\"num\":0,\"typeName\":\"Execution Step\",\"content\":\"Type the password\"}}]")[1];
            // Pulls the script's versionable item id out of the JSON body with a regex, not a JSON
            // parser; the first match is used.
            Matcher scriptId = Pattern.compile("\"versionableItemId\":\"([^\"]*)\"").matcher(script);
            assertTrue(script, scriptId.find());
            IKeywordRestService.ParamsPostKeyword params = new IKeywordRestService.ParamsPostKeyword();
            params.manualScript = scriptId.group(1);
            params.projectAreaItemId = project.getItemId().getUuidValue();
            // The process area is the project area itself, as in the other tests.
            params.processArea = params.projectAreaItemId;
            params.newKeyword = true;
            params.name = "Log in as a known customer";
            // Only the item id of the new keyword is used; its numeric id is then read from the
            // fetched keyword.
            UUID keyword = service(IKeywordRestService.class).postKeywordDTO(params).getItemId();
            int id = ((IKeyword) service(IRepositoryItemService.class).fetchItem(IKeyword.ITEM_TYPE.createItemHandle(keyword, null), null)).getId();
            CookieHandler.setDefault(new CookieManager());
            call(server, "/j_security_check", "j_username=alice&j_password=alice-pw");
            String text = olderPrint(server, service(IProjectAliasService.class).getProjectAreaAlias(project), "keyword/urn:com.ibm.rqm:keyword:" + id);
            assertTrue(text, text.contains("Log in as a known customer") && text.contains("ID: " + id));
        } finally {
            CookieHandler.setDefault(null);
            server.stop();
        }
    }

    /** The text of the PDF the service answers to an older print request of the given resources, each printed stand-alone. */
    private static String olderPrint(TeamServer server, String alias, String... identifiers) throws Exception {
        // Opens the older request format with its locale, file extension and mime type; the
        // closing tag is added just before the request is encoded.
        StringBuilder request = new StringBuilder("<printRequest><locale>en</locale><fileExtension>pdf</fileExtension><mimeType>application/pdf</mimeType>");
        // Each identifier becomes a resource printed STAND_ALONE, with its own locale and origin
        // URL as transform arguments.
        for (String identifier : identifiers) {
            request.append("<resource><identifier>").append(identifier).append("</identifier><componentType>STAND_ALONE</componentType>"
                    + "<transformArgs><locale>en</locale><originUrl>http://localhost/</originUrl></transformArgs></resource>");
        }
        // The service is addressed by its interface name followed by the URL-encoded project
        // alias, and the whole XML goes as the URL-encoded printData form field.
        Object[] answer = call(server, "/service/" + IXSLFOService.class.getName() + "/" + URLEncoder.encode(alias, "UTF-8"),
                "printData=" + URLEncoder.encode(request.append("</printRequest>").toString(), "UTF-8"));
        // On a status other than 200 the body is decoded as UTF-8 and shown as the assertion
        // message, instead of failing later in the PDF parser.
        assertEquals(new String((byte[]) answer[1], "UTF-8"), 200, answer[0]);
        // The PDF is parsed from the bytes in memory, and the document is closed after its text is
        // extracted, even if extraction throws.
        PDDocument pdf = PDDocument.load(new ByteArrayInputStream((byte[]) answer[1]));
        try {
            return new PDFTextStripper().getText(pdf);
        } finally {
            pdf.close();
        }
    }

    /** The text of the PDF the service answers to a print request of the given type and artifacts. */
    private static String text(TeamServer server, String alias, String type, String uris) throws Exception {
        // The print type and the URIs are put into the XML unescaped, so uris must already be a
        // run of uri elements.
        String request = "<print-request><locale>en</locale><mime-type>application/pdf</mime-type><print-type>" + type
                + "</print-type><hyperlink>http://localhost/</hyperlink><artifacts>" + uris + "</artifacts></print-request>";
        Object[] answer = call(server, "/service/" + IXSLFOService.class.getName() + "/" + URLEncoder.encode(alias, "UTF-8"),
                "printData=" + URLEncoder.encode(request, "UTF-8"));
        assertEquals(new String((byte[]) answer[1], "UTF-8"), 200, answer[0]);
        PDDocument pdf = PDDocument.load(new ByteArrayInputStream((byte[]) answer[1]));
        try {
            return new PDFTextStripper().getText(pdf);
        } finally {
            pdf.close();
        }
    }

    /** A form POST with the session's cookies: the status and the body. */
    private static Object[] call(TeamServer server, String path, String form) throws Exception {
        // No cookie is set on the connection by hand; it comes from the JVM's default cookie
        // handler, if one is installed.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + path).openConnection();
        c.setRequestMethod("POST");
        // Redirects are returned rather than followed, so a login answers its own redirect status.
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = c.getOutputStream();
        out.write(form.getBytes("UTF-8"));
        out.close();
        int status = c.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // From status 400 upward the body is read from the error stream, which can be null, so an
        // absent body leaves an empty array.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1;) {
                body.write(buffer, 0, n);
            }
            in.close();
        }
        // Slot 0 holds the status as an Integer and slot 1 the raw body bytes, which the callers
        // cast back.
        return new Object[] { status, body.toByteArray() };
    }

    /**
     * Looks the service up by the interface's name and casts it to that type; Class.cast throws
     * ClassCastException when the registered object has another type.
     */
    private static <T> T service(Class<T> type) {
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }
}
