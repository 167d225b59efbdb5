/*
 * Wraps one RQMUrlUtlyJRSHttpsClient for a single server and project. The constructor creates the
 * client and builds the integration-service base URL from the URL-encoded project name. login
 * registers the https handler, runs the client's login and reduces its status to 0 or -1. It also
 * stores the user, password and context so relogin can repeat them, while logout delegates to the
 * client.
 */
package com.ibm.rqm.url.client;

import java.net.MalformedURLException;
import java.net.URLEncoder;

import org.apache.commons.httpclient.HttpStatus;

/**
 * Performs Login and processing based on the logon parameters passed to the
 * constructor.
 *
 */
public class RQMUrlUtlyLogin {

    private RQMUrlUtlyJRSHttpsClient httpclient;
    private String baseUrl;
    private String userid;
    private String password;
    private String context;

    /**
     * Creates the HTTP client and the base URL of the integration service.
     *
     * @param protocol e.g., "https"
     * @param host host name
     * @param port port number
     * @param project e.g., "CLM"
     *
     */
    public RQMUrlUtlyLogin(String protocol, String host, int port, String project) {
        try {
            httpclient = new RQMUrlUtlyJRSHttpsClient(protocol, host, port);
        } catch (MalformedURLException exception) {
            System.out.println("RQMUrlUtility: Cannot connect to server" + " " + exception);
            // A malformed server URL ends the whole JVM with exit code 1 instead of throwing, so a
            // constructed instance always holds a client.
            System.exit(1);
        } 

        System.out.println("RQMUrlUtility: Connected to " + protocol + "://" + host + ":" + port + " using project \"" + project + '"' );
        
        String project_name = project;
        // Encoding turns "My Project" into "My+Project". If encoding throws, the raw name is kept.
        try {
            project_name = URLEncoder.encode(project, "UTF-8");
        } catch ( Exception e ) {
        	System.out.println("RQMUrlUtility: Exception encoding project " + project + " - \n" + e);
        }
        
        // For https, host h, port 9443 and project "CLM", the result ends in
        // /jazz/secure/service/.../resources/CLM/ with a trailing slash.
        baseUrl = protocol + "://" + host + ":" + port + "/jazz/secure"
            + "/service/com.ibm.rqm.integration.service.IIntegrationService"
            + "/resources/" + project_name + "/";
        
    }

	public RQMUrlUtlyJRSHttpsClient getHttpClient() {
		return httpclient;
	}
    
    
    /**
     * Repeats login with the values stored by the last login call. Before any login they are null.
     */
    public int relogin() {
    	return login(userid, password, context);
    }
    
    public void logout( String context ) {
    	httpclient.logout( context );
    }

    /**
     * Authenticates against the RQM/JTS JRS Authentication servlet
     * @param password
     * @param userid
     * @param context 
     * @return 0 on success, -1 if authentication failed
     */
    public int login( String userid, String password, String context ) {
    	// Stored before the attempt, so relogin retries with them even when this attempt fails.
    	this.userid = userid;
    	this.password = password;
    	this.context = context;
		int returnStatus = 0;
        try {
            httpclient.registerTrustingSSL();
            int status = httpclient.login(userid, password, context);
            // Any status below 400 counts as success, including redirects. 401 and 408 get their
            // own messages, every other status of 400 or more gets a generic one, and all of them
            // return -1. Exceptions from registration or the requests also give -1.
            if (status == HttpStatus.SC_UNAUTHORIZED) {
            	System.out.println("RQMUrlUtility: Cannot authenticate to server for user" + " " + userid);
            	returnStatus = -1;
            } else if (status == HttpStatus.SC_REQUEST_TIMEOUT) {
            	System.out.println("RQMUrlUtility: Timeout authenticating to server for user" + " " + userid);
            	returnStatus = -1;
            } else if (status >= 400) {
            	System.out.println("RQMUrlUtility: Cannot authenticate to server for user" + " " + userid + " (status " + status + ")");
            	returnStatus = -1;
            }
        } catch (Exception exception) {
        	System.out.println("RQMUrlUtility: Cannot authenticate to server" + " " + exception);
        	returnStatus = -1;
        }
        return returnStatus;
    } 


    private class RedirectException extends RuntimeException {
    }

}
