package com.ibm.rqm.requirement.service.migration;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQueryPage;

/**
 * Service that migrates legacy requirements of a linked RM system into a QM project area, one page
 * of BATCH_SIZE requirements per call, so callers loop until no page is returned.
 */
public interface ICalmRequirementMigrationService {
    
    /** Number of requirements that are processed in each migration batch. */
    public static final int BATCH_SIZE= 50;
    
    /**
     * Migrates the legacy requirements from one site (the RM cloud) to the RQM cloud.
     * 
     * @param projectArea The target RQM project area
     * @param projectLink The project area link that identifies the link to the RM system 
     * @param rmUserId The user ID that is used to authenticate against the RM system
     * @param rmPassword The password that is used to authenticate against the RM system
     * @param forceRemigration <code>true</code> means that the legacy requirements will be migrated regardless
     * if the requirement has previously been migrated; <code>false</code> means that if the requirement is 
     * migrated it will not be.
     * @param next The next instance of <code>IItemQueryPage</code> that identifies the collection of requirement
     * terms that are to be retrieved. <code>null</code> means that all of the locators will be obtained in a 
     * single batch.
     * @param retain <code>true</code> means keep the items in memory until the end; <code>false</code> means to 
     * release the items so the system can garbage collect.
     * @param excludeIds The requirement IDs that are not migrated
     * @return the next page to migrate, or <code>null</code> when there is none
     * @throws TeamRepositoryException
     */
    public IItemQueryPage migrateRequirements(IProjectAreaHandle projectArea, IProjectLinkHandle projectLink,
    										  String rmUserId, String rmPassword, boolean forceRemigration,
    										  IItemQueryPage next, boolean retain, boolean toPrimaryText, int[] excludeIds) throws TeamRepositoryException;
    
    /**
     * Checks to make sure that the target RQM project area does not have existing legacy requirements.
     * 
     * @param rmProjectAreaHandle The target RQM project area
     * @param projectAreaLink The project area link that identifies the link to the RM system
     * @throws TeamRepositoryException <code>com.ibm.rqm.requirement.migration.protocol.error.ProjectHasCalmRequirementsException</code>
     * means that the legacy requirements have been migrated to the target RQM project area still exist.
     */
    public void checkDuplication(IProjectAreaHandle rmProjectAreaHandle, IProjectLinkHandle projectAreaLink)
			throws TeamRepositoryException;
    
    /**
     * Returns a status code for the named project area; RefactorRequirementsCommand compares it
     * with its RC_NO_PROJECT_WITH_NAME (4) and RC_ARCHIVED_PROJECT_WITH_NAME (7) codes.
     */
    public int isArchivedProjectArea(IProjectAreaHandle projectArea, String projectAreaName) throws TeamRepositoryException;

    /**
     * Count of requirements migrated for the project area with this item ID, reported once all
     * batches have run.
     */
    public int getTotalRefactNumber(UUID projectAreaItemId);
}
