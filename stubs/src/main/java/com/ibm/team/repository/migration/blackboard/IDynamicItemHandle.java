// Stand-in for the team-server platform's IDynamicItemHandle: a handle read from an old repository during migration.
package com.ibm.team.repository.migration.blackboard;

public interface IDynamicItemHandle extends IDynamicElement {
    com.ibm.team.repository.common.UUID getItemId();
}
