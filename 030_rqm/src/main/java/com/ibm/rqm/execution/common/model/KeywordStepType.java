/*
 * Enumerates five keyword-step kinds with int codes 0 to 4, each a singleton built on EMF's
 * AbstractEnumerator whose name and literal are the same string. Callers turn a stored int, name
 * or literal back into that singleton through the three lookups. All three return null instead of
 * throwing when nothing matches, so results must be null-checked.
 */
package com.ibm.rqm.execution.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class KeywordStepType extends AbstractEnumerator {
	public static final int NOTKEYWORD = 0;
	public static final int MANUALKEYWORD = 1;
	public static final int REMOTEKEYWORD = 2;
	public static final int KEYWORDSTEP = 3;
	public static final int NESTEDKEYWORD = 4;
	public static final KeywordStepType NOTKEYWORD_LITERAL = new KeywordStepType(NOTKEYWORD, "NOTKEYWORD", "NOTKEYWORD");
	public static final KeywordStepType MANUALKEYWORD_LITERAL = new KeywordStepType(MANUALKEYWORD, "MANUALKEYWORD", "MANUALKEYWORD");
	public static final KeywordStepType REMOTEKEYWORD_LITERAL = new KeywordStepType(REMOTEKEYWORD, "REMOTEKEYWORD", "REMOTEKEYWORD");
	public static final KeywordStepType KEYWORDSTEP_LITERAL = new KeywordStepType(KEYWORDSTEP, "KEYWORDSTEP", "KEYWORDSTEP");
	public static final KeywordStepType NESTEDKEYWORD_LITERAL = new KeywordStepType(NESTEDKEYWORD, "NESTEDKEYWORD", "NESTEDKEYWORD");
	/**
	 * Holds the literals in code order, so VALUES_ARRAY[i] has value i; VALUES exposes the same
	 * order as a read-only list.
	 */
	private static final KeywordStepType[] VALUES_ARRAY = new KeywordStepType[] {
			NOTKEYWORD_LITERAL, 
			MANUALKEYWORD_LITERAL, 
			REMOTEKEYWORD_LITERAL, 
			KEYWORDSTEP_LITERAL, 
			NESTEDKEYWORD_LITERAL, 
	};
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	public static KeywordStepType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KeywordStepType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	public static KeywordStepType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KeywordStepType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	/**
	 * Maps a code straight to its constant, e.g. 2 gives REMOTEKEYWORD_LITERAL; a code outside 0
	 * to 4, such as 5 or -1, falls through to null.
	 */
	public static KeywordStepType get(int value) {
		switch (value) {
		case NOTKEYWORD: return NOTKEYWORD_LITERAL;
		case MANUALKEYWORD: return MANUALKEYWORD_LITERAL;
		case REMOTEKEYWORD: return REMOTEKEYWORD_LITERAL;
		case KEYWORDSTEP: return KEYWORDSTEP_LITERAL;
		case NESTEDKEYWORD: return NESTEDKEYWORD_LITERAL;
		}
		return null;	
	}
	private KeywordStepType(int value, String name, String literal) {
		super(value, name, literal);
	}

}
