// Stand-in for the team-server platform's IProjectLinkHandle: a handle to a link from a project area to another project.
package com.ibm.team.process.common;

public interface IProjectLinkHandle extends IProcessItemHandle {
}
