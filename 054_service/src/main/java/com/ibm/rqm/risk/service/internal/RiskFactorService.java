/*
 * Creates, saves, deletes and finds risk factor items in the repository. save gives each new
 * factor an integer id from the inherited counter before the item service stores it, and
 * createRiskFactor goes through save so its factors get one too. Most lookups run prebuilt item
 * queries through the query service and gather every page of results with getAllItemsForPages. A
 * lookup by UUID instead fetches the complete item directly.
 */
package com.ibm.rqm.risk.service.internal;

import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.model.query.BaseRiskFactorQueryModel;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public class RiskFactorService extends RiskCommon implements
		IRiskFactorService {

	/**
	 * Both queries are built once when the class loads and shared by all instances; callers supply
	 * only the argument values.
	 */
	private static final IItemQuery ALL_RISK_FACTOR_QUERY = createAllRiskFactorQuery();

	private static final IItemQuery RISK_FACTOR_BY_ID_QUERY = createRiskFactorByIdQuery();

	/**
	 * Selects the largest id over all risk factors with no project filter, so ids are numbered
	 * across the whole repository rather than per project area.
	 */
	protected IDataQuery getMaxIdQuery() {
		BaseRiskFactorQueryModel.RiskFactorQueryModel model = BaseRiskFactorQueryModel.RiskFactorQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));
		return query;
	}

	private static IItemQuery createAllRiskFactorQuery() {
		BaseRiskFactorQueryModel.RiskFactorQueryModel model = BaseRiskFactorQueryModel.RiskFactorQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.projectArea()._eq(query.newItemHandleArg());
		query.filter(predicate);
		return query;
	}

	private static IItemQuery createRiskFactorByIdQuery() {
		BaseRiskFactorQueryModel.RiskFactorQueryModel model = BaseRiskFactorQueryModel.RiskFactorQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.id()._eq(query.newIntegerArg());
		query.filter(predicate);
		return query;
	}

	@Override
	public IRiskFactor createRiskFactor(String key, String name,
			String riskType, String description, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IRiskFactor item = (IRiskFactor) IRiskFactor.ITEM_TYPE.createItem();
		item.setKey(key);
		item.setName(name);
		item.setRiskType(riskType);
		item.setDescription(description);
		item.setProjectArea(projectArea);
		IRiskFactor savedItem = save(item);
		return savedItem;
	}

	@Override
	public void deleteRiskFactor(IRiskFactorHandle handle)
			throws TeamRepositoryException {
		getItemService().deleteItem(handle);
	}

	@Override
	public IRiskFactor[] findAllRiskFactors(IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		// The single argument fills the project-area handle placeholder of ALL_RISK_FACTOR_QUERY.
		IItemQueryPage page = getQueryService().queryItems(ALL_RISK_FACTOR_QUERY,
				new Object[] { projectArea }, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		IRiskFactor[] items = (IRiskFactor[]) results
				.toArray(new IRiskFactor[results.size()]);
		return items;
	}

	@Override
	public IRiskFactor findRiskFactorById(int id) throws TeamRepositoryException {
		// If several factors share the id, only the first item returned is used; an empty result
		// gives null.
		IItemQueryPage page = getQueryService().queryItems(RISK_FACTOR_BY_ID_QUERY,
				new Object[] { id }, 512);

		List results = getAllItemsForPages(page);
		if (results.size() > 0)
			return (IRiskFactor) results.get(0);
		else 
			return null;
	}

	@Override
	public IRiskFactor findRiskFactor(UUID itemId)
			throws TeamRepositoryException {
		// Builds a handle from the UUID alone and fetches the complete item for it.
		IRiskFactorHandle handle = (IRiskFactorHandle) IRiskFactor.ITEM_TYPE.createItemHandle(itemId,
				null);
		IRiskFactor factor = (IRiskFactor) (getService(IRepositoryItemService.class))
				.fetchItem(handle, IRepositoryItemService.COMPLETE);
		return factor;
	}

	@Override
	public IRiskFactor save(IRiskFactor workingCopy)
			throws TeamRepositoryException {
		// Only new items receive an id, so saving an existing item keeps its number. For example,
		// on a freshly reset counter with a stored maximum of 7, the next new factor gets 8.
		if (workingCopy.isNewItem()) {
			int id = computeId();
			workingCopy.setId(id);
		}
		IRiskFactor item = (IRiskFactor) getItemService().saveItem(
				workingCopy);
		return item;
	}

}
