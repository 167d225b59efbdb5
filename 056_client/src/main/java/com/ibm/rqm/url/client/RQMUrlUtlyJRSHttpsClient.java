package com.ibm.rqm.url.client;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.SSLProtocolSocketFactory;

public class RQMUrlUtlyJRSHttpsClient extends HttpClient {
	private String protocol;
	private String host;
	private int port;
	private URL serverURL;
	private static final String JAZZ_LOGOUT_URL = "/service/com.ibm.team.repository.service.internal.ILogoutRestService"; //$NON-NLS-1$
	
	public RQMUrlUtlyJRSHttpsClient(String protocol, String host, int port) throws MalformedURLException { 
		super();
		this.protocol = protocol;
		this.host = host;
		this.port = port;
		serverURL = new URL(this.protocol, this.host, this.port, "/"); //$NON-NLS-1$
		getParams().setParameter("http.protocol.single-cookie-header", true); //$NON-NLS-1$
		// cookie policy can be set with environment variable. 
		String cookiePolicy = System.getenv("RQM_CLIENT_COOKIE_POLICY");
		if (null == cookiePolicy)
		{
			 cookiePolicy = CookiePolicy.COMPATIBILITY;
		}
		getParams().setCookiePolicy(cookiePolicy);
	}

	public void registerTrustingSSL() throws GeneralSecurityException  {
		Protocol.registerProtocol("https", new Protocol("https",  //$NON-NLS-1$ //$NON-NLS-2$
			new SSLProtocolSocketFactory(), 443));
	} 

