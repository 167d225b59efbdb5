// Stand-in for the team-server platform's AbstractNewTypeHandler: migrates the states of items of a type new in this release.
package com.ibm.team.repository.migration;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.Version;
import com.ibm.team.repository.common.util.JazzLog;
import com.ibm.team.repository.service.ServiceRegistry;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractNewTypeHandler<T> {
    private final JazzLog statesLog = JazzLog.getLog(getClass());

    /** The types whose items this handler replaces, by the type that replaces them; a new map, none by default. */
    public Map<Class<? extends IItem>, Class<? extends IItem>> replaceTypes() {
        return new HashMap<Class<? extends IItem>, Class<? extends IItem>>();
    }

    /** Migrates one state of an item. */
    public abstract void handle(T oldItemState, Version migratingFromVersion, boolean isCurrentState) throws TeamRepositoryException;

    protected Object getService(Class<?> serviceInterface) {
        return ServiceRegistry.getCurrent().getService(serviceInterface.getName());
    }

    protected JazzLog getStatesLog() {
        return this.statesLog;
    }

    /** Notes that a state of the item could not be migrated (logged here). */
    protected void logChangeEventForStateFailure(IItemHandle item, String message, Timestamp expiration) {
        this.statesLog.warn(item.getItemId() + ": " + message); //$NON-NLS-1$
    }
}
