/*
 * Locks one test plan through the integration service. lockResource finds versioned test plans in
 * the URI's project area by internal id, or by external id when no internal id is present. No
 * match gives 404, several give 500, and one match gets a lock post and 200. Service exceptions
 * reach the caller. isArchived reports the archive flag of the item as a versioned test plan.
 */
package com.ibm.rqm.planning.service.integration;

import javax.servlet.http.HttpServletResponse;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractLockHandler;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

public class TestplanLockHandler extends AbstractLockHandler {

	@Override
	protected int lockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {
		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		
		ITestPlanRestService.ParamsGetTestPlan getParams = new ITestPlanRestService.ParamsGetTestPlan();
		getParams.processArea = uri.getProjectArea().getItemId().getUuidValue();
		
		if (uri.hasInternalId()) {
			getParams.id = uri.getInternalId();
		} else {
			String id = uri.getId();
			getParams.externalId = id;
		}
		
		// The array's length alone picks the status, so the service must return an array, possibly
		// empty, not null.
		IVersionedTestPlan[] testplans = testPlanRestService.getTestPlansAsVersionable(getParams);
		int responseCode;
		
		if (testplans.length == 0) {
			responseCode = HttpServletResponse.SC_NOT_FOUND;
		} else if (testplans.length > 1) {
			responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		} else {
			responseCode = HttpServletResponse.SC_OK;
			
			ParamsLock paramsLock = new ParamsLock();
			// The project area is reused from the lookup parameters, which took it from the URI.
			paramsLock.processArea = getParams.processArea;
			paramsLock.lock = true;
			paramsLock.versionableItemId = testplans[0].getItemId().getUuidValue();
			// Reached only with exactly one plan, so index 0 gives the item id to lock.
			testPlanRestService.postLockTestPlan(paramsLock);
		}
		return responseCode;
	}

	@Override
	protected boolean isArchived(IItem item) {
		// The cast throws ClassCastException if the item is not a versioned test plan.
		IVersionedTestPlan vtp = ( IVersionedTestPlan ) item;
		return vtp.isArchived();
	}

}
