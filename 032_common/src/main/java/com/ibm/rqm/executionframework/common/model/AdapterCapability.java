package com.ibm.rqm.executionframework.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Adapter Capability</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterCapability()
 * @model
 * @generated
 */
public final class AdapterCapability extends AbstractEnumerator {
    /**
     * The '<em><b>EXECUTE</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>EXECUTE</b></em>' literal object isn't clear, there really
     * should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #EXECUTE_LITERAL
     * @model
     * @generated
     * @ordered
     */
    public static final int EXECUTE = 0;

    /**
     * The '<em><b>IMPORT</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>IMPORT</b></em>' literal object isn't clear, there really
     * should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #IMPORT_LITERAL
     * @model
     * @generated
     * @ordered
     */
    public static final int IMPORT = 1;

    /**
     * The '<em><b>EXECUTE</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #EXECUTE
     * @generated
     * @ordered
     */
    public static final AdapterCapability EXECUTE_LITERAL = new AdapterCapability(EXECUTE, "EXECUTE", "EXECUTE"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * The '<em><b>IMPORT</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #IMPORT
     * @generated
     * @ordered
     */
    public static final AdapterCapability IMPORT_LITERAL = new AdapterCapability(IMPORT, "IMPORT", "IMPORT"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * An array of all the '<em><b>Adapter Capability</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final AdapterCapability[] VALUES_ARRAY = new AdapterCapability[] {
        EXECUTE_LITERAL,
        IMPORT_LITERAL,
    };

    /**
     * A public read-only list of all the '<em><b>Adapter Capability</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Adapter Capability</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static AdapterCapability get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AdapterCapability result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Adapter Capability</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static AdapterCapability getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AdapterCapability result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Adapter Capability</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static AdapterCapability get(int value) {
        switch (value) {
            case EXECUTE: return EXECUTE_LITERAL;
            case IMPORT: return IMPORT_LITERAL;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private AdapterCapability(int value, String name, String literal) {
        super(value, name, literal);
    }

} //AdapterCapability
