// Stand-in for the team-server platform's InternalRepositoryException: an unexpected failure inside the repository.
package com.ibm.team.repository.common;

public class InternalRepositoryException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public InternalRepositoryException(String message) {
        super(message);
    }

    public InternalRepositoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
