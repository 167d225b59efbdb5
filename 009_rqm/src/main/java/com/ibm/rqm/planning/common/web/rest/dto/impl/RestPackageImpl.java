package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Package implementation of the REST DTO model. It holds the EClass meta objects
 * and the accessors that look up their structural features.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
    /**
     * Creates an instance of the model <b>Package</b> for the package namespace URI.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     * @generated
     */
	private RestPackageImpl() {
		super("com.ibm.rqm.planning.rest.dto", RestFactory.eINSTANCE);
	}

    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and
     * for any others upon which it depends. 
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static RestPackage init() {
        if (isInited) return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning.rest.dto");

        // Obtain or create and register package
		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE
						.get("com.ibm.rqm.planning.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE
				.get("com.ibm.rqm.planning.rest.dto") : new RestPackageImpl());

        isInited = true;

        // Initialize simple dependencies
        com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.eClass();
        com.ibm.team.process.internal.common.rest.RestPackage.eINSTANCE.eClass();
        PlanningPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theRestPackage.createPackageContents();

        // Initialize created meta-data
        theRestPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theRestPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("com.ibm.rqm.planning.rest.dto", theRestPackage);
        return theRestPackage;
    }

    private EClass manualExecutionScriptDTOEClass = null;

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO <em>Manual Execution Script DTO</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Manual Execution Script DTO</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO
     * @generated
     */
	public EClass getManualExecutionScriptDTO() {
		return manualExecutionScriptDTOEClass;
	}

    /**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO#getRequiredScripts <em>Required Scripts</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Required Scripts</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO#getRequiredScripts()
     * @see #getManualExecutionScriptDTO()
     * @generated
     */
	public EReference getManualExecutionScriptDTO_RequiredScripts() {
		return (EReference)manualExecutionScriptDTOEClass.getEStructuralFeatures().get(0);
	}

    /**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO#getEnvironment <em>Environment</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Environment</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO#getEnvironment()
     * @see #getManualExecutionScriptDTO()
     * @generated
     */
	public EReference getManualExecutionScriptDTO_Environment() {
		return (EReference)manualExecutionScriptDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO#getElements <em>Elements</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Elements</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO#getElements()
     * @see #getManualExecutionScriptDTO()
     * @generated
     */
	public EReference getManualExecutionScriptDTO_Elements() {
		return (EReference)manualExecutionScriptDTOEClass.getEStructuralFeatures().get(2);
	}

    private EClass executionElementDTOEClass = null;

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO <em>Execution Element DTO</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Execution Element DTO</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO
     * @generated
     */
	public EClass getExecutionElementDTO() {
		return executionElementDTOEClass;
	}

    /**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getElementType <em>Element Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Element Type</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getElementType()
     * @see #getExecutionElementDTO()
     * @generated
     */
	public EReference getExecutionElementDTO_ElementType() {
		return (EReference)executionElementDTOEClass.getEStructuralFeatures().get(0);
	}

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getContent <em>Content</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Content</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getContent()
     * @see #getExecutionElementDTO()
     * @generated
     */
	public EAttribute getExecutionElementDTO_Content() {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getScript <em>Script</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Script</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getScript()
     * @see #getExecutionElementDTO()
     * @generated
     */
	public EReference getExecutionElementDTO_Script() {
		return (EReference)executionElementDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getSummary <em>Summary</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Summary</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getSummary()
     * @see #getExecutionElementDTO()
     * @generated
     */
	public EAttribute getExecutionElementDTO_Summary() {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getProperties <em>Properties</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Properties</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getProperties()
     * @see #getExecutionElementDTO()
     * @generated
     */
	public EReference getExecutionElementDTO_Properties() {
		return (EReference)executionElementDTOEClass.getEStructuralFeatures().get(4);
	}

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getItemId <em>Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getItemId()
     * @see #getExecutionElementDTO()
     * @generated
     */
    public EAttribute getExecutionElementDTO_ItemId()
    {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getExpectedResult <em>Expected Result</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Expected Result</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getExpectedResult()
     * @see #getExecutionElementDTO()
     * @generated
     */
	public EAttribute getExecutionElementDTO_ExpectedResult() {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(6);
	}

    public EAttribute getExecutionElementDTO_KeywordScriptRefSnapshotItemId() {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionElementDTO_KeywordStateId() {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionElementDTO_KeywordDefaultScriptRefSnapshotItemId() {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionElementDTO_KeywordItemId() {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(10);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getComment <em>Comment</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Comment</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getComment()
     * @see #getExecutionElementDTO()
     * @generated
     */
	public EAttribute getExecutionElementDTO_Comment() {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(11);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#isCompare <em>Compare</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Compare</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#isCompare()
     * @see #getExecutionElementDTO()
     * @generated
     */
	public EAttribute getExecutionElementDTO_Compare() {
		return (EAttribute)executionElementDTOEClass.getEStructuralFeatures().get(12);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getAttachments <em>Attachments</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Attachments</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO#getAttachments()
     * @see #getExecutionElementDTO()
     * @generated
     */
	public EReference getExecutionElementDTO_Attachments() {
		return (EReference)executionElementDTOEClass.getEStructuralFeatures().get(13);
	}

	private EClass testPlanDTOEClass = null;

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO <em>Test Plan DTO</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Test Plan DTO</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO
     * @generated
     */
    public EClass getTestPlanDTO()
    {
		return testPlanDTOEClass;
	}

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getItemId <em>Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getItemId()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_ItemId() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getName <em>Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getName()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_Name() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getDescription <em>Description</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Description</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getDescription()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_Description() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getDefectTurnaround <em>Defect Turnaround</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Defect Turnaround</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getDefectTurnaround()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_DefectTurnaround() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getOriginator <em>Originator</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Originator</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getOriginator()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_Originator() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for the reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTestCases
     * <em>Test Cases</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Test Cases</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTestCases()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_TestCases() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
     * Returns the meta object for the reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTestSuites
     * <em>Test Suites</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Test Suites</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTestSuites()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_TestSuites() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
     * Returns the meta object for the reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getWorkItems
     * <em>Work Items</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Work Items</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getWorkItems()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_WorkItems() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(7);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getPlanContent
     * <em>Plan Content</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Plan Content</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getPlanContent()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_PlanContent() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getId <em>Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getId()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_Id() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(9);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getModified <em>Modified</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Modified</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getModified()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_Modified() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(10);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getOwner <em>Owner</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Owner</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getOwner()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_Owner() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(11);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getSnapshotInfo <em>Snapshot Info</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Snapshot Info</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getSnapshotInfo()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_SnapshotInfo() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(12);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getVersionableItemId <em>Versionable Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Versionable Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getVersionableItemId()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_VersionableItemId() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(13);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getState <em>State</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getState()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_State() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(14);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTeamArea <em>Team Area</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Team Area</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTeamArea()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_TeamArea() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(15);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getSections <em>Sections</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Sections</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getSections()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_Sections() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(16);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getCatalogTypes <em>Catalog Types</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Catalog Types</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getCatalogTypes()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_CatalogTypes() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(17);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getArchived <em>Archived</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Archived</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getArchived()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_Archived() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(18);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getStateId <em>State Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getStateId()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_StateId() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(19);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getCategories <em>Categories</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Categories</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getCategories()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_Categories() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(20);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTemplateItemId <em>Template Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Template Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTemplateItemId()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_TemplateItemId() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(21);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getCreatedSnapshotUUID <em>Created Snapshot UUID</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Created Snapshot UUID</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getCreatedSnapshotUUID()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_CreatedSnapshotUUID() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(22);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#isLocked <em>Locked</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Locked</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#isLocked()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_Locked() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(23);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getModifiedBy <em>Modified By</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Modified By</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getModifiedBy()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EReference getTestPlanDTO_ModifiedBy() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(24);
	}

	public EReference getTestPlanDTO_Risk() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(27);
	}

	public EReference getTestPlanDTO_CustomAttributes() {
		return (EReference)testPlanDTOEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getTestPlanDTO_IsMaster() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getTestPlanDTO_IsRollUpObjectives() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(26);
	}

	private EClass testPlanSummaryDTOEClass = null;

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO <em>Test Plan Summary DTO</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Test Plan Summary DTO</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO
     * @generated
     */
	public EClass getTestPlanSummaryDTO() {
		return testPlanSummaryDTOEClass;
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getItemId <em>Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getItemId()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_ItemId() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getName <em>Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getName()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_Name() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getId <em>Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getId()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_Id() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getModified <em>Modified</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Modified</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getModified()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_Modified() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getVersionableItemId <em>Versionable Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Versionable Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getVersionableItemId()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_VersionableItemId() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(11);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getCategories <em>Categories</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Categories</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getCategories()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EReference getTestPlanSummaryDTO_Categories() {
		return (EReference)testPlanSummaryDTOEClass.getEStructuralFeatures().get(12);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getRisk <em>Risk</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Risk</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getRisk()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_Risk() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getTestPlanSummaryDTO_RiskItemId() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getSections <em>Sections</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Sections</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getSections()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EReference getTestPlanSummaryDTO_Sections() {
		return (EReference)testPlanSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getTestPlanSummaryDTO_IsMaster() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getTestPlanSummaryDTO_IsChild() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(17);
	}

	public EReference getTestPlanSummaryDTO_CustomAttributes() {
		return (EReference)testPlanSummaryDTOEClass.getEStructuralFeatures().get(18);
	}

	public EReference getTestPlanSummaryDTO_SnapshotInfo() {
		return (EReference)testPlanSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getState <em>State</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getState()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_State() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getOwnerItemId <em>Owner Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Owner Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getOwnerItemId()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_OwnerItemId() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getOwnerName <em>Owner Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Owner Name</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getOwnerName()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_OwnerName() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getTestCaseIds <em>Test Case Ids</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Test Case Ids</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getTestCaseIds()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_TestCaseIds() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(7);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getTestCaseNames <em>Test Case Names</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Test Case Names</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getTestCaseNames()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_TestCaseNames() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getTestSuiteIds <em>Test Suite Ids</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Test Suite Ids</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getTestSuiteIds()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_TestSuiteIds() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(9);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getTestSuiteNames <em>Test Suite Names</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Test Suite Names</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO#getTestSuiteNames()
     * @see #getTestPlanSummaryDTO()
     * @generated
     */
	public EAttribute getTestPlanSummaryDTO_TestSuiteNames() {
		return (EAttribute)testPlanSummaryDTOEClass.getEStructuralFeatures().get(10);
	}

	private EClass testCaseDTOEClass = null;

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO <em>Test Case DTO</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Test Case DTO</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO
     * @generated
     */
    public EClass getTestCaseDTO()
    {
		return testCaseDTOEClass;
	}

    /**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getItemId <em>Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getItemId()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_ItemId() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getName <em>Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getName()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Name() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getDescription <em>Description</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Description</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getDescription()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Description() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getOriginator <em>Originator</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Originator</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getOriginator()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EReference getTestCaseDTO_Originator() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getSteps <em>Steps</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Steps</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getSteps()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Steps() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for the reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getWorkItems
     * <em>Work Items</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Work Items</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getWorkItems()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EReference getTestCaseDTO_WorkItems() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getId <em>Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getId()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Id() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getScripts <em>Scripts</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Scripts</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getScripts()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EReference getTestCaseDTO_Scripts() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(7);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getModified <em>Modified</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Modified</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getModified()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Modified() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getOwner <em>Owner</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Owner</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getOwner()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EReference getTestCaseDTO_Owner() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(9);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getSnapshotInfo <em>Snapshot Info</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Snapshot Info</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getSnapshotInfo()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EReference getTestCaseDTO_SnapshotInfo() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(10);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getVersionableItemId <em>Versionable Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Versionable Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getVersionableItemId()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_VersionableItemId() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(11);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getState <em>State</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getState()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_State() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(12);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getWeight <em>Weight</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Weight</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getWeight()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Weight() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(13);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getCategories <em>Categories</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Categories</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getCategories()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EReference getTestCaseDTO_Categories() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(14);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getAcceptanceCriteria <em>Acceptance Criteria</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Acceptance Criteria</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getAcceptanceCriteria()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_AcceptanceCriteria() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(15);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getExpectedResults <em>Expected Results</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Expected Results</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getExpectedResults()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_ExpectedResults() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(16);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getNotes <em>Notes</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Notes</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getNotes()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Notes() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(17);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getPostCondition <em>Post Condition</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Post Condition</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getPostCondition()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_PostCondition() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(18);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getPreCondition <em>Pre Condition</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Pre Condition</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getPreCondition()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_PreCondition() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(19);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#isRegressionTest <em>Regression Test</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Regression Test</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#isRegressionTest()
     * @see #getTestCaseDTO()
     * @generated
     */	
	public EAttribute getTestCaseDTO_RegressionTest() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(20);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getSections <em>Sections</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Sections</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getSections()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EReference getTestCaseDTO_Sections() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(21);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getArchived <em>Archived</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Archived</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getArchived()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Archived() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(22);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getStateId <em>State Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getStateId()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_StateId() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(23);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#isSuspect <em>Suspect</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Suspect</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#isSuspect()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Suspect() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(24);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getTemplateItemId <em>Template Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Template Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getTemplateItemId()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_TemplateItemId() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(25);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#isLocked <em>Locked</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Locked</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#isLocked()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EAttribute getTestCaseDTO_Locked() {
		return (EAttribute)testCaseDTOEClass.getEStructuralFeatures().get(26);
	}

	/**
     * Returns the meta object for the reference '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getModifiedBy <em>Modified By</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Modified By</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO#getModifiedBy()
     * @see #getTestCaseDTO()
     * @generated
     */
	public EReference getTestCaseDTO_ModifiedBy() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(27);
	}

	public EReference getTestCaseDTO_Risk() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(30);
	}

	public EReference getTestCaseDTO_CustomAttributes() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(31);
	}

	public EReference getTestCaseDTO_VariableMap() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(32);
	}

	public EReference getTestCaseDTO_Trigger() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(28);
	}

	public EReference getTestCaseDTO_Activity() {
		return (EReference)testCaseDTOEClass.getEStructuralFeatures().get(29);
	}

	private EClass testCaseSummaryDTOEClass = null;

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO <em>Test Case Summary DTO</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Test Case Summary DTO</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO
     * @generated
     */
	public EClass getTestCaseSummaryDTO() {
		return testCaseSummaryDTOEClass;
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getId <em>Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getId()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_Id() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getItemId <em>Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getItemId()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_ItemId() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getStateId <em>State Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getStateId()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_StateId() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getName <em>Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getName()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_Name() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getModified <em>Modified</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Modified</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getModified()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_Modified() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getSnapshotInfoRevision <em>Snapshot Info Revision</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Snapshot Info Revision</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getSnapshotInfoRevision()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_SnapshotInfoRevision() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestCaseSummaryDTO_SnapshotInfoName() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getVersionableItemId <em>Versionable Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Versionable Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getVersionableItemId()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_VersionableItemId() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(10);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getState <em>State</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getState()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_State() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(7);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getOwnerItemId <em>Owner Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Owner Item Id</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getOwnerItemId()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_OwnerItemId() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getOwnerName <em>Owner Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Owner Name</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getOwnerName()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_OwnerName() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(9);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getWeight <em>Weight</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Weight</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getWeight()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_Weight() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(12);
	}

	/**
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#isSuspect <em>Suspect</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Suspect</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#isSuspect()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EAttribute getTestCaseSummaryDTO_Suspect() {
		return (EAttribute)testCaseSummaryDTOEClass.getEStructuralFeatures().get(13);
	}

	/**
     * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getCategories <em>Categories</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Categories</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO#getCategories()
     * @see #getTestCaseSummaryDTO()
     * @generated
     */
	public EReference getTestCaseSummaryDTO_Categories() {
		return (EReference)testCaseSummaryDTOEClass.getEStructuralFeatures().get(11);
	}

	private EClass executionScriptDTOEClass = null;
	private EClass executionScriptSummaryDTOEClass = null;
	private EClass executionEnvironmentDTOEClass = null;
	private EClass executionEnvironmentEntryDTOEClass = null;
	private EClass testArtifactWorkItemDTOEClass = null;
	private EClass testArtifactWorkItemSummaryDTOEClass = null;
	private EClass testArtifactLinkTypeDTOEClass = null;
	private EClass testArtifactLinkDTOEClass = null;
	private EClass simpleExtensionTypeEClass = null;
	private EClass snapshotInfoEClass = null;
	private EClass executionPropertyDTOEClass = null;
	private EClass snapshotOriginEClass = null;
	private EClass remoteExecutionScriptDTOEClass = null;
	private EClass categoryTypeDTOEClass = null;
	private EClass categoryTypeSummaryDTOEClass = null;
	private EClass categoryDTOEClass = null;
	private EClass categoryMinimalDTOEClass = null;
	private EClass categoryValueSetDTOEClass = null;
	private EClass categorySummaryDTOEClass = null;
	private EClass catalogTypeDTOEClass = null;
	private EClass catalogTypeValueDTOEClass = null;
	private EClass sectionDTOEClass = null;
	private EClass itemDTOEClass = null;
	private EClass executionStateExtensionTypeEClass = null;
	private EClass executionScriptTypeEClass = null;
	private EClass searchResultDTOEClass = null;
	private EClass objectiveStatusDTOEClass = null;
	private EClass objectiveDTOEClass = null;
	private EClass uiItemDTOEClass = null;
	private EClass testSuiteDTOEClass = null;
	private EClass suiteStepDTOEClass = null;
	private EClass customAttributeDTOEClass = null;
	private EClass customAttributeValueDTOEClass = null;
	private EClass variableMapEntryDTOEClass = null;

}
