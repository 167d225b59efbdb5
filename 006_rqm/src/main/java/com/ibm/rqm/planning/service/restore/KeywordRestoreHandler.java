/*
 * Restores a trashed IKeyword. It supplies a KeywordArtifact for indexing and refuses a keyword
 * whose external id is already held in the same project area, checked through the keyword service.
 * It also raises a TRS item-created event against the keyword's project area.
 */
package com.ibm.rqm.planning.service.restore;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.keyword.service.internal.query.KeywordArtifact;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;

public class KeywordRestoreHandler extends RestoreHandler<IKeyword> {

	/**
	 * Field initialisers run after super(trashService) returns, so the inherited service field
	 * must already be set by the superclass constructor when this lookup happens.
	 */
	protected final IKeywordService keywordService = service.getService(IKeywordService.class);
	
	public KeywordRestoreHandler(ITrashService<IKeyword> trashService) {
		super(trashService);
	}

	@Override
	protected IInformationArtifact getInformationArtifact(IKeyword restored) {
		return new KeywordArtifact(restored, repoService, contentService);
	}

	@Override
	protected void assertUniqueExternalId(IKeyword item) throws TeamRepositoryException {
		String externalId = item.getExternalId();
		// A null or empty external id skips the lookup, so such keywords are not compared with
		// anything.
		if(externalId == null || externalId.isEmpty())
			return;
		
		// The match found in the item's project area, possibly none, goes with the item to the
		// inherited three-argument overload, which makes the actual comparison.
		IKeyword existingItem = keywordService.findKeywordWithExternalId(externalId, null, false, getProjectAreaHandle(item));
		assertUniqueExternalId(item, existingItem, externalId);
	}

	@Override
	protected void fireTRSEventIfRequired(IKeyword restored) throws TeamRepositoryException {
		trsEventService.createItemCreatedEvent(restored, restored.getProjectArea());
	}
}
