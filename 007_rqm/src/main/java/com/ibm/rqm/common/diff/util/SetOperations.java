package com.ibm.rqm.common.diff.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Set operations on lists whose members match when a comparator answers 0 for them.
 */
public final class SetOperations {

	private SetOperations() {
	}

	/** The members of b that match a member of a, in b's order. */
	public static <T> List<T> intersection(List<? extends T> a, List<? extends T> b, Comparator<? super T> comparator) {
		List<T> result = new ArrayList<T>();
		for (T member : b) {
			if (contains(a, member, comparator)) {
				result.add(member);
			}
		}
		return result;
	}

	/** The members of a that match no member of b, in a's order. */
	public static <T> List<T> difference(List<? extends T> a, List<? extends T> b, Comparator<? super T> comparator) {
		List<T> result = new ArrayList<T>();
		for (T member : a) {
			if (!containsMatchOf(member, b, comparator)) {
				result.add(member);
			}
		}
		return result;
	}

	private static <T> boolean containsMatchOf(T member, List<? extends T> list, Comparator<? super T> comparator) {
		for (T other : list) {
			// Both helpers pass a's member first, so an asymmetric comparator sees the same
			// argument order in intersection and difference.
			if (comparator.compare(member, other) == 0) {
				return true;
			}
		}
		return false;
	}

	private static <T> boolean contains(List<? extends T> list, T member, Comparator<? super T> comparator) {
		for (T other : list) {
			if (comparator.compare(other, member) == 0) {
				return true;
			}
		}
		return false;
	}
}
