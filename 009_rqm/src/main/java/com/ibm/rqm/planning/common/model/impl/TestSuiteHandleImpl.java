/*
 * Concrete EMF handle type for test suites: it inherits all handle behaviour and adds only its
 * metaclass lookup, taken from the planning package singleton.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestSuiteHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Test Suite Handle</b></em>'.
 */
public class TestSuiteHandleImpl extends AuditableHandleImpl implements
                TestSuiteHandle {

	protected int ALL_FLAGS = 0;

	/**
	 * Protected, so only subclasses and classes in this package can construct it.
	 */
	protected TestSuiteHandleImpl() {
		super();
	}

	/**
	 * Reflective feature lookups for this handle resolve against the EClass returned here.
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getTestSuiteHandle();
	}

} //TestSuiteHandleImpl
