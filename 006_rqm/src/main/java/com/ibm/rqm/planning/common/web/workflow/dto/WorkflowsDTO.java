/*
 * Declares the EMF model that IWorkflowConfigRestService.getWorkflows answers: two booleans and a
 * process provider's item id and name, then three lists of workflow definitions, state group
 * definitions and artifact-type bindings.
 */
package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The workflows, state groups and bindings of a project area's process.
 */
public interface WorkflowsDTO extends EObject {
	boolean isIsFinal();

	void setIsFinal(boolean value);

	String getProcessProviderItemId();

	void setProcessProviderItemId(String value);

	String getProcessProviderName();

	void setProcessProviderName(String value);

	boolean isIsProcessProviderFinal();

	void setIsProcessProviderFinal(boolean value);

	EList<WorkflowDefinition> getWorkflowDefinitions();

	EList<StateGroupDefinition> getStateGroupDefinitions();

	EList<BindingDefinition> getBindingDefinitions();

} // WorkflowsDTO
