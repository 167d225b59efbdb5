// Stand-in for the report server SDK's AsynchDetailReportStatusEnum: whether a report's output is ready.
package com.cognos.developer.schemas.bibus._3;

public final class AsynchDetailReportStatusEnum {

    public static final AsynchDetailReportStatusEnum responseReady = new AsynchDetailReportStatusEnum("responseReady");

    private final String value;

    private AsynchDetailReportStatusEnum(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