	public void printCookies(String msg) {
		System.out.println("RQMUrlUtility: -------------------PrintCookies " + msg); //$NON-NLS-1$
		Cookie[] cookies = getState().getCookies();
		for (int i=0; i<cookies.length; i++) {
			System.out.println(cookies[i].getName() + " = " + cookies[i].getValue() + " domain = " + cookies[i].getDomain()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	public String getCookie(String name) {
		Cookie[] cookies = getState().getCookies();
		for (int i=0; i<cookies.length; i++) {
			if (cookies[i].getName().equals(name)) {
				return cookies[i].getValue();
			}
		}
		return null;
	}

	/**
	 * Returns the Response Code
	 * 
	 * @param contextRoot
	 * @return
	 */
	public int logout(String contextRoot){
		int responseCode = 0;
		String responseBody = ""; //$NON-NLS-1$
		String statusText = ""; //$NON-NLS-1$
		HttpMethodBase method = 
            new PostMethod(serverURL.toString() + contextRoot + JAZZ_LOGOUT_URL); 
		method.setFollowRedirects(false);
		
		Credentials credentials = super.getState().getCredentials(new AuthScope(host, port));
		if(null != credentials){
		if(!((UsernamePasswordCredentials) credentials).getUserName().isEmpty()
		   || !((UsernamePasswordCredentials) credentials).getPassword().isEmpty()) {
			String authString = "Base " + ((UsernamePasswordCredentials) credentials).getUserName() + ":" //$NON-NLS-1$ //$NON-NLS-2$
                + ((UsernamePasswordCredentials) credentials).getPassword();
			method.addRequestHeader("Authorization:", authString); //$NON-NLS-1$
		}
		}
		
		try {
			responseCode = executeMethod(method);
			responseBody = method.getResponseBodyAsString();
			statusText = method.getStatusText();
		} catch (Exception e) {
			System.err.println("RQMUrlUtility: Log out error (response code) - " + responseCode //$NON-NLS-1$
					+ "\nStatus Code:" + statusText + "\nResponse Body: " + responseBody); //$NON-NLS-1$ //$NON-NLS-2$
		} 
		return responseCode;
	}
	
	/**
	 * 
	 * Helper method for doing an authenticationloginJTS.
	 * 
	 * Use this method when you need to grab some data off of the authenticatedIdentity
	 * page or call a separate ReST API in your code and you need to 
	 * be authenticated $ authorised in the REP. 
	 * <p>
	 * This method will only work if the authentication is configured to use Form login or BASIC auth. Headers auth is not supported.  
	 * 
	 * @param userId 
	 * @param password 
	 * @param contextRoot 
	 * @return response code from login
	 * @throws HttpException
	 * @throws IOException
	 * @throws URISyntaxException
	 */
	public int login(String userId,  String password, String contextRoot) throws URISyntaxException, HttpException, IOException {
			
		int status;

		GetMethod method = new GetMethod(serverURL.toString() + contextRoot + "/auth/authrequired"); //$NON-NLS-1$
		status = executeMethod(method);
		followRedirects(method, status);
	
		method = new GetMethod(serverURL.toString() + contextRoot + "/authenticated/identity"); //$NON-NLS-1$
		status = executeMethod(method);
		followRedirects(method, status);
		
		HttpMethodBase baseMethod = null;
		Header wwwAuthHeader = method.getResponseHeader("WWW-Authenticate"); //$NON-NLS-1$
		if (status == HttpStatus.SC_UNAUTHORIZED && wwwAuthHeader != null && 
				wwwAuthHeader.getValue().toLowerCase().indexOf("basic realm") == 0)  //$NON-NLS-1$
		{
			//basic auth, need to use superClass execute method to preemptively add credentials
			super.getState().setCredentials(new AuthScope(host, port),
					new UsernamePasswordCredentials(userId, password));
			baseMethod = new GetMethod(serverURL.toString() + "/authenticated/identity"); //$NON-NLS-1$
			status = super.executeMethod(method);
		} else{
			//try form auth
			PostMethod postMethod = new PostMethod(serverURL.toString() + contextRoot + "/j_security_check"); //$NON-NLS-1$
			baseMethod = postMethod;
			
			NameValuePair[] postData = new NameValuePair[2];
			postData[0] = new NameValuePair("j_username", userId); //$NON-NLS-1$
			postData[1] = new NameValuePair("j_password", password); //$NON-NLS-1$
			
			//Apache HTTPClient will encode the url automatically, if the content-type is unknow for the 
			//following request. (In some versions it does not encode, with unknown content type)
			//The unicode char will be encoded to default charset, which will cause authentication failure.
			//Encoding the form parameter with UTF-8 will make it compatible with both ascii and unicode chars
			postMethod.addParameters(postData);
			postMethod.addRequestHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"); //$NON-NLS-1$ //$NON-NLS-2$
			status = executeMethod(postMethod);
			
			/*
			 * Now we are going to determine the response
			 *   if status == 200, authentication succeeded without a redirect
			 *   if status == 302, authentication succeeded with a redirect to the last page we requested
			 *   if status != 401, login failed
			 */
			Header redirect  = postMethod.getResponseHeader("location"); //$NON-NLS-1$
			if (redirect != null) { 
				String redirectUrl = redirect.getValue(); 
				postMethod.releaseConnection(); 
				baseMethod = new GetMethod(redirectUrl); 
				executeMethod(baseMethod);
			}
			Header authMessage = baseMethod.getResponseHeader("X-com-ibm-team-repository-web-auth-msg"); //$NON-NLS-1$
			if (authMessage != null && authMessage.getValue().indexOf("authfailed") >= 0) { //$NON-NLS-1$
				// login failed.
				status = HttpStatus.SC_UNAUTHORIZED;
			}
		}
		
		if(!(status == 200 || status ==302))
		{
			if(status != 401){
				String responseBody = ""; //$NON-NLS-1$
				try {
					responseBody = baseMethod.getResponseBodyAsString();
				} catch (Exception e) {
				}
				System.err.println("RQMUrlUtility: Login error (response code) - " + status //$NON-NLS-1$
						+ "\nResponse Body: " + responseBody); //$NON-NLS-1$
			}
			return status;
		}
		followRedirects(baseMethod, status);
		method = new GetMethod(serverURL.toString() + contextRoot + "/service/com.ibm.team.repository.service.internal.webuiInitializer.IWebUIInitializerRestService/initializationData"); //$NON-NLS-1$
		status = executeMethod(method); 
		
		/* 
		 * Once we get here, authentication succeeded or failed at the last call to executeMethod. 
		 * This method either didn't need to followRedirects, in which case the previous executeMethod 
		 * had status 200 and authentication succeeded. Or it did follow re-directs, in which case the 
		 * last call indicates the success or failure of authentication. 
		 */
		followRedirects(method, status);
		return status;
	}
	
	public void followRedirects(HttpMethodBase baseMethod, int status) throws HttpException, IOException {
		Header redirect = baseMethod.getResponseHeader("Location"); //$NON-NLS-1$
		// Follow any redirects 
		while (redirect != null && status == HttpStatus.SC_MOVED_TEMPORARILY) {
			baseMethod = new GetMethod(redirect.getValue());
			status = executeMethod(baseMethod);
			if (status != 200){	
				System.out.println("RQMUrlUtility: After login, attempt to access init data returned: " + status); //$NON-NLS-1$
			} 
			redirect = baseMethod.getResponseHeader("Location"); //$NON-NLS-1$
		}
	}
}
