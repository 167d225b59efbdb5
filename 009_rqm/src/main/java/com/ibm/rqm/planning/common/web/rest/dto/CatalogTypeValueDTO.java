/*
 * Declares a name and an int id, each with its own get, set, unset and isSet calls.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface CatalogTypeValueDTO extends Helper {
    public String getName();

    public void setName(String name);

    public void unsetName();

    public boolean isSetName();

    public int getId();

    public void setId(int id);

    public void unsetId();

    public boolean isSetId();
}
