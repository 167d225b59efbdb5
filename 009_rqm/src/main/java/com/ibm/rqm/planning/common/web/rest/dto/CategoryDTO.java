/*
 * Declares a category as a set of typed properties: string ids, a name, owner ids, an originator,
 * ItemDTO references to the category type and project area, and archived and sortable flags. Each
 * of these comes in a group of get, set, unset and isSet calls, and the interface adds no methods
 * that combine them.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

public interface CategoryDTO extends Helper {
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

    public String getOwnerItemId();

    public void setOwnerItemId(String ownerItemId);

    public void unsetOwnerItemId();

    public boolean isSetOwnerItemId();

    public String getOwnerId();

    public void setOwnerId(String ownerId);

    public void unsetOwnerId();

    public boolean isSetOwnerId();

    public ItemDTO getCategoryType();

    public void setCategoryType(ItemDTO categoryType);

    public void unsetCategoryType();

    public boolean isSetCategoryType();

    public boolean isArchived();

    public void setArchived(boolean archived);

    public void unsetArchived();

    public boolean isSetArchived();

    public ItemDTO getProjectArea();

    public void setProjectArea(ItemDTO projectArea);

    public void unsetProjectArea();

    public boolean isSetProjectArea();

    public boolean isSortable();

    public void setSortable(boolean sortable);

    public void unsetSortable();

    public boolean isSetSortable();

	/**
	 * From here on the properties have only a getter and a setter, with no unset or isSet call, so
	 * this interface gives no way to ask whether externalURI, modified, modifiedBy or purged was
	 * set.
	 */
	String getExternalURI();
	void setExternalURI(String value);

	/**
	 * The modified time is a String, so its text format is whatever the implementation writes.
	 */
	String getModified();
	void setModified(String value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	boolean isPurged();
	void setPurged(boolean value);
}
