/*
 * Defines a closed, three-member enumeration of execution record kinds as AbstractEnumerator
 * singletons. It offers lookups by literal, by name and by int value, and each lookup returns null
 * when nothing matches.
 */
package com.ibm.rqm.execution.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ExecutionRecordType extends AbstractEnumerator
{
    public static final int EXECUTIONWORKITEM = 0;

    public static final int TESTSUITEEXECUTIONRECORD = 1;
    
    /**
     * Its value is -1, not 2, so a literal's position in VALUES doesn't equal its int value:
     * TESTEXECUTIONSUITE_LITERAL sits at index 2.
     */
    public static final int TESTEXECUTIONSUITE = -1;

    public static final ExecutionRecordType EXECUTIONWORKITEM_LITERAL = new ExecutionRecordType(EXECUTIONWORKITEM, "EXECUTIONWORKITEM",
            "EXECUTIONWORKITEM");

    public static final ExecutionRecordType TESTSUITEEXECUTIONRECORD_LITERAL = new ExecutionRecordType(TESTSUITEEXECUTIONRECORD, "TESTSUITEEXECUTIONRECORD",
            "TESTSUITEEXECUTIONRECORD");

    public static final ExecutionRecordType TESTEXECUTIONSUITE_LITERAL = new ExecutionRecordType(TESTEXECUTIONSUITE, "TESTEXECUTIONSUITE",
            "TESTEXECUTIONSUITE");

    private static final ExecutionRecordType[] VALUES_ARRAY =
        new ExecutionRecordType[] {
            EXECUTIONWORKITEM_LITERAL,
            TESTSUITEEXECUTIONRECORD_LITERAL,
            TESTEXECUTIONSUITE_LITERAL
        };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares against toString(), which is the literal. Name and literal are equal for all three
     * entries, so this and getByName find the same result.
     */
    public static ExecutionRecordType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            ExecutionRecordType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ExecutionRecordType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            ExecutionRecordType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }
    
    /**
     * Maps by the int constants, not by array position: get(-1) returns
     * TESTEXECUTIONSUITE_LITERAL, while get(2) returns null.
     */
    public static ExecutionRecordType get(int value) {
        switch (value) {
            case EXECUTIONWORKITEM:
                return EXECUTIONWORKITEM_LITERAL;
            case TESTSUITEEXECUTIONRECORD:
                return TESTSUITEEXECUTIONRECORD_LITERAL;
            case TESTEXECUTIONSUITE:
                return TESTEXECUTIONSUITE_LITERAL;
        }
        return null;
    }

    /**
     * Private, so the three literals above remain the only instances.
     */
    private ExecutionRecordType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
