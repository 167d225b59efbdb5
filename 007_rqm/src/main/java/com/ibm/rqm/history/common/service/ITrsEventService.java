package com.ibm.rqm.history.common.service;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

/**
 * Records the change events of the tracked resource set: the ordered log of creations,
 * modifications and deletions of the resources a project area offers to outside tools.
 */
public interface ITrsEventService {

    /** Event kind: the resource was created (or restored). */
    public static final int CREATION = 1;

    /** Event kind: the resource was modified. */
    public static final int MODIFICATION = 2;

    /** Event kind: the resource was deleted (or archived). */
    public static final int DELETION = 3;

    /**
     * Records an event of the given kind on the item in the process area and configuration (null:
     * none) for the item state; <code>newVersion</code> tells that the event marks a new version
     * (snapshot) of the item.
     */
    public void createEvent(IItemHandle item, int kind, IProcessAreaHandle processArea, IConfiguration configuration,
            UUID stateId, boolean newVersion) throws TeamRepositoryException;

    /**
     * Unlike createEvent, takes no configuration, state id or new-version flag.
     */
    public void createItemCreatedEvent(IItemHandle item, IProcessAreaHandle processArea) throws TeamRepositoryException;

    /**
     * Records a change to the item in the process area; the kind is MODIFICATION.
     */
    public void createItemModifiedEvent(IItemHandle item, IProcessAreaHandle processArea) throws TeamRepositoryException;

    /**
     * Archiving counts as deletion: DELETION covers archived resources, and there is no separate
     * archived kind.
     */
    public void createItemArchivedEvent(IItemHandle item, IProcessAreaHandle processArea) throws TeamRepositoryException;

    /**
     * Records that a project-wide definition (a category type, custom attribute, workflow or
     * priority setting) changed: the project area's own resource is modified.
     */
    public void createProjectModifiedEvents(IItemHandle changed, IProcessAreaHandle projectArea)
            throws TeamRepositoryException;
}
