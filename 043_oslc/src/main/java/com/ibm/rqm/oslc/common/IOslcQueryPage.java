package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQueryPage;

import java.util.List;

/**
 * Query page of item handles that may or may not support paged retrieval.
 */
public interface IOslcQueryPage extends IItemQueryPage {
	/**
	 * @return true if the query page can return the results back in a paged
	 *         mode
	 */
	public boolean isPagingSupported();

	/**
	 * Appends the given handles to this page's results.
	 */
	public void addItemHandles(List<IItemHandle> results);
}
