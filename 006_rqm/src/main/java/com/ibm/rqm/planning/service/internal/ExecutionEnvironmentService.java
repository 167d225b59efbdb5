/*
 * Repository-backed store for execution environments, each one a map of key/value entries. Lookups
 * go through the query service, and getAllItemsForPages walks every result page and fetches the
 * complete items; saves and deletes go to the repository item service. findExecutionEnvironments
 * narrows the repository query on a single entry, then checks the remaining entries in memory and
 * can also require the same entry count.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionEnvironmentService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExecutionEnvironmentService extends AbstractService implements IExecutionEnvironmentService {

	/**
	 * Built once when the class loads; it has no filter, so it matches every execution
	 * environment.
	 */
	private static final IItemQuery ALL_EXEC_ENV_QUERY = createAllExecEnvQuery();

	private static IItemQuery createAllExecEnvQuery() {
		BaseExecutionEnvironmentQueryModel.ExecutionEnvironmentQueryModel queryModel = BaseExecutionEnvironmentQueryModel.ExecutionEnvironmentQueryModel.ROOT;
		return IItemQuery.FACTORY.newInstance(queryModel);
	}
	
	private IItemQuery createEnvironmentEntryQuery(String key, String value) {
		BaseExecutionEnvironmentQueryModel.ExecutionEnvironmentQueryModel queryModel = BaseExecutionEnvironmentQueryModel.ExecutionEnvironmentQueryModel.ROOT;
		IItemQuery query;
		query = IItemQuery.FACTORY.newInstance(queryModel);
		
		// This matches environments that have an entry key equal to key and an entry value equal
		// to value.
		IPredicate filter =queryModel.executionEnvironmentEntries().key()._eq(key);
		filter = filter._and(queryModel.executionEnvironmentEntries().value()._eq(value));
		query.filter(filter);
		return query;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rqm.planning.common.service.IExecutionEnvironmentService#findAllExecutionEnvironments
	 * ()
	 */
	public IExecutionEnvironment[] findAllExecutionEnvironments() throws TeamRepositoryException {
		// The first page is requested with Integer.MAX_VALUE as its size, and any further pages
		// are still followed by getAllItemsForPages.
		IItemQueryPage page = getQueryService().queryItems(ALL_EXEC_ENV_QUERY, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IExecutionEnvironment[results.size()]);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rqm.planning.common.service.IExecutionEnvironmentService#save(com
	 * .ibm.rqm.planning.common.IExecutionEnvironment)
	 */
	public IExecutionEnvironment save(IExecutionEnvironment workingCopy) throws TeamRepositoryException {
		// Returns the item as saved by the repository, not the working copy that was passed in.
		return (IExecutionEnvironment) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.planning.common.service.IExecutionEnvironmentService#delete
	 * (com.ibm.rqm.planning.common.IExecutionEnvironmentHandle)
	 */
	public void delete(IExecutionEnvironmentHandle item) throws TeamRepositoryException {
		getService(IRepositoryItemService.class).deleteItem(item);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rqm.planning.common.service.IExecutionEnvironmentService#createExecutionEnvironment
	 * (java.util.Map)
	 */
	public IExecutionEnvironment createExecutionEnvironment(Map<String, String> environmentEntries) throws TeamRepositoryException {
		// The new item gets a copy of the given entries and is saved immediately, so the caller
		// receives the stored environment.
		IExecutionEnvironment env = (IExecutionEnvironment) IExecutionEnvironment.ITEM_TYPE.createItem();
		env.getExecutionEnvironmentEntries().putAll(environmentEntries);
		return save(env);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rqm.planning.common.service.IExecutionEnvironmentService#findExecutionEnvironments
	 * (java.util.Map, boolean)
	 */
	public IExecutionEnvironment[] findExecutionEnvironments(Map<String, String> queryMap, boolean exact) throws TeamRepositoryException {
		// Default: Find anything contains the first property
		String key = (String) queryMap.keySet().toArray()[0];
		// The key is whichever comes first in the map's key set order. An empty map makes the
		// array access throw ArrayIndexOutOfBoundsException.
		String value = queryMap.get(key);

		// The repository filters on this one pair only; the other query entries are checked in the
		// loop below.
		IItemQuery query = createEnvironmentEntryQuery(key, value);
		IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);

		List<IExecutionEnvironment> filteredList = new ArrayList<IExecutionEnvironment>();
		Iterator<IItem> i = results.iterator();
		while (i.hasNext()) {
			IExecutionEnvironment env = (IExecutionEnvironment) i.next();
			Map<String,String> resultEntryMap = env.getExecutionEnvironmentEntries();
			if (exact) {
				// Together with the entry check below, an equal size means the environment has
				// exactly the queried entries. For example, query {os=linux} with exact rejects
				// {os=linux, arch=x86} but accepts {os=linux}.
				if(resultEntryMap.size() != queryMap.size()) {
					continue;
				}
			}
			// An environment matches only if every query entry is present with an equal value; the
			// loop stops at the first miss and resets matchFound to false.
			boolean matchFound = false;
			Set<Map.Entry<String,String>> querySet = queryMap.entrySet();
			for(Map.Entry<String,String> queryEntry: querySet) {
				boolean entryMatchFound = resultEntryMap.containsKey(queryEntry.getKey()) && resultEntryMap.get(queryEntry.getKey()).equals(queryEntry.getValue());
				if(!entryMatchFound) {
					matchFound = false;
					break;
				}
				else {
					matchFound = true;
				}
			}
			if(matchFound) {
				filteredList.add(env);
			}			
		}

		return filteredList.toArray(new IExecutionEnvironment[filteredList.size()]);
	}
	
	/**
	 * Get all items for a page and all items in the subsequent pages
	 * 
	 * @param page
	 * @return all results for this query
	 * @throws TeamRepositoryException
	 */
	@SuppressWarnings("unchecked")
	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		// The initial capacity is taken from the first page's result size.
		List<IItem> results = new ArrayList(page.getResultSize());
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);

		while (true) {
			// Complete items are fetched for the handles of the current page.
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);

			for (IItem item : items) {
				results.add(item);
			}
			if (page.hasNext()) {
				// The next page is fetched using the query token and the next start position until
				// hasNext reports no more pages.
				page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
			} else {
				return results;
			}
		}
	}

	
	private IQueryService getQueryService() {
		return getService(IQueryService.class);
	}
}
