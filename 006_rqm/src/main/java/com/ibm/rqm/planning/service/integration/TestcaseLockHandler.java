/*
 * Locks one test case through the integration service. lockResource queries versioned test cases
 * in the URI's project area by internal id, or by external id when the URI has none. It returns
 * 404 for no match, 500 for several matches, and otherwise posts a lock and returns 200. Service
 * exceptions propagate. isArchived exposes the archive flag of the item as a versioned test case.
 */
package com.ibm.rqm.planning.service.integration;

import javax.servlet.http.HttpServletResponse;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractLockHandler;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

public class TestcaseLockHandler extends AbstractLockHandler {

	@Override
	protected int lockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {
		ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
		
		ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();
		getParams.processArea = uri.getProjectArea().getItemId().getUuidValue();
		
		if (uri.hasInternalId()) {
			getParams.id = uri.getInternalId();
		} else {
			String id = uri.getId();
			getParams.externalId = id;
		}
		
		// The result is read for its length with no null check, so the service must return an
		// array, possibly empty.
		IVersionedTestCase[] testcases = testCaseRestService.getTestCasesAsVersionable(getParams);
		
		int responseCode;
		
		if (testcases.length == 0) {
			responseCode = HttpServletResponse.SC_NOT_FOUND;
		} else if (testcases.length > 1) {
			responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		} else {
			responseCode = HttpServletResponse.SC_OK;
			
			ParamsLock paramsLock = new ParamsLock();
			// The lock reuses the project area UUID already set on the lookup parameters, which
			// came from the URI.
			paramsLock.processArea = getParams.processArea;
			paramsLock.lock = true;
			paramsLock.versionableItemId = testcases[0].getItemId().getUuidValue();
			testCaseRestService.postLockTestCase(paramsLock);
		}
		return responseCode;
	}

	@Override
	protected boolean isArchived(IItem item) {
		// The cast throws ClassCastException if the item is not a versioned test case.
		IVersionedTestCase vtc = ( IVersionedTestCase ) item;
		return vtc.isArchived();
	}

}
