/*
 * Declares a key and value pair of strings; the getters are named getKey_2 and getValue_2 while
 * the setters are setKey and setValue.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ExecutionEnvironmentEntryDTO extends Helper {
    public String getKey_2();

    public void setKey(String key);

    public void unsetKey();

    public boolean isSetKey();

    public String getValue_2();

    public void setValue(String value);

    public void unsetValue();

    public boolean isSetValue();
}
