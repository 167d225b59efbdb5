/*
 * Defines a closed, two-member enumeration of adapter selection criteria, MANUAL (0) and
 * SEARCHRUNTIME (1), as AbstractEnumerator singletons with lookups by literal, by name and by int
 * value.
 */
package com.ibm.rqm.execution.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AdapterSelectionCriteria extends AbstractEnumerator
{
    public static final int MANUAL = 0;

    public static final int SEARCHRUNTIME = 1;

    public static final AdapterSelectionCriteria MANUAL_LITERAL = new AdapterSelectionCriteria(MANUAL, "MANUAL", "MANUAL");

    public static final AdapterSelectionCriteria SEARCHRUNTIME_LITERAL = new AdapterSelectionCriteria(SEARCHRUNTIME, "SEARCHRUNTIME", "SEARCHRUNTIME");

    private static final AdapterSelectionCriteria[] VALUES_ARRAY =
        new AdapterSelectionCriteria[] {
            MANUAL_LITERAL,
            SEARCHRUNTIME_LITERAL
        };

    /**
     * A read-only view over VALUES_ARRAY whose order matches the int values, so VALUES.get(1) is
     * SEARCHRUNTIME_LITERAL.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches against toString(), which is the enumerator's literal. Each literal equals its name
     * here, so this agrees with getByName, and an unknown or null input returns null.
     */
    public static AdapterSelectionCriteria get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            AdapterSelectionCriteria result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }
    
    public static AdapterSelectionCriteria getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            AdapterSelectionCriteria result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any value other than 0 or 1 returns null rather than throwing.
     */
    public static AdapterSelectionCriteria get(int value) {
        switch (value) {
            case MANUAL:
                return MANUAL_LITERAL;
            case SEARCHRUNTIME:
                return SEARCHRUNTIME_LITERAL;
        }
        return null;
    }

    /**
     * Private, so the two literals above stay the only instances.
     */
    private AdapterSelectionCriteria(int value, String name, String literal) {
        super(value, name, literal);
    }

}
