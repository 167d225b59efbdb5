package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Thrown when an operation needs an item that has been archived or deleted.
 */
public class ItemArchivedDeletedException extends TeamRepositoryException {

    /**
     * The serialized form is fixed at version 1; change this only if that form changes
     * incompatibly.
     */
    private static final long serialVersionUID = 1L;

    public ItemArchivedDeletedException(String message) {
        super(message);
    }
}
