package com.ibm.rqm.integration.client.clientlib;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.net.ssl.X509KeyManager;

public class KeyStoreKeyManager implements X509KeyManager {

	/**
	 * Allows the override of the key alias to be used when selecting a client
	 * cert. If left null, the default behaviour is to use the first available
	 * alias in the KeyStore
	 */
	private static String clientAlias = null;

	/**
	 * Sets the client's key store alias
	 * 
	 * @param alias
	 */
	static public void setClientAlias(String alias) {
		clientAlias = alias;
	}

	/** Our keystore instance to retrieve certs from */
	private KeyStore keyStore = null;
	/** The password used to access the key store */
	private char[] password = null;

	public KeyStoreKeyManager(KeyStore keyStore, char[] password) {
		this.keyStore = keyStore;
		this.password = password;
	}

	/**
	 * Forces usage of a particular key store alias if possible
	 * 
	 * @param aliases
	 * @return chosen alias, or null if no aliases are available
	 */
	private String chooseClientAlias(List<String> aliases) {
		if (aliases.isEmpty()) {
			return null;
		}

		// If a key to use has been forced, return it
		if (clientAlias != null) {
			// A forced alias is returned even if it is not among the matching aliases, so the key
			// type and issuer filter is bypassed; it is still only returned when at least one
			// alias matched.
			return clientAlias;
		}

		// Return the first available key
		return aliases.get(0);
	}

	/**
	 * Aliases are gathered in the order of keyType and then keystore enumeration, so without a
	 * forced alias the first match of the earliest listed key type wins.
	 */
	public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
		List<String> aliases = getAllClientAliases(keyType, issuers);

		return chooseClientAlias(aliases);
	}

	public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
		// null indicates that we won't be a server
		return null;
	}

	/**
	 * Calls getClientAliases method for each key type and returns all available
	 * aliases
	 * 
	 * @param keyTypes
	 * @param issuers
	 * @return client aliases, no duplicates
	 */
	private List<String> getAllClientAliases(String[] keyTypes, Principal[] issuers) {
		// Duplicates are skipped with a linear contains check, which keeps first-seen order so the
		// choice of aliases.get(0) stays deterministic.
		List<String> aliases = new ArrayList<String>(15);
		for (String keyType : keyTypes) {
			String[] aliasesOfType = getClientAliases(keyType, issuers);
			for (String alias : aliasesOfType) {
				if (!aliases.contains(alias)) {
					aliases.add(alias);
				}
			}
		}

		return aliases;
	}

	public X509Certificate[] getCertificateChain(String keyAlias) {
		try {

			// A null chain means the alias is unknown or holds no certificate chain, and null is
			// passed back to the TLS layer as no chain.
			java.security.cert.Certificate chain[] = keyStore.getCertificateChain(keyAlias);
			if (chain == null) {
				return null;
			}

			ArrayList<X509Certificate> x509chain = new ArrayList<X509Certificate>(chain.length);
			for (int i = 0; i < chain.length; i++) {
				// This cast throws ClassCastException if the keystore holds non-X.509
				// certificates; that exception is not caught here.
				x509chain.add((X509Certificate) chain[i]);
			}

			return x509chain.toArray(new X509Certificate[] {});
		} catch (KeyStoreException e) {
			Logger.Log.error("Exception while fetching certificate chain for keystore alias: " + keyAlias, e);
			return null;
		}
	}

	/*
	 * Retrieves private key entries from keystore that use particular
	 * algorithms
	 */
	public String[] getClientAliases(String keyType, Principal issuers[]) {
		// Issuers are ignored; aliases are filtered only by comparing the key type with the
		// certificate public key algorithm name, for example "RSA".
		Vector<String> tempAliases = new Vector<String>();

		try {
			Enumeration<String> aliases = keyStore.aliases();

			while (aliases.hasMoreElements()) {
				String alias = aliases.nextElement();

				// Only private key entries qualify, because trusted-certificate entries cannot
				// authenticate the client.
				if (keyStore.entryInstanceOf(alias, KeyStore.PrivateKeyEntry.class)) {
					try {
						KeyStore.Entry entry = keyStore.getEntry(alias, new KeyStore.PasswordProtection(password));
						KeyStore.PrivateKeyEntry privKey = (KeyStore.PrivateKeyEntry) entry;
						X509Certificate certificate = (X509Certificate) privKey.getCertificate();
						String keyAlgorithm = certificate.getPublicKey().getAlgorithm();
						// add to the list if it is correct algorithm
						if (keyType.equals(keyAlgorithm)) {
							tempAliases.add(alias);
						}
					} catch (UnrecoverableEntryException e) {
						Logger.Log.error("Exception while fetching client aliases", e);
					} catch (NoSuchAlgorithmException e) {
						Logger.Log.error("Exception while fetching client aliases", e);
					}
				}
			}

		} catch (KeyStoreException e) {
			// If enumeration fails partway, the aliases collected so far are still returned.
			Logger.Log.error("Exception while fetching client aliases", e);
		}

		// convert to an array
		return tempAliases.toArray(new String[] {});
	}

	public PrivateKey getPrivateKey(String keyAlias) {
		try {

			// The same password unlocks both the store entries and each key; failures return null
			// rather than propagating.
			return (PrivateKey) keyStore.getKey(keyAlias, password);
		} catch (UnrecoverableKeyException e) {
			Logger.Log.error("Exception while fetching private key for alias: " + keyAlias, e);
			return null;
		} catch (KeyStoreException e) {
			Logger.Log.error("Exception while fetching private key for alias: " + keyAlias, e);
			return null;
		} catch (NoSuchAlgorithmException e) {
			Logger.Log.error("Exception while fetching private key for alias: " + keyAlias, e);
			return null;
		}
	}

	public String[] getServerAliases(String keyType, Principal issuers[]) {
		// null indicates that we won't be a server
		return null;
	}
}
