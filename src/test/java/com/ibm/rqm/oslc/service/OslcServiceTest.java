/*
 * Starts one in-process server for the class, signs the alice account in through the form login to
 * keep its session cookie, and reads the catalog to find the Alpha project area's context id.
 * Discovery, the creation dialog and the filter services are requested over HTTP with that cookie
 * through http, while resource reads, creation, queries and updates go through call, which hands
 * proxy servlet objects to the OSLC service in-process. Test data is written straight to the
 * repository by saveCase and savePlan, and all tests share the one server and everything they
 * save.
 */
package com.ibm.rqm.oslc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionWorkItem;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The OSLC provider: discovery over HTTP as a consumer signed in as alice sees it; the resource
 * requests behind the licence check (the OSLC service called in-process, in the server's context).
 */
public class OslcServiceTest {

    /**
     * The Accept value for OSLC 2.0 requests, and the Content-Type call sends with any body.
     */
    private static final String RDF = "application/rdf+xml";

    private static TeamServer server;

    /**
     * Only the name=value part of the session cookie, sent on every http request.
     */
    private static String cookie;

    /**
     * The Alpha project area's id as it appears in context paths, read from the catalog once.
     */
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
        // Credentials go to the form login with redirects off, so Set-Cookie is read from this
        // response itself.
        HttpURLConnection c = open("POST", "/j_security_check", null);
        c.setDoOutput(true);
        c.setInstanceFollowRedirects(false);
        c.getOutputStream().write("j_username=alice&j_password=alice-pw".getBytes("UTF-8"));
        c.getResponseCode();
        // Splitting at the first semicolon drops the cookie's attributes and keeps name=value.
        cookie = c.getHeaderField("Set-Cookie").split(";")[0];
        // The id is taken from the services.xml link that directly precedes the Alpha title in the
        // catalog; the setup fails if there is no such entry.
        Matcher m = Pattern.compile("contexts/(_[^/]+)/services.xml\">\\s*<dcterms:title>Alpha<").matcher(http("GET", "/oslc_qm/catalog", RDF, null)[1]);
        assertTrue(m.find());
        alpha = m.group(1);
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** Job 1: the catalog lists the readable project areas; a project's 2.0 service description and the 1.0 one. */
    @Test
    public void catalogAndServiceDescriptions() throws Exception {
        String[] catalog = http("GET", "/oslc_qm/catalog", RDF, null);
        assertEquals("200", catalog[0]);
        // Beta's absence is checked by its title text in the catalog.
        assertTrue(catalog[1], catalog[1].contains("oslc:ServiceProviderCatalog") && !catalog[1].contains(">Beta<"));
        String[] v2 = http("GET", "/oslc_qm/contexts/" + alpha + "/services.xml", RDF, null);
        assertTrue(v2[1], v2[1].contains("/contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase\"")
                && v2[1].contains("qm#TestCaseQuery") && v2[1].contains("qm#TestPlan") && v2[1].contains("NewTestCasePicker"));
        // The 1.0 description is asked for with both the 1.0 Accept type and the OSLC-Core-Version
        // header; the 2.0 one above uses RDF and no version header.
        String[] v1 = http("GET", "/oslc_qm/contexts/" + alpha + "/services.xml", "application/x-oslc-qm-service-description-1.0+xml", "1.0");
        assertTrue(v1[1], v1[1].contains("<oslc_qm:testcases") && v1[1].contains("Test Case Creation Factory"));
    }

    /** Job 3: a test case and a test plan as OSLC RDF/XML. */
    @Test
    public void resourcesAsRdf() throws Exception {
        // The saved case's creator must show as the alice user URI, and the RDF must point back to
        // Alpha's service description.
        String path = resource("VersionedTestCase", saveCase("Payment accepted", "alice"));
        String testCase = call("GET", path, null, RDF, null, "2.0")[1];
        assertTrue(testCase, testCase.contains("<dcterms:title>Payment accepted</dcterms:title>") && testCase.contains("qm#TestCase")
                && testCase.contains("/users/alice\"") && testCase.contains("/contexts/" + alpha + "/services.xml\""));
        // The same resource in compact form, and below as an HTML preview asked for by a
        // _mediaType parameter as well as the Accept header.
        String compact = call("GET", path, null, "application/x-oslc-compact+xml", null, "2.0")[1];
        assertTrue(compact, compact.contains("oslc:Compact") && compact.contains("Payment accepted"));
        String preview = call("GET", path, Collections.singletonMap("_mediaType", new String[] { "text/html" }), "text/html", null, "2.0")[1];
        assertTrue(preview, preview.contains("Payment accepted</h3>"));
        String testPlan = call("GET", resource("VersionedTestPlan", savePlan("Release plan")), null, RDF, null, "2.0")[1];
        assertTrue(testPlan, testPlan.contains("<dcterms:title>Release plan</dcterms:title>") && testPlan.contains("qm#TestPlan"));
    }

    /** Job 3: a test case made through the creation factory (the planning part saves it), then read back. */
    @Test
    public void creationFactory() throws Exception {
        // rdf:about is empty, leaving the new resource's URI to the service.
        String body = "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\" xmlns:dcterms=\"http://purl.org/dc/terms/\""
                + " xmlns:oslc_qm=\"http://open-services.net/ns/qm#\"><oslc_qm:TestCase rdf:about=\"\"><dcterms:title>Refund issued</dcterms:title>"
                + "</oslc_qm:TestCase></rdf:RDF>";
        String[] created = call("POST", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase", null, RDF, body, "2.0");
        assertEquals(created[1], "201", created[0]);
        // The Location is a full URL; the part from contexts/ is the path call takes.
        String testCase = call("GET", created[2].substring(created[2].indexOf("contexts/")), null, RDF, null, "2.0")[1];
        assertTrue(testCase, testCase.contains("<dcterms:title>Refund issued</dcterms:title>"));
    }

    /** Job 2: oslc.where with an equality and an and, oslc.select and oslc.orderBy over test cases and plans; the 1.0 simple query. */
    @Test
    public void queries() throws Exception {
        // Three cases by alice and one by bob, so the creator term keeps alice's three and the
        // title term then drops the skipped one.
        saveCase("Query login works", "alice");
        saveCase("Query login fails", "alice");
        saveCase("Query login skipped", "alice");
        saveCase("Query logout works", "bob");
        Map<String, String[]> query = new HashMap<String, String[]>();
        // The creator is given as a user URI on the server's own port.
        query.put("oslc.where", new String[] { "dcterms:creator=<http://localhost:" + server.getPort() + "/users/alice>"
                + " and dcterms:title!=\"Query login skipped\"" });
        // Selecting only the title means no description may appear in the results.
        query.put("oslc.select", new String[] { "dcterms:title" });
        String cases = call("GET", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase", query, RDF, null, "2.0")[1];
        assertTrue(cases, cases.contains("TestCaseQuery") && cases.contains("Query login works") && cases.contains("Query login fails")
                && !cases.contains("skipped") && !cases.contains("logout") && !cases.contains("dcterms:description"));
        // ordered: the first page of one holds the first of the order, and says how many there are
        query.put("oslc.paging", new String[] { "true" });
        query.put("oslc.pageSize", new String[] { "1" });
        // Descending by title, works sorts before fails, so a page of one holds works; totalCount
        // gives both matches, not the page size.
        query.put("oslc.orderBy", new String[] { "-dcterms:title" });
        String first = call("GET", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase", query, RDF, null, "2.0")[1];
        assertTrue(first, first.contains("Query login works") && !first.contains("Query login fails") && first.contains(">2</oslc:totalCount>"));
        // Ascending reverses it, so the single page now holds fails.
        query.put("oslc.orderBy", new String[] { "+dcterms:title" });
        first = call("GET", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase", query, RDF, null, "2.0")[1];
        assertTrue(first, first.contains("Query login fails") && !first.contains("Query login works"));
        // Paging is removed so later queries return all matches; oslc.select stays in the map.
        query.remove("oslc.paging");
        query.remove("oslc.pageSize");

        savePlan("Query plan A");
        savePlan("Query plan B");
        // The where is replaced, so the plan query keeps the title select and the ascending order.
        query.put("oslc.where", new String[] { "dcterms:title=\"Query plan A\"" });
        query.put("oslc.orderBy", new String[] { "+dcterms:title" });
        String plans = call("GET", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestPlan", query, RDF, null, "2.0")[1];
        assertTrue(plans, plans.contains("TestPlanQuery") && plans.contains("Query plan A") && !plans.contains("Query plan B"));

        // The 1.0 query uses oslc_qm.query with the dc prefix and asks for an Atom feed.
        String v1 = call("GET", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase",
                Collections.singletonMap("oslc_qm.query", new String[] { "dc:title=\"Query login fails\"" }), "application/atom+xml", null, "1.0")[1];
        assertTrue(v1, v1.contains("Query login fails") && !v1.contains("Query login works"));
    }

    /** Job 4: the creation dialog page opens the creation picker of the project area. */
    @Test
    public void creationDialogPage() throws Exception {
        // Over HTTP, the page answers with a script that sends the browser to the named picker
        // module for the project area.
        String[] page = http("GET", "/service/com.ibm.rqm.oslc.common.ICreationDialogService?projectAreaId=" + alpha
                + "&pickerModule=com.ibm.rqm.planning.NewTestCasePicker", "text/html", null);
        assertEquals("200", page[0]);
        assertTrue(page[1], page[1].contains("window.location.href='http://localhost:" + server.getPort()
                + "/_ajax-modules/com.ibm.rqm.planning.NewTestCasePicker?projectAreaId=" + alpha + "'"));
    }

    /** A malformed oslc.where answers 400 with the parser's error in an oslc:Error; over HTTP the licence check answers first. */
    @Test
    public void malformedWhere() throws Exception {
        // In-process the clause reaches the parser, whose message comes back inside XML, hence the
        // escaped angle brackets in the check below.
        String[] answer = call("GET", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase",
                Collections.singletonMap("oslc.where", new String[] { "dcterms:title=" }), RDF, null, "2.0");
        assertEquals(answer[1], "400", answer[0]);
        assertTrue(answer[1], answer[1].contains("CALM_OSLC_QUERY_EXECUTION_ERROR") && answer[1].contains("Encountered \"&lt;EOF&gt;\" at line 1, column 14."));
        // The same clause over HTTP stops at the licence check, so the reply names
        // LicenseNotGrantedException instead of the parser's error.
        String[] http = http("GET", "/oslc_qm/contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase?oslc.where="
                + URLEncoder.encode("dcterms:title=", "UTF-8"), RDF, "2.0");
        assertTrue(http[1], http[1].contains("LicenseNotGrantedException"));
    }

    /** Job 3: a test case's title changed by PUT with its ETag and read back; a PUT with that ETag once stale answers 412. */
    @Test
    public void updateWithETag() throws Exception {
        // Created with an empty about; the GET below picks up the ETag from the fourth slot call
        // returns.
        String[] created = call("POST", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase", null, RDF,
                testCase("", "Refund issued twice"), "2.0");
        String path = created[2].substring(created[2].indexOf("contexts/"));
        String etag = call("GET", path, null, RDF, null, "2.0")[3];
        // The update's about is the full Location URL, and If-Match carries the ETag from the
        // read.
        String[] updated = call("PUT", path, null, RDF, testCase(created[2], "Refund refused"), "2.0", etag);
        assertEquals(updated[1], "200", updated[0]);
        String testCase = call("GET", path, null, RDF, null, "2.0")[1];
        assertTrue(testCase, testCase.contains("<dcterms:title>Refund refused</dcterms:title>"));
        // The first ETag is reused after the update, so the service must answer 412.
        String[] stale = call("PUT", path, null, RDF, testCase(created[2], "Refund refused again"), "2.0", etag);
        assertEquals(stale[1], "412", stale[0]);
    }

    /** An OSLC 2.0 test case document with the title. */
    private static String testCase(String about, String title) {
        // Builds the document by concatenation; about and title are placed as given, without XML
        // escaping.
        return "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\" xmlns:dcterms=\"http://purl.org/dc/terms/\""
                + " xmlns:oslc_qm=\"http://open-services.net/ns/qm#\"><oslc_qm:TestCase rdf:about=\"" + about + "\"><dcterms:title>" + title
                + "</dcterms:title></oslc_qm:TestCase></rdf:RDF>";
    }

    /** The cross-product filter "No tests" over HTTP: of two test cases it keeps the one no execution record has a result of. */
    @Test
    public void noTestsFilter() throws Exception {
        // Case URLs here are absolute OSLC URLs on the local server, the form the filter receives.
        String base = "http://localhost:" + server.getPort() + "/oslc_qm/";
        String untested = base + resource("VersionedTestCase", saveCase("Filter untested", "bob"));
        // This case gets an execution record whose current result is a newly saved empty result,
        // which makes it count as tested.
        UUID run = saveCase("Filter run", "bob");
        IRepositoryItemService items = (IRepositoryItemService) ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName());
        TestcaseExecutionRecord record = (TestcaseExecutionRecord) ITestcaseExecutionRecord.ITEM_TYPE.createItem();
        record.setProjectArea(project());
        record.setTestCase((IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(run, null));
        record.setCurrentResult((IExecutionResultHandle) items.saveItem(IExecutionResult.ITEM_TYPE.createItem()).getItemHandle());
        items.saveItem(record);
        String tested = base + resource("VersionedTestCase", run);
        // Both URLs go as repeated item parameters; the feed links each kept item with rel via, so
        // the untested one must appear and the tested one must not.
        String[] feed = http("GET", "/service/com.ibm.rqm.oslc.calm.common.ICalmFilterService/com.ibm.rqm.oslc.filter.noTests?item="
                + URLEncoder.encode(untested, "UTF-8") + "&item=" + URLEncoder.encode(tested, "UTF-8"), "application/atom+xml", null);
        assertEquals("200", feed[0]);
        assertTrue(feed[1], feed[1].contains("<link rel=\"via\" href=\"" + untested + "\"/>") && !feed[1].contains(tested));
    }

    /** 040's filter service over HTTP: its "No tests" filter (031's) keeps the test case no execution work item has a result of. */
    @Test
    public void integrationNoTestsFilter() throws Exception {
        IRepositoryItemService items = (IRepositoryItemService) ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName());
        UUID run = saveCase("Work item run", "bob");
        // The same setup as the filter test above, with an execution work item in place of an
        // execution record.
        ExecutionWorkItem workItem = (ExecutionWorkItem) IExecutionWorkItem.ITEM_TYPE.createItem();
        workItem.setProjectArea(project());
        workItem.setTestCase((IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(run, null));
        workItem.setCurrentResult((IExecutionResultHandle) items.saveItem(IExecutionResult.ITEM_TYPE.createItem()).getItemHandle());
        items.saveItem(workItem);
        String untested = caseUrl(saveCase("Work item untested", "bob"));
        String tested = caseUrl(run);
        // Here the filter is chosen by the queryFilterId parameter rather than by the path.
        String[] feed = http("GET", "/service/com.ibm.rqm.integration.calm.common.ICalmFilterService?queryFilterId=com.ibm.rqm.oslc.filter.noTests&item="
                + URLEncoder.encode(untested, "UTF-8") + "&item=" + URLEncoder.encode(tested, "UTF-8"), "application/atom+xml", null);
        assertEquals("200", feed[0]);
        assertTrue(feed[1], feed[1].contains("<link rel=\"via\" href=\"" + untested + "\"/>") && !feed[1].contains(tested));
    }

    /** The OSLC URL of the test case whose current version has the id. */
    private static String caseUrl(UUID version) throws Exception {
        // Fetches the versioned case to reach its inner test case; the URL uses the TestCase type
        // with that inner id, unlike paths built from the versioned id.
        IRepositoryItemService items = (IRepositoryItemService) ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName());
        IVersionedTestCase testCase = (IVersionedTestCase) items.fetchItem(IVersionedTestCase.ITEM_TYPE.createItemHandle(version, null), null);
        return "http://localhost:" + server.getPort() + "/oslc_qm/" + resource("TestCase", testCase.getTestCase().getItemId());
    }

    /** A test case of Alpha saved in the repository (as a planning save stores it), with its originator. */
    private static UUID saveCase(String name, String userId) throws Exception {
        // The plain test case is saved first because the version refers to its stored handle; only
        // the version carries the project area.
        ServiceRegistry services = ServiceRegistry.getCurrent();
        IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
        TestCase testCase = (TestCase) ITestCase.ITEM_TYPE.createItem();
        testCase.setName(name);
        // The originator, looked up by user id, is the creator the RDF and the creator queries
        // show.
        testCase.setOriginator(((IContributorService) services.getService(IContributorService.class.getName())).fetchContributorByUserId(userId));
        ITestCase saved = (ITestCase) items.saveItem(testCase);
        VersionedTestCase version = (VersionedTestCase) IVersionedTestCase.ITEM_TYPE.createItem();
        version.setName(name);
        version.setProjectArea(project());
        version.setTestCase((ITestCaseHandle) saved.getItemHandle());
        // Returns the version's id, which resource paths and handles use.
        return items.saveItem(version).getItemId();
    }

    /**
     * Same two-step save as saveCase, for a test plan with no originator.
     */
    private static UUID savePlan(String name) throws Exception {
        IRepositoryItemService items = (IRepositoryItemService) ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName());
        TestPlan plan = (TestPlan) ITestPlan.ITEM_TYPE.createItem();
        plan.setName(name);
        ITestPlan saved = (ITestPlan) items.saveItem(plan);
        VersionedTestPlan version = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
        version.setName(name);
        version.setProjectArea(project());
        version.setTestPlan((ITestPlanHandle) saved.getItemHandle());
        return items.saveItem(version).getItemId();
    }

    /**
     * Builds a context-relative path in the form call takes, which also forms a full URL when
     * appended to /oslc_qm/.
     */
    private static String resource(String itemType, UUID id) {
        return "contexts/" + alpha + "/resources/com.ibm.rqm.planning." + itemType + "/" + id.getUuidValue();
    }

    /**
     * A handle to Alpha from its id, without fetching the area.
     */
    private static IProjectAreaHandle project() {
        return (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(alpha), null);
    }

    private static String find(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(text, m.find());
        return m.group(1);
    }

    /**
     * Sends no If-Match header.
     */
    private static String[] call(String method, String path, Map<String, String[]> parameters, String accept, String body,
            String version) throws Exception {
        return call(method, path, parameters, accept, body, version, null);
    }

    /** A request to the OSLC service in-process (past the licence check), If-Match where given: status, body, Location and ETag headers. */
    private static String[] call(final String method, final String path, Map<String, String[]> parameters, String accept, String body,
            String version, String ifMatch) throws Exception {
        // A null map becomes an empty one, so getParameter and getParameterMap see no parameters.
        final Map<String, String[]> params = parameters == null ? Collections.<String, String[]>emptyMap() : parameters;
        final Map<String, String> headers = new HashMap<String, String>();
        // HashMap keeps null values, so getHeader answers null for an unset Accept, version or
        // If-Match, the same as an absent header.
        headers.put("Accept", accept);
        headers.put("OSLC-Core-Version", version);
        headers.put("If-Match", ifMatch);
        // Content-Type is set only with a body, and always as RDF.
        if (body != null) {
            headers.put("Content-Type", RDF);
        }
        // A missing body reads as an empty stream instead of null.
        final ByteArrayInputStream in = new ByteArrayInputStream(body == null ? new byte[0] : body.getBytes("UTF-8"));
        final ServletInputStream input = new ServletInputStream() {
            public int read() throws IOException { return in.read(); }
            // isFinished is true once every byte has been read, and at once for an empty body.
            public boolean isFinished() { return in.available() == 0; }
            public boolean isReady() { return true; }
            public void setReadListener(ReadListener listener) { }
        };
        final String url = "http://localhost:" + server.getPort() + "/oslc_qm/" + path;
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(OslcServiceTest.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getMethod": return method;
                    case "getHeader": return headers.get(args[0]);
                    case "getParameterMap": return params;
                    // Only a parameter's first value is given, as the servlet API does.
                    case "getParameter": return params.containsKey(args[0]) ? params.get(args[0])[0] : null;
                    case "getRequestURL": return new StringBuffer(url);
                    // Parameters reach the service only through the maps, never through a query
                    // string.
                    case "getQueryString": return null;
                    case "getInputStream": return input;
                    case "getHeaders": case "getHeaderNames": case "getParameterNames": case "getLocales": return Collections.emptyEnumeration();
                    case "getLocale": return Locale.getDefault();
                    default: return null;
                    }
                });
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintWriter writer = new PrintWriter(out, true);
        // Slots are status, body, Location and ETag; status stays 200 unless the service sets it.
        final String[] answer = { "200", null, null, null };
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(OslcServiceTest.class.getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getWriter": return writer;
                    case "setStatus": case "sendError": answer[0] = String.valueOf(args[0]); return null;
                    case "setHeader": case "addHeader": if ("Location".equals(args[0])) { answer[2] = (String) args[1]; } else if ("ETag".equals(args[0])) { answer[3] = (String) args[1]; } return null;
                    // Null for these boolean methods would make the proxy throw, so they answer
                    // false.
                    case "isCommitted": case "containsHeader": return false;
                    default: return null;
                    }
                });
        IOslcService oslc = (IOslcService) ServiceRegistry.getCurrent().getService(IOslcService.class.getName());
        // Any method other than POST or PUT is sent as a GET.
        if ("POST".equals(method)) {
            oslc.perform_POST(path, request, response);
        } else if ("PUT".equals(method)) {
            oslc.perform_PUT(path, request, response);
        } else {
            oslc.perform_GET(path, request, response);
        }
        // The writer flushes by itself only on println, printf or format, so it is flushed before
        // its bytes are read.
        writer.flush();
        answer[1] = out.toString("UTF-8");
        return answer;
    }

    /** A request over HTTP as alice: status and body. */
    private static String[] http(String method, String path, String accept, String version) throws IOException {
        // Every request carries alice's session cookie; the version header is sent only when
        // given.
        HttpURLConnection c = open(method, path, cookie);
        c.setRequestProperty("Accept", accept);
        if (version != null) {
            c.setRequestProperty("OSLC-Core-Version", version);
        }
        int status = c.getResponseCode();
        // At 400 and above the body comes from the error stream, which can be null; the body is
        // then empty.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1.
            for (int n; (n = in.read(buffer)) != -1;) {
                body.write(buffer, 0, n);
            }
        }
        return new String[] { String.valueOf(status), body.toString("UTF-8") };
    }

    private static HttpURLConnection open(String method, String path, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        return c;
    }

    /** Job 2: "!=" on a change request linked from two test cases leaves both out. */
    @Test
    public void notEqualOnAChangeRequestOfTwoTestCases() throws Exception {
        // Links are created and saved through the link service's library.
        ILinkServiceLibrary links = ((ILinkService) ServiceRegistry.getCurrent().getService(ILinkService.class.getName()))
                .getServiceLibrary(ILinkServiceLibrary.class);
        String changeRequest = "http://cm.example/ccm/resource/itemName/com.ibm.team.workitem.WorkItem/41";
        // Each of the two cases gets a related change request link from its versioned case to the
        // same change request URI.
        for (String name : new String[] { "Linked case one", "Linked case two" }) {
            IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(
                    IVersionedTestCase.ITEM_TYPE.createItemHandle(saveCase(name, "bob"), null));
            links.saveLink(links.createLink("com.ibm.rqm.planning.linktype.testcase.relatedChangeRequest", source,
                    IReferenceFactory.INSTANCE.createReferenceFromURI(java.net.URI.create(changeRequest))));
        }
        // A third case without the link is the only one the query should return.
        saveCase("Unlinked case", "bob");
        Map<String, String[]> query = new HashMap<String, String[]>();
        // != keeps cases not linked to that change request, so both linked cases are left out.
        query.put("oslc.where", new String[] { "oslc_qm:relatedChangeRequest!=<" + changeRequest + ">" });
        query.put("oslc.select", new String[] { "dcterms:title" });
        String cases = call("GET", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.VersionedTestCase", query, RDF, null, "2.0")[1];
        assertTrue(cases, cases.contains("Unlinked case") && !cases.contains("Linked case"));
    }
}
