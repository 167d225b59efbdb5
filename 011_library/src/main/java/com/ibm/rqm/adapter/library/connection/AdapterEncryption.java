package com.ibm.rqm.adapter.library.connection;

import com.ibm.rqm.adapter.library.data.Logger;

import java.nio.charset.Charset;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption and decryption of strings, using the IBM FIPS provider when it is available.
 *
 */

public class AdapterEncryption {
	/**
	 * The 16 bytes make a 128-bit AES key. Both ciphers use this key, so text encrypted with one
	 * key value cannot be decrypted after the key is changed.
	 */
	public static final byte[] KEY_BYTES = new byte[] { 'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D',
			'E', 'R', '!' };

	/**
	 * This names both the key algorithm and the cipher transformation. A change here affects the
	 * key spec and both ciphers together.
	 */
	public static String ENCRYPTION_SCHEME = "AES";
	/**
	 * The same charset is used in encrypt and decrypt, so non-ASCII text comes back unchanged
	 * after a round trip.
	 */
	public static String ENCODING_TYPE = "utf-8";
	public static String IBM_FIPS_COMPLAINT_PROVIDER = "IBMJCEFIPS";
	public static String IBM_FIPS_COMPLAINIT_PROVIDER_CLASS = "com.ibm.crypto.fips.provider.IBMJCEFIPS";
	private static AdapterEncryption instance = null;
	private SecretKeySpec sKey = null;
	private Cipher encrypter = null;
	private Cipher decrypter = null;
	private Base64 base64 = new Base64();

