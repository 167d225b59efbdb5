// Stand-in for the report server SDK's SearchPathMultipleObject: a search path that may select several objects.
package com.cognos.developer.schemas.bibus._3;

public class SearchPathMultipleObject {

    private String value;

    public SearchPathMultipleObject() {
    }

    public SearchPathMultipleObject(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
