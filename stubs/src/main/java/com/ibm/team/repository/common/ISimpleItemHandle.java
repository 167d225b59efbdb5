// Stand-in for the team-server platform's ISimpleItemHandle: a handle to a simple item.
package com.ibm.team.repository.common;

public interface ISimpleItemHandle extends IAuditableHandle {
}
