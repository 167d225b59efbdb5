package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Execution Task Handle</b></em>'.
 */
public class ExecutionTaskHandleImpl extends SimpleItemHandleImpl implements ExecutionTaskHandle {
	/**
	 * Bit flags holding boolean attribute values and "is set" markers.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Handle type for Execution Task; it declares no attributes of its own, so ALL_FLAGS stays
	 * zero and only the EClass differs from the superclass.
	 */
	protected ExecutionTaskHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_TASK_HANDLE;
	}

} // ExecutionTaskHandleImpl
