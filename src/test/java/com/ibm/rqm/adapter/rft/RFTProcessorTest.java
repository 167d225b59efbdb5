package com.ibm.rqm.adapter.rft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import java.lang.reflect.Field;

import org.eclipse.swt.widgets.Display;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bravoria.test.ft.rational_ft;
import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.ServerBridge;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;

/**
 * The functional-test adapter against the server (through the tests' ServerBridge, behind the licence check): it
 * signs in, registers with the project area, takes the task of an executed record whose script is of its type, plays
 * the script back with the stand-in tool (the jar this test writes into the tool's install folder) and posts the
 * result with the log attached. The adapter's monitor window needs an X display (DISPLAY, e.g. from Xvfb), opened on
 * the test's own thread; the install folder comes from IBM_RATIONAL_RFT_INSTALL_DIR (set by the pom for the tests).
 */
public class RFTProcessorTest {

	/** A script of the datastore: the stand-in tool calls testMain */
	public static class Script {
		public void testMain(Object[] args) {
			if (args.length > 0 && "fail".equals(args[0]))
				throw new IllegalStateException("the balance is not 0");
		}
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static ServerBridge bridge;
	private final String userHome = System.getProperty("user.home");
	private boolean built = true;

	@Before
	public void setUp() throws Exception {
		String installDir = System.getenv("IBM_RATIONAL_RFT_INSTALL_DIR");
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		Assume.assumeTrue("needs IBM_RATIONAL_RFT_INSTALL_DIR", installDir != null);
		writeToolJar(new File(installDir));
		System.setProperty("user.home", tmp.newFolder("home").getPath());
		// as the adapter's main does, the monitor window comes first, on this thread
		AdapterMonitor.getMonitor();
	}

	@BeforeClass
	public static void startServer() throws Exception {
		java.util.Properties settings = SignedInClient.settings();
		settings.setProperty("project.1.name", "Functional");
		bridge = new ServerBridge(settings);
	}

	@After
	public void tearDown() throws Exception {
		System.setProperty("user.home", userHome);
	}

	/** Closes the monitor window's display so that later tests can open their own */
	@AfterClass
	public static void closeMonitor() throws Exception {
		bridge.stop();
		if (System.getenv("DISPLAY") == null)
			return;
		Display display = Display.getCurrent();
		if (display != null) {
			while (display.readAndDispatch()) {
				// the window's pending updates
			}
			display.dispose();
		}
		Field monitor = AdapterMonitor.class.getDeclaredField("monitor");
		monitor.setAccessible(true);
		monitor.set(null, null);
	}

	/** A record executed on the adapter: its result is the record's, passed, with the tool's log attached. */
	@Test
	public void anExecutedRecordIsPlayedBackAndItsResultPosted() throws Exception {
		IExecutionResult result = runTask("");
		assertEquals("com.ibm.rqm.execution.common.state.passed", ServerBridge.state(result));
		assertEquals(2, result.getAttachments().size()); // the log and its zipped form
	}

	@Test
	public void failingScriptGivesAFailedResult() throws Exception {
		IExecutionResult result = runTask("fail");
		assertEquals("com.ibm.rqm.execution.common.state.failed", ServerBridge.state(result));
		assertTrue(result.getProperties().toString(), result.getProperties().toString().contains("the balance is not 0"));
	}

	@Test
	public void unbuiltScriptIsNotPlayedBack() throws Exception {
		built = false;
		IExecutionResult result = runTask("");
		assertEquals("com.ibm.rqm.execution.common.state.error", ServerBridge.state(result));
		assertTrue(result.getProperties().toString(), result.getProperties().toString().contains("failscriptnotbuilt"));
		assertFalse(new File(tmp.getRoot(), "Proj_logs").exists());
	}