	/**
	 * Encrypts the text given on the command line (or an example text), prints the cipher text and the text decrypted
	 * from it.
	 *
	 * @param args
	 */
	public static void main(String[] args) {
		try {
			String clearText = "this is example text";
			if (args.length > 0)
				clearText = args[0];
			AdapterEncryption instance = AdapterEncryption.getInstance();
			String cipherText = instance.encrypt(clearText);
			System.out.println(cipherText);
			String plainText = instance.decrypt(cipherText);
			System.out.println(plainText);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Default no arg constructor
	 */
	private AdapterEncryption() {

	}

	private boolean initsKey() {
		this.sKey = new SecretKeySpec(KEY_BYTES, ENCRYPTION_SCHEME);
		return true;
	}

	private boolean initCiphers() {
		try {
			boolean fipsProviderAvailable = true;
			try {
				// Any failure here, for example the class being absent from the classpath,
				// switches to the default provider instead of failing init.
				Provider fipsProvider = (Provider) Class.forName(IBM_FIPS_COMPLAINIT_PROVIDER_CLASS).newInstance();
				Security.addProvider(fipsProvider);
			} catch (Exception e) {
				Logger.Log.debug("AdapterEncryption.initCiphers(): " //$NON-NLS-1$
						+ "Problem in getting fips provider " + e.getMessage() + " " //$NON-NLS-1$ //$NON-NLS-2$
						+ e.getStackTrace());
				fipsProviderAvailable = false;
			}
			if (fipsProviderAvailable) {
				// The FIPS provider is requested by name, so its low position from addProvider
				// does not matter.
				this.encrypter = Cipher.getInstance(ENCRYPTION_SCHEME, IBM_FIPS_COMPLAINT_PROVIDER);
				this.decrypter = Cipher.getInstance(ENCRYPTION_SCHEME, IBM_FIPS_COMPLAINT_PROVIDER);
			} else {
				this.encrypter = Cipher.getInstance(ENCRYPTION_SCHEME);
				this.decrypter = Cipher.getInstance(ENCRYPTION_SCHEME);
			}
			Logger.Log.debug("AdapterEncryption.initCiphers(): " //$NON-NLS-1$
					+ "Provider used for encrypter " + this.encrypter.getProvider().toString()); //$NON-NLS-1$
			Logger.Log.debug("AdapterEncryption.initCiphers(): " //$NON-NLS-1$
					+ "Provider used for decrypter " + this.encrypter.getProvider().toString()); //$NON-NLS-1$
			// The ciphers are initialised once and reused. After each doFinal, the JCE resets a
			// cipher to its initialised state, so every call starts fresh.
			this.encrypter.init(Cipher.ENCRYPT_MODE, this.sKey);
			this.decrypter.init(Cipher.DECRYPT_MODE, this.sKey);

		} catch (Exception e) {
			Logger.Log.error("AdapterEncryption:InitCiphers(): " //$NON-NLS-1$
					+ "Exception in initialize Ciphers with the key " + e.getMessage() + " " //$NON-NLS-1$ //$NON-NLS-2$
					+ e.getStackTrace());
			return false;
		}
		return true;

	}

	// Initialize the secret key and the ciphers
	private boolean init() {
		// The key must exist before initCiphers, which passes sKey to Cipher.init.
		if (!initsKey()) {
			Logger.Log.error("AdapterEnryption.init(): " //$NON-NLS-1$
					+ "Unable to initialize secret key"); //$NON-NLS-1$
			return false;
		}

		if (!initCiphers()) {
			Logger.Log.error("AdapterEnryption.init(): " //$NON-NLS-1$
					+ "Unable to initialize Ciphers"); //$NON-NLS-1$
			return false;
		}
		return true;
	}

	/**
	 * Return singleton instance
	 *
	 * @return the instance, or null if it could not be initialized
	 */
	public static AdapterEncryption getInstance() {
		if (instance != null) {
			return instance;
		}
		// The instance is assigned before init runs.
		instance = new AdapterEncryption();
		if (instance.init())
			return instance;

		Logger.Log.error("AdapterEncryption.getInstance(): " //$NON-NLS-1$
				+ "Unable to get the instance"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Encrypt the clear text and return the Base64 encoded cipher text
	 *
	 * @param clearText
	 * @return the cipher text, or null on error
	 */
	public String encrypt(String clearText) {
		// A null input is logged only at debug level and gives null, the same result as an
		// encoding or cipher failure.
		if (clearText == null) {
			Logger.Log.debug("AdapterEncryption.encrypt(): " //$NON-NLS-1$
					+ "Null text passed as cleartext"); //$NON-NLS-1$
			return null;
		}
		byte[] cleartextBytes = null;
		try {
			cleartextBytes = clearText.getBytes(ENCODING_TYPE);
		} catch (Exception e) {
			Logger.Log.error("AdapterEncryption:encrypt(): " //$NON-NLS-1$
					+ "Unable to get bytes from the given text " + e.getMessage() + " " //$NON-NLS-1$ //$NON-NLS-2$
					+ e.getStackTrace());
			return null;
		}
		byte[] cipherText = null;

		try {

			cipherText = this.encrypter.doFinal(cleartextBytes);
		} catch (Exception e) {
			Logger.Log.error("AdapterEncryption.encrypt(): " //$NON-NLS-1$
					+ "Exception while encryption " + e.getMessage() + " " //$NON-NLS-1$ //$NON-NLS-2$
					+ e.getStackTrace());
			return null;
		}

		String cipherTextString = base64.encode(cipherText);
		return cipherTextString;
	}

	/**
	 * Decrypt the cipher text and return the clear text string
	 *
	 * @param cipherText
	 * @return the clear text, or null on error
	 */
	public String decrypt(String cipherText) {
		if (cipherText == null) {
			Logger.Log.error("AdapterEncryption.decrypt(): " //$NON-NLS-1$
					+ "Null cipher text passed"); //$NON-NLS-1$
			return null;
		}
		byte[] cipherTextBytes = null;

		try {
			// A malformed Base64 length makes decode throw a RuntimeException. That exception is
			// caught here, so callers get null rather than an exception.
			cipherTextBytes = base64.decode(cipherText.getBytes(ENCODING_TYPE));
		} catch (Exception e) {
			Logger.Log.error("AdapterEncryption:decrypt(): " //$NON-NLS-1$
					+ "Unable to get bytes from the given text " + e.getMessage() + " " //$NON-NLS-1$ //$NON-NLS-2$
					+ e.getStackTrace());
			return null;
		}
		byte[] clearTextBytes = null;

		try {
			// A wrong key or altered cipher text makes doFinal throw, which also gives null.
			clearTextBytes = this.decrypter.doFinal(cipherTextBytes);
		} catch (Exception e) {
			Logger.Log.error("AdapterEncryption.decrypt(): " //$NON-NLS-1$
					+ "Exception while decryption " + e.getMessage() + " " //$NON-NLS-1$ //$NON-NLS-2$
					+ e.getStackTrace());
			return null;
		}
		String clearText = new String(clearTextBytes, Charset.forName(ENCODING_TYPE));
		return clearText;
	}
}
