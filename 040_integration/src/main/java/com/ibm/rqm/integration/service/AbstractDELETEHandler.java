package com.ibm.rqm.integration.service;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Implementation helpers for URI handlers with respect to requests made with the HTTP method DELETE.
 */
public abstract class AbstractDELETEHandler extends AbstractURIHandler implements IURIHandler {
	
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.integration.service");
    private static final Class<AbstractDELETEHandler> CLAZZ = AbstractDELETEHandler.class;

	/**
	 * Delete a resource in the repository.
	 *
	 * @param iuri The {@link IIntegrationServiceURI} that was requested.
	 *
	 * @return The http request code that describes the status of this operation.
	 *
	 * @throws TeamRepositoryException For SCM exceptions.
	 */
	protected abstract int deleteResource(IIntegrationServiceURI iuri) throws TeamRepositoryException;

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.ibm.rqm.integration.common.IURIHandler#handle(com.ibm.rqm.integration.common.IIntegrationServiceURI,
	 * javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
        // Without an id there is nothing to delete, so the status stays 400 and deleteResource is
        // never called.
        logger.traceEntry(CLAZZ, "handle");

		int status = HttpServletResponse.SC_BAD_REQUEST;

		if (iuri.hasId()) {
			// The subclass decides the HTTP status; it is written to the response unchanged.
			status = deleteResource(iuri);
		} // (iuri.hasId())

		response.setStatus(status);
        logger.traceExit(CLAZZ, "handle");
	}

	/**
	 * Check for non - null and non empty string
	 *
	 * @param attribute
	 *
	 * @return true if string is non - null and non empty
	 */
	protected boolean isSet(String attribute) {
		// Whitespace-only strings count as set; only null and "" do not.
		return !( (attribute == null) || "".equals(attribute) );
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.IURIHandler#getItem(com.ibm.rqm.integration.common.IIntegrationServiceURI)
	 */
	public IItemHandle getItem(IIntegrationServiceURI uri) throws TeamRepositoryException {
		// DELETE handlers never resolve an item; every call fails.
		throw new TeamRepositoryException("method not supported");
	}

}
