/*
 * Builds and registers the EMF metamodel for test phases, test schedules, sizing records and test
 * phase details, with handle and facade classes for the first three and a facade for the details.
 * The static init method is the entry point: it finds or creates the single package instance, runs
 * createPackageContents to make the bare classes and their features in a fixed order, then
 * initializePackageContents to give them names, types, bounds, supertypes and annotations, and
 * finally freezes and registers the package under its namespace URI. The feature getters look
 * features up by position in each class's feature list, so they work only after
 * createPackageContents has run and rely on the creation order staying as it is. The repository,
 * planning and process packages must be resolvable from the global registry before initialization.
 */
package com.ibm.rqm.rqmprocess.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ISizingRecordHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.common.ITestScheduleHandle;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessFactory;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.SizingRecord;
import com.ibm.rqm.rqmprocess.common.model.SizingRecordHandle;
import com.ibm.rqm.rqmprocess.common.model.TestPhase;
import com.ibm.rqm.rqmprocess.common.model.TestPhaseDetail;
import com.ibm.rqm.rqmprocess.common.model.TestPhaseHandle;
import com.ibm.rqm.rqmprocess.common.model.TestSchedule;
import com.ibm.rqm.rqmprocess.common.model.TestScheduleHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds one EClass field per modelled class; the integer IDs it passes to the create calls, such
 * as TEST_PHASE and TEST_PHASE__ID, are constants inherited from the implemented package
 * interface.
 */
public class RqmprocessPackageImpl extends EPackageImpl implements RqmprocessPackage
{
	/**
	 * Each EClass field stays null until createPackageContents assigns it, so a class getter
	 * called earlier returns null and a feature getter throws NullPointerException.
	 */
	private EClass testPhaseEClass = null;
	private EClass testPhaseHandleEClass = null;
	private EClass testPhaseHandleFacadeEClass = null;
	private EClass testPhaseFacadeEClass = null;
	private EClass testScheduleEClass = null;
	private EClass testScheduleHandleEClass = null;
	private EClass testScheduleHandleFacadeEClass = null;
	private EClass testScheduleFacadeEClass = null;
	private EClass sizingRecordEClass = null;
	private EClass sizingRecordHandleEClass = null;
	private EClass sizingRecordHandleFacadeEClass = null;
	private EClass sizingRecordFacadeEClass = null;
	private EClass testPhaseDetailEClass = null;
	private EClass testPhaseDetailFacadeEClass = null;

	/**
	 * Private so that instances come only through init; the factory singleton handed to the
	 * superclass here is what getRqmprocessFactory later reads back through getEFactoryInstance.
	 */
	private RqmprocessPackageImpl()
	{
		super("com.ibm.rqm.process", RqmprocessFactory.eINSTANCE);
	}

