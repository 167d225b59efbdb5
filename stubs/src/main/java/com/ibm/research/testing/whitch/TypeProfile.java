// Stand-in for the combinatorial builder's (Whitch) type profile: the ordered attributes of a test.
package com.ibm.research.testing.whitch;

import java.util.ArrayList;
import java.util.List;

public class TypeProfile {

    private final List<Attribute> attributes = new ArrayList<Attribute>();

    public void addAttribute(Attribute attribute) {
        attributes.add(attribute);
    }

    public int size() {
        return attributes.size();
    }

    public Attribute getAttribute(int index) {
        return attributes.get(index);
    }
}
