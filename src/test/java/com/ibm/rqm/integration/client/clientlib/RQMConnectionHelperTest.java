/*
 * Logs adapters in through RQMConnectionHelper's twelve-argument login against a TeamServer
 * started once for the class from test-server.properties. It then reads the identity resource with
 * getFromServer to see whether a session exists. The getFromServer calls carry no credentials, so
 * they depend on the session opened by the login before them. Two tests stand up a local
 * HttpsServer with a freshly generated self-signed certificate and expect a handshake failure, one
 * through login and one through the HttpClient 3 socket factory. Another test only checks that the
 * helper's SSL context can write a client hello.
 */
package com.ibm.rqm.integration.client.clientlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.team.repository.service.internal.TeamServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * The adapters' login (the 12-argument form that the adapter SDK and the keyword API call) against
 * the server's sign-in stand-in, with the users of test-server.properties.
 */
public class RQMConnectionHelperTest {

	/**
	 * Set once in startServer, shared by every test and stopped in stopServer.
	 */
	private static TeamServer server;
	/**
	 * Built from the port the server reports and the context setting, which falls back to /jazz
	 * when the properties leave it out.
	 */
	private static String serverUrl;

	@BeforeClass
	public static void startServer() throws Exception {
		Properties settings = new Properties();
		// If the resource is missing, getResourceAsStream returns null and Properties.load throws
		// NullPointerException, so the class fails before any test runs.
		try (InputStream in = RQMConnectionHelperTest.class.getResourceAsStream("/test-server.properties")) {
			settings.load(in);
		}
		server = TeamServer.start(settings);
		serverUrl = "http://localhost:" + server.getPort() + settings.getProperty("context", "/jazz");
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// The null check covers a startServer that threw, so the teardown does not add a second
		// NullPointerException on top of that failure.
		if (server != null)
			server.stop();
	}

	@Test
	public void loginWithTheRightPasswordOpensASession() throws Exception {
		RQMConnectionHelper.login(new URL(serverUrl), "tester", "secret", null, null, null, null, null, null, null, null, null);

		// The body of the identity resource must contain the quoted user name, which shows the
		// session belongs to that user.
		Map<?, ?> identity = RQMConnectionHelper.getFromServer(new URL(serverUrl + "/authenticated/identity"));
		assertEquals(200, identity.get(RQMConnectionHelper.RQM_RESPONSE_CODE));
		assertTrue(String.valueOf(identity.get(RQMConnectionHelper.RQM_RESPONSE_MESSAGE)).contains("\"tester\""));
	}

	@Test
	public void anEndedSessionIsRenewedByLoggingInAgain() throws Exception {
		RQMConnectionHelper.login(new URL(serverUrl), "tester", "secret", null, null, null, null, null, null, null, null, null);
		// Calling the logout service ends the session. The identity read that follows must still
		// answer 200, so the helper has to sign in again by itself.
		RQMConnectionHelper.getFromServer(new URL(serverUrl + "/service/com.ibm.team.repository.service.internal.ILogoutRestService"));

		Map<?, ?> identity = RQMConnectionHelper.getFromServer(new URL(serverUrl + "/authenticated/identity"));
		assertEquals(200, identity.get(RQMConnectionHelper.RQM_RESPONSE_CODE));
	}

	@Test
	public void theSslContextForHttpsServersStartsAHandshake() throws Exception {
		// The host and port only name the peer for the engine. No connection is opened, so nothing
		// has to listen on 9443.
		SSLEngine engine = RQMConnectionHelper.getTrustingSSLContext().createSSLEngine("localhost", 9443);
		engine.setUseClientMode(true);
		engine.beginHandshake();
		ByteBuffer hello = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
		// In client mode, wrapping an empty buffer after beginHandshake makes the engine write its
		// ClientHello. A position above zero shows the context was initialised with usable
		// protocols.
		engine.wrap(ByteBuffer.allocate(0), hello);
		assertTrue("no client hello written", hello.position() > 0);
	}

	@Test
	public void loginToAServerWithACertificateOutsideTheTrustStoreFails() throws Exception {
		HttpsServer https = selfSignedServer();
		try {
			// The nine trailing nulls match the other login calls. Only SSLHandshakeException is
			// caught, so any other failure fails the test.
			RQMConnectionHelper.login(new URL("https://localhost:" + https.getAddress().getPort() + "/jazz"), "tester", "secret", null, null, null,
					null, null, null, null, null, null);
			fail("login to a server with a self-signed certificate outside the trust store succeeded");
		} catch (SSLHandshakeException expected) {
		} finally {
			https.stop(0);
		}
	}

	@Test
	public void theHttpClient3SocketFactoryRefusesACertificateOutsideTheTrustStore() throws Exception {
		HttpsServer https = selfSignedServer();
		// createSocket connects, but the handshake runs only in startHandshake. The socket is
		// therefore made before the try, and the finally block closes it along with the server.
		SSLSocket socket = (SSLSocket) TrustingSSLProtocolSocketFactory.getInstance().createSocket("localhost", https.getAddress().getPort());
		try {
			socket.startHandshake();
			fail("handshake with a self-signed certificate outside the trust store succeeded");
		} catch (SSLHandshakeException expected) {
		} finally {
			socket.close();
			https.stop(0);
		}
	}

	/** An https server on a free port, answering 200 to every request, with a self-signed certificate for localhost. */
	private static HttpsServer selfSignedServer() throws Exception {
		// nanoTime makes the file name unique for each call, so repeated or parallel calls do not
		// load an older keystore.
		File store = new File(System.getProperty("java.io.tmpdir"), "rqm-self-signed-" + System.nanoTime() + ".p12");
		// Runs the JDK's own keytool to make an RSA key pair whose CN and SAN are localhost and
		// which is valid for two days. inheritIO sends keytool's output to the test console.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server", "-keyalg", "RSA",
				"-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(),
				"-storepass", "secret", "-keypass", "secret").inheritIO().start();
		// A nonzero exit means no keystore was written, so the test stops here.
		assertEquals(0, keytool.waitFor());
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(store)) {
			keys.load(in, "secret".toCharArray());
		}
		// The file is removed once loaded, and the key stays in the in-memory KeyStore.
		store.delete();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "secret".toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		// Null trust managers and a null random source take the JSSE defaults. The server needs
		// only its own key.
		context.init(kmf.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(context));
		https.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				// A length of -1 sends the 200 with no body.
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			}
		});
		https.start();
		return https;
	}

	@Test
	public void loginWithAWrongPasswordFails() throws Exception {
		try {
			RQMConnectionHelper.login(new URL(serverUrl), "tester", "wrong", null, null, null, null, null, null, null, null, null);
			fail("login with a wrong password succeeded");
		} catch (ProtocolException e) {
			// The message must start with the 401 status, so a login that fails for another
			// reason, such as a refused connection, does not pass.
			assertTrue(e.getMessage(), e.getMessage().startsWith("Unable to log into server: 401"));
		}
	}
}
