package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ArtifactExecutionVariableDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.rest.dto.AttachmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTermDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryValuesDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ESignatureRecordDTO;
import com.ibm.rqm.planning.common.web.rest.dto.KeywordSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ScriptDisplayConfigurationDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepScriptTypeDTO;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryMinimalDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategorySummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryValueSetDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentEntryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveStatusDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotOrigin;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseGroupDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.repository.common.model.RepositoryPackage;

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
     * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTeamArea <em>Team Area</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Team Area</em>'.
     * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO#getTeamArea()
     * @see #getTestPlanDTO()
     * @generated
     */
	public EAttribute getTestPlanDTO_TeamArea() {
		return (EAttribute)testPlanDTOEClass.getEStructuralFeatures().get(15);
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
	private EClass testCaseGroupDTOEClass = null;

	/**
	 * Each index is a feature's position in getEStructuralFeatures() for this EClass, so
	 * inserting, removing or reordering a feature in the model shifts every later index and makes
	 * these accessors return the wrong feature or fail the cast.
	 */
	@Override
	public EAttribute getTestCaseSummaryDTO_Risk() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_RiskItemId() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_TriggerId() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_TriggerName() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_ActivityId() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_ActivityName() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EReference getTestCaseSummaryDTO_CustomAttributes() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_Archived() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

    @Override
    public EClass getExecutionScriptDTO() {
        return executionScriptDTOEClass;
    }

    @Override
    public EAttribute getExecutionScriptDTO_ItemId() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Modified() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Name() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Description() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getExecutionScriptDTO_ScriptType() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Id() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Tags() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getExecutionScriptDTO_Originator() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getExecutionScriptDTO_Owner() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Archived() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getExecutionScriptDTO_WorkItems() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getExecutionScriptDTO_StateId() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EReference getExecutionScriptDTO_Sections() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getExecutionScriptDTO_State() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EReference getExecutionScriptDTO_ProjectArea() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Locked() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EReference getExecutionScriptDTO_ModifiedBy() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EReference getExecutionScriptDTO_SnapshotInfo() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(17);
    }

    @Override
    public EAttribute getExecutionScriptDTO_VersionableItemId() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(18);
    }

    @Override
    public EReference getExecutionScriptDTO_CustomAttributes() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(19);
    }

    @Override
    public EReference getExecutionScriptDTO_Categories() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(20);
    }

    @Override
    public EReference getExecutionScriptDTO_VariableMap() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(21);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Keywords() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(22);
    }

    @Override
    public EReference getExecutionScriptDTO_ScriptsUsingKeywords() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(23);
    }

	@Override
	public EClass getExecutionScriptSummaryDTO() {
		return executionScriptSummaryDTOEClass;
	}

    /**
     * The summary DTO flattens references into plain attributes, such as OwnerItemId and OwnerName
     * instead of an Owner reference, so most of its accessors cast to EAttribute.
     */
    @Override
    public EAttribute getExecutionScriptSummaryDTO_Id() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(0);
    }

	@Override
    public EAttribute getExecutionScriptSummaryDTO_ItemId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_StateId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_Modified() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_Name() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_Description() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_State() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_ScriptTypeId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_ScriptTypeName() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_OwnerItemId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_OwnerName() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_OriginatorItemId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_OriginatorName() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_Archived() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(13);
    }

    /**
     * SnapshotInfoRevision and SnapshotInfoName hold copies of the SnapshotInfo revision and name
     * as attributes instead of a SnapshotInfo reference.
     */
    @Override
    public EAttribute getExecutionScriptSummaryDTO_SnapshotInfoRevision() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_SnapshotInfoName() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_VersionableItemId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EReference getExecutionScriptSummaryDTO_CustomAttributes() {
        return (EReference)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(17);
    }

    @Override
    public EReference getExecutionScriptSummaryDTO_Categories() {
        return (EReference)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(18);
    }

	@Override
	public EClass getExecutionEnvironmentDTO() {
		return executionEnvironmentDTOEClass;
	}
	
	@Override
	public EAttribute getExecutionEnvironmentDTO_ItemId() {
		return (EAttribute)executionEnvironmentDTOEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getExecutionEnvironmentDTO_ExecutionEnvironmentEntries() {
		return (EReference)executionEnvironmentDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getExecutionEnvironmentEntryDTO() {
		return executionEnvironmentEntryDTOEClass;
	}
	
	@Override
	public EAttribute getExecutionEnvironmentEntryDTO_Key() {
		return (EAttribute)executionEnvironmentEntryDTOEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getExecutionEnvironmentEntryDTO_Value() {
		return (EAttribute)executionEnvironmentEntryDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTestArtifactWorkItemDTO() {
		return testArtifactWorkItemDTOEClass;
	}

	@Override
	public EReference getTestArtifactWorkItemDTO_WorkItem() {
		return (EReference) testArtifactWorkItemDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTestArtifactWorkItemDTO_Section() {
		return (EAttribute) testArtifactWorkItemDTOEClass.getEStructuralFeatures().get(1);
	}
	

	@Override
	public EClass getTestArtifactWorkItemSummaryDTO() {
		return testArtifactWorkItemSummaryDTOEClass;
	}	
	
	@Override
	public EReference getTestArtifactWorkItemSummaryDTO_WorkItemSummary() {
		return (EReference) testArtifactWorkItemSummaryDTOEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getTestArtifactWorkItemSummaryDTO_LinkTypeDTOs() {
		return (EReference) testArtifactWorkItemSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTestArtifactWorkItemSummaryDTO_Section() {
		return (EAttribute) testArtifactWorkItemSummaryDTOEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EClass getTestArtifactLinkTypeDTO() {
		return testArtifactLinkTypeDTOEClass;
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_Id() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_DisplayName() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_IconUrl() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_IsSingleValued() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EAttribute getTestArtifactLinkTypeDTO_IsSource() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_ItemType() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getTestArtifactLinkTypeDTO_LinkDTOs() {
		return (EReference) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public EClass getTestArtifactLinkDTO() {
		return testArtifactLinkDTOEClass;
	}

	@Override
	public EAttribute getTestArtifactLinkDTO_ItemId() {
		return (EAttribute) testArtifactLinkDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTestArtifactLinkDTO_Comment() {
		return (EAttribute) testArtifactLinkDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTestArtifactLinkDTO_Url() {
		return (EAttribute) testArtifactLinkDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTestArtifactLinkDTO_Id() {
		return (EAttribute) testArtifactLinkDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSimpleExtensionType() {
		return simpleExtensionTypeEClass;
	}

	@Override
	public EAttribute getSimpleExtensionType_Id() {
		return (EAttribute)simpleExtensionTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSimpleExtensionType_Name() {
		return (EAttribute)simpleExtensionTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSimpleExtensionType_Description() {
		return (EAttribute)simpleExtensionTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSimpleExtensionType_Icon() {
		return (EAttribute)simpleExtensionTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSnapshotInfo() {
		return snapshotInfoEClass;
	}

	@Override
	public EAttribute getSnapshotInfo_Revision() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSnapshotInfo_Name() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSnapshotInfo_Description() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSnapshotInfo_ItemId() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSnapshotInfo_Created() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getSnapshotInfo_Originator() {
		return (EReference)snapshotInfoEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getSnapshotInfo_SnapshotOrigin() {
		return (EReference)snapshotInfoEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getSnapshotInfo_ArtifactId() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getSnapshotInfo_Content() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getExecutionPropertyDTO() {
		return executionPropertyDTOEClass;
	}

	@Override
	public EAttribute getExecutionPropertyDTO_PropertyType() {
		return (EAttribute)executionPropertyDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getExecutionPropertyDTO_PropertyName() {
		return (EAttribute)executionPropertyDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getExecutionPropertyDTO_PropertyValue() {
		return (EAttribute)executionPropertyDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSnapshotOrigin() {
		return snapshotOriginEClass;
	}

	@Override
	public EAttribute getSnapshotOrigin_ItemType() {
		return (EAttribute)snapshotOriginEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSnapshotOrigin_Id() {
		return (EAttribute)snapshotOriginEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSnapshotOrigin_Name() {
		return (EAttribute)snapshotOriginEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSnapshotOrigin_Revision() {
		return (EAttribute)snapshotOriginEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRemoteExecutionScriptDTO() {
		return remoteExecutionScriptDTOEClass;
	}

	@Override
	public EReference getRemoteExecutionScriptDTO_Properties() {
		return (EReference)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_AdapterId() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_FullPath() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_SharePrefix() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_RelativePath() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_ManagedByAdapter() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getCategoryTypeDTO() {
		return categoryTypeDTOEClass;
	}

	@Override
	public EAttribute getCategoryTypeDTO_ItemId() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCategoryTypeDTO_StateId() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCategoryTypeDTO_Name() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCategoryTypeDTO_Originator() {
		return (EReference)categoryTypeDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getCategoryTypeDTO_Categories() {
		return (EReference)categoryTypeDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getCategoryTypeDTO_Archived() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getCategoryTypeDTO_Scope() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getCategoryTypeDTO_ProjectArea() {
		return (EReference)categoryTypeDTOEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getCategoryTypeDTO_DefaultCategoryId() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getCategoryTypeDTO_Required() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getCategoryTypeDTO_DependsOn() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getCategoryTypeDTO_MultiSelectable() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getCategoryTypeSummaryDTO() {
		return categoryTypeSummaryDTOEClass;
	}

	@Override
	public EAttribute getCategoryTypeSummaryDTO_ItemId() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCategoryTypeSummaryDTO_Name() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCategoryTypeSummaryDTO_Scope() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * CategoryItemIds and CategoryNames are attributes, standing in for the Categories reference
	 * that CategoryTypeDTO holds.
	 */
	@Override
	public EAttribute getCategoryTypeSummaryDTO_CategoryItemIds() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCategoryTypeSummaryDTO_CategoryNames() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getCategoryDTO() {
		return categoryDTOEClass;
	}

	@Override
	public EAttribute getCategoryDTO_ItemId() {
		return (EAttribute)categoryDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCategoryDTO_StateId() {
		// Every feature accessor in this class reads by position in getEStructuralFeatures, so the
		// index is the contract: the feature list of each EClass must keep exactly this order, or
		// these getters return the wrong feature or fail the cast.
		return (EAttribute)categoryDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getCategoryDTO_Name() {
		return (EAttribute)categoryDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EReference getCategoryDTO_Originator() {
		return (EReference)categoryDTOEClass.getEStructuralFeatures().get(3);
	}
	@Override
	public EAttribute getCategoryDTO_OwnerItemId() {
		return (EAttribute)categoryDTOEClass.getEStructuralFeatures().get(4);
	}
	@Override
	public EAttribute getCategoryDTO_OwnerId() {
		return (EAttribute)categoryDTOEClass.getEStructuralFeatures().get(5);
	}
	@Override
	public EReference getCategoryDTO_CategoryType() {
		return (EReference)categoryDTOEClass.getEStructuralFeatures().get(6);
	}
	@Override
	public EAttribute getCategoryDTO_Archived() {
		return (EAttribute)categoryDTOEClass.getEStructuralFeatures().get(7);
	}
	@Override
	public EReference getCategoryDTO_ProjectArea() {
		return (EReference)categoryDTOEClass.getEStructuralFeatures().get(8);
	}
	@Override
	public EAttribute getCategoryDTO_Sortable() {
		return (EAttribute)categoryDTOEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Class getters return the stored field unchanged, while the feature getters go through it, so
	 * a null class here means a NullPointerException in those getters.
	 */
	@Override
	public EClass getCategoryMinimalDTO() {
		return categoryMinimalDTOEClass;
	}

	@Override
	public EAttribute getCategoryMinimalDTO_ItemId() {
		return (EAttribute)categoryMinimalDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getCategoryMinimalDTO_Name() {
		return (EAttribute)categoryMinimalDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getCategoryValueSetDTO() {
		return categoryValueSetDTOEClass;
	}

	@Override
	public EAttribute getCategoryValueSetDTO_CategoryTypeItemId() {
		return (EAttribute)categoryValueSetDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getCategoryValueSetDTO_Key() {
		return (EAttribute)categoryValueSetDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getCategoryValueSetDTO_StateId() {
		return (EAttribute)categoryValueSetDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EReference getCategoryValueSetDTO_Values() {
		return (EReference)categoryValueSetDTOEClass.getEStructuralFeatures().get(4);
	}
	@Override
	public EAttribute getCategoryValueSetDTO_ItemId() {
		return (EAttribute)categoryValueSetDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getCategorySummaryDTO() {
		return categorySummaryDTOEClass;
	}

	@Override
	public EAttribute getCategorySummaryDTO_ItemId() {
		return (EAttribute)categorySummaryDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getCategorySummaryDTO_TypeItemId() {
		return (EAttribute)categorySummaryDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getCategorySummaryDTO_ProjectAreaItemId() {
		return (EAttribute)categorySummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCatalogTypeDTO() {
		return catalogTypeDTOEClass;
	}

	@Override
	public EAttribute getCatalogTypeDTO_Name() {
		return (EAttribute)catalogTypeDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EReference getCatalogTypeDTO_Values() {
		return (EReference)catalogTypeDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getCatalogTypeValueDTO() {
		return catalogTypeValueDTOEClass;
	}

	@Override
	public EAttribute getCatalogTypeValueDTO_Name() {
		return (EAttribute)catalogTypeValueDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getCatalogTypeValueDTO_Id() {
		return (EAttribute)catalogTypeValueDTOEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EClass getSectionDTO() {
		return sectionDTOEClass;
	}

	@Override
	public EAttribute getSectionDTO_Id() {
		return (EAttribute)sectionDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getSectionDTO_Name() {
		return (EAttribute)sectionDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getSectionDTO_Description() {
		return (EAttribute)sectionDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EAttribute getSectionDTO_Content() {
		return (EAttribute)sectionDTOEClass.getEStructuralFeatures().get(3);
	}
	@Override
	public EReference getSectionDTO_Properties() {
		return (EReference)sectionDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getItemDTO() {
		return itemDTOEClass;
	}

	@Override
	public EAttribute getItemDTO_ItemId() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getItemDTO_StateId() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getItemDTO_ItemType() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EAttribute getItemDTO_Id() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(3);
	}
	@Override
	public EAttribute getItemDTO_Name() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(4);
	}
	@Override
	public EAttribute getItemDTO_Description() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(5);
	}
	@Override
	public EAttribute getItemDTO_Archived() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getExecutionStateExtensionType() {
		return executionStateExtensionTypeEClass;
	}

	@Override
	public EAttribute getExecutionStateExtensionType_Severity() {
		return (EAttribute)executionStateExtensionTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getExecutionScriptType() {
		return executionScriptTypeEClass;
	}

	@Override
	public EAttribute getExecutionScriptType_FileExtension() {
		return (EAttribute)executionScriptTypeEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getExecutionScriptType_AdapterName() {
		return (EAttribute)executionScriptTypeEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getExecutionScriptType_Capabilities() {
		return (EAttribute)executionScriptTypeEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EAttribute getExecutionScriptType_ShowExtension() {
		return (EAttribute)executionScriptTypeEClass.getEStructuralFeatures().get(3);
	}
	@Override
	public EAttribute getExecutionScriptType_ShowExeVarSection() {
		return (EAttribute)executionScriptTypeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getSearchResultDTO() {
		return searchResultDTOEClass;
	}

	@Override
	public EReference getSearchResultDTO_Results() {
		return (EReference)searchResultDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getSearchResultDTO_Size() {
		return (EAttribute)searchResultDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getSearchResultDTO_TotalSize() {
		return (EAttribute)searchResultDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EAttribute getSearchResultDTO_Status() {
		return (EAttribute)searchResultDTOEClass.getEStructuralFeatures().get(3);
	}
	@Override
	public EAttribute getSearchResultDTO_Message() {
		return (EAttribute)searchResultDTOEClass.getEStructuralFeatures().get(4);
	}
	@Override
	public EAttribute getSearchResultDTO_CurrentPage() {
		return (EAttribute)searchResultDTOEClass.getEStructuralFeatures().get(5);
	}
	@Override
	public EAttribute getSearchResultDTO_TotalPages() {
		return (EAttribute)searchResultDTOEClass.getEStructuralFeatures().get(6);
	}
	@Override
	public EAttribute getSearchResultDTO_QueryToken() {
		return (EAttribute)searchResultDTOEClass.getEStructuralFeatures().get(7);
	}
	
	@Override
	public EClass getObjectiveStatusDTO() {
		return objectiveStatusDTOEClass;
	}

	@Override
	public EAttribute getObjectiveStatusDTO_Id() {
		return (EAttribute)objectiveStatusDTOEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getObjectiveStatusDTO_Comment() {
		return (EAttribute)objectiveStatusDTOEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getObjectiveDTO() {
		return objectiveDTOEClass;
	}

	@Override
	public EAttribute getObjectiveDTO_ItemId() {
		return (EAttribute)objectiveDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getObjectiveDTO_StateId() {
		return (EAttribute)objectiveDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getObjectiveDTO_Id() {
		return (EAttribute)objectiveDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EAttribute getObjectiveDTO_Name() {
		return (EAttribute)objectiveDTOEClass.getEStructuralFeatures().get(3);
	}
	@Override
	public EAttribute getObjectiveDTO_Description() {
		return (EAttribute)objectiveDTOEClass.getEStructuralFeatures().get(4);
	}
	@Override
	public EAttribute getObjectiveDTO_Operator() {
		return (EAttribute)objectiveDTOEClass.getEStructuralFeatures().get(5);
	}
	@Override
	public EAttribute getObjectiveDTO_TargetValue() {
		return (EAttribute)objectiveDTOEClass.getEStructuralFeatures().get(6);
	}
	@Override
	public EAttribute getObjectiveDTO_EvaluatorId() {
		return (EAttribute)objectiveDTOEClass.getEStructuralFeatures().get(7);
	}
	@Override
	public EReference getObjectiveDTO_Properties() {
		return (EReference)objectiveDTOEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getUIItemDTO() {
		return uiItemDTOEClass;
	}

	@Override
	public EAttribute getUIItemDTO_Label() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getUIItemDTO_IconUrl() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getUIItemDTO_Id() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EAttribute getUIItemDTO_ItemType() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(3);
	}
	@Override
	public EAttribute getUIItemDTO_IsNullValue() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(4);
	}
	@Override
	public EAttribute getUIItemDTO_Arguments() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(5);
	}
	@Override
	public EAttribute getUIItemDTO_Name() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(6);
	}
	@Override
	public EAttribute getUIItemDTO_Description() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(7);
	}
	@Override
	public EAttribute getUIItemDTO_Size() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(8);
	}
	@Override
	public EAttribute getUIItemDTO_ItemId() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(9);
	}
	@Override
	public EAttribute getUIItemDTO_CustomField() {
		return (EAttribute)uiItemDTOEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getTestSuiteDTO() {
		return testSuiteDTOEClass;
	}

	@Override
	public EAttribute getTestSuiteDTO_Archived() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EReference getTestSuiteDTO_Categories() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getTestSuiteDTO_Description() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EAttribute getTestSuiteDTO_Id() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(3);
	}
	@Override
	public EAttribute getTestSuiteDTO_ItemId() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(4);
	}
	@Override
	public EAttribute getTestSuiteDTO_Locked() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(5);
	}
	@Override
	public EAttribute getTestSuiteDTO_Modified() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(6);
	}
	@Override
	public EReference getTestSuiteDTO_ModifiedBy() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(7);
	}
	@Override
	public EAttribute getTestSuiteDTO_Name() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(8);
	}
	@Override
	public EReference getTestSuiteDTO_Owner() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(9);
	}
	@Override
	public EReference getTestSuiteDTO_Originator() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(10);
	}
	@Override
	public EReference getTestSuiteDTO_Sections() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(11);
	}
	@Override
	public EReference getTestSuiteDTO_SnapshotInfo() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(12);
	}
	@Override
	public EAttribute getTestSuiteDTO_State() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(13);
	}
	@Override
	public EAttribute getTestSuiteDTO_StateId() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(14);
	}
	@Override
	public EReference getTestSuiteDTO_Steps() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(15);
	}
	@Override
	public EAttribute getTestSuiteDTO_TemplateItemId() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(16);
	}
	@Override
	public EAttribute getTestSuiteDTO_TemplateStateId() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(17);
	}
	@Override
	public EAttribute getTestSuiteDTO_VersionableItemId() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(18);
	}
	@Override
	public EReference getTestSuiteDTO_WorkItems() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(19);
	}
	@Override
	public EAttribute getTestSuiteDTO_SequentialExecution() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(20);
	}
	
	@Override
	public EAttribute getTestSuiteDTO_ExternalId() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(21);
	}
	
	@Override
    public EAttribute getTestSuiteDTO_Weight() {
        return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(22);
    }
	
	@Override
	public EReference getTestSuiteDTO_Attachments() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(23);
	}
	
	@Override
	public EReference getTestSuiteDTO_Risk() {
		return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(24);
	}
	
	@Override
	public EAttribute getTestSuiteDTO_RiskSummary() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(25);
	}
	
	@Override
	public EAttribute getTestSuiteDTO_RiskItemId() {
		return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(26);
	}
	
	@Override
    public EReference getTestSuiteDTO_CustomAttributes() {
        return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(27);
    }
	
	 @Override
	    public EReference getTestSuiteDTO_VariableMap() {
	        return (EReference)testSuiteDTOEClass.getEStructuralFeatures().get(28);
	    }
	 
	 @Override
		 public EAttribute getTestSuiteDTO_PassVariables() {
			    return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(29);
			}
		 
		  @Override
	        public EAttribute getTestSuiteDTO_HaltOnFailure() {
	            return (EAttribute)testSuiteDTOEClass.getEStructuralFeatures().get(30);
	        }
	 
	@Override
	public EClass getSuiteStepDTO() {
		return suiteStepDTOEClass;
	}

	@Override
	public EReference getSuiteStepDTO_TestCase() {
		return (EReference)suiteStepDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EReference getSuiteStepDTO_TestScript() {
		return (EReference)suiteStepDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getSuiteStepDTO_ConfigId() {
		return (EAttribute)suiteStepDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EAttribute getSuiteStepDTO_ConfigName() {
		return (EAttribute)suiteStepDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getCustomAttributeDTO() {
		return customAttributeDTOEClass;
	}

	@Override
	public EAttribute getCustomAttributeDTO_ItemId() {
		return (EAttribute)customAttributeDTOEClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getCustomAttributeDTO_StateId() {
		return (EAttribute)customAttributeDTOEClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getCustomAttributeDTO_Name() {
		return (EAttribute)customAttributeDTOEClass.getEStructuralFeatures().get(2);
	}
	@Override
	public EAttribute getCustomAttributeDTO_Identifier() {
		return (EAttribute)customAttributeDTOEClass.getEStructuralFeatures().get(3);
	}
	@Override
	public EAttribute getCustomAttributeDTO_Description() {
		return (EAttribute)customAttributeDTOEClass.getEStructuralFeatures().get(4);
	}
	@Override
	public EAttribute getCustomAttributeDTO_Archived() {
		return (EAttribute)customAttributeDTOEClass.getEStructuralFeatures().get(5);
	}
	@Override
	public EAttribute getCustomAttributeDTO_Scope() {
		return (EAttribute)customAttributeDTOEClass.getEStructuralFeatures().get(6);
	}
	@Override
	public EReference getCustomAttributeDTO_ProjectArea() {
		return (EReference)customAttributeDTOEClass.getEStructuralFeatures().get(7);
	}
	@Override
	public EAttribute getCustomAttributeDTO_Type() {
		return (EAttribute)customAttributeDTOEClass.getEStructuralFeatures().get(8);
	}
	@Override
	public EAttribute getCustomAttributeDTO_Required() {
		return (EAttribute)customAttributeDTOEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getCustomAttributeValueDTO() {
		return customAttributeValueDTOEClass;
	}

	@Override
	public EAttribute getCustomAttributeValueDTO_ItemId() {
		return (EAttribute)customAttributeValueDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCustomAttributeValueDTO_Value() {
		return (EAttribute)customAttributeValueDTOEClass.getEStructuralFeatures().get(1);
	}
 @Override
    public EClass getVariableMapEntryDTO() {
        return variableMapEntryDTOEClass;
    }

    @Override
    public EAttribute getVariableMapEntryDTO_Name() {
        return (EAttribute)variableMapEntryDTOEClass.getEStructuralFeatures().get(0);
    }
    @Override
    public EAttribute getVariableMapEntryDTO_Value() {
        return (EAttribute)variableMapEntryDTOEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getTestCaseGroupDTO() {
        return testCaseGroupDTOEClass;
    }

    @Override
    public EAttribute getTestCaseGroupDTO_ItemId() {
        return (EAttribute)testCaseGroupDTOEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getTestCaseGroupDTO_Name() {
        return (EAttribute)testCaseGroupDTOEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getTestCaseGroupDTO_Description() {
        return (EAttribute)testCaseGroupDTOEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getTestCaseGroupDTO_Originator() {
        return (EReference)testCaseGroupDTOEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getTestCaseGroupDTO_TestCases() {
        return (EReference)testCaseGroupDTOEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getTestCaseGroupDTO_TestCaseGroups() {
        return (EReference)testCaseGroupDTOEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getTestCaseGroupDTO_WorkItems() {
        return (EReference)testCaseGroupDTOEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getTestCaseGroupDTO_Id() {
        return (EAttribute)testCaseGroupDTOEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getTestCaseGroupDTO_Modified() {
        return (EAttribute)testCaseGroupDTOEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EReference getTestCaseGroupDTO_Owner() {
        return (EReference)testCaseGroupDTOEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getTestCaseGroupDTO_SnapshotInfo() {
        return (EReference)testCaseGroupDTOEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getTestCaseGroupDTO_VersionableItemId() {
        return (EAttribute)testCaseGroupDTOEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getTestCaseGroupDTO_State() {
        return (EAttribute)testCaseGroupDTOEClass.getEStructuralFeatures().get(12);
    }

	@Override
	public EReference getObjectiveStatusDTO_Objective() {
		return (EReference)objectiveStatusDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getObjectiveStatusDTO_Group() {
		return (EAttribute)objectiveStatusDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getObjectiveStatusDTO_GroupOrder() {
		return (EAttribute)objectiveStatusDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getObjectiveStatusDTO_ActualValue() {
		return (EAttribute)objectiveStatusDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getObjectiveStatusDTO_State() {
		return (EAttribute)objectiveStatusDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * The factory comes from getEFactoryInstance and is cast, so a factory that does not implement
	 * RestFactory raises ClassCastException here instead of at lookup.
	 */
	@Override
	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}


	private EClass attachmentDTOEClass = null;

	public EClass getAttachmentDTO() {
		return attachmentDTOEClass;
	}

	public EAttribute getAttachmentDTO_ItemId() {
		return (EAttribute) attachmentDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttachmentDTO_Id() {
		return (EAttribute) attachmentDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttachmentDTO_Name() {
		return (EAttribute) attachmentDTOEClass.getEStructuralFeatures().get(2);
	}

	private EClass artifactPriorityDTOEClass = null;

	public EClass getArtifactPriorityDTO() {
		return artifactPriorityDTOEClass;
	}

	public EAttribute getArtifactPriorityDTO_Id() {
		return (EAttribute) artifactPriorityDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getArtifactPriorityDTO_Name() {
		return (EAttribute) artifactPriorityDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getArtifactPriorityDTO_Icon() {
		return (EAttribute) artifactPriorityDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getArtifactPriorityDTO_ExternalValue() {
		return (EAttribute) artifactPriorityDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getArtifactPriorityDTO_DefaultPriority() {
		return (EAttribute) artifactPriorityDTOEClass.getEStructuralFeatures().get(4);
	}

	private EClass copiedArtifactLinkDTOEClass = null;

	public EClass getCopiedArtifactLinkDTO() {
		return copiedArtifactLinkDTOEClass;
	}

	public EAttribute getCopiedArtifactLinkDTO_ItemId() {
		return (EAttribute) copiedArtifactLinkDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCopiedArtifactLinkDTO_Name() {
		return (EAttribute) copiedArtifactLinkDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCopiedArtifactLinkDTO_Id() {
		return (EAttribute) copiedArtifactLinkDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCopiedArtifactLinkDTO_Revision() {
		return (EAttribute) copiedArtifactLinkDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCopiedArtifactLinkDTO_ProjectAreaName() {
		return (EAttribute) copiedArtifactLinkDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCopiedArtifactLinkDTO_ProjectAreaItemId() {
		return (EAttribute) copiedArtifactLinkDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getCopiedArtifactLinkDTO_NotAllowed() {
		return (EAttribute) copiedArtifactLinkDTOEClass.getEStructuralFeatures().get(6);
	}

	private EClass categoryTermDTOEClass = null;

	public EClass getCategoryTermDTO() {
		return categoryTermDTOEClass;
	}

	public EAttribute getCategoryTermDTO_Value() {
		return (EAttribute) categoryTermDTOEClass.getEStructuralFeatures().get(0);
	}

	private EClass categoryValuesDTOEClass = null;

	public EClass getCategoryValuesDTO() {
		return categoryValuesDTOEClass;
	}

	public EReference getCategoryValuesDTO_AssociatedValues() {
		return (EReference) categoryValuesDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCategoryValuesDTO_AllValues() {
		return (EReference) categoryValuesDTOEClass.getEStructuralFeatures().get(1);
	}

	private EClass customAttributeEnumerationValueDTOEClass = null;

	public EClass getCustomAttributeEnumerationValueDTO() {
		return customAttributeEnumerationValueDTOEClass;
	}

	public EAttribute getCustomAttributeEnumerationValueDTO_ItemId() {
		return (EAttribute) customAttributeEnumerationValueDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomAttributeEnumerationValueDTO_Name() {
		return (EAttribute) customAttributeEnumerationValueDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustomAttributeEnumerationValueDTO_Archived() {
		return (EAttribute) customAttributeEnumerationValueDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCustomAttributeEnumerationValueDTO_Purged() {
		return (EAttribute) customAttributeEnumerationValueDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCustomAttributeEnumerationValueDTO_Modified() {
		return (EAttribute) customAttributeEnumerationValueDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getCustomAttributeEnumerationValueDTO_ModifiedBy() {
		return (EReference) customAttributeEnumerationValueDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getCustomAttributeEnumerationValueDTO_ProjectAreaItemId() {
		return (EAttribute) customAttributeEnumerationValueDTOEClass.getEStructuralFeatures().get(6);
	}

	public EReference getCustomAttributeEnumerationValueDTO_CustomAttribute() {
		return (EReference) customAttributeEnumerationValueDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getCustomAttributeEnumerationValueDTO_IsDefault() {
		return (EAttribute) customAttributeEnumerationValueDTOEClass.getEStructuralFeatures().get(8);
	}

	private EClass datapoolRecordSelectionDTOEClass = null;

	public EClass getDatapoolRecordSelectionDTO() {
		return datapoolRecordSelectionDTOEClass;
	}

	public EAttribute getDatapoolRecordSelectionDTO_VariableItemId() {
		return (EAttribute) datapoolRecordSelectionDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDatapoolRecordSelectionDTO_VariableName() {
		return (EAttribute) datapoolRecordSelectionDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDatapoolRecordSelectionDTO_Value() {
		return (EAttribute) datapoolRecordSelectionDTOEClass.getEStructuralFeatures().get(2);
	}

	private EClass eSignatureRecordDTOEClass = null;

	public EClass getESignatureRecordDTO() {
		return eSignatureRecordDTOEClass;
	}

	public EAttribute getESignatureRecordDTO_Operation() {
		return (EAttribute) eSignatureRecordDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getESignatureRecordDTO_Signer() {
		return (EReference) eSignatureRecordDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getESignatureRecordDTO_Signed() {
		return (EAttribute) eSignatureRecordDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getESignatureRecordDTO_Comment() {
		return (EAttribute) eSignatureRecordDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getESignatureRecordDTO_Reason() {
		return (EAttribute) eSignatureRecordDTOEClass.getEStructuralFeatures().get(4);
	}

	private EClass keywordSummaryDTOEClass = null;

	public EClass getKeywordSummaryDTO() {
		return keywordSummaryDTOEClass;
	}

	public EAttribute getKeywordSummaryDTO_ItemId() {
		return (EAttribute) keywordSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getKeywordSummaryDTO_Id() {
		return (EAttribute) keywordSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getKeywordSummaryDTO_Name() {
		return (EAttribute) keywordSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	private EClass scriptDisplayConfigurationDTOEClass = null;

	public EClass getScriptDisplayConfigurationDTO() {
		return scriptDisplayConfigurationDTOEClass;
	}

	public EAttribute getScriptDisplayConfigurationDTO_Name() {
		return (EAttribute) scriptDisplayConfigurationDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getScriptDisplayConfigurationDTO_Type() {
		return (EAttribute) scriptDisplayConfigurationDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getScriptDisplayConfigurationDTO_DefaultValue() {
		return (EAttribute) scriptDisplayConfigurationDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getScriptDisplayConfigurationDTO_Description() {
		return (EAttribute) scriptDisplayConfigurationDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getScriptDisplayConfigurationDTO_Required() {
		return (EAttribute) scriptDisplayConfigurationDTOEClass.getEStructuralFeatures().get(4);
	}

	private EClass suiteStepScriptTypeDTOEClass = null;

	public EClass getSuiteStepScriptTypeDTO() {
		return suiteStepScriptTypeDTOEClass;
	}

	public EAttribute getSuiteStepScriptTypeDTO_ScriptType() {
		return (EAttribute) suiteStepScriptTypeDTOEClass.getEStructuralFeatures().get(0);
	}

	private EClass artifactExecutionVariableDTOEClass = null;

	public EClass getArtifactExecutionVariableDTO() {
		return artifactExecutionVariableDTOEClass;
	}

	public EReference getArtifactExecutionVariableDTO_Variable() {
		return (EReference) artifactExecutionVariableDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getArtifactExecutionVariableDTO_VariableValue() {
		return (EReference) artifactExecutionVariableDTOEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getCategoryDTO_ExternalURI() {
		return (EAttribute) categoryDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getCategoryDTO_Modified() {
		return (EAttribute) categoryDTOEClass.getEStructuralFeatures().get(11);
	}

	public EReference getCategoryDTO_ModifiedBy() {
		return (EReference) categoryDTOEClass.getEStructuralFeatures().get(12);
	}


	public EAttribute getCategoryTypeDTO_ExternalURI() {
		return (EAttribute) categoryTypeDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getCategoryTypeDTO_Modified() {
		return (EAttribute) categoryTypeDTOEClass.getEStructuralFeatures().get(13);
	}

	public EReference getCategoryTypeDTO_ModifiedBy() {
		return (EReference) categoryTypeDTOEClass.getEStructuralFeatures().get(14);
	}


	public EAttribute getCustomAttributeDTO_ExternalURI() {
		return (EAttribute) customAttributeDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getCustomAttributeDTO_Modified() {
		return (EAttribute) customAttributeDTOEClass.getEStructuralFeatures().get(11);
	}

	public EReference getCustomAttributeDTO_ModifiedBy() {
		return (EReference) customAttributeDTOEClass.getEStructuralFeatures().get(12);
	}

	public EReference getCustomAttributeDTO_EnumerationValues() {
		return (EReference) customAttributeDTOEClass.getEStructuralFeatures().get(13);
	}


	public EReference getExecutionElementDTO_CustomAttributes() {
		return (EReference) executionElementDTOEClass.getEStructuralFeatures().get(14);
	}

	public EReference getExecutionElementDTO_LinkDTOs() {
		return (EReference) executionElementDTOEClass.getEStructuralFeatures().get(15);
	}


	public EAttribute getExecutionScriptDTO_TeamArea() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getExecutionScriptDTO_TeamAreaName() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getExecutionScriptDTO_DatapoolItemId() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getExecutionScriptDTO_Purged() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getExecutionScriptDTO_KeywordItemIds() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(28);
	}

	public EReference getExecutionScriptDTO_ExecutionVariables() {
		return (EReference) executionScriptDTOEClass.getEStructuralFeatures().get(29);
	}

	public EReference getExecutionScriptDTO_ESignatureRecords() {
		return (EReference) executionScriptDTOEClass.getEStructuralFeatures().get(30);
	}

	public EReference getExecutionScriptDTO_CopiedToArtifacts() {
		return (EReference) executionScriptDTOEClass.getEStructuralFeatures().get(31);
	}

	public EReference getExecutionScriptDTO_CopiedFromArtifact() {
		return (EReference) executionScriptDTOEClass.getEStructuralFeatures().get(32);
	}


	public EReference getManualExecutionScriptDTO_DatapoolRecordSelection() {
		return (EReference) manualExecutionScriptDTOEClass.getEStructuralFeatures().get(3);
	}


	public EReference getRemoteExecutionScriptDTO_InputParameters() {
		return (EReference) remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getRemoteExecutionScriptDTO_FavoriteMachineItemId() {
		return (EAttribute) remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(7);
	}


	public EAttribute getExecutionScriptSummaryDTO_TeamArea() {
		return (EAttribute) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getExecutionScriptSummaryDTO_TeamAreaName() {
		return (EAttribute) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getExecutionScriptSummaryDTO_DatapoolItemId() {
		return (EAttribute) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getExecutionScriptSummaryDTO_Locked() {
		return (EAttribute) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(22);
	}

	public EReference getExecutionScriptSummaryDTO_CreatedBy() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(23);
	}

	public EReference getExecutionScriptSummaryDTO_ModifiedBy() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	public EReference getExecutionScriptSummaryDTO_CopiedFromArtifact() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	public EReference getExecutionScriptSummaryDTO_CopiedRootArtifact() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	public EReference getExecutionScriptSummaryDTO_DatapoolRecordSelection() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(27);
	}

	public EReference getExecutionScriptSummaryDTO_TestCaseRecordSelection() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(28);
	}

	public EReference getExecutionScriptSummaryDTO_KeywordSummary() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(29);
	}

	public EReference getExecutionScriptSummaryDTO_UsedKeywordSummary() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(30);
	}

	public EReference getExecutionScriptSummaryDTO_TestCaseSummary() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(31);
	}

	public EReference getExecutionScriptSummaryDTO_LinkTypeDTOs() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(32);
	}


	public EReference getSectionDTO_ArtifactAttributes() {
		return (EReference) sectionDTOEClass.getEStructuralFeatures().get(5);
	}


	public EReference getSuiteStepDTO_DefaultScript() {
		return (EReference) suiteStepDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSuiteStepDTO_Owner() {
		return (EReference) suiteStepDTOEClass.getEStructuralFeatures().get(5);
	}


	public EAttribute getTestCaseDTO_TeamArea() {
		return (EAttribute) testCaseDTOEClass.getEStructuralFeatures().get(33);
	}

	public EAttribute getTestCaseDTO_TeamAreaName() {
		return (EAttribute) testCaseDTOEClass.getEStructuralFeatures().get(34);
	}

	public EReference getTestCaseDTO_Priority() {
		return (EReference) testCaseDTOEClass.getEStructuralFeatures().get(35);
	}

	public EReference getTestCaseDTO_ExecutionVariables() {
		return (EReference) testCaseDTOEClass.getEStructuralFeatures().get(36);
	}

	public EReference getTestCaseDTO_ESignatureRecords() {
		return (EReference) testCaseDTOEClass.getEStructuralFeatures().get(37);
	}

	public EReference getTestCaseDTO_CopiedToArtifacts() {
		return (EReference) testCaseDTOEClass.getEStructuralFeatures().get(38);
	}

	public EReference getTestCaseDTO_CopiedFromArtifact() {
		return (EReference) testCaseDTOEClass.getEStructuralFeatures().get(39);
	}


	public EAttribute getTestCaseSummaryDTO_TeamArea() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getTestCaseSummaryDTO_TeamAreaName() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getTestCaseSummaryDTO_Purged() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getTestCaseSummaryDTO_Locked() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	public EReference getTestCaseSummaryDTO_CreatedBy() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	public EReference getTestCaseSummaryDTO_ModifiedBy() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(27);
	}

	public EReference getTestCaseSummaryDTO_Priority() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(28);
	}

	public EReference getTestCaseSummaryDTO_CopiedFromArtifact() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(29);
	}

	public EReference getTestCaseSummaryDTO_CopiedRootArtifact() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(30);
	}

	public EReference getTestCaseSummaryDTO_Scripts() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(31);
	}

	public EReference getTestCaseSummaryDTO_TestPlanSummary() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(32);
	}

	public EReference getTestCaseSummaryDTO_LinkTypeDTOs() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(33);
	}


	public EAttribute getTestPlanDTO_TeamAreaName() {
		return (EAttribute) testPlanDTOEClass.getEStructuralFeatures().get(29);
	}

	public EReference getTestPlanDTO_LegacyTeamArea() {
		return (EReference) testPlanDTOEClass.getEStructuralFeatures().get(30);
	}

	public EReference getTestPlanDTO_Priority() {
		return (EReference) testPlanDTOEClass.getEStructuralFeatures().get(31);
	}

	public EReference getTestPlanDTO_ESignatureRecords() {
		return (EReference) testPlanDTOEClass.getEStructuralFeatures().get(32);
	}

	public EReference getTestPlanDTO_CopiedToArtifacts() {
		return (EReference) testPlanDTOEClass.getEStructuralFeatures().get(33);
	}

	public EReference getTestPlanDTO_CopiedFromArtifact() {
		return (EReference) testPlanDTOEClass.getEStructuralFeatures().get(34);
	}


	public EAttribute getTestPlanSummaryDTO_TeamArea() {
		return (EAttribute) testPlanSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getTestPlanSummaryDTO_TeamAreaName() {
		return (EAttribute) testPlanSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getTestPlanSummaryDTO_Archived() {
		return (EAttribute) testPlanSummaryDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getTestPlanSummaryDTO_Locked() {
		return (EAttribute) testPlanSummaryDTOEClass.getEStructuralFeatures().get(23);
	}

	public EReference getTestPlanSummaryDTO_CreatedBy() {
		return (EReference) testPlanSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	public EReference getTestPlanSummaryDTO_ModifiedBy() {
		return (EReference) testPlanSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	public EReference getTestPlanSummaryDTO_Priority() {
		return (EReference) testPlanSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	public EReference getTestPlanSummaryDTO_CopiedFromArtifact() {
		return (EReference) testPlanSummaryDTOEClass.getEStructuralFeatures().get(27);
	}

	public EReference getTestPlanSummaryDTO_CopiedRootArtifact() {
		return (EReference) testPlanSummaryDTOEClass.getEStructuralFeatures().get(28);
	}

	public EReference getTestPlanSummaryDTO_LinkTypeDTOs() {
		return (EReference) testPlanSummaryDTOEClass.getEStructuralFeatures().get(29);
	}


	public EAttribute getTestSuiteDTO_TeamArea() {
		return (EAttribute) testSuiteDTOEClass.getEStructuralFeatures().get(31);
	}

	public EAttribute getTestSuiteDTO_TeamAreaName() {
		return (EAttribute) testSuiteDTOEClass.getEStructuralFeatures().get(32);
	}

	public EAttribute getTestSuiteDTO_VersionableStateId() {
		return (EAttribute) testSuiteDTOEClass.getEStructuralFeatures().get(33);
	}

	public EAttribute getTestSuiteDTO_CurrentStateId() {
		return (EAttribute) testSuiteDTOEClass.getEStructuralFeatures().get(34);
	}

	public EAttribute getTestSuiteDTO_DraftItemId() {
		return (EAttribute) testSuiteDTOEClass.getEStructuralFeatures().get(35);
	}

	public EReference getTestSuiteDTO_CreatedBy() {
		return (EReference) testSuiteDTOEClass.getEStructuralFeatures().get(36);
	}

	public EReference getTestSuiteDTO_Priority() {
		return (EReference) testSuiteDTOEClass.getEStructuralFeatures().get(37);
	}

	public EReference getTestSuiteDTO_CopiedFromArtifact() {
		return (EReference) testSuiteDTOEClass.getEStructuralFeatures().get(38);
	}

	public EReference getTestSuiteDTO_CopiedRootArtifact() {
		return (EReference) testSuiteDTOEClass.getEStructuralFeatures().get(39);
	}

	public EReference getTestSuiteDTO_ExecutionVariables() {
		return (EReference) testSuiteDTOEClass.getEStructuralFeatures().get(40);
	}

	public EReference getTestSuiteDTO_ESignatureRecords() {
		return (EReference) testSuiteDTOEClass.getEStructuralFeatures().get(41);
	}

	public EReference getTestSuiteDTO_CopiedToArtifacts() {
		return (EReference) testSuiteDTOEClass.getEStructuralFeatures().get(42);
	}

	public EReference getTestSuiteDTO_TestPlanSummary() {
		return (EReference) testSuiteDTOEClass.getEStructuralFeatures().get(43);
	}


	public EAttribute getCategoryDTO_Purged() {
		return (EAttribute) categoryDTOEClass.getEStructuralFeatures().get(13);
	}


	public EAttribute getCategoryTypeDTO_Purged() {
		return (EAttribute) categoryTypeDTOEClass.getEStructuralFeatures().get(15);
	}


	public EAttribute getCustomAttributeDTO_Purged() {
		return (EAttribute) customAttributeDTOEClass.getEStructuralFeatures().get(14);
	}


	public EAttribute getTestPlanDTO_Purged() {
		return (EAttribute) testPlanDTOEClass.getEStructuralFeatures().get(35);
	}


	public EAttribute getTestPlanSummaryDTO_Purged() {
		return (EAttribute) testPlanSummaryDTOEClass.getEStructuralFeatures().get(30);
	}


	public EAttribute getTestSuiteDTO_Purged() {
		return (EAttribute) testSuiteDTOEClass.getEStructuralFeatures().get(44);
	}


	public EAttribute getTestCaseDTO_Purged() {
		return (EAttribute) testCaseDTOEClass.getEStructuralFeatures().get(40);
	}


	public EAttribute getExecutionScriptType_CustomType() {
		return (EAttribute) executionScriptTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getExecutionScriptType_DisplayConfigurations() {
		return (EReference) executionScriptTypeEClass.getEStructuralFeatures().get(6);
	}


	public EAttribute getRemoteExecutionScriptDTO_FavoriteMachineId() {
		return (EAttribute) remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getRemoteExecutionScriptDTO_FavoriteMachineName() {
		return (EAttribute) remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(9);
	}


	public EAttribute getManualExecutionScriptDTO_TemplateItemId() {
		return (EAttribute) manualExecutionScriptDTOEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getExecutionScriptSummaryDTO_Purged() {
		return (EAttribute) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(33);
	}

	public EReference getExecutionScriptSummaryDTO_Fgc() {
		return (EReference) executionScriptSummaryDTOEClass.getEStructuralFeatures().get(34);
	}


	public EAttribute getExecutionScriptDTO_Draft() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(33);
	}

	public EAttribute getExecutionScriptDTO_DraftLastModified() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(34);
	}

	public EAttribute getExecutionScriptDTO_DraftOwnerId() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(35);
	}

	public EAttribute getExecutionScriptDTO_DraftOwnerName() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(36);
	}

	public EAttribute getExecutionScriptDTO_DraftCreatedOn() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(37);
	}

	public EAttribute getExecutionScriptDTO_ExpiryDate() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(38);
	}


	public EAttribute getExecutionScriptDTO_IncludeBuiltinVars() {
		return (EAttribute) executionScriptDTOEClass.getEStructuralFeatures().get(39);
	}

	public EReference getExecutionScriptDTO_Fgc() {
		return (EReference) executionScriptDTOEClass.getEStructuralFeatures().get(40);
	}


	public EReference getCustomAttributeDTO_DefaultValue() {
		return (EReference) customAttributeDTOEClass.getEStructuralFeatures().get(15);
	}


	public EAttribute getTestCaseDTO_Estimate() {
		return (EAttribute) testCaseDTOEClass.getEStructuralFeatures().get(41);
	}


	public EAttribute getTestCaseSummaryDTO_Estimate() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(34);
	}


	public EAttribute getTestSuiteDTO_Estimate() {
		return (EAttribute) testSuiteDTOEClass.getEStructuralFeatures().get(45);
	}

	public EAttribute getTestSuiteDTO_TestcellItemId() {
		return (EAttribute) testSuiteDTOEClass.getEStructuralFeatures().get(46);
	}

	public EAttribute getTestSuiteDTO_TestcellName() {
		return (EAttribute) testSuiteDTOEClass.getEStructuralFeatures().get(47);
	}

	public EReference getTestSuiteDTO_Fgc() {
		return (EReference) testSuiteDTOEClass.getEStructuralFeatures().get(48);
	}


	public EAttribute getTestPlanDTO_RootIteration() {
		return (EAttribute) testPlanDTOEClass.getEStructuralFeatures().get(36);
	}


	public EAttribute getTestPlanSummaryDTO_RootIteration() {
		return (EAttribute) testPlanSummaryDTOEClass.getEStructuralFeatures().get(31);
	}

	public EAttribute getTestPlanSummaryDTO_IterationName() {
		return (EAttribute) testPlanSummaryDTOEClass.getEStructuralFeatures().get(32);
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. Only the first
	 * invocation has an effect.
	 */
	public void createPackageContents() {
		// The guard makes repeated calls harmless. The flag is set before any class is built, so a
		// call that fails partway is not retried on a later call.
		if (isCreated)
			return;
		isCreated = true;

		// Each createEClass number is the classifier ID. The calls run 0 to 52 in order, so each
		// ID also matches the class's position in the package's classifier list. Keep that order
		// when a class is inserted or removed, and renumber every later class.
		manualExecutionScriptDTOEClass = createEClass(MANUAL_EXECUTION_SCRIPT_DTO);
		// Feature IDs count from the first feature of the whole class, not from this class's own
		// list. These start at 40, directly after executionScriptDTO's features 0 to 39.
		createEReference(manualExecutionScriptDTOEClass, 41);
		createEReference(manualExecutionScriptDTOEClass, 42);
		createEReference(manualExecutionScriptDTOEClass, 43);
		createEReference(manualExecutionScriptDTOEClass, 44);
		createEAttribute(manualExecutionScriptDTOEClass, 45);

		// From here on, most classes number their own features from 1. That leaves ID 0 to a
		// feature that is not created in this block, so it is not a gap to fill.
		executionElementDTOEClass = createEClass(EXECUTION_ELEMENT_DTO);
		createEReference(executionElementDTOEClass, 1);
		createEAttribute(executionElementDTOEClass, 2);
		createEReference(executionElementDTOEClass, 3);
		createEAttribute(executionElementDTOEClass, 4);
		createEReference(executionElementDTOEClass, 5);
		createEAttribute(executionElementDTOEClass, 6);
		createEAttribute(executionElementDTOEClass, 7);
		createEAttribute(executionElementDTOEClass, 8);
		createEAttribute(executionElementDTOEClass, 9);
		createEAttribute(executionElementDTOEClass, 10);
		createEAttribute(executionElementDTOEClass, 11);
		createEAttribute(executionElementDTOEClass, 12);
		createEAttribute(executionElementDTOEClass, 13);
		createEReference(executionElementDTOEClass, 14);
		createEReference(executionElementDTOEClass, 15);
		createEReference(executionElementDTOEClass, 16);

		// This class numbers its features from 0, so it declares its own first feature. The
		// numbers must stay dense up to 28, or feature lookup by ID will not line up with the
		// created features.
		testPlanDTOEClass = createEClass(TEST_PLAN_DTO);
		// An attribute/reference mix that changes here must change wherever the same feature ID is
		// read. A reference created with an attribute ID, or the reverse, produces the wrong kind
		// of feature.
		createEAttribute(testPlanDTOEClass, 0);
		createEAttribute(testPlanDTOEClass, 1);
		createEAttribute(testPlanDTOEClass, 2);
		createEAttribute(testPlanDTOEClass, 3);
		createEReference(testPlanDTOEClass, 4);
		createEReference(testPlanDTOEClass, 5);
		createEReference(testPlanDTOEClass, 6);
		createEReference(testPlanDTOEClass, 7);
		createEAttribute(testPlanDTOEClass, 8);
		createEAttribute(testPlanDTOEClass, 9);
		createEAttribute(testPlanDTOEClass, 10);
		createEReference(testPlanDTOEClass, 11);
		createEReference(testPlanDTOEClass, 12);
		createEAttribute(testPlanDTOEClass, 13);
		createEAttribute(testPlanDTOEClass, 14);
		createEAttribute(testPlanDTOEClass, 15);
		createEReference(testPlanDTOEClass, 16);
		createEReference(testPlanDTOEClass, 17);
		createEAttribute(testPlanDTOEClass, 18);
		createEAttribute(testPlanDTOEClass, 19);
		createEReference(testPlanDTOEClass, 20);
		createEAttribute(testPlanDTOEClass, 21);
		createEAttribute(testPlanDTOEClass, 22);
		createEAttribute(testPlanDTOEClass, 23);
		createEReference(testPlanDTOEClass, 24);
		createEAttribute(testPlanDTOEClass, 25);
		createEAttribute(testPlanDTOEClass, 26);
		createEReference(testPlanDTOEClass, 27);
		createEReference(testPlanDTOEClass, 28);
		createEAttribute(testPlanDTOEClass, 29);
		createEReference(testPlanDTOEClass, 30);
		createEReference(testPlanDTOEClass, 31);
		createEReference(testPlanDTOEClass, 32);
		createEReference(testPlanDTOEClass, 33);
		createEReference(testPlanDTOEClass, 34);
		createEAttribute(testPlanDTOEClass, 35);
		createEAttribute(testPlanDTOEClass, 36);

		// The summary classes repeat many of their full class's features under separate IDs.
		// Adding a field to one does not add it to the other.
		testPlanSummaryDTOEClass = createEClass(TEST_PLAN_SUMMARY_DTO);
		createEAttribute(testPlanSummaryDTOEClass, 1);
		createEAttribute(testPlanSummaryDTOEClass, 2);
		createEAttribute(testPlanSummaryDTOEClass, 3);
		createEAttribute(testPlanSummaryDTOEClass, 4);
		createEAttribute(testPlanSummaryDTOEClass, 5);
		createEAttribute(testPlanSummaryDTOEClass, 6);
		createEAttribute(testPlanSummaryDTOEClass, 7);
		createEAttribute(testPlanSummaryDTOEClass, 8);
		createEAttribute(testPlanSummaryDTOEClass, 9);
		createEAttribute(testPlanSummaryDTOEClass, 10);
		createEAttribute(testPlanSummaryDTOEClass, 11);
		createEAttribute(testPlanSummaryDTOEClass, 12);
		createEReference(testPlanSummaryDTOEClass, 13);
		createEAttribute(testPlanSummaryDTOEClass, 14);
		createEAttribute(testPlanSummaryDTOEClass, 15);
		createEReference(testPlanSummaryDTOEClass, 16);
		createEAttribute(testPlanSummaryDTOEClass, 17);
		createEAttribute(testPlanSummaryDTOEClass, 18);
		createEReference(testPlanSummaryDTOEClass, 19);
		createEReference(testPlanSummaryDTOEClass, 20);
		createEAttribute(testPlanSummaryDTOEClass, 21);
		createEAttribute(testPlanSummaryDTOEClass, 22);
		createEAttribute(testPlanSummaryDTOEClass, 23);
		createEAttribute(testPlanSummaryDTOEClass, 24);
		createEReference(testPlanSummaryDTOEClass, 25);
		createEReference(testPlanSummaryDTOEClass, 26);
		createEReference(testPlanSummaryDTOEClass, 27);
		createEReference(testPlanSummaryDTOEClass, 28);
		createEReference(testPlanSummaryDTOEClass, 29);
		createEReference(testPlanSummaryDTOEClass, 30);
		createEAttribute(testPlanSummaryDTOEClass, 31);
		createEAttribute(testPlanSummaryDTOEClass, 32);
		createEAttribute(testPlanSummaryDTOEClass, 33);

		// This class has the longest run, 0 to 32. Any insertion shifts every later ID in it.
		testCaseDTOEClass = createEClass(TEST_CASE_DTO);
		createEAttribute(testCaseDTOEClass, 0);
		createEAttribute(testCaseDTOEClass, 1);
		createEAttribute(testCaseDTOEClass, 2);
		createEReference(testCaseDTOEClass, 3);
		createEAttribute(testCaseDTOEClass, 4);
		createEReference(testCaseDTOEClass, 5);
		createEAttribute(testCaseDTOEClass, 6);
		createEReference(testCaseDTOEClass, 7);
		createEAttribute(testCaseDTOEClass, 8);
		createEReference(testCaseDTOEClass, 9);
		createEReference(testCaseDTOEClass, 10);
		createEAttribute(testCaseDTOEClass, 11);
		createEAttribute(testCaseDTOEClass, 12);
		createEAttribute(testCaseDTOEClass, 13);
		createEReference(testCaseDTOEClass, 14);
		createEAttribute(testCaseDTOEClass, 15);
		createEAttribute(testCaseDTOEClass, 16);
		createEAttribute(testCaseDTOEClass, 17);
		createEAttribute(testCaseDTOEClass, 18);
		createEAttribute(testCaseDTOEClass, 19);
		createEAttribute(testCaseDTOEClass, 20);
		createEReference(testCaseDTOEClass, 21);
		createEAttribute(testCaseDTOEClass, 22);
		createEAttribute(testCaseDTOEClass, 23);
		createEAttribute(testCaseDTOEClass, 24);
		createEAttribute(testCaseDTOEClass, 25);
		createEAttribute(testCaseDTOEClass, 26);
		createEReference(testCaseDTOEClass, 27);
		createEReference(testCaseDTOEClass, 28);
		createEReference(testCaseDTOEClass, 29);
		createEReference(testCaseDTOEClass, 30);
		createEReference(testCaseDTOEClass, 31);
		createEReference(testCaseDTOEClass, 32);
		createEAttribute(testCaseDTOEClass, 33);
		createEAttribute(testCaseDTOEClass, 34);
		createEReference(testCaseDTOEClass, 35);
		createEReference(testCaseDTOEClass, 36);
		createEReference(testCaseDTOEClass, 37);
		createEReference(testCaseDTOEClass, 38);
		createEReference(testCaseDTOEClass, 39);
		createEAttribute(testCaseDTOEClass, 40);
		createEAttribute(testCaseDTOEClass, 41);

		testCaseSummaryDTOEClass = createEClass(TEST_CASE_SUMMARY_DTO);
		createEAttribute(testCaseSummaryDTOEClass, 1);
		createEAttribute(testCaseSummaryDTOEClass, 2);
		createEAttribute(testCaseSummaryDTOEClass, 3);
		createEAttribute(testCaseSummaryDTOEClass, 4);
		createEAttribute(testCaseSummaryDTOEClass, 5);
		createEAttribute(testCaseSummaryDTOEClass, 6);
		createEAttribute(testCaseSummaryDTOEClass, 7);
		createEAttribute(testCaseSummaryDTOEClass, 8);
		createEAttribute(testCaseSummaryDTOEClass, 9);
		createEAttribute(testCaseSummaryDTOEClass, 10);
		createEAttribute(testCaseSummaryDTOEClass, 11);
		createEReference(testCaseSummaryDTOEClass, 12);
		createEAttribute(testCaseSummaryDTOEClass, 13);
		createEAttribute(testCaseSummaryDTOEClass, 14);
		createEAttribute(testCaseSummaryDTOEClass, 15);
		createEAttribute(testCaseSummaryDTOEClass, 16);
		createEAttribute(testCaseSummaryDTOEClass, 17);
		createEAttribute(testCaseSummaryDTOEClass, 18);
		createEAttribute(testCaseSummaryDTOEClass, 19);
		createEAttribute(testCaseSummaryDTOEClass, 20);
		createEAttribute(testCaseSummaryDTOEClass, 21);
		createEReference(testCaseSummaryDTOEClass, 22);
		createEAttribute(testCaseSummaryDTOEClass, 23);
		createEAttribute(testCaseSummaryDTOEClass, 24);
		createEAttribute(testCaseSummaryDTOEClass, 25);
		createEAttribute(testCaseSummaryDTOEClass, 26);
		createEReference(testCaseSummaryDTOEClass, 27);
		createEReference(testCaseSummaryDTOEClass, 28);
		createEReference(testCaseSummaryDTOEClass, 29);
		createEReference(testCaseSummaryDTOEClass, 30);
		createEReference(testCaseSummaryDTOEClass, 31);
		createEReference(testCaseSummaryDTOEClass, 32);
		createEReference(testCaseSummaryDTOEClass, 33);
		createEReference(testCaseSummaryDTOEClass, 34);
		createEAttribute(testCaseSummaryDTOEClass, 35);

		// IDs 0 to 23 here are the same range that manualExecutionScriptDTO and
		// remoteExecutionScriptDTO continue after. A feature added here pushes their first ID up
		// by one.
		executionScriptDTOEClass = createEClass(EXECUTION_SCRIPT_DTO);
		createEAttribute(executionScriptDTOEClass, 0);
		createEAttribute(executionScriptDTOEClass, 1);
		createEAttribute(executionScriptDTOEClass, 2);
		createEAttribute(executionScriptDTOEClass, 3);
		createEReference(executionScriptDTOEClass, 4);
		createEAttribute(executionScriptDTOEClass, 5);
		createEAttribute(executionScriptDTOEClass, 6);
		createEReference(executionScriptDTOEClass, 7);
		createEReference(executionScriptDTOEClass, 8);
		createEAttribute(executionScriptDTOEClass, 9);
		createEReference(executionScriptDTOEClass, 10);
		createEAttribute(executionScriptDTOEClass, 11);
		createEReference(executionScriptDTOEClass, 12);
		createEAttribute(executionScriptDTOEClass, 13);
		createEReference(executionScriptDTOEClass, 14);
		createEAttribute(executionScriptDTOEClass, 15);
		createEReference(executionScriptDTOEClass, 16);
		createEReference(executionScriptDTOEClass, 17);
		createEAttribute(executionScriptDTOEClass, 18);
		createEReference(executionScriptDTOEClass, 19);
		createEReference(executionScriptDTOEClass, 20);
		createEReference(executionScriptDTOEClass, 21);
		createEAttribute(executionScriptDTOEClass, 22);
		createEReference(executionScriptDTOEClass, 23);
		createEAttribute(executionScriptDTOEClass, 24);
		createEAttribute(executionScriptDTOEClass, 25);
		createEAttribute(executionScriptDTOEClass, 26);
		createEAttribute(executionScriptDTOEClass, 27);
		createEAttribute(executionScriptDTOEClass, 28);
		createEReference(executionScriptDTOEClass, 29);
		createEReference(executionScriptDTOEClass, 30);
		createEReference(executionScriptDTOEClass, 31);
		createEReference(executionScriptDTOEClass, 32);
		createEAttribute(executionScriptDTOEClass, 33);
		createEAttribute(executionScriptDTOEClass, 34);
		createEAttribute(executionScriptDTOEClass, 35);
		createEAttribute(executionScriptDTOEClass, 36);
		createEAttribute(executionScriptDTOEClass, 37);
		createEAttribute(executionScriptDTOEClass, 38);
		createEAttribute(executionScriptDTOEClass, 39);
		createEReference(executionScriptDTOEClass, 40);

		executionScriptSummaryDTOEClass = createEClass(EXECUTION_SCRIPT_SUMMARY_DTO);
		createEAttribute(executionScriptSummaryDTOEClass, 0);
		createEAttribute(executionScriptSummaryDTOEClass, 1);
		createEAttribute(executionScriptSummaryDTOEClass, 2);
		createEAttribute(executionScriptSummaryDTOEClass, 3);
		createEAttribute(executionScriptSummaryDTOEClass, 4);
		createEAttribute(executionScriptSummaryDTOEClass, 5);
		createEAttribute(executionScriptSummaryDTOEClass, 6);
		createEAttribute(executionScriptSummaryDTOEClass, 7);
		createEAttribute(executionScriptSummaryDTOEClass, 8);
		createEAttribute(executionScriptSummaryDTOEClass, 9);
		createEAttribute(executionScriptSummaryDTOEClass, 10);
		createEAttribute(executionScriptSummaryDTOEClass, 11);
		createEAttribute(executionScriptSummaryDTOEClass, 12);
		createEAttribute(executionScriptSummaryDTOEClass, 13);
		createEAttribute(executionScriptSummaryDTOEClass, 14);
		createEAttribute(executionScriptSummaryDTOEClass, 15);
		createEAttribute(executionScriptSummaryDTOEClass, 16);
		createEReference(executionScriptSummaryDTOEClass, 17);
		createEReference(executionScriptSummaryDTOEClass, 18);
		createEAttribute(executionScriptSummaryDTOEClass, 19);
		createEAttribute(executionScriptSummaryDTOEClass, 20);
		createEAttribute(executionScriptSummaryDTOEClass, 21);
		createEAttribute(executionScriptSummaryDTOEClass, 22);
		createEReference(executionScriptSummaryDTOEClass, 23);
		createEReference(executionScriptSummaryDTOEClass, 24);
		createEReference(executionScriptSummaryDTOEClass, 25);
		createEReference(executionScriptSummaryDTOEClass, 26);
		createEReference(executionScriptSummaryDTOEClass, 27);
		createEReference(executionScriptSummaryDTOEClass, 28);
		createEReference(executionScriptSummaryDTOEClass, 29);
		createEReference(executionScriptSummaryDTOEClass, 30);
		createEReference(executionScriptSummaryDTOEClass, 31);
		createEReference(executionScriptSummaryDTOEClass, 32);
		createEAttribute(executionScriptSummaryDTOEClass, 33);
		createEReference(executionScriptSummaryDTOEClass, 34);

		// Small classes still number from 1. For example, an entry with two created features uses
		// IDs 1 and 2, so its total feature count is 3.
		executionEnvironmentDTOEClass = createEClass(EXECUTION_ENVIRONMENT_DTO);
		createEAttribute(executionEnvironmentDTOEClass, 1);
		createEReference(executionEnvironmentDTOEClass, 2);

		executionEnvironmentEntryDTOEClass = createEClass(EXECUTION_ENVIRONMENT_ENTRY_DTO);
		createEAttribute(executionEnvironmentEntryDTOEClass, 1);
		createEAttribute(executionEnvironmentEntryDTOEClass, 2);

		testArtifactWorkItemDTOEClass = createEClass(TEST_ARTIFACT_WORK_ITEM_DTO);
		createEReference(testArtifactWorkItemDTOEClass, 1);
		createEAttribute(testArtifactWorkItemDTOEClass, 2);

		testArtifactWorkItemSummaryDTOEClass = createEClass(TEST_ARTIFACT_WORK_ITEM_SUMMARY_DTO);
		createEReference(testArtifactWorkItemSummaryDTOEClass, 1);
		createEReference(testArtifactWorkItemSummaryDTOEClass, 2);
		createEAttribute(testArtifactWorkItemSummaryDTOEClass, 3);

		testArtifactLinkTypeDTOEClass = createEClass(TEST_ARTIFACT_LINK_TYPE_DTO);
		createEAttribute(testArtifactLinkTypeDTOEClass, 1);
		createEAttribute(testArtifactLinkTypeDTOEClass, 2);
		createEAttribute(testArtifactLinkTypeDTOEClass, 3);
		createEAttribute(testArtifactLinkTypeDTOEClass, 4);
		createEAttribute(testArtifactLinkTypeDTOEClass, 5);
		createEAttribute(testArtifactLinkTypeDTOEClass, 6);
		createEReference(testArtifactLinkTypeDTOEClass, 7);

		testArtifactLinkDTOEClass = createEClass(TEST_ARTIFACT_LINK_DTO);
		createEAttribute(testArtifactLinkDTOEClass, 1);
		createEAttribute(testArtifactLinkDTOEClass, 2);
		createEAttribute(testArtifactLinkDTOEClass, 3);
		createEAttribute(testArtifactLinkDTOEClass, 4);

		// This class creates IDs 1 to 4, so with ID 0 it has five features. The two extension-type
		// classes below start at 5, which is the next free ID after these.
		simpleExtensionTypeEClass = createEClass(SIMPLE_EXTENSION_TYPE);
		createEAttribute(simpleExtensionTypeEClass, 1);
		createEAttribute(simpleExtensionTypeEClass, 2);
		createEAttribute(simpleExtensionTypeEClass, 3);
		createEAttribute(simpleExtensionTypeEClass, 4);

		snapshotInfoEClass = createEClass(SNAPSHOT_INFO);
		createEAttribute(snapshotInfoEClass, 1);
		createEAttribute(snapshotInfoEClass, 2);
		// The trailing whitespace on this line does not affect the numbering.
		createEAttribute(snapshotInfoEClass, 3);	
		createEAttribute(snapshotInfoEClass, 4);
		createEAttribute(snapshotInfoEClass, 5);
		createEReference(snapshotInfoEClass, 6);
		createEReference(snapshotInfoEClass, 7);
		createEAttribute(snapshotInfoEClass, 8);
		createEAttribute(snapshotInfoEClass, 9);

		executionPropertyDTOEClass = createEClass(EXECUTION_PROPERTY_DTO);
		createEAttribute(executionPropertyDTOEClass, 1);
		createEAttribute(executionPropertyDTOEClass, 2);
		createEAttribute(executionPropertyDTOEClass, 3);

		snapshotOriginEClass = createEClass(SNAPSHOT_ORIGIN);
		createEAttribute(snapshotOriginEClass, 1);	
		createEAttribute(snapshotOriginEClass, 2);
		createEAttribute(snapshotOriginEClass, 3);
		createEAttribute(snapshotOriginEClass, 4);

		// The numbering continues at 24 after executionScriptDTO's 0 to 23, in the same way as
		// manualExecutionScriptDTO.
		remoteExecutionScriptDTOEClass = createEClass(REMOTE_EXECUTION_SCRIPT_DTO);
		// ID 24 is used by both this class and manualExecutionScriptDTO. Feature IDs are per
		// class, so a repeat across two classes is allowed, but within one class each ID must
		// appear exactly once.
		createEReference(remoteExecutionScriptDTOEClass, 41);
		createEAttribute(remoteExecutionScriptDTOEClass, 42);
		createEAttribute(remoteExecutionScriptDTOEClass, 43);
		createEAttribute(remoteExecutionScriptDTOEClass, 44);
		createEAttribute(remoteExecutionScriptDTOEClass, 45);
		createEAttribute(remoteExecutionScriptDTOEClass, 46);
		createEReference(remoteExecutionScriptDTOEClass, 47);
		createEAttribute(remoteExecutionScriptDTOEClass, 48);
		createEAttribute(remoteExecutionScriptDTOEClass, 49);
		createEAttribute(remoteExecutionScriptDTOEClass, 50);
		
		categoryTypeDTOEClass = createEClass(CATEGORY_TYPE_DTO);
		createEAttribute(categoryTypeDTOEClass, 1);
		createEAttribute(categoryTypeDTOEClass, 2);
		createEAttribute(categoryTypeDTOEClass, 3);
		createEReference(categoryTypeDTOEClass, 4);
		createEReference(categoryTypeDTOEClass, 5);
		createEAttribute(categoryTypeDTOEClass, 6);
		createEAttribute(categoryTypeDTOEClass, 7);
		createEReference(categoryTypeDTOEClass, 8);
		createEAttribute(categoryTypeDTOEClass, 9);
		createEAttribute(categoryTypeDTOEClass, 10);
		createEAttribute(categoryTypeDTOEClass, 11);
		createEAttribute(categoryTypeDTOEClass, 12);
		createEAttribute(categoryTypeDTOEClass, 13);
		createEAttribute(categoryTypeDTOEClass, 14);
		createEReference(categoryTypeDTOEClass, 15);
		createEAttribute(categoryTypeDTOEClass, 16);
		
		categoryTypeSummaryDTOEClass = createEClass(CATEGORY_TYPE_SUMMARY_DTO);
		createEAttribute(categoryTypeSummaryDTOEClass, 1);
		createEAttribute(categoryTypeSummaryDTOEClass, 2);
		createEAttribute(categoryTypeSummaryDTOEClass, 3);
		createEAttribute(categoryTypeSummaryDTOEClass, 4);
		createEAttribute(categoryTypeSummaryDTOEClass, 5);
		
		categoryDTOEClass = createEClass(CATEGORY_DTO);
		createEAttribute(categoryDTOEClass, 1);
		createEAttribute(categoryDTOEClass, 2);
		createEAttribute(categoryDTOEClass, 3);
		createEReference(categoryDTOEClass, 4);
		createEAttribute(categoryDTOEClass, 5);
		createEAttribute(categoryDTOEClass, 6);
		createEReference(categoryDTOEClass, 7);
		createEAttribute(categoryDTOEClass, 8);
		createEReference(categoryDTOEClass, 9);
		createEAttribute(categoryDTOEClass, 10);
		createEAttribute(categoryDTOEClass, 11);
		createEAttribute(categoryDTOEClass, 12);
		createEReference(categoryDTOEClass, 13);
		createEAttribute(categoryDTOEClass, 14);
		
		categoryMinimalDTOEClass = createEClass(CATEGORY_MINIMAL_DTO);
		createEAttribute(categoryMinimalDTOEClass, 1);
		createEAttribute(categoryMinimalDTOEClass, 2);
		
		categoryValueSetDTOEClass = createEClass(CATEGORY_VALUE_SET_DTO);
		createEAttribute(categoryValueSetDTOEClass, 1);
		createEAttribute(categoryValueSetDTOEClass, 2);
		createEAttribute(categoryValueSetDTOEClass, 3);
		createEAttribute(categoryValueSetDTOEClass, 4);
		createEReference(categoryValueSetDTOEClass, 5);

		categorySummaryDTOEClass = createEClass(CATEGORY_SUMMARY_DTO);
		createEAttribute(categorySummaryDTOEClass, 1);
		createEAttribute(categorySummaryDTOEClass, 2);
		createEAttribute(categorySummaryDTOEClass, 3);
		
		catalogTypeDTOEClass = createEClass(CATALOG_TYPE_DTO);
		createEAttribute(catalogTypeDTOEClass, 1);
		createEReference(catalogTypeDTOEClass, 2);
		
		catalogTypeValueDTOEClass = createEClass(CATALOG_TYPE_VALUE_DTO);
		createEAttribute(catalogTypeValueDTOEClass, 1);
		createEAttribute(catalogTypeValueDTOEClass, 2);

		sectionDTOEClass = createEClass(SECTION_DTO);
		createEAttribute(sectionDTOEClass, 1);
		createEAttribute(sectionDTOEClass, 2);
		createEAttribute(sectionDTOEClass, 3);
		createEAttribute(sectionDTOEClass, 4);
		createEReference(sectionDTOEClass, 5);
		createEReference(sectionDTOEClass, 6);
	
		itemDTOEClass = createEClass(ITEM_DTO);
		createEAttribute(itemDTOEClass, 1);
		createEAttribute(itemDTOEClass, 2);
		createEAttribute(itemDTOEClass, 3);
		createEAttribute(itemDTOEClass, 4);
		createEAttribute(itemDTOEClass, 5);
		createEAttribute(itemDTOEClass, 6);
		createEAttribute(itemDTOEClass, 7);
		
		// This class creates only ID 5, which continues after the five features of
		// simpleExtensionType.
		executionStateExtensionTypeEClass = createEClass(EXECUTION_STATE_EXTENSION_TYPE);
		createEAttribute(executionStateExtensionTypeEClass, 5);
		
		// IDs 5 to 9 continue after the same five-feature range, so these IDs sit after the
		// inherited ones.
		executionScriptTypeEClass = createEClass(EXECUTION_SCRIPT_TYPE);
		createEAttribute(executionScriptTypeEClass, 5);
		createEAttribute(executionScriptTypeEClass, 6);
		createEAttribute(executionScriptTypeEClass, 7);
		createEAttribute(executionScriptTypeEClass, 8);
		createEAttribute(executionScriptTypeEClass, 9);
		createEAttribute(executionScriptTypeEClass, 10);
		createEReference(executionScriptTypeEClass, 11);
		
		searchResultDTOEClass = createEClass(SEARCH_RESULT_DTO);
		createEReference(searchResultDTOEClass, 1);
		createEAttribute(searchResultDTOEClass, 2);
		createEAttribute(searchResultDTOEClass, 3);
		createEAttribute(searchResultDTOEClass, 4);
		createEAttribute(searchResultDTOEClass, 5);
		createEAttribute(searchResultDTOEClass, 6);
		createEAttribute(searchResultDTOEClass, 7);
		createEAttribute(searchResultDTOEClass, 8);

		objectiveStatusDTOEClass = createEClass(OBJECTIVE_STATUS_DTO);
		createEAttribute(objectiveStatusDTOEClass, 1);
		createEReference(objectiveStatusDTOEClass, 2);
		createEAttribute(objectiveStatusDTOEClass, 3);
		createEAttribute(objectiveStatusDTOEClass, 4);
		createEAttribute(objectiveStatusDTOEClass, 5);
		createEAttribute(objectiveStatusDTOEClass, 6);
		createEAttribute(objectiveStatusDTOEClass, 7);
		
		objectiveDTOEClass = createEClass(OBJECTIVE_DTO);
		createEAttribute(objectiveDTOEClass, 1);
		createEAttribute(objectiveDTOEClass, 2);
		createEAttribute(objectiveDTOEClass, 3);
		createEAttribute(objectiveDTOEClass, 4);		
		createEAttribute(objectiveDTOEClass, 5);
		createEAttribute(objectiveDTOEClass, 6);
		createEAttribute(objectiveDTOEClass, 7);
		createEAttribute(objectiveDTOEClass, 8);
		createEReference(objectiveDTOEClass, 9);
		
		// This class creates attributes only, IDs 1 to 11, and no references.
		uiItemDTOEClass = createEClass(UI_ITEM_DTO);
		
		createEAttribute(uiItemDTOEClass, 1);
		createEAttribute(uiItemDTOEClass, 2);
		createEAttribute(uiItemDTOEClass, 3);
		createEAttribute(uiItemDTOEClass, 4);
		createEAttribute(uiItemDTOEClass, 5);
		createEAttribute(uiItemDTOEClass, 6);
		createEAttribute(uiItemDTOEClass, 7);
		createEAttribute(uiItemDTOEClass, 8);
		createEAttribute(uiItemDTOEClass, 9);
		createEAttribute(uiItemDTOEClass, 10);
		createEAttribute(uiItemDTOEClass, 11);
		
		// This class numbers its features from 0, like testPlanDTO and testCaseDTO. The run 0 to
		// 30 must stay unbroken.
		testSuiteDTOEClass = createEClass(TEST_SUITE_DTO);		
		createEAttribute(testSuiteDTOEClass, 0);
		createEReference(testSuiteDTOEClass, 1);
		createEAttribute(testSuiteDTOEClass, 2);
		createEAttribute(testSuiteDTOEClass, 3);
		createEAttribute(testSuiteDTOEClass, 4);
		createEAttribute(testSuiteDTOEClass, 5);
		createEAttribute(testSuiteDTOEClass, 6);
		createEReference(testSuiteDTOEClass, 7);
		createEAttribute(testSuiteDTOEClass, 8);
		createEReference(testSuiteDTOEClass, 9);
		createEReference(testSuiteDTOEClass, 10);
		createEReference(testSuiteDTOEClass, 11);
		createEReference(testSuiteDTOEClass, 12);
		createEAttribute(testSuiteDTOEClass, 13);
		createEAttribute(testSuiteDTOEClass, 14);
		createEReference(testSuiteDTOEClass, 15);
		createEAttribute(testSuiteDTOEClass, 16);
		createEAttribute(testSuiteDTOEClass, 17);
		createEAttribute(testSuiteDTOEClass, 18);
		createEReference(testSuiteDTOEClass, 19);
		createEAttribute(testSuiteDTOEClass, 20);
		createEAttribute(testSuiteDTOEClass, 21);
		createEAttribute(testSuiteDTOEClass, 22);
		createEReference(testSuiteDTOEClass, 23);
		createEReference(testSuiteDTOEClass, 24);
		createEAttribute(testSuiteDTOEClass, 25);
		createEAttribute(testSuiteDTOEClass, 26);
		createEReference(testSuiteDTOEClass, 27);
		createEReference(testSuiteDTOEClass, 28);
		createEAttribute(testSuiteDTOEClass, 29);
		createEAttribute(testSuiteDTOEClass, 30);
		createEAttribute(testSuiteDTOEClass, 31);
		createEAttribute(testSuiteDTOEClass, 32);
		createEAttribute(testSuiteDTOEClass, 33);
		createEAttribute(testSuiteDTOEClass, 34);
		createEAttribute(testSuiteDTOEClass, 35);
		createEReference(testSuiteDTOEClass, 36);
		createEReference(testSuiteDTOEClass, 37);
		createEReference(testSuiteDTOEClass, 38);
		createEReference(testSuiteDTOEClass, 39);
		createEReference(testSuiteDTOEClass, 40);
		createEReference(testSuiteDTOEClass, 41);
		createEReference(testSuiteDTOEClass, 42);
		createEReference(testSuiteDTOEClass, 43);
		createEAttribute(testSuiteDTOEClass, 44);
		createEAttribute(testSuiteDTOEClass, 45);
		createEAttribute(testSuiteDTOEClass, 46);
		createEAttribute(testSuiteDTOEClass, 47);
		createEReference(testSuiteDTOEClass, 48);
	
		suiteStepDTOEClass = createEClass(SUITE_STEP_DTO);
		createEReference(suiteStepDTOEClass, 1);
		createEReference(suiteStepDTOEClass, 2);
		createEAttribute(suiteStepDTOEClass, 3);
		createEAttribute(suiteStepDTOEClass, 4);
		createEReference(suiteStepDTOEClass, 5);
		createEReference(suiteStepDTOEClass, 6);

		customAttributeDTOEClass = createEClass(CUSTOM_ATTRIBUTE_DTO);
		createEAttribute(customAttributeDTOEClass, 1);
		createEAttribute(customAttributeDTOEClass, 2);
		createEAttribute(customAttributeDTOEClass, 3);
		createEAttribute(customAttributeDTOEClass, 4);
		createEAttribute(customAttributeDTOEClass, 5);
		createEAttribute(customAttributeDTOEClass, 6);
		createEAttribute(customAttributeDTOEClass, 7);
		createEReference(customAttributeDTOEClass, 8);
		createEAttribute(customAttributeDTOEClass, 9);
		createEAttribute(customAttributeDTOEClass, 10);
		createEAttribute(customAttributeDTOEClass, 11);
		createEAttribute(customAttributeDTOEClass, 12);
		createEReference(customAttributeDTOEClass, 13);
		createEReference(customAttributeDTOEClass, 14);
		createEAttribute(customAttributeDTOEClass, 15);
		createEReference(customAttributeDTOEClass, 16);
		
		customAttributeValueDTOEClass = createEClass(CUSTOM_ATTRIBUTE_VALUE_DTO);
		createEAttribute(customAttributeValueDTOEClass, 1); 
		createEAttribute(customAttributeValueDTOEClass, 2);
		
		// A new class appended after the last one (ID 52) takes the next ID and needs a matching
		// field above.
		variableMapEntryDTOEClass = createEClass(VARIABLE_MAP_ENTRY_DTO);
		createEAttribute(variableMapEntryDTOEClass, 1);
		createEAttribute(variableMapEntryDTOEClass, 2);

		testCaseGroupDTOEClass = createEClass(TEST_CASE_GROUP_DTO);
		createEAttribute(testCaseGroupDTOEClass, 0);
		createEAttribute(testCaseGroupDTOEClass, 1);
		createEAttribute(testCaseGroupDTOEClass, 2);
		createEReference(testCaseGroupDTOEClass, 3);
		createEReference(testCaseGroupDTOEClass, 4);
		createEReference(testCaseGroupDTOEClass, 5);
		createEReference(testCaseGroupDTOEClass, 6);
		createEAttribute(testCaseGroupDTOEClass, 7);
		createEAttribute(testCaseGroupDTOEClass, 8);
		createEReference(testCaseGroupDTOEClass, 9);
		createEReference(testCaseGroupDTOEClass, 10);
		createEAttribute(testCaseGroupDTOEClass, 11);
		createEAttribute(testCaseGroupDTOEClass, 12);
	
		attachmentDTOEClass = createEClass(ATTACHMENT_DTO);
		createEAttribute(attachmentDTOEClass, 1);
		createEAttribute(attachmentDTOEClass, 2);
		createEAttribute(attachmentDTOEClass, 3);

		artifactPriorityDTOEClass = createEClass(ARTIFACT_PRIORITY_DTO);
		createEAttribute(artifactPriorityDTOEClass, 1);
		createEAttribute(artifactPriorityDTOEClass, 2);
		createEAttribute(artifactPriorityDTOEClass, 3);
		createEAttribute(artifactPriorityDTOEClass, 4);
		createEAttribute(artifactPriorityDTOEClass, 5);

		copiedArtifactLinkDTOEClass = createEClass(COPIED_ARTIFACT_LINK_DTO);
		createEAttribute(copiedArtifactLinkDTOEClass, 1);
		createEAttribute(copiedArtifactLinkDTOEClass, 2);
		createEAttribute(copiedArtifactLinkDTOEClass, 3);
		createEAttribute(copiedArtifactLinkDTOEClass, 4);
		createEAttribute(copiedArtifactLinkDTOEClass, 5);
		createEAttribute(copiedArtifactLinkDTOEClass, 6);
		createEAttribute(copiedArtifactLinkDTOEClass, 7);

		categoryTermDTOEClass = createEClass(CATEGORY_TERM_DTO);
		createEAttribute(categoryTermDTOEClass, 1);

		categoryValuesDTOEClass = createEClass(CATEGORY_VALUES_DTO);
		createEReference(categoryValuesDTOEClass, 1);
		createEReference(categoryValuesDTOEClass, 2);

		customAttributeEnumerationValueDTOEClass = createEClass(CUSTOM_ATTRIBUTE_ENUMERATION_VALUE_DTO);
		createEAttribute(customAttributeEnumerationValueDTOEClass, 1);
		createEAttribute(customAttributeEnumerationValueDTOEClass, 2);
		createEAttribute(customAttributeEnumerationValueDTOEClass, 3);
		createEAttribute(customAttributeEnumerationValueDTOEClass, 4);
		createEAttribute(customAttributeEnumerationValueDTOEClass, 5);
		createEReference(customAttributeEnumerationValueDTOEClass, 6);
		createEAttribute(customAttributeEnumerationValueDTOEClass, 7);
		createEReference(customAttributeEnumerationValueDTOEClass, 8);
		createEAttribute(customAttributeEnumerationValueDTOEClass, 9);

		datapoolRecordSelectionDTOEClass = createEClass(DATAPOOL_RECORD_SELECTION_DTO);
		createEAttribute(datapoolRecordSelectionDTOEClass, 1);
		createEAttribute(datapoolRecordSelectionDTOEClass, 2);
		createEAttribute(datapoolRecordSelectionDTOEClass, 3);

		eSignatureRecordDTOEClass = createEClass(E_SIGNATURE_RECORD_DTO);
		createEAttribute(eSignatureRecordDTOEClass, 1);
		createEReference(eSignatureRecordDTOEClass, 2);
		createEAttribute(eSignatureRecordDTOEClass, 3);
		createEAttribute(eSignatureRecordDTOEClass, 4);
		createEAttribute(eSignatureRecordDTOEClass, 5);

		keywordSummaryDTOEClass = createEClass(KEYWORD_SUMMARY_DTO);
		createEAttribute(keywordSummaryDTOEClass, 1);
		createEAttribute(keywordSummaryDTOEClass, 2);
		createEAttribute(keywordSummaryDTOEClass, 3);

		scriptDisplayConfigurationDTOEClass = createEClass(SCRIPT_DISPLAY_CONFIGURATION_DTO);
		createEAttribute(scriptDisplayConfigurationDTOEClass, 1);
		createEAttribute(scriptDisplayConfigurationDTOEClass, 2);
		createEAttribute(scriptDisplayConfigurationDTOEClass, 3);
		createEAttribute(scriptDisplayConfigurationDTOEClass, 4);
		createEAttribute(scriptDisplayConfigurationDTOEClass, 5);

		suiteStepScriptTypeDTOEClass = createEClass(SUITE_STEP_SCRIPT_TYPE_DTO);
		createEAttribute(suiteStepScriptTypeDTOEClass, 1);

		artifactExecutionVariableDTOEClass = createEClass(ARTIFACT_EXECUTION_VARIABLE_DTO);
		createEReference(artifactExecutionVariableDTOEClass, 1);
		createEReference(artifactExecutionVariableDTOEClass, 2);
	}

    private boolean isInitialized = false;

    /**
     * Fills in the package's metadata once: links each DTO class to its super
     * types, then registers the classes and their attributes and references.
     */
    public void initializePackageContents() {
        // Later calls are ignored, so the supertypes below are added only once and never
        // duplicated.
        if (isInitialized) {
            return;
        }
        // The flag is set before any work, so a re-entrant call made while this method is still
        // running returns at once instead of registering everything twice.
        isInitialized = true;
        // The name, prefix and namespace URI identify this package in serialized data and in the
        // global package registry; changing them breaks reading data written earlier.
        setName("rest");
        setNsPrefix("qm.restDTO");
        setNsURI("com.ibm.rqm.planning.rest.dto");
        // The packages this model depends on are looked up by their namespace URI. Each must
        // already be registered; if one is missing the lookup returns null and the first use of it
        // below fails with a NullPointerException.
        RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.repository");
        com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage workItemRestPackage = (com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.workitem.rest.dto");
        com.ibm.team.process.internal.common.rest.RestPackage processRestPackage = (com.ibm.team.process.internal.common.rest.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.process.internal.common.rest");
        PlanningPackage thePlanningPackage = (PlanningPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.planning");
        // Supertypes are linked before any class is initialized, so inherited features are already
        // in place when each class is set up.
        manualExecutionScriptDTOEClass.getESuperTypes()
                .add(this.getExecutionScriptDTO());
        // Most DTO classes share the repository package's helper type as their one supertype.
        executionElementDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testPlanSummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testCaseSummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        executionEnvironmentDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        executionEnvironmentEntryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testArtifactWorkItemDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testArtifactWorkItemSummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testArtifactLinkTypeDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testArtifactLinkDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        simpleExtensionTypeEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        snapshotInfoEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        executionPropertyDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        snapshotOriginEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        remoteExecutionScriptDTOEClass.getESuperTypes()
                .add(this.getExecutionScriptDTO());
        categoryTypeDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categoryTypeSummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categoryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categoryMinimalDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categoryValueSetDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categorySummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        catalogTypeDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        catalogTypeValueDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        sectionDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        itemDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        // The execution state and script type extension classes extend SimpleExtensionType, so
        // they inherit its id, name, description and icon.
        executionStateExtensionTypeEClass.getESuperTypes()
                .add(this.getSimpleExtensionType());
        executionScriptTypeEClass.getESuperTypes()
                .add(this.getSimpleExtensionType());
        searchResultDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        objectiveStatusDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        objectiveDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        uiItemDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        suiteStepDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        customAttributeDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        customAttributeValueDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        variableMapEntryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        // The flag arguments mark the class as concrete, not an interface, and backed by a
        // generated Java class.
        initEClass(manualExecutionScriptDTOEClass, ManualExecutionScriptDTO.class, "ManualExecutionScriptDTO", false,
                false, true);
        // The reference flags used throughout are, in order: not transient, not volatile,
        // changeable, not containment, resolves proxies, unsettable, unique, not derived, ordered.
        // An upper bound of -1 means the list has no size limit.
        initEReference(this.getManualExecutionScriptDTO_RequiredScripts(), this.getManualExecutionScriptDTO(), null,
                "requiredScripts", null, 0, -1, ManualExecutionScriptDTO.class, false, false, true, false, true, true,
                true, false, true);
        // An upper bound of 1 makes this a single-valued reference rather than a list.
        initEReference(this.getManualExecutionScriptDTO_Environment(), this.getExecutionEnvironmentDTO(), null,
                "environment", null, 0, 1, ManualExecutionScriptDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(this.getManualExecutionScriptDTO_Elements(), this.getExecutionElementDTO(), null, "elements",
                null, 0, -1, ManualExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
		initEReference(this.getManualExecutionScriptDTO_DatapoolRecordSelection(), this.getDatapoolRecordSelectionDTO(), null, "datapoolRecordSelection", null, 0, 1, ManualExecutionScriptDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getManualExecutionScriptDTO_TemplateItemId(), ecorePackage.getEString(), "templateItemId", null, 0, 1, ManualExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
        initEClass(executionElementDTOEClass, ExecutionElementDTO.class, "ExecutionElementDTO", false, false, true);
        initEReference(this.getExecutionElementDTO_ElementType(), this.getSimpleExtensionType(), null, "elementType",
                null, 0, 1, ExecutionElementDTO.class, false, false, true, false, true, true, true, false, true);
        // The attribute flags used throughout are, in order: not transient, not volatile,
        // changeable, unsettable, not an ID, unique, not derived, ordered. Lower bound 0 and upper
        // bound 1 make the value optional and single.
        initEAttribute(this.getExecutionElementDTO_Content(), ecorePackage.getEString(), "content", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionElementDTO_Script(), this.getExecutionScriptDTO(), null, "script", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionElementDTO_Summary(), ecorePackage.getEString(), "summary", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionElementDTO_Properties(), this.getExecutionPropertyDTO(), null, "properties",
                null, 0, -1, ExecutionElementDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionElementDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_ExpectedResult(), ecorePackage.getEString(), "expectedResult", null,
                0, 1, ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_KeywordScriptRefSnapshotItemId(), ecorePackage.getEString(),
                "keywordScriptRefSnapshotItemId", null, 0, 1, ExecutionElementDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_KeywordStateId(), ecorePackage.getEString(), "keywordStateId", null,
                0, 1, ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_KeywordDefaultScriptRefSnapshotItemId(),
                ecorePackage.getEString(), "keywordDefaultScriptRefSnapshotItemId", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        // This item id uses the repository package's UUID type, unlike the string item ids on most
        // other classes here.
        initEAttribute(this.getExecutionElementDTO_KeywordItemId(), theRepositoryPackage.getUUID(), "keywordItemId",
                null, 0, 1, ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_Comment(), ecorePackage.getEString(), "comment", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_Compare(), ecorePackage.getEString(), "compare", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionElementDTO_Attachments(), this.getUIItemDTO(), null, "attachments", null, 0, -1,
                ExecutionElementDTO.class, false, false, true, false, true, true, true, false, true);
		initEReference(this.getExecutionElementDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null, "customAttributes", null, 0, -1, ExecutionElementDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionElementDTO_LinkDTOs(), this.getTestArtifactLinkDTO(), null, "linkDTOs", null, 0, -1, ExecutionElementDTO.class, false, false, true, false, true, false, true, false, true);
        initEClass(testPlanDTOEClass, TestPlanDTO.class, "TestPlanDTO", false, false, true);
        initEAttribute(this.getTestPlanDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestPlanDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        // The defect turnaround value is stored as a long.
        initEAttribute(this.getTestPlanDTO_DefectTurnaround(), ecorePackage.getELong(), "defectTurnaround", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        // Contributor and work item types come from the work item REST package, so that package
        // must be registered first.
        initEReference(this.getTestPlanDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_TestCases(), this.getTestCaseDTO(), null, "testCases", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_TestSuites(), this.getTestSuiteDTO(), null, "testSuites", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_WorkItems(), this.getTestArtifactWorkItemSummaryDTO(), null, "workItems",
                null, 0, -1, TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanDTO_PlanContent(), ecorePackage.getEString(), "planContent", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestPlanDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0, 1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0, 1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        // A lower bound of 1 marks the versionable item id as required; validation reports an
        // instance without one.
        initEAttribute(this.getTestPlanDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId", null, 1,
                1, TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_State(), ecorePackage.getEString(), "state", null, 0, 1, TestPlanDTO.class,
                false, false, true, true, false, true, false, true);
        // Team and project area types come from the process REST package.
        initEAttribute(this.getTestPlanDTO_TeamArea(), ecorePackage.getEString(), "teamArea", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_CatalogTypes(), this.getCatalogTypeDTO(), null, "catalogTypes", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanDTO_TemplateItemId(), ecorePackage.getEString(), "templateItemId", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_CreatedSnapshotUUID(), ecorePackage.getEString(), "createdSnapshotUUID",
                null, 0, 1, TestPlanDTO.class, false, false, true, true, false, true, false, true);
        // The default literal "false" is turned into the attribute's boolean default value when
        // the package is loaded.
        initEAttribute(this.getTestPlanDTO_Locked(), ecorePackage.getEBoolean(), "locked", "false", 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanDTO_ModifiedBy(), workItemRestPackage.getContributorDTO(), null, "modifiedBy",
                null, 0, 1, TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanDTO_IsMaster(), ecorePackage.getEBoolean(), "isMaster", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_IsRollUpObjectives(), ecorePackage.getEBoolean(), "isRollUpObjectives",
                null, 0, 1, TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanDTO_Risk(), this.getItemDTO(), null, "risk", null, 0, 1, TestPlanDTO.class,
                false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestPlanDTO.class, false, false, true, false, true, true, true, false,
                true);
		initEAttribute(this.getTestPlanDTO_TeamAreaName(), ecorePackage.getEString(), "teamAreaName", null, 0, 1, TestPlanDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getTestPlanDTO_LegacyTeamArea(), com.ibm.team.process.internal.common.rest.RestPackage.eINSTANCE.getTeamAreaDTO(), null, "legacyTeamArea", null, 0, 1, TestPlanDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestPlanDTO_Priority(), this.getArtifactPriorityDTO(), null, "priority", null, 0, 1, TestPlanDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestPlanDTO_ESignatureRecords(), this.getESignatureRecordDTO(), null, "eSignatureRecords", null, 0, -1, TestPlanDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestPlanDTO_CopiedToArtifacts(), this.getCopiedArtifactLinkDTO(), null, "copiedToArtifacts", null, 0, -1, TestPlanDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestPlanDTO_CopiedFromArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedFromArtifact", null, 0, 1, TestPlanDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getTestPlanDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, TestPlanDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestPlanDTO_RootIteration(), ecorePackage.getEString(), "rootIteration", null, 0, 1, TestPlanDTO.class, false, false, true, false, false, true, false, true);
        initEClass(testPlanSummaryDTOEClass, TestPlanSummaryDTO.class, "TestPlanSummaryDTO", false, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_OwnerItemId(), ecorePackage.getEString(), "ownerItemId", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        // Upper bound -1 makes these id and name attributes unbounded lists. They are separate
        // lists, so keeping names and ids in matching order is up to the code that fills them.
        initEAttribute(this.getTestPlanSummaryDTO_TestCaseIds(), ecorePackage.getEInt(), "testCaseIds", null, 0, -1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_TestCaseNames(), ecorePackage.getEString(), "testCaseNames", null, 0,
                -1, TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_TestSuiteIds(), ecorePackage.getEInt(), "testSuiteIds", null, 0, -1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_TestSuiteNames(), ecorePackage.getEString(), "testSuiteNames", null,
                0, -1, TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId",
                null, 1, 1, TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanSummaryDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestPlanSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        // The risk text defaults to an empty string rather than null.
        initEAttribute(this.getTestPlanSummaryDTO_Risk(), ecorePackage.getEString(), "risk", "", 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_RiskItemId(), ecorePackage.getEString(), "riskItemId", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanSummaryDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                TestPlanSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_IsMaster(), ecorePackage.getEBoolean(), "isMaster", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_IsChild(), ecorePackage.getEBoolean(), "isChild", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanSummaryDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestPlanSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(this.getTestPlanSummaryDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0,
                1, TestPlanSummaryDTO.class, false, false, true, false, true, true, true, false, true);
		initEAttribute(this.getTestPlanSummaryDTO_TeamArea(), ecorePackage.getEString(), "teamArea", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestPlanSummaryDTO_TeamAreaName(), ecorePackage.getEString(), "teamAreaName", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestPlanSummaryDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestPlanSummaryDTO_Locked(), ecorePackage.getEBoolean(), "locked", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getTestPlanSummaryDTO_CreatedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "createdBy", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestPlanSummaryDTO_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestPlanSummaryDTO_Priority(), this.getArtifactPriorityDTO(), null, "priority", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestPlanSummaryDTO_CopiedFromArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedFromArtifact", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestPlanSummaryDTO_CopiedRootArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedRootArtifact", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestPlanSummaryDTO_LinkTypeDTOs(), this.getTestArtifactLinkTypeDTO(), null, "linkTypeDTOs", null, 0, -1, TestPlanSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getTestPlanSummaryDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestPlanSummaryDTO_RootIteration(), ecorePackage.getEString(), "rootIteration", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestPlanSummaryDTO_IterationName(), ecorePackage.getEString(), "iterationName", null, 0, 1, TestPlanSummaryDTO.class, false, false, true, false, false, true, false, true);
        initEClass(testCaseDTOEClass, TestCaseDTO.class, "TestCaseDTO", false, false, true);
        initEAttribute(this.getTestCaseDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_Steps(), ecorePackage.getEString(), "steps", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_WorkItems(), this.getTestArtifactWorkItemSummaryDTO(), null, "workItems",
                null, 0, -1, TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestCaseDTO.class, false,
                false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Scripts(), this.getExecutionScriptDTO(), null, "scripts", null, 0, -1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0, 1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0, 1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId", null, 1,
                1, TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_State(), ecorePackage.getEString(), "state", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_AcceptanceCriteria(), ecorePackage.getEString(), "acceptanceCriteria", null,
                0, 1, TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_ExpectedResults(), ecorePackage.getEString(), "expectedResults", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Notes(), ecorePackage.getEString(), "notes", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_PostCondition(), ecorePackage.getEString(), "postCondition", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_PreCondition(), ecorePackage.getEString(), "preCondition", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_RegressionTest(), ecorePackage.getEBoolean(), "regressionTest", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Suspect(), ecorePackage.getEBoolean(), "suspect", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_TemplateItemId(), ecorePackage.getEString(), "templateItemId", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Locked(), ecorePackage.getEBoolean(), "locked", "false", 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_ModifiedBy(), workItemRestPackage.getContributorDTO(), null, "modifiedBy",
                null, 0, 1, TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_Trigger(), this.getSimpleExtensionType(), null, "trigger", null, 0, 1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_Activity(), this.getSimpleExtensionType(), null, "activity", null, 0, 1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_Risk(), this.getItemDTO(), null, "risk", null, 0, 1, TestCaseDTO.class,
                false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestCaseDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(this.getTestCaseDTO_VariableMap(), this.getVariableMapEntryDTO(), null, "variableMap", null, 0,
                -1, TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
		initEAttribute(this.getTestCaseDTO_TeamArea(), ecorePackage.getEString(), "teamArea", null, 0, 1, TestCaseDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestCaseDTO_TeamAreaName(), ecorePackage.getEString(), "teamAreaName", null, 0, 1, TestCaseDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getTestCaseDTO_Priority(), this.getArtifactPriorityDTO(), null, "priority", null, 0, 1, TestCaseDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseDTO_ExecutionVariables(), this.getVariableMapEntryDTO(), null, "executionVariables", null, 0, -1, TestCaseDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseDTO_ESignatureRecords(), this.getESignatureRecordDTO(), null, "eSignatureRecords", null, 0, -1, TestCaseDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseDTO_CopiedToArtifacts(), this.getCopiedArtifactLinkDTO(), null, "copiedToArtifacts", null, 0, -1, TestCaseDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseDTO_CopiedFromArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedFromArtifact", null, 0, 1, TestCaseDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getTestCaseDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, TestCaseDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestCaseDTO_Estimate(), ecorePackage.getELong(), "estimate", null, 0, 1, TestCaseDTO.class, false, false, true, false, false, true, false, true);
        initEClass(testCaseSummaryDTOEClass, TestCaseSummaryDTO.class, "TestCaseSummaryDTO", false, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_SnapshotInfoRevision(), ecorePackage.getEInt(), "snapshotInfoRevision",
                null, 0, 1, TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_SnapshotInfoName(), ecorePackage.getEString(), "snapshotInfoName",
                null, 0, 1, TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_OwnerItemId(), ecorePackage.getEString(), "ownerItemId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId",
                null, 1, 1, TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseSummaryDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestCaseSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Suspect(), ecorePackage.getEBoolean(), "suspect", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Risk(), ecorePackage.getEString(), "risk", "", 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_RiskItemId(), ecorePackage.getEString(), "riskItemId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_TriggerId(), ecorePackage.getEString(), "triggerId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_TriggerName(), ecorePackage.getEString(), "triggerName", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_ActivityId(), ecorePackage.getEString(), "activityId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_ActivityName(), ecorePackage.getEString(), "activityName", null, 0,
                1, TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseSummaryDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestCaseSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
		initEAttribute(this.getTestCaseSummaryDTO_TeamArea(), ecorePackage.getEString(), "teamArea", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestCaseSummaryDTO_TeamAreaName(), ecorePackage.getEString(), "teamAreaName", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestCaseSummaryDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestCaseSummaryDTO_Locked(), ecorePackage.getEBoolean(), "locked", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getTestCaseSummaryDTO_CreatedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "createdBy", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseSummaryDTO_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseSummaryDTO_Priority(), this.getArtifactPriorityDTO(), null, "priority", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseSummaryDTO_CopiedFromArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedFromArtifact", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseSummaryDTO_CopiedRootArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedRootArtifact", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseSummaryDTO_Scripts(), this.getExecutionScriptDTO(), null, "scripts", null, 0, -1, TestCaseSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseSummaryDTO_TestPlanSummary(), this.getTestPlanSummaryDTO(), null, "testPlanSummary", null, 0, -1, TestCaseSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestCaseSummaryDTO_LinkTypeDTOs(), this.getTestArtifactLinkTypeDTO(), null, "linkTypeDTOs", null, 0, -1, TestCaseSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getTestCaseSummaryDTO_Estimate(), ecorePackage.getELong(), "estimate", null, 0, 1, TestCaseSummaryDTO.class, false, false, true, false, false, true, false, true);
        // The fourth argument true marks ExecutionScriptDTO as abstract: only its manual and
        // remote subclasses can be instantiated.
        initEClass(executionScriptDTOEClass, ExecutionScriptDTO.class, "ExecutionScriptDTO", true, false, true);
        initEAttribute(this.getExecutionScriptDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_ScriptType(), this.getSimpleExtensionType(), null, "scriptType",
                null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Tags(), ecorePackage.getEString(), "tags", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        // Originator, owner and project area have lower bound 1 here, so a script without them
        // fails validation, unlike on the test plan and test case classes.
        initEReference(this.getExecutionScriptDTO_Originator(), workItemRestPackage.getContributorDTO(), null,
                "originator", null, 1, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(this.getExecutionScriptDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null,
                1, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_WorkItems(), this.getTestArtifactWorkItemSummaryDTO(), null,
                "workItems", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(this.getExecutionScriptDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_ProjectArea(), processRestPackage.getProjectAreaDTO(), null,
                "projectArea", null, 1, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(this.getExecutionScriptDTO_Locked(), ecorePackage.getEBoolean(), "locked", "false", 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_ModifiedBy(), workItemRestPackage.getContributorDTO(), null,
                "modifiedBy", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(this.getExecutionScriptDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0,
                1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId",
                null, 1, 1, ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(this.getExecutionScriptDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getExecutionScriptDTO_VariableMap(), this.getVariableMapEntryDTO(), null, "variableMap",
                null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        // Keywords are a list of strings, each element defaulting to an empty string.
        initEAttribute(this.getExecutionScriptDTO_Keywords(), ecorePackage.getEString(), "keywords", "", 0, -1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_ScriptsUsingKeywords(), this.getItemDTO(), null,
                "scriptsUsingKeywords", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, true,
                true, false, true);
		initEAttribute(this.getExecutionScriptDTO_TeamArea(), ecorePackage.getEString(), "teamArea", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_TeamAreaName(), ecorePackage.getEString(), "teamAreaName", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_DatapoolItemId(), ecorePackage.getEString(), "datapoolItemId", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_KeywordItemIds(), ecorePackage.getEString(), "keywordItemIds", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getExecutionScriptDTO_ExecutionVariables(), this.getVariableMapEntryDTO(), null, "executionVariables", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptDTO_ESignatureRecords(), this.getESignatureRecordDTO(), null, "eSignatureRecords", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptDTO_CopiedToArtifacts(), this.getCopiedArtifactLinkDTO(), null, "copiedToArtifacts", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptDTO_CopiedFromArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedFromArtifact", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_Draft(), ecorePackage.getEBoolean(), "draft", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_DraftLastModified(), ecorePackage.getEString(), "draftLastModified", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_DraftOwnerId(), ecorePackage.getEString(), "draftOwnerId", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_DraftOwnerName(), ecorePackage.getEString(), "draftOwnerName", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_DraftCreatedOn(), ecorePackage.getEString(), "draftCreatedOn", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_ExpiryDate(), ecorePackage.getEString(), "expiryDate", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptDTO_IncludeBuiltinVars(), ecorePackage.getEBoolean(), "includeBuiltinVars", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getExecutionScriptDTO_Fgc(), com.ibm.rqm.common.rest.dto.RestPackage.eINSTANCE.getNamedItemDTO(), null, "fgc", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, true, false, true, false, true);
        initEClass(executionScriptSummaryDTOEClass, ExecutionScriptSummaryDTO.class, "ExecutionScriptSummaryDTO",
                false, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Description(), ecorePackage.getEString(), "description",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_ScriptTypeId(), ecorePackage.getEString(), "scriptTypeId",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_ScriptTypeName(), ecorePackage.getEString(), "scriptTypeName",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_OwnerItemId(), ecorePackage.getEString(), "ownerItemId",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0,
                1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_OriginatorItemId(), ecorePackage.getEString(),
                "originatorItemId", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_OriginatorName(), ecorePackage.getEString(), "originatorName",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_SnapshotInfoRevision(), ecorePackage.getEInt(),
                "snapshotInfoRevision", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_SnapshotInfoName(), ecorePackage.getEString(),
                "snapshotInfoName", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_VersionableItemId(), ecorePackage.getEString(),
                "versionableItemId", null, 1, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true,
                false, true);
        initEReference(this.getExecutionScriptSummaryDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEReference(this.getExecutionScriptSummaryDTO_Categories(), this.getCategoryDTO(), null, "categories",
                null, 0, -1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, true, true, false, true);
		initEAttribute(this.getExecutionScriptSummaryDTO_TeamArea(), ecorePackage.getEString(), "teamArea", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptSummaryDTO_TeamAreaName(), ecorePackage.getEString(), "teamAreaName", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptSummaryDTO_DatapoolItemId(), ecorePackage.getEString(), "datapoolItemId", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getExecutionScriptSummaryDTO_Locked(), ecorePackage.getEBoolean(), "locked", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_CreatedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "createdBy", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_CopiedFromArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedFromArtifact", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_CopiedRootArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedRootArtifact", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_DatapoolRecordSelection(), this.getDatapoolRecordSelectionDTO(), null, "datapoolRecordSelection", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_TestCaseRecordSelection(), this.getDatapoolRecordSelectionDTO(), null, "testCaseRecordSelection", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_KeywordSummary(), this.getKeywordSummaryDTO(), null, "keywordSummary", null, 0, -1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_UsedKeywordSummary(), this.getKeywordSummaryDTO(), null, "usedKeywordSummary", null, 0, -1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_TestCaseSummary(), this.getTestCaseSummaryDTO(), null, "testCaseSummary", null, 0, -1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_LinkTypeDTOs(), this.getTestArtifactLinkTypeDTO(), null, "linkTypeDTOs", null, 0, -1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getExecutionScriptSummaryDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getExecutionScriptSummaryDTO_Fgc(), com.ibm.rqm.common.rest.dto.RestPackage.eINSTANCE.getNamedItemDTO(), null, "fgc", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, false, true, false, true);
        initEClass(executionEnvironmentDTOEClass, ExecutionEnvironmentDTO.class, "ExecutionEnvironmentDTO", false,
                false, true);
        initEAttribute(this.getExecutionEnvironmentDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionEnvironmentDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionEnvironmentDTO_ExecutionEnvironmentEntries(), this
                .getExecutionEnvironmentEntryDTO(), null, "executionEnvironmentEntries", null, 0, -1,
                ExecutionEnvironmentDTO.class, false, false, true, true, false, true, true, false, true);
        initEClass(executionEnvironmentEntryDTOEClass, ExecutionEnvironmentEntryDTO.class,
                "ExecutionEnvironmentEntryDTO", false, false, true);
        initEAttribute(this.getExecutionEnvironmentEntryDTO_Key(), ecorePackage.getEString(), "key", null, 1, 1,
                ExecutionEnvironmentEntryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionEnvironmentEntryDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1,
                ExecutionEnvironmentEntryDTO.class, false, false, true, true, false, true, false, true);
        initEClass(testArtifactWorkItemDTOEClass, TestArtifactWorkItemDTO.class, "TestArtifactWorkItemDTO", false,
                false, true);
        initEReference(this.getTestArtifactWorkItemDTO_WorkItem(), workItemRestPackage.getWorkItemDTO(), null,
                "workItem", null, 0, 1, TestArtifactWorkItemDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(this.getTestArtifactWorkItemDTO_Section(), ecorePackage.getEString(), "section", null, 0, 1,
                TestArtifactWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEClass(testArtifactWorkItemSummaryDTOEClass, TestArtifactWorkItemSummaryDTO.class,
                "TestArtifactWorkItemSummaryDTO", false, false, true);
        initEReference(this.getTestArtifactWorkItemSummaryDTO_WorkItemSummary(), workItemRestPackage
                .getWorkItemSummaryDTOFacade(), null, "workItemSummary", null, 0, 1,
                TestArtifactWorkItemSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestArtifactWorkItemSummaryDTO_LinkTypeDTOs(), this.getTestArtifactLinkTypeDTO(), null,
                "linkTypeDTOs", null, 0, -1, TestArtifactWorkItemSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(this.getTestArtifactWorkItemSummaryDTO_Section(), ecorePackage.getEString(), "section", null, 0,
                1, TestArtifactWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEClass(testArtifactLinkTypeDTOEClass, TestArtifactLinkTypeDTO.class, "TestArtifactLinkTypeDTO", false,
                false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_DisplayName(), ecorePackage.getEString(), "displayName", null,
                0, 1, TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_IconUrl(), ecorePackage.getEString(), "iconUrl", null, 0, 1,
                TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_IsSingleValued(), ecorePackage.getEBoolean(), "isSingleValued",
                null, 0, 1, TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_IsSource(), ecorePackage.getEBoolean(), "isSource", null, 0, 1,
                TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_ItemType(), ecorePackage.getEString(), "itemType", null, 0, 1,
                TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestArtifactLinkTypeDTO_LinkDTOs(), this.getTestArtifactLinkDTO(), null, "linkDTOs",
                null, 0, -1, TestArtifactLinkTypeDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(testArtifactLinkDTOEClass, TestArtifactLinkDTO.class, "TestArtifactLinkDTO", false, false, true);
        initEAttribute(this.getTestArtifactLinkDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestArtifactLinkDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkDTO_Comment(), ecorePackage.getEString(), "comment", null, 0, 1,
                TestArtifactLinkDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkDTO_Url(), ecorePackage.getEString(), "url", null, 0, 1,
                TestArtifactLinkDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                TestArtifactLinkDTO.class, false, false, true, true, false, true, false, true);
        initEClass(simpleExtensionTypeEClass, SimpleExtensionType.class, "SimpleExtensionType", false, false, true);
        initEAttribute(this.getSimpleExtensionType_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                SimpleExtensionType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSimpleExtensionType_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                SimpleExtensionType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSimpleExtensionType_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                SimpleExtensionType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSimpleExtensionType_Icon(), ecorePackage.getEString(), "icon", null, 0, 1,
                SimpleExtensionType.class, false, false, true, true, false, true, false, true);
        initEClass(snapshotInfoEClass, SnapshotInfo.class, "SnapshotInfo", false, false, true);
        initEAttribute(this.getSnapshotInfo_Revision(), ecorePackage.getEInt(), "revision", null, 1, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_Name(), ecorePackage.getEString(), "name", null, 1, 1, SnapshotInfo.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_Created(), ecorePackage.getEDate(), "created", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEReference(this.getSnapshotInfo_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, SnapshotInfo.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getSnapshotInfo_SnapshotOrigin(), this.getSnapshotOrigin(), null, "snapshotOrigin", null,
                0, 1, SnapshotInfo.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getSnapshotInfo_ArtifactId(), ecorePackage.getEString(), "artifactId", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_Content(), ecorePackage.getEString(), "content", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEClass(executionPropertyDTOEClass, ExecutionPropertyDTO.class, "ExecutionPropertyDTO", false, false, true);
        initEAttribute(this.getExecutionPropertyDTO_PropertyType(), ecorePackage.getEString(), "propertyType", null, 0,
                1, ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionPropertyDTO_PropertyName(), ecorePackage.getEString(), "propertyName", null, 0,
                1, ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionPropertyDTO_PropertyValue(), ecorePackage.getEString(), "propertyValue", null,
                0, 1, ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEClass(snapshotOriginEClass, SnapshotOrigin.class, "SnapshotOrigin", false, false, true);
        initEAttribute(this.getSnapshotOrigin_ItemType(), ecorePackage.getEString(), "itemType", null, 0, 1,
                SnapshotOrigin.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotOrigin_Id(), ecorePackage.getEInt(), "id", null, 0, 1, SnapshotOrigin.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotOrigin_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                SnapshotOrigin.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotOrigin_Revision(), ecorePackage.getEInt(), "revision", null, 0, 1,
                SnapshotOrigin.class, false, false, true, true, false, true, false, true);
        initEClass(remoteExecutionScriptDTOEClass, RemoteExecutionScriptDTO.class, "RemoteExecutionScriptDTO", false,
                false, true);
        initEReference(this.getRemoteExecutionScriptDTO_Properties(), this.getExecutionPropertyDTO(), null,
                "properties", null, 0, -1, RemoteExecutionScriptDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_AdapterId(), ecorePackage.getEString(), "adapterId", null, 0, 1,
                RemoteExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_FullPath(), ecorePackage.getEString(), "fullPath", null, 0, 1,
                RemoteExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_SharePrefix(), ecorePackage.getEString(), "sharePrefix", null,
                0, 1, RemoteExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_RelativePath(), ecorePackage.getEString(), "relativePath",
                null, 0, 1, RemoteExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_ManagedByAdapter(), ecorePackage.getEBoolean(),
                "managedByAdapter", null, 0, 1, RemoteExecutionScriptDTO.class, false, false, true, true, false, true,
                false, true);
		initEReference(this.getRemoteExecutionScriptDTO_InputParameters(), this.getVariableMapEntryDTO(), null, "inputParameters", null, 0, -1, RemoteExecutionScriptDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getRemoteExecutionScriptDTO_FavoriteMachineItemId(), com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getUUID(), "favoriteMachineItemId", null, 0, 1, RemoteExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getRemoteExecutionScriptDTO_FavoriteMachineId(), ecorePackage.getEString(), "favoriteMachineId", null, 0, 1, RemoteExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getRemoteExecutionScriptDTO_FavoriteMachineName(), ecorePackage.getEString(), "favoriteMachineName", null, 0, 1, RemoteExecutionScriptDTO.class, false, false, true, false, false, true, false, true);
        initEClass(categoryTypeDTOEClass, CategoryTypeDTO.class, "CategoryTypeDTO", false, false, true);
        initEAttribute(this.getCategoryTypeDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryTypeDTO_Originator(), workItemRestPackage.getContributorDTO(), null,
                "originator", null, 0, 1, CategoryTypeDTO.class, false, false, true, false, true, true, true, false,
                true);
        // The final false makes this categories list unordered, unlike the other lists in this
        // package.
        initEReference(this.getCategoryTypeDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                CategoryTypeDTO.class, false, false, true, false, true, true, true, false, false);
        initEAttribute(this.getCategoryTypeDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_Scope(), ecorePackage.getEString(), "scope", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryTypeDTO_ProjectArea(), this.getItemDTO(), null, "projectArea", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_DefaultCategoryId(), ecorePackage.getEString(), "defaultCategoryId",
                null, 0, 1, CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_Required(), ecorePackage.getEBoolean(), "required", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        // The dependsOn value is a repository UUID rather than a string.
        initEAttribute(this.getCategoryTypeDTO_DependsOn(), theRepositoryPackage.getUUID(), "dependsOn", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_MultiSelectable(), ecorePackage.getEBoolean(), "multiSelectable", null,
                0, 1, CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
		initEAttribute(this.getCategoryTypeDTO_ExternalURI(), ecorePackage.getEString(), "externalURI", null, 0, 1, CategoryTypeDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getCategoryTypeDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, CategoryTypeDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getCategoryTypeDTO_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, CategoryTypeDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getCategoryTypeDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, CategoryTypeDTO.class, false, false, true, false, false, true, false, true);
        initEClass(categoryTypeSummaryDTOEClass, CategoryTypeSummaryDTO.class, "CategoryTypeSummaryDTO", false, false,
                true);
        initEAttribute(this.getCategoryTypeSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CategoryTypeSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                CategoryTypeSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeSummaryDTO_Scope(), ecorePackage.getEString(), "scope", null, 0, 1,
                CategoryTypeSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeSummaryDTO_CategoryItemIds(), ecorePackage.getEString(), "categoryItemIds",
                null, 0, -1, CategoryTypeSummaryDTO.class, false, false, true, true, false, true, false, true);
        // The sixth flag here is false, so the category name list may hold the same name more than
        // once; the matching item id list stays unique.
        initEAttribute(this.getCategoryTypeSummaryDTO_CategoryNames(), ecorePackage.getEString(), "categoryNames",
                null, 0, -1, CategoryTypeSummaryDTO.class, false, false, true, true, false, false, false, true);
        initEClass(categoryDTOEClass, CategoryDTO.class, "CategoryDTO", false, false, true);
        initEAttribute(this.getCategoryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, CategoryDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, CategoryDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, CategoryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCategoryDTO_OwnerItemId(), ecorePackage.getEString(), "ownerItemId", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryDTO_OwnerId(), ecorePackage.getEString(), "ownerId", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
        // Every category must reference its category type; the lower bound of 1 enforces this
        // during validation.
        initEReference(this.getCategoryDTO_CategoryType(), this.getItemDTO(), null, "categoryType", null, 1, 1,
                CategoryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCategoryDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryDTO_ProjectArea(), this.getItemDTO(), null, "projectArea", null, 0, 1,
                CategoryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCategoryDTO_Sortable(), ecorePackage.getEBoolean(), "sortable", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
		initEAttribute(this.getCategoryDTO_ExternalURI(), ecorePackage.getEString(), "externalURI", null, 0, 1, CategoryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getCategoryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, CategoryDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getCategoryDTO_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, CategoryDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getCategoryDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, CategoryDTO.class, false, false, true, false, false, true, false, true);
        initEClass(categoryMinimalDTOEClass, CategoryMinimalDTO.class, "CategoryMinimalDTO", false, false, true);
        // Minimal categories and value sets use UUID typed ids, unlike the string ids of
        // CategoryDTO.
        initEAttribute(this.getCategoryMinimalDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 0, 1,
                CategoryMinimalDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryMinimalDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                CategoryMinimalDTO.class, false, false, true, true, false, true, false, true);
        initEClass(categoryValueSetDTOEClass, CategoryValueSetDTO.class, "CategoryValueSetDTO", false, false, true);
        initEAttribute(this.getCategoryValueSetDTO_CategoryTypeItemId(), theRepositoryPackage.getUUID(),
                "categoryTypeItemId", null, 0, 1, CategoryValueSetDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(this.getCategoryValueSetDTO_Key(), theRepositoryPackage.getUUID(), "key", null, 0, 1,
                CategoryValueSetDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryValueSetDTO_StateId(), theRepositoryPackage.getUUID(), "stateId", null, 0, 1,
                CategoryValueSetDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryValueSetDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 0, 1,
                CategoryValueSetDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryValueSetDTO_Values(), this.getCategoryMinimalDTO(), null, "values", null, 0, -1,
                CategoryValueSetDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(categorySummaryDTOEClass, CategorySummaryDTO.class, "CategorySummaryDTO", false, false, true);
        initEAttribute(this.getCategorySummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CategorySummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategorySummaryDTO_TypeItemId(), ecorePackage.getEString(), "typeItemId", null, 0, 1,
                CategorySummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategorySummaryDTO_ProjectAreaItemId(), ecorePackage.getEString(), "projectAreaItemId",
                null, 0, 1, CategorySummaryDTO.class, false, false, true, true, false, true, false, true);
        initEClass(catalogTypeDTOEClass, CatalogTypeDTO.class, "CatalogTypeDTO", false, false, true);
        initEAttribute(this.getCatalogTypeDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1,
                CatalogTypeDTO.class, false, false, true, true, false, true, false, true);
        // A catalog type must hold at least one value: the lower bound is 1 and there is no upper
        // limit.
        initEReference(this.getCatalogTypeDTO_Values(), this.getCatalogTypeValueDTO(), null, "values", null, 1, -1,
                CatalogTypeDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(catalogTypeValueDTOEClass, CatalogTypeValueDTO.class, "CatalogTypeValueDTO", false, false, true);
        initEAttribute(this.getCatalogTypeValueDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1,
                CatalogTypeValueDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCatalogTypeValueDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                CatalogTypeValueDTO.class, false, false, true, true, false, true, false, true);
        initEClass(sectionDTOEClass, SectionDTO.class, "SectionDTO", false, false, true);
        initEAttribute(this.getSectionDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, SectionDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getSectionDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, SectionDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getSectionDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                SectionDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSectionDTO_Content(), ecorePackage.getEString(), "content", null, 0, 1,
                SectionDTO.class, false, false, true, true, false, true, false, true);
        // Section properties use the property entry type of the planning package, so that package
        // must also be registered before this method runs.
        initEReference(this.getSectionDTO_Properties(), thePlanningPackage.getPropertyEntryFacade(), null, "properties",
                null, 0, -1, SectionDTO.class, false, false, true, false, true, true, true, false, true);
		initEReference(this.getSectionDTO_ArtifactAttributes(), com.ibm.rqm.planning.common.web.editor.dto.EditorPackage.eINSTANCE.getArtifactAttribute(), null, "artifactAttributes", null, 0, -1, SectionDTO.class, false, false, true, false, true, false, true, false, true);
        initEClass(itemDTOEClass, ItemDTO.class, "ItemDTO", false, false, true);
        initEAttribute(this.getItemDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ItemDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, ItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_ItemType(), ecorePackage.getEString(), "itemType", null, 0, 1, ItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, ItemDTO.class, false, false,
                true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ItemDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, ItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEClass(executionStateExtensionTypeEClass, ExecutionStateExtensionType.class, "ExecutionStateExtensionType",
                false, false, true);
        initEAttribute(this.getExecutionStateExtensionType_Severity(), ecorePackage.getEString(), "severity", null, 0,
                1, ExecutionStateExtensionType.class, false, false, true, true, false, true, false, true);
        initEClass(executionScriptTypeEClass, ExecutionScriptType.class, "ExecutionScriptType", false, false, true);
        initEAttribute(this.getExecutionScriptType_FileExtension(), ecorePackage.getEString(), "fileExtension", null,
                0, 1, ExecutionScriptType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptType_AdapterName(), ecorePackage.getEString(), "adapterName", null, 0, 1,
                ExecutionScriptType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptType_Capabilities(), ecorePackage.getEString(), "capabilities", null, 0,
                -1, ExecutionScriptType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptType_ShowExtension(), ecorePackage.getEBoolean(), "showExtension", null,
                0, 1, ExecutionScriptType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptType_ShowExeVarSection(), ecorePackage.getEBoolean(),
                "showExeVarSection", null, 0, 1, ExecutionScriptType.class, false, false, true, true, false, true,
                false, true);
		initEAttribute(this.getExecutionScriptType_CustomType(), ecorePackage.getEBoolean(), "customType", null, 0, 1, ExecutionScriptType.class, false, false, true, false, false, true, false, true);
		initEReference(this.getExecutionScriptType_DisplayConfigurations(), this.getScriptDisplayConfigurationDTO(), null, "displayConfigurations", null, 0, -1, ExecutionScriptType.class, false, false, true, false, true, false, true, false, true);
        initEClass(searchResultDTOEClass, SearchResultDTO.class, "SearchResultDTO", false, false, true);
        // Search results may hold objects of any class, since the element type is the generic
        // EObject.
        initEReference(this.getSearchResultDTO_Results(), ecorePackage.getEObject(), null, "results", null, 0, -1,
                SearchResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getSearchResultDTO_Size(), ecorePackage.getEInt(), "size", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_TotalSize(), ecorePackage.getEInt(), "totalSize", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_Status(), ecorePackage.getEInt(), "status", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_Message(), ecorePackage.getEString(), "message", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_CurrentPage(), ecorePackage.getEInt(), "currentPage", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_TotalPages(), ecorePackage.getEInt(), "totalPages", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_QueryToken(), ecorePackage.getEString(), "queryToken", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEClass(objectiveStatusDTOEClass, ObjectiveStatusDTO.class, "ObjectiveStatusDTO", false, false, true);
        initEAttribute(this.getObjectiveStatusDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        // A status entry must point to exactly one objective.
        initEReference(this.getObjectiveStatusDTO_Objective(), this.getObjectiveDTO(), null, "objective", null, 1, 1,
                ObjectiveStatusDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_Group(), ecorePackage.getEString(), "group", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_GroupOrder(), ecorePackage.getEInt(), "groupOrder", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_ActualValue(), ecorePackage.getEInt(), "actualValue", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_Comment(), ecorePackage.getEString(), "comment", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEClass(objectiveDTOEClass, ObjectiveDTO.class, "ObjectiveDTO", false, false, true);
        initEAttribute(this.getObjectiveDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, ObjectiveDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ObjectiveDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_Operator(), ecorePackage.getEString(), "operator", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_TargetValue(), ecorePackage.getEInt(), "targetValue", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_EvaluatorId(), ecorePackage.getEString(), "evaluatorId", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getObjectiveDTO_Properties(), thePlanningPackage.getPropertyEntryFacade(), null,
                "properties", null, 0, -1, ObjectiveDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(uiItemDTOEClass, UIItemDTO.class, "UIItemDTO", false, false, true);
        initEAttribute(this.getUIItemDTO_Label(), ecorePackage.getEString(), "label", null, 0, 1, UIItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_IconUrl(), ecorePackage.getEString(), "iconUrl", null, 0, 1, UIItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, UIItemDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_ItemType(), ecorePackage.getEString(), "itemType", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        // The null value marker is kept as a string, not a boolean.
        initEAttribute(this.getUIItemDTO_IsNullValue(), ecorePackage.getEString(), "isNullValue", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Arguments(), ecorePackage.getEString(), "arguments", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, UIItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Size(), ecorePackage.getELong(), "size", null, 0, 1, UIItemDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, UIItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_CustomField(), ecorePackage.getEString(), "customField", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        initEClass(testSuiteDTOEClass, TestSuiteDTO.class, "TestSuiteDTO", false, false, true);
        initEAttribute(this.getTestSuiteDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestSuiteDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Locked(), ecorePackage.getEBoolean(), "locked", "false", 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_ModifiedBy(), workItemRestPackage.getContributorDTO(), null, "modifiedBy",
                null, 0, 1, TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestSuiteDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0, 1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestSuiteDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestSuiteDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestSuiteDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0, 1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_State(), ecorePackage.getEString(), "state", null, 0, 1, TestSuiteDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_Steps(), this.getSuiteStepDTO(), null, "steps", null, 0, -1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        // The suite's template ids are typed as UUIDs, while the test plan and test case template
        // ids are plain strings.
        initEAttribute(this.getTestSuiteDTO_TemplateItemId(), theRepositoryPackage.getUUID(), "templateItemId", null,
                0, 1, TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_TemplateStateId(), theRepositoryPackage.getUUID(), "templateStateId", null,
                0, 1, TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId", null,
                1, 1, TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_WorkItems(), this.getTestArtifactWorkItemSummaryDTO(), null, "workItems",
                null, 0, -1, TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_SequentialExecution(), ecorePackage.getEBoolean(), "sequentialExecution",
                null, 0, 1, TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, TestSuiteDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_Attachments(), this.getUIItemDTO(), null, "attachments", null, 0, -1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestSuiteDTO_Risk(), this.getItemDTO(), null, "risk", null, 0, 1, TestSuiteDTO.class,
                false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_RiskSummary(), ecorePackage.getEString(), "riskSummary", "", 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_RiskItemId(), ecorePackage.getEString(), "riskItemId", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestSuiteDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(this.getTestSuiteDTO_VariableMap(), this.getVariableMapEntryDTO(), null, "variableMap", null, 0,
                -1, TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_PassVariables(), ecorePackage.getEBoolean(), "passVariables", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_HaltOnFailure(), ecorePackage.getEBoolean(), "haltOnFailure", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
		initEAttribute(this.getTestSuiteDTO_TeamArea(), ecorePackage.getEString(), "teamArea", null, 0, 1, TestSuiteDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestSuiteDTO_TeamAreaName(), ecorePackage.getEString(), "teamAreaName", null, 0, 1, TestSuiteDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestSuiteDTO_VersionableStateId(), ecorePackage.getEString(), "versionableStateId", null, 0, 1, TestSuiteDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestSuiteDTO_CurrentStateId(), com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getUUID(), "currentStateId", null, 0, 1, TestSuiteDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestSuiteDTO_DraftItemId(), com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getUUID(), "draftItemId", null, 0, 1, TestSuiteDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getTestSuiteDTO_CreatedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "createdBy", null, 0, 1, TestSuiteDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestSuiteDTO_Priority(), this.getArtifactPriorityDTO(), null, "priority", null, 0, 1, TestSuiteDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestSuiteDTO_CopiedFromArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedFromArtifact", null, 0, 1, TestSuiteDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestSuiteDTO_CopiedRootArtifact(), this.getCopiedArtifactLinkDTO(), null, "copiedRootArtifact", null, 0, 1, TestSuiteDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestSuiteDTO_ExecutionVariables(), this.getVariableMapEntryDTO(), null, "executionVariables", null, 0, -1, TestSuiteDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestSuiteDTO_ESignatureRecords(), this.getESignatureRecordDTO(), null, "eSignatureRecords", null, 0, -1, TestSuiteDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestSuiteDTO_CopiedToArtifacts(), this.getCopiedArtifactLinkDTO(), null, "copiedToArtifacts", null, 0, -1, TestSuiteDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getTestSuiteDTO_TestPlanSummary(), this.getTestPlanSummaryDTO(), null, "testPlanSummary", null, 0, -1, TestSuiteDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getTestSuiteDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, TestSuiteDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestSuiteDTO_Estimate(), ecorePackage.getELong(), "estimate", null, 0, 1, TestSuiteDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestSuiteDTO_TestcellItemId(), com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getUUID(), "testcellItemId", null, 0, 1, TestSuiteDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTestSuiteDTO_TestcellName(), ecorePackage.getEString(), "testcellName", null, 0, 1, TestSuiteDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getTestSuiteDTO_Fgc(), com.ibm.rqm.common.rest.dto.RestPackage.eINSTANCE.getNamedItemDTO(), null, "fgc", null, 0, 1, TestSuiteDTO.class, false, false, true, false, true, false, true, false, true);
        initEClass(suiteStepDTOEClass, SuiteStepDTO.class, "SuiteStepDTO", false, false, true);
        // Each suite step requires both a test case and a test script summary.
        initEReference(this.getSuiteStepDTO_TestCase(), this.getTestCaseDTO(), null, "testCase", null, 1, 1,
                SuiteStepDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getSuiteStepDTO_TestScript(), this.getExecutionScriptSummaryDTO(), null, "testScript",
                null, 1, 1, SuiteStepDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getSuiteStepDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0, 1,
                SuiteStepDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSuiteStepDTO_ConfigName(), ecorePackage.getEString(), "configName", null, 0, 1,
                SuiteStepDTO.class, false, false, true, true, false, true, false, true);
		initEReference(this.getSuiteStepDTO_DefaultScript(), this.getExecutionScriptSummaryDTO(), null, "defaultScript", null, 0, 1, SuiteStepDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getSuiteStepDTO_Owner(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "owner", null, 0, 1, SuiteStepDTO.class, false, false, true, false, true, false, true, false, true);
        initEClass(customAttributeDTOEClass, CustomAttributeDTO.class, "CustomAttributeDTO", false, false, true);
        initEAttribute(this.getCustomAttributeDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Scope(), ecorePackage.getEString(), "scope", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCustomAttributeDTO_ProjectArea(), this.getItemDTO(), null, "projectArea", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Type(), ecorePackage.getEString(), "type", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Required(), ecorePackage.getEBoolean(), "required", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
		initEAttribute(this.getCustomAttributeDTO_ExternalURI(), ecorePackage.getEString(), "externalURI", null, 0, 1, CustomAttributeDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getCustomAttributeDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, CustomAttributeDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getCustomAttributeDTO_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, CustomAttributeDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getCustomAttributeDTO_EnumerationValues(), this.getCustomAttributeEnumerationValueDTO(), null, "enumerationValues", null, 0, -1, CustomAttributeDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getCustomAttributeDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, CustomAttributeDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getCustomAttributeDTO_DefaultValue(), this.getCustomAttributeEnumerationValueDTO(), null, "defaultValue", null, 0, 1, CustomAttributeDTO.class, false, false, true, false, true, false, true, false, true);
        initEClass(customAttributeValueDTOEClass, CustomAttributeValueDTO.class, "CustomAttributeValueDTO", false,
                false, true);
        initEAttribute(this.getCustomAttributeValueDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CustomAttributeValueDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeValueDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1,
                CustomAttributeValueDTO.class, false, false, true, true, false, true, false, true);
        initEClass(variableMapEntryDTOEClass, VariableMapEntryDTO.class, "VariableMapEntryDTO", false, false, true);
        // A variable map entry requires a name; its value is optional.
        initEAttribute(this.getVariableMapEntryDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1,
                VariableMapEntryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getVariableMapEntryDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1,
                VariableMapEntryDTO.class, false, false, true, true, false, true, false, true);
        initEClass(testCaseGroupDTOEClass, TestCaseGroupDTO.class, "TestCaseGroupDTO", false, false, true);
        initEAttribute(this.getTestCaseGroupDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestCaseGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseGroupDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                TestCaseGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseGroupDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                TestCaseGroupDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseGroupDTO_Originator(), workItemRestPackage.getContributorDTO(), null,
                "originator", null, 0, 1, TestCaseGroupDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseGroupDTO_TestCases(), this.getTestCaseDTO(), null, "testCases", null, 0, -1,
                TestCaseGroupDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseGroupDTO_TestCaseGroups(), this.getTestCaseGroupDTO(), null,
                "testCaseGroups", null, 0, -1, TestCaseGroupDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseGroupDTO_WorkItems(), this.getTestArtifactWorkItemDTO(), null, "workItems",
                null, 0, -1, TestCaseGroupDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseGroupDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                TestCaseGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseGroupDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestCaseGroupDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseGroupDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner",
                null, 0, 1, TestCaseGroupDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseGroupDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null,
                0, 1, TestCaseGroupDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseGroupDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId",
                null, 0, 1, TestCaseGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseGroupDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                TestCaseGroupDTO.class, false, false, true, true, false, true, false, true);
        // The resource is created only after all classes are filled in, so the package it holds is
        // complete.
        createResource("com.ibm.rqm.planning.rest.dto");
        // Annotations are added last because they refer to the classes and features set up above.
        createTeamPackageAnnotations();
        createTeamClassAnnotations();
        createComAnnotations();
    
		attachmentDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(attachmentDTOEClass, AttachmentDTO.class, "AttachmentDTO", false, false, true);
		initEAttribute(getAttachmentDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, AttachmentDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getAttachmentDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, AttachmentDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getAttachmentDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, AttachmentDTO.class, false, false, true, false, false, true, false, true);

		artifactPriorityDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(artifactPriorityDTOEClass, ArtifactPriorityDTO.class, "ArtifactPriorityDTO", false, false, true);
		initEAttribute(getArtifactPriorityDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, ArtifactPriorityDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getArtifactPriorityDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ArtifactPriorityDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getArtifactPriorityDTO_Icon(), ecorePackage.getEString(), "icon", null, 0, 1, ArtifactPriorityDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getArtifactPriorityDTO_ExternalValue(), ecorePackage.getEString(), "externalValue", null, 0, 1, ArtifactPriorityDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getArtifactPriorityDTO_DefaultPriority(), ecorePackage.getEBoolean(), "defaultPriority", null, 0, 1, ArtifactPriorityDTO.class, false, false, true, false, false, true, false, true);

		copiedArtifactLinkDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(copiedArtifactLinkDTOEClass, CopiedArtifactLinkDTO.class, "CopiedArtifactLinkDTO", false, false, true);
		initEAttribute(getCopiedArtifactLinkDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, CopiedArtifactLinkDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCopiedArtifactLinkDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, CopiedArtifactLinkDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCopiedArtifactLinkDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, CopiedArtifactLinkDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCopiedArtifactLinkDTO_Revision(), ecorePackage.getEInt(), "revision", null, 0, 1, CopiedArtifactLinkDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCopiedArtifactLinkDTO_ProjectAreaName(), ecorePackage.getEString(), "projectAreaName", null, 0, 1, CopiedArtifactLinkDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCopiedArtifactLinkDTO_ProjectAreaItemId(), ecorePackage.getEString(), "projectAreaItemId", null, 0, 1, CopiedArtifactLinkDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCopiedArtifactLinkDTO_NotAllowed(), ecorePackage.getEBoolean(), "notAllowed", null, 0, 1, CopiedArtifactLinkDTO.class, false, false, true, false, false, true, false, true);

		categoryTermDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(categoryTermDTOEClass, CategoryTermDTO.class, "CategoryTermDTO", false, false, true);
		initEAttribute(getCategoryTermDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1, CategoryTermDTO.class, false, false, true, false, false, true, false, true);

		categoryValuesDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(categoryValuesDTOEClass, CategoryValuesDTO.class, "CategoryValuesDTO", false, false, true);
		initEReference(getCategoryValuesDTO_AssociatedValues(), this.getCategoryDTO(), null, "associatedValues", null, 0, -1, CategoryValuesDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(getCategoryValuesDTO_AllValues(), this.getCategoryDTO(), null, "allValues", null, 0, -1, CategoryValuesDTO.class, false, false, true, false, true, false, true, false, true);

		customAttributeEnumerationValueDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(customAttributeEnumerationValueDTOEClass, CustomAttributeEnumerationValueDTO.class, "CustomAttributeEnumerationValueDTO", false, false, true);
		initEAttribute(getCustomAttributeEnumerationValueDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, CustomAttributeEnumerationValueDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValueDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, CustomAttributeEnumerationValueDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValueDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, CustomAttributeEnumerationValueDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValueDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, CustomAttributeEnumerationValueDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValueDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, CustomAttributeEnumerationValueDTO.class, false, false, true, false, false, true, false, true);
		initEReference(getCustomAttributeEnumerationValueDTO_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, CustomAttributeEnumerationValueDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValueDTO_ProjectAreaItemId(), ecorePackage.getEString(), "projectAreaItemId", null, 0, 1, CustomAttributeEnumerationValueDTO.class, false, false, true, false, false, true, false, true);
		initEReference(getCustomAttributeEnumerationValueDTO_CustomAttribute(), com.ibm.rqm.common.rest.dto.RestPackage.eINSTANCE.getNamedItemDTO(), null, "customAttribute", null, 0, 1, CustomAttributeEnumerationValueDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValueDTO_IsDefault(), ecorePackage.getEBoolean(), "isDefault", null, 0, 1, CustomAttributeEnumerationValueDTO.class, false, false, true, false, false, true, false, true);

		datapoolRecordSelectionDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(datapoolRecordSelectionDTOEClass, DatapoolRecordSelectionDTO.class, "DatapoolRecordSelectionDTO", false, false, true);
		initEAttribute(getDatapoolRecordSelectionDTO_VariableItemId(), ecorePackage.getEString(), "variableItemId", null, 0, 1, DatapoolRecordSelectionDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDatapoolRecordSelectionDTO_VariableName(), ecorePackage.getEString(), "variableName", null, 0, 1, DatapoolRecordSelectionDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDatapoolRecordSelectionDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1, DatapoolRecordSelectionDTO.class, false, false, true, false, false, true, false, true);

		eSignatureRecordDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(eSignatureRecordDTOEClass, ESignatureRecordDTO.class, "ESignatureRecordDTO", false, false, true);
		initEAttribute(getESignatureRecordDTO_Operation(), ecorePackage.getEString(), "operation", null, 0, 1, ESignatureRecordDTO.class, false, false, true, false, false, true, false, true);
		initEReference(getESignatureRecordDTO_Signer(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "signer", null, 0, 1, ESignatureRecordDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getESignatureRecordDTO_Signed(), ecorePackage.getEString(), "signed", null, 0, 1, ESignatureRecordDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getESignatureRecordDTO_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, ESignatureRecordDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getESignatureRecordDTO_Reason(), ecorePackage.getEString(), "reason", null, 0, 1, ESignatureRecordDTO.class, false, false, true, false, false, true, false, true);

		keywordSummaryDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(keywordSummaryDTOEClass, KeywordSummaryDTO.class, "KeywordSummaryDTO", false, false, true);
		initEAttribute(getKeywordSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, KeywordSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getKeywordSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, KeywordSummaryDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getKeywordSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, KeywordSummaryDTO.class, false, false, true, false, false, true, false, true);

		scriptDisplayConfigurationDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(scriptDisplayConfigurationDTOEClass, ScriptDisplayConfigurationDTO.class, "ScriptDisplayConfigurationDTO", false, false, true);
		initEAttribute(getScriptDisplayConfigurationDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ScriptDisplayConfigurationDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getScriptDisplayConfigurationDTO_Type(), ecorePackage.getEString(), "type", null, 0, 1, ScriptDisplayConfigurationDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getScriptDisplayConfigurationDTO_DefaultValue(), ecorePackage.getEString(), "defaultValue", null, 0, 1, ScriptDisplayConfigurationDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getScriptDisplayConfigurationDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, ScriptDisplayConfigurationDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getScriptDisplayConfigurationDTO_Required(), ecorePackage.getEBoolean(), "required", null, 0, 1, ScriptDisplayConfigurationDTO.class, false, false, true, false, false, true, false, true);

		suiteStepScriptTypeDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(suiteStepScriptTypeDTOEClass, SuiteStepScriptTypeDTO.class, "SuiteStepScriptTypeDTO", false, false, true);
		initEAttribute(getSuiteStepScriptTypeDTO_ScriptType(), ecorePackage.getEString(), "scriptType", null, 0, 1, SuiteStepScriptTypeDTO.class, false, false, true, false, false, true, false, true);

		artifactExecutionVariableDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(artifactExecutionVariableDTOEClass, ArtifactExecutionVariableDTO.class, "ArtifactExecutionVariableDTO", false, false, true);
		initEReference(getArtifactExecutionVariableDTO_Variable(), com.ibm.rqm.common.rest.dto.RestPackage.eINSTANCE.getExecutionVariableDTO(), null, "variable", null, 0, 1, ArtifactExecutionVariableDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(getArtifactExecutionVariableDTO_VariableValue(), com.ibm.rqm.common.rest.dto.RestPackage.eINSTANCE.getExecutionVariableValueDTO(), null, "variableValue", null, 0, 1, ArtifactExecutionVariableDTO.class, false, false, true, false, true, false, true, false, true);
	}

	/**
	 * Marks the package itself (this) with client code generation settings: generated client types
	 * go under the base package with the "dto" suffix, at version "1".
	 */
	protected void createTeamPackageAnnotations()
	{
		String source = "teamPackage";
		// The details array is read as alternating key, value pairs, so it must keep an even
		// length; adding a key without its value shifts every later pair.
		addAnnotation(this, source, new String [] 
				{ 
					"clientBasePackage", "com.ibm.rqm.planning.common.web", 
					"clientPackageSuffix", "dto", 
					"version", "1"
				});
	}

	/**
	 * Flags six DTO classes as not persisted to the database; DTO classes absent from this list
	 * carry no teamClass annotation at all.
	 */
	protected void createTeamClassAnnotations()
	{
		String source = "teamClass";
		// Each call attaches one key/value pair, "dbPersistable" = "false", under the "teamClass"
		// source.
		addAnnotation(this.manualExecutionScriptDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.testPlanDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.testCaseDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.executionScriptDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.executionScriptSummaryDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.testSuiteDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.testCaseGroupDTOEClass, source, new String [] { "dbPersistable", "false" });
	}

	/**
	 * Tags the remaining DTO classes with a helper type marker; the marker carries no details, so
	 * only its presence matters.
	 */
	protected void createComAnnotations()
	{
		// The source string is the lookup key for this annotation; renaming it means readers
		// looking for the old key no longer find it.
		String source = "com.ibm.team.codegen.helperTypeMarker";
		// An empty details array still creates the annotation; removing a class from this list
		// removes its marker rather than clearing a value.
		addAnnotation(this.executionElementDTOEClass, source, new String [] {});
		addAnnotation(this.testPlanSummaryDTOEClass, source, new String [] {});
		addAnnotation(this.testCaseSummaryDTOEClass, source, new String [] {});
		addAnnotation(this.executionEnvironmentDTOEClass, source, new String [] {});
		addAnnotation(this.executionEnvironmentEntryDTOEClass, source, new String [] {});
		addAnnotation(this.testArtifactWorkItemDTOEClass, source, new String [] {});
		addAnnotation(this.testArtifactWorkItemSummaryDTOEClass, source, new String [] {});
		addAnnotation(this.testArtifactLinkTypeDTOEClass, source, new String [] {});
		addAnnotation(this.testArtifactLinkDTOEClass, source, new String [] {});
		addAnnotation(this.simpleExtensionTypeEClass, source, new String [] {});
		addAnnotation(
							this.snapshotInfoEClass,
							source,
							new String [] {});
		addAnnotation(this.executionPropertyDTOEClass, source, new String [] {});
		addAnnotation(this.snapshotOriginEClass, source, new String [] {});
		addAnnotation(this.categoryTypeDTOEClass, source, new String [] {});
		addAnnotation(this.categoryTypeSummaryDTOEClass, source, new String [] {});
		addAnnotation(this.categoryDTOEClass, source, new String [] {});
		addAnnotation(this.categoryMinimalDTOEClass, source, new String [] {});
		addAnnotation(this.categoryValueSetDTOEClass, source, new String [] {});
		addAnnotation(this.categorySummaryDTOEClass, source, new String [] {});
		addAnnotation(this.catalogTypeDTOEClass, source, new String [] {});
		addAnnotation(this.catalogTypeValueDTOEClass, source, new String [] {});
		addAnnotation(this.sectionDTOEClass, source, new String [] {});
		addAnnotation(this.itemDTOEClass, source, new String [] {});
		addAnnotation(this.executionStateExtensionTypeEClass, source, new String [] {});
		addAnnotation(this.executionScriptTypeEClass, source, new String [] {});
		addAnnotation(this.searchResultDTOEClass, source, new String [] {});
		addAnnotation(this.objectiveStatusDTOEClass, source, new String [] {});
		addAnnotation(this.objectiveDTOEClass, source, new String [] {});
		addAnnotation(this.uiItemDTOEClass, source, new String [] {});
		addAnnotation(this.suiteStepDTOEClass, source, new String [] {});
		addAnnotation(this.customAttributeDTOEClass, source, new String [] {});
		addAnnotation(this.customAttributeValueDTOEClass, source, new String [] {});
		addAnnotation(this.variableMapEntryDTOEClass, source, new String[] {});
	}

}
