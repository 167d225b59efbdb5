package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Execution Variable Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.ExecutionVariableValue#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ExecutionVariableValue#getExecutionVariable <em>Execution Variable</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ExecutionVariableValue#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ExecutionVariableValue#isArchived <em>Archived</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getExecutionVariableValue()
 * @generated
 */
public interface ExecutionVariableValue extends SimpleItem, ExecutionVariableValueHandle, IExecutionVariableValue {

	String getName();

	void setName(String value);

	IExecutionVariableHandle getExecutionVariable();

	void setExecutionVariable(IExecutionVariableHandle value);

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle value);

	boolean isArchived();

	void setArchived(boolean value);

} // ExecutionVariableValue
