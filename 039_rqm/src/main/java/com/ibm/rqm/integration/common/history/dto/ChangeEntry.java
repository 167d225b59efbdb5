/*
 * History change entry: a name, an old value, a new value and a diff, each a string with get, set,
 * unset and isSet, so that every field can be cleared and checked for presence.
 */
package com.ibm.rqm.integration.common.history.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ChangeEntry extends Helper {

	public String getName();

	public void setName(String name);

	public void unsetName();

	public boolean isSetName();

	public String getOldValue();

	public void setOldValue(String oldValue);

	public void unsetOldValue();

	public boolean isSetOldValue();

	public String getNewValue();

	public void setNewValue(String newValue);

	public void unsetNewValue();

	public boolean isSetNewValue();

	public String getDiff();

	public void setDiff(String diff);

	public void unsetDiff();

	public boolean isSetDiff();

}
