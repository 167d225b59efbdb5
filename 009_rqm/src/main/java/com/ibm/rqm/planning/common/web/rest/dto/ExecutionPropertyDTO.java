/*
 * Declares an execution property as three strings, type, name and value, each with get, set, unset
 * and isSet; the setters' parameter names carry an executionProperty prefix that the method names
 * drop.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ExecutionPropertyDTO extends Helper {
    public String getPropertyType();

    public void setPropertyType(String executionPropertyType);

    public void unsetPropertyType();

    public boolean isSetPropertyType();

    public String getPropertyName();

    public void setPropertyName(String executionPropertyName);

    public void unsetPropertyName();

    public boolean isSetPropertyName();

    public String getPropertyValue();

    public void setPropertyValue(String executionPropertyValue);

    public void unsetPropertyValue();

    public boolean isSetPropertyValue();
}
