/*
 * Shared base for execution script services, adding name lookups over versioned execution scripts
 * in one project area and using them for the duplicate-name check on save. appendExcludePredicate
 * can narrow a predicate to unarchived versions. The name query applies it and adds the project
 * area filter. findAllExecutionScriptWithName runs that query and gathers its pages.
 * doesAnotherArtifactExistWithThisName passes the matches to a duplicate-name filter.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public abstract class TestScriptArtifactCommon extends TestArtifactCommon {
	
	/**
	 * With includeArchived true the predicate comes back unchanged. With false it is ANDed with
	 * archived == false on the versioned script model.
	 */
	protected static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
		if (!includeArchived) {
			IPredicate excludeArchivedPredicate = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT
					.archived()._eq(false);
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}

	/**
	 * Selects the single largest id over all execution scripts rather than returning items.
	 */
	@Override
	protected IDataQuery getMaxIdQuery() {
		BaseExecutionScriptQueryModel.ExecutionScriptQueryModel model = BaseExecutionScriptQueryModel.ExecutionScriptQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));
		return query;
	}

	/**
	 * The name stays an unbound string argument, filled at run time from the first query
	 * parameter, and is matched by exact equality. The query is rebuilt on every call.
	 */
	private static IItemQuery createExecutionScriptsByNameQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.executionScript().name()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)
				._and(projectAreaPredicate));
		return query;
	}

	/**
	 * The archived flag is passed through as includeArchived. Results are gathered by
	 * getAllItemsForPages from a first page of up to 1000 items and copied into an array sized to
	 * the result list.
	 */
	public IVersionedExecutionScript[] findAllExecutionScriptWithName(String name, boolean archived,IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		Object[] parmValues = new Object[] { name };
		IItemQueryPage page = getQueryService().queryItems(createExecutionScriptsByNameQuery(archived,projectArea),
				parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedExecutionScript[results.size()]);

	}

	/**
	 * Archived versions are left out of the search by passing false, so an archived script with
	 * the same name is not among the candidates. The repository matches, the item and its item
	 * type go to TestArtifactDuplicateNameOnSaveFilter, and its answer is returned.
	 */
	@Override
	protected boolean doesAnotherArtifactExistWithThisName(IProjectAreaHandle projectAreaHandle, IItem item,
			String newName) throws TeamRepositoryException {
		IVersionedExecutionScript[] itemsWithSameNameInRepo;

		itemsWithSameNameInRepo = findAllExecutionScriptWithName(newName, false,projectAreaHandle);

		TestArtifactDuplicateNameOnSaveFilter filter = new TestArtifactDuplicateNameOnSaveFilter(
				getService(IRepositoryItemService.class), projectAreaHandle, newName);

		return filter.isDuplicateWithinItemListOrCurrentTransaction(item, itemsWithSameNameInRepo,
				IVersionedExecutionScript.ITEM_TYPE);

	}
}
