package com.ibm.rqm.service.util;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;

import java.util.Collections;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Restores an archived item: checks that it may be restored (not purged, the user may change it,
 * no active item holds its external id), clears its archived flag and saves it, then brings back
 * what depends on it and indexes it again. The item type's purge handler names the archived and
 * purged features.
 */
public abstract class RestoreHandler<I extends IItem> {

	/**
	 * Reindex failures are logged here rather than thrown.
	 */
	private static final Log LOG = LogFactory.getLog(RestoreHandler.class);

	protected final PurgeHandler<I> purgeHandler;
	protected final AbstractService service;
	protected final IRepositoryItemService repoService;
	protected final ITransactionService transactionService;
	protected final IContentService contentService;
	protected final ITrsEventService trsEventService;
	protected final IQualityApprovalService qualityApprovalService;

	/** The restore handler of the trash service's items (their purge handler names the archived and purged features). */
	public RestoreHandler(ITrashService<I> trashService) {
		// Uses the trash service's purge handler, so restore reads the same archived and purged
		// features that purging uses.
		this(trashService.getPurgeHandler());
	}

	public RestoreHandler(PurgeHandler<I> purgeHandler) {
		this.purgeHandler = purgeHandler;
		// All services are looked up once here, through the purge handler's service.
		this.service = purgeHandler.getService();
		this.repoService = service.getService(IRepositoryItemService.class);
		this.transactionService = service.getService(ITransactionService.class);
		this.contentService = service.getService(IContentService.class);
		this.trsEventService = service.getService(ITrsEventService.class);
		this.qualityApprovalService = service.getService(IQualityApprovalService.class);
	}

	/** Restores the item; answers the restored state. */
	@SuppressWarnings("unchecked")
	public I restore(final I item) throws TeamRepositoryException {
		// The checks, the save and the remnant steps all run inside one transaction.
		return transactionService.runInTransaction(false, new ITransactionRunnable<I>() {
			public I run() throws TeamRepositoryException {
				// The checks come before the working copy is taken, so a failing check throws
				// before anything is changed or saved.
				assertRestorable(item);
				I workingCopy = (I) item.getWorkingCopy();
				restoreItem(workingCopy);
				// The remnant steps and the caller get the saved state the repository answers, not
				// the working copy.
				I restored = saveItemInTxn(workingCopy);
				restoreRemnants(restored);
				return restored;
			}
		});
	}

	/** Fails with {@link UnableToRestoreException} when the item cannot be restored. */
	protected void assertRestorable(I item) throws TeamRepositoryException {
		// The purged check comes first, so a purged item is refused for that reason even when
		// other checks would also fail.
		if (purgeHandler.isPurged(item)) {
			throw new UnableToRestoreException("A purged item cannot be restored: " + purgeHandler.getDisplayName(item)); //$NON-NLS-1$
		}
		// The checks run in this order and only the first failure is reported.
		assertRestorePermission(item);
		assertUniqueExternalId(item);
		assertUniqueName(item);
	}

	/** Fails when an active item of the type holds the item's name where names are unique; by default none is checked. */
	protected void assertUniqueName(I item) throws TeamRepositoryException {
	}

	/** Fails unless the user may change the item (the permission its purge needs). */
	protected void assertRestorePermission(I item) throws TeamRepositoryException {
		purgeHandler.assertPurgePermission(item);
	}

	/** Fails when an active item of the type holds the item's external id; by default none is checked. */
	protected void assertUniqueExternalId(I item) throws TeamRepositoryException {
	}

	/** Fails when the found active item (if any, and not the item itself) holds the external id. */
	protected void assertUniqueExternalId(I item, I existing, String externalId) throws TeamRepositoryException {
		// A null lookup means no item holds the id; finding the item itself is not a clash.
		if (existing != null && !existing.sameItemId(item)) {
			throw new UnableToRestoreException("An active item already has the external id " + externalId //$NON-NLS-1$
					+ ": " + purgeHandler.getDisplayName(existing)); //$NON-NLS-1$
		}
	}

	/** Clears the archived flag of the working copy. */
	protected void restoreItem(I workingCopy) throws TeamRepositoryException {
		EStructuralFeature archived = purgeHandler.getArchivedFeature();
		// A type without an archived feature is saved unchanged, so its restore only checks, saves
		// and reindexes.
		if (archived != null) {
			((EObject) workingCopy).eSet(archived, Boolean.FALSE);
		}
	}

	@SuppressWarnings("unchecked")
	protected I saveItemInTxn(I workingCopy) throws TeamRepositoryException {
		return repoService.saveItemInTxn(workingCopy);
	}

	/** Brings back what depends on the restored item: by default its text index entry. */
	protected void restoreRemnants(I restored) throws TeamRepositoryException {
		// Reindexing comes first; its failures are only logged, so the change feed step still
		// runs.
		reindex(restored);
		fireTRSEventIfRequired(restored);
	}

	/** The text index entry of the item, or null for types not indexed. */
	protected abstract IInformationArtifact getInformationArtifact(I restored);

	/** Indexes the restored item again (types without an index entry override this with nothing). */
	protected void reindex(I restored) {
		IInformationArtifact artifact = getInformationArtifact(restored);
		// Types whose getInformationArtifact answers null are skipped.
		if (artifact != null) {
			try {
				service.getService(IFullTextService.class).index(Collections.singletonList(artifact), false);
			} catch (TeamRepositoryException e) {
				// A failed reindex does not fail the restore: the item stays restored and the
				// error is logged with its id.
				LOG.warn("The restored item was not indexed again: " + restored.getItemId(), e); //$NON-NLS-1$
			}
		}
	}

	/** Tells the change feed of the restored item where the type has one; by default nothing. */
	protected void fireTRSEventIfRequired(I restored) throws TeamRepositoryException {
	}

	/** The project area of the item's process area. */
	protected IProjectAreaHandle getProjectAreaHandle(I item) throws TeamRepositoryException {
		Object area = purgeHandler.getProcessArea(item);
		// A project area is answered as it is, without a fetch.
		if (area instanceof IProjectAreaHandle) {
			return (IProjectAreaHandle) area;
		}
		// Any other process area is fetched complete to reach its project area; an area that is
		// not a process area handle fails the cast.
		com.ibm.team.process.common.IProcessArea processArea = (com.ibm.team.process.common.IProcessArea) repoService
				.fetchItem((com.ibm.team.process.common.IProcessAreaHandle) area, IRepositoryItemService.COMPLETE);
		return processArea.getProjectArea();
	}
}
