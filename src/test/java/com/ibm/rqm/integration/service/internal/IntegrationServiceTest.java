package com.ibm.rqm.integration.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The resource API over HTTP, as the adapters call it. */
public class IntegrationServiceTest {

    private static final String SERVICE = "com.ibm.rqm.integration.service.IIntegrationService/";

    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        // These settings configure alice and the project areas Alpha and Beta that the assertions
        // look for.
        server = TeamServer.start(SignedInClient.settings());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** The project list is an export: the handler reaches the licence check, which refuses. */
    @Test
    public void projectsAnswersTheLicenceRefusal() throws Exception {
        // Over HTTP the request goes through the licence check.
        Object[] answer = new SignedInClient(server, "alice", "alice-pw").get(SERVICE + "projects");
        // The refusal comes back as 500, with the exception name and the handler's stack in the
        // body.
        assertEquals(500, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).startsWith("com.ibm.team.repository.common.LicenseNotGrantedException"));
        assertTrue((String) answer[1], ((String) answer[1]).contains("ProjectGetHandler.runPagedQuery"));
    }

    /** Behind the licence check (in-process, in the server's own context): the feed of the settings' project areas. */
    @Test
    public void projectsListsTheProjectAreas() throws Exception {
        final String path = "/service/" + SERVICE + "projects";
        // A proxy method returning null for a primitive return type throws NullPointerException,
        // so every such method the handler calls needs its own case.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getRequestURI": return path;
                    case "getRequestURL": return new StringBuffer("http://localhost:" + server.getPort() + path);
                    case "getParameterMap": return Collections.emptyMap();
                    case "getHeaders": case "getHeaderNames": case "getParameterNames": case "getLocales":
                        return Collections.emptyEnumeration();
                    case "getLocale": return Locale.getDefault();
                    case "getMethod": return "GET";
                    case "getContextPath": case "getServletPath": return "";
                    default: return null;
                    }
                });
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final PrintWriter writer = new PrintWriter(body, true);
        // An array so the lambda can record the status.
        final int[] status = { 200 };
        // Bytes the handler writes to the output stream land in body.
        final ServletOutputStream out = new ServletOutputStream() {
            public void write(int b) { body.write(b); }
            public boolean isReady() { return true; }
            public void setWriteListener(WriteListener listener) { }
        };
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getWriter": return writer;
                    case "getOutputStream": return out;
                    // Both setStatus and sendError record the status code.
                    case "setStatus": case "sendError": status[0] = (Integer) args[0]; return null;
                    // Boolean methods return false, not null, under the primitive-return rule
                    // above.
                    case "isCommitted": case "containsHeader": return false;
                    default: return null;
                    }
                });
        ((IIntegrationService) ServiceRegistry.getCurrent().getService(IIntegrationService.class.getName()))
                .perform_GET("projects", request, response);
        // The writer must be flushed before the body is read.
        writer.flush();
        String feed = body.toString("UTF-8");
        assertEquals(feed, 200, status[0]);
        assertTrue(feed, feed.startsWith("<?xml") && feed.contains("<title type=\"text\">Alpha</title>")
                && feed.contains("<title type=\"text\">Beta</title>") && feed.contains("<alias type=\"string\">Alpha</alias>"));
    }

    @Test
    public void theGuestAndUnknownRequestsAreRefused() throws Exception {
        // GUEST is refused with 401; a signed-in request for an unknown kind gets 400.
        assertEquals(401, new SignedInClient(server, "GUEST", "guest-pw").get(SERVICE + "projects")[0]);
        assertEquals(400, new SignedInClient(server, "alice", "alice-pw").get(SERVICE + "nosuchkind")[0]);
    }
}
