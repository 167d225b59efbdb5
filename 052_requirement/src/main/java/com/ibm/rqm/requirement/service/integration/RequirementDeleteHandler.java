/*
 * Handles HTTP DELETE requests for requirement resources in the integration service. The incoming
 * identifier is converted into a planning URI and its external id is parsed, then the request is
 * passed to the inherited DELETE handling. The deletion step itself answers 501 Not Implemented
 * and removes nothing, and no item is ever treated as archived.
 */
package com.ibm.rqm.requirement.service.integration;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequirementDeleteHandler extends AbstractDELETEHandler {
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
    private static final Class<RequirementDeleteHandler> CLAZZ = RequirementDeleteHandler.class;

	@Override
	public void handle(
			IIntegrationServiceURI id,
			HttpServletRequest req,
			HttpServletResponse resp
	) throws TeamRepositoryException {
		logger.trace(CLAZZ, "handle", Util.paramsToString(new Object[]{id, req, resp}));
		
		// The wrap and parse happen before super.handle, so the base handler receives the planning
		// form of the identifier with its external id already extracted.
		id = new PlanningIntegrationServiceURI(id);	
		((PlanningIntegrationServiceURI) id).parseExternalId();
		
		super.handle(id, req, resp);
		
		logger.trace(CLAZZ, "handle", Util.paramsToString(new Object[]{id, req, resp}));
	}

	@Override
	protected int deleteResource(IIntegrationServiceURI id)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "deleteResource", Util.paramsToString(new Object[]{id}));
		
		// A fixed 501 response; the id is traced but not otherwise used.
		int responseCode = HttpServletResponse.SC_NOT_IMPLEMENTED;
		
		logger.trace(CLAZZ, "deleteResource", Util.paramsToString(new Object[]{id}));
		return responseCode;
	}

	@Override
	protected boolean isArchived(IItem item) {
		return false;
	}

}
