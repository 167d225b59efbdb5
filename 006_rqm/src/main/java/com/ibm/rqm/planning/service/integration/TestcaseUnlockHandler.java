/*
 * Unlocks one test case through the integration service. unlockResource queries versioned test
 * cases in the URI's project area by internal id, or by external id when the URI has none. It
 * returns 404 for no match, 500 for several matches, and otherwise posts an unlock and returns
 * 200. Service exceptions propagate. isArchived exposes the archive flag of the item as a
 * versioned test case.
 */
package com.ibm.rqm.planning.service.integration;

import javax.servlet.http.HttpServletResponse;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractUnlockHandler;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

public class TestcaseUnlockHandler extends AbstractUnlockHandler {

	@Override
	protected int unlockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {
		ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
		
		ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();
		getParams.processArea = uri.getProjectArea().getItemId().getUuidValue();
		
		if (uri.hasInternalId()) {
			getParams.id = uri.getInternalId();
		} else {
			String id = uri.getId();
			getParams.externalId = id;
		}
		
		// Only the array's length decides the outcome, so the service must return an array rather
		// than null.
		IVersionedTestCase[] testcases = testCaseRestService.getTestCasesAsVersionable(getParams);
		
		int responseCode;
		
		if (testcases.length == 0) {
			responseCode = HttpServletResponse.SC_NOT_FOUND;
		} else if (testcases.length > 1) {
			responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		} else {
			responseCode = HttpServletResponse.SC_OK;
			
			ParamsLock paramsLock = new ParamsLock();
			// The project area is reused from the lookup parameters, so lookup and unlock share
			// the URI's scope.
			paramsLock.processArea = getParams.processArea;
			// false makes the same lock post release the lock; the lock handler sends true.
			paramsLock.lock = false;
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
