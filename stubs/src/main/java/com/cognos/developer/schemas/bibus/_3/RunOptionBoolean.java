// Stand-in for the report server SDK's RunOptionBoolean: a yes/no report run option.
package com.cognos.developer.schemas.bibus._3;

public class RunOptionBoolean extends RunOption {

    private boolean value;

    public void setValue(boolean value) {
        this.value = value;
    }
}
