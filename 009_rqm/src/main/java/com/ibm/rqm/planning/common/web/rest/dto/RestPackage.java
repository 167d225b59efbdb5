package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package for the planning REST DTOs. The class ids follow the createEClass order of the implementation.
 */
public interface RestPackage extends EPackage {

	public static final String eNAME = "rest"; //$NON-NLS-1$

	public static final String eNS_URI = "com.ibm.rqm.planning.rest.dto"; //$NON-NLS-1$

	public static final String eNS_PREFIX = "qm.restDTO"; //$NON-NLS-1$

	/**
	 * Built when the interface is first loaded, and Literals reads from it, so init must not use
	 * Literals.
	 */
	public static final RestPackage eINSTANCE = RestPackageImpl.init();

	public static final int MANUAL_EXECUTION_SCRIPT_DTO = 0;

	public static final int EXECUTION_ELEMENT_DTO = 1;

	public static final int TEST_PLAN_DTO = 2;

	public static final int TEST_PLAN_SUMMARY_DTO = 3;

	public static final int TEST_CASE_DTO = 4;

	public static final int TEST_CASE_SUMMARY_DTO = 5;

	public static final int EXECUTION_SCRIPT_DTO = 6;

	public static final int EXECUTION_SCRIPT_SUMMARY_DTO = 7;

	public static final int EXECUTION_ENVIRONMENT_DTO = 8;

	public static final int EXECUTION_ENVIRONMENT_ENTRY_DTO = 9;

	public static final int TEST_ARTIFACT_WORK_ITEM_DTO = 10;

	public static final int TEST_ARTIFACT_WORK_ITEM_SUMMARY_DTO = 11;

	public static final int TEST_ARTIFACT_LINK_TYPE_DTO = 12;

	public static final int TEST_ARTIFACT_LINK_DTO = 13;

	public static final int SIMPLE_EXTENSION_TYPE = 14;

	public static final int SNAPSHOT_INFO = 15;

	public static final int EXECUTION_PROPERTY_DTO = 16;

	public static final int SNAPSHOT_ORIGIN = 17;

	public static final int REMOTE_EXECUTION_SCRIPT_DTO = 18;

	public static final int CATEGORY_TYPE_DTO = 19;

	public static final int CATEGORY_TYPE_SUMMARY_DTO = 20;

	public static final int CATEGORY_DTO = 21;

	public static final int CATEGORY_MINIMAL_DTO = 22;

	public static final int CATEGORY_VALUE_SET_DTO = 23;

	public static final int CATEGORY_SUMMARY_DTO = 24;

	public static final int CATALOG_TYPE_DTO = 25;

	public static final int CATALOG_TYPE_VALUE_DTO = 26;

	public static final int SECTION_DTO = 27;

	public static final int ITEM_DTO = 28;

	public static final int EXECUTION_STATE_EXTENSION_TYPE = 29;

	public static final int EXECUTION_SCRIPT_TYPE = 30;

	public static final int SEARCH_RESULT_DTO = 31;

	public static final int OBJECTIVE_STATUS_DTO = 32;

	public static final int OBJECTIVE_DTO = 33;

	public static final int UI_ITEM_DTO = 34;

	public static final int TEST_SUITE_DTO = 35;

	public static final int SUITE_STEP_DTO = 36;

	public static final int CUSTOM_ATTRIBUTE_DTO = 37;

	public static final int CUSTOM_ATTRIBUTE_VALUE_DTO = 38;

	public static final int VARIABLE_MAP_ENTRY_DTO = 39;

	public static final int TEST_CASE_GROUP_DTO = 40;

	public EClass getManualExecutionScriptDTO();

	public EReference getManualExecutionScriptDTO_RequiredScripts();

	public EReference getManualExecutionScriptDTO_Environment();

	public EReference getManualExecutionScriptDTO_Elements();

	public EClass getExecutionElementDTO();

	public EReference getExecutionElementDTO_ElementType();

	public EAttribute getExecutionElementDTO_Content();

	public EReference getExecutionElementDTO_Script();

	public EAttribute getExecutionElementDTO_Summary();

	public EReference getExecutionElementDTO_Properties();

	public EAttribute getExecutionElementDTO_ItemId();

	public EAttribute getExecutionElementDTO_ExpectedResult();

	public EAttribute getExecutionElementDTO_KeywordScriptRefSnapshotItemId();

	public EAttribute getExecutionElementDTO_KeywordStateId();

	public EAttribute getExecutionElementDTO_KeywordDefaultScriptRefSnapshotItemId();

	public EAttribute getExecutionElementDTO_KeywordItemId();

	public EAttribute getExecutionElementDTO_Comment();

	public EAttribute getExecutionElementDTO_Compare();

	public EReference getExecutionElementDTO_Attachments();

	public EClass getTestPlanDTO();

	public EAttribute getTestPlanDTO_ItemId();

	public EAttribute getTestPlanDTO_Name();

	public EAttribute getTestPlanDTO_Description();

	public EAttribute getTestPlanDTO_DefectTurnaround();

	public EReference getTestPlanDTO_Originator();

	public EReference getTestPlanDTO_TestCases();

	public EReference getTestPlanDTO_TestSuites();

	public EReference getTestPlanDTO_WorkItems();

	public EAttribute getTestPlanDTO_PlanContent();

	public EAttribute getTestPlanDTO_Id();

	public EAttribute getTestPlanDTO_Modified();

	public EReference getTestPlanDTO_Owner();

	public EReference getTestPlanDTO_SnapshotInfo();

	public EAttribute getTestPlanDTO_VersionableItemId();

	public EAttribute getTestPlanDTO_State();

	public EAttribute getTestPlanDTO_TeamArea();

	public EReference getTestPlanDTO_Sections();

	public EReference getTestPlanDTO_CatalogTypes();

	public EAttribute getTestPlanDTO_Archived();

	public EAttribute getTestPlanDTO_StateId();

	public EReference getTestPlanDTO_Categories();

	public EAttribute getTestPlanDTO_TemplateItemId();

	public EAttribute getTestPlanDTO_CreatedSnapshotUUID();

	public EAttribute getTestPlanDTO_Locked();

	public EReference getTestPlanDTO_ModifiedBy();

	public EAttribute getTestPlanDTO_IsMaster();

	public EAttribute getTestPlanDTO_IsRollUpObjectives();

	public EReference getTestPlanDTO_Risk();

	public EReference getTestPlanDTO_CustomAttributes();

	public EClass getTestPlanSummaryDTO();

	public EAttribute getTestPlanSummaryDTO_Id();

	public EAttribute getTestPlanSummaryDTO_ItemId();

	public EAttribute getTestPlanSummaryDTO_Modified();

