// Stand-in for the team-server platform's SampleException: a sample contribution that fails.
package com.ibm.team.lpa.sample.sdk.service;

import com.ibm.team.repository.common.TeamRepositoryException;

public class SampleException extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public SampleException(String message) {
        super(message);
    }

    public SampleException(String message, Throwable cause) {
        super(message, cause);
    }
}
