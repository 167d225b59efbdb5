/*
 * Restores a trashed IAttachment through the generic RestoreHandler, overriding the permission
 * check, the external-id check and reindexing with empty bodies so none of them does anything for
 * attachments.
 */
package com.ibm.rqm.planning.service.restore;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;

public class AttachmentRestoreHandler extends RestoreHandler<IAttachment> {

	public AttachmentRestoreHandler(ITrashService<IAttachment> trashService) {
		super(trashService);
	}
	
	/**
	 * No permission check for attachments.
	 */
	@Override
	protected void assertRestorePermission(IAttachment item) throws TeamRepositoryException {
	}

	/**
	 * Returning null supplies no full-text information artifact for a restored attachment.
	 */
	@Override
	protected IInformationArtifact getInformationArtifact(IAttachment restored) {
		return null;
	}

	@Override
	protected void reindex(IAttachment restored) {
	}

	/**
	 * No external id check for attachments.
	 */
	@Override
	protected void assertUniqueExternalId(IAttachment item) throws TeamRepositoryException {
	}

}
