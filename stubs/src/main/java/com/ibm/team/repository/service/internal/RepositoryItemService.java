// Stand-in for the team-server platform's item service: fetch, save and delete on the in-memory item store.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Collections;
import java.util.List;

public class RepositoryItemService extends AbstractService implements IRepositoryItemService {

    public IItem fetchItem(IItemHandle handle, String... properties) throws TeamRepositoryException {
        if (handle == null) { // no handle (e.g. no configuration: the repository's default one): no item
            return null;
        }
        IItem item = ItemStore.getCurrent().currentItem(handle.getItemId());
        if (item == null) {
            throw missing(handle);
        }
        return item;
    }

    public IItem[] fetchItems(IItemHandle[] handles, String[] properties) throws TeamRepositoryException {
        IItem[] items = new IItem[handles.length];
        for (int i = 0; i < handles.length; i++) {
            items[i] = ItemStore.getCurrent().currentItem(handles[i].getItemId());
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    public <T extends IItem> T fetchState(IItemHandle handle, String... properties) throws TeamRepositoryException {
        IItem item = ItemStore.getCurrent().state(handle.getItemId(), handle.getStateId());
        if (item == null && ItemStore.getCurrent().currentItem(handle.getItemId()) != null) {
            // a readable item without that state: the state is not found
            throw new ItemNotFoundException("State not found: " + handle.getStateId() + " of " + handle.getItemId()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (item == null) {
            throw missing(handle);
        }
        return (T) item;
    }

    public IAuditable[] fetchStates(IAuditableHandle[] handles, String[] properties) throws TeamRepositoryException {
        IAuditable[] states = new IAuditable[handles.length];
        for (int i = 0; i < handles.length; i++) {
            states[i] = (IAuditable) ItemStore.getCurrent().state(handles[i].getItemId(), handles[i].getStateId());
        }
        return states;
    }

    public IAuditableHandle[] fetchAllStates(IAuditableHandle handle) throws TeamRepositoryException {
        List<IItem> states = ItemStore.getCurrent().states(handle.getItemId());
        if (states.isEmpty()) {
            throw missing(handle);
        }
        IAuditableHandle[] handles = new IAuditableHandle[states.size()];
        for (int i = 0; i < handles.length; i++) {
            IItem state = states.get(i);
            handles[i] = (IAuditableHandle) state.getItemType().createItemHandle(state.getItemId(), state.getStateId());
        }
        return handles;
    }

    public boolean itemExists(IItemHandle handle) throws TeamRepositoryException {
        return ItemStore.getCurrent().currentItem(handle.getItemId()) != null;
    }

    public IItem saveItem(IItem item) throws TeamRepositoryException {
        if (!item.isNewItem() && ItemStore.getCurrent().exists(item.getItemId())
                && ItemStore.getCurrent().currentItem(item.getItemId()) == null) {
            throw new PermissionDeniedException("No read access to " + item.getItemId()); //$NON-NLS-1$
        }
        return ItemStore.getCurrent().save(item);
    }

    public void deleteItem(IItemHandle handle) throws TeamRepositoryException {
        if (ItemStore.getCurrent().currentItem(handle.getItemId()) == null) {
            throw missing(handle);
        }
        ItemStore.getCurrent().delete(handle.getItemId());
    }

    @SuppressWarnings("unchecked")
    public <T extends IItem> T saveItemInTxn(T item) throws TeamRepositoryException {
        return (T) saveItem(item);
    }

    public void deleteItemInTxn(IItemHandle handle) throws TeamRepositoryException {
        deleteItem(handle);
    }

    public List<IItemHandle> statesSavedInTxn() throws TeamRepositoryException {
        return Collections.emptyList();
    }

    public void itemsModifiedInTxn(IItemType itemType, List<IItemHandle> saved, List<IItemHandle> deleted) throws TeamRepositoryException {
        // the store shows every save and delete to queries at once: nothing waits for the commit
    }

    public void itemsModifiedInTxn(IDataQuery query, List<IItemHandle> saved, List<IItemHandle> deleted) throws TeamRepositoryException {
        // the store shows every save and delete to queries at once: nothing waits for the commit
    }

    /** Not found, or there but not readable by the caller. */
    private TeamRepositoryException missing(IItemHandle handle) {
        if (ItemStore.getCurrent().exists(handle.getItemId())) {
            return new PermissionDeniedException("No read access to " + handle.getItemId()); //$NON-NLS-1$
        }
        return new ItemNotFoundException("Item not found: " + handle.getItemId()); //$NON-NLS-1$
    }
}
