package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Execution Variable Value Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getExecutionVariableValueHandle()
 * @generated
 */
public interface ExecutionVariableValueHandle extends SimpleItemHandle, IExecutionVariableValueHandle {
} // ExecutionVariableValueHandle
