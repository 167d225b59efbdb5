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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory
{
    /**
     * Creates the default factory implementation. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public static RestFactory init()
    {
        try
        {
            RestFactory theRestFactory = (RestFactory) EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.planning.rest.dto");
            if (theRestFactory != null)
            {
                return theRestFactory;
            }
        }
        catch (Exception exception)
        {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new RestFactoryImpl();
    }

    /**
     * Creates an instance of the factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public RestFactoryImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EObject create(EClass eClass)
    {
        // Classifier IDs of the package's classes; 6 has no concrete class here
        switch (eClass.getClassifierID())
        {
        case 0:
            return (EObject) createManualExecutionScriptDTO();
        case 1:
            return (EObject) createExecutionElementDTO();
        case 2:
            return (EObject)createTestPlanDTO();
        case 3:
            return (EObject) createTestPlanSummaryDTO();
        case 4:
            return (EObject) createTestCaseDTO();
        case 5:
            return (EObject) createTestCaseSummaryDTO();
        case 7:
            return (EObject) createExecutionScriptSummaryDTO();
        case 8:
            return (EObject) createExecutionEnvironmentDTO();
        case 9:
            return (EObject) createExecutionEnvironmentEntryDTO();
        case 10:
            return (EObject) createTestArtifactWorkItemDTO();
        case 11:
            return (EObject) createTestArtifactWorkItemSummaryDTO();
        case 12:
            return (EObject) createTestArtifactLinkTypeDTO();
        case 13:
            return (EObject) createTestArtifactLinkDTO();
        case 14:
            return (EObject)createSimpleExtensionType();
        case 15:
            return (EObject) createSnapshotInfo();
        case 16:
            return (EObject) createExecutionPropertyDTO();
        case 17:
            return (EObject) createSnapshotOrigin();
        case 18:
            return (EObject) createRemoteExecutionScriptDTO();
        case 19:
            return (EObject) createCategoryTypeDTO();
        case 20:
            return (EObject) createCategoryTypeSummaryDTO();	
         case 21:
            return (EObject) createCategoryDTO();	
        case 22:
            return (EObject) createCategoryMinimalDTO();
        case 23:
            return (EObject) createCategoryValueSetDTO();
        case 24:
            return (EObject) createCategorySummaryDTO();
        case 25:
            return (EObject) createCatalogTypeDTO();
        case 26:
            return (EObject) createCatalogTypeValueDTO();
        case 27:
            return (EObject) createSectionDTO();
        case 28:
            return (EObject) createItemDTO();
        case 29:
            return (EObject) createExecutionStateExtensionType();
        case 30:
            return (EObject) createExecutionScriptType();
        case 31:
            return (EObject) createSearchResultDTO();
        case 32:
            return (EObject) createObjectiveStatusDTO();
        case 33:
            return (EObject) createObjectiveDTO();
        case 34:
        	return (EObject) createUIItemDTO();
        case 35:
        	return (EObject) createTestSuiteDTO();
        case 36:
        	return (EObject) createSuiteStepDTO();
        case 37:
        	return (EObject) createCustomAttributeDTO();
        case 38:
        	return (EObject) createCustomAttributeValueDTO();
        case 39:
        	return (EObject) createVariableMapEntryDTO();
        case 40:
        	return (EObject) createTestCaseGroupDTO();
			case 41:
				return (EObject) createAttachmentDTO();
			case 42:
				return (EObject) createArtifactPriorityDTO();
			case 43:
				return (EObject) createCopiedArtifactLinkDTO();
			case 44:
				return (EObject) createCategoryTermDTO();
			case 45:
				return (EObject) createCategoryValuesDTO();
			case 46:
				return (EObject) createCustomAttributeEnumerationValueDTO();
			case 47:
				return (EObject) createDatapoolRecordSelectionDTO();
			case 48:
				return (EObject) createESignatureRecordDTO();
			case 49:
				return (EObject) createKeywordSummaryDTO();
			case 50:
				return (EObject) createScriptDisplayConfigurationDTO();
			case 51:
				return (EObject) createSuiteStepScriptTypeDTO();
			case 52:
				return (EObject) createArtifactExecutionVariableDTO();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ManualExecutionScriptDTO createManualExecutionScriptDTO()
    {
        ManualExecutionScriptDTOImpl manualExecutionScriptDTO = new ManualExecutionScriptDTOImpl();
        return manualExecutionScriptDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ExecutionElementDTO createExecutionElementDTO()
    {
		ExecutionElementDTOImpl executionElementDTO = new ExecutionElementDTOImpl();
        return executionElementDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TestPlanDTO createTestPlanDTO()
    {
        TestPlanDTOImpl testPlanDTO = new TestPlanDTOImpl();
        return testPlanDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TestPlanSummaryDTO createTestPlanSummaryDTO()
    {
        TestPlanSummaryDTOImpl testPlanSummaryDTO = new TestPlanSummaryDTOImpl();
        return testPlanSummaryDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TestCaseDTO createTestCaseDTO()
    {
        TestCaseDTOImpl testCaseDTO = new TestCaseDTOImpl();
        return testCaseDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TestCaseSummaryDTO createTestCaseSummaryDTO()
    {
        TestCaseSummaryDTOImpl testCaseSummaryDTO = new TestCaseSummaryDTOImpl();
        return testCaseSummaryDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ExecutionScriptSummaryDTO createExecutionScriptSummaryDTO()
    {
        ExecutionScriptSummaryDTOImpl executionScriptSummaryDTO = new ExecutionScriptSummaryDTOImpl();
        return executionScriptSummaryDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ExecutionEnvironmentDTO createExecutionEnvironmentDTO()
    {
        ExecutionEnvironmentDTOImpl executionEnvironmentDTO = new ExecutionEnvironmentDTOImpl();
        return executionEnvironmentDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ExecutionEnvironmentEntryDTO createExecutionEnvironmentEntryDTO()
    {
        ExecutionEnvironmentEntryDTOImpl executionEnvironmentEntryDTO = new ExecutionEnvironmentEntryDTOImpl();
        return executionEnvironmentEntryDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TestArtifactWorkItemDTO createTestArtifactWorkItemDTO()
    {
        TestArtifactWorkItemDTOImpl testArtifactWorkItemDTO = new TestArtifactWorkItemDTOImpl();
        return testArtifactWorkItemDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TestArtifactWorkItemSummaryDTO createTestArtifactWorkItemSummaryDTO()
    {
        TestArtifactWorkItemSummaryDTOImpl testArtifactWorkItemSummaryDTO = new TestArtifactWorkItemSummaryDTOImpl();
        return testArtifactWorkItemSummaryDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TestArtifactLinkTypeDTO createTestArtifactLinkTypeDTO()
    {
        TestArtifactLinkTypeDTOImpl testArtifactLinkTypeDTO = new TestArtifactLinkTypeDTOImpl();
        return testArtifactLinkTypeDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TestArtifactLinkDTO createTestArtifactLinkDTO()
    {
        TestArtifactLinkDTOImpl testArtifactLinkDTO = new TestArtifactLinkDTOImpl();
        return testArtifactLinkDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public SimpleExtensionType createSimpleExtensionType()
    {
        SimpleExtensionTypeImpl simpleExtensionType = new SimpleExtensionTypeImpl();
        return simpleExtensionType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public SnapshotInfo createSnapshotInfo()
    {
        SnapshotInfoImpl snapshotInfo = new SnapshotInfoImpl();
        return snapshotInfo;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ExecutionPropertyDTO createExecutionPropertyDTO()
    {
        ExecutionPropertyDTOImpl executionPropertyDTO = new ExecutionPropertyDTOImpl();
        return executionPropertyDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public SnapshotOrigin createSnapshotOrigin()
    {
        SnapshotOriginImpl snapshotOrigin = new SnapshotOriginImpl();
        return snapshotOrigin;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public RemoteExecutionScriptDTO createRemoteExecutionScriptDTO()
    {
        RemoteExecutionScriptDTOImpl remoteExecutionScriptDTO = new RemoteExecutionScriptDTOImpl();
        return remoteExecutionScriptDTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public CategoryTypeDTO createCategoryTypeDTO()
    {
        CategoryTypeDTOImpl categoryTypeDTO = new CategoryTypeDTOImpl();
        return categoryTypeDTO;
    }

    public CategoryTypeSummaryDTO createCategoryTypeSummaryDTO()
    {
    	CategoryTypeSummaryDTOImpl categoryTypeSummaryDTO = new CategoryTypeSummaryDTOImpl();
        return categoryTypeSummaryDTO;
    }
    
    public CategoryDTO createCategoryDTO()
    {
    	CategoryDTOImpl categoryDTO = new CategoryDTOImpl();
    	return categoryDTO;
    }
    
    public CategoryMinimalDTO createCategoryMinimalDTO()
    {
    	CategoryMinimalDTOImpl categoryMinimalDTO = new CategoryMinimalDTOImpl();
        return categoryMinimalDTO;
    }

    public CategoryValueSetDTO createCategoryValueSetDTO()
    {
    	CategoryValueSetDTOImpl categoryValueSetDTO = new CategoryValueSetDTOImpl();
        return categoryValueSetDTO;
    }
    
    public CategorySummaryDTO createCategorySummaryDTO()
    {
    	CategorySummaryDTOImpl categorySummaryDTO = new CategorySummaryDTOImpl();
        return categorySummaryDTO;
    }
    
    public CatalogTypeDTO createCatalogTypeDTO()
    {
        CatalogTypeDTOImpl catalogTypeDTO = new CatalogTypeDTOImpl();
        return catalogTypeDTO;
    }
    
    public CatalogTypeValueDTO createCatalogTypeValueDTO()
    {
        CatalogTypeValueDTOImpl catalogTypeValueDTO = new CatalogTypeValueDTOImpl();
        return catalogTypeValueDTO;
    }

    public SectionDTO createSectionDTO()
    {
        SectionDTOImpl sectionDTO = new SectionDTOImpl();
        return sectionDTO;
    }

    public ItemDTO createItemDTO()
    {
        ItemDTOImpl itemDTO = new ItemDTOImpl();
        return itemDTO;
    }

    public ExecutionStateExtensionType createExecutionStateExtensionType()
    {
        ExecutionStateExtensionTypeImpl executionStateExtensionType = new ExecutionStateExtensionTypeImpl();
        return executionStateExtensionType;
    }

    public ExecutionScriptType createExecutionScriptType()
    {
    	ExecutionScriptTypeImpl executionScriptType = new ExecutionScriptTypeImpl();
        return executionScriptType;
    }
    
    public SearchResultDTO createSearchResultDTO()
    {
    	SearchResultDTOImpl searchResultDTO = new SearchResultDTOImpl();
    	return searchResultDTO;
    }
    
    public ObjectiveStatusDTO createObjectiveStatusDTO()
    {
    	ObjectiveStatusDTOImpl objectiveStatusDTO = new ObjectiveStatusDTOImpl();
    	return objectiveStatusDTO;
    }
    
    public ObjectiveDTO createObjectiveDTO()
    {
    	ObjectiveDTOImpl objectiveDTO = new ObjectiveDTOImpl();
    	return objectiveDTO;
    }
    
    public UIItemDTO createUIItemDTO()
    {
    	UIItemDTOImpl uiItemDTO = new UIItemDTOImpl();
    	return uiItemDTO;
    }
    
    public TestSuiteDTO createTestSuiteDTO()
    {
    	TestSuiteDTOImpl testSuiteDTO = new TestSuiteDTOImpl();
    	return testSuiteDTO;
    }
    
    public SuiteStepDTO createSuiteStepDTO()
    {
    	SuiteStepDTOImpl suiteStepDTO = new SuiteStepDTOImpl();
    	return suiteStepDTO;
    }
    
    public CustomAttributeDTO createCustomAttributeDTO()
    {
    	CustomAttributeDTOImpl customAttributeDTO = new CustomAttributeDTOImpl();
    	return customAttributeDTO;
    }
    
    public CustomAttributeValueDTO createCustomAttributeValueDTO()
    {
    	CustomAttributeValueDTOImpl customAttributeValueDTO = new CustomAttributeValueDTOImpl();
    	return customAttributeValueDTO;
    }
    
    public VariableMapEntryDTO createVariableMapEntryDTO()
    {
        VariableMapEntryDTOImpl variableMapEntryDTO = new VariableMapEntryDTOImpl();
        return variableMapEntryDTO;
    }

    public TestCaseGroupDTO createTestCaseGroupDTO()
    {
        TestCaseGroupDTOImpl testCaseGroupDTO = new TestCaseGroupDTOImpl();
        return testCaseGroupDTO;
    }
    
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
	public AttachmentDTO createAttachmentDTO() {
		AttachmentDTOImpl attachmentDTO = new AttachmentDTOImpl();
		return attachmentDTO;
	}

	public ArtifactPriorityDTO createArtifactPriorityDTO() {
		ArtifactPriorityDTOImpl artifactPriorityDTO = new ArtifactPriorityDTOImpl();
		return artifactPriorityDTO;
	}

	public CopiedArtifactLinkDTO createCopiedArtifactLinkDTO() {
		CopiedArtifactLinkDTOImpl copiedArtifactLinkDTO = new CopiedArtifactLinkDTOImpl();
		return copiedArtifactLinkDTO;
	}

	public CategoryTermDTO createCategoryTermDTO() {
		CategoryTermDTOImpl categoryTermDTO = new CategoryTermDTOImpl();
		return categoryTermDTO;
	}

	public CategoryValuesDTO createCategoryValuesDTO() {
		CategoryValuesDTOImpl categoryValuesDTO = new CategoryValuesDTOImpl();
		return categoryValuesDTO;
	}

	public CustomAttributeEnumerationValueDTO createCustomAttributeEnumerationValueDTO() {
		CustomAttributeEnumerationValueDTOImpl customAttributeEnumerationValueDTO = new CustomAttributeEnumerationValueDTOImpl();
		return customAttributeEnumerationValueDTO;
	}

	public DatapoolRecordSelectionDTO createDatapoolRecordSelectionDTO() {
		DatapoolRecordSelectionDTOImpl datapoolRecordSelectionDTO = new DatapoolRecordSelectionDTOImpl();
		return datapoolRecordSelectionDTO;
	}

	public ESignatureRecordDTO createESignatureRecordDTO() {
		ESignatureRecordDTOImpl eSignatureRecordDTO = new ESignatureRecordDTOImpl();
		return eSignatureRecordDTO;
	}

	public KeywordSummaryDTO createKeywordSummaryDTO() {
		KeywordSummaryDTOImpl keywordSummaryDTO = new KeywordSummaryDTOImpl();
		return keywordSummaryDTO;
	}

	public ScriptDisplayConfigurationDTO createScriptDisplayConfigurationDTO() {
		ScriptDisplayConfigurationDTOImpl scriptDisplayConfigurationDTO = new ScriptDisplayConfigurationDTOImpl();
		return scriptDisplayConfigurationDTO;
	}

	public SuiteStepScriptTypeDTO createSuiteStepScriptTypeDTO() {
		SuiteStepScriptTypeDTOImpl suiteStepScriptTypeDTO = new SuiteStepScriptTypeDTOImpl();
		return suiteStepScriptTypeDTO;
	}

	public ArtifactExecutionVariableDTO createArtifactExecutionVariableDTO() {
		ArtifactExecutionVariableDTOImpl artifactExecutionVariableDTO = new ArtifactExecutionVariableDTOImpl();
		return artifactExecutionVariableDTO;
	}

    public RestPackage getRestPackage()
    {
        return (RestPackage) getEPackage();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static RestPackage getPackage()
    {
        return RestPackage.eINSTANCE;
    }
}
