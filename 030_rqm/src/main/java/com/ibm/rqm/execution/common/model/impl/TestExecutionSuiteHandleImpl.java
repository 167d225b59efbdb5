package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteHandle;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test Execution Suite Handle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * </ul>
 *
 * @generated
 */
public class TestExecutionSuiteHandleImpl extends ExecutionRecordHandleImpl implements TestExecutionSuiteHandle {
    protected TestExecutionSuiteHandleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ExecutionPackage.Literals.TEST_EXECUTION_SUITE_HANDLE;
    }

} //TestExecutionSuiteHandleImpl
