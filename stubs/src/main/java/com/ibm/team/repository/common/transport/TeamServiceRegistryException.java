// Stand-in for the team-server platform's TeamServiceRegistryException: a service or extension service could not be created.
package com.ibm.team.repository.common.transport;

import com.ibm.team.repository.common.TeamRepositoryException;

public class TeamServiceRegistryException extends TeamRepositoryException {

    private static final long serialVersionUID = 1L;

    public TeamServiceRegistryException(String message, Throwable cause) {
        super(message, cause);
    }
}
