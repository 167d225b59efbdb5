package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Execution Task Result Handle</b></em>'.
 */
public abstract class ExecutionTaskResultHandleImpl extends AuditableHandleImpl implements ExecutionTaskResultHandle
{
    /**
     * Holds set-state bits for this class and is separate from any flags field in the superclass.
     */
    protected int ALL_FLAGS = 0;

/**
 * Creates an instance of the model object '<em><b>Execution Task Result Handle</b></em>'.
 */
    protected  ExecutionTaskResultHandleImpl() {
		super();
	}

	/**
	 * Returns the static meta object for this model class.
	 * @return The meta object for class '<em>Execution Task Result Handle</em>'.
	 * @see com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle
	 */
    protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_TASK_RESULT_HANDLE;
	}

} //ExecutionTaskResultHandleImpl
