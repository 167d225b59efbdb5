package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * A workflow definition: its id and its workflow.
 */
public interface WorkflowDefinition extends EObject {
	/**
	 * The workflow's id. Workflow itself carries only a name, so this wrapper is what gives it an
	 * id.
	 */
	String getId();

	void setId(String value);

	Workflow getWorkflow();

	void setWorkflow(Workflow value);

} // WorkflowDefinition
