/*
 * Adds to NamedElement a suggested type string, an int role and an item id string, each with get,
 * set, unset and is-set accessors.
 */
package com.ibm.rqm.datapool.common.web.rest.dto;

public interface VariableDTO extends NamedElement {
    String getSuggestedType();

    void setSuggestedType(String value);

    void unsetSuggestedType();

    boolean isSetSuggestedType();

    int getRole();

    void setRole(int value);

    void unsetRole();

    boolean isSetRole();
 
    String getItemId();

    void setItemId(String value);

    void unsetItemId();

    boolean isSetItemId();
}
