// Stand-in for the combinatorial builder's (Whitch) attribute: a name with its enumerated type.
package com.ibm.research.testing.whitch;

public class Attribute {

    private final String name;
    private final EnumeratedType type;

    private Attribute(String name, EnumeratedType type) {
        this.name = name;
        this.type = type;
    }

    public static Attribute getInstance(String name, EnumeratedType type) {
        return new Attribute(name, type);
    }

    public String getName() {
        return name;
    }

    public EnumeratedType getType() {
        return type;
    }
}
