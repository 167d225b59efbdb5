package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IAttachmentsItem;
import com.ibm.rqm.planning.common.ITemplatePrimedItem;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.process.migration.CreationDateMigrator;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.process.migration.UUIDRetriever;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

/**
 * Migration chain for the oldest schema: each final override runs its own hook first, then adds
 * this step's handling. Subclasses customize through the PreV7 hooks.
 */
public class PlanningMigrationHandlerV7 extends PlanningMigrationHandlerV8
{

	private static final String DEPRECATED_TEMPLATE_ID_FIELD = "templateItemId"; //$NON-NLS-1$

	private static final Log fLog = LogFactory.getLog(PlanningMigrationHandlerV7.class);
	private static final String[] LEGACY_ATTACHMENT_LINK_TYPES = new String[] {
			"com.ibm.rqm.planning.linktype.planattachment", //$NON-NLS-1$
			"com.ibm.rqm.planning.linktype.caseattachment", //$NON-NLS-1$	
		};

	/**
	 * Templates are primed and attachment-bearing items are deferred. When that happens the hook's
	 * action is replaced by DEFER, so a non-default level returned by preSavePreV7 does not
	 * survive for those items.
	 */
	@Override
	protected final RQMMigrationHandler.PreSaveAction preSavePreV8(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// User hook code
		RQMMigrationHandler.PreSaveAction action = preSavePreV7(item, isCurrent, unknownProperties);

		/*
		 * Templates: Find the template handle
		 */
		if (item instanceof ITemplatePrimedItem)
		{
			// Prime the template handle from the deprecated template id field
			UUID templateId = UUIDRetriever.INSTANCE.get(unknownProperties, DEPRECATED_TEMPLATE_ID_FIELD);
			// A missing legacy template id leaves the template unset instead of failing.
			if (templateId != null)
			{
				ITemplatePrimedItem templateItem = (ITemplatePrimedItem) item;
				// The handle reuses the item's own template state id, so it points at the state
				// the item was primed from.
				ITemplateHandle template = (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(templateId,
						templateItem.getTemplateStateId());
				templateItem.setTemplate(template);
			}
		}

		/*
		 * Attachments Migration. Items that carry attachments (other than Test Suites) are deferred, so
		 * that their legacy attachment links can be resolved in the DEFER phase.
		 */
		if (isCurrent && item instanceof IAttachmentsItem && !(item instanceof ITestSuite))
		{
			// Only current items are deferred. Test suites keep whatever action the hook returned.
			action = new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.DEFER);
		}
		// This runs after the action is final, so the helper sees DEFER when deferral applies.
		g_creationDateHelper.maybeUpdateModifiedDate(this, item, action, isCurrent);
		return action;
	}

	/**
	 * This is the DEFER phase for items deferred above. Legacy attachment links are merged into
	 * the item, but only for current items.
	 */
	@Override
	protected final boolean preDeferredSavePreV8(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// User hook
		boolean save = preDeferredSavePreV7(item, isCurrent, unknownProperties);

		/*
		 * Attachments Migration. Add the attachments referenced by the legacy links to the item.
		 */
		if (isCurrent && item instanceof IAttachmentsItem)
		{
			// Update the IAttachment references for this artifact from the legacy Links
			referenceLinkedAttachmentsForItem((IAttachmentsItem) item, item.getItemId());
		}
		// The hook alone decides whether the deferred save happens. Merging attachments never
		// vetoes it.
		return save;
	}

