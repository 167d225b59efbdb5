// Stand-in for the team-server platform's AbstractRepositoryComponentInitializer: a component's contribution to a newly created repository.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.TeamRepositoryException;

public abstract class AbstractRepositoryComponentInitializer {

    /** Adds the component's initial items to a new repository. */
    public abstract void initializeNewRepository(IRepositoryInitializerContext initializerContext) throws TeamRepositoryException;
}
