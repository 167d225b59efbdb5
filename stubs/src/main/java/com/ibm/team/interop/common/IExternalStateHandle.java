// Stand-in for the team-server platform's IExternalStateHandle: a handle to the state of an outside object.
package com.ibm.team.interop.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IExternalStateHandle extends IAuditableHandle {
}
