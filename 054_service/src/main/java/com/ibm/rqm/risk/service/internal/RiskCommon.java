/*
 * Base class shared by the risk services; it hands out sequential integer ids for new items and
 * reads every page of an item query into complete items. Ids come from a cached counter that is
 * seeded from the repository's current maximum, which is found by running the subclass's max-id
 * data query. reset clears the counter, so the next computeId queries the repository again. The
 * counter and the cached query belong to each service instance.
 */
package com.ibm.rqm.risk.service.internal;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RiskCommon extends AbstractService {
	private IDataQuery maxIdQuery;
	/**
	 * The value -1 means the counter has not been seeded yet. The field is volatile so that the
	 * unlocked first check in computeId sees a value written under the lock.
	 */
	private volatile int fMaxId = -1;
	private Object mutex = new Object();

	/**
	 * Returns null here; each subclass overrides it with a query that selects the maximum stored
	 * id, and maxWorkItemId runs whatever this returns.
	 */
	protected IDataQuery getMaxIdQuery() {
		return null;
	}

	static protected IItemQuery createAllAuthoringWorkItemsByOwnerQuery()
	{
		BaseWorkItemQueryModel.WorkItemQueryModel queryModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);
		query.filter(queryModel.owner()._eq(query.newItemHandleArg())
				._and(
						queryModel.workItemType()._eq("authoring")));
		return query;
	}

	/**
	 * The repository query normally runs outside the lock so slow I/O does not block other callers; the
	 * second check keeps only the first result when two threads race. If the maximum stored id is
	 * 41, the first call returns 42 and the next returns 43.
	 */
	public int computeId() throws TeamRepositoryException {
		if (fMaxId == -1) {
			int maxId = computeMaxId();
			synchronized (mutex) {
				if (fMaxId == -1) {
					fMaxId = maxId + 1;
				}
			}
		}
		int id = -1;
		synchronized (mutex) {
			if (fMaxId == -1) {
				// Seeds the counter again under the lock when reset ran between the first check
				// and this point.
				fMaxId = computeMaxId() + 1;
			}
			id = fMaxId;
			fMaxId++;
		}
		return id;
	}

	public void reset() {
		synchronized (mutex) {
			fMaxId = -1;
		}
	}

	protected int computeMaxId() throws TeamRepositoryException {
		Number next = maxWorkItemId();
		// An absent maximum counts as 0, so the first id handed out is 1.
		if (next == null) {
			next = 0;
		}
		return next.intValue();
	}

	private Number maxWorkItemId() throws TeamRepositoryException {
		// The query is built once per instance on first use and reused afterwards.
		if (maxIdQuery == null) {
			maxIdQuery = getMaxIdQuery();
		}
		IDataQueryPage page = getQueryService().queryData(maxIdQuery,
				IQueryService.EMPTY_PARAMETERS, 1);
		Iterator<Number> it = toList(page).iterator();
		// Fetches one-row pages through the page token until a page yields a value; the first row
		// returned holds the maximum.
		while (!it.hasNext()) {
			// none for this page so check the next ..
			page = (IDataQueryPage) (getService(IQueryService.class))
					.fetchPage(page.getToken(), page.getNextStartPosition(), 1);
			it = toList(page).iterator();
		}
		return it.next();
	}

	protected List<Number> toList(IDataQueryPage page) {
		List<Number> list = new ArrayList<Number>();
		for (int i = 0; i < page.getSize(); i++) {
			Number n = (Number) page.getRow(i).getObject(0);
			// A null column value is stored as 0.
			list.add(n != null ? n : new Integer(0));
		}
		return list;
	}

	public IQueryService getQueryService() {
		return getService(IQueryService.class);
	}

	public IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}

	/**
	 * process query results and return all items of pages.
	 */
	public List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		// The list's capacity comes from the total result size reported by the first page.
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		final IQueryService qSvc = getService(IQueryService.class);
		while (true) {
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item: items) {
				
				results.add(item);
			}
				if (!page.hasNext()) {
					break;
				}
				// Later pages are requested with the largest page size, so everything after the
				// first page is asked for at once.
				page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
			}
			return results;
		}
}
