/*
 * Fixed set of the three units a projection's duration may use, each pairing an int code with a
 * name and literal. Lookups by string, name or code return null when nothing matches.
 */
package com.ibm.rqm.reporting.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TimeUnit extends AbstractEnumerator {
    public static final TimeUnit DAY_LITERAL = new TimeUnit(TimeUnit.DAY, "DAY", "DAY");
    public static final TimeUnit WEEK_LITERAL = new TimeUnit(TimeUnit.WEEK, "WEEK", "WEEK");
    public static final TimeUnit MONTH_LITERAL = new TimeUnit(TimeUnit.MONTH, "MONTH", "MONTH");
    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;
    /**
     * Order follows the int codes, so VALUES_ARRAY[1] is WEEK_LITERAL.
     */
    private static final TimeUnit[] VALUES_ARRAY = new TimeUnit[] {
        TimeUnit.DAY_LITERAL,
        TimeUnit.WEEK_LITERAL,
        TimeUnit.MONTH_LITERAL
    };
    public static final List /* <TimeUnit> */ VALUES = Collections.unmodifiableList(Arrays.asList(TimeUnit.VALUES_ARRAY));
    
    /**
     * Matches on toString(), which AbstractEnumerator gives as the literal; "WEEK" finds
     * WEEK_LITERAL, while "week" or null returns null.
     */
    public static TimeUnit get(String str) {
        for (int i = 0; i < TimeUnit.VALUES_ARRAY.length; ++i) {
            final TimeUnit type = TimeUnit.VALUES_ARRAY[i];
            
            if (type.toString().equals(str))
                return type;
        }
        
        return null;
    }
    
    public static TimeUnit getByName(String name) {
        for (int i = 0; i < TimeUnit.VALUES_ARRAY.length; ++i) {
            final TimeUnit type = TimeUnit.VALUES_ARRAY[i];
            
            if (type.getName().equals(name)) {
                return type;
            }
        }
        
        return null;
    }
    
    /**
     * Any other code, such as 3 or -1, falls through the switch and yields null.
     */
    public static TimeUnit get(int value) { 
        switch (value) {
        case TimeUnit.DAY: 
            return TimeUnit.DAY_LITERAL;
        case TimeUnit.WEEK: 
            return TimeUnit.WEEK_LITERAL;
        case TimeUnit.MONTH: 
            return TimeUnit.MONTH_LITERAL;
        }
        
        return null;
    }

    private TimeUnit(int value, String name, String literal) {
        super(value, name, literal);
    }
}
