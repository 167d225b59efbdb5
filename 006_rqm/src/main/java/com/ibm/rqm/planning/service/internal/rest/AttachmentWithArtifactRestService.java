/*
 * Serves REST requests that attach files to a test plan or test case, detach them, and list them.
 * The artifact type string picks both the item handle (getArtifact) and the link-type id
 * (getType), and those two helpers handle only "TestPlan" and "TestCase". Adding an attachment
 * saves it with a fixed description, links it to the artifact and records an audit event. Deleting
 * one removes each matching link and records an event per removed link. Listing joins attachments
 * reached through links with attachments referenced inside the artifact's section content, which
 * getAllId extracts from the text that fromIContent retrieves.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.service.history.IHistoryProvider;
import com.ibm.rqm.integration.service.history.IHistoryService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.ITransactionStatus;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.IAttachmentWithArtifactRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionItem;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttachmentWithArtifactRestService extends AbstractService implements IAttachmentWithArtifactRestService {

	/**
	 * Request artifact types are matched against these strings with equals, so the match is
	 * case-sensitive.
	 */
	private static final String STR_TYPE_SCRIPT = "TestScript";
	private static final String STR_TYPE_CASE = "TestCase";
	private static final String STR_TYPE_PLAN = "TestPlan";
	
	/**
	 * Description written onto every attachment added through postAttachmentsWithArtifact, unlike
	 * the "{sectionName} Section" text used for attachments found in sections.
	 */
	private static final String DEFAULT_DESCRIPTION = "Attachments Section";
	

	/**
	 * Used by getAllId as the marker that starts each attachment reference inside section content.
	 */
	private final static String SERVICE_NAME = "com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService";

	@Override
	public void postAttachmentsWithArtifact(
			ParamsPostAttachment params) throws TeamRepositoryException {
		// The handle's concrete type (test plan or test case) later decides which service
		// createAuditableLink uses.
		IAuditableHandle handle = getArtifact(params.artifactType,
				params.artifactUUID);
		String linkTypeString = getType(params.artifactType);
		ILinkType linkType = LinkTypeRegistry.INSTANCE
				.getLinkType(linkTypeString);
		//check type loading
		ItemType referencedItemType = (ItemType)linkType.getTargetEndPointDescriptor().getReferencedItemType();
		if (RestUtils.isParameterSet(params.addedAttachments)) {
			// create link for attachments in addedAttachment list
			for (String fileName_uuid : params.addedAttachments) {
				// Each entry holds a file name and a UUID separated by a backslash, and only the
				// part after the first backslash is kept: "name\id" gives "id". With no backslash,
				// s is -1 and the whole entry is used.
				int s = fileName_uuid.indexOf('\\', 0);
				String uuid = fileName_uuid.substring(s + 1,
						fileName_uuid.length());
				IAttachmentHandle attachmentHandle = (IAttachmentHandle) getItemHandle(
						IAttachment.ITEM_TYPE, uuid);
				IAttachment attachment = (IAttachment) (getService(IRepositoryItemService.class))
						.fetchItem(attachmentHandle, null);
				// The fetched item is not edited directly; its working copy is changed and saved,
				// and the saved result is what gets linked.
				Attachment workingCopy = (Attachment) attachment
						.getWorkingCopy();
				workingCopy.setDescription(DEFAULT_DESCRIPTION);
				IAttachment newAtta = getService(IAttachmentRestService.class)
						.save(workingCopy);
				createAuditableLink(handle, newAtta);
			}
		}
		if (RestUtils.isParameterSet(params.deletedAttachments)) {
			// delete link for attachments in deletedAttachments list
			ILinkService linkService = getService(ILinkService.class);
			ILinkServiceLibrary linkServiceLibrary = linkService
					.getServiceLibrary(ILinkServiceLibrary.class);
			// The source reference is built once for the artifact and reused to look up its links
			// for every deleted entry.
			IReference src = linkServiceLibrary.referenceFactory()
					.createReferenceToItem(handle);

			for (String fileName_uuid : params.deletedAttachments) {
				int s = fileName_uuid.indexOf('\\', 0);
				String uuid = fileName_uuid.substring(s + 1,
						fileName_uuid.length());
				IAttachmentHandle attachmentHandle = (IAttachmentHandle) getItemHandle(
						IAttachment.ITEM_TYPE, uuid);
				IAttachment attachment = (IAttachment) (getService(IRepositoryItemService.class))
						.fetchItem(attachmentHandle, null);
				linkServiceLibrary
						.referenceFactory().createReferenceToItem(attachment);
				// The artifact's links are looked up again for each deleted entry, so links
				// removed for an earlier entry are not seen for later ones.
				Object[] result = getService(ILinkService.class)
						.findAuditableLinksBySource(src);
				for (int j = 0; j < result.length; j++) {
					ILink target = (ILink) result[j];
					// A link matches when its target item has the same UUID string as the
					// attachment, so every matching link is deleted, not just the first.
					if (((IItemReference) target.getTargetRef())
							.getReferencedItem().getItemId().getUuidValue()
							.equals(attachment.getItemId().getUuidValue())) {
						linkServiceLibrary.deleteLink(target);
						IHistoryService historyService = getService(IHistoryService.class);
						// The audit event goes to the artifact's history, and one event is written
						// per deleted link.
						IHistoryProvider<? extends IAuditable> historyProvider = historyService
								.getHistoryProvider(handle);
						String message = Messages.getClientString(
								"Planning_Attachment_removed", attachment.getName());
						getService(IAuditEventService.class)
								.createEvent(
										historyProvider.initializeItem(handle),
										message);
					}
				}
			}

		}
	}

	// get all attachments from sections, description set to: {sectionName}+" Section"
	// get all attachments under artifact by searching link-type under the artifact's handle
	@Override
	public IAttachment[] getAttachmentsWithArtifact(ParamsGetAttachment params)
			throws TeamRepositoryException {
		IAuditableHandle handle = getArtifact(params.artifactType,
				params.artifactUUID);
		String linkTypeString = getType(params.artifactType);

		// Linked attachments come first in the result, followed by those found in sections. The
		// lists are joined as they are, so an attachment present in both appears twice.
		List<IAttachment> result = getCurrentAttachments(handle,
				linkTypeString);
		List<IAttachment> newResult = getAllAttachmentInSections(handle);

		for (IAttachment atta : newResult) {
			result.add(atta);
		}
		return result.toArray(new IAttachment[result.size()]);
	}

	private IAuditableHandle getArtifact(String artifactType, String itemId)
			throws TeamRepositoryException {
		IAuditableHandle handle = null;
		// Any type other than plan or case leaves the handle null.
		if (artifactType.equals(STR_TYPE_PLAN)) {
			ITestPlanHandle testPlan = (ITestPlanHandle) ITestPlan.ITEM_TYPE
					.createItemHandle(UUID.valueOf(itemId), null);
			handle = testPlan;
		} else if (artifactType.equals(STR_TYPE_CASE)) {
			ITestCaseHandle testCase = (ITestCaseHandle) ITestCase.ITEM_TYPE
					.createItemHandle(UUID.valueOf(itemId), null);
			handle = testCase;
		}
		return handle;
	}

	/**
	 * Returns the link-type id for the artifact type, or null for any other type;
	 * createAuditableLink uses the same two ids.
	 */
	private String getType(String artifactType) throws TeamRepositoryException {
		if (artifactType.equals(STR_TYPE_PLAN)) {
			return "com.ibm.rqm.planning.linktype.planattachment";
		} else if (artifactType.equals(STR_TYPE_CASE)) {
			return "com.ibm.rqm.planning.linktype.caseattachment";
		}
		return null;
	}

	private IItemHandle getItemHandle(IItemType itemType, String uuidValue) {
		// A null or empty UUID gives a null handle instead of a parse attempt.
		if (uuidValue != null && uuidValue.length() != 0) {
			UUID itemId = UUID.valueOf(uuidValue);
			return itemType.createItemHandle(itemId, null);
		}
		return null;
	}

	private void createAuditableLink(IAuditableHandle handle,
			IAttachment attachment) throws TeamRepositoryException {
		IHistoryService historyService;
		historyService = getService(IHistoryService.class);
		// The two type checks are separate ifs, so a handle of neither type gets no link and no
		// audit event.
		if (handle instanceof ITestPlanHandle) {
			IHistoryProvider<? extends IAuditable> historyProvider = historyService
					.getHistoryProvider(handle);
			getService(ITestPlanService.class)
					.createAuditableLink(
							"com.ibm.rqm.planning.linktype.planattachment",
							handle,
									attachment);
			String message = Messages.getClientString(
					"Planning_Attachment_added", attachment.getName());
			getService(IAuditEventService.class)
					.createEvent(historyProvider.initializeItem(handle),
							message);
		}

		if (handle instanceof ITestCaseHandle) {
			IHistoryProvider<? extends IAuditable> historyProvider = historyService
					.getHistoryProvider(handle);
			getService(ITestCaseService.class)
					.createAuditableLink(
							"com.ibm.rqm.planning.linktype.caseattachment",
							handle,
									attachment);
			String message = Messages.getClientString(
					"Planning_Attachment_added", attachment.getName());
			getService(IAuditEventService.class)
					.createEvent(historyProvider.initializeItem(handle),
							message);
		}
	}

	/**
	 * Reads every section of the plan or case with complete state, pulls attachment UUIDs out of
	 * each section's content, and saves each attachment found with description "{sectionName}
	 * Section". A section named "Scope" gives "Scope Section", so listing also writes to the
	 * attachments. Handles of any other type give an empty list.
	 */
	private List<IAttachment> getAllAttachmentInSections(IAuditableHandle handle) throws TeamRepositoryException {
		List<IAttachment> results = new ArrayList<IAttachment>();
		if (handle instanceof ITestPlanHandle) {
			ITestPlan testPlan = (ITestPlan) (getService(IRepositoryItemService.class))
					.fetchItem(handle, IRepositoryItemService.COMPLETE);
			List<ISection> existingSections = testPlan.getSections();
			getCurrentAttachments(handle,
					"com.ibm.rqm.planning.linktype.planattachment");
			for (ISection existingSection : existingSections) {
				String content = fromIContent(existingSection.getContent());
				List<String> ids = getAllId(content);
				for (String id : ids) {
					IAttachmentHandle attachmentHandle = (IAttachmentHandle) getItemHandle(
							IAttachment.ITEM_TYPE, id);
					IAttachment attachment;
					// An attachment that cannot be fetched is skipped, so one bad reference does
					// not fail the whole listing.
					try {
						attachment = (IAttachment) (getService(IRepositoryItemService.class))
								.fetchItem(attachmentHandle, null);
					} catch (TeamRepositoryException e) {
						continue;
					}
					Attachment workingCopy = (Attachment) attachment
							.getWorkingCopy();
					// String.valueOf makes a null section name read as "null Section".
					workingCopy.setDescription(new StringBuilder(String.valueOf(existingSection.getName()))
							.append(" Section").toString());
					IAttachment newAtta = getService(IAttachmentRestService.class)
							.save(workingCopy);
					results.add(newAtta);
				}
			}
			return results;
		} else if (handle instanceof ITestCaseHandle) {
			ITestCase testCase = (ITestCase) (getService(IRepositoryItemService.class))
					.fetchItem(handle, IRepositoryItemService.COMPLETE);
			List<ISection> existingSections = testCase.getSections();
			getCurrentAttachments(handle,
					"com.ibm.rqm.planning.linktype.caseattachment");
			for (ISection existingSection : existingSections) {
				String content = fromIContent(existingSection.getContent());
				List<String> ids = getAllId(content);
				for (String id : ids) {
					IAttachmentHandle attachmentHandle = (IAttachmentHandle) getItemHandle(
							IAttachment.ITEM_TYPE, id);
					IAttachment attachment;
					try {
						attachment = (IAttachment) (getService(IRepositoryItemService.class))
								.fetchItem(attachmentHandle, null);
					} catch (TeamRepositoryException e) {
						continue;
					}
					Attachment workingCopy = (Attachment) attachment
							.getWorkingCopy();
					workingCopy.setDescription(new StringBuilder(String.valueOf(existingSection.getName()))
							.append(" Section").toString());
					IAttachment newAtta = getService(IAttachmentRestService.class)
							.save(workingCopy);
					results.add(newAtta);
				}
			}
			return results;
		} else {
			return results;
		}
	}

	/**
	 * Finds links of the given type whose source is the artifact and returns their targets as
	 * attachments, keeping link order.
	 */
	private List<IAttachment> getCurrentAttachments(IAuditableHandle handle,
			String linkTypeString) throws TeamRepositoryException {

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReference src = linkServiceLibrary.referenceFactory()
				.createReferenceToItem(handle);
		ILinkQueryPage resultPage = linkServiceLibrary.findLinksBySource(
				linkTypeString, src);
		Collection<ILink> links = resultPage.getAllLinksFromHereOn()
				.getLinksById(linkTypeString);
		List<IAttachment> result = new ArrayList<IAttachment>();
		for (ILink link : links) {
			// A target may resolve to a handle, which must still be fetched, or to a full item,
			// which is used as it is. Any other kind of target is skipped.
			Object attachment = link.getTargetRef().resolve();
			IAttachment att = null;
			if (attachment instanceof IAttachmentHandle) {
				try {
					att = (IAttachment) (getService(IRepositoryItemService.class))
							.fetchItem((IAttachmentHandle) attachment, null);
				} catch (TeamRepositoryException e) {
					continue;
				}
			} else if (attachment instanceof IAttachment) {
				att = (IAttachment) attachment;
			} else {
				continue;
			}
			result.add(att);
		}
		return result;
	}

	/**
	 * Returns the distinct ids in the order first seen. Each id is the text between the first "/"
	 * after a SERVICE_NAME occurrence and the next double quote. Null or empty content, including
	 * null from fromIContent, gives an empty list.
	 */
	private List<String> getAllId(String content) throws TeamRepositoryException {
		List<String> ids = new ArrayList<String>();
		int end = 0;
		int begin = 0;
		int begin1 = 0;
		if (content == null || content.equals("")) {
			return ids;
		}
		// Each pass moves begin to end, so the search always moves forward; it stops once
		// SERVICE_NAME, or a slash or double quote after it, is no longer found.
		while (end <= content.length()) {
			begin = content.indexOf(SERVICE_NAME, begin);
			if (begin == -1) {
				break;
			}
			begin1 = content.indexOf("/", begin);
			end = content.indexOf("\"", begin1);
			if (begin1 == -1 || end == -1) {
				break;
			}
			int slashAfterEnd = content.indexOf("/", end);
			int closeAfterEnd = content.indexOf(">", end);

			// skip references closed by a self-closing "/>"
			if (closeAfterEnd == slashAfterEnd + 1) {
				begin = end;
				continue;
			}

			String id = content.substring(begin1 + 1, end);
			// The same id appearing in several places is kept only once.
			if (!ids.contains(id)) {
				ids.add(id);
			}
			begin = end;
		}
		return ids;
	}

	protected String fromIContent(IContent content)
			throws TeamRepositoryException {
		// Null content yields null, which getAllId treats as having no ids.
		String contentStr = null;
		IContentService contentService = getService(IContentService.class);
		if (content != null) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			contentService.retrieveContent(content, stream);
			try {
				// The bytes are decoded with the content's own character encoding, and an unknown
				// encoding is rethrown as TeamRepositoryException.
				contentStr = new String(stream.toByteArray(),
						content.getCharacterEncoding());
			} catch (UnsupportedEncodingException e) {
				throw new TeamRepositoryException(e);
			}
		}
		return contentStr;
	}

	public ITransactionStatus save(TransactionItem item, ParamsPostAttachment wrapper) {
		return null;
	}

}
