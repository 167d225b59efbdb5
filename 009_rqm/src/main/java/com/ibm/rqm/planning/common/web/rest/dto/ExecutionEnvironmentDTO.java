package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import org.eclipse.emf.common.util.EMap;

/**
 * Holds an item id and a list of environment entries.
 */
public interface ExecutionEnvironmentDTO extends Helper {
    public String getItemId();

    public void setItemId(String itemId);

    public void unsetItemId();

    public boolean isSetItemId();

    /**
     * The entries list has no setter; callers change the returned list itself.
     */
    /** The entries as a list of ExecutionEnvironmentEntryDTO and as a map of key to value. */
    public EMap getExecutionEnvironmentEntries();

    public void unsetExecutionEnvironmentEntries();

    public boolean isSetExecutionEnvironmentEntries();
}
