package com.ibm.rqm.process.deployment;

import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the full-text index of one item type current: the items of the type saved within a time
 * window are indexed again, and those archived within it are removed from the index. Subclasses
 * give the type, its query, the predicates of the window (two date-time arguments: from,
 * inclusive, and to, exclusive) and the index entry of an item.
 */
public abstract class AbstractInformationIndexingParticipant extends AbstractService {

	/**
	 * The number of handles per query page, and per fetchItems call.
	 */
	private static final int PAGE_SIZE = 512;

	/** The index entry of the item, or null when it has none. */
	protected abstract IInformationArtifact getItemArtifact(IItem item, IRepositoryItemService itemService)
			throws TeamRepositoryException;

	protected abstract IItemType getItemType();

	protected abstract BaseItemQueryModel getQueryModel();

	/** Whether the handle is of the items this participant indexes. */
	protected abstract boolean isItemHandleInScope(IItemHandle itemHandle);

	/** Items saved in the window. */
	protected abstract IPredicate getModifiedPredicate();

	/** Items archived in the window. */
	protected abstract IPredicate getDeletedPredicate();

	/** A new query over the items of the type. */
	protected abstract IItemQuery getItemQuery();

	/** Indexes the item again (when in scope). */
	public void indexItem(IItemHandle handle) throws TeamRepositoryException {
		// Handles out of scope are ignored without being fetched.
		if (!isItemHandleInScope(handle)) {
			return;
		}
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// Unlike in the window run, a fetch failure here propagates to the caller.
		IInformationArtifact artifact = getItemArtifact(itemService.fetchItem(handle, IRepositoryItemService.COMPLETE), itemService);
		if (artifact != null) {
			List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
			list.add(artifact);
			getService(IFullTextService.class).index(list, false);
		}
	}

	/** Indexes the items saved in the window again and removes those archived in it from the index. */
	public void indexItems(Timestamp from, Timestamp to) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IFullTextService fullText = getService(IFullTextService.class);
		List<IInformationArtifact> modified = new ArrayList<IInformationArtifact>();
		// All items saved in the window are loaded into memory before anything is indexed.
		for (IItem item : findItems(getModifiedPredicate(), from, to)) {
			IInformationArtifact artifact = getItemArtifact(item, itemService);
			if (artifact != null) {
				modified.add(artifact);
			}
		}
		// A single index call covers all the saved items, and none is made when there are no
		// entries.
		if (!modified.isEmpty()) {
			fullText.index(modified, false);
		}
		// Deletions run after indexing. An item both saved and archived in the window is indexed
		// first and then removed, so it ends up out of the index.
		for (IItem item : findItems(getDeletedPredicate(), from, to)) {
			IInformationArtifact artifact = getItemArtifact(item, itemService);
			if (artifact != null) {
				// Only the entry id is used. An item without an entry leaves the index untouched.
				fullText.delete(artifact.getId(), null);
			}
		}
	}

	private List<IItem> findItems(IPredicate predicate, Timestamp from, Timestamp to) throws TeamRepositoryException {
		// A new query on every call, so the saved and archived predicates are each set on their
		// own query.
		IItemQuery query = getItemQuery();
		query.filter(predicate);
		IQueryService queryService = getService(IQueryService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		List<IItem> items = new ArrayList<IItem>();
		// from and to are bound in this order to the predicate's two date-time arguments.
		IItemQueryPage page = queryService.queryItems(query, new Object[] { from, to }, PAGE_SIZE);
		while (true) {
			// Handles are fetched one page at a time; null results are dropped.
			for (IItem item : itemService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)) {
				if (item != null) {
					items.add(item);
				}
			}
			if (!page.hasNext()) {
				break;
			}
			// Continues from the page's token and start position until no page is left.
			page = queryService.fetchPage(page.getToken(), page.getNextStartPosition(), PAGE_SIZE);
		}
		return items;
	}
}
