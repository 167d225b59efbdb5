package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.execution.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RestPackage
    extends EPackage
{
    /**
     * The cached model package instance
     */
    RestPackage eINSTANCE = RestPackageImpl
        .init();

    interface Literals
    {
        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO <em>Test Suite Execution Record Summary DTO</em>}' class
         */
        EClass TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getItemId <em>Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_ItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getId <em>Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID = eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_Id();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getName <em>Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_Name();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getStateId <em>State Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_StateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getModified <em>Modified</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_Modified();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getOwnerName <em>Owner Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_OwnerName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getOwnerUserId <em>Owner User Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_OwnerUserId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCurrentResultGroupId <em>Current Result Group Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCurrentResultGroupStateName <em>Current Result Group State Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCurrentResultGroupStateId <em>Current Result Group State Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getPhaseItemId <em>Phase Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_PhaseItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getPhaseName <em>Phase Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_PhaseName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestPlanId <em>Test Plan Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestPlanId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestPlanVersionableItemId <em>Test Plan Versionable Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestPlanVersionableItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestPlanName <em>Test Plan Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestPlanName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getConfigId <em>Config Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_ConfigId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getConfigName <em>Config Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_ConfigName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getWeight <em>Weight</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_Weight();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteId <em>Test Suite Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteName <em>Test Suite Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteVersionableItemId <em>Test Suite Versionable Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteVersionableItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteItemId <em>Test Suite Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteState <em>Test Suite State</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteState();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getSnapshotName <em>Snapshot Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_SnapshotName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getSnapshotRevision <em>Snapshot Revision</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_SnapshotRevision();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCategories <em>Categories</em>}' reference
         */
        EReference TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_Categories();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCurrentResultGroupEndTime <em>Current Result Group End Time</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupEndTime();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO <em>Execution Result Group DTO</em>}' class
         */
        EClass EXECUTION_RESULT_GROUP_DTO = eINSTANCE.getExecutionResultGroupDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getCreator <em>Creator</em>}' reference
         */
        EReference EXECUTION_RESULT_GROUP_DTO__CREATOR = eINSTANCE
            .getExecutionResultGroupDTO_Creator();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#isSequentialExecution <em>Sequential Execution</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION = eINSTANCE
            .getExecutionResultGroupDTO_SequentialExecution();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#isPassVariables <em>Pass Variables</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES = eINSTANCE
            .getExecutionResultGroupDTO_PassVariables();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#isHaltOnFailure <em>Halt On Failure</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE = eINSTANCE
            .getExecutionResultGroupDTO_HaltOnFailure();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getElements <em>Elements</em>}' reference
         */
        EReference EXECUTION_RESULT_GROUP_DTO__ELEMENTS = eINSTANCE
            .getExecutionResultGroupDTO_Elements();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getTestSuiteId <em>Test Suite Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID = eINSTANCE
            .getExecutionResultGroupDTO_TestSuiteId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getTestSuiteName <em>Test Suite Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME = eINSTANCE
            .getExecutionResultGroupDTO_TestSuiteName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getTestSuiteVersionableItemId <em>Test Suite Versionable Item Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID = eINSTANCE
            .getExecutionResultGroupDTO_TestSuiteVersionableItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getTestSuiteSnapshotRevision <em>Test Suite Snapshot Revision</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION = eINSTANCE
            .getExecutionResultGroupDTO_TestSuiteSnapshotRevision();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO <em>Execution Result Group Summary DTO</em>}' class
         */
        EClass EXECUTION_RESULT_GROUP_SUMMARY_DTO = eINSTANCE
            .getExecutionResultGroupSummaryDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getId <em>Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_Id();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getEndTime <em>End Time</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_EndTime();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getItemId <em>Item Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_ItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getStateId <em>State Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_StateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getName <em>Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_Name();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getExternalId <em>External Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_ExternalId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getState <em>State</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE = eINSTANCE
            .getExecutionResultGroupSummaryDTO_State();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getStateName <em>State Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_StateName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsPassed <em>Points Passed</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsPassed();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsFailed <em>Points Failed</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsFailed();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsAttempted <em>Points Attempted</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsAttempted();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsBlocked <em>Points Blocked</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsBlocked();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsInconclusive <em>Points Inconclusive</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsInconclusive();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPhaseName <em>Phase Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PhaseName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestPlanName <em>Test Plan Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestPlanName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestPlanId <em>Test Plan Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestPlanId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getCustomAttributes <em>Custom Attributes</em>}' reference
         */
        EReference EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES = eINSTANCE
            .getExecutionResultGroupSummaryDTO_CustomAttributes();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getOwnerName <em>Owner Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_OwnerName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getOwnerUserId <em>Owner User Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_OwnerUserId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getCategories <em>Categories</em>}' reference
         */
        EReference EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES = eINSTANCE
            .getExecutionResultGroupSummaryDTO_Categories();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getDocumentState <em>Document State</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE = eINSTANCE
            .getExecutionResultGroupSummaryDTO_DocumentState();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestSuiteId <em>Test Suite Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestSuiteId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestSuiteName <em>Test Suite Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestSuiteName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestSuiteVersionableItemId <em>Test Suite Versionable Item Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestSuiteVersionableItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestSuiteSnapshotRevision <em>Test Suite Snapshot Revision</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestSuiteSnapshotRevision();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getWeight <em>Weight</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT = eINSTANCE
            .getExecutionResultGroupSummaryDTO_Weight();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getBuildId <em>Build Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_BuildId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getBuildName <em>Build Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_BuildName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getBuildItemId <em>Build Item Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_BuildItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO <em>Test Execution Suite Element DTO</em>}' class
         */
        EClass TEST_EXECUTION_SUITE_ELEMENT_DTO = eINSTANCE.getTestExecutionSuiteElementDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getAdapterId <em>Adapter Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID = eINSTANCE
            .getTestExecutionSuiteElementDTO_AdapterId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getWorkitem <em>Workitem</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM = eINSTANCE
            .getTestExecutionSuiteElementDTO_Workitem();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getScript <em>Script</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT = eINSTANCE
            .getTestExecutionSuiteElementDTO_Script();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getHostName <em>Host Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME = eINSTANCE
            .getTestExecutionSuiteElementDTO_HostName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getIndex <em>Index</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX = eINSTANCE
            .getTestExecutionSuiteElementDTO_Index();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getRequest <em>Request</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST = eINSTANCE
            .getTestExecutionSuiteElementDTO_Request();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getResult <em>Result</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT = eINSTANCE
            .getTestExecutionSuiteElementDTO_Result();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO <em>Test Execution Suite Element Summary DTO</em>}' class
         */
        EClass TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiName <em>Ewi Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiId <em>Ewi Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiitemId <em>Ewiitem Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiitemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiStateId <em>Ewi State Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiStateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiConfigurationItemId <em>Ewi Configuration Item Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiConfigurationItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiConfigurationName <em>Ewi Configuration Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiConfigurationName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptName <em>Ewi Default Script Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptId <em>Ewi Default Script Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptItemId <em>Ewi Default Script Item Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptStateId <em>Ewi Default Script State Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptStateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptTypeId <em>Ewi Default Script Type Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptTypeId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptName <em>Script Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptId <em>Script Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptItemId <em>Script Item Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptStateId <em>Script State Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptStateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptTypeId <em>Script Type Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptTypeId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getAdapterId <em>Adapter Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__ADAPTER_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_AdapterId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getIndex <em>Index</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__INDEX = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_Index();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getTestCase <em>Test Case</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__TEST_CASE = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_TestCase();

    }
}
