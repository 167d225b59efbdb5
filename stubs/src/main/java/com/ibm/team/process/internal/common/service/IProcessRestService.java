// Stand-in for the team-server platform's IProcessRestService: the process component's REST service.
package com.ibm.team.process.internal.common.service;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;

public interface IProcessRestService {
    /** The project areas the caller may read. */
    IProjectArea[] getProjectAreas() throws TeamRepositoryException;

    /** Parameters of listing all project areas. */
    class ParmsGetAllProjectAreas implements IParameterWrapper {
        public boolean hideArchivedProjects;
    }

    ProjectAreaDTO[] getAllProjectAreas(ParmsGetAllProjectAreas parameters) throws TeamRepositoryException;
}
