/*
 * Gives a newly created versioned test case an owner when it has none; the base class calls this
 * save hook on create operations. It reads the current owner, from state the handle already holds
 * or by fetching only the owner property, and stops if one is set. Otherwise it posts a test-case
 * REST request naming the authenticated contributor as owner, along with the project area, item
 * and state identifiers.
 */
package com.ibm.rqm.planning.service.internal.participants;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class TestCaseAssignOwnershipParticipant extends AbstractAssignOwnershipParticipant<IVersionedTestCase>  {

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.planning.service.internal.participants.AbstractAssignOwnershipParticipant#save(com.ibm.rqm.planning.common.service.SaveOperationParameters)
	 */
	@Override
	public void save(SaveOperationParameters<IVersionedTestCase> saveParams) 
	throws TeamRepositoryException
	{
		final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		IVersionedTestCase versionedTestCase = saveParams.getItem();
		ITestCaseHandle handle = versionedTestCase.getTestCase();
		ITestCase testCase = null;
		
		// Loaded state saves a repository round trip. The fetch path requests only the owner
		// property, so the returned test case is used for nothing but getOwner.
		if ( handle.hasFullState() ) {
			testCase = (ITestCase)versionedTestCase.getTestCase().getFullState();
		} else {
			testCase = (ITestCase)repositoryItemService.fetchItem(handle, FETCH_OWNER_PROPS);
		}

		// Null, or the null contributor item id, counts as unassigned. Any other owner ends the
		// method without posting anything.
		if ( ! isOwnerUnassigned(testCase.getOwner()) ) {
			return;
		}
		
		final IContributorHandle owner = getAuthenticatedContributor();

		ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
		
		ITestCaseRestService.ParamsPostTestCase testCaseParams = new ITestCaseRestService.ParamsPostTestCase();
		testCaseParams.ownerId = getUuidValue(owner);
		testCaseParams.projectArea = getUuidValue(versionedTestCase.getProcessArea());
		testCaseParams.itemId = getUuidValue(versionedTestCase);
		testCaseParams.stateId = 
			CommonUtils.resolveStateIdValue(versionedTestCase, getService(IRepositoryItemService.class));
		testCaseParams.isWebUI = true;
		
		testCaseRestService.postTestCase(testCaseParams);
	}
}
