package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Fetch helpers over the repository item service.
 */
public final class RepositoryUtils {

	private RepositoryUtils() {
	}

	/**
	 * Fetches the items of the handles with the given properties; an empty array needs no call.
	 */
	public static IItem[] fetchItems(IRepositoryItemService service, IItemHandle[] handles, String[] properties)
			throws TeamRepositoryException {
		// Null or empty handles give a new empty array without a service call.
		if (handles == null || handles.length == 0) {
			return new IItem[0];
		}
		return service.fetchItems(handles, properties);
	}

	/**
	 * The complete item in the state the handle names: that state when the handle carries a state
	 * id, else the current state.
	 */
	public static IItem getFullState(IRepositoryItemService service, IItemHandle handle) throws TeamRepositoryException {
		// A handle with a state id asks for that exact state, which may be an older one. Without a
		// state id, the current state is fetched.
		if (handle.getStateId() != null) {
			return service.fetchState(handle, IRepositoryItemService.COMPLETE);
		}
		return service.fetchItem(handle, IRepositoryItemService.COMPLETE);
	}
}
