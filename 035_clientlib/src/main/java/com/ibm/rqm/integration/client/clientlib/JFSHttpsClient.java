package com.ibm.rqm.integration.client.clientlib;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.Locale;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.protocol.Protocol;

/**
 * A specialised HttpClient which can log in to a Jazz server.
 * After a call to login the httpclient is used to communicate
 * for further HttpMethod invocations in this session.
 * <p>Over HTTPS the server's certificate is checked against the
 * JVM's default trust store (import a self-signed one there).</p>
 * @see org.apache.commons.httpclient.HttpClient
 * @see org.apache.commons.httpclient.HttpMethod
 */
public class JFSHttpsClient extends HttpClient
{
	
	/**
	 * Construct an HTTPS client object to the named host.
	 * 
	 * @param protocol
	 *            the protocol (http or https)
	 * @param host
	 *            the host name (or IP address) of the server
	 * @param port
	 *            the port to use
	 * @param path
	 *            the path to the server endpoint
	 * @param connectionManager
	 *            the connection manager to use - a multi threaded one is best
	 * @throws MalformedURLException
	 *             server url is not valid
	 * @throws GeneralSecurityException
	 *             security fails
	 */
	protected JFSHttpsClient(String protocol, String host, int port,
			String path, MultiThreadedHttpConnectionManager connectionManager)
			throws MalformedURLException, GeneralSecurityException {

		super(connectionManager);

		this.protocol = protocol;
		this.host = host;
		this.port = port;
		this.serverURL = new URL(this.protocol, this.host, this.port, "/");
		this.path = path;

		// The server can create more than one cookie so
		// we need to do this to prevent duplicate headers.
		this.getParams().setParameter("http.protocol.single-cookie-header", true);

		// The cookie policy can be overridden through the environment,
		// otherwise compatibility is used.
		String cookiePolicy = System.getenv("RQM_CLIENT_COOKIE_POLICY");
		if (cookiePolicy == null)
		{
			// Default to compatibility.
			cookiePolicy = CookiePolicy.BROWSER_COMPATIBILITY;
		}
		this.getParams().setCookiePolicy(cookiePolicy);
		
		// This registers an HTTPS socket layer that checks the server's certificate against the JVM's trust store.
		registerTrustingSSL();
	}

	/**
	 * Log into the server.
	 * @param user	The user ID
	 * @param pwd	The user password
	 * @return HTTP response code - 401 for invalid user name & password
	 * @throws IOException
	 */
	public int login(String user, String pwd) throws IOException {

		this.username = user;
		this.password = pwd;

		GetMethod m1 = new GetMethod(serverURL.toString() + path
				+ "/auth/authrequired");

		int status;
		Header loc;
		Header web_auth_uri;
		
		try {
			status = super.executeMethod(m1);

			// handle redirection to login endpoint
			loc = m1.getResponseHeader("Location");
			web_auth_uri = m1
					.getResponseHeader("X-com-ibm-team-repository-web-auth-uri");
		} finally {
			m1.releaseConnection();
		}
		followRedirects(loc, status);

		GetMethod m2 = new GetMethod(serverURL.toString() + path
				+ "/authenticated/identity");

		try {
			status = super.executeMethod(m2);

			if (status == 401) {
				Header hdr = m2.getResponseHeader("WWW-Authenticate");

				if (hdr != null
						&& hdr.getValue().toLowerCase(Locale.ENGLISH)
								.indexOf("basic realm") == 0) {

					usingBasicAuth = true;
					super.getState().setCredentials(new AuthScope(host, port),
							new UsernamePasswordCredentials(user, pwd));

					// redo the request
					m2.releaseConnection();
					m2 = new GetMethod(serverURL.toString() + path
							+ "/authenticated/identity");
					status = super.executeMethod(m2);

					if (status != 200 && status != 302) {
						//log the original message as it contains response body
						String responseBody = "";
						try {
							responseBody = m2.getResponseBodyAsString();
							m2.releaseConnection();
						} catch (Exception e) { }
						
						Logger.Log.error("login error (response code) - "+
									status + "\nResponse Body: "+responseBody);
					}
				}
			}

			// handle redirection to login endpoint
			loc = m2.getResponseHeader("Location");

		} finally {
			m2.releaseConnection();
		}
		followRedirects(loc, status);

		// perform login for forms auth
		if (!usingBasicAuth) {

			PostMethod m3 = null;
			if (web_auth_uri == null) {
				m3 = new PostMethod(serverURL.toString() + path
						+ "/j_security_check");
			} else {
				String location_uri = web_auth_uri.getValue();
				m3 = new PostMethod(location_uri);
			}

			NameValuePair jUserName = new NameValuePair("j_username", user);
			NameValuePair jPassword = new NameValuePair("j_password", pwd);

			m3.addParameters(new NameValuePair[] { jUserName, jPassword });
			m3.addRequestHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");

			try {
				status = super.executeMethod(m3);
				Header message = m3
						.getResponseHeader("X-com-ibm-team-repository-web-auth-msg");

				if (message != null && "authfailed".equals(message.getValue())) {
					return 401;
				}

				Header location = m3.getResponseHeader("Location");
				if (location != null
						&& location.getValue().indexOf("authfailed") >= 0) {
					return 401;
				}

				if (status != 200 && status != 302) {
					//log the original message as it contains response body
					String responseBody = "";
					try {
						responseBody = m3.getResponseBodyAsString();
						m3.releaseConnection();
					} catch (Exception e) { }
					
					Logger.Log.error("login error (response code) - "+
								status + "\nResponse Body: "+responseBody);
				} else {
					// fetch the redirection data
					loc = m3.getResponseHeader("Location");
					m3.releaseConnection();
					followRedirects(loc, status);
				}

			} finally {
				m3.releaseConnection();
			}
		}
		
		GetMethod m4 = new GetMethod(serverURL.toString()+path +
				"/service/com.ibm.team.repository.service.internal.webuiInitializer.IWebUIInitializerRestService/initializationData");	
		try {
			status = this.executeMethod(m4);
			
			//handle redirection
			loc = m4.getResponseHeader("Location");
		} finally {
			m4.releaseConnection();
		}
		followRedirects(loc,status);
		
		return status;
	}

