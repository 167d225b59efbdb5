// Stand-in for the team-server platform's ITeamModelledRestService: a service whose <verb><Name>(Params) methods are served over HTTP.
package com.ibm.team.repository.common.transport;

public interface ITeamModelledRestService {
}
