/*
 * Manages execution tasks: creates new unsaved tasks, saves them with an id assigned on first
 * save, and finds them by project area, adapter selection criteria, id, id plus state,
 * modification date or originator. Each finder builds a fresh item query, because the archived
 * filter depends on its includeArchived flag, binds values by position, and collects every result
 * page through the inherited getQueryService and getAllItemsForPages helpers. Every query builder
 * passes its predicate through appendExcludePredicate, which adds archived == false unless
 * archived tasks are wanted.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.model.AdapterSelectionCriteria;
import com.ibm.rqm.execution.common.model.query.BaseExecutionTaskQueryModel.ExecutionTaskQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionTaskService;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Date;
import java.util.List;

public class ExecutionTaskService extends TestArtifactCommon implements IExecutionTaskService
{

	/**
	 * Filters by project area alone; findAllExecutionTask fills the single handle argument.
	 */
	private static IItemQuery createAllExecutionTasksQuery(boolean includeArchived)
	{
		ExecutionTaskQueryModel queryModel = ExecutionTaskQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		query.filter(appendExcludePredicate(queryModel.projectArea()._eq(query.newItemHandleArg()), includeArchived));

		return query;
	}

	private static IItemQuery createExecutionTasksByAdapterSelectionCriteriaQuery(boolean includeArchived)
	{
		ExecutionTaskQueryModel queryModel = ExecutionTaskQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// The adapter selection is bound as an enum argument, so the second value in the argument
		// array must be an AdapterSelectionCriteria.
		IPredicate predicate = queryModel.projectArea()._eq(query.newItemHandleArg())._and(queryModel.adapterSelection()._eq(query.newEnumArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));

		return query;
	}

	private static IItemQuery createExecutionTaskByIdQuery(boolean includeArchived)
	{
		ExecutionTaskQueryModel queryModel = ExecutionTaskQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// Unlike the other queries this one has no project-area term, so an id is matched across
		// every project area.
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
		query.filter(appendExcludePredicate(predicate, includeArchived));

		return query;
	}

	private static IItemQuery createExecutionTaskByIdAndStateQuery(boolean includeArchived)
	{
		ExecutionTaskQueryModel queryModel = ExecutionTaskQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// Arguments are created in the order project area, integer id, state UUID;
		// findExecutionTaskByIdAndState must pass its values in that same order.
		IPredicate predicate = queryModel.projectArea()._eq(query.newItemHandleArg())._and(queryModel.id()._eq(query.newIntegerArg()))._and(queryModel.stateId()._eq(query.newUUIDArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));

		return query;
	}

	private static IItemQuery createExecutionTasksByModifiedSinceQuery(boolean includeArchived)
	{
		ExecutionTaskQueryModel queryModel = ExecutionTaskQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// _gtOrEq makes the bound inclusive, so a task modified exactly at the given date is
		// returned.
		IPredicate predicate = queryModel.projectArea()._eq(query.newItemHandleArg())._and(queryModel.modified()._gtOrEq(query.newDateTimeArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));

		return query;
	}

	private static IItemQuery createExecutionTasksByOriginatorQuery(boolean includeArchived)
	{
		ExecutionTaskQueryModel queryModel = ExecutionTaskQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.projectArea()._eq(query.newItemHandleArg())._and(queryModel.originator()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));

		return query;
	}

	protected IDataQuery getMaxIdQuery()
	{
		ExecutionTaskQueryModel model = ExecutionTaskQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);

		// Selects only the largest id over all execution tasks, with no project-area or archived
		// filter.
		query.select(query.max(model.id()));

		return query;
	}

	public void cancelAllRunningExecutionTasks(IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
	}

	public IExecutionTask cancelExecutionTask(IProjectAreaHandle projectArea, Integer id) throws TeamRepositoryException
	{
		return null;
	}

	public IExecutionTask createExecutionTask(IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// The item exists only in memory, with a public context, the given project area and the
		// authenticated contributor as originator; nothing is stored until save is called.
		IExecutionTask executionTask = (IExecutionTask) IExecutionTask.ITEM_TYPE.createItem();
		executionTask.setContextId(IContext.PUBLIC);
		executionTask.setProjectArea(projectArea);
		executionTask.setOriginator(this.getAuthenticatedContributor());
		return executionTask;
	}

	public IExecutionTask save(IExecutionTask workingCopy) throws TeamRepositoryException
	{
		if (null != workingCopy)
		{
			// Compute a new id if the item is a new item (not yet saved)
			if (workingCopy.isNewItem())
			{
				// Only a new item gets an id here; a task that was saved before keeps the id it
				// already has.
				int id = computeId();
	            workingCopy.setId(id);
			}

			// The caller gets back the item returned by saveItem, not workingCopy itself.
			IExecutionTask current = (IExecutionTask) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
			return current;
		}
		// A null working copy is ignored and yields null without any repository call.
		return null;
	}

	public IExecutionTask[] findAllExecutionTask(IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException
	{
		Object[] parmValues = new Object[] { projectArea };
		// The query is rebuilt on every call because includeArchived changes its filter.
		IItemQueryPage page = getQueryService().queryItems(createAllExecutionTasksQuery(includeArchived), parmValues, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		return (IExecutionTask[]) results.toArray(new IExecutionTask[results.size()]);
	}

	public IExecutionTask[] findExecutionTaskByAdapterSelectionCriteria(IProjectAreaHandle projectArea, boolean includeArchived, AdapterSelectionCriteria adapterSelCriteria) throws TeamRepositoryException
	{
		Object[] parmValues = new Object[] { projectArea, adapterSelCriteria };
		IItemQueryPage page = getQueryService().queryItems(createExecutionTasksByAdapterSelectionCriteriaQuery(includeArchived), parmValues, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		return (IExecutionTask[]) results.toArray(new IExecutionTask[results.size()]);
	}

	public IExecutionTask findExecutionTaskById(boolean includeArchived, Integer id) throws TeamRepositoryException
	{

		Object[] parmValues = new Object[] { id };
		IItemQueryPage page = getQueryService().queryItems(createExecutionTaskByIdQuery(includeArchived), parmValues, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		// One match returns that task; no match returns null.
		if (results.size() == 1)
		{
			return (IExecutionTask) results.get(0);
		}

		assert (results.size() == 0);
		return null;
	}

	public IExecutionTask findExecutionTaskByIdAndState(IProjectAreaHandle projectArea, boolean includeArchived, String stateId, Integer id) throws TeamRepositoryException
	{
		// stateId is turned into a repository UUID to fit the query's UUID argument, and the
		// values follow its project area, id, state order.
		Object[] parmValues = new Object[] { projectArea, id, UUID.valueOf(stateId) };
		IItemQueryPage page = getQueryService().queryItems(createExecutionTaskByIdAndStateQuery(includeArchived), parmValues, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		if (results.size() == 1)
		{
			return (IExecutionTask) results.get(0);
		}

		assert (results.size() == 0);
		return null;
	}

	public IExecutionTask[] findExecutionTaskByModifiedSince(IProjectAreaHandle projectArea, boolean includeArchived, Date dateModifiedSince) throws TeamRepositoryException
	{
		Object[] parmValues = new Object[] { projectArea, dateModifiedSince };
		// The date fills the second argument, after the project area, and acts as an inclusive
		// lower bound.
		IItemQueryPage page = getQueryService().queryItems(createExecutionTasksByModifiedSinceQuery(includeArchived), parmValues, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		return (IExecutionTask[]) results.toArray(new IExecutionTask[results.size()]);
	}

	public IExecutionTask[] findExecutionTaskByStateAndModified(IProjectAreaHandle projectArea, boolean includeArchived, String state, long modifiedSince) throws TeamRepositoryException
	{
		return null;
	}

	public IExecutionTask[] findExecutionTaskByOriginator(IProjectAreaHandle projectArea, boolean includeArchived, IContributorHandle originator) throws TeamRepositoryException
	{
		Object[] parmValues = new Object[] { projectArea, originator };
		// The originator fills the second item-handle argument, after the project area.
		IItemQueryPage page = getQueryService().queryItems(createExecutionTasksByOriginatorQuery(includeArchived), parmValues, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		return (IExecutionTask[]) results.toArray(new IExecutionTask[results.size()]);
	}

	/**
	 * Adds a filter to the given predicate that requires archived to be false, unless archived
	 * items are to be included.
	 */
	private static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived)
	{
		// The archived term is built on ExecutionTaskQueryModel.ROOT, the same model root every
		// query here uses, so it can be joined to any of their predicates.
		if (!includeArchived)
		{
            IPredicate excludeArchivedPredicate = ExecutionTaskQueryModel.ROOT.archived()._eq(false);
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}

}
