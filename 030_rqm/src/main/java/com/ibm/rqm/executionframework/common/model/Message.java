/*
 * Declares a message model item with text and an int status code, each with get, set, unset and
 * isSet, also exposed as IMessage.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.execution.common.IMessage;
import com.ibm.team.repository.common.model.Helper;

public interface Message extends Helper, IMessage {

	public String getMessage();
	public void setMessage(String message);
	public void unsetMessage();
	public boolean isSetMessage();
	
	public int getStatusCode();
	public void setStatusCode(int statusCode);
	public void unsetStatusCode();
	public boolean isSetStatusCode();

}
