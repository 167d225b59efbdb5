/*
 * Declares a result state entry: an item id, a String id, a display name, an int severity and a
 * visibility flag, each with get, set, unset and isSet so an unassigned value can be told apart.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ExecutionResultStateDTO extends Helper {
	String getItemId();
	void setItemId(String itemId);
	void unsetItemId();
	boolean isSetItemId();
	String getId();
	void setId(String id);
	void unsetId();
	boolean isSetId();
	String getName();
	void setName(String name);
	void unsetName();
	boolean isSetName();
	int getSeverity();
	void setSeverity(int severity);
	void unsetSeverity();
	boolean isSetSeverity();
	boolean isVisible();
	void setVisible(boolean visible);
	void unsetVisible();
	boolean isSetVisible();
}
