// Stand-in for the team-server platform's IExternalUserRegistryService: the outside user registry (users and groups); none is writable here.
package com.ibm.team.repository.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;

public interface IExternalUserRegistryService {
    boolean isExternalRegistryWriteable() throws TeamRepositoryException;

    void addExternalUser(String userId, String password, String name, String emailAddress, String[] groups) throws TeamRepositoryException;
}
