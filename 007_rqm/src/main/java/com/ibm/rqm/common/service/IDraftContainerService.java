package com.ibm.rqm.common.service;

import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Timestamp;

/**
 * Drafts of artifacts: the unsaved state of an artifact kept in a draft container under an
 * external id, for its owner.
 */
public interface IDraftContainerService {

    /**
     * A new (unsaved) draft container of the content, created now; the expiry date is optional.
     */
    public IDraftContainer createDraftContainer(IProcessAreaHandle processArea, IContent draftItem, String externalId,
            IContributorHandle owner, String artifactType, String title, Timestamp expiryDate)
            throws TeamRepositoryException;

    /** Saves the draft container; answers the saved one. */
    public IDraftContainer saveDraftContainer(IDraftContainer draft) throws TeamRepositoryException;

    /** The draft with the external id, null when there is none. */
    public IDraftContainer getDraftByExternalId(String externalId) throws TeamRepositoryException;

    /**
     * Saves the item (with what it contains) as a new draft of the current user, under a new
     * external id, instead of saving the item itself.
     */
    public IDraftContainer saveItemAsDraft(IItem item, IProcessAreaHandle processArea) throws TeamRepositoryException;
}
