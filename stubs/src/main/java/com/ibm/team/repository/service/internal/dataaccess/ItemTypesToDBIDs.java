// Stand-in for the team-server platform's ItemTypesToDBIDs: the database ids of the item types, given in the order the types are first asked for.
package com.ibm.team.repository.service.internal.dataaccess;

import com.ibm.team.repository.common.IItemType;

import java.util.HashMap;
import java.util.Map;

public final class ItemTypesToDBIDs {

    public static final ItemTypesToDBIDs INSTANCE = new ItemTypesToDBIDs();

    private final Map<IItemType, Integer> ids = new HashMap<IItemType, Integer>();

    private ItemTypesToDBIDs() {
    }

    public synchronized int getDBID(IItemType itemType) {
        Integer id = ids.get(itemType);
        if (id == null) {
            id = Integer.valueOf(ids.size() + 1);
            ids.put(itemType, id);
        }
        return id.intValue();
    }
}
