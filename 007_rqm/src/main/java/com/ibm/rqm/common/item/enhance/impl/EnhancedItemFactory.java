package com.ibm.rqm.common.item.enhance.impl;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Makes item handles that carry their item: {@link IItemHandle#getFullState()} of the handle
 * answers the item, fetched complete (in the state the handle names, else the current one) when
 * the handle does not carry it yet.
 */
public final class EnhancedItemFactory {

	public static final EnhancedItemFactory INSTANCE = new EnhancedItemFactory();

	private EnhancedItemFactory() {
	}

	/** A failed fetch is thrown as IllegalStateException with the repository's exception as cause. */
	public IItemHandle enhanceAsSelfFetchingItemHandle(IItemHandle handle, IRepositoryItemService itemService) {
		// An item, or a handle already carrying its full state, comes back unchanged with no
		// fetch.
		if (handle instanceof IItem || handle.getFullState() != null) {
			return handle;
		}
		// With a state id that state is fetched, otherwise the current one.
		try {
			// the item is a handle of itself whose full state is the item
			return handle.getStateId() != null ? itemService.fetchState(handle, IRepositoryItemService.COMPLETE)
					: itemService.fetchItem(handle, IRepositoryItemService.COMPLETE);
		} catch (TeamRepositoryException e) {
			// Unchecked, so callers need no throws clause; the message and cause are kept.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
