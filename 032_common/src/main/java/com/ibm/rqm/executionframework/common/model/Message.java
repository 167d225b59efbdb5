/*
 * Declares a message's text and int status code, each with get, set, unset and isSet, so an unset
 * status code can be told apart from a stored 0.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IMessage;
import com.ibm.team.repository.common.model.Helper;

public interface Message extends Helper, IMessage {
	String getMessage();

	void setMessage(String value);

	void unsetMessage();

	boolean isSetMessage();

	int getStatusCode();

	void setStatusCode(int value);

	void unsetStatusCode();

	boolean isSetStatusCode();
}
