// Stand-in for the report server SDK's StringProp: a text property of a content store object.
package com.cognos.developer.schemas.bibus._3;

public class StringProp {

    private String value;

    public StringProp(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
