package com.ibm.rqm.integration.client.clientlib;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.Provider;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactorySpi;
import javax.net.ssl.ManagerFactoryParameters;

/**
 * Security provider whose key manager factory hands out a {@link KeyStoreKeyManager}, so that the
 * client certificate is chosen by the alias set with {@link KeyStoreKeyManager#setClientAlias(String)}.
 */
public class KeyStoreKeyManagerProvider extends Provider {

	private static final long serialVersionUID = 1L;

	public static final String NAME = "KeyStoreKeyManagerProvider";

	/** The KeyManagerFactory algorithm this provider serves */
	public static final String ALGORITHM = "KeyStoreKeyManager";

	/**
	 * The factory class is looked up by name and created by reflection. It must therefore stay
	 * public with a no-argument constructor.
	 */
	public KeyStoreKeyManagerProvider() {
		super(NAME, 1.0, "KeyManagerFactory for KeyStoreKeyManager");
		put("KeyManagerFactory." + ALGORITHM, KeyStoreKeyManagerFactory.class.getName());
	}

	public static final class KeyStoreKeyManagerFactory extends KeyManagerFactorySpi {

		private KeyManager[] keyManagers;

		@Override
		protected void engineInit(KeyStore keyStore, char[] password) {
			keyManagers = new KeyManager[] { new KeyStoreKeyManager(keyStore, password) };
		}

		@Override
		protected void engineInit(ManagerFactoryParameters spec) throws InvalidAlgorithmParameterException {
			// Only key-store initialisation is supported. Parameter-based init always fails.
			throw new InvalidAlgorithmParameterException(ALGORITHM + " is initialised from a key store only");
		}

		@Override
		protected KeyManager[] engineGetKeyManagers() {
			return keyManagers;
		}
	}
}
