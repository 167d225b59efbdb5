// Stand-in for the team-server platform's SampleException: a sample contribution that fails.
package com.ibm.team.lpa.sample.sdk.service;

public class SampleException extends Exception {
    private static final long serialVersionUID = 1L;

    public SampleException(String message) {
        super(message);
    }

    public SampleException(String message, Throwable cause) {
        super(message, cause);
    }
}
