/*
 * Declares message text and an int status code, each with get, set, unset and isSet;
 * isSetStatusCode tells a stored 0 from a code never set.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IMessage;
import com.ibm.team.repository.common.model.Helper;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.IMessage}.
 */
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
