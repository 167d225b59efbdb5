/*
 * Declares a preference stored as a String key and a String value, optionally tied to a project
 * area, built on the repository's simple item type and its own handle.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * A set of user defined preferences
 */
public interface PreferenceEntry extends SimpleItem, PreferenceEntryHandle, IPreferenceEntry {

	// Preference key
	public String getKey();
	public void setKey(String key);
	public void unsetKey();
	public boolean isSetKey();
		
    public String getValue();
	public void setValue(String value);
	public void unsetValue();	
	public boolean isSetValue();

	public IProjectAreaHandle getProjectArea();
	public void setProjectArea(IProjectAreaHandle projectArea);
	public void unsetProjectArea();
	public boolean isSetProjectArea();	
	
}
