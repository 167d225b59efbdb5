package com.ibm.rqm.planning.common.web.rest.dto.impl;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Accessors that return the EClass and EAttribute/EReference objects for the REST DTO types,
 * plus the factory accessor.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
	/**
	 * Each EClass field stays null until something assigns it, so every accessor below throws
	 * NullPointerException if called before then.
	 */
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

	/**
	 * Index 0 of the CategoryDTO feature list has no accessor here, so this getter starts at 1,
	 * and inserting a feature ahead of StateId would shift every getter from here through
	 * Sortable.
	 */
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
		// Reference slots are interleaved with attribute slots in CategoryDTO (3, 6 and 8), so
		// each getter's cast type must follow the kind of feature stored at its index.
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
	/**
	 * Values reads index 4 while ItemId below reads index 3, so method order in this file does not
	 * follow feature order; change the indexes, not the method positions, when the feature list
	 * changes.
	 */
	@Override
	public EReference getCategoryValueSetDTO_Values() {
		return (EReference)categoryValueSetDTOEClass.getEStructuralFeatures().get(4);
	}
	/**
	 * Index 3 sits between StateId at 2 and Values at 4 in the CategoryValueSetDTO feature list.
	 */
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

	/**
	 * SectionDTO holds four attributes at 0 to 3 and its only reference, Properties, at 4.
	 */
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

	/**
	 * ItemDTO is attribute-only at indexes 0 to 6, so every getter here casts to EAttribute.
	 */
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

	/**
	 * Results is the only reference in SearchResultDTO and holds index 0, ahead of seven
	 * attributes at 1 to 7.
	 */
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

	/**
	 * ObjectiveStatusDTO getters are split across this file: Id at 0 and Comment at 6 are here,
	 * and indexes 1 to 5 are read by the getters near the end of the class.
	 */
	@Override
	public EAttribute getObjectiveStatusDTO_Id() {
		return (EAttribute)objectiveStatusDTOEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getObjectiveStatusDTO_Comment() {
		// Comment is the last of seven ObjectiveStatusDTO features; the getters for indexes 1 to 5
		// appear after getVariableMapEntryDTO_Value.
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
	/**
	 * Properties at 8 is the only reference in ObjectiveDTO, after eight attributes at 0 to 7.
	 */
	@Override
	public EReference getObjectiveDTO_Properties() {
		return (EReference)objectiveDTOEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getUIItemDTO() {
		return uiItemDTOEClass;
	}

	/**
	 * UIItemDTO has eleven attribute slots, 0 to 10, with no references.
	 */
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

	/**
	 * TestSuiteDTO has thirty-one features, 0 to 30, and mixes references such as Categories at 1
	 * and Sections at 11 among the attributes, so the cast must be checked on every index change.
	 */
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
	
	/**
	 * Weight at 22 lies between ExternalId at 21 and Attachments at 23; adding a feature in this
	 * run shifts every later getter through HaltOnFailure at 30.
	 */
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
	
	 /**
	  * VariableMap at 28 is a reference, and PassVariables and HaltOnFailure after it are
	  * attributes at 29 and 30.
	  */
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

	/**
	 * TestCase and TestScript hold reference slots 0 and 1 of SuiteStepDTO, and the config
	 * attributes come after them at 2 and 3.
	 */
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

	/**
	 * CustomAttributeDTO has ten features; ProjectArea at 7 is the only reference, so it is the
	 * only getter here that casts to EReference.
	 */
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
 /**
  * VariableMapEntryDTO pairs Name at index 0 with Value at index 1.
  */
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

	/**
	 * These ObjectiveStatusDTO getters fill indexes 1 to 5, between Id at 0 and Comment at 6
	 * declared earlier; Objective at 1 is the class's only reference.
	 */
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

	private boolean isCreated = false;

}
