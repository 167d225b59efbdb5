package com.ibm.rqm.adapter.testrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.ServerBridge;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;

/**
 * The embedded-test adapter as its main wires it, against the server (through the tests' ServerBridge, behind the
 * licence check): signs in, registers with the project area, polls, takes the task of an executed record, runs the
 * script through the tool (the stand-in stubs/testrt/bin/TestRTperl, found through TESTRTDIR and PATH set by the
 * pom's surefire settings), uploads the tool's report and posts the result. The server's task feed writes no
 * qmtask:singleScriptExecutionMode: the adapter keeps its default.
 */
public class QMTestRTAdapterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private ServerBridge bridge;

	@Before
	public void start() throws Exception {
		bridge = new ServerBridge(SignedInClient.settings());
	}

	@After
	public void stop() throws Exception {
		bridge.stop();
	}

	/**
	 * A record of a plan's test case whose script is of the adapter's type is executed; the result the adapter posts
	 * is the record's, with its verdict and the uploaded report; its task is done and marked for removal.
	 */
	@Test
	public void anExecutedRecordRunsOnTheAdapterAndShowsItsResult() throws Exception {
		IExecutionResult result = execute(script("echo 'PASSED init'\necho 'FAILED overflow'\n").getPath(), false);

		assertEquals("com.ibm.rqm.execution.common.state.failed", ServerBridge.state(result));
		assertEquals(2, result.getAttachments().size()); // the tool's report and its stylesheet
	}

	@Test
	public void aTaskWhoseScriptIsMissingPostsAnError() throws Exception {
		IExecutionResult result = execute(new File(folder.getRoot(), "none.sh").getPath(), false);

		assertEquals("com.ibm.rqm.execution.common.state.error", ServerBridge.state(result));
	}

	/** The execution cancelled once the adapter has taken its task: the CANCEL instruction stops the tool. */
	@Test
	public void aCancelStopsTheRunningTool() throws Exception {
		File script = script("echo 'PASSED started'\nsleep 60\necho 'PASSED finished'\n");

		long start = System.currentTimeMillis();
		IExecutionResult result = execute(script.getPath(), true);

		assertTrue(System.currentTimeMillis() - start < 45000);
		// the tool stopped before its last verdict and report: the result keeps no verdict
		assertEquals("com.ibm.rqm.execution.common.state.inprogress", ServerBridge.state(result));
		assertEquals(0, result.getAttachments().size());
	}

	private File script(String text) throws Exception {
		File script = folder.newFile("suite.sh");
		FileOutputStream out = new FileOutputStream(script);
		out.write(text.getBytes("UTF-8"));
		out.close();
		return script;
	}

	/** Runs the adapter on the server; executes a record with the given script (cancelled once taken); returns its result. */
	private IExecutionResult execute(String scriptPath, boolean cancel) throws Exception {
		QMTestRTAdapter.tempDir = folder.newFolder("temp").getPath();
		ServerInformation info = new ServerInformation(bridge.getUrl());
		info.setLogin("alice");
		info.setPassword("alice-pw");
		info.setProjectAreaAlias("Alpha");
		AdapterInformation adapterInfo = new AdapterInformation(null, "Test RealTime adapter", "com.ibm.rqm.adapter.testrt");
		adapterInfo.setPollingInterval(1);
		QMTestRTAdapter adapter = new QMTestRTAdapter(info, adapterInfo);
		adapter.getRequester().register();
		adapter.start();
		try {
			IProjectAreaHandle area = bridge.projectArea("Alpha");
			IRemoteExecutionScriptRestService.ParamsPostExecutionScript script = new IRemoteExecutionScriptRestService.ParamsPostExecutionScript();
			script.name = new File(scriptPath).getName();
			script.type = "com.ibm.rqm.adapter.testrt";
			script.fullPath = scriptPath;
			script.managedByAdapter = true;
			ITestcaseExecutionRecord record = bridge.execute(area, bridge.awaitAdapter(area, "com.ibm.rqm.adapter.testrt"), script);
			if (cancel)
				bridge.cancel(area);
			return bridge.awaitResult(area, record);
		} finally {
			adapter.stop();
		}
	}
}
