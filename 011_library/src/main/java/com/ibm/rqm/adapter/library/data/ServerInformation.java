package com.ibm.rqm.adapter.library.data;

import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;

import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.SSLContext;

/**
 * Object that contains the connection information for authentication
 * 
 */
public class ServerInformation {

	/**
	 * Already URL-encoded form of the alias, with a plus for the space.
	 */
	public static final String DEFAULPROJECTAREAALIAS = "Quality+Manager"; //$NON-NLS-1$
	
	/**
	 * The full URL to the server
	 */
	private String url = null;

	/**
	 * The Username
	 */
	private String login = null;

	/**
	 * The Password for the Username
	 */
	private String password = null;

	/**
	 * TRUE when we are able to login
	 */
	private Boolean connected = null;

	/**
	 * TRUE when we are able to initialize the HTTP client for communicating with the server
	 */
	private Boolean clientCreated = null;

	/**
         * TRUE when the adapter should connect to the non public URL of the server
         */
	private boolean useNonPublicURI = false;

	/**
	 * The Quality Management project area alias
	 */
	private String projectAreaAlias = null;

	/**
	 * TRUE when project area is supported on the target server
	 */
	private boolean projectAreaSupport = false;
	
	/**
	 * The proxy URL base or IP address
	 */
	private String proxy = null;

	/**
	 * The port number
	 */
	private String proxyPort = null;

	/**
	 * The proxy authentication User
	 */
	private String proxyUser = null;

	/**
	 * The proxy authentication password
	 */
	private String proxyPassword = null;
	
	/**
	 * The version of the RQM server
	 */
	private String version = null;

	/**
	 * The major version of the RQM server
	 */
	private String majorVersion = null;
	
	/**
	 * The Kerberos configuration file path
	 */
	private String kerberosConfigPath = null;

	/**
	 * Defines the type of authentication to use
	 */
	private String authType = null;

	/**
	 * Certificate keystore alias
	 */
	private String keystoreAlias = null;

	/**
	 * Certificate keystore path
	 */
	private String certificatePath = null;

	/**
	 * Certificate keystore password
	 */
	private String certificatePassword = null;

	/**
	 * TRUE when connections are redirected from the public URI to the internal URI
	 */
	private boolean redirectError = false;
	
	private String fqdn = null;
	
	private String hostName = null;
	
	private String ipAddress = null;
	
	private String macAddress = null;
	
	
	public ServerInformation( String url )
	{
		try {
			// Sample URL: https://localhost:9443/clm
			if( url != null && url.endsWith("/") && url.length() > 1 )
				url = url.substring(0, url.length()-1);
			
			URL urlObj = new URL( url );
			StringBuilder sb = new StringBuilder( urlObj.toString() );
			
			// If there is no context root, then assume /jazz
			String file = urlObj.getFile();
			if( file == null || file.length() == 0 )
				sb.append( "/jazz" ); //$NON-NLS-1$
			
			this.url = sb.toString();
		} catch (MalformedURLException e) {			
			Logger.Log.error( e.getMessage() );
			this.url = url;
		}
	}

	/**
	 * Set whether to use the non public URI of the RQM server.
	 * @param isUseNonPublicURI boolean whether we should not use the public URI.
	 */
	public void setUseNonPublicURI(boolean isUseNonPublicURI) {
		this.useNonPublicURI = isUseNonPublicURI;
	}
	
	/**
	 * @return whether to use the non public uri or not.
	 */
	public boolean isUseNonPublicURI() {
		return this.useNonPublicURI;
	}
	
	/**
	 * @param isRedirectError boolean whether to redirect connections from the public URI to the internal URI.
	 */
	public void setRedirectError(boolean isRedirectError) {
		this.redirectError = isRedirectError;
	}
	
	/**
	 * @return whether to redirect connections from the public URI to the internal URI.
	 */
	public boolean isRedirectError() {
		return this.redirectError;
	}

	/**
	 * @return the RQM Server URL
	 */
	public String getUrl() {
		return url;
	}
	
	/**
	 * @return the user login
	 */
	public String getLogin() {
		return login;
	}

