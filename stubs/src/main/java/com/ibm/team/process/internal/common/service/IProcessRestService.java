// Stand-in for the team-server platform's IProcessRestService: the process component's REST service.
package com.ibm.team.process.internal.common.service;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IProcessRestService {
    /** The project areas the caller may read. */
    IProjectArea[] getProjectAreas() throws TeamRepositoryException;
}
