/*
 * Base shape for DTOs that carry an id, a name and a description as strings. VariableDTO and
 * DatapoolDTO extend it, and each field has get, set, unset and is-set accessors.
 */
package com.ibm.rqm.datapool.common.web.rest.dto;

public interface NamedElement {        
    String getId();
    
    void setId(String value);

    void unsetId();

    boolean isSetId();
    
    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();
    
    String getDescription();

    void setDescription(String value);

    void unsetDescription();

    boolean isSetDescription();
}
