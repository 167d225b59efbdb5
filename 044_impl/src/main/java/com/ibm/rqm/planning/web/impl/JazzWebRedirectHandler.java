package com.ibm.rqm.planning.web.impl;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.galbenia.ajax.resource.IResourceLoaderStatusHandler;

/**
 * Redirects old requests made directly to the web project, to the web console project. The web
 * project only contains the non-UI remnants of the old planning web.
 */
public final class JazzWebRedirectHandler implements IResourceLoaderStatusHandler {
	private static final String CONSOLE_PREFIX = "/web/console"; //$NON-NLS-1$

	/**
	 * Every request is redirected; this handler never returns false.
	 */
	public boolean checkStatus(HttpServletRequest req, HttpServletResponse resp) {
		final StringBuffer newPath = new StringBuffer();
		newPath.append(req.getContextPath());
		newPath.append(CONSOLE_PREFIX);

		final String pathInfo = req.getPathInfo();
		if (pathInfo != null) {
			// The request uri may have the resource encoded as a character
			// to protect it from web server interpretation.
			final String reqUri = req.getRequestURI();
			String encodeInfo = pathInfo;
			// The last segment is taken from the raw request URI rather than the decoded path
			// info, so an encoded resource name stays encoded in the redirect, e.g. "/a/b%2Fc"
			// yields "/b%2Fc".
			int indx = reqUri.lastIndexOf("/"); //$NON-NLS-1$
			if (indx >= 0) {
				encodeInfo = reqUri.substring(indx);
			}
			// lastIndexOf found a slash, so this only adds one when the fallback path info lacks a
			// leading slash.
			if (!encodeInfo.startsWith("/")) { //$NON-NLS-1$
				newPath.append("/"); //$NON-NLS-1$
			}
			newPath.append(encodeInfo);
		}

		final String queryString = req.getQueryString();
		if (queryString != null) {
			newPath.append('?');
			newPath.append(queryString);
		}

		try {
			final String redirectURL = newPath.toString();

			resp.sendRedirect(resp.encodeRedirectURL(redirectURL));
			return true;
		} catch (final IOException e) {
			// The response may already be committed after a failed redirect, so the error is
			// surfaced instead of continuing.
			throw new IllegalStateException(e);
		}
	}

}
