/*
 * Wraps a repository query page so that item handles collected elsewhere can be attached to it.
 * Until addItemHandles is first called, the wrapper passes every call straight to the wrapped
 * page. After that call it counts as a multi-result page: it reports no paging support, and the
 * paging accessors throw IllegalStateException. The handle getters then build their answer from
 * both the stored handles and the page's own handles, while getResultSize always sums the two
 * counts.
 */
package com.ibm.rqm.oslc.query;

import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQueryPage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * QueryPageWrapper to add/substract additional item handles
 */
public class OslcQueryPage implements IOslcQueryPage{

	private final com.ibm.team.repository.common.query.IItemQueryPage queryPage;
	private List<IItemHandle> additionalItemHandles;
	private boolean isMultiResult;

	public OslcQueryPage(IItemQueryPage queryPage) {
		this.additionalItemHandles = new ArrayList<IItemHandle>();
		this.isMultiResult = false;
		// The null check follows the list setup, so a null page fails here with
		// NullPointerException before the final field is assigned.
		if (queryPage == null) {
			throw new NullPointerException();
		}
		this.queryPage = queryPage;
	}

	public boolean isPagingSupported() {
		return !this.isMultiResult;
	}

	public void addItemHandles(List<IItemHandle> itemHandles) {
		// This is set before the lock is taken and is never cleared, so even an empty list
		// switches the page into multi-result mode for good.
		this.isMultiResult = true;
		
		synchronized (this.additionalItemHandles) {
			// The first batch is copied as is, nulls and repeated ids included. Later batches skip
			// nulls and any handle whose item id is already stored, including one added earlier in
			// the same batch.
			if (!this.additionalItemHandles.isEmpty()) {
				iterator: for (IItemHandle newHandle : itemHandles) {
					if (newHandle == null)
						continue iterator;
					for (IItemHandle existingHandle : this.additionalItemHandles) {
						if (existingHandle != null && existingHandle.sameItemId(newHandle)) {
							continue iterator;
						}
					}
					this.additionalItemHandles.add(newHandle);
				}
			} else {
				this.additionalItemHandles.addAll(itemHandles);
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	public List getItemHandles() {
		// Handle normal case without additional item handles
		if (!this.isMultiResult) {
			return this.queryPage.getItemHandles();
		}
		
		// Handle special case for empty query result by returning item handles added later
		if (this.queryPage == IItemQueryPage.EMPTY_RESULT) {
			return this.additionalItemHandles;
		}
		
		// Handle more generic collection item handles and make sure no duplicates are returned
		List<IItemHandle> result = new ArrayList<IItemHandle>(this.additionalItemHandles);
		List<IItemHandle> existingItemHandles = this.queryPage.getItemHandles();
		// Keeps only stored handles whose item id also occurs among the page's handles, and
		// removes nulls and handles the page lacks. For stored [A, B, null] and page [B, C] the
		// result is [B].
		iterator: for (Iterator<IItemHandle> iter = result.iterator(); iter.hasNext();) {
			IItemHandle newHandle = iter.next();
			if (newHandle == null) {
				iter.remove();
				continue iterator;
			}
			for (IItemHandle existingHandle : existingItemHandles) {
				if (existingHandle != null && existingHandle.sameItemId(newHandle)) {
					continue iterator;
				}
			}
			iter.remove();
		}
		return result;
	}

	public IItemHandle[] handlesAsArray() {
		// Handle normal case without additional item handles
		if (!this.isMultiResult) {
			return this.queryPage.handlesAsArray();
		}
		
		// Handle special case for empty query result by returning item handles added later
		if (this.queryPage == IItemQueryPage.EMPTY_RESULT) {
			return this.additionalItemHandles.toArray(new IItemHandle[this.additionalItemHandles.size()]);
		}
		
		// Handle more generic collection item handles and make sure no duplicates are returned
		List<IItemHandle> tmp = getItemHandles();
		return tmp.toArray(new IItemHandle[tmp.size()]);
	}

	public int getNextStartPosition() {
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		}
		
		return this.queryPage.getNextStartPosition();
	}

	public int getResultSize() {
		// Adds the stored count without any filtering, so it can differ from the length of the
		// list returned by getItemHandles.
		return this.queryPage.getResultSize() + this.additionalItemHandles.size();
	}

	public int getSize() {
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		}
		
		return this.queryPage.getSize();
	}

	public int getStartPosition() {
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		}
		
		return this.queryPage.getStartPosition();
	}

	public UUID getToken() {
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		}
		
		return this.queryPage.getToken();
	}

	public boolean hasNext() {
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		}
		
		return this.queryPage.hasNext();
	}

}
