package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.execution.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RestPackage extends EPackage {
	RestPackage eINSTANCE = RestPackageImpl.init();

	EClass getExecutionDTO();

	EReference getExecutionDTO_Result();

	EAttribute getExecutionDTO_RequestId();

	EAttribute getExecutionDTO_ResultItemId();

	EClass getMachineDTO();

	EAttribute getMachineDTO_Name();

	EAttribute getMachineDTO_PrimarymacAddress();

	EAttribute getMachineDTO_IpAddress();

	EAttribute getMachineDTO_Fqdn();

	EAttribute getMachineDTO_ItemId();

	EAttribute getMachineDTO_Visibility();

	EClass getMessageDTO();

	EAttribute getMessageDTO_Message();

	EAttribute getMessageDTO_StatusCode();

	EClass getAdapterResponseDTO();

	EAttribute getAdapterResponseDTO_Data();

	EReference getAdapterResponseDTO_Messages();

	EReference getAdapterResponseDTO_Properties();

	EClass getResourceInfoDTO();

	EAttribute getResourceInfoDTO_ResourceName();

	EAttribute getResourceInfoDTO_ResourceType();

	EAttribute getResourceInfoDTO_ResourceIcon();

	EReference getResourceInfoDTO_ChildResource();

	EAttribute getResourceInfoDTO_ResourceURN();

	EAttribute getResourceInfoDTO_RelativePath();

	EAttribute getResourceInfoDTO_SharePrefix();

	EAttribute getAdapterRequestDTO_SuiteElementIndex();

	EAttribute getAdapterRequestDTO_Configuration();

	EAttribute getAdapterRequestDTO_ConfigId();

	EEnum getAdapterHealth();

	RestFactory getRestFactory();

	public interface Literals {

		EClass EXECUTION_WORK_ITEM_SUMMARY_DTO = eINSTANCE.getExecutionWorkItemSummaryDTO();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_ConfigId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_ConfigName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultScriptId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultStateName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultStartTime();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefaultScriptId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefaultScriptName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__ID = eINSTANCE.getExecutionWorkItemSummaryDTO_Id();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_ItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED = eINSTANCE.getExecutionWorkItemSummaryDTO_Modified();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_Name();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_OwnerUserId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_OwnerName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_PhaseItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_PhaseName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_TestCaseId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_TestCaseName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseScriptIds();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseScriptNames();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_TestPlanId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestPlanVersionableItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_TestPlanName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_StateId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS = eINSTANCE.getExecutionWorkItemSummaryDTO_DefectIds();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES = eINSTANCE.getExecutionWorkItemSummaryDTO_DefectNames();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefectIResolutions();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES = eINSTANCE.getExecutionWorkItemSummaryDTO_DefectIStates();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultStateId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefectIStateIDs();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT = eINSTANCE.getExecutionWorkItemSummaryDTO_Weight();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentRequestId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK = eINSTANCE.getExecutionWorkItemSummaryDTO_Risk();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseVersionableItemId();

		EReference EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS = eINSTANCE.getExecutionWorkItemSummaryDTO_Results();

		EReference EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestPlanSections();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT = eINSTANCE
				.getExecutionWorkItemSummaryDTO_ClonedForSnapshot();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE = eINSTANCE.getExecutionWorkItemSummaryDTO_TestCaseState();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseScriptTypes();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefaultScriptType();

		EReference EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES = eINSTANCE.getExecutionWorkItemSummaryDTO_Categories();

		EClass EXECUTION_WORK_ITEM_DTO = eINSTANCE.getExecutionWorkItemDTO();

		EReference EXECUTION_WORK_ITEM_DTO__RESULTS = eINSTANCE.getExecutionWorkItemDTO_Results();

		EReference EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT = eINSTANCE.getExecutionWorkItemDTO_DefaultScript();

		EReference EXECUTION_WORK_ITEM_DTO__TEST_CASE = eINSTANCE.getExecutionWorkItemDTO_TestCase();

		EReference EXECUTION_WORK_ITEM_DTO__WORK_ITEMS = eINSTANCE.getExecutionWorkItemDTO_WorkItems();

		EReference EXECUTION_WORK_ITEM_DTO__FREQUENCY = eINSTANCE.getExecutionWorkItemDTO_Frequency();

		EReference EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT = eINSTANCE.getExecutionWorkItemDTO_CurrentResult();

		EAttribute EXECUTION_WORK_ITEM_DTO__CONFIGURATION = eINSTANCE.getExecutionWorkItemDTO_Configuration();

		EAttribute EXECUTION_WORK_ITEM_DTO__PRIORITY = eINSTANCE.getExecutionWorkItemDTO_Priority();

		EAttribute EXECUTION_WORK_ITEM_DTO__LEGACY_DATA = eINSTANCE.getExecutionWorkItemDTO_LegacyData();

		EAttribute EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST = eINSTANCE.getExecutionWorkItemDTO_ReservationRequest();

		EReference EXECUTION_WORK_ITEM_DTO__DEFECTS = eINSTANCE.getExecutionWorkItemDTO_Defects();

		EAttribute EXECUTION_WORK_ITEM_DTO__TAGS = eINSTANCE.getExecutionWorkItemDTO_Tags();

		EAttribute EXECUTION_WORK_ITEM_DTO__REGRESSION = eINSTANCE.getExecutionWorkItemDTO_Regression();

		EAttribute EXECUTION_WORK_ITEM_DTO__SUMMARY = eINSTANCE.getExecutionWorkItemDTO_Summary();

		EAttribute EXECUTION_WORK_ITEM_DTO__NOTES = eINSTANCE.getExecutionWorkItemDTO_Notes();

		EAttribute EXECUTION_WORK_ITEM_DTO__STATE = eINSTANCE.getExecutionWorkItemDTO_State();

		EAttribute EXECUTION_WORK_ITEM_DTO__STATE_ID = eINSTANCE.getExecutionWorkItemDTO_StateId();

		EAttribute EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID = eINSTANCE.getExecutionWorkItemDTO_CurrentRequestId();

		EAttribute EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT = eINSTANCE
				.getExecutionWorkItemDTO_ClonedForSnapshot();

		EClass ABSTRACT_RESULT_DTO = eINSTANCE.getAbstractResultDTO();

		EAttribute ABSTRACT_RESULT_DTO__ID = eINSTANCE.getAbstractResultDTO_Id();

		EAttribute ABSTRACT_RESULT_DTO__EXTERNAL_ID = eINSTANCE.getAbstractResultDTO_ExternalId();

		EAttribute ABSTRACT_RESULT_DTO__ITEM_ID = eINSTANCE.getAbstractResultDTO_ItemId();

		EAttribute ABSTRACT_RESULT_DTO__NAME = eINSTANCE.getAbstractResultDTO_Name();

		EAttribute ABSTRACT_RESULT_DTO__START_TIME = eINSTANCE.getAbstractResultDTO_StartTime();

		EAttribute ABSTRACT_RESULT_DTO__END_TIME = eINSTANCE.getAbstractResultDTO_EndTime();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_PASSED = eINSTANCE.getAbstractResultDTO_PointsPassed();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_FAILED = eINSTANCE.getAbstractResultDTO_PointsFailed();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_BLOCKED = eINSTANCE.getAbstractResultDTO_PointsBlocked();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE = eINSTANCE.getAbstractResultDTO_PointsInconclusive();

		EAttribute ABSTRACT_RESULT_DTO__WEIGHT = eINSTANCE.getAbstractResultDTO_Weight();

		EAttribute ABSTRACT_RESULT_DTO__DOCUMENT_STATE = eINSTANCE.getAbstractResultDTO_DocumentState();

		EAttribute ABSTRACT_RESULT_DTO__STATE_ID = eINSTANCE.getAbstractResultDTO_StateId();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED = eINSTANCE.getAbstractResultDTO_PointsAttempted();

		EReference ABSTRACT_RESULT_DTO__VARIABLE_MAP = eINSTANCE.getAbstractResultDTO_VariableMap();

		EAttribute ABSTRACT_RESULT_DTO__MODIFIED = eINSTANCE.getAbstractResultDTO_Modified();

		EAttribute ABSTRACT_RESULT_DTO__PHASE_NAME = eINSTANCE.getAbstractResultDTO_PhaseName();

		EAttribute ABSTRACT_RESULT_DTO__PHASE_ITEM_ID = eINSTANCE.getAbstractResultDTO_PhaseItemId();

		EAttribute ABSTRACT_RESULT_DTO__TEST_PLAN_NAME = eINSTANCE.getAbstractResultDTO_TestPlanName();

		EAttribute ABSTRACT_RESULT_DTO__TEST_PLAN_ID = eINSTANCE.getAbstractResultDTO_TestPlanId();

		EAttribute ABSTRACT_RESULT_DTO__ARCHIVED = eINSTANCE.getAbstractResultDTO_Archived();

		EAttribute ABSTRACT_RESULT_DTO__LOCKED = eINSTANCE.getAbstractResultDTO_Locked();

		EReference ABSTRACT_RESULT_DTO__PROJECT_AREA = eINSTANCE.getAbstractResultDTO_ProjectArea();

		EReference ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES = eINSTANCE.getAbstractResultDTO_CustomAttributes();

		EReference ABSTRACT_RESULT_DTO__STATE = eINSTANCE.getAbstractResultDTO_State();

		EReference ABSTRACT_RESULT_DTO__OWNER = eINSTANCE.getAbstractResultDTO_Owner();

		EReference ABSTRACT_RESULT_DTO__CATEGORIES = eINSTANCE.getAbstractResultDTO_Categories();

		EAttribute ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME = eINSTANCE.getAbstractResultDTO_ParentBuildDefName();

		EAttribute ABSTRACT_RESULT_DTO__BUILD_ID = eINSTANCE.getAbstractResultDTO_BuildId();

		EAttribute ABSTRACT_RESULT_DTO__BUILD_ITEM_ID = eINSTANCE.getAbstractResultDTO_BuildItemId();

		EAttribute ABSTRACT_RESULT_DTO__BUILD_NAME = eINSTANCE.getAbstractResultDTO_BuildName();

		EClass EXECUTION_RESULT_DTO = eINSTANCE.getExecutionResultDTO();

		EReference EXECUTION_RESULT_DTO__DEFECTS = eINSTANCE.getExecutionResultDTO_Defects();

		EAttribute EXECUTION_RESULT_DTO__LOG = eINSTANCE.getExecutionResultDTO_Log();

		EAttribute EXECUTION_RESULT_DTO__MACHINE = eINSTANCE.getExecutionResultDTO_Machine();

		EReference EXECUTION_RESULT_DTO__ELEMENT_RESULTS = eINSTANCE.getExecutionResultDTO_ElementResults();

		EReference EXECUTION_RESULT_DTO__VERDICT = eINSTANCE.getExecutionResultDTO_Verdict();

		EReference EXECUTION_RESULT_DTO__PROPERTIES = eINSTANCE.getExecutionResultDTO_Properties();

		EReference EXECUTION_RESULT_DTO__TEST_CASE = eINSTANCE.getExecutionResultDTO_TestCase();

		EReference EXECUTION_RESULT_DTO__ATTACHMENTS = eINSTANCE.getExecutionResultDTO_Attachments();

		EAttribute EXECUTION_RESULT_DTO__CONTENT = eINSTANCE.getExecutionResultDTO_Content();

		EAttribute EXECUTION_RESULT_DTO__MACHINE_ITEM_ID = eINSTANCE.getExecutionResultDTO_MachineItemId();

		EAttribute EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID = eINSTANCE.getExecutionResultDTO_ConfigurationItemId();
	}

}
