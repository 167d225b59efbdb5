/*
 * Describes a resource by name, type, icon, URN, relative path and share prefix, and holds a raw
 * list of child resources alongside those string attributes.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ResourceInfoDTO
  extends Helper
{
	
	String getResourceName();

	
	void setResourceName(String value);

	
	void unsetResourceName();

	
	boolean isSetResourceName();

	
	String getResourceType();

	
	void setResourceType(String value);

	
	void unsetResourceType();

	
	boolean isSetResourceType();

	
	String getResourceIcon();

	
	void setResourceIcon(String value);

	
	void unsetResourceIcon();

	
	boolean isSetResourceIcon();

	
	/**
	 * No setter exists for this list; its children change only through the returned raw List,
	 * whose element type is not checked at compile time.
	 */
	List getChildResource();

	
	void unsetChildResource();

	
	boolean isSetChildResource();

	
	String getResourceURN();

	
	void setResourceURN(String value);

	
	void unsetResourceURN();

	
	boolean isSetResourceURN();

	
	String getRelativePath();

	
	void setRelativePath(String value);

	
	void unsetRelativePath();

	
	boolean isSetRelativePath();

	
	String getSharePrefix();

	
	void setSharePrefix(String value);

	
	void unsetSharePrefix();

	
	boolean isSetSharePrefix();
}
