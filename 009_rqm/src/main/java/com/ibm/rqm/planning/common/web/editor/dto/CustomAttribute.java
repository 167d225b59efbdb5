package com.ibm.rqm.planning.common.web.editor.dto;

import org.eclipse.emf.common.util.EList;

/**
 * A custom attribute of a template section.
 *
 * @model
 * @generated
 */
public interface CustomAttribute {
	String getItemId();
	void setItemId(String value);

	String getIdentifier();
	void setIdentifier(String value);

	String getName();
	void setName(String value);

	String getScope();
	void setScope(String value);

	String getType();
	void setType(String value);

	String getExternalURI();
	void setExternalURI(String value);

	boolean isRequired();
	void setRequired(boolean value);

	boolean isArchived();
	void setArchived(boolean value);

	CustomAttributeEnumerationValue getDefaultValue();
	void setDefaultValue(CustomAttributeEnumerationValue value);

	EList<CustomAttributeEnumerationValue> getValues();

	boolean isPurged();
	void setPurged(boolean value);
}
