// Stand-in for the team-server platform's IProjectAreaHandle: a handle to a project area.
package com.ibm.team.process.common;

public interface IProjectAreaHandle extends IProcessAreaHandle {
}
