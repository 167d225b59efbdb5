package com.ibm.rqm.integration.client.clientlib;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

/**
 * Key managers for a smart card login: the card's certificates are read from the operating
 * system's personal certificate store and the one under the given alias is offered to the server.
 */
public class SmartCardLoginInfo {

	/** The operating system's personal certificate store, where a smart card's certificates appear */
	private static final String SMARTCARD_KEYSTORE_TYPE = "Windows-MY";

	private String keystoreAlias;

	public SmartCardLoginInfo(String keystoreAlias) {
		this.keystoreAlias = keystoreAlias;
	}

	/**
	 * The store is loaded fresh on every call, with no stream or password. IO and certificate
	 * failures are rethrown as KeyStoreException, so callers handle a single type.
	 */
	public KeyManager[] getKeyManagers() throws NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
		KeyStore keyStore = KeyStore.getInstance(SMARTCARD_KEYSTORE_TYPE);
		try {
			keyStore.load(null, null);
		} catch (IOException e) {
			throw new KeyStoreException(e);
		} catch (CertificateException e) {
			throw new KeyStoreException(e);
		}
		// Set before the factory is initialized, because KeyManagerFactory.init takes no alias.
		KeyStoreKeyManager.setClientAlias(keystoreAlias);
		// served by KeyStoreKeyManagerProvider, which JFSHttpsClient installs for smart card logins
		KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyStoreKeyManagerProvider.ALGORITHM);
		factory.init(keyStore, null);
		return factory.getKeyManagers();
	}
}
