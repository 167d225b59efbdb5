package com.ibm.rqm.common.service.rest;

import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.IPagedSearchResult;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.QueryExpiredException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.Location;
import java.net.URI;

@SuppressWarnings("rawtypes")
public abstract class BasePagedSearchRestService extends AbstractService implements IPagedSearchRestService, ITrashService {

    protected static final UUID _dummyQueryToken = UUID.valueOf("_JA4IkAliEeGBM7ueVxOf7g"); //$NON-NLS-1$

    private final IPagedSearchResult runNewSearch(final PagedSearchParamWrapper pagingParams, final int pageSize,
            final LinkedHashMap<String, PagedQueryUtil.SORT_ORDER> sortColumns) throws TeamRepositoryException {

        final IPagedSearchService searchService = getPagedSearchService();

        IItemQuery searchQuery = IItemQuery.FACTORY.newInstance(searchService.getQueryModel());
        // The values of the query's arguments, in the order the arguments are made.
        ArrayList<Object> queryParamList = new ArrayList<Object>();

        searchQuery.distinct();

        // Build predicate based on filter parameters
        IPredicate filterPredicate = buildQueryPredicate(searchQuery, queryParamList, pagingParams);
        // A null predicate from the subclass means no search is run, and the caller passes null
        // on.
        if (filterPredicate == null) {
            // No predicate means no search is run
            return null;
        }

        // Build Appropriate text predicate and params
        if (pagingParams.textSearch != null && pagingParams.textSearch.length() > 0) {
            String textSearch = pagingParams.textSearch.trim();
            textSearch = escapeSearchText(textSearch, '!');
            // The same text is also tried as an int, float and boolean, so the search service can
            // match typed attributes; each is null when the text does not parse.
            // The text argument is made first, so its value, the escaped text in % wildcards (it
            // matches anywhere), comes before the values of the arguments the service adds.
            IStringInputArg textArg = searchQuery.newStringArg();
            int textParam = queryParamList.size();
            queryParamList.add("%" + textSearch + "%"); //$NON-NLS-1$ //$NON-NLS-2$
            IPredicate textPredicate = searchService.createTextPredicate(searchQuery, queryParamList,
                    createProjectAreaHandle(pagingParams), textArg, textSearch, getIntVal(textSearch),
                    getFloatVal(textSearch), getBooleanVal(textSearch));
            if (textPredicate != null) {
                filterPredicate = filterPredicate._and(textPredicate);
            } else {
                // The parameter is only passed when a text predicate was added.
                queryParamList.remove(textParam);
            }
        }

        searchQuery.filter(filterPredicate);

        // Add sorting if needed
        if (!sortColumns.isEmpty()) {
            IProjectAreaHandle pa = null;
            // The sort gets a project area handle only when processArea is set; a blank value
            // sorts without one.
            if (pagingParams.processArea != null && pagingParams.processArea.length() > 0) {
                pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(pagingParams.processArea),
                        null);
            }
            searchQuery = searchService.sortQuery(sortColumns, searchQuery, pa);
        }