	public EAttribute getTestPlanSummaryDTO_Name();

	public EAttribute getTestPlanSummaryDTO_State();

	public EAttribute getTestPlanSummaryDTO_OwnerItemId();

	public EAttribute getTestPlanSummaryDTO_OwnerName();

	public EAttribute getTestPlanSummaryDTO_TestCaseIds();

	public EAttribute getTestPlanSummaryDTO_TestCaseNames();

	public EAttribute getTestPlanSummaryDTO_TestSuiteIds();

	public EAttribute getTestPlanSummaryDTO_TestSuiteNames();

	public EAttribute getTestPlanSummaryDTO_VersionableItemId();

	public EReference getTestPlanSummaryDTO_Categories();

	public EAttribute getTestPlanSummaryDTO_Risk();

	public EAttribute getTestPlanSummaryDTO_RiskItemId();

	public EReference getTestPlanSummaryDTO_Sections();

	public EAttribute getTestPlanSummaryDTO_IsMaster();

	public EAttribute getTestPlanSummaryDTO_IsChild();

	public EReference getTestPlanSummaryDTO_CustomAttributes();

	public EReference getTestPlanSummaryDTO_SnapshotInfo();

	public EClass getTestCaseDTO();

	public EAttribute getTestCaseDTO_ItemId();

	public EAttribute getTestCaseDTO_Name();

	public EAttribute getTestCaseDTO_Description();

	public EReference getTestCaseDTO_Originator();

	public EAttribute getTestCaseDTO_Steps();

	public EReference getTestCaseDTO_WorkItems();

	public EAttribute getTestCaseDTO_Id();

	public EReference getTestCaseDTO_Scripts();

	public EAttribute getTestCaseDTO_Modified();

	public EReference getTestCaseDTO_Owner();

	public EReference getTestCaseDTO_SnapshotInfo();

	public EAttribute getTestCaseDTO_VersionableItemId();

	public EAttribute getTestCaseDTO_State();

	public EAttribute getTestCaseDTO_Weight();

	public EReference getTestCaseDTO_Categories();

	public EAttribute getTestCaseDTO_AcceptanceCriteria();

	public EAttribute getTestCaseDTO_ExpectedResults();

	public EAttribute getTestCaseDTO_Notes();

	public EAttribute getTestCaseDTO_PostCondition();

	public EAttribute getTestCaseDTO_PreCondition();

	public EAttribute getTestCaseDTO_RegressionTest();

	public EReference getTestCaseDTO_Sections();

	public EAttribute getTestCaseDTO_Archived();

	public EAttribute getTestCaseDTO_StateId();

	public EAttribute getTestCaseDTO_Suspect();

	public EAttribute getTestCaseDTO_TemplateItemId();

	public EAttribute getTestCaseDTO_Locked();

	public EReference getTestCaseDTO_ModifiedBy();

	public EReference getTestCaseDTO_Trigger();

	public EReference getTestCaseDTO_Activity();

	public EReference getTestCaseDTO_Risk();

	public EReference getTestCaseDTO_CustomAttributes();

	public EReference getTestCaseDTO_VariableMap();

	public EClass getTestCaseSummaryDTO();

	public EAttribute getTestCaseSummaryDTO_Id();

	public EAttribute getTestCaseSummaryDTO_ItemId();

	public EAttribute getTestCaseSummaryDTO_StateId();

	public EAttribute getTestCaseSummaryDTO_Modified();

	public EAttribute getTestCaseSummaryDTO_Name();

	public EAttribute getTestCaseSummaryDTO_SnapshotInfoRevision();

	public EAttribute getTestCaseSummaryDTO_SnapshotInfoName();

	public EAttribute getTestCaseSummaryDTO_State();

	public EAttribute getTestCaseSummaryDTO_OwnerItemId();

	public EAttribute getTestCaseSummaryDTO_OwnerName();

	public EAttribute getTestCaseSummaryDTO_VersionableItemId();

	public EReference getTestCaseSummaryDTO_Categories();

	public EAttribute getTestCaseSummaryDTO_Weight();

	public EAttribute getTestCaseSummaryDTO_Suspect();

	public EAttribute getTestCaseSummaryDTO_Archived();

	public EAttribute getTestCaseSummaryDTO_Risk();

	public EAttribute getTestCaseSummaryDTO_RiskItemId();

	public EAttribute getTestCaseSummaryDTO_TriggerId();

	public EAttribute getTestCaseSummaryDTO_TriggerName();

	public EAttribute getTestCaseSummaryDTO_ActivityId();

	public EAttribute getTestCaseSummaryDTO_ActivityName();

	public EReference getTestCaseSummaryDTO_CustomAttributes();

	public EClass getExecutionScriptDTO();

	public EAttribute getExecutionScriptDTO_ItemId();

	public EAttribute getExecutionScriptDTO_Modified();

	public EAttribute getExecutionScriptDTO_Name();

	public EAttribute getExecutionScriptDTO_Description();

	public EReference getExecutionScriptDTO_ScriptType();

	public EAttribute getExecutionScriptDTO_Id();

	public EAttribute getExecutionScriptDTO_Tags();

	public EReference getExecutionScriptDTO_Originator();

	public EReference getExecutionScriptDTO_Owner();

	public EAttribute getExecutionScriptDTO_Archived();

	public EReference getExecutionScriptDTO_WorkItems();

	public EAttribute getExecutionScriptDTO_StateId();

	public EReference getExecutionScriptDTO_Sections();

	public EAttribute getExecutionScriptDTO_State();

	public EReference getExecutionScriptDTO_ProjectArea();

	public EAttribute getExecutionScriptDTO_Locked();

	public EReference getExecutionScriptDTO_ModifiedBy();

	public EReference getExecutionScriptDTO_SnapshotInfo();

	public EAttribute getExecutionScriptDTO_VersionableItemId();

	public EReference getExecutionScriptDTO_CustomAttributes();

	public EReference getExecutionScriptDTO_Categories();

	public EReference getExecutionScriptDTO_VariableMap();

	public EAttribute getExecutionScriptDTO_Keywords();

	public EReference getExecutionScriptDTO_ScriptsUsingKeywords();

	public EClass getExecutionScriptSummaryDTO();

	public EAttribute getExecutionScriptSummaryDTO_Id();

	public EAttribute getExecutionScriptSummaryDTO_State();

	public EAttribute getExecutionScriptSummaryDTO_ItemId();

	public EAttribute getExecutionScriptSummaryDTO_StateId();

	public EAttribute getExecutionScriptSummaryDTO_Modified();

	public EAttribute getExecutionScriptSummaryDTO_Name();

	public EAttribute getExecutionScriptSummaryDTO_Description();

