package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

/**
 * Keeps the record that an item has changes not yet saved (it is "dirty"), which a save clears.
 */
public interface IDirtyItemInfoService {

    /** Forgets the dirty record of the item with the given id; nothing happens when it has none. */
    public void deleteDirtyItemInfo(UUID itemId) throws TeamRepositoryException;
}
