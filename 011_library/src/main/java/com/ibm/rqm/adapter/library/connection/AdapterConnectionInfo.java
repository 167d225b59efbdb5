/*
 * Holds adapter connection settings in a Properties map, together with the plain-text password and
 * a numeric security level kept in fields. Loading from a stream reads the map, converts the
 * SecurityLevel text into one of the interface's level constants, and then recovers the plain
 * password from the stored value according to that level. Setters write straight into the map;
 * setPassword always stores the password encrypted and marks the level as Encrypted, and save
 * writes the whole map to a file. Getters read the map, except getAdapterPassword, which returns
 * the field, and getCertificatePassword, which decrypts on read.
 */
package com.ibm.rqm.adapter.library.connection;

import com.ibm.rqm.adapter.library.data.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Represents a persistent storage of the 
 * Adapter username, password, URL and project area.
 */
public class AdapterConnectionInfo implements IAdapterConnectionInfo{

	/**
	 * These are the property keys as they appear in the saved file. They are package-visible
	 * instance fields that AdapterConnectionFactory reads through an instance, for example
	 * ci.PROXY_PREFIX.
	 */
	final String USERNAME_PREFIX = "AdapterUser";
	final String PASSWORD_PREFIX = "AdapterPassword";
	final String URL_PREFIX = "AdapterURL";
	final String SECURITY_PREFIX = "SecurityLevel";
	/**
	 * These are the stored SecurityLevel values; readProperties matches them ignoring case.
	 */
	final String SECURITY_PLAIN = "Plain-Text";
	final String SECURITY_ENCODED = "Encoded";
	final String SECURITY_ENCRYPTED = "Encrypted";
	final String SECURITY_NONE = "None";
	final String VERSION_PREFIX = "Version";
	final String PROJECTAREA_PREFIX = "ProjectArea";
	final String AUTHTYPE_PREFIX = "AuthenticationType";
	final String KERBEROSCONFIG_PREFIX = "KerberosConfigPath";
	final String CERTIFICATEPATH_PREFIX = "CertificatePath";
	final String CERTIFICATEPASSWORD_PREFIX = "CertificatePassword";
	final String KEYSTOREALIAS_PREFIX = "KeystoreAlias";
	final String PROXY_PREFIX = "Proxy";
	final String PROXYPORT_PREFIX = "ProxyPort";
	final String PROXYUSER_PREFIX = "ProxyUser";
	final String PROXYPASSWORD_PREFIX = "ProxyPassword";
		
	/**
	 * props is what save writes out. password holds the recovered plain text and is never written
	 * itself; only its encrypted form in props is persisted.
	 */
	Properties props;
	String password;
	short securityLevel;
	InputStream is;
	AdapterEncryption crypt;
	
	protected AdapterConnectionInfo(){
		props = new Properties();
		password = null;
		// The level stays undefined until a SecurityLevel entry is read or setSecurityLevel is
		// called, and with an undefined level readProperties leaves password null.
		securityLevel = SECURITY_LEVEL_UNDEF;
		is = null;
		crypt = AdapterEncryption.getInstance(); 
	}
	protected AdapterConnectionInfo(InputStream stream) throws IOException{
		this();
		//If you send in a null stream it won't load properly and will throw an exception.
		is = stream;
		readProperties();
	}
	
	protected AdapterConnectionInfo(File connectionFile) throws FileNotFoundException, IOException{
		this(new FileInputStream(connectionFile));
	}
	
	protected AdapterConnectionInfo(String connectionFileName) throws FileNotFoundException, IOException{
		this(new File(connectionFileName));
	}
	
	/**
	 * Initial load of the properties. The password is recovered
	 * according to the stored security level.
	 * @throws IOException
	 */
	void readProperties() throws IOException{
		props.load(is);

		// Unrecognized text leaves the level undefined. A recognized value is rewritten in its
		// canonical spelling by setSecurityLevel, so "encoded" becomes "Encoded" on the next save.
		if(props.containsKey(this.SECURITY_PREFIX)){
			String securityStr = props.getProperty(this.SECURITY_PREFIX);
			if(securityStr.equalsIgnoreCase(SECURITY_NONE))
				this.setSecurityLevel(SECURITY_LEVEL_NONE);
			else if(securityStr.equalsIgnoreCase(SECURITY_PLAIN))
				this.setSecurityLevel(SECURITY_LEVEL_PLAIN);
			else if(securityStr.equalsIgnoreCase(SECURITY_ENCODED))
				this.setSecurityLevel(SECURITY_LEVEL_ENCODED);
			else if(securityStr.equalsIgnoreCase(SECURITY_ENCRYPTED))
				this.setSecurityLevel(SECURITY_LEVEL_ENCRYPTED);
		}
    	
		// Encoded calls getBytes on the raw value, so that level expects an AdapterPassword entry.
		// None, and any undefined level, leave password null.
		switch(securityLevel){
			case SECURITY_LEVEL_ENCODED:
				password = new String((new Base64()).decode(this.getAdapterPasswordRaw().getBytes()));
				break;
			case SECURITY_LEVEL_ENCRYPTED:
				password = crypt.decrypt(this.getAdapterPasswordRaw());
				break;
			case SECURITY_LEVEL_PLAIN:
				password = this.getAdapterPasswordRaw();
				break;
			default:
		}
	}
	
