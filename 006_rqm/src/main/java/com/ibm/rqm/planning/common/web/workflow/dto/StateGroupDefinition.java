package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * A state group: its id, name, category and icon.
 */
public interface StateGroupDefinition extends EObject {
	String getId();

	void setId(String value);

	String getName();

	void setName(String value);

	/**
	 * The category name as a plain string, as in GroupInfo.
	 */
	String getCategory();

	void setCategory(String value);

	String getIcon();

	void setIcon(String value);

} // StateGroupDefinition
