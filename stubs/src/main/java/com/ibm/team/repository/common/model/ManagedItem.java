// Stand-in for the team-server platform's ManagedItem: EMF model interface of managed items.
package com.ibm.team.repository.common.model;

public interface ManagedItem extends Item, ManagedItemHandle, com.ibm.team.repository.common.IManagedItem {
}
