/*
 * Creates the planning model objects, most of them in pairs: the full item and a separate handle
 * type for referring to it. Some types have no handle variant, such as sections, property entries
 * and filter values, and these are created alone. Callers reach the factory through eINSTANCE, and
 * the package metadata is available from the same object.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.model.impl.PlanningFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Top level factory class for the planning package
 */
public interface PlanningFactory extends EFactory {

	/**
	 * Interface fields are implicitly static and final. PlanningFactoryImpl.init() therefore runs
	 * once, when this interface is first initialized, and every caller shares the resulting
	 * factory.
	 */
	PlanningFactory eINSTANCE = PlanningFactoryImpl.init();

	/**
	 * Catalog types and sections have no handle creator, unlike the script, category and test
	 * artifact types that follow.
	 */
	CatalogType createCatalogType();
	Section createSection();

	RemoteExecutionScript createRemoteExecutionScript();
	RemoteExecutionScriptHandle createRemoteExecutionScriptHandle();

	Category createCategory();
	CategoryHandle createCategoryHandle();

	CategoryType createCategoryType();
	CategoryTypeHandle createCategoryTypeHandle();

	CategoryValueSet createCategoryValueSet();
	CategoryValueSetHandle createCategoryValueSetHandle();

	ExecutionElement createExecutionElement();
	ExecutionElementHandle createExecutionElementHandle();

	ManualExecutionScript createManualExecutionScript();
	ManualExecutionScriptHandle createManualExecutionScriptHandle();

	TestPlan createTestPlan();
	TestPlanHandle createTestPlanHandle();

	TestCase createTestCase();
	TestCaseHandle createTestCaseHandle();
	
	Attachment createAttachment();
	AttachmentHandle createAttachmentHandle();
	
	PropertyEntry createPropertyEntry();
	
	VersionedTestCase createVersionedTestCase();
	VersionedTestCaseHandle createVersionedTestCaseHandle();
	
	VersionedTestPlan createVersionedTestPlan();
	VersionedTestPlanHandle createVersionedTestPlanHandle();
	
	PreferenceEntry createPreferenceEntry();
	PreferenceEntryHandle createPreferenceEntryHandle();
	
	VersionedExecutionScript createVersionedExecutionScript();
	VersionedExecutionScriptHandle createVersionedExecutionScriptHandle();

	SearchResult createSearchResult();
		
	Objective createObjective();
	ObjectiveHandle createObjectiveHandle();
	
	ObjectiveStatus createObjectiveStatus();
	
	CategoryColumnMapping createCategoryColumnMapping();
	CategoryColumnMappingHandle createCategoryColumnMappingHandle();
	
	TestSuite createTestSuite();	
	TestSuiteHandle createTestSuiteHandle();
	
	VersionedTestSuite createVersionedTestSuite();	
	VersionedTestSuiteHandle createVersionedTestSuiteHandle();
	
	TestSuiteStep createTestSuiteStep();	
	
	VariableValue createVariableValue();
	CustomAttribute createCustomAttribute();
	CustomAttributeHandle createCustomAttributeHandle();

	/**
	 * Each filter value creator returns a typed value (Boolean, Integer, String, Timestamp or
	 * UUID) without a handle, while the query filter below has both an item and a handle creator.
	 */
	BooleanFilterValue createBooleanFilterValue();
	IntegerFilterValue createIntegerFilterValue();
	StringFilterValue createStringFilterValue();
	TimestampFilterValue createTimestampFilterValue();
	UuidFilterValue createUuidFilterValue();
	QueryFilter createQueryFilter();
	QueryFilterHandle createQueryFilterHandle();

	CatalogEntry createCatalogEntry();

	ExecutionEnvironment createExecutionEnvironment();

	ExecutionEnvironmentHandle createExecutionEnvironmentHandle();

	TestCaseGroup createTestCaseGroup();

	TestCaseGroupHandle createTestCaseGroupHandle();

	VersionedTestCaseGroup createVersionedTestCaseGroup();

	VersionedTestCaseGroupHandle createVersionedTestCaseGroupHandle();
		
	/**
	 * Unlike the create methods, this returns the EMF package metadata that describes the planning
	 * model's classes, paired with this factory.
	 */
	PlanningPackage getPlanningPackage();

	CustomAttributeValue createCustomAttributeValue();

	CustomAttributeValueHandle createCustomAttributeValueHandle();

	/**
	 * ExecutionElement2 has a third creator, for its helper, in addition to the item and the
	 * handle.
	 */
	ExecutionElement2 createExecutionElement2();

	ExecutionElement2Handle createExecutionElement2Handle();

	ExecutionElement2Helper createExecutionElement2Helper();

	ManualExecutionScriptStepLookup createManualExecutionScriptStepLookup();

	ManualExecutionScriptStepLookupHandle createManualExecutionScriptStepLookupHandle();

	DatapoolRecordSelectionCriteria createDatapoolRecordSelectionCriteria();

	DatapoolRecordSelectionCriteriaHandle createDatapoolRecordSelectionCriteriaHandle();

	ScriptDatapoolRecordSelectionMap createScriptDatapoolRecordSelectionMap();

	ItemHash createItemHash();

	ItemHashHandle createItemHashHandle();

	ArtifactAttribute createArtifactAttribute();

	/**
	 * The last creator returns an artifact execution variable with no handle, like the artifact
	 * attribute above it.
	 */
	ArtifactExecutionVariable createArtifactExecutionVariable();

}
