/*
 * Declares a custom attribute definition: string ids, name, identifier, description, scope, type,
 * a project area reference, and required and archived flags, each with get, set, unset and isSet.
 * It also exposes a typed EList of enumeration values and a default value of the same element
 * type.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import org.eclipse.emf.common.util.EList;

import com.ibm.team.repository.common.model.Helper;

public interface CustomAttributeDTO extends Helper {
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

    public String getIdentifier();

    public void setIdentifier(String identifier);

    public void unsetIdentifier();

    public boolean isSetIdentifier();

    public String getDescription();

    public void setDescription(String description);

    public void unsetDescription();

    public boolean isSetDescription();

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

    public String getType();

    public void setType(String type);

    public void unsetType();

    public boolean isSetType();

    public boolean isRequired();

    public void setRequired(boolean required);

    public void unsetRequired();

    public boolean isSetRequired();

	/**
	 * These later properties have only a getter and a setter, with no unset or isSet call.
	 */
	String getExternalURI();
	void setExternalURI(String value);

	String getModified();
	void setModified(String value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	/**
	 * The enumeration values come as a typed EList with no setter, so the interface gives no call
	 * to replace the list as a whole.
	 */
	EList<CustomAttributeEnumerationValueDTO> getEnumerationValues();

	boolean isPurged();
	void setPurged(boolean value);

	/**
	 * The default value has the same type as the enumeration values, but nothing in this interface
	 * requires it to be one of them.
	 */
	CustomAttributeEnumerationValueDTO getDefaultValue();
	void setDefaultValue(CustomAttributeEnumerationValueDTO value);
}
