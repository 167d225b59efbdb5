package com.ibm.rqm.adapter.testrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.AdapterTaskServer;
import com.ibm.rqm.adapter.library.data.ServerBridge;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;

/**
 * The embedded-test adapter as its main wires it: signs in, registers, polls, takes an execution
 * task, runs the script through the tool (the stand-in stubs/testrt/bin/TestRTperl, found through
 * TESTRTDIR and PATH set by the pom's surefire settings) and posts the result to the loopback
 * task service.
 */
public class QMTestRTAdapterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Through the server: the adapter signs in and registers with the project area; a record of a plan's test case
	 * whose script is of the adapter's type is executed; the adapter takes the queued task, runs the script, uploads
	 * the log and posts the result, which the record shows with its verdict; the task is done and marked for removal.
	 */
	@Test
	public void anExecutedRecordRunsOnTheAdapterAndShowsItsResult() throws Exception {
		File script = script("echo 'PASSED init'\necho 'FAILED overflow'\n");
		ServerBridge bridge = new ServerBridge(SignedInClient.settings());
		try {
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
				IRemoteExecutionScriptRestService.ParamsPostExecutionScript params = new IRemoteExecutionScriptRestService.ParamsPostExecutionScript();
				params.name = "suite.sh";
				params.type = "com.ibm.rqm.adapter.testrt";
				params.fullPath = script.getPath();
				params.managedByAdapter = true;
				ITestcaseExecutionRecord record = bridge.execute(area, bridge.awaitAdapter(area, "com.ibm.rqm.adapter.testrt"), params);
				IExecutionResult result = bridge.awaitResult(area, record);
				assertEquals("com.ibm.rqm.execution.common.state.failed", ServerBridge.state(result));
				assertEquals(2, result.getAttachments().size()); // the tool's report and its stylesheet
			} finally {
				adapter.stop();
			}
		} finally {
			bridge.stop();
		}
	}

	@Test
	public void aTaskWhoseScriptIsMissingPostsAnError() throws Exception {
		String result = execute(new File(folder.getRoot(), "none.sh").getPath());

		assertTrue(result, result.contains("com.ibm.rqm.execution.common.state.error"));
		assertTrue(result, result.contains("none.sh was not found"));
	}

	@Test
	public void anExecuteTaskWithoutTheExecutionModeFlagRuns() throws Exception {
		executionModeFlag = false; // as the server's task feed (031/033's AdapterTaskGetHandler) writes it
		String result = execute(script("echo 'PASSED init'\n").getPath());

		assertTrue(result, result.contains("<alm:state>com.ibm.rqm.execution.common.state.passed</alm:state>"));
	}

	@Test
	public void aCancelStopsTheRunningTool() throws Exception {
		File script = script("echo 'PASSED started'\nsleep 60\necho 'PASSED finished'\n");

		long start = System.currentTimeMillis();
		String result = execute(script.getPath(), "task-1");

		assertTrue(System.currentTimeMillis() - start < 45000);
		assertFalse(result, result.contains("verdicts"));
	}

	private boolean executionModeFlag = true;

	private File script(String text) throws Exception {
		File script = folder.newFile("suite.sh");
		FileOutputStream out = new FileOutputStream(script);
		out.write(text.getBytes("UTF-8"));
		out.close();
		return script;
	}

	/** Runs the adapter on one task with the given script; returns the posted result. */
	private String execute(String scriptPath, String... cancelled) throws Exception {
		AdapterTaskServer server = new AdapterTaskServer("<qmtask:managedbyadapter>true</qmtask:managedbyadapter>"
				+ "<qmtask:fullpath>" + scriptPath + "</qmtask:fullpath>");
		for (String taskId : cancelled)
			server.cancel(taskId);
		if (!executionModeFlag)
			server.omitExecutionModeFlag();
		try {
			QMTestRTAdapter.tempDir = folder.newFolder("temp").getPath();
			ServerInformation info = new ServerInformation(server.getUrl());
			info.setLogin("tester");
			info.setPassword("secret");
			info.setProjectAreaAlias("Tested+Project");
			AdapterInformation adapterInfo = new AdapterInformation(null, "Test RealTime adapter", "com.ibm.rqm.adapter.testrt");
			adapterInfo.setPollingInterval(1);
			QMTestRTAdapter adapter = new QMTestRTAdapter(info, adapterInfo);
			adapter.getRequester().register();
			adapter.start();
			try {
				server.await("PUT /jazz/test/task/1", "<qmtask:progress>100</qmtask:progress>", 60000);
			} finally {
				adapter.stop();
			}
			return server.await("POST /jazz/test/result", "", 0);
		} finally {
			server.stop();
		}
	}
}
