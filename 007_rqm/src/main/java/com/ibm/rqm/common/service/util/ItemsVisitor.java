package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Visit all items in array, rather than one at a time.
 */
public abstract class ItemsVisitor extends ItemVisitor {

	@Override
	protected final void processItemsInternal(IItem[] items) throws TeamRepositoryException {
		processItems(items);
	}

	/**
	 * Never called, because processItemsInternal is overridden to hand the whole chunk to
	 * processItems.
	 */
	@Override
	public final void processItem(IItem item) throws TeamRepositoryException {
		// Not used, but implement to allow this class still to be compatible with
		// ItemVisitor..
	}
	
	/**
	 * Items array holds at most 2048 elements, the chunk size used by
	 * fetchAndProcess.
	 */
	public abstract void processItems(IItem[] items) throws TeamRepositoryException;
}
