package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {
	private EClass executionWorkItemSummaryDTOEClass = null;

	private EClass executionWorkItemDTOEClass = null;

	private EClass abstractResultDTOEClass = null;

	private EClass executionResultDTOEClass = null;

	private EClass executionResultSummaryDTOEClass = null;

	private EClass executionResultStateDTOEClass = null;

	private EClass executionFrequencyDTOEClass = null;

	private EClass executionElementResultDTOEClass = null;

	private EClass testCaseEWIMapDTOEClass = null;

	private EClass executionPropertyDTOEClass = null;

	private EClass testSuiteExecutionRecordDTOEClass = null;

	private EClass testSuiteExecutionRecordSummaryDTOEClass = null;

	private EClass executionResultGroupDTOEClass = null;

	private EClass executionResultGroupSummaryDTOEClass = null;

	private EClass testExecutionSuiteElementDTOEClass = null;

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

	private RestPackageImpl() {
		super("com.ibm.rqm.execution.rest.dto", RestFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static RestPackage init() {
		if (isInited)
			return (RestPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.execution.rest.dto");
		RestPackageImpl theRestPackage = (RestPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.execution.rest.dto") instanceof RestPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.execution.rest.dto")
				: new RestPackageImpl());
		isInited = true;
		com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.eClass();
		com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage.eINSTANCE.eClass();
		com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.RestPackage.eINSTANCE.eClass();
		ProcessPackage.eINSTANCE.eClass();
		ExecutionPackage.eINSTANCE.eClass();
		theRestPackage.createPackageContents();
		theRestPackage.initializePackageContents();
		theRestPackage.freeze();
		return theRestPackage;
	}

	public EClass getExecutionWorkItemSummaryDTO() {
		return executionWorkItemSummaryDTOEClass;
	}

	public EAttribute getExecutionWorkItemSummaryDTO_ConfigId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_ConfigName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultScriptId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultStateName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultStartTime() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefaultScriptId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefaultScriptName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_Id() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_ItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_Modified() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_Name() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_OwnerUserId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_OwnerName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_PhaseItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_PhaseName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseScriptIds() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseScriptNames() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestPlanId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestPlanVersionableItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestPlanName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_StateId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectIds() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectNames() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectIResolutions() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectIStates() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultStateId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectIStateIDs() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_Weight() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentRequestId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(31);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_Risk() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(32);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseVersionableItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(33);
	}

	public EReference getExecutionWorkItemSummaryDTO_Results() {
		return (EReference) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(34);
	}

	public EReference getExecutionWorkItemSummaryDTO_TestPlanSections() {
		return (EReference) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(35);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(36);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_ClonedForSnapshot() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(37);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseState() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(38);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseScriptTypes() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(39);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefaultScriptType() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(40);
	}

	public EReference getExecutionWorkItemSummaryDTO_Categories() {
		return (EReference) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(41);
	}

	public EClass getExecutionWorkItemDTO() {
		return executionWorkItemDTOEClass;
	}

	public EReference getExecutionWorkItemDTO_DefaultScript() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionWorkItemDTO_TestCase() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExecutionWorkItemDTO_Results() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionWorkItemDTO_WorkItems() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionWorkItemDTO_Frequency() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExecutionWorkItemDTO_CurrentResult() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionWorkItemDTO_Configuration() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionWorkItemDTO_Priority() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionWorkItemDTO_LegacyData() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionWorkItemDTO_ReservationRequest() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(9);
	}

	public EReference getExecutionWorkItemDTO_Defects() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionWorkItemDTO_Tags() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionWorkItemDTO_Regression() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getExecutionWorkItemDTO_Summary() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionWorkItemDTO_Notes() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getExecutionWorkItemDTO_State() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getExecutionWorkItemDTO_StateId() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getExecutionWorkItemDTO_CurrentRequestId() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getExecutionWorkItemDTO_ClonedForSnapshot() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(18);
	}

	public EClass getAbstractResultDTO() {
		return abstractResultDTOEClass;
	}

	public EAttribute getAbstractResultDTO_Id() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAbstractResultDTO_ExternalId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAbstractResultDTO_ItemId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAbstractResultDTO_Name() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAbstractResultDTO_StartTime() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getAbstractResultDTO_EndTime() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getAbstractResultDTO_PointsPassed() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getAbstractResultDTO_PointsFailed() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getAbstractResultDTO_PointsBlocked() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getAbstractResultDTO_PointsInconclusive() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getAbstractResultDTO_Weight() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getAbstractResultDTO_DocumentState() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getAbstractResultDTO_StateId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getAbstractResultDTO_PointsAttempted() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(13);
	}

	public EReference getAbstractResultDTO_VariableMap() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getAbstractResultDTO_Modified() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getAbstractResultDTO_PhaseName() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getAbstractResultDTO_PhaseItemId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getAbstractResultDTO_TestPlanName() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getAbstractResultDTO_TestPlanId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getAbstractResultDTO_Archived() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getAbstractResultDTO_Locked() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(21);
	}

	public EReference getAbstractResultDTO_ProjectArea() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(22);
	}

	public EReference getAbstractResultDTO_CustomAttributes() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(23);
	}

	public EReference getAbstractResultDTO_State() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(24);
	}

	public EReference getAbstractResultDTO_Owner() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(25);
	}

	public EReference getAbstractResultDTO_Categories() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getAbstractResultDTO_ParentBuildDefName() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getAbstractResultDTO_BuildId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getAbstractResultDTO_BuildItemId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getAbstractResultDTO_BuildName() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(30);
	}

	public EClass getExecutionResultDTO() {
		return executionResultDTOEClass;
	}

	public EReference getExecutionResultDTO_Defects() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionResultDTO_Log() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionResultDTO_Machine() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionResultDTO_ElementResults() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionResultDTO_Verdict() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExecutionResultDTO_Properties() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(5);
	}

}
