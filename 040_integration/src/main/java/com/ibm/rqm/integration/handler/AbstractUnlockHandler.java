/*
 * Turns an unlock request into an HTTP status: handle passes a URI that carries an id to the
 * subclass's unlockResource and sets the response status to the int it returns, or sends 400 Bad
 * Request when there is no id. getItem always throws.
 */
package com.ibm.rqm.integration.handler;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is an abstract class for all URI handlers which perform unlock related functions on entities or sets of entities.
 */

@SuppressWarnings("unchecked")
public abstract class AbstractUnlockHandler extends AbstractURIHandler implements IURIHandler {
	
	/**
	 * Subclasses do the unlock and return the HTTP status code to send; handle calls this only
	 * when the URI has an id.
	 */
	protected abstract int unlockResource(IIntegrationServiceURI iuri) throws TeamRepositoryException;
	
	/**
	 * This static tracer hides the inherited instance field of the same name, so handle traces
	 * through it.
	 */
	private static final ITracer 				logger = RlmTracer.getTracer("com.ibm.rqm.integration.service");
	private static final Class<AbstractUnlockHandler> 	CLAZZ = AbstractUnlockHandler.class;
	
	
	public AbstractUnlockHandler() {
		super();
	}
	
	/**
	 * @see com.ibm.rqm.integration.common.IURIHandler#getItem(com.ibm.rqm.integration.common.IIntegrationServiceURI)
	 */
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		throw new TeamRepositoryException("method not supported");			
	}
	
	/**
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.integration.common.IURIHandler#handle(com.ibm.rqm.integration.common.IIntegrationServiceURI,
	 *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void handle(IIntegrationServiceURI iuri,
					   HttpServletRequest request,
					   HttpServletResponse response) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "handle");
		// Stays 400 when the URI has no id.
		int status = HttpServletResponse.SC_BAD_REQUEST;
		if (iuri.hasId()) {
			status = unlockResource(iuri);
		}
		response.setStatus(status);
		logger.traceExit(CLAZZ, "handle");
	}
	
	/**
	 * Whitespace such as " " counts as set, because the value is not trimmed.
	 */
	protected boolean isSet(String attribute) {
		if (attribute == null || "".equals(attribute)) {
			return false;
		}
		
		return true;
	}
	
}
