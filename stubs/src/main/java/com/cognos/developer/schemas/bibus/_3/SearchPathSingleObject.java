// Stand-in for the report server SDK's SearchPathSingleObject: a search path that selects one object.
package com.cognos.developer.schemas.bibus._3;

public class SearchPathSingleObject {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
