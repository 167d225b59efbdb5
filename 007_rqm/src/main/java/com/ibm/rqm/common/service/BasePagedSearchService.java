package com.ibm.rqm.common.service;

import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.QueryExpiredException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.Location;
import java.net.URI;
import com.ibm.team.repository.common.query.IDataQuery;

/**
 * Base for paged searches. Subclasses must override the field maps, query model and text
 * predicate, since the defaults here throw UnsupportedOperationException.
 */
@SuppressWarnings("rawtypes")
public abstract class BasePagedSearchService extends AbstractService implements IPagedSearchService, ITrashService {

    /**
     * Returns the map of lower-case sort column names to query fields. Must be overridden.
     * 
     * @return returns the field map. 
     */
    public HashMap<String, IField> getQueryFieldMap() {
        throw new UnsupportedOperationException("Override getQueryFieldMap");
    }
    
    /**
     * Returns the map of category names to query fields. Must be overridden.
     * 
     * @return returns the category field map. 
     */
    public HashMap<String, IField> getCategoryQueryFieldMap() {
        throw new UnsupportedOperationException("Override getCategoryQueryFieldMap");
    }
    
    /**
     * @return true if this service supports querying using versioned item handles.
     */
    public boolean supportsVersionedItemHandles() {
        return false;
    }

    /**
     * Return a non-versioned item handle for the item given.
     * @param item Item to get non-versioned handle for
     */
    public IItemHandle getNonVersionedItemHandle(IItem item) {
        // Only needed when supportsVersionedItemHandles is overridden to return true.
        throw new UnsupportedOperationException("IF supportsVersionedItemHandles() returns true then Override getNonVersionedItemHandle");    
    }
    
    /**
     * Returns the query model used for the search. Must be overridden.
     * @return the query model. 
     */
    public IItemQueryModel getQueryModel() {
        throw new UnsupportedOperationException("Override createQuery");
    }

    /**
     * Construct the predicate used to query text. Must be overridden.
     * @param projectAreaHandle
     * @param string
     * @param fieldName
     * @param intVal
     * @param floatVal
     * @param boolVal
     * @return IPredicate
     */
    public IPredicate createTextPredicate(IProjectAreaHandle projectAreaHandle, IStringInputArg string, String fieldName, Integer intVal, Float floatVal, Boolean boolVal) {
        return createTextPredicate(string, fieldName, intVal, floatVal, boolVal);
    }

    /** The older form, without the project area. Must be overridden where the project area form is not. */
    public IPredicate createTextPredicate(IStringInputArg string, String fieldName, Integer intVal, Float floatVal, Boolean boolVal) {
        throw new UnsupportedOperationException("Override createTextPredicate");
    }

    public IPredicate createTextPredicate(IQuery query, List<Object> queryParams, IProjectAreaHandle projectArea,
            IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal)
            throws TeamRepositoryException {
        // By default the text predicate that makes no arguments of its own.
        return createTextPredicate(projectArea, textArg, textFilter, intVal, floatVal, boolVal);
    }

    /**
     * Fetch a page of a previously run query.
     *
     * @param queryToken
     * @param pageNumber
     * @param pageSize
     * @param fetchFullStates
     * @return the paged search result for the requested page
     * @throws TeamRepositoryException
     * @throws QueryExpiredException
     */
    public final IPagedSearchResult getPage(UUID queryToken, int pageNumber, int pageSize, boolean fetchFullStates) throws TeamRepositoryException,
        QueryExpiredException {

        IQueryService qSvc = getService(IQueryService.class);

        // The offset is pageNumber times pageSize, so page numbers are zero-based: page 2 with
        // size 25 starts at item 50.
        IItemQueryPage page = (IItemQueryPage) qSvc.fetchPage(queryToken, pageNumber*pageSize, pageSize);

        // The handles are copied into an array sized to the page, so a short last page gives a
        // shorter array.
        IItemHandle[] results = page.getItemHandles().
                toArray(new IItemHandle[page.getItemHandles().size()]);

        // The token comes from the fetched page rather than from queryToken, so callers should use
        // the returned token for later pages.
        IPagedSearchResult searchResult = PagedQueryUtil.createPagedSearchResult(results,
            page.getToken().getUuidValue(), pageNumber, pageSize, page.getResultSize(), fetchFullStates, getService(IRepositoryItemService.class));

        return searchResult;
    }

