/*
 * Holds one page of an item search result: its status, page and size counters, a query token and
 * the found item handles. All values are set once by the public constructor and read back through
 * the interface getters. Only the status can change afterwards.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.IPagedSearchResult;
import com.ibm.team.repository.common.IItemHandle;

import java.util.List;

public final class PagedSearchResult
    implements IPagedSearchResult {
    private IPagedSearchResult.SearchStatus status;

    private int size;

    private int totalSize;

    private int currentPage;

    private int totalPages;

    private String queryToken;

    private List<IItemHandle> results;

    /**
     * Leaves every field at its default, null or zero, and cannot be called from outside the
     * class.
     */
    private PagedSearchResult() {

        super();
    }

    public PagedSearchResult(IPagedSearchResult.SearchStatus status,
            int size,
            int totalSize,
            int currentPage,
            int totalPages,
            String queryToken,
            List<IItemHandle> results) {

        this.status = status;
        this.size = size;
        this.totalSize = totalSize;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.queryToken = queryToken;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getResults.
        this.results = results;
    }

    @Override
    public IPagedSearchResult.SearchStatus getStatus() {

        return status;
    }

    @Override
    public int getCurrentPage() {

        return currentPage;
    }

    @Override
    public String getQueryToken() {

        return queryToken;
    }

    @Override
    public List<IItemHandle> getResults() {

        return results;
    }

    @Override
    public int getSize() {

        return size;
    }

    @Override
    public int getTotalPages() {

        return totalPages;
    }

    @Override
    public int getTotalSize() {

        return totalSize;
    }

    /**
     * The only setter, so a status can be revised while the page data stays fixed.
     */
    public void setSearchStatus(IPagedSearchResult.SearchStatus status) {

        this.status = status;

    }
}