	protected PreSaveAction preSavePreV7(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// By default don't do anything. Callers should override.
		return new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);
	}

	protected boolean preDeferredSavePreV7(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// By default don't do anything. Callers should override.
		return true;
	}

	/**
	 * The user hook runs before the legacy links are deleted, so it can still see them.
	 */
	@Override
	protected final void postImportPreV8() throws TeamRepositoryException
	{
		// User hook
		postImportPreV7();

		// Migrate the IAttachment link relationships, if there are any pending
		migrateAttachments();
	}

	protected void postImportPreV7() throws TeamRepositoryException
	{
		// By default don't do anything. Callers should override.
	}

	/**
	 * Special handling for Attachment Link migration from our prior legacy framework. Look for ILink(s) in
	 * the Link Collection whose linkType matches our legacy linkType(s). If found, "forget" them by deleting.
	 */
	protected void migrateAttachments() throws TeamRepositoryException
	{
		// Links are queried here through ILinkService, not the service library used when building
		// the map, and deleted through it too.
		ILinkService linkSvc = getService(ILinkService.class);
		List<ILinkHandle> linksForDelete = new ArrayList<ILinkHandle>();
		// Nothing is ever put in counts, so the per-type summary in the debug message is always
		// empty.
		HashMap<String, Integer> counts = new HashMap<String, Integer>();
		for (String legacyLinkType : LEGACY_ATTACHMENT_LINK_TYPES)
		{
			// Pass the Link Type to query for. Any Links in the repository that were created
			// with legacy Link Type will be provided
			ILink[] links = linkSvc.findUnregisteredLinks(legacyLinkType);
			linksForDelete.addAll(Arrays.asList(links));
		}

		// Clear the temporary attachment cache
		fAttachmentLinkMap.clear();

		// When no legacy links exist, the delete call is skipped, but the summary status is still
		// reported.
		if (!linksForDelete.isEmpty())
		{
			// Delete the links of interest.
			linkSvc.deleteAuditableLinks(linksForDelete.toArray(new ILinkHandle[linksForDelete.size()]));
			if (fLog.isDebugEnabled())
			{
				StringBuffer summary = new StringBuffer();
				for (Map.Entry<String, Integer> entry : counts.entrySet())
				{
					summary.append(entry.getKey());
					summary.append(":"); //$NON-NLS-1$
					summary.append(entry.getValue());
					summary.append("; "); //$NON-NLS-1$
				}
				fLog.debug(MessageFormat.format(MSG_LINKS_DELETED, linksForDelete.size(), summary.toString()));
			}
		}
		// fAttLinksSeen counts links read while building the map. If no item was deferred it stays
		// 0, even when links were deleted above.
		String summaryMsg = MessageFormat.format(MSG_SUMMARY, fAttLinksSeen);
		addStatusMessage(IStatus.INFO, summaryMsg);
	}

	private static final CreationDateMigrator g_creationDateHelper = new CreationDateMigrator();
	/**
	 * Source item id mapped to the attachment ids from legacy links. It is filled once and entries
	 * are removed as items consume them.
	 */
	private final HashMap<UUID, List<UUID>> fAttachmentLinkMap = new HashMap<UUID, List<UUID>>();
	/**
	 * Set after the first full query, so later calls reuse the map even after entries have been
	 * removed.
	 */
	private boolean fAttachmentLinksQueried = false;
	private int fAttLinksSeen = 0;
	private static final String MSG_SUMMARY = "Attachment Links Migration Summary: IAttachment item links migrated: {0}"; //$NON-NLS-1$
	private static final String MSG_NO_LEGACY_LINKS = "No Links found for legacy linkType: {0}."; //$NON-NLS-1$
	private static final String MSG_LEGACY_LINKS = "Found {0} Links for legacy linkType: {1}."; //$NON-NLS-1$
	private static final String MSG_LINKS_DELETED = "Deleted {0} Links: {1}"; //$NON-NLS-1$

	/**
	 * Adds IAttachment(s) referenced to this Artifact by previously (legacy) Links.
	 * 
	 * @param item
	 * @param itemId
	 * @throws TeamRepositoryException
	 */
	private final void referenceLinkedAttachmentsForItem(IAttachmentsItem item, UUID itemId)
			throws TeamRepositoryException
	{
		// Combine the item's existing Attachment list with the attachments that come from the legacy Links

		List<UUID> uuidListResult = new ArrayList<UUID>();
		// The first call builds the map from all legacy link types. Items with no legacy links
		// return without change.
		HashMap<UUID, List<UUID>> attachmentMap = getAttachmentLinkMap();
		List<UUID> attUUIDs = attachmentMap.get(itemId);
		if (attUUIDs == null)
			return;

		// Get the list of IAttachment Handles for this Artifact
		List<IAttachmentHandle> attachments = item.getAttachments();

		// Check existing list for dups on add
		for (UUID attItemId : attUUIDs)
		{
			boolean add = true; // Assume we "add new"
			// Check current list for an existing handle
			for (IAttachmentHandle attachmentHandle : attachments)
			{
				// Matching uses the raw uuid strings, so an attachment already on the item, or
				// listed twice in the links, is added only once.
				if (attachmentHandle.getItemId().getUuidValue().equals(attItemId.getUuidValue()))
				{
					add = false;
					break;
				}
			}
			if (add)
			{
				// The handle has no state id (null), so it refers to the attachment item rather
				// than a specific state.
				IAttachmentHandle handle = (IAttachmentHandle) IAttachment.ITEM_TYPE
						.createItemHandle(attItemId, null);
				// The handle is appended to the list returned by getAttachments, so the new
				// handles are saved with the item.
				attachments.add(handle);
			}
		}

		// Clean up -- one-time migration
		attachmentMap.remove(itemId);
	}

	/**
	 * Special handling for Attachment Link migration from our prior legacy framework. Look for ILink(s) in
	 * the Link Collection whose linkType matches our legacy linkType(s). If found, add those the migration Map
	 * 
	 * @return HashMap<ArtifactUUID, IAttachmentUUID>
	 * @throws TeamRepositoryException
	 */
	private final HashMap<UUID, List<UUID>> getAttachmentLinkMap() throws TeamRepositoryException
	{
		// Return cached entry, if we already read in the legacy Links
		if (fAttachmentLinksQueried)
			return fAttachmentLinkMap;

		// Map construction uses the service library's collection API, while migrateAttachments
		// queries and deletes through ILinkService.
		ILinkService linkSvc = getService(ILinkService.class);
		ILinkServiceLibrary linkSvcLibrary = linkSvc
				.getServiceLibrary(ILinkServiceLibrary.class);
		for (String legacyLinkType : LEGACY_ATTACHMENT_LINK_TYPES)
		{
			// Pass the Link Type to query for. Any Links in the repository that were created
			// with legacy Link Type will be provided
			ILinkCollection links = linkSvcLibrary.findUnregisteredLinks(legacyLinkType);
			// An empty or missing legacy type only adds an info status. The other types are still
			// processed.
			if (links == null || links.isEmpty())
			{
				// Just add an Info alarm if we can't find this legacy linkType
				addStatusMessage(IStatus.INFO, MessageFormat.format(MSG_NO_LEGACY_LINKS, legacyLinkType));
			}
			else
			{
				if (fLog.isDebugEnabled())
				{
					fLog.debug(MessageFormat.format(MSG_LEGACY_LINKS, links.size(), legacyLinkType));
				}
				// Build a map of ArtifactId (sourceRef) -> List<IAttachmentId> (targetRef) from the
				// collection of Links for this legacyLinkType
				Iterator<ILink> it = links.iterator();
				while (it.hasNext())
				{
					ILink link = it.next();
					// Both link ends are assumed to be item references. Any other reference type
					// fails the cast.
					IItemHandle attachmentItem = ((IItemReference) link.getTargetRef()).getReferencedItem();
					IItemHandle sourceItem = ((IItemReference) link.getSourceRef()).getReferencedItem();
					UUID sourceItemId = sourceItem.getItemId();

					List<UUID> attachments = fAttachmentLinkMap.get(sourceItemId);
					if (attachments == null)
					{
						attachments = new ArrayList<UUID>();
						fAttachmentLinkMap.put(sourceItemId, attachments);
					}
					// Duplicates are kept here and filtered when merging into the item.
					attachments.add(attachmentItem.getItemId());
					fAttLinksSeen++;
				}
			}
		}
		// This is set only after every type is read. An exception part way through leaves it
		// false, so the next call queries again and appends to existing lists.
		fAttachmentLinksQueried = true;
		return fAttachmentLinkMap;
	}

}
