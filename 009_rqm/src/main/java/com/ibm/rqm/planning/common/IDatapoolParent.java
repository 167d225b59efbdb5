package com.ibm.rqm.planning.common;

import java.util.List;

/**
 * An item that holds datapool variables.
 */
public interface IDatapoolParent {

    /** Handles of the datapool variables ({@link IDatapoolVariableHandle}). */
    public List<?> getVariables();
}
