// Stand-in for the team-server platform's IDynamicItem: an item read from an old repository during migration.
package com.ibm.team.repository.migration.blackboard;

public interface IDynamicItem extends IDynamicItemHandle {

    com.ibm.team.repository.common.IItemHandle getReferencedItem(String property) throws PropertyNotFoundException;
}
