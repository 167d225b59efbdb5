/*
 * Describes a whole editor by id, script class and templated flag, and holds its Section and
 * SectionGroup objects, under feature ids 0 to 4.
 */
package com.ibm.rqm.planning.common.web.editor.dto;

import java.util.List;

public interface Editor {

	public String getId();

	public void setId(String value);

	public void unsetId();

	public boolean isSetId();

	public String getJsClass();

	public void setJsClass(String value);

	public void unsetJsClass();

	public boolean isSetJsClass();

	public boolean isIsTemplated();

	public void setIsTemplated(boolean value);

	public void unsetIsTemplated();

	public boolean isSetIsTemplated();

	/**
	 * Containment lists with no setters, this one and the one below, so callers fill them through
	 * the returned lists.
	 */
	public List<Section> getSections();

	public void unsetSections();

	public boolean isSetSections();

	public List<SectionGroup> getSectionGroups();

	public void unsetSectionGroups();

	public boolean isSetSectionGroups();

}
