/*
 * Describes the planning draft model's metadata: its name, namespace URI and prefix, and the
 * DraftTestScript class with its three reference features, reachable both by integer ids and by
 * EClass and EReference getters.
 */
package com.ibm.rqm.planningdraft.common.model;

import com.ibm.rqm.planningdraft.common.model.impl.PlanningdraftPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The model of the planning drafts. Class and feature ids follow the creation order in
 * PlanningdraftPackageImpl.
 */
public interface PlanningdraftPackage extends EPackage {
	final String eNAME = "planningdraft"; //$NON-NLS-1$

	final String eNS_URI = "com.ibm.rqm.planningdraft"; //$NON-NLS-1$

	final String eNS_PREFIX = "planningdraft"; //$NON-NLS-1$

	final PlanningdraftPackage eINSTANCE = PlanningdraftPackageImpl.init();

	final int DRAFT_TEST_SCRIPT = 0;

	/**
	 * Feature ids of DraftTestScript run from 0 to 2, one below DRAFT_TEST_SCRIPT_FEATURE_COUNT.
	 */
	final int DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT = 0;

	final int DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT = 1;

	final int DRAFT_TEST_SCRIPT__AUDITABLE_LINKS = 2;

	/**
	 * Number of features of DraftTestScript, equal to the highest feature id plus one.
	 */
	final int DRAFT_TEST_SCRIPT_FEATURE_COUNT = 3;

	EClass getDraftTestScript();

	EReference getDraftTestScript_VersionedExecutionScript();

	EReference getDraftTestScript_ExecutionScript();

	EReference getDraftTestScript_AuditableLinks();

	PlanningdraftFactory getPlanningdraftFactory();
}
