// Stand-in for the report server SDK's RunOptionStringArray: a report run option with several texts (e.g. output formats).
package com.cognos.developer.schemas.bibus._3;

public class RunOptionStringArray extends RunOption {

    private String[] value;

    public void setValue(String[] value) {
        this.value = value;
    }
}
