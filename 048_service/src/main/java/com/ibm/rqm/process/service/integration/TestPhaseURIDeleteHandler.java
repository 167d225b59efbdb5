/*
 * Handles an integration DELETE on a test phase URI. The URI is resolved to test phase DTOs within
 * its project area, and only a single match is deleted through the test phase REST service. The
 * returned status is 200 when the phase was deleted, 404 when nothing matched, and 500 when the id
 * matched more than one phase.
 */
package com.ibm.rqm.process.service.integration;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.rqm.process.service.internal.rest.Util;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class TestPhaseURIDeleteHandler extends AbstractDELETEHandler {
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service");  //$NON-NLS-1$
	
	@Override
	protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException {
		logger.trace(getClass(), "deleteResource", Util.paramsToString(id));
		ITestPhaseRestService.ParamsPostDeleteTestPhase postParams = new ITestPhaseRestService.ParamsPostDeleteTestPhase();
		postParams.processArea = id.getProjectArea().getItemId().getUuidValue();
		ITestPhaseRestService tphRestSvc = getService(ITestPhaseRestService.class);
		TestPhaseDTO[] phases = new TestPhaseDTO[0];
		ITestPhaseRestService.ParamsGetTestPhases getParams = new ITestPhaseRestService.ParamsGetTestPhases();
		getParams.processArea = postParams.processArea;
		int responseCode = HttpServletResponse.SC_OK;
		// An internal id is used when the URI has one. Only without it is the URI's plain id
		// looked up as an external id.
		if(id.hasInternalId()){
			getParams.id = id.getInternalId();
		}
		else{
			getParams.externalId = id.getId();
		}
		try{
			phases = tphRestSvc.getTestPhasesDTO(getParams);
		}
		catch(TeamRepositoryException e){
			logger.trace(getClass(), "deleteResource",e.getMessage(),e);
		}
		if( phases.length == 0)
		{
			responseCode = HttpServletResponse.SC_NOT_FOUND;
		}
		else if(phases.length > 1)
		{
			// More than one match, such as two phases sharing an external id, deletes nothing and
			// reports a server error.
			responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}
		else{
			postParams.itemId = phases[0].getItemId();
			tphRestSvc.postDeleteTestPhase(postParams);
		}
		logger.trace(getClass(), "deleteResource", Util.paramsToString(id));
		return responseCode;
	}

	@Override
	protected boolean isArchived(IItem item) {
		return false;
	}

	
}
