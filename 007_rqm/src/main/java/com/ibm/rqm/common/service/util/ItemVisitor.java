/*
 * Fetches items for an array of handles in complete form, 2048 at a time, and passes each fetched
 * chunk to processItemsInternal, which by default hands every item to processItem. Subclasses
 * supply processItem or override the chunk step. getTotalItems reports how many handles the last
 * call received.
 */
package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Arrays;
import java.util.List;

public abstract class ItemVisitor {

	private int totalCount;

	public final void fetchAndProcess(IItemHandle[] itemHandles, IRepositoryItemService rSvc)
			throws TeamRepositoryException {

		// A null array returns before totalCount is set, so the count from an earlier call
		// remains.
		if (itemHandles == null) {
			return;
		}

		totalCount = itemHandles.length;

		List<IItemHandle> handleList = Arrays.asList(itemHandles);

		/*
		 * fetch in chunks of 2048
		 */
		for (int cursor = 0; cursor < itemHandles.length;) {

			// e.g. 5000 handles give chunks of 2048, 2048 and 904; an empty array fetches nothing.
			final int toIndex = Math.min(cursor + 2048, itemHandles.length);

			final IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex-cursor]);

			final IItem[] items = rSvc.fetchItems(handleChunk, IRepositoryItemService.COMPLETE);

			processItemsInternal(items);
			cursor = toIndex;
		}

	}

	public final int getTotalItems() {
		return totalCount;
	}

	protected void processItemsInternal(IItem[] items) throws TeamRepositoryException {

		for (IItem item : items) {
			processItem(item);
		}

	}

	public abstract void processItem(IItem item) throws TeamRepositoryException;
}
