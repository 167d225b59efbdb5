// Stand-in for the team-server platform's IProcessContainerHandle: a handle to a process container (project or team area).
package com.ibm.team.process.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IProcessContainerHandle extends IAuditableHandle {
}
