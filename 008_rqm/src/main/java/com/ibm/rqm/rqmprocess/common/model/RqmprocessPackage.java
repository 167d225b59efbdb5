/*
 * Publishes the metadata of the test process EMF model twice: as int ids and as EClass, EAttribute
 * and EReference objects. Each getter on eINSTANCE answers the meta object for one class or
 * feature, and the nested Literals interface keeps those objects as constants. Int ids can serve
 * as switch cases; the meta objects are what eGet and eSet take.
 */
package com.ibm.rqm.rqmprocess.common.model;

import com.ibm.rqm.rqmprocess.common.model.impl.RqmprocessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package of the test process model: test phases, test schedules, sizing records and test
 * phase details, with their handle and facade classes. Classifier ids follow the createEClass order
 * of the implementation; feature ids count on from the features of the repository supertypes.
 */
public interface RqmprocessPackage extends EPackage {
	/**
	 * eNAME and eNS_PREFIX are both rqmprocess. eNS_URI is the key the package is looked up by in
	 * the EMF package registry, so a lookup by any other URI finds nothing.
	 */
	String eNAME = "rqmprocess"; //$NON-NLS-1$

	String eNS_URI = "com.ibm.rqm.process"; //$NON-NLS-1$

	String eNS_PREFIX = "rqmprocess"; //$NON-NLS-1$

	/**
	 * Set by RqmprocessPackageImpl.init() when this interface is first initialized. Literals reads
	 * it, so the first use of Literals runs init before any constant there is filled.
	 */
	RqmprocessPackage eINSTANCE = RqmprocessPackageImpl.init();

	/**
	 * Classifier ids come in groups of four for each item type: item, handle, handle facade,
	 * facade. The test phase takes 0 to 3, the test schedule 4 to 7 and the sizing record 8 to 11.
	 * The test phase detail has no handle, so only 12 and 13 follow.
	 */
	int TEST_PHASE = 0;
	/**
	 * Feature ids index the class's full feature list, inherited features first. Twenty supertype
	 * features take 0 to 19, so the test phase's own twenty-two features run 20 to 41.
	 */
	int TEST_PHASE__ID = 20;
	int TEST_PHASE__NAME = 21;
	int TEST_PHASE__TABLE_TYPE = 22;
	int TEST_PHASE__DESCRIPTION = 23;
	int TEST_PHASE__START_DATE = 24;
	int TEST_PHASE__END_DATE = 25;
	int TEST_PHASE__DURATION = 26;
	int TEST_PHASE__OWNER = 27;
	int TEST_PHASE__TARGET_TEST_PLAN = 28;
	int TEST_PHASE__EXTERNAL_ID = 29;
	int TEST_PHASE__CUSTOM_FIELD1 = 30;
	int TEST_PHASE__CUSTOM_FIELD2 = 31;
	int TEST_PHASE__CUSTOM_FIELD3 = 32;
	int TEST_PHASE__EXPECTED_TOTAL_POINTS = 33;
	int TEST_PHASE__EXPECTED_DEFECTS = 34;
	int TEST_PHASE__EXPECTED_VALIDITY_RATE = 35;
	int TEST_PHASE__EXPECTED_START_DATE = 36;
	int TEST_PHASE__EXPECTED_END_DATE = 37;
	int TEST_PHASE__EXPECTED_DURATION = 38;
	int TEST_PHASE__PROJECT_AREA = 39;
	int TEST_PHASE__PHASE_DETAILS = 40;
	/**
	 * Ids follow the position of each feature in the list. A feature inserted anywhere before this
	 * one would shift this id and every later one, and code holding the old numbers would then
	 * address the wrong feature.
	 */
	int TEST_PHASE__ARCHIVED = 41;

	int TEST_PHASE_HANDLE = 1;

	int TEST_PHASE_HANDLE_FACADE = 2;

	int TEST_PHASE_FACADE = 3;

	int TEST_SCHEDULE = 4;
	/**
	 * Ids are per class. TEST_SCHEDULE__ID and TEST_PHASE__ID are both 20, so an id names a
	 * feature only together with its class. The schedule's nine own features run 20 to 28.
	 */
	int TEST_SCHEDULE__ID = 20;
	int TEST_SCHEDULE__NAME = 21;
	int TEST_SCHEDULE__OWNER = 22;
	int TEST_SCHEDULE__STATUS = 23;
	int TEST_SCHEDULE__ORIGINATOR = 24;
	int TEST_SCHEDULE__TEST_PHASES = 25;
	int TEST_SCHEDULE__TARGET_TEST_PLAN = 26;
	int TEST_SCHEDULE__EXTERNAL_ID = 27;
	int TEST_SCHEDULE__PROJECT_AREA = 28;

