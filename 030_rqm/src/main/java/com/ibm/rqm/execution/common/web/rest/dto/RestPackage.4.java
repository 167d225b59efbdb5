package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.execution.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * EMF representation of the rest API for Execution Framework:  the associated element for all REST API DTOs and lists
 * 
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.execution.common.web.rest.dto.impl.RestPackageImpl.init()
 * @see com.ibm.rqm.execution.common.web.rest.dto.impl.RestPackageImpl
 */
public interface RestPackage extends EPackage 
{
	/**
	 * The singleton instance of the package.
	 */
	RestPackage eINSTANCE = RestPackageImpl.init();

	interface Literals
	{

		EAttribute EXECUTION_RESULT_DTO__CONFIGURATION_NAME = eINSTANCE.getExecutionResultDTO_ConfigurationName();
		EAttribute EXECUTION_RESULT_DTO__REQUEST_ID = eINSTANCE.getExecutionResultDTO_RequestId();
		EReference EXECUTION_RESULT_DTO__BUILD_RECORD = eINSTANCE.getExecutionResultDTO_BuildRecord();
		EAttribute EXECUTION_RESULT_DTO__EWI_NAME = eINSTANCE.getExecutionResultDTO_EwiName();
		EAttribute EXECUTION_RESULT_DTO__EWI_ID = eINSTANCE.getExecutionResultDTO_EwiId();
		EAttribute EXECUTION_RESULT_DTO__REQUEST_ITEM_ID = eINSTANCE.getExecutionResultDTO_RequestItemId();
		EAttribute EXECUTION_RESULT_DTO__REQUEST_STATE_ID = eINSTANCE.getExecutionResultDTO_RequestStateId();
		EAttribute EXECUTION_RESULT_DTO__EWI_STATE_ID = eINSTANCE.getExecutionResultDTO_EwiStateId();
		EAttribute EXECUTION_RESULT_DTO__DATAPOOL_NAME = eINSTANCE.getExecutionResultDTO_DatapoolName();
		EAttribute EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID = eINSTANCE.getExecutionResultDTO_DatapoolItemId();
		EAttribute EXECUTION_RESULT_DTO__ITERATIONS = eINSTANCE.getExecutionResultDTO_Iterations();
		EAttribute EXECUTION_RESULT_DTO__ITERATION_SIZE = eINSTANCE.getExecutionResultDTO_IterationSize();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID = eINSTANCE.getExecutionResultDTO_ScriptVersionableItemId();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_ID = eINSTANCE.getExecutionResultDTO_ScriptId();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_NAME = eINSTANCE.getExecutionResultDTO_ScriptName();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID = eINSTANCE.getExecutionResultDTO_ScriptTypeId();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME = eINSTANCE.getExecutionResultDTO_ScriptTypeName();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION = eINSTANCE.getExecutionResultDTO_ScriptSnapshotRevision();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME = eINSTANCE.getExecutionResultDTO_ScriptSnapshotName();
		EAttribute EXECUTION_RESULT_DTO__EWI_ITEM_ID = eINSTANCE.getExecutionResultDTO_EwiItemId();

		EClass EXECUTION_RESULT_SUMMARY_DTO = eINSTANCE.getExecutionResultSummaryDTO();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__END_TIME = eINSTANCE.getExecutionResultSummaryDTO_EndTime();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__ID = eINSTANCE.getExecutionResultSummaryDTO_Id();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_ItemId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__STATE_ID = eINSTANCE.getExecutionResultSummaryDTO_StateId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID = eINSTANCE.getExecutionResultSummaryDTO_ScriptId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME = eINSTANCE.getExecutionResultSummaryDTO_ScriptName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__STATE = eINSTANCE.getExecutionResultSummaryDTO_State();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME = eINSTANCE.getExecutionResultSummaryDTO_StateName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID = eINSTANCE.getExecutionResultSummaryDTO_TestCaseId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME = eINSTANCE.getExecutionResultSummaryDTO_TestCaseName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_TestCaseVersionableItemId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__NAME = eINSTANCE.getExecutionResultSummaryDTO_Name();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_BuildItemId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME = eINSTANCE.getExecutionResultSummaryDTO_BuildName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID = eINSTANCE.getExecutionResultSummaryDTO_BuildId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED = eINSTANCE.getExecutionResultSummaryDTO_PointsPassed();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED = eINSTANCE.getExecutionResultSummaryDTO_PointsFailed();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED = eINSTANCE.getExecutionResultSummaryDTO_PointsAttempted();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED = eINSTANCE.getExecutionResultSummaryDTO_PointsBlocked();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE = eINSTANCE.getExecutionResultSummaryDTO_PointsInconclusive();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME = eINSTANCE.getExecutionResultSummaryDTO_EwiName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__EWI_ID = eINSTANCE.getExecutionResultSummaryDTO_EwiId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__START_TIME = eINSTANCE.getExecutionResultSummaryDTO_StartTime();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID = eINSTANCE.getExecutionResultSummaryDTO_ScriptTypeId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME = eINSTANCE.getExecutionResultSummaryDTO_ScriptTypeName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_ScriptVersionableItemId();
		EReference EXECUTION_RESULT_SUMMARY_DTO__DEFECTS = eINSTANCE.getExecutionResultSummaryDTO_Defects();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME = eINSTANCE.getExecutionResultSummaryDTO_PhaseName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME = eINSTANCE.getExecutionResultSummaryDTO_TestPlanName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID = eINSTANCE.getExecutionResultSummaryDTO_TestPlanId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_TestPlanVersionableItemId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT = eINSTANCE.getExecutionResultSummaryDTO_TestCaseWeight();
		EReference EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES = eINSTANCE.getExecutionResultSummaryDTO_CustomAttributes();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME = eINSTANCE.getExecutionResultSummaryDTO_OwnerName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID = eINSTANCE.getExecutionResultSummaryDTO_OwnerUserId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE = eINSTANCE.getExecutionResultSummaryDTO_DocumentState();
		EReference EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES = eINSTANCE.getExecutionResultSummaryDTO_Categories();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID = eINSTANCE.getExecutionResultSummaryDTO_RequestId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_EwiItemId();

