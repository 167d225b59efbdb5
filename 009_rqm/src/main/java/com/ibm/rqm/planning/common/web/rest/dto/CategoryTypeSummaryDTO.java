package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * Declares a category type summary with a string id, name and scope, plus two raw lists of
 * category item ids and category names that have unset and isSet calls but no setter; nothing in
 * the interface ties the two lists together.
 */
public interface CategoryTypeSummaryDTO extends Helper {
    public String getItemId();

    public void setItemId(String itemId);

    public void unsetItemId();

    public boolean isSetItemId();

    public String getName();

    public void setName(String name);

    public void unsetName();

    public boolean isSetName();

    public String getScope();

    public void setScope(String scope);

    public void unsetScope();

    public boolean isSetScope();

    public List getCategoryItemIds();

    public void unsetCategoryItemIds();

    public boolean isSetCategoryItemIds();

    public List getCategoryNames();

    public void unsetCategoryNames();

    public boolean isSetCategoryNames();
}
