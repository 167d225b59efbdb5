/*
 * Starts one in-process server for the whole class with the signed-in client's settings and finds
 * the Alpha process area's id. It then drives the OSLC service directly with proxy servlet objects
 * instead of going over HTTP. The test posts an OSLC 1.0 test plan to the creation path, follows
 * the returned Location to read it back, and checks the title and description in the XML. call
 * builds request and response proxies for one method, path and body and gathers status, body and
 * Location into a three-element array.
 */
package com.ibm.rqm.integration.service.oslc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.integration.oslc.common.IOslcService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** 040's OSLC service behind the licence check: in-process calls in the server's own context. */
public class IntegrationOslcServiceTest {

    private static TeamServer server;

    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
        // Alpha's UUID string goes into every context path, so it is looked up once before any
        // test runs.
        alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName())).findProcessArea("Alpha", null)
                .getItemId().getUuidValue();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** A test plan created through the service (the planning part saves it) and read back as the OSLC 1.0 XML. */
    @Test
    public void testPlanCreatedAndRead() throws Exception {
        String[] created = call("POST", "contexts/" + alpha + "/resources/com.ibm.rqm.planning.TestPlan",
                "<oslc_qm:testplan xmlns:oslc_qm=\"http://open-services.net/xmlns/qm/1.0/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
                        + "<dc:title>Release 2</dc:title><dc:description>Second release</dc:description></oslc_qm:testplan>");
        // The body is the assertion message, so a wrong status shows what the service wrote.
        assertEquals(created[1], "201", created[0]);
        // The Location is a full URL; cutting it at contexts/ turns it back into the path form
        // call takes.
        String[] read = call("GET", created[2].substring(created[2].indexOf("contexts/")), null);
        assertEquals(read[1], "200", read[0]);
        // The patterns leave the element prefixes open, so any namespace prefix passes; (?s) lets
        // .* cross line breaks.
        assertTrue(read[1], read[1].matches("(?s).*:title>Release 2</\\w+:title>.*") && read[1].matches("(?s).*:description>Second release</.*"));
    }

    /** A request to the service as a servlet would make it (XML in and out): status, body, Location header. */
    private static String[] call(final String method, String path, final String body) throws Exception {
        // The URL only answers getRequestURL; the service itself is handed path directly.
        final String url = "http://localhost:" + server.getPort() + "/service/" + IOslcService.class.getName() + "/" + path;
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(IntegrationOslcServiceTest.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getMethod": return method;
                    // Every request accepts XML; no other header has a value.
                    case "getHeader": return "Accept".equals(args[0]) ? "application/xml" : null;
                    case "getContentType": return body == null ? null : "application/xml";
                    // A StringReader cannot wrap a null body, so this works only when a body was
                    // given, as for the POST.
                    case "getReader": return new BufferedReader(new StringReader(body));
                    case "getParameterMap": return Collections.<String, String[]>emptyMap();
                    case "getRequestURL": return new StringBuffer(url);
                    case "getHeaders": case "getHeaderNames": case "getParameterNames": return Collections.emptyEnumeration();
                    // Null for a primitive return type such as int or boolean makes the proxy
                    // throw, which is why the methods that return those have their own cases.
                    default: return null;
                    }
                });
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintWriter writer = new PrintWriter(out, true);
        // Slots are status, body and Location; status stays 200 unless the service calls setStatus
        // or sendError.
        final String[] answer = { "200", null, null };
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(IntegrationOslcServiceTest.class.getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getWriter": return writer;
                    case "setStatus": case "sendError": answer[0] = String.valueOf(args[0]); return null;
                    // Only the Location header is kept; other headers are dropped.
                    case "setHeader": case "addHeader": if ("Location".equals(args[0])) { answer[2] = (String) args[1]; } return null;
                    case "isCommitted": case "containsHeader": return false;
                    default: return null;
                    }
                });
        IOslcService oslc = (IOslcService) ServiceRegistry.getCurrent().getService(IOslcService.class.getName());
        if ("POST".equals(method)) {
            oslc.perform_POST(path, request, response);
        } else {
            oslc.perform_GET(path, request, response);
        }
        // The writer flushes by itself only on println, printf or format, so it is flushed before
        // its bytes are read.
        writer.flush();
        answer[1] = out.toString("UTF-8");
        return answer;
    }
}
