package com.ibm.rqm.integration.service.history;

import com.ibm.team.repository.common.IItemHandle;

/**
 * This is an internal helper data class that is used by the AuditEventService
 * and our AuditEventTask class to carry the parameters across from the 
 * service into the task.
 * 
 *
 */
public class EventData {

    /**
     * Holds the values given to the constructor, unchanged; the task reads them after the
     * scheduling transaction has ended.
     */
    private IItemHandle itemHandle;
    private String description;
    
    public EventData(IItemHandle itemHandle, String description) {
        this.itemHandle = itemHandle;
        this.description = description;
    }

    /**
     * @return the itemHandle
     */
    public IItemHandle getItemHandle() {
        return itemHandle;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }
}
