// Stand-in for the team-server platform's ContentNotFound: thrown when a content blob is missing.
package com.ibm.team.repository.common;

public class ContentNotFound extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public ContentNotFound() {
        super();
    }

    public ContentNotFound(String message) {
        super(message);
    }

    public ContentNotFound(Throwable cause) {
        super(cause);
    }

    public ContentNotFound(String message, Throwable cause) {
        super(message, cause);
    }
}
