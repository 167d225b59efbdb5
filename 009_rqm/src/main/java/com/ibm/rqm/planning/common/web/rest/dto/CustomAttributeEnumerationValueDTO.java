package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

/**
 * One value of an enumerated custom attribute.
 *
 * @model
 * @generated
 */
public interface CustomAttributeEnumerationValueDTO extends Helper {
	String getItemId();
	void setItemId(String value);

	String getName();
	void setName(String value);

	boolean isArchived();
	void setArchived(boolean value);

	boolean isPurged();
	void setPurged(boolean value);

	String getModified();
	void setModified(String value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	String getProjectAreaItemId();
	void setProjectAreaItemId(String value);

	NamedItemDTO getCustomAttribute();
	void setCustomAttribute(NamedItemDTO value);

	boolean isIsDefault();
	void setIsDefault(boolean value);
}
