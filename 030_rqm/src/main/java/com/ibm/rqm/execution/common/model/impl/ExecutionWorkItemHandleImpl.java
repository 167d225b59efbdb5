package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionWorkItemHandle;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Work Item Handle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * </ul>
 *
 * @generated
 */
public class ExecutionWorkItemHandleImpl extends ExecutionRecordHandleImpl implements ExecutionWorkItemHandle {
    protected ExecutionWorkItemHandleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ExecutionPackage.Literals.EXECUTION_WORK_ITEM_HANDLE;
    }

} //ExecutionWorkItemHandleImpl
