package com.ibm.rqm.integration.client.clientlib;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;


import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * https socket factory (HttpClient 4) for connecting to a server which doesn't have signed
 * certificates, offering the client key managers set with {@link #setKeyManager(KeyManager[])}.
 */
public class TrustingSSLSocketFactory extends SSLConnectionSocketFactory {

	/**
	 * Read only when an instance is built. A change has no effect on the current instance until
	 * close() drops it.
	 */
	private static KeyManager[] keyManagers = null;

	private static TrustingSSLSocketFactory instance = null;

	/** Private constructor; use getInstance(). */
	private TrustingSSLSocketFactory(SSLContext sslContext) {
		super(sslContext);
	}

	/** Sets the client key managers used by the next instance; null for none. */
	public static synchronized void setKeyManager(KeyManager[] managers) {
		keyManagers = managers;
	}

	/**
	 * Synchronized together with setKeyManager and close, so each instance is built from a single
	 * key manager array.
	 */
	public static synchronized TrustingSSLSocketFactory getInstance() throws GeneralSecurityException {
		if (instance == null) {
			instance = new TrustingSSLSocketFactory(createSSLContext());
		}
		return instance;
	}

	/** Drops the current instance, so the next getInstance() builds one with the key managers then set. */
	public static synchronized void close() {
		instance = null;
	}

	private static SSLContext createSSLContext() throws GeneralSecurityException {
		TrustManager trustManager = new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {}
			public void checkServerTrusted(X509Certificate[] chain, String authType) {}
			public X509Certificate[] getAcceptedIssuers() {return null;}
		};
		// A null keyManagers offers no client certificate.
		return SSLContextUtil.createSSLContext(keyManagers, trustManager);
	}
}
