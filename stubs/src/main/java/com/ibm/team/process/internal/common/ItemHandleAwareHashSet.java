// Stand-in for the team-server platform's ItemHandleAwareHashSet: a set of item handles that holds one handle per item id.
package com.ibm.team.process.internal.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ItemHandleAwareHashSet extends AbstractSet<IItemHandle> {
    private final Map<UUID, IItemHandle> handles = new LinkedHashMap<UUID, IItemHandle>();

    @Override
    public boolean add(IItemHandle handle) {
        if (this.handles.containsKey(handle.getItemId())) {
            return false;
        }
        this.handles.put(handle.getItemId(), handle);
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return o instanceof IItemHandle && this.handles.containsKey(((IItemHandle) o).getItemId());
    }

    @Override
    public boolean remove(Object o) {
        return o instanceof IItemHandle && this.handles.remove(((IItemHandle) o).getItemId()) != null;
    }

    @Override
    public Iterator<IItemHandle> iterator() {
        return this.handles.values().iterator();
    }

    @Override
    public int size() {
        return this.handles.size();
    }
}
