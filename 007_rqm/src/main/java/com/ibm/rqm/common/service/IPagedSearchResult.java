/*
 * Describes one page of a paged item search: its handles, page position and totals, the token for
 * fetching more pages, and a settable status.
 */
package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.IItemHandle;

import java.util.List;

public interface IPagedSearchResult {
    
    /**
     * Each status carries a fixed numeric code: 0 for OK and 1 for an expired query.
     */
    public enum SearchStatus {
        STATUS_OK (0),
        QUERY_EXPIRED (1);
        
        private int statusCode;
        
        public int getStatusCode(){
            return statusCode;
        }
        
        private SearchStatus(int statusCode){
            this.statusCode = statusCode;
        }
    }

    public List<IItemHandle> getResults();

    public int getSize();

    public int getTotalSize();

    public int getCurrentPage();

    public int getTotalPages();

    public String getQueryToken();

    public SearchStatus getStatus();

    public void setSearchStatus(SearchStatus status);

}
