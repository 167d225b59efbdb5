/*
 * Declares a category summary that keeps only three string ids: its own item id, its type's item
 * id and its project area's item id, each with get, set, unset and isSet.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface CategorySummaryDTO extends Helper {
    public String getItemId();

    public void setItemId(String itemId);

    public void unsetItemId();

    public boolean isSetItemId();

    public String getTypeItemId();

    public void setTypeItemId(String typeItemId);

    public void unsetTypeItemId();

    public boolean isSetTypeItemId();

    public String getProjectAreaItemId();

    public void setProjectAreaItemId(String projectAreaItem);

    public void unsetProjectAreaItemId();

    public boolean isSetProjectAreaItemId();
}
