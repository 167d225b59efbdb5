/*
 * Defines a concrete EMF handle for execution requests on the simple item handle base, and ties it
 * to the EXECUTION_REQUEST_HANDLE metaclass.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRequestHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ExecutionRequestHandleImpl
	extends SimpleItemHandleImpl
	implements ExecutionRequestHandle
{

	/**
	 * The cached value of the derived flag settings.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ALL_FLAGS
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Protected, so only this package or subclasses can construct it.
	 */
	protected ExecutionRequestHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective gets and sets check features against this metaclass.
		return ExecutionPackage.Literals.EXECUTION_REQUEST_HANDLE;
	}

} //ExecutionRequestHandleImpl