	public EAttribute getExecutionScriptSummaryDTO_ScriptTypeId();

	public EAttribute getExecutionScriptSummaryDTO_ScriptTypeName();

	public EAttribute getExecutionScriptSummaryDTO_OwnerItemId();

	public EAttribute getExecutionScriptSummaryDTO_OwnerName();

	public EAttribute getExecutionScriptSummaryDTO_OriginatorItemId();

	public EAttribute getExecutionScriptSummaryDTO_OriginatorName();

	public EAttribute getExecutionScriptSummaryDTO_Archived();

	public EAttribute getExecutionScriptSummaryDTO_SnapshotInfoRevision();

	public EAttribute getExecutionScriptSummaryDTO_SnapshotInfoName();

	public EAttribute getExecutionScriptSummaryDTO_VersionableItemId();

	public EReference getExecutionScriptSummaryDTO_CustomAttributes();

	public EReference getExecutionScriptSummaryDTO_Categories();

	public EClass getExecutionEnvironmentDTO();

	public EAttribute getExecutionEnvironmentDTO_ItemId();

	public EReference getExecutionEnvironmentDTO_ExecutionEnvironmentEntries();

	public EClass getExecutionEnvironmentEntryDTO();

	public EAttribute getExecutionEnvironmentEntryDTO_Key();

	public EAttribute getExecutionEnvironmentEntryDTO_Value();

	public EClass getTestArtifactWorkItemDTO();

	public EReference getTestArtifactWorkItemDTO_WorkItem();

	public EAttribute getTestArtifactWorkItemDTO_Section();

	public EClass getTestArtifactWorkItemSummaryDTO();

	public EReference getTestArtifactWorkItemSummaryDTO_WorkItemSummary();

	public EReference getTestArtifactWorkItemSummaryDTO_LinkTypeDTOs();

	public EAttribute getTestArtifactWorkItemSummaryDTO_Section();

	public EClass getTestArtifactLinkTypeDTO();

	public EAttribute getTestArtifactLinkTypeDTO_Id();

	public EAttribute getTestArtifactLinkTypeDTO_DisplayName();

	public EAttribute getTestArtifactLinkTypeDTO_IconUrl();

	public EAttribute getTestArtifactLinkTypeDTO_IsSingleValued();

	public EAttribute getTestArtifactLinkTypeDTO_IsSource();

	public EAttribute getTestArtifactLinkTypeDTO_ItemType();

	public EReference getTestArtifactLinkTypeDTO_LinkDTOs();

	public EClass getTestArtifactLinkDTO();

	public EAttribute getTestArtifactLinkDTO_ItemId();

	public EAttribute getTestArtifactLinkDTO_Comment();

	public EAttribute getTestArtifactLinkDTO_Url();

	public EAttribute getTestArtifactLinkDTO_Id();

	public EClass getSimpleExtensionType();

	public EAttribute getSimpleExtensionType_Id();

	public EAttribute getSimpleExtensionType_Name();

	public EAttribute getSimpleExtensionType_Description();

	public EAttribute getSimpleExtensionType_Icon();

	public EClass getSnapshotInfo();

	public EAttribute getSnapshotInfo_Revision();

	public EAttribute getSnapshotInfo_Name();

	public EAttribute getSnapshotInfo_Description();

	public EAttribute getSnapshotInfo_ItemId();

	public EAttribute getSnapshotInfo_Created();

	public EReference getSnapshotInfo_Originator();

	public EReference getSnapshotInfo_SnapshotOrigin();

	public EAttribute getSnapshotInfo_ArtifactId();

	public EAttribute getSnapshotInfo_Content();

	public EClass getExecutionPropertyDTO();

	public EAttribute getExecutionPropertyDTO_PropertyType();

	public EAttribute getExecutionPropertyDTO_PropertyName();

	public EAttribute getExecutionPropertyDTO_PropertyValue();

	public EClass getSnapshotOrigin();

	public EAttribute getSnapshotOrigin_ItemType();

	public EAttribute getSnapshotOrigin_Id();

	public EAttribute getSnapshotOrigin_Name();

	public EAttribute getSnapshotOrigin_Revision();

	public EClass getRemoteExecutionScriptDTO();

	public EReference getRemoteExecutionScriptDTO_Properties();

	public EAttribute getRemoteExecutionScriptDTO_AdapterId();

	public EAttribute getRemoteExecutionScriptDTO_FullPath();

	public EAttribute getRemoteExecutionScriptDTO_SharePrefix();

	public EAttribute getRemoteExecutionScriptDTO_RelativePath();

	public EAttribute getRemoteExecutionScriptDTO_ManagedByAdapter();

	public EClass getCategoryTypeDTO();

	public EAttribute getCategoryTypeDTO_ItemId();

	public EAttribute getCategoryTypeDTO_StateId();

	public EAttribute getCategoryTypeDTO_Name();

	public EReference getCategoryTypeDTO_Originator();

	public EReference getCategoryTypeDTO_Categories();

	public EAttribute getCategoryTypeDTO_Archived();

	public EAttribute getCategoryTypeDTO_Scope();

	public EReference getCategoryTypeDTO_ProjectArea();

	public EAttribute getCategoryTypeDTO_DefaultCategoryId();

	public EAttribute getCategoryTypeDTO_Required();

	public EAttribute getCategoryTypeDTO_DependsOn();

	public EAttribute getCategoryTypeDTO_MultiSelectable();

	public EClass getCategoryTypeSummaryDTO();

	public EAttribute getCategoryTypeSummaryDTO_ItemId();

	public EAttribute getCategoryTypeSummaryDTO_Name();

	public EAttribute getCategoryTypeSummaryDTO_Scope();

	public EAttribute getCategoryTypeSummaryDTO_CategoryItemIds();

	public EAttribute getCategoryTypeSummaryDTO_CategoryNames();

	public EClass getCategoryDTO();

	public EAttribute getCategoryDTO_ItemId();

	public EAttribute getCategoryDTO_StateId();

	public EAttribute getCategoryDTO_Name();

	public EReference getCategoryDTO_Originator();

	public EAttribute getCategoryDTO_OwnerItemId();

	public EAttribute getCategoryDTO_OwnerId();

	public EReference getCategoryDTO_CategoryType();

	public EAttribute getCategoryDTO_Archived();

	public EReference getCategoryDTO_ProjectArea();

	public EAttribute getCategoryDTO_Sortable();

	public EClass getCategoryMinimalDTO();

	public EAttribute getCategoryMinimalDTO_ItemId();

	public EAttribute getCategoryMinimalDTO_Name();

	public EClass getCategoryValueSetDTO();

