/*
 * Defines a closed set of five document states on EMF's AbstractEnumerator, each with an int code
 * from 0 to 4 and a name equal to its literal. Three static lookups map a literal, a name or a
 * code back to the shared instance, and each returns null when nothing matches.
 */
package com.ibm.rqm.planning.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class DocumentState extends AbstractEnumerator
{
	public static final int NEW = 0;

	public static final int UNDER_REVIEW = 1;

	public static final int APPROVED = 2;

	public static final int RETIRED = 3;

	public static final int RE_OPENED = 4;

	public static final DocumentState NEW_LITERAL = new DocumentState(NEW,
			"New", "New");

	public static final DocumentState UNDER_REVIEW_LITERAL = new DocumentState(
			UNDER_REVIEW, "UnderReview", "UnderReview");

	public static final DocumentState APPROVED_LITERAL = new DocumentState(
			APPROVED, "Approved", "Approved");

	public static final DocumentState RETIRED_LITERAL = new DocumentState(
			RETIRED, "Retired", "Retired");

	public static final DocumentState RE_OPENED_LITERAL = new DocumentState(
			RE_OPENED, "ReOpened", "ReOpened");

	/**
	 * The order matches the codes, so index i holds the state with code i.
	 */
	private static final DocumentState[] VALUES_ARRAY = new DocumentState[] {
			NEW_LITERAL, UNDER_REVIEW_LITERAL, APPROVED_LITERAL,
			RETIRED_LITERAL, RE_OPENED_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which AbstractEnumerator returns as the literal, and the match is
	 * case-sensitive: "UnderReview" finds UNDER_REVIEW_LITERAL, while "underreview" or null gives
	 * null.
	 */
	public static DocumentState get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DocumentState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static DocumentState getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			DocumentState result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	public static DocumentState get(int value)
	{
		// Codes outside 0 to 4, such as 5 or -1, fall through to null.
		switch (value)
		{
		case NEW:
			return NEW_LITERAL;
		case UNDER_REVIEW:
			return UNDER_REVIEW_LITERAL;
		case APPROVED:
			return APPROVED_LITERAL;
		case RETIRED:
			return RETIRED_LITERAL;
		case RE_OPENED:
			return RE_OPENED_LITERAL;
		}
		return null;
	}

	/**
	 * The constructor is private, so the five constants are the only instances and can be compared
	 * with ==.
	 */
	private DocumentState(int value, String name, String literal)
	{
		super(value, name, literal);
	}

}
