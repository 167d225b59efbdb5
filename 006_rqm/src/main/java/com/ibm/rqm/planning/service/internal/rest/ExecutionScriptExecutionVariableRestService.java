/*
 * Supplies the parts of a paged data query that lists the execution variables attached to one
 * execution script, named by its project area and numeric id. The predicate filters on project
 * area and script id, and it can also leave out archived variables. Two columns are selected: the
 * variable item id and the value item id. Each row becomes a DataQueryResult. That result is later
 * turned into an ArtifactExecutionVariableDTO by fetching the variable and, when one exists, its
 * value. The order of the two select calls fixes the column indexes that getResultForDataQuery
 * reads.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.service.IDataQueryResultForPaging;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.BasePagedDataQueryBasedSearchRestService;
import com.ibm.rqm.common.service.rest.IExecutionVariableRestService;
import com.ibm.rqm.common.service.rest.IExecutionVariableValueRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel.ExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptExecutionVariableService;
import com.ibm.rqm.planning.common.service.rest.IExecutionScriptExecutionVariableRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ArtifactExecutionVariableDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class ExecutionScriptExecutionVariableRestService extends BasePagedDataQueryBasedSearchRestService implements IExecutionScriptExecutionVariableRestService {

	public IPagedSearchService getPagedSearchService() {
		return (IPagedSearchService) getService(IExecutionScriptExecutionVariableService.class);
	}

	/**
	 * Both processArea and id must be set, or an exception is thrown. For processArea=P, id=42 and
	 * includeArchived=false, the predicate is projectArea = ? AND id = ? AND variable not
	 * archived, and queryParamList receives [handle of P, 42].
	 */
	public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IPagedSearchRestService.PagedSearchParamWrapper params)
			throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "processArea"));
		}

		if (!RestUtils.isParameterSet(params.id)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "id"));
		}

		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea),
				null);
		ExecutionScriptQueryModel queryModel = ExecutionScriptQueryModel.ROOT;

		IPredicate searchPredicate = queryModel.processArea().projectArea()._eq(searchQuery.newItemHandleArg());
		queryParamList.add(projectArea);

		if (RestUtils.isParameterSet(params.id)) {
			// An id of -1 returns null instead of a predicate. By that point the project area
			// handle has already been added to queryParamList.
			if (params.id == -1) {
				return null;
			}
			searchPredicate = searchPredicate._and(queryModel.id()._eq(searchQuery.newIntegerArg()));
			queryParamList.add(Integer.valueOf(params.id));
		} else {
			return null;
		}

		// Only the variable's archived flag is filtered here. An archived value is handled later,
		// in toDataSearchResultsDTO.
		if (!params.includeArchived) {
			searchPredicate = searchPredicate
					._and(queryModel.executionVariables().executionVariable().archived()._isFalse());
		}

		return searchPredicate;
	}

	protected void setSelectionAttributesToQuery(IQuery searchQuery) {
		IDataQuery query = (IDataQuery) searchQuery;
		// Column 0 is the variable item id and column 1 is the value item id.
		// getResultForDataQuery reads them by these positions.
		query.select(ExecutionScriptQueryModel.ROOT.executionVariables().executionVariable().itemId());
		query.select(ExecutionScriptQueryModel.ROOT.executionVariables().executionVariableValue().itemId());
	}

	/**
	 * Counting on the internal id of the executionVariables association counts variable entries,
	 * not scripts.
	 */
	protected IField getCountColumn() {
		return ExecutionScriptQueryModel.ROOT.executionVariables().internalId();
	}

	protected List<IDataQueryResultForPaging> getResultForDataQuery(IDataQueryPage page, int pageNumber, int pageSize)
			throws TeamRepositoryException {
		List results = new ArrayList();

		int size = page.getSize();

		// An empty page, or a single row whose first column is null, is treated as having no
		// results.
		if ((size == 0) || ((size == 1) && (page.getRow(0).getUUID(0) == null))) {
			return results;
		}

		for (int rowPosition = 0; rowPosition < page.getSize(); rowPosition++) {
			IDataRow dataRow = page.getRow(rowPosition);

			IExecutionScriptExecutionVariableRestService.DataQueryResult result = new IExecutionScriptExecutionVariableRestService.DataQueryResult();
			result.variableItemId = dataRow.getUUID(0);
			// valueItemId can be null when a variable has no value. The DTO conversion then leaves
			// the value out.
			result.valueItemId = dataRow.getUUID(1);

			results.add(result);
		}

		return results;
	}

	/**
	 * Does one repository fetch per result for the variable, plus one more for each result that
	 * carries a value id. The variable is always set on the DTO, while the value can be left out.
	 */
	public List<?> toDataSearchResultsDTO(List<IDataQueryResultForPaging> results, IPagedSearchRestService.PagedSearchParamWrapper params)
			throws TeamRepositoryException {
		List aevDtos = new ArrayList();

		if ((results == null) || (results.size() == 0)) {
			return aevDtos;
		}

		IExecutionVariableRestService varSvc = getService(IExecutionVariableRestService.class);
		IExecutionVariableValueRestService valSvc = getService(IExecutionVariableValueRestService.class);

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		for (IDataQueryResultForPaging result : results) {
			IExecutionScriptExecutionVariableRestService.DataQueryResult dqr = (IExecutionScriptExecutionVariableRestService.DataQueryResult) result;

			ArtifactExecutionVariableDTO dto = RestFactory.eINSTANCE.createArtifactExecutionVariableDTO();

			IExecutionVariable var = (IExecutionVariable) rSvc.fetchItem(
					IExecutionVariable.ITEM_TYPE.createItemHandle(dqr.variableItemId, null), null);
			dto.setVariable(varSvc.executionVariableToDTO(var, true, false));

			if (dqr.valueItemId != null) {
				IExecutionVariableValue value = (IExecutionVariableValue) rSvc.fetchItem(
						IExecutionVariableValue.ITEM_TYPE.createItemHandle(dqr.valueItemId, null), null);
				// Archived values are added only when includeArchived is set; non-archived values
				// are always added.
				if (params.includeArchived || !value.isArchived()) {
					dto.setVariableValue(valSvc.ExecutionVariableValueToDTO(value, false));
				}
			}
			aevDtos.add(dto);
		}

		return aevDtos;
	}
}
