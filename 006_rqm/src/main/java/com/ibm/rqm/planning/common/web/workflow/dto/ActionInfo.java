package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * An action as the workflow service answers it, with the state it leads to.
 */
public interface ActionInfo extends EObject {
	String getId();

	void setId(String value);

	String getName();

	void setName(String value);

	String getIconUrl();

	void setIconUrl(String value);

	/**
	 * The state the action leads to, held as an object, where Action holds only the state id.
	 */
	StateInfo getStateInfo();

	void setStateInfo(StateInfo value);

	/** The description of the workflow action. */
	String getDescription();

	void setDescription(String value);

} // ActionInfo
