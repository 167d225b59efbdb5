package com.ibm.rqm.common.diff.compare;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.team.repository.common.IItemHandle;

/**
 * Compares item references by item id only, whatever state each names.
 */
public class ItemHandleDiffer implements IAttributeDiffer {

	public boolean isDifferent(Object from, Object to, DiffContext context) {
		if (from == null || to == null) {
			return from != to;
		}
		if (from instanceof IItemHandle && to instanceof IItemHandle) {
			// Handles of one item at different states count as equal.
			return !((IItemHandle) from).sameItemId((IItemHandle) to);
		}
		// Mixed or non-handle values fall back to equals.
		return !from.equals(to);
	}
}