    public final IDataQueryPage getDataQueryPage(UUID queryToken, int pageNumber, int pageSize)
            throws TeamRepositoryException, QueryExpiredException {
        return (IDataQueryPage) getService(IQueryService.class).fetchPage(queryToken, pageNumber * pageSize, pageSize);
    }

    /**
     * Sort the query by the sortColumns specified.
     * 
     * @param sortColumns
     * @param query
     * @param context
     * @throws TeamRepositoryException
     */
    public IItemQuery sortQuery(LinkedHashMap<String, PagedQueryUtil.SORT_ORDER> sortColumns, IItemQuery query, IProjectAreaHandle context)
        throws TeamRepositoryException {
        // Keys are applied in LinkedHashMap insertion order, which makes the first key the primary
        // sort.
        for (String sortColumn : sortColumns.keySet()) {
            // Lookup is by the lower-cased column name, so the keys in getQueryFieldMap must be
            // lower case.
            IField sortField = getQueryFieldMap().get(sortColumn.toLowerCase());
            if (sortField != null) {
                // Any order other than ASCENDING sorts descending.
                if (sortColumns.get(sortColumn).compareTo(PagedQueryUtil.SORT_ORDER.ASCENDING) == 0) {
                    // String fields are sorted with the locale-aware variants. Other fields use
                    // plain ordering.
                    if (sortField instanceof IStringField) {
                        query.orderByAscUsingLocale((IStringField) sortField);
                    } else {
                        query.orderByAsc(sortField);
                    }
                } else {
                    if (sortField instanceof IStringField) {
                        query.orderByDscUsingLocale((IStringField) sortField);
                    } else {
                        query.orderByDsc(sortField);
                    }
                }
            } else {
                // An unknown column is logged and skipped rather than failing the query.
                getLog().debug("Sort field does not exist: " + sortColumn);
            }
        }
        // This is the same query instance that was passed in, now with the orderings added.
        return query;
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

    /** The data query selecting the highest id of the service's items (one row, one column). */
    protected IDataQuery getMaxIdQuery() {
        throw new UnsupportedOperationException("Override getMaxIdQuery"); //$NON-NLS-1$
    }

    /** The highest id of the service's items, 0 when there is none. */
    protected int computeMaxId() throws TeamRepositoryException {
        return firstInt(getMaxIdQuery(), IQueryService.EMPTY_PARAMETERS);
    }

    /**
     * The data query selecting the highest snapshot revision of a versioned item's snapshots; its
     * one argument is the item.
     */
    protected IDataQuery getMaxSnapshotRevisionQuery() {
        throw new UnsupportedOperationException("Override getMaxSnapshotRevisionQuery"); //$NON-NLS-1$
    }

    /** The highest snapshot revision of the item, 0 when it has no snapshot. */
    protected int maxSnapshotId(IItemHandle item) throws TeamRepositoryException {
        return firstInt(getMaxSnapshotRevisionQuery(), new Object[] { item });
    }

    private int firstInt(IDataQuery query, Object[] parameters) throws TeamRepositoryException {
        IDataQueryPage page = getService(IQueryService.class).queryData(query, parameters, 1);
        Object value = page.getSize() > 0 ? page.getRow(0).getObject(0) : null;
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** Removes the item from the full-text index of the server. */
    protected void removeFromIndex(IItemHandle handle) throws TeamRepositoryException {
        URI uri = Location.itemLocation(handle, null).toRelativeUri();
        String artifactTypeId = handle.getItemType().getNamespaceURI() + "." + handle.getItemType().getName(); //$NON-NLS-1$
        String values = handle.getItemId().getUuidValue();
        getService(IFullTextService.class).delete(new URIReference(values, values, artifactTypeId, uri), null);
    }
}
