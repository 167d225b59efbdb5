/*
 * Concrete handle for a test case group: it adds no features and only names its model class,
 * inheriting all handle state from the auditable handle base.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCaseGroupHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class TestCaseGroupHandleImpl extends AuditableHandleImpl implements TestCaseGroupHandle {
	/**
	 * The cached value of the '<em>All Flags</em>' bit mask.
	 */
	protected int ALL_FLAGS = 0;

	protected TestCaseGroupHandleImpl() {
		super();
	}

	/**
	 * EMF's default eClass() returns this class, for reflective feature lookups.
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.Literals.TEST_CASE_GROUP_HANDLE;
	}

} // TestCaseGroupHandleImpl
