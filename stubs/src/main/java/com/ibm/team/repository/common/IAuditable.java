// Stand-in for the team-server platform's IAuditable: an item whose states form a history.
package com.ibm.team.repository.common;

public interface IAuditable extends IManagedItem, IAuditableHandle {
    IAuditableHandle getPredecessorState();
}
