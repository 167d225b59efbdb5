/*
 * Drives offline execution of a test case execution record in three tests. Each test starts its
 * own server into the shared field, which the @After method stops and the call helper reads for
 * its port. Each test also builds the same chain: a manual script and a test case in a project
 * area, then a record for that test case made through the record REST service. The first test asks
 * for the offline data over HTTP as a signed-in user. The others go through call, which serves the
 * request in-process with proxy-made servlet objects; they unpack the zip it answers, and one of
 * them puts an edited result back.
 */
package com.ibm.rqm.execution.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.service.IOfflineExecutionRestService;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.TeamServiceContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Test;

/** Offline execution over HTTP: exporting a record and its script for a run away from the server executes the record, which the licence check guards. */
public class OfflineExecutionRestServiceTest {

    /**
     * Null until a test starts its server, so stop skips the shutdown for a test that fails before
     * starting one.
     */
    private TeamServer server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Looks the service up by its interface's full name in the current registry and casts it. A
     * registered object of another type throws ClassCastException, while a null lookup passes
     * through the cast as null.
     */
    private static <T> T service(Class<T> type) {
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    @Test
    public void anOfflineExportIsRefusedWithoutALicence() throws Exception {
        // Started from the signed-in client's settings so the offline data can be asked for over
        // HTTP as a user.
        server = TeamServer.start(SignedInClient.settings());
        SignedInClient alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        // The test creates no project area: "Alpha" is found by name among the areas the server
        // starts with. Its UUID string goes into both the record parameters and the JSON body.
        IProjectAreaHandle area = (IProjectAreaHandle) service(IProcessService.class).findProcessArea("Alpha", null); //$NON-NLS-1$
        String project = area.getItemId().getUuidValue();

        IManualExecutionScriptService scripts = service(IManualExecutionScriptService.class);
        IVersionedExecutionScript script = scripts.createExecutionScript("Log in by hand", "com.ibm.rqm.planning.common.scripttype.manual", area); //$NON-NLS-1$ //$NON-NLS-2$
        // save hands back the stored script, and the reassignment makes the item id sent later
        // that of the stored one.
        script = scripts.save(script, (IManualExecutionScript) script.getExecutionScript(), new ArrayList());
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Log in"); //$NON-NLS-1$
        // The test case gets the area as both its project area and its process area before it is
        // saved.
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = testCases.save(testCase);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        // Asks for a new record rather than a change to an existing one; testCase ties the record
        // to the saved test case by UUID.
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = project;
        record.name = "Log in offline"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);

        // The body names the project and one executable pairing the record with the script, shaped
        // as
        // {"projectAreaItemId":"<area>","executables":[{"terItemId":"<record>","scriptItemId":"<script>"}]}.
        // The answer holds the status in slot 0 and the body text in slot 1.
        Object[] answer = alice.post("com.ibm.rqm.execution.common.service.IOfflineExecutionRestService", "offlineData", //$NON-NLS-1$ //$NON-NLS-2$
                "{\"projectAreaItemId\":\"" + project + "\",\"executables\":[{\"terItemId\":\"" + ter.getItemId().getUuidValue() //$NON-NLS-1$ //$NON-NLS-2$
                        + "\",\"scriptItemId\":\"" + script.getItemId().getUuidValue() + "\"}]}"); //$NON-NLS-1$ //$NON-NLS-2$
        // The refusal comes back as status 500, with a body naming the execute operation that no
        // licence grants; the body is also the failure message.
        assertEquals(500, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).contains("No licence grants the operation com.ibm.rqm.planning.testcase.execute")); //$NON-NLS-1$
    }

    /**
     * Offline execution behind the licence check (in-process, in the server's own context): the export of a record
     * and its script starts a result and hands out its XML with the URL to put it back to; the result put back by
     * hand with a verdict is stored and is the record's current result.
     */
    @Test
    public void anOfflineResultPutBackIsTheRecordsResult() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // A fresh server on port 0 whose settings name one project, "Ledger", which is found by
        // that name just below. No signed-in client is used, because every call here runs
        // in-process.
        settings.setProperty("project.1.name", "Ledger");
        server = TeamServer.start(settings);
        IProjectAreaHandle area = (IProjectAreaHandle) service(IProcessService.class).findProcessArea("Ledger", null); //$NON-NLS-1$
        String project = area.getItemId().getUuidValue();
        IManualExecutionScriptService scripts = service(IManualExecutionScriptService.class);
        IVersionedExecutionScript script = scripts.createExecutionScript("Pay by hand", "com.ibm.rqm.planning.common.scripttype.manual", area); //$NON-NLS-1$ //$NON-NLS-2$
        script = scripts.save(script, (IManualExecutionScript) script.getExecutionScript(), new ArrayList());
        IVersionedTestCase testCase = service(ITestCaseService.class).createTestCase("Pay"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = service(ITestCaseService.class).save(testCase);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = project;
        record.name = "Pay offline"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);

        // Same body shape as in the first test, for one record and one script.
        String offlineData = "{\"projectAreaItemId\":\"" + project + "\",\"executables\":[{\"terItemId\":\"" //$NON-NLS-1$ //$NON-NLS-2$
                + ter.getItemId().getUuidValue() + "\",\"scriptItemId\":\"" + script.getItemId().getUuidValue() + "\"}]}"; //$NON-NLS-1$ //$NON-NLS-2$
        // With no content, call posts this JSON as the offlineData parameter to the offline
        // execution service; the bytes answered are a zip.
        byte[] rqms = call("POST", "offlineData", offlineData, null); //$NON-NLS-1$ //$NON-NLS-2$
        String resultXml = null;
        String resultUrl = null;
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(rqms));
        // Each entry is read to its end one byte at a time, as ZipInputStream.read answers -1 at
        // the end of the current entry. Only the result XML and the record properties are kept;
        // other entries are read and dropped.
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            for (int b = zip.read(); b != -1; b = zip.read()) {
                content.write(b);
            }
            if (entry.getName().equals("ExecutionResult.xml")) { //$NON-NLS-1$
                resultXml = content.toString("UTF-8"); //$NON-NLS-1$
            } else if (entry.getName().equals("ter.properties")) { //$NON-NLS-1$
                Properties properties = new Properties();
                properties.load(new ByteArrayInputStream(content.toByteArray()));
                // The properties entry carries the URL the result is to be put back to.
                resultUrl = properties.getProperty("execution.executionresult.url"); //$NON-NLS-1$
            }
        }
        // A fresh offline result holds the in-progress state id. If the zip held no
        // ExecutionResult.xml, resultXml is null and this line throws NullPointerException.
        assertTrue(resultXml, resultXml.contains("com.ibm.rqm.execution.common.state.inprogress")); //$NON-NLS-1$

        // Keeps what follows the integration service's class name plus one more character, the
        // slash. For example,
        // ".../service/com.ibm.rqm.integration.service.IIntegrationService/a/b" gives "a/b", which
        // call appends after that same class name. If the name is absent, indexOf gives -1 and the
        // cut lands at the name's length.
        String path = resultUrl.substring(resultUrl.indexOf(IIntegrationService.class.getName()) + IIntegrationService.class.getName().length() + 1);
        // Every in-progress state id in the XML becomes the passed id, which is the verdict given
        // by hand. Because content is given, call sends this as a PUT to the integration service.
        call("PUT", path, null, resultXml.replace("com.ibm.rqm.execution.common.state.inprogress", "com.ibm.rqm.execution.common.state.passed")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        IRepositoryItemService items = service(IRepositoryItemService.class);
        // The record is fetched again to read its stored state. From it the current result is
        // fetched, then that result's state item, whose id must be the passed one.
        ITestcaseExecutionRecord stored = (ITestcaseExecutionRecord) items.fetchItem(ter, null);
        IExecutionResult result = (IExecutionResult) items.fetchItem(stored.getCurrentResult(), null);
        assertEquals("com.ibm.rqm.execution.common.state.passed", //$NON-NLS-1$
                ((IExecutionResultState) items.fetchItem(result.getState(), null)).getId());
    }

    /** The export of two records whose results share a name: one zip with an .rqms file for each. */
    @Test
    public void twoResultsOfOneNameAreExportedTogether() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // Project "Till" in a fresh server, set up as in the test before.
        settings.setProperty("project.1.name", "Till");
        server = TeamServer.start(settings);
        IProjectAreaHandle area = (IProjectAreaHandle) service(IProcessService.class).findProcessArea("Till", null); //$NON-NLS-1$
        String project = area.getItemId().getUuidValue();
        IManualExecutionScriptService scripts = service(IManualExecutionScriptService.class);
        IVersionedExecutionScript script = scripts.createExecutionScript("Pay by hand", "com.ibm.rqm.planning.common.scripttype.manual", area); //$NON-NLS-1$ //$NON-NLS-2$
        script = scripts.save(script, (IManualExecutionScript) script.getExecutionScript(), new ArrayList());
        // Collects the text of the executables array for both records.
        StringBuilder executables = new StringBuilder();
        // One test case and one record per name; both records are named "Run offline", and both
        // are paired with the one script.
        for (String name : new String[] { "Pay", "Refund" }) { //$NON-NLS-1$ //$NON-NLS-2$
            IVersionedTestCase testCase = service(ITestCaseService.class).createTestCase(name);
            testCase.setProjectArea(area);
            testCase.setProcessArea(area);
            testCase = service(ITestCaseService.class).save(testCase);
            ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
            record.newExecutionWorkItem = true;
            record.projectAreaItemId = project;
            record.name = "Run offline"; //$NON-NLS-1$
            record.testCase = testCase.getItemId().getUuidValue();
            ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);
            // A comma goes before every object but the first. After "Pay" the text is
            // {"terItemId":"<pay record>","scriptItemId":"<script>"}, and "Refund" appends ,{...}
            // to it.
            executables.append(executables.length() == 0 ? "" : ",").append("{\"terItemId\":\"").append(ter.getItemId().getUuidValue()) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    .append("\",\"scriptItemId\":\"").append(script.getItemId().getUuidValue()).append("\"}"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        byte[] zipped = call("POST", "offlineData", "{\"projectAreaItemId\":\"" + project + "\",\"executables\":[" + executables + "]}", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        java.util.List<String> names = new ArrayList<String>();
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(zipped));
        // Only entry names are gathered; getNextEntry moves past the unread content of the entry
        // before.
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            names.add(entry.getName());
        }
        assertEquals(names.toString(), 2, names.size());
        // Two different names, both ending in .rqms, show that the two same-named results are not
        // put into a single entry.
        assertTrue(names.toString(), !names.get(0).equals(names.get(1)) && names.get(0).endsWith(".rqms") && names.get(1).endsWith(".rqms")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * A POST of the offline data to the offline execution service (body null) or a PUT of the content to the resource
     * API, served in-process as the server's own request: answers the body written, failing on an error status.
     */
    private byte[] call(final String method, final String path, final String offlineData, String content) throws Exception {
        // Body bytes of the request: the content in UTF-8, or none for a POST.
        final ByteArrayInputStream in = new ByteArrayInputStream(content == null ? new byte[0] : content.getBytes("UTF-8")); //$NON-NLS-1$
        // No content selects the offline execution service, and content selects the integration
        // service. For example, POST "offlineData" gives
        // "/service/com.ibm.rqm.execution.common.service.IOfflineExecutionRestService/offlineData".
        final String uri = "/service/" + (content == null ? IOfflineExecutionRestService.class : IIntegrationService.class).getName() + "/" + path; //$NON-NLS-1$ //$NON-NLS-2$
        // The dynamic proxy answers only the request methods named below and null for the rest. A
        // proxy that returns null for a primitive result throws NullPointerException, so the int,
        // long and boolean methods get explicit values.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
                (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getRequestURI": return uri; //$NON-NLS-1$
                    // The full URL carries the port the running server reports, so any URL derived
                    // from the request names that port.
                    case "getRequestURL": return new StringBuffer("http://localhost:" + server.getPort() + uri); //$NON-NLS-1$ //$NON-NLS-2$
                    // Only the offlineData parameter has a value: the JSON on a POST, and null on
                    // a PUT.
                    case "getParameter": return "offlineData".equals(args[0]) ? offlineData : null; //$NON-NLS-1$ //$NON-NLS-2$
                    case "getParameterMap": return Collections.emptyMap(); //$NON-NLS-1$
                    // Empty rather than null, so a caller that walks them finds nothing instead of
                    // failing.
                    case "getParameterNames": case "getHeaders": case "getHeaderNames": case "getLocales": return Collections.emptyEnumeration(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    case "getLocale": return Locale.ENGLISH; //$NON-NLS-1$
                    case "getMethod": return method; //$NON-NLS-1$
                    case "getContentType": return "application/xml"; //$NON-NLS-1$ //$NON-NLS-2$
                    case "getCharacterEncoding": return "UTF-8"; //$NON-NLS-1$ //$NON-NLS-2$
                    // Each call makes a new wrapper, but every wrapper reads the one shared byte
                    // stream, as getReader does, so the body can be read only once in all.
                    // isFinished holds once nothing is left.
                    case "getInputStream": return new ServletInputStream() { //$NON-NLS-1$
                            public int read() { return in.read(); }
                            public boolean isFinished() { return in.available() == 0; }
                            public boolean isReady() { return true; }
                            public void setReadListener(ReadListener listener) { }
                        };
                    case "getReader": return new java.io.BufferedReader(new java.io.InputStreamReader(in, "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
                    case "getContextPath": case "getServletPath": return ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    // -1 is the servlet value for an unknown length and an absent header, and it
                    // keeps these int results from being null.
                    case "getIntHeader": case "getContentLength": return -1; //$NON-NLS-1$ //$NON-NLS-2$
                    // The value is -1L rather than -1, because a boxed Integer returned where long
                    // is declared makes the proxy throw ClassCastException.
                    case "getDateHeader": return -1L; //$NON-NLS-1$
                    default: return null;
                    }
                });
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        // A one-element array lets the lambda below change the status; it stays 200 unless the
        // service sets another.
        final int[] status = { 200 };
        final ServletOutputStream out = new ServletOutputStream() {
            public void write(int b) { body.write(b); }
            public boolean isReady() { return true; }
            public void setWriteListener(WriteListener listener) { }
        };
        final HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletResponse.class },
                (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getOutputStream": return out; //$NON-NLS-1$
                    case "getWriter": return new java.io.PrintWriter(out, true); //$NON-NLS-1$
                    // args[0] is the int status code, boxed as an Integer.
                    case "setStatus": case "sendError": status[0] = (Integer) args[0]; return null; //$NON-NLS-1$ //$NON-NLS-2$
                    // Both names answer false, which also keeps their boolean results from being
                    // null.
                    case "isCommitted": case "containsHeader": return false; //$NON-NLS-1$ //$NON-NLS-2$
                    default: return null;
                    }
                });
        // Runs the call in a new service context built from the current authenticated contributor,
        // an empty set, English as the locale and the proxy request. A POST goes to perform_POST
        // on the concrete offline service, which is why the registered object is cast to that
        // class.
        TeamServiceContext.runIn(new TeamServiceContext(TeamServiceContext.getCurrent().getAuthenticatedContributor(), Collections.<String>emptySet(), Collections.singletonList(Locale.ENGLISH), request), () -> {
            if (content == null) {
                ((OfflineExecutionRestService) service(IOfflineExecutionRestService.class)).perform_POST(path, request, response);
            } else {
                service(IIntegrationService.class).perform_PUT(path, request, response);
            }
            return null;
        });
        // Any status of 300 or more fails the test, with the body text as the failure message.
        assertTrue(body.toString("UTF-8"), status[0] < 300); //$NON-NLS-1$
        // Returns the raw bytes, which are a zip for the offline data POST.
        return body.toByteArray();
    }
}
