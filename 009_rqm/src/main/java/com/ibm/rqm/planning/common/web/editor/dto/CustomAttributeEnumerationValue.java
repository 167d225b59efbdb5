package com.ibm.rqm.planning.common.web.editor.dto;


/**
 * One value of an enumerated custom attribute of a template section.
 *
 * @model
 * @generated
 */
public interface CustomAttributeEnumerationValue {
	String getItemId();
	void setItemId(String value);

	String getName();
	void setName(String value);

	boolean isIsDefault();
	void setIsDefault(boolean value);

	boolean isArchived();
	void setArchived(boolean value);

	boolean isPurged();
	void setPurged(boolean value);
}
