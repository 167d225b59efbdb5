/*
 * Finds the work item whose link targets a given artifact, using the link type that the approval
 * participant registered for the artifact's item type. findReviewWorkItem loads the artifact's
 * full state and gets the participant through getApprovalProvider. It gathers the artifact's
 * incoming links of that type through findLinks and treats the source of the first link as the
 * work item. For a current artifact it returns a working copy of the work item. For a snapshot it
 * returns the work item state recorded in the snapshot map, and it returns null when any step
 * finds nothing.
 */
package com.ibm.rqm.planning.service.utils;

import com.ibm.rqm.common.IApprovalParticipant;
import com.ibm.rqm.common.ISnapshotMap;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.approval.ApprovalParticipantRegistry;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.util.ArrayList;
import java.util.Collection;

public class ApprovalUtil {
	
	/**
	 * Finds the review work item linked to the given artifact. For snapshots the
	 * work item state recorded in the snapshot map is returned.
	 *
	 * @param artifactH
	 * @return the review work item or null
	 * @throws TeamRepositoryException
	 */
	public static IWorkItem findReviewWorkItem(IItemHandle artifactH, IRepositoryItemService itemService, ILinkService linkService, ISnapshotMapService mapService) throws TeamRepositoryException {
		IWorkItem wi = null;
		Collection<ILink> reviewLinks = null;

		// Uses the state the handle already carries and fetches the complete item only when there
		// is none, so the snapshot check and link lookup always work on a full item.
		IItem item = artifactH.getFullState();
		if (item == null) {
			item = itemService.fetchItem(artifactH, IRepositoryItemService.COMPLETE);
		}
		boolean isSnapshot = false;
		// Only versionable items can be snapshots; any other item is treated as current.
		if (item instanceof IVersionableItem) {
			isSnapshot = ((IVersionableItem) item).isSnapshot();
		}
		// The snapshot branch below dereferences mapService, so a snapshot artifact needs one.
		assert(!isSnapshot || mapService != null);

		IApprovalParticipant participant = getApprovalProvider(artifactH.getItemType());
		if (participant != null) {
			// Without a registered participant no link type is known, reviewLinks stays null and
			// the method returns null.
			reviewLinks = findLinks(item, participant.getLinkTypeId(), linkService);
		}
		if (reviewLinks != null && reviewLinks.size() > 0) {
			reviewLinks.size();
			// Only the first link is used, so with several matching links the result follows the
			// collection's iteration order.
			ILink l = reviewLinks.iterator().next();
			IReference source = l.getSourceRef();
			// The work item is the link's source end, which is cast to an item reference.
			IItemHandle wiH = ((IItemReference) source).getReferencedItem();
			// A link can outlive its work item; in that case null is returned instead of
			// attempting a fetch.
			if (!itemService.itemExists(wiH)) {
				return null;
			}
			if (!isSnapshot) {
				wi = (IWorkItem) itemService.fetchItem(wiH, null);
				wi = (IWorkItem) wi.getWorkingCopy();
			} else {
				// The map pairs this snapshot artifact with the work item and records the work
				// item state belonging to it; with no entry there is nothing to return.
				ISnapshotMap map = mapService.findSnapshotMap(artifactH, wiH);
				if (map == null) {
					return null;
				}
				// Combines the work item's id with the recorded state id so fetchState returns
				// that stored state rather than the current one.
				IWorkItemHandle targetSnapshot = (IWorkItemHandle) IWorkItem.ITEM_TYPE.createItemHandle(wiH.getItemId(), map.getTargetStateId());
				wi = (IWorkItem) itemService.fetchState(targetSnapshot, IRepositoryItemService.COMPLETE);
			}
		}

		return wi;
	}
	
	/**
	 * Asks the link library for every link whose target is the item, then keeps only those of the
	 * requested type; returns an empty list when no links target the item.
	 */
	private static Collection<ILink> findLinks(IItemHandle targetItemH, String reviewLinkTypeId, ILinkService linkService) throws TeamRepositoryException {
		ILinkServiceLibrary linkSvcLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IReference targetRef = linkSvcLibrary.referenceFactory().createReferenceToItem(targetItemH);
		ILinkCollection linksCollection = linkSvcLibrary.findLinksByTarget(targetRef).getAllLinksFromHereOn();
		if (linksCollection != null && linksCollection.size() > 0) {
			// filter by review link type
			ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(reviewLinkTypeId);
			return linksCollection.getLinksById(linkType.getLinkTypeId());
		}

		return new ArrayList<ILink>();
	}
	
	/**
	 * Get the provider for the specified artifact type.
	 *
	 * @param artifactType
	 * @return provider or null
	 * @throws TeamRepositoryException
	 */
	public static IApprovalParticipant getApprovalProvider(IItemType artifactType) throws TeamRepositoryException {
		// Participants are looked up by the item type's name together with its namespace URI; the
		// result is null when none matches.
		IApprovalParticipant participant = ApprovalParticipantRegistry.getInstance().getApprovalItemParticipant(artifactType.getName(), artifactType.getNamespaceURI());
		return participant;
	}

}
