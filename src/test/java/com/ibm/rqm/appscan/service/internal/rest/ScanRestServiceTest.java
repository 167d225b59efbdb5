/*
 * Starts a ScanDatabase on a free port and a TeamServer whose settings point config.port at it,
 * then calls the scan REST service over HTTP as signed-in alice and checks the JSON it returns
 * against the database's fixed contents, such as job 5 paired with report pack 7. The database and
 * the server are shared by every test of the class. Before each test the static ConnectionPool is
 * reopened if it is not valid, because one test closes it. The answer helper unwraps a reply whose
 * body is a JSON string holding JSON text.
 */
package com.ibm.rqm.appscan.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.appscan.common.service.ConnectionPool;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import standin.scan.ScanDatabase;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The scan REST front as the security-scan adapter calls it, on the scan database stand-in the
 * settings name (config.port its port, config.svcacct its service account).
 */
public class ScanRestServiceTest {

    /**
     * Path prefix of the service; each call appends its method and query, e.g. "templates" or
     * "scanStatus?jobId=5&reportPackId=7&iteration=-2".
     */
    private static final String SERVICE = "com.ibm.rqm.appscan.common.service.rest.IScanRestService/";

    private static TeamServer server;
    private static ScanDatabase database;

    @BeforeClass
    public static void start() throws Exception {
        Properties scan = new Properties();
        // Port 0 lets the database take a free port, read back with getPort for the server's
        // config.port and for the pool.
        scan.setProperty("scan.port", "0");
        database = ScanDatabase.start(scan);
        Properties settings = SignedInClient.settings();
        settings.setProperty("config.svcacct", "scanner");
        settings.setProperty("config.port", String.valueOf(database.getPort()));
        // The server starts only once the database's port is known, since its settings carry that
        // port.
        server = TeamServer.start(settings);
    }

    @AfterClass
    public static void stop() throws Exception {
        // The server goes down before the database its settings point at.
        server.stop();
        database.stop();
    }

    /** The pool as the server's settings opened it (one test closes it). */
    @Before
    public void connectToTheScanDatabase() throws Exception {
        // The pool is static state shared across tests, and the not-configured test closes it with
        // closeAll; JUnit fixes no test order, so the check runs before each test and reopens it
        // when needed.
        if (!ConnectionPool.isValid()) {
            // A pool of one connection to the database on localhost at its port, with the same
            // service account, "scanner", as the server's config.svcacct.
            ConnectionPool.initialize(1, "localhost", database.getPort(), "AppScanEnterprise", "", "", false, "scanner");
        }
    }

    /**
     * Each call signs in afresh as alice; the reply is a pair of status code and body text.
     */
    private static Object[] get(String call) throws Exception {
        return new SignedInClient(server, "alice", "alice-pw").get(SERVICE + call);
    }

    /** The JSON text the service answers (a string in the reply) as object. */
    private static JSONObject answer(Object[] reply) throws Exception {
        // Fails with the body as its message unless the status is 200, so a refused call shows the
        // service's own error.
        assertEquals(reply[1].toString(), 200, reply[0]);
        // The body is a JSON string literal: wrapped in brackets it parses as a one-element array,
        // getString(0) yields the unescaped JSON text, and that text is parsed again as an object.
        return new JSONObject(new JSONArray("[" + reply[1] + "]").getString(0));
    }

    private static JSONObject first(JSONObject results) throws Exception {
        // First row of a result set; throws if the results array is empty.
        return results.getJSONArray("results").getJSONObject(0);
    }

    @Test
    public void scanStatusAndSummaryAnswerTheStateAndIssueCountsFromTheDatabase() throws Exception {
        // Job 5 and report pack 7 form a scan, so the status holds a job and a reportpack result
        // set whose first rows both have State "1".
        JSONObject status = answer(get("scanStatus?jobId=5&reportPackId=7&iteration=-2&lastPageId=0&lastVulnId=0"));
        assertEquals("1", first(status.getJSONObject("job")).getString("State"));
        assertEquals("1", first(status.getJSONObject("reportpack")).getString("State"));
        // One summary row per severity: three rows, the first severity 400 with 2 issues, the
        // second with 1.
        JSONArray bySeverity = answer(get("scanSummary?reportPackId=7&iteration=-3")).getJSONArray("results");
        assertEquals(3, bySeverity.length());
        assertEquals("400", bySeverity.getJSONObject(0).getString("severity"));
        assertEquals("2", bySeverity.getJSONObject(0).getString("issue_count"));
        assertEquals("1", bySeverity.getJSONObject(1).getString("issue_count"));
    }

    @Test
    public void templatesPairEachJobWithItsReportPackAndTestPoliciesAreListed() throws Exception {
        // Two templates, each a job with its report pack: Nightly is job 5 with pack 7, the second
        // template has pack 12.
        JSONArray templates = answer(get("templates")).getJSONArray("results");
        assertEquals(2, templates.length());
        assertEquals("Nightly", templates.getJSONObject(0).getString("Name"));
        assertEquals("5", templates.getJSONObject(0).getString("FolderItemId"));
        assertEquals("7", templates.getJSONObject(0).getString("reportPackId"));
        assertEquals("12", templates.getJSONObject(1).getString("reportPackId"));
        JSONArray policies = answer(get("testPolicies")).getJSONArray("results");
        assertEquals(3, policies.length());
        assertEquals("Complete", policies.getJSONObject(0).getString("Name"));
    }

    @Test
    public void aScanCreatedFromTemplatesIsAScanOfItsOwnUntilDeleted() throws Exception {
        SignedInClient alice = new SignedInClient(server, "alice", "alice-pw");
        // createScan takes name/value pairs as form fields; its answer names the ids of the new
        // job and report pack.
        JSONObject created = answer(alice.post(SERVICE + "createScan", "templateJobId", "5", "templateReportPackId", "7", "folderId", "3",
                "name", "Release 1", "description", "before the release"));
        // The same query string identifies the new scan for the read and the delete.
        String scan = "jobId=" + created.getString("jobId") + "&reportPackId=" + created.getString("reportPackId");
        JSONObject read = answer(get("scan?" + scan));
        assertEquals("Release 1", first(read.getJSONObject("job")).getString("Name"));
        assertEquals("before the release", first(read.getJSONObject("report")).getString("Description"));
        answer(alice.post(SERVICE + "deleteScan?" + scan));
        // Once deleted, the same ids are refused with 400.
        assertEquals(400, get("scan?" + scan)[0]);
    }

    @Test
    public void aJobWithAnotherScansReportPackIsRefused() throws Exception {
        // Job 5 belongs with pack 7, so pairing it with pack 8 is refused with 400 before any
        // state is read.
        Object[] status = get("scanStatus?jobId=5&reportPackId=8&iteration=-2");
        assertEquals(400, status[0]);
        assertTrue((String) status[1], ((String) status[1]).contains("The job and the report pack do not form a scan."));
    }

    @Test
    public void withoutTheDatabaseTheIntegrationAnswersNotConfigured() throws Exception {
        // Closes the shared pool; connectToTheScanDatabase reopens it before the next test.
        ConnectionPool.closeAll();
        Object[] summary = get("scanSummary?reportPackId=7&iteration=-3");
        // With no pool the service answers 500 with its not-configured message.
        assertEquals(500, summary[0]);
        assertTrue((String) summary[1], ((String) summary[1]).contains("No connection to the scan database is available."));
    }
}
