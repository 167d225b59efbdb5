/*
 * Concrete handle for an execution environment: it declares no features of its own and reports its
 * model class, leaving all handle state to the auditable handle base.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ExecutionEnvironmentHandleImpl extends AuditableHandleImpl implements ExecutionEnvironmentHandle {
	/**
	 * The cached value of the '<em>All Flags</em>' bit mask.
	 */
	protected int ALL_FLAGS = 0;

	protected ExecutionEnvironmentHandleImpl() {
		super();
	}

	/**
	 * EMF's default eClass() returns this model class.
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.Literals.EXECUTION_ENVIRONMENT_HANDLE;
	}

} // ExecutionEnvironmentHandleImpl
