// Stand-in for the team-server platform's PropertyConstraintException: thrown when a property value breaks a constraint of its item type.
package com.ibm.team.repository.common.validation;

import com.ibm.team.repository.common.TeamRepositoryException;

public class PropertyConstraintException extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public PropertyConstraintException(String message) {
        super(message);
    }
}
