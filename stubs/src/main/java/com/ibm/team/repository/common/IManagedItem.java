// Stand-in for the team-server platform's IManagedItem: an item kept in one state only.
package com.ibm.team.repository.common;

public interface IManagedItem extends IItem, IManagedItemHandle {
}
