/*
 * Declares one create method for each of the ten workflow DTO types, plus a link back to their
 * package metadata; eINSTANCE is obtained once from WorkflowFactoryImpl.init() when this interface
 * is first initialized.
 */
package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.ecore.EFactory;

public interface WorkflowFactory extends EFactory {
	WorkflowFactory eINSTANCE = com.ibm.rqm.planning.common.web.workflow.dto.impl.WorkflowFactoryImpl.init();

	WorkflowsDTO createWorkflowsDTO();

	WorkflowDefinition createWorkflowDefinition();

	Workflow createWorkflow();

	Action createAction();

	State createState();

	StateGroupDefinition createStateGroupDefinition();

	BindingDefinition createBindingDefinition();

	StateInfo createStateInfo();

	ActionInfo createActionInfo();

	GroupInfo createGroupInfo();

	WorkflowPackage getWorkflowPackage();

} //WorkflowFactory
