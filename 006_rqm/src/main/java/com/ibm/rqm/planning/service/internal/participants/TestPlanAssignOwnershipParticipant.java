/*
 * Assigns an owner to a newly created versioned test plan that lacks one, as the save step the
 * base class runs on create operations. It takes the plan's owner from state the handle already
 * holds, or fetches just that property, and returns early if an owner exists. If not, it fills a
 * test-plan REST post request with the authenticated contributor's UUID and the plan's project
 * area, item and state identifiers, then posts it.
 */
package com.ibm.rqm.planning.service.internal.participants;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class TestPlanAssignOwnershipParticipant extends AbstractAssignOwnershipParticipant<IVersionedTestPlan>  {

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.planning.service.internal.participants.AbstractAssignOwnershipParticipant#save(com.ibm.rqm.planning.common.service.SaveOperationParameters)
	 */
	@Override
	public void save(SaveOperationParameters<IVersionedTestPlan> saveParams) 
	throws TeamRepositoryException
	{
		final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		IVersionedTestPlan versionedTestPlan = saveParams.getItem();
		ITestPlanHandle handle = versionedTestPlan.getTestPlan();
		ITestPlan testPlan = null;
		
		// When the handle carries no full state, only the owner property is fetched, which is all
		// the later check reads.
		if ( handle.hasFullState() ) {
			testPlan = (ITestPlan)versionedTestPlan.getTestPlan().getFullState();
		} else {
			testPlan = (ITestPlan)repositoryItemService.fetchItem(handle, FETCH_OWNER_PROPS);
		}

		// An owner handle that is null or holds the null contributor item id is treated as
		// unassigned; anything else leaves the plan as it is.
		if ( ! isOwnerUnassigned(testPlan.getOwner()) ) {
			return;
		}
		
		final IContributorHandle owner = getAuthenticatedContributor();

		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		
		ITestPlanRestService.ParamsPostTestPlan testPlanParams = new ITestPlanRestService.ParamsPostTestPlan();
		testPlanParams.ownerId = getUuidValue(owner);
		testPlanParams.projectArea = getUuidValue(versionedTestPlan.getProcessArea());
		testPlanParams.itemId = getUuidValue(versionedTestPlan);
		// The state id is resolved through the same item service obtained at the start of the
		// method.
		testPlanParams.stateId = CommonUtils.resolveStateIdValue(versionedTestPlan, repositoryItemService);
		testPlanParams.isWebUI = true;

		testPlanRestService.postTestPlan(testPlanParams);
	}
}
