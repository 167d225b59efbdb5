/*
 * Keeps an in-memory, ordered log of change events for repository items and their project areas.
 * Every public method funnels into createEvent, which checks the item and kind and then appends a
 * TrsEvent under a lock on the shared list. Each new event's order number is the log size plus
 * one. The item event methods stamp the configuration of the current service context and the
 * item's state id. The project method records a modification of the project area itself, with no
 * configuration or state.
 */
package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The change log of the tracked resource set, kept in the server: each event gets the next order
 * number. Events of items saved in a configuration carry that configuration.
 */
public class TrsEventService extends AbstractService implements ITrsEventService {

    /** One change event of the log. */
    static final class TrsEvent {
        /**
         * Position in the log, starting at 1; nothing removes entries, so each event's order
         * equals its index plus one.
         */
        final long order;
        final int kind;
        final UUID itemId;
        final String itemType;
        final UUID stateId;
        final UUID processAreaId;
        final UUID configurationId;
        final boolean newVersion;
        /**
         * Set when the event object is constructed, inside the lock, so times follow the order
         * numbers.
         */
        final long time = System.currentTimeMillis();

        TrsEvent(long order, int kind, IItemHandle item, UUID stateId, IProcessAreaHandle processArea,
                IConfiguration configuration, boolean newVersion) {
            this.order = order;
            this.kind = kind;
            this.itemId = item.getItemId();
            // Only the type's name is kept; an item without a type gets a null type name.
            this.itemType = item.getItemType() == null ? null : item.getItemType().getName();
            this.stateId = stateId;
            this.processAreaId = processArea == null ? null : processArea.getItemId();
            this.configurationId = configuration == null ? null : configuration.getItemId();
            this.newVersion = newVersion;
        }
    }

    /**
     * Shared by all callers of this service; every append synchronizes on it so the size read and
     * the add happen together.
     */
    private final List<TrsEvent> changeLog = new ArrayList<TrsEvent>();

    public void createEvent(IItemHandle item, int kind, IProcessAreaHandle processArea, IConfiguration configuration,
            UUID stateId, boolean newVersion) throws TeamRepositoryException {
        if (item == null) {
            throw new IllegalArgumentException("item"); //$NON-NLS-1$
        }
        // An unknown kind is rejected before the lock, so it uses up no order number.
        if (kind != CREATION && kind != MODIFICATION && kind != DELETION) {
            throw new IllegalArgumentException("Unknown event kind " + kind); //$NON-NLS-1$
        }
        synchronized (changeLog) {
            // Reading the size inside the lock keeps numbers unique and consecutive: with three
            // events logged, the next gets order 4.
            changeLog.add(new TrsEvent(changeLog.size() + 1, kind, item, stateId, processArea, configuration, newVersion));
        }
    }

    public void createItemCreatedEvent(IItemHandle item, IProcessAreaHandle processArea) throws TeamRepositoryException {
        createEvent(item, CREATION, processArea, currentConfiguration(), item.getStateId(), false);
    }

    public void createItemModifiedEvent(IItemHandle item, IProcessAreaHandle processArea) throws TeamRepositoryException {
        createEvent(item, MODIFICATION, processArea, currentConfiguration(), item.getStateId(), false);
    }

    public void createItemArchivedEvent(IItemHandle item, IProcessAreaHandle processArea) throws TeamRepositoryException {
        createEvent(item, DELETION, processArea, currentConfiguration(), item.getStateId(), false);
    }

    public void createProjectModifiedEvents(IItemHandle changed, IProcessAreaHandle projectArea)
            throws TeamRepositoryException {
        // The changed item is not recorded; only the project area is, as its own item, and a null
        // project area adds nothing.
        if (projectArea != null) {
            createEvent(projectArea, MODIFICATION, projectArea, null, null, false);
        }
    }

    /**
     * Outside a service request there is no current context, so the event carries no
     * configuration.
     */
    private static IConfiguration currentConfiguration() {
        TeamServiceContext context = TeamServiceContext.getCurrent();
        return context == null ? null : context.getConfiguration();
    }
}
