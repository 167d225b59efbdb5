/*
 * Type-safe enumeration of four sync outcomes built on EMF's AbstractEnumerator. Each int constant
 * has one shared instance, and three static lookups map a literal, a name or an int back to that
 * instance, returning null when nothing matches.
 */
package com.ibm.rqm.requirement.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

// enum style
public final class ReqProSyncStatus extends AbstractEnumerator {
    public static final int UNKNOWN = 0;
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;
    public static final int IN_PROGRESS = 3;

    public static final ReqProSyncStatus UNKNOWN_LITERAL = new ReqProSyncStatus(UNKNOWN, "UNKNOWN", "UNKNOWN");
    public static final ReqProSyncStatus SUCCESS_LITERAL = new ReqProSyncStatus(SUCCESS, "SUCCESS", "SUCCESS");
    public static final ReqProSyncStatus FAIL_LITERAL = new ReqProSyncStatus(FAIL, "FAIL", "FAIL");
    public static final ReqProSyncStatus IN_PROGRESS_LITERAL = new ReqProSyncStatus(IN_PROGRESS, "IN_PROGRESS", "IN_PROGRESS");
    /**
     * This must stay after the four literals, because static fields initialize in order. Its order
     * 0 to 3 also matches each value, so VALUES.get(2) is FAIL_LITERAL.
     */
    private static final ReqProSyncStatus[] VALUES_ARRAY = { UNKNOWN_LITERAL, SUCCESS_LITERAL, FAIL_LITERAL, IN_PROGRESS_LITERAL, };
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /** Returns a <code>ReqProSyncStatus</code> with the given literal. */
    public static ReqProSyncStatus get(String literal) {
        // Compares toString(), which AbstractEnumerator returns as the literal; a null or unknown
        // literal such as "DONE" falls through to null without throwing.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            ReqProSyncStatus result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /** Returns a <code>ReqProSyncStatus</code> with the given name. */
    public static ReqProSyncStatus getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            ReqProSyncStatus result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /** Returns a <code>ReqProSyncStatus</code> with the given value. */
    public static ReqProSyncStatus get(int value) {
        // Example: get(3) returns IN_PROGRESS_LITERAL, while get(4) or get(-1) matches no case and
        // returns null.
        switch (value) {
        case UNKNOWN:
            return UNKNOWN_LITERAL;
        case SUCCESS:
            return SUCCESS_LITERAL;
        case FAIL:
            return FAIL_LITERAL;
        case IN_PROGRESS:
            return IN_PROGRESS_LITERAL;
        }
        return null;
    }

    /**
     * The constructor is private, so the four constants are the only instances and can be compared
     * with ==.
     */
    private ReqProSyncStatus(int value, String name, String literal)
    {
        super(value, name, literal);
    }
}
