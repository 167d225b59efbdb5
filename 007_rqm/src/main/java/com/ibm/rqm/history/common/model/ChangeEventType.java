package com.ibm.rqm.history.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Change Event Type</b></em>',
 * and utility methods for working with them.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.history.common.model.HistoryPackage#getChangeEventType()
 * @model 
 * @generated
 */
public final class ChangeEventType extends AbstractEnumerator {
	/**
	 * The '<em><b>ITEM ARCHIVED</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>ITEM ARCHIVED</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #ITEM_ARCHIVED_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int ITEM_ARCHIVED = 0;

	/**
	 * The '<em><b>ITEM DELETED</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>ITEM DELETED</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #ITEM_DELETED_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int ITEM_DELETED = 1;

	/**
	 * The '<em><b>SIGNATURE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>SIGNATURE</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #SIGNATURE_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int SIGNATURE = 2;

	/**
	 * The '<em><b>ITEM RESTORED</b></em>' literal value: an archived item was restored.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ITEM_RESTORED_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int ITEM_RESTORED = 3;

	/**
	 * The '<em><b>ITEM ARCHIVED</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ITEM_ARCHIVED
	 * @generated
	 * @ordered
	 */
	public static final ChangeEventType ITEM_ARCHIVED_LITERAL = new ChangeEventType(ITEM_ARCHIVED, "ITEM_ARCHIVED", "ITEM_ARCHIVED");

	/**
	 * The '<em><b>ITEM DELETED</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ITEM_DELETED
	 * @generated
	 * @ordered
	 */
	public static final ChangeEventType ITEM_DELETED_LITERAL = new ChangeEventType(ITEM_DELETED, "ITEM_DELETED", "ITEM_DELETED");

	/**
	 * The '<em><b>SIGNATURE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SIGNATURE
	 * @generated
	 * @ordered
	 */
	public static final ChangeEventType SIGNATURE_LITERAL = new ChangeEventType(SIGNATURE, "SIGNATURE", "SIGNATURE");

	/**
	 * The '<em><b>ITEM RESTORED</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ITEM_RESTORED
	 * @generated
	 * @ordered
	 */
	public static final ChangeEventType ITEM_RESTORED_LITERAL = new ChangeEventType(ITEM_RESTORED, "ITEM_RESTORED", "ITEM_RESTORED");

	/**
	 * An array of all the '<em><b>Change Event Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final ChangeEventType[] VALUES_ARRAY =
		new ChangeEventType[] {
			ITEM_ARCHIVED_LITERAL,
			ITEM_DELETED_LITERAL,
			SIGNATURE_LITERAL,
			ITEM_RESTORED_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Change Event Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Change Event Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ChangeEventType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChangeEventType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Change Event Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ChangeEventType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChangeEventType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Change Event Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ChangeEventType get(int value) {
		switch (value) {
			case ITEM_ARCHIVED: return ITEM_ARCHIVED_LITERAL;
			case ITEM_DELETED: return ITEM_DELETED_LITERAL;
			case SIGNATURE: return SIGNATURE_LITERAL;
			case ITEM_RESTORED: return ITEM_RESTORED_LITERAL;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private ChangeEventType(int value, String name, String literal) {
		super(value, name, literal);
	}

} //ChangeEventType
