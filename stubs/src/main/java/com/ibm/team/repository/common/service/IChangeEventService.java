// Stand-in for the team-server platform's IChangeEventService: stores change events.
package com.ibm.team.repository.common.service;

import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IChangeEventService {
    IChangeEvent save(IChangeEvent event) throws TeamRepositoryException;

    void delete(IChangeEvent event) throws TeamRepositoryException;
}
