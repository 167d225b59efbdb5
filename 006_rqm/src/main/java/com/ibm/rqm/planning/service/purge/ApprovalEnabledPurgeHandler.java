package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.workitem.common.internal.IWorkItemRepositoryService;
import com.ibm.team.workitem.common.internal.rcp.dto.StatusResultDTO;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IComments;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.core.runtime.IStatus;

/**
 * Handles the purge of the approval work items linked to an item, along
 * with the attachments referenced in their comments.
 */
public abstract class ApprovalEnabledPurgeHandler<I extends IItem> extends
		AttachmentEnabledPurgeHandler<I> {
	
	public ApprovalEnabledPurgeHandler(AbstractService service) {
		super(service);	
		this.workItemRepositoryService = service.getService(IWorkItemRepositoryService.class);
	}

	protected final IWorkItemRepositoryService workItemRepositoryService;

	/**
	 * Makes sure that the caller has the permission to purge.
	 */
	@Override
	protected void assertPurgePermission(I item) throws 
			TeamRepositoryException {
		super.assertPurgePermission(item);
	}

	
	/**
	 * Returns the approval work item link type.
	 * @return the link type that represents the work item
	 * to approval relationship.
	 */
	
	abstract protected String getApprovalWorkItemLinkType();
	

	@Override
	protected void purgeLinks(IConfiguration[] configurations, I item) 
			throws TeamRepositoryException {
				final ILinkType approvalLinkType =
						ILinkTypeRegistry.INSTANCE.getLinkType(getApprovalWorkItemLinkType());		
				// delete approvals (I.e work items) pointing to the item to be 
				//purged.
				deleteWorkItemApprovals(item, approvalLinkType);
				super.purgeLinks(configurations, item);
	}

	
	/**
	 * Delete the work items having a link of type 'approvalLinkType' 
	 *  pointing to the given item, together with those links.
	 *  @param item the link target with approval work items as
	 *         sources.
	 *  @param approvalLinkType the link type.
	 *  @throws TeamRepositoryException
	 */
	protected void deleteWorkItemApprovals(I item, ILinkType approvalLinkType) 
		throws TeamRepositoryException {
		// The link service is queried on each call, so links added since construction are seen.
		final ILinkServiceLibrary ls = this.linkService.getServiceLibrary(
				ILinkServiceLibrary.class);
		// find the links pointing to the item
		ILinkCollection linkCollection =
				ls.findLinksByTarget(ls.referenceFactory().createReferenceToItem(item)
						).getAllLinksFromHereOn();
		

		// A null or empty collection means no approvals point at the item, and nothing is deleted.
		if (linkCollection != null && linkCollection.size() > 0){
		// Next, gather the approvals work items.
			List<ILink> linksToApprovals = new ArrayList<ILink>(
					linkCollection.getLinksById(approvalLinkType.getLinkTypeId()));
		// Delete the work items
			for(ILink iLink: linksToApprovals){
				IWorkItemHandle approvalHandle;
				// The work item is deleted before its link, so a failed deletion leaves the link
				// in place for a later retry.
				try{
					approvalHandle =(IWorkItemHandle)iLink.getSourceRef().resolve();
					// delete link and work item( approval)
					StatusResultDTO[] statuses =  workItemRepositoryService.deleteWorkItems(
							new IWorkItemHandle[] { approvalHandle });
					// Any status with non-zero severity aborts the purge with that status message,
					// leaving the rest of the approvals untouched.
					for (StatusResultDTO status : statuses) {
						// a non-zero severity means the deletion failed
						if (status.getSeverity() != IStatus.OK) {
							throw new TeamRepositoryException(status.getMessage());
						}
					}
					ls.deleteLink(iLink);
				}catch(ItemNotFoundException e){
					// the approval work item no longer exists; only the
					// link is deleted.
					ls.deleteLink(iLink);
				}
			}
		}
	}
	
	/**
	 * Find attachments in the item's attribute.
	 * @param item the item.
	 * @return the collection of attachments.
	 * @throws TeamRepositoryException
	 */
	protected Map<UUID ,IAttachmentHandle> findAttachmentsImpl(I item) throws TeamRepositoryException {
		// Work item comment attachments are merged last, so for the same id their handle replaces
		// the one found in the item itself.
		Map<UUID ,IAttachmentHandle> foundAttachments = super.findAttachmentsImpl(item);
		// Next, gather attachments within the comments of work items.
		foundAttachments.putAll(findWorkItemAttachments(item));
		return foundAttachments;
	}
	
	/**
	 * Find attachments within the comments of pertinent work
	 * items (approvals)
	 * @throws TeamRepositoryException
	 */
	protected Map<UUID , IAttachmentHandle> findWorkItemAttachments(I item) throws TeamRepositoryException {
		Map<UUID ,IAttachmentHandle> foundAttachments =new HashMap<UUID ,IAttachmentHandle>();

		final ILinkType approvalLinkType =
				ILinkTypeRegistry.INSTANCE.getLinkType(getApprovalWorkItemLinkType());		
		final ILinkServiceLibrary ls =
				this.linkService.getServiceLibrary(
				ILinkServiceLibrary.class);
		// find the links pointing to the item
		ILinkCollection linkCollection =
				ls.findLinksByTarget(ls.referenceFactory().createReferenceToItem(item)
						).getAllLinksFromHereOn();

		if (linkCollection != null && linkCollection.size() > 0){
		// Next, gather the approvals work items.
			List<ILink> linksToApprovals = new ArrayList<ILink>(
					linkCollection.getLinksById(approvalLinkType.getLinkTypeId()));

			for(ILink iLink: linksToApprovals){
				// A missing approval work item is skipped, so its comments add no attachments.
				try{
					IWorkItemHandle approvalHandle =(IWorkItemHandle)
							iLink.getSourceRef().resolve();
					IWorkItem workItem =
							(IWorkItem) this.repoService.fetchItem(approvalHandle, 
									IRepositoryItemService.COMPLETE);
					IComments allComments = workItem.getComments();
					IComment [] comments = allComments.getContents();
					for(IComment comment :comments){
						XMLString s = comment.getHTMLContent();
						String xhml = s.getXMLText();
						List<UUID> uuidList= 
							TestArtifactRestCommon.findAttachmentReferencesInString(xhml);
						// Handles are built from ids only, with no state id, so they refer to the
						// current state of each attachment.
						for(UUID id: uuidList){
							IAttachmentHandle handle = 
									(IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(id, null);
							// Keyed by id, so an attachment referenced in several comments is
							// listed once.
							foundAttachments.put(id ,handle);
						}
					}
	
				} catch (ItemNotFoundException enf){
					// nothing to do
				}
			}
		}   
		return foundAttachments;
	}
}
