// Stand-in for the report server SDK's RunOptionEnum: names of report run options.
package com.cognos.developer.schemas.bibus._3;

public final class RunOptionEnum {

    public static final RunOptionEnum saveOutput = new RunOptionEnum("saveOutput");
    public static final RunOptionEnum outputFormat = new RunOptionEnum("outputFormat");
    public static final RunOptionEnum prompt = new RunOptionEnum("prompt");
    public static final RunOptionEnum xslURL = new RunOptionEnum("xslURL");

    private final String value;

    private RunOptionEnum(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