	/** An import whose scripts cannot be listed (its resources entry is a file): the task still ends, with the failure */
	@Test
	public void failedImportCompletesTheTask() throws Exception {
		File project = tmp.newFolder("NotADatastore");
		new File(project, "resources").createNewFile();
		bridge.offer("<qmtask:type>IMPORT</qmtask:type><qmtask:scriptPath>" + project.getAbsolutePath() + "</qmtask:scriptPath>");
		ServerInformation serverInfo = new ServerInformation(bridge.getUrl());
		serverInfo.setLogin("alice");
		serverInfo.setPassword("alice-pw");
		serverInfo.setProjectAreaAlias("Functional");
		AdapterInformation adapterInfo = new AdapterInformation(null, "ft adapter", "com.ibm.rqm.adapter.rft");
		adapterInfo.setPollingInterval(1);
		QMRFTAdapter adapter = new QMRFTAdapter(serverInfo, adapterInfo);
		adapter.getRequester().register();
		adapter.start();
		try {
			for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(200))
				for (String update : bridge.requests("PUT /jazz/offered"))
					if (update.contains("<qmtask:progress>100</qmtask:progress>") && update.contains("<qmtask:statusCode>500</qmtask:statusCode>"))
						return;
			throw new AssertionError("the import task was not ended:\n" + String.join("\n", bridge.requests("PUT /jazz/offered")));
		} finally {
			adapter.stop();
		}
	}

	/** Starts the adapter, executes a record whose script is the datastore's, waits for its result */
	private IExecutionResult runTask(String scriptArgs) throws Exception {
		datastore();
		ServerInformation serverInfo = new ServerInformation(bridge.getUrl());
		serverInfo.setLogin("alice");
		serverInfo.setPassword("alice-pw");
		serverInfo.setProjectAreaAlias("Functional");
		AdapterInformation adapterInfo = new AdapterInformation(null, "ft adapter", "com.ibm.rqm.adapter.rft");
		adapterInfo.setPollingInterval(1);
		QMRFTAdapter adapter = new QMRFTAdapter(serverInfo, adapterInfo);
		adapter.getRequester().register();
		adapter.start();
		try {
			IProjectAreaHandle area = bridge.projectArea("Functional");
			IRemoteExecutionScriptRestService.ParamsPostExecutionScript script = new IRemoteExecutionScriptRestService.ParamsPostExecutionScript();
			script.name = "Script";
			script.type = "com.ibm.rqm.adapter.rft";
			script.fullPath = new File(tmp.getRoot(), "Proj").getAbsolutePath() + "/com/ibm/rqm/adapter/rft/RFTProcessorTest$Script.java";
			script.managedByAdapter = true;
			script.propertiesJsonString = "[{\"propertyName\":\"ScriptArguments\",\"propertyValue\":\"" + scriptArgs
					+ "\"},{\"propertyName\":\"DpCount\",\"propertyValue\":\"1\"}]";
			return bridge.awaitResult(area, bridge.execute(area, bridge.awaitAdapter(area, adapterInfo.getId()), script));
		} finally {
			adapter.stop();
		}
	}

	/** The datastore: its definition, the script definition and the compiled script */
	private void datastore() throws Exception {
		File project = new File(tmp.getRoot(), "Proj");
		File pkg = new File(project, "com/ibm/rqm/adapter/rft");
		new File(project, "resources/com/ibm/rqm/adapter/rft").mkdirs();
		pkg.mkdirs();
		new File(project, "resources/DatastoreDefinition.rftdsd").createNewFile();
		new File(project, "resources/com/ibm/rqm/adapter/rft/RFTProcessorTest$Script.rftdef").createNewFile();
		if (!built)
			return;
		try (InputStream in = Script.class.getResourceAsStream("RFTProcessorTest$Script.class")) {
			Files.write(new File(pkg, "RFTProcessorTest$Script.class").toPath(), read(in));
		}
	}

	/** rational_ft.jar: the stand-in tool's main class, found through the manifest's class path */
	private static void writeToolJar(File installDir) throws Exception {
		installDir.mkdirs();
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, rational_ft.class.getName());
		manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH,
				rational_ft.class.getProtectionDomain().getCodeSource().getLocation().toString());
		try (OutputStream out = new JarOutputStream(new FileOutputStream(new File(installDir, "rational_ft.jar")), manifest)) {
			// the manifest is all
		}
	}

	private static byte[] read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
		return out.toByteArray();
	}
}
