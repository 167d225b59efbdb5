/*
 * Serves paged REST searches for the execution variables attached to one test suite.
 * buildQueryPredicate filters by project area and suite id, and setSelectionAttributesToQuery
 * selects the variable and value item ids as two result columns. getResultForDataQuery turns each
 * row of a page into a DataQueryResult holding those two ids. toDataSearchResultsDTO then fetches
 * the items behind the ids and builds one ArtifactExecutionVariableDTO per row. The row reader
 * depends on the column order of the selection, and the includeArchived flag is applied both in
 * the query and when values are converted.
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
import com.ibm.rqm.planning.common.model.query.BaseTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ITestSuiteExecutionVariableService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteExecutionVariableRestService;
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

public class TestSuiteExecutionVariableRestService extends BasePagedDataQueryBasedSearchRestService implements ITestSuiteExecutionVariableRestService {

	public IPagedSearchService getPagedSearchService() {
		return getService(ITestSuiteExecutionVariableService.class);
	}

	@Override
	public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		// Both the process area and the suite id are required; a missing one raises an exception
		// before queryParamList is touched.
		if (!RestUtils.isParameterSet(params.processArea)) throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "processArea")); //$NON-NLS-1$ //$NON-NLS-2$
		if (!RestUtils.isParameterSet(params.id)) throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "id")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The processArea parameter is read as a UUID string and wrapped in a project area handle,
		// which becomes the value of the first query argument.
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
		
		BaseTestSuiteQueryModel.TestSuiteQueryModel queryModel = BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT;
		// Each new...Arg() call adds a positional argument, so queryParamList must gain the
		// matching values in the same order: the project area first, then the id.
		IPredicate searchPredicate = queryModel.processArea().projectArea()._eq(searchQuery.newItemHandleArg());

		queryParamList.add(projectArea);

		if (RestUtils.isParameterSet(params.id)) {
			// An id of -1 yields a null predicate instead of a suite filter; any other id appends
			// a suite id equality whose value becomes the second argument.
			if (params.id != -1) {
				searchPredicate = searchPredicate._and(queryModel.id()._eq(searchQuery.newIntegerArg()));
				queryParamList.add(params.id);
				// Unless archived items are requested, rows whose execution variable is archived
				// are dropped by the query itself.
				if (! params.includeArchived) {
					searchPredicate = searchPredicate._and(queryModel.executionVariables().executionVariable().archived()._isFalse());
				}
			}
			else {
				return null;
			}
		} else {
			return null;
		}

		return searchPredicate;
	}

	@Override
	protected void setSelectionAttributesToQuery(IQuery searchQuery) {
		((IDataQuery)searchQuery).select(BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT.executionVariables().executionVariable().itemId());
		((IDataQuery)searchQuery).select(BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT.executionVariables().executionVariableValue().itemId());
	}
	
	@Override
	protected IField getCountColumn() {
		return BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT.executionVariables().internalId();
	}
	

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected List<IDataQueryResultForPaging> getResultForDataQuery(IDataQueryPage page, int pageNumber, int pageSize) throws TeamRepositoryException {
		List<IDataQueryResultForPaging> results = new ArrayList<IDataQueryResultForPaging>();
		
		// A single row without a variable id means the suite has no execution variables
		int rowCount = page.getSize();
		// Both the empty page and the lone null-id row give an empty list, so the DTO conversion
		// never fetches a variable from a null id.
		if (rowCount == 0 || (rowCount == 1 && page.getRow(0).getUUID(0) == null)) {
			return results;
		}

		for (int rowPosition = 0; rowPosition < page.getSize(); rowPosition++) {
			IDataRow dataRow = page.getRow(rowPosition);
			ITestSuiteExecutionVariableRestService.DataQueryResult result = new ITestSuiteExecutionVariableRestService.DataQueryResult();
			result.variableItemId = dataRow.getUUID(0);
			// The value id may be null; toDataSearchResultsDTO checks for that before fetching a
			// value.
			result.valueItemId = dataRow.getUUID(1);
			
			((List) results).add(result);
		}

		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<?> toDataSearchResultsDTO(List<IDataQueryResultForPaging> results, IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		List<ArtifactExecutionVariableDTO> aevDtos = new ArrayList<ArtifactExecutionVariableDTO>();

		if (results == null || results.size() == 0) {
			return aevDtos;
		}
		
		IExecutionVariableRestService varSvc = getService(IExecutionVariableRestService.class);
		IExecutionVariableValueRestService valSvc = getService(IExecutionVariableValueRestService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		for (IDataQueryResultForPaging result : results) {
			// Each entry is expected to be a DataQueryResult built by getResultForDataQuery; any
			// other type makes this cast throw ClassCastException.
			ITestSuiteExecutionVariableRestService.DataQueryResult dqr = (ITestSuiteExecutionVariableRestService.DataQueryResult) (Object) result;
			ArtifactExecutionVariableDTO dto = RestFactory.eINSTANCE.createArtifactExecutionVariableDTO();
			
			// The variable is always fetched and converted, so every result row yields a DTO, even
			// when its value is missing or filtered out below.
			IExecutionVariable var = (IExecutionVariable) rSvc.fetchItem(IExecutionVariable.ITEM_TYPE.createItemHandle(dqr.variableItemId, null), null);
			dto.setVariable(varSvc.executionVariableToDTO(var, true, false));
			
			if (dqr.valueItemId != null) {
				IExecutionVariableValue value = (IExecutionVariableValue) rSvc.fetchItem(IExecutionVariableValue.ITEM_TYPE.createItemHandle(dqr.valueItemId, null), null);
				// Unarchived values are always shown, and archived ones only when archived items are
				// requested; a value that fails this test leaves the DTO
				// with the variable alone.
				if (!value.isArchived() || params.includeArchived) {
					dto.setVariableValue(valSvc.ExecutionVariableValueToDTO(value, false));
				}					
			}
			
			aevDtos.add(dto);
		}

		return aevDtos;
	}
}
