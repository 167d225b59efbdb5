// Stand-in for the team-server platform's ITeamContentService: a raw HTTP service that uploads and downloads content.
package com.ibm.team.repository.common.transport;

public interface ITeamContentService extends ITeamRestService {
}
