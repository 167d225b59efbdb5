package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.planning.common.IStringFilterValue;

import java.util.List;

/**
 * Represents a string filter value, a filter value containing a list of strings.
 */
public interface StringFilterValue extends FilterValue<IPersistableString>, IStringFilterValue {


    /**
     * The list of string values associated with this filter element.
     */
    public List getValues();


    /**
     * Resets the property 'Values' to its default value.
     */
    public void unsetValues();


    /**
     * @return
     *     <code>true</code> if the property 'Values' is set, <code>false</code> otherwise.
     */
    public boolean isSetValues();

}
