package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A state of a workflow, its state group and the actions leaving it.
 */
public interface State extends EObject {
	String getId();

	void setId(String value);

	String getName();

	void setName(String value);

	String getIcon();

	void setIcon(String value);

	String getIconUrl();

	void setIconUrl(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Id of the state group as a string; StateInfo carries the group as a GroupInfo instead.
	 */
	String getGroup();

	void setGroup(String value);

	boolean isShowResolution();

	void setShowResolution(boolean value);

	String getExternalValue();

	void setExternalValue(String value);

	/**
	 * Ids of the actions that leave this state. There is no setter: change the returned list in
	 * place.
	 */
	EList<String> getActionIds();

} // State
