/*
 * Deletes a test plan by archiving it through the test plan REST service. The lookup key comes
 * from the URI: its internal id if it has one, else its external id, within the URI's project
 * area.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class TestPlanURIDELETEHandler extends AbstractDELETEHandler {

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.service.AbstractDELETEHandler#deleteResource(com.ibm.rqm.integration.common.IIntegrationServiceURI)
	 */
	@Override
	protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException {
		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		ITestPlanRestService.ParamsArchive postParams = new ITestPlanRestService.ParamsArchive();
		postParams.processArea = id.getProjectArea().getItemId().getUuidValue();
		ITestPlanRestService.ParamsGetTestPlan getParams = new ITestPlanRestService.ParamsGetTestPlan();
		// Reuses the process area UUID set on the archive parameters, so the lookup and the
		// archive target the same project area.
		getParams.processArea = postParams.processArea;
		if (id.hasInternalId()) {
			getParams.id = id.getInternalId();
		}
		else {
			getParams.externalId = id.getId();
		}
		IVersionedTestPlan[] testplans = testPlanRestService.getTestPlansAsVersionable(getParams);
		int responseCode = HttpServletResponse.SC_OK;	
		// No match gives 404 and two or more give 500. In both cases nothing is archived and the
		// code is returned as is.
		if (testplans.length == 0) {
			responseCode = HttpServletResponse.SC_NOT_FOUND;
		} else if (testplans.length > 1) {
			responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}
		if (testplans.length == 1) {
			postParams.archive = true;
			// Unlike the test case archive, this call takes a single versionable UUID rather than
			// an array.
			postParams.uuid_versionable = testplans[0].getItemId().getUuidValue();
			testPlanRestService.postArchiveTestPlan(postParams);
		}
		return responseCode;		
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.service.AbstractDELETEHandler#isArchived(com.ibm.team.repository.common.IItem)
	 */
	@Override
	protected boolean isArchived(IItem item) {
		IVersionedTestPlan vtp = (IVersionedTestPlan)item;
		return vtp.isArchived();
	}

}
