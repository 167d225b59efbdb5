package com.ibm.rqm.common;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.ArrayList;
import java.util.List;

/**
 * A service that takes part in paged searches of its artifacts: it names the search service that
 * runs the query, builds the query's predicate from the search parameters, and turns the handles
 * of a result page into the DTOs it answers with.
 */
public interface IPagedSearchParticipant {

	/**
	 * The service that runs the searches this participant builds predicates and DTOs for.
	 */
	IPagedSearchService getPagedSearchService();

	/**
	 * @param searchQuery the query the predicate is for (its arguments are made on it)
	 * @param queryParamList receives the values of the arguments, in their order
	 * @return the predicate, or null when the parameters select nothing
	 */
	IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException;

	/**
	 * Turns the handles of one result page into the DTOs answered with; the element type is left
	 * to the participant.
	 */
	List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper paramWrapper)
			throws TeamRepositoryException;
}
