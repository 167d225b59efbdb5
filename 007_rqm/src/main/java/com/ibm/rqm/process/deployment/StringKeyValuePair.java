/*
 * Key-value pair over plain strings, where getKey returns the given string itself as its key.
 */
package com.ibm.rqm.process.deployment;

public final class StringKeyValuePair extends AbstractKeyValuePair<String,String> {
    public String getKey(String object) {
        return object;
    }

    public StringKeyValuePair(String string) {
        super(string);
    }
}
