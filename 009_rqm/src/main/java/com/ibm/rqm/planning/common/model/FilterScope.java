package com.ibm.rqm.planning.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class FilterScope extends AbstractEnumerator {

	public static final int USER = 0;
	
	public static final int PROJECT_AREA = 1;

	/**
	 * @generated
	 */
	public static final int AUTO_SAVE = 2;
		
	public static final FilterScope USER_LITERAL = new FilterScope(USER, "USER", "USER"); //$NON-NLS-1$ //$NON-NLS-2$
	
	public static final FilterScope PROJECT_AREA_LITERAL = new FilterScope(PROJECT_AREA, "PROJECT_AREA", "PROJECT_AREA"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * @generated
	 */
	public static final FilterScope AUTO_SAVE_LITERAL = new FilterScope(AUTO_SAVE, "AUTO_SAVE", "AUTO_SAVE"); //$NON-NLS-1$ //$NON-NLS-2$
	
	private static final FilterScope[] VALUES_ARRAY =
		new FilterScope[] {
			USER_LITERAL,
			PROJECT_AREA_LITERAL,
			AUTO_SAVE_LITERAL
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
	public static FilterScope get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FilterScope result = VALUES_ARRAY[i];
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
	public static FilterScope getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FilterScope result = VALUES_ARRAY[i];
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
	public static FilterScope get(int value) {
		switch (value) {
			case AUTO_SAVE: return AUTO_SAVE_LITERAL;
			case USER:
				return USER_LITERAL;
			case PROJECT_AREA:
				return PROJECT_AREA_LITERAL;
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
	private FilterScope(int value, String name, String literal) {
		super(value, name, literal);
	}
}
