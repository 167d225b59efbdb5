/*
 * Finds or creates the record selection criteria item for one datapool, one datapool variable and
 * one value. The private query matches all three, and it compares the value without regard to case
 * by lowering both the stored and the supplied value. The public method returns the first match
 * when there is one. Otherwise it saves a new item that keeps the value exactly as given. The new
 * item is built from the same datapool and variable handles that the query used.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.model.query.BaseDatapoolRecordSelectionCriteriaQueryModel;
import com.ibm.rqm.planning.common.service.rest.IDatapoolRecordSelectionRestService;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IComponentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DatapoolRecordSelectionRestService extends TestArtifactRestCommon implements IDatapoolRecordSelectionRestService {

	/**
	 * Builds three equality predicates joined by AND. Each new argument placeholder is paired with
	 * the entry added to queryParams right after it, so the list order must follow the order in
	 * which the placeholders are created. For example, a stored value "YES" and a supplied value
	 * "Yes" both become "yes" and therefore match.
	 */
	@SuppressWarnings("unchecked")
	private IDatapoolRecordSelectionCriteriaHandle[] getRecordSelectionCriteria(UUID datapoolItemId,
			UUID variabelItemId, String value) throws TeamRepositoryException {
		BaseDatapoolRecordSelectionCriteriaQueryModel.DatapoolRecordSelectionCriteriaQueryModel queryModel = BaseDatapoolRecordSelectionCriteriaQueryModel.DatapoolRecordSelectionCriteriaQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = null;
		List queryParams = new ArrayList();

		IComponentService svc = getService(IComponentService.class);
		IItemHandle dpHandle = PlanningRestUtil.getDatapoolHandle(svc, datapoolItemId);
		IItemHandle variableHandle = PlanningRestUtil.getDatapoolVariableHandle(svc, variabelItemId);

		predicate = queryModel.datapool()._eq(query.newItemHandleArg());
		queryParams.add(dpHandle);

		predicate = predicate._and(queryModel.datapoolVariable()._eq(query.newItemHandleArg()));
		queryParams.add(variableHandle);

		predicate = predicate._and(queryModel.value()._lower()._eq(query.newStringArg()));
		// Locale.ROOT keeps the lowering independent of the server's default locale, so the
		// supplied value is lowered the same way on every host.
		queryParams.add(value.toLowerCase(Locale.ROOT));

		query.filter(predicate);

		IQueryService service = getService(IQueryService.class);
		// The page size of Integer.MAX_VALUE asks for everything in one page, and the inherited
		// helper gathers the resulting handles into one list.
		IItemQueryPage page = service.queryItems(query, queryParams.toArray(), Integer.MAX_VALUE);

		List<IItemHandle> results = getAllItemHandlesForPages(page);

		return results.toArray(new IDatapoolRecordSelectionCriteriaHandle[results.size()]);
	}

	/**
	 * All three arguments are required, and a null in any of them raises an exception before any
	 * query runs. Calling this repeatedly with the same triple in any letter case returns the
	 * existing item rather than creating a duplicate.
	 */
	public IDatapoolRecordSelectionCriteriaHandle postDatapoolRecordSelectionCriteria(UUID datapoolItemId, UUID variabelItemId, String value)
			throws TeamRepositoryException {
		if ((datapoolItemId == null) || (variabelItemId == null) || (value == null)) {
			throw new TeamRepositoryException(Messages.getClientString("ParameterNULL"));
		}

		IDatapoolRecordSelectionCriteriaHandle[] selectionCriterias = getRecordSelectionCriteria(datapoolItemId, variabelItemId, value);

		// A null or empty lookup result is the only path that creates and saves a new item.
		if ((selectionCriterias == null) || (selectionCriterias.length <= 0)) {
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

			IDatapoolRecordSelectionCriteria selectionCriteria = (IDatapoolRecordSelectionCriteria) IDatapoolRecordSelectionCriteria.ITEM_TYPE.createItem();
			IComponentService svc = getService(IComponentService.class);

			selectionCriteria.setDatapool(PlanningRestUtil.getDatapoolHandle(svc, datapoolItemId));
			selectionCriteria.setDatapoolVariable(PlanningRestUtil.getDatapoolVariableHandle(svc, variabelItemId));
			selectionCriteria.setValue(value);

			return (IDatapoolRecordSelectionCriteriaHandle) rSvc.saveItemInTxn(selectionCriteria);
		}

		// When several criteria match, the first one in query order is returned.
		return selectionCriterias[0];
	}
}
