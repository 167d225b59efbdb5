package com.ibm.rqm.common.service.util;

import com.ibm.rqm.common.service.IDataQueryResultForPaging;
import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.common.service.IPagedSearchResult;
import com.ibm.rqm.common.service.internal.PagedSearchResult;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Helpers of the paged searches: sort columns, building a result page and its DTOs, and fetching
 * many items in chunks.
 */
public class PagedQueryUtil {

    public enum SORT_ORDER {
        ASCENDING, DESCENDING
    }

    /**
     * Sort order of a column together with the scope its attribute belongs to (null for built-in
     * columns).
     */
    public static class SortAttributes {
        private final SORT_ORDER sortOrder;
        private final String scope;

        public SortAttributes(SORT_ORDER sortOrder, String scope) {
            this.sortOrder = sortOrder;
            this.scope = scope;
        }

        public SORT_ORDER getSortOrder() {
            return sortOrder;
        }

        public String getScope() {
            return scope;
        }
    }

    /** Largest number of items fetched in one call. */
    private static final int FETCH_CHUNK_SIZE = 512;

    private static final char SORT_SEPARATOR = ':';

    /**
     * Reads sort columns given as "column:DIRECTION" (for example "modified:DESCENDING"), in
     * order; a column without a direction sorts ascending. Null gives an empty map.
     */
    public static LinkedHashMap<String, SORT_ORDER> parseSortColumns(String[] sortColumns) {
        LinkedHashMap<String, SORT_ORDER> result = new LinkedHashMap<String, SORT_ORDER>();
        if (sortColumns == null) {
            return result;
        }
        for (String sortColumn : sortColumns) {
            if (sortColumn == null || sortColumn.trim().length() == 0) {
                continue;
            }
            // The last ':' splits, so "a:b:DESCENDING" gives column "a:b". A column that itself
            // holds ':' therefore needs an explicit direction.
            int separator = sortColumn.lastIndexOf(SORT_SEPARATOR);
            SORT_ORDER order = SORT_ORDER.ASCENDING;
            String column = sortColumn.trim();
            if (separator >= 0) {
                column = sortColumn.substring(0, separator).trim();
                // The direction is case-insensitive. Anything other than ASCENDING or DESCENDING,
                // including nothing after the ':', throws IllegalArgumentException.
                order = SORT_ORDER.valueOf(sortColumn.substring(separator + 1).trim().toUpperCase());
            }
            // A repeated column keeps its first position but takes the last direction given.
            result.put(column, order);
        }
        return result;
    }

    /**
     * Builds one page of results. With fetchFullStates the handles are replaced by the fetched
     * items; handles whose item can't be fetched are left out.
     */
    public static IPagedSearchResult createPagedSearchResult(IItemHandle[] results, String queryToken, int currentPage,
            int pageSize, int totalSize, boolean fetchFullStates, IRepositoryItemService rSvc)
            throws TeamRepositoryException {
        // This is sized for the whole page, although null fetches may leave it shorter.
        List<IItemHandle> pageResults = new ArrayList<IItemHandle>(results.length);
        if (fetchFullStates) {
            // Unfetchable items are dropped, so the order of the rest is kept but page positions
            // shift.
            for (IItem item : fetchItemsBulk(results, rSvc)) {
                if (item != null) {
                    pageResults.add(item);
                }
            }
        } else {
            pageResults.addAll(Arrays.asList(results));
        }
        // This is a ceiling division: totalSize 1025 with pageSize 512 gives 3 pages. A pageSize
        // of 0 or less gives 0 pages instead of a division by zero.
        int totalPages = pageSize > 0 ? (totalSize + pageSize - 1) / pageSize : 0;
        // The size is counted after dropped items, so it can be less than results.length.
        return new PagedSearchResult(IPagedSearchResult.SearchStatus.STATUS_OK, pageResults.size(), totalSize,
                currentPage, totalPages, queryToken, pageResults);
    }

