/*
 * Identifies managed items by handle for correlation. The id comes straight from the handle, but
 * the name needs a complete fetch of the item through the repository service, after which the
 * subclass reads the name from the typed item.
 */
package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

public abstract class ManagedItemCorrelationIdentifier<T extends IManagedItem, F extends IItemHandle> implements ICorrelationIdentifier<F> {

	@Override
	public final UUID getItemId(F itemHandle) {
		return itemHandle.getItemId();
	}

	@Override
	public final String getName(F itemHandle, IRepositoryItemService rSvc) throws TeamRepositoryException {
		@SuppressWarnings("unchecked")
		T item = (T) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		return getItemNameHelper(item);
	}
	
	/**
	 * Subclasses return the name of the item that getName fetched.
	 */
	protected abstract String getItemNameHelper(T item);
	
}
