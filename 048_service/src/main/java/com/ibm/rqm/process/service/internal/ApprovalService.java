/*
 * Creates and finds "review" work items that serve as approvals for versioned test plans, test
 * cases and test suites. createReviewWorkItem fetches the versioned artifact and its underlying
 * plan, case or suite. It then creates and saves a review work item owned by the caller, and saves
 * a link of the matching approval link type from that work item to the artifact.
 * findReviewWorkItem walks such links backwards from the artifact. For an item on a stream it
 * returns the first linked work item. For a snapshot it returns the work item state recorded in
 * the snapshot map.
 */
package com.ibm.rqm.process.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.ISnapshotMap;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.service.utils.LinkUtil;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.rqm.process.service.internal.rest.Messages;
import com.ibm.rqm.process.service.internal.rest.Util;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.ArrayList;
import java.util.Collection;

public class ApprovalService extends AbstractService implements IApprovalService {

	/**
	 * Shared tracer for all methods; CLAZZ is the class passed to most trace calls.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service");
	private static final Class<ApprovalService> CLAZZ = ApprovalService.class;

	/**
	 * Creates a review work item for one versioned test plan, case or suite and links it to that
	 * item. Only these three item types fill in the project area, names, link comment and link
	 * type used below. The work item is saved before the link is built, so the link's source
	 * refers to a stored item.
	 */
	public IWorkItem createReviewWorkItem(IItemHandle handle) throws TeamRepositoryException {

		logger.trace(this.getClass(), "createReviewSectionWorkItem", Util.paramsToString(new Object[] { handle }));

		IWorkItem workItem;

		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

		IProjectAreaHandle areaHandle = null;
		String artifactName = null;
		String artifactType = null;
		String linkComment = null;
		String linkTypeId = null;

		// Get the associated test plan/case/suite

		if (IVersionedTestPlan.ITEM_TYPE.equals(handle.getItemType())) {
			// Fetches the versioned wrapper for its project area and archived flag, and the
			// underlying plan for its id, name and item type name.
			IVersionedTestPlan vTestPlan = (IVersionedTestPlan) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
			areaHandle = vTestPlan.getProjectArea();
			ITestPlan testPlan = (ITestPlan) itemSvc.fetchItem(vTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
			artifactName = testPlan.getName();
			artifactType = testPlan.getItemType().getName();
			linkComment = LinkUtil.createLinkComment(testPlan.getId(), testPlan.getName(), vTestPlan.isArchived());
			linkTypeId = "com.ibm.rqm.process.linktype.testPlanApproval";
		} else if (IVersionedTestCase.ITEM_TYPE.equals(handle.getItemType())) {
			IVersionedTestCase vTestCase = (IVersionedTestCase) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
			areaHandle = vTestCase.getProjectArea();
			ITestCase testCase = (ITestCase) itemSvc.fetchItem(vTestCase.getTestCase(), IRepositoryItemService.COMPLETE);
			artifactName = testCase.getName();
			artifactType = testCase.getItemType().getName();
			linkComment = LinkUtil.createLinkComment(testCase.getId(), testCase.getName(), vTestCase.isArchived());
			linkTypeId = "com.ibm.rqm.process.linktype.testCaseApproval";
		} else if (IVersionedTestSuite.ITEM_TYPE.equals(handle.getItemType())) {
			IVersionedTestSuite vTestSuite = (IVersionedTestSuite) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
			areaHandle = vTestSuite.getProjectArea();
			ITestSuite testSuite = (ITestSuite) itemSvc.fetchItem(vTestSuite.getTestSuite(), IRepositoryItemService.COMPLETE);
			artifactName = testSuite.getName();
			artifactType = testSuite.getItemType().getName();
			linkComment = LinkUtil.createLinkComment(testSuite.getId(), testSuite.getName(), vTestSuite.isArchived());
			linkTypeId = "com.ibm.rqm.process.linktype.testSuiteApproval";
		}

		// Create the approval workitem

		IWorkItemServer workItemSvc = getService(IWorkItemServer.class);
		// The work item type is looked up by the id "review" in the artifact's project area.
		IWorkItemType workItemType = workItemSvc.findWorkItemType(areaHandle, "review", null);
		workItem = workItemSvc.createWorkItem2(workItemType);
		// The summary is a localised message filled with the artifact type name and artifact name,
		// converted from plain text to XML text.
		String summary = Messages.getClientString("Process_ApprovalService_1", artifactType, artifactName);
		workItem.setHTMLSummary(XMLString.createFromPlainText(summary));
		workItem.setOwner(getAuthenticatedContributor());
		workItemSvc.saveWorkItem2(workItem, null, null);

		// Create the approval link

		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(workItem);
		// The target reference carries the link comment built from the artifact's id, name and
		// archived flag.
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(handle, linkComment);
		ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
		ILinkServiceLibrary linkSvcLibrary = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
		linkSvcLibrary.saveLink(link);

		logger.trace(CLAZZ, "createReviewSectionWorkItem", Util.paramsToString(new Object[] { handle }));

		return workItem;
	}

	/**
	 * Finds the review work item linked to a versioned plan, case or suite, or returns null when
	 * there is none. Stream items yield a working copy of the current work item. Snapshot items
	 * yield the work item state recorded for that snapshot.
	 */
	public IWorkItem findReviewWorkItem(IItemHandle handle) throws TeamRepositoryException {

		logger.traceEntry(CLAZZ, "findReviewWorkItem");

		IWorkItem workItem = null;

		Collection<ILink> links = null;
		
		// Uses the handle's own full state when present and fetches the complete item only
		// otherwise.
		IItem item = handle.getFullState();
		
		if (item == null) {
			item = (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		
		boolean isSnapshot = false;
		if (item instanceof IVersionableItem) {
			isSnapshot = ((IVersionableItem)item).isSnapshot();
		}
		
		if (IVersionedTestPlan.ITEM_TYPE.equals(handle.getItemType())) {
			links = findLinks(item, "com.ibm.rqm.process.linktype.testPlanApproval");
		} else if (IVersionedTestCase.ITEM_TYPE.equals(handle.getItemType())) {
			links = findLinks(item, "com.ibm.rqm.process.linktype.testCaseApproval");
		} else if (IVersionedTestSuite.ITEM_TYPE.equals(handle.getItemType())) {
			links = findLinks(item, "com.ibm.rqm.process.linktype.testSuiteApproval");
		}

		// No links, or an item type other than the three handled, leaves workItem null.
		if (links != null && links.size() > 0) {
			//A baseline/snapshot can have multiple approval links while items on streams can have only one

			ILink link = links.iterator().next();

			IReference sourceRef = link.getSourceRef();
			IItemHandle workitemHandle = ((IItemReference) sourceRef).getReferencedItem();

			if (!isSnapshot) {
				// Item is on a stream, get the approval review workitem 
				workItem = (IWorkItem)(getService(IRepositoryItemService.class)).fetchItem(workitemHandle, null);
				workItem = (IWorkItem)workItem.getWorkingCopy();
			} else {
				// Item is on a baseline/snapshot, get the review workitem for the right snapshot
				ISnapshotMap map = null;
				// Tries each approval link in turn and keeps the first work item for which a
				// snapshot map exists from this item handle. Without any such map the method
				// returns null.
				for (ILink snapshotLink : links) {
					workitemHandle = ((IItemReference) snapshotLink.getSourceRef()).getReferencedItem();
					map = getService(ISnapshotMapService.class).findSnapshotMap(handle, workitemHandle);
					if (map != null) break;
				}
				if (map == null) return null;
				
				// Builds a handle to the exact work item state named by the map's target state id,
				// so the historic state is fetched rather than the current one.
				IWorkItemHandle stateHandle = (IWorkItemHandle)IWorkItem.ITEM_TYPE.createItemHandle(workitemHandle.getItemId(), map.getTargetStateId());
				workItem = (IWorkItem)(getService(IRepositoryItemService.class)).fetchState(stateHandle, IRepositoryItemService.COMPLETE);				
			}
		}

		logger.traceExit(CLAZZ, "findReviewWorkItem");

		return workItem;
	}

	/**
	 * Returns the links of the given type whose target is the given item. When no link targets the
	 * item at all, the result is a new empty list rather than null.
	 */
	private Collection<ILink> findLinks(IItemHandle targetItemH, String linkTypeID) throws TeamRepositoryException {

		logger.trace(CLAZZ, "findLinks", Util.paramsToString(new Object[] { targetItemH, linkTypeID }));

		ILinkServiceLibrary linkSvcLibrary = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
		
		IReference reference = linkSvcLibrary.referenceFactory().createReferenceToItem(targetItemH);
		ILinkCollection allLinks = linkSvcLibrary.findLinksByTarget(reference).getAllLinksFromHereOn();

		if (allLinks != null && allLinks.size() > 0) {
			ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeID);
			logger.trace(CLAZZ, "findLinks", Util.paramsToString(new Object[] { targetItemH, linkTypeID }));
			// The registry lookup turns the link type id string into the link type, whose id then
			// filters the collection.
			return allLinks.getLinksById(linkType.getLinkTypeId());
		}

		logger.trace(CLAZZ, "findLinks", Util.paramsToString(new Object[] { targetItemH, linkTypeID }));
		return new ArrayList<ILink>();
	}
	
}
