/*
 * Answers a lock request by passing it to the subclass's lockResource and sending back the status
 * it returns. A URI without an identifier gets 400 Bad Request, and lockResource is then not
 * called. No body is written, and getItem always throws because a lock request resolves no single
 * item.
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

public abstract class AbstractLockHandler extends AbstractURIHandler implements IURIHandler {
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.integration.service");
    private static final Class<AbstractLockHandler> CLAZZ = AbstractLockHandler.class;
	
	/**
	 * Subclasses lock the resource named by the URI and return the HTTP status to send; handle
	 * only calls this after checking that the URI has an id.
	 */
	protected abstract int lockResource(IIntegrationServiceURI uri) throws TeamRepositoryException;

	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response)
	throws TeamRepositoryException{    
	    logger.traceEntry(CLAZZ, "handle");
	    
        int status = HttpServletResponse.SC_BAD_REQUEST;
        if (iuri.hasId()){
            status = lockResource(iuri);
        }
        response.setStatus(status);

	    logger.traceExit(CLAZZ, "handle");
        
	}
	
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        throw new TeamRepositoryException("method not supported");
    }


}
