/*
 * The five history event kinds as an EMF enumerator, each with an int code from 0 to 4, a name and
 * a literal. Lookups by literal, by name or by code return the shared constant, or null when
 * nothing matches.
 */
package com.ibm.rqm.integration.common.history.dto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ChangeEventType extends AbstractEnumerator {

	public static final int ADDED = 0;

	public static final int REMOVED = 1;

	public static final int OTHER = 2;

	public static final int SIGNATURE = 3;

	public static final int EXCEEDED = 4;

	public static final ChangeEventType ADDED_LITERAL = new ChangeEventType(
			ADDED, "ADDED", "ADDED");

	public static final ChangeEventType REMOVED_LITERAL = new ChangeEventType(
			REMOVED, "REMOVED", "REMOVED");

	public static final ChangeEventType OTHER_LITERAL = new ChangeEventType(
			OTHER, "OTHER", "OTHER");

	public static final ChangeEventType SIGNATURE_LITERAL = new ChangeEventType(
			SIGNATURE, "SIGNATURE", "SIGNATURE");

	public static final ChangeEventType CONTENT_EXCEEDED = new ChangeEventType(
			EXCEEDED, "CONTENT_EXCEEDED", "CONTENT_EXCEEDED");

	/**
	 * The order matches the int codes, so index i holds the constant whose value is i.
	 */
	private static final ChangeEventType[] VALUES_ARRAY = new ChangeEventType[] { ADDED_LITERAL,
			REMOVED_LITERAL, OTHER_LITERAL, SIGNATURE_LITERAL, CONTENT_EXCEEDED, };

	public static final List VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ChangeEventType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChangeEventType result = VALUES_ARRAY[i];
			// Compares against toString, which AbstractEnumerator returns as the literal; a null
			// or unknown literal matches nothing, and the method returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ChangeEventType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChangeEventType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ChangeEventType get(int value) {
		// Code 4 gives CONTENT_EXCEEDED, whose name and literal are both CONTENT_EXCEEDED, so
		// get("EXCEEDED") and getByName("EXCEEDED") return null; codes outside 0 to 4 also return
		// null.
		switch (value) {
		case ADDED:
			return ADDED_LITERAL;
		case REMOVED:
			return REMOVED_LITERAL;
		case OTHER:
			return OTHER_LITERAL;
		case SIGNATURE:
			return SIGNATURE_LITERAL;
		case EXCEEDED:
			return CONTENT_EXCEEDED;
		}
		return null;
	}

	/**
	 * Private, so the five constants above are the only instances and comparing them by identity
	 * works.
	 */
	private ChangeEventType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
