// Stand-in for the team-server platform's IItemHandle: a reference to a stored item by item id (and optional state id).
package com.ibm.team.repository.common;

public interface IItemHandle {
    UUID getItemId();

    UUID getStateId();

    boolean hasStateId();

    IItemType getItemType();

    boolean isAuditable();

    Object getOrigin();

    boolean sameItemId(IItemHandle other);

    boolean hasFullState();

    IItem getFullState();

    boolean isImmutable();

    /** Whether the item lives in configurations (versioned per configuration); none does here. */
    boolean isConfigurationAware();
}
