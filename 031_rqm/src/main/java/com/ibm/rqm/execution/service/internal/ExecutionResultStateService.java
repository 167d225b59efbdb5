/*
 * Looks up execution result states in the repository, always within one project area. Four item
 * queries are built once when the class loads and reused; each call binds its values by position,
 * queries with no page-size cap, and getAllItemsForPages walks every result page to fetch complete
 * items. Single-result lookups return null on no match and throw when several states match, while
 * the array lookups keep the ascending severity order. findState instead fetches one item straight
 * from its UUID and then checks its project area.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultStateQueryModel.ExecutionResultStateQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class ExecutionResultStateService extends AbstractService implements IExecutionResultStateService
{

	/**
	 * These shared queries hold no argument values, so one instance serves every call; the
	 * Object[] given to queryItems must list values in the order the query's arguments were
	 * created.
	 */
	private static IItemQuery ALL_STATES_QUERY = createAllStatesQuery();
	private static IItemQuery FIND_STATE_BY_ID_QUERY = createStateByIdQuery();
	private static IItemQuery FIND_STATE_BY_NAME_QUERY = createStateByNameQuery();
	private static IItemQuery FIND_STATE_BY_SEVERITY_QUERY = createStateBySeverityQuery();

	private static IItemQuery createAllStatesQuery()
	{
		ExecutionResultStateQueryModel queryModel = ExecutionResultStateQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.orderByAsc(queryModel.severity());
		query.filter(queryModel.projectArea()._eq(query.newItemHandleArg()));
		return query;
	}

	private static IItemQuery createStateByIdQuery()
	{
		ExecutionResultStateQueryModel queryModel = ExecutionResultStateQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.orderByAsc(queryModel.severity());

		query.filter(queryModel.id()._eq(query.newStringArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));

		return query;
	}

	private static IItemQuery createStateByNameQuery()
	{
		ExecutionResultStateQueryModel queryModel = ExecutionResultStateQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.orderByAsc(queryModel.severity());

		// Both sides are compared upper-cased, so the name match ignores case; findStateByName
		// upper-cases its argument to fit this filter.
		query.filter(queryModel.name()._upper()._eq(query.newStringArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));

		return query;
	}

	private static IItemQuery createStateBySeverityQuery()
	{
		ExecutionResultStateQueryModel queryModel = ExecutionResultStateQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.orderByAsc(queryModel.severity());

		query.filter(queryModel.severity()._eq(query.newIntegerArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));

		return query;
	}

	private IQueryService getQueryService()
	{
		return getService(IQueryService.class);
	}

	public IExecutionResultState getExecutionState(DefaultExecutionState state, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// Delegates to findStateById with the default state's id, so the result is null when the
		// project area has no state with that id.
		return this.findStateById(state.getId(), projectArea);
	}

	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException
	{
		// The first page's result size only sizes the list up front; the loop below still follows
		// any later pages.
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);

		for (;;)
		{
			// A page holds only handles, so the complete items are fetched in one batch per page.
			for (IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE))
			{
				results.add(item);
			}
			if (page.hasNext())
			{
				// The next page is read through the current page's token and next start position,
				// again uncapped; the loop ends once a page has no next one, so a query with no
				// matches yields an empty list.
				page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
			}
			else
			{
				return results;
			}
		}
	}

	public IExecutionResultState[] findAllExecutionResultStates(IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		IItemQueryPage page = getQueryService().queryItems(ALL_STATES_QUERY, new Object[] { projectArea }, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		return (IExecutionResultState[]) results.toArray(new IExecutionResultState[results.size()]);
	}

	public IExecutionResultState findState(UUID itemId, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// The handle is built from the UUID alone, with no state id.
		IExecutionResultStateHandle handle = (IExecutionResultStateHandle) IExecutionResultState.ITEM_TYPE.createItemHandle(itemId, null);

		IExecutionResultState state = (IExecutionResultState) (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);

		// Project areas are compared by their UUID values; a state stored under another project
		// area gives null instead of the item.
		if (projectArea.getItemId().getUuidValue().equals(state.getProjectArea().getItemId().getUuidValue()))
		{
			return state;
		}

		return null;
	}

	public IExecutionResultState findStateById(String id, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{

		IItemQueryPage page = getQueryService().queryItems(FIND_STATE_BY_ID_QUERY, new Object[] { id, projectArea }, Integer.MAX_VALUE);

		List results = getAllItemsForPages(page);

		IExecutionResultState state = null;
		// No match leaves state null; two states sharing one id in the same project area raise the
		// exception rather than one being picked.
		if (results != null && results.size() > 1)
		{
			throw new TeamRepositoryException("Found Non-Unique ExecutionState!");
		}
		else if (results != null && results.size() == 1)
		{
			state = (IExecutionResultState) results.get(0);
		}
		return state;
	}

	public IExecutionResultState findStateByName(String name, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// For example "abc" is sent as "ABC" and so matches a stored name "Abc".
		IItemQueryPage page = getQueryService().queryItems(FIND_STATE_BY_NAME_QUERY, new Object[] { name.toUpperCase(), projectArea }, Integer.MAX_VALUE);

		List results = getAllItemsForPages(page);

		IExecutionResultState state = null;
		if (results != null && results.size() > 1)
		{
			throw new TeamRepositoryException("Found Non-Unique ExecutionState!");
		}
		else if (results != null && results.size() == 1)
		{
			state = (IExecutionResultState) results.get(0);
		}
		return state;
	}

	public IExecutionResultState[] findStateBySeverity(int severity, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// The int severity is boxed to fit the query's integer argument; all states of that
		// severity come back, or an empty array.
		IItemQueryPage page = getQueryService().queryItems(FIND_STATE_BY_SEVERITY_QUERY, new Object[] { severity, projectArea }, Integer.MAX_VALUE);

		List results = getAllItemsForPages(page);

		return (IExecutionResultState[]) results.toArray(new IExecutionResultState[results.size()]);
	}

}
