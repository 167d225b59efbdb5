/*
 * Builds an SSLContext around one trust manager by trying the protocol names SSL_TLS, TLS, SSLv3
 * and SSL in that order and keeping the first that works. In the private helper, a name is
 * accepted only if lookup, init and a test socket all succeed. Any failure prints the exception
 * and returns null so the next name is tried. When all four fail, a RuntimeException is thrown.
 */
package com.ibm.rqm.integration.client.clientlib;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class SSLContextUtil {

	public static final String SSL_TLS = "SSL_TLS";
	public static final String SSLV3 = "SSLv3";
	public static final String TLS = "TLS";
	public static final String SSL = "SSL";

	/**
	 * Runs the same fallback chain, passing null as the key managers to init.
	 */
	public static SSLContext createSSLContext(TrustManager trustManager) {
		return createSSLContext(null, trustManager);
	}

	public static SSLContext createSSLContext(KeyManager[] keyManagers, TrustManager trustManager) {
		SSLContext sslcontext = null;
		sslcontext = createSSLContext(SSL_TLS, keyManagers, trustManager);
		if (sslcontext == null) {
			System.out.println("Unable to create SSL_TLS context, trying TLS");
			sslcontext = createSSLContext(TLS, keyManagers, trustManager);
		}
		if (sslcontext == null) {
			System.out.println("Unable to create TLS context, trying SSLv3");
			sslcontext = createSSLContext(SSLV3, keyManagers, trustManager);
		}
		if (sslcontext == null) {
			System.out.println("Unable to create SSLv3 context, trying SSL");
			sslcontext = createSSLContext(SSL, keyManagers, trustManager);
		}
		if (sslcontext == null) {
			throw new RuntimeException("No acceptable encryption algorithm found" );
		}
		return sslcontext;
	}

	private static SSLContext createSSLContext(String algorithm, KeyManager[] keyManagers, TrustManager trustManager) {
		SSLContext result = null;
		try {
			result = SSLContext.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			System.out.println(e);
			return null;
		}
		try {
			// The single trust manager is wrapped in a one-element array, and the null random
			// source leaves that choice to the provider.
			result.init(keyManagers, new TrustManager[] { trustManager }, null);
		} catch (KeyManagementException e) {
			System.out.println(e);
			return null;
		}
		// A context can be found and initialised yet still fail once a socket is made. Opening and
		// closing an unconnected socket catches that, so the fallback moves on to the next name.
		try {
			// Check that the context can actually create sockets
			result.getSocketFactory().createSocket().close();
		} catch (IOException e) {
			System.out.println(e);
			return null;
		} catch (IllegalArgumentException e) {
			System.out.println(e);
			return null;
		}
		return result;
	}
}
