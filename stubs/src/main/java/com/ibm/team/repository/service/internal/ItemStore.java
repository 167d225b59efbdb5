// Stand-in for the team-server platform's item database: every state of every item in memory, the current one last; read access by context.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.query.IItemSource;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.model.Item;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class ItemStore implements IItemSource {

    private static volatile ItemStore current = new ItemStore();

    /** Item id to its states, oldest first. */
    private final Map<UUID, List<IItem>> states = new LinkedHashMap<UUID, List<IItem>>();
    /** Item id to its current state; absent once deleted. */
    private final Map<UUID, IItem> currentStates = new LinkedHashMap<UUID, IItem>();
    /** Context id to the contributors (item ids) who may read items of that context. */
    private final Map<UUID, Set<UUID>> readers = new HashMap<UUID, Set<UUID>>();

    /** Held by the thread that writes, for a whole transaction. */
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Undo actions of the thread's open transaction, newest first; null outside transactions. */
    private final ThreadLocal<Deque<Runnable>> undoLog = new ThreadLocal<Deque<Runnable>>();

    /** The store of the running server. */
    public static ItemStore getCurrent() {
        return current;
    }

    /** Starts an empty store as the store of the running server. */
    public static ItemStore reset() {
        current = new ItemStore();
        return current;
    }

    /** Lets only these contributors read the items whose context id is contextId. */
    public synchronized void setReaders(UUID contextId, Set<UUID> contributorIds) {
        readers.put(contextId, contributorIds);
    }

    /** Whether the contributor the current thread serves may read the item. */
    public synchronized boolean isReadable(IItem item) {
        UUID contributorId = TeamServiceContext.getCurrent().getAuthenticatedContributor().getItemId();
        UUID contextId = item.getContextId();
        if (Contributor.ADMIN_UUID.equals(contributorId) || contextId == null || IContext.PUBLIC.equals(contextId)) {
            return true;
        }
        Set<UUID> allowed = readers.get(contextId);
        return allowed == null || allowed.contains(contributorId);
    }

    /** The current states of the items of the class (and its subclasses) the caller may read, in saving order. */
    public synchronized List<IItem> currentItems(EClass eClass) {
        List<IItem> result = new ArrayList<IItem>();
        for (IItem item : currentStates.values()) {
            if (eClass.isSuperTypeOf(((Item) item).eClass()) && isReadable(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public IItem current(IItemHandle handle) {
        return currentItem(handle.getItemId());
    }

    /** The current state of the item, null when there is none or the caller may not read it. */
    public synchronized IItem currentItem(UUID itemId) {
        IItem item = currentStates.get(itemId);
        return item != null && isReadable(item) ? item : null;
    }

    /** The state stateId of the item, null when there is none or the caller may not read it. */
    public synchronized IItem state(UUID itemId, UUID stateId) {
        List<IItem> itemStates = states.get(itemId);
        if (itemStates != null) {
            for (IItem item : itemStates) {
                if (item.getStateId().equals(stateId)) {
                    return isReadable(item) ? item : null;
                }
            }
        }
        return null;
    }

    /** The states of the item the caller may read, oldest first. */
    public synchronized List<IItem> states(UUID itemId) {
        List<IItem> readable = new ArrayList<IItem>();
        List<IItem> itemStates = states.get(itemId);
        if (itemStates != null) {
            for (IItem item : itemStates) {
                if (isReadable(item)) {
                    readable.add(item);
                }
            }
        }
        return readable;
    }

    /** Whether the item has a current state (whoever may read it). */
    public synchronized boolean exists(UUID itemId) {
        return currentStates.containsKey(itemId);
    }

    /**
     * Stores a copy of the working copy as the item's new current state: new state id, modified
     * now by the caller, the former state as predecessor; answers that immutable state.
     * @throws StaleDataException when the working copy was not made from the current state
     */
    public IItem save(IItem workingCopy) throws TeamRepositoryException {
        beginWrite();
        try {
            synchronized (this) {
                final UUID itemId = workingCopy.getItemId() != null ? workingCopy.getItemId() : UUID.generate();
                final IItem previous = currentStates.get(itemId);
                if (previous == null && !workingCopy.isNewItem()) {
                    throw new ItemNotFoundException("Item not found: " + itemId); //$NON-NLS-1$
                }
                if (previous != null && !previous.getStateId().equals(workingCopy.getStateId())) {
                    throw new StaleDataException("Stale data: Current itemId: " + itemId + ", Current stateId: " //$NON-NLS-1$ //$NON-NLS-2$
                            + previous.getStateId() + ", Saved stateId: " + workingCopy.getStateId() + ", "); //$NON-NLS-1$ //$NON-NLS-2$
                }
                Item saved = EcoreUtil.copy((Item) workingCopy);
                saved.setItemId(itemId);
                saved.setContextId(workingCopy.getContextId());
                saved.setStateId(UUID.generate());
                saved.setModified(new Date());
                saved.setModifiedBy(TeamServiceContext.getCurrent().getAuthenticatedContributor());
                if (saved instanceof Auditable && previous != null) {
                    ((Auditable) saved).setPredecessor((IAuditableHandle) previous.getItemType().createItemHandle(itemId, previous.getStateId()));
                }
                for (java.util.Iterator<org.eclipse.emf.ecore.EObject> it = saved.eAllContents(); it.hasNext();) {
                    Object helper = it.next(); // a helper kept in the item gets its internal id when first saved
                    if (helper instanceof com.ibm.team.repository.common.model.Helper && ((com.ibm.team.repository.common.model.Helper) helper).getInternalId() == null) {
                        ((com.ibm.team.repository.common.model.Helper) helper).setInternalId(UUID.generate());
                    }
                }
                setProjectArea(saved);
                saved.setWorkingCopy(false);
                saved.protect();
                List<IItem> itemStates = states.get(itemId);
                if (itemStates == null) {
                    itemStates = new ArrayList<IItem>();
                    states.put(itemId, itemStates);
                }
                itemStates.add(saved);
                currentStates.put(itemId, saved);
                final List<IItem> savedStates = itemStates;
                logUndo(new Runnable() {
                    public void run() {
                        savedStates.remove(savedStates.size() - 1);
                        if (previous == null) {
                            currentStates.remove(itemId);
                            states.remove(itemId);
                        } else {
                            currentStates.put(itemId, previous);
                        }
                    }
                });
                return saved;
            }
        } finally {
            endWrite();
        }
    }

    /** Deletes the item: it keeps its states but has no current one. */
    public void delete(final UUID itemId) throws TeamRepositoryException {
        beginWrite();
        try {
            synchronized (this) {
                final IItem previous = currentItem(itemId);
                if (previous == null) {
                    throw new ItemNotFoundException("Item not found: " + itemId); //$NON-NLS-1$
                }
                currentStates.remove(itemId);
                logUndo(new Runnable() {
                    public void run() {
                        currentStates.put(itemId, previous);
                    }
                });
            }
        } finally {
            endWrite();
        }
    }

    private void beginWrite() {
        writeLock.lock();
    }

    private void endWrite() {
        writeLock.unlock();
    }

    private void logUndo(Runnable undo) {
        Deque<Runnable> log = undoLog.get();
        if (log != null) {
            log.push(undo);
        }
    }

    /** Opens a transaction of the current thread: its writes can be undone until it ends. */
    void beginTransaction() {
        writeLock.lock();
        undoLog.set(new ArrayDeque<Runnable>());
    }

    /** Ends the thread's transaction, undoing its writes when it failed. */
    void endTransaction(boolean failed) {
        try {
            Deque<Runnable> log = undoLog.get();
            undoLog.remove();
            if (failed) {
                synchronized (this) {
                    for (Runnable undo : log) {
                        undo.run();
                    }
                }
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** A process-aware item's project area, left unset by its saver: the project area its process area belongs to. */
    private void setProjectArea(Item saved) {
        org.eclipse.emf.ecore.EStructuralFeature processArea = saved.eClass().getEStructuralFeature("processArea"); //$NON-NLS-1$
        org.eclipse.emf.ecore.EStructuralFeature projectArea = saved.eClass().getEStructuralFeature("projectArea"); //$NON-NLS-1$
        if (processArea == null || projectArea == null || saved.eIsSet(projectArea) || !(saved.eGet(processArea) instanceof IItemHandle)) {
            return;
        }
        Object area = currentStates.get(((IItemHandle) saved.eGet(processArea)).getItemId());
        if (area instanceof com.ibm.team.process.common.IProjectArea) {
            saved.eSet(projectArea, ((IItem) area).getItemHandle());
        } else if (area instanceof com.ibm.team.process.common.IProcessArea
                && ((com.ibm.team.process.common.IProcessArea) area).getProjectArea() != null) {
            saved.eSet(projectArea, ((com.ibm.team.process.common.IProcessArea) area).getProjectArea());
        }
    }
}
