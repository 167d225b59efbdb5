package com.ibm.rqm.integration.client.clientlib;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;


import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * https socket factory (HttpClient 4) that checks the server's certificate against the JVM's default
 * trust store, offering the client key managers set with {@link #setKeyManager(KeyManager[])}.
 */
public class TrustingSSLSocketFactory extends SSLConnectionSocketFactory {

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
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init((KeyStore) null);
		return SSLContextUtil.createSSLContext(keyManagers, factory.getTrustManagers()[0]);
	}
}
