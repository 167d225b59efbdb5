package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.team.repository.common.model.Helper;

/**
 * Represents a top level search result object.
 */
public interface SearchResult extends Helper, ISearchResult {


    /**
     * @return
     *     Returns the list of result objects
     */
    public java.util.List getResults();


    /**
     * Resets the property 'Results' to its default value.
     */
    public void unsetResults();


    /**
     * @return
     *     <code>true</code> if the property 'Results' is set, <code>false</code> otherwise.
     */
    public boolean isSetResults();


    /**
     * @return
     *     Returns the size of the result set
     */
    public int getSize();


    /**
     * @param value
     *     Sets the property 'Size'.
     */
    public void setSize(int value);


    /**
     * Resets the property 'Size' to its default value.
     */
    public void unsetSize();


    /**
     * @return
     *     <code>true</code> if the property 'Size' is set, <code>false</code> otherwise.
     */
    public boolean isSetSize();


    /**
     * @return
     *     Returns the total size of the result set
     */
    public int getTotalSize();


    /**
     * @param value
     *     Sets the property 'Total Size'.
     */
    public void setTotalSize(int value);


    /**
     * Resets the property 'Total Size' to its default value.
     */
    public void unsetTotalSize();


    /**
     * @return
     *     <code>true</code> if the property 'Total Size' is set, <code>false</code> otherwise.
     */
    public boolean isSetTotalSize();


    /**
     * @return
     *     Holds the status of the result
     */
    public int getStatus();


    /**
     * @param value
     *     Sets the property 'Status'.
     */
    public void setStatus(int value);


    /**
     * Resets the property 'Status' to its default value.
     */
    public void unsetStatus();


    /**
     * @return
     *     <code>true</code> if the property 'Status' is set, <code>false</code> otherwise.
     */
    public boolean isSetStatus();


    /**
     * @return
     *     Returns the message of this result
     */
    public String getMessage();


    /**
     * @param value
     *     Sets the property 'Message'.
     */
    public void setMessage(String value);


    /**
     * Resets the property 'Message' to its default value.
     */
    public void unsetMessage();


    /**
     * @return
     *     <code>true</code> if the property 'Message' is set, <code>false</code> otherwise.
     */
    public boolean isSetMessage();


    /**
     * @return
     *     Returns current page number
     */
    public int getCurrentPage();


    /**
     * @param value
     *     Sets the property 'Current Page'.
     */
    public void setCurrentPage(int value);


    /**
     * Resets the property 'Current Page' to its default value.
     */
    public void unsetCurrentPage();


    /**
     * @return
     *     <code>true</code> if the property 'Current Page' is set, <code>false</code> otherwise.
     */
    public boolean isSetCurrentPage();


    /**
     * @return
     *     Returns the total number of pages
     */
    public int getTotalPages();


    /**
     * @param value
     *     Sets the property 'Total Pages'.
     */
    public void setTotalPages(int value);


    /**
     * Resets the property 'Total Pages' to its default value.
     */
    public void unsetTotalPages();


    /**
     * @return
     *     <code>true</code> if the property 'Total Pages' is set, <code>false</code> otherwise.
     */
    public boolean isSetTotalPages();


    /**
     * @return
     *     A token identifying the query used to obtain this search result
     */
    public String getQueryToken();


    /**
     * @param value
     *     Sets the property 'Query Token'.
     */
    public void setQueryToken(String value);


    /**
     * Resets the property 'Query Token' to its default value.
     */
    public void unsetQueryToken();


    /**
     * @return
     *     <code>true</code> if the property 'Query Token' is set, <code>false</code> otherwise.
     */
    public boolean isSetQueryToken();

}
