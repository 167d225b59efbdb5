package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Execution Variable Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getExecutionVariableHandle()
 * @generated
 */
public interface ExecutionVariableHandle extends SimpleItemHandle, IExecutionVariableHandle {
} // ExecutionVariableHandle
