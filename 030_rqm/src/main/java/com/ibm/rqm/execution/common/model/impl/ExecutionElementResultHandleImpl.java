/*
 * Handle type for an execution element result: it binds the auditable handle base class to the
 * package's EXECUTION_ELEMENT_RESULT_HANDLE class and adds no features.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionElementResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ExecutionElementResultHandleImpl extends AuditableHandleImpl implements ExecutionElementResultHandle {
	protected int ALL_FLAGS = 0;

	/**
	 * Protected, so outside this package instances come from
	 * ExecutionFactoryImpl.createExecutionElementResultHandle.
	 */
	protected ExecutionElementResultHandleImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_ELEMENT_RESULT_HANDLE;
	}

}
