package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.execution.common.model.AdapterResponse;
import com.ibm.rqm.execution.common.model.AdapterSelectionCriteria;
import com.ibm.rqm.execution.common.model.ExecutionElementResult;
import com.ibm.rqm.execution.common.model.ExecutionElementResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionFactory;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.model.ExecutionRequest;
import com.ibm.rqm.execution.common.model.ExecutionRequestHandle;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.ExecutionResultGroup;
import com.ibm.rqm.execution.common.model.ExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.model.ExecutionResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionResultState;
import com.ibm.rqm.execution.common.model.ExecutionResultStateHandle;
import com.ibm.rqm.execution.common.model.ExecutionTask;
import com.ibm.rqm.execution.common.model.ExecutionTaskHandle;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionWorkItem;
import com.ibm.rqm.execution.common.model.ExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.model.Instruction;
import com.ibm.rqm.execution.common.model.InstructionType;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.model.Message;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecord;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestExecutionSuite;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ToolAdapter;
import com.ibm.rqm.execution.common.model.ToolAdapterHandle;
import com.ibm.rqm.execution.common.model.ToolAdapterHealth;
import com.ibm.rqm.execution.common.model.ToolAdapterHealthHandle;
import com.ibm.rqm.execution.common.model.VersionableItem;
import com.ibm.rqm.execution.common.model.VersionableItemHandle;
import com.ibm.rqm.execution.common.model.VersionedExecutionRecord;
import com.ibm.rqm.execution.common.model.VersionedExecutionRecordHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>. Classifier ids follow the ExecutionPackage constants;
 * the classes added after the enums (work item, test execution suite, versionable item, versioned
 * execution record) take the ids after them. Each class's features are created in the order of the
 * local feature numbers its implementation class switches on.
 * <!-- end-user-doc -->
 * @generated
 */
public class ExecutionPackageImpl extends EPackageImpl implements ExecutionPackage {
	private EClass executionElementResultEClass = null;
	private EClass executionElementResultHandleEClass = null;
	private EClass executionElementResultHandleFacadeEClass = null;
	private EClass executionElementResultFacadeEClass = null;
	private EClass executionResultEClass = null;
	private EClass executionResultHandleEClass = null;
	private EClass executionResultHandleFacadeEClass = null;
	private EClass executionResultFacadeEClass = null;
	private EClass executionRecordEClass = null;
	private EClass executionRecordHandleEClass = null;
	private EClass executionRecordHandleFacadeEClass = null;
	private EClass executionRecordFacadeEClass = null;
	private EClass testcaseExecutionRecordEClass = null;
	private EClass testcaseExecutionRecordHandleEClass = null;
	private EClass testcaseExecutionRecordHandleFacadeEClass = null;
	private EClass testcaseExecutionRecordFacadeEClass = null;
	private EClass testSuiteExecutionRecordEClass = null;
	private EClass testSuiteExecutionRecordHandleEClass = null;
	private EClass testSuiteExecutionRecordHandleFacadeEClass = null;
	private EClass testSuiteExecutionRecordFacadeEClass = null;
	private EClass executionResultGroupEClass = null;
	private EClass executionResultGroupHandleEClass = null;
	private EClass executionResultGroupHandleFacadeEClass = null;
	private EClass executionResultGroupFacadeEClass = null;
	private EClass testExecutionSuiteElementEClass = null;
	private EClass testExecutionSuiteElementFacadeEClass = null;
	private EClass executionResultStateEClass = null;
	private EClass executionResultStateHandleEClass = null;
	private EClass executionResultStateHandleFacadeEClass = null;
	private EClass executionResultStateFacadeEClass = null;
	private EClass executionTaskEClass = null;
	private EClass executionTaskHandleEClass = null;
	private EClass executionTaskHandleFacadeEClass = null;
	private EClass executionTaskFacadeEClass = null;
	private EClass executionMapEClass = null;
	private EClass executionTaskResultEClass = null;
	private EClass executionTaskResultHandleEClass = null;
	private EClass executionTaskResultHandleFacadeEClass = null;
	private EClass executionTaskResultFacadeEClass = null;
	private EClass adapterResponseEClass = null;
	private EClass adapterResponseFacadeEClass = null;
	private EClass toolAdapterEClass = null;
	private EClass toolAdapterHandleEClass = null;
	private EClass toolAdapterHandleFacadeEClass = null;
	private EClass toolAdapterFacadeEClass = null;
	private EClass executionRequestEClass = null;
	private EClass executionRequestHandleEClass = null;
	private EClass executionRequestHandleFacadeEClass = null;
	private EClass executionRequestFacadeEClass = null;
	private EClass messageEClass = null;
	private EClass messageFacadeEClass = null;
	private EClass instructionEClass = null;
	private EClass instructionFacadeEClass = null;
	private EClass toolAdapterHealthEClass = null;
	private EClass toolAdapterHealthHandleEClass = null;
	private EClass toolAdapterHealthHandleFacadeEClass = null;
	private EClass toolAdapterHealthFacadeEClass = null;
	private EClass tempMigrationExecutionRecordEClass = null;
	private EClass tempMigrationExecutionRecordHandleEClass = null;
	private EClass tempMigrationExecutionRecordHandleFacadeEClass = null;
	private EClass tempMigrationExecutionRecordFacadeEClass = null;
	private EEnum adapterSelectionCriteriaEEnum = null;
	private EEnum executionRecordTypeEEnum = null;
	private EEnum keywordStepTypeEEnum = null;
	private EEnum instructionTypeEEnum = null;
	private EClass executionWorkItemEClass = null;
	private EClass executionWorkItemHandleEClass = null;
	private EClass executionWorkItemHandleFacadeEClass = null;
	private EClass executionWorkItemFacadeEClass = null;
	private EClass testExecutionSuiteEClass = null;
	private EClass testExecutionSuiteHandleEClass = null;
	private EClass testExecutionSuiteHandleFacadeEClass = null;
	private EClass testExecutionSuiteFacadeEClass = null;
	private EClass versionableItemEClass = null;
	private EClass versionableItemHandleEClass = null;
	private EClass versionableItemHandleFacadeEClass = null;
	private EClass versionableItemFacadeEClass = null;
	private EClass versionedExecutionRecordEClass = null;
	private EClass versionedExecutionRecordHandleEClass = null;
	private EClass versionedExecutionRecordHandleFacadeEClass = null;
	private EClass versionedExecutionRecordFacadeEClass = null;

	private ExecutionPackageImpl() {
		super(eNS_URI, ExecutionFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static ExecutionPackage init() {
		if (isInited) return (ExecutionPackage)EPackage.Registry.INSTANCE.getEPackage(ExecutionPackage.eNS_URI);

		// Obtain or create and register package
		ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof ExecutionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new ExecutionPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		LmPackage.eINSTANCE.eClass();
		BuildintegrationPackage.eINSTANCE.eClass();
		DatapoolPackage.eINSTANCE.eClass();
		ExecutionframeworkPackage.eINSTANCE.eClass();
		PlanningPackage.eINSTANCE.eClass();
		RqmprocessPackage.eINSTANCE.eClass();
		ProcessPackage.eINSTANCE.eClass();
		RepositoryPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theExecutionPackage.createPackageContents();

		// Initialize created meta-data
		theExecutionPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theExecutionPackage.freeze();

		return theExecutionPackage;
	}

	public EClass getExecutionElementResult() {
		return executionElementResultEClass;
	}

	public EAttribute getExecutionElementResult_Result() {
		return (EAttribute)executionElementResultEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionElementResult_StartTime() {
		return (EAttribute)executionElementResultEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionElementResult_EndTime() {
		return (EAttribute)executionElementResultEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionElementResult_Properties() {
		return (EReference)executionElementResultEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionElementResult_ActualResult() {
		return (EReference)executionElementResultEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExecutionElementResult_ExpectedResult() {
		return (EReference)executionElementResultEClass.getEStructuralFeatures().get(5);
	}

	public EReference getExecutionElementResult_Description() {
		return (EReference)executionElementResultEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionElementResult_StepType() {
		return (EAttribute)executionElementResultEClass.getEStructuralFeatures().get(7);
	}

	public EReference getExecutionElementResult_Attachments() {
		return (EReference)executionElementResultEClass.getEStructuralFeatures().get(8);
	}

	public EReference getExecutionElementResult_StepAttachments() {
		return (EReference)executionElementResultEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionElementResult_Compare() {
		return (EAttribute)executionElementResultEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionElementResult_Comment() {
		return (EAttribute)executionElementResultEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionElementResult_KeywordType() {
		return (EAttribute)executionElementResultEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getExecutionElementResult_InternalId() {
		return (EAttribute)executionElementResultEClass.getEStructuralFeatures().get(13);
	}

	public EClass getExecutionElementResultHandle() {
		return executionElementResultHandleEClass;
	}

	public EClass getExecutionElementResultHandleFacade() {
		return executionElementResultHandleFacadeEClass;
	}

	public EClass getExecutionElementResultFacade() {
		return executionElementResultFacadeEClass;
	}

	public EClass getExecutionResult() {
		return executionResultEClass;
	}

	public EAttribute getExecutionResult_Machine() {
		return (EAttribute)executionResultEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionResult_State() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionResult_BuildId() {
		return (EAttribute)executionResultEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionResult_Log() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionResult_VScript() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExecutionResult_StepResults() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionResult_ScriptState() {
		return (EAttribute)executionResultEClass.getEStructuralFeatures().get(6);
	}

	public EReference getExecutionResult_Properties() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get(7);
	}

	public EReference getExecutionResult_TestCase() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get(8);
	}

	public EReference getExecutionResult_Content() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get(9);
	}

	public EReference getExecutionResult_Datapool() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get(10);
	}

	public EReference getExecutionResult_Attachments() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionResult_Iterations() {
		return (EAttribute)executionResultEClass.getEStructuralFeatures().get(12);
	}

	public EClass getExecutionResultHandle() {
		return executionResultHandleEClass;
	}

	public EClass getExecutionResultHandleFacade() {
		return executionResultHandleFacadeEClass;
	}

	public EClass getExecutionResultFacade() {
		return executionResultFacadeEClass;
	}

	public EClass getExecutionRecord() {
		return executionRecordEClass;
	}

	public EAttribute getExecutionRecord_Id() {
		return (EAttribute)executionRecordEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionRecord_ExternalId() {
		return (EAttribute)executionRecordEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionRecord_Name() {
		return (EAttribute)executionRecordEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionRecord_Originator() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionRecord_Owner() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExecutionRecord_ProjectArea() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionRecord_Archived() {
		return (EAttribute)executionRecordEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionRecord_ERecordType() {
		return (EAttribute)executionRecordEClass.getEStructuralFeatures().get(7);
	}

	public EReference getExecutionRecord_TestPlan() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(8);
	}

	public EReference getExecutionRecord_Phase() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionRecord_PhaseStateId() {
		return (EAttribute)executionRecordEClass.getEStructuralFeatures().get(10);
	}

	public EReference getExecutionRecord_Configuration() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionRecord_Weight() {
		return (EAttribute)executionRecordEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getExecutionRecord_CreationDate() {
		return (EAttribute)executionRecordEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionRecord_ClonedForSnapshot() {
		return (EAttribute)executionRecordEClass.getEStructuralFeatures().get(14);
	}

	public EReference getExecutionRecord_Collections() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(15);
	}

	public EReference getExecutionRecord_S0() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(16);
	}

	public EReference getExecutionRecord_S1() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(17);
	}

	public EReference getExecutionRecord_S2() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(18);
	}

	public EReference getExecutionRecord_S3() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(19);
	}

	public EReference getExecutionRecord_S4() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(20);
	}

	public EReference getExecutionRecord_S5() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(21);
	}

	public EReference getExecutionRecord_S6() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(22);
	}

	public EReference getExecutionRecord_S7() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(23);
	}

	public EReference getExecutionRecord_S8() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(24);
	}

	public EReference getExecutionRecord_S9() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(25);
	}

	public EReference getExecutionRecord_S10() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(26);
	}

	public EReference getExecutionRecord_S11() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(27);
	}

	public EReference getExecutionRecord_S12() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(28);
	}

	public EReference getExecutionRecord_S13() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(29);
	}

