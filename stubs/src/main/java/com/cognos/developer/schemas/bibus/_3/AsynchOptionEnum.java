// Stand-in for the report server SDK's AsynchOptionEnum: names of asynchronous conversation options.
package com.cognos.developer.schemas.bibus._3;

public final class AsynchOptionEnum {

    public static final AsynchOptionEnum alwaysIncludePrimaryRequest = new AsynchOptionEnum("alwaysIncludePrimaryRequest");

    private final String value;

    private AsynchOptionEnum(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
