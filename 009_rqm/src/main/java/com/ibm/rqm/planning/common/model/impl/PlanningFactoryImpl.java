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
			case 0: return (EObject)createCatalogType();
			case 2: return (EObject)createSection();
			case 4: return (EObject)createRemoteExecutionScript();
			case 5: return (EObject)createRemoteExecutionScriptHandle();
			case 8: return (EObject)createCategory();
			case 9: return (EObject)createCategoryHandle();
			case 12: return (EObject)createCategoryType();
			case 13: return (EObject)createCategoryTypeHandle();
			case 16: return (EObject)createCategoryValueSet();
			case 17: return (EObject)createCategoryValueSetHandle();
			case 20: return (EObject)createExecutionElement();
			case 21: return (EObject)createExecutionElementHandle();
			case 24: return (EObject)createManualExecutionScript();
			case 25: return (EObject)createManualExecutionScriptHandle();
			case 32: return (EObject)createTestPlan();
			case 33: return (EObject)createTestPlanHandle();
			case 36: return (EObject)createPropertyEntry();
			case 38: return (EObject)createTestCase();
			case 39: return (EObject)createTestCaseHandle();
			case 42: return (EObject)createAttachment();
			case 43: return (EObject)createAttachmentHandle();
			case 46: return (EObject)createVersionedTestCase();
			case 47: return (EObject)createVersionedTestCaseHandle();
			case 50: return (EObject)createVersionedTestPlan();
			case 51: return (EObject)createVersionedTestPlanHandle();
			case 58: return (EObject)createPreferenceEntry();
			case 59: return (EObject)createPreferenceEntryHandle();
			case 62: return (EObject)createVersionedExecutionScript();
			case 63: return (EObject)createVersionedExecutionScriptHandle();
			case 66: return (EObject)createSearchResult();
			case 68: return (EObject)createObjective();
			case 69: return (EObject)createObjectiveHandle();
			case 72: return (EObject)createObjectiveStatus();
			case 74: return (EObject)createCategoryColumnMapping();
			case 75: return (EObject)createCategoryColumnMappingHandle();
			case 76: return (EObject)createTestSuite();
			case 77: return (EObject)createTestSuiteHandle();
			case 80: return (EObject)createVersionedTestSuite();
			case 81: return (EObject)createVersionedTestSuiteHandle();
			case 84: return (EObject)createTestSuiteStep();
			case 86: return (EObject)createVariableValue();
			case 88: return (EObject)createVariableMapEntry();
			case 89: return (EObject)createCustomAttribute();
			case 90: return (EObject)createCustomAttributeHandle();
			case 95: return (EObject)createBooleanFilterValue();
			case 97: return (EObject)createIntegerFilterValue();
			case 99: return (EObject)createStringFilterValue();
			case 101: return (EObject)createTimestampFilterValue();
			case 103: return (EObject)createUuidFilterValue();
			case 105: return (EObject)createQueryFilter();
			case 106: return (EObject)createQueryFilterHandle();
			case 109: return (EObject)createCatalogEntry();
			case 111: return (EObject)createExecutionEnvironment();
			case 112: return (EObject)createExecutionEnvironmentHandle();
			case 115: return (EObject)createExecutionEnvironmentEntry();
			case 116: return (EObject)createTestCaseGroup();
			case 117: return (EObject)createTestCaseGroupHandle();
			case 120: return (EObject)createVersionedTestCaseGroup();
			case 121: return (EObject)createVersionedTestCaseGroupHandle();
			case 124: return (EObject)createCustomAttributeValue();
			case 125: return (EObject)createCustomAttributeValueHandle();
			case 128: return (EObject)createExecutionElement2();
			case 129: return (EObject)createExecutionElement2Handle();
			case 132: return (EObject)createExecutionElement2Helper();
			case 134: return (EObject)createManualExecutionScriptStepLookup();
			case 135: return (EObject)createManualExecutionScriptStepLookupHandle();
			case 138: return (EObject)createDatapoolRecordSelectionCriteria();
			case 139: return (EObject)createDatapoolRecordSelectionCriteriaHandle();
			case 142: return (EObject)createScriptDatapoolRecordSelectionMap();
			case 144: return (EObject)createItemHash();
			case 145: return (EObject)createItemHashHandle();
			case 148: return (EObject)createArtifactAttribute();
			case 150: return (EObject)createArtifactExecutionVariable();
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
			case 152:
				return createCustomAttributeTypeFromString(eDataType, initialValue);
			case 153:
				return createItemScopeFromString(eDataType, initialValue);
			case 154:
				return createDocumentStateFromString(eDataType, initialValue);
			case 155:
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
			case 152:
				return convertCustomAttributeTypeToString(eDataType, instanceValue);
			case 153:
				return convertItemScopeToString(eDataType, instanceValue);
			case 154:
				return convertDocumentStateToString(eDataType, instanceValue);
			case 155:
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
