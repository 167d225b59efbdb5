package com.ibm.rqm.common.service;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.List;

/** Compares and merges artifacts between configurations. */
public interface IDiffService {

    /**
     * Accepts items of a merge: copies the states the items have in the source configuration
     * into the target configuration, for the referring artifact (scoped by the parent scoping
     * item, null: none) in the project area. With <code>copyReferences</code> the items they
     * refer to are copied as well.
     */
    public void copyItems(IItemHandle referrer, List<IItemHandle> items, IProjectAreaHandle projectArea,
            IItemHandle parentScopingItem, IConfiguration source, IConfiguration target, boolean copyReferences)
            throws TeamRepositoryException;
}
