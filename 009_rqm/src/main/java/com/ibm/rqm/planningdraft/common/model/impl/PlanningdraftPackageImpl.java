/*
 * Builds, freezes and registers the Ecore metadata for the draft test script class. init reuses an
 * instance of this class already in the registry or constructs one. It then runs
 * createPackageContents to make the EClass and its three reference slots, and
 * initializePackageContents to give them names, target types and bounds, before freezing and
 * registering the package. The reference getters index the feature list by the feature ID
 * constants, so they rely on that creation order.
 */
package com.ibm.rqm.planningdraft.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planningdraft.common.model.DraftTestScript;
import com.ibm.rqm.planningdraft.common.model.PlanningdraftFactory;
import com.ibm.rqm.planningdraft.common.model.PlanningdraftPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class PlanningdraftPackageImpl extends EPackageImpl implements PlanningdraftPackage {
	/**
	 * Stays null until createPackageContents runs, so getDraftTestScript and the reference getters
	 * cannot be used before then.
	 */
	private EClass draftTestScriptEClass = null;

	private PlanningdraftPackageImpl() {
		super(eNS_URI, PlanningdraftFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static PlanningdraftPackage init() {
		if (isInited) return (PlanningdraftPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		PlanningdraftPackageImpl thePackage = (PlanningdraftPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof PlanningdraftPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new PlanningdraftPackageImpl());
		// Set before the contents are built, so a nested init call made during building takes the
		// early return instead of building a second time.
		isInited = true;
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	public EClass getDraftTestScript() {
		return draftTestScriptEClass;
	}

	public EReference getDraftTestScript_VersionedExecutionScript() {
		return (EReference)draftTestScriptEClass.getEStructuralFeatures().get(DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT);
	}

	public EReference getDraftTestScript_ExecutionScript() {
		return (EReference)draftTestScriptEClass.getEStructuralFeatures().get(DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT);
	}

	public EReference getDraftTestScript_AuditableLinks() {
		return (EReference)draftTestScriptEClass.getEStructuralFeatures().get(DRAFT_TEST_SCRIPT__AUDITABLE_LINKS);
	}

	public PlanningdraftFactory getPlanningdraftFactory() {
		return (PlanningdraftFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// Guarded so repeated calls leave the already created class untouched.
		if (isCreated) return;
		isCreated = true;

		draftTestScriptEClass = createEClass(DRAFT_TEST_SCRIPT);
		// Each reference lands at the list position that its feature ID constant later indexes;
		// reordering these calls would make the getters return the wrong reference.
		createEReference(draftTestScriptEClass, DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT);
		createEReference(draftTestScriptEClass, DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT);
		createEReference(draftTestScriptEClass, DRAFT_TEST_SCRIPT__AUDITABLE_LINKS);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The drafted items are contained, so the draft serializes with them; the links are the
		// link items of any link type.
		PlanningPackage thePlanningPackage = PlanningPackage.eINSTANCE;
		initEClass(draftTestScriptEClass, DraftTestScript.class, "DraftTestScript", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Bounds 0..1, composite so the referenced script is contained by the draft, with no
		// opposite and no proxy resolution.
		initEReference(getDraftTestScript_VersionedExecutionScript(), thePlanningPackage.getVersionedExecutionScript(), null, "versionedExecutionScript", null, 0, 1, DraftTestScript.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getDraftTestScript_ExecutionScript(), thePlanningPackage.getExecutionScript(), null, "executionScript", null, 0, 1, DraftTestScript.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Upper bound -1 makes the list unbounded, and the element type is Ecore's EObject.
		initEReference(getDraftTestScript_AuditableLinks(), ecorePackage.getEObject(), null, "auditableLinks", null, 0, -1, DraftTestScript.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
	}
}
