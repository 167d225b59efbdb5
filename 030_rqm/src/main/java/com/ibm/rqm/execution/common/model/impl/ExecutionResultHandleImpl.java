/*
 * Defines the Execution Result handle, which adds no state to ExecutionTaskResultHandleImpl and
 * differs from it only in the EMF class it reports.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionResultHandle;

import org.eclipse.emf.ecore.EClass;

public class ExecutionResultHandleImpl extends ExecutionTaskResultHandleImpl implements ExecutionResultHandle {
	protected ExecutionResultHandleImpl() {
		super();
	}

	/**
	 * Returning EXECUTION_RESULT_HANDLE makes EMF treat this object as a result handle, not as its
	 * parent's type.
	 */
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_RESULT_HANDLE;
	}

} //ExecutionResultHandleImpl
