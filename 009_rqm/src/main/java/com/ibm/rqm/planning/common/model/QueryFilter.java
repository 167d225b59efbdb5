package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IQueryFilter;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * Represents a query filter entity.
 */
public interface QueryFilter extends SimpleItem, QueryFilterHandle, IQueryFilter {


    /**
     * @return
     *     Name of this filter.
     */
    public String getName();


    /**
     * @param value
     *     Sets the property 'Name'.
     */
    public void setName(String value);


    /**
     * Resets the property 'Name' to its default value.
     */
    public void unsetName();


    /**
     * @return
     *     <code>true</code> if the property 'Name' is set, <code>false</code> otherwise.
     */
    public boolean isSetName();


    /**
     * Provides the name of the folder that contains this filter.
     */
    public String getFolder();


    /**
     * Sets the name of the folder containing this filter.
     */
    public void setFolder(String value);


    /**
     * Resets the property 'Folder' to its default value.
     */
    public void unsetFolder();


    /**
     * @return
     *     <code>true</code> if the property 'Folder' is set, <code>false</code> otherwise.
     */
    public boolean isSetFolder();


    /**
     * Type of this filter/query.
     */
    public String getType();


    /**
     * @param value
     *     Sets the property 'Type'.
     */
    public void setType(String value);


    /**
     * Resets the property 'Type' to its default value.
     */
    public void unsetType();


    /**
     * @return
     *     <code>true</code> if the property 'Type' is set, <code>false</code> otherwise.
     */
    public boolean isSetType();


    /**
     * @return
     *     Get the scope of this filter.
     */
    public FilterScope getScope();


    /**
     * Sets the scope of this filter.
     */
    public void setScope(FilterScope scope);


    /**
     * Resets the property 'Scope' to its default value.
     */
    public void unsetScope();


    /**
     * @return
     *     <code>true</code> if the property 'Scope' is set, <code>false</code> otherwise.
     */
    public boolean isSetScope();


    /**
     * @return
     *     Whether this filter is shown in the filter menu.
     */
    public boolean isMenu();


    /**
     * @param value
     *     Sets the property 'Menu'.
     */
    public void setMenu(boolean value);


    /**
     * Resets the property 'Menu' to its default value.
     */
    public void unsetMenu();


    /**
     * @return
     *     <code>true</code> if the property 'Menu' is set, <code>false</code> otherwise.
     */
    public boolean isSetMenu();


    /**
     * @return
     *     The Value list contained in this filter.
     */
    public java.util.List getValues();


    /**
     * Resets the property 'Values' to its default value.
     */
    public void unsetValues();


    /**
     * @return
     *     <code>true</code> if the property 'Values' is set, <code>false</code> otherwise.
     */
    public boolean isSetValues();


    String getExternalId();

    void setExternalId(String value);

    void unsetExternalId();

    boolean isSetExternalId();
}
