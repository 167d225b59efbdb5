// Stand-in for the test-lab catalog's Attribute: a named, typed attribute of a configuration part; its values are strings or nested configuration parts.
package com.ibm.rational.test.lm.catalog.configuration;

import java.util.ArrayList;
import java.util.List;

public class Attribute {
    private final String name;

    private final String type;

    private final List<Object> values = new ArrayList<Object>();

    public Attribute(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    /** The catalog's value type, e.g. StringType or ConfigurationPartType. */
    public String getType() {
        return this.type;
    }

    public int getValueCount() {
        return this.values.size();
    }

    public Object getValue(int index) {
        return this.values.get(index);
    }

    public Object[] getValues() {
        return this.values.toArray();
    }

    public void addValue(Object value) {
        this.values.add(value);
    }

    public void removeValue(int index) {
        this.values.remove(index);
    }
}
