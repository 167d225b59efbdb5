/*
 * Sets an owner on a newly created versioned test suite that has none, as the save step the base
 * class invokes for create operations. The suite's owner is read from state the handle already
 * holds, or fetched as the only requested property, and the method returns if an owner is present.
 * Otherwise it builds a test-suite REST post request naming the authenticated contributor as
 * owner, with the project area, versionable item and state identifiers, and posts it.
 */
package com.ibm.rqm.planning.service.internal.participants;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class TestSuiteAssignOwnershipParticipant extends AbstractAssignOwnershipParticipant<IVersionedTestSuite>  {

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.planning.service.internal.participants.AbstractAssignOwnershipParticipant#save(com.ibm.rqm.planning.common.service.SaveOperationParameters)
	 */
	@Override
	public void save(final SaveOperationParameters<IVersionedTestSuite> saveParams) 
	throws TeamRepositoryException
	{
		final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		IVersionedTestSuite versionedTestSuite = saveParams.getItem();
		ITestSuiteHandle handle = versionedTestSuite.getTestSuite();
		ITestSuite testSuite = null;
		
		// Without full state on the handle, only the owner property is fetched, since the
		// following check reads nothing else.
		if ( handle.hasFullState() ) {
			testSuite = (ITestSuite)versionedTestSuite.getTestSuite().getFullState();
		} else {
			testSuite = (ITestSuite)repositoryItemService.fetchItem(handle, FETCH_OWNER_PROPS);
		}

		// A null owner handle, or one whose item id equals the null contributor item id, counts as
		// unassigned; any other owner means nothing is posted.
		if ( ! isOwnerUnassigned(testSuite.getOwner()) ) {
			return;
		}
		
		final IContributorHandle owner = getAuthenticatedContributor();

		ITestSuiteRestService testSuiteRestService = getService(ITestSuiteRestService.class);
		
		ITestSuiteRestService.ParamsPostTestSuite testSuiteParams = new ITestSuiteRestService.ParamsPostTestSuite();
		// This request uses the field names owner, versionableItemId and versionableStateId where
		// the test case request uses ownerId, itemId and stateId.
		testSuiteParams.owner = getUuidValue(owner);
		testSuiteParams.projectArea = getUuidValue(versionedTestSuite.getProcessArea());
		testSuiteParams.versionableItemId = getUuidValue(versionedTestSuite);
		testSuiteParams.versionableStateId = 
			CommonUtils.resolveStateIdValue(versionedTestSuite, getService(IRepositoryItemService.class));
		testSuiteParams.isWebUI = true;

		testSuiteRestService.postTestSuite(testSuiteParams);
	}
}
