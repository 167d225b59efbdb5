/*
 * Submits print requests over HTTP as a signed-in user and checks the PDFs that the engine's
 * scheduled queue tasks render. start(Properties) starts the server, finds the first project area,
 * saves two test cases as alice and signs alice in. The server, project and cases are kept in
 * static fields that the package-visible helpers use, so every helper needs start to have run
 * first. A print is submitted as a GET to the submit operation with the project's alias and a
 * URL-encoded XML request. Its job is taken as alice's latest job, polled until it completes or
 * fails, downloaded, and read with PDFBox. call() relies on the JVM-wide cookie manager installed
 * in start to send alice's session.
 */
package com.ibm.rqm.print.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO;
import com.ibm.rqm.print.common.service.rest.IPrintJobRestService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;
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

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.util.PDFTextStripper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Print jobs as a signed-in user submits and downloads them over HTTP, rendered by the engine's scheduled queue tasks. */
public class PrintJobTest {

    /**
     * Service path prefix. call() puts it after the server's root, and an operation such as submit
     * or download follows it.
     */
    static final String PRINT = "/service/com.ibm.rqm.print.common.service.IPrintService/";

    /**
     * These are set by start(Properties). cases holds the two saved test cases in the order they
     * were created.
     */
    static TeamServer server;
    static IProjectAreaHandle project;
    static IVersionedTestCase[] cases;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        // a name of its own: project aliases are kept by name for the life of the JVM
        settings.setProperty("project.1.name", "Printing"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("config.PrintJobReaper.expiration", "720"); // thirty days
        start(settings);
    }

    /** Starts the server, saves alice's two test cases in its first project area and signs alice in. */
    static void start(Properties settings) throws Exception {
        // The project is looked up by the same property the server was configured with, so a
        // caller that renames the project still gets its project.
        server = TeamServer.start(settings);
        project = (IProjectAreaHandle) service(IProcessService.class).findProcessArea(settings.getProperty("project.1.name"), null); //$NON-NLS-1$
        // their creator must be a stored contributor
        TeamServiceContext alice = new TeamServiceContext(service(IContributorService.class).fetchContributorByUserId("alice"),
                Collections.<String>emptySet(), Collections.singletonList(Locale.ENGLISH));
        // The lambda runs as alice. i == 0 selects the login case name and i == 1 the transfer
        // name. The array keeps what save returns, not the unsaved tc.
        TeamServiceContext.runIn(alice, () -> {
            ITestCaseService testCases = service(ITestCaseService.class);
            cases = new IVersionedTestCase[2];
            for (int i = 0; i < 2; i++) {
                IVersionedTestCase tc = testCases.createTestCase(i == 0 ? "Login accepts a valid password" : "Transfer between own accounts");
                tc.setProjectArea(project);
                tc.setProcessArea(project);
                cases[i] = testCases.save(tc);
            }
            return null;
        });
        // The default cookie manager stores the session cookie from the sign-in below, and every
        // later HttpURLConnection in this JVM sends it. It therefore has to be installed before
        // that call.
        CookieHandler.setDefault(new CookieManager());
        call("POST", "/j_security_check", "j_username=alice&j_password=alice-pw");
    }

    @AfterClass
    public static void stop() throws Exception {
        // The default cookie handler is cleared so that later test classes in the JVM do not
        // inherit alice's session.
        CookieHandler.setDefault(null);
        server.stop();
    }