	int TEST_SCHEDULE_HANDLE = 5;

	int TEST_SCHEDULE_HANDLE_FACADE = 6;

	int TEST_SCHEDULE_FACADE = 7;

	int SIZING_RECORD = 8;
	/**
	 * The sizing record orders its features differently: originator is at 20 and id only at 24. An
	 * id from one class therefore tells nothing about another. Its fourteen own features run 20 to
	 * 33.
	 */
	int SIZING_RECORD__ORIGINATOR = 20;
	int SIZING_RECORD__EFFORT = 21;
	int SIZING_RECORD__OWNER = 22;
	int SIZING_RECORD__UNIT = 23;
	int SIZING_RECORD__ID = 24;
	int SIZING_RECORD__STATE = 25;
	int SIZING_RECORD__DESCRIPTION = 26;
	int SIZING_RECORD__SIZING_TYPE = 27;
	int SIZING_RECORD__NAME = 28;
	int SIZING_RECORD__ESTIMATED_EFFORT = 29;
	int SIZING_RECORD__ROLLED_UP_EFFORT = 30;
	int SIZING_RECORD__TARGET_ARTIFACT = 31;
	int SIZING_RECORD__EXTERNAL_ID = 32;
	int SIZING_RECORD__PROJECT_AREA = 33;

	int SIZING_RECORD_HANDLE = 9;

	int SIZING_RECORD_HANDLE_FACADE = 10;

	int SIZING_RECORD_FACADE = 11;

	int TEST_PHASE_DETAIL = 12;
	/**
	 * A test phase detail is not an item. Its features start at 1, so a single inherited feature
	 * sits at 0 and its four own features run 1 to 4.
	 */
	int TEST_PHASE_DETAIL__DATE = 1;
	int TEST_PHASE_DETAIL__POINTS_ATTEMPTED = 2;
	int TEST_PHASE_DETAIL__POINTS_COMPLETED = 3;
	int TEST_PHASE_DETAIL__COMMENT = 4;

	/**
	 * The last classifier, which makes fourteen classifiers with ids 0 to 13.
	 */
	int TEST_PHASE_DETAIL_FACADE = 13;

	/**
	 * Each getter answers the meta object for the int constant of the same name. Its return type,
	 * EAttribute or EReference, shows whether the feature holds a value or points to another
	 * object, as owner and project area do.
	 */
	EClass getTestPhase();
	EAttribute getTestPhase_Id();
	EAttribute getTestPhase_Name();
	EAttribute getTestPhase_TableType();
	EAttribute getTestPhase_Description();
	EAttribute getTestPhase_StartDate();
	EAttribute getTestPhase_EndDate();
	EAttribute getTestPhase_Duration();
	EReference getTestPhase_Owner();
	EReference getTestPhase_TargetTestPlan();
	EAttribute getTestPhase_ExternalId();
	EAttribute getTestPhase_CustomField1();
	EAttribute getTestPhase_CustomField2();
	EAttribute getTestPhase_CustomField3();
	EAttribute getTestPhase_ExpectedTotalPoints();
	EAttribute getTestPhase_ExpectedDefects();
	EAttribute getTestPhase_ExpectedValidityRate();
	EAttribute getTestPhase_ExpectedStartDate();
	EAttribute getTestPhase_ExpectedEndDate();
	EAttribute getTestPhase_ExpectedDuration();
	EReference getTestPhase_ProjectArea();
	EReference getTestPhase_PhaseDetails();
	EAttribute getTestPhase_Archived();
	EClass getTestPhaseHandle();
	EClass getTestPhaseHandleFacade();
	EClass getTestPhaseFacade();
	EClass getTestSchedule();
	EAttribute getTestSchedule_Id();
	EAttribute getTestSchedule_Name();
	EReference getTestSchedule_Owner();
	EAttribute getTestSchedule_Status();
	EReference getTestSchedule_Originator();
	EReference getTestSchedule_TestPhases();
	EReference getTestSchedule_TargetTestPlan();
	EAttribute getTestSchedule_ExternalId();
	EReference getTestSchedule_ProjectArea();
	EClass getTestScheduleHandle();
	EClass getTestScheduleHandleFacade();
	EClass getTestScheduleFacade();
	EClass getSizingRecord();
	EReference getSizingRecord_Originator();
	EAttribute getSizingRecord_Effort();
	EReference getSizingRecord_Owner();
	EAttribute getSizingRecord_Unit();
	EAttribute getSizingRecord_Id();
	EAttribute getSizingRecord_State();
	EAttribute getSizingRecord_Description();
	EAttribute getSizingRecord_SizingType();
	EAttribute getSizingRecord_Name();
	EAttribute getSizingRecord_EstimatedEffort();
	EAttribute getSizingRecord_RolledUpEffort();
	EReference getSizingRecord_TargetArtifact();
	EAttribute getSizingRecord_ExternalId();
	EReference getSizingRecord_ProjectArea();
	EClass getSizingRecordHandle();
	EClass getSizingRecordHandleFacade();
	EClass getSizingRecordFacade();
	EClass getTestPhaseDetail();
	EAttribute getTestPhaseDetail_Date();
	EAttribute getTestPhaseDetail_PointsAttempted();
	EAttribute getTestPhaseDetail_PointsCompleted();
	EAttribute getTestPhaseDetail_Comment();
	EClass getTestPhaseDetailFacade();
	/**
	 * Answers the factory that creates the concrete item, handle and detail classes of this
	 * package.
	 */
	RqmprocessFactory getRqmprocessFactory();

