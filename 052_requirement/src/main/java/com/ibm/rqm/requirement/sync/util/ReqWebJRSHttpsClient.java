/*
 * HTTP client that fetches one URL with Basic authentication and retries when the server answers
 * 409 Conflict. The constructor stores the URL, sets a five-minute connection timeout and
 * browser-compatible cookies, and registers an SSL socket factory only for https URLs.
 * getFromServer sends the credentials, the public cookie field and a fixed User-Agent. It returns
 * the response body stream on 200 and otherwise throws TeamRepositoryException.
 */
package com.ibm.rqm.requirement.sync.util;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.SSLProtocolSocketFactory;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("deprecation")
public class ReqWebJRSHttpsClient extends HttpClient {

	private static Log log = LogFactory.getLog(ReqWebJRSHttpsClient.class);
	
    private static final String HTTP_HEADER_USER_AGENT = "User-Agent";
    private static final String USER_AGENT_RQM_3 = "RQM/3.0";
	
	private static final int SOCKET_TIME_OUT = 5 * 60 * 1000; //the timeout period is 300000ms = 5 minutes
	
	private String urlString;
	public String cookie;
	
	private static final int MAXTRY = 3;

	public ReqWebJRSHttpsClient(String urlString) throws MalformedURLException,
			GeneralSecurityException {
		super();
		this.urlString = urlString;
		
		getHttpConnectionManager().getParams().setConnectionTimeout(SOCKET_TIME_OUT);
		getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
		if (this.urlString.startsWith("https://")) {
			registerTrustingSSL();
		}
	}

	/**
	 * Registers the socket factory in the process-wide Protocol registry for this URL's scheme,
	 * using the scheme's default port when the URL gives none.
	 */
	private void registerTrustingSSL() throws MalformedURLException,
			GeneralSecurityException {
		URL url = new URL(urlString);
		Protocol.registerProtocol(url.getProtocol(), new Protocol(url
				.getProtocol(), new SSLProtocolSocketFactory(),
				url.getPort() == -1 ? url.getDefaultPort() : url.getPort())); // Register the SSL support
	}

	public InputStream getFromServer(String username, String password)
			throws URISyntaxException, HttpException, IOException, TeamRepositoryException {
		GetMethod get = new GetMethod(urlString);
		get.setFollowRedirects(false);

		// The credentials are joined as user:password and encoded with Base64Util, so user u with
		// password p gives Basic dTpw.
		String encodedText = "Basic "
				+ Base64Util.encode((username + ":" + password).getBytes());
		get.addRequestHeader("Authorization", encodedText);
		get.setRequestHeader("Cookie", cookie);
        get.setRequestHeader(HTTP_HEADER_USER_AGENT,USER_AGENT_RQM_3);

        // Retry while the server answers with a conflict
		for(int i =0; i < MAXTRY; i++){
		    log.debug("The " + i + " times in the loop");
		    int responseCode = executeMethod(get);
		    if (responseCode == HttpURLConnection.HTTP_OK) {
		    	return get.getResponseBodyAsStream();
		    } else if(responseCode != HttpURLConnection.HTTP_CONFLICT){
		        // The exception message carries the status code and the response body read as a
		        // string, so the server's error text reaches the caller.
		        log.warn("Invoke ReqPro Rest API failed! Error code: " + responseCode + " " + get.getResponseBodyAsString());
		        throw new TeamRepositoryException ("Invoking ReqPro Rest API failed! Error code: " + responseCode + " " + get.getResponseBodyAsString());
		    } else if(i == MAXTRY-1){
                log.warn("Invoke ReqPro Rest API failed! Error code: " + responseCode + " " + get.getResponseBodyAsString());
                throw new TeamRepositoryException ("Invoking ReqPro Rest API failed! Error code: " + responseCode + " " + get.getResponseBodyAsString());
		    }
	        log.debug("Retry");
		}
		return null;
	}
}
