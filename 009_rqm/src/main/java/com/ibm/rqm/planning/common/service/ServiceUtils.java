package com.ibm.rqm.planning.common.service;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.util.Iterator;
import java.util.List;

/**
 * Utility class to simplify common operations in services.
 */
public class ServiceUtils {

	/**
	 * Find an item in a list based on its id.
	 */
	public static IItemHandle findInList(UUID id, List<IItemHandle> components) {
		// A null id or a null list gives null, the same result as no match.
		if (id == null || components == null) return null; 
		for (Iterator iterator = components.iterator(); iterator.hasNext();) {
			IItemHandle item = (IItemHandle) iterator.next();
			// Returns the first item with an equal id, so later duplicates are never reached. A
			// null element would throw here.
			if (item.getItemId().equals(id)) {
				return item;
			}
		}
		return null;
	}


	/** Whether the list holds an item with the id. */
	public static boolean isContainedInList(UUID id, List<? extends IItemHandle> items) {
		if (id == null || items == null) {
			return false;
		}
		for (IItemHandle item : items) {
			if (item != null && id.equals(item.getItemId())) {
				return true;
			}
		}
		return false;
	}
}
