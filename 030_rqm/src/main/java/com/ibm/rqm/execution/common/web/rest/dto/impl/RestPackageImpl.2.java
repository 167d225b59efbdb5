package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPlanId() {
		return (EAttribute)testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiWeight() {
		return (EAttribute)testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	public EReference getTestExecutionSuiteElementSummaryDTO_Request() {
		return (EReference)testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	public EReference getTestExecutionSuiteElementSummaryDTO_Result() {
		return (EReference)testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(27);
	}

	public EClass getExecutionTaskDTO() {
		return executionTaskDTOEClass;
	}

	public EReference getExecutionTaskDTO_Originator() {
		return (EReference)executionTaskDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionTaskDTO_ItemId() {
		return (EAttribute)executionTaskDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionTaskDTO_Id() {
		return (EAttribute)executionTaskDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionTaskDTO_ExecutionRecord() {
		return (EReference)executionTaskDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionTaskDTO_ExecutionRecordType() {
		return (EAttribute)executionTaskDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExecutionTaskDTO_Adapters() {
		return (EReference)executionTaskDTOEClass.getEStructuralFeatures().get(6);
	}

	public EReference getExecutionTaskDTO_Scripts() {
		return (EReference)executionTaskDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionTaskDTO_AdapterSelectionCriteria() {
		return (EAttribute)executionTaskDTOEClass.getEStructuralFeatures().get(5);
	}

	public EClass getDefectsMapDTO() {
		return defectsMapDTOEClass;
	}

	public EReference getDefectsMapDTO_DefectsByTestCase() {
		return (EReference)defectsMapDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDefectsMapDTO_DefectsByTestScript() {
		return (EReference)defectsMapDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDefectsMapDTO_EsiItemId() {
		return (EAttribute)defectsMapDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDefectsMapDTO_EwiId() {
		return (EAttribute)defectsMapDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDefectsMapDTO_EwiName() {
		return (EAttribute)defectsMapDTOEClass.getEStructuralFeatures().get(4);
	}

	public EClass getExecutionRecordDTO() {
		return executionRecordDTOEClass;
	}

	public EReference getExecutionRecordDTO_Originator() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionRecordDTO_Owner() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionRecordDTO_ItemId() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionRecordDTO_Id() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionRecordDTO_Name() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionRecordDTO_ExternalId() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionRecordDTO_Archived() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionRecordDTO_Modified() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(7);
	}

	public EReference getExecutionRecordDTO_ProjectArea() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(8);
	}

	public EReference getExecutionRecordDTO_TestPlan() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(9);
	}

	public EReference getExecutionRecordDTO_Phase() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(10);
	}

	public EReference getExecutionRecordDTO_Categories() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionRecordDTO_Weight() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(12);
	}

	public EClass getExecutionTaskResultDTO() {
		return executionTaskResultDTOEClass;
	}

	public EAttribute getExecutionTaskResultDTO_Executable() {
		return (EAttribute)executionTaskResultDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionTaskResultDTO_Machine() {
		return (EAttribute)executionTaskResultDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionTaskResultDTO_ExecutionRecordType() {
		return (EAttribute)executionTaskResultDTOEClass.getEStructuralFeatures().get(2);
	}

	public EClass getToolAdapterDTO() {
		return toolAdapterDTOEClass;
	}

	public EAttribute getToolAdapterDTO_Id() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getToolAdapterDTO_Uuid() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getToolAdapterDTO_Name() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getToolAdapterDTO_HostName() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getToolAdapterDTO_PollingInterval() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getToolAdapterDTO_LastHeartBeat() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getToolAdapterDTO_Busy() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getToolAdapterDTO_ExternalId() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(7);
	}

	public EReference getToolAdapterDTO_Creator() {
		return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getToolAdapterDTO_Description() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getToolAdapterDTO_Modified() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(10);
	}

	public EReference getToolAdapterDTO_Instructions() {
		return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(11);
	}

	public EReference getToolAdapterDTO_Machine() {
		return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getToolAdapterDTO_StateId() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getToolAdapterDTO_RequestsInQueue() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getToolAdapterDTO_ServerTime() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(15);
	}

	public EReference getToolAdapterDTO_AdapterType() {
		return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getToolAdapterDTO_Health() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(17);
	}

	public EClass getAdapterRequestDTO() {
		return adapterRequestDTOEClass;
	}

	public EAttribute getAdapterRequestDTO_Id() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAdapterRequestDTO_SelectedAdapterId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAdapterRequestDTO_Progress() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAdapterRequestDTO_SuiteProgress() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(3);
	}

	public EReference getAdapterRequestDTO_Response() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getAdapterRequestDTO_PropertiesMap() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getAdapterRequestDTO_RequestType() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(6);
	}

	public EReference getAdapterRequestDTO_Creator() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getAdapterRequestDTO_Modified() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getAdapterRequestDTO_Taken() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getAdapterRequestDTO_ResourceSharePrefix() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getAdapterRequestDTO_ResourceRelativePath() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getAdapterRequestDTO_ResourceFullPath() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getAdapterRequestDTO_ManagedByAdapter() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getAdapterRequestDTO_StateId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(14);
	}

	public EReference getAdapterRequestDTO_State() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getAdapterRequestDTO_EwiItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getAdapterRequestDTO_TestCaseName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getAdapterRequestDTO_TestPlan() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getAdapterRequestDTO_TestPhase() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getAdapterRequestDTO_TerName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getAdapterRequestDTO_TserName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getAdapterRequestDTO_ResultItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getAdapterRequestDTO_ResultResultStateName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getAdapterRequestDTO_ResultResultStateId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getAdapterRequestDTO_TserItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getAdapterRequestDTO_ResultGroupId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getAdapterRequestDTO_ScriptItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(32);
	}

	public EAttribute getAdapterRequestDTO_ScriptType() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(33);
	}

	public EAttribute getAdapterRequestDTO_ScriptId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(34);
	}

	public EAttribute getAdapterRequestDTO_ScriptName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(35);
	}

	public EAttribute getAdapterRequestDTO_ScriptTypeName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(36);
	}

	public EAttribute getAdapterRequestDTO_ScriptRevision() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(37);
	}

	public EAttribute getAdapterRequestDTO_ScriptSnapshotName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(38);
	}

	public EAttribute getAdapterRequestDTO_Machine() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(39);
	}

	public EAttribute getAdapterRequestDTO_Index() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(40);
	}

	public EReference getAdapterRequestDTO_VariableMap() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(41);
	}

	public EAttribute getAdapterRequestDTO_HaltOnFailure() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(42);
	}

	public EAttribute getAdapterRequestDTO_ResultGroupItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getAdapterRequestDTO_ResultGroupStateId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getAdapterRequestDTO_SuiteElementIndex() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getAdapterRequestDTO_Configuration() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getAdapterRequestDTO_ConfigId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(31);
	}

	public EClass getResourceInfoDTO() {
		return resourceInfoDTOEClass;
	}

	public EAttribute getResourceInfoDTO_ResourceName() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getResourceInfoDTO_ResourceType() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getResourceInfoDTO_ResourceIcon() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getResourceInfoDTO_ChildResource() {
		return (EReference)resourceInfoDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getResourceInfoDTO_ResourceURN() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getResourceInfoDTO_RelativePath() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getResourceInfoDTO_SharePrefix() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(6);
	}

	public EClass getAdapterResponseDTO() {
		return adapterResponseDTOEClass;
	}

	public EAttribute getAdapterResponseDTO_Data() {
		return (EAttribute)adapterResponseDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAdapterResponseDTO_Messages() {
		return (EReference)adapterResponseDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAdapterResponseDTO_Properties() {
		return (EReference)adapterResponseDTOEClass.getEStructuralFeatures().get(2);
	}

	public EClass getMessageDTO() {
		return messageDTOEClass;
	}

	public EAttribute getMessageDTO_Message() {
		return (EAttribute)messageDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMessageDTO_StatusCode() {
		return (EAttribute)messageDTOEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMachineDTO() {
		return machineDTOEClass;
	}

	public EAttribute getMachineDTO_Name() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMachineDTO_PrimarymacAddress() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMachineDTO_IpAddress() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMachineDTO_Fqdn() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMachineDTO_ItemId() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getMachineDTO_Visibility() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(5);
	}

	public EClass getExecutionDTO() {
		return executionDTOEClass;
	}

	public EAttribute getExecutionDTO_RequestId() {
		return (EAttribute)executionDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionDTO_ResultItemId() {
		return (EAttribute)executionDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExecutionDTO_Result() {
		return (EReference)executionDTOEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getAdapterHealth() {
		return adapterHealthEEnum;
	}

	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	private EClass testExecutionSuiteElementSummaryDTOEClass = null;

	private EClass executionTaskDTOEClass = null;

	private EClass defectsMapDTOEClass = null;

	private EClass executionRecordDTOEClass = null;

	private EClass executionTaskResultDTOEClass = null;

	private EClass toolAdapterDTOEClass = null;

	private EClass adapterRequestDTOEClass = null;

	private EClass resourceInfoDTOEClass = null;

	private EClass adapterResponseDTOEClass = null;

	private EClass messageDTOEClass = null;

	private EClass machineDTOEClass = null;

	private EClass executionDTOEClass = null;

	private EEnum adapterHealthEEnum = null;

}
