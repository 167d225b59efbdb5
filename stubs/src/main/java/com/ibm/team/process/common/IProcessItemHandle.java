// Stand-in for the team-server platform's IProcessItemHandle: a handle to a process item.
package com.ibm.team.process.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IProcessItemHandle extends IAuditableHandle {
}