	public EAttribute getCategoryValueSetDTO_CategoryTypeItemId();

	public EAttribute getCategoryValueSetDTO_Key();

	public EAttribute getCategoryValueSetDTO_StateId();

	public EAttribute getCategoryValueSetDTO_ItemId();

	public EReference getCategoryValueSetDTO_Values();

	public EClass getCategorySummaryDTO();

	public EAttribute getCategorySummaryDTO_ItemId();

	public EAttribute getCategorySummaryDTO_TypeItemId();

	public EAttribute getCategorySummaryDTO_ProjectAreaItemId();

	public EClass getCatalogTypeDTO();

	public EAttribute getCatalogTypeDTO_Name();

	public EReference getCatalogTypeDTO_Values();

	public EClass getCatalogTypeValueDTO();

	public EAttribute getCatalogTypeValueDTO_Name();

	public EAttribute getCatalogTypeValueDTO_Id();

	public EClass getSectionDTO();

	public EAttribute getSectionDTO_Id();

	public EAttribute getSectionDTO_Name();

	public EAttribute getSectionDTO_Description();

	public EAttribute getSectionDTO_Content();

	public EReference getSectionDTO_Properties();

	public EClass getItemDTO();

	public EAttribute getItemDTO_ItemId();

	public EAttribute getItemDTO_StateId();

	public EAttribute getItemDTO_ItemType();

	public EAttribute getItemDTO_Id();

	public EAttribute getItemDTO_Name();

	public EAttribute getItemDTO_Description();

	public EAttribute getItemDTO_Archived();

	public EClass getExecutionStateExtensionType();

	public EAttribute getExecutionStateExtensionType_Severity();

	public EClass getExecutionScriptType();

	public EAttribute getExecutionScriptType_FileExtension();

	public EAttribute getExecutionScriptType_AdapterName();

	public EAttribute getExecutionScriptType_Capabilities();

	public EAttribute getExecutionScriptType_ShowExtension();

	public EAttribute getExecutionScriptType_ShowExeVarSection();

	public EClass getSearchResultDTO();

	public EReference getSearchResultDTO_Results();

	public EAttribute getSearchResultDTO_Size();

	public EAttribute getSearchResultDTO_TotalSize();

	public EAttribute getSearchResultDTO_Status();

	public EAttribute getSearchResultDTO_Message();

	public EAttribute getSearchResultDTO_CurrentPage();

	public EAttribute getSearchResultDTO_TotalPages();

	public EAttribute getSearchResultDTO_QueryToken();

	public EClass getObjectiveStatusDTO();

	public EAttribute getObjectiveStatusDTO_Id();

	public EReference getObjectiveStatusDTO_Objective();

	public EAttribute getObjectiveStatusDTO_Group();

	public EAttribute getObjectiveStatusDTO_GroupOrder();

	public EAttribute getObjectiveStatusDTO_ActualValue();

	public EAttribute getObjectiveStatusDTO_State();

	public EAttribute getObjectiveStatusDTO_Comment();

	public EClass getObjectiveDTO();

	public EAttribute getObjectiveDTO_ItemId();

	public EAttribute getObjectiveDTO_StateId();

	public EAttribute getObjectiveDTO_Id();

	public EAttribute getObjectiveDTO_Name();

	public EAttribute getObjectiveDTO_Description();

	public EAttribute getObjectiveDTO_Operator();

	public EAttribute getObjectiveDTO_TargetValue();

	public EAttribute getObjectiveDTO_EvaluatorId();

	public EReference getObjectiveDTO_Properties();

	public EClass getUIItemDTO();

	public EAttribute getUIItemDTO_Label();

	public EAttribute getUIItemDTO_IconUrl();

	public EAttribute getUIItemDTO_Id();

	public EAttribute getUIItemDTO_ItemType();

	public EAttribute getUIItemDTO_IsNullValue();

	public EAttribute getUIItemDTO_Arguments();

	public EAttribute getUIItemDTO_Name();

	public EAttribute getUIItemDTO_Description();

	public EAttribute getUIItemDTO_Size();

	public EAttribute getUIItemDTO_ItemId();

	public EAttribute getUIItemDTO_CustomField();

	public EClass getTestSuiteDTO();

	public EAttribute getTestSuiteDTO_Archived();

	public EReference getTestSuiteDTO_Categories();

	public EAttribute getTestSuiteDTO_Description();

	public EAttribute getTestSuiteDTO_Id();

	public EAttribute getTestSuiteDTO_ItemId();

	public EAttribute getTestSuiteDTO_Locked();

	public EAttribute getTestSuiteDTO_Modified();

	public EReference getTestSuiteDTO_ModifiedBy();

	public EAttribute getTestSuiteDTO_Name();

	public EReference getTestSuiteDTO_Owner();

	public EReference getTestSuiteDTO_Originator();

	public EReference getTestSuiteDTO_Sections();

	public EReference getTestSuiteDTO_SnapshotInfo();

	public EAttribute getTestSuiteDTO_State();

	public EAttribute getTestSuiteDTO_StateId();

	public EReference getTestSuiteDTO_Steps();

	public EAttribute getTestSuiteDTO_TemplateItemId();

	public EAttribute getTestSuiteDTO_TemplateStateId();

	public EAttribute getTestSuiteDTO_VersionableItemId();

	public EReference getTestSuiteDTO_WorkItems();

	public EAttribute getTestSuiteDTO_SequentialExecution();

	public EAttribute getTestSuiteDTO_ExternalId();

	public EAttribute getTestSuiteDTO_Weight();

	public EReference getTestSuiteDTO_Attachments();

	public EReference getTestSuiteDTO_Risk();

	public EAttribute getTestSuiteDTO_RiskSummary();

	public EAttribute getTestSuiteDTO_RiskItemId();

	public EReference getTestSuiteDTO_CustomAttributes();

	public EReference getTestSuiteDTO_VariableMap();

	public EAttribute getTestSuiteDTO_PassVariables();

	public EAttribute getTestSuiteDTO_HaltOnFailure();

	public EClass getSuiteStepDTO();

	public EReference getSuiteStepDTO_TestCase();

	public EReference getSuiteStepDTO_TestScript();

	public EAttribute getSuiteStepDTO_ConfigId();

	public EAttribute getSuiteStepDTO_ConfigName();

	public EClass getCustomAttributeDTO();

	public EAttribute getCustomAttributeDTO_ItemId();

	public EAttribute getCustomAttributeDTO_StateId();

	public EAttribute getCustomAttributeDTO_Name();

	public EAttribute getCustomAttributeDTO_Identifier();

	public EAttribute getCustomAttributeDTO_Description();

	public EAttribute getCustomAttributeDTO_Archived();

