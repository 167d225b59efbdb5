/*
 * Wraps one page of search results: a raw results list, page and total sizes, current page and
 * total page count, an int status with a message, and a query token.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface SearchResultDTO extends Helper
{
	List getResults();
    void unsetResults();
    boolean isSetResults();
    /**
     * The size, total size, current page and total pages are ints, so their isSet methods are what
     * tell a genuine 0 apart from a value never filled in.
     */
    int getSize();
    void setSize(int value);
    void unsetSize();
    boolean isSetSize();
    int getTotalSize();
    void setTotalSize(int value);
    void unsetTotalSize();
    boolean isSetTotalSize();
    int getStatus();
    void setStatus(int value);
    void unsetStatus();
    boolean isSetStatus();
    String getMessage();
    void setMessage(String value);
    void unsetMessage();
    boolean isSetMessage();
    int getCurrentPage();
    void setCurrentPage(int value);
    void unsetCurrentPage();
    boolean isSetCurrentPage();
    int getTotalPages();
    void setTotalPages(int value);
    void unsetTotalPages();
    boolean isSetTotalPages();
    String getQueryToken();
    void setQueryToken(String value);
    void unsetQueryToken();
    boolean isSetQueryToken();
}
