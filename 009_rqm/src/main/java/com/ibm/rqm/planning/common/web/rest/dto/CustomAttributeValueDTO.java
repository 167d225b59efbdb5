/*
 * Declares a string value tied to an item id; its getter is named getValue_2 while the setter is
 * setValue.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface CustomAttributeValueDTO extends Helper {
    public String getItemId();

    public void setItemId(String itemId);

    public void unsetItemId();

    public boolean isSetItemId();

    public String getValue_2();

    public void setValue(String value);

    public void unsetValue();

    public boolean isSetValue();
}
