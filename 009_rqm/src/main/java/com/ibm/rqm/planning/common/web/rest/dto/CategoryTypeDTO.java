package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

/**
 * Declares a category type: string ids, name, originator, scope, a project area reference, a
 * default category id, a dependsOn UUID, and required, archived and multi-selectable flags, each
 * with get, set, unset and isSet. Its categories form a raw list with no setter, so the interface
 * offers no call to replace that list as a whole.
 */
public interface CategoryTypeDTO extends Helper {
    public String getItemId();

    public void setItemId(String itemId);

    public void unsetItemId();

    public boolean isSetItemId();

    public String getStateId();

    public void setStateId(String stateId);

    public void unsetStateId();

    public boolean isSetStateId();

    public String getName();

    public void setName(String name);

    public void unsetName();

    public boolean isSetName();

    public ContributorDTO getOriginator();

    public void setOriginator(ContributorDTO originator);

    public void unsetOriginator();

    public boolean isSetOriginator();

    /**
     * The list is raw, so the interface does not state the element type; only unsetCategories and
     * isSetCategories act on the list as one unit.
     */
    public List getCategories();

    public void unsetCategories();

    public boolean isSetCategories();

    public boolean isArchived();

    public void setArchived(boolean archived);

    public void unsetArchived();

    public boolean isSetArchived();

    public String getScope();

    public void setScope(String scope);

    public void unsetScope();

    public boolean isSetScope();

    public ItemDTO getProjectArea();

    public void setProjectArea(ItemDTO projectArea);

    public void unsetProjectArea();

    public boolean isSetProjectArea();

    /**
     * The default category is named by a String id, not by an object, and this interface does not
     * check it against getCategories.
     */
    public String getDefaultCategoryId();

    public void setDefaultCategoryId(String defaultCategoryId);

    public void unsetDefaultCategoryId();

    public boolean isSetDefaultCategoryId();

    public boolean isRequired();

    public void setRequired(boolean required);

    public void unsetRequired();

    public boolean isSetRequired();

    public UUID getDependsOn();

    public void setDependsOn(UUID dependsOn);

    public void unsetDependsOn();

    public boolean isSetDependsOn();

    public boolean isMultiSelectable();

    public void setMultiSelectable(boolean multiselectable);

    public void unsetMultiSelectable();

    public boolean isSetMultiSelectable();

	/**
	 * The last four properties have only a getter and setter, with no unset or isSet call.
	 */
	String getExternalURI();
	void setExternalURI(String value);

	String getModified();
	void setModified(String value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	boolean isPurged();
	void setPurged(boolean value);
}
