/*
 * An HttpClient bound to one server (protocol, host, port) that logs in to it, keeps the session
 * in its own cookie state, and logs out. login runs a fixed sequence: request /auth/authrequired,
 * request /authenticated/identity, then answer either a basic-auth challenge or a form login at
 * /j_security_check, and on success fetch the web UI initialisation data. After each step,
 * followRedirects chases 302 responses. Cookies gathered along the way stay in getState(), where
 * getCookie and printCookies read them, and logout posts to the logout service using credentials
 * stored there.
 */
package com.ibm.rqm.url.client;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;

import org.apache.commons.httpclient.Cookie;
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
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.SSLProtocolSocketFactory;

/**
 * The Utility class acts as the Client in the RQM API.
 * 
 * The Client is responsible for making the HTTP/HTTPS requests
 * and performing the JRS login protocol.
 *
 */
public class RQMUrlUtlyJRSHttpsClient extends HttpClient {
    
    private String protocol;
    private String host;
    private int    port;
    private URL serverURL;
            
    private static final String JAZZ_LOGOUT_URL = "/service/com.ibm.team.repository.service.internal.ILogoutRestService";         
    
    /**
     * Constructor for http or https.
     *  
     * @param protocol - http or https
     * @param host - host name
     * @param port - port number
     * @throws MalformedURLException
     */
    public RQMUrlUtlyJRSHttpsClient(String protocol, String host, int port) throws MalformedURLException {
    	super();
        this.protocol = protocol;
        this.host = host;
        this.port = port;
        serverURL = new URL(this.protocol, host, port, "/");

        // All cookies go out in one Cookie header rather than one header per cookie.
        getParams().setParameter(HttpMethodParams.SINGLE_COOKIE_HEADER, true); 

		// Set the cookie specification to use for this HttpClient
		String policyName = System.getenv("RQM_CLIENT_COOKIE_POLICY");
		
		if(policyName == null) {
			policyName = CookiePolicy.BROWSER_COMPATIBILITY;
		}
		
		getParams().setCookiePolicy(policyName);  
    } 
    
    /**
     * Protocol.registerProtocol is static, so this replaces the "https" handler, with default port
     * 443, for every HttpClient in the JVM, not only this one. RQMUrlUtlyLogin repeats it on each
     * login.
     */
    public void registerTrustingSSL() throws GeneralSecurityException {
            Protocol https = new Protocol("https",
                            new SSLProtocolSocketFactory(), 443);
            Protocol.registerProtocol("https", https);
    }
    
    public void printCookies( String where ) {
        System.out.println("RQMUrlUtility: -------------------PrintCookies " + where);

        Cookie cookies[] = this.getState().getCookies();
        for (int i = 0; i < cookies.length; i++) {
            System.out.println(cookies[i].getName() + " = "
                            + cookies[i].getValue() + " domain = "
                            + cookies[i].getDomain());
        }        
    }
    
    /**
     * Returns the value of the first cookie whose name matches exactly, or null when none does.
     * Cookies with the same name from different domains are not told apart.
     */
    public String getCookie( String name ) {
        Cookie cookies[] = this.getState().getCookies();
        for (int i = 0; i < cookies.length; i++) {
        	if(cookies[i].getName().equals(name)) {
        		return cookies[i].getValue();
        	}
        }
        return null;
    }
    
    public void logout(String context) {
        PostMethod post = new PostMethod(
                serverURL.toString() + context + JAZZ_LOGOUT_URL);
        // Redirects are not followed, so only the first response of the logout service is
        // received.
        post.setFollowRedirects( false );
        
        // Set the wwwauthenticate header if using basic access authentication
        UsernamePasswordCredentials ntcred = (UsernamePasswordCredentials) super.getState().
            getCredentials(new AuthScope(host, port));
        if (null != ntcred) {
            if (!(ntcred.getUserName().isEmpty() && ntcred.getPassword().isEmpty())) {
                post.addRequestHeader("Authorization:", "Base " + ntcred.getUserName() + ":" + ntcred.getPassword());
            }
        } 

        // These start as 0 and empty strings so the error message can print whatever was filled in
        // before a failure. If executeMethod throws, the message shows response code 0. Errors are
        // only printed, so logout never throws.
        int resp = 0;
        String respStr = "", statCode = "";
        try {
          resp = super.executeMethod(post);
          respStr = post.getResponseBodyAsString();
          statCode = post.getStatusText();
        } catch (Exception e) {
        	System.err.println( "RQMUrlUtility: Log out error (response code) - " + resp + "\nStatus Code:" + statCode + "\nResponse Body: " + respStr);
        }    
    }
    
