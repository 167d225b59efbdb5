// Stand-in for the team-server platform's HashCode: the hash of a content blob's bytes, compared by value.
package com.ibm.team.repository.common.utils;

import java.io.Serializable;

public final class HashCode implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String value;

    public HashCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /** Whether this is the hash of the given written form. */
    public boolean equalsHash(String otherValue) {
        return this.value.equals(otherValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HashCode && ((HashCode) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
