/*
 * Enumeration in the EMF AbstractEnumerator style whose only value is CANCEL, with int 0 and both
 * name and literal CANCEL. Three lookups map a literal, a name or an int back to that single
 * instance.
 */
package com.ibm.rqm.executionframework.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class InstructionType extends AbstractEnumerator {
	public static final int CANCEL = 0;

	public static final InstructionType CANCEL_LITERAL = new InstructionType(
			CANCEL, "CANCEL", "CANCEL");

	private static final InstructionType[] VALUES_ARRAY = { CANCEL_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Compares the argument with toString, which AbstractEnumerator returns as the literal. Any
	 * other string, including null, gives null.
	 */
	public static InstructionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			InstructionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}

		return null;
	}

	/**
	 * This matches on getName instead; the result is the same, since CANCEL's name and literal are
	 * equal.
	 */
	public static InstructionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			InstructionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}

		return null;
	}

	/**
	 * get(0) returns CANCEL_LITERAL, and any other int, such as 1, returns null.
	 */
	public static InstructionType get(int value) {
		switch (value) {
		case CANCEL:
			return CANCEL_LITERAL;
		}

		return null;
	}

	private InstructionType(int value, String name, String literal) {
		super(value, name, literal);
	}
}
