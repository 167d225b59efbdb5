/*
 * Defines an abstract EMF handle for execution records on top of the auditable handle base, and
 * binds every instance to the EXECUTION_RECORD_HANDLE metaclass of the execution package.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecordHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public abstract class ExecutionRecordHandleImpl
	extends AuditableHandleImpl
	implements ExecutionRecordHandle
{

	/**
	 * The cached value of the derived flag settings.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ALL_FLAGS
	 */
	protected int ALL_FLAGS = 0;

	protected ExecutionRecordHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF uses this as eClass() unless a dynamic class is set, so reflective feature lookups
		// go through this metaclass.
		return ExecutionPackage.Literals.EXECUTION_RECORD_HANDLE;
	}

} //ExecutionRecordHandleImpl