	/**
	 * The meta objects of the package, read from eINSTANCE.
	 */
	interface Literals {
		/**
		 * Each constant here is set once from eINSTANCE, when Literals is first used, and holds
		 * the object its getter answered then. It saves a getter call at each use.
		 */
		EClass TEST_PHASE = eINSTANCE.getTestPhase();
		EAttribute TEST_PHASE__ID = eINSTANCE.getTestPhase_Id();
		EAttribute TEST_PHASE__NAME = eINSTANCE.getTestPhase_Name();
		EAttribute TEST_PHASE__TABLE_TYPE = eINSTANCE.getTestPhase_TableType();
		EAttribute TEST_PHASE__DESCRIPTION = eINSTANCE.getTestPhase_Description();
		EAttribute TEST_PHASE__START_DATE = eINSTANCE.getTestPhase_StartDate();
		EAttribute TEST_PHASE__END_DATE = eINSTANCE.getTestPhase_EndDate();
		EAttribute TEST_PHASE__DURATION = eINSTANCE.getTestPhase_Duration();
		EReference TEST_PHASE__OWNER = eINSTANCE.getTestPhase_Owner();
		EReference TEST_PHASE__TARGET_TEST_PLAN = eINSTANCE.getTestPhase_TargetTestPlan();
		EAttribute TEST_PHASE__EXTERNAL_ID = eINSTANCE.getTestPhase_ExternalId();
		EAttribute TEST_PHASE__CUSTOM_FIELD1 = eINSTANCE.getTestPhase_CustomField1();
		EAttribute TEST_PHASE__CUSTOM_FIELD2 = eINSTANCE.getTestPhase_CustomField2();
		EAttribute TEST_PHASE__CUSTOM_FIELD3 = eINSTANCE.getTestPhase_CustomField3();
		EAttribute TEST_PHASE__EXPECTED_TOTAL_POINTS = eINSTANCE.getTestPhase_ExpectedTotalPoints();
		EAttribute TEST_PHASE__EXPECTED_DEFECTS = eINSTANCE.getTestPhase_ExpectedDefects();
		EAttribute TEST_PHASE__EXPECTED_VALIDITY_RATE = eINSTANCE.getTestPhase_ExpectedValidityRate();
		EAttribute TEST_PHASE__EXPECTED_START_DATE = eINSTANCE.getTestPhase_ExpectedStartDate();
		EAttribute TEST_PHASE__EXPECTED_END_DATE = eINSTANCE.getTestPhase_ExpectedEndDate();
		EAttribute TEST_PHASE__EXPECTED_DURATION = eINSTANCE.getTestPhase_ExpectedDuration();
		EReference TEST_PHASE__PROJECT_AREA = eINSTANCE.getTestPhase_ProjectArea();
		EReference TEST_PHASE__PHASE_DETAILS = eINSTANCE.getTestPhase_PhaseDetails();
		EAttribute TEST_PHASE__ARCHIVED = eINSTANCE.getTestPhase_Archived();
		EClass TEST_PHASE_HANDLE = eINSTANCE.getTestPhaseHandle();
		EClass TEST_PHASE_HANDLE_FACADE = eINSTANCE.getTestPhaseHandleFacade();
		EClass TEST_PHASE_FACADE = eINSTANCE.getTestPhaseFacade();
		EClass TEST_SCHEDULE = eINSTANCE.getTestSchedule();
		EAttribute TEST_SCHEDULE__ID = eINSTANCE.getTestSchedule_Id();
		EAttribute TEST_SCHEDULE__NAME = eINSTANCE.getTestSchedule_Name();
		EReference TEST_SCHEDULE__OWNER = eINSTANCE.getTestSchedule_Owner();
		EAttribute TEST_SCHEDULE__STATUS = eINSTANCE.getTestSchedule_Status();
		EReference TEST_SCHEDULE__ORIGINATOR = eINSTANCE.getTestSchedule_Originator();
		EReference TEST_SCHEDULE__TEST_PHASES = eINSTANCE.getTestSchedule_TestPhases();
		EReference TEST_SCHEDULE__TARGET_TEST_PLAN = eINSTANCE.getTestSchedule_TargetTestPlan();
		EAttribute TEST_SCHEDULE__EXTERNAL_ID = eINSTANCE.getTestSchedule_ExternalId();
		EReference TEST_SCHEDULE__PROJECT_AREA = eINSTANCE.getTestSchedule_ProjectArea();
		EClass TEST_SCHEDULE_HANDLE = eINSTANCE.getTestScheduleHandle();
		EClass TEST_SCHEDULE_HANDLE_FACADE = eINSTANCE.getTestScheduleHandleFacade();
		EClass TEST_SCHEDULE_FACADE = eINSTANCE.getTestScheduleFacade();
		EClass SIZING_RECORD = eINSTANCE.getSizingRecord();
		EReference SIZING_RECORD__ORIGINATOR = eINSTANCE.getSizingRecord_Originator();
		EAttribute SIZING_RECORD__EFFORT = eINSTANCE.getSizingRecord_Effort();
		EReference SIZING_RECORD__OWNER = eINSTANCE.getSizingRecord_Owner();
		EAttribute SIZING_RECORD__UNIT = eINSTANCE.getSizingRecord_Unit();
		EAttribute SIZING_RECORD__ID = eINSTANCE.getSizingRecord_Id();
		EAttribute SIZING_RECORD__STATE = eINSTANCE.getSizingRecord_State();
		EAttribute SIZING_RECORD__DESCRIPTION = eINSTANCE.getSizingRecord_Description();
		EAttribute SIZING_RECORD__SIZING_TYPE = eINSTANCE.getSizingRecord_SizingType();
		EAttribute SIZING_RECORD__NAME = eINSTANCE.getSizingRecord_Name();
		EAttribute SIZING_RECORD__ESTIMATED_EFFORT = eINSTANCE.getSizingRecord_EstimatedEffort();
		EAttribute SIZING_RECORD__ROLLED_UP_EFFORT = eINSTANCE.getSizingRecord_RolledUpEffort();
		EReference SIZING_RECORD__TARGET_ARTIFACT = eINSTANCE.getSizingRecord_TargetArtifact();
		EAttribute SIZING_RECORD__EXTERNAL_ID = eINSTANCE.getSizingRecord_ExternalId();
		EReference SIZING_RECORD__PROJECT_AREA = eINSTANCE.getSizingRecord_ProjectArea();
		EClass SIZING_RECORD_HANDLE = eINSTANCE.getSizingRecordHandle();
		EClass SIZING_RECORD_HANDLE_FACADE = eINSTANCE.getSizingRecordHandleFacade();
		EClass SIZING_RECORD_FACADE = eINSTANCE.getSizingRecordFacade();
		EClass TEST_PHASE_DETAIL = eINSTANCE.getTestPhaseDetail();
		EAttribute TEST_PHASE_DETAIL__DATE = eINSTANCE.getTestPhaseDetail_Date();
		EAttribute TEST_PHASE_DETAIL__POINTS_ATTEMPTED = eINSTANCE.getTestPhaseDetail_PointsAttempted();
		EAttribute TEST_PHASE_DETAIL__POINTS_COMPLETED = eINSTANCE.getTestPhaseDetail_PointsCompleted();
		EAttribute TEST_PHASE_DETAIL__COMMENT = eINSTANCE.getTestPhaseDetail_Comment();
		/**
		 * Literals lists every meta object of the package. A class or feature added to the model
		 * needs an int id above, a getter and a line here, or the three lists stop matching.
		 */
		EClass TEST_PHASE_DETAIL_FACADE = eINSTANCE.getTestPhaseDetailFacade();
	}

}