        final IItemQueryPage page = getService(IQueryService.class).queryItems(searchQuery,
                queryParamList.toArray(), pageSize);
        IItemHandle[] results = page.getItemHandles()
                .toArray(new IItemHandle[page.getItemHandles().size()]);
        return PagedQueryUtil.createPagedSearchResult(results, page.getToken().getUuidValue(), 0, pageSize,
                page.getResultSize(), true, getService(IRepositoryItemService.class));
    }

    /**
     * Builds one page of results, reusing the query token when possible. Returns a DTO made from a
     * null result when the subclass gives no predicate.
     */
    public final PagedSearchResultDTO getPagedSearchResult(final PagedSearchParamWrapper pagingParams)
            throws TeamRepositoryException {

        final LinkedHashMap<String, PagedQueryUtil.SORT_ORDER> sortColumns = PagedQueryUtil
                .parseSortColumns(pagingParams.sortColumns);
        int pageSize = pagingParams.pageSize;
        // -1 asks for every result; 512 is the step size used to fetch them page by page.
        if (pageSize == -1) {
            pageSize = 512;
        }

        int pageNumber = pagingParams.page;

        IPagedSearchResult result = null;
        boolean queryExpired = false;

        if (pagingParams.queryToken != null) {
            // see if the token hasn't expired
            try {
                // Reuses the stored query for the requested page; an expired token falls back to a
                // fresh search, and the result is then marked expired.
                result = getPagedSearchService().getPage(pagingParams.queryToken, pagingParams.page, pageSize, true);
            } catch (QueryExpiredException e) {
                result = runNewSearch(pagingParams, pageSize, sortColumns);
                queryExpired = true;
            }

        } else {
            // there is no token, new search!
            result = runNewSearch(pagingParams, pageSize, sortColumns);
        }

        if (result != null) {

            // See if the page requested does not exist...
            final int lastPage = result.getTotalPages() - 1;
            // A page past the end is clamped to the last page; when there are no results this
            // gives -1, which the next check skips.
            if (lastPage < pageNumber) {
                // ...it does not. Then user is requesting the last one and it will be returned next.
                pageNumber = lastPage;
            }

            // See if from a success query (query Token valid), the user requests a page different than the first
            if (pageNumber > 0 && pageNumber != result.getCurrentPage()) {
                // It's for a different page, so exec the query again
                result = getPagedSearchService().getPage(UUID.valueOf(result.getQueryToken()), pageNumber, pageSize,
                        true);
            }

            if (queryExpired) {
                result.setSearchStatus(IPagedSearchResult.SearchStatus.QUERY_EXPIRED);
            }

            // All page here...
            if (pagingParams.pageSize == -1 && pageNumber == 0) {
                // With pageSize -1 every page of the query, fetched in 512-item steps, is appended
                // to page 0's list, so one response holds all results.
                for (int x = 1; x < result.getTotalPages(); x++) {
                    IPagedSearchResult nextPageResult = getPagedSearchService().getPage(
                            UUID.valueOf(result.getQueryToken()), x, pageSize, true);
                    result.getResults().addAll(nextPageResult.getResults());
                }
            }

        }

        final PagedSearchResultDTO dto = PagedQueryUtil.toPagedSearchResultDTO(result);

        if (result != null) {
            dto.getResults().addAll(toSearchResultsDTO(result.getResults(), pagingParams));

            // Set proper result size
            if (pagingParams.pageSize == -1 && pageNumber == 0) {
                // After all pages are merged, the reported size must be the total size rather than
                // one page's size.
                dto.setSize(dto.getTotalSize());
            }
        }

        return dto;
    }

    private enum KindOfHandles {
        ItemHandle, VersionedItemHandle, Id
    };

    /**
     * Gathers every handle behind a query token in 512-item steps and converts them to the
     * requested kind.
     */
    public final AllPagedItemResultsDTO getAllItemHandles(final AllItemHandlesParamWrapper pageParam)
            throws TeamRepositoryException {
        final IQueryService queryService = getService(IQueryService.class);

        IItemQueryPage page = null;

        IPagedSearchResult.SearchStatus status = null;
        int startIndex = 0;
        List<IItemHandle> itemHandleList = new ArrayList<IItemHandle>();

        try {

            do {
                page = (IItemQueryPage) queryService.fetchPage(pageParam.queryToken, startIndex, 512);
                if (page.getSize() > 0) {
                    itemHandleList.addAll(page.getItemHandles());
                }
                startIndex = page.getNextStartPosition();
            } while (page.hasNext());

        } catch (QueryExpiredException e) {
            // An expired token stops the loop, but the handles gathered so far are still converted
            // and the DTO is flagged expired.
            status = IPagedSearchResult.SearchStatus.QUERY_EXPIRED;
        }
        // Even if query token has expired, can still process elements that have already been fetched.

        IItemHandle[] handles;
        // page stays null only when the first fetch fails, and then handles is empty.
        if (page == null) {
            handles = new IItemHandle[0];
        } else {
            handles = itemHandleList.toArray(new IItemHandle[page.getItemHandles().size()]);
        }

        final AllPagedItemResultsDTO dto = processAllItemHandles(handles, pageParam.kindOfHandles);
        if (status == IPagedSearchResult.SearchStatus.QUERY_EXPIRED) {
            dto.setStatus(status.ordinal());
        }
        return dto;
    }

    private enum FirstAction {
        ReturnItemHandle, GetIndirectItemHandle, ReturnId
    }

    private enum SecondAction {
        ReturnItemHandle, ReturnId, None
    }

    /**
     * Subroutine of getAllItemHandles.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected final AllPagedItemResultsDTO processAllItemHandles(final IItemHandle[] handles, final String kindOfHandles)
            throws TeamRepositoryException {
        // Validate the kindOfHandles
        if (kindOfHandles == null) {
            throw new InvalidParameterException("Must Specify kindOfHandles"); //$NON-NLS-1$
        }

        // Make use of the Enum.
        final KindOfHandles kindWanted = KindOfHandles.valueOf(kindOfHandles);

        final IPagedSearchService pagedService = getPagedSearchService();
        final boolean supportsVersionedItemHandles = pagedService.supportsVersionedItemHandles();

        // Maps the requested kind to steps. Services with versioned handles must first resolve
        // each item to its non-versioned handle before returning a UUID or id.
        FirstAction firstAction = FirstAction.ReturnItemHandle;
        SecondAction secondAction = SecondAction.None;
        switch (kindWanted) {
        case ItemHandle:
            if (supportsVersionedItemHandles) {
                firstAction = FirstAction.GetIndirectItemHandle;
                secondAction = SecondAction.ReturnItemHandle;
            } else {
                firstAction = FirstAction.ReturnItemHandle;
            }
            break;
        case VersionedItemHandle:
            if (supportsVersionedItemHandles) {
                firstAction = FirstAction.ReturnItemHandle;
            } else {
                // Versioned handles can only be returned by a service that supports them.
                throw new InvalidParameterException(
                        "kindOfHandles=VersionedItemHandles is not supported for this service"); //$NON-NLS-1$
            }
            break;

        case Id:
            if (supportsVersionedItemHandles) {
                firstAction = FirstAction.GetIndirectItemHandle;
                secondAction = SecondAction.ReturnId;
            } else {
                firstAction = FirstAction.ReturnId;
            }
            break;
        }

        IRepositoryItemService rService = getService(IRepositoryItemService.class);
        final ArrayList<UUID> resultUUIDs = new ArrayList<UUID>();
        final ArrayList<Integer> resultIds = new ArrayList<Integer>();
        IPagedSearchResult.SearchStatus status = IPagedSearchResult.SearchStatus.STATUS_OK;

        switch (firstAction) {
        case ReturnItemHandle:
            for (IItemHandle handle : handles) {
                resultUUIDs.add(handle.getItemId());
            }
            break;
        case GetIndirectItemHandle:
            // Resolve the non-versioned item handle of each versioned item
            IItem[] versionables = rService.fetchItems(handles, IRepositoryItemService.COMPLETE);
            final int numberOfItems = versionables.length;
            final IItemHandle[] indirectHandles = new IItemHandle[numberOfItems];
            for (int i = 0; i < numberOfItems; i++) {
                IItem versionable = versionables[i];
                IItemHandle h = pagedService.getNonVersionedItemHandle(versionable);
                if (secondAction.equals(SecondAction.ReturnItemHandle)) {
                    resultUUIDs.add(h.getItemId());
                } else {
                    indirectHandles[i] = h;
                }
            }

            if (secondAction.equals(SecondAction.ReturnId)) {
                getIdsFromHandles(rService, indirectHandles, resultIds);
                break;
            }
            break;
        case ReturnId:
            getIdsFromHandles(rService, handles, resultIds);
            break;
        }

        // Id requests return the collected integer ids; all other kinds return UUIDs.
        if (kindWanted.equals(KindOfHandles.Id)) {
            return PagedQueryUtil.toAllPagedItemResultsDTO_ids(status, resultIds);
        } else {
            return PagedQueryUtil.toAllPagedItemResultsDTO_uuids(status, resultUUIDs);
        }
    }

    protected final PagedSearchResultDTO getPagedParentArtifactChildrensResultDTO(
            final PagedSearchParamWrapper pagingParams, final IItemHandle[] childrenHandles)
            throws TeamRepositoryException {

        PagedSearchResultDTO dto = null;

        if (childrenHandles == null) {
            // Use the normal page children
            dto = getPagedSearchResult(pagingParams);
        } else {
            // Check page size parameter
            final UUID auxToken = _dummyQueryToken;
            int pageSize = pagingParams.pageSize;

            // Page size -1 means the whole list; other values must be positive
            if (pageSize < -1 || pageSize == 0) {
                throw new TeamRepositoryException("Invalid value " + pageSize + //$NON-NLS-1$
                        " for parameter " + "pageSize"); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Check the page parameter
            int pageNumber = pagingParams.page;
            if (pageNumber < 0) {
                throw new TeamRepositoryException("Invalid value " + pageNumber + //$NON-NLS-1$
                        " for parameter " + "page"); //$NON-NLS-1$ //$NON-NLS-2$
            }

            int maxlen = childrenHandles.length;
            int lastPage = 0;
            int startPosition = 0;
            int arraySize = 0;
            IItemHandle[] pageVChildrenHandles;
            if (pageSize == -1) {
                // Use all the list
                pageVChildrenHandles = childrenHandles;
                pageSize = childrenHandles.length;
            } else {
                // Last zero-based page index, never below 0. Example: 10 handles, size 5 gives 1;
                // 11 handles gives 2; 0 handles gives 0.
                lastPage = maxlen > 0 && maxlen % pageSize == 0 ? (maxlen / pageSize - 1) : (maxlen / pageSize);
                if (pageNumber > lastPage) {
                    pageNumber = lastPage;
                }
                startPosition = pageNumber * pageSize;
                // Item count on the chosen page. Example: 11 handles, size 5, page 2 gives 11 % 5
                // = 1; a full last page such as 10 handles on page 1 gives 5.
                arraySize = ((pageNumber + 1) * pageSize) > maxlen ? maxlen % pageSize : pageSize;
                // Copy over the arrays
                pageVChildrenHandles = new IItemHandle[arraySize];
                // Stops at maxlen as well as at the page end, so a short last page copies only the
                // handles that exist.
                for (int x = startPosition; x < startPosition + pageSize && x < maxlen; x++) {
                    pageVChildrenHandles[x - startPosition] = childrenHandles[x];
                }
            }

            IPagedSearchResult result = PagedQueryUtil.createPagedSearchResult(pageVChildrenHandles,
                    auxToken.getUuidValue(), pageNumber, pageSize, childrenHandles.length, true,
                    getService(IRepositoryItemService.class));

            dto = PagedQueryUtil.toPagedSearchResultDTO(result);
            dto.getResults().addAll(toSearchResultsDTO(result.getResults(), pagingParams));

            // Overwrite PagedQueryUtil.toPagedSearchResultDTO's queryToken result at the end to meet our
            // needs
            dto.setQueryToken(auxToken.getUuidValue());

        }

        return dto;
    }

    protected static Method getIdMethod(final Object obj) throws TeamRepositoryException {
        final Class<?> clazz = obj.getClass();
        try {
            return clazz.getMethod("getId"); //$NON-NLS-1$
        } catch (NoSuchMethodException e) {
            throw new TeamRepositoryException(e);
        }
    }

    /**
     * Internal method used by getAllItemHandles
     */
    protected void getIdsFromHandles(final IRepositoryItemService rService, final IItemHandle[] handles,
            final Collection<Integer> resultIds) throws TeamRepositoryException {
        Method idMethod = null;
        final IItem[] idItems = rService.fetchItems(handles, new String[] { "id" }); //$NON-NLS-1$
        for (int i = 0, n = handles.length; i < n; i++) {
            IItem obj = idItems[i];
            // Items that could not be fetched come back null and are skipped, so the id list can
            // be shorter than the handle list.
            if (obj != null) {
                // The getId method is looked up once, on the first non-null item, and reused for
                // the rest.
                if (idMethod == null) {
                    idMethod = getIdMethod(obj);
                }

                try {
                    final Object response = idMethod.invoke(obj, null);
                    if (response != null) {
                        resultIds.add((Integer) response);
                    }
                } catch (InvocationTargetException e) {
                    getLog().debug("InvocationTargetException calling getId: "); //$NON-NLS-1$
                } catch (IllegalAccessException e) {
                    getLog().debug("IllegalAccessException calling getId: "); //$NON-NLS-1$
                }
            }
        }
    }

    private Integer getIntVal(final String s) {
        Integer intVal = null;
        try {
            intVal = Integer.valueOf(s);
        } catch (NumberFormatException e) {
            // do nothing
        }

        return intVal;
    }

    private Float getFloatVal(final String s) {
        Float floatVal = null;
        try {
            floatVal = Float.valueOf(s);
        } catch (NumberFormatException e) {
            // do nothing
        }

        return floatVal;
    }

    private Boolean getBooleanVal(final String s) {
        Boolean booleanVal = null;

        // Matches "true" or "false" in any letter case; any other text gives null.
        if (s.equalsIgnoreCase(Boolean.TRUE.toString())) {
            booleanVal = Boolean.TRUE;
        } else if (s.equalsIgnoreCase(Boolean.FALSE.toString())) {
            booleanVal = Boolean.FALSE;
        }

        return booleanVal;
    }

    /**
     * returns the appropriate search service for the impl
     */
    public IPagedSearchService getPagedSearchService() {
        // Subclasses must override this; calling it directly throws.
        throw new UnsupportedOperationException("Override getPagedSearchService"); //$NON-NLS-1$
    }

    /**
     * returns the dto's for the results of this service
     */
    public List<?> toSearchResultsDTO(final List<IItemHandle> results, final PagedSearchParamWrapper params)
            throws TeamRepositoryException {
        throw new UnsupportedOperationException("Override toSearchResultsDTO"); //$NON-NLS-1$
    }

    /**
     * builds the queryPredicate for this service from the pagedSearchParams
     */
    public IPredicate buildQueryPredicate(final PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {
        throw new UnsupportedOperationException("Override buildQueryPredicate"); //$NON-NLS-1$
    }

    /**
     * Builds the queryPredicate of the search query, adding the values of the arguments it makes
     * to the list; by default the predicate from the pagedSearchParams alone (one without
     * arguments).
     */
    public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,
            PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {
        return buildQueryPredicate(pagingParams);
    }

    private IProjectAreaHandle createProjectAreaHandle(final PagedSearchParamWrapper pagingParams) {
        IProjectAreaHandle paHandle = null;
        try {
            if (RestUtils.isParameterSet(pagingParams.projectArea)) {
                paHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                        UUID.valueOf(pagingParams.projectArea), null);
            } else if (RestUtils.isParameterSet(pagingParams.processArea)) {
                paHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                        UUID.valueOf(pagingParams.processArea), null);
            }
        } catch (Exception e) {
            // ignore
        }

        return paHandle;
    }

    private String escapeSearchText(final String searchText, final char escapeChar) {
        String newText = searchText;

        // The escape character is doubled first; done after the next two replacements, it would
        // also double the escapes they insert.
        newText = newText.replaceAll(escapeChar + "", escapeChar + "" + escapeChar); //$NON-NLS-1$ //$NON-NLS-2$

        // Always escape the underscore and percent sign characters so they match literally in the search pattern.
        newText = newText.replaceAll("_", escapeChar + "_"); //$NON-NLS-1$ //$NON-NLS-2$
        newText = newText.replaceAll("%", escapeChar + "%"); //$NON-NLS-1$ //$NON-NLS-2$

        return newText;
    }

    /**
     * determines if the page has any filtering
     */
    protected boolean doesContainFilterSortingParams(final PagedSearchParamWrapper pagingParams) {
        if (RestUtils.isParameterSet(pagingParams.queryToken)) {

            // The dummy token from in-memory child paging does not count as a filter.
            if (!pagingParams.queryToken.equals(_dummyQueryToken)) {
                return true;
            }
        }

        if (pagingParams.sortColumns != null && pagingParams.sortColumns.length > 0) {
            return true;
        }

        // processArea and projectarea doesn't count for filtering (they are used when textsearch is
        // specified)
        final String excludeFields = "processArea projectArea"; //$NON-NLS-1$

        // Reflect over the fields declared by the runtime parameter class to see if any of them are set...
        Field[] parameters = pagingParams.getClass().getDeclaredFields();
        for (Field param : parameters) {
            if (!excludeFields.contains(param.getName())) {
                try {
                    Object value = param.get(pagingParams);

                    if (value == null) {
                        continue;
                    }

                    if (value instanceof String) {
                        if (RestUtils.isParameterSet((String) value) == true) {
                            return true;
                        }
                    } else if (value instanceof Integer) {
                        // 0 and -1 count as unset, as -1 is the page size for all results.
                        if (((Integer) value).intValue() != 0 && ((Integer) value).intValue() != -1) {
                            return true;
                        }
                    } else if (value instanceof Boolean) {
                        if (((Boolean) value).booleanValue() == true) {
                            return true;
                        }
                    } else if (value instanceof Object[]) {
                        if (RestUtils.isParameterSet((Object[]) value) == true) {
                            return true;
                        }
                    }
                } catch (IllegalArgumentException e) {
                    // ignore
                } catch (IllegalAccessException e) {
                    // ignore
                }
            }
        }

        return false;
    }

    /**
     * The handler purging the archived items of the service; services whose items go to the trash
     * override it (their item type is the service's, so the trash service is raw here).
     */
    public PurgeHandler getPurgeHandler() {
        throw new UnsupportedOperationException("Override getPurgeHandler"); //$NON-NLS-1$
    }

    /** The handler restoring the archived items of the service; see {@link #getPurgeHandler()}. */
    public RestoreHandler getRestoreHandler() {
        throw new UnsupportedOperationException("Override getRestoreHandler"); //$NON-NLS-1$
    }

    /**
     * Prepares the search of a count query; false when the parameters give no search to run (the
     * counts are then empty). The base runs every search.
     */
    protected boolean manageInnerQueries(PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {
        return true;
    }

    /**
     * The filter of a count query: the paged search's predicate, adding the values of the
     * arguments it makes to the list; null when the search matches nothing.
     */
    protected IPredicate createSearchPredicate(PagedSearchParamWrapper pagingParams, IQuery query,
            ArrayList<Object> queryParamList) throws TeamRepositoryException {
        return buildQueryPredicate(query, queryParamList, pagingParams);
    }

    /** The column a count query counts distinct values of: the item id of the searched items. */
    protected IField getCountColumn() {
        return getPagedSearchService().getQueryModel().itemId();
    }

    /**
     * The data query of the execution points, grouped by the count field, of the searched items
     * that have results; only services whose items carry points answer it.
     */
    protected IDataQuery getPointSearchQueryWithResult(PagedSearchParamWrapper pagingParams,
            ArrayList<Object> queryParamList) throws TeamRepositoryException {
        throw new UnsupportedOperationException("Override getPointSearchQueryWithResult"); //$NON-NLS-1$
    }

    /** As {@link #getPointSearchQueryWithResult}, for the searched items without results. */
    protected IDataQuery getPointSearchQueryWithoutResult(PagedSearchParamWrapper pagingParams,
            ArrayList<Object> queryParamList) throws TeamRepositoryException {
        throw new UnsupportedOperationException("Override getPointSearchQueryWithoutResult"); //$NON-NLS-1$
    }

    /**
     * The id of the component of the service, the bundle its log messages come from: the package of
     * the implementation up to its <code>internal</code> part.
     */
    protected String getComponentId() {
        String name = getClass().getPackage().getName();
        int internal = name.indexOf(".internal"); //$NON-NLS-1$
        return internal < 0 ? name : name.substring(0, internal);
    }

    /** The user id of the contributor the current request runs as. */
    protected String getAuthenticatedUserId() throws TeamRepositoryException {
        IContributor contributor = (IContributor) (getService(IRepositoryItemService.class))
                .fetchItem(getAuthenticatedContributor(), null);
        return contributor.getUserId();
    }

    /** Removes the item from the full-text index of the server. */
    protected void removeFromIndex(IItemHandle handle) throws TeamRepositoryException {
        URI uri = Location.itemLocation(handle, null).toRelativeUri();
        String artifactTypeId = handle.getItemType().getNamespaceURI() + "." + handle.getItemType().getName(); //$NON-NLS-1$
        String values = handle.getItemId().getUuidValue();
        getService(IFullTextService.class).delete(new URIReference(values, values, artifactTypeId, uri), null);
    }

    /**
     * Refuses a state change of the item while work items linked to it are not completed; items
     * of the base service have no linked work items to check.
     */
    protected void assertWorkItemsCompleted(IItemHandle item) throws TeamRepositoryException {
    }
}
