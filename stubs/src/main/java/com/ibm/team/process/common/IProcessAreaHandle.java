// Stand-in for the team-server platform's IProcessAreaHandle: a handle to a project or team area.
package com.ibm.team.process.common;

public interface IProcessAreaHandle extends IProcessItemHandle, IProcessContainerHandle {
}
