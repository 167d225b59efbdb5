package com.ibm.rqm.adapter.rft;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.eclipse.swt.widgets.Display;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Test;

import com.bravoria.test.ft.rational_ft;
import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.ServerBridge;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.ServiceRegistry;

/**
 * A RECORD task (which the server never issues) handed to the functional-test adapter through the
 * server bridge: the tool's recorder (the stand-in jar this test writes into
 * IBM_RATIONAL_RFT_INSTALL_DIR) records its steps, which the adapter uploads as a manual script to
 * the task's recording URL, the server's manual scripts, then links to the task and reports the
 * task done; the server holds the script's steps. The adapter's monitor window needs an X display.
 */
public class RFTRecordThreadTest {

	@Test
	public void recordTaskRecordsAScriptAndUploadsIt() throws Exception {
		String installDir = System.getenv("IBM_RATIONAL_RFT_INSTALL_DIR");
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		Assume.assumeTrue("needs IBM_RATIONAL_RFT_INSTALL_DIR", installDir != null);
		writeToolJar(new File(installDir));
		AdapterMonitor.getMonitor();

		java.util.Properties settings = SignedInClient.settings();
		settings.setProperty("project.1.name", "Recording");
		ServerBridge bridge = new ServerBridge(settings);
		bridge.offer("<qmtask:type>RECORD</qmtask:type><qmtask:recordPrefs>noImage</qmtask:recordPrefs>"
				+ "<qmtask:browserLocale>en-US</qmtask:browserLocale><qmtask:recordingURL href=\"" + bridge.getUrl()
				+ "/service/" + IIntegrationService.class.getName() + "/resources/Recording/testscript\"/>");
		try {
			ServerInformation info = new ServerInformation(bridge.getUrl());
			info.setLogin("alice");
			info.setPassword("alice-pw");
			info.setProjectAreaAlias("Recording");
			AdapterInformation adapterInfo = new AdapterInformation(null, "ft adapter", "com.ibm.rqm.adapter.rft");
			adapterInfo.setPollingInterval(1);
			QMRFTAdapter adapter = new QMRFTAdapter(info, adapterInfo);
			adapter.getRequester().register();
			adapter.start();
			try {
				await(bridge, "<qmtask:progress>100</qmtask:progress>");
				// the script is made with the steps recorded so far, and the later steps appended to it (the
				// recorder's upload thread may still be sending when the task reports its end): read from the server
				String link = await(bridge, "<qm:testscript href=\"");
				IManualExecutionScriptRestService.ParamsGetExecutionScripts get = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
				get.projectAreaItemId = bridge.projectArea("Recording").getItemId().getUuidValue();
				get.externalId = link.substring(link.lastIndexOf("/testscript/") + 12, link.lastIndexOf('"'));
				String steps = "";
				for (long end = System.currentTimeMillis() + 60000; !steps.contains("Recording stopped") && System.currentTimeMillis() < end; Thread.sleep(200)) {
					steps = "";
					for (ExecutionScriptDTO script : ((IManualExecutionScriptRestService) ServiceRegistry.getCurrent()
							.getService(IManualExecutionScriptRestService.class.getName())).getExecutionScriptsDTO(get))
						for (Object step : ((ManualExecutionScriptDTO) script).getElements())
							steps += URLDecoder.decode(((ExecutionElementDTO) step).getContent(), "UTF-8") + "\n"; // stored escaped
				}
				assertTrue(steps, steps.startsWith("Recording started") && steps.contains("Recording stopped"));
			} finally {
				adapter.stop();
			}
		} finally {
			bridge.stop();
		}
	}

	/** Waits (generously) for an update of the offered task that contains part; answers it. */
	private static String await(ServerBridge bridge, String part) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(200))
			for (String update : bridge.requests("PUT /jazz/offered"))
				if (update.contains(part))
					return update;
		throw new AssertionError("no task update with " + part + " in:\n" + String.join("\n", bridge.requests("")));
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

	@Test
	public void stepWithEmptyLastValueEndsTheRecording() throws Exception {
		assertTrue(recordingEnds("type:ac:desc:"));
	}

	@Test
	public void stepThatCannotBeBuiltEndsTheRecording() throws Exception {
		assertTrue(recordingEnds("type:ac:desc:100% done")); // "% d" is no escape
	}

	/** Reads the recorded step with no server; true when uninitialize then returns */
	private static boolean recordingEnds(String step) throws Exception {
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		AdapterMonitor.getMonitor();
		RecordManualScript script = new RecordManualScript();
		script.initialize(null, null, "noImage", null);
		script.start();
		script.putStep(step);
		Thread end = new Thread(script::uninitialize);
		end.setDaemon(true);
		end.start();
		end.join(20000);
		boolean ended = !end.isAlive();
		script.stopProcessRecSteps(); // frees a reader still at it
		return ended;
	}
}