		EClass EXECUTION_RESULT_STATE_DTO = eINSTANCE.getExecutionResultStateDTO();
		EAttribute EXECUTION_RESULT_STATE_DTO__ITEM_ID = eINSTANCE.getExecutionResultStateDTO_ItemId();
		EAttribute EXECUTION_RESULT_STATE_DTO__ID = eINSTANCE.getExecutionResultStateDTO_Id();
		EAttribute EXECUTION_RESULT_STATE_DTO__NAME = eINSTANCE.getExecutionResultStateDTO_Name();
		EAttribute EXECUTION_RESULT_STATE_DTO__SEVERITY = eINSTANCE.getExecutionResultStateDTO_Severity();
		EAttribute EXECUTION_RESULT_STATE_DTO__VISIBLE = eINSTANCE.getExecutionResultStateDTO_Visible();

		EClass EXECUTION_FREQUENCY_DTO = eINSTANCE.getExecutionFrequencyDTO();
		EAttribute EXECUTION_FREQUENCY_DTO__VALUE = eINSTANCE.getExecutionFrequencyDTO_Value();
		EAttribute EXECUTION_FREQUENCY_DTO__NAME = eINSTANCE.getExecutionFrequencyDTO_Name();
		EAttribute EXECUTION_FREQUENCY_DTO__LITERAL = eINSTANCE.getExecutionFrequencyDTO_Literal();
		EAttribute EXECUTION_FREQUENCY_DTO__ITEMID = eINSTANCE.getExecutionFrequencyDTO_Itemid();

		EClass EXECUTION_ELEMENT_RESULT_DTO = eINSTANCE.getExecutionElementResultDTO();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__START_TIME = eINSTANCE.getExecutionElementResultDTO_StartTime();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__END_TIME = eINSTANCE.getExecutionElementResultDTO_EndTime();
		EReference EXECUTION_ELEMENT_RESULT_DTO__RESULT = eINSTANCE.getExecutionElementResultDTO_Result();
		EReference EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS = eINSTANCE.getExecutionElementResultDTO_Attachments();
		EReference EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES = eINSTANCE.getExecutionElementResultDTO_Properties();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID = eINSTANCE.getExecutionElementResultDTO_ResultStateId();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT = eINSTANCE.getExecutionElementResultDTO_ExpectedResult();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT = eINSTANCE.getExecutionElementResultDTO_ActualResult();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION = eINSTANCE.getExecutionElementResultDTO_Description();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__COMPARE = eINSTANCE.getExecutionElementResultDTO_Compare();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__COMMENT = eINSTANCE.getExecutionElementResultDTO_Comment();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE = eINSTANCE.getExecutionElementResultDTO_KeywordStepType();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE = eINSTANCE.getExecutionElementResultDTO_StepType();
		EReference EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS = eINSTANCE.getExecutionElementResultDTO_StepAttachments();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES = eINSTANCE.getExecutionElementResultDTO_InlineImages();

		EClass TEST_CASE_EWI_MAP_DTO = eINSTANCE.getTestCaseEWIMapDTO();
		EAttribute TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME = eINSTANCE.getTestCaseEWIMapDTO_TestCaseName();
		EAttribute TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID = eINSTANCE.getTestCaseEWIMapDTO_TestCaseItemId();
		EAttribute TEST_CASE_EWI_MAP_DTO__ID = eINSTANCE.getTestCaseEWIMapDTO_Id();
		EReference TEST_CASE_EWI_MAP_DTO__EWI_LIST = eINSTANCE.getTestCaseEWIMapDTO_EwiList();

		EClass EXECUTION_PROPERTY_DTO = eINSTANCE.getExecutionPropertyDTO();
		EAttribute EXECUTION_PROPERTY_DTO__PROPERTY_TYPE = eINSTANCE.getExecutionPropertyDTO_PropertyType();
		EAttribute EXECUTION_PROPERTY_DTO__PROPERTY_NAME = eINSTANCE.getExecutionPropertyDTO_PropertyName();
		EAttribute EXECUTION_PROPERTY_DTO__PROPERTY_VALUE = eINSTANCE.getExecutionPropertyDTO_PropertyValue();

    EClass TEST_SUITE_EXECUTION_RECORD_DTO = eINSTANCE.getTestSuiteExecutionRecordDTO();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS = eINSTANCE.getTestSuiteExecutionRecordDTO_ResultGroups();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS = eINSTANCE.getTestSuiteExecutionRecordDTO_WorkItems();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__STATE = eINSTANCE.getTestSuiteExecutionRecordDTO_State();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_StateId();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP = eINSTANCE.getTestSuiteExecutionRecordDTO_CurrentResultGroup();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS = eINSTANCE.getTestSuiteExecutionRecordDTO_Results();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_PhaseItemId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME = eINSTANCE.getTestSuiteExecutionRecordDTO_PhaseName();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestPlanId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestPlanVersionableItemId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME = eINSTANCE.getTestSuiteExecutionRecordDTO_TestPlanName();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_ConfigId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME = eINSTANCE.getTestSuiteExecutionRecordDTO_ConfigName();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__STEPS = eINSTANCE.getTestSuiteExecutionRecordDTO_Steps();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteVersionableId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteName();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteItemId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteState();
	}
}
