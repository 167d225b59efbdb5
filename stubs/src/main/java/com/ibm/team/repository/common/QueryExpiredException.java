// Stand-in for the team-server platform's QueryExpiredException: thrown when a query page token is no longer known.
package com.ibm.team.repository.common;

public class QueryExpiredException extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public QueryExpiredException() {
        super();
    }

    public QueryExpiredException(String message) {
        super(message);
    }

    public QueryExpiredException(Throwable cause) {
        super(cause);
    }

    public QueryExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
