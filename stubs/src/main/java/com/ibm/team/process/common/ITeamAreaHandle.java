// Stand-in for the team-server platform's ITeamAreaHandle: a handle to a team area.
package com.ibm.team.process.common;

public interface ITeamAreaHandle extends IProcessAreaHandle {
}
