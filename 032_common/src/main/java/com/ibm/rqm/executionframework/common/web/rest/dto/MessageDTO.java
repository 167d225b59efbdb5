/*
 * Pairs a message text with an int status code; isSetStatusCode tells a missing code apart from
 * one set to 0.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface MessageDTO
  extends Helper
{
	
	String getMessage();

	
	void setMessage(String value);

	
	void unsetMessage();

	
	boolean isSetMessage();

	
	int getStatusCode();

	
	void setStatusCode(int value);

	
	void unsetStatusCode();

	
	boolean isSetStatusCode();

}
