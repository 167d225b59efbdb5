// Stand-in for the combinatorial builder's (Whitch) tuple: one value (or Variable) per attribute of a profile.
package com.ibm.research.testing.whitch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Tuple implements Iterable {

    private final List<Object> values;

    public Tuple(List<?> values, TypeProfile profile) {
        this.values = new ArrayList<Object>(values);
    }

    public Iterator iterator() {
        return values.iterator();
    }

    public int size() {
        return values.size();
    }

    public Object get(int index) {
        return values.get(index);
    }


    @Override
    public String toString() {
        return values.toString();
    }
}
