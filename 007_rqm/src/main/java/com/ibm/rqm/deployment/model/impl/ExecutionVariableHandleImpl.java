package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.ExecutionVariableHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Variable Handle</b></em>'.
 * <!-- end-user-doc -->
 * @generated
 */
public class ExecutionVariableHandleImpl extends SimpleItemHandleImpl implements ExecutionVariableHandle {

	protected ExecutionVariableHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.EXECUTION_VARIABLE_HANDLE;
	}

} // ExecutionVariableHandleImpl
