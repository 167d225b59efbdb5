package com.ibm.rqm.planning.common;

/**
 * An item that has a name.
 */
public interface INamedItem {

    /**
     * Custom attribute values declare this name again and add a setter for it.
     */
    public String getName();
}
