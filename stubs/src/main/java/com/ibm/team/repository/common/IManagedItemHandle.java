// Stand-in for the team-server platform's IManagedItemHandle: a handle to a managed item.
package com.ibm.team.repository.common;

public interface IManagedItemHandle extends IItemHandle {
}
