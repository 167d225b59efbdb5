package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * The workflow an artifact type is bound to.
 */
public interface BindingDefinition extends EObject {
	String getArtifactType();

	void setArtifactType(String value);

	/**
	 * Names the workflow by id string, not by reference to a WorkflowDefinition.
	 */
	String getWorkflowId();

	void setWorkflowId(String value);

} // BindingDefinition
