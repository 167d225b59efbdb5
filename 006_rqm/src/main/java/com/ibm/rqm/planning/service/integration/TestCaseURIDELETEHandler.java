/*
 * Deletes a test case by archiving it through the test case REST service. The test case is looked
 * up in the URI's project area by internal id when present, and by external id otherwise.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class TestCaseURIDELETEHandler extends AbstractDELETEHandler {

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.service.AbstractDELETEHandler#deleteResource(com.ibm.rqm.integration.common.IIntegrationServiceURI)
	 */
	@Override
	protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException {
		ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
		ITestCaseRestService.ParamsArchive postParams = new ITestCaseRestService.ParamsArchive();
		postParams.processArea = id.getProjectArea().getItemId().getUuidValue();
		ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();
		// The lookup and the archive request share the project area UUID taken from the URI.
		getParams.processArea = postParams.processArea;
		if (id.hasInternalId()) {
			getParams.id = id.getInternalId();
		}
		else {
			getParams.externalId = id.getId();
		}
		IVersionedTestCase[] testcases = testCaseRestService.getTestCasesAsVersionable(getParams);
		// The result starts as 200 and changes to 404 for no match or 500 for several matches.
		// Only a single match is archived.
		int responseCode = HttpServletResponse.SC_OK;	
		if (testcases.length == 0) {
			responseCode = HttpServletResponse.SC_NOT_FOUND;
		} else if (testcases.length > 1) {
			responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}
		if (testcases.length == 1) {
			postParams.archive = true;
			// The archive call takes an array of versionable UUIDs; here it always holds exactly
			// one.
			postParams.uuids_versionable = new String[]{testcases[0].getItemId().getUuidValue()};
			testCaseRestService.postArchiveTestCases(postParams);
		}
		return responseCode;		
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.service.AbstractDELETEHandler#isArchived(com.ibm.team.repository.common.IItem)
	 */
	@Override
	protected boolean isArchived(IItem item) {
		// The cast is unchecked, so the item must be a versioned test case.
		IVersionedTestCase vtc = (IVersionedTestCase)item;
		return vtc.isArchived();
	}

}
