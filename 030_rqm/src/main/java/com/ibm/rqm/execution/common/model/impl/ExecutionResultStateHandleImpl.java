/*
 * Defines the Execution Result State handle on top of SimpleItemHandleImpl, adding its own
 * ALL_FLAGS bit field and reporting EXECUTION_RESULT_STATE_HANDLE as its EMF class.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionResultStateHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ExecutionResultStateHandleImpl extends SimpleItemHandleImpl implements ExecutionResultStateHandle {
	/**
	 * Bit flags holding boolean attribute values and "is set" markers.
	 */
	protected int ALL_FLAGS = 0;

	protected ExecutionResultStateHandleImpl() {
		super();
	}

	/**
	 * Returning this constant makes EMF treat the handle as a result state handle, not as a
	 * generic simple item handle.
	 */
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_RESULT_STATE_HANDLE;
	}

} //ExecutionResultStateHandleImpl
