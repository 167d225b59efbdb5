package com.ibm.rqm.planning.common.web.rest.dto;

import org.eclipse.emf.ecore.EFactory;

/**
 * EMF factory for every DTO in this package, and the only place the list of creatable types is
 * declared.
 */
public interface RestFactory extends EFactory
{
	/**
	 * Shared singleton made when the interface is first loaded; RestFactoryImpl.init builds or
	 * finds the registered factory.
	 */
	RestFactory eINSTANCE = com.ibm.rqm.planning.common.web.rest.dto.impl.RestFactoryImpl.init();

    /**
     * Each create method returns a new, empty instance with all features unset, so isSet methods
     * return false until values are set.
     */
    ManualExecutionScriptDTO createManualExecutionScriptDTO();
    ExecutionElementDTO createExecutionElementDTO();
    TestPlanDTO createTestPlanDTO();
    TestPlanSummaryDTO createTestPlanSummaryDTO();
    TestCaseDTO createTestCaseDTO();
    TestCaseSummaryDTO createTestCaseSummaryDTO();
    ExecutionScriptSummaryDTO createExecutionScriptSummaryDTO();
    ExecutionEnvironmentDTO createExecutionEnvironmentDTO();
    ExecutionEnvironmentEntryDTO createExecutionEnvironmentEntryDTO();
    TestArtifactWorkItemDTO createTestArtifactWorkItemDTO();
    TestArtifactWorkItemSummaryDTO createTestArtifactWorkItemSummaryDTO();
    TestArtifactLinkTypeDTO createTestArtifactLinkTypeDTO();
    TestArtifactLinkDTO createTestArtifactLinkDTO();
    SimpleExtensionType createSimpleExtensionType();
    SnapshotInfo createSnapshotInfo();
    ExecutionPropertyDTO createExecutionPropertyDTO();
    SnapshotOrigin createSnapshotOrigin();
    RemoteExecutionScriptDTO createRemoteExecutionScriptDTO();
    CategoryTypeDTO createCategoryTypeDTO();
    CategoryTypeSummaryDTO createCategoryTypeSummaryDTO();
    CategoryDTO createCategoryDTO();
    CategoryMinimalDTO createCategoryMinimalDTO();
    CategoryValueSetDTO createCategoryValueSetDTO();
    CategorySummaryDTO createCategorySummaryDTO();
    CatalogTypeDTO createCatalogTypeDTO();
    CatalogTypeValueDTO createCatalogTypeValueDTO();
    SectionDTO createSectionDTO();
    ItemDTO createItemDTO();
    ExecutionStateExtensionType createExecutionStateExtensionType();
    ExecutionScriptType createExecutionScriptType();
    SearchResultDTO createSearchResultDTO();
    ObjectiveStatusDTO createObjectiveStatusDTO();
    ObjectiveDTO createObjectiveDTO();
    UIItemDTO createUIItemDTO();
    TestSuiteDTO createTestSuiteDTO();
    SuiteStepDTO createSuiteStepDTO();
    CustomAttributeDTO createCustomAttributeDTO();
    CustomAttributeValueDTO createCustomAttributeValueDTO();
    VariableMapEntryDTO createVariableMapEntryDTO();
    TestCaseGroupDTO createTestCaseGroupDTO();
    /**
     * Gives the package metadata that describes the features of the types this factory creates.
     */
    RestPackage getRestPackage();

	/**
	 * Returns a new object of class '<em>AttachmentDTO</em>'.
	 * @generated
	 */
	AttachmentDTO createAttachmentDTO();

	/**
	 * Returns a new object of class '<em>ArtifactPriorityDTO</em>'.
	 * @generated
	 */
	ArtifactPriorityDTO createArtifactPriorityDTO();

	/**
	 * Returns a new object of class '<em>CopiedArtifactLinkDTO</em>'.
	 * @generated
	 */
	CopiedArtifactLinkDTO createCopiedArtifactLinkDTO();

	/**
	 * Returns a new object of class '<em>CategoryTermDTO</em>'.
	 * @generated
	 */
	CategoryTermDTO createCategoryTermDTO();

	/**
	 * Returns a new object of class '<em>CategoryValuesDTO</em>'.
	 * @generated
	 */
	CategoryValuesDTO createCategoryValuesDTO();

	/**
	 * Returns a new object of class '<em>CustomAttributeEnumerationValueDTO</em>'.
	 * @generated
	 */
	CustomAttributeEnumerationValueDTO createCustomAttributeEnumerationValueDTO();

	/**
	 * Returns a new object of class '<em>DatapoolRecordSelectionDTO</em>'.
	 * @generated
	 */
	DatapoolRecordSelectionDTO createDatapoolRecordSelectionDTO();

	/**
	 * Returns a new object of class '<em>ESignatureRecordDTO</em>'.
	 * @generated
	 */
	ESignatureRecordDTO createESignatureRecordDTO();

	/**
	 * Returns a new object of class '<em>KeywordSummaryDTO</em>'.
	 * @generated
	 */
	KeywordSummaryDTO createKeywordSummaryDTO();

	/**
	 * Returns a new object of class '<em>ScriptDisplayConfigurationDTO</em>'.
	 * @generated
	 */
	ScriptDisplayConfigurationDTO createScriptDisplayConfigurationDTO();

	/**
	 * Returns a new object of class '<em>SuiteStepScriptTypeDTO</em>'.
	 * @generated
	 */
	SuiteStepScriptTypeDTO createSuiteStepScriptTypeDTO();

	/**
	 * Returns a new object of class '<em>ArtifactExecutionVariableDTO</em>'.
	 * @generated
	 */
	ArtifactExecutionVariableDTO createArtifactExecutionVariableDTO();
}
