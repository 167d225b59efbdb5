// Stand-in for the team-server platform's IItem: the full state of a stored item.
package com.ibm.team.repository.common;

import java.util.Date;

public interface IItem extends IItemHandle {
    String MODIFIED_PROPERTY = "modified"; //$NON-NLS-1$

    String MODIFIED_BY_PROPERTY = "modifiedBy"; //$NON-NLS-1$

    String ITEM_ID_PROPERTY = "itemId"; //$NON-NLS-1$

    UUID getContextId();

    void setContextId(UUID contextId);

    Date modified();

    Date getModified();

    IContributorHandle getModifiedBy();

    boolean isWorkingCopy();

    IItem getWorkingCopy();

    IItemHandle getItemHandle();

    void protect();

    boolean isNewItem();

    /** The value of the named property. */
    Object getPropertyValue(String propertyName);

    String STATE_ID_PROPERTY = "stateId"; //$NON-NLS-1$

    /** This item as the given class, or null. */
    Object getAdapter(Class<?> adapter);

    /** Whether the item is a simple item (not auditable). */
    boolean isSimple();
}
