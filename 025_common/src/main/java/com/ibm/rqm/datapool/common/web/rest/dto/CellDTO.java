/*
 * Declares one data cell that names its variable and holds a value as strings, each with set,
 * unset and is-set accessors.
 */
package com.ibm.rqm.datapool.common.web.rest.dto;

public interface CellDTO {        
    String getVariable();

    void setVariable(String targetVariable);

    void unsetVariable();

    boolean isSetVariable();

    String getValue();

    void setValue(String value);

    void unsetValue();

    boolean isSetValue();
}
