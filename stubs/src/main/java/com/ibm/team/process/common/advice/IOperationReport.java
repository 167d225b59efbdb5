// Stand-in for the team-server platform's IOperationReport: the report of advising or running an operation.
package com.ibm.team.process.common.advice;

public interface IOperationReport {
    String getName();

    IReportInfo[] getInfos();

    /** The highest severity of the infos. */
    int getSeverity();
}
