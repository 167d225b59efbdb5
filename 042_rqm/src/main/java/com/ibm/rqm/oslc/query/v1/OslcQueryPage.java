/*
 * Plays the same role as the wrapper in the query package, written mostly with raw types: it
 * attaches separately collected item handles to a repository query page. Before addItemHandles is
 * called, every call is delegated to the wrapped page. Afterwards it is a multi-result page: the
 * paging accessors throw IllegalStateException, the handle getters combine stored and page
 * handles, and the result size adds both counts. Its state is the stored handle list and the
 * multi-result flag, which never resets.
 */
package com.ibm.rqm.oslc.query.v1;

import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQueryPage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * QueryPageWrapper to add/substract additional item handles
 * 
 */
public class OslcQueryPage implements IOslcQueryPage{

	private final com.ibm.team.repository.common.query.IItemQueryPage queryPage;
	private List<IItemHandle> additionalItemHandles;
	private boolean isMultiResult;

	public OslcQueryPage(IItemQueryPage queryPage) {
		this.additionalItemHandles = new ArrayList<IItemHandle>();
		this.isMultiResult = false;
		// Rejects a null page with NullPointerException; the final field is assigned only after
		// this check.
		if (queryPage == null) {
			throw new NullPointerException();
		}
		this.queryPage = queryPage;
	}

	public boolean isPagingSupported() {
		return !isMultiResult;
	}

	public void addItemHandles(List<IItemHandle> itemHandles) {
		// The flag is flipped outside the lock and never cleared, so paging stays unsupported for
		// the rest of the object's life.
		isMultiResult = true;
		
		synchronized (additionalItemHandles) {
			// When the store is empty the batch is appended as given. Otherwise each non-null
			// handle is cast and added only if no stored handle has the same item id, which also
			// drops repeats within one batch.
			if (!additionalItemHandles.isEmpty()) {
				iterator: for (Object objNewHandle : itemHandles) {
					IItemHandle newHandle = (IItemHandle) objNewHandle;
					if (newHandle == null) {
						continue iterator;
					}
					for (IItemHandle existingHandle : additionalItemHandles) {
						if (existingHandle != null && existingHandle.sameItemId(newHandle)) {
							continue iterator;
						}
					}
					additionalItemHandles.add(newHandle);
				}
			} else {
				additionalItemHandles.addAll(itemHandles);
			}
		}
	}

	public List getItemHandles() {
		List result;
		
		// Handle normal case without additional item handles
		if (!isMultiResult) {
			result = queryPage.getItemHandles();
		} else {
			// Handle special case for empty query result by returning item
			// handles added later
			if (queryPage == IItemQueryPage.EMPTY_RESULT) {
				// This is a reference comparison against the shared empty constant; the stored
				// list is handed back directly.
				result = additionalItemHandles;
			} else {
				// Handle more generic collection item handles
				// and make sure no duplicates are returned
				result = new ArrayList(additionalItemHandles);
				List existingItemHandles = queryPage.getItemHandles();
				// Keeps a stored handle only if the found flag shows that its item id appears in
				// the page's handles, and removes nulls. Stored [A, null, C] against page [C, D]
				// gives [C].
				iterator: for (Iterator iter = result.iterator(); iter.hasNext();) {
					IItemHandle newHandle = (IItemHandle) iter.next();
					if (newHandle == null) {
						iter.remove();
						continue iterator;
					}
					boolean found = false;
					for (Object existingObj : existingItemHandles) {
						IItemHandle existingHandle = (IItemHandle) existingObj;
						if (existingHandle != null && existingHandle.sameItemId(newHandle)) {
							found = true;
							break;
						}
					}
					if (!found) {
						iter.remove();
					}
				}
			}
		}
		
		return result;
	}

	public IItemHandle[] handlesAsArray() {
		IItemHandle[] array;
		
		// Handle normal case without additional item handles
		if (!isMultiResult) {
			array = queryPage.handlesAsArray();
		} else {
		
			// Handle special case for empty query result by returning item handles added later
			if (queryPage == IItemQueryPage.EMPTY_RESULT) {
				array = additionalItemHandles.toArray(new IItemHandle[additionalItemHandles.size()]);
			} else {
		
				// Handle more generic collection item handles and make sure no duplicates are returned
				List tmp = getItemHandles();
				array = (IItemHandle[]) tmp.toArray(new IItemHandle[tmp.size()]);
			}
		}
		
		return array;
	}

	public int getNextStartPosition() {
		// Each paging accessor guards the same way: once handles have been added, start position,
		// size, token and hasNext all throw instead of delegating.
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		} else {
		
			return queryPage.getNextStartPosition();
		}
	}

	public int getResultSize() {
		// Sums the page's count and the stored count without the filtering that getItemHandles
		// applies.
		return queryPage.getResultSize() + additionalItemHandles.size();
	}

	public int getSize() {
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		} else {
		
			return queryPage.getSize();
		}
	}

	public int getStartPosition() {
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		} else {
		
			return queryPage.getStartPosition();
		}
	}

	public UUID getToken() {
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		} else {
		
			return queryPage.getToken();
		}
	}

	public boolean hasNext() {
		if (!isPagingSupported()) {
			throw new IllegalStateException("query page does not support paging");
		} else {
		
			return queryPage.hasNext();
		}
	}

}
