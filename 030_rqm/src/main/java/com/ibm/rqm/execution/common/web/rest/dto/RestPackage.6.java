package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.execution.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RestPackage extends EPackage {

	/**
	 * The singleton instance of the package.
	 */
	RestPackage eINSTANCE = RestPackageImpl.init();

	/**
	 * Holds the literals for the model elements in this package, fetched once so that
	 * other classes can refer to them by constant name.
	 */
	public interface Literals {
		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_IS_ARCHIVED = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiIsArchived();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PLAN_NAME = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPlanName();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PLAN_VERSIONABLE_ITEM_ID = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPlanVersionableItemId();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PHASE_NAME = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPhaseName();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PHASE_ITEM_ID = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPhaseItemId();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PLAN_ID = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPlanId();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_WEIGHT = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiWeight();

		EReference TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__REQUEST = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_Request();

		EReference TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__RESULT = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_Result();

		EClass EXECUTION_TASK_DTO = RestPackage.eINSTANCE.getExecutionTaskDTO();

		EReference EXECUTION_TASK_DTO__ORIGINATOR = RestPackage.eINSTANCE.getExecutionTaskDTO_Originator();

		EAttribute EXECUTION_TASK_DTO__ITEM_ID = RestPackage.eINSTANCE.getExecutionTaskDTO_ItemId();

		EAttribute EXECUTION_TASK_DTO__ID = RestPackage.eINSTANCE.getExecutionTaskDTO_Id();

		EReference EXECUTION_TASK_DTO__EXECUTION_RECORD = RestPackage.eINSTANCE.getExecutionTaskDTO_ExecutionRecord();

		EAttribute EXECUTION_TASK_DTO__EXECUTION_RECORD_TYPE = RestPackage.eINSTANCE
				.getExecutionTaskDTO_ExecutionRecordType();

		EReference EXECUTION_TASK_DTO__ADAPTERS = RestPackage.eINSTANCE.getExecutionTaskDTO_Adapters();

		EReference EXECUTION_TASK_DTO__SCRIPTS = RestPackage.eINSTANCE.getExecutionTaskDTO_Scripts();

		EAttribute EXECUTION_TASK_DTO__ADAPTER_SELECTION_CRITERIA = RestPackage.eINSTANCE
				.getExecutionTaskDTO_AdapterSelectionCriteria();

		EClass DEFECTS_MAP_DTO = RestPackage.eINSTANCE.getDefectsMapDTO();

		EReference DEFECTS_MAP_DTO__DEFECTS_BY_TEST_CASE = RestPackage.eINSTANCE.getDefectsMapDTO_DefectsByTestCase();

		EReference DEFECTS_MAP_DTO__DEFECTS_BY_TEST_SCRIPT = RestPackage.eINSTANCE
				.getDefectsMapDTO_DefectsByTestScript();

		EAttribute DEFECTS_MAP_DTO__ESI_ITEM_ID = RestPackage.eINSTANCE.getDefectsMapDTO_EsiItemId();

		EAttribute DEFECTS_MAP_DTO__EWI_ID = RestPackage.eINSTANCE.getDefectsMapDTO_EwiId();

		EAttribute DEFECTS_MAP_DTO__EWI_NAME = RestPackage.eINSTANCE.getDefectsMapDTO_EwiName();

		EClass EXECUTION_RECORD_DTO = RestPackage.eINSTANCE.getExecutionRecordDTO();

		EReference EXECUTION_RECORD_DTO__ORIGINATOR = RestPackage.eINSTANCE.getExecutionRecordDTO_Originator();

		EReference EXECUTION_RECORD_DTO__OWNER = RestPackage.eINSTANCE.getExecutionRecordDTO_Owner();

		EAttribute EXECUTION_RECORD_DTO__ITEM_ID = RestPackage.eINSTANCE.getExecutionRecordDTO_ItemId();

		EAttribute EXECUTION_RECORD_DTO__ID = RestPackage.eINSTANCE.getExecutionRecordDTO_Id();

		EAttribute EXECUTION_RECORD_DTO__NAME = RestPackage.eINSTANCE.getExecutionRecordDTO_Name();

		EAttribute EXECUTION_RECORD_DTO__EXTERNAL_ID = RestPackage.eINSTANCE.getExecutionRecordDTO_ExternalId();

		EAttribute EXECUTION_RECORD_DTO__ARCHIVED = RestPackage.eINSTANCE.getExecutionRecordDTO_Archived();

		EAttribute EXECUTION_RECORD_DTO__MODIFIED = RestPackage.eINSTANCE.getExecutionRecordDTO_Modified();

		EReference EXECUTION_RECORD_DTO__PROJECT_AREA = RestPackage.eINSTANCE.getExecutionRecordDTO_ProjectArea();

		EReference EXECUTION_RECORD_DTO__TEST_PLAN = RestPackage.eINSTANCE.getExecutionRecordDTO_TestPlan();

		EReference EXECUTION_RECORD_DTO__PHASE = RestPackage.eINSTANCE.getExecutionRecordDTO_Phase();

		EReference EXECUTION_RECORD_DTO__CATEGORIES = RestPackage.eINSTANCE.getExecutionRecordDTO_Categories();

		EAttribute EXECUTION_RECORD_DTO__WEIGHT = RestPackage.eINSTANCE.getExecutionRecordDTO_Weight();

		EClass EXECUTION_TASK_RESULT_DTO = RestPackage.eINSTANCE.getExecutionTaskResultDTO();

		EAttribute EXECUTION_TASK_RESULT_DTO__EXECUTABLE = RestPackage.eINSTANCE.getExecutionTaskResultDTO_Executable();

		EAttribute EXECUTION_TASK_RESULT_DTO__MACHINE = RestPackage.eINSTANCE.getExecutionTaskResultDTO_Machine();

		EAttribute EXECUTION_TASK_RESULT_DTO__EXECUTION_RECORD_TYPE = RestPackage.eINSTANCE
				.getExecutionTaskResultDTO_ExecutionRecordType();

		EClass TOOL_ADAPTER_DTO = RestPackage.eINSTANCE.getToolAdapterDTO();

		EAttribute TOOL_ADAPTER_DTO__ID = RestPackage.eINSTANCE.getToolAdapterDTO_Id();

		EAttribute TOOL_ADAPTER_DTO__UUID = RestPackage.eINSTANCE.getToolAdapterDTO_Uuid();

		EAttribute TOOL_ADAPTER_DTO__NAME = RestPackage.eINSTANCE.getToolAdapterDTO_Name();

		EAttribute TOOL_ADAPTER_DTO__HOST_NAME = RestPackage.eINSTANCE.getToolAdapterDTO_HostName();

		EAttribute TOOL_ADAPTER_DTO__POLLING_INTERVAL = RestPackage.eINSTANCE.getToolAdapterDTO_PollingInterval();

		EAttribute TOOL_ADAPTER_DTO__LAST_HEART_BEAT = RestPackage.eINSTANCE.getToolAdapterDTO_LastHeartBeat();

		EAttribute TOOL_ADAPTER_DTO__BUSY = RestPackage.eINSTANCE.getToolAdapterDTO_Busy();

		EAttribute TOOL_ADAPTER_DTO__EXTERNAL_ID = RestPackage.eINSTANCE.getToolAdapterDTO_ExternalId();

		EReference TOOL_ADAPTER_DTO__CREATOR = RestPackage.eINSTANCE.getToolAdapterDTO_Creator();

		EAttribute TOOL_ADAPTER_DTO__DESCRIPTION = RestPackage.eINSTANCE.getToolAdapterDTO_Description();

		EAttribute TOOL_ADAPTER_DTO__MODIFIED = RestPackage.eINSTANCE.getToolAdapterDTO_Modified();

		EReference TOOL_ADAPTER_DTO__INSTRUCTIONS = RestPackage.eINSTANCE.getToolAdapterDTO_Instructions();

		EReference TOOL_ADAPTER_DTO__MACHINE = RestPackage.eINSTANCE.getToolAdapterDTO_Machine();

		EAttribute TOOL_ADAPTER_DTO__STATE_ID = RestPackage.eINSTANCE.getToolAdapterDTO_StateId();

		EAttribute TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE = RestPackage.eINSTANCE.getToolAdapterDTO_RequestsInQueue();

		EAttribute TOOL_ADAPTER_DTO__SERVER_TIME = RestPackage.eINSTANCE.getToolAdapterDTO_ServerTime();

		EReference TOOL_ADAPTER_DTO__ADAPTER_TYPE = RestPackage.eINSTANCE.getToolAdapterDTO_AdapterType();

		EAttribute TOOL_ADAPTER_DTO__HEALTH = RestPackage.eINSTANCE.getToolAdapterDTO_Health();

		EClass ADAPTER_REQUEST_DTO = RestPackage.eINSTANCE.getAdapterRequestDTO();

		EAttribute ADAPTER_REQUEST_DTO__ID = RestPackage.eINSTANCE.getAdapterRequestDTO_Id();

		EAttribute ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID = RestPackage.eINSTANCE
				.getAdapterRequestDTO_SelectedAdapterId();

		EAttribute ADAPTER_REQUEST_DTO__PROGRESS = RestPackage.eINSTANCE.getAdapterRequestDTO_Progress();

		EAttribute ADAPTER_REQUEST_DTO__SUITE_PROGRESS = RestPackage.eINSTANCE.getAdapterRequestDTO_SuiteProgress();

		EReference ADAPTER_REQUEST_DTO__RESPONSE = RestPackage.eINSTANCE.getAdapterRequestDTO_Response();

		EReference ADAPTER_REQUEST_DTO__PROPERTIES_MAP = RestPackage.eINSTANCE.getAdapterRequestDTO_PropertiesMap();

		EAttribute ADAPTER_REQUEST_DTO__REQUEST_TYPE = RestPackage.eINSTANCE.getAdapterRequestDTO_RequestType();

		EReference ADAPTER_REQUEST_DTO__CREATOR = RestPackage.eINSTANCE.getAdapterRequestDTO_Creator();

		EAttribute ADAPTER_REQUEST_DTO__MODIFIED = RestPackage.eINSTANCE.getAdapterRequestDTO_Modified();

		EAttribute ADAPTER_REQUEST_DTO__TAKEN = RestPackage.eINSTANCE.getAdapterRequestDTO_Taken();

		EAttribute ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResourceSharePrefix();

		EAttribute ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResourceRelativePath();

		EAttribute ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResourceFullPath();

		EAttribute ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ManagedByAdapter();

		EAttribute ADAPTER_REQUEST_DTO__STATE_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_StateId();

		EReference ADAPTER_REQUEST_DTO__STATE = RestPackage.eINSTANCE.getAdapterRequestDTO_State();

		EAttribute ADAPTER_REQUEST_DTO__EWI_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_EwiItemId();

		EAttribute ADAPTER_REQUEST_DTO__TEST_CASE_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_TestCaseName();

		EAttribute ADAPTER_REQUEST_DTO__TEST_PLAN = RestPackage.eINSTANCE.getAdapterRequestDTO_TestPlan();

		EAttribute ADAPTER_REQUEST_DTO__TEST_PHASE = RestPackage.eINSTANCE.getAdapterRequestDTO_TestPhase();

		EAttribute ADAPTER_REQUEST_DTO__TER_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_TerName();

		EAttribute ADAPTER_REQUEST_DTO__TSER_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_TserName();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ResultItemId();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_RESULT_STATE_NAME = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResultResultStateName();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_RESULT_STATE_ID = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResultResultStateId();

		EAttribute ADAPTER_REQUEST_DTO__TSER_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_TserItemId();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_GROUP_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ResultGroupId();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptItemId();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_TYPE = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptType();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptId();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptName();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_TYPE_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptTypeName();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_REVISION = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptRevision();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_SNAPSHOT_NAME = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ScriptSnapshotName();

		EAttribute ADAPTER_REQUEST_DTO__MACHINE = RestPackage.eINSTANCE.getAdapterRequestDTO_Machine();

		EAttribute ADAPTER_REQUEST_DTO__INDEX = RestPackage.eINSTANCE.getAdapterRequestDTO_Index();

		EReference ADAPTER_REQUEST_DTO__VARIABLE_MAP = RestPackage.eINSTANCE.getAdapterRequestDTO_VariableMap();

		EAttribute ADAPTER_REQUEST_DTO__HALT_ON_FAILURE = RestPackage.eINSTANCE.getAdapterRequestDTO_HaltOnFailure();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResultGroupItemId();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_GROUP_STATE_ID = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResultGroupStateId();

		EAttribute ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX = RestPackage.eINSTANCE
				.getAdapterRequestDTO_SuiteElementIndex();

		EAttribute ADAPTER_REQUEST_DTO__CONFIGURATION = RestPackage.eINSTANCE.getAdapterRequestDTO_Configuration();

		EAttribute ADAPTER_REQUEST_DTO__CONFIG_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ConfigId();

		EClass RESOURCE_INFO_DTO = RestPackage.eINSTANCE.getResourceInfoDTO();

		EAttribute RESOURCE_INFO_DTO__RESOURCE_NAME = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceName();

		EAttribute RESOURCE_INFO_DTO__RESOURCE_TYPE = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceType();

		EAttribute RESOURCE_INFO_DTO__RESOURCE_ICON = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceIcon();

		EReference RESOURCE_INFO_DTO__CHILD_RESOURCE = RestPackage.eINSTANCE.getResourceInfoDTO_ChildResource();

		EAttribute RESOURCE_INFO_DTO__RESOURCE_URN = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceURN();

		EAttribute RESOURCE_INFO_DTO__RELATIVE_PATH = RestPackage.eINSTANCE.getResourceInfoDTO_RelativePath();

		EAttribute RESOURCE_INFO_DTO__SHARE_PREFIX = RestPackage.eINSTANCE.getResourceInfoDTO_SharePrefix();

		EClass ADAPTER_RESPONSE_DTO = RestPackage.eINSTANCE.getAdapterResponseDTO();

		EAttribute ADAPTER_RESPONSE_DTO__DATA = RestPackage.eINSTANCE.getAdapterResponseDTO_Data();

		EReference ADAPTER_RESPONSE_DTO__MESSAGES = RestPackage.eINSTANCE.getAdapterResponseDTO_Messages();

		EReference ADAPTER_RESPONSE_DTO__PROPERTIES = RestPackage.eINSTANCE.getAdapterResponseDTO_Properties();

		EClass MESSAGE_DTO = RestPackage.eINSTANCE.getMessageDTO();

		EAttribute MESSAGE_DTO__MESSAGE = RestPackage.eINSTANCE.getMessageDTO_Message();

		EAttribute MESSAGE_DTO__STATUS_CODE = RestPackage.eINSTANCE.getMessageDTO_StatusCode();

		EClass MACHINE_DTO = RestPackage.eINSTANCE.getMachineDTO();

		EAttribute MACHINE_DTO__NAME = RestPackage.eINSTANCE.getMachineDTO_Name();

		EAttribute MACHINE_DTO__PRIMARYMAC_ADDRESS = RestPackage.eINSTANCE.getMachineDTO_PrimarymacAddress();

		EAttribute MACHINE_DTO__IP_ADDRESS = RestPackage.eINSTANCE.getMachineDTO_IpAddress();

		EAttribute MACHINE_DTO__FQDN = RestPackage.eINSTANCE.getMachineDTO_Fqdn();

		EAttribute MACHINE_DTO__ITEM_ID = RestPackage.eINSTANCE.getMachineDTO_ItemId();

		EAttribute MACHINE_DTO__VISIBILITY = RestPackage.eINSTANCE.getMachineDTO_Visibility();

		EClass EXECUTION_DTO = RestPackage.eINSTANCE.getExecutionDTO();

		EAttribute EXECUTION_DTO__REQUEST_ID = RestPackage.eINSTANCE.getExecutionDTO_RequestId();

		EAttribute EXECUTION_DTO__RESULT_ITEM_ID = RestPackage.eINSTANCE.getExecutionDTO_ResultItemId();

		EReference EXECUTION_DTO__RESULT = RestPackage.eINSTANCE.getExecutionDTO_Result();

		EEnum ADAPTER_HEALTH = RestPackage.eINSTANCE.getAdapterHealth();

	}

}
