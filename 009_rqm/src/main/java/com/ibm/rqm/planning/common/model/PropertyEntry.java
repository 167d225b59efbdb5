package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.repository.common.model.Helper;

/**
 * Represents an entry in a TestObject Property Map. Captures property type along with key/value pair.
 */
public interface PropertyEntry extends Helper, IPropertyEntry {


    /**
     * @return
     *     Property Key.
     */
    public String getKey();


    /**
     * @param value
     *     Sets the property 'Key'.
     */
    public void setKey(String value);


    /**
     * Resets the property 'Key' to its default value.
     */
    public void unsetKey();


    /**
     * @return
     *     <code>true</code> if the property 'Key' is set, <code>false</code> otherwise.
     */
    public boolean isSetKey();


    /**
     * @return
     *     Property Value.
     */
    public String getValue();


    /**
     * @param value
     *     Sets the property 'Value'.
     */
    public void setValue(String value);


    /**
     * Resets the property 'Value' to its default value.
     */
    public void unsetValue();


    /**
     * @return
     *     <code>true</code> if the property 'Value' is set, <code>false</code> otherwise.
     */
    public boolean isSetValue();


    /**
     * @return
     *     Property Type.
     */
    public String getPropertyType();


    /**
     * @param value
     *     Sets the property 'Property Type'.
     */
    public void setPropertyType(String value);


    /**
     * Resets the property 'Property Type' to its default value.
     */
    public void unsetPropertyType();


    /**
     * @return
     *     <code>true</code> if the property 'Property Type' is set, <code>false</code> otherwise.
     */
    public boolean isSetPropertyType();
}
