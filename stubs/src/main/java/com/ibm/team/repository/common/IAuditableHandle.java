// Stand-in for the team-server platform's IAuditableHandle: a handle to an auditable item.
package com.ibm.team.repository.common;

public interface IAuditableHandle extends IManagedItemHandle {
}
