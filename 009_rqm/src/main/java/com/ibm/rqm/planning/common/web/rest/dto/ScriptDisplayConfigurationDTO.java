package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * An input parameter that a custom adapter shows for its scripts.
 *
 * @model
 * @generated
 */
public interface ScriptDisplayConfigurationDTO extends Helper {
	String getName();
	void setName(String value);

	String getType();
	void setType(String value);

	String getDefaultValue();
	void setDefaultValue(String value);

	String getDescription();
	void setDescription(String value);

	boolean isRequired();
	void setRequired(boolean value);
}
