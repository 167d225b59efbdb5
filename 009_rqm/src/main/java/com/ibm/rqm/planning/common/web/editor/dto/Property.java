/*
 * Holds one id and string value pair listed among a Section's properties, under feature ids 0 and
 * 1.
 */
package com.ibm.rqm.planning.common.web.editor.dto;

public interface Property {

	public String getId();

	public void setId(String value);

	public void unsetId();

	public boolean isSetId();

	public String getValue();

	public void setValue(String value);

	public void unsetValue();

	public boolean isSetValue();

	
}
