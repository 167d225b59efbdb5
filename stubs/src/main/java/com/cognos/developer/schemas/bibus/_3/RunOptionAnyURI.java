// Stand-in for the report server SDK's RunOptionAnyURI: a report run option naming a URI (e.g. the style sheet).
package com.cognos.developer.schemas.bibus._3;

public class RunOptionAnyURI extends RunOption {

    private String value;

    public void setValue(String value) {
        this.value = value;
    }
}
