// Stand-in for the team-server platform's ILinkHandle: a handle to a link.
package com.ibm.team.links.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface ILinkHandle extends IAuditableHandle {
}
