/*
 * Declares the smallest category view: an item id held as a repository UUID, not a String as in
 * CategoryDTO, plus a name.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

public interface CategoryMinimalDTO extends Helper {
    public UUID getItemId();

    public void setItemId(UUID itemId);

    public void unsetItemId();

    public boolean isSetItemId();

    public String getName();

    public void setName(String name);

    public void unsetName();

    public boolean isSetName();
}
