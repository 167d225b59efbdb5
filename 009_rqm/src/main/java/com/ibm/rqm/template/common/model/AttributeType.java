/*
 * Enumerates the three kinds of attribute, rich text, string and grid, as EMF enumerator constants
 * each with an int value, a name and a literal. Three lookups map a literal, a name or an int back
 * to the shared constant, and each returns null when nothing matches.
 */
package com.ibm.rqm.template.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AttributeType extends AbstractEnumerator
{

    public static final int RICH_TEXT = 0;

    public static final int STRING = 1;

    public static final int GRID = 2;

    public static final AttributeType RICH_TEXT_LITERAL = new AttributeType(RICH_TEXT, "RICH_TEXT", "RICH_TEXT");

    public static final AttributeType STRING_LITERAL = new AttributeType(STRING, "STRING", "STRING");

    public static final AttributeType GRID_LITERAL = new AttributeType(GRID, "GRID", "GRID");

    /**
     * Kept in value order, 0 to 2, which VALUES exposes as a read-only list.
     */
    private static final AttributeType[] VALUES_ARRAY = new AttributeType[]{RICH_TEXT_LITERAL, STRING_LITERAL, GRID_LITERAL , };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Linear search on the literal that toString returns; get("GRID") yields GRID_LITERAL, while
     * "grid" or null matches nothing and yields null.
     */
    public static AttributeType get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
        AttributeType result = VALUES_ARRAY[i];
        if (result.toString().equals(literal))
        {
            return result;
        }
        }
        return null;
    }

    public static AttributeType getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
        AttributeType result = VALUES_ARRAY[i];
        if (result.getName().equals(name))
        {
            return result;
        }
        }
        return null;
    }

    /**
     * Unknown values such as 3 or -1 fall past the switch and yield null.
     */
    public static AttributeType get(int value)
    {
        switch (value)
        {
            case RICH_TEXT:
                return RICH_TEXT_LITERAL;
            case STRING:
                return STRING_LITERAL;
            case GRID:
                return GRID_LITERAL;
        }
        return null;
    }

    private AttributeType(int value, String name, String literal)
    {
        super(value, name, literal);
    }

}
