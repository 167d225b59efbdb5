/*
 * Describes one entry of an ActionMenu by id, name, action and order, each with a reader, a
 * setter, unset and an isSet check, under feature ids 0 to 3 in EditorPackage.
 */
package com.ibm.rqm.planning.common.web.editor.dto;

public interface ActionMenuItem {
	public String getId();

	public void setId(String id);

	public void unsetId();

	public boolean isSetId();

	public String getName();

	public void setName(String name);

	public void unsetName();

	public boolean isSetName();

	public String getAction();

	public void setAction(String action);

	public void unsetAction();

	public boolean isSetAction();

	public int getOrder();

	public void setOrder(int order);

	public void unsetOrder();

	public boolean isSetOrder();

}