	/**
	 * Execute a session attached HttpMethod, using the state of this client.
	 * 
	 *  @see org.apache.commons.httpclient.HttpClient#executeMethod(HttpMethod)
	 * @param method The httpmethod to attempt to execute with the enclosing authentication credentials
	 */

	@Override
	public int executeMethod(HttpMethod method) throws HttpException,
			IOException {


		return super.executeMethod(method);
	}

	/**
	 * Set the servers proxy settings
	 * 
	 * @param proxy
	 *            optional proxy to use.
	 * @param proxyPort
	 *            optional proxy port to use
	 * @param proxyUser
	 *            optional username for proxy
	 * @param proxyPwd
	 *            optional password for proxy user
	 */
	public void setProxySettings(String proxy, String proxyPort,
			String proxyUser, String proxyPwd) {
		this.proxy = proxy;
		this.proxyPort = proxyPort;
		this.proxyUser = proxyUser;
		this.proxyPwd = proxyPwd;

		setProxyCredentials();
	}

	/**
	 * Attempt to follow any redirection of the login stage. Code assumes this
	 * is finite and no malevolent actor is redirecting forever.
	 * 
	 * @param Location
	 *            where to redirect to, can be null
	 * @param status
	 *            the status code from a previous action
	 * @throws IOException
	 */
	private void followRedirects(Header Location, int status)
		throws IOException
	{
		while(Location!= null && status==302) {
			GetMethod m = new GetMethod(Location.getValue());
			try {
				status = executeMethod(m);
				if(status!=200){
					Logger.Log.debug("after login, attempt to access init data returned: "+
								status+" for location: "+Location);
				}
				Location=m.getResponseHeader("Location");
			} finally {
				m.releaseConnection();
			}
		}
	}
	
	/**
	 * Register the socket protocol that checks HTTPS servers' certificates against the JVM's trust store.
	 * @throws GeneralSecurityException
	 * @see TrustingSSLProtocolSocketFactory
	 */
	private void registerTrustingSSL() throws GeneralSecurityException {
		Protocol.registerProtocol("https", new Protocol("https", TrustingSSLProtocolSocketFactory.getInstance(),
				443));		
	}
	
	/**
	 * Log in again with the user name and password of the last login.
	 * @return HTTP response code of the login
	 */
	public int relogin() throws IOException {
		return login(username,password);
	}

	/**
	 *  Set the proxy credentials for the Http client
	 */
	private void setProxyCredentials() {
		if (proxy != null && proxyPort != null) {
 			getHostConfiguration().setProxy(proxy, new Integer(proxyPort));
 			if (proxyUser != null && proxyPwd != null) {
				Credentials proxCred = new UsernamePasswordCredentials(proxyUser, proxyPwd);
				AuthScope proxAuthScope = new AuthScope(proxy, Integer.valueOf(proxyPort));
				getState().setProxyCredentials(proxAuthScope, proxCred);
			}
		}
	}
	
	
	private Boolean usingBasicAuth=false;
	private static final String WWW_AUTHENTICATE_HEADER = "WWW-Authenticate";
	
	private String protocol;
	private String host;
	private int port;

	private String username;
	private String password;

	protected URL serverURL;

	private String path;
	
	private String proxy;
	private String proxyPort;
	private String proxyUser;
	private String proxyPwd;
	
}
