// Stand-in for the team-server platform's ReportDescriptorConflictException: a report with that id already exists in the project area.
package com.ibm.team.reports.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;

public class ReportDescriptorConflictException extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public ReportDescriptorConflictException(String message) {
        super(message);
    }
}
