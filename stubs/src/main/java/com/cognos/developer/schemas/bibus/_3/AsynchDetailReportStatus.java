// Stand-in for the report server SDK's AsynchDetailReportStatus: the report state detail of a reply.
package com.cognos.developer.schemas.bibus._3;

public class AsynchDetailReportStatus extends AsynchDetail {

    private AsynchDetailReportStatusEnum status;

    /**
     * With no setter in this stub, status stays null, unlike the SDK bean, which can be filled in.
     */
    public AsynchDetailReportStatusEnum getStatus() {
        return status;
    }
}