	public EAttribute getCustomAttributeDTO_Scope();

	public EReference getCustomAttributeDTO_ProjectArea();

	public EAttribute getCustomAttributeDTO_Type();

	public EAttribute getCustomAttributeDTO_Required();

	public EClass getCustomAttributeValueDTO();

	public EAttribute getCustomAttributeValueDTO_ItemId();

	public EAttribute getCustomAttributeValueDTO_Value();

	public EClass getVariableMapEntryDTO();

	public EAttribute getVariableMapEntryDTO_Name();

	public EAttribute getVariableMapEntryDTO_Value();

	public EClass getTestCaseGroupDTO();

	public EAttribute getTestCaseGroupDTO_ItemId();

	public EAttribute getTestCaseGroupDTO_Name();

	public EAttribute getTestCaseGroupDTO_Description();

	public EReference getTestCaseGroupDTO_Originator();

	public EReference getTestCaseGroupDTO_TestCases();

	public EReference getTestCaseGroupDTO_TestCaseGroups();

	public EReference getTestCaseGroupDTO_WorkItems();

	public EAttribute getTestCaseGroupDTO_Id();

	public EAttribute getTestCaseGroupDTO_Modified();

	public EReference getTestCaseGroupDTO_Owner();

	public EReference getTestCaseGroupDTO_SnapshotInfo();

	public EAttribute getTestCaseGroupDTO_VersionableItemId();

	public EAttribute getTestCaseGroupDTO_State();

	public RestFactory getRestFactory();

	/**
	 * The same metadata as constants; each field is read from eINSTANCE when Literals is first
	 * used.
	 */

	/**
	 * The meta object id for the '{@link AttachmentDTO}' class.
	 * @generated
	 */
	int ATTACHMENT_DTO = 41;

	EClass getAttachmentDTO();

	EAttribute getAttachmentDTO_ItemId();

	EAttribute getAttachmentDTO_Id();

	EAttribute getAttachmentDTO_Name();

	/**
	 * The meta object id for the '{@link ArtifactPriorityDTO}' class.
	 * @generated
	 */
	int ARTIFACT_PRIORITY_DTO = 42;

	EClass getArtifactPriorityDTO();

	EAttribute getArtifactPriorityDTO_Id();

	EAttribute getArtifactPriorityDTO_Name();

	EAttribute getArtifactPriorityDTO_Icon();

	EAttribute getArtifactPriorityDTO_ExternalValue();

	EAttribute getArtifactPriorityDTO_DefaultPriority();

	/**
	 * The meta object id for the '{@link CopiedArtifactLinkDTO}' class.
	 * @generated
	 */
	int COPIED_ARTIFACT_LINK_DTO = 43;

	EClass getCopiedArtifactLinkDTO();

	EAttribute getCopiedArtifactLinkDTO_ItemId();

	EAttribute getCopiedArtifactLinkDTO_Name();

	EAttribute getCopiedArtifactLinkDTO_Id();

	EAttribute getCopiedArtifactLinkDTO_Revision();

	EAttribute getCopiedArtifactLinkDTO_ProjectAreaName();

	EAttribute getCopiedArtifactLinkDTO_ProjectAreaItemId();

	EAttribute getCopiedArtifactLinkDTO_NotAllowed();

	/**
	 * The meta object id for the '{@link CategoryTermDTO}' class.
	 * @generated
	 */
	int CATEGORY_TERM_DTO = 44;

	EClass getCategoryTermDTO();

	EAttribute getCategoryTermDTO_Value();

	/**
	 * The meta object id for the '{@link CategoryValuesDTO}' class.
	 * @generated
	 */
	int CATEGORY_VALUES_DTO = 45;

	EClass getCategoryValuesDTO();

	EReference getCategoryValuesDTO_AssociatedValues();

	EReference getCategoryValuesDTO_AllValues();

	/**
	 * The meta object id for the '{@link CustomAttributeEnumerationValueDTO}' class.
	 * @generated
	 */
	int CUSTOM_ATTRIBUTE_ENUMERATION_VALUE_DTO = 46;

	EClass getCustomAttributeEnumerationValueDTO();

	EAttribute getCustomAttributeEnumerationValueDTO_ItemId();

	EAttribute getCustomAttributeEnumerationValueDTO_Name();

	EAttribute getCustomAttributeEnumerationValueDTO_Archived();

	EAttribute getCustomAttributeEnumerationValueDTO_Purged();

	EAttribute getCustomAttributeEnumerationValueDTO_Modified();

	EReference getCustomAttributeEnumerationValueDTO_ModifiedBy();

	EAttribute getCustomAttributeEnumerationValueDTO_ProjectAreaItemId();

	EReference getCustomAttributeEnumerationValueDTO_CustomAttribute();

	EAttribute getCustomAttributeEnumerationValueDTO_IsDefault();

	/**
	 * The meta object id for the '{@link DatapoolRecordSelectionDTO}' class.
	 * @generated
	 */
	int DATAPOOL_RECORD_SELECTION_DTO = 47;

	EClass getDatapoolRecordSelectionDTO();

	EAttribute getDatapoolRecordSelectionDTO_VariableItemId();

	EAttribute getDatapoolRecordSelectionDTO_VariableName();

	EAttribute getDatapoolRecordSelectionDTO_Value();

	/**
	 * The meta object id for the '{@link ESignatureRecordDTO}' class.
	 * @generated
	 */
	int E_SIGNATURE_RECORD_DTO = 48;

	EClass getESignatureRecordDTO();

	EAttribute getESignatureRecordDTO_Operation();

	EReference getESignatureRecordDTO_Signer();

	EAttribute getESignatureRecordDTO_Signed();

	EAttribute getESignatureRecordDTO_Comment();

	EAttribute getESignatureRecordDTO_Reason();

	/**
	 * The meta object id for the '{@link KeywordSummaryDTO}' class.
	 * @generated
	 */
	int KEYWORD_SUMMARY_DTO = 49;

	EClass getKeywordSummaryDTO();

	EAttribute getKeywordSummaryDTO_ItemId();

	EAttribute getKeywordSummaryDTO_Id();

	EAttribute getKeywordSummaryDTO_Name();

	/**
	 * The meta object id for the '{@link ScriptDisplayConfigurationDTO}' class.
	 * @generated
	 */
	int SCRIPT_DISPLAY_CONFIGURATION_DTO = 50;

	EClass getScriptDisplayConfigurationDTO();

	EAttribute getScriptDisplayConfigurationDTO_Name();

	EAttribute getScriptDisplayConfigurationDTO_Type();

	EAttribute getScriptDisplayConfigurationDTO_DefaultValue();

	EAttribute getScriptDisplayConfigurationDTO_Description();

