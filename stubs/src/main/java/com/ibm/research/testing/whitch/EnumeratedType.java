// Stand-in for the combinatorial builder's (Whitch) enumerated attribute type: a named list of values.
package com.ibm.research.testing.whitch;

import java.util.ArrayList;
import java.util.List;

public class EnumeratedType {

    private final String name;
    private final List<Object> values;

    private EnumeratedType(String name, List<?> values) {
        this.name = name;
        this.values = new ArrayList<Object>(values);
    }

    public static EnumeratedType valueOf(String name, List<?> values) {
        return new EnumeratedType(name, values);
    }

    public int size() {
        return values.size();
    }

    public Object get(int index) {
        return values.get(index);
    }

    /** Position of the value (by equals), -1 if the type does not hold it. */
    public int indexOf(Object value) {
        return values.indexOf(value);
    }

    @Override
    public String toString() {
        return name + values;
    }
}
