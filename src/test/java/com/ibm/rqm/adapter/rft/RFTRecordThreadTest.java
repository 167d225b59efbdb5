package com.ibm.rqm.adapter.rft;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.eclipse.swt.widgets.Display;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Test;

import com.bravoria.test.ft.rational_ft;
import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.AdapterTaskServer;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;

/**
 * A RECORD task handed to the functional-test adapter (through the loopback task service): the
 * tool's recorder (the stand-in jar this test writes into IBM_RATIONAL_RFT_INSTALL_DIR) records
 * its steps, which the adapter uploads as a manual script to the task's recording URL, then links
 * to the task and reports the task done. The adapter's monitor window needs an X display.
 */
public class RFTRecordThreadTest {

	@Test
	public void recordTaskRecordsAScriptAndUploadsIt() throws Exception {
		String installDir = System.getenv("IBM_RATIONAL_RFT_INSTALL_DIR");
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		Assume.assumeTrue("needs IBM_RATIONAL_RFT_INSTALL_DIR", installDir != null);
		writeToolJar(new File(installDir));
		AdapterMonitor.getMonitor();

		AdapterTaskServer server = new AdapterTaskServer("");
		server.offer("<qmtask:type>RECORD</qmtask:type><qmtask:recordPrefs>noImage</qmtask:recordPrefs>"
				+ "<qmtask:browserLocale>en-US</qmtask:browserLocale>"
				+ "<qmtask:recordingURL href=\"" + server.getUrl() + "/test/recording\"/>");
		try {
			ServerInformation info = new ServerInformation(server.getUrl());
			info.setLogin("tester");
			info.setPassword("secret");
			info.setProjectAreaAlias("Tested+Project");
			AdapterInformation adapterInfo = new AdapterInformation(null, "ft adapter", "com.ibm.rqm.adapter.rft");
			adapterInfo.setPollingInterval(1);
			QMRFTAdapter adapter = new QMRFTAdapter(info, adapterInfo);
			adapter.getRequester().register();
			adapter.start();
			try {
				server.await("PUT /jazz/test/task/1", "<qmtask:progress>100</qmtask:progress>", 60000);
				// the script is made with the steps recorded so far, and the later steps appended to it
				// (the recorder's upload thread may still be sending when the task reports its end)
				String made = server.await("POST /jazz/test/recording", "recorded draft script", 60000);
				assertTrue(made, made.contains("<qm:scripttype>Manual</qm:scripttype>"));
				assertTrue(made, made.contains("Recording started"));
				server.await("PUT /jazz/test/task/1", "/jazz/test/script/1", 60000);
				String whole = made.contains("Recording stopped") ? made : server.await("PUT /jazz/test/script/1", "Recording stopped", 60000);
				assertTrue(whole, whole.contains("Recording started"));
				assertTrue(whole, whole.contains("<qmtestscript:step type=\"reporting\">"));
			} finally {
				adapter.stop();
			}
		} finally {
			server.stop();
		}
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
}
