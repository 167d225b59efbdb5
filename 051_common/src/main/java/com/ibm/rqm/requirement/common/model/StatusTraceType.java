/*
 * Type-safe enumeration of five trace states, each pairing an int code with an identical name and
 * literal. Lookups go by literal, by name or by code, and each returns null when nothing matches.
 */
package com.ibm.rqm.requirement.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class StatusTraceType extends AbstractEnumerator
{
	public static final int NEW = 0;

	public static final int REMOVED = 1;

	public static final int UPDATED = 2;

	public static final int ARCHIVED = 3;

	public static final int UNKNOWN = 4;

	public static final StatusTraceType NEW_LITERAL = new StatusTraceType(NEW, "NEW", "NEW");

	public static final StatusTraceType REMOVED_LITERAL = new StatusTraceType(REMOVED, "REMOVED", "REMOVED");

	public static final StatusTraceType UPDATED_LITERAL = new StatusTraceType(UPDATED, "UPDATED", "UPDATED");

	public static final StatusTraceType ARCHIVED_LITERAL = new StatusTraceType(ARCHIVED, "ARCHIVED", "ARCHIVED");

	public static final StatusTraceType UNKNOWN_LITERAL = new StatusTraceType(UNKNOWN, "UNKNOWN", "UNKNOWN");

	/**
	 * Array order matches the int codes 0 to 4, and both string lookups scan it in that order.
	 */
	private static final StatusTraceType[] VALUES_ARRAY = {NEW_LITERAL, REMOVED_LITERAL, UPDATED_LITERAL, ARCHIVED_LITERAL, UNKNOWN_LITERAL};

	/**
	 * Read-only view over the array; a call such as add throws instead of changing it.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each value's toString() with the argument; a null or unmatched string such as "new"
	 * gives null.
	 */
	public static StatusTraceType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			StatusTraceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Since name and literal are equal for every value here, this finds the same value as
	 * get(String).
	 */
	public static StatusTraceType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			StatusTraceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, 2 gives UPDATED_LITERAL, while 5 or -1 falls through to null.
	 */
	public static StatusTraceType get(int value)
	{
		switch (value)
		{
		case NEW:
			return NEW_LITERAL;
		case REMOVED:
			return REMOVED_LITERAL;
		case UPDATED:
			return UPDATED_LITERAL;
		case ARCHIVED:
			return ARCHIVED_LITERAL;
		case UNKNOWN:
			return UNKNOWN_LITERAL;
		}
		return null;
	}

	/**
	 * The constructor is private and the class final, so the five constants are the only instances
	 * and may be compared with ==.
	 */
	private StatusTraceType(int value, String name, String literal)
	{
		super(value, name, literal);
	}
}
