package com.ibm.rqm.adapter.rft.ui;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;
import com.ibm.rqm.adapter.rft.options.RFTAdapterConnectionInfo;

/**
 * The adapter's monitor window as the connection tool opens it: the settings typed into its
 * connection tab are saved by Apply to the adapter's connection file. Needs an X display
 * (DISPLAY, e.g. from Xvfb); runs on the test's own thread, which owns the window's display.
 */
public class AdapterMonitorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final String userHome = System.getProperty("user.home");

	@After
	public void tearDown() {
		// Restoring both properties keeps later tests from reading this test's connection file.
		System.setProperty("user.home", userHome);
		System.clearProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY);
	}

	/** Closes the window's display so that later tests can open their own */
	@AfterClass
	public static void closeMonitor() throws Exception {
		if (System.getenv("DISPLAY") == null)
			return;
		Display display = Display.getCurrent();
		if (display != null) {
			// Pending events are dispatched before the display is disposed.
			while (display.readAndDispatch()) {
				// the window's pending updates
			}
			display.dispose();
		}
		// The static monitor is cleared so a later getMonitor builds a window on a new display.
		Field monitor = AdapterMonitor.class.getDeclaredField("monitor");
		monitor.setAccessible(true);
		monitor.set(null, null);
	}

	@Test
	public void applySavesTheConnectionSettings() throws Exception {
		// The assumption comes first, so a skipped test changes no system property.
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		System.setProperty("user.home", tmp.newFolder("home").getPath());
		System.setProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY, tmp.newFolder("conn").getPath());

		// The window is built on this thread, which owns its display.
		AdapterMonitor monitor = AdapterMonitor.getMonitor();
		monitor.updateConfigureTabItems("https://qm.example.org:9443/qm", "tester", "secret", "Project A", "ft adapter");
		monitor.savePasswordButton.getShell().setVisible(true);
		// With the save-password box checked, Apply writes the password, which the assertion below
		// reads back.
		monitor.savePasswordButton.setSelection(true);
		// Firing Selection directly runs Apply's listeners on this thread before the next line,
		// with no click needed.
		monitor.applyButton.notifyListeners(SWT.Selection, new Event());

		IAdapterConnectionInfo saved = AdapterConnectionFactory.getInstance();
		assertEquals("https://qm.example.org:9443/qm", saved.getAdapterURL());
		assertEquals("tester", saved.getAdapterUser());
		assertEquals("secret", saved.getAdapterPassword());
		assertEquals("Project A", RFTAdapterConnectionInfo.getProjectArea());
	}
}
