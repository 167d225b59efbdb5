// Stand-in for the team-server platform's StatusResultDTO: the outcome of one work item operation (severity 0: OK).
package com.ibm.team.workitem.common.internal.rcp.dto;

public class StatusResultDTO {
    private final int severity;

    private final String message;

    public StatusResultDTO(int severity, String message) {
        this.severity = severity;
        this.message = message;
    }

    public int getSeverity() {
        return this.severity;
    }

    public String getMessage() {
        return this.message;
    }
}