	EAttribute getScriptDisplayConfigurationDTO_Required();

	/**
	 * The meta object id for the '{@link SuiteStepScriptTypeDTO}' class.
	 * @generated
	 */
	int SUITE_STEP_SCRIPT_TYPE_DTO = 51;

	EClass getSuiteStepScriptTypeDTO();

	EAttribute getSuiteStepScriptTypeDTO_ScriptType();

	/**
	 * The meta object id for the '{@link ArtifactExecutionVariableDTO}' class.
	 * @generated
	 */
	int ARTIFACT_EXECUTION_VARIABLE_DTO = 52;

	EClass getArtifactExecutionVariableDTO();

	EReference getArtifactExecutionVariableDTO_Variable();

	EReference getArtifactExecutionVariableDTO_VariableValue();


	EAttribute getCategoryDTO_ExternalURI();

	EAttribute getCategoryDTO_Modified();

	EReference getCategoryDTO_ModifiedBy();


	EAttribute getCategoryTypeDTO_ExternalURI();

	EAttribute getCategoryTypeDTO_Modified();

	EReference getCategoryTypeDTO_ModifiedBy();


	EAttribute getCustomAttributeDTO_ExternalURI();

	EAttribute getCustomAttributeDTO_Modified();

	EReference getCustomAttributeDTO_ModifiedBy();

	EReference getCustomAttributeDTO_EnumerationValues();


	EReference getExecutionElementDTO_CustomAttributes();

	EReference getExecutionElementDTO_LinkDTOs();


	EAttribute getExecutionScriptDTO_TeamArea();

	EAttribute getExecutionScriptDTO_TeamAreaName();

	EAttribute getExecutionScriptDTO_DatapoolItemId();

	EAttribute getExecutionScriptDTO_Purged();

	EAttribute getExecutionScriptDTO_KeywordItemIds();

	EReference getExecutionScriptDTO_ExecutionVariables();

	EReference getExecutionScriptDTO_ESignatureRecords();

	EReference getExecutionScriptDTO_CopiedToArtifacts();

	EReference getExecutionScriptDTO_CopiedFromArtifact();


	EReference getManualExecutionScriptDTO_DatapoolRecordSelection();


	EReference getRemoteExecutionScriptDTO_InputParameters();

	EAttribute getRemoteExecutionScriptDTO_FavoriteMachineItemId();


	EAttribute getExecutionScriptSummaryDTO_TeamArea();

	EAttribute getExecutionScriptSummaryDTO_TeamAreaName();

	EAttribute getExecutionScriptSummaryDTO_DatapoolItemId();

	EAttribute getExecutionScriptSummaryDTO_Locked();

	EReference getExecutionScriptSummaryDTO_CreatedBy();

	EReference getExecutionScriptSummaryDTO_ModifiedBy();

	EReference getExecutionScriptSummaryDTO_CopiedFromArtifact();

	EReference getExecutionScriptSummaryDTO_CopiedRootArtifact();

	EReference getExecutionScriptSummaryDTO_DatapoolRecordSelection();

	EReference getExecutionScriptSummaryDTO_TestCaseRecordSelection();

	EReference getExecutionScriptSummaryDTO_KeywordSummary();

	EReference getExecutionScriptSummaryDTO_UsedKeywordSummary();

	EReference getExecutionScriptSummaryDTO_TestCaseSummary();

	EReference getExecutionScriptSummaryDTO_LinkTypeDTOs();


	EReference getSectionDTO_ArtifactAttributes();


	EReference getSuiteStepDTO_DefaultScript();

	EReference getSuiteStepDTO_Owner();


	EAttribute getTestCaseDTO_TeamArea();

	EAttribute getTestCaseDTO_TeamAreaName();

	EReference getTestCaseDTO_Priority();

	EReference getTestCaseDTO_ExecutionVariables();

	EReference getTestCaseDTO_ESignatureRecords();

	EReference getTestCaseDTO_CopiedToArtifacts();

	EReference getTestCaseDTO_CopiedFromArtifact();


	EAttribute getTestCaseSummaryDTO_TeamArea();

	EAttribute getTestCaseSummaryDTO_TeamAreaName();

	EAttribute getTestCaseSummaryDTO_Purged();

	EAttribute getTestCaseSummaryDTO_Locked();

	EReference getTestCaseSummaryDTO_CreatedBy();

	EReference getTestCaseSummaryDTO_ModifiedBy();

	EReference getTestCaseSummaryDTO_Priority();

	EReference getTestCaseSummaryDTO_CopiedFromArtifact();

	EReference getTestCaseSummaryDTO_CopiedRootArtifact();

	EReference getTestCaseSummaryDTO_Scripts();

	EReference getTestCaseSummaryDTO_TestPlanSummary();

	EReference getTestCaseSummaryDTO_LinkTypeDTOs();


	EAttribute getTestPlanDTO_TeamAreaName();

	EReference getTestPlanDTO_LegacyTeamArea();

	EReference getTestPlanDTO_Priority();

	EReference getTestPlanDTO_ESignatureRecords();

	EReference getTestPlanDTO_CopiedToArtifacts();

	EReference getTestPlanDTO_CopiedFromArtifact();


	EAttribute getTestPlanSummaryDTO_TeamArea();

	EAttribute getTestPlanSummaryDTO_TeamAreaName();

	EAttribute getTestPlanSummaryDTO_Archived();

	EAttribute getTestPlanSummaryDTO_Locked();

	EReference getTestPlanSummaryDTO_CreatedBy();

	EReference getTestPlanSummaryDTO_ModifiedBy();

	EReference getTestPlanSummaryDTO_Priority();

	EReference getTestPlanSummaryDTO_CopiedFromArtifact();

	EReference getTestPlanSummaryDTO_CopiedRootArtifact();

	EReference getTestPlanSummaryDTO_LinkTypeDTOs();


	EAttribute getTestSuiteDTO_TeamArea();

	EAttribute getTestSuiteDTO_TeamAreaName();

	EAttribute getTestSuiteDTO_VersionableStateId();

	EAttribute getTestSuiteDTO_CurrentStateId();

	EAttribute getTestSuiteDTO_DraftItemId();

	EReference getTestSuiteDTO_CreatedBy();

	EReference getTestSuiteDTO_Priority();

	EReference getTestSuiteDTO_CopiedFromArtifact();

	EReference getTestSuiteDTO_CopiedRootArtifact();

	EReference getTestSuiteDTO_ExecutionVariables();

	EReference getTestSuiteDTO_ESignatureRecords();

	EReference getTestSuiteDTO_CopiedToArtifacts();

	EReference getTestSuiteDTO_TestPlanSummary();


