/*
 * Pages through the execution variables of one test case with a data query. The overridden hooks
 * split the work. buildQueryPredicate limits rows to the given project area and test case id, and
 * can leave out archived variables. setSelectionAttributesToQuery selects each variable's item id
 * and its value's item id, and getCountColumn names the counted column. getResultForDataQuery
 * turns rows into UUID pairs, and toDataSearchResultsDTO fetches those items and converts them to
 * DTOs. Arguments added to queryParamList must follow the same order as the placeholders created
 * in the predicate.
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
import com.ibm.rqm.planning.common.model.query.BaseTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.ITestCaseExecutionVariableService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseExecutionVariableRestService;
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

/**
* REST service for handling paging of IExecutionVariable.
*
*/
public class TestCaseExecutionVariableRestService extends BasePagedDataQueryBasedSearchRestService implements ITestCaseExecutionVariableRestService {

	@Override
	public IPagedSearchService getPagedSearchService() {
		// The returned service is cast to IPagedSearchService, so the implementation registered
		// for ITestCaseExecutionVariableService must also implement that interface.
		return (IPagedSearchService) getService(ITestCaseExecutionVariableService.class);
	}
	
	@Override
	public IPredicate buildQueryPredicate(IQuery searchQuery,
			ArrayList<Object> queryParamList, IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {

		// validate the params
		if (!RestUtils.isParameterSet(params.processArea)) {
			// processArea and id are both required; if either is missing, the error names the
			// missing parameter.
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "processArea")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (!RestUtils.isParameterSet(params.id)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "id")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// processArea must hold a UUID string, since it is parsed here with UUID.valueOf.
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
				UUID.valueOf(params.processArea), (UUID) null);
		
		BaseTestCaseQueryModel.TestCaseQueryModel testCase = BaseTestCaseQueryModel.TestCaseQueryModel.ROOT;
		// The first placeholder is an item-handle argument, so the project area handle is added to
		// queryParamList first; the integer placeholder for the test case id comes second.
		IPredicate searchPredicate = testCase.processArea().projectArea()._eq(searchQuery.newItemHandleArg());	
		queryParamList.add(projectArea);
		
		
		// build the rest of the where clause
		if (RestUtils.isParameterSet(params.id)) {
			if (params.id == -1) {
				// An id of -1 is taken as no valid test case and produces a null predicate instead
				// of a query.
				return null; // invalid id
			}
			searchPredicate = searchPredicate._and(testCase.id()._eq(searchQuery.newIntegerArg()));
			queryParamList.add(params.id);
			
			// Unless archived items are requested, rows whose execution variable is archived are
			// filtered out in the query itself; archived values are filtered later, in
			// toDataSearchResultsDTO.
			if (!params.includeArchived) {
				searchPredicate = searchPredicate._and(testCase.executionVariables().executionVariable().archived()._isFalse());
			}
			
			return searchPredicate;
			
		} else {
			return null;
		}
	}

	@Override
	protected void setSelectionAttributesToQuery(IQuery searchQuery) {
		IDataQuery query = (IDataQuery)searchQuery;
		BaseTestCaseQueryModel.TestCaseQueryModel testCase = BaseTestCaseQueryModel.TestCaseQueryModel.ROOT;

		// Column order matters: getResultForDataQuery reads the variable id from column 0 and the
		// value id from column 1.
		query.select(testCase.executionVariables().executionVariable().itemId());
		query.select(testCase.executionVariables().executionVariableValue().itemId());
	}

	@Override
	protected IField getCountColumn() {
		return BaseTestCaseQueryModel.TestCaseQueryModel.ROOT.executionVariables().internalId();
	}
	
	@Override
	protected List<IDataQueryResultForPaging> getResultForDataQuery(IDataQueryPage page, int pageNumber, int pageSize ) throws TeamRepositoryException {
		List<IDataQueryResultForPaging> results = new ArrayList<IDataQueryResultForPaging>();
		
		//You might get an IDataQueryPage with one row whose first element is the UUID null if 0 rows
		//resulted from the query. This call as well as the test ensures that if 0 rows are returned
		//an empty List is returned.
		int size = page.getSize();
		// A page of size 1 whose only row has a null UUID in column 0 is treated as empty and
		// returns no results, while a page of size 2 gives two results.
		if ((size != 0) && !((size == 1) && (page.getRow(0).getUUID(0) == null))) {
			for (int rowPosition = 0; rowPosition < page.getSize(); rowPosition++) {
				IDataRow dataRow = page.getRow(rowPosition);
				
				ITestCaseExecutionVariableRestService.DataQueryResult result = new ITestCaseExecutionVariableRestService.DataQueryResult();
				result.variableItemId = dataRow.getUUID(0);
				// The value id can be null, and toDataSearchResultsDTO checks for that before
				// fetching a value.
				result.valueItemId = dataRow.getUUID(1); 
				
				((List) results).add(result);
			}
		}

		return results;
	}
	
	@Override
	public List<?> toDataSearchResultsDTO(List<IDataQueryResultForPaging> results, IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {		
		List<ArtifactExecutionVariableDTO> aevDtos = new ArrayList<ArtifactExecutionVariableDTO>();

		if ((results == null) || (results.size() == 0) ) {
			return aevDtos; // empty
		}
		// The three services are looked up once per page rather than once per row.
		IExecutionVariableRestService varSvc = getService(IExecutionVariableRestService.class);
		IExecutionVariableValueRestService valSvc = getService(IExecutionVariableValueRestService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		for (IDataQueryResultForPaging result : results) {
			ITestCaseExecutionVariableRestService.DataQueryResult dqr = (ITestCaseExecutionVariableRestService.DataQueryResult) (Object) result;
		
			ArtifactExecutionVariableDTO dto = RestFactory.eINSTANCE.createArtifactExecutionVariableDTO();
			
			// convert the variable
			IExecutionVariable var = (IExecutionVariable) rSvc.fetchItem(IExecutionVariable.ITEM_TYPE.createItemHandle(dqr.variableItemId, null), null);
			dto.setVariable(varSvc.executionVariableToDTO(var, true, false));
			
			// convert the value
			if (dqr.valueItemId != null) {
				IExecutionVariableValue value = (IExecutionVariableValue) rSvc.fetchItem(IExecutionVariableValue.ITEM_TYPE.createItemHandle(dqr.valueItemId, null), null);
				// An archived value is converted only when includeArchived is set; otherwise the
				// DTO carries the variable with no value.
				if (params.includeArchived || !value.isArchived()) {
					dto.setVariableValue(valSvc.ExecutionVariableValueToDTO(value, false));
				}
			}
			
			// Each result adds exactly one DTO, in page-row order, whether or not a value was set
			// on it.
			aevDtos.add(dto);
			
		}
		
		return aevDtos;
	}	
}
