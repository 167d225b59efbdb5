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
        switch (eClass.getClassifierID())
        {
        case RestPackage.MANUAL_EXECUTION_SCRIPT_DTO:
            return (EObject) createManualExecutionScriptDTO();
        case RestPackage.EXECUTION_ELEMENT_DTO:
            return (EObject) createExecutionElementDTO();
        case RestPackage.TEST_PLAN_DTO:
            return (EObject)createTestPlanDTO();
        case RestPackage.TEST_PLAN_SUMMARY_DTO:
            return (EObject) createTestPlanSummaryDTO();
        case RestPackage.TEST_CASE_DTO:
            return (EObject) createTestCaseDTO();
        case RestPackage.TEST_CASE_SUMMARY_DTO:
            return (EObject) createTestCaseSummaryDTO();
        case RestPackage.EXECUTION_SCRIPT_SUMMARY_DTO:
            return (EObject) createExecutionScriptSummaryDTO();
        case RestPackage.EXECUTION_ENVIRONMENT_DTO:
            return (EObject) createExecutionEnvironmentDTO();
        case RestPackage.EXECUTION_ENVIRONMENT_ENTRY_DTO:
            return (EObject) createExecutionEnvironmentEntryDTO();
        case RestPackage.TEST_ARTIFACT_WORK_ITEM_DTO:
            return (EObject) createTestArtifactWorkItemDTO();
        case RestPackage.TEST_ARTIFACT_WORK_ITEM_SUMMARY_DTO:
            return (EObject) createTestArtifactWorkItemSummaryDTO();
        case RestPackage.TEST_ARTIFACT_LINK_TYPE_DTO:
            return (EObject) createTestArtifactLinkTypeDTO();
        case RestPackage.TEST_ARTIFACT_LINK_DTO:
            return (EObject) createTestArtifactLinkDTO();
        case RestPackage.SIMPLE_EXTENSION_TYPE:
            return (EObject)createSimpleExtensionType();
        case RestPackage.SNAPSHOT_INFO:
            return (EObject) createSnapshotInfo();
        case RestPackage.EXECUTION_PROPERTY_DTO:
            return (EObject) createExecutionPropertyDTO();
        case RestPackage.SNAPSHOT_ORIGIN:
            return (EObject) createSnapshotOrigin();
        case RestPackage.REMOTE_EXECUTION_SCRIPT_DTO:
            return (EObject) createRemoteExecutionScriptDTO();
        case RestPackage.CATEGORY_TYPE_DTO:
            return (EObject) createCategoryTypeDTO();
        case RestPackage.CATEGORY_TYPE_SUMMARY_DTO:
            return (EObject) createCategoryTypeSummaryDTO();	
         case RestPackage.CATEGORY_DTO:
            return (EObject) createCategoryDTO();	
        case RestPackage.CATEGORY_MINIMAL_DTO:
            return (EObject) createCategoryMinimalDTO();
        case RestPackage.CATEGORY_VALUE_SET_DTO:
            return (EObject) createCategoryValueSetDTO();
        case RestPackage.CATEGORY_SUMMARY_DTO:
            return (EObject) createCategorySummaryDTO();
        case RestPackage.CATALOG_TYPE_DTO:
            return (EObject) createCatalogTypeDTO();
        case RestPackage.CATALOG_TYPE_VALUE_DTO:
            return (EObject) createCatalogTypeValueDTO();
        case RestPackage.SECTION_DTO:
            return (EObject) createSectionDTO();
        case RestPackage.ITEM_DTO:
            return (EObject) createItemDTO();
        case RestPackage.EXECUTION_STATE_EXTENSION_TYPE:
            return (EObject) createExecutionStateExtensionType();
        case RestPackage.EXECUTION_SCRIPT_TYPE:
            return (EObject) createExecutionScriptType();
        case RestPackage.SEARCH_RESULT_DTO:
            return (EObject) createSearchResultDTO();
        case RestPackage.OBJECTIVE_STATUS_DTO:
            return (EObject) createObjectiveStatusDTO();
        case RestPackage.OBJECTIVE_DTO:
            return (EObject) createObjectiveDTO();
        case RestPackage.UI_ITEM_DTO:
        	return (EObject) createUIItemDTO();
        case RestPackage.TEST_SUITE_DTO:
        	return (EObject) createTestSuiteDTO();
        case RestPackage.SUITE_STEP_DTO:
        	return (EObject) createSuiteStepDTO();
        case RestPackage.CUSTOM_ATTRIBUTE_DTO:
        	return (EObject) createCustomAttributeDTO();
        case RestPackage.CUSTOM_ATTRIBUTE_VALUE_DTO:
        	return (EObject) createCustomAttributeValueDTO();
        case RestPackage.VARIABLE_MAP_ENTRY_DTO:
        	return (EObject) createVariableMapEntryDTO();
        case RestPackage.TEST_CASE_GROUP_DTO:
        	return (EObject) createTestCaseGroupDTO();
			case RestPackage.ATTACHMENT_DTO:
				return (EObject) createAttachmentDTO();
			case RestPackage.ARTIFACT_PRIORITY_DTO:
				return (EObject) createArtifactPriorityDTO();
			case RestPackage.COPIED_ARTIFACT_LINK_DTO:
				return (EObject) createCopiedArtifactLinkDTO();
			case RestPackage.CATEGORY_TERM_DTO:
				return (EObject) createCategoryTermDTO();
			case RestPackage.CATEGORY_VALUES_DTO:
				return (EObject) createCategoryValuesDTO();
			case RestPackage.CUSTOM_ATTRIBUTE_ENUMERATION_VALUE_DTO:
				return (EObject) createCustomAttributeEnumerationValueDTO();
			case RestPackage.DATAPOOL_RECORD_SELECTION_DTO:
				return (EObject) createDatapoolRecordSelectionDTO();
			case RestPackage.E_SIGNATURE_RECORD_DTO:
				return (EObject) createESignatureRecordDTO();
			case RestPackage.KEYWORD_SUMMARY_DTO:
				return (EObject) createKeywordSummaryDTO();
			case RestPackage.SCRIPT_DISPLAY_CONFIGURATION_DTO:
				return (EObject) createScriptDisplayConfigurationDTO();
			case RestPackage.SUITE_STEP_SCRIPT_TYPE_DTO:
				return (EObject) createSuiteStepScriptTypeDTO();
			case RestPackage.ARTIFACT_EXECUTION_VARIABLE_DTO:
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
