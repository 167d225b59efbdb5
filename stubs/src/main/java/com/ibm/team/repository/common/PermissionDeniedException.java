// Stand-in for the team-server platform's PermissionDeniedException: thrown when the caller lacks a permission.
package com.ibm.team.repository.common;

public class PermissionDeniedException extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public PermissionDeniedException() {
        super();
    }

    public PermissionDeniedException(String message) {
        super(message);
    }

    public PermissionDeniedException(Throwable cause) {
        super(cause);
    }

    public PermissionDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