	public EReference getExecutionRecord_S14() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(30);
	}

	public EReference getExecutionRecord_S15() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(31);
	}

	public EReference getExecutionRecord_S16() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(32);
	}

	public EReference getExecutionRecord_S17() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(33);
	}

	public EReference getExecutionRecord_S18() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(34);
	}

	public EReference getExecutionRecord_S19() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(35);
	}

	public EReference getExecutionRecord_S20() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(36);
	}

	public EReference getExecutionRecord_S21() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(37);
	}

	public EReference getExecutionRecord_S22() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(38);
	}

	public EReference getExecutionRecord_S23() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(39);
	}

	public EReference getExecutionRecord_S24() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(40);
	}

	public EReference getExecutionRecord_S25() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(41);
	}

	public EReference getExecutionRecord_S26() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(42);
	}

	public EReference getExecutionRecord_S27() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(43);
	}

	public EReference getExecutionRecord_S28() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(44);
	}

	public EReference getExecutionRecord_S29() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(45);
	}

	public EReference getExecutionRecord_S30() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(46);
	}

	public EReference getExecutionRecord_S31() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(47);
	}

	public EReference getExecutionRecord_S32() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(48);
	}

	public EReference getExecutionRecord_S33() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(49);
	}

	public EReference getExecutionRecord_S34() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(50);
	}

	public EReference getExecutionRecord_S35() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(51);
	}

	public EReference getExecutionRecord_S36() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(52);
	}

	public EReference getExecutionRecord_S37() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(53);
	}

	public EReference getExecutionRecord_S38() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(54);
	}

	public EReference getExecutionRecord_S39() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(55);
	}

	public EReference getExecutionRecord_S40() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(56);
	}

	public EReference getExecutionRecord_S41() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(57);
	}

	public EReference getExecutionRecord_S42() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(58);
	}

	public EReference getExecutionRecord_S43() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(59);
	}

	public EReference getExecutionRecord_S44() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(60);
	}

	public EReference getExecutionRecord_S45() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(61);
	}

	public EReference getExecutionRecord_S46() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(62);
	}

	public EReference getExecutionRecord_S47() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(63);
	}

	public EReference getExecutionRecord_S48() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(64);
	}

	public EReference getExecutionRecord_S49() {
		return (EReference)executionRecordEClass.getEStructuralFeatures().get(65);
	}

	public EClass getExecutionRecordHandle() {
		return executionRecordHandleEClass;
	}

	public EClass getExecutionRecordHandleFacade() {
		return executionRecordHandleFacadeEClass;
	}

	public EClass getExecutionRecordFacade() {
		return executionRecordFacadeEClass;
	}

	public EClass getTestcaseExecutionRecord() {
		return testcaseExecutionRecordEClass;
	}

	public EAttribute getTestcaseExecutionRecord_Frequency() {
		return (EAttribute)testcaseExecutionRecordEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTestcaseExecutionRecord_VDefaultScript() {
		return (EReference)testcaseExecutionRecordEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTestcaseExecutionRecord_CurrentResult() {
		return (EReference)testcaseExecutionRecordEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTestcaseExecutionRecord_TestCase() {
		return (EReference)testcaseExecutionRecordEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestcaseExecutionRecord_Priority() {
		return (EAttribute)testcaseExecutionRecordEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTestcaseExecutionRecord_LegacyData() {
		return (EReference)testcaseExecutionRecordEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestcaseExecutionRecord_ReservationRequest() {
		return (EAttribute)testcaseExecutionRecordEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTestcaseExecutionRecord_Tags() {
		return (EAttribute)testcaseExecutionRecordEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTestcaseExecutionRecord_Regression() {
		return (EAttribute)testcaseExecutionRecordEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTestcaseExecutionRecord_Summary() {
		return (EAttribute)testcaseExecutionRecordEClass.getEStructuralFeatures().get(9);
	}

	public EReference getTestcaseExecutionRecord_Notes() {
		return (EReference)testcaseExecutionRecordEClass.getEStructuralFeatures().get(10);
	}

	public EClass getTestcaseExecutionRecordHandle() {
		return testcaseExecutionRecordHandleEClass;
	}

	public EClass getTestcaseExecutionRecordHandleFacade() {
		return testcaseExecutionRecordHandleFacadeEClass;
	}

	public EClass getTestcaseExecutionRecordFacade() {
		return testcaseExecutionRecordFacadeEClass;
	}

	public EClass getTestSuiteExecutionRecord() {
		return testSuiteExecutionRecordEClass;
	}

	public EReference getTestSuiteExecutionRecord_CurrentResult() {
		return (EReference)testSuiteExecutionRecordEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTestSuiteExecutionRecord_VSuite() {
		return (EReference)testSuiteExecutionRecordEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestSuiteExecutionRecord_SequentialExecution() {
		return (EAttribute)testSuiteExecutionRecordEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTestSuiteExecutionRecordHandle() {
		return testSuiteExecutionRecordHandleEClass;
	}

	public EClass getTestSuiteExecutionRecordHandleFacade() {
		return testSuiteExecutionRecordHandleFacadeEClass;
	}

	public EClass getTestSuiteExecutionRecordFacade() {
		return testSuiteExecutionRecordFacadeEClass;
	}

	public EClass getExecutionResultGroup() {
		return executionResultGroupEClass;
	}

	public EAttribute getExecutionResultGroup_State() {
		return (EAttribute)executionResultGroupEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionResultGroup_Creator() {
		return (EReference)executionResultGroupEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionResultGroup_SequentialExecution() {
		return (EAttribute)executionResultGroupEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionResultGroup_PassVariables() {
		return (EAttribute)executionResultGroupEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionResultGroup_HaltOnFailure() {
		return (EAttribute)executionResultGroupEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExecutionResultGroup_Elements() {
		return (EReference)executionResultGroupEClass.getEStructuralFeatures().get(5);
	}

	public EClass getExecutionResultGroupHandle() {
		return executionResultGroupHandleEClass;
	}

	public EClass getExecutionResultGroupHandleFacade() {
		return executionResultGroupHandleFacadeEClass;
	}

	public EClass getExecutionResultGroupFacade() {
		return executionResultGroupFacadeEClass;
	}

	public EClass getTestExecutionSuiteElement() {
		return testExecutionSuiteElementEClass;
	}

	public EReference getTestExecutionSuiteElement_ExecutionRecord() {
		return (EReference)testExecutionSuiteElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestExecutionSuiteElement_AdapterId() {
		return (EAttribute)testExecutionSuiteElementEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTestExecutionSuiteElement_VScript() {
		return (EReference)testExecutionSuiteElementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestExecutionSuiteElement_Index() {
		return (EAttribute)testExecutionSuiteElementEClass.getEStructuralFeatures().get(3);
	}

	public EReference getTestExecutionSuiteElement_TaskResult() {
		return (EReference)testExecutionSuiteElementEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTestExecutionSuiteElement_LegacyRequest() {
		return (EReference)testExecutionSuiteElementEClass.getEStructuralFeatures().get(5);
	}

	public EReference getTestExecutionSuiteElement_ExecutionRequest() {
		return (EReference)testExecutionSuiteElementEClass.getEStructuralFeatures().get(6);
	}

	public EReference getTestExecutionSuiteElement_VExecutionRecord() {
		return (EReference)testExecutionSuiteElementEClass.getEStructuralFeatures().get(7);
	}

	public EClass getTestExecutionSuiteElementFacade() {
		return testExecutionSuiteElementFacadeEClass;
	}

	public EClass getExecutionResultState() {
		return executionResultStateEClass;
	}

	public EAttribute getExecutionResultState_Id() {
		return (EAttribute)executionResultStateEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionResultState_Name() {
		return (EAttribute)executionResultStateEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionResultState_Severity() {
		return (EAttribute)executionResultStateEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionResultState_Visible() {
		return (EAttribute)executionResultStateEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionResultState_ProjectArea() {
		return (EReference)executionResultStateEClass.getEStructuralFeatures().get(4);
	}

	public EClass getExecutionResultStateHandle() {
		return executionResultStateHandleEClass;
	}

	public EClass getExecutionResultStateHandleFacade() {
		return executionResultStateHandleFacadeEClass;
	}

	public EClass getExecutionResultStateFacade() {
		return executionResultStateFacadeEClass;
	}

	public EClass getExecutionTask() {
		return executionTaskEClass;
	}

	public EAttribute getExecutionTask_Id() {
		return (EAttribute)executionTaskEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionTask_ExecutionRecord() {
		return (EReference)executionTaskEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExecutionTask_AdapterMap() {
		return (EReference)executionTaskEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionTask_ScriptMap() {
		return (EReference)executionTaskEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionTask_AdapterSelection() {
		return (EAttribute)executionTaskEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExecutionTask_Originator() {
		return (EReference)executionTaskEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionTask_Archived() {
		return (EAttribute)executionTaskEClass.getEStructuralFeatures().get(6);
	}

	public EReference getExecutionTask_ProjectArea() {
		return (EReference)executionTaskEClass.getEStructuralFeatures().get(7);
	}

	public EClass getExecutionTaskHandle() {
		return executionTaskHandleEClass;
	}

	public EClass getExecutionTaskHandleFacade() {
		return executionTaskHandleFacadeEClass;
	}

	public EClass getExecutionTaskFacade() {
		return executionTaskFacadeEClass;
	}

	public EClass getExecutionMap() {
		return executionMapEClass;
	}

	public EAttribute getExecutionMap_Key() {
		return (EAttribute)executionMapEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionMap_Value() {
		return (EReference)executionMapEClass.getEStructuralFeatures().get(1);
	}

	public EClass getExecutionTaskResult() {
		return executionTaskResultEClass;
	}

	public EAttribute getExecutionTaskResult_Id() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionTaskResult_ExternalId() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionTaskResult_Name() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionTaskResult_StartTime() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionTaskResult_EndTime() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionTaskResult_Archived() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionTaskResult_Locked() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(6);
	}

	public EReference getExecutionTaskResult_Owner() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(7);
	}

	public EReference getExecutionTaskResult_ProjectArea() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(8);
	}

	public EReference getExecutionTaskResult_VTestPlan() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(9);
	}

	public EReference getExecutionTaskResult_Phase() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionTaskResult_PhaseStateId() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(11);
	}

	public EReference getExecutionTaskResult_VariableMap() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getExecutionTaskResult_PointsPassed() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionTaskResult_PointsFailed() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getExecutionTaskResult_PointsBlocked() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getExecutionTaskResult_PointsInconclusive() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getExecutionTaskResult_PointsAttempted() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getExecutionTaskResult_Weight() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getExecutionTaskResult_DocumentState() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getExecutionTaskResult_CreationDate() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(20);
	}

	public EReference getExecutionTaskResult_CustomAttributes() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getExecutionTaskResult_ClonedForSnapshot() {
		return (EAttribute)executionTaskResultEClass.getEStructuralFeatures().get(22);
	}

	public EReference getExecutionTaskResult_ExecutionRecord() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(23);
	}

	public EReference getExecutionTaskResult_Collections() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(24);
	}

	public EReference getExecutionTaskResult_BuildRecord() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(25);
	}

	public EReference getExecutionTaskResult_S0() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(26);
	}

	public EReference getExecutionTaskResult_S1() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(27);
	}

	public EReference getExecutionTaskResult_S2() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(28);
	}

	public EReference getExecutionTaskResult_S3() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(29);
	}

	public EReference getExecutionTaskResult_S4() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(30);
	}

	public EReference getExecutionTaskResult_S5() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(31);
	}

	public EReference getExecutionTaskResult_S6() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(32);
	}

	public EReference getExecutionTaskResult_S7() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(33);
	}

	public EReference getExecutionTaskResult_S8() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(34);
	}

	public EReference getExecutionTaskResult_S9() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(35);
	}

	public EReference getExecutionTaskResult_S10() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(36);
	}

	public EReference getExecutionTaskResult_S11() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(37);
	}

	public EReference getExecutionTaskResult_S12() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(38);
	}

	public EReference getExecutionTaskResult_S13() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(39);
	}

	public EReference getExecutionTaskResult_S14() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(40);
	}

	public EReference getExecutionTaskResult_S15() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(41);
	}

	public EReference getExecutionTaskResult_S16() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(42);
	}

	public EReference getExecutionTaskResult_S17() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(43);
	}

	public EReference getExecutionTaskResult_S18() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(44);
	}

	public EReference getExecutionTaskResult_S19() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(45);
	}

	public EReference getExecutionTaskResult_S20() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(46);
	}

	public EReference getExecutionTaskResult_S21() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(47);
	}

	public EReference getExecutionTaskResult_S22() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(48);
	}

	public EReference getExecutionTaskResult_S23() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(49);
	}

	public EReference getExecutionTaskResult_S24() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(50);
	}

	public EReference getExecutionTaskResult_S25() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(51);
	}

	public EReference getExecutionTaskResult_S26() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(52);
	}

	public EReference getExecutionTaskResult_S27() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(53);
	}

	public EReference getExecutionTaskResult_S28() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(54);
	}

	public EReference getExecutionTaskResult_S29() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(55);
	}

	public EReference getExecutionTaskResult_S30() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(56);
	}

	public EReference getExecutionTaskResult_S31() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(57);
	}

	public EReference getExecutionTaskResult_S32() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(58);
	}

	public EReference getExecutionTaskResult_S33() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(59);
	}

	public EReference getExecutionTaskResult_S34() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(60);
	}

	public EReference getExecutionTaskResult_S35() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(61);
	}

	public EReference getExecutionTaskResult_S36() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(62);
	}

	public EReference getExecutionTaskResult_S37() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(63);
	}

	public EReference getExecutionTaskResult_S38() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(64);
	}

	public EReference getExecutionTaskResult_S39() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(65);
	}

	public EReference getExecutionTaskResult_S40() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(66);
	}

	public EReference getExecutionTaskResult_S41() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(67);
	}

	public EReference getExecutionTaskResult_S42() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(68);
	}

	public EReference getExecutionTaskResult_S43() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(69);
	}

	public EReference getExecutionTaskResult_S44() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(70);
	}

	public EReference getExecutionTaskResult_S45() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(71);
	}

	public EReference getExecutionTaskResult_S46() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(72);
	}

	public EReference getExecutionTaskResult_S47() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(73);
	}

	public EReference getExecutionTaskResult_S48() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(74);
	}

	public EReference getExecutionTaskResult_S49() {
		return (EReference)executionTaskResultEClass.getEStructuralFeatures().get(75);
	}

	public EClass getExecutionTaskResultHandle() {
		return executionTaskResultHandleEClass;
	}

	public EClass getExecutionTaskResultHandleFacade() {
		return executionTaskResultHandleFacadeEClass;
	}

	public EClass getExecutionTaskResultFacade() {
		return executionTaskResultFacadeEClass;
	}

	public EClass getAdapterResponse() {
		return adapterResponseEClass;
	}

	public EReference getAdapterResponse_Data() {
		return (EReference)adapterResponseEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAdapterResponse_Messages() {
		return (EReference)adapterResponseEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAdapterResponse_Properties() {
		return (EReference)adapterResponseEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAdapterResponseFacade() {
		return adapterResponseFacadeEClass;
	}

	public EClass getToolAdapter() {
		return toolAdapterEClass;
	}

	public EAttribute getToolAdapter_Id() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getToolAdapter_Name() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getToolAdapter_HostName() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getToolAdapter_PollingInterval() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getToolAdapter_ExternalId() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(4);
	}

	public EReference getToolAdapter_Creator() {
		return (EReference)toolAdapterEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getToolAdapter_Description() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(6);
	}

	public EReference getToolAdapter_Instructions() {
		return (EReference)toolAdapterEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getToolAdapter_AdapterType() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(8);
	}

	public EReference getToolAdapter_ProjectArea() {
		return (EReference)toolAdapterEClass.getEStructuralFeatures().get(9);
	}

	public EReference getToolAdapter_Health() {
		return (EReference)toolAdapterEClass.getEStructuralFeatures().get(10);
	}

	public EReference getToolAdapter_Machine() {
		return (EReference)toolAdapterEClass.getEStructuralFeatures().get(11);
	}

	public EClass getToolAdapterHandle() {
		return toolAdapterHandleEClass;
	}

	public EClass getToolAdapterHandleFacade() {
		return toolAdapterHandleFacadeEClass;
	}

	public EClass getToolAdapterFacade() {
		return toolAdapterFacadeEClass;
	}

	public EClass getExecutionRequest() {
		return executionRequestEClass;
	}

	public EReference getExecutionRequest_PropertiesMap() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionRequest_Id() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExecutionRequest_SelectedAdapter() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionRequest_Progress() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionRequest_Response() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionRequest_RequestType() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionRequest_Taken() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(6);
	}

	public EReference getExecutionRequest_Creator() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionRequest_ResourceSharePrefix() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionRequest_ResourceRelativePath() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionRequest_ResourceFullPath() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionRequest_ManagedByAdapter() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionRequest_State() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(12);
	}

	public EReference getExecutionRequest_ProjectArea() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionRequest_Scrapable() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(14);
	}

	public EReference getExecutionRequest_Ter() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(15);
	}

	public EReference getExecutionRequest_VScript() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(16);
	}

	public EReference getExecutionRequest_TerResult() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(17);
	}

	public EReference getExecutionRequest_Tser() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(18);
	}

	public EReference getExecutionRequest_TserResult() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(19);
	}

	public EReference getExecutionRequest_ExecutionTask() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(20);
	}

	public EReference getExecutionRequest_Reservations() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getExecutionRequest_Index() {
		return (EAttribute)executionRequestEClass.getEStructuralFeatures().get(22);
	}

	public EReference getExecutionRequest_VariableMap() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(23);
	}

	public EReference getExecutionRequest_BuildRecord() {
		return (EReference)executionRequestEClass.getEStructuralFeatures().get(24);
	}

	public EClass getExecutionRequestHandle() {
		return executionRequestHandleEClass;
	}

	public EClass getExecutionRequestHandleFacade() {
		return executionRequestHandleFacadeEClass;
	}

	public EClass getExecutionRequestFacade() {
		return executionRequestFacadeEClass;
	}

	public EClass getMessage() {
		return messageEClass;
	}

	public EAttribute getMessage_Message() {
		return (EAttribute)messageEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMessage_StatusCode() {
		return (EAttribute)messageEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMessageFacade() {
		return messageFacadeEClass;
	}

	public EClass getInstruction() {
		return instructionEClass;
	}

	public EAttribute getInstruction_RequestId() {
		return (EAttribute)instructionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInstruction_InstructionType() {
		return (EAttribute)instructionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getInstruction_ItemId() {
		return (EAttribute)instructionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getInstructionFacade() {
		return instructionFacadeEClass;
	}

	public EClass getToolAdapterHealth() {
		return toolAdapterHealthEClass;
	}

	public EAttribute getToolAdapterHealth_LastHeartBeat() {
		return (EAttribute)toolAdapterHealthEClass.getEStructuralFeatures().get(0);
	}

	public EClass getToolAdapterHealthHandle() {
		return toolAdapterHealthHandleEClass;
	}

	public EClass getToolAdapterHealthHandleFacade() {
		return toolAdapterHealthHandleFacadeEClass;
	}

	public EClass getToolAdapterHealthFacade() {
		return toolAdapterHealthFacadeEClass;
	}

	public EClass getTempMigrationExecutionRecord() {
		return tempMigrationExecutionRecordEClass;
	}

	public EClass getTempMigrationExecutionRecordHandle() {
		return tempMigrationExecutionRecordHandleEClass;
	}

	public EClass getTempMigrationExecutionRecordHandleFacade() {
		return tempMigrationExecutionRecordHandleFacadeEClass;
	}

	public EClass getTempMigrationExecutionRecordFacade() {
		return tempMigrationExecutionRecordFacadeEClass;
	}

	public EEnum getAdapterSelectionCriteria() {
		return adapterSelectionCriteriaEEnum;
	}

	public EEnum getExecutionRecordType() {
		return executionRecordTypeEEnum;
	}

	public EEnum getKeywordStepType() {
		return keywordStepTypeEEnum;
	}

	public EEnum getInstructionType() {
		return instructionTypeEEnum;
	}

	public EClass getExecutionWorkItem() {
		return executionWorkItemEClass;
	}

	public EAttribute getExecutionWorkItem_Frequency() {
		return (EAttribute)executionWorkItemEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionWorkItem_Results() {
		return (EReference)executionWorkItemEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExecutionWorkItem_VDefaultScript() {
		return (EReference)executionWorkItemEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionWorkItem_Environment() {
		return (EReference)executionWorkItemEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionWorkItem_CurrentResult() {
		return (EReference)executionWorkItemEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionWorkItem_Weight() {
		return (EAttribute)executionWorkItemEClass.getEStructuralFeatures().get(5);
	}

	public EReference getExecutionWorkItem_TestCase() {
		return (EReference)executionWorkItemEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionWorkItem_Priority() {
		return (EAttribute)executionWorkItemEClass.getEStructuralFeatures().get(7);
	}

	public EReference getExecutionWorkItem_LegacyData() {
		return (EReference)executionWorkItemEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionWorkItem_ReservationRequest() {
		return (EAttribute)executionWorkItemEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionWorkItem_Tags() {
		return (EAttribute)executionWorkItemEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionWorkItem_Regression() {
		return (EAttribute)executionWorkItemEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionWorkItem_Summary() {
		return (EAttribute)executionWorkItemEClass.getEStructuralFeatures().get(12);
	}

	public EReference getExecutionWorkItem_Notes() {
		return (EReference)executionWorkItemEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionWorkItem_ClonedForSnapshot() {
		return (EAttribute)executionWorkItemEClass.getEStructuralFeatures().get(14);
	}

	public EClass getExecutionWorkItemHandle() {
		return executionWorkItemHandleEClass;
	}

	public EClass getExecutionWorkItemHandleFacade() {
		return executionWorkItemHandleFacadeEClass;
	}

	public EClass getExecutionWorkItemFacade() {
		return executionWorkItemFacadeEClass;
	}

	public EClass getTestExecutionSuite() {
		return testExecutionSuiteEClass;
	}

	public EReference getTestExecutionSuite_Elements() {
		return (EReference)testExecutionSuiteEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTestExecutionSuite_CurrentResult() {
		return (EReference)testExecutionSuiteEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTestExecutionSuite_Results() {
		return (EReference)testExecutionSuiteEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTestExecutionSuite_Sections() {
		return (EReference)testExecutionSuiteEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestExecutionSuite_Description() {
		return (EAttribute)testExecutionSuiteEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTestExecutionSuite_SequentialExecution() {
		return (EAttribute)testExecutionSuiteEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestExecutionSuite_State() {
		return (EAttribute)testExecutionSuiteEClass.getEStructuralFeatures().get(6);
	}

	public EClass getTestExecutionSuiteHandle() {
		return testExecutionSuiteHandleEClass;
	}

	public EClass getTestExecutionSuiteHandleFacade() {
		return testExecutionSuiteHandleFacadeEClass;
	}

	public EClass getTestExecutionSuiteFacade() {
		return testExecutionSuiteFacadeEClass;
	}

	public EClass getVersionableItem() {
		return versionableItemEClass;
	}

	public EAttribute getVersionableItem_Revision() {
		return (EAttribute)versionableItemEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVersionableItem_Name() {
		return (EAttribute)versionableItemEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getVersionableItem_VersionStateId() {
		return (EAttribute)versionableItemEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getVersionableItem_Description() {
		return (EAttribute)versionableItemEClass.getEStructuralFeatures().get(3);
	}

	public EReference getVersionableItem_OriginItem() {
		return (EReference)versionableItemEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getVersionableItem_Archived() {
		return (EAttribute)versionableItemEClass.getEStructuralFeatures().get(5);
	}

	public EReference getVersionableItem_ProjectArea() {
		return (EReference)versionableItemEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getVersionableItem_Snapshot() {
		return (EAttribute)versionableItemEClass.getEStructuralFeatures().get(7);
	}

	public EClass getVersionableItemHandle() {
		return versionableItemHandleEClass;
	}

	public EClass getVersionableItemHandleFacade() {
		return versionableItemHandleFacadeEClass;
	}

	public EClass getVersionableItemFacade() {
		return versionableItemFacadeEClass;
	}

	public EClass getVersionedExecutionRecord() {
		return versionedExecutionRecordEClass;
	}

	public EReference getVersionedExecutionRecord_ExecutionRecord() {
		return (EReference)versionedExecutionRecordEClass.getEStructuralFeatures().get(0);
	}

	public EClass getVersionedExecutionRecordHandle() {
		return versionedExecutionRecordHandleEClass;
	}

	public EClass getVersionedExecutionRecordHandleFacade() {
		return versionedExecutionRecordHandleFacadeEClass;
	}

	public EClass getVersionedExecutionRecordFacade() {
		return versionedExecutionRecordFacadeEClass;
	}

	public ExecutionFactory getExecutionFactory() {
		return (ExecutionFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any
	 * invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features

		executionElementResultEClass = createEClass(EXECUTION_ELEMENT_RESULT);
		createEAttribute(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__RESULT);
		createEAttribute(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__START_TIME);
		createEAttribute(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__END_TIME);
		createEReference(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__PROPERTIES);
		createEReference(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT);
		createEReference(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT);
		createEReference(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__DESCRIPTION);
		createEAttribute(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__STEP_TYPE);
		createEReference(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__ATTACHMENTS);
		createEReference(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS);
		createEAttribute(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__COMPARE);
		createEAttribute(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__COMMENT);
		createEAttribute(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE);
		createEAttribute(executionElementResultEClass, EXECUTION_ELEMENT_RESULT__INTERNAL_ID);

		executionElementResultHandleEClass = createEClass(EXECUTION_ELEMENT_RESULT_HANDLE);

		executionElementResultHandleFacadeEClass = createEClass(EXECUTION_ELEMENT_RESULT_HANDLE_FACADE);

		executionElementResultFacadeEClass = createEClass(EXECUTION_ELEMENT_RESULT_FACADE);

		executionResultEClass = createEClass(EXECUTION_RESULT);
		createEAttribute(executionResultEClass, EXECUTION_RESULT__MACHINE);
		createEReference(executionResultEClass, EXECUTION_RESULT__STATE);
		createEAttribute(executionResultEClass, EXECUTION_RESULT__BUILD_ID);
		createEReference(executionResultEClass, EXECUTION_RESULT__LOG);
		createEReference(executionResultEClass, EXECUTION_RESULT__VSCRIPT);
		createEReference(executionResultEClass, EXECUTION_RESULT__STEP_RESULTS);
		createEAttribute(executionResultEClass, EXECUTION_RESULT__SCRIPT_STATE);
		createEReference(executionResultEClass, EXECUTION_RESULT__PROPERTIES);
		createEReference(executionResultEClass, EXECUTION_RESULT__TEST_CASE);
		createEReference(executionResultEClass, EXECUTION_RESULT__CONTENT);
		createEReference(executionResultEClass, EXECUTION_RESULT__DATAPOOL);
		createEReference(executionResultEClass, EXECUTION_RESULT__ATTACHMENTS);
		createEAttribute(executionResultEClass, EXECUTION_RESULT__ITERATIONS);

		executionResultHandleEClass = createEClass(EXECUTION_RESULT_HANDLE);

		executionResultHandleFacadeEClass = createEClass(EXECUTION_RESULT_HANDLE_FACADE);

		executionResultFacadeEClass = createEClass(EXECUTION_RESULT_FACADE);

		executionRecordEClass = createEClass(EXECUTION_RECORD);
		createEAttribute(executionRecordEClass, EXECUTION_RECORD__ID);
		createEAttribute(executionRecordEClass, EXECUTION_RECORD__EXTERNAL_ID);
		createEAttribute(executionRecordEClass, EXECUTION_RECORD__NAME);
		createEReference(executionRecordEClass, EXECUTION_RECORD__ORIGINATOR);
		createEReference(executionRecordEClass, EXECUTION_RECORD__OWNER);
		createEReference(executionRecordEClass, EXECUTION_RECORD__PROJECT_AREA);
		createEAttribute(executionRecordEClass, EXECUTION_RECORD__ARCHIVED);
		createEAttribute(executionRecordEClass, EXECUTION_RECORD__ERECORD_TYPE);
		createEReference(executionRecordEClass, EXECUTION_RECORD__TEST_PLAN);
		createEReference(executionRecordEClass, EXECUTION_RECORD__PHASE);
		createEAttribute(executionRecordEClass, EXECUTION_RECORD__PHASE_STATE_ID);
		createEReference(executionRecordEClass, EXECUTION_RECORD__CONFIGURATION);
		createEAttribute(executionRecordEClass, EXECUTION_RECORD__WEIGHT);
		createEAttribute(executionRecordEClass, EXECUTION_RECORD__CREATION_DATE);
		createEAttribute(executionRecordEClass, EXECUTION_RECORD__CLONED_FOR_SNAPSHOT);
		createEReference(executionRecordEClass, EXECUTION_RECORD__COLLECTIONS);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S0);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S1);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S2);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S3);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S4);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S5);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S6);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S7);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S8);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S9);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S10);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S11);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S12);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S13);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S14);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S15);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S16);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S17);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S18);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S19);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S20);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S21);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S22);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S23);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S24);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S25);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S26);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S27);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S28);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S29);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S30);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S31);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S32);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S33);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S34);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S35);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S36);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S37);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S38);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S39);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S40);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S41);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S42);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S43);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S44);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S45);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S46);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S47);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S48);
		createEReference(executionRecordEClass, EXECUTION_RECORD__S49);

		executionRecordHandleEClass = createEClass(EXECUTION_RECORD_HANDLE);

		executionRecordHandleFacadeEClass = createEClass(EXECUTION_RECORD_HANDLE_FACADE);

		executionRecordFacadeEClass = createEClass(EXECUTION_RECORD_FACADE);

		testcaseExecutionRecordEClass = createEClass(TESTCASE_EXECUTION_RECORD);
		createEAttribute(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__FREQUENCY);
		createEReference(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT);
		createEReference(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__CURRENT_RESULT);
		createEReference(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__TEST_CASE);
		createEAttribute(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__PRIORITY);
		createEReference(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__LEGACY_DATA);
		createEAttribute(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST);
		createEAttribute(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__TAGS);
		createEAttribute(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__REGRESSION);
		createEAttribute(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__SUMMARY);
		createEReference(testcaseExecutionRecordEClass, TESTCASE_EXECUTION_RECORD__NOTES);

		testcaseExecutionRecordHandleEClass = createEClass(TESTCASE_EXECUTION_RECORD_HANDLE);

		testcaseExecutionRecordHandleFacadeEClass = createEClass(TESTCASE_EXECUTION_RECORD_HANDLE_FACADE);

		testcaseExecutionRecordFacadeEClass = createEClass(TESTCASE_EXECUTION_RECORD_FACADE);

		testSuiteExecutionRecordEClass = createEClass(TEST_SUITE_EXECUTION_RECORD);
		createEReference(testSuiteExecutionRecordEClass, TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT);
		createEReference(testSuiteExecutionRecordEClass, TEST_SUITE_EXECUTION_RECORD__VSUITE);
		createEAttribute(testSuiteExecutionRecordEClass, TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION);

		testSuiteExecutionRecordHandleEClass = createEClass(TEST_SUITE_EXECUTION_RECORD_HANDLE);

		testSuiteExecutionRecordHandleFacadeEClass = createEClass(TEST_SUITE_EXECUTION_RECORD_HANDLE_FACADE);

		testSuiteExecutionRecordFacadeEClass = createEClass(TEST_SUITE_EXECUTION_RECORD_FACADE);

		executionResultGroupEClass = createEClass(EXECUTION_RESULT_GROUP);
		createEAttribute(executionResultGroupEClass, EXECUTION_RESULT_GROUP__STATE);
		createEReference(executionResultGroupEClass, EXECUTION_RESULT_GROUP__CREATOR);
		createEAttribute(executionResultGroupEClass, EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION);
		createEAttribute(executionResultGroupEClass, EXECUTION_RESULT_GROUP__PASS_VARIABLES);
		createEAttribute(executionResultGroupEClass, EXECUTION_RESULT_GROUP__HALT_ON_FAILURE);
		createEReference(executionResultGroupEClass, EXECUTION_RESULT_GROUP__ELEMENTS);

		executionResultGroupHandleEClass = createEClass(EXECUTION_RESULT_GROUP_HANDLE);

		executionResultGroupHandleFacadeEClass = createEClass(EXECUTION_RESULT_GROUP_HANDLE_FACADE);

		executionResultGroupFacadeEClass = createEClass(EXECUTION_RESULT_GROUP_FACADE);

		testExecutionSuiteElementEClass = createEClass(TEST_EXECUTION_SUITE_ELEMENT);
		createEReference(testExecutionSuiteElementEClass, TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD);
		createEAttribute(testExecutionSuiteElementEClass, TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID);
		createEReference(testExecutionSuiteElementEClass, TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT);
		createEAttribute(testExecutionSuiteElementEClass, TEST_EXECUTION_SUITE_ELEMENT__INDEX);
		createEReference(testExecutionSuiteElementEClass, TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT);
		createEReference(testExecutionSuiteElementEClass, TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST);
		createEReference(testExecutionSuiteElementEClass, TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST);
		createEReference(testExecutionSuiteElementEClass, TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD);

		testExecutionSuiteElementFacadeEClass = createEClass(TEST_EXECUTION_SUITE_ELEMENT_FACADE);

		executionResultStateEClass = createEClass(EXECUTION_RESULT_STATE);
		createEAttribute(executionResultStateEClass, EXECUTION_RESULT_STATE__ID);
		createEAttribute(executionResultStateEClass, EXECUTION_RESULT_STATE__NAME);
		createEAttribute(executionResultStateEClass, EXECUTION_RESULT_STATE__SEVERITY);
		createEAttribute(executionResultStateEClass, EXECUTION_RESULT_STATE__VISIBLE);
		createEReference(executionResultStateEClass, EXECUTION_RESULT_STATE__PROJECT_AREA);

		executionResultStateHandleEClass = createEClass(EXECUTION_RESULT_STATE_HANDLE);

		executionResultStateHandleFacadeEClass = createEClass(EXECUTION_RESULT_STATE_HANDLE_FACADE);

		executionResultStateFacadeEClass = createEClass(EXECUTION_RESULT_STATE_FACADE);

		executionTaskEClass = createEClass(EXECUTION_TASK);
		createEAttribute(executionTaskEClass, EXECUTION_TASK__ID);
		createEReference(executionTaskEClass, EXECUTION_TASK__EXECUTION_RECORD);
		createEReference(executionTaskEClass, EXECUTION_TASK__ADAPTER_MAP);
		createEReference(executionTaskEClass, EXECUTION_TASK__SCRIPT_MAP);
		createEAttribute(executionTaskEClass, EXECUTION_TASK__ADAPTER_SELECTION);
		createEReference(executionTaskEClass, EXECUTION_TASK__ORIGINATOR);
		createEAttribute(executionTaskEClass, EXECUTION_TASK__ARCHIVED);
		createEReference(executionTaskEClass, EXECUTION_TASK__PROJECT_AREA);

		executionTaskHandleEClass = createEClass(EXECUTION_TASK_HANDLE);

		executionTaskHandleFacadeEClass = createEClass(EXECUTION_TASK_HANDLE_FACADE);

		executionTaskFacadeEClass = createEClass(EXECUTION_TASK_FACADE);

		executionMapEClass = createEClass(EXECUTION_MAP);
		createEAttribute(executionMapEClass, EXECUTION_MAP__KEY);
		createEReference(executionMapEClass, EXECUTION_MAP__VALUE);

		executionTaskResultEClass = createEClass(EXECUTION_TASK_RESULT);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__ID);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__EXTERNAL_ID);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__NAME);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__START_TIME);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__END_TIME);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__ARCHIVED);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__LOCKED);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__OWNER);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__PROJECT_AREA);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__VTEST_PLAN);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__PHASE);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__PHASE_STATE_ID);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__VARIABLE_MAP);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__POINTS_PASSED);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__POINTS_FAILED);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__POINTS_BLOCKED);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__POINTS_ATTEMPTED);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__WEIGHT);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__DOCUMENT_STATE);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__CREATION_DATE);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES);
		createEAttribute(executionTaskResultEClass, EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__EXECUTION_RECORD);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__COLLECTIONS);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__BUILD_RECORD);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S0);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S1);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S2);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S3);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S4);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S5);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S6);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S7);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S8);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S9);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S10);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S11);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S12);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S13);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S14);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S15);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S16);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S17);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S18);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S19);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S20);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S21);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S22);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S23);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S24);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S25);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S26);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S27);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S28);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S29);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S30);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S31);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S32);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S33);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S34);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S35);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S36);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S37);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S38);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S39);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S40);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S41);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S42);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S43);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S44);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S45);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S46);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S47);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S48);
		createEReference(executionTaskResultEClass, EXECUTION_TASK_RESULT__S49);

		executionTaskResultHandleEClass = createEClass(EXECUTION_TASK_RESULT_HANDLE);

		executionTaskResultHandleFacadeEClass = createEClass(EXECUTION_TASK_RESULT_HANDLE_FACADE);

		executionTaskResultFacadeEClass = createEClass(EXECUTION_TASK_RESULT_FACADE);

		adapterResponseEClass = createEClass(ADAPTER_RESPONSE);
		createEReference(adapterResponseEClass, ADAPTER_RESPONSE__DATA);
		createEReference(adapterResponseEClass, ADAPTER_RESPONSE__MESSAGES);
		createEReference(adapterResponseEClass, ADAPTER_RESPONSE__PROPERTIES);

		adapterResponseFacadeEClass = createEClass(ADAPTER_RESPONSE_FACADE);

		toolAdapterEClass = createEClass(TOOL_ADAPTER);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__ID);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__NAME);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__HOST_NAME);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__POLLING_INTERVAL);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__EXTERNAL_ID);
		createEReference(toolAdapterEClass, TOOL_ADAPTER__CREATOR);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__DESCRIPTION);
		createEReference(toolAdapterEClass, TOOL_ADAPTER__INSTRUCTIONS);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__ADAPTER_TYPE);
		createEReference(toolAdapterEClass, TOOL_ADAPTER__PROJECT_AREA);
		createEReference(toolAdapterEClass, TOOL_ADAPTER__HEALTH);
		createEReference(toolAdapterEClass, TOOL_ADAPTER__MACHINE);

		toolAdapterHandleEClass = createEClass(TOOL_ADAPTER_HANDLE);

		toolAdapterHandleFacadeEClass = createEClass(TOOL_ADAPTER_HANDLE_FACADE);

		toolAdapterFacadeEClass = createEClass(TOOL_ADAPTER_FACADE);

		executionRequestEClass = createEClass(EXECUTION_REQUEST);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__PROPERTIES_MAP);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__ID);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__SELECTED_ADAPTER);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__PROGRESS);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__RESPONSE);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__REQUEST_TYPE);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__TAKEN);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__CREATOR);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__RESOURCE_FULL_PATH);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__MANAGED_BY_ADAPTER);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__STATE);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__PROJECT_AREA);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__SCRAPABLE);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__TER);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__VSCRIPT);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__TER_RESULT);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__TSER);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__TSER_RESULT);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__EXECUTION_TASK);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__RESERVATIONS);
		createEAttribute(executionRequestEClass, EXECUTION_REQUEST__INDEX);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__VARIABLE_MAP);
		createEReference(executionRequestEClass, EXECUTION_REQUEST__BUILD_RECORD);

		executionRequestHandleEClass = createEClass(EXECUTION_REQUEST_HANDLE);

		executionRequestHandleFacadeEClass = createEClass(EXECUTION_REQUEST_HANDLE_FACADE);

		executionRequestFacadeEClass = createEClass(EXECUTION_REQUEST_FACADE);

		messageEClass = createEClass(MESSAGE);
		createEAttribute(messageEClass, MESSAGE__MESSAGE);
		createEAttribute(messageEClass, MESSAGE__STATUS_CODE);

		messageFacadeEClass = createEClass(MESSAGE_FACADE);

		instructionEClass = createEClass(INSTRUCTION);
		createEAttribute(instructionEClass, INSTRUCTION__REQUEST_ID);
		createEAttribute(instructionEClass, INSTRUCTION__INSTRUCTION_TYPE);
		createEAttribute(instructionEClass, INSTRUCTION__ITEM_ID);

		instructionFacadeEClass = createEClass(INSTRUCTION_FACADE);

		toolAdapterHealthEClass = createEClass(TOOL_ADAPTER_HEALTH);
		createEAttribute(toolAdapterHealthEClass, TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT);

		toolAdapterHealthHandleEClass = createEClass(TOOL_ADAPTER_HEALTH_HANDLE);

		toolAdapterHealthHandleFacadeEClass = createEClass(TOOL_ADAPTER_HEALTH_HANDLE_FACADE);

		toolAdapterHealthFacadeEClass = createEClass(TOOL_ADAPTER_HEALTH_FACADE);

		tempMigrationExecutionRecordEClass = createEClass(TEMP_MIGRATION_EXECUTION_RECORD);

		tempMigrationExecutionRecordHandleEClass = createEClass(TEMP_MIGRATION_EXECUTION_RECORD_HANDLE);

		tempMigrationExecutionRecordHandleFacadeEClass = createEClass(TEMP_MIGRATION_EXECUTION_RECORD_HANDLE_FACADE);

		tempMigrationExecutionRecordFacadeEClass = createEClass(TEMP_MIGRATION_EXECUTION_RECORD_FACADE);
		adapterSelectionCriteriaEEnum = createEEnum(ADAPTER_SELECTION_CRITERIA);
		executionRecordTypeEEnum = createEEnum(EXECUTION_RECORD_TYPE);
		keywordStepTypeEEnum = createEEnum(KEYWORD_STEP_TYPE);
		instructionTypeEEnum = createEEnum(INSTRUCTION_TYPE);

		executionWorkItemEClass = createEClass(EXECUTION_WORK_ITEM);
		createEAttribute(executionWorkItemEClass, 61);
		createEReference(executionWorkItemEClass, 62);
		createEReference(executionWorkItemEClass, 63);
		createEReference(executionWorkItemEClass, 64);
		createEReference(executionWorkItemEClass, 65);
		createEAttribute(executionWorkItemEClass, 66);
		createEReference(executionWorkItemEClass, 67);
		createEAttribute(executionWorkItemEClass, 68);
		createEReference(executionWorkItemEClass, 69);
		createEAttribute(executionWorkItemEClass, 70);
		createEAttribute(executionWorkItemEClass, 71);
		createEAttribute(executionWorkItemEClass, 72);
		createEAttribute(executionWorkItemEClass, 73);
		createEReference(executionWorkItemEClass, 74);
		createEAttribute(executionWorkItemEClass, 75);

		executionWorkItemHandleEClass = createEClass(EXECUTION_WORK_ITEM_HANDLE);

		executionWorkItemHandleFacadeEClass = createEClass(EXECUTION_WORK_ITEM_HANDLE_FACADE);

		executionWorkItemFacadeEClass = createEClass(EXECUTION_WORK_ITEM_FACADE);

		testExecutionSuiteEClass = createEClass(TEST_EXECUTION_SUITE);
		createEReference(testExecutionSuiteEClass, 61);
		createEReference(testExecutionSuiteEClass, 62);
		createEReference(testExecutionSuiteEClass, 63);
		createEReference(testExecutionSuiteEClass, 64);
		createEAttribute(testExecutionSuiteEClass, 65);
		createEAttribute(testExecutionSuiteEClass, 66);
		createEAttribute(testExecutionSuiteEClass, 67);

		testExecutionSuiteHandleEClass = createEClass(TEST_EXECUTION_SUITE_HANDLE);

		testExecutionSuiteHandleFacadeEClass = createEClass(TEST_EXECUTION_SUITE_HANDLE_FACADE);

		testExecutionSuiteFacadeEClass = createEClass(TEST_EXECUTION_SUITE_FACADE);

		versionableItemEClass = createEClass(VERSIONABLE_ITEM);
		createEAttribute(versionableItemEClass, 20);
		createEAttribute(versionableItemEClass, 21);
		createEAttribute(versionableItemEClass, 22);
		createEAttribute(versionableItemEClass, 23);
		createEReference(versionableItemEClass, 24);
		createEAttribute(versionableItemEClass, 25);
		createEReference(versionableItemEClass, 26);
		createEAttribute(versionableItemEClass, 27);

		versionableItemHandleEClass = createEClass(VERSIONABLE_ITEM_HANDLE);

		versionableItemHandleFacadeEClass = createEClass(VERSIONABLE_ITEM_HANDLE_FACADE);

		versionableItemFacadeEClass = createEClass(VERSIONABLE_ITEM_FACADE);

		versionedExecutionRecordEClass = createEClass(VERSIONED_EXECUTION_RECORD);
		createEReference(versionedExecutionRecordEClass, 28);

		versionedExecutionRecordHandleEClass = createEClass(VERSIONED_EXECUTION_RECORD_HANDLE);

		versionedExecutionRecordHandleFacadeEClass = createEClass(VERSIONED_EXECUTION_RECORD_HANDLE_FACADE);

		versionedExecutionRecordFacadeEClass = createEClass(VERSIONED_EXECUTION_RECORD_FACADE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no
	 * affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		LmPackage theLmPackage = (LmPackage)EPackage.Registry.INSTANCE.getEPackage(LmPackage.eNS_URI);
		BuildintegrationPackage theBuildintegrationPackage = (BuildintegrationPackage)EPackage.Registry.INSTANCE.getEPackage(BuildintegrationPackage.eNS_URI);
		DatapoolPackage theDatapoolPackage = (DatapoolPackage)EPackage.Registry.INSTANCE.getEPackage(DatapoolPackage.eNS_URI);
		ExecutionframeworkPackage theExecutionframeworkPackage = (ExecutionframeworkPackage)EPackage.Registry.INSTANCE.getEPackage(ExecutionframeworkPackage.eNS_URI);
		PlanningPackage thePlanningPackage = (PlanningPackage)EPackage.Registry.INSTANCE.getEPackage(PlanningPackage.eNS_URI);
		RqmprocessPackage theRqmprocessPackage = (RqmprocessPackage)EPackage.Registry.INSTANCE.getEPackage(RqmprocessPackage.eNS_URI);
		ProcessPackage theProcessPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage(ProcessPackage.eNS_URI);
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage(RepositoryPackage.eNS_URI);

		// Add supertypes to classes
		executionElementResultEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		executionElementResultEClass.getESuperTypes().add(this.getExecutionElementResultHandle());
		executionElementResultEClass.getESuperTypes().add(this.getExecutionElementResultFacade());
		executionElementResultHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		executionElementResultHandleEClass.getESuperTypes().add(this.getExecutionElementResultHandleFacade());
		executionResultEClass.getESuperTypes().add(this.getExecutionTaskResult());
		executionResultEClass.getESuperTypes().add(this.getExecutionResultHandle());
		executionResultEClass.getESuperTypes().add(this.getExecutionResultFacade());
		executionResultHandleEClass.getESuperTypes().add(this.getExecutionTaskResultHandle());
		executionResultHandleEClass.getESuperTypes().add(this.getExecutionResultHandleFacade());
		executionRecordEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		executionRecordEClass.getESuperTypes().add(this.getExecutionRecordHandle());
		executionRecordEClass.getESuperTypes().add(this.getExecutionRecordFacade());
		executionRecordHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		executionRecordHandleEClass.getESuperTypes().add(this.getExecutionRecordHandleFacade());
		testcaseExecutionRecordEClass.getESuperTypes().add(this.getExecutionRecord());
		testcaseExecutionRecordEClass.getESuperTypes().add(this.getTestcaseExecutionRecordHandle());
		testcaseExecutionRecordEClass.getESuperTypes().add(this.getTestcaseExecutionRecordFacade());
		testcaseExecutionRecordHandleEClass.getESuperTypes().add(this.getExecutionRecordHandle());
		testcaseExecutionRecordHandleEClass.getESuperTypes().add(this.getTestcaseExecutionRecordHandleFacade());
		testSuiteExecutionRecordEClass.getESuperTypes().add(this.getExecutionRecord());
		testSuiteExecutionRecordEClass.getESuperTypes().add(this.getTestSuiteExecutionRecordHandle());
		testSuiteExecutionRecordEClass.getESuperTypes().add(this.getTestSuiteExecutionRecordFacade());
		testSuiteExecutionRecordHandleEClass.getESuperTypes().add(this.getExecutionRecordHandle());
		testSuiteExecutionRecordHandleEClass.getESuperTypes().add(this.getTestSuiteExecutionRecordHandleFacade());
		executionResultGroupEClass.getESuperTypes().add(this.getExecutionTaskResult());
		executionResultGroupEClass.getESuperTypes().add(this.getExecutionResultGroupHandle());
		executionResultGroupEClass.getESuperTypes().add(this.getExecutionResultGroupFacade());
		executionResultGroupHandleEClass.getESuperTypes().add(this.getExecutionTaskResultHandle());
		executionResultGroupHandleEClass.getESuperTypes().add(this.getExecutionResultGroupHandleFacade());
		testExecutionSuiteElementEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		testExecutionSuiteElementEClass.getESuperTypes().add(this.getTestExecutionSuiteElementFacade());
		executionResultStateEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		executionResultStateEClass.getESuperTypes().add(this.getExecutionResultStateHandle());
		executionResultStateEClass.getESuperTypes().add(this.getExecutionResultStateFacade());
		executionResultStateHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		executionResultStateHandleEClass.getESuperTypes().add(this.getExecutionResultStateHandleFacade());
		executionTaskEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		executionTaskEClass.getESuperTypes().add(this.getExecutionTaskHandle());
		executionTaskEClass.getESuperTypes().add(this.getExecutionTaskFacade());
		executionTaskHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		executionTaskHandleEClass.getESuperTypes().add(this.getExecutionTaskHandleFacade());
		executionMapEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		executionTaskResultEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		executionTaskResultEClass.getESuperTypes().add(this.getExecutionTaskResultHandle());
		executionTaskResultEClass.getESuperTypes().add(this.getExecutionTaskResultFacade());
		executionTaskResultHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		executionTaskResultHandleEClass.getESuperTypes().add(this.getExecutionTaskResultHandleFacade());
		adapterResponseEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		adapterResponseEClass.getESuperTypes().add(this.getAdapterResponseFacade());
		toolAdapterEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		toolAdapterEClass.getESuperTypes().add(this.getToolAdapterHandle());
		toolAdapterEClass.getESuperTypes().add(this.getToolAdapterFacade());
		toolAdapterHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		toolAdapterHandleEClass.getESuperTypes().add(this.getToolAdapterHandleFacade());
		executionRequestEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		executionRequestEClass.getESuperTypes().add(this.getExecutionRequestHandle());
		executionRequestEClass.getESuperTypes().add(this.getExecutionRequestFacade());
		executionRequestHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		executionRequestHandleEClass.getESuperTypes().add(this.getExecutionRequestHandleFacade());
		messageEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		messageEClass.getESuperTypes().add(this.getMessageFacade());
		instructionEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		instructionEClass.getESuperTypes().add(this.getInstructionFacade());
		toolAdapterHealthEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		toolAdapterHealthEClass.getESuperTypes().add(this.getToolAdapterHealthHandle());
		toolAdapterHealthEClass.getESuperTypes().add(this.getToolAdapterHealthFacade());
		toolAdapterHealthHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		toolAdapterHealthHandleEClass.getESuperTypes().add(this.getToolAdapterHealthHandleFacade());
		tempMigrationExecutionRecordEClass.getESuperTypes().add(this.getExecutionRecord());
		tempMigrationExecutionRecordEClass.getESuperTypes().add(this.getTempMigrationExecutionRecordHandle());
		tempMigrationExecutionRecordEClass.getESuperTypes().add(this.getTestcaseExecutionRecordFacade());
		tempMigrationExecutionRecordHandleEClass.getESuperTypes().add(this.getExecutionRecordHandle());
		tempMigrationExecutionRecordHandleEClass.getESuperTypes().add(this.getTestcaseExecutionRecordHandleFacade());
		executionWorkItemEClass.getESuperTypes().add(this.getExecutionRecord());
		executionWorkItemEClass.getESuperTypes().add(this.getExecutionWorkItemHandle());
		executionWorkItemEClass.getESuperTypes().add(this.getExecutionWorkItemFacade());
		executionWorkItemHandleEClass.getESuperTypes().add(this.getExecutionRecordHandle());
		executionWorkItemHandleEClass.getESuperTypes().add(this.getExecutionWorkItemHandleFacade());
		testExecutionSuiteEClass.getESuperTypes().add(this.getExecutionRecord());
		testExecutionSuiteEClass.getESuperTypes().add(this.getTestExecutionSuiteHandle());
		testExecutionSuiteEClass.getESuperTypes().add(this.getTestExecutionSuiteFacade());
		testExecutionSuiteHandleEClass.getESuperTypes().add(this.getExecutionRecordHandle());
		testExecutionSuiteHandleEClass.getESuperTypes().add(this.getTestExecutionSuiteHandleFacade());
		versionableItemEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		versionableItemEClass.getESuperTypes().add(this.getVersionableItemHandle());
		versionableItemEClass.getESuperTypes().add(this.getVersionableItemFacade());
		versionableItemHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		versionableItemHandleEClass.getESuperTypes().add(this.getVersionableItemHandleFacade());
		versionedExecutionRecordEClass.getESuperTypes().add(this.getVersionableItem());
		versionedExecutionRecordEClass.getESuperTypes().add(this.getVersionedExecutionRecordHandle());
		versionedExecutionRecordEClass.getESuperTypes().add(this.getVersionedExecutionRecordFacade());
		versionedExecutionRecordHandleEClass.getESuperTypes().add(this.getVersionableItemHandle());
		versionedExecutionRecordHandleEClass.getESuperTypes().add(this.getVersionedExecutionRecordHandleFacade());

		// Initialize classes and features; add operations and parameters

		initEClass(executionElementResultEClass, ExecutionElementResult.class, "ExecutionElementResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionElementResult_Result(), ecorePackage.getEString(), "result", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionElementResult_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionElementResult_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionElementResult_Properties(), thePlanningPackage.getPropertyEntryFacade(), null, "properties", null, 0, -1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionElementResult_ActualResult(), theRepositoryPackage.getContentFacade(), null, "actualResult", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionElementResult_ExpectedResult(), theRepositoryPackage.getContentFacade(), null, "expectedResult", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionElementResult_Description(), theRepositoryPackage.getContentFacade(), null, "description", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionElementResult_StepType(), ecorePackage.getEString(), "stepType", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionElementResult_Attachments(), thePlanningPackage.getAttachmentHandleFacade(), null, "attachments", null, 0, -1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionElementResult_StepAttachments(), thePlanningPackage.getAttachmentHandleFacade(), null, "stepAttachments", null, 0, -1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionElementResult_Compare(), ecorePackage.getEString(), "compare", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionElementResult_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionElementResult_KeywordType(), this.getKeywordStepType(), "keywordType", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionElementResult_InternalId(), theRepositoryPackage.getUUID(), "internalId", null, 0, 1, ExecutionElementResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionElementResultHandleEClass, ExecutionElementResultHandle.class, "ExecutionElementResultHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionElementResultHandleFacadeEClass, com.ibm.rqm.execution.common.IExecutionElementResultHandle.class, "ExecutionElementResultHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionElementResultFacadeEClass, com.ibm.rqm.execution.common.IExecutionElementResult.class, "ExecutionElementResultFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(executionResultEClass, ExecutionResult.class, "ExecutionResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionResult_Machine(), ecorePackage.getEString(), "machine", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResult_State(), this.getExecutionResultStateHandleFacade(), null, "state", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionResult_BuildId(), ecorePackage.getEString(), "buildId", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResult_Log(), theRepositoryPackage.getContentFacade(), null, "log", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResult_VScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vScript", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResult_StepResults(), this.getExecutionElementResultHandleFacade(), null, "stepResults", null, 0, -1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionResult_ScriptState(), ecorePackage.getEString(), "scriptState", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResult_Properties(), thePlanningPackage.getPropertyEntryFacade(), null, "properties", null, 0, -1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResult_TestCase(), thePlanningPackage.getVersionedTestCaseHandleFacade(), null, "testCase", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResult_Content(), theRepositoryPackage.getContentFacade(), null, "content", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResult_Datapool(), theDatapoolPackage.getDatapoolHandleFacade(), null, "datapool", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResult_Attachments(), thePlanningPackage.getAttachmentHandleFacade(), null, "attachments", null, 0, -1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionResult_Iterations(), ecorePackage.getEInt(), "iterations", null, 0, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionResultHandleEClass, ExecutionResultHandle.class, "ExecutionResultHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionResultHandleFacadeEClass, com.ibm.rqm.execution.common.IExecutionResultHandle.class, "ExecutionResultHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionResultFacadeEClass, com.ibm.rqm.execution.common.IExecutionResult.class, "ExecutionResultFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(executionRecordEClass, ExecutionRecord.class, "ExecutionRecord", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionRecord_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRecord_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRecord_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_Originator(), theRepositoryPackage.getContributorHandleFacade(), null, "originator", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_Owner(), theRepositoryPackage.getContributorHandleFacade(), null, "owner", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRecord_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRecord_ERecordType(), this.getExecutionRecordType(), "eRecordType", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_TestPlan(), thePlanningPackage.getVersionedTestPlanHandleFacade(), null, "testPlan", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_Phase(), theRqmprocessPackage.getTestPhaseHandleFacade(), null, "phase", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRecord_PhaseStateId(), theRepositoryPackage.getUUID(), "phaseStateId", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_Configuration(), theLmPackage.getAssetConfigurationHandle(), null, "configuration", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRecord_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRecord_CreationDate(), theRepositoryPackage.getTimestamp(), "creationDate", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRecord_ClonedForSnapshot(), ecorePackage.getEBoolean(), "clonedForSnapshot", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_Collections(), thePlanningPackage.getCategoryHandleFacade(), null, "collections", null, 0, -1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S0(), thePlanningPackage.getCategoryHandleFacade(), null, "s0", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S1(), thePlanningPackage.getCategoryHandleFacade(), null, "s1", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S2(), thePlanningPackage.getCategoryHandleFacade(), null, "s2", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S3(), thePlanningPackage.getCategoryHandleFacade(), null, "s3", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S4(), thePlanningPackage.getCategoryHandleFacade(), null, "s4", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S5(), thePlanningPackage.getCategoryHandleFacade(), null, "s5", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S6(), thePlanningPackage.getCategoryHandleFacade(), null, "s6", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S7(), thePlanningPackage.getCategoryHandleFacade(), null, "s7", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S8(), thePlanningPackage.getCategoryHandleFacade(), null, "s8", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S9(), thePlanningPackage.getCategoryHandleFacade(), null, "s9", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S10(), thePlanningPackage.getCategoryHandleFacade(), null, "s10", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S11(), thePlanningPackage.getCategoryHandleFacade(), null, "s11", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S12(), thePlanningPackage.getCategoryHandleFacade(), null, "s12", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S13(), thePlanningPackage.getCategoryHandleFacade(), null, "s13", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S14(), thePlanningPackage.getCategoryHandleFacade(), null, "s14", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S15(), thePlanningPackage.getCategoryHandleFacade(), null, "s15", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S16(), thePlanningPackage.getCategoryHandleFacade(), null, "s16", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S17(), thePlanningPackage.getCategoryHandleFacade(), null, "s17", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S18(), thePlanningPackage.getCategoryHandleFacade(), null, "s18", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S19(), thePlanningPackage.getCategoryHandleFacade(), null, "s19", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S20(), thePlanningPackage.getCategoryHandleFacade(), null, "s20", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S21(), thePlanningPackage.getCategoryHandleFacade(), null, "s21", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S22(), thePlanningPackage.getCategoryHandleFacade(), null, "s22", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S23(), thePlanningPackage.getCategoryHandleFacade(), null, "s23", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S24(), thePlanningPackage.getCategoryHandleFacade(), null, "s24", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S25(), thePlanningPackage.getCategoryHandleFacade(), null, "s25", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S26(), thePlanningPackage.getCategoryHandleFacade(), null, "s26", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S27(), thePlanningPackage.getCategoryHandleFacade(), null, "s27", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S28(), thePlanningPackage.getCategoryHandleFacade(), null, "s28", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S29(), thePlanningPackage.getCategoryHandleFacade(), null, "s29", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S30(), thePlanningPackage.getCategoryHandleFacade(), null, "s30", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S31(), thePlanningPackage.getCategoryHandleFacade(), null, "s31", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S32(), thePlanningPackage.getCategoryHandleFacade(), null, "s32", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S33(), thePlanningPackage.getCategoryHandleFacade(), null, "s33", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S34(), thePlanningPackage.getCategoryHandleFacade(), null, "s34", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S35(), thePlanningPackage.getCategoryHandleFacade(), null, "s35", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S36(), thePlanningPackage.getCategoryHandleFacade(), null, "s36", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S37(), thePlanningPackage.getCategoryHandleFacade(), null, "s37", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S38(), thePlanningPackage.getCategoryHandleFacade(), null, "s38", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S39(), thePlanningPackage.getCategoryHandleFacade(), null, "s39", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S40(), thePlanningPackage.getCategoryHandleFacade(), null, "s40", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S41(), thePlanningPackage.getCategoryHandleFacade(), null, "s41", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S42(), thePlanningPackage.getCategoryHandleFacade(), null, "s42", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S43(), thePlanningPackage.getCategoryHandleFacade(), null, "s43", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S44(), thePlanningPackage.getCategoryHandleFacade(), null, "s44", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S45(), thePlanningPackage.getCategoryHandleFacade(), null, "s45", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S46(), thePlanningPackage.getCategoryHandleFacade(), null, "s46", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S47(), thePlanningPackage.getCategoryHandleFacade(), null, "s47", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S48(), thePlanningPackage.getCategoryHandleFacade(), null, "s48", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRecord_S49(), thePlanningPackage.getCategoryHandleFacade(), null, "s49", null, 0, 1, ExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionRecordHandleEClass, ExecutionRecordHandle.class, "ExecutionRecordHandle", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionRecordHandleFacadeEClass, com.ibm.rqm.execution.common.IExecutionRecordHandle.class, "ExecutionRecordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionRecordFacadeEClass, com.ibm.rqm.execution.common.IExecutionRecord.class, "ExecutionRecordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(testcaseExecutionRecordEClass, TestcaseExecutionRecord.class, "TestcaseExecutionRecord", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getTestcaseExecutionRecord_Frequency(), ecorePackage.getEString(), "frequency", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestcaseExecutionRecord_VDefaultScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vDefaultScript", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestcaseExecutionRecord_CurrentResult(), this.getExecutionResultHandleFacade(), null, "currentResult", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestcaseExecutionRecord_TestCase(), thePlanningPackage.getVersionedTestCaseHandleFacade(), null, "testCase", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestcaseExecutionRecord_Priority(), ecorePackage.getEString(), "priority", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestcaseExecutionRecord_LegacyData(), theRepositoryPackage.getContentFacade(), null, "legacyData", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestcaseExecutionRecord_ReservationRequest(), ecorePackage.getEString(), "reservationRequest", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestcaseExecutionRecord_Tags(), ecorePackage.getEString(), "tags", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestcaseExecutionRecord_Regression(), ecorePackage.getEBoolean(), "regression", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestcaseExecutionRecord_Summary(), ecorePackage.getEString(), "summary", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestcaseExecutionRecord_Notes(), theRepositoryPackage.getContentFacade(), null, "notes", null, 0, 1, TestcaseExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(testcaseExecutionRecordHandleEClass, TestcaseExecutionRecordHandle.class, "TestcaseExecutionRecordHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(testcaseExecutionRecordHandleFacadeEClass, com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle.class, "TestcaseExecutionRecordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(testcaseExecutionRecordFacadeEClass, com.ibm.rqm.execution.common.ITestcaseExecutionRecord.class, "TestcaseExecutionRecordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(testSuiteExecutionRecordEClass, TestSuiteExecutionRecord.class, "TestSuiteExecutionRecord", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getTestSuiteExecutionRecord_CurrentResult(), this.getExecutionResultGroupHandleFacade(), null, "currentResult", null, 0, 1, TestSuiteExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestSuiteExecutionRecord_VSuite(), thePlanningPackage.getVersionedTestSuiteHandleFacade(), null, "vSuite", null, 0, 1, TestSuiteExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestSuiteExecutionRecord_SequentialExecution(), ecorePackage.getEBoolean(), "sequentialExecution", null, 0, 1, TestSuiteExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(testSuiteExecutionRecordHandleEClass, TestSuiteExecutionRecordHandle.class, "TestSuiteExecutionRecordHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(testSuiteExecutionRecordHandleFacadeEClass, com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle.class, "TestSuiteExecutionRecordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(testSuiteExecutionRecordFacadeEClass, com.ibm.rqm.execution.common.ITestSuiteExecutionRecord.class, "TestSuiteExecutionRecordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(executionResultGroupEClass, ExecutionResultGroup.class, "ExecutionResultGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionResultGroup_State(), ecorePackage.getEString(), "state", null, 0, 1, ExecutionResultGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResultGroup_Creator(), theRepositoryPackage.getContributorHandleFacade(), null, "creator", null, 0, 1, ExecutionResultGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionResultGroup_SequentialExecution(), ecorePackage.getEBoolean(), "sequentialExecution", null, 0, 1, ExecutionResultGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionResultGroup_PassVariables(), ecorePackage.getEBoolean(), "passVariables", null, 0, 1, ExecutionResultGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionResultGroup_HaltOnFailure(), ecorePackage.getEBoolean(), "haltOnFailure", null, 0, 1, ExecutionResultGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResultGroup_Elements(), this.getTestExecutionSuiteElementFacade(), null, "elements", null, 0, -1, ExecutionResultGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionResultGroupHandleEClass, ExecutionResultGroupHandle.class, "ExecutionResultGroupHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionResultGroupHandleFacadeEClass, com.ibm.rqm.execution.common.IExecutionResultGroupHandle.class, "ExecutionResultGroupHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionResultGroupFacadeEClass, com.ibm.rqm.execution.common.IExecutionResultGroup.class, "ExecutionResultGroupFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(testExecutionSuiteElementEClass, TestExecutionSuiteElement.class, "TestExecutionSuiteElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getTestExecutionSuiteElement_ExecutionRecord(), this.getExecutionRecordHandleFacade(), null, "executionRecord", null, 0, 1, TestExecutionSuiteElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestExecutionSuiteElement_AdapterId(), ecorePackage.getEInt(), "adapterId", null, 0, 1, TestExecutionSuiteElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestExecutionSuiteElement_VScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vScript", null, 0, 1, TestExecutionSuiteElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestExecutionSuiteElement_Index(), ecorePackage.getEInt(), "index", null, 0, 1, TestExecutionSuiteElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestExecutionSuiteElement_TaskResult(), this.getExecutionTaskResultHandleFacade(), null, "taskResult", null, 0, 1, TestExecutionSuiteElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestExecutionSuiteElement_LegacyRequest(), theExecutionframeworkPackage.getAdapterRequestHandleFacade(), null, "legacyRequest", null, 0, 1, TestExecutionSuiteElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestExecutionSuiteElement_ExecutionRequest(), this.getExecutionRequestHandleFacade(), null, "executionRequest", null, 0, 1, TestExecutionSuiteElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestExecutionSuiteElement_VExecutionRecord(), this.getVersionedExecutionRecordHandleFacade(), null, "vExecutionRecord", null, 0, 1, TestExecutionSuiteElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(testExecutionSuiteElementFacadeEClass, com.ibm.rqm.execution.common.ITestExecutionSuiteElement.class, "TestExecutionSuiteElementFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(executionResultStateEClass, ExecutionResultState.class, "ExecutionResultState", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionResultState_Id(), ecorePackage.getEString(), "id", null, 0, 1, ExecutionResultState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionResultState_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExecutionResultState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionResultState_Severity(), ecorePackage.getEInt(), "severity", null, 0, 1, ExecutionResultState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionResultState_Visible(), ecorePackage.getEBoolean(), "visible", null, 0, 1, ExecutionResultState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionResultState_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, ExecutionResultState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionResultStateHandleEClass, ExecutionResultStateHandle.class, "ExecutionResultStateHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionResultStateHandleFacadeEClass, com.ibm.rqm.execution.common.IExecutionResultStateHandle.class, "ExecutionResultStateHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionResultStateFacadeEClass, com.ibm.rqm.execution.common.IExecutionResultState.class, "ExecutionResultStateFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(executionTaskEClass, ExecutionTask.class, "ExecutionTask", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionTask_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ExecutionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTask_ExecutionRecord(), this.getExecutionRecordHandleFacade(), null, "executionRecord", null, 0, 1, ExecutionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTask_AdapterMap(), this.getExecutionMap(), null, "adapterMap", null, 0, -1, ExecutionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTask_ScriptMap(), this.getExecutionMap(), null, "scriptMap", null, 0, -1, ExecutionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTask_AdapterSelection(), this.getAdapterSelectionCriteria(), "adapterSelection", null, 0, 1, ExecutionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTask_Originator(), theRepositoryPackage.getContributorHandleFacade(), null, "originator", null, 0, 1, ExecutionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTask_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, ExecutionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTask_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, ExecutionTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionTaskHandleEClass, ExecutionTaskHandle.class, "ExecutionTaskHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionTaskHandleFacadeEClass, com.ibm.rqm.execution.common.IExecutionTaskHandle.class, "ExecutionTaskHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionTaskFacadeEClass, com.ibm.rqm.execution.common.IExecutionTask.class, "ExecutionTaskFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(executionMapEClass, Map.Entry.class, "ExecutionMap", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionMap_Key(), ecorePackage.getEIntegerObject(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionMap_Value(), theRepositoryPackage.getItemHandleFacade(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionTaskResultEClass, ExecutionTaskResult.class, "ExecutionTaskResult", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_Locked(), ecorePackage.getEBoolean(), "locked", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_Owner(), theRepositoryPackage.getContributorHandleFacade(), null, "owner", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_VTestPlan(), thePlanningPackage.getVersionedTestPlanHandleFacade(), null, "vTestPlan", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_Phase(), theRqmprocessPackage.getTestPhaseHandleFacade(), null, "phase", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_PhaseStateId(), theRepositoryPackage.getUUID(), "phaseStateId", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_VariableMap(), thePlanningPackage.getVariableMapEntry(), null, "variableMap", null, 0, -1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_PointsPassed(), ecorePackage.getEInt(), "pointsPassed", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_PointsFailed(), ecorePackage.getEInt(), "pointsFailed", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_PointsBlocked(), ecorePackage.getEInt(), "pointsBlocked", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_PointsInconclusive(), ecorePackage.getEInt(), "pointsInconclusive", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_PointsAttempted(), ecorePackage.getEInt(), "pointsAttempted", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_DocumentState(), thePlanningPackage.getDocumentState(), "documentState", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_CreationDate(), theRepositoryPackage.getTimestamp(), "creationDate", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_CustomAttributes(), thePlanningPackage.getCustomAttributeHandleFacade(), null, "customAttributes", null, 0, -1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionTaskResult_ClonedForSnapshot(), ecorePackage.getEBoolean(), "clonedForSnapshot", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_ExecutionRecord(), this.getExecutionRecordHandleFacade(), null, "executionRecord", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_Collections(), thePlanningPackage.getCategoryHandleFacade(), null, "collections", null, 0, -1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_BuildRecord(), theBuildintegrationPackage.getBuildRecordHandleFacade(), null, "buildRecord", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S0(), thePlanningPackage.getCategoryHandleFacade(), null, "s0", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S1(), thePlanningPackage.getCategoryHandleFacade(), null, "s1", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S2(), thePlanningPackage.getCategoryHandleFacade(), null, "s2", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S3(), thePlanningPackage.getCategoryHandleFacade(), null, "s3", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S4(), thePlanningPackage.getCategoryHandleFacade(), null, "s4", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S5(), thePlanningPackage.getCategoryHandleFacade(), null, "s5", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S6(), thePlanningPackage.getCategoryHandleFacade(), null, "s6", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S7(), thePlanningPackage.getCategoryHandleFacade(), null, "s7", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S8(), thePlanningPackage.getCategoryHandleFacade(), null, "s8", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S9(), thePlanningPackage.getCategoryHandleFacade(), null, "s9", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S10(), thePlanningPackage.getCategoryHandleFacade(), null, "s10", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S11(), thePlanningPackage.getCategoryHandleFacade(), null, "s11", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S12(), thePlanningPackage.getCategoryHandleFacade(), null, "s12", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S13(), thePlanningPackage.getCategoryHandleFacade(), null, "s13", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S14(), thePlanningPackage.getCategoryHandleFacade(), null, "s14", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S15(), thePlanningPackage.getCategoryHandleFacade(), null, "s15", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S16(), thePlanningPackage.getCategoryHandleFacade(), null, "s16", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S17(), thePlanningPackage.getCategoryHandleFacade(), null, "s17", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S18(), thePlanningPackage.getCategoryHandleFacade(), null, "s18", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S19(), thePlanningPackage.getCategoryHandleFacade(), null, "s19", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S20(), thePlanningPackage.getCategoryHandleFacade(), null, "s20", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S21(), thePlanningPackage.getCategoryHandleFacade(), null, "s21", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S22(), thePlanningPackage.getCategoryHandleFacade(), null, "s22", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S23(), thePlanningPackage.getCategoryHandleFacade(), null, "s23", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S24(), thePlanningPackage.getCategoryHandleFacade(), null, "s24", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S25(), thePlanningPackage.getCategoryHandleFacade(), null, "s25", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S26(), thePlanningPackage.getCategoryHandleFacade(), null, "s26", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S27(), thePlanningPackage.getCategoryHandleFacade(), null, "s27", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S28(), thePlanningPackage.getCategoryHandleFacade(), null, "s28", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S29(), thePlanningPackage.getCategoryHandleFacade(), null, "s29", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S30(), thePlanningPackage.getCategoryHandleFacade(), null, "s30", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S31(), thePlanningPackage.getCategoryHandleFacade(), null, "s31", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S32(), thePlanningPackage.getCategoryHandleFacade(), null, "s32", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S33(), thePlanningPackage.getCategoryHandleFacade(), null, "s33", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S34(), thePlanningPackage.getCategoryHandleFacade(), null, "s34", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S35(), thePlanningPackage.getCategoryHandleFacade(), null, "s35", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S36(), thePlanningPackage.getCategoryHandleFacade(), null, "s36", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S37(), thePlanningPackage.getCategoryHandleFacade(), null, "s37", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S38(), thePlanningPackage.getCategoryHandleFacade(), null, "s38", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S39(), thePlanningPackage.getCategoryHandleFacade(), null, "s39", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S40(), thePlanningPackage.getCategoryHandleFacade(), null, "s40", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S41(), thePlanningPackage.getCategoryHandleFacade(), null, "s41", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S42(), thePlanningPackage.getCategoryHandleFacade(), null, "s42", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S43(), thePlanningPackage.getCategoryHandleFacade(), null, "s43", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S44(), thePlanningPackage.getCategoryHandleFacade(), null, "s44", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S45(), thePlanningPackage.getCategoryHandleFacade(), null, "s45", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S46(), thePlanningPackage.getCategoryHandleFacade(), null, "s46", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S47(), thePlanningPackage.getCategoryHandleFacade(), null, "s47", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S48(), thePlanningPackage.getCategoryHandleFacade(), null, "s48", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionTaskResult_S49(), thePlanningPackage.getCategoryHandleFacade(), null, "s49", null, 0, 1, ExecutionTaskResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionTaskResultHandleEClass, ExecutionTaskResultHandle.class, "ExecutionTaskResultHandle", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionTaskResultHandleFacadeEClass, com.ibm.rqm.execution.common.IExecutionTaskResultHandle.class, "ExecutionTaskResultHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionTaskResultFacadeEClass, com.ibm.rqm.execution.common.IExecutionTaskResult.class, "ExecutionTaskResultFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(adapterResponseEClass, AdapterResponse.class, "AdapterResponse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAdapterResponse_Data(), theRepositoryPackage.getContentFacade(), null, "data", null, 0, 1, AdapterResponse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAdapterResponse_Messages(), this.getMessageFacade(), null, "messages", null, 0, -1, AdapterResponse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAdapterResponse_Properties(), thePlanningPackage.getPropertyEntryFacade(), null, "properties", null, 0, -1, AdapterResponse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(adapterResponseFacadeEClass, com.ibm.rqm.execution.common.IAdapterResponse.class, "AdapterResponseFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(toolAdapterEClass, ToolAdapter.class, "ToolAdapter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getToolAdapter_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_Name(), ecorePackage.getEString(), "name", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_HostName(), ecorePackage.getEString(), "hostName", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_PollingInterval(), ecorePackage.getELong(), "pollingInterval", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getToolAdapter_Creator(), theRepositoryPackage.getContributorHandleFacade(), null, "creator", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_Description(), ecorePackage.getEString(), "description", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getToolAdapter_Instructions(), this.getInstructionFacade(), null, "instructions", null, 0, -1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_AdapterType(), ecorePackage.getEString(), "adapterType", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getToolAdapter_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getToolAdapter_Health(), this.getToolAdapterHealthHandleFacade(), null, "health", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getToolAdapter_Machine(), theLmPackage.getLabResourceHandle(), null, "machine", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(toolAdapterHandleEClass, ToolAdapterHandle.class, "ToolAdapterHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(toolAdapterHandleFacadeEClass, com.ibm.rqm.execution.common.IToolAdapterHandle.class, "ToolAdapterHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(toolAdapterFacadeEClass, com.ibm.rqm.execution.common.IToolAdapter.class, "ToolAdapterFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(executionRequestEClass, ExecutionRequest.class, "ExecutionRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getExecutionRequest_PropertiesMap(), thePlanningPackage.getPropertyEntryFacade(), null, "propertiesMap", null, 0, -1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_SelectedAdapter(), this.getToolAdapterHandleFacade(), null, "selectedAdapter", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_Progress(), ecorePackage.getEInt(), "progress", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_Response(), this.getAdapterResponseFacade(), null, "response", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_RequestType(), ecorePackage.getEString(), "requestType", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_Taken(), ecorePackage.getEBoolean(), "taken", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_Creator(), theRepositoryPackage.getContributorHandleFacade(), null, "creator", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_ResourceSharePrefix(), ecorePackage.getEString(), "resourceSharePrefix", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_ResourceRelativePath(), ecorePackage.getEString(), "resourceRelativePath", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_ResourceFullPath(), ecorePackage.getEString(), "resourceFullPath", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_ManagedByAdapter(), ecorePackage.getEBoolean(), "managedByAdapter", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_State(), ecorePackage.getEString(), "state", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_Scrapable(), ecorePackage.getEBoolean(), "scrapable", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_Ter(), this.getTestcaseExecutionRecordHandleFacade(), null, "ter", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_VScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vScript", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_TerResult(), this.getExecutionResultHandleFacade(), null, "terResult", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_Tser(), this.getTestSuiteExecutionRecordHandleFacade(), null, "tser", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_TserResult(), this.getExecutionResultGroupHandleFacade(), null, "tserResult", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_ExecutionTask(), this.getExecutionTaskHandleFacade(), null, "executionTask", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_Reservations(), theLmPackage.getReservationHandle(), null, "reservations", null, 0, -1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionRequest_Index(), ecorePackage.getEInt(), "index", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_VariableMap(), thePlanningPackage.getVariableMapEntry(), null, "variableMap", null, 0, -1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionRequest_BuildRecord(), theBuildintegrationPackage.getBuildRecordHandleFacade(), null, "buildRecord", null, 0, 1, ExecutionRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionRequestHandleEClass, ExecutionRequestHandle.class, "ExecutionRequestHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionRequestHandleFacadeEClass, com.ibm.rqm.execution.common.IExecutionRequestHandle.class, "ExecutionRequestHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionRequestFacadeEClass, com.ibm.rqm.execution.common.IExecutionRequest.class, "ExecutionRequestFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(messageEClass, Message.class, "Message", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getMessage_Message(), ecorePackage.getEString(), "message", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMessage_StatusCode(), ecorePackage.getEInt(), "statusCode", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(messageFacadeEClass, com.ibm.rqm.execution.common.IMessage.class, "MessageFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(instructionEClass, Instruction.class, "Instruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getInstruction_RequestId(), ecorePackage.getEString(), "requestId", null, 0, 1, Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getInstruction_InstructionType(), ecorePackage.getEString(), "instructionType", null, 0, 1, Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getInstruction_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(instructionFacadeEClass, com.ibm.rqm.execution.common.IInstruction.class, "InstructionFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(toolAdapterHealthEClass, ToolAdapterHealth.class, "ToolAdapterHealth", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getToolAdapterHealth_LastHeartBeat(), ecorePackage.getELong(), "lastHeartBeat", null, 0, 1, ToolAdapterHealth.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(toolAdapterHealthHandleEClass, ToolAdapterHealthHandle.class, "ToolAdapterHealthHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(toolAdapterHealthHandleFacadeEClass, com.ibm.rqm.execution.common.IToolAdapterHealthHandle.class, "ToolAdapterHealthHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(toolAdapterHealthFacadeEClass, com.ibm.rqm.execution.common.IToolAdapterHealth.class, "ToolAdapterHealthFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(tempMigrationExecutionRecordEClass, TempMigrationExecutionRecord.class, "TempMigrationExecutionRecord", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(tempMigrationExecutionRecordHandleEClass, TempMigrationExecutionRecordHandle.class, "TempMigrationExecutionRecordHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(tempMigrationExecutionRecordHandleFacadeEClass, com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle.class, "TempMigrationExecutionRecordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(tempMigrationExecutionRecordFacadeEClass, com.ibm.rqm.execution.common.ITestcaseExecutionRecord.class, "TempMigrationExecutionRecordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(executionWorkItemEClass, ExecutionWorkItem.class, "ExecutionWorkItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionWorkItem_Frequency(), ecorePackage.getEString(), "frequency", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionWorkItem_Results(), this.getExecutionResultHandleFacade(), null, "results", null, 0, -1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionWorkItem_VDefaultScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vDefaultScript", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionWorkItem_Environment(), thePlanningPackage.getExecutionEnvironmentHandleFacade(), null, "environment", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionWorkItem_CurrentResult(), this.getExecutionResultHandleFacade(), null, "currentResult", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionWorkItem_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionWorkItem_TestCase(), thePlanningPackage.getVersionedTestCaseHandleFacade(), null, "testCase", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionWorkItem_Priority(), ecorePackage.getEString(), "priority", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionWorkItem_LegacyData(), theRepositoryPackage.getContentFacade(), null, "legacyData", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionWorkItem_ReservationRequest(), ecorePackage.getEString(), "reservationRequest", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionWorkItem_Tags(), ecorePackage.getEString(), "tags", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionWorkItem_Regression(), ecorePackage.getEBoolean(), "regression", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionWorkItem_Summary(), ecorePackage.getEString(), "summary", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionWorkItem_Notes(), theRepositoryPackage.getContentFacade(), null, "notes", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionWorkItem_ClonedForSnapshot(), ecorePackage.getEBoolean(), "clonedForSnapshot", null, 0, 1, ExecutionWorkItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(executionWorkItemHandleEClass, ExecutionWorkItemHandle.class, "ExecutionWorkItemHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionWorkItemHandleFacadeEClass, com.ibm.rqm.execution.common.IExecutionWorkItemHandle.class, "ExecutionWorkItemHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(executionWorkItemFacadeEClass, com.ibm.rqm.execution.common.IExecutionWorkItem.class, "ExecutionWorkItemFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(testExecutionSuiteEClass, TestExecutionSuite.class, "TestExecutionSuite", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getTestExecutionSuite_Elements(), this.getTestExecutionSuiteElementFacade(), null, "elements", null, 0, -1, TestExecutionSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestExecutionSuite_CurrentResult(), this.getExecutionResultGroupHandleFacade(), null, "currentResult", null, 0, 1, TestExecutionSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestExecutionSuite_Results(), this.getExecutionResultGroupHandleFacade(), null, "results", null, 0, -1, TestExecutionSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestExecutionSuite_Sections(), thePlanningPackage.getSectionFacade(), null, "sections", null, 0, -1, TestExecutionSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestExecutionSuite_Description(), ecorePackage.getEString(), "description", null, 0, 1, TestExecutionSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestExecutionSuite_SequentialExecution(), ecorePackage.getEBoolean(), "sequentialExecution", null, 0, 1, TestExecutionSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestExecutionSuite_State(), ecorePackage.getEString(), "state", null, 0, 1, TestExecutionSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(testExecutionSuiteHandleEClass, TestExecutionSuiteHandle.class, "TestExecutionSuiteHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(testExecutionSuiteHandleFacadeEClass, com.ibm.rqm.execution.common.ITestExecutionSuiteHandle.class, "TestExecutionSuiteHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(testExecutionSuiteFacadeEClass, com.ibm.rqm.execution.common.ITestExecutionSuite.class, "TestExecutionSuiteFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(versionableItemEClass, VersionableItem.class, "VersionableItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getVersionableItem_Revision(), ecorePackage.getEInt(), "revision", null, 0, 1, VersionableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getVersionableItem_Name(), ecorePackage.getEString(), "name", null, 0, 1, VersionableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getVersionableItem_VersionStateId(), theRepositoryPackage.getUUID(), "versionStateId", null, 0, 1, VersionableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getVersionableItem_Description(), ecorePackage.getEString(), "description", null, 0, 1, VersionableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getVersionableItem_OriginItem(), this.getVersionableItemHandleFacade(), null, "originItem", null, 0, 1, VersionableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getVersionableItem_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, VersionableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getVersionableItem_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, VersionableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getVersionableItem_Snapshot(), ecorePackage.getEBoolean(), "snapshot", null, 0, 1, VersionableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(versionableItemHandleEClass, VersionableItemHandle.class, "VersionableItemHandle", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(versionableItemHandleFacadeEClass, com.ibm.rqm.execution.common.IVersionableItemHandle.class, "VersionableItemHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(versionableItemFacadeEClass, com.ibm.rqm.execution.common.IVersionableItem.class, "VersionableItemFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(versionedExecutionRecordEClass, VersionedExecutionRecord.class, "VersionedExecutionRecord", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getVersionedExecutionRecord_ExecutionRecord(), this.getExecutionRecordHandleFacade(), null, "executionRecord", null, 0, 1, VersionedExecutionRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(versionedExecutionRecordHandleEClass, VersionedExecutionRecordHandle.class, "VersionedExecutionRecordHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(versionedExecutionRecordHandleFacadeEClass, com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle.class, "VersionedExecutionRecordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(versionedExecutionRecordFacadeEClass, com.ibm.rqm.execution.common.IVersionedExecutionRecord.class, "VersionedExecutionRecordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Initialize enums and add enum literals
		initEEnum(adapterSelectionCriteriaEEnum, AdapterSelectionCriteria.class, "AdapterSelectionCriteria"); //$NON-NLS-1$
		addEEnumLiteral(adapterSelectionCriteriaEEnum, AdapterSelectionCriteria.MANUAL_LITERAL);
		addEEnumLiteral(adapterSelectionCriteriaEEnum, AdapterSelectionCriteria.SEARCHRUNTIME_LITERAL);

		initEEnum(executionRecordTypeEEnum, ExecutionRecordType.class, "ExecutionRecordType"); //$NON-NLS-1$
		addEEnumLiteral(executionRecordTypeEEnum, ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);
		addEEnumLiteral(executionRecordTypeEEnum, ExecutionRecordType.TESTSUITEEXECUTIONRECORD_LITERAL);
		addEEnumLiteral(executionRecordTypeEEnum, ExecutionRecordType.TESTEXECUTIONSUITE_LITERAL);

		initEEnum(keywordStepTypeEEnum, KeywordStepType.class, "KeywordStepType"); //$NON-NLS-1$
		addEEnumLiteral(keywordStepTypeEEnum, KeywordStepType.NOTKEYWORD_LITERAL);
		addEEnumLiteral(keywordStepTypeEEnum, KeywordStepType.MANUALKEYWORD_LITERAL);
		addEEnumLiteral(keywordStepTypeEEnum, KeywordStepType.REMOTEKEYWORD_LITERAL);
		addEEnumLiteral(keywordStepTypeEEnum, KeywordStepType.KEYWORDSTEP_LITERAL);
		addEEnumLiteral(keywordStepTypeEEnum, KeywordStepType.NESTEDKEYWORD_LITERAL);

		initEEnum(instructionTypeEEnum, InstructionType.class, "InstructionType"); //$NON-NLS-1$
		addEEnumLiteral(instructionTypeEEnum, InstructionType.CANCEL_LITERAL);

		// Create resource
		createResource(eNS_URI);
	}

} //ExecutionPackageImpl
