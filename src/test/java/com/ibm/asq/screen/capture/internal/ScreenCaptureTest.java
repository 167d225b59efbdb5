/*
 * Runs the capture program end to end. The test encodes the five connection settings into system
 * properties, opens the program's window, drives its capture button and attach tool item by firing
 * selection events, then pumps the SWT event loop until the window closes. A loopback HTTP server
 * records the one request it gets, and the assertions check its method, path, query, headers and
 * PNG body, plus the settings file written under a temporary home. The second test calls the
 * uploader directly with no server URL set.
 */
package com.ibm.asq.screen.capture.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Widget;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The screen capture program as its jnlp starts it: five base64 properties, a capture, and the
 * post of the image to the capture service (here a loopback receiver). Needs an X display
 * (DISPLAY, e.g. from Xvfb).
 */
public class ScreenCaptureTest {

	private static final String[] PROPS = { "jnlp.prop1", "jnlp.prop2", "jnlp.prop3", "jnlp.prop4", "jnlp.prop5" };

	/**
	 * Saved so tearDown can restore it after the test points user.home at a temporary directory.
	 */
	private final String userHome = System.getProperty("user.home");
	private HttpServer server;

	@After
	public void tearDown() {
		// Runs after each test, even a failed one, so properties set by one test never leak into
		// the next.
		for (String p : PROPS)
			System.clearProperty(p);
		System.setProperty("user.home", userHome);
		if (server != null)
			server.stop(0);
	}

	private static void setProperty(String name, String value) {
		// The program reads each property as base64 of UTF-8 text, so values are encoded the same
		// way here.
		System.setProperty(name, java.util.Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8)));
	}

	@Test(timeout = 120000)
	public void captureIsPostedToTheServer() throws Exception {
		Assume.assumeTrue("needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
		// Arrays let the handler, which runs on the server's thread, hand values back despite the
		// lambda's effectively-final rule.
		final String[] request = new String[6];
		final byte[][] body = new byte[1][];
		// Port 0 lets the system pick a free port, which is read back when the server URL is built
		// below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			request[0] = exchange.getRequestMethod();
			request[1] = exchange.getRequestURI().getPath();
			request[2] = exchange.getRequestURI().getQuery();
			request[3] = exchange.getRequestHeaders().getFirst("Content-Type");
			request[4] = exchange.getRequestHeaders().getFirst("Cookie");
			request[5] = exchange.getRequestHeaders().getFirst("Authorization");
			body[0] = readAll(exchange.getRequestBody());
			// A length of -1 means no response body.
			exchange.sendResponseHeaders(201, -1);
			exchange.close();
		});
		server.start();

		// A fresh directory for each run, so the settings-file check at the end passes only if
		// this run wrote the file.
		File home = new File(System.getProperty("java.io.tmpdir"), "screencap-home-" + System.nanoTime());
		assertTrue(home.mkdirs());
		System.setProperty("user.home", home.getPath());
		setProperty("jnlp.prop1", "http://127.0.0.1:" + server.getAddress().getPort() + "/qm");
		setProperty("jnlp.prop2", "att-42");
		setProperty("jnlp.prop3", "_pa1");
		setProperty("jnlp.prop4", "JSESSIONID=abc");
		setProperty("jnlp.prop5", "Basic dTpw");

		Display display = Display.getDefault();
		ScreenCapture capture = new ScreenCapture();
		capture.open();
		assertTrue(capture.getShell().isVisible());

		Button captureButton = (Button) find(capture.getShell(), Messages.ScreenCapture_CAPTURE);
		// notifyListeners only fires the event, so the selection state is set first, as a real
		// click would set it.
		captureButton.setSelection(true);
		captureButton.notifyListeners(SWT.Selection, new Event());
		ToolItem attach = (ToolItem) find(capture.getShell(), Messages.ScreenCapture_INSERT_IN_EDITOR);
		assertTrue(attach.isEnabled());
		attach.notifyListeners(SWT.Selection, new Event());

		// the program closes its window once the post has succeeded
		while (!capture.getShell().isDisposed()) {
			// readAndDispatch returns false when no event is waiting, and sleep then blocks until
			// one arrives; the method's timeout bounds the wait if the window never closes.
			if (!display.readAndDispatch())
				display.sleep();
		}
		display.dispose();

		assertEquals("POST", request[0]);
		// The service path is appended to the path of the server URL property.
		assertEquals("/qm/service/com.ibm.rqm.planning.common.service.rest.IScreenCaptureRestService", request[1]);
		assertEquals("projectId=_pa1&attachId=att-42", request[2]);
		assertEquals("image/png", request[3]);
		assertEquals("JSESSIONID=abc", request[4]);
		assertEquals("Basic dTpw", request[5]);
		assertNotNull(body[0]);
		// The first four bytes of the PNG file signature.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(body[0], 4));
		assertTrue(new File(home, "rqm_capture_settings.xml").isFile());
	}

	@Test
	public void missingServerUrlIsReported() throws Exception {
		// Only the project and cookie properties are set, so the server URL is absent.
		setProperty("jnlp.prop3", "_pa1");
		setProperty("jnlp.prop4", "JSESSIONID=abc");
		File file = File.createTempFile("capture", ".png");
		file.deleteOnExit();
		try {
			CaptureUploader.doUpload(file);
			fail();
		} catch (IOException e) {
			assertEquals("The server URL is missing", e.getMessage());
		}
	}

	/** Finds the button or tool item whose tool tip or text is the given one. */
	private static Widget find(Control control, String label) {
		// Searches depth-first in child order. A button matches by tool tip only, and a tool item
		// by text or tool tip. A ToolBar is also a Composite, so its child controls are searched
		// after its items.
		if (control instanceof Button && label.equals(((Button) control).getToolTipText()))
			return control;
		if (control instanceof ToolBar) {
			for (ToolItem item : ((ToolBar) control).getItems())
				if (label.equals(item.getText()) || label.equals(item.getToolTipText()))
					return item;
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				Widget found = find(child, label);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		// Copies until read returns -1, so it blocks until the client has sent the whole body.
		while ((n = in.read(buffer)) != -1)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}
}
