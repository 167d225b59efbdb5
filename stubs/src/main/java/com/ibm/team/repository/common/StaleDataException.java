// Stand-in for the team-server platform's StaleDataException: thrown when a save was based on a state that is no longer current.
package com.ibm.team.repository.common;

public class StaleDataException extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public StaleDataException() {
        super();
    }

    public StaleDataException(String message) {
        super(message);
    }

    public StaleDataException(Throwable cause) {
        super(cause);
    }

    public StaleDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
