/*
 * Loads a PKCS#12 client certificate file into a key store and offers it through a single
 * KeyStoreKeyManager. The same password both opens the file and is handed on for the private keys.
 */
package com.ibm.rqm.integration.client.clientlib;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManager;

/**
 * Key managers for a login with an SSL client certificate kept in a PKCS#12 file.
 */
public class SSLCertificateLoginInfo {

	private static final String CERTIFICATE_KEYSTORE_TYPE = "PKCS12";

	private String certificatePath;
	private String certificatePassword;

	public SSLCertificateLoginInfo(String certificatePath, String certificatePassword) {
		this.certificatePath = certificatePath;
		this.certificatePassword = certificatePassword;
	}

	public KeyManager[] getKeyManagers() throws NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
		// A null password is passed on as null instead of failing with a NullPointerException.
		char[] password = certificatePassword == null ? null : certificatePassword.toCharArray();
		KeyStore keyStore = KeyStore.getInstance(CERTIFICATE_KEYSTORE_TYPE);
		FileInputStream in = null;
		try {
			in = new FileInputStream(certificatePath);
			keyStore.load(in, password);
		} catch (IOException e) {
			// Read and certificate errors are reported as a KeyStoreException naming the path, so
			// callers handle only the declared exceptions.
			throw new KeyStoreException("Unable to read the certificate file " + certificatePath, e);
		} catch (CertificateException e) {
			throw new KeyStoreException("Unable to read the certificate file " + certificatePath, e);
		} finally {
			// The stream is closed in every case, and a close error is ignored so it cannot hide a
			// load failure or the result.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
		return new KeyManager[] { new KeyStoreKeyManager(keyStore, password) };
	}
}
