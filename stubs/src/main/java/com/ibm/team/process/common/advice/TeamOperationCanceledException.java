// Stand-in for the team-server platform's TeamOperationCanceledException: thrown when the process stops an operation (permission denied, advisor error).
package com.ibm.team.process.common.advice;

import com.ibm.team.repository.common.TeamRepositoryException;

public class TeamOperationCanceledException extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    private final IOperationReport report;

    public TeamOperationCanceledException(String message, IOperationReport report) {
        super(message);
        this.report = report;
    }

    public IOperationReport getReport() {
        return this.report;
    }
}
