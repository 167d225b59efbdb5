/*
 * Groups sections under an id, a name and an order, with feature ids 0 to 3 in EditorPackage.
 */
package com.ibm.rqm.planning.common.web.editor.dto;

import java.util.List;

public interface SectionGroup {
	public String getId();

	public void setId(String id);

	public void unsetId();

	public boolean isSetId();

	public String getName();

	public void setName(String name);

	public void unsetName();

	public boolean isSetName();

	/**
	 * Holds strings rather than Section objects, as an attribute list with no setter.
	 */
	public List<String> getSections();

	public void unsetSections();

	public boolean isSetSections();

	public int getOrder();

	public void setOrder(int order);

	public void unsetOrder();

	public boolean isSetOrder();
}
