package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Raised by {@link IBucketLockService} when another transaction held the same bucket lock: the
 * work was not run. Callers re-check what the other save may have written and try again.
 */
public class BucketLockCollisionException extends TeamRepositoryException {

    /**
     * Kept fixed so a serialized collision still reads back after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public BucketLockCollisionException(String message) {
        super(message);
    }
}
