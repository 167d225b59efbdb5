// Stand-in for the team-server platform's IExternalProxyHandle: a handle to a proxy of an outside object.
package com.ibm.team.interop.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IExternalProxyHandle extends IAuditableHandle {
}
