/*
 * Supplies the attachment side of item diffing. When the attachments feature is prepared for
 * comparison, the item's attachments are gathered and replaced by small DTOs. Those DTOs are then
 * matched across versions by attachment item id. Attachments come from the item's own handle list
 * and, for items with sections, from references found in section content.
 */
package com.ibm.rqm.planning.service.diff;

import com.ibm.rqm.common.diff.AbstractItemDiffHandler;
import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IAttachmentsItem;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.web.rest.dto.AttachmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class AttachmentItemDiffHandler<T extends IItem> extends AbstractItemDiffHandler<T>
{
	/**
	 * Feature name that augmentAndPrepare checks for; any other feature passes through unchanged.
	 */
	public static final String ATTACHMENTS_FEATURE_NAME = "attachments"; //$NON-NLS-1$

	/**
	 * For the attachments feature the item itself is the source, not obj, and the result is a list
	 * of AttachmentDTOs; for any other feature obj is returned as given.
	 */
	protected Object augmentAndPrepare(EStructuralFeature feature, Object item, Object obj, DiffContext context)
			throws TeamRepositoryException
	{
		if (feature.getName().equals(ATTACHMENTS_FEATURE_NAME))
		{
			List<IAttachment> attachments = getAttachments((IItem) item);
			List<AttachmentDTO> dtos = toAttachmentDTO(attachments);
			return dtos;
		}
		return obj;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSameIdentity(Object from, Object to, DiffContext context)
	{
		// If either argument is an AttachmentDTO, the DTO branch is taken; two DTOs match when
		// their item id strings are equal, whatever their names.
		if (!(from instanceof AttachmentDTO) && !(to instanceof AttachmentDTO))
		{
			return super.isSameIdentity(from, to, context);
		}
		else
		{
			AttachmentDTO attachment1 = (AttachmentDTO) from;
			AttachmentDTO attachment2 = (AttachmentDTO) to;
			return attachment1.getItemId().equals(attachment2.getItemId());
		}
	}

	public List<IAttachment> getAttachments(IItem item) throws TeamRepositoryException
	{
		List<IAttachment> attachments = new ArrayList<IAttachment>();
		// Items that cannot hold attachments yield an empty, modifiable list rather than null.
		if (!(item instanceof IAttachmentsItem))
		{
			return attachments;
		}
		IAttachmentsItem attachmentsItem = (IAttachmentsItem) item;
		List<IAttachmentHandle> handles = attachmentsItem.getAttachments();
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		for (IAttachmentHandle attachmentHandle : handles)
		{
			// A handle that fails to fetch is skipped, so the result can be shorter than the
			// handle list.
			try
			{
				IAttachment attachment = (IAttachment) repositoryItemService.fetchItem(attachmentHandle,
						IRepositoryItemService.COMPLETE);
				attachments.add(attachment);
			}
			catch (TeamRepositoryException e)
			{
			}
		}
		// Attachments referenced from section content are appended after the listed ones; an
		// attachment that is both listed and referenced appears once for each, and a failed fetch
		// is skipped as above.
		if (item instanceof ISectionEnabledItem)
		{
			ISectionEnabledItem sectionsItem = (ISectionEnabledItem) item;
			List<ISection> sections = sectionsItem.getSections();
			for (ISection section : sections)
			{
				List<UUID> itemIds = TestArtifactRestCommon.findAttachmentReferencesInContent(this, section.getContent());
				for (UUID itemId : itemIds)
				{
					try
					{
						IAttachmentHandle attachmentHandle = (IAttachmentHandle) IAttachment.ITEM_TYPE
								.createItemHandle(itemId, null);
						IAttachment attachment = (IAttachment) repositoryItemService.fetchItem(attachmentHandle,
								IRepositoryItemService.COMPLETE);
						attachments.add(attachment);
					}
					catch (TeamRepositoryException e)
					{
					}
				}
			}

		}
		return attachments;
	}

	/**
	 * Copies only the UUID string, name and id into each DTO, in input order; isSameIdentity
	 * compares the UUID string.
	 */
	private List<AttachmentDTO> toAttachmentDTO(List<IAttachment> attachments) throws TeamRepositoryException
	{
		List<AttachmentDTO> dtos = new ArrayList<AttachmentDTO>();
		for (IAttachment attachment : attachments)
		{
			AttachmentDTO dto = RestFactory.eINSTANCE.createAttachmentDTO();
			dto.setItemId(attachment.getItemId().getUuidValue());
			dto.setName(attachment.getName());
			dto.setId(attachment.getId());
			dtos.add(dto);
		}
		return dtos;
	}

}
