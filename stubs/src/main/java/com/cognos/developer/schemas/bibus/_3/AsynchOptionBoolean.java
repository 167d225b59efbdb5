// Stand-in for the report server SDK's AsynchOptionBoolean: a yes/no asynchronous conversation option.
package com.cognos.developer.schemas.bibus._3;

public class AsynchOptionBoolean extends Option {

    private AsynchOptionEnum name;
    private boolean value;

    public void setName(AsynchOptionEnum name) {
        this.name = name;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
