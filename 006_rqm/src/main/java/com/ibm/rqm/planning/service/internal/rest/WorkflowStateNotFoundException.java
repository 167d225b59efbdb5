package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * An exception to report when a state is not 
 * found in the workflow
 * 
 */
public class WorkflowStateNotFoundException extends TeamRepositoryException {
    /**
     * Fixed so that serialized instances stay compatible across class changes.
     */
    private static final long serialVersionUID = 7757252758319548172L;

    public WorkflowStateNotFoundException(String message) {
        super(message);
    }
}
