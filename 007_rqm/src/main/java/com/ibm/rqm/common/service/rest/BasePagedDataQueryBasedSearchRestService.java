package com.ibm.rqm.common.service.rest;

import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.IDataQueryResultForPaging;
import com.ibm.rqm.common.service.IPagedSearchResult;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.internal.PagedSearchResult;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.QueryExpiredException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged search run as a data query: the subclass selects the columns of each row and turns a
 * page of rows into results (e.g. the steps of a suite, or variable and value pairs), which it
 * then converts to DTOs. Paging, query tokens and expired tokens work as in
 * {@link BasePagedSearchRestService}.
 */
public abstract class BasePagedDataQueryBasedSearchRestService extends AbstractService implements IPagedSearchRestService {

    /** The page size used to fetch every result when the request asks for page size -1. */
    private static final int ALL_RESULTS_PAGE_SIZE = 512;

    /** Builds the filter of the data query, adding the values of its arguments to the list. */
    public abstract IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,
            PagedSearchParamWrapper params) throws TeamRepositoryException;

    /** Selects the columns of the rows that {@link #getResultForDataQuery} reads. */
    protected abstract void setSelectionAttributesToQuery(IQuery searchQuery);

    /** The column counted for the total number of results. */
    protected abstract IField getCountColumn();

    /** The results of the given page of rows, which is page <code>pageNumber</code> of the search. */
    protected abstract List<IDataQueryResultForPaging> getResultForDataQuery(IDataQueryPage page, int pageNumber,
            int pageSize) throws TeamRepositoryException;

    /** The DTOs of the results. */
    public abstract List<?> toDataSearchResultsDTO(List<IDataQueryResultForPaging> results,
            PagedSearchParamWrapper params) throws TeamRepositoryException;

    /**
     * Limits the rows the query answers; the base sets no limit (the query's own), so that every
     * matching row can be paged.
     */
    protected void setResultLimit(IQuery searchQuery, int resultLimit) {
    }

    /** The given page of the search the token stands for. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected IPagedSearchResult getResultFromPage(UUID queryToken, int page, int pageSize) throws TeamRepositoryException {
        IDataQueryPage dataPage = getPagedSearchService().getDataQueryPage(queryToken, page, pageSize);
        List<IDataQueryResultForPaging> results = getResultForDataQuery(dataPage, page, pageSize);
        return toPagedSearchResult((List) results, dataPage.getToken(), page, pageSize, dataPage.getResultSize());
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public PagedSearchResultDTO getPagedSearchResult(PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {
        // -1 asks for every result: pages of 512 are fetched and then joined below.
        int pageSize = pagingParams.pageSize == -1 ? ALL_RESULTS_PAGE_SIZE : pagingParams.pageSize;
        int pageNumber = pagingParams.page;
        IPagedSearchResult result;
        boolean queryExpired = false;
        if (pagingParams.queryToken != null) {
            try {
                result = getResultFromPage(pagingParams.queryToken, pageNumber, pageSize);
            } catch (QueryExpiredException e) {
                // The new search starts again at page 0; the page asked for is fetched further
                // down with the new token.
                result = runNewSearch(pagingParams, pageSize);
                queryExpired = true;
            }
        } else {
            result = runNewSearch(pagingParams, pageSize);
        }

        if (result != null) {
            // A page past the end gives the last page.
            int lastPage = result.getTotalPages() - 1;
            // For example, 950 results at page size 100 give 10 pages, so asking for page 15
            // answers page 9. With no results lastPage is -1, and the page 0 result is kept.
            if (lastPage < pageNumber) {
                pageNumber = lastPage;
            }
            // A new search always answers page 0, so any later page is fetched again with the
            // token of that search.
            if (pageNumber > 0 && pageNumber != result.getCurrentPage()) {
                result = getResultFromPage(UUID.valueOf(result.getQueryToken()), pageNumber, pageSize);
            }
            if (queryExpired) {
                // Set after any refetch, since the refetch replaces the result.
                result.setSearchStatus(IPagedSearchResult.SearchStatus.QUERY_EXPIRED);
            }
            if (pagingParams.pageSize == -1 && pageNumber == 0) {
                // For example, 1300 results give 3 pages of 512; pages 1 and 2 are appended to
                // page 0.
                for (int x = 1; x < result.getTotalPages(); x++) {
                    result.getResults().addAll(
                            getResultFromPage(UUID.valueOf(result.getQueryToken()), x, pageSize).getResults());
                }
            }
        }

        PagedSearchResultDTO dto = PagedQueryUtil.toPagedSearchResultDTO(result);
        if (result != null) {
            dto.getResults().addAll(toDataSearchResultsDTO((List) result.getResults(), pagingParams));
            if (pagingParams.pageSize == -1 && pageNumber == 0) {
                // Every result was joined, so the size is the total rather than one page.
                dto.setSize(dto.getTotalSize());
            }
        }
        return dto;
    }

    /** Runs the search anew and answers its first page; null when the subclass gives no filter. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private IPagedSearchResult runNewSearch(PagedSearchParamWrapper pagingParams, int pageSize) throws TeamRepositoryException {
        IPagedSearchService searchService = getPagedSearchService();
        IQueryService queryService = getService(IQueryService.class);

        IDataQuery query = IDataQuery.FACTORY.newInstance(searchService.getQueryModel());
        ArrayList<Object> queryParams = new ArrayList<Object>();
        // With no predicate no query runs, and the caller gets a null result.
        if (!filter(query, queryParams, pagingParams)) {
            return null;
        }
        setSelectionAttributesToQuery(query);
        // The base leaves the limit unset; a subclass limit would cap the rows that can be paged.
        setResultLimit(query, pageSize);
        IDataQueryPage page = queryService.queryData(query, queryParams.toArray(), pageSize);

        // The total counts the count column's values, so rows without one (no match) are not counted.
        IDataQuery countQuery = IDataQuery.FACTORY.newInstance(searchService.getQueryModel());
        ArrayList<Object> countParams = new ArrayList<Object>();
        // The count query gets its own filter and parameter list because each query's arguments
        // belong to it. The same filter keeps the total in step with the rows.
        filter(countQuery, countParams, pagingParams);
        countQuery.select(countQuery.count(getCountColumn()));
        IDataQueryPage countPage = queryService.queryData(countQuery, countParams.toArray(), 1);
        // No count row means a total of 0.
        int totalSize = countPage.getSize() == 0 ? 0 : countPage.getRow(0).getInt(0);

        List<IDataQueryResultForPaging> results = getResultForDataQuery(page, 0, pageSize);
        return toPagedSearchResult((List) results, page.getToken(), 0, pageSize, totalSize);
    }

    /**
     * Filters the query by the subclass's predicate and, when the request has a text search, by
     * the search service's text predicate; false when the subclass gives no predicate.
     */
    private boolean filter(IDataQuery query, ArrayList<Object> queryParams, PagedSearchParamWrapper pagingParams)
            throws TeamRepositoryException {
        IPredicate predicate = buildQueryPredicate(query, queryParams, pagingParams);
        if (predicate == null) {
            return false;
        }
        // A blank text search is ignored.
        if (pagingParams.textSearch != null && pagingParams.textSearch.trim().length() > 0) {
            String text = pagingParams.textSearch.trim();
            // '!' escapes itself and the like wildcards, so they match literally.
            String escaped = text.replace("!", "!!").replace("_", "!_").replace("%", "!%"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            IProjectAreaHandle projectArea = null;
            // projectArea wins over processArea when both are set.
            String area = RestUtils.isParameterSet(pagingParams.projectArea) ? pagingParams.projectArea : pagingParams.processArea;
            if (RestUtils.isParameterSet(area)) {
                projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(area), null);
            }
            // The text argument is made first, so its value comes before those the service adds.
            IStringInputArg textArg = query.newStringArg();
            // The index is kept so the value can be removed if the service gives no predicate.
            // This keeps the values in step with the query's arguments.
            int textParam = queryParams.size();
            // This is a contains match: "50%" becomes "%50!%%".
            queryParams.add("%" + escaped + "%"); //$NON-NLS-1$ //$NON-NLS-2$
            IPredicate textPredicate = getPagedSearchService().createTextPredicate(query, queryParams, projectArea,
                    textArg, text, toInteger(text), toFloat(text), toBoolean(text));
            if (textPredicate != null) {
                predicate = predicate._and(textPredicate);
            } else {
                // An int argument picks List.remove(int index), so the value is removed by
                // position, not by equality.
                queryParams.remove(textParam);
            }
        }
        query.filter(predicate);
        return true;
    }

    private static Integer toInteger(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Float toFloat(String s) {
        try {
            return Float.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean toBoolean(String s) {
        // Only "true" or "false" in any case count; anything else is null.
        return "true".equalsIgnoreCase(s) ? Boolean.TRUE : "false".equalsIgnoreCase(s) ? Boolean.FALSE : null; //$NON-NLS-1$ //$NON-NLS-2$
    }

    private static IPagedSearchResult toPagedSearchResult(List<IItemHandle> results, UUID token, int page, int pageSize,
            int totalSize) {
        // Rounds up: 1001 results at page size 100 give 11 pages. A page size of 0 or less gives 0
        // pages.
        int totalPages = pageSize > 0 ? (totalSize + pageSize - 1) / pageSize : 0;
        return new PagedSearchResult(IPagedSearchResult.SearchStatus.STATUS_OK, results.size(), totalSize, page,
                totalPages, token.getUuidValue(), results);
    }

    /** Returns the appropriate search service for the implementation. */
    public IPagedSearchService getPagedSearchService() {
        // Subclasses must override this, since every search goes through it.
        throw new UnsupportedOperationException("Override getPagedSearchService"); //$NON-NLS-1$
    }

    /** Data-query searches convert their rows with {@link #toDataSearchResultsDTO}. */
    public List<?> toSearchResultsDTO(List<IItemHandle> results, PagedSearchParamWrapper params) throws TeamRepositoryException {
        throw new UnsupportedOperationException("Use toDataSearchResultsDTO"); //$NON-NLS-1$
    }

    /** Data-query searches build their filter with the query and its parameter list. */
    public IPredicate buildQueryPredicate(PagedSearchParamWrapper params) throws TeamRepositoryException {
        throw new UnsupportedOperationException("Use buildQueryPredicate(IQuery, ArrayList, PagedSearchParamWrapper)"); //$NON-NLS-1$
    }

    /** Data-query results are rows, not item handles. */
    public AllPagedItemResultsDTO getAllItemHandles(AllItemHandlesParamWrapper params) throws TeamRepositoryException {
        throw new UnsupportedOperationException("No item handles in a data-query search"); //$NON-NLS-1$
    }
}
