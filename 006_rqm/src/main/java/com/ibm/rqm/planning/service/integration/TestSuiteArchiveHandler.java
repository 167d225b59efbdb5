/*
 * Archives one test suite in answer to a DELETE through the integration service, finding it in the
 * URI's project area by internal id or else by external id. deleteResource returns an HTTP status
 * to the base handler: 404 when nothing matches, 500 when several suites match, and 200 after
 * posting an archive request for the one match.
 */
package com.ibm.rqm.planning.service.integration;

import javax.servlet.http.HttpServletResponse;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

public class TestSuiteArchiveHandler extends AbstractDELETEHandler {

	@Override
	protected int deleteResource(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		ITestSuiteRestService.ParamsArchiveSuite archieveParams = new ITestSuiteRestService.ParamsArchiveSuite();
		
		ITestSuiteRestService suiteRestSvc = getService(ITestSuiteRestService.class);
		IVersionedTestSuite[] vSuites = new IVersionedTestSuite[0];
		ITestSuiteRestService.ParamsGetTestSuite getParams = new ITestSuiteRestService.ParamsGetTestSuite();
		// One project area UUID, taken from the URI, scopes both the lookup and the later archive
		// request.
		archieveParams.processArea = getParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		
		int responseCode = HttpServletResponse.SC_OK;
		if (iuri.hasInternalId()) {
			getParams.id = Integer.valueOf(iuri.getInternalId());
		} else {
			getParams.externalId = iuri.getId();
		}
		
		// A failed lookup is logged, not rethrown, so vSuites keeps its empty starting array and
		// the method answers 404.
		try {			
			vSuites = suiteRestSvc.getTestSuites(getParams);
		} catch (TeamRepositoryException e) {
			getLog().error(e.getMessage(), e);
		}
		
		if (vSuites.length == 0) {
			responseCode = HttpServletResponse.SC_NOT_FOUND;
		} else if (vSuites.length > 1) {
			responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		} else {    // archive the suite
			archieveParams.archive = true;
			// Only reached with exactly one match, so index 0 is the suite to archive; the archive
			// call's own outcome does not change the 200 already set.
			archieveParams.uuid_versionable = vSuites[0].getItemId();
			suiteRestSvc.postArchiveTestSuite(archieveParams);
		}
		return responseCode;
	}

	@Override
	protected boolean isArchived(IItem item) {
		// The cast assumes the base handler passes a versioned test suite; any other item type
		// throws ClassCastException.
		IVersionedTestSuite ver = (IVersionedTestSuite) item;
		return ver.isArchived();
		
	}

}
