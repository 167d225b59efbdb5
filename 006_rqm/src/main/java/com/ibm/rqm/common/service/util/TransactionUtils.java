package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Saves of working copies inside the caller's transaction.
 */
public class TransactionUtils {

	private TransactionUtils() {
	}

	/**
	 * Stores the working copy as the item's new current state and answers that state, typed as the
	 * working copy.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends IItem> T saveItem(IRepositoryItemService itemService, T workingCopy) throws TeamRepositoryException {
		// The cast is unchecked: it holds only when the service answers an item of the working
		// copy's own type.
		return (T) itemService.saveItem(workingCopy);
	}
}
