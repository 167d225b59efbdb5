/*
 * HTTP client bound to one repository URL that performs a form-based log-in. The constructor
 * parses the URL and turns on browser-compatible cookie handling. login first GETs servicePath to
 * collect a session cookie. It then POSTs the credentials to jazz/j_security_check under the
 * repository URL and keeps the cookie in the public field.
 */
package com.ibm.rqm.requirement.sync.util;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.service.internal.rest.Util;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.SSLProtocolSocketFactory;
import org.apache.commons.httpclient.HttpStatus;

public class JRSHttpsClient extends HttpClient {

	private URL repoURL;
	public String cookie;
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<JRSHttpsClient> CLAZZ = JRSHttpsClient.class;

	public JRSHttpsClient(String repoUrl) throws MalformedURLException {
		super();
		repoURL = new URL(repoUrl);
		getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
	}

	/**
	 * Protocol.registerProtocol updates a process-wide registry, so the change affects every
	 * HttpClient that uses this scheme, not just this instance. When the URL has no explicit port,
	 * the scheme's default port, such as 443 for https, is used.
	 */
	public void registerTrustingSSL() throws GeneralSecurityException {
		Protocol.registerProtocol(repoURL.getProtocol(), new Protocol(
				repoURL.getProtocol(), new SSLProtocolSocketFactory(),
				repoURL.getPort() == -1 ? repoURL.getDefaultPort() : repoURL.getPort())); // Register the
																// SSL support
	}

	public int login(String user, String password, String servicePath)
			throws URISyntaxException, HttpException, IOException {
		logger.trace(CLAZZ, "login", Util.paramsToString(user, servicePath));
		// GET
		GetMethod get = new GetMethod(servicePath);

		executeMethod(get);
		// The Set-Cookie value, if any, becomes the cookie. If the GET sets none, cookie is null
		// and the POST is sent without a Cookie header.
		Header setCookie = get.getResponseHeader("Set-Cookie");
		cookie = setCookie != null ? setCookie.getValue() : null;

		// POST the log-in
		PostMethod post = new PostMethod(repoURL.toString()
				+ "jazz/j_security_check");

		// Redirects are not followed so the Location header can be checked
		// for a failed authentication.
		post.setFollowRedirects(false);

		NameValuePair[] nvps = new NameValuePair[2];
		nvps[0] = new NameValuePair("j_username", user);
		nvps[1] = new NameValuePair("j_password", password);

		post.addParameters(nvps);
		if (cookie != null) {
			post.setRequestHeader("Cookie", cookie);
		}

		int responseCode = executeMethod(post);

		// A redirect whose Location contains authfailed is reported as 401. Otherwise the raw
		// status of the POST is returned, which may be a redirect code because redirects are not
		// followed.
		Header location = post.getResponseHeader("Location");
		if (location != null && location.getValue().indexOf("authfailed") >= 0) {
			responseCode = HttpStatus.SC_UNAUTHORIZED;
		}
		logger.trace(CLAZZ, "login", Util.paramsToString(user, servicePath));
		return responseCode;
	}

}