	EAttribute getCategoryDTO_Purged();


	EAttribute getCategoryTypeDTO_Purged();


	EAttribute getCustomAttributeDTO_Purged();


	EAttribute getTestPlanDTO_Purged();


	EAttribute getTestPlanSummaryDTO_Purged();


	EAttribute getTestSuiteDTO_Purged();


	EAttribute getTestCaseDTO_Purged();


	EAttribute getExecutionScriptType_CustomType();

	EReference getExecutionScriptType_DisplayConfigurations();


	EAttribute getRemoteExecutionScriptDTO_FavoriteMachineId();

	EAttribute getRemoteExecutionScriptDTO_FavoriteMachineName();


	EAttribute getManualExecutionScriptDTO_TemplateItemId();


	EAttribute getExecutionScriptSummaryDTO_Purged();

	EReference getExecutionScriptSummaryDTO_Fgc();


	EAttribute getExecutionScriptDTO_Draft();

	EAttribute getExecutionScriptDTO_DraftLastModified();

	EAttribute getExecutionScriptDTO_DraftOwnerId();

	EAttribute getExecutionScriptDTO_DraftOwnerName();

	EAttribute getExecutionScriptDTO_DraftCreatedOn();

	EAttribute getExecutionScriptDTO_ExpiryDate();


	EAttribute getExecutionScriptDTO_IncludeBuiltinVars();

	EReference getExecutionScriptDTO_Fgc();


	EReference getCustomAttributeDTO_DefaultValue();


	EAttribute getTestCaseDTO_Estimate();


	EAttribute getTestCaseSummaryDTO_Estimate();


	EAttribute getTestSuiteDTO_Estimate();

	EAttribute getTestSuiteDTO_TestcellItemId();

	EAttribute getTestSuiteDTO_TestcellName();

	EReference getTestSuiteDTO_Fgc();


	EAttribute getTestPlanDTO_RootIteration();


	EAttribute getTestPlanSummaryDTO_RootIteration();

	EAttribute getTestPlanSummaryDTO_IterationName();

	public interface Literals {

		EClass ATTACHMENT_DTO = eINSTANCE.getAttachmentDTO();

		EClass ARTIFACT_PRIORITY_DTO = eINSTANCE.getArtifactPriorityDTO();

		EClass COPIED_ARTIFACT_LINK_DTO = eINSTANCE.getCopiedArtifactLinkDTO();

		EClass CATEGORY_TERM_DTO = eINSTANCE.getCategoryTermDTO();

		EClass CATEGORY_VALUES_DTO = eINSTANCE.getCategoryValuesDTO();

		EClass CUSTOM_ATTRIBUTE_ENUMERATION_VALUE_DTO = eINSTANCE.getCustomAttributeEnumerationValueDTO();

		EClass DATAPOOL_RECORD_SELECTION_DTO = eINSTANCE.getDatapoolRecordSelectionDTO();

		EClass E_SIGNATURE_RECORD_DTO = eINSTANCE.getESignatureRecordDTO();

		EClass KEYWORD_SUMMARY_DTO = eINSTANCE.getKeywordSummaryDTO();

		EClass SCRIPT_DISPLAY_CONFIGURATION_DTO = eINSTANCE.getScriptDisplayConfigurationDTO();

		EClass SUITE_STEP_SCRIPT_TYPE_DTO = eINSTANCE.getSuiteStepScriptTypeDTO();

		EClass ARTIFACT_EXECUTION_VARIABLE_DTO = eINSTANCE.getArtifactExecutionVariableDTO();

		public static final EClass MANUAL_EXECUTION_SCRIPT_DTO = eINSTANCE.getManualExecutionScriptDTO();

		public static final EClass EXECUTION_ELEMENT_DTO = eINSTANCE.getExecutionElementDTO();

		public static final EReference EXECUTION_ELEMENT_DTO__ELEMENT_TYPE = eINSTANCE.getExecutionElementDTO_ElementType();

		public static final EClass TEST_PLAN_DTO = eINSTANCE.getTestPlanDTO();

		public static final EClass TEST_PLAN_SUMMARY_DTO = eINSTANCE.getTestPlanSummaryDTO();

		public static final EAttribute TEST_PLAN_SUMMARY_DTO__ID = eINSTANCE.getTestPlanSummaryDTO_Id();

		public static final EClass TEST_CASE_DTO = eINSTANCE.getTestCaseDTO();

		public static final EClass TEST_CASE_SUMMARY_DTO = eINSTANCE.getTestCaseSummaryDTO();

		public static final EAttribute TEST_CASE_SUMMARY_DTO__ID = eINSTANCE.getTestCaseSummaryDTO_Id();

		public static final EClass EXECUTION_SCRIPT_DTO = eINSTANCE.getExecutionScriptDTO();

		public static final EClass EXECUTION_SCRIPT_SUMMARY_DTO = eINSTANCE.getExecutionScriptSummaryDTO();

		public static final EClass EXECUTION_ENVIRONMENT_DTO = eINSTANCE.getExecutionEnvironmentDTO();

		public static final EAttribute EXECUTION_ENVIRONMENT_DTO__ITEM_ID = eINSTANCE.getExecutionEnvironmentDTO_ItemId();

		public static final EClass EXECUTION_ENVIRONMENT_ENTRY_DTO = eINSTANCE.getExecutionEnvironmentEntryDTO();

		public static final EAttribute EXECUTION_ENVIRONMENT_ENTRY_DTO__KEY = eINSTANCE.getExecutionEnvironmentEntryDTO_Key();

		public static final EClass TEST_ARTIFACT_WORK_ITEM_DTO = eINSTANCE.getTestArtifactWorkItemDTO();

		public static final EReference TEST_ARTIFACT_WORK_ITEM_DTO__WORK_ITEM = eINSTANCE.getTestArtifactWorkItemDTO_WorkItem();

		public static final EClass TEST_ARTIFACT_WORK_ITEM_SUMMARY_DTO = eINSTANCE.getTestArtifactWorkItemSummaryDTO();

		public static final EReference TEST_ARTIFACT_WORK_ITEM_SUMMARY_DTO__WORK_ITEM_SUMMARY = eINSTANCE.getTestArtifactWorkItemSummaryDTO_WorkItemSummary();

		public static final EClass TEST_ARTIFACT_LINK_TYPE_DTO = eINSTANCE.getTestArtifactLinkTypeDTO();

		public static final EAttribute TEST_ARTIFACT_LINK_TYPE_DTO__ID = eINSTANCE.getTestArtifactLinkTypeDTO_Id();

		public static final EClass TEST_ARTIFACT_LINK_DTO = eINSTANCE.getTestArtifactLinkDTO();