	/**
	 * The level is set first so that the SecurityLevel entry is written to match the encrypted
	 * AdapterPassword entry. The plain text is kept in the field for getAdapterPassword.
	 */
	void setPassword(String password) {
		setSecurityLevel(SECURITY_LEVEL_ENCRYPTED);
		this.password = password;
		props.setProperty(PASSWORD_PREFIX, crypt.encrypt(password));
	}
	
	void setURL(String url){
		props.setProperty(URL_PREFIX, url);
	}
	
	void setUser(String user){
		props.setProperty(USERNAME_PREFIX, user);
	}
	
	/**
	 * For a level outside the four known ones, the field is updated but the SecurityLevel entry
	 * stays as it was.
	 */
	void setSecurityLevel(short securityLevel) {
		this.securityLevel = securityLevel;
		switch(securityLevel){
			case SECURITY_LEVEL_NONE:
				props.setProperty(SECURITY_PREFIX, SECURITY_NONE);
				break;
			case SECURITY_LEVEL_PLAIN:
				props.setProperty(SECURITY_PREFIX, SECURITY_PLAIN);
				break;
			case SECURITY_LEVEL_ENCODED:
				props.setProperty(SECURITY_PREFIX, SECURITY_ENCODED);
				break;
			case SECURITY_LEVEL_ENCRYPTED:
				props.setProperty(SECURITY_PREFIX, SECURITY_ENCRYPTED);
				break;
			default:
		}
	}
	
	void setVersion(String version) {
		this.props.setProperty(VERSION_PREFIX, version);
	}
	
	/**
	 * Writes the properties to the given file, replacing its contents.
	 * @throws IOException
	 */
	void save(String filename) throws IOException{
		File file = new File(filename);
		props.store(new FileOutputStream(file, false), "Adapter Connection Info");
		if(!file.exists())
			Logger.Log.error("File not written?");
	}

	public String getAdapterPassword() {
		return password;
	}

	public String getAdapterPasswordRaw(){
		return props.getProperty(PASSWORD_PREFIX);
	}
	
	public String getAdapterURL() {
		return props.getProperty(URL_PREFIX);
	}

	public boolean hasAdapterURL() {
		return props.containsKey(URL_PREFIX);
	}
	
	public boolean hasAdapterUser() {
		return props.containsKey(USERNAME_PREFIX);
	}

	public String getAdapterUser() {
		return props.getProperty(USERNAME_PREFIX);
	}
	
	public boolean hasPassword() {
		return props.containsKey(PASSWORD_PREFIX);
	}
	
	public boolean isEncrypted() {
		return ((getSecurityLevel() == SECURITY_LEVEL_ENCRYPTED) ? true : false);
	}

	public void setPassphrase(String passphrase) {
	}

	public short getSecurityLevel() {
		return securityLevel;
	}

	public boolean hasSecurityLevel(){
		return props.containsKey(SECURITY_PREFIX);
	}
	
	public String getVersion() {
		return this.props.getProperty(VERSION_PREFIX);
	}
	
	public boolean hasVersion() {
		return this.props.containsKey(VERSION_PREFIX);
	}
	
	public boolean hasProjectArea() {
		return this.props.containsKey(PROJECTAREA_PREFIX);
	}
	
	public String getProjectArea() {
		return this.props.getProperty(PROJECTAREA_PREFIX);
	}

	public void setProjectArea(String projectArea) {
		this.props.setProperty(PROJECTAREA_PREFIX, projectArea);
	}

	/**
	 * Sets or (for null or "") removes a setting; the certificate password is kept encrypted.
	 */
	void setSetting(String key, String value) {
		if (value == null || value.length() == 0)
			props.remove(key);
		else
			props.setProperty(key, CERTIFICATEPASSWORD_PREFIX.equals(key) || PROXYPASSWORD_PREFIX.equals(key) ? crypt.encrypt(value) : value);
	}

	public String getAuthenticationType() {
		return props.getProperty(AUTHTYPE_PREFIX);
	}

	public boolean hasAuthenticationType() {
		return props.containsKey(AUTHTYPE_PREFIX);
	}

	public String getKerberosConfigPath() {
		return props.getProperty(KERBEROSCONFIG_PREFIX);
	}

	public boolean hasKerberosConfigPath() {
		return props.containsKey(KERBEROSCONFIG_PREFIX);
	}

	public String getCertificatePath() {
		return props.getProperty(CERTIFICATEPATH_PREFIX);
	}

	public boolean hasCertificatePath() {
		return props.containsKey(CERTIFICATEPATH_PREFIX);
	}

	/**
	 * The stored value is decrypted on every call. A missing key returns null without calling
	 * decrypt.
	 */
	public String getCertificatePassword() {
		return hasCertificatePassword() ? crypt.decrypt(props.getProperty(CERTIFICATEPASSWORD_PREFIX)) : null;
	}

	public boolean hasCertificatePassword() {
		return props.containsKey(CERTIFICATEPASSWORD_PREFIX);
	}

	public String getKeystoreAlias() {
		return props.getProperty(KEYSTOREALIAS_PREFIX);
	}

	public boolean hasKeystoreAlias() {
		return props.containsKey(KEYSTOREALIAS_PREFIX);
	}
}