	/**
	 * @return the RQM server version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * @return the RQM server major version
	 */
	public String getMajorVersion() {
		return majorVersion;
	}

	/**
	 * @param version the RQM server version
	 */
	void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @param majorVersion the RQM server major version
	 */
	void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}

	/**
	 * @return the Project Area alias
	 */
	public String getProjectAreaAlias() {
		return projectAreaAlias;
	}

	/**
	 * @param projectAreaAlias
	 */
	public void setProjectAreaAlias(String projectAreaAlias) {
		this.projectAreaAlias = projectAreaAlias;
	}
	
	/**
	 * @return the default Project Area alias
	 */
	public String getDefaultProjectAreaAlias() {
		return DEFAULPROJECTAREAALIAS;
	}
	
	/**
	 * Set the user login for connections to the server
	 * @param login
	 */
	public void setLogin(String login) {
		this.login = login;
	}

	/**
	 * Get the user password for connections to the server
	 * @return password
	 */
	public String getPassword() {
		return password;
	}
	
	/**
	 * Set the user password for connections to the server
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Set the project area support flag
	 * @param bool flag
	 */
	public void setProjectAreaSupported(boolean bool) {			
		projectAreaSupport = bool;
	}

	/**
	 * Get the project area support flag
	 * @return boolean flag
	 */
	public boolean isProjectAreaSupported() {
		return projectAreaSupport;
	}
	
	/**
         * Create new connection to the server and overwrite any session currently in place
         * @throws AdapterException  Failed to connect to server.
         */
        public void login() throws AdapterException {
                // Initialize HTTP client for connecting to server
                if (!Boolean.TRUE.equals(clientCreated)) {
                        // Client setup runs until it succeeds once; a failure leaves the flag
                        // false so the next login retries it.
                        try {
                                // use the platform's default certificate and host name checks
                                SSLContext.getDefault();
                                
                                // set flag to indicate that we initialized the client
                                clientCreated = Boolean.TRUE;
                                Logger.Log.info(Messages.getString("ServerInformation.4")); //$NON-NLS-1$
                        }catch (Exception e) {
                                // set flag to indicate that we failed to initialize the client
                                clientCreated = Boolean.FALSE;
                                
                                // Failed to initialize client
                                Logger.Log.error(Messages.getString("ServerInformation.5"), e); //$NON-NLS-1$
                                throw new AdapterException(AdapterException.FAILED_HTTP_CLIENT, Messages.getString("ServerInformation.6"), e); //$NON-NLS-1$
                        }
                        Logger.Log.info(Messages.getString("ServerInformation.10")); //$NON-NLS-1$
                }
                
                // Earlier state, so connect and disconnect are logged only on a change and
                // repeated failures in the polling loop do not flood the log.
                Boolean status = this.connected;
                // Each call makes a fresh connection with all credentials, replacing any session
                // in place, and throws AdapterException on failure after marking the server
                // disconnected.
                try {
                        // Create a new connection to the server
                        RQMConnectionHelper.login(new URL(getUrl()), getLogin(), getPassword(), getAuthenticationType(),
                                        getKerberosConfigPath(), getKeystoreAlias(), getCertificatePath(), getCertificatePassword(), this.proxy, this.proxyPort, this.proxyUser, this.proxyPassword);
                        this.connected = Boolean.TRUE;
                        if (!this.connected.equals(status))
                        {
                                Logger.Log.info(Messages.getString("ServerInformation.7")); //$NON-NLS-1$
                        }
                } catch (Exception e) {
                        this.connected = Boolean.FALSE;
                        
                        if (!this.connected.equals(status))
                        {
                                Logger.Log.error(Messages.getString("ServerInformation.8"), e); //$NON-NLS-1$
                        }
                        throw new AdapterException(AdapterException.FAILED_LOGIN, Messages.getString("ServerInformation.9"), e); //$NON-NLS-1$
                }
        }

	/**
	 * @return TRUE when connected to the server
	 */
	public boolean isConnected() {
		// Null means login was never attempted and counts as not connected.
		return (this.connected != null) ? this.connected.booleanValue() : false;
	}

	/**
	 * @param proxy IP Address for the proxy 
	 */
	public void setProxy(String proxy) {			
		this.proxy = proxy;
	}

	/**
	 * @param proxyPort The port number for the proxy
	 */
	public void setProxyPort(String proxyPort) {			
		this.proxyPort = proxyPort;
	}

	/**
	 * @param proxyUser The username for the proxy
	 */
	public void setProxyUser(String proxyUser) {			
		this.proxyUser = proxyUser;
	}

	/**
	 * @param proxyPassword The password for the proxy user 
	 */
	public void setProxyPassword(String proxyPassword) {			
		this.proxyPassword = proxyPassword;
	}

	/**
	 * @return proxy IP Address
	 */
	public String getProxy() {			
		return this.proxy;
	}

	/**
	 * @return proxy port
	 */
	public String getProxyPort() {			
		return this.proxyPort;
	}

	/**
	 * @return proxy username
	 */
	public String getProxyUser() {			
		return this.proxyUser;
	}
	
	/**
	 * @return proxy password
	 */
	public String getProxyPassword() {			
		return this.proxyPassword;
	}

	/**
	 * Returns the authentication type to use
	 * @return Authentication type
	 */
	public String getAuthenticationType() {
		return authType;
	}
	
	/**
	 * Sets the authentication type to use
	 * @param authType Authentication type
	 */
	public void setAuthenticationType( String authType ) {
		this.authType = authType;
	}
	
	/**
	 * Returns the kerberos configuration file path
	 * @return Kerberos configuration file path
	 */
	public String getKerberosConfigPath() {
		return kerberosConfigPath;
	}
	
	/**
	 * Sets the kerberos configuration file path
	 * @param kerberosConfigPath Kerberos configuration file path
	 */
	public void setKerberosConfigPath( String kerberosConfigPath ) {
		this.kerberosConfigPath = kerberosConfigPath;
	}

	/**
	 * Returns the certificate keystore alias
	 * @return Certificate keystore alias
	 */
	public String getKeystoreAlias() {
		return keystoreAlias;
	}
	
	/**
	 * Sets the certificate keystore alias
	 * @param keystoreAlias Certificate keystore alias
	 */
	public void setKeystoreAlias( String keystoreAlias ) {
		this.keystoreAlias = keystoreAlias;
	}
	
	/**
	 * Returns the certificate keystore path
	 * @return Certificate keystore path
	 */
	public String getCertificatePath() {
		return certificatePath;
	}
	
	/**
	 * Sets the certificate keystore path
	 * @param certificatePath Certificate keystore path
	 */
	public void setCertificatePath( String certificatePath ) {
		this.certificatePath = certificatePath;
	}
	
	/**
	 * Returns the certificate keystore password
	 * @return Certificate keystore password
	 */
	public String getCertificatePassword() {
		return certificatePassword;
	}
	
	/**
	 * Sets the certificate keystore password
	 * @param certificatePassword Certificate keystore password
	 */
	public void setCertificatePassword( String certificatePassword ) {
		this.certificatePassword = certificatePassword;
	}

  	
  	/**
  	 * @return FQDN of the automation server
  	 */
  	public String getFQDN()
  	{
  		return fqdn;
  	}
  	
  	/**
  	 * setFQDN Set FQDN of the server
  	 * @param fqdn
  	 */
  	public void setFQDN( String fqdn )
  	{
  		this.fqdn = fqdn;
  	}

  	/**
  	 * @return machine IP hostname
  	 */
  	public String getHostName()
  	{
  		return hostName;
  	}

  	/**
  	 * setHostName Set the machine IP hostname
  	 * @param hostName
  	 */
  	public void setHostName( String hostName )
  	{
  		this.hostName = hostName;
  	}

  	/**
  	 * @return machine IP address
  	 */
  	public String getIpAddress()
  	{
  		return ipAddress;
  	}

  	/**
  	 * setIpAddress Set the machine IP address
  	 * @param ipAddress
  	 */
  	public void setIpAddress( String ipAddress )
  	{
  		this.ipAddress = ipAddress;
  	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
}