		public static final EAttribute TEST_ARTIFACT_LINK_DTO__ITEM_ID = eINSTANCE.getTestArtifactLinkDTO_ItemId();

		public static final EClass SIMPLE_EXTENSION_TYPE = eINSTANCE.getSimpleExtensionType();

		public static final EAttribute SIMPLE_EXTENSION_TYPE__ID = eINSTANCE.getSimpleExtensionType_Id();

		public static final EClass SNAPSHOT_INFO = eINSTANCE.getSnapshotInfo();

		public static final EAttribute SNAPSHOT_INFO__REVISION = eINSTANCE.getSnapshotInfo_Revision();

		public static final EClass EXECUTION_PROPERTY_DTO = eINSTANCE.getExecutionPropertyDTO();

		public static final EAttribute EXECUTION_PROPERTY_DTO__PROPERTY_TYPE = eINSTANCE.getExecutionPropertyDTO_PropertyType();

		public static final EClass SNAPSHOT_ORIGIN = eINSTANCE.getSnapshotOrigin();

		public static final EAttribute SNAPSHOT_ORIGIN__ITEM_TYPE = eINSTANCE.getSnapshotOrigin_ItemType();

		public static final EClass REMOTE_EXECUTION_SCRIPT_DTO = eINSTANCE.getRemoteExecutionScriptDTO();

		public static final EClass CATEGORY_TYPE_DTO = eINSTANCE.getCategoryTypeDTO();

		public static final EAttribute CATEGORY_TYPE_DTO__ITEM_ID = eINSTANCE.getCategoryTypeDTO_ItemId();

		public static final EClass CATEGORY_TYPE_SUMMARY_DTO = eINSTANCE.getCategoryTypeSummaryDTO();

		public static final EAttribute CATEGORY_TYPE_SUMMARY_DTO__ITEM_ID = eINSTANCE.getCategoryTypeSummaryDTO_ItemId();

		public static final EClass CATEGORY_DTO = eINSTANCE.getCategoryDTO();

		public static final EAttribute CATEGORY_DTO__ITEM_ID = eINSTANCE.getCategoryDTO_ItemId();

		public static final EClass CATEGORY_MINIMAL_DTO = eINSTANCE.getCategoryMinimalDTO();

		public static final EAttribute CATEGORY_MINIMAL_DTO__ITEM_ID = eINSTANCE.getCategoryMinimalDTO_ItemId();

		public static final EClass CATEGORY_VALUE_SET_DTO = eINSTANCE.getCategoryValueSetDTO();

		public static final EAttribute CATEGORY_VALUE_SET_DTO__CATEGORY_TYPE_ITEM_ID = eINSTANCE.getCategoryValueSetDTO_CategoryTypeItemId();

		public static final EClass CATEGORY_SUMMARY_DTO = eINSTANCE.getCategorySummaryDTO();

		public static final EAttribute CATEGORY_SUMMARY_DTO__ITEM_ID = eINSTANCE.getCategorySummaryDTO_ItemId();

		public static final EClass CATALOG_TYPE_DTO = eINSTANCE.getCatalogTypeDTO();

		public static final EAttribute CATALOG_TYPE_DTO__NAME = eINSTANCE.getCatalogTypeDTO_Name();

		public static final EClass CATALOG_TYPE_VALUE_DTO = eINSTANCE.getCatalogTypeValueDTO();

		public static final EAttribute CATALOG_TYPE_VALUE_DTO__NAME = eINSTANCE.getCatalogTypeValueDTO_Name();

		public static final EClass SECTION_DTO = eINSTANCE.getSectionDTO();

		public static final EAttribute SECTION_DTO__ID = eINSTANCE.getSectionDTO_Id();

		public static final EClass ITEM_DTO = eINSTANCE.getItemDTO();

		public static final EAttribute ITEM_DTO__ITEM_ID = eINSTANCE.getItemDTO_ItemId();

		public static final EClass EXECUTION_STATE_EXTENSION_TYPE = eINSTANCE.getExecutionStateExtensionType();

		public static final EAttribute EXECUTION_STATE_EXTENSION_TYPE__SEVERITY = eINSTANCE.getExecutionStateExtensionType_Severity();

		public static final EClass EXECUTION_SCRIPT_TYPE = eINSTANCE.getExecutionScriptType();

		public static final EAttribute EXECUTION_SCRIPT_TYPE__FILE_EXTENSION = eINSTANCE.getExecutionScriptType_FileExtension();

		public static final EClass SEARCH_RESULT_DTO = eINSTANCE.getSearchResultDTO();

		public static final EReference SEARCH_RESULT_DTO__RESULTS = eINSTANCE.getSearchResultDTO_Results();

		public static final EClass OBJECTIVE_STATUS_DTO = eINSTANCE.getObjectiveStatusDTO();

		public static final EAttribute OBJECTIVE_STATUS_DTO__ID = eINSTANCE.getObjectiveStatusDTO_Id();

		public static final EClass OBJECTIVE_DTO = eINSTANCE.getObjectiveDTO();

		public static final EAttribute OBJECTIVE_DTO__ITEM_ID = eINSTANCE.getObjectiveDTO_ItemId();

		public static final EClass UI_ITEM_DTO = eINSTANCE.getUIItemDTO();

		public static final EAttribute UI_ITEM_DTO__LABEL = eINSTANCE.getUIItemDTO_Label();

		public static final EClass TEST_SUITE_DTO = eINSTANCE.getTestSuiteDTO();

		public static final EClass SUITE_STEP_DTO = eINSTANCE.getSuiteStepDTO();

		public static final EReference SUITE_STEP_DTO__TEST_CASE = eINSTANCE.getSuiteStepDTO_TestCase();

		public static final EClass CUSTOM_ATTRIBUTE_DTO = eINSTANCE.getCustomAttributeDTO();

		public static final EAttribute CUSTOM_ATTRIBUTE_DTO__ITEM_ID = eINSTANCE.getCustomAttributeDTO_ItemId();

		public static final EClass CUSTOM_ATTRIBUTE_VALUE_DTO = eINSTANCE.getCustomAttributeValueDTO();

		public static final EAttribute CUSTOM_ATTRIBUTE_VALUE_DTO__ITEM_ID = eINSTANCE.getCustomAttributeValueDTO_ItemId();

		public static final EClass VARIABLE_MAP_ENTRY_DTO = eINSTANCE.getVariableMapEntryDTO();

		public static final EAttribute VARIABLE_MAP_ENTRY_DTO__NAME = eINSTANCE.getVariableMapEntryDTO_Name();

		public static final EClass TEST_CASE_GROUP_DTO = eINSTANCE.getTestCaseGroupDTO();
	}
}
