package com.ibm.rqm.adapter.robot;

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
import com.ibm.rqm.adapter.library.data.AdapterTaskServer;
import com.ibm.rqm.adapter.library.data.RQMAdapter;
import com.ibm.rqm.adapter.robot.jni.action;
import com.ibm.rqm.adapter.robot.options.RobotAdapterConnectionInfo;
import com.ibm.rqm.adapter.robot.ui.AdapterMonitor;

/**
 * The GUI-test adapter as its launcher starts it: the tool's native library loaded and
 * initialised, then main with the stored connection file logs in, registers, polls, takes an
 * execution task, plays its script through the native tool stand-in (built by the pom from
 * stubs/src/main/c into target/robot/RQMAdapter/lib) and posts the result with the tool's log.
 * Needs an X display (DISPLAY, e.g. from Xvfb) for the adapter's monitor window.
 */
public class QMRobotAdapterTest {

	private static final String SERVICE = "/jazz/secure/service/com.ibm.rqm.integration.service.IIntegrationService";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final String userHome = System.getProperty("user.home");
	private AdapterTaskServer server;

	@After
	public void tearDown() throws Exception {
		System.setProperty("user.home", userHome);
		System.clearProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY);
		// the adapter writes the task's execution variables for the tool to c:\Options.txt
		new File("c:\\Options.txt").delete();
		if (server != null)
			server.stop();
	}

	@Test
	public void mainRunsATaskScriptThroughTheToolAndPostsItsResult() throws Exception {
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		File project = tmp.newFolder("calc");
		write(new File(project, "calc.project"), "<Project><Name>calc</Name></Project>");
		File scripts = new File(project, "TestAssets/Scripts");
		assertTrue(scripts.mkdirs());
		File script = new File(scripts, "Smoke.rec");
		write(script, "Sub Main\n    SQALogMessage sqaPass, \"calculator ready\", \"\"\n    StartApplication \"false\"\nEnd Sub\n");
		server = new AdapterTaskServer("<qmtask:absolutePath>" + script.getPath() + "</qmtask:absolutePath>"
				+ "<qmtask:shareprefix>" + project.getPath() + "</qmtask:shareprefix><qmtask:relativepath>TestAssets/Scripts/Smoke.rec</qmtask:relativepath>"
				+ "<qm:resource href=\"" + script.toURI() + "\"/>");

		System.setProperty("user.home", tmp.newFolder("home").getPath());
		File connections = tmp.newFolder("RQMConnectivity");
		System.setProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY, connections.getPath());
		String connectionFile = new File(connections, AdapterConnectionFactory.DEFAULT_PROPERTIES_FILENAME).getPath();
		AdapterConnectionFactory.getInstance("tester", "secret", server.getUrl(), connectionFile);
		RobotAdapterConnectionInfo.setProjectArea("Quality Manager", connectionFile);

		// what RQMAdapterLauncher does once it has found the tool
		System.load(new File("target/robot/RQMAdapter/lib/rbtrqmnative.dll").getAbsolutePath());
		action.InitNative();

		Thread stopper = new Thread() {
			public void run() {
				try {
					server.await("PUT /jazz/test/task/1", "<qmtask:progress>100</qmtask:progress>", 90000);
				} catch (Throwable e) {
					// the asserts below tell what is missing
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
		stopper.start();
		QMRobotAdapter.main(new String[] { "-s" }); // returns when the monitor window is closed
		stopper.join();

		server.await("PUT " + SERVICE + "/resources/Quality+Manager/adapter/adapter-1", "com.ibm.rqm.executionframework.common.scripttype.robot", 0);
		server.await("POST /jazz/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService",
				"Result=\"Fail\" AdditionalInformation=\"Application 'false' failed with exit code 1\"", 0);
		String result = server.await("POST /jazz/test/result", "com.ibm.rqm.execution.common.state.failed", 0);
		assertTrue(result, result.contains("calculator ready"));
		assertTrue(result, result.contains("attachment-1"));
		server.await("PUT /jazz/test/task/1", "<qmtask:resultItemId>result-1</qmtask:resultItemId>", 0);
		server.await("PUT /jazz/test/task/1", "<qmtask:progress>100</qmtask:progress>", 0);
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
