/*
 * Starts a TeamServer whose project area Alpha has alice, tester and manager as members, signs
 * alice in through the form login for a session cookie, and runs the sample setup service two
 * ways. The successful setup is handed in-process to the service's perform_POST with proxy request
 * and response objects; the refused one goes over HTTP with the cookie. Results are checked over
 * HTTP with GET and through server services: the plan, test case and script exist, and the plan's
 * review has a single approval by the manager. The static fields server, session and alpha are set
 * once in start and shared by all tests.
 */
package com.ibm.rqm.calm.sample.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.calm.sample.service.ISampleSetupService;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.json.JSONObject;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Properties;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SampleSetupServiceTest {

    private static TeamServer server;
    private static String session;
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the server take a free port.
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("user.alice.password", "alice-pw");
        settings.setProperty("user.tester.password", "tester-pw");
        settings.setProperty("user.manager.password", "manager-pw");
        settings.setProperty("project.1.name", "Alpha");
        // All three users are members of Alpha; tester and manager are named in the setup context
        // as the sample's owners.
        settings.setProperty("project.1.members", "alice, tester, manager");
        server = TeamServer.start(settings);
        // Alpha's item id, looked up once: project() puts it into the project area URI of the
        // context, and the planning queries filter on it.
        alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Alpha", null).getItemId().getUuidValue(); //$NON-NLS-1$
        HttpURLConnection c = open("/j_security_check", "POST");
        // Redirects are not followed, so the Set-Cookie header is read from the login response
        // itself.
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        write(c, "j_username=alice&j_password=alice-pw");
        // getResponseCode sends the request and waits for the answer before any header is read.
        c.getResponseCode();
        // Keeps only the cookie's name=value part before the first semicolon; later requests send
        // it as their Cookie header. Throws NullPointerException if the login sets no cookie.
        session = c.getHeaderField("Set-Cookie").split(";")[0];
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * The MoneyMatters setup, its context naming the project area and the sample's owners, run in the server's own
     * context (its process review's save checks a licence, refused over HTTP): the planning part creates the plan, case
     * and script, the test process part the plan's review, owned by the manager.
     */
    @Test
    public void setupRunsTheSampleDefinitionNamedByItsAlias() throws Exception {
        // The context maps moneyMatters to Alpha and tester and manager to user URIs with labels.
        Object[] answer = setup("{\"sample\":{\"id\":\"MoneyMatters\",\"version\":\"1\",\"context\":{" + project() + ","
                + "\"tester\":{\"uri\":\"http://localhost/jts/users/tester\",\"label\":\"tester\"},"
                + "\"manager\":{\"uri\":\"http://localhost/jts/users/manager\",\"label\":\"manager\"}}}}");
        // The status comes from setStatus or sendError, or stays 200; the message is the error
        // text or else the written body.
        assertEquals(answer[1].toString(), 200, answer[0]);
        // the planning contribution created the sample's plan, case and script in the project area
        String planning = "/service/com.ibm.rqm.planning.common.service.rest.";
        // Each GET fails unless it answers 200; the names are matched as quoted JSON strings in
        // the body.
        assertTrue(get(planning + "ITestPlanRestService/testPlansDTO?processArea=" + alpha).contains("\"Online banking release test plan\""));
        assertTrue(get(planning + "ITestCaseRestService/testCasesDTO?processArea=" + alpha + "&name=Sign%20in%20to%20online%20banking").contains("\"Sign in to online banking\""));
        assertTrue(get(planning + "IManualExecutionScriptRestService/executionScriptsDTO?projectAreaItemId=" + alpha + "&name=Sign%20in%20to%20online%20banking").contains("\"Sign in to online banking\""));
        // the process contribution created the plan's review, its approval the manager's
        JSONObject added = JSONObject.parse(new StringReader((String) answer[1]));
        assertTrue(answer[1].toString(), added.containsKey("tpReleaseReview"));
        IWorkItem review = ((IApprovalService) ServiceRegistry.getCurrent().getService(IApprovalService.class.getName()))
                .findReviewWorkItem(URLUtil.fromOslcURI(URI.create((String) ((JSONObject) added.get("tpRelease")).get("uri"))));
        List<IApproval> approvals = review.getApprovals().getContents();
        // Exactly one approval, and its approver is the same item as the manager's contributor.
        assertEquals(1, approvals.size());
        assertTrue(approvals.get(0).getApprover().sameItemId(((IContributorService) ServiceRegistry.getCurrent()
                .getService(IContributorService.class.getName())).fetchContributorByUserId("manager")));
    }

    @Test
    public void unknownSampleIsRefused() throws Exception {
        // Over HTTP with alice's session; the service answers 400 with a message naming the
        // unknown id.
        Object[] answer = post("NoSuchSample");
        assertEquals(400, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).contains("NoSuchSample"));
    }

    private static Object[] post(String sampleId) throws IOException {
        HttpURLConnection c = open("/service/com.ibm.rqm.calm.sample.service.ISampleSetupService", "POST");
        c.setRequestProperty("Cookie", session);
        c.setRequestProperty("Content-Type", "application/json");
        write(c, "{\"sample\":{\"id\":\"" + sampleId + "\",\"version\":\"1\",\"context\":{" + project() + "}}}");
        int status = c.getResponseCode();
        // HttpURLConnection's getInputStream throws for statuses of 400 and up, so their body is
        // read from the error stream.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The error stream can be null when there is no body; the body then stays empty.
        for (int b; in != null && (b = in.read()) != -1;) {
            body.write(b);
        }
        // Status and body text as a pair, the shape setup also returns.
        return new Object[] { status, body.toString("UTF-8") };
    }

    private static String project() {
        // Context entry keyed moneyMatters: the project area URI ends with Alpha's item id, its
        // label is Alpha.
        return "\"moneyMatters\":{\"uri\":\"http://localhost/process/project-areas/" + alpha + "\",\"label\":\"Alpha\"}";
    }

    /** The setup request handed to the registered raw service in-process, in the server's own context. */
    private static Object[] setup(String body) throws Exception {
        // Defaults of status 200 and no message; the response proxy overwrites them as the service
        // calls it.
        Object[] answer = { 200, null };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The request proxy answers getContentLength and getReader from body; every other method
        // returns null, which for a primitive return type would throw a NullPointerException at
        // the call.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(SampleSetupServiceTest.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getContentLength": return body.length();
                    case "getReader": return new BufferedReader(new StringReader(body));
                    default: return null;
                    }
                });
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(SampleSetupServiceTest.class.getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    // Each written byte goes into out; isReady always answers true and no write
                    // listener is kept.
                    case "getOutputStream": return new ServletOutputStream() {
                        public void write(int b) { out.write(b); }
                        public boolean isReady() { return true; }
                        public void setWriteListener(WriteListener listener) { }
                    };
                    // setStatus records the code; sendError records the code and, when given, the
                    // message, e.g. sendError(400, "x") yields {400, "x"}.
                    case "setStatus": answer[0] = args[0]; return null;
                    case "sendError": answer[0] = args[0]; answer[1] = args.length > 1 ? args[1] : null; return null;
                    default: return null;
                    }
                });
        ((ISampleSetupService) ServiceRegistry.getCurrent().getService(ISampleSetupService.class.getName()))
                .perform_POST("", request, response);
        // The written body is used only when sendError gave no message.
        if (answer[1] == null) {
            answer[1] = out.toString("UTF-8");
        }
        return answer;
    }

    private static String get(String path) throws IOException {
        HttpURLConnection c = open(path, "GET");
        c.setRequestProperty("Cookie", session);
        c.setRequestProperty("Accept", "application/json");
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Unlike post, no null check: a missing error stream would throw here.
        for (int b; (b = in.read()) != -1;) {
            body.write(b);
        }
        // Fails with the path and body in the message unless the status is 200.
        assertEquals(path + " " + body.toString("UTF-8"), 200, status);
        return body.toString("UTF-8");
    }

    private static HttpURLConnection open(String path, String method) throws IOException {
        // Every request goes to localhost on the port the server took.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        return c;
    }

    private static void write(HttpURLConnection c, String body) throws IOException {
        // setDoOutput must precede getOutputStream for a request body; closing the stream ends the
        // body.
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
    }
}
