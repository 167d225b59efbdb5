// Stand-in for the team-server platform's AuditableHandle: EMF model interface of auditable handles.
package com.ibm.team.repository.common.model;

public interface AuditableHandle extends ManagedItemHandle, com.ibm.team.repository.common.IAuditableHandle {
}
