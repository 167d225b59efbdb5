/*
 * Defines a closed set of instruction values, currently just CANCEL with value 0, built on EMF's
 * AbstractEnumerator. The lookups get by literal, getByName by name and get by int each scan or
 * switch over the fixed values and return null when nothing matches.
 */
package com.ibm.rqm.execution.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class InstructionType extends AbstractEnumerator {
	public static final int CANCEL = 0;
	public static final InstructionType CANCEL_LITERAL = new InstructionType(CANCEL, "CANCEL", "CANCEL");
	private static final InstructionType[] VALUES_ARRAY = new InstructionType[] {
			CANCEL_LITERAL, 
	};
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Matches on toString(), which AbstractEnumerator returns as the literal; a null or unknown
	 * literal never equals it, so the result is null.
	 */
	public static InstructionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstructionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	public static InstructionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstructionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	public static InstructionType get(int value) {
		switch (value) {
		case CANCEL: return CANCEL_LITERAL;
		}
		return null;	
	}
	private InstructionType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
