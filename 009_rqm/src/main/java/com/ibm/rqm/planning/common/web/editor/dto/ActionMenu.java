/*
 * Defines an action menu model object whose scalar fields each have a reader, a setter, unset and
 * an isSet check. EditorPackage numbers its features 0 to 8 in declaration order, with component
 * last at 8 and a feature count of 9.
 */
package com.ibm.rqm.planning.common.web.editor.dto;

import java.util.List;

public interface ActionMenu {
	public String getId();

	public void setId(String id);

	public void unsetId();

	public boolean isSetId();

	public String getName();

	public void setName(String name);

	public void unsetName();

	public boolean isSetName();

	public String getJsClass();

	public void setJsClass(String jsClass);

	public void unsetJsClass();

	public boolean isSetJsClass();

	public String getIcon();

	public void setIcon(String icon);

	public void unsetIcon();

	public boolean isSetIcon();

	public String getIconHover();

	public void setIconHover(String iconHover);

	public void unsetIconHover();

	public boolean isSetIconHover();

	public int getOrder();

	public void setOrder(int order);

	public void unsetOrder();

	public boolean isSetOrder();

	public boolean isHidden();

	public void setHidden(boolean hidden);

	public void unsetHidden();

	public boolean isSetHidden();

	/**
	 * EditorPackage makes this a containment list with no setter, so callers add or remove
	 * ActionMenuItem objects on the returned list itself.
	 */
	public List<ActionMenuItem> getMenuItems();

	public void unsetMenuItems();

	public boolean isSetMenuItems();

	public String getComponent();

	public void setComponent(String component);

	public void unsetComponent();

	public boolean isSetComponent();

}
