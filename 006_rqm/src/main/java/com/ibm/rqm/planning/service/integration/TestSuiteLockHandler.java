/*
 * Locks one test suite through the integration service. lockResource looks up suites in the URI's
 * project area, by internal id when the URI has one and otherwise by external id. It maps the
 * result to an HTTP status: 404 for a null or empty result, 500 for several matches, and 200 after
 * posting a lock for the one match. Exceptions from the lookup or the lock post go to the caller.
 * isArchived reads the archive flag of the item as a versioned test suite.
 */
package com.ibm.rqm.planning.service.integration;

import javax.servlet.http.HttpServletResponse;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractLockHandler;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

public class TestSuiteLockHandler extends AbstractLockHandler {

	@Override
	protected int lockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {
		ITestSuiteRestService testSuiteRestService = getService(ITestSuiteRestService.class);
		
		ITestSuiteRestService.ParamsGetTestSuite getTestSuiteParameters = new ITestSuiteRestService.ParamsGetTestSuite();
		
		getTestSuiteParameters.processArea = uri.getProjectArea().getItemId().getUuidValue();
		
		if (uri.hasInternalId()) {
			getTestSuiteParameters.id = Integer.valueOf(uri.getInternalId());
		} else {
			String id = uri.getId();
			getTestSuiteParameters.externalId = id;
		}

		IVersionedTestSuite[] testSuites = testSuiteRestService.getTestSuites(getTestSuiteParameters);

		if (testSuites == null || testSuites.length == 0) {
			return HttpServletResponse.SC_NOT_FOUND;
		} else if (testSuites.length > 1) {
			// server error if more than one encountered
			return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		} else {
			ParamsLock lockParameters = new ParamsLock();
			// The lock's project area is read from the found suite itself rather than reused from
			// the URI.
			lockParameters.processArea = testSuites[0].getProjectArea().getItemId().getUuidValue();
			lockParameters.versionableItemId = testSuites[0].getItemId().getUuidValue();
			// true asks for a lock; the unlock handler posts the same fields with false.
			lockParameters.lock = true;
			
			testSuiteRestService.postLockTestSuite(lockParameters);
			return HttpServletResponse.SC_OK;
		}
	}

	@Override
	protected boolean isArchived(IItem item) {
		// Casting throws ClassCastException if the item is not a versioned test suite.
		return ((IVersionedTestSuite) item).isArchived();
	}

}
