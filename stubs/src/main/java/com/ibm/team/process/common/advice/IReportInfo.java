// Stand-in for the team-server platform's IReportInfo: one entry of an operation report.
package com.ibm.team.process.common.advice;

public interface IReportInfo extends IAdvisorInfo {
    int INFO = 0;

    int WARNING = 1;

    int ERROR = 2;

    String getIdentifier();

    String getSummary();

    String getDescription();

    int getSeverity();

    void setSeverity(int severity);
}
