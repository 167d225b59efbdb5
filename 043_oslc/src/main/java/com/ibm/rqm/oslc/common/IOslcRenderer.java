package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Locale;

import javax.servlet.http.HttpServletResponse;

/**
 * Renders a request in two steps: getRenderInfo builds the context, then render uses it.
 */
public interface IOslcRenderer<T> {
	/**
	 * Get the context object that is required to render the specific request
	 * 
	 * @param serviceUri
	 *            Request URI
	 * @return Context object
	 * @throws TeamRepositoryException
	 */
	public Object getRenderInfo(IOslcServiceUri serviceUri)
			throws TeamRepositoryException;

	/**
	 * Render the specified request
	 * 
	 * @param serviceUri
	 *            Request URI
	 * @param renderInfo
	 *            Context object
	 * @param response
	 *            HTTP response to populate with the rendered resource
	 * @param locale
	 *            Locale for which to render the resource
	 * @return HTTP status code
	 * @throws TeamRepositoryException
	 */
	public int render(IOslcServiceUri serviceUri, T renderInfo,
			HttpServletResponse response, Locale locale)
			throws TeamRepositoryException;
}
