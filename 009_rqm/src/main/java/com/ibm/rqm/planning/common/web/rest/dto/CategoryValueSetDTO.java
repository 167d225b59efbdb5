package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * Declares a value set for a category type, identified by UUIDs for the type, a key, a state and
 * the item itself, with a raw values list that has no setter.
 */
public interface CategoryValueSetDTO extends Helper {
    public UUID getCategoryTypeItemId();

    public void setCategoryTypeItemId(UUID categoryTypeItemId);

    public void unsetCategoryTypeItemId();

    public boolean isSetCategoryTypeItemId();

    /**
     * The getter is named getKey_2 while the setter is setKey, so code that reads the key must
     * call getKey_2.
     */
    public UUID getKey_2();

    public void setKey(UUID key);

    public void unsetKey();

    public boolean isSetKey();

    public UUID getStateId();

    public void setStateId(UUID stateId);

    public void unsetStateId();

    public boolean isSetStateId();

    public List getValues();

    public void unsetValues();

    public boolean isSetValues();

    public UUID getItemId();

    public void setItemId(UUID itemId);

    public void unsetItemId();

    public boolean isSetItemId();
}
