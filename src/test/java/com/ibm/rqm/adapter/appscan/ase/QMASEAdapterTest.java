package com.ibm.rqm.adapter.appscan.ase;

import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.AdapterTaskServer;
import com.ibm.rqm.adapter.library.data.ServerInformation;

/**
 * The security-scan adapter as its main wires a project area's adapter: signs in, registers,
 * polls, takes an execution task, runs the scan through the scan REST front and posts the result.
 * The loopback server answers both the task service and the scan REST front (part 019, not in the
 * build yet) the way the adapter reads them: SOAP replies whose returnValue/value holds JSON.
 */
public class QMASEAdapterTest {

	private static AdapterTaskServer server;
	/** The state the scan job takes once it runs: 1 ready, 9 suspended. */
	private static volatile int stateWhenRunning;
	private static volatile boolean running;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new AdapterTaskServer("") {
			protected String answer(String method, String path, HttpServletRequest request) {
				String service = path.substring(path.lastIndexOf('/') + 1);
				if ("runScan".equals(service))
					running = true;
				String json = "runScan".equals(service) ? "{\"results\":[{\"CurrentIteration\":4}]}"
						: "scan".equals(service) ? "{\"job\":{\"results\":[{\"Name\":\"Nightly\",\"FolderId\":2,\"OwnerId\":7}]}}"
						: "userById".equals(service) ? "{\"results\":[{\"UserName\":\"scanner\",\"FullName\":\"Scan Er\"}]}"
						: "scanStatus".equals(service) && !running ? "{\"job\":{\"results\":[{\"State\":1,\"Action\":1,\"CurrentIteration\":4}]}}"
						: "scanStatus".equals(service) ? "{\"job\":{\"results\":[{\"State\":" + stateWhenRunning
								+ ",\"Action\":1,\"CurrentIteration\":5,\"ErrorMsgId\":1203,\"ErrorMsgParam\":\"disk full\"}]},"
								+ "\"reportpack\":{\"results\":[{\"State\":1,\"Action\":1}]},"
								+ "\"urls\":{\"results\":[{\"Id\":1,\"Name\":\"http://site/login\"}]},"
								+ "\"vulnerabilities\":{\"results\":[{\"Id\":1,\"IssueTitle\":\"Cross-site scripting\",\"TestURL\":\"http://site/q\"}]}}"
						: "runInfo".equals(service) ? "{\"results\":[{\"StartDate\":\"2026-12-12 10:00:00\",\"PageCount\":10,\"NonParsedPageCount\":0,"
								+ "\"DuplicatePagesCount\":0,\"PagesScanned\":10,\"SecEntitiesCount\":4,\"SecEntitiesTested\":4}]}"
						: "scanSummary".equals(service) ? "{\"results\":[{\"severity\":400,\"issue_count\":1},{\"severity\":100,\"issue_count\":3}]}"
						: "scanLogCount".equals(service) ? "{\"logCount\":12}"
						: null;
				return json == null ? null : "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<response><returnValue><value>" + json + "</value></returnValue></response></soapenv:Body></soapenv:Envelope>";
			}
		};
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	@Test
	public void aTaskRunsTheScanAndPostsTheIssueCountsPerSeverity() throws Exception {
		String result = scan(1);

		assertTrue(result, result.contains("<alm:state>com.ibm.rqm.execution.common.state.failed</alm:state>"));
		assertTrue(result, result.contains("<as:high>1</as:high>"));
		assertTrue(result, result.contains("<as:information>3</as:information>"));
		assertTrue(result, result.contains("<as:message>scan_result_success</as:message>"));
		server.await("PUT /jazz/test/task/1", "Issue found: Cross-site scripting at http://site/q", 0);
	}

	@Test
	public void aSuspendedScanPostsAnErrorWithTheServerError() throws Exception {
		String result = scan(9);

		assertTrue(result, result.contains("com.ibm.rqm.execution.common.state.error"));
		assertTrue(result, result.contains("The scan was suspended. (error 1203: disk full)"));
	}

	private String scan(int state) throws Exception {
		stateWhenRunning = state;
		running = false;
		server.offer("<qmtask:jobId>11</qmtask:jobId><qmtask:reportPackId>12</qmtask:reportPackId>"
				+ "<qmtask:templateName>Nightly</qmtask:templateName><qmtask:severityThreshold>300</qmtask:severityThreshold>");
		ServerInformation info = new ServerInformation(server.getUrl());
		info.setLogin("tester");
		info.setPassword("secret");
		info.setProjectAreaAlias("Tested+Project");
		AdapterInformation adapterInfo = new AdapterInformation("AppScanAdapter", "AppScan Enterprise Adapter",
				"com.ibm.rqm.appscan.common.scripttype.ase");
		adapterInfo.setPollingInterval(1);
		QMASEAdapter adapter = new QMASEAdapter(info, adapterInfo);
		adapter.getRequester().register();
		adapter.start();
		try {
			server.await("PUT /jazz/test/task/1", "<qmtask:progress>100</qmtask:progress>", 60000);
		} finally {
			adapter.stop();
		}
		return server.await("POST /jazz/test/result", "", 0);
	}
}
