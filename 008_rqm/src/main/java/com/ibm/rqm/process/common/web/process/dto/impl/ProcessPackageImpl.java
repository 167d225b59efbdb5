package com.ibm.rqm.process.common.web.process.dto.impl;

import com.ibm.rqm.process.common.web.process.dto.ProcessFactory;
import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO;
import com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ProcessPackageImpl extends EPackageImpl implements ProcessPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass testScheduleDTOEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass testPhaseDTOEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass testPhaseSummaryDTOEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.rqm.process.common.web.process.dto.ProcessPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private ProcessPackageImpl() {
		super(eNS_URI, ProcessFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ProcessPackage init() {
		if (isInited) return (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage(ProcessPackage.eNS_URI);

		// Obtain or create and register package
		ProcessPackageImpl theProcessPackage = (ProcessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ProcessPackage.eNS_URI) instanceof ProcessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ProcessPackage.eNS_URI) : new ProcessPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		RestPackage.eINSTANCE.eClass();
		RqmprocessPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theProcessPackage.createPackageContents();

		// Initialize created meta-data
		theProcessPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theProcessPackage.freeze();

		return theProcessPackage;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO <em>Test Schedule DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Test Schedule DTO</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO
	 * @generated
	 */
	public EClass getTestScheduleDTO() {
		return testScheduleDTOEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getItemId <em>Item Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Id</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getItemId()
	 * @see #getTestScheduleDTO()
	 * @generated
	 */
	public EAttribute getTestScheduleDTO_ItemId() {
		return (EAttribute)testScheduleDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getId()
	 * @see #getTestScheduleDTO()
	 * @generated
	 */
	public EAttribute getTestScheduleDTO_Id() {
		return (EAttribute)testScheduleDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getName()
	 * @see #getTestScheduleDTO()
	 * @generated
	 */
	public EAttribute getTestScheduleDTO_Name() {
		return (EAttribute)testScheduleDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getOriginator <em>Originator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Originator</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getOriginator()
	 * @see #getTestScheduleDTO()
	 * @generated
	 */
	public EReference getTestScheduleDTO_Originator() {
		return (EReference)testScheduleDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getOwner <em>Owner</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Owner</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getOwner()
	 * @see #getTestScheduleDTO()
	 * @generated
	 */
	public EReference getTestScheduleDTO_Owner() {
		return (EReference)testScheduleDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getStatus <em>Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getStatus()
	 * @see #getTestScheduleDTO()
	 * @generated
	 */
	public EAttribute getTestScheduleDTO_Status() {
		return (EAttribute)testScheduleDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getPhases <em>Phases</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Phases</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getPhases()
	 * @see #getTestScheduleDTO()
	 * @generated
	 */
	public EReference getTestScheduleDTO_Phases() {
		return (EReference)testScheduleDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getTargetTestPlanUUID <em>Target Test Plan UUID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Target Test Plan UUID</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getTargetTestPlanUUID()
	 * @see #getTestScheduleDTO()
	 * @generated
	 */
	public EAttribute getTestScheduleDTO_TargetTestPlanUUID() {
		return (EAttribute)testScheduleDTOEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getStateId <em>State Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>State Id</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO#getStateId()
	 * @see #getTestScheduleDTO()
	 * @generated
	 */
	public EAttribute getTestScheduleDTO_StateId() {
		return (EAttribute)testScheduleDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO <em>Test Phase DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Test Phase DTO</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO
	 * @generated
	 */
	public EClass getTestPhaseDTO() {
		return testPhaseDTOEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getItemId <em>Item Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Id</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getItemId()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_ItemId() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getId()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_Id() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getName()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_Name() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getDescription()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_Description() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getStartDate <em>Start Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Start Date</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getStartDate()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_StartDate() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getEndDate <em>End Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>End Date</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getEndDate()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_EndDate() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getDuration <em>Duration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Duration</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getDuration()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_Duration() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getTargetTestPlanUUID <em>Target Test Plan UUID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Target Test Plan UUID</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getTargetTestPlanUUID()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_TargetTestPlanUUID() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getOwner <em>Owner</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Owner</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getOwner()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EReference getTestPhaseDTO_Owner() {
		return (EReference)testPhaseDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getStateId <em>State Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>State Id</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getStateId()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_StateId() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedDefects <em>Expected Defects</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expected Defects</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedDefects()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_ExpectedDefects() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedTotalPoints <em>Expected Total Points</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expected Total Points</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedTotalPoints()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_ExpectedTotalPoints() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedValidityRate <em>Expected Validity Rate</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expected Validity Rate</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedValidityRate()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_ExpectedValidityRate() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedStartDate <em>Expected Start Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expected Start Date</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedStartDate()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_ExpectedStartDate() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedEndDate <em>Expected End Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expected End Date</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedEndDate()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_ExpectedEndDate() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedDuration <em>Expected Duration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expected Duration</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getExpectedDuration()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseDTO_ExpectedDuration() {
		return (EAttribute)testPhaseDTOEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getTestPhaseDetails <em>Test Phase Details</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Test Phase Details</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO#getTestPhaseDetails()
	 * @see #getTestPhaseDTO()
	 * @generated
	 */
	public EReference getTestPhaseDTO_TestPhaseDetails() {
		return (EReference)testPhaseDTOEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO <em>Test Phase Summary DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Test Phase Summary DTO</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO
	 * @generated
	 */
	public EClass getTestPhaseSummaryDTO() {
		return testPhaseSummaryDTOEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO#getItemId <em>Item Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Id</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO#getItemId()
	 * @see #getTestPhaseSummaryDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseSummaryDTO_ItemId() {
		return (EAttribute)testPhaseSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO#getId()
	 * @see #getTestPhaseSummaryDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseSummaryDTO_Id() {
		return (EAttribute)testPhaseSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO#getName()
	 * @see #getTestPhaseSummaryDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseSummaryDTO_Name() {
		return (EAttribute)testPhaseSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO#getTargetTestPlanUUID <em>Target Test Plan UUID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Target Test Plan UUID</em>'.
	 * @see com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO#getTargetTestPlanUUID()
	 * @see #getTestPhaseSummaryDTO()
	 * @generated
	 */
	public EAttribute getTestPhaseSummaryDTO_TargetTestPlanUUID() {
		return (EAttribute)testPhaseSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public ProcessFactory getProcessFactory() {
		return (ProcessFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		testScheduleDTOEClass = createEClass(TEST_SCHEDULE_DTO);
		createEAttribute(testScheduleDTOEClass, TEST_SCHEDULE_DTO__ITEM_ID);
		createEAttribute(testScheduleDTOEClass, TEST_SCHEDULE_DTO__ID);
		createEAttribute(testScheduleDTOEClass, TEST_SCHEDULE_DTO__NAME);
		createEReference(testScheduleDTOEClass, TEST_SCHEDULE_DTO__ORIGINATOR);
		createEReference(testScheduleDTOEClass, TEST_SCHEDULE_DTO__OWNER);
		createEAttribute(testScheduleDTOEClass, TEST_SCHEDULE_DTO__STATUS);
		createEReference(testScheduleDTOEClass, TEST_SCHEDULE_DTO__PHASES);
		createEAttribute(testScheduleDTOEClass, TEST_SCHEDULE_DTO__TARGET_TEST_PLAN_UUID);
		createEAttribute(testScheduleDTOEClass, TEST_SCHEDULE_DTO__STATE_ID);

		testPhaseDTOEClass = createEClass(TEST_PHASE_DTO);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__ITEM_ID);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__ID);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__NAME);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__DESCRIPTION);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__START_DATE);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__END_DATE);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__DURATION);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__TARGET_TEST_PLAN_UUID);
		createEReference(testPhaseDTOEClass, TEST_PHASE_DTO__OWNER);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__STATE_ID);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__EXPECTED_DEFECTS);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__EXPECTED_TOTAL_POINTS);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__EXPECTED_VALIDITY_RATE);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__EXPECTED_START_DATE);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__EXPECTED_END_DATE);
		createEAttribute(testPhaseDTOEClass, TEST_PHASE_DTO__EXPECTED_DURATION);
		createEReference(testPhaseDTOEClass, TEST_PHASE_DTO__TEST_PHASE_DETAILS);

		testPhaseSummaryDTOEClass = createEClass(TEST_PHASE_SUMMARY_DTO);
		createEAttribute(testPhaseSummaryDTOEClass, TEST_PHASE_SUMMARY_DTO__ITEM_ID);
		createEAttribute(testPhaseSummaryDTOEClass, TEST_PHASE_SUMMARY_DTO__ID);
		createEAttribute(testPhaseSummaryDTOEClass, TEST_PHASE_SUMMARY_DTO__NAME);
		createEAttribute(testPhaseSummaryDTOEClass, TEST_PHASE_SUMMARY_DTO__TARGET_TEST_PLAN_UUID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		RestPackage theRestPackage = (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.workitem.rest.dto"); //$NON-NLS-1$
		RqmprocessPackage theRqmprocessPackage = (RqmprocessPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.process"); //$NON-NLS-1$

		// Initialize classes and features; add operations and parameters
		initEClass(testScheduleDTOEClass, TestScheduleDTO.class, "TestScheduleDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getTestScheduleDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, TestScheduleDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestScheduleDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestScheduleDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestScheduleDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestScheduleDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestScheduleDTO_Originator(), theRestPackage.getContributorDTO(), null, "originator", null, 0, 1, TestScheduleDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestScheduleDTO_Owner(), theRestPackage.getContributorDTO(), null, "owner", null, 0, 1, TestScheduleDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestScheduleDTO_Status(), ecorePackage.getEString(), "status", null, 0, 1, TestScheduleDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestScheduleDTO_Phases(), this.getTestPhaseDTO(), null, "phases", null, 0, -1, TestScheduleDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestScheduleDTO_TargetTestPlanUUID(), ecorePackage.getEString(), "targetTestPlanUUID", "", 0, 1, TestScheduleDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestScheduleDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, TestScheduleDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(testPhaseDTOEClass, TestPhaseDTO.class, "TestPhaseDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_StartDate(), ecorePackage.getEString(), "startDate", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_EndDate(), ecorePackage.getEString(), "endDate", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_Duration(), ecorePackage.getEInt(), "duration", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_TargetTestPlanUUID(), ecorePackage.getEString(), "targetTestPlanUUID", "", 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestPhaseDTO_Owner(), theRestPackage.getContributorDTO(), null, "owner", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_ExpectedDefects(), ecorePackage.getELong(), "expectedDefects", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_ExpectedTotalPoints(), ecorePackage.getELong(), "expectedTotalPoints", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_ExpectedValidityRate(), ecorePackage.getEInt(), "expectedValidityRate", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_ExpectedStartDate(), ecorePackage.getEString(), "expectedStartDate", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_ExpectedEndDate(), ecorePackage.getEString(), "expectedEndDate", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseDTO_ExpectedDuration(), ecorePackage.getEInt(), "expectedDuration", null, 0, 1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestPhaseDTO_TestPhaseDetails(), theRqmprocessPackage.getTestPhaseDetailFacade(), null, "testPhaseDetails", null, 0, -1, TestPhaseDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(testPhaseSummaryDTOEClass, TestPhaseSummaryDTO.class, "TestPhaseSummaryDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getTestPhaseSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, TestPhaseSummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestPhaseSummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestPhaseSummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestPhaseSummaryDTO_TargetTestPlanUUID(), ecorePackage.getEString(), "targetTestPlanUUID", "", 0, 1, TestPhaseSummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();
		// teamClass
		createTeamClassAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage"; //$NON-NLS-1$		
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm.process.common.web", //$NON-NLS-1$ //$NON-NLS-2$
			 "clientPackageSuffix", "dto", //$NON-NLS-1$ //$NON-NLS-2$
			 "dbMapQueryablePropertiesOnly", "false" //$NON-NLS-1$ //$NON-NLS-2$
		   });	
	}

	/**
	 * Initializes the annotations for <b>teamClass</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTeamClassAnnotations() {
		String source = "teamClass"; //$NON-NLS-1$		
		addAnnotation
		  (testScheduleDTOEClass, 
		   source, 
		   new String[] {
			 "dbPersistable", "false" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (testPhaseDTOEClass, 
		   source, 
		   new String[] {
			 "dbPersistable", "false" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (testPhaseSummaryDTOEClass, 
		   source, 
		   new String[] {
			 "dbPersistable", "false" //$NON-NLS-1$ //$NON-NLS-2$
		   });	
	}

} //ProcessPackageImpl
