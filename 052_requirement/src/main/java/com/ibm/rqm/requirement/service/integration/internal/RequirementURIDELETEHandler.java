/*
 * Handles DELETE requests for requirement integration URIs. handle wraps the incoming URI in a
 * planning URI, parses its external id, and passes the wrapped URI to the base handler.
 * deleteResource removes nothing and reports HTTP 501 for every id.
 */
package com.ibm.rqm.requirement.service.integration.internal;

import com.ibm.logging.icl.TraceType;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rational.test.lm.logging.policy.Policy;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequirementURIDELETEHandler extends AbstractDELETEHandler
{
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<RequirementURIDELETEHandler> CLAZZ = RequirementURIDELETEHandler.class;
	@Override
	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response)
				throws TeamRepositoryException
	{
		logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				"handle", Util.paramsToString(new Object [] {iuri, request, response}));

		// Convert the ID back to something the model understands - a HREF, URI or normal ID
		iuri = new PlanningIntegrationServiceURI(iuri);
		((PlanningIntegrationServiceURI)iuri).parseExternalId();
		// The base handler receives the wrapped URI, not the original one.
		super.handle(iuri, request, response);
		
		// The exit trace records the wrapped URI, since iuri was reassigned above.
		logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				"handle", Util.paramsToString(new Object [] {iuri, request, response}));
	}

	@Override
	protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException
	{
		logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				"deleteResource", Util.paramsToString(new Object [] {id}));

		// 501 Not Implemented is returned unconditionally; the id is only traced.
		int responseCode = HttpServletResponse.SC_NOT_IMPLEMENTED;
		
		logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ,
				"deleteResource", Util.paramsToString(new Object [] {id}));

		return responseCode;
	}

}