    /** A summary table of test cases: the job completes on its own and its PDF has a row for each. */
    @Test
    public void testCaseTableHasARowPerTestCase() throws Exception {
        PrintJobWebDTO job = submitTestCaseTable();
        // The job is polled every 200 ms for up to 180000 ms. It also stops at FAILED, so a failed
        // job reaches the assert at once instead of waiting out the deadline.
        for (long end = System.currentTimeMillis() + 180000; job.getStatus() != Status.COMPLETED_LITERAL
                && job.getStatus() != Status.FAILED_LITERAL && System.currentTimeMillis() < end; Thread.sleep(200)) {
            job = aliceJob();
        }
        assertEquals(Status.COMPLETED_LITERAL, job.getStatus());
        Object[] download = call("GET", PRINT + "download?uuid=" + job.getItemId().getUuidValue(), null);
        assertEquals(200, download[0]);
        // The downloaded bytes are loaded as a PDF, and the document is closed in finally even if
        // an assert fails.
        PDDocument pdf = PDDocument.load(new ByteArrayInputStream((byte[]) download[1]));
        try {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text, text.contains("Test Cases"));
            assertTrue(text, text.contains("Login accepts a valid password"));
            assertTrue(text, text.contains("Transfer between own accounts"));
        } finally {
            pdf.close();
        }
    }

    /** A test plan with the two test cases: its summary's PDF names the plan and both cases. */
    @Test
    public void testPlanSummaryNamesThePlanAndItsCases() throws Exception {
        // runIn answers the lambda's result, which is the plan's numeric id used in the print URI.
        int id = TeamServiceContext.runIn(alice(), () -> {
            ITestPlanService plans = service(ITestPlanService.class);
            IVersionedTestPlan plan = plans.createTestPlan("Release 3 acceptance");
            plan.setProjectArea(project);
            plan.setProcessArea(project);
            // Both the versioned plan and its underlying test plan item are given the project and
            // process area.
            ITestPlan item = (ITestPlan) plan.getTestPlan().getFullState();
            item.setProjectArea(project);
            item.setProcessArea(project);
            for (IVersionedTestCase tc : cases) {
                plan.getTestCases().add(tc);
            }
            plan = plans.save(plan);
            // The plan item is fetched after saving to read the id that the save assigned.
            return ((ITestPlan) service(IRepositoryItemService.class).fetchItem(plan.getTestPlan(), null)).getId();
        });
        // For example, an id of 7 gives the URI "testplan/urn:com.ibm.rqm:testplan:7".
        String text = printed("artifact-summary", "testplan/urn:com.ibm.rqm:testplan:" + id);
        assertTrue(text, text.contains("Release 3 acceptance"));
        assertTrue(text, text.contains("Login accepts a valid password"));
        assertTrue(text, text.contains("Transfer between own accounts"));
    }

    /** An execution result of the first case's record: its summary's PDF names the result and its verdict. */
    @Test
    public void executionResultSummaryNamesTheResultAndItsVerdict() throws Exception {
        // in-process, below the licence check of the record's save
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        // The record is linked to the first saved case, and its name is the text the PDF must
        // show.
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = project.getItemId().getUuidValue();
        record.name = "Login on Linux";
        record.testCase = cases[0].getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);
        IExecutionResultRestService.ParamsPostExecResult post = new IExecutionResultRestService.ParamsPostExecResult();
        post.newExecutionResult = true;
        post.projectAreaItemId = project.getItemId().getUuidValue();
        post.ewiItemId = ter.getItemId().getUuidValue();
        // The result's state id must appear verbatim in the rendered PDF.
        post.state = "com.ibm.rqm.execution.common.state.passed";
        IExecutionResult result = service(IExecutionResultRestService.class).postExecutionResult(post);
        int id = ((IExecutionResult) service(IRepositoryItemService.class).fetchItem(result, null)).getId();
        String text = printed("artifact-summary", "executionresult/urn:com.ibm.rqm:executionresult:" + id);
        assertTrue(text, text.contains("Test Case Result: Login on Linux"));
        assertTrue(text, text.contains("com.ibm.rqm.execution.common.state.passed"));
    }

    /** With jobs kept for thirty days, the reaper's run leaves a job just submitted. */
    @Test
    public void reaperKeepsAJobYoungerThanTheExpiration() throws Exception {
        // The reaper runs immediately after submission, so the new job is only moments old.
        PrintJobWebDTO job = submitTestCaseTable();
        AbstractAutoScheduledTask reaper = ServiceRegistry.getCurrent().getScheduledTask("com.ibm.rqm.print", "PrintJobReaper"); //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(reaper.runScheduled());
        IPrintJobRestService.ParamsGetPrintJob params = new IPrintJobRestService.ParamsGetPrintJob();
        // The REST parameters take the UUID itself, while the HTTP calls pass getUuidValue()
        // strings.
        params.projectAreaItemId = project.getItemId();
        params.requester = "alice";
        boolean listed = false;
        for (PrintJobWebDTO each : service(IPrintJobRestService.class).getPrintJobs(params)) {
            // Every one of alice's jobs is scanned. A single match sets listed, and it stays set.
            listed |= each.getItemId().equals(job.getItemId());
        }
        assertTrue(listed);
    }

    /** A print request naming a test case that does not exist is answered with an error, not as accepted. */
    @Test
    public void submitOfAMissingArtifactIsAnError() throws Exception {
        String request = "<print-request><locale>en</locale><mime-type>application/pdf</mime-type><print-type>artifact-summary"
                + "</print-type><artifacts><artifact><uri>testcase/urn:com.ibm.rqm:testcase:999999</uri></artifact></artifacts></print-request>";
        String alias = service(IProjectAliasService.class).getProjectAreaAlias(project);
        // The request names an id that no saved case here uses, and the submit must answer 500
        // instead of the 202 that accepted requests get.
        assertEquals(500, call("GET", PRINT + "submit?projectAlias=" + URLEncoder.encode(alias, "UTF-8") + "&printRequest="
                + URLEncoder.encode(request, "UTF-8"), null)[0]);
    }

    /**
     * This is the same alice context that start builds: her stored contributor record, an empty
     * set, and English as the only locale.
     */
    static TeamServiceContext alice() throws Exception {
        return new TeamServiceContext(service(IContributorService.class).fetchContributorByUserId("alice"),
                Collections.<String>emptySet(), Collections.singletonList(Locale.ENGLISH));
    }

    /** Submits a print of the given type of one artifact as alice, waits for its job to complete and answers its PDF's text. */
    static String printed(String type, String uri) throws Exception {
        // The print type and the artifact URI are placed unescaped into the request XML, and the
        // whole request is URL-encoded when sent.
        String request = "<print-request><locale>en</locale><mime-type>application/pdf</mime-type><print-type>" + type
                + "</print-type><artifacts><artifact><uri>" + uri + "</uri></artifact></artifacts></print-request>";
        String alias = service(IProjectAliasService.class).getProjectAreaAlias(project);
        // 202 means the request was accepted, and the job is then read back as alice's latest.
        assertEquals(202, call("GET", PRINT + "submit?projectAlias=" + URLEncoder.encode(alias, "UTF-8") + "&printRequest="
                + URLEncoder.encode(request, "UTF-8"), null)[0]);
        // The last job aliceJob returns is taken to be the one just submitted.
        PrintJobWebDTO job = aliceJob();
        for (long end = System.currentTimeMillis() + 180000; job.getStatus() != Status.COMPLETED_LITERAL
                && job.getStatus() != Status.FAILED_LITERAL && System.currentTimeMillis() < end; Thread.sleep(200)) {
            job = aliceJob();
        }
        assertEquals(Status.COMPLETED_LITERAL, job.getStatus());
        Object[] download = call("GET", PRINT + "download?uuid=" + job.getItemId().getUuidValue(), null);
        assertEquals(200, download[0]);
        PDDocument pdf = PDDocument.load(new ByteArrayInputStream((byte[]) download[1]));
        try {
            return new PDFTextStripper().getText(pdf);
        } finally {
            pdf.close();
        }
    }

    /** Submits the table of the two test cases as alice (a print request naming their resource URIs) and answers its job. */
    static PrintJobWebDTO submitTestCaseTable() throws Exception {
        StringBuilder request = new StringBuilder("<print-request><locale>en</locale><mime-type>application/pdf</mime-type>"
                + "<print-type>table-summary</print-type><artifacts>");
        for (IVersionedTestCase tc : cases) {
            // Each case's item is fetched for its numeric id, and the artifacts are added in the
            // order of cases.
            int id = ((ITestCase) service(IRepositoryItemService.class).fetchItem(tc.getTestCase(), null)).getId();
            request.append("<artifact><uri>testcase/urn:com.ibm.rqm:testcase:").append(id).append("</uri></artifact>");
        }
        request.append("</artifacts></print-request>");
        String alias = service(IProjectAliasService.class).getProjectAreaAlias(project);
        assertEquals(202, call("GET", PRINT + "submit?projectAlias=" + URLEncoder.encode(alias, "UTF-8") + "&printRequest="
                + URLEncoder.encode(request.toString(), "UTF-8"), null)[0]);
        return aliceJob();
    }

    /** alice's latest print job. */
    static PrintJobWebDTO aliceJob() throws Exception {
        IPrintJobRestService.ParamsGetPrintJob params = new IPrintJobRestService.ParamsGetPrintJob();
        params.projectAreaItemId = project.getItemId();
        params.requester = "alice";
        PrintJobWebDTO[] jobs = service(IPrintJobRestService.class).getPrintJobs(params);
        // The last element is taken as the latest job. With no jobs the index is -1 and the access
        // throws.
        return jobs[jobs.length - 1];
    }

    /** An HTTP call with alice's session: the status and the body. */
    static Object[] call(String method, String path, String form) throws Exception {
        // The full URL is the local server root followed by the path, so path must start with "/".
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        c.setInstanceFollowRedirects(false);
        // A null form sends no body; otherwise the form is sent URL-form-encoded in UTF-8.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
        }
        // Reading the response code sends the request and waits for the answer.
        int status = c.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Statuses of 400 and above have their body on the error stream. If the chosen stream is
        // null, the body stays empty.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1;) {
                body.write(buffer, 0, n);
            }
            in.close();
        }
        // The status is boxed as an Integer and the body is raw bytes. Callers cast element 1 to
        // byte[].
        return new Object[] { status, body.toByteArray() };
    }

    static <T> T service(Class<T> type) {
        // The service is looked up by its interface's name and cast to that interface. A registry
        // entry of another type makes cast throw ClassCastException.
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }
}
