package com.ibm.rqm.common.diff.compare;

import com.ibm.rqm.common.diff.DiffContext;

/**
 * Compares values by their natural order (equal when compareTo answers 0), so that e.g. a
 * timestamp and a date of the same instant, or two equal numbers of different scale, match.
 * Values that are not mutually comparable fall back to equals.
 */
public class ComparableBasedDiffer implements IAttributeDiffer {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean isDifferent(Object from, Object to, DiffContext context) {
		if (from == null || to == null) {
			// Two nulls match; a null against a value always differs.
			return from != to;
		}
		// compareTo is tried only when one value is an instance of the other's class. A
		// ClassCastException still falls back to equals.
		if (from instanceof Comparable && to.getClass().isInstance(from) || from.getClass().isInstance(to) && to instanceof Comparable) {
			try {
				return ((Comparable) from).compareTo(to) != 0;
			} catch (ClassCastException e) {
				// not comparable with each other after all
			}
		}
		return !from.equals(to);
	}
}
