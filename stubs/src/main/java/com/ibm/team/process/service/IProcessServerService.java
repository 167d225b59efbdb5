// Stand-in for the team-server platform's IProcessServerService: the server processes of process areas, and team area lookups.
package com.ibm.team.process.service;

import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IProcessServerService {
    IServerProcess getServerProcess(IProcessArea processArea) throws TeamRepositoryException;

    /** The team areas of the project area the contributor is a member or administrator of. */
    /** The development line of the area (null: none is defined here). */
    IDevelopmentLine getDevelopmentLine(IProcessArea processArea) throws TeamRepositoryException;

    ITeamArea[] findTeamAreas(IContributorHandle contributor, IProjectArea projectArea, String[] properties) throws TeamRepositoryException;
}
