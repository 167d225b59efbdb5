package com.ibm.rqm.planning.web.impl;

import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IServerDescriptionService;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.galbenia.ajax.resource.IResourceLoaderStatusHandler;

import org.apache.log4j.Logger;

/**
 * The status handler is meant to do some smart processing of the web remnants which are located in the RQM WebUI web project.
 *
 * It's sole purpose is to limit the scope in which such remnants are allowed to execute.  It simply parses the incoming URL
 * and extracts the project area path and the query string.  It then builds a new URL which will ensure that components are
 * only executing within the scope of the obtained project area (if any).  The current logic does not consider if the project
 * area passed in is valid or not; it assumes there is input to process.  If no such project area is found, then the portion
 * of the code which needs this value is responsible for registering the need as well as the potential resulting output.
 */
public final class AppStatusHandler implements IResourceLoaderStatusHandler {
	private static final String FWD_SLASH = "/"; //$NON-NLS-1$

	private static final Logger log = Logger.getLogger(AppStatusHandler.class.getName());

	/**
	 * Processes the request and performs redirect if relevant.
	 */
	public boolean checkStatus(HttpServletRequest req, HttpServletResponse resp) {
		// The returned root is discarded here; the lookup only fails fast if the service is not
		// registered.
		final IServerDescriptionService svc = (IServerDescriptionService) TeamServiceRegistry.INSTANCE.getService(IServerDescriptionService.class);
		svc.getPublicUriRoot();

		final String pathInfo = req.getPathInfo();
		// Only paths with a slash past the first character get redirected, e.g. "/abc/def" does
		// but "/abc" and "/" do not, so the redirect target never itself matches and loops.
		if ((pathInfo != null) && (pathInfo.lastIndexOf(FWD_SLASH) > 0)) {
			final StringBuffer newPath = new StringBuffer();

			/* Ensure that we have our servlet prefix before we start */

			newPath.append(req.getContextPath());
			newPath.append(req.getServletPath());

			/* Break out the incoming path using the forward slash as a delimiter */

			final String tokens[] = (pathInfo != null) ?
				pathInfo.split(FWD_SLASH) :
				null;

			/* Ensure we have a prefix, then append the new segment */

			if ((tokens != null) && (tokens.length > 0)) {
				// split on "/abc/def" gives ["", "abc", "def"], so index 1 is the first segment;
				// the outer check guarantees at least two tokens.
				newPath.append(FWD_SLASH + tokens[1]);
			}

			/* Append the request query string if necessary */

			final String queryString = req.getQueryString();
			// The query string is carried over unchanged so parameters survive the redirect.
			if (queryString != null) {
				newPath.append('?');
				newPath.append(queryString);
			}

			try {
                final String redirectURL = newPath.toString();
                if (log.isDebugEnabled()) {
                    log.debug("Redirecting Request; New URL: [" + redirectURL + "]");
				}

                // Returning true tells the resource loader the response has been handled and
                // normal serving must stop.
                resp.sendRedirect(resp.encodeRedirectURL(redirectURL));
                return true;
            } catch (final IOException e) {
                // A failed redirect cannot fall back to normal processing because the response may
                // already be committed.
                throw new IllegalStateException(e);
            }
		}

		/* No modifications made, continue processing */

		return false;
	}

	/**
	 * Returns an indication of whether or not the incoming request URL is using the public URI.
	 *
	 * @param strReqURL
	 *            The absolute URL as provided by the incoming client request.
	 * @param strPublicURI
	 *            The absolute URL of the public URI, as configured by administrators.
	 *
	 * @return <code>true</code> in the event that we're using the correct URL, false otherwise.
	 */
	private boolean assertPublicURI(String strReqURL, String strPublicURI) {
		/* If the public URI has not yet been configured, simply return true */

		if (strPublicURI == null) {
			// With no public URI configured there is nothing to compare, so the request counts as
			// correct and no redirect is implied.
			return true;
		}

		try {
			/* Begin by instantiating a URL object for each of the URL's to inspect */

			final URL reqURL = new URL(strReqURL);
			final URL publicURL = new URL(strPublicURI);

			/* Assert whether or not the request URL is the same as the public URI */

			final boolean sameProtocol = reqURL.getProtocol().equalsIgnoreCase(publicURL.getProtocol());
			// Ports and paths are not compared; only protocol and host decide the match, both
			// case-insensitively.
			final boolean sameHost = reqURL.getHost().equalsIgnoreCase(publicURL.getHost());
			final boolean isUsingPublicURI = sameProtocol && sameHost;

			if (log.isDebugEnabled()) {
				log.debug("Original Request URL:  [" + strReqURL + "]");
				log.debug("Repository Public URL: [" + strPublicURI + "]");
				log.debug(MessageFormat.format("IsUsingPublicURI:      [{0}] <-- Redirect {1} Required", Boolean.valueOf(isUsingPublicURI),
					isUsingPublicURI ? "IS NOT" : "IS"));
			}

			// A true result means no redirect is needed, as the debug line above spells out.
			return isUsingPublicURI;
		} catch (final MalformedURLException e) {
			/* If either URL could not be parsed, treat the request as using the public URI and simply return true */

			return true;
		}
	}
}
