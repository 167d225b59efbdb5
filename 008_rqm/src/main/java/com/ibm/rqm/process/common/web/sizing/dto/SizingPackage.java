/*
 * Describes the sizing DTO metamodel: five classes, their numeric classifier and feature IDs, and
 * accessors for the EClass, EAttribute and EReference objects behind them. The int constants let
 * code switch on IDs. The accessor methods and the nested Literals constants return the meta
 * objects of the singleton eINSTANCE, which SizingPackageImpl.init() builds. Test script, test
 * plan and test case reuse the artifact's feature IDs 0 to 8, and the plan and case classes each
 * add one reference at ID 9.
 */
package com.ibm.rqm.process.common.web.sizing.dto;

import com.ibm.rqm.process.common.web.sizing.dto.impl.SizingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SizingPackage extends EPackage {
    String eNAME = "sizing";

    /**
     * Namespace URI and prefix identify the package, for example in the EMF package registry and
     * in serialized XML.
     */
    String eNS_URI = "http:///sizing_rest_dto/sizing.ecore";

    String eNS_PREFIX = "sizing_rest_dto.sizing";

    /**
     * Initialised when the interface is first used. Every Literals field reads from this instance.
     * Touching Literals first still works, because its initialiser refers to eINSTANCE and so
     * forces this interface to initialise beforehand.
     */
    SizingPackage eINSTANCE = SizingPackageImpl.init();

    /**
     * Classifier IDs are not in declaration order: test script is 0, artifact 1, sizing record 2,
     * test plan 3 and test case 4. As compile-time constants they are copied into the classes that
     * use them, so changing a value requires recompiling those classes.
     */
    int ARTIFACT_WITH_SIZING_RECORD_DTO = 1;

    /**
     * Feature IDs 0 to 8 follow the order of the artifact's properties, and FEATURE_COUNT is one
     * past the last, 9.
     */
    int ARTIFACT_WITH_SIZING_RECORD_DTO__NAME = 0;

    int ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID = 1;

    int ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD = 2;

    int ARTIFACT_WITH_SIZING_RECORD_DTO__ID = 3;

    int ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE = 4;

    int ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER = 5;

    int ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION = 6;

    int ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID = 7;

    int ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID = 8;

    int ARTIFACT_WITH_SIZING_RECORD_DTO_FEATURE_COUNT = 9;

    int TEST_SCRIPT_WITH_SIZING_DTO = 0;

    /**
     * Each test script feature ID aliases the artifact ID of the same name, so an index such as
     * OWNER is 5 in both classes and code written against the artifact IDs also works for test
     * scripts.
     */
    int TEST_SCRIPT_WITH_SIZING_DTO__NAME =
        ARTIFACT_WITH_SIZING_RECORD_DTO__NAME;

    int TEST_SCRIPT_WITH_SIZING_DTO__ITEM_ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID;

    int TEST_SCRIPT_WITH_SIZING_DTO__SIZING_RECORD =
        ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD;

    int TEST_SCRIPT_WITH_SIZING_DTO__ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ID;

    int TEST_SCRIPT_WITH_SIZING_DTO__ARTIFACT_TYPE =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE;

    int TEST_SCRIPT_WITH_SIZING_DTO__OWNER =
        ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER;

    int TEST_SCRIPT_WITH_SIZING_DTO__DESCRIPTION =
        ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION;

    int TEST_SCRIPT_WITH_SIZING_DTO__ARTIFACT_ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID;

    int TEST_SCRIPT_WITH_SIZING_DTO__STATE_ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID;

    /**
     * Test script adds no features of its own, so its count equals the artifact's 9.
     */
    int TEST_SCRIPT_WITH_SIZING_DTO_FEATURE_COUNT =
        ARTIFACT_WITH_SIZING_RECORD_DTO_FEATURE_COUNT;

    int SIZING_RECORD_DTO = 2;

    /**
     * Sizing record IDs form their own 0-based range of 14 features, independent of the artifact
     * IDs; here DESCRIPTION is 1, whereas the artifact's DESCRIPTION is 6.
     */
    int SIZING_RECORD_DTO__WORK_ITEM = 0;

    int SIZING_RECORD_DTO__DESCRIPTION = 1;

    int SIZING_RECORD_DTO__EFFORT = 2;

    int SIZING_RECORD_DTO__ID = 3;

    int SIZING_RECORD_DTO__ORIGINATOR = 4;

    int SIZING_RECORD_DTO__OWNER = 5;

    int SIZING_RECORD_DTO__SIZING_TYPE = 6;

    int SIZING_RECORD_DTO__STATE = 7;

    int SIZING_RECORD_DTO__UNIT = 8;

    int SIZING_RECORD_DTO__UID = 9;

    int SIZING_RECORD_DTO__ESTIMATED_EFFORT = 10;

    int SIZING_RECORD_DTO__NAME = 11;

    int SIZING_RECORD_DTO__ROLLUPED_UP_EFFORT = 12;

    int SIZING_RECORD_DTO__STATE_ID = 13;

    int SIZING_RECORD_DTO_FEATURE_COUNT = 14;

    int TEST_PLAN_WITH_SIZING_DTO = 3;

    /**
     * Test plan takes IDs 0 to 8 from the artifact in the same way as test script.
     */
    int TEST_PLAN_WITH_SIZING_DTO__NAME =
        ARTIFACT_WITH_SIZING_RECORD_DTO__NAME;

    int TEST_PLAN_WITH_SIZING_DTO__ITEM_ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID;

    int TEST_PLAN_WITH_SIZING_DTO__SIZING_RECORD =
        ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD;

    int TEST_PLAN_WITH_SIZING_DTO__ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ID;

    int TEST_PLAN_WITH_SIZING_DTO__ARTIFACT_TYPE =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE;

    int TEST_PLAN_WITH_SIZING_DTO__OWNER =
        ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER;

    int TEST_PLAN_WITH_SIZING_DTO__DESCRIPTION =
        ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION;

    int TEST_PLAN_WITH_SIZING_DTO__ARTIFACT_ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID;

    int TEST_PLAN_WITH_SIZING_DTO__STATE_ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID;

    /**
     * The plan's own feature is placed right after the inherited ones, at 9 + 0 = 9, and the count
     * becomes 9 + 1 = 10. A further feature would take 9 + 1 and raise the count to 9 + 2.
     */
    int TEST_PLAN_WITH_SIZING_DTO__TEST_CASE_DT_OS =
        ARTIFACT_WITH_SIZING_RECORD_DTO_FEATURE_COUNT + 0;

    int TEST_PLAN_WITH_SIZING_DTO_FEATURE_COUNT =
        ARTIFACT_WITH_SIZING_RECORD_DTO_FEATURE_COUNT + 1;

    int TEST_CASE_WITH_SIZING_DTO = 4;

    int TEST_CASE_WITH_SIZING_DTO__NAME =
        ARTIFACT_WITH_SIZING_RECORD_DTO__NAME;

    int TEST_CASE_WITH_SIZING_DTO__ITEM_ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID;

    int TEST_CASE_WITH_SIZING_DTO__SIZING_RECORD =
        ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD;

    int TEST_CASE_WITH_SIZING_DTO__ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ID;

    int TEST_CASE_WITH_SIZING_DTO__ARTIFACT_TYPE =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE;

    int TEST_CASE_WITH_SIZING_DTO__OWNER =
        ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER;

    int TEST_CASE_WITH_SIZING_DTO__DESCRIPTION =
        ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION;

    int TEST_CASE_WITH_SIZING_DTO__ARTIFACT_ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID;

    int TEST_CASE_WITH_SIZING_DTO__STATE_ID =
        ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID;

    /**
     * Test case's own reference also gets 9, the same number as the test plan's; feature IDs are
     * counted per class, so the two share the value without clashing within either class.
     */
    int TEST_CASE_WITH_SIZING_DTO__TEST_SCRIPT_DT_OS =
        ARTIFACT_WITH_SIZING_RECORD_DTO_FEATURE_COUNT + 0;

    int TEST_CASE_WITH_SIZING_DTO_FEATURE_COUNT =
        ARTIFACT_WITH_SIZING_RECORD_DTO_FEATURE_COUNT + 1;

    /**
     * Each accessor returns a meta object of this package. Features holding plain values come back
     * as EAttribute, and those pointing at other model objects, such as the sizing record and
     * owner, come back as EReference.
     */
    EClass getTestScriptWithSizingDTO();

    EClass getArtifactWithSizingRecordDTO();

    EAttribute getArtifactWithSizingRecordDTO_Name();

    EAttribute getArtifactWithSizingRecordDTO_ItemId();

    EReference getArtifactWithSizingRecordDTO_SizingRecord();

    EAttribute getArtifactWithSizingRecordDTO_Id();

    EAttribute getArtifactWithSizingRecordDTO_ArtifactType();

    EReference getArtifactWithSizingRecordDTO_Owner();

    EAttribute getArtifactWithSizingRecordDTO_Description();

    EAttribute getArtifactWithSizingRecordDTO_ArtifactId();

    EAttribute getArtifactWithSizingRecordDTO_StateId();

    EClass getSizingRecordDTO();

    EReference getSizingRecordDTO_WorkItem();

    EAttribute getSizingRecordDTO_Description();

    EAttribute getSizingRecordDTO_Effort();

    EAttribute getSizingRecordDTO_Id();

    EReference getSizingRecordDTO_Originator();

    EReference getSizingRecordDTO_Owner();

    EAttribute getSizingRecordDTO_SizingType();

    EAttribute getSizingRecordDTO_State();

    EAttribute getSizingRecordDTO_Unit();

    EAttribute getSizingRecordDTO_Uid();

    EAttribute getSizingRecordDTO_EstimatedEffort();

    EAttribute getSizingRecordDTO_Name();

    EAttribute getSizingRecordDTO_RollupedUpEffort();

    EAttribute getSizingRecordDTO_StateId();

    EClass getTestPlanWithSizingDTO();

    EReference getTestPlanWithSizingDTO_TestCaseDTOs();

    EClass getTestCaseWithSizingDTO();

    EReference getTestCaseWithSizingDTO_TestScriptDTOs();

    SizingFactory getSizingFactory();

    /**
     * Holds each meta object as a constant fetched once from eINSTANCE, so callers can write
     * Literals.SIZING_RECORD_DTO__EFFORT instead of calling the accessor each time; the fields are
     * set when Literals is first initialised.
     */
    interface Literals {
        EClass TEST_SCRIPT_WITH_SIZING_DTO =
            eINSTANCE.getTestScriptWithSizingDTO();

        EClass ARTIFACT_WITH_SIZING_RECORD_DTO =
            eINSTANCE.getArtifactWithSizingRecordDTO();

        EAttribute ARTIFACT_WITH_SIZING_RECORD_DTO__NAME =
            eINSTANCE.getArtifactWithSizingRecordDTO_Name();

        EAttribute ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID =
            eINSTANCE.getArtifactWithSizingRecordDTO_ItemId();

        EReference ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD =
            eINSTANCE.getArtifactWithSizingRecordDTO_SizingRecord();

        EAttribute ARTIFACT_WITH_SIZING_RECORD_DTO__ID =
            eINSTANCE.getArtifactWithSizingRecordDTO_Id();

        EAttribute ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE =
            eINSTANCE.getArtifactWithSizingRecordDTO_ArtifactType();

        EReference ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER =
            eINSTANCE.getArtifactWithSizingRecordDTO_Owner();

        EAttribute ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION =
            eINSTANCE.getArtifactWithSizingRecordDTO_Description();

        EAttribute ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID =
            eINSTANCE.getArtifactWithSizingRecordDTO_ArtifactId();

        EAttribute ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID =
            eINSTANCE.getArtifactWithSizingRecordDTO_StateId();

        EClass SIZING_RECORD_DTO = eINSTANCE.getSizingRecordDTO();

        EReference SIZING_RECORD_DTO__WORK_ITEM =
            eINSTANCE.getSizingRecordDTO_WorkItem();

        EAttribute SIZING_RECORD_DTO__DESCRIPTION =
            eINSTANCE.getSizingRecordDTO_Description();

        EAttribute SIZING_RECORD_DTO__EFFORT =
            eINSTANCE.getSizingRecordDTO_Effort();

        EAttribute SIZING_RECORD_DTO__ID = eINSTANCE.getSizingRecordDTO_Id();

        EReference SIZING_RECORD_DTO__ORIGINATOR =
            eINSTANCE.getSizingRecordDTO_Originator();

        EReference SIZING_RECORD_DTO__OWNER =
            eINSTANCE.getSizingRecordDTO_Owner();

        EAttribute SIZING_RECORD_DTO__SIZING_TYPE =
            eINSTANCE.getSizingRecordDTO_SizingType();

        EAttribute SIZING_RECORD_DTO__STATE =
            eINSTANCE.getSizingRecordDTO_State();

        EAttribute SIZING_RECORD_DTO__UNIT =
            eINSTANCE.getSizingRecordDTO_Unit();

        EAttribute SIZING_RECORD_DTO__UID = eINSTANCE.getSizingRecordDTO_Uid();

        EAttribute SIZING_RECORD_DTO__ESTIMATED_EFFORT =
            eINSTANCE.getSizingRecordDTO_EstimatedEffort();

        EAttribute SIZING_RECORD_DTO__NAME =
            eINSTANCE.getSizingRecordDTO_Name();

        EAttribute SIZING_RECORD_DTO__ROLLUPED_UP_EFFORT =
            eINSTANCE.getSizingRecordDTO_RollupedUpEffort();

        EAttribute SIZING_RECORD_DTO__STATE_ID =
            eINSTANCE.getSizingRecordDTO_StateId();

        EClass TEST_PLAN_WITH_SIZING_DTO =
            eINSTANCE.getTestPlanWithSizingDTO();

        EReference TEST_PLAN_WITH_SIZING_DTO__TEST_CASE_DT_OS =
            eINSTANCE.getTestPlanWithSizingDTO_TestCaseDTOs();

        EClass TEST_CASE_WITH_SIZING_DTO =
            eINSTANCE.getTestCaseWithSizingDTO();

        /**
         * Same meta object as getTestCaseWithSizingDTO_TestScriptDTOs returns, under the constant
         * name that matches the numeric ID TEST_CASE_WITH_SIZING_DTO__TEST_SCRIPT_DT_OS.
         */
        EReference TEST_CASE_WITH_SIZING_DTO__TEST_SCRIPT_DT_OS =
            eINSTANCE.getTestCaseWithSizingDTO_TestScriptDTOs();

    }

}
