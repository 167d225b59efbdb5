package com.ibm.rqm.adapter.library.connection;

/**
 * This interface defines the methods required by adapter connection information. All interface methods defined will be
 * used in adapter library. These functionalities will be provided by the adapter developer.
 */
public interface IAdapterConnectionInfo {

	// constants for securitylevel
	/**
	 * Security level "undefined"
	 */
	public static final short SECURITY_LEVEL_UNDEF = 255;

	/**
	 * Security level "none"
	 */
	public static final short SECURITY_LEVEL_NONE = 0;

	/**
	 * Security level "plain"
	 */
	public static final short SECURITY_LEVEL_PLAIN = 1;

	/**
	 * Security level "encoded"
	 */
	public static final short SECURITY_LEVEL_ENCODED = 2;

	/**
	 * Security level "encrypted"
	 */
	public static final short SECURITY_LEVEL_ENCRYPTED = 3;

	/**
	 * returns the adapter user for the given adapter
	 *
	 * @return the user name for the adapter
	 */
	public String getAdapterUser();

	/**
	 * returns true, if an adapter user is required
	 *
	 * @return boolean of adapter user
	 */
	public boolean hasAdapterUser();

	/**
	 * returns the adapter password for the given adapter
	 *
	 * @return the adapter password (decrypted, if it has been set encrypted)
	 */
	public String getAdapterPassword();

	/**
	 * returns the adapter password for the given adapter
	 *
	 * @return the raw adapter password as it has been set
	 */
	public String getAdapterPasswordRaw();

	/**
	 * returns true, if an adapter password is required
	 *
	 * @return boolean of adapter password
	 */
	public boolean hasPassword();

	/**
	 * tells us, if the password has been set encrypted
	 * 
	 * @return true, if password has been set encrypted
	 */
	public boolean isEncrypted();

	/**
	 * set the passphrase that will be used to encrypt passwords on demand.
	 */
	public void setPassphrase(String passphrase);

	/**
	 * returns the adapter URL for the given adapter
	 *
	 * @return the adapter URL
	 */
	public String getAdapterURL();

	/**
	 * returns true, if an adapter URL is required
	 *
	 * @return boolean of adapter URL
	 */
	public boolean hasAdapterURL();

	/**
	 * returns the security level for the given adapter
	 *
	 * @return the security level
	 */
	public short getSecurityLevel();

	/**
	 * returns true, if an security level is required
	 *
	 * @return boolean of security level
	 */
	public boolean hasSecurityLevel();

	/**
	 * returns the supported function version
	 *
	 * @return version string
	 */
	public String getVersion();

	/**
	 * returns true, if an supported function version is required
	 *
	 * @return boolean of supported function version
	 */
	public boolean hasVersion();

	/**
	 * returns true, if project area is required for the adapter
	 *
	 * @return boolean of project area
	 */
	public boolean hasProjectArea();

	/**
	 * get the project area which is set in the configuration
	 *
	 * @return the associated project area information
	 */
	public String getProjectArea();

	/**
	 * set the project area
	 *
	 * @param projectArea
	 */
	public void setProjectArea(String projectArea);

	/**
	 * The authentication type (e.g. KERBEROS, SSLCERT, SMARTCARD); none means user and password.
	 */
	public String getAuthenticationType();

	/**
	 * The has/get pairs below follow the same pattern as the documented pairs above.
	 */
	public boolean hasAuthenticationType();

	public String getKerberosConfigPath();

	public boolean hasKerberosConfigPath();

	public String getCertificatePath();

	public boolean hasCertificatePath();

	/**
	 * Unlike the adapter password, no raw or decrypted variant is defined for this value.
	 */
	public String getCertificatePassword();

	public boolean hasCertificatePassword();

	/**
	 * The alias selects one entry in the keystore found at getCertificatePath.
	 */
	public String getKeystoreAlias();

	public boolean hasKeystoreAlias();
}
