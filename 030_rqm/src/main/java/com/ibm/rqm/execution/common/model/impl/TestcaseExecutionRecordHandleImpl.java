package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecordHandle;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Testcase Execution Record Handle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 */
public class TestcaseExecutionRecordHandleImpl extends ExecutionRecordHandleImpl implements TestcaseExecutionRecordHandle {
	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TestcaseExecutionRecordHandleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TESTCASE_EXECUTION_RECORD_HANDLE;
	}

} //TestcaseExecutionRecordHandle
