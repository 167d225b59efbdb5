package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A workflow: its actions and states and the action that starts it.
 */
public interface Workflow extends EObject {
	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Id of the action that starts the workflow, held as a string and not as an Action.
	 */
	String getStartActionId();

	void setStartActionId(String value);

	/**
	 * Live lists with no setters: add and remove through them.
	 */
	EList<Action> getActions();

	EList<State> getStates();

} // Workflow
