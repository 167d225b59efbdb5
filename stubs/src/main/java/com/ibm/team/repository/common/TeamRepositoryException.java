// Stand-in for the team-server platform's TeamRepositoryException: the checked base error of the repository API.
package com.ibm.team.repository.common;

public class TeamRepositoryException extends Exception {
    private static final long serialVersionUID = 1L;

    public TeamRepositoryException() {
        super();
    }

    public TeamRepositoryException(String message) {
        super(message);
    }

    public TeamRepositoryException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }

    public TeamRepositoryException(String message, Throwable cause) {
        super(message, cause);
    }

    /** An error raised about the source object (not kept). */
    public TeamRepositoryException(Object source, String message) {
        super(message);
    }

    public TeamRepositoryException(Object source, String message, Throwable cause) {
        super(message, cause);
    }
}
