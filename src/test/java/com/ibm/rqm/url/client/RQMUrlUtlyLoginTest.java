/*
 * Tests the URL utility's login client against a single server that all tests in the class share.
 * The server is started once from the classpath properties file, and its context path is kept
 * without the leading slash. Each test makes its own login client and uses that client's HTTP
 * connection to request the authenticated identity page, so the status answered there shows
 * whether that client's session is signed in.
 */
package com.ibm.rqm.url.client;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.httpclient.methods.GetMethod;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.team.repository.service.internal.TeamServer;

/**
 * The URL utility's login and logout against the server's sign-in stand-in, with the users of
 * test-server.properties.
 */
public class RQMUrlUtlyLoginTest {

	/**
	 * Shared by every test and set once before any of them runs; the port is read from it for each
	 * URL.
	 */
	private static TeamServer server;
	private static String context;

	@BeforeClass
	public static void startServer() throws Exception {
		Properties settings = new Properties();
		// The file is read from the classpath root; if it is absent the stream is null and
		// Properties.load fails before any server starts.
		try (InputStream in = RQMUrlUtlyLoginTest.class.getResourceAsStream("/test-server.properties")) {
			settings.load(in);
		}
		server = TeamServer.start(settings);
		// Without a context setting this gives "jazz" from "/jazz"; the login calls take the
		// context without its slash, and the URL below adds the slash back.
		context = settings.getProperty("context", "/jazz").substring(1);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// Skips the stop when the start threw and the field was never set.
		if (server != null)
			server.stop();
	}

	/**
	 * Sends the request through the login's own HttpClient, so that client's session cookies
	 * decide the status; the connection is released even if the call throws.
	 */
	private int identityStatus(RQMUrlUtlyLogin login) throws Exception {
		GetMethod identity = new GetMethod("http://localhost:" + server.getPort() + "/" + context + "/authenticated/identity");
		try {
			return login.getHttpClient().executeMethod(identity);
		} finally {
			identity.releaseConnection();
		}
	}

	@Test
	public void loginWithTheRightPasswordThenLogout() throws Exception {
		RQMUrlUtlyLogin login = new RQMUrlUtlyLogin("http", "localhost", server.getPort(), "Tested Project");

		// The login answers 0 on success, and the identity page then answers 200 to the same
		// client.
		assertEquals(0, login.login("tester", "secret", context));
		assertEquals(200, identityStatus(login));

		login.logout(context);
		// After logout the same client is refused with 401, so logout has ended the session and
		// not only its local state.
		assertEquals(401, identityStatus(login));
	}

	@Test
	public void loginWithAWrongPasswordFails() throws Exception {
		RQMUrlUtlyLogin login = new RQMUrlUtlyLogin("http", "localhost", server.getPort(), "Tested Project");

		// A wrong password makes login answer -1 and leaves the client unsigned, which the 401
		// confirms.
		assertEquals(-1, login.login("tester", "wrong", context));
		assertEquals(401, identityStatus(login));
	}
	@Test
	public void loginAnsweredWithAnErrorStatusFails() throws Exception {
		RQMUrlUtlyLogin login = new RQMUrlUtlyLogin("http", "localhost", server.getPort(), "Tested Project");

		// no application under this context: the sign-in pages answer 404
		assertEquals(-1, login.login("tester", "secret", context + "-none"));
	}
}
