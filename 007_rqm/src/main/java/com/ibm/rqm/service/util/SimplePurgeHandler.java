package com.ibm.rqm.service.util;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

/**
 * A purge handler for items that own nothing else: the item alone is purged, saved and unlinked,
 * in one transaction.
 */
public abstract class SimplePurgeHandler<I extends IItem> extends PurgeHandler<I> {

	public SimplePurgeHandler(AbstractService service) {
		super(service);
	}

	/** Purges the item; answers the purged state. */
	@SuppressWarnings("unchecked")
	public I purge(final IConfiguration[] configurations, final I item) throws TeamRepositoryException {
		// The check runs before the transaction starts, so a refused purge opens no transaction
		// and changes nothing.
		assertPurgable(item);
		return transactionService.runInTransaction(false, new ITransactionRunnable<I>() {
			public I run() throws TeamRepositoryException {
				I workingCopy = (I) item.getWorkingCopy();
				purgeEMF(workingCopy);
				I saved = (I) saveItemInTxn(workingCopy);
				// Remnants are purged from the saved state in the same transaction, and their
				// result, not the saved item, is answered.
				return (I) purgeRemnants(configurations, saved);
			}
		});
	}
}