    /**
     * Builds one page of data query results (rows that are not item handles, e.g. helpers); they
     * are kept as given and converted by the service that pages them.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static IPagedSearchResult createPagedSearchResult(List<? extends IDataQueryResultForPaging> results, String queryToken,
            int currentPage, int pageSize, int totalSize, IRepositoryItemService rSvc) {
        // The page count is computed the same way as for handle pages, so both kinds report pages
        // alike.
        int totalPages = pageSize > 0 ? (totalSize + pageSize - 1) / pageSize : 0;
        return new PagedSearchResult(IPagedSearchResult.SearchStatus.STATUS_OK, results.size(), totalSize,
                currentPage, totalPages, queryToken, new ArrayList(results));
    }

    /**
     * The DTO of a page without its results, which each service converts itself; a null page gives
     * an empty DTO.
     */
    public static PagedSearchResultDTO toPagedSearchResultDTO(IPagedSearchResult result) {
        PagedSearchResultDTO dto = RestFactory.eINSTANCE.createPagedSearchResultDTO();
        if (result != null) {
            dto.setSize(result.getSize());
            dto.setTotalSize(result.getTotalSize());
            dto.setCurrentPage(result.getCurrentPage());
            dto.setTotalPages(result.getTotalPages());
            dto.setQueryToken(result.getQueryToken());
            dto.setStatus(result.getStatus().getStatusCode());
        }
        return dto;
    }

    @SuppressWarnings("unchecked")
    public static AllPagedItemResultsDTO toAllPagedItemResultsDTO_uuids(IPagedSearchResult.SearchStatus status,
            List<UUID> uuids) {
        AllPagedItemResultsDTO dto = RestFactory.eINSTANCE.createAllPagedItemResultsDTO();
        dto.setStatus(status.getStatusCode());
        dto.getUuids().addAll(uuids);
        return dto;
    }

    public static AllPagedItemResultsDTO toAllPagedItemResultsDTO_ids(IPagedSearchResult.SearchStatus status,
            List<Integer> ids) {
        AllPagedItemResultsDTO dto = RestFactory.eINSTANCE.createAllPagedItemResultsDTO();
        dto.setStatus(status.getStatusCode());
        dto.getIds().addAll(ids);
        return dto;
    }

    public static IItem[] fetchItemsBulk(IItemHandle[] handles, IRepositoryItemService rSvc)
            throws TeamRepositoryException {
        return fetchItemsBulk(handles, IRepositoryItemService.COMPLETE, rSvc);
    }

    /**
     * Fetches the items in chunks; the array is parallel to the handles, with null where an item
     * can't be fetched. Null properties fetch the complete items.
     */
    public static IItem[] fetchItemsBulk(IItemHandle[] handles, String[] properties, IRepositoryItemService rSvc)
            throws TeamRepositoryException {
        // Null properties mean the complete items.
        String[] props = properties == null ? IRepositoryItemService.COMPLETE : properties;
        // An empty handle array makes no service call and gives an empty array.
        IItem[] items = new IItem[handles.length];
        // 1200 handles are fetched in three calls: 0–511, 512–1023 and 1024–1199.
        for (int start = 0; start < handles.length; start += FETCH_CHUNK_SIZE) {
            int end = Math.min(start + FETCH_CHUNK_SIZE, handles.length);
            IItem[] chunk = rSvc.fetchItems(Arrays.copyOfRange(handles, start, end), props);
            // Each chunk is copied at its own start offset. This keeps the result parallel to the
            // handles, provided the service answers one entry per handle, in order.
            System.arraycopy(chunk, 0, items, start, chunk.length);
        }
        return items;
    }

    /**
     * Like {@link #fetchItemsBulk(IItemHandle[], String[], IRepositoryItemService)} but leaves out
     * the items that can't be fetched.
     */
    public static List<IItem> fetchItemsBulkList(IItemHandle[] handles, String[] properties, IRepositoryItemService rSvc)
            throws TeamRepositoryException {
        // Capacity is the handle count, the largest the list can grow to.
        List<IItem> result = new ArrayList<IItem>(handles.length);
        for (IItem item : fetchItemsBulk(handles, properties, rSvc)) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Fetches the complete states in chunks; the array is parallel to the handles.
     */
    public static IAuditable[] fetchStatesBulk(IAuditableHandle[] handles, IRepositoryItemService rSvc)
            throws TeamRepositoryException {
        // Unlike fetchItemsBulk, states are always fetched complete and nothing is left out.
        IAuditable[] states = new IAuditable[handles.length];
        for (int start = 0; start < handles.length; start += FETCH_CHUNK_SIZE) {
            int end = Math.min(start + FETCH_CHUNK_SIZE, handles.length);
            IAuditable[] chunk = rSvc.fetchStates(Arrays.copyOfRange(handles, start, end),
                    IRepositoryItemService.COMPLETE);
            // The same offset copy keeps states[i] matching handles[i].
            System.arraycopy(chunk, 0, states, start, chunk.length);
        }
        return states;
    }
}
