package com.ibm.rqm.common.service.rest;

import com.ibm.rqm.common.rest.dto.FieldCountsDTO;
import com.ibm.rqm.common.rest.dto.FieldPointsStatusDTO;
import com.ibm.rqm.common.rest.dto.MatrixCountsDTO;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Counts of the items a paged search matches, grouped by one field or by two (a matrix), and the
 * execution points of the matches.
 */
public interface ICountSearchRestService {

	/**
	 * Adds the grouping field to the paging parameters of a paged search.
	 */
	public static class CountSearchParamWrapper extends IPagedSearchRestService.PagedSearchParamWrapper {
		/** The field the counts are grouped by. */
		public String countField;
	}

	/**
	 * A matrix count uses both countField and countMatrixField.
	 */
	public static class CountMatrixSearchParamWrapper extends CountSearchParamWrapper {
		/** The field of the matrix's second dimension. */
		public String countMatrixField;
	}

	public FieldCountsDTO getCountSearchResult(CountSearchParamWrapper pagingParams) throws TeamRepositoryException;

	public MatrixCountsDTO getCountMatrixSearchResult(CountMatrixSearchParamWrapper pagingParams) throws TeamRepositoryException;

	/**
	 * Takes the same parameters as a one-field count.
	 */
	public FieldPointsStatusDTO getPointSearchResult(CountSearchParamWrapper pagingParams) throws TeamRepositoryException;
}
