package com.ibm.rqm.planning.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Closed set of attribute value types; the int codes are the persisted values, so existing codes
 * must not change.
 */
public final class CustomAttributeType extends AbstractEnumerator
{

    public static final int SMALL_STRING = 0;

    public static final int MEDIUM_STRING = 1;

    public static final int INTEGER = 2;

    public static final int TIMESTAMP = 3;

	/**
	 * @generated
	 */
	public static final int ENUMERATION = 4;

    public static final CustomAttributeType SMALL_STRING_LITERAL = new CustomAttributeType(
            SMALL_STRING, "SMALL_STRING", "SMALL_STRING"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final CustomAttributeType MEDIUM_STRING_LITERAL = new CustomAttributeType(
            MEDIUM_STRING, "MEDIUM_STRING", "MEDIUM_STRING"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final CustomAttributeType INTEGER_LITERAL = new CustomAttributeType(
            INTEGER, "INTEGER", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final CustomAttributeType TIMESTAMP_LITERAL = new CustomAttributeType(
            TIMESTAMP, "TIMESTAMP", "TIMESTAMP"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * @generated
	 */
	public static final CustomAttributeType ENUMERATION_LITERAL = new CustomAttributeType(ENUMERATION, "ENUMERATION", "ENUMERATION"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Order gives the search order for the lookups and the order of VALUES.
     */
    private static final CustomAttributeType[] VALUES_ARRAY = new CustomAttributeType[] {
            SMALL_STRING_LITERAL, MEDIUM_STRING_LITERAL, INTEGER_LITERAL,
            TIMESTAMP_LITERAL, ENUMERATION_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays
            .asList(VALUES_ARRAY));

    /**
     * Matches the literal exactly and returns null when nothing matches or the argument is null.
     */
    public static CustomAttributeType get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            CustomAttributeType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the name; here the name and literal are the same for every value, so both lookups
     * agree.
     */
    public static CustomAttributeType getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            CustomAttributeType result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Codes outside 0 to 3 give null.
     */
    public static CustomAttributeType get(int value)
    {
        switch (value)
        {
			case ENUMERATION: return ENUMERATION_LITERAL;
        case SMALL_STRING:
            return SMALL_STRING_LITERAL;
        case MEDIUM_STRING:
            return MEDIUM_STRING_LITERAL;
        case INTEGER:
            return INTEGER_LITERAL;
        case TIMESTAMP:
            return TIMESTAMP_LITERAL;
        }
        return null;
    }

    /**
     * Private so that only the four constants above exist, which lets instances be compared by
     * identity.
     */
    private CustomAttributeType(int value, String name, String literal)
    {
        super(value, name, literal);
    }

}
