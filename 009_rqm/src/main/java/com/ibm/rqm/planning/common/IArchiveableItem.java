package com.ibm.rqm.planning.common;

/**
 * An item that can be archived.
 */
public interface IArchiveableItem {

    /**
     * Shared by custom attribute values and execution elements, which both have their own archived
     * flag.
     */
    public boolean isArchived();
}
