package com.ibm.rqm.planning.common.web.editor.dto;


/**
 * A predefined attribute of a template section.
 *
 * @model
 * @generated
 */
public interface PredefinedAttribute {
	String getId();
	void setId(String value);

	boolean isRequired();
	void setRequired(boolean value);
}
