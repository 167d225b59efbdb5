/*
 * Lists the four ways a section can change, each with an int value and a lowercase literal.
 * toString answers the literal, so concatenation shows "modified" while getName answers
 * "MODIFIED".
 */
package com.ibm.rqm.common.rest.diff.dto;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How a section changed between the two sides of a diff.
 */
public enum SectionChangeType implements Enumerator {
	UNMODIFIED(0, "unmodified"), //$NON-NLS-1$
	ADDED(1, "added"), //$NON-NLS-1$
	REMOVED(2, "removed"), //$NON-NLS-1$
	MODIFIED(3, "modified"); //$NON-NLS-1$

	/**
	 * These aliases refer to the same four constants, so == holds between each alias and its
	 * constant.
	 */
	public static final SectionChangeType UNMODIFIED_LITERAL = UNMODIFIED;

	public static final SectionChangeType ADDED_LITERAL = ADDED;

	public static final SectionChangeType REMOVED_LITERAL = REMOVED;

	public static final SectionChangeType MODIFIED_LITERAL = MODIFIED;

	private final int value;

	private final String literal;

	private SectionChangeType(int value, String literal) {
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Searches the constants in order, so get(3) gives MODIFIED. Any value outside 0 to 3, such as
	 * 4 or -1, gives null.
	 */
	public static SectionChangeType get(int value) {
		for (SectionChangeType type : values()) {
			if (type.value == value) {
				return type;
			}
		}
		return null;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name();
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
