/*
 * Declares rendering of a T straight into an HTTP servlet response for a service URI, with
 * getRenderInfo giving render data for that URI.
 */
package com.ibm.rqm.integration.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public interface IOslcRenderer<T> {
	
	public Object getRenderInfo( IOslcServiceUri serviceUri ) throws TeamRepositoryException;

	public int render( IOslcServiceUri serviceUri, T oslcServiceObject, HttpServletResponse httpResponse ) throws TeamRepositoryException;

}
