package com.ibm.rqm.adapter.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.data.RQMAdapter;
import com.ibm.rqm.adapter.library.data.ServerBridge;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.rqm.adapter.robot.jni.action;
import com.ibm.rqm.adapter.robot.options.UpdateConnectionInfo;
import com.ibm.rqm.adapter.robot.ui.AdapterMonitor;

/**
 * The GUI-test adapter as its launcher starts it, against the server (through the tests' ServerBridge, behind the
 * licence check): the tool's native library loaded and initialised, then main with the connection file that
 * UpdateConnectionInfo stored signs in, registers with the project area it names, polls, takes the task of an executed
 * record, plays its script through the native tool stand-in (built by the pom from stubs/src/main/c into
 * target/robot/RQMAdapter/lib), uploads the tool's log and posts the result. Needs an X display (DISPLAY, e.g. from
 * Xvfb) for the adapter's monitor window.
 */
public class QMRobotAdapterTest {

	private static final String TYPE = "com.ibm.rqm.executionframework.common.scripttype.robot";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final String userHome = System.getProperty("user.home");
	private ServerBridge bridge;

	@After
	public void tearDown() throws Exception {
		System.setProperty("user.home", userHome);
		System.clearProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY);
		// the adapter writes the task's execution variables for the tool to c:\Options.txt
		new File("c:\\Options.txt").delete();
		if (bridge != null)
			bridge.stop();
	}

	@Test
	public void mainRunsAnExecutedRecordThroughTheToolAndPostsItsResult() throws Exception {
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		File project = tmp.newFolder("calc");
		write(new File(project, "calc.project"), "<Project><Name>calc</Name></Project>");
		File scripts = new File(project, "TestAssets/Scripts");
		assertTrue(scripts.mkdirs());
		File script = new File(scripts, "Smoke.rec");
		write(script, "Sub Main\n    SQALogMessage sqaPass, \"calculator ready\", \"\"\n    StartApplication \"false\"\nEnd Sub\n");

		IExecutionResult result = play(project, script, "TestAssets/Scripts/Smoke.rec");

		assertEquals("com.ibm.rqm.execution.common.state.failed", ServerBridge.state(result));
		assertEquals(1, result.getAttachments().size()); // the tool's log
		assertTrue(bridge.requests("POST /jazz/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService").get(0)
				.contains("Result=\"Fail\" AdditionalInformation=\"Application 'false' failed with exit code 1\""));
	}

	/**
	 * A script with no project file beside or above it: nothing can be played, and the adapter still posts a blocked
	 * result and ends the task rather than leaving it in progress.
	 */
	@Test
	public void aScriptWithoutAProjectGivesABlockedResult() throws Exception {
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		File project = tmp.newFolder("calc");
		File scripts = new File(project, "TestAssets/Scripts");
		assertTrue(scripts.mkdirs());
		File script = new File(scripts, "Smoke.rec");
		write(script, "Sub Main\nEnd Sub\n");

		assertEquals("com.ibm.rqm.execution.common.state.blocked", ServerBridge.state(play(project, script, "TestAssets/Scripts/Smoke.rec")));
	}

	/**
	 * A project that keeps its test assets elsewhere (TestAssetPath): the tool plays the failing script and logs it
	 * there, the adapter finds no log beside the project, and the result must not say passed.
	 */
	@Test
	public void aFailedScriptWhoseLogIsNotFoundIsNotReportedPassed() throws Exception {
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		File project = tmp.newFolder("calc");
		File assets = new File(project, "Assets");
		write(new File(project, "calc.project"), "<Project><Name>calc</Name><TestAssetPath>" + assets.getPath() + "</TestAssetPath></Project>");
		File scripts = new File(assets, "Scripts");
		assertTrue(scripts.mkdirs());
		File script = new File(scripts, "Smoke.rec");
		write(script, "Sub Main\n    StartApplication \"false\"\nEnd Sub\n");

		assertEquals("com.ibm.rqm.execution.common.state.error", ServerBridge.state(play(project, script, "Assets/Scripts/Smoke.rec")));
	}

	/**
	 * The adapter as its launcher starts it, in a fresh monitor window: the connection file written by
	 * UpdateConnectionInfo, the tool's native library loaded, then main. A user thread executes a record of the
	 * script on the registered adapter, waits for its result, and stops the adapter and its window.
	 */
	private IExecutionResult play(final File project, final File script, final String relativePath) throws Exception {
		Field monitor = AdapterMonitor.class.getDeclaredField("monitor");
		monitor.setAccessible(true);
		monitor.set(null, null); // a fresh window, as the adapter's own start has
		java.util.Properties settings = SignedInClient.settings();
		settings.setProperty("project.1.name", "Gui");
		bridge = new ServerBridge(settings);

		System.setProperty("user.home", tmp.newFolder("home").getPath());
		File connections = tmp.newFolder("RQMConnectivity");
		System.setProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY, connections.getPath());
		// the connection file as README writes it
		UpdateConnectionInfo.main(new String[] { "-repository", bridge.getUrl(), "-user", "alice", "-password", "alice-pw",
				"-projectarea", "Gui", "-interactive", "false" });

		// what RQMAdapterLauncher does once it has found the tool
		System.load(new File("target/robot/RQMAdapter/lib/rbtrqmnative.dll").getAbsolutePath());
		action.InitNative();

		final IExecutionResult[] result = new IExecutionResult[1];
		Thread user = new Thread() {
			public void run() {
				try {
					// a record of a plan's test case with the adapter's script, executed on the registered adapter
					IProjectAreaHandle area = bridge.projectArea("Gui");
					IRemoteExecutionScriptRestService.ParamsPostExecutionScript params = new IRemoteExecutionScriptRestService.ParamsPostExecutionScript();
					params.name = "Smoke";
					params.type = TYPE;
					params.fullPath = script.getPath();
					params.sharePrefix = project.getPath();
					params.relativePath = relativePath;
					params.managedByAdapter = true;
					result[0] = bridge.awaitResult(area, bridge.execute(area, bridge.awaitAdapter(area, TYPE), params));
				} catch (Throwable e) {
					e.printStackTrace(); // the asserts tell what is missing
				}
				try {
					// the polling loop ends before the window, which its connection messages update
					Field adapter = AdapterMonitor.class.getDeclaredField("fAdapter");
					adapter.setAccessible(true);
					QMRobotAdapter running = (QMRobotAdapter) adapter.get(AdapterMonitor.getMonitor());
					running.stop();
					Field loop = RQMAdapter.class.getDeclaredField("thread");
					loop.setAccessible(true);
					((Thread) loop.get(running)).join(30000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				AdapterMonitor.getMonitor().stop();
			}
		};
		user.start();
		try {
			QMRobotAdapter.main(new String[] { "-s" }); // returns when the monitor window is closed
			user.join();
		} finally {
			monitor.set(null, null);
		}
		return result[0];
	}

	private static void write(File file, String text) throws IOException {
		Writer w = new FileWriter(file);
		try {
			w.write(text);
		} finally {
			w.close();
		}
	}
}
