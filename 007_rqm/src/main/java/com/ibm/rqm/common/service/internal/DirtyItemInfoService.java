package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.IDirtyItemInfoService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The dirty records of the server, by item id: the time the item was marked dirty. */
public class DirtyItemInfoService extends AbstractService implements IDirtyItemInfoService {

    /**
     * Item ids map to the time each item was marked dirty. Every access is thread-safe without
     * locking.
     */
    private final Map<UUID, Long> dirtyItems = new ConcurrentHashMap<UUID, Long>();

    public void deleteDirtyItemInfo(UUID itemId) throws TeamRepositoryException {
        // A null id is ignored, since ConcurrentHashMap rejects null keys. Removing an id that is
        // not dirty does nothing.
        if (itemId != null) {
            dirtyItems.remove(itemId);
        }
    }
}
