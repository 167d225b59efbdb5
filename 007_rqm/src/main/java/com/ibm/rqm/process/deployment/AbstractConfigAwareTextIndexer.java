package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.textindex.AbstractTextIndexer;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

/**
 * Base of the components' text indexers: the rebuild is done by {@link #doRebuildTextIndex()},
 * which fetches items through {@link #safeFetchAttempt} so that an item that can no longer be read
 * is skipped instead of ending the rebuild.
 */
public abstract class AbstractConfigAwareTextIndexer extends AbstractTextIndexer {

	private static final Log LOG = LogFactory.getLog(AbstractConfigAwareTextIndexer.class);

	/** Receives an item that could be fetched. */
	protected abstract static class Notify {
		/**
		 * Exceptions thrown here are not caught by safeFetchAttempt and end the rebuild.
		 */
		protected abstract void onSuccess(IItem item) throws TeamRepositoryException;
	}

	/**
	 * The rebuild entry point hands the whole rebuild to the subclass.
	 */
	@Override
	public IStatus rebuildTextIndex() throws TeamRepositoryException {
		return doRebuildTextIndex();
	}

	/** Submits every item of the component to the full-text index again. */
	public abstract IStatus doRebuildTextIndex() throws TeamRepositoryException;

	/**
	 * Fetches the item complete and hands it to the notify; an item that cannot be fetched (gone,
	 * not readable) is logged and skipped.
	 */
	protected void safeFetchAttempt(IItemHandle handle, Notify notify) throws TeamRepositoryException {
		IItem item;
		// Only a failure of the fetch is caught and skipped. A failure in onSuccess still
		// propagates.
		try {
			item = getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
		} catch (TeamRepositoryException e) {
			LOG.warn("Item skipped by the text index rebuild: " + handle.getItemId(), e); //$NON-NLS-1$
			return;
		}
		// A fetch that returns null is skipped quietly, without a log line.
		if (item != null) {
			notify.onSuccess(item);
		}
	}
}
