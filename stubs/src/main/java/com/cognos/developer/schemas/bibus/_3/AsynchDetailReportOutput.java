// Stand-in for the report server SDK's AsynchDetailReportOutput: the output pages of a run report and its stored objects.
package com.cognos.developer.schemas.bibus._3;

public class AsynchDetailReportOutput extends AsynchDetail {

    private String[] outputPages;
    private BaseClass[] outputObjects;

    public String[] getOutputPages() {
        return outputPages;
    }

    public void setOutputPages(String[] outputPages) {
        this.outputPages = outputPages;
    }

    public BaseClass[] getOutputObjects() {
        return outputObjects;
    }

    public void setOutputObjects(BaseClass[] outputObjects) {
        this.outputObjects = outputObjects;
    }
}
