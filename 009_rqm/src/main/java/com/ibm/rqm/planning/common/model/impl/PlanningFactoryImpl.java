package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ArtifactExecutionVariable;

import com.ibm.rqm.planning.common.model.ArtifactAttribute;
import com.ibm.rqm.planning.common.model.CustomAttributeValue;
import com.ibm.rqm.planning.common.model.CustomAttributeValueHandle;
import com.ibm.rqm.planning.common.model.DatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.model.DatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.model.ExecutionElement2;
import com.ibm.rqm.planning.common.model.ExecutionElement2Handle;
import com.ibm.rqm.planning.common.model.ExecutionElement2Helper;
import com.ibm.rqm.planning.common.model.ItemHash;
import com.ibm.rqm.planning.common.model.ItemHashHandle;
import com.ibm.rqm.planning.common.model.ManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.model.ManualExecutionScriptStepLookupHandle;
import com.ibm.rqm.planning.common.model.ScriptDatapoolRecordSelectionMap;

import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.AttachmentHandle;
import com.ibm.rqm.planning.common.model.BooleanFilterValue;
import com.ibm.rqm.planning.common.model.CatalogEntry;
import com.ibm.rqm.planning.common.model.CatalogType;
import com.ibm.rqm.planning.common.model.Category;
import com.ibm.rqm.planning.common.model.CategoryColumnMapping;
import com.ibm.rqm.planning.common.model.CategoryColumnMappingHandle;
import com.ibm.rqm.planning.common.model.CategoryHandle;
import com.ibm.rqm.planning.common.model.CategoryType;
import com.ibm.rqm.planning.common.model.CategoryTypeHandle;
import com.ibm.rqm.planning.common.model.CategoryValueSet;
import com.ibm.rqm.planning.common.model.CategoryValueSetHandle;
import com.ibm.rqm.planning.common.model.CustomAttribute;
import com.ibm.rqm.planning.common.model.CustomAttributeHandle;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.planning.common.model.ExecutionElement;
import com.ibm.rqm.planning.common.model.ExecutionElementHandle;
import com.ibm.rqm.planning.common.model.ExecutionEnvironment;
import com.ibm.rqm.planning.common.model.ExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.model.FilterScope;
import com.ibm.rqm.planning.common.model.IntegerFilterValue;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.ManualExecutionScript;
import com.ibm.rqm.planning.common.model.ManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.Objective;
import com.ibm.rqm.planning.common.model.ObjectiveHandle;
import com.ibm.rqm.planning.common.model.ObjectiveStatus;
import com.ibm.rqm.planning.common.model.PlanningFactory;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.PreferenceEntry;
import com.ibm.rqm.planning.common.model.PreferenceEntryHandle;
import com.ibm.rqm.planning.common.model.PropertyEntry;
import com.ibm.rqm.planning.common.model.QueryFilter;
import com.ibm.rqm.planning.common.model.QueryFilterHandle;
import com.ibm.rqm.planning.common.model.RemoteExecutionScript;
import com.ibm.rqm.planning.common.model.RemoteExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.SearchResult;
import com.ibm.rqm.planning.common.model.Section;
import com.ibm.rqm.planning.common.model.StringFilterValue;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.TestCaseGroup;
import com.ibm.rqm.planning.common.model.TestCaseGroupHandle;
import com.ibm.rqm.planning.common.model.TestCaseHandle;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.TestPlanHandle;
import com.ibm.rqm.planning.common.model.TestSuite;
import com.ibm.rqm.planning.common.model.TestSuiteHandle;
import com.ibm.rqm.planning.common.model.TestSuiteStep;
import com.ibm.rqm.planning.common.model.TimestampFilterValue;
import com.ibm.rqm.planning.common.model.UuidFilterValue;
import com.ibm.rqm.planning.common.model.VariableValue;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.VersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestCaseGroup;
import com.ibm.rqm.planning.common.model.VersionedTestCaseGroupHandle;
import com.ibm.rqm.planning.common.model.VersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.VersionedTestSuite;
import com.ibm.rqm.planning.common.model.VersionedTestSuiteHandle;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class PlanningFactoryImpl extends EFactoryImpl implements PlanningFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static PlanningFactory init() {
		try {
			PlanningFactory thePlanningFactory = (PlanningFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.planning"); 
			if (thePlanningFactory != null) {
				return thePlanningFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PlanningFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PlanningFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case PlanningPackage.CATALOG_TYPE: return (EObject)createCatalogType();
			case PlanningPackage.SECTION: return (EObject)createSection();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT: return (EObject)createRemoteExecutionScript();
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT_HANDLE: return (EObject)createRemoteExecutionScriptHandle();
			case PlanningPackage.CATEGORY: return (EObject)createCategory();
			case PlanningPackage.CATEGORY_HANDLE: return (EObject)createCategoryHandle();
			case PlanningPackage.CATEGORY_TYPE: return (EObject)createCategoryType();
			case PlanningPackage.CATEGORY_TYPE_HANDLE: return (EObject)createCategoryTypeHandle();
			case PlanningPackage.CATEGORY_VALUE_SET: return (EObject)createCategoryValueSet();
			case PlanningPackage.CATEGORY_VALUE_SET_HANDLE: return (EObject)createCategoryValueSetHandle();
			case PlanningPackage.EXECUTION_ELEMENT: return (EObject)createExecutionElement();
			case PlanningPackage.EXECUTION_ELEMENT_HANDLE: return (EObject)createExecutionElementHandle();
			case PlanningPackage.MANUAL_EXECUTION_SCRIPT: return (EObject)createManualExecutionScript();
			case PlanningPackage.MANUAL_EXECUTION_SCRIPT_HANDLE: return (EObject)createManualExecutionScriptHandle();
			case PlanningPackage.TEST_PLAN: return (EObject)createTestPlan();
			case PlanningPackage.TEST_PLAN_HANDLE: return (EObject)createTestPlanHandle();
			case PlanningPackage.PROPERTY_ENTRY: return (EObject)createPropertyEntry();
			case PlanningPackage.TEST_CASE: return (EObject)createTestCase();
			case PlanningPackage.TEST_CASE_HANDLE: return (EObject)createTestCaseHandle();
			case PlanningPackage.ATTACHMENT: return (EObject)createAttachment();
			case PlanningPackage.ATTACHMENT_HANDLE: return (EObject)createAttachmentHandle();
			case PlanningPackage.VERSIONED_TEST_CASE: return (EObject)createVersionedTestCase();
			case PlanningPackage.VERSIONED_TEST_CASE_HANDLE: return (EObject)createVersionedTestCaseHandle();
			case PlanningPackage.VERSIONED_TEST_PLAN: return (EObject)createVersionedTestPlan();
			case PlanningPackage.VERSIONED_TEST_PLAN_HANDLE: return (EObject)createVersionedTestPlanHandle();
			case PlanningPackage.PREFERENCE_ENTRY: return (EObject)createPreferenceEntry();
			case PlanningPackage.PREFERENCE_ENTRY_HANDLE: return (EObject)createPreferenceEntryHandle();
			case PlanningPackage.VERSIONED_EXECUTION_SCRIPT: return (EObject)createVersionedExecutionScript();
			case PlanningPackage.VERSIONED_EXECUTION_SCRIPT_HANDLE: return (EObject)createVersionedExecutionScriptHandle();
			case PlanningPackage.SEARCH_RESULT: return (EObject)createSearchResult();
			case PlanningPackage.OBJECTIVE: return (EObject)createObjective();
			case PlanningPackage.OBJECTIVE_HANDLE: return (EObject)createObjectiveHandle();
			case PlanningPackage.OBJECTIVE_STATUS: return (EObject)createObjectiveStatus();
			case PlanningPackage.CATEGORY_COLUMN_MAPPING: return (EObject)createCategoryColumnMapping();
			case PlanningPackage.CATEGORY_COLUMN_MAPPING_HANDLE: return (EObject)createCategoryColumnMappingHandle();
			case PlanningPackage.TEST_SUITE: return (EObject)createTestSuite();
			case PlanningPackage.TEST_SUITE_HANDLE: return (EObject)createTestSuiteHandle();
			case PlanningPackage.VERSIONED_TEST_SUITE: return (EObject)createVersionedTestSuite();
			case PlanningPackage.VERSIONED_TEST_SUITE_HANDLE: return (EObject)createVersionedTestSuiteHandle();
			case PlanningPackage.TEST_SUITE_STEP: return (EObject)createTestSuiteStep();
			case PlanningPackage.VARIABLE_VALUE: return (EObject)createVariableValue();
			case PlanningPackage.VARIABLE_MAP_ENTRY: return (EObject)createVariableMapEntry();
			case PlanningPackage.CUSTOM_ATTRIBUTE: return (EObject)createCustomAttribute();
			case PlanningPackage.CUSTOM_ATTRIBUTE_HANDLE: return (EObject)createCustomAttributeHandle();
			case PlanningPackage.BOOLEAN_FILTER_VALUE: return (EObject)createBooleanFilterValue();
			case PlanningPackage.INTEGER_FILTER_VALUE: return (EObject)createIntegerFilterValue();
			case PlanningPackage.STRING_FILTER_VALUE: return (EObject)createStringFilterValue();
			case PlanningPackage.TIMESTAMP_FILTER_VALUE: return (EObject)createTimestampFilterValue();
			case PlanningPackage.UUID_FILTER_VALUE: return (EObject)createUuidFilterValue();
			case PlanningPackage.QUERY_FILTER: return (EObject)createQueryFilter();
			case PlanningPackage.QUERY_FILTER_HANDLE: return (EObject)createQueryFilterHandle();
			case PlanningPackage.CATALOG_ENTRY: return (EObject)createCatalogEntry();
			case PlanningPackage.EXECUTION_ENVIRONMENT: return (EObject)createExecutionEnvironment();
			case PlanningPackage.EXECUTION_ENVIRONMENT_HANDLE: return (EObject)createExecutionEnvironmentHandle();
			case PlanningPackage.EXECUTION_ENVIRONMENT_ENTRY: return createExecutionEnvironmentEntry();
			case PlanningPackage.TEST_CASE_GROUP: return (EObject)createTestCaseGroup();
			case PlanningPackage.TEST_CASE_GROUP_HANDLE: return (EObject)createTestCaseGroupHandle();
			case PlanningPackage.VERSIONED_TEST_CASE_GROUP: return (EObject)createVersionedTestCaseGroup();
			case PlanningPackage.VERSIONED_TEST_CASE_GROUP_HANDLE: return (EObject)createVersionedTestCaseGroupHandle();
			case PlanningPackage.CUSTOM_ATTRIBUTE_VALUE: return (EObject)createCustomAttributeValue();
			case PlanningPackage.CUSTOM_ATTRIBUTE_VALUE_HANDLE: return (EObject)createCustomAttributeValueHandle();
			case PlanningPackage.EXECUTION_ELEMENT2: return (EObject)createExecutionElement2();
			case PlanningPackage.EXECUTION_ELEMENT2_HANDLE: return (EObject)createExecutionElement2Handle();
			case PlanningPackage.EXECUTION_ELEMENT2_HELPER: return (EObject)createExecutionElement2Helper();
			case PlanningPackage.MANUAL_EXECUTION_SCRIPT_STEP_LOOKUP: return (EObject)createManualExecutionScriptStepLookup();
			case PlanningPackage.MANUAL_EXECUTION_SCRIPT_STEP_LOOKUP_HANDLE: return (EObject)createManualExecutionScriptStepLookupHandle();
			case PlanningPackage.DATAPOOL_RECORD_SELECTION_CRITERIA: return (EObject)createDatapoolRecordSelectionCriteria();
			case PlanningPackage.DATAPOOL_RECORD_SELECTION_CRITERIA_HANDLE: return (EObject)createDatapoolRecordSelectionCriteriaHandle();
			case PlanningPackage.SCRIPT_DATAPOOL_RECORD_SELECTION_MAP: return (EObject)createScriptDatapoolRecordSelectionMap();
			case PlanningPackage.ITEM_HASH: return (EObject)createItemHash();
			case PlanningPackage.ITEM_HASH_HANDLE: return (EObject)createItemHashHandle();
			case PlanningPackage.ARTIFACT_ATTRIBUTE: return (EObject)createArtifactAttribute();
			case PlanningPackage.ARTIFACT_EXECUTION_VARIABLE: return (EObject)createArtifactExecutionVariable();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case PlanningPackage.CUSTOM_ATTRIBUTE_TYPE:
				return createCustomAttributeTypeFromString(eDataType, initialValue);
			case PlanningPackage.ITEM_SCOPE:
				return createItemScopeFromString(eDataType, initialValue);
			case PlanningPackage.DOCUMENT_STATE:
				return createDocumentStateFromString(eDataType, initialValue);
			case PlanningPackage.FILTER_SCOPE:
				return createFilterScopeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case PlanningPackage.CUSTOM_ATTRIBUTE_TYPE:
				return convertCustomAttributeTypeToString(eDataType, instanceValue);
			case PlanningPackage.ITEM_SCOPE:
				return convertItemScopeToString(eDataType, instanceValue);
			case PlanningPackage.DOCUMENT_STATE:
				return convertDocumentStateToString(eDataType, instanceValue);
			case PlanningPackage.FILTER_SCOPE:
				return convertFilterScopeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CatalogType createCatalogType() {
		CatalogTypeImpl catalogType = new CatalogTypeImpl();
		return catalogType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Section createSection() {
		SectionImpl section = new SectionImpl();
		return section;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RemoteExecutionScript createRemoteExecutionScript() {
		RemoteExecutionScriptImpl remoteExecutionScript = new RemoteExecutionScriptImpl();
		return remoteExecutionScript;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RemoteExecutionScriptHandle createRemoteExecutionScriptHandle() {
		RemoteExecutionScriptHandleImpl remoteExecutionScriptHandle = new RemoteExecutionScriptHandleImpl();
		return remoteExecutionScriptHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Category createCategory() {
		CategoryImpl category = new CategoryImpl();
		return category;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CategoryHandle createCategoryHandle() {
		CategoryHandleImpl categoryHandle = new CategoryHandleImpl();
		return categoryHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CategoryType createCategoryType() {
		CategoryTypeImpl categoryType = new CategoryTypeImpl();
		return categoryType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CategoryTypeHandle createCategoryTypeHandle() {
		CategoryTypeHandleImpl categoryTypeHandle = new CategoryTypeHandleImpl();
		return categoryTypeHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CategoryValueSet createCategoryValueSet() {
		CategoryValueSetImpl categoryValueSet = new CategoryValueSetImpl();
		return categoryValueSet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CategoryValueSetHandle createCategoryValueSetHandle() {
		CategoryValueSetHandleImpl categoryValueSetHandle = new CategoryValueSetHandleImpl();
		return categoryValueSetHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExecutionElement createExecutionElement() {
		ExecutionElementImpl executionElement = new ExecutionElementImpl();
		return executionElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExecutionElementHandle createExecutionElementHandle() {
		ExecutionElementHandleImpl executionElementHandle = new ExecutionElementHandleImpl();
		return executionElementHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ManualExecutionScript createManualExecutionScript() {
		ManualExecutionScriptImpl manualExecutionScript = new ManualExecutionScriptImpl();
		return manualExecutionScript;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ManualExecutionScriptHandle createManualExecutionScriptHandle() {
		ManualExecutionScriptHandleImpl manualExecutionScriptHandle = new ManualExecutionScriptHandleImpl();
		return manualExecutionScriptHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestPlan createTestPlan() {
		TestPlanImpl testPlan = new TestPlanImpl();
		return testPlan;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestPlanHandle createTestPlanHandle() {
		TestPlanHandleImpl testPlanHandle = new TestPlanHandleImpl();
		return testPlanHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestCase createTestCase() {
		TestCaseImpl testCase = new TestCaseImpl();
		return testCase;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestCaseHandle createTestCaseHandle() {
		TestCaseHandleImpl testCaseHandle = new TestCaseHandleImpl();
		return testCaseHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Attachment createAttachment() {
		AttachmentImpl attachment = new AttachmentImpl();
		return attachment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttachmentHandle createAttachmentHandle() {
		AttachmentHandleImpl attachmentHandle = new AttachmentHandleImpl();
		return attachmentHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PropertyEntry createPropertyEntry() {
		PropertyEntryImpl propertyEntry = new PropertyEntryImpl();
		return propertyEntry;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionedTestCase createVersionedTestCase() {
		VersionedTestCaseImpl versionedTestCase = new VersionedTestCaseImpl();
		return versionedTestCase;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionedTestCaseHandle createVersionedTestCaseHandle() {
		VersionedTestCaseHandleImpl versionedTestCaseHandle = new VersionedTestCaseHandleImpl();
		return versionedTestCaseHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionedTestPlan createVersionedTestPlan() {
		VersionedTestPlanImpl versionedTestPlan = new VersionedTestPlanImpl();
		return versionedTestPlan;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionedTestPlanHandle createVersionedTestPlanHandle() {
		VersionedTestPlanHandleImpl versionedTestPlanHandle = new VersionedTestPlanHandleImpl();
		return versionedTestPlanHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PreferenceEntry createPreferenceEntry() {
		PreferenceEntryImpl preferenceEntry = new PreferenceEntryImpl();
		return preferenceEntry;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PreferenceEntryHandle createPreferenceEntryHandle() {
		PreferenceEntryHandleImpl preferenceEntryHandle = new PreferenceEntryHandleImpl();
		return preferenceEntryHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionedExecutionScript createVersionedExecutionScript() {
		VersionedExecutionScriptImpl versionedExecutionScript = new VersionedExecutionScriptImpl();
		return versionedExecutionScript;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionedExecutionScriptHandle createVersionedExecutionScriptHandle() {
		VersionedExecutionScriptHandleImpl versionedExecutionScriptHandle = new VersionedExecutionScriptHandleImpl();
		return versionedExecutionScriptHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchResult createSearchResult() {
		SearchResultImpl searchResult = new SearchResultImpl();
		return searchResult;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Objective createObjective() {
		ObjectiveImpl objective = new ObjectiveImpl();
		return objective;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ObjectiveHandle createObjectiveHandle() {
		ObjectiveHandleImpl objectiveHandle = new ObjectiveHandleImpl();
		return objectiveHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ObjectiveStatus createObjectiveStatus() {
		ObjectiveStatusImpl objectiveStatus = new ObjectiveStatusImpl();
		return objectiveStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CategoryColumnMapping createCategoryColumnMapping() {
		CategoryColumnMappingImpl categoryColumnMapping = new CategoryColumnMappingImpl();
		return categoryColumnMapping;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CategoryColumnMappingHandle createCategoryColumnMappingHandle() {
		CategoryColumnMappingHandleImpl categoryColumnMappingHandle = new CategoryColumnMappingHandleImpl();
		return categoryColumnMappingHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestSuite createTestSuite() {
		TestSuiteImpl testSuite = new TestSuiteImpl();
		return testSuite;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestSuiteHandle createTestSuiteHandle() {
		TestSuiteHandleImpl testSuiteHandle = new TestSuiteHandleImpl();
		return testSuiteHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionedTestSuite createVersionedTestSuite() {
		VersionedTestSuiteImpl versionedTestSuite = new VersionedTestSuiteImpl();
		return versionedTestSuite;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionedTestSuiteHandle createVersionedTestSuiteHandle() {
		VersionedTestSuiteHandleImpl versionedTestSuiteHandle = new VersionedTestSuiteHandleImpl();
		return versionedTestSuiteHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestSuiteStep createTestSuiteStep() {
		TestSuiteStepImpl testSuiteStep = new TestSuiteStepImpl();
		return testSuiteStep;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VariableValue createVariableValue() {
		VariableValueImpl variableValue = new VariableValueImpl();
		return variableValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Map.Entry createVariableMapEntry() {
		VariableMapEntryImpl variableMapEntry = new VariableMapEntryImpl();
		return variableMapEntry;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CustomAttribute createCustomAttribute() {
		CustomAttributeImpl customAttribute = new CustomAttributeImpl();
		return customAttribute;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CustomAttributeHandle createCustomAttributeHandle() {
		CustomAttributeHandleImpl customAttributeHandle = new CustomAttributeHandleImpl();
		return customAttributeHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BooleanFilterValue createBooleanFilterValue() {
		BooleanFilterValueImpl booleanFilterValue = new BooleanFilterValueImpl();
		return booleanFilterValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IntegerFilterValue createIntegerFilterValue() {
		IntegerFilterValueImpl integerFilterValue = new IntegerFilterValueImpl();
		return integerFilterValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StringFilterValue createStringFilterValue() {
		StringFilterValueImpl stringFilterValue = new StringFilterValueImpl();
		return stringFilterValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TimestampFilterValue createTimestampFilterValue() {
		TimestampFilterValueImpl timestampFilterValue = new TimestampFilterValueImpl();
		return timestampFilterValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UuidFilterValue createUuidFilterValue() {
		UuidFilterValueImpl uuidFilterValue = new UuidFilterValueImpl();
		return uuidFilterValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QueryFilter createQueryFilter() {
		QueryFilterImpl queryFilter = new QueryFilterImpl();
		return queryFilter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QueryFilterHandle createQueryFilterHandle() {
		QueryFilterHandleImpl queryFilterHandle = new QueryFilterHandleImpl();
		return queryFilterHandle;
	}

	public CatalogEntry createCatalogEntry() {
		CatalogEntryImpl catalogEntry = new CatalogEntryImpl();
		return catalogEntry;
	}

	public ExecutionEnvironment createExecutionEnvironment() {
		ExecutionEnvironmentImpl executionEnvironment = new ExecutionEnvironmentImpl();
		return executionEnvironment;
	}

	public ExecutionEnvironmentHandle createExecutionEnvironmentHandle() {
		ExecutionEnvironmentHandleImpl executionEnvironmentHandle = new ExecutionEnvironmentHandleImpl();
		return executionEnvironmentHandle;
	}

	public EObject createExecutionEnvironmentEntry() {
		ExecutionEnvironmentEntryImpl executionEnvironmentEntry = new ExecutionEnvironmentEntryImpl();
		return executionEnvironmentEntry;
	}

	public TestCaseGroup createTestCaseGroup() {
		TestCaseGroupImpl testCaseGroup = new TestCaseGroupImpl();
		return testCaseGroup;
	}

	public TestCaseGroupHandle createTestCaseGroupHandle() {
		TestCaseGroupHandleImpl testCaseGroupHandle = new TestCaseGroupHandleImpl();
		return testCaseGroupHandle;
	}

	public VersionedTestCaseGroup createVersionedTestCaseGroup() {
		VersionedTestCaseGroupImpl versionedTestCaseGroup = new VersionedTestCaseGroupImpl();
		return versionedTestCaseGroup;
	}

	public VersionedTestCaseGroupHandle createVersionedTestCaseGroupHandle() {
		VersionedTestCaseGroupHandleImpl versionedTestCaseGroupHandle = new VersionedTestCaseGroupHandleImpl();
		return versionedTestCaseGroupHandle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CustomAttributeType createCustomAttributeTypeFromString(EDataType eDataType, String initialValue) {
		CustomAttributeType result = CustomAttributeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCustomAttributeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ItemScope createItemScopeFromString(EDataType eDataType, String initialValue) {
		ItemScope result = ItemScope.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertItemScopeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DocumentState createDocumentStateFromString(EDataType eDataType, String initialValue) {
		DocumentState result = DocumentState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDocumentStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FilterScope createFilterScopeFromString(EDataType eDataType, String initialValue) {
		FilterScope result = FilterScope.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertFilterScopeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PlanningPackage getPlanningPackage() {
		return (PlanningPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static PlanningPackage getPackage() {
		return PlanningPackage.eINSTANCE;
	}

	/**
	 * @generated
	 */
	public CustomAttributeValue createCustomAttributeValue() {
		CustomAttributeValueImpl customAttributeValue = new CustomAttributeValueImpl();
		return customAttributeValue;
	}

	/**
	 * @generated
	 */
	public CustomAttributeValueHandle createCustomAttributeValueHandle() {
		CustomAttributeValueHandleImpl customAttributeValueHandle = new CustomAttributeValueHandleImpl();
		return customAttributeValueHandle;
	}

	/**
	 * @generated
	 */
	public ExecutionElement2 createExecutionElement2() {
		ExecutionElement2Impl executionElement2 = new ExecutionElement2Impl();
		return executionElement2;
	}

	/**
	 * @generated
	 */
	public ExecutionElement2Handle createExecutionElement2Handle() {
		ExecutionElement2HandleImpl executionElement2Handle = new ExecutionElement2HandleImpl();
		return executionElement2Handle;
	}

	/**
	 * @generated
	 */
	public ExecutionElement2Helper createExecutionElement2Helper() {
		ExecutionElement2HelperImpl executionElement2Helper = new ExecutionElement2HelperImpl();
		return executionElement2Helper;
	}

	/**
	 * @generated
	 */
	public ManualExecutionScriptStepLookup createManualExecutionScriptStepLookup() {
		ManualExecutionScriptStepLookupImpl manualExecutionScriptStepLookup = new ManualExecutionScriptStepLookupImpl();
		return manualExecutionScriptStepLookup;
	}

	/**
	 * @generated
	 */
	public ManualExecutionScriptStepLookupHandle createManualExecutionScriptStepLookupHandle() {
		ManualExecutionScriptStepLookupHandleImpl manualExecutionScriptStepLookupHandle = new ManualExecutionScriptStepLookupHandleImpl();
		return manualExecutionScriptStepLookupHandle;
	}

	/**
	 * @generated
	 */
	public DatapoolRecordSelectionCriteria createDatapoolRecordSelectionCriteria() {
		DatapoolRecordSelectionCriteriaImpl datapoolRecordSelectionCriteria = new DatapoolRecordSelectionCriteriaImpl();
		return datapoolRecordSelectionCriteria;
	}

	/**
	 * @generated
	 */
	public DatapoolRecordSelectionCriteriaHandle createDatapoolRecordSelectionCriteriaHandle() {
		DatapoolRecordSelectionCriteriaHandleImpl datapoolRecordSelectionCriteriaHandle = new DatapoolRecordSelectionCriteriaHandleImpl();
		return datapoolRecordSelectionCriteriaHandle;
	}

	/**
	 * @generated
	 */
	public ScriptDatapoolRecordSelectionMap createScriptDatapoolRecordSelectionMap() {
		ScriptDatapoolRecordSelectionMapImpl scriptDatapoolRecordSelectionMap = new ScriptDatapoolRecordSelectionMapImpl();
		return scriptDatapoolRecordSelectionMap;
	}

	/**
	 * @generated
	 */
	public ItemHash createItemHash() {
		ItemHashImpl itemHash = new ItemHashImpl();
		return itemHash;
	}

	/**
	 * @generated
	 */
	public ItemHashHandle createItemHashHandle() {
		ItemHashHandleImpl itemHashHandle = new ItemHashHandleImpl();
		return itemHashHandle;
	}

	/**
	 * @generated
	 */
	public ArtifactAttribute createArtifactAttribute() {
		ArtifactAttributeImpl artifactAttribute = new ArtifactAttributeImpl();
		return artifactAttribute;
	}

	/**
	 * @generated
	 */
	public ArtifactExecutionVariable createArtifactExecutionVariable() {
		ArtifactExecutionVariableImpl artifactExecutionVariable = new ArtifactExecutionVariableImpl();
		return artifactExecutionVariable;
	}

} //PlanningFactoryImpl
