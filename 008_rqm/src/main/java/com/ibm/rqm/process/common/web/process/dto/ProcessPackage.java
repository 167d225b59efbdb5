/*
 * EMF package metadata for the three process DTO classes: test schedule, test phase and test phase
 * summary. Integer constants give each class an ID and each feature its position within its class,
 * ending with a feature count. Matching getters return the EClass, EAttribute and EReference
 * objects, and the Literals interface keeps those objects as constants. eNS_URI is the namespace
 * URI EMF uses to identify the package, and eINSTANCE is produced by ProcessPackageImpl.init().
 */
package com.ibm.rqm.process.common.web.process.dto;

import com.ibm.rqm.process.common.web.process.dto.impl.ProcessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ProcessPackage extends EPackage {
    String eNAME = "process"; //$NON-NLS-1$
    String eNS_URI = "http://TestProcessRestDTO/process.ecore"; //$NON-NLS-1$
    String eNS_PREFIX = "process"; //$NON-NLS-1$
    ProcessPackage eINSTANCE = ProcessPackageImpl.init();
    /**
     * Class IDs run 0, 1, 2 in the order the classes appear here; EMF treats a class ID as its
     * index among the package's classifiers, so adding or reordering a class shifts every ID after
     * it.
     */
    int TEST_SCHEDULE_DTO = 0;
    /**
     * Feature IDs count from 0 within each class, and EMF's reflective calls identify features by
     * them, so each must equal the feature's position in its class.
     */
    int TEST_SCHEDULE_DTO__ITEM_ID = 0;
    int TEST_SCHEDULE_DTO__ID = 1;
    int TEST_SCHEDULE_DTO__NAME = 2;
    int TEST_SCHEDULE_DTO__ORIGINATOR = 3;
    int TEST_SCHEDULE_DTO__OWNER = 4;
    int TEST_SCHEDULE_DTO__STATUS = 5;
    /**
     * Phases, like originator and owner, is an EReference rather than an EAttribute, so it points
     * at other model objects instead of holding a plain value.
     */
    int TEST_SCHEDULE_DTO__PHASES = 6;
    int TEST_SCHEDULE_DTO__TARGET_TEST_PLAN_UUID = 7;
    int TEST_SCHEDULE_DTO__STATE_ID = 8;
    /**
     * Always one past the last feature ID: here 8 + 1 = 9, so adding a feature means raising this
     * count.
     */
    int TEST_SCHEDULE_DTO_FEATURE_COUNT = 9;
    int TEST_PHASE_DTO = 1;
    int TEST_PHASE_DTO__ITEM_ID = 0;
    int TEST_PHASE_DTO__ID = 1;
    int TEST_PHASE_DTO__NAME = 2;
    int TEST_PHASE_DTO__DESCRIPTION = 3;
    int TEST_PHASE_DTO__START_DATE = 4;
    int TEST_PHASE_DTO__END_DATE = 5;
    int TEST_PHASE_DTO__DURATION = 6;
    int TEST_PHASE_DTO__TARGET_TEST_PLAN_UUID = 7;
    int TEST_PHASE_DTO__OWNER = 8;
    int TEST_PHASE_DTO__STATE_ID = 9;
    int TEST_PHASE_DTO__EXPECTED_DEFECTS = 10;
    int TEST_PHASE_DTO__EXPECTED_TOTAL_POINTS = 11;
    int TEST_PHASE_DTO__EXPECTED_VALIDITY_RATE = 12;
    int TEST_PHASE_DTO__EXPECTED_START_DATE = 13;
    int TEST_PHASE_DTO__EXPECTED_END_DATE = 14;
    int TEST_PHASE_DTO__EXPECTED_DURATION = 15;
    int TEST_PHASE_DTO__TEST_PHASE_DETAILS = 16;
    /**
     * Features 0 through 16 give a count of 17; owner and the phase details are the only
     * references among them.
     */
    int TEST_PHASE_DTO_FEATURE_COUNT = 17;
    int TEST_PHASE_SUMMARY_DTO = 2;
    int TEST_PHASE_SUMMARY_DTO__ITEM_ID = 0;
    int TEST_PHASE_SUMMARY_DTO__ID = 1;
    int TEST_PHASE_SUMMARY_DTO__NAME = 2;
    int TEST_PHASE_SUMMARY_DTO__TARGET_TEST_PLAN_UUID = 3;
    /**
     * The summary keeps four of the full phase's features, numbered 0 to 3 here; the target plan
     * UUID, for example, is 3 here but 7 in TEST_PHASE_DTO, so IDs cannot be shared between the
     * two classes.
     */
    int TEST_PHASE_SUMMARY_DTO_FEATURE_COUNT = 4;
    /**
     * Each getter returns the metadata object for the class or feature whose ID is listed above;
     * Literals holds whatever these getters return when it is first initialized.
     */
    EClass getTestScheduleDTO();
    EAttribute getTestScheduleDTO_ItemId();
    EAttribute getTestScheduleDTO_Id();
    EAttribute getTestScheduleDTO_Name();
    EReference getTestScheduleDTO_Originator();
    EReference getTestScheduleDTO_Owner();
    EAttribute getTestScheduleDTO_Status();
    EReference getTestScheduleDTO_Phases();
    EAttribute getTestScheduleDTO_TargetTestPlanUUID();
    EAttribute getTestScheduleDTO_StateId();
    EClass getTestPhaseDTO();
    EAttribute getTestPhaseDTO_ItemId();
    EAttribute getTestPhaseDTO_Id();
    EAttribute getTestPhaseDTO_Name();
    EAttribute getTestPhaseDTO_Description();
    EAttribute getTestPhaseDTO_StartDate();
    EAttribute getTestPhaseDTO_EndDate();
    EAttribute getTestPhaseDTO_Duration();
    EAttribute getTestPhaseDTO_TargetTestPlanUUID();
    EReference getTestPhaseDTO_Owner();
    EAttribute getTestPhaseDTO_StateId();
    EAttribute getTestPhaseDTO_ExpectedDefects();
    EAttribute getTestPhaseDTO_ExpectedTotalPoints();
    EAttribute getTestPhaseDTO_ExpectedValidityRate();
    EAttribute getTestPhaseDTO_ExpectedStartDate();
    EAttribute getTestPhaseDTO_ExpectedEndDate();
    EAttribute getTestPhaseDTO_ExpectedDuration();
    EReference getTestPhaseDTO_TestPhaseDetails();
    EClass getTestPhaseSummaryDTO();
    EAttribute getTestPhaseSummaryDTO_ItemId();
    EAttribute getTestPhaseSummaryDTO_Id();
    EAttribute getTestPhaseSummaryDTO_Name();
    EAttribute getTestPhaseSummaryDTO_TargetTestPlanUUID();
    ProcessFactory getProcessFactory();

    /**
     * Reading any constant here initializes Literals, which reads ProcessPackage.eINSTANCE and so
     * ensures the package has been set up by ProcessPackageImpl.init() before any getter is
     * called.
     */
    interface Literals {
        EClass TEST_SCHEDULE_DTO = ProcessPackage.eINSTANCE.getTestScheduleDTO();
        EAttribute TEST_SCHEDULE_DTO__ITEM_ID = ProcessPackage.eINSTANCE.getTestScheduleDTO_ItemId();
        EAttribute TEST_SCHEDULE_DTO__ID = ProcessPackage.eINSTANCE.getTestScheduleDTO_Id();
        EAttribute TEST_SCHEDULE_DTO__NAME = ProcessPackage.eINSTANCE.getTestScheduleDTO_Name();
        EReference TEST_SCHEDULE_DTO__ORIGINATOR = ProcessPackage.eINSTANCE.getTestScheduleDTO_Originator();
        EReference TEST_SCHEDULE_DTO__OWNER = ProcessPackage.eINSTANCE.getTestScheduleDTO_Owner();
        EAttribute TEST_SCHEDULE_DTO__STATUS = ProcessPackage.eINSTANCE.getTestScheduleDTO_Status();
        EReference TEST_SCHEDULE_DTO__PHASES = ProcessPackage.eINSTANCE.getTestScheduleDTO_Phases();
        EAttribute TEST_SCHEDULE_DTO__TARGET_TEST_PLAN_UUID = ProcessPackage.eINSTANCE.getTestScheduleDTO_TargetTestPlanUUID();
        EAttribute TEST_SCHEDULE_DTO__STATE_ID = ProcessPackage.eINSTANCE.getTestScheduleDTO_StateId();
        EClass TEST_PHASE_DTO = ProcessPackage.eINSTANCE.getTestPhaseDTO();
        EAttribute TEST_PHASE_DTO__ITEM_ID = ProcessPackage.eINSTANCE.getTestPhaseDTO_ItemId();
        EAttribute TEST_PHASE_DTO__ID = ProcessPackage.eINSTANCE.getTestPhaseDTO_Id();
        EAttribute TEST_PHASE_DTO__NAME = ProcessPackage.eINSTANCE.getTestPhaseDTO_Name();
        EAttribute TEST_PHASE_DTO__DESCRIPTION = ProcessPackage.eINSTANCE.getTestPhaseDTO_Description();
        EAttribute TEST_PHASE_DTO__START_DATE = ProcessPackage.eINSTANCE.getTestPhaseDTO_StartDate();
        EAttribute TEST_PHASE_DTO__END_DATE = ProcessPackage.eINSTANCE.getTestPhaseDTO_EndDate();
        EAttribute TEST_PHASE_DTO__DURATION = ProcessPackage.eINSTANCE.getTestPhaseDTO_Duration();
        EAttribute TEST_PHASE_DTO__TARGET_TEST_PLAN_UUID = ProcessPackage.eINSTANCE.getTestPhaseDTO_TargetTestPlanUUID();
        EReference TEST_PHASE_DTO__OWNER = ProcessPackage.eINSTANCE.getTestPhaseDTO_Owner();
        EAttribute TEST_PHASE_DTO__STATE_ID = ProcessPackage.eINSTANCE.getTestPhaseDTO_StateId();
        EAttribute TEST_PHASE_DTO__EXPECTED_DEFECTS = ProcessPackage.eINSTANCE.getTestPhaseDTO_ExpectedDefects();
        EAttribute TEST_PHASE_DTO__EXPECTED_TOTAL_POINTS = ProcessPackage.eINSTANCE.getTestPhaseDTO_ExpectedTotalPoints();
        EAttribute TEST_PHASE_DTO__EXPECTED_VALIDITY_RATE = ProcessPackage.eINSTANCE.getTestPhaseDTO_ExpectedValidityRate();
        EAttribute TEST_PHASE_DTO__EXPECTED_START_DATE = ProcessPackage.eINSTANCE.getTestPhaseDTO_ExpectedStartDate();
        EAttribute TEST_PHASE_DTO__EXPECTED_END_DATE = ProcessPackage.eINSTANCE.getTestPhaseDTO_ExpectedEndDate();
        EAttribute TEST_PHASE_DTO__EXPECTED_DURATION = ProcessPackage.eINSTANCE.getTestPhaseDTO_ExpectedDuration();
        EReference TEST_PHASE_DTO__TEST_PHASE_DETAILS = ProcessPackage.eINSTANCE.getTestPhaseDTO_TestPhaseDetails();
        EClass TEST_PHASE_SUMMARY_DTO = ProcessPackage.eINSTANCE.getTestPhaseSummaryDTO();
        EAttribute TEST_PHASE_SUMMARY_DTO__ITEM_ID = ProcessPackage.eINSTANCE.getTestPhaseSummaryDTO_ItemId();
        EAttribute TEST_PHASE_SUMMARY_DTO__ID = ProcessPackage.eINSTANCE.getTestPhaseSummaryDTO_Id();
        EAttribute TEST_PHASE_SUMMARY_DTO__NAME = ProcessPackage.eINSTANCE.getTestPhaseSummaryDTO_Name();
        EAttribute TEST_PHASE_SUMMARY_DTO__TARGET_TEST_PLAN_UUID = ProcessPackage.eINSTANCE.getTestPhaseSummaryDTO_TargetTestPlanUUID();
    }
}
