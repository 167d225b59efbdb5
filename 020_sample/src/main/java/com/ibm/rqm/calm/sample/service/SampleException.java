package com.ibm.rqm.calm.sample.service;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Indicates a failure has occurred while executing the generation of a sample.
 * 
 */
public class SampleException extends TeamRepositoryException {

    /**
     * Fixed serial version id so serialized forms stay compatible.
     */
    private static final long serialVersionUID = 8259823840768470245L;

    public SampleException(String message) {
        super(message);
    }

    /**
     * Wraps another failure so it can be reported as a sample failure.
     */
    public SampleException(Throwable cause) {
        super(cause);
    }

}
