package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * A priority that test artifacts of a project can carry (id, display name, icon), one of them the default.
 *
 * @model
 * @generated
 */
public interface ArtifactPriorityDTO extends Helper {
	String getId();
	void setId(String value);

	String getName();
	void setName(String value);

	String getIcon();
	void setIcon(String value);

	String getExternalValue();
	void setExternalValue(String value);

	boolean isDefaultPriority();
	void setDefaultPriority(boolean value);
}
