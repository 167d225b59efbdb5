/*
 * History event that pairs a ChangeEventType with a free-form event string, each of which can be
 * set, cleared and checked for presence.
 */
package com.ibm.rqm.integration.common.history.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ChangeEvent extends Helper {

	public ChangeEventType getEventType();

	public void setEventType(ChangeEventType value);

	public void unsetEventType();

	public boolean isSetEventType();

	public String getEvent();

	public void setEvent(String value);

	public void unsetEvent();

	public boolean isSetEvent();

}
