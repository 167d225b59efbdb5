/*
 * Holds an adapter's reply, a data string plus message and property lists, which
 * AdapterResponseJSONUtil marshals to and from JSON.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface AdapterResponseDTO
  extends Helper
{
	
	String getData();

	
	void setData(String value);

	
	void unsetData();

	
	boolean isSetData();

	
	List getMessages();

	
	void unsetMessages();

	
	boolean isSetMessages();

	
	List getProperties();

	
	void unsetProperties();

	
	boolean isSetProperties();

}
