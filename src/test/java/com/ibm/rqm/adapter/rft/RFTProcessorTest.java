package com.ibm.rqm.adapter.rft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import java.lang.reflect.Field;

import org.eclipse.swt.widgets.Display;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bravoria.test.ft.rational_ft;
import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.sun.net.httpserver.HttpServer;

/**
 * The adapter takes an EXECUTE task from the server's task feed (a loopback receiver here), plays
 * its script back with the stand-in tool (the jar this test writes into the tool's install
 * folder), and posts the result with the log attached. The adapter's monitor window needs an X
 * display (DISPLAY, e.g. from Xvfb), opened on the test's own thread; the install folder comes from IBM_RATIONAL_RFT_INSTALL_DIR
 * (set by the pom for the tests).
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

	private HttpServer server;
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private String base;
	private final String userHome = System.getProperty("user.home");
	private String scriptArgs;
	private boolean built = true;
	private final AtomicBoolean taskServed = new AtomicBoolean();
	private static final String QMADAPTER = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1";

	@Before
	public void setUp() throws Exception {
		String installDir = System.getenv("IBM_RATIONAL_RFT_INSTALL_DIR");
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		Assume.assumeTrue("needs IBM_RATIONAL_RFT_INSTALL_DIR", installDir != null);
		writeToolJar(new File(installDir));
		System.setProperty("user.home", tmp.newFolder("home").getPath());
		// as the adapter's main does, the monitor window comes first, on this thread
		AdapterMonitor.getMonitor();

		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/qm";
		server.createContext("/", exchange -> {
			String body = new String(read(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
			String path = exchange.getRequestURI().getPath();
			requests.add(exchange.getRequestMethod() + " " + path + " " + body);
			String response = "<ok/>";
			if (path.endsWith("/instructions"))
				response = "<qmadapter:adapter xmlns:qmadapter=\"" + QMADAPTER + "\"><qmadapter:workavailable>true</qmadapter:workavailable></qmadapter:adapter>";
			else if (path.endsWith("/tasks"))
				response = "<qmadapter:tasks xmlns:qmadapter=\"" + QMADAPTER + "\">"
						+ (taskServed.getAndSet(true) ? "" : "<qmadapter:task href=\"" + base + "/task/1\"/>") + "</qmadapter:tasks>";
			else if (path.endsWith("/task/1") && exchange.getRequestMethod().equals("GET"))
				response = task();
			else if (path.contains("IAttachmentRestService"))
				response = "<html><body>File Upload Response:att" + requests.size() + ",UPLOADED,log</body></html>";
			byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "application/xml");
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
	}

	@After
	public void tearDown() {
		System.setProperty("user.home", userHome);
		if (server != null)
			server.stop(0);
	}

	/** Closes the monitor window's display so that later tests can open their own */
	@AfterClass
	public static void closeMonitor() throws Exception {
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

	@Test
	public void taskIsPlayedBackAndItsResultPosted() throws Exception {
		assertEquals("com.ibm.rqm.execution.common.state.passed", runTask(""));
		synchronized (requests) {
			assertTrue(requests.toString().contains("filename=\"log.rftlog\""));
		}
		String result = find("POST", "/result/1");
		assertTrue(result, result.contains("IAttachmentRestService/att"));
		assertTrue(find("PUT", "/task/1").contains("<qmtask:taken>true</qmtask:taken>"));
	}

	@Test
	public void failingScriptGivesAFailedResult() throws Exception {
		assertEquals("com.ibm.rqm.execution.common.state.failed", runTask("fail"));
		assertTrue(find("POST", "/result/1").contains("the balance is not 0"));
	}

	@Test
	public void unbuiltScriptIsNotPlayedBack() throws Exception {
		built = false;
		assertEquals("com.ibm.rqm.execution.common.state.error", runTask(""));
		assertTrue(find("POST", "/result/1").contains("failscriptnotbuilt"));
		assertFalse(new File(tmp.getRoot(), "Proj_logs").exists());
	}

	/** Starts the adapter's polling on the task feed, waits for the task's run and returns the posted state */
	private String runTask(String scriptArgs) throws Exception {
		this.scriptArgs = scriptArgs;
		datastore();
		ServerInformation serverInfo = new ServerInformation(base);
		serverInfo.setLogin("tester");
		serverInfo.setPassword("secret");
		serverInfo.setProjectAreaAlias("Quality+Manager");
		AdapterInformation adapterInfo = new AdapterInformation("adapter1", "ft adapter", "com.ibm.rqm.adapter.rft");
		adapterInfo.setInstructionsURL(base + "/instructions");
		adapterInfo.setTasksURL(base + "/tasks");
		adapterInfo.setPollingInterval(1);
		QMRFTAdapter adapter = new QMRFTAdapter(serverInfo, adapterInfo);
		RFTProcessor processor = (RFTProcessor) adapter.getProcessor();
		adapter.start();
		try {
			while (processor.getExecThread() == null)
				Thread.sleep(100);
			processor.getExecThread().join(90000);
		} finally {
			adapter.stop();
		}
		String result = find("POST", "/result/1");
		int start = result.indexOf("com.ibm.rqm.execution.common.state.");
		return result.substring(start, result.indexOf('<', start));
	}

	private String task() {
		String args = scriptArgs;
		String project = new File(tmp.getRoot(), "Proj").getAbsolutePath();
		String script = project + "/com/ibm/rqm/adapter/rft/RFTProcessorTest$Script.java";
		return "<qm:adaptertask xmlns:qm=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
				+ " xmlns:qmtask=\"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1\">"
				+ "<dc:identifier>task1</dc:identifier><qmtask:type>EXECUTE</qmtask:type>"
				+ "<qmtask:singleScriptExecutionMode>true</qmtask:singleScriptExecutionMode>"
				+ "<qmtask:managedbyadapter>true</qmtask:managedbyadapter><qmtask:fullpath>" + script + "</qmtask:fullpath>"
				+ "<qmtask:ScriptArguments>" + args + "</qmtask:ScriptArguments><qmtask:DpCount>1</qmtask:DpCount>"
				+ "<qmtask:updateURL href=\"" + base + "/task/1\"/><qm:executionresult href=\"" + base + "/result/1\"/></qm:adaptertask>";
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

	private String find(String method, String path) {
		synchronized (requests) {
			for (String request : requests) {
				if (request.startsWith(method + " ") && request.substring(0, request.indexOf(' ', method.length() + 1)).contains(path))
					return request;
			}
		}
		throw new AssertionError("no " + method + " " + path + " in " + requests);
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