	/**
	 * Static, so it is one flag for the whole class: once set, init builds nothing more and just
	 * returns what the registry holds for the namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the one package instance, building and registering it on the first call.
	 */
	public static RqmprocessPackage init()
	{
		// A call that arrives while the first call is still building reads the registry before
		// this package has been put into it, so it gets whatever entry was there before.
		if (isInited)
			return (RqmprocessPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.process");

		// The registry can hold either a built package or a lazy descriptor; only an existing
		// instance of this class is reused, and anything else leads to a new instance.
		RqmprocessPackageImpl theRqmprocessPackage = (RqmprocessPackageImpl) (EPackage.Registry.INSTANCE.get("com.ibm.rqm.process") instanceof RqmprocessPackageImpl
				? EPackage.Registry.INSTANCE.get("com.ibm.rqm.process")
				: new RqmprocessPackageImpl());

		// Set before any building so that dependent package setup calling back into init does not
		// start a second build.
		isInited = true;

		// Touching the planning package's singleton makes sure it is loaded, so its lookup by
		// namespace URI in initializePackageContents finds it; the repository and process packages
		// are not forced here and are only read from the registry.
		PlanningPackage.eINSTANCE.eClass();

		// Creation must come first: initializePackageContents goes through the feature getters,
		// which index into the lists that createPackageContents fills.
		theRqmprocessPackage.createPackageContents();

		theRqmprocessPackage.initializePackageContents();

		// Freezing happens only after both steps, so the frozen model already has all its
		// supertypes, features and annotations.
		theRqmprocessPackage.freeze();

		// Registering under the namespace URI replaces any descriptor there with the built
		// package, which is what later calls read back once isInited is set.
		EPackage.Registry.INSTANCE.put("com.ibm.rqm.process", theRqmprocessPackage);
		return theRqmprocessPackage;
	}

	/**
	 * The feature getters that follow all read this class's feature list by position, so they
	 * depend on it being in creation order.
	 */
	public EClass getTestPhase()
	{
		return testPhaseEClass;
	}

	/**
	 * Index 0 holds because TEST_PHASE__ID is the first feature createPackageContents adds to
	 * TestPhase; each later getter uses the next index in that order. Reordering the create calls
	 * without these indexes would return the wrong feature, or throw ClassCastException where an
	 * attribute and a reference trade places.
	 */
	public EAttribute getTestPhase_Id()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestPhase_Name()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestPhase_TableType()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestPhase_Description()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestPhase_StartDate()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTestPhase_EndDate()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestPhase_Duration()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Owner is the eighth feature created for TestPhase, after the seven attributes from id to
	 * duration, hence index 7; it is cast to EReference because it was made with createEReference.
	 */
	public EReference getTestPhase_Owner()
	{
		return (EReference) testPhaseEClass.getEStructuralFeatures().get(7);
	}

	public EReference getTestPhase_TargetTestPlan()
	{
		return (EReference) testPhaseEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTestPhase_ExternalId()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTestPhase_CustomField1()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTestPhase_CustomField2()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getTestPhase_CustomField3()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getTestPhase_ExpectedTotalPoints()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getTestPhase_ExpectedDefects()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getTestPhase_ExpectedValidityRate()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getTestPhase_ExpectedStartDate()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getTestPhase_ExpectedEndDate()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getTestPhase_ExpectedDuration()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(18);
	}

	public EReference getTestPhase_ProjectArea()
	{
		return (EReference) testPhaseEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Index 20 is the containment list of details, created just before archived at index 21, the
	 * last of the 22 TestPhase features.
	 */
	public EReference getTestPhase_PhaseDetails()
	{
		return (EReference) testPhaseEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getTestPhase_Archived()
	{
		return (EAttribute) testPhaseEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Handle and facade classes carry no features of their own, so only class getters exist for
	 * them.
	 */
	public EClass getTestPhaseHandle()
	{
		return testPhaseHandleEClass;
	}

	public EClass getTestPhaseHandleFacade()
	{
		return testPhaseHandleFacadeEClass;
	}

	public EClass getTestPhaseFacade()
	{
		return testPhaseFacadeEClass;
	}

	public EClass getTestSchedule()
	{
		return testScheduleEClass;
	}

	/**
	 * TestSchedule indexes run 0 to 8 in the order of its nine create calls, with attributes and
	 * references interleaved: owner at 2 is a reference between the name and status attributes.
	 */
	public EAttribute getTestSchedule_Id()
	{
		return (EAttribute) testScheduleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestSchedule_Name()
	{
		return (EAttribute) testScheduleEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTestSchedule_Owner()
	{
		return (EReference) testScheduleEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestSchedule_Status()
	{
		return (EAttribute) testScheduleEClass.getEStructuralFeatures().get(3);
	}

	public EReference getTestSchedule_Originator()
	{
		return (EReference) testScheduleEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTestSchedule_TestPhases()
	{
		return (EReference) testScheduleEClass.getEStructuralFeatures().get(5);
	}

	public EReference getTestSchedule_TargetTestPlan()
	{
		return (EReference) testScheduleEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTestSchedule_ExternalId()
	{
		return (EAttribute) testScheduleEClass.getEStructuralFeatures().get(7);
	}

	public EReference getTestSchedule_ProjectArea()
	{
		return (EReference) testScheduleEClass.getEStructuralFeatures().get(8);
	}

	public EClass getTestScheduleHandle()
	{
		return testScheduleHandleEClass;
	}

	public EClass getTestScheduleHandleFacade()
	{
		return testScheduleHandleFacadeEClass;
	}

	public EClass getTestScheduleFacade()
	{
		return testScheduleFacadeEClass;
	}

	public EClass getSizingRecord()
	{
		return sizingRecordEClass;
	}

	/**
	 * SizingRecord starts with a reference, so index 0 is cast to EReference; unit sits at 3
	 * because originator, effort and owner were created before it.
	 */
	public EReference getSizingRecord_Originator()
	{
		return (EReference) sizingRecordEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSizingRecord_Effort()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSizingRecord_Owner()
	{
		return (EReference) sizingRecordEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSizingRecord_Unit()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSizingRecord_Id()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSizingRecord_State()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSizingRecord_Description()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getSizingRecord_SizingType()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getSizingRecord_Name()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getSizingRecord_EstimatedEffort()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getSizingRecord_RolledUpEffort()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(10);
	}

	public EReference getSizingRecord_TargetArtifact()
	{
		return (EReference) sizingRecordEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getSizingRecord_ExternalId()
	{
		return (EAttribute) sizingRecordEClass.getEStructuralFeatures().get(12);
	}

	public EReference getSizingRecord_ProjectArea()
	{
		return (EReference) sizingRecordEClass.getEStructuralFeatures().get(13);
	}

	public EClass getSizingRecordHandle()
	{
		return sizingRecordHandleEClass;
	}

	public EClass getSizingRecordHandleFacade()
	{
		return sizingRecordHandleFacadeEClass;
	}

	public EClass getSizingRecordFacade()
	{
		return sizingRecordFacadeEClass;
	}

	public EClass getTestPhaseDetail()
	{
		return testPhaseDetailEClass;
	}

	/**
	 * TestPhaseDetail has four attributes only, indexed 0 to 3 in creation order.
	 */
	public EAttribute getTestPhaseDetail_Date()
	{
		return (EAttribute) testPhaseDetailEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestPhaseDetail_PointsAttempted()
	{
		return (EAttribute) testPhaseDetailEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestPhaseDetail_PointsCompleted()
	{
		return (EAttribute) testPhaseDetailEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestPhaseDetail_Comment()
	{
		return (EAttribute) testPhaseDetailEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTestPhaseDetailFacade()
	{
		return testPhaseDetailFacadeEClass;
	}

	/**
	 * Casts the factory that the private constructor passed to the superclass.
	 */
	public RqmprocessFactory getRqmprocessFactory()
	{
		return (RqmprocessFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard: a second call returns at once, so the feature lists are never filled
	 * twice and the getter indexes stay stable.
	 */
	private boolean isCreated = false;

	/**
	 * Creates every EClass and its structural features with IDs only; names, types, bounds and
	 * supertypes are added later in initializePackageContents.
	 */
	public void createPackageContents()
	{
		if (isCreated)
			return;
		isCreated = true;

		// createEClass takes the class ID from the package interface, and the order of the
		// createEAttribute and createEReference calls below fixes each feature's position in the
		// class, which the getters rely on.
		testPhaseEClass = createEClass(TEST_PHASE);
		createEAttribute(testPhaseEClass, TEST_PHASE__ID);
		createEAttribute(testPhaseEClass, TEST_PHASE__NAME);
		createEAttribute(testPhaseEClass, TEST_PHASE__TABLE_TYPE);
		createEAttribute(testPhaseEClass, TEST_PHASE__DESCRIPTION);
		createEAttribute(testPhaseEClass, TEST_PHASE__START_DATE);
		createEAttribute(testPhaseEClass, TEST_PHASE__END_DATE);
		createEAttribute(testPhaseEClass, TEST_PHASE__DURATION);
		createEReference(testPhaseEClass, TEST_PHASE__OWNER);
		createEReference(testPhaseEClass, TEST_PHASE__TARGET_TEST_PLAN);
		createEAttribute(testPhaseEClass, TEST_PHASE__EXTERNAL_ID);
		createEAttribute(testPhaseEClass, TEST_PHASE__CUSTOM_FIELD1);
		createEAttribute(testPhaseEClass, TEST_PHASE__CUSTOM_FIELD2);
		createEAttribute(testPhaseEClass, TEST_PHASE__CUSTOM_FIELD3);
		createEAttribute(testPhaseEClass, TEST_PHASE__EXPECTED_TOTAL_POINTS);
		createEAttribute(testPhaseEClass, TEST_PHASE__EXPECTED_DEFECTS);
		createEAttribute(testPhaseEClass, TEST_PHASE__EXPECTED_VALIDITY_RATE);
		createEAttribute(testPhaseEClass, TEST_PHASE__EXPECTED_START_DATE);
		createEAttribute(testPhaseEClass, TEST_PHASE__EXPECTED_END_DATE);
		createEAttribute(testPhaseEClass, TEST_PHASE__EXPECTED_DURATION);
		// projectArea and phaseDetails are references created after the expectedDuration
		// attribute, which gives them indexes 19 and 20.
		createEReference(testPhaseEClass, TEST_PHASE__PROJECT_AREA);
		createEReference(testPhaseEClass, TEST_PHASE__PHASE_DETAILS);
		createEAttribute(testPhaseEClass, TEST_PHASE__ARCHIVED);

		// The handle and the two facades of TestPhase get no features here; what they share with
		// other types comes from the supertypes set in initializePackageContents.
		testPhaseHandleEClass = createEClass(TEST_PHASE_HANDLE);

		testPhaseHandleFacadeEClass = createEClass(TEST_PHASE_HANDLE_FACADE);

		testPhaseFacadeEClass = createEClass(TEST_PHASE_FACADE);

		testScheduleEClass = createEClass(TEST_SCHEDULE);
		createEAttribute(testScheduleEClass, TEST_SCHEDULE__ID);
		createEAttribute(testScheduleEClass, TEST_SCHEDULE__NAME);
		createEReference(testScheduleEClass, TEST_SCHEDULE__OWNER);
		createEAttribute(testScheduleEClass, TEST_SCHEDULE__STATUS);
		createEReference(testScheduleEClass, TEST_SCHEDULE__ORIGINATOR);
		createEReference(testScheduleEClass, TEST_SCHEDULE__TEST_PHASES);
		createEReference(testScheduleEClass, TEST_SCHEDULE__TARGET_TEST_PLAN);
		createEAttribute(testScheduleEClass, TEST_SCHEDULE__EXTERNAL_ID);
		createEReference(testScheduleEClass, TEST_SCHEDULE__PROJECT_AREA);

		testScheduleHandleEClass = createEClass(TEST_SCHEDULE_HANDLE);

		testScheduleHandleFacadeEClass = createEClass(TEST_SCHEDULE_HANDLE_FACADE);

		testScheduleFacadeEClass = createEClass(TEST_SCHEDULE_FACADE);

		// SizingRecord is the only class whose first created feature is a reference.
		sizingRecordEClass = createEClass(SIZING_RECORD);
		createEReference(sizingRecordEClass, SIZING_RECORD__ORIGINATOR);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__EFFORT);
		createEReference(sizingRecordEClass, SIZING_RECORD__OWNER);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__UNIT);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__ID);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__STATE);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__DESCRIPTION);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__SIZING_TYPE);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__NAME);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__ESTIMATED_EFFORT);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__ROLLED_UP_EFFORT);
		createEReference(sizingRecordEClass, SIZING_RECORD__TARGET_ARTIFACT);
		createEAttribute(sizingRecordEClass, SIZING_RECORD__EXTERNAL_ID);
		createEReference(sizingRecordEClass, SIZING_RECORD__PROJECT_AREA);

		sizingRecordHandleEClass = createEClass(SIZING_RECORD_HANDLE);

		sizingRecordHandleFacadeEClass = createEClass(SIZING_RECORD_HANDLE_FACADE);

		sizingRecordFacadeEClass = createEClass(SIZING_RECORD_FACADE);

		// TestPhaseDetail gets a facade but, unlike the other three modelled classes, no handle
		// class.
		testPhaseDetailEClass = createEClass(TEST_PHASE_DETAIL);
		createEAttribute(testPhaseDetailEClass, TEST_PHASE_DETAIL__DATE);
		createEAttribute(testPhaseDetailEClass, TEST_PHASE_DETAIL__POINTS_ATTEMPTED);
		createEAttribute(testPhaseDetailEClass, TEST_PHASE_DETAIL__POINTS_COMPLETED);
		createEAttribute(testPhaseDetailEClass, TEST_PHASE_DETAIL__COMMENT);

		testPhaseDetailFacadeEClass = createEClass(TEST_PHASE_DETAIL_FACADE);
	}

	/**
	 * Same kind of guard as isCreated, so names, supertypes and annotations are applied only once
	 * per instance.
	 */
	private boolean isInitialized = false;

	/**
	 * Expects createPackageContents to have run, since every feature it configures is fetched
	 * through the index-based getters.
	 */
	public void initializePackageContents()
	{
		if (isInitialized)
			return;
		isInitialized = true;

		// The namespace URI set here is the same key under which init registers the package.
		setName("rqmprocess");
		setNsPrefix("rqmprocess");
		setNsURI("com.ibm.rqm.process");

		// The three dependency packages are read straight from the global registry by namespace
		// URI; if one is absent the cast yields null and its first use, such as getAuditable
		// below, throws NullPointerException.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE
				.getEPackage("com.ibm.team.repository");
		PlanningPackage thePlanningPackage = (PlanningPackage) EPackage.Registry.INSTANCE
				.getEPackage("com.ibm.rqm.planning");
		ProcessPackage theProcessPackage = (ProcessPackage) EPackage.Registry.INSTANCE
				.getEPackage("com.ibm.team.process");

		// Each persistent class takes three supertypes: the repository's auditable type, its own
		// handle and its own facade. Because the handle is a supertype, a TestPhase can be used
		// wherever a TestPhaseHandle is expected.
		testPhaseEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		testPhaseEClass.getESuperTypes().add(this.getTestPhaseHandle());
		testPhaseEClass.getESuperTypes().add(this.getTestPhaseFacade());
		// Handles in turn extend the repository's auditable handle and their handle facade, so the
		// facade types are reached through both the class and its handle.
		testPhaseHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		testPhaseHandleEClass.getESuperTypes().add(this.getTestPhaseHandleFacade());
		testScheduleEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		testScheduleEClass.getESuperTypes().add(this.getTestScheduleHandle());
		testScheduleEClass.getESuperTypes().add(this.getTestScheduleFacade());
		testScheduleHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		testScheduleHandleEClass.getESuperTypes().add(this.getTestScheduleHandleFacade());
		sizingRecordEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		sizingRecordEClass.getESuperTypes().add(this.getSizingRecordHandle());
		sizingRecordEClass.getESuperTypes().add(this.getSizingRecordFacade());
		sizingRecordHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		sizingRecordHandleEClass.getESuperTypes().add(this.getSizingRecordHandleFacade());
		// TestPhaseDetail extends the repository's helper type rather than the auditable one,
		// matching its lack of a handle.
		testPhaseDetailEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		testPhaseDetailEClass.getESuperTypes().add(this.getTestPhaseDetailFacade());

		// The trailing flags of initEClass are isAbstract, isInterface and isGenerated: the
		// concrete classes pass false, false, true, while every facade passes true, true, false
		// and maps to an interface of the process common API.
		initEClass(testPhaseEClass, TestPhase.class, "TestPhase", false, false, true);
		// After the name, initEAttribute takes the default value, lower and upper bound, container
		// class, then transient, volatile, changeable, unsettable, ID, unique, derived and
		// ordered. Here id is required (1..1), has no default, is changeable and unsettable, and
		// is not an EMF ID attribute.
		initEAttribute(getTestPhase_Id(), ecorePackage.getEInt(), "id", null, 1, 1, TestPhase.class, false, false,
				true, true, false, true, false, false);
		// Most string attributes default to the empty string; name and tableType have lower bound
		// 1 and so are required, while description has lower bound 0.
		initEAttribute(getTestPhase_Name(), ecorePackage.getEString(), "name", "", 1, 1, TestPhase.class, false, false,
				true, true, false, true, false, false);
		initEAttribute(getTestPhase_TableType(), ecorePackage.getEString(), "tableType", "", 1, 1, TestPhase.class,
				false, false, true, true, false, true, false, false);
		initEAttribute(getTestPhase_Description(), ecorePackage.getEString(), "description", "", 0, 1, TestPhase.class,
				false, false, true, true, false, true, false, false);
		// Date attributes use the repository's timestamp data type instead of an Ecore type, and
		// have no default.
		initEAttribute(getTestPhase_StartDate(), theRepositoryPackage.getTimestamp(), "startDate", null, 0, 1,
				TestPhase.class, false, false, true, true, false, true, false, false);
		initEAttribute(getTestPhase_EndDate(), theRepositoryPackage.getTimestamp(), "endDate", null, 0, 1,
				TestPhase.class, false, false, true, true, false, true, false, false);
		initEAttribute(getTestPhase_Duration(), ecorePackage.getEInt(), "duration", null, 0, 1, TestPhase.class, false,
				false, true, true, false, true, false, false);
		// In initEReference the third argument is the opposite end, none here, and after the
		// container class come transient, volatile, changeable, containment, resolve proxies,
		// unsettable, unique, derived and ordered. Owner is thus a required single non-containment
		// reference to a contributor handle facade that resolves proxies.
		initEReference(getTestPhase_Owner(), theRepositoryPackage.getContributorHandleFacade(), null, "owner", null, 1,
				1, TestPhase.class, false, false, true, false, true, true, true, false, false);
		// The target plan type comes from the planning package that init forced to load.
		initEReference(getTestPhase_TargetTestPlan(), thePlanningPackage.getVersionedTestPlanHandleFacade(), null,
				"targetTestPlan", null, 1, 1, TestPhase.class, false, false, true, false, true, true, true, false,
				false);
		initEAttribute(getTestPhase_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, TestPhase.class,
				false, false, true, true, false, true, false, true);
		initEAttribute(getTestPhase_CustomField1(), ecorePackage.getEString(), "customField1", "", 0, 1,
				TestPhase.class, false, false, true, true, false, true, false, false);
		initEAttribute(getTestPhase_CustomField2(), ecorePackage.getEString(), "customField2", "", 0, 1,
				TestPhase.class, false, false, true, true, false, true, false, false);
		initEAttribute(getTestPhase_CustomField3(), ecorePackage.getEString(), "customField3", "", 0, 1,
				TestPhase.class, false, false, true, true, false, true, false, false);
		// Expected total points and expected defects are longs while expectedValidityRate is an
		// int; none of them has a default.
		initEAttribute(getTestPhase_ExpectedTotalPoints(), ecorePackage.getELong(), "expectedTotalPoints", null, 0, 1,
				TestPhase.class, false, false, true, true, false, true, false, true);
		initEAttribute(getTestPhase_ExpectedDefects(), ecorePackage.getELong(), "expectedDefects", null, 0, 1,
				TestPhase.class, false, false, true, true, false, true, false, true);
		initEAttribute(getTestPhase_ExpectedValidityRate(), ecorePackage.getEInt(), "expectedValidityRate", null, 0, 1,
				TestPhase.class, false, false, true, true, false, true, false, true);
		initEAttribute(getTestPhase_ExpectedStartDate(), theRepositoryPackage.getTimestamp(), "expectedStartDate", null,
				0, 1, TestPhase.class, false, false, true, true, false, true, false, false);
		initEAttribute(getTestPhase_ExpectedEndDate(), theRepositoryPackage.getTimestamp(), "expectedEndDate", null, 0,
				1, TestPhase.class, false, false, true, true, false, true, false, false);
		initEAttribute(getTestPhase_ExpectedDuration(), ecorePackage.getEInt(), "expectedDuration", null, 0, 1,
				TestPhase.class, false, false, true, true, false, true, false, false);
		// projectArea is required (1..1) on each of the three persistent classes and is typed by a
		// class from the process package.
		initEReference(getTestPhase_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea",
				null, 1, 1, TestPhase.class, false, false, true, false, true, true, true, false, true);
		// phaseDetails is the one containment reference: upper bound -1 means unbounded, proxies
		// are not resolved, and the listed detail objects are owned by their TestPhase. Its
		// element type is the detail facade, which TestPhaseDetail extends.
		initEReference(getTestPhase_PhaseDetails(), this.getTestPhaseDetailFacade(), null, "phaseDetails", null, 0, -1,
				TestPhase.class, false, false, true, true, false, true, true, false, true);
		// archived is the only attribute with a non-empty literal default; the string false is
		// turned into a Boolean by the EBoolean data type.
		initEAttribute(getTestPhase_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, TestPhase.class,
				false, false, true, true, false, true, false, true);

		// Handles are concrete, generated classes, flagged the same way as their main classes.
		initEClass(testPhaseHandleEClass, TestPhaseHandle.class, "TestPhaseHandle", false, false, true);

		// Facade classes are abstract interfaces whose instance class is the corresponding public
		// interface imported above.
		initEClass(testPhaseHandleFacadeEClass, ITestPhaseHandle.class, "TestPhaseHandleFacade", true,
				true, false);

		initEClass(testPhaseFacadeEClass, ITestPhase.class, "TestPhaseFacade", true, true,
				false);

		initEClass(testScheduleEClass, TestSchedule.class, "TestSchedule", false, false, true);
		// TestSchedule repeats the TestPhase pattern: a required int id with no default and a
		// required name defaulting to the empty string.
		initEAttribute(getTestSchedule_Id(), ecorePackage.getEInt(), "id", null, 1, 1, TestSchedule.class, false, false,
				true, true, false, true, false, false);
		initEAttribute(getTestSchedule_Name(), ecorePackage.getEString(), "name", "", 1, 1, TestSchedule.class, false,
				false, true, true, false, true, false, false);
		initEReference(getTestSchedule_Owner(), theRepositoryPackage.getContributorHandleFacade(), null, "owner", null,
				1, 1, TestSchedule.class, false, false, true, false, true, true, true, false, false);
		initEAttribute(getTestSchedule_Status(), ecorePackage.getEString(), "status", "", 0, 1, TestSchedule.class,
				false, false, true, true, false, true, false, false);
		initEReference(getTestSchedule_Originator(), theRepositoryPackage.getContributorHandleFacade(), null,
				"originator", null, 1, 1, TestSchedule.class, false, false, true, false, true, true, true, false, false);
		// testPhases is a many-valued list of phase handle facades rather than contained phases:
		// containment is false and proxies resolve, so a schedule refers to phases that exist on
		// their own.
		initEReference(getTestSchedule_TestPhases(), this.getTestPhaseHandleFacade(), null, "testPhases", null, 0, -1,
				TestSchedule.class, false, false, true, false, true, true, true, false, false);
		initEReference(getTestSchedule_TargetTestPlan(), thePlanningPackage.getVersionedTestPlanHandleFacade(), null,
				"targetTestPlan", null, 1, 1, TestSchedule.class, false, false, true, false, true, true, true, false,
				false);
		initEAttribute(getTestSchedule_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
				TestSchedule.class, false, false, true, true, false, true, false, true);
		initEReference(getTestSchedule_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null,
				"projectArea", null, 1, 1, TestSchedule.class, false, false, true, false, true, true, true, false,
				true);

		initEClass(testScheduleHandleEClass, TestScheduleHandle.class, "TestScheduleHandle", false, false, true);

		initEClass(testScheduleHandleFacadeEClass, ITestScheduleHandle.class, "TestScheduleHandleFacade", true,
				true, false);

		initEClass(testScheduleFacadeEClass, ITestSchedule.class, "TestScheduleFacade", true, true,
				false);

		initEClass(sizingRecordEClass, SizingRecord.class, "SizingRecord", false, false, true);
		initEReference(getSizingRecord_Originator(), theRepositoryPackage.getContributorHandleFacade(), null,
				"originator", null, 1, 1, SizingRecord.class, false, false, true, false, true, true, true, false, false);
		// effort, estimatedEffort and rolledUpEffort are all typed as strings with no default, not
		// as numbers.
		initEAttribute(getSizingRecord_Effort(), ecorePackage.getEString(), "effort", null, 0, 1, SizingRecord.class,
				false, false, true, true, false, true, false, false);
		// Unlike owner on the other two classes, a sizing record's owner has lower bound 0 and may
		// stay unset, while originator remains required.
		initEReference(getSizingRecord_Owner(), theRepositoryPackage.getContributorHandleFacade(), null, "owner", null,
				0, 1, SizingRecord.class, false, false, true, false, true, true, true, false, false);
		initEAttribute(getSizingRecord_Unit(), ecorePackage.getEString(), "unit", "", 0, 1, SizingRecord.class, false,
				false, true, true, false, true, false, false);
		initEAttribute(getSizingRecord_Id(), ecorePackage.getEInt(), "id", null, 1, 1, SizingRecord.class, false, false,
				true, true, false, true, false, false);
		initEAttribute(getSizingRecord_State(), ecorePackage.getEString(), "state", "", 0, 1, SizingRecord.class, false,
				false, true, true, false, true, false, false);
		initEAttribute(getSizingRecord_Description(), ecorePackage.getEString(), "description", "", 0, 1,
				SizingRecord.class, false, false, true, true, false, true, false, false);
		initEAttribute(getSizingRecord_SizingType(), ecorePackage.getEString(), "sizingType", "", 0, 1,
				SizingRecord.class, false, false, true, true, false, true, false, false);
		initEAttribute(getSizingRecord_Name(), ecorePackage.getEString(), "name", "", 1, 1, SizingRecord.class, false,
				false, true, true, false, true, false, false);
		initEAttribute(getSizingRecord_EstimatedEffort(), ecorePackage.getEString(), "estimatedEffort", null, 0, 1,
				SizingRecord.class, false, false, true, true, false, true, false, false);
		initEAttribute(getSizingRecord_RolledUpEffort(), ecorePackage.getEString(), "rolledUpEffort", null, 0, 1,
				SizingRecord.class, false, false, true, true, false, true, false, false);
		// targetArtifact is an optional single reference to a versionable item handle facade from
		// the planning package.
		initEReference(getSizingRecord_TargetArtifact(), thePlanningPackage.getVersionableItemHandleFacade(), null,
				"targetArtifact", null, 0, 1, SizingRecord.class, false, false, true, false, true, true, true, false,
				false);
		initEAttribute(getSizingRecord_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
				SizingRecord.class, false, false, true, true, false, true, false, true);
		initEReference(getSizingRecord_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null,
				"projectArea", null, 1, 1, SizingRecord.class, false, false, true, false, true, true, true, false,
				true);

		initEClass(sizingRecordHandleEClass, SizingRecordHandle.class, "SizingRecordHandle", false, false, true);

		initEClass(sizingRecordHandleFacadeEClass, ISizingRecordHandle.class, "SizingRecordHandleFacade", true,
				true, false);

		initEClass(sizingRecordFacadeEClass, ISizingRecord.class, "SizingRecordFacade", true, true,
				false);

		initEClass(testPhaseDetailEClass, TestPhaseDetail.class, "TestPhaseDetail", false, false, true);
		// The detail's date is its only required attribute; the two point counts are ints with no
		// default.
		initEAttribute(getTestPhaseDetail_Date(), theRepositoryPackage.getTimestamp(), "date", null, 1, 1,
				TestPhaseDetail.class, false, false, true, true, false, true, false, true);
		initEAttribute(getTestPhaseDetail_PointsAttempted(), ecorePackage.getEInt(), "pointsAttempted", null, 0, 1,
				TestPhaseDetail.class, false, false, true, true, false, true, false, true);
		initEAttribute(getTestPhaseDetail_PointsCompleted(), ecorePackage.getEInt(), "pointsCompleted", null, 0, 1,
				TestPhaseDetail.class, false, false, true, true, false, true, false, true);
		initEAttribute(getTestPhaseDetail_Comment(), ecorePackage.getEString(), "comment", null, 0, 1,
				TestPhaseDetail.class, false, false, true, true, false, true, false, true);

		initEClass(testPhaseDetailFacadeEClass, ITestPhaseDetail.class, "TestPhaseDetailFacade", true,
				true, false);

		// createResource gives the package a resource under its namespace URI, so that other
		// models can refer to its classes by that URI.
		createResource("com.ibm.rqm.process");

		// The annotation builders run last because they attach details through the feature
		// getters, which by this point return fully typed and named features.
		createTeamPackageAnnotations();
		createTeamClassAnnotations();
		createQueryablePropertyAnnotations();
		createTeamAttributeAnnotations();
		createTeamReferenceAnnotations();
		createComAnnotations();
	}

	/**
	 * The details array given to addAnnotation alternates keys and values; here four pairs are
	 * attached to the package itself under the source teamPackage.
	 */
	protected void createTeamPackageAnnotations()
	{
		String source = "teamPackage";
		addAnnotation(this, source, new String[] { "clientBasePackage", "com.ibm.rqm", "clientPackageSuffix",
				"common.model", "dbMapQueryablePropertiesOnly", "true", "readAccessPolicy", "PUBLIC" });
	}

	/**
	 * Persistent classes and their handles get the same four key-value pairs, while each facade
	 * gets only a facadeForClass entry naming the class it stands for. TestPhaseDetail itself
	 * receives no teamClass entry; createComAnnotations marks it instead.
	 */
	protected void createTeamClassAnnotations()
	{
		String source = "teamClass";
		addAnnotation(testPhaseEClass, source, new String[] { "allowsStateExtensions", "true", "dbPersistable", "true",
				"hasHandle", "true", "queryModelVisibility", "DEFAULT" });
		addAnnotation(testPhaseHandleEClass, source, new String[] { "allowsStateExtensions", "true", "dbPersistable",
				"true", "hasHandle", "true", "queryModelVisibility", "DEFAULT" });
		addAnnotation(testPhaseHandleFacadeEClass, source, new String[] { "facadeForClass", "TestPhaseHandle" });
		addAnnotation(testPhaseFacadeEClass, source, new String[] { "facadeForClass", "TestPhase" });
		addAnnotation(testScheduleEClass, source, new String[] { "allowsStateExtensions", "true", "dbPersistable",
				"true", "hasHandle", "true", "queryModelVisibility", "DEFAULT" });
		addAnnotation(testScheduleHandleEClass, source,
				new String[] { "allowsStateExtensions", "true", "dbPersistable", "true", "hasHandle", "true",
						"queryModelVisibility", "DEFAULT" });
		addAnnotation(testScheduleHandleFacadeEClass, source, new String[] { "facadeForClass", "TestScheduleHandle" });
		addAnnotation(testScheduleFacadeEClass, source, new String[] { "facadeForClass", "TestSchedule" });
		addAnnotation(sizingRecordEClass, source, new String[] { "allowsStateExtensions", "true", "dbPersistable",
				"true", "hasHandle", "true", "queryModelVisibility", "DEFAULT" });
		addAnnotation(sizingRecordHandleEClass, source, new String[] { "allowsStateExtensions", "true",
				"dbPersistable", "true", "hasHandle", "true", "queryModelVisibility", "DEFAULT" });
		addAnnotation(sizingRecordHandleFacadeEClass, source, new String[] { "facadeForClass", "SizingRecordHandle" });
		addAnnotation(sizingRecordFacadeEClass, source, new String[] { "facadeForClass", "SizingRecord" });
		addAnnotation(testPhaseDetailFacadeEClass, source, new String[] { "facadeForClass", "TestPhaseDetail" });
	}

	/**
	 * Marks features as queryable with two details each. Only the three id attributes and
	 * phaseDetails have unique set to true. Some features get no entry, such as TestPhase
	 * description, TestSchedule status and testPhases, SizingRecord originator, name, sizingType
	 * and the estimated and rolled-up efforts, and the detail comment.
	 */
	protected void createQueryablePropertyAnnotations()
	{
		String source = "queryableProperty";
		addAnnotation(getTestPhase_Id(), source, new String[] { "unique", "true", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_Name(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_TableType(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_StartDate(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_EndDate(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_Duration(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_Owner(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_TargetTestPlan(), source,
				new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_ExternalId(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_CustomField1(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_CustomField2(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_CustomField3(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_ExpectedTotalPoints(), source,
				new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_ExpectedDefects(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_ExpectedValidityRate(), source,
				new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_ExpectedStartDate(), source,
				new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_ExpectedEndDate(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_ExpectedDuration(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_ProjectArea(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_PhaseDetails(), source, new String[] { "unique", "true", "visibility", "DEFAULT" });
		addAnnotation(getTestPhase_Archived(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestSchedule_Id(), source, new String[] { "unique", "true", "visibility", "DEFAULT" });
		addAnnotation(getTestSchedule_Name(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestSchedule_Owner(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestSchedule_Originator(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestSchedule_TargetTestPlan(), source,
				new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestSchedule_ExternalId(), source,
				new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestSchedule_ProjectArea(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getSizingRecord_Effort(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getSizingRecord_Owner(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getSizingRecord_Unit(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getSizingRecord_Id(), source, new String[] { "unique", "true", "visibility", "DEFAULT" });
		addAnnotation(getSizingRecord_State(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getSizingRecord_Description(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getSizingRecord_TargetArtifact(), source,
				new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getSizingRecord_ExternalId(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getSizingRecord_ProjectArea(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhaseDetail_Date(), source, new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhaseDetail_PointsAttempted(), source,
				new String[] { "unique", "false", "visibility", "DEFAULT" });
		addAnnotation(getTestPhaseDetail_PointsCompleted(), source,
				new String[] { "unique", "false", "visibility", "DEFAULT" });
	}

	/**
	 * Adds four key-value pairs to selected attributes and also to some references, such as owner
	 * and targetTestPlan; since these go through the index-based getters, a wrong index would put
	 * the details on a different feature.
	 */
	protected void createTeamAttributeAnnotations()
	{
		String source = "teamAttribute";
		addAnnotation(getTestPhase_Name(), source, new String[] { "belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_TableType(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		// description is the only feature given the LARGE string size and the FULL retrieval
		// profile; all other entries here use SMALL and DEFAULT.
		addAnnotation(getTestPhase_Description(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"LARGE", "id", "false", "minRetrievalProfile", "FULL" });
		addAnnotation(getTestPhase_StartDate(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_EndDate(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_Owner(), source, new String[] { "belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_TargetTestPlan(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_ExternalId(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_CustomField1(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_CustomField2(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_CustomField3(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_ExpectedStartDate(), source,
				new String[] { "belongsToHandle", "false", "dbStringSize", "SMALL", "id", "false",
						"minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhase_ExpectedEndDate(), source, new String[] { "belongsToHandle", "false",
				"dbStringSize", "SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		// TestSchedule id is the only entry with the id detail set to true; SizingRecord id is set
		// to false and TestPhase id gets no teamAttribute entry at all.
		addAnnotation(getTestSchedule_Id(), source, new String[] { "belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "true", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestSchedule_Name(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestSchedule_Owner(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestSchedule_Originator(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestSchedule_TargetTestPlan(), source, new String[] { "belongsToHandle", "false",
				"dbStringSize", "SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestSchedule_ExternalId(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getSizingRecord_Id(), source, new String[] { "belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getSizingRecord_SizingType(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getSizingRecord_TargetArtifact(), source, new String[] { "belongsToHandle", "false",
				"dbStringSize", "SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getSizingRecord_ExternalId(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
		addAnnotation(getTestPhaseDetail_Comment(), source, new String[] { "belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "DEFAULT" });
	}

	/**
	 * Only four references get teamReference details; the phaseDetails entry lacks the
	 * dbReuseMembers key that the three sizing record references carry.
	 */
	protected void createTeamReferenceAnnotations()
	{
		String source = "teamReference";
		addAnnotation(getTestPhase_PhaseDetails(), source,
				new String[] { "belongsToHandle", "false", "forceNonHandleType", "false", "minRetrievalProfile",
						"DEFAULT" });
		addAnnotation(getSizingRecord_Originator(), source,
				new String[] { "belongsToHandle", "false", "dbReuseMembers", "false", "forceNonHandleType", "false",
						"minRetrievalProfile", "DEFAULT" });
		addAnnotation(getSizingRecord_Owner(), source,
				new String[] { "belongsToHandle", "false", "dbReuseMembers", "false", "forceNonHandleType", "false",
						"minRetrievalProfile", "DEFAULT" });
		addAnnotation(getSizingRecord_TargetArtifact(), source,
				new String[] { "belongsToHandle", "false", "dbReuseMembers", "false", "forceNonHandleType", "false",
						"minRetrievalProfile", "DEFAULT" });
	}

	/**
	 * The only annotation on TestPhaseDetail's own class, using the helper type marker source with
	 * an empty details array, alongside the helper supertype set in initializePackageContents.
	 */
	protected void createComAnnotations()
	{
		String source = "com.ibm.team.codegen.helperTypeMarker";
		addAnnotation(testPhaseDetailEClass, source, new String[] {});
	}
}
