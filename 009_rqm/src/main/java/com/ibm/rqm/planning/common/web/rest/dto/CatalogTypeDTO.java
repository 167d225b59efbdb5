/*
 * Declares a named holder of a raw list of values, where the list has unset and isSet calls but no
 * setter.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface CatalogTypeDTO extends Helper {
    public String getName();

    public void setName(String name);

    public void unsetName();

    public boolean isSetName();

    public List getValues();

    public void unsetValues();

    public boolean isSetValues();
}
