// Stand-in for the data-warehouse framework's ETL data of one application.
package com.ibm.team.datawarehouse.common;

public interface IEtlApplicationData {

    /** The public URL of the application. */
    String getLocation();

    /** The job data of the named ETL job, null when the application has none. */
    IEtlJobData getJob(String jobName);
}
