// Stand-in for the team-server platform's IRepositoryItemService: fetch, save and delete of stored items.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IRepositoryItemService {

    /** Property list asking for every property of an item. */
    String[] COMPLETE = new String[0];

    /** The current state of the item (ItemNotFoundException when there is none). */
    IItem fetchItem(IItemHandle handle, String[] properties) throws TeamRepositoryException;

    /** The current states, in the order of the handles; null where an item is missing. */
    IItem[] fetchItems(IItemHandle[] handles, String[] properties) throws TeamRepositoryException;

    /** The state the handle names by its state id. */
    <T extends IItem> T fetchState(IItemHandle handle, String[] properties) throws TeamRepositoryException;

    /** The states the handles name, in their order; null where a state is missing. */
    IAuditable[] fetchStates(IAuditableHandle[] handles, String[] properties) throws TeamRepositoryException;

    /** Handles of every state of the item the caller may read, oldest first. */
    IAuditableHandle[] fetchAllStates(IAuditableHandle handle) throws TeamRepositoryException;

    /** Whether the item has a current state the caller may read. */
    boolean itemExists(IItemHandle handle) throws TeamRepositoryException;

    /** Stores the working copy as the item's new current state and answers that state. */
    IItem saveItem(IItem item) throws TeamRepositoryException;

    void deleteItem(IItemHandle handle) throws TeamRepositoryException;
}
