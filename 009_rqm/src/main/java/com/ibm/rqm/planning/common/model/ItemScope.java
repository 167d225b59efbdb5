package com.ibm.rqm.planning.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ItemScope extends AbstractEnumerator {

	public static final int TEST_CASE = 0;
	
	public static final int TEST_PLAN = 1;
	
	public static final int TEST_SUITE = 2;
	
	public static final int TEST_SCRIPT = 3;
	
	public static final int TESTCASE_RESULT = 4;
	
	public static final int TESTSUITE_RESULT = 5;

	/**
	 * @generated
	 */
	public static final int MANUAL_STEP = 6;
	
	public static final ItemScope TEST_CASE_LITERAL = new ItemScope(TEST_CASE, "TEST_CASE", "TEST_CASE"); //$NON-NLS-1$ //$NON-NLS-2$
	
	public static final ItemScope TEST_PLAN_LITERAL = new ItemScope(TEST_PLAN, "TEST_PLAN", "TEST_PLAN"); //$NON-NLS-1$ //$NON-NLS-2$
	
	public static final ItemScope TEST_SUITE_LITERAL = new ItemScope(TEST_SUITE, "TEST_SUITE", "TEST_SUITE"); //$NON-NLS-1$ //$NON-NLS-2$
	
	public static final ItemScope TEST_SCRIPT_LITERAL = new ItemScope(TEST_SCRIPT, "TEST_SCRIPT", "TEST_SCRIPT"); //$NON-NLS-1$ //$NON-NLS-2$
	
	public static final ItemScope TESTCASE_RESULT_LITERAL = new ItemScope(TESTCASE_RESULT, "TESTCASE_RESULT", "TESTCASE_RESULT"); //$NON-NLS-1$ //$NON-NLS-2$
	
	public static final ItemScope TESTSUITE_RESULT_LITERAL = new ItemScope(TESTSUITE_RESULT, "TESTSUITE_RESULT", "TESTSUITE_RESULT"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * @generated
	 */
	public static final ItemScope MANUAL_STEP_LITERAL = new ItemScope(MANUAL_STEP, "MANUAL_STEP", "MANUAL_STEP"); //$NON-NLS-1$ //$NON-NLS-2$
	
	private static final ItemScope[] VALUES_ARRAY =
		new ItemScope[] {
			TEST_CASE_LITERAL,
			TEST_PLAN_LITERAL,
			TEST_SUITE_LITERAL,
			TEST_SCRIPT_LITERAL,
			TESTCASE_RESULT_LITERAL,
			TESTSUITE_RESULT_LITERAL,
			MANUAL_STEP_LITERAL
		};

	/**
	 * <!-- begin-user-doc -->
	 * Collection literal.
	 * <p>
	 * </p>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * <!-- begin-user-doc -->
	 * Literal lookup.
	 * <p>
	 * </p>
	 * <!-- end-user-doc -->
	 */
	public static ItemScope get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ItemScope result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Name lookup.
	 * <p>
	 * </p>
	 * <!-- end-user-doc -->
	 */
	public static ItemScope getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ItemScope result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * Integer lookup.
	 * <p>
	 * </p>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ItemScope get(int value) {
		switch (value) {
			case MANUAL_STEP: return MANUAL_STEP_LITERAL;
			case TEST_CASE:
				return TEST_CASE_LITERAL;
			case TEST_PLAN:
				return TEST_PLAN_LITERAL;
			case TEST_SUITE:
				return TEST_SUITE_LITERAL;
			case TEST_SCRIPT:
				return TEST_SCRIPT_LITERAL;
			case TESTCASE_RESULT:
				return TESTCASE_RESULT_LITERAL;
			case TESTSUITE_RESULT:
				return TESTSUITE_RESULT_LITERAL;
		}
		return null;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * Private constructor.
	 * <p>
	 * </p>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private ItemScope(int value, String name, String literal) {
		super(value, name, literal);
	}
}