    /**
     * Returns the final HTTP status. On a login-step answer of 200 or 302, that is the status of
     * the initialisation-data request. Otherwise it is the login step's own status, with 401 also
     * standing for a failed form login. Transport errors propagate as exceptions.
     */
    public int login( String userId, String password, String context) throws URISyntaxException, HttpException, IOException {
        
        // Redirects returned by this first request are followed before the identity check.
        GetMethod get = new GetMethod( serverURL.toString() + context + "/auth/authrequired");

        int status = super.executeMethod(get);
        followRedirects( get, status);
        
	  	GetMethod get2 = new GetMethod( serverURL.toString() + context + "/authenticated/identity");
	  	int resp = super.executeMethod(get2);
	  	followRedirects( get2, resp);
	    Header auth = null;
  		auth = get2.getResponseHeader("WWW-Authenticate");
  		HttpMethodBase authMethod;
  		 
	    // Takes the basic-auth branch only when the identity request answers 401 and the
	    // WWW-Authenticate value begins with "basic realm", ignoring case. "Basic realm=x"
	    // matches, while "Negotiate" or a missing header falls through to the form login.
	    if (resp == HttpStatus.SC_UNAUTHORIZED && auth != null && auth.getValue().toLowerCase().indexOf("basic realm") == 0) {
	        // Basic authentication: repeat the identity request with the credentials set
	        super.getState().setCredentials(new AuthScope(host, port), new UsernamePasswordCredentials(userId, password));
	        authMethod = new GetMethod(serverURL.toString() + "/authenticated/identity");
	        status = super.executeMethod(get2);
	    } else {
	        PostMethod post = new PostMethod(
	                serverURL.toString() + context + "/j_security_check");
	        NameValuePair[] params = new NameValuePair[2];
	        params[0] = new NameValuePair("j_username", userId);
	        params[1] = new NameValuePair("j_password", password);
	        post.addParameters(params);

	        status = super.executeMethod(post);

	        Header jzauthMsgHeader = post.getResponseHeader("X-com-ibm-team-repository-web-auth-msg");
	        // A response whose web-auth-msg header contains "authfailed" is reported as 401
	        // whatever its real status, so callers see one failure code for both login styles.
	        if ((jzauthMsgHeader != null) && (jzauthMsgHeader.getValue().indexOf("authfailed") >= 0)) {
	        	status = HttpStatus.SC_UNAUTHORIZED;
	        }
	        authMethod = post;
	    }
	    
	    // Both 200 and 302 count as success. The login step's redirects are followed before the
	    // initialisation data is fetched, and that fetch's status becomes the return value.
	    if( status == HttpStatus.SC_OK || status == HttpStatus.SC_MOVED_TEMPORARILY) {
            followRedirects( authMethod, status);
            get = new GetMethod( serverURL.toString() + context + "/service/com.ibm.team.repository.service.internal.webuiInitializer.IWebUIInitializerRestService/initializationData");
            status = super.executeMethod(get);
            followRedirects( get, status);
	    } else if(status != HttpStatus.SC_UNAUTHORIZED){
            String respStr = "";
            try {
            	respStr = authMethod.getResponseBodyAsString();
            } catch (Exception e) {
            	//Do nothing because we are only getting the body for diagnostics
            }
	    	System.err.println("RQMUrlUtility: Login error (response code) - " + status + "\nResponse Body: " + respStr);
	    }
	    
	    return status;
    }
    
    /**
     * Issues a fresh GET for each hop while the response is a 302 carrying a Location header. A
     * 302 to /a, then a 302 to /b, then a 200 makes two extra requests. The passed method is not
     * changed and the final status is not returned. Statuses other than 200 along the way are
     * printed, not treated as errors.
     */
    public void followRedirects( HttpMethodBase get, int status) throws HttpException, IOException {
        Header location = get.getResponseHeader("Location");
        while (location != null && status == HttpStatus.SC_MOVED_TEMPORARILY ) {
            get = new GetMethod(location.getValue());
            status = super.executeMethod(get);
            if( status != HttpStatus.SC_OK) {
            	System.out.println("RQMUrlUtility: After login, attempt to access init data returned: " + status);
            }
            location = get.getResponseHeader("Location");
        }
    }   
}
