/*
 * Concrete handle for a versioned execution record; it adds no features and only reports its own
 * metaclass, so all feature handling comes from VersionableItemHandleImpl.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.VersionedExecutionRecordHandle;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Versioned Execution Record Handle</b></em>'.
 */
public class VersionedExecutionRecordHandleImpl extends VersionableItemHandleImpl implements
		VersionedExecutionRecordHandle {
	protected VersionedExecutionRecordHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.VERSIONED_EXECUTION_RECORD_HANDLE;
	}

} // VersionedExecutionRecordHandleImpl
