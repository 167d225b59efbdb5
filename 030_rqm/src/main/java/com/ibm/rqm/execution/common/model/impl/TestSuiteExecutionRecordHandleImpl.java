package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecordHandle;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test Suite Execution Record Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TestSuiteExecutionRecordHandleImpl extends ExecutionRecordHandleImpl implements TestSuiteExecutionRecordHandle {
	protected TestSuiteExecutionRecordHandleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @return the eClass for this model object
	 */
	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TEST_SUITE_EXECUTION_RECORD_HANDLE;
	}

} //TestSuiteExecutionRecordHandleImpl
