/*
 * One history change log: when and by whom the change was made, plus lists of change entries and
 * change events. The two lists declare only get, unset and isSet, with no setter.
 */
package com.ibm.rqm.integration.common.history.dto;

import com.ibm.team.repository.common.model.Helper;

import java.sql.Timestamp;
import java.util.List;

public interface ChangeLog extends Helper {

	public Timestamp getModifiedDate();

	public void setModifiedDate(Timestamp value);

	public void unsetModifiedDate();

	public boolean isSetModifiedDate();

	public List<ChangeEntry> getChangeEntries();

	public void unsetChangeEntries();

	public boolean isSetChangeEntries();

	public String getModifiedBy();

	public void setModifiedBy(String value);

	public void unsetModifiedBy();

	public boolean isSetModifiedBy();

	public List<ChangeEvent> getChangeEvents();

	public void unsetChangeEvents();

	public boolean isSetChangeEvents();

}
