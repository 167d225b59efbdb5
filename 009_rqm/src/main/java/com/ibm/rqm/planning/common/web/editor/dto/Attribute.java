/*
 * Names an attribute by attribute type, name and display name; EditorPackage registers the class
 * as meta id 0, with these three features at ids 0 to 2.
 */
package com.ibm.rqm.planning.common.web.editor.dto;

public interface Attribute {
	public String getAttributeType();

	public void setAttributeType(String value);

	public void unsetAttributeType();

	public boolean isSetAttributeType();

	public String getName();

	public void setName(String value);

	public void unsetName();

	public boolean isSetName();

	public String getDisplayName();

	public void setDisplayName(String value);

	public void unsetDisplayName();

	public boolean isSetDisplayName();
}
