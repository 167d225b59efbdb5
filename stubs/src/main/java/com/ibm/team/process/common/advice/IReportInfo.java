// Stand-in for the team-server platform's IReportInfo: one entry of an operation report.
// Severities take the values its callers pass (ParticipantUtil: warning 2, error 4).
package com.ibm.team.process.common.advice;

public interface IReportInfo extends IAdvisorInfo {
    int INFO = 0;

    int WARNING = 2;

    int ERROR = 4;

    String getIdentifier();

    String getSummary();

    String getDescription();

    int getSeverity();

    void setSeverity(int severity);
}
