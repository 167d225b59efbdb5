/*
 * Forwards the V9-level pre-save, deferred-save and post-import hooks down to V8-level hooks that
 * subclasses override. After import it also gives categories a new owner. It reads the links of a
 * legacy category-authoring link type, and each link names a work item (its source) and a category
 * (its target). For every link it copies the work item's owner onto the category, saves the
 * category and logs progress. Once all links are done, it deletes them.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.text.MessageFormat;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

public class PlanningMigrationHandlerV8 extends PlanningMigrationHandlerV9
{

	private static final Log fLog = LogFactory.getLog(PlanningMigrationHandlerV8.class);

	private static final String CATEGORY_WI_LGCY_LINK = "com.ibm.rqm.planning.linktype.categoryAuthoring"; //$NON-NLS-1$
	private static final String MSG_NO_LEGACY_LINKS = "No Links found for legacy linkType: {0}."; //$NON-NLS-1$
	private static final String MSG_LEGACY_LINKS = "Found {0} Links for legacy linkType: {1}."; //$NON-NLS-1$

	/**
	 * Declared final so the pre-save chain can't be broken here; subclasses plug in at
	 * preSavePreV8 and its action is returned unchanged.
	 */
	@Override
	protected final RQMMigrationHandler.PreSaveAction preSavePreV9(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		return preSavePreV8(item, isCurrent, unknownProperties);
	}

	/**
	 * Also final; the boolean from preDeferredSavePreV8 is passed through unchanged, so a subclass
	 * decides whether the deferred save happens.
	 */
	@Override
	protected final boolean preDeferredSavePreV9(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		return preDeferredSavePreV8(item, isCurrent, unknownProperties);
	}

	/**
	 * The default SAVE action saves the item in the normal pass with no deferral.
	 */
	protected PreSaveAction preSavePreV8(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// By default don't do anything. Callers should override.
		return new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);
	}

	/**
	 * Returning true by default lets every deferred item be saved.
	 */
	protected boolean preDeferredSavePreV8(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		// By default don't do anything. Callers should override.
		return true;
	}

	/**
	 * The subclass hook runs first, so its post-import work finishes before the legacy category
	 * links are read and deleted.
	 */
	@Override
	protected final void postImportPreV9() throws TeamRepositoryException
	{
		// User hook
		postImportPreV8();
		
		// Category ownership migration
		migrateCategoryOwnership();
	}

	protected void postImportPreV8() throws TeamRepositoryException
	{
		// By default don't do anything. Callers should override.
	}

	/**
	 * Each category is fetched and saved once per link, so a category linked from several work
	 * items keeps the owner of the last link in iteration order.
	 */
	protected void migrateCategoryOwnership() throws TeamRepositoryException
	{
		// Get service library
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		ILinkService linkSvc = getService(ILinkService.class);
		ILinkServiceLibrary linkSvcLibrary = linkSvc
				.getServiceLibrary(ILinkServiceLibrary.class);
		
		// A null result and an empty collection are handled the same way: an INFO status is added,
		// and nothing is fetched, saved or deleted.
		ILinkCollection links = linkSvcLibrary.findUnregisteredLinks(CATEGORY_WI_LGCY_LINK);
		if (links == null || links.isEmpty())
		{
			// Just add an Info alarm if we can't find this legacy linkType
			addStatusMessage(IStatus.INFO, MessageFormat.format(MSG_NO_LEGACY_LINKS, CATEGORY_WI_LGCY_LINK));
		}
		else
		
		{
		if (fLog.isDebugEnabled())
		{
			fLog.debug(MessageFormat.format(MSG_LEGACY_LINKS, links.size(), CATEGORY_WI_LGCY_LINK));
		}
		// Each link goes from a work item (sourceRef) to a category (targetRef); the category takes
		// over the work item's owner
		Iterator<ILink> it = links.iterator();
		IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
		// The start time and the link count feed the progress logging inside the loop.
		long started = System.currentTimeMillis();
		int total = links != null ? links.size() : 0, updated = 0;
		// The links are deleted only after the loop ends, so if a fetch or save throws, the
		// exception propagates and every link stays in place for a later run.
		while (it.hasNext())
		{
			ILink link = it.next();
			// The casts expect both ends of each link to be item references; any other reference
			// type throws ClassCastException.
			IItemHandle catHandle = ((IItemReference) link.getTargetRef()).getReferencedItem();
			IItemHandle wiHandle = ((IItemReference) link.getSourceRef()).getReferencedItem();
			// Fetch Category , modify, save
			ICategory category = (ICategory) rSvc.fetchItem(catHandle, IRepositoryItemService.COMPLETE)
					.getWorkingCopy();
			// Only the work item's owner is read, so it is fetched without taking a working copy.
			IWorkItem workItem = (IWorkItem) rSvc.fetchItem(wiHandle, IRepositoryItemService.COMPLETE);
			category.setOwner(workItem.getOwner());
			category = (ICategory) rSvc.saveItem(category);
			++updated;
			LogUtil.maybeLogProgress(fLog, started, updated, total, 100L);
		}
		// Delete the obsolete links.
		linkSvcLibrary.deleteLinks(links);
	}
	}
}
