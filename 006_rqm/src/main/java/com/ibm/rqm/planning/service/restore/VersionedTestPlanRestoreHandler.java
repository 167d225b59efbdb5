/*
 * Restores a trashed versioned test plan. restoreItem runs the inherited restore, then prunes
 * children that are master plans or already have a parent, and then tells TestPlanEventRegistry
 * the plan is back. Name and external-id uniqueness are checked through the test plan service in
 * the item's project area. Links are updated with a false flag, and a TRS item-created event is
 * raised on the process area.
 */
package com.ibm.rqm.planning.service.restore;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.service.internal.TestPlanEventRegistry;
import com.ibm.rqm.planning.service.internal.query.TestPlanArtifact;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;
import java.util.List;

public class VersionedTestPlanRestoreHandler extends VersionableRestoreHandler<IVersionedTestPlan> {

	protected final ITestPlanService testPlanService = service.getService(ITestPlanService.class);
	
	public VersionedTestPlanRestoreHandler(ITrashService<IVersionedTestPlan> trashService) {
		super(trashService);
	}
	
	@Override
	protected void restoreItem(IVersionedTestPlan workingCopy) throws TeamRepositoryException {
		// Pruning comes after the inherited restore and before the registry call, so the registry
		// receives the working copy with its pruned child list.
		super.restoreItem(workingCopy);
		removeInvalidChildren(workingCopy);
		TestPlanEventRegistry.getInstance().onTestPlanRestored(workingCopy);
	}
	
	/**
	 * Remove children of this test plan that are master plans or already have a parent.
	 */
	protected void removeInvalidChildren(IVersionedTestPlan workingCopy) throws TeamRepositoryException {
		List<IVersionedTestPlanHandle> children = workingCopy.getChildren();
		// Iterator.remove lets children be dropped while the list is being walked, without a
		// ConcurrentModificationException.
		Iterator<IVersionedTestPlanHandle> childrenIterator = children.iterator();
		while (childrenIterator.hasNext()) {
			IVersionedTestPlanHandle childHandle = childrenIterator.next();
			// Only the master feature is fetched, by name, since that is all the test needs. For
			// children A (master), B (has a parent) and C (neither), only C stays.
			IVersionedTestPlan child = (IVersionedTestPlan) repoService.fetchItem(childHandle, new String[]{PlanningPackage.eINSTANCE.getVersionedTestPlan_Master().getName()});
			if (child.isMaster()) {
				childrenIterator.remove();
			} else {
				// A child that test plan service reports under some parent is dropped, so a
				// restored plan does not claim a child already held elsewhere.
				IVersionedTestPlanHandle parent = testPlanService.findParent(childHandle);
				if (parent != null) {
					childrenIterator.remove();
				}
			}
		}
	}
	
	@Override
	protected void fireTRSEventIfRequired(IVersionedTestPlan restored) throws TeamRepositoryException {
		trsEventService.createItemCreatedEvent(restored, restored.getProcessArea());
	}

	@Override
	protected void updateLinkComments(IVersionedTestPlan restored) throws TeamRepositoryException {
		testPlanService.updateLinks(restored, false);
	}

	@Override
	protected IInformationArtifact getInformationArtifact(IVersionedTestPlan restored) {
		return new TestPlanArtifact(restored, repoService, contentService, qualityApprovalService, false);
	}
	
	@Override
	protected void assertUniqueExternalId(IVersionedTestPlan item) throws TeamRepositoryException {
		// The external id comes from the fully fetched test plan, not from the versioned item.
		ITestPlan testPlan = (ITestPlan)repoService.fetchItem(item.getTestPlan(), IRepositoryItemService.COMPLETE);
		String externalId = testPlan.getExternalId();
		if(externalId == null || externalId.isEmpty())
			return;
		
		// The match, possibly none, is passed with the item to the inherited overload that decides
		// on a conflict.
		IVersionedTestPlan existingItem = testPlanService.findTestPlanWithExternalIdAsVersionable(getProjectAreaHandle(item), externalId, false);
		assertUniqueExternalId(item, existingItem, externalId);
	}

	@Override
	protected void assertUniqueName(IVersionedTestPlan item) throws TeamRepositoryException {
		// The main artifact resolved by the purge handler supplies the name checked in the item's
		// project area.
		IItemHandle mainArtifactHandle = versionablePurgeHandler.getMainArtifact(item);
		ITestPlan testPlan = (ITestPlan)repoService.fetchItem(mainArtifactHandle, IRepositoryItemService.COMPLETE);
		testPlanService.nameUniquenessConstraint(getProjectAreaHandle(item), testPlan, testPlan.getName(), false);
	}
}
