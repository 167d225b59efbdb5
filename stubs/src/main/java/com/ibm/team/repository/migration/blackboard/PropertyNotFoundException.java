// Stand-in for the team-server platform's PropertyNotFoundException: thrown when a migration property is missing.
package com.ibm.team.repository.migration.blackboard;

// unchecked: the migration handlers read properties in methods that declare no exception and let a missing one propagate
public class PropertyNotFoundException extends RuntimeException {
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
