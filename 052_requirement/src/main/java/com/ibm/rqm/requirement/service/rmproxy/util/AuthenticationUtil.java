package com.ibm.rqm.requirement.service.rmproxy.util;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;

/**
 * Gives an HTTP client the credentials of a requirements repository, so that it answers the
 * server's authentication challenges (basic authentication) for that host and port.
 */
public final class AuthenticationUtil {

	private AuthenticationUtil() {
	}

	public static void setCredentials(HttpClient httpClient, AuthScope authScope, String userName, String password) {
		// Replaces any credentials the client held for this scope; they are sent only when a
		// challenge matches the scope.
		httpClient.getState().setCredentials(authScope, new UsernamePasswordCredentials(userName, password));
	}
}
