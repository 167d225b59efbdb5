package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Execution Variable</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.ExecutionVariable#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ExecutionVariable#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ExecutionVariable#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ExecutionVariable#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ExecutionVariable#getDefaultValue <em>Default Value</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getExecutionVariable()
 * @generated
 */
public interface ExecutionVariable extends SimpleItem, ExecutionVariableHandle, IExecutionVariable {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle value);

	boolean isArchived();

	void setArchived(boolean value);

	IExecutionVariableValueHandle getDefaultValue();

	void setDefaultValue(IExecutionVariableValueHandle value);

} // ExecutionVariable
