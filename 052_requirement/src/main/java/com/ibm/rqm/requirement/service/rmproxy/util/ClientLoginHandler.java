package com.ibm.rqm.requirement.service.rmproxy.util;

import java.io.IOException;
import java.text.MessageFormat;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * The login handler a {@link RequirementsRepository} starts with: when the server asks for a login
 * (302 or 401), it signs in with the repository's user and password through the server's form login
 * (<code>j_security_check</code>); the session cookie it gets stays in the repository's client, so
 * the method that was refused is sent again as it is.
 */
public class ClientLoginHandler implements ILoginHandler {

	/** The header the server sets to tell a refused login ("authfailed") or a needed one ("authrequired"). */
	public static final String AUTH_MSG_HEADER = "X-com-ibm-team-repository-web-auth-msg"; //$NON-NLS-1$

	public HttpMethod authenticate(IRequirementsRepository repository, HttpMethod method) throws HttpException,
			IOException {
		// Only a RequirementsRepository carries the URL, user and password to log in with. Any
		// other repository gets the method back with no login tried.
		if (!(repository instanceof RequirementsRepository)) {
			return method;
		}
		RequirementsRepository repo = (RequirementsRepository) repository;
		PostMethod login = new PostMethod(repo.getUrlString() + "j_security_check"); //$NON-NLS-1$
		// The 302 of the form login must stay the answer, so that its Location can be checked for
		// "authfailed" rather than followed.
		login.setFollowRedirects(false);
		login.addParameter(new NameValuePair("j_username", repo.getUserName())); //$NON-NLS-1$
		login.addParameter(new NameValuePair("j_password", repo.getUserPassword())); //$NON-NLS-1$
		try {
			int status = repo.getHttpClient().executeMethod(login);
			Header authMsg = login.getResponseHeader(AUTH_MSG_HEADER);
			Header location = login.getResponseHeader(HTTP.Headers.LOCATION);
			// Failed means 401, 403, the auth header saying "authfailed" or a Location naming it.
			// Any other answer, a 302 to elsewhere included, counts as a successful login.
			boolean failed = status == HttpStatus.SC_UNAUTHORIZED || status == HttpStatus.SC_FORBIDDEN
					|| (authMsg != null && "authfailed".equals(authMsg.getValue())) //$NON-NLS-1$
					|| (location != null && location.getValue().contains("authfailed")); //$NON-NLS-1$
			if (failed) {
				throw new AuthenticationException(MessageFormat.format(ClientAPIMessages.Login_Failed_1,
						repo.getUserName(), repo.getUrlString()));
			}
		} finally {
			// Released on failure too, so the connection goes back to the client.
			login.releaseConnection();
		}
		return method;
	}
}
