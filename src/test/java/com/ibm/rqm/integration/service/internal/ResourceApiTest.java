/*
 * Starts one TeamServer for the whole class with two projects, Orbit and Nova, and puts two test
 * plans and two test cases into Orbit for later tests to read and filter. Each test drives the
 * integration service in process through call. call fakes an HttpServletRequest and an
 * HttpServletResponse with dynamic proxies, sends the request to the perform method for the HTTP
 * method, and returns the status, body and Location header. Other tests reach the planning,
 * template, execution and lab services directly through ServiceRegistry to create preferences,
 * categories, scripts, catalog families and attachments, then check what the resource API serves
 * or stores. All tests share one server and its data, so ids are not reused within a resource
 * type.
 */
package com.ibm.rqm.integration.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The resource API's jobs, behind the licence check: in-process calls in the server's own context. */
public class ResourceApiTest {

    /**
     * This prefix appears only in the URI and URL that the request proxy reports. The perform
     * methods get just the part after it.
     */
    private static final String SERVICE = "/service/" + IIntegrationService.class.getName() + "/";

    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        // SignedInClient.settings supplies the base settings, and the two project names are added
        // on top of them.
        java.util.Properties settings = SignedInClient.settings();
        settings.setProperty("project.1.name", "Orbit");
        settings.setProperty("project.2.name", "Nova"); // the alias service keeps aliases across servers in a JVM: a name of this class alone
        server = TeamServer.start(settings);
        // Each PUT to a new id must answer 201. The body is the assertion message, so a failed
        // start-up shows the server's error.
        for (String id : new String[] { "p1", "p2" }) {
            Object[] created = put("resources/Orbit/testplan/" + id, testplan("Plan " + id, "plan"));
            assertEquals((String) created[1], 201, created[0]);
        }
        for (String id : new String[] { "c1", "c2" }) {
            // Test cases c1 and c2 are created here; later tests filter on them and link to c1.
            assertEquals(201, put("resources/Orbit/testcase/" + id, testcase("Case " + id, "case"))[0]);
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** Calls the resource API as a servlet would: answers { status, body, Location header }. */
    static Object[] call(final String method, String path, final Map<String, String[]> parameters, String content) throws Exception {
        // The URI is fixed before the proxies are built, because the lambdas can only capture
        // final values.
        final String uri = SERVICE + path;
        // The content is encoded as UTF-8 to match getCharacterEncoding below. Null content gives
        // an empty stream and a null content type.
        final byte[] input = content == null ? new byte[0] : content.getBytes("UTF-8");
        final ByteArrayInputStream in = new ByteArrayInputStream(input);
        // isFinished turns true once the byte array has been read through, and isReady is always
        // true because all input is in memory.
        final ServletInputStream servletIn = new ServletInputStream() {
            public int read() { return in.read(); }
            public boolean isFinished() { return in.available() == 0; }
            public boolean isReady() { return true; }
            public void setReadListener(ReadListener listener) { }
        };
        // Only the request methods listed are answered; every other method returns null. For a
        // method with a primitive return type, that null makes the proxy call throw
        // NullPointerException.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(ResourceApiTest.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getRequestURI": return uri;
                    case "getRequestURL": return new StringBuffer("http://localhost:" + server.getPort() + uri);
                    case "getParameterMap": return parameters;
                    // Gives the first value, or null for a missing name, as the servlet API does.
                    case "getParameter": return parameters.containsKey(args[0]) ? parameters.get(args[0])[0] : null;
                    case "getParameterValues": return parameters.get(args[0]);
                    case "getParameterNames": return Collections.enumeration(parameters.keySet());
                    // No headers and no locales are offered, so the service sees a request with no
                    // headers.
                    case "getHeaders": case "getHeaderNames": case "getLocales": return Collections.emptyEnumeration();
                    case "getLocale": return Locale.ENGLISH;
                    case "getMethod": return method;
                    case "getContentType": return content == null ? null : "application/xml";
                    case "getCharacterEncoding": return "UTF-8";
                    // This is the byte length, not the char count, so multi-byte UTF-8 content is
                    // measured correctly. For example, the surrogate pair in the emoji title is
                    // two chars but four bytes.
                    case "getContentLength": return input.length;
                    case "getInputStream": return servletIn;
                    case "getReader": return new java.io.BufferedReader(new java.io.InputStreamReader(servletIn, "UTF-8"));
                    // Empty context and servlet paths leave the whole URI path to the service.
                    case "getContextPath": case "getServletPath": return "";
                    // -1 means a missing header, as in the servlet API; the date header below uses
                    // -1 in the same way.
                    case "getIntHeader": return -1;
                    case "getScheme": return "http";
                    case "getServerName": return "localhost";
                    case "getServerPort": return server.getPort();
                    case "getDateHeader": return -1L;
                    default: return null;
                    }
                });
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Autoflush only acts on println, so the explicit flush after the service call is still
        // needed for print and write output.
        final PrintWriter writer = new PrintWriter(body, true);
        // The status starts at 200, so a service that never sets one counts as a success. Slots 1
        // and 2 receive the body and the Location header.
        final Object[] answer = { 200, null, null };
        final ServletOutputStream out = new ServletOutputStream() {
            public void write(int b) { body.write(b); }
            public boolean isReady() { return true; }
            public void setWriteListener(WriteListener listener) { }
        };
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(ResourceApiTest.class.getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getWriter": return writer;
                    case "getOutputStream": return out;
                    // sendError records the status too. Its message argument is dropped, so the
                    // returned body holds only what was written to the writer or stream.
                    case "setStatus": case "sendError": answer[0] = args[0]; return null;
                    // Only a Location header is kept, in slot 2. All other headers are ignored.
                    case "setHeader": case "addHeader": if ("Location".equals(args[0])) answer[2] = args[1]; return null;
                    // The response never reports itself as committed, so the service can still set
                    // the status after writing the body.
                    case "isCommitted": case "containsHeader": return false;
                    default: return null;
                    }
                });
        IIntegrationService service = (IIntegrationService) ServiceRegistry.getCurrent().getService(IIntegrationService.class.getName());
        switch (method) {
        case "GET": service.perform_GET(path, request, response); break;
        case "PUT": service.perform_PUT(path, request, response); break;
        case "POST": service.perform_POST(path, request, response); break;
        case "DELETE": service.perform_DELETE(path, request, response); break;
        // Methods other than the four, such as PROPFIND, go to perform_other. That method is
        // reached through a cast to the IntegrationService class, not through the interface.
        default: ((IntegrationService) service).perform_other(method, path, request, response);
        }
        // The flush comes first so that text held in the PrintWriter reaches the byte array. The
        // body is then decoded with the same UTF-8 used for the input.
        writer.flush();
        answer[1] = body.toString("UTF-8");
        return answer;
    }

    static Object[] get(String path) throws Exception {
        return call("GET", path, new HashMap<String, String[]>(), null);
    }

    /**
     * Builds a minimal test case with the title and description in the Dublin Core namespace. Both
     * values are inserted without escaping, so they must not contain XML markup.
     */
    static String testcase(String title, String description) {
        return "<ns2:testcase xmlns:ns2=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" xmlns:ns1=\"http://purl.org/dc/elements/1.1/\">"
                + "<ns1:title>" + title + "</ns1:title><ns1:description>" + description + "</ns1:description></ns2:testcase>";
    }

    /**
     * Same shape as testcase, with a testplan root element; the start-up and the platform coverage
     * test insert extra elements before its closing tag.
     */
    static String testplan(String title, String description) {
        return "<ns2:testplan xmlns:ns2=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" xmlns:ns1=\"http://purl.org/dc/elements/1.1/\">"
                + "<ns1:title>" + title + "</ns1:title><ns1:description>" + description + "</ns1:description></ns2:testplan>";
    }

    static Object[] put(String path, String content) throws Exception {
        return call("PUT", path, new HashMap<String, String[]>(), content);
    }

    /** The project list and the project's document; each resource type of the planning part answers its feed. */
    @Test
    public void projectsAndTheResourceTypesOfAProject() throws Exception {
        Object[] projects = get("projects");
        assertEquals(200, projects[0]);
        // Both project names come from the start settings. The Orbit entry title is checked here.
        assertTrue((String) projects[1], ((String) projects[1]).contains("<title type=\"text\">Orbit</title>"));
        Object[] project = get("projects/Orbit");
        assertEquals(200, project[0]);
        assertTrue((String) project[1], ((String) project[1]).contains("<settingid>com.ibm.rqm.planning.categories</settingid>"));
        // Each listed type must answer 200 with a feed titled after the type and the project, for
        // example "testplan of project Orbit".
        for (String type : new String[] { "testplan", "testcase", "testsuite", "remotescript", "keyword", "template", "category",
                "categoryType", "objective", "teamarea", "contributor", "workitem" }) {
            Object[] feed = get("resources/Orbit/" + type);
            assertEquals(type, 200, feed[0]);
            assertTrue((String) feed[1], ((String) feed[1]).contains("<title type=\"text\">" + type + " of project Orbit</title>"));
        }
    }

    /** Feeds of the project's plans and cases, one plan by its id (the qm binding's XML), and a feed filtered by fields. */
    @Test
    public void feedsOneArtifactAndAFilteredFeed() throws Exception {
        String plans = (String) get("resources/Orbit/testplan")[1];
        String cases = (String) get("resources/Orbit/testcase")[1];
        for (String id : new String[] { "p1", "p2" }) {
            // An entry puts its id URI directly before its title, so the match ties each title to
            // its own id.
            assertTrue(plans, plans.contains("resources/Orbit/testplan/" + id + "</id><title type=\"text\">Plan " + id + "</title>"));
        }
        for (String id : new String[] { "c1", "c2" }) {
            assertTrue(cases, cases.contains("resources/Orbit/testcase/" + id + "</id><title type=\"text\">Case " + id + "</title>"));
        }
        Object[] plan = get("resources/Orbit/testplan/p1");
        assertEquals(200, plan[0]);
        // The single-plan body is parsed with the v2 JAXB context, so the test fails if the served
        // XML does not bind to Testplan.
        Testplan testplan = (Testplan) ((IJAXBContextService) ServiceRegistry.getCurrent().getService(IJAXBContextService.class.getName()))
                .unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, new StringReader((String) plan[1]));
        assertEquals("Plan p1", testplan.getTitle());
        assertEquals("plan", testplan.getDescription());
        Map<String, String[]> fields = new HashMap<String, String[]>();
        // The fields parameter is a path expression that keeps only the case titled Case c2, with
        // just its title and description.
        fields.put("fields", new String[] { "feed/entry/content/testcase[title='Case c2']/(title|description)" });
        String filtered = (String) call("GET", "resources/Orbit/testcase", fields, null)[1];
        // Both conditions are needed: the feed must contain c2 and must leave out c1.
        assertTrue(filtered, filtered.contains("<title type=\"text\">Case c2</title>") && !filtered.contains("Case c1"));
    }

    /** A test case put as XML (created, then changed), read back, deleted. */
    @Test
    public void putChangeReadAndDeleteATestCase() throws Exception {
        // The first PUT to c3 creates it (201), and the second updates the same id (200).
        assertEquals(201, put("resources/Orbit/testcase/c3", testcase("Case c3", "first"))[0]);
        // The second PUT also adds a weight element in another namespace, and that element must be
        // read back.
        assertEquals(200, put("resources/Orbit/testcase/c3", testcase("Case c3 renamed", "second").replace("</ns2:testcase>",
                "<weight xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1\">3</weight></ns2:testcase>"))[0]);
        String read = (String) get("resources/Orbit/testcase/c3")[1];
        // the prefixes are the marshaller's, numbered by the namespaces it has met
        assertTrue(read, read.matches("(?s).*:title>Case c3 renamed</ns\\d+:title>.*") && read.matches("(?s).*:description>second</ns\\d+:description>.*")
                && read.matches("(?s).*>3</ns\\d+:weight>.*"));
        // After the DELETE, a GET of the same id must answer 404.
        assertEquals(200, call("DELETE", "resources/Orbit/testcase/c3", new HashMap<String, String[]>(), null)[0]);
        assertEquals(404, get("resources/Orbit/testcase/c3")[0]);
    }

    /** The history feed of a test case and a project's settings through a settings handler. */
    @Test
    public void historyAndSettings() throws Exception {
        assertEquals(201, put("resources/Orbit/testcase/c4", testcase("Case c4", "before"))[0]);
        assertEquals(200, put("resources/Orbit/testcase/c4", testcase("Case c4", "after"))[0]);
        Map<String, String[]> resource = new HashMap<String, String[]>();
        // The history service takes the resource path in the resourceId parameter, not in the URI.
        resource.put("resourceId", new String[] { "resources/Orbit/testcase/c4" });
        Object[] history = call("GET", "history", resource, null);
        assertEquals(200, history[0]);
        // Splitting on the entry start tag gives one more piece than there are entries. At least 3
        // pieces therefore means at least two entries, one for each PUT.
        assertTrue((String) history[1], ((String) history[1]).startsWith("<?xml") && ((String) history[1]).contains("Case c4")
                && ((String) history[1]).split("<entry>").length >= 3);
        // The settings handler answers in properties form, with a version key alongside the
        // requested setting.
        Object[] settings = get("project/Orbit/settings/com.ibm.rqm.planning.categories");
        assertEquals(200, settings[0]);
        assertTrue((String) settings[1], ((String) settings[1]).contains("com.ibm.rqm.version=")
                && ((String) settings[1]).contains("com.ibm.rqm.planning.categories="));
    }

    /** A project's settings (its artifact preferences, category types and categories) exported, then imported into another project. */
    @Test
    public void settingsExportedAndImportedIntoAnotherProject() throws Exception {
        // The services below take the project as a UUID string, not by name.
        String orbit = project().getItemId().getUuidValue();
        com.ibm.rqm.planning.common.service.rest.IPreferenceRestService.ParamsPostPreferenceEntries preference =
                new com.ibm.rqm.planning.common.service.rest.IPreferenceRestService.ParamsPostPreferenceEntries();
        preference.projectArea = orbit;
        // Keys and values are parallel arrays: index 0 of each forms one preference.
        preference.keys = new String[] { "com.ibm.rqm.artifact.preferences.columns" };
        preference.values = new String[] { "title,owner" };
        ((com.ibm.rqm.planning.common.service.rest.IPreferenceRestService) ServiceRegistry.getCurrent().getService(
                com.ibm.rqm.planning.common.service.rest.IPreferenceRestService.class.getName())).postPreferenceEntries(preference);
        com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService.ParamsPostCategoryType type =
                new com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService.ParamsPostCategoryType();
        type.processArea = orbit;
        type.newCategoryType = true;
        type.name = "Component";
        type.itemType = "TestCase";
        com.ibm.rqm.planning.common.service.rest.ICategoryRestService.ParamsPostCategory category =
                new com.ibm.rqm.planning.common.service.rest.ICategoryRestService.ParamsPostCategory();
        category.processArea = orbit;
        category.newCategory = true;
        // The category type is posted first, because the category needs its item id.
        category.typeItemId = ((com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService) ServiceRegistry.getCurrent().getService(
                com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService.class.getName())).postCategoryTypeDTO(type).getItemId();
        category.name = "Payments";
        ((com.ibm.rqm.planning.common.service.rest.ICategoryRestService) ServiceRegistry.getCurrent().getService(
                com.ibm.rqm.planning.common.service.rest.ICategoryRestService.class.getName())).postCategoryDTO(category);
        // Orbit's exported settings are put into Nova unchanged. Nova's settings are then read
        // back as Properties.
        Object[] exported = get("project/Orbit/settings");
        assertEquals(200, exported[0]);
        Object[] imported0 = put("project/Nova/settings", (String) exported[1]);
        assertEquals((String) imported0[1], 200, imported0[0]);
        java.util.Properties imported = new java.util.Properties();
        imported.load(new StringReader((String) get("project/Nova/settings")[1]));
        // The preference value must arrive as given. The regular expression also requires the type
        // name Component to come before the category name Payments.
        assertTrue(imported.toString(), imported.getProperty("com.ibm.rqm.planning.preferences").contains("\"value\":\"title,owner\"")
                && imported.getProperty("com.ibm.rqm.planning.categories").matches(".*\"name\":\"Component\".*\"name\":\"Payments\".*"));
    }

    /** An unknown resource type, an unknown settings id and a malformed document answer the code's errors. */
    @Test
    public void unknownTypeAndMalformedDocument() throws Exception {
        // An unknown resource type answers 501, and an unknown settings id answers 400.
        assertEquals(501, get("resources/Orbit/nosuchtype")[0]);
        assertEquals(400, get("project/Orbit/settings/no.such.settings")[0]);
        // The document stops after an open title element, so parsing fails. The answer must be a
        // 400 error document naming SAXParseException.
        Object[] malformed = put("resources/Orbit/testcase/c5", "<ns2:testcase xmlns:ns2=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"><title>");
        assertEquals(400, malformed[0]);
        assertTrue((String) malformed[1], ((String) malformed[1]).contains("<statusCode>400</statusCode>")
                && ((String) malformed[1]).contains("SAXParseException"));
    }

    /** A manual script read through the script handler (031's DOM handler): in the project's feed, by its id. */
    @Test
    public void manualScriptInTheFeedAndById() throws Exception {
        com.ibm.rqm.planning.common.service.rest.IExecutionScriptRestService.ParamsPostExecutionScript params =
                new com.ibm.rqm.planning.common.service.rest.IExecutionScriptRestService.ParamsPostExecutionScript();
        // The service takes the project's UUID string, looked up here by the name Orbit.
        params.projectAreaItemId = ((com.ibm.team.process.internal.common.service.IProcessService) ServiceRegistry.getCurrent()
                .getService(com.ibm.team.process.internal.common.service.IProcessService.class.getName())).findProcessArea("Orbit", null)
                .getItemId().getUuidValue();
        params.newScript = true;
        params.name = "Launch";
        // The script is fetched below by this external id, s1.
        params.externalId = "s1";
        params.type = "com.ibm.rqm.planning.common.scripttype.manual";
        ((com.ibm.rqm.planning.common.service.rest.IExecutionScriptRestService) ServiceRegistry.getCurrent().getService(
                com.ibm.rqm.planning.common.service.rest.IExecutionScriptRestService.class.getName())).postExecutionScript(params);
        String feed = (String) get("resources/Orbit/testscript")[1];
        // The script must appear by name in the project's testscript feed.
        assertTrue(feed, feed.contains("<title type=\"text\">Launch</title>"));
        Object[] script = get("resources/Orbit/testscript/s1");
        assertEquals(200, script[0]);
        // The served body must carry the script's identifier, its name and the type string posted
        // above.
        assertTrue((String) script[1], ((String) script[1]).contains("resources/Orbit/testscript/s1</identifier>")
                && ((String) script[1]).contains(">Launch</title>") && ((String) script[1]).contains(">" + params.type + "</scripttype>"));
        // An id never posted answers 404.
        assertEquals(404, get("resources/Orbit/testscript/s2")[0]);
    }

    /** A remote script read through the remote script handler: in the project's feed, by its id. */
    @Test
    public void remoteScriptInTheFeedAndById() throws Exception {
        com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService.ParamsPostExecutionScript params =
                new com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService.ParamsPostExecutionScript();
        params.projectAreaItemId = project().getItemId().getUuidValue();
        params.newScript = true;
        params.name = "Remote launch";
        params.externalId = "r1";
        params.type = "com.ibm.rqm.adapter.rft";
        // The full path must come back in a fullpath element when the script is read by id.
        params.fullPath = "/scripts/launch.sh";
        ((com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService) ServiceRegistry.getCurrent().getService(
                com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService.class.getName())).postExecutionScript(params);
        String feed = (String) get("resources/Orbit/remotescript")[1];
        // The id URI directly before the title ties the name to r1 in the feed.
        assertTrue(feed, feed.contains("resources/Orbit/remotescript/r1</id><title type=\"text\">Remote launch</title>"));
        Object[] script = get("resources/Orbit/remotescript/r1");
        assertEquals(200, script[0]);
        assertTrue((String) script[1], ((String) script[1]).contains("<fullpath>/scripts/launch.sh</fullpath>")
                && ((String) script[1]).contains(">Remote launch</") && ((String) script[1]).contains("<type>" + params.type + "</type>"));
    }

    /** A test plan put with its platform coverage (a catalog type and its values: types of the project's lab catalog), read back. */
    @Test
    public void testPlanWithPlatformCoverage() throws Exception {
        // Builds a small lab catalog. Operating System is at the root, Platform and then Platforms
        // sit beneath it, and Linux and Windows sit directly under Operating System.
        com.ibm.rational.test.lm.common.model.Family os = family("Operating System", null);
        family("Platforms", family("Platform", os));
        family("Linux", os);
        family("Windows", os);
        // The coverage names the catalog type Platforms and its two values only by name, so the
        // server must resolve them against the catalog above.
        String coverage = "<ns2:platformcoverage><ns2:catalogType><ns2:name>Platforms</ns2:name>"
                + "<ns2:values>Linux</ns2:values><ns2:values>Windows</ns2:values></ns2:catalogType></ns2:platformcoverage>";
        assertEquals(201, put("resources/Orbit/testplan/p3", testplan("Plan p3", "plan").replace("</ns2:testplan>", coverage + "</ns2:testplan>"))[0]);
        String read = (String) get("resources/Orbit/testplan/p3")[1];
        // The server-assigned id and hrefs are matched with [^"]+. The read-back must name
        // Operating System as the part name and Platform as the template, and must link each value
        // to its lab resource attribute.
        assertTrue(read, read.matches("(?s).*<catalogType id=\"[^\"]+\"><name>Platforms</name>.*>Operating System</partname>.*>Platform</template>"
                + "<values href=\"[^\"]+/labresourceattribute/Linux\">Linux</values><values [^>]+>Windows</values></catalogType>.*"));
    }

    /** A test plan put twice with an objective status that has no id yet: its objective statuses are replaced, not added. */
    @Test
    public void testPlanWithAnObjectiveStatusPutTwice() throws Exception {
        // Objective o1 is created first, so the plan's href to objective/o1 resolves.
        assertEquals(201, put("resources/Orbit/objective/o1", "<ns2:objective xmlns:ns2=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" xmlns:ns1=\"http://purl.org/dc/elements/1.1/\">"
                + "<ns2:evaluatorId>com.ibm.rqm.execution.objectives.execution.count</ns2:evaluatorId><ns2:operator>=</ns2:operator>"
                + "<ns2:targetValue>0</ns2:targetValue><ns1:title>No blocked executions</ns1:title></ns2:objective>")[0]);
        // The objective status carries no id, so the second PUT cannot match it to the stored
        // status by id.
        String plan = testplan("Plan p4", "plan").replace("</ns2:testplan>", "<ns2:objectives><ns2:objectiveStatus><ns2:actualValue>0</ns2:actualValue>"
                + "<ns2:groupOrder>1</ns2:groupOrder><ns2:objective href=\"objective/o1\"/></ns2:objectiveStatus></ns2:objectives></ns2:testplan>");
        Object[] created = put("resources/Orbit/testplan/p4", plan);
        assertEquals((String) created[1], 201, created[0]);
        // The same body is put again as an update (200).
        assertEquals(200, put("resources/Orbit/testplan/p4", plan)[0]);
        com.ibm.rqm.planning.common.service.rest.ITestPlanRestService.ParamsGetTestPlan byId =
                new com.ibm.rqm.planning.common.service.rest.ITestPlanRestService.ParamsGetTestPlan();
        byId.processArea = project().getItemId().getUuidValue();
        byId.externalId = "p4";
        // The plan is fetched through the planning service rather than the resource API, so the
        // count is of stored objectives.
        com.ibm.rqm.planning.common.IVersionedTestPlan[] plans = ((com.ibm.rqm.planning.common.service.rest.ITestPlanRestService) ServiceRegistry
                .getCurrent().getService(com.ibm.rqm.planning.common.service.rest.ITestPlanRestService.class.getName())).getTestPlansAsVersionable(byId);
        com.ibm.rqm.planning.common.ITestPlan stored = (com.ibm.rqm.planning.common.ITestPlan) ((com.ibm.team.repository.service.IRepositoryItemService)
                ServiceRegistry.getCurrent().getService(com.ibm.team.repository.service.IRepositoryItemService.class.getName()))
                .fetchItem(plans[0].getTestPlan(), null);
        // One objective status means the second PUT replaced the first rather than adding another.
        assertEquals(1, stored.getObjectives().size());
    }

    /** A PROPFIND for a test suite that does not exist answers not found. */
    @Test
    public void propfindOfAMissingTestSuite() throws Exception {
        // PROPFIND is not one of the four methods, so call sends it through perform_other.
        assertEquals(404, call("PROPFIND", "resources/Orbit/testsuite/nosuchsuite", new HashMap<String, String[]>(), null)[0]);
    }

    /** A project's section renamed by the put of another template: the section is updated, not doubled. */
    @Test
    public void templateSectionRenamedByAnotherTemplate() throws Exception {
        // The template has two format slots, the title and the section name. Both templates use
        // the section id risks.
        String template = "<ns2:template xmlns:ns2=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" xmlns:ns1=\"http://purl.org/dc/elements/1.1/\">"
                + "<ns1:title>%s</ns1:title><ns2:sections><ns2:section id=\"risks\"><ns2:name>%s</ns2:name></ns2:section></ns2:sections></ns2:template>";
        assertEquals(201, put("resources/Orbit/template/testplan/release", String.format(template, "Release plan", "Risks"))[0]);
        // The second template gives the same section id a new name.
        assertEquals(201, put("resources/Orbit/template/testplan/hotfix", String.format(template, "Hotfix plan", "Risks and issues"))[0]);
        com.ibm.rqm.template.common.service.ITemplateSectionRestService.GetSectionParms inProject =
                new com.ibm.rqm.template.common.service.ITemplateSectionRestService.GetSectionParms();
        inProject.processAreaUUID = project().getItemId().getUuidValue();
        // Sections of the project with the id risks are counted; exactly one shows the section was
        // updated rather than added twice.
        int risks = 0;
        for (com.ibm.rqm.planning.common.web.editor.dto.Section section : ((com.ibm.rqm.template.common.service.ITemplateSectionRestService) ServiceRegistry
                .getCurrent().getService(com.ibm.rqm.template.common.service.ITemplateSectionRestService.class.getName())).getSections(inProject)) {
            if ("risks".equals(section.getId())) {
                risks++;
            }
        }
        assertEquals(1, risks);
    }

    /** An adapter put again with the identifier of its numeric id (prefix, colon, id): that adapter is registered again. */
    @Test
    public void adapterPutAgainUnderItsNumericId() throws Exception {
        // Adapter template with two format slots, the identifier and the title; the type is fixed.
        String adapter = "<qm:tooladapter xmlns:qm=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:qmadapter=\"http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1\"><dc:identifier>%s</dc:identifier><dc:title>%s</dc:title>"
                + "<qmadapter:type>com.ibm.rqm.adapter.rft</qmadapter:type></qm:tooladapter>";
        Object[] created = put("resources/Orbit/adapter/a1", String.format(adapter, "a1", "Adapter a1"));
        // Any status under 300 passes, so both 200 and 201 are accepted.
        assertTrue((String) created[1], (Integer) created[0] < 300);
        com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService adapters = (com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService)
                ServiceRegistry.getCurrent().getService(com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService.class.getName());
        // The numeric id assigned by the server is looked up by the external id a1.
        int id = adapters.findToolAdapterByExternalId("a1", project()).getId();
        // The identifier is now the prefix, a colon and the numeric id, so id 7 gives
        // urn:com.ibm.rqm:adapter:7. The new title shows which record was updated.
        Object[] again = put("resources/Orbit/adapter/a1", String.format(adapter, "urn:com.ibm.rqm:adapter:" + id, "Adapter a1 again"));
        assertTrue((String) again[1], (Integer) again[0] < 300);
        // A lookup by the numeric id returns the new title, so the PUT updated that adapter.
        assertEquals("Adapter a1 again", adapters.findToolAdapterById(id, project()).getName());
    }

    /** A test case whose title holds a character beyond the basic plane (an emoji) is read back with it. */
    @Test
    public void titleWithAnEmojiIsReadBackWhole() throws Exception {
        // The title holds a surrogate pair, two Java chars for one code point. The read-back must
        // contain both halves in order.
        assertEquals(201, put("resources/Orbit/testcase/c7", testcase("Launch \uD83D\uDE80", "rocket"))[0]);
        String read = (String) get("resources/Orbit/testcase/c7")[1];
        assertTrue(read, read.contains("Launch \uD83D\uDE80</"));
    }

    /** One setting put alone whose handler cannot save it (its value is no list of preferences): the answer is an error, not 200. */
    @Test
    public void singleSettingThatFailsToSaveAnswersAnError() throws Exception {
        // The value is plain text, not a list of preferences, so the handler cannot save it. The
        // status must be 500, not 200.
        Object[] saved = put("project/Orbit/settings/com.ibm.rqm.planning.preferences", "com.ibm.rqm.planning.preferences=no list of preferences\n");
        assertEquals((String) saved[1], 500, saved[0]);
    }

    /** The default work items of a test case put through the URI handler: one for its details section, named by id. */
    @Test
    public void defaultWorkItemsOfATestCase() throws Exception {
        // The anonymous subclass adds json(), so getDefaultWorkItemJSON is called from inside a
        // subclass of the handler.
        String json = new com.ibm.rqm.planning.service.integration.TestCaseURIPUTHandler() {
            String json() throws Exception {
                return getDefaultWorkItemJSON(com.ibm.rqm.planning.common.ITestCase.ITEM_TYPE, "owner", project());
            }
        }.json();
        // The JSON must name the test case details section.
        assertTrue(json, json.contains("\"section\":\"com.ibm.rqm.planning.editor.section.testCaseDetails\""));
    }

    /** The default work items of a test case made by its serializer: one for its details section, named by id. */
    @Test
    public void defaultWorkItemsOfASerializedTestCase() throws Exception {
        // The same check runs through the serializer. Its getDefaultWorkItemJSON takes the project
        // first, and null is passed as both the constructor argument and the last argument.
        String json = new com.ibm.rqm.planning.service.integration.serialize.TestCaseSerializer(null) {
            String json() throws Exception {
                return getDefaultWorkItemJSON(project(), com.ibm.rqm.planning.common.ITestCase.ITEM_TYPE, "owner", null);
            }
        }.json();
        assertTrue(json, json.contains("\"section\":\"com.ibm.rqm.planning.editor.section.testCaseDetails\""));
    }

    /** A result put again with one of its step's two attachments left out: the step keeps only the other. */
    @Test
    public void stepAttachmentLeftOutOfAResultPutIsRemoved() throws Exception {
        // Two attachments are created in Orbit, and their UUIDs are kept to be used as hrefs in
        // the step result.
        String[] ids = new String[2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService) ServiceRegistry.getCurrent().getService(
                    com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService.class.getName())).createAttachment("shot" + i + ".png", "",
                    null, project().getItemId().getUuidValue()).getItemId().getUuidValue();
        }
        // The execution record w1 links to test case c1 from the start-up, and the result below
        // links to w1.
        Object[] record = put("resources/Orbit/executionworkitem/w1", "<ns2:executionworkitem xmlns:ns2=\"http://galbenia.net/xmlns/alm/qm/v0.1/\""
                + " xmlns:ns1=\"http://purl.org/dc/elements/1.1/\"><ns2:testcase href=\"testcase/c1\"/><ns1:title>Record w1</ns1:title></ns2:executionworkitem>");
        assertEquals((String) record[1], 201, record[0]);
        // The format has three slots: attributes for the step result, the first attachment's href,
        // and an optional second attachment element.
        String result = "<ns2:executionresult xmlns:ns2=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" xmlns:ns1=\"http://purl.org/dc/elements/1.1/\">"
                + "<ns2:executionworkitem href=\"executionworkitem/w1\"/><ns2:stepResults><ns2:stepResult%s><ns2:stepAttachment href=\"%s\"/>%s</ns2:stepResult></ns2:stepResults>"
                + "<ns1:title>Result r1</ns1:title></ns2:executionresult>";
        // The first PUT gives the step no id and includes both attachments.
        Object[] created = put("resources/Orbit/executionresult/r1", String.format(result, "", ids[0], "<ns2:stepAttachment href=\"" + ids[1] + "\"/>"));
        assertEquals((String) created[1], 201, created[0]);
        com.ibm.team.repository.service.IRepositoryItemService items = (com.ibm.team.repository.service.IRepositoryItemService)
                ServiceRegistry.getCurrent().getService(com.ibm.team.repository.service.IRepositoryItemService.class.getName());
        com.ibm.rqm.execution.common.service.IExecutionResultService results = (com.ibm.rqm.execution.common.service.IExecutionResultService)
                ServiceRegistry.getCurrent().getService(com.ibm.rqm.execution.common.service.IExecutionResultService.class.getName());
        // The stored step's UUID is read back, so the second PUT can name the same step by id.
        String step = results.findExecutionResultWithExternalId("r1", false, project()).getStepResults().get(0).getItemId().getUuidValue();
        // The second PUT keeps that step id and leaves out the second attachment.
        assertEquals(200, put("resources/Orbit/executionresult/r1", String.format(result, " id=\"" + step + "\"", ids[0], ""))[0]);
        com.ibm.rqm.execution.common.IExecutionElementResult stored = (com.ibm.rqm.execution.common.IExecutionElementResult) items.fetchItem(
                results.findExecutionResultWithExternalId("r1", false, project()).getStepResults().get(0), null);
        // Exactly one attachment must remain, and it must be the first one.
        assertEquals(1, stored.getStepAttachments().size());
        assertEquals(ids[0], stored.getStepAttachments().get(0).getItemId().getUuidValue());
    }

    /**
     * Looks up the Orbit project area by name on each call, so the test class keeps no project
     * state between tests.
     */
    private static com.ibm.team.process.common.IProjectArea project() throws Exception {
        return (com.ibm.team.process.common.IProjectArea) ((com.ibm.team.process.internal.common.service.IProcessService) ServiceRegistry
                .getCurrent().getService(com.ibm.team.process.internal.common.service.IProcessService.class.getName())).findProcessArea("Orbit", null);
    }

    /** A type of the project's lab catalog, saved. */
    private static com.ibm.rational.test.lm.common.model.Family family(String name, com.ibm.rational.test.lm.common.model.Family parent) throws Exception {
        // Links the new family to Orbit and to its parent, which is null for a root. It returns
        // the copy from saveItem so that the copy can serve as another family's parent.
        com.ibm.rational.test.lm.common.model.Family family = (com.ibm.rational.test.lm.common.model.Family)
                com.ibm.rational.test.lm.common.util.ModeledItemTypes.FAMILY_ITEM_TYPE.createItem();
        family.setName(name);
        family.setProjectArea(project());
        family.setParent(parent);
        return (com.ibm.rational.test.lm.common.model.Family) ((com.ibm.team.repository.service.IRepositoryItemService) ServiceRegistry.getCurrent()
                .getService(com.ibm.team.repository.service.IRepositoryItemService.class.getName())).saveItem(family);
    }

    /** A feed of two datapools put to the type's URI, one named by a full identifier, one by a relative one: both are saved. */
    @Test
    public void feedOfTwoDatapoolsSavesBoth() throws Exception {
        // Wraps one datapool in an Atom content element. The identifier slot takes either a full
        // URI or a bare id.
        String pool = "<content type=\"application/xml\"><qm:datapool xmlns:qm=\"http://galbenia.net/xmlns/alm/qm/v0.1/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier>%s</dc:identifier><dc:title>Pool</dc:title></qm:datapool></content>";
        // The full URI is built from the server port and SERVICE, as a client outside the server
        // would see it.
        String full = "http://localhost:" + server.getPort() + SERVICE + "resources/Orbit/datapool/d1";
        Object[] feed = put("resources/Orbit/datapool", "<feed xmlns=\"http://www.w3.org/2005/Atom\"><title>Pools</title><entry><title>d1</title>"
                + String.format(pool, full) + "</entry><entry><title>d2</title>" + String.format(pool, "d2") + "</entry></feed>");
        // A feed put to the type's URI answers 202. Each datapool must then answer 200 under its
        // own id.
        assertEquals((String) feed[1], 202, feed[0]);
        assertEquals(200, get("resources/Orbit/datapool/d1")[0]);
        assertEquals(200, get("resources/Orbit/datapool/d2")[0]);
    }
}
