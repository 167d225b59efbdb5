// Stand-in for the team-server platform's PropertyNotFoundException: thrown when a migration property is missing.
package com.ibm.team.repository.migration.blackboard;

public class PropertyNotFoundException extends com.ibm.team.repository.common.TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public PropertyNotFoundException() {
        super();
    }

    public PropertyNotFoundException(String message) {
        super(message);
    }

    public PropertyNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
