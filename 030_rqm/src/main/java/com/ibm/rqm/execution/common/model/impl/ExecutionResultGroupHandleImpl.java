/*
 * Defines a handle for execution result groups as a special kind of task result handle, and
 * reports EXECUTION_RESULT_GROUP_HANDLE as its metaclass.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionResultGroupHandle;

import org.eclipse.emf.ecore.EClass;

public class ExecutionResultGroupHandleImpl
	extends ExecutionTaskResultHandleImpl
	implements ExecutionResultGroupHandle
{

	protected ExecutionResultGroupHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Overrides the inherited task result handle class.
		return ExecutionPackage.Literals.EXECUTION_RESULT_GROUP_HANDLE;
	}

} //ExecutionResultGroupHandleImpl
