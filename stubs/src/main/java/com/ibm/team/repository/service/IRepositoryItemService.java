// Stand-in for the team-server platform's IRepositoryItemService: fetch, save and delete of stored items.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;

import java.util.List;

public interface IRepositoryItemService {

    /** Property list asking for every property of an item. */
    String[] COMPLETE = new String[0];

    /** The current state of the item (ItemNotFoundException when there is none). */
    IItem fetchItem(IItemHandle handle, String... properties) throws TeamRepositoryException;

    /** The current states, in the order of the handles; null where an item is missing. */
    IItem[] fetchItems(IItemHandle[] handles, String[] properties) throws TeamRepositoryException;

    /** The state the handle names by its state id. */
    <T extends IItem> T fetchState(IItemHandle handle, String... properties) throws TeamRepositoryException;

    /** The states the handles name, in their order; null where a state is missing. */
    IAuditable[] fetchStates(IAuditableHandle[] handles, String[] properties) throws TeamRepositoryException;

    /** Handles of every state of the item the caller may read, oldest first. */
    IAuditableHandle[] fetchAllStates(IAuditableHandle handle) throws TeamRepositoryException;

    /** Whether the item has a current state the caller may read. */
    boolean itemExists(IItemHandle handle) throws TeamRepositoryException;

    /** Stores the working copy as the item's new current state and answers that state. */
    IItem saveItem(IItem item) throws TeamRepositoryException;

    void deleteItem(IItemHandle handle) throws TeamRepositoryException;

    /** Saves the working copy in the caller's transaction; answers the new state. */
    <T extends IItem> T saveItemInTxn(T item) throws TeamRepositoryException;

    /** Deletes the item in the caller's transaction. */
    void deleteItemInTxn(IItemHandle handle) throws TeamRepositoryException;

    /**
     * Handles of the states saved in the current transaction that queries don't show yet. The
     * store stand-in shows every save to queries at once, so there are none.
     */
    List<IItemHandle> statesSavedInTxn() throws TeamRepositoryException;

    /** Adds the items of the type saved and deleted in the current transaction that queries don't show yet (none in the stand-in). */
    void itemsModifiedInTxn(IItemType itemType, List<IItemHandle> saved, List<IItemHandle> deleted) throws TeamRepositoryException;

    /** Adds the items the data query selects saved and deleted in the current transaction that queries don't show yet (none in the stand-in). */
    void itemsModifiedInTxn(IDataQuery query, List<IItemHandle> saved, List<IItemHandle> deleted) throws TeamRepositoryException;
}
