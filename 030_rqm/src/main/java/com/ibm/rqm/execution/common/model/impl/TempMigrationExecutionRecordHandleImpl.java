package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecordHandle;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Temp Migration Execution Record Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TempMigrationExecutionRecordHandleImpl extends ExecutionRecordHandleImpl implements TempMigrationExecutionRecordHandle {
	protected TempMigrationExecutionRecordHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TEMP_MIGRATION_EXECUTION_RECORD_HANDLE;
	}

} //TempMigrationExecutionRecordHandleImpl
