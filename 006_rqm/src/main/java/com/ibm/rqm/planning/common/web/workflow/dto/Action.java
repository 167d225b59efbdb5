package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * An action of a workflow and the state it leads to.
 */
public interface Action extends EObject {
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
	 * Id of the state the action leads to, held as a string and not as a State object.
	 */
	String getState();

	void setState(String value);

} // Action
