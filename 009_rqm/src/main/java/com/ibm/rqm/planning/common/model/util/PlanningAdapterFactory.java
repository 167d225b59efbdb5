package com.ibm.rqm.planning.common.model.util;

import com.ibm.rqm.planning.common.model.ArtifactAttribute;
import com.ibm.rqm.planning.common.model.ArtifactExecutionVariable;
import com.ibm.rqm.planning.common.model.CustomAttributeValue;
import com.ibm.rqm.planning.common.model.DatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.model.ExecutionElement2;
import com.ibm.rqm.planning.common.model.ExecutionElement2Helper;
import com.ibm.rqm.planning.common.model.ItemHash;
import com.ibm.rqm.planning.common.model.ManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.model.ScriptDatapoolRecordSelectionMap;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IBooleanFilterValue;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.ICategoryValueSetHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElementHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IFilterValue;
import com.ibm.rqm.planning.common.IIntegerFilterValue;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.IPreferenceEntryHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IQueryFilter;
import com.ibm.rqm.planning.common.IQueryFilterHandle;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScriptHandle;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IStringFilterValue;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.ITimestampFilterValue;
import com.ibm.rqm.planning.common.IUuidFilterValue;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.AttachmentHandle;
import com.ibm.rqm.planning.common.model.BooleanFilterValue;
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
import com.ibm.rqm.planning.common.model.ExecutionElement;
import com.ibm.rqm.planning.common.model.ExecutionElementHandle;
import com.ibm.rqm.planning.common.model.ExecutionScript;
import com.ibm.rqm.planning.common.model.ExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.FilterValue;
import com.ibm.rqm.planning.common.model.IntegerFilterValue;
import com.ibm.rqm.planning.common.model.ManualExecutionScript;
import com.ibm.rqm.planning.common.model.ManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.Objective;
import com.ibm.rqm.planning.common.model.ObjectiveHandle;
import com.ibm.rqm.planning.common.model.ObjectiveStatus;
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
import com.ibm.rqm.planning.common.model.TestCaseHandle;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.TestPlanHandle;
import com.ibm.rqm.planning.common.model.TestSuite;
import com.ibm.rqm.planning.common.model.TestSuiteHandle;
import com.ibm.rqm.planning.common.model.TestSuiteStep;
import com.ibm.rqm.planning.common.model.TimestampFilterValue;
import com.ibm.rqm.planning.common.model.UuidFilterValue;
import com.ibm.rqm.planning.common.model.VariableValue;
import com.ibm.rqm.planning.common.model.VersionableItem;
import com.ibm.rqm.planning.common.model.VersionableItemHandle;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.VersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.VersionedTestSuite;
import com.ibm.rqm.planning.common.model.VersionedTestSuiteHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.planning.common.model.PlanningPackage
 * @generated
 */
public class PlanningAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static PlanningPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public PlanningAdapterFactory() {
        if (modelPackage == null)
        {
            modelPackage = PlanningPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            if (((EObject) object).eClass().getEPackage() == modelPackage)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected PlanningSwitch modelSwitch = new PlanningSwitch() {
        @Override
        public Object caseCustomAttributeValue(CustomAttributeValue object) {
            return createCustomAttributeValueAdapter();
        }

        @Override
        public Object caseExecutionElement2(ExecutionElement2 object) {
            return createExecutionElement2Adapter();
        }

        @Override
        public Object caseExecutionElement2Helper(ExecutionElement2Helper object) {
            return createExecutionElement2HelperAdapter();
        }

        @Override
        public Object caseManualExecutionScriptStepLookup(ManualExecutionScriptStepLookup object) {
            return createManualExecutionScriptStepLookupAdapter();
        }

        @Override
        public Object caseDatapoolRecordSelectionCriteria(DatapoolRecordSelectionCriteria object) {
            return createDatapoolRecordSelectionCriteriaAdapter();
        }

        @Override
        public Object caseScriptDatapoolRecordSelectionMap(ScriptDatapoolRecordSelectionMap object) {
            return createScriptDatapoolRecordSelectionMapAdapter();
        }

        @Override
        public Object caseItemHash(ItemHash object) {
            return createItemHashAdapter();
        }

        @Override
        public Object caseArtifactAttribute(ArtifactAttribute object) {
            return createArtifactAttributeAdapter();
        }

        @Override
        public Object caseArtifactExecutionVariable(ArtifactExecutionVariable object) {
            return createArtifactExecutionVariableAdapter();
        }

        @Override
        public Object caseCatalogType(CatalogType object) {
            return createCatalogTypeAdapter();
        }

        @Override
        public Object caseCatalogTypeFacade(ICatalogType object) {
            return createCatalogTypeFacadeAdapter();
        }

        @Override
        public Object caseSection(Section object) {
            return createSectionAdapter();
        }

        @Override
        public Object caseSectionFacade(ISection object) {
            return createSectionFacadeAdapter();
        }

        @Override
        public Object caseRemoteExecutionScript(RemoteExecutionScript object) {
            return createRemoteExecutionScriptAdapter();
        }

        @Override
        public Object caseRemoteExecutionScriptHandle(RemoteExecutionScriptHandle object) {
            return createRemoteExecutionScriptHandleAdapter();
        }

        @Override
        public Object caseRemoteExecutionScriptHandleFacade(IRemoteExecutionScriptHandle object) {
            return createRemoteExecutionScriptHandleFacadeAdapter();
        }

        @Override
        public Object caseRemoteExecutionScriptFacade(IRemoteExecutionScript object) {
            return createRemoteExecutionScriptFacadeAdapter();
        }

        @Override
        public Object caseCategory(Category object) {
            return createCategoryAdapter();
        }

        @Override
        public Object caseCategoryHandle(CategoryHandle object) {
            return createCategoryHandleAdapter();
        }

        @Override
        public Object caseCategoryHandleFacade(ICategoryHandle object) {
            return createCategoryHandleFacadeAdapter();
        }

        @Override
        public Object caseCategoryFacade(ICategory object) {
            return createCategoryFacadeAdapter();
        }

        @Override
        public Object caseCategoryType(CategoryType object) {
            return createCategoryTypeAdapter();
        }

        @Override
        public Object caseCategoryTypeHandle(CategoryTypeHandle object) {
            return createCategoryTypeHandleAdapter();
        }

        @Override
        public Object caseCategoryTypeHandleFacade(ICategoryTypeHandle object) {
            return createCategoryTypeHandleFacadeAdapter();
        }

        @Override
        public Object caseCategoryTypeFacade(ICategoryType object) {
            return createCategoryTypeFacadeAdapter();
        }

        @Override
        public Object caseCategoryValueSet(CategoryValueSet object) {
            return createCategoryValueSetAdapter();
        }

        @Override
        public Object caseCategoryValueSetHandle(CategoryValueSetHandle object) {
            return createCategoryValueSetHandleAdapter();
        }

        @Override
        public Object caseCategoryValueSetHandleFacade(ICategoryValueSetHandle object) {
            return createCategoryValueSetHandleFacadeAdapter();
        }

        @Override
        public Object caseCategoryValueSetFacade(ICategoryValueSet object) {
            return createCategoryValueSetFacadeAdapter();
        }

        @Override
        public Object caseExecutionElement(ExecutionElement object) {
            return createExecutionElementAdapter();
        }

        @Override
        public Object caseExecutionElementHandle(ExecutionElementHandle object) {
            return createExecutionElementHandleAdapter();
        }

        @Override
        public Object caseExecutionElementHandleFacade(IExecutionElementHandle object) {
            return createExecutionElementHandleFacadeAdapter();
        }

        @Override
        public Object caseExecutionElementFacade(IExecutionElement object) {
            return createExecutionElementFacadeAdapter();
        }

        @Override
        public Object caseManualExecutionScript(ManualExecutionScript object) {
            return createManualExecutionScriptAdapter();
        }

        @Override
        public Object caseManualExecutionScriptHandle(ManualExecutionScriptHandle object) {
            return createManualExecutionScriptHandleAdapter();
        }

        @Override
        public Object caseManualExecutionScriptHandleFacade(IManualExecutionScriptHandle object) {
            return createManualExecutionScriptHandleFacadeAdapter();
        }

        @Override
        public Object caseManualExecutionScriptFacade(IManualExecutionScript object) {
            return createManualExecutionScriptFacadeAdapter();
        }

        @Override
        public Object caseExecutionScript(ExecutionScript object) {
            return createExecutionScriptAdapter();
        }

        @Override
        public Object caseExecutionScriptHandle(ExecutionScriptHandle object) {
            return createExecutionScriptHandleAdapter();
        }

        @Override
        public Object caseExecutionScriptHandleFacade(IExecutionScriptHandle object) {
            return createExecutionScriptHandleFacadeAdapter();
        }

        @Override
        public Object caseExecutionScriptFacade(IExecutionScript object) {
            return createExecutionScriptFacadeAdapter();
        }

        @Override
        public Object caseTestPlan(TestPlan object) {
            return createTestPlanAdapter();
        }

        @Override
        public Object caseTestPlanHandle(TestPlanHandle object) {
            return createTestPlanHandleAdapter();
        }

        @Override
        public Object caseTestPlanHandleFacade(ITestPlanHandle object) {
            return createTestPlanHandleFacadeAdapter();
        }

        @Override
        public Object caseTestPlanFacade(ITestPlan object) {
            return createTestPlanFacadeAdapter();
        }

        @Override
        public Object casePropertyEntry(PropertyEntry object) {
            return createPropertyEntryAdapter();
        }

        @Override
        public Object casePropertyEntryFacade(IPropertyEntry object) {
            return createPropertyEntryFacadeAdapter();
        }

        @Override
        public Object caseTestCase(TestCase object) {
            return createTestCaseAdapter();
        }

        @Override
        public Object caseTestCaseHandle(TestCaseHandle object) {
            return createTestCaseHandleAdapter();
        }

        @Override
        public Object caseTestCaseHandleFacade(ITestCaseHandle object) {
            return createTestCaseHandleFacadeAdapter();
        }

        @Override
        public Object caseTestCaseFacade(ITestCase object) {
            return createTestCaseFacadeAdapter();
        }

        @Override
        public Object caseAttachment(Attachment object) {
            return createAttachmentAdapter();
        }

        @Override
        public Object caseAttachmentHandle(AttachmentHandle object) {
            return createAttachmentHandleAdapter();
        }

        @Override
        public Object caseAttachmentHandleFacade(IAttachmentHandle object) {
            return createAttachmentHandleFacadeAdapter();
        }

        @Override
        public Object caseAttachmentFacade(IAttachment object) {
            return createAttachmentFacadeAdapter();
        }

        @Override
        public Object caseVersionedTestCase(VersionedTestCase object) {
            return createVersionedTestCaseAdapter();
        }

        @Override
        public Object caseVersionedTestCaseHandle(VersionedTestCaseHandle object) {
            return createVersionedTestCaseHandleAdapter();
        }

        @Override
        public Object caseVersionedTestCaseHandleFacade(IVersionedTestCaseHandle object) {
            return createVersionedTestCaseHandleFacadeAdapter();
        }

        @Override
        public Object caseVersionedTestCaseFacade(IVersionedTestCase object) {
            return createVersionedTestCaseFacadeAdapter();
        }

        @Override
        public Object caseVersionedTestPlan(VersionedTestPlan object) {
            return createVersionedTestPlanAdapter();
        }

        @Override
        public Object caseVersionedTestPlanHandle(VersionedTestPlanHandle object) {
            return createVersionedTestPlanHandleAdapter();
        }

        @Override
        public Object caseVersionedTestPlanHandleFacade(IVersionedTestPlanHandle object) {
            return createVersionedTestPlanHandleFacadeAdapter();
        }

        @Override
        public Object caseVersionedTestPlanFacade(IVersionedTestPlan object) {
            return createVersionedTestPlanFacadeAdapter();
        }

        @Override
        public Object caseVersionableItem(VersionableItem object) {
            return createVersionableItemAdapter();
        }

        @Override
        public Object caseVersionableItemHandle(VersionableItemHandle object) {
            return createVersionableItemHandleAdapter();
        }

        @Override
        public Object caseVersionableItemHandleFacade(IVersionableItemHandle object) {
            return createVersionableItemHandleFacadeAdapter();
        }

        @Override
        public Object caseVersionableItemFacade(IVersionableItem object) {
            return createVersionableItemFacadeAdapter();
        }

        @Override
        public Object casePreferenceEntry(PreferenceEntry object) {
            return createPreferenceEntryAdapter();
        }

        @Override
        public Object casePreferenceEntryHandle(PreferenceEntryHandle object) {
            return createPreferenceEntryHandleAdapter();
        }

        @Override
        public Object casePreferenceEntryHandleFacade(IPreferenceEntryHandle object) {
            return createPreferenceEntryHandleFacadeAdapter();
        }

        @Override
        public Object casePreferenceEntryFacade(IPreferenceEntry object) {
            return createPreferenceEntryFacadeAdapter();
        }

        @Override
        public Object caseVersionedExecutionScript(VersionedExecutionScript object) {
            return createVersionedExecutionScriptAdapter();
        }

        @Override
        public Object caseVersionedExecutionScriptHandle(VersionedExecutionScriptHandle object) {
            return createVersionedExecutionScriptHandleAdapter();
        }

        @Override
        public Object caseVersionedExecutionScriptHandleFacade(IVersionedExecutionScriptHandle object) {
            return createVersionedExecutionScriptHandleFacadeAdapter();
        }

        @Override
        public Object caseVersionedExecutionScriptFacade(IVersionedExecutionScript object) {
            return createVersionedExecutionScriptFacadeAdapter();
        }

        @Override
        public Object caseSearchResult(SearchResult object) {
            return createSearchResultAdapter();
        }

        @Override
        public Object caseSearchResultFacade(ISearchResult object) {
            return createSearchResultFacadeAdapter();
        }

        @Override
        public Object caseObjective(Objective object) {
            return createObjectiveAdapter();
        }

        @Override
        public Object caseObjectiveHandle(ObjectiveHandle object) {
            return createObjectiveHandleAdapter();
        }

        @Override
        public Object caseObjectiveHandleFacade(IObjectiveHandle object) {
            return createObjectiveHandleFacadeAdapter();
        }

        @Override
        public Object caseObjectiveFacade(IObjective object) {
            return createObjectiveFacadeAdapter();
        }

        @Override
        public Object caseObjectiveStatus(ObjectiveStatus object) {
            return createObjectiveStatusAdapter();
        }

        @Override
        public Object caseObjectiveStatusFacade(IObjectiveStatus object) {
            return createObjectiveStatusFacadeAdapter();
        }

        @Override
        public Object caseCategoryColumnMapping(CategoryColumnMapping object) {
            return createCategoryColumnMappingAdapter();
        }

        @Override
        public Object caseCategoryColumnMappingHandle(CategoryColumnMappingHandle object) {
            return createCategoryColumnMappingHandleAdapter();
        }

        @Override
        public Object caseTestSuite(TestSuite object) {
            return createTestSuiteAdapter();
        }

        @Override
        public Object caseTestSuiteHandle(TestSuiteHandle object) {
            return createTestSuiteHandleAdapter();
        }

        @Override
        public Object caseTestSuiteHandleFacade(ITestSuiteHandle object) {
            return createTestSuiteHandleFacadeAdapter();
        }

        @Override
        public Object caseTestSuiteFacade(ITestSuite object) {
            return createTestSuiteFacadeAdapter();
        }

        @Override
        public Object caseVersionedTestSuite(VersionedTestSuite object) {
            return createVersionedTestSuiteAdapter();
        }

        @Override
        public Object caseVersionedTestSuiteHandle(VersionedTestSuiteHandle object) {
            return createVersionedTestSuiteHandleAdapter();
        }

        @Override
        public Object caseVersionedTestSuiteHandleFacade(IVersionedTestSuiteHandle object) {
            return createVersionedTestSuiteHandleFacadeAdapter();
        }

        @Override
        public Object caseVersionedTestSuiteFacade(IVersionedTestSuite object) {
            return createVersionedTestSuiteFacadeAdapter();
        }

        @Override
        public Object caseTestSuiteStep(TestSuiteStep object) {
            return createTestSuiteStepAdapter();
        }

        @Override
        public Object caseTestSuiteStepFacade(ITestSuiteStep object) {
            return createTestSuiteStepFacadeAdapter();
        }

        @Override
        public Object caseVariableValue(VariableValue object) {
            return createVariableValueAdapter();
        }

        @Override
        public Object caseVariableValueFacade(IVariableValue object) {
            return createVariableValueFacadeAdapter();
        }

        @Override
        public Object caseVariableMapEntry(Map.Entry object) {
            return createVariableMapEntryAdapter();
        }

        @Override
        public Object caseCustomAttribute(CustomAttribute object) {
            return createCustomAttributeAdapter();
        }

        @Override
        public Object caseCustomAttributeHandle(CustomAttributeHandle object) {
            return createCustomAttributeHandleAdapter();
        }

        @Override
        public Object caseCustomAttributeHandleFacade(ICustomAttributeHandle object) {
            return createCustomAttributeHandleFacadeAdapter();
        }

        @Override
        public Object caseCustomAttributeFacade(ICustomAttribute object) {
            return createCustomAttributeFacadeAdapter();
        }

        @Override
        public Object caseFilterValue(FilterValue object) {
            return createFilterValueAdapter();
        }

        @Override
        public Object caseFilterValueFacade(IFilterValue object) {
            return createFilterValueFacadeAdapter();
        }

        @Override
        public Object caseBooleanFilterValue(BooleanFilterValue object) {
            return createBooleanFilterValueAdapter();
        }

        @Override
        public Object caseBooleanFilterValueFacade(IBooleanFilterValue object) {
            return createBooleanFilterValueFacadeAdapter();
        }

        @Override
        public Object caseIntegerFilterValue(IntegerFilterValue object) {
            return createIntegerFilterValueAdapter();
        }

        @Override
        public Object caseIntegerFilterValueFacade(IIntegerFilterValue object) {
            return createIntegerFilterValueFacadeAdapter();
        }

        @Override
        public Object caseStringFilterValue(StringFilterValue object) {
            return createStringFilterValueAdapter();
        }

        @Override
        public Object caseStringFilterValueFacade(IStringFilterValue object) {
            return createStringFilterValueFacadeAdapter();
        }

        @Override
        public Object caseTimestampFilterValue(TimestampFilterValue object) {
            return createTimestampFilterValueAdapter();
        }

        @Override
        public Object caseTimestampFilterValueFacade(ITimestampFilterValue object) {
            return createTimestampFilterValueFacadeAdapter();
        }

        @Override
        public Object caseUuidFilterValue(UuidFilterValue object) {
            return createUuidFilterValueAdapter();
        }

        @Override
        public Object caseUuidFilterValueFacade(IUuidFilterValue object) {
            return createUuidFilterValueFacadeAdapter();
        }

        @Override
        public Object caseQueryFilter(QueryFilter object) {
            return createQueryFilterAdapter();
        }

        @Override
        public Object caseQueryFilterHandle(QueryFilterHandle object) {
            return createQueryFilterHandleAdapter();
        }

        @Override
        public Object caseQueryFilterHandleFacade(IQueryFilterHandle object) {
            return createQueryFilterHandleFacadeAdapter();
        }

        @Override
        public Object caseQueryFilterFacade(IQueryFilter object) {
            return createQueryFilterFacadeAdapter();
        }

        @Override
        public Object caseHelperFacade(IHelper object) {
            return createHelperFacadeAdapter();
        }

        @Override
        public Object caseHelper(Helper object) {
            return createHelperAdapter();
        }

        @Override
        public Object caseItemHandleFacade(IItemHandle object) {
            return createItemHandleFacadeAdapter();
        }

        @Override
        public Object caseItemHandle(ItemHandle object) {
            return createItemHandleAdapter();
        }

        @Override
        public Object caseItemFacade(IItem object) {
            return createItemFacadeAdapter();
        }

        @Override
        public Object caseItem(Item object) {
            return createItemAdapter();
        }

        @Override
        public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
            return createManagedItemHandleFacadeAdapter();
        }

        @Override
        public Object caseManagedItemHandle(ManagedItemHandle object) {
            return createManagedItemHandleAdapter();
        }

        @Override
        public Object caseManagedItemFacade(IManagedItem object) {
            return createManagedItemFacadeAdapter();
        }

        @Override
        public Object caseManagedItem(ManagedItem object) {
            return createManagedItemAdapter();
        }

        @Override
        public Object caseAuditableHandleFacade(IAuditableHandle object) {
            return createAuditableHandleFacadeAdapter();
        }

        @Override
        public Object caseAuditableHandle(AuditableHandle object) {
            return createAuditableHandleAdapter();
        }

        @Override
        public Object caseAuditableFacade(IAuditable object) {
            return createAuditableFacadeAdapter();
        }

        @Override
        public Object caseAuditable(Auditable object) {
            return createAuditableAdapter();
        }

        @Override
        public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
            return createSimpleItemHandleFacadeAdapter();
        }

        @Override
        public Object caseSimpleItemHandle(SimpleItemHandle object) {
            return createSimpleItemHandleAdapter();
        }

        @Override
        public Object caseSimpleItemFacade(ISimpleItem object) {
            return createSimpleItemFacadeAdapter();
        }

        @Override
        public Object caseSimpleItem(SimpleItem object) {
            return createSimpleItemAdapter();
        }

        @Override
        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CatalogType <em>Catalog Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CatalogType
     * @generated
     */
    public Adapter createCatalogTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ICatalogType <em>Catalog Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ICatalogType
     * @generated
     */
    public Adapter createCatalogTypeFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.Section <em>Section</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.Section
     * @generated
     */
    public Adapter createSectionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ISection <em>Section</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ISection
     * @generated
     */
    public Adapter createSectionFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.RemoteExecutionScript <em>Remote Execution Script</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.RemoteExecutionScript
     * @generated
     */
    public Adapter createRemoteExecutionScriptAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.RemoteExecutionScriptHandle <em>Remote Execution Script Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.RemoteExecutionScriptHandle
     * @generated
     */
    public Adapter createRemoteExecutionScriptHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IRemoteExecutionScriptHandle <em>Remote Execution Script Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IRemoteExecutionScriptHandle
     * @generated
     */
    public Adapter createRemoteExecutionScriptHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IRemoteExecutionScript <em>Remote Execution Script</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IRemoteExecutionScript
     * @generated
     */
    public Adapter createRemoteExecutionScriptFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.Category <em>Category</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.Category
     * @generated
     */
    public Adapter createCategoryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CategoryHandle <em>Category Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CategoryHandle
     * @generated
     */
    public Adapter createCategoryHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ICategoryHandle <em>Category Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ICategoryHandle
     * @generated
     */
    public Adapter createCategoryHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ICategory <em>Category</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ICategory
     * @generated
     */
    public Adapter createCategoryFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CategoryType <em>Category Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CategoryType
     * @generated
     */
    public Adapter createCategoryTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CategoryTypeHandle <em>Category Type Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CategoryTypeHandle
     * @generated
     */
    public Adapter createCategoryTypeHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ICategoryTypeHandle <em>Category Type Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ICategoryTypeHandle
     * @generated
     */
    public Adapter createCategoryTypeHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ICategoryType <em>Category Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ICategoryType
     * @generated
     */
    public Adapter createCategoryTypeFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CategoryValueSet <em>Category Value Set</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CategoryValueSet
     * @generated
     */
    public Adapter createCategoryValueSetAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CategoryValueSetHandle <em>Category Value Set Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CategoryValueSetHandle
     * @generated
     */
    public Adapter createCategoryValueSetHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ICategoryValueSetHandle <em>Category Value Set Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ICategoryValueSetHandle
     * @generated
     */
    public Adapter createCategoryValueSetHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ICategoryValueSet <em>Category Value Set</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ICategoryValueSet
     * @generated
     */
    public Adapter createCategoryValueSetFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.ExecutionElement <em>Execution Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.ExecutionElement
     * @generated
     */
    public Adapter createExecutionElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.ExecutionElementHandle <em>Execution Element Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.ExecutionElementHandle
     * @generated
     */
    public Adapter createExecutionElementHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IExecutionElementHandle <em>Execution Element Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IExecutionElementHandle
     * @generated
     */
    public Adapter createExecutionElementHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IExecutionElement <em>Execution Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IExecutionElement
     * @generated
     */
    public Adapter createExecutionElementFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.ManualExecutionScript <em>Manual Execution Script</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.ManualExecutionScript
     * @generated
     */
    public Adapter createManualExecutionScriptAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.ManualExecutionScriptHandle <em>Manual Execution Script Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.ManualExecutionScriptHandle
     * @generated
     */
    public Adapter createManualExecutionScriptHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IManualExecutionScriptHandle <em>Manual Execution Script Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IManualExecutionScriptHandle
     * @generated
     */
    public Adapter createManualExecutionScriptHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IManualExecutionScript <em>Manual Execution Script</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IManualExecutionScript
     * @generated
     */
    public Adapter createManualExecutionScriptFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.ExecutionScript <em>Execution Script</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.ExecutionScript
     * @generated
     */
    public Adapter createExecutionScriptAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.ExecutionScriptHandle <em>Execution Script Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.ExecutionScriptHandle
     * @generated
     */
    public Adapter createExecutionScriptHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IExecutionScriptHandle <em>Execution Script Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IExecutionScriptHandle
     * @generated
     */
    public Adapter createExecutionScriptHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IExecutionScript <em>Execution Script</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IExecutionScript
     * @generated
     */
    public Adapter createExecutionScriptFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.TestPlan <em>Test Plan</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.TestPlan
     * @generated
     */
    public Adapter createTestPlanAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.TestPlanHandle <em>Test Plan Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.TestPlanHandle
     * @generated
     */
    public Adapter createTestPlanHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ITestPlanHandle <em>Test Plan Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ITestPlanHandle
     * @generated
     */
    public Adapter createTestPlanHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ITestPlan <em>Test Plan</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ITestPlan
     * @generated
     */
    public Adapter createTestPlanFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.TestCase <em>Test Case</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.TestCase
     * @generated
     */
    public Adapter createTestCaseAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.TestCaseHandle <em>Test Case Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.TestCaseHandle
     * @generated
     */
    public Adapter createTestCaseHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ITestCaseHandle <em>Test Case Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ITestCaseHandle
     * @generated
     */
    public Adapter createTestCaseHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ITestCase <em>Test Case</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ITestCase
     * @generated
     */
    public Adapter createTestCaseFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.Attachment <em>Attachment</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.Attachment
     * @generated
     */
    public Adapter createAttachmentAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.AttachmentHandle <em>Attachment Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.AttachmentHandle
     * @generated
     */
    public Adapter createAttachmentHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IAttachmentHandle <em>Attachment Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IAttachmentHandle
     * @generated
     */
    public Adapter createAttachmentHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IAttachment <em>Attachment</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IAttachment
     * @generated
     */
    public Adapter createAttachmentFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.PropertyEntry <em>Property Entry</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.PropertyEntry
     * @generated
     */
    public Adapter createPropertyEntryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IPropertyEntry <em>Property Entry</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IPropertyEntry
     * @generated
     */
    public Adapter createPropertyEntryFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionedTestCase <em>Versioned Test Case</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionedTestCase
     * @generated
     */
    public Adapter createVersionedTestCaseAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionedTestCaseHandle <em>Versioned Test Case Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionedTestCaseHandle
     * @generated
     */
    public Adapter createVersionedTestCaseHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionedTestCaseHandle <em>Versioned Test Case Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionedTestCaseHandle
     * @generated
     */
    public Adapter createVersionedTestCaseHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionedTestCase <em>Versioned Test Case</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionedTestCase
     * @generated
     */
    public Adapter createVersionedTestCaseFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan <em>Versioned Test Plan</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionedTestPlan
     * @generated
     */
    public Adapter createVersionedTestPlanAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionedTestPlanHandle <em>Versioned Test Plan Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionedTestPlanHandle
     * @generated
     */
    public Adapter createVersionedTestPlanHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionedTestPlanHandle <em>Versioned Test Plan Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionedTestPlanHandle
     * @generated
     */
    public Adapter createVersionedTestPlanHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionedTestPlan <em>Versioned Test Plan</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionedTestPlan
     * @generated
     */
    public Adapter createVersionedTestPlanFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionableItem <em>Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionableItem
     * @generated
     */
    public Adapter createVersionableItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionableItemHandle <em>Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionableItemHandle
     * @generated
     */
    public Adapter createVersionableItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionableItemHandle <em>Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionableItemHandle
     * @generated
     */
    public Adapter createVersionableItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionableItem <em>Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionableItem
     * @generated
     */
    public Adapter createVersionableItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.PreferenceEntry <em>Preference Entry</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.PreferenceEntry
     * @generated
     */
    public Adapter createPreferenceEntryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.PreferenceEntryHandle <em>Preference Entry Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.PreferenceEntryHandle
     * @generated
     */
    public Adapter createPreferenceEntryHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IPreferenceEntryHandle <em>Preference Entry Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IPreferenceEntryHandle
     * @generated
     */
    public Adapter createPreferenceEntryHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IPreferenceEntry <em>Preference Entry</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IPreferenceEntry
     * @generated
     */
    public Adapter createPreferenceEntryFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionedExecutionScript <em>Versioned Execution Script</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionedExecutionScript
     * @generated
     */
    public Adapter createVersionedExecutionScriptAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionedExecutionScriptHandle <em>Versioned Execution Script Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionedExecutionScriptHandle
     * @generated
     */
    public Adapter createVersionedExecutionScriptHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle <em>Versioned Execution Script Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle
     * @generated
     */
    public Adapter createVersionedExecutionScriptHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionedExecutionScript <em>Versioned Execution Script</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionedExecutionScript
     * @generated
     */
    public Adapter createVersionedExecutionScriptFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.SearchResult <em>Search Result</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.SearchResult
     * @generated
     */
    public Adapter createSearchResultAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ISearchResult <em>Search Result</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ISearchResult
     * @generated
     */
    public Adapter createSearchResultFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.Objective <em>Objective</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.Objective
     * @generated
     */
    public Adapter createObjectiveAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.ObjectiveHandle <em>Objective Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.ObjectiveHandle
     * @generated
     */
    public Adapter createObjectiveHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IObjectiveHandle <em>Objective Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IObjectiveHandle
     * @generated
     */
    public Adapter createObjectiveHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IObjective <em>Objective</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IObjective
     * @generated
     */
    public Adapter createObjectiveFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.ObjectiveStatus <em>Objective Status</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.ObjectiveStatus
     * @generated
     */
    public Adapter createObjectiveStatusAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IObjectiveStatus <em>Objective Status</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IObjectiveStatus
     * @generated
     */
    public Adapter createObjectiveStatusFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CategoryColumnMapping <em>Category Column Mapping</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CategoryColumnMapping
     * @generated
     */
    public Adapter createCategoryColumnMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CategoryColumnMappingHandle <em>Category Column Mapping Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CategoryColumnMappingHandle
     * @generated
     */
    public Adapter createCategoryColumnMappingHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.TestSuite <em>Test Suite</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.TestSuite
     * @generated
     */
    public Adapter createTestSuiteAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.TestSuiteHandle <em>Test Suite Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.TestSuiteHandle
     * @generated
     */
    public Adapter createTestSuiteHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ITestSuiteHandle <em>Test Suite Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ITestSuiteHandle
     * @generated
     */
    public Adapter createTestSuiteHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ITestSuite <em>Test Suite</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ITestSuite
     * @generated
     */
    public Adapter createTestSuiteFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite <em>Versioned Test Suite</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionedTestSuite
     * @generated
     */
    public Adapter createVersionedTestSuiteAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VersionedTestSuiteHandle <em>Versioned Test Suite Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VersionedTestSuiteHandle
     * @generated
     */
    public Adapter createVersionedTestSuiteHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionedTestSuiteHandle <em>Versioned Test Suite Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionedTestSuiteHandle
     * @generated
     */
    public Adapter createVersionedTestSuiteHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVersionedTestSuite <em>Versioned Test Suite</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVersionedTestSuite
     * @generated
     */
    public Adapter createVersionedTestSuiteFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.TestSuiteStep <em>Test Suite Step</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.TestSuiteStep
     * @generated
     */
    public Adapter createTestSuiteStepAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ITestSuiteStep <em>Test Suite Step</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ITestSuiteStep
     * @generated
     */
    public Adapter createTestSuiteStepFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.VariableValue <em>Variable Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.VariableValue
     * @generated
     */
    public Adapter createVariableValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IVariableValue <em>Variable Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IVariableValue
     * @generated
     */
    public Adapter createVariableValueFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>Variable Map Entry</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see java.util.Map.Entry
     * @generated
     */
    public Adapter createVariableMapEntryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CustomAttribute <em>Custom Attribute</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CustomAttribute
     * @generated
     */
    public Adapter createCustomAttributeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.CustomAttributeHandle <em>Custom Attribute Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.CustomAttributeHandle
     * @generated
     */
    public Adapter createCustomAttributeHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ICustomAttributeHandle <em>Custom Attribute Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ICustomAttributeHandle
     * @generated
     */
    public Adapter createCustomAttributeHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ICustomAttribute <em>Custom Attribute</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ICustomAttribute
     * @generated
     */
    public Adapter createCustomAttributeFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.FilterValue <em>Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.FilterValue
     * @generated
     */
    public Adapter createFilterValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IFilterValue <em>Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IFilterValue
     * @generated
     */
    public Adapter createFilterValueFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.BooleanFilterValue <em>Boolean Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.BooleanFilterValue
     * @generated
     */
    public Adapter createBooleanFilterValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IBooleanFilterValue <em>Boolean Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IBooleanFilterValue
     * @generated
     */
    public Adapter createBooleanFilterValueFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.IntegerFilterValue <em>Integer Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.IntegerFilterValue
     * @generated
     */
    public Adapter createIntegerFilterValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IIntegerFilterValue <em>Integer Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IIntegerFilterValue
     * @generated
     */
    public Adapter createIntegerFilterValueFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.StringFilterValue <em>String Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.StringFilterValue
     * @generated
     */
    public Adapter createStringFilterValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IStringFilterValue <em>String Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IStringFilterValue
     * @generated
     */
    public Adapter createStringFilterValueFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.TimestampFilterValue <em>Timestamp Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.TimestampFilterValue
     * @generated
     */
    public Adapter createTimestampFilterValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.ITimestampFilterValue <em>Timestamp Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.ITimestampFilterValue
     * @generated
     */
    public Adapter createTimestampFilterValueFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.UuidFilterValue <em>Uuid Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.UuidFilterValue
     * @generated
     */
    public Adapter createUuidFilterValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IUuidFilterValue <em>Uuid Filter Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IUuidFilterValue
     * @generated
     */
    public Adapter createUuidFilterValueFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.QueryFilter <em>Query Filter</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.QueryFilter
     * @generated
     */
    public Adapter createQueryFilterAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.model.QueryFilterHandle <em>Query Filter Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.model.QueryFilterHandle
     * @generated
     */
    public Adapter createQueryFilterHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IQueryFilterHandle <em>Query Filter Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IQueryFilterHandle
     * @generated
     */
    public Adapter createQueryFilterHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.IQueryFilter <em>Query Filter</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.planning.common.IQueryFilter
     * @generated
     */
    public Adapter createQueryFilterFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IHelper <em>Helper</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IHelper
     * @generated
     */
    public Adapter createHelperFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Helper
     * @generated
     */
    public Adapter createHelperAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItemHandle <em>Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IItemHandle
     * @generated
     */
    public Adapter createItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ItemHandle <em>Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ItemHandle
     * @generated
     */
    public Adapter createItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItem <em>Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IItem
     * @generated
     */
    public Adapter createItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Item <em>Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Item
     * @generated
     */
    public Adapter createItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItemHandle <em>Managed Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IManagedItemHandle
     * @generated
     */
    public Adapter createManagedItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItemHandle <em>Managed Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ManagedItemHandle
     * @generated
     */
    public Adapter createManagedItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItem <em>Managed Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IManagedItem
     * @generated
     */
    public Adapter createManagedItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItem <em>Managed Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ManagedItem
     * @generated
     */
    public Adapter createManagedItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditableHandle <em>Auditable Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IAuditableHandle
     * @generated
     */
    public Adapter createAuditableHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.AuditableHandle <em>Auditable Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.AuditableHandle
     * @generated
     */
    public Adapter createAuditableHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditable <em>Auditable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IAuditable
     * @generated
     */
    public Adapter createAuditableFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Auditable <em>Auditable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Auditable
     * @generated
     */
    public Adapter createAuditableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.ISimpleItemHandle <em>Simple Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.ISimpleItemHandle
     * @generated
     */
    public Adapter createSimpleItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.SimpleItemHandle <em>Simple Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.SimpleItemHandle
     * @generated
     */
    public Adapter createSimpleItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.ISimpleItem <em>Simple Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.ISimpleItem
     * @generated
     */
    public Adapter createSimpleItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.SimpleItem <em>Simple Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.SimpleItem
     * @generated
     */
    public Adapter createSimpleItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link CustomAttributeValue <em>CustomAttributeValue</em>}'.
     * @generated
     */
    public Adapter createCustomAttributeValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ExecutionElement2 <em>ExecutionElement2</em>}'.
     * @generated
     */
    public Adapter createExecutionElement2Adapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ExecutionElement2Helper <em>ExecutionElement2Helper</em>}'.
     * @generated
     */
    public Adapter createExecutionElement2HelperAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ManualExecutionScriptStepLookup <em>ManualExecutionScriptStepLookup</em>}'.
     * @generated
     */
    public Adapter createManualExecutionScriptStepLookupAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link DatapoolRecordSelectionCriteria <em>DatapoolRecordSelectionCriteria</em>}'.
     * @generated
     */
    public Adapter createDatapoolRecordSelectionCriteriaAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ScriptDatapoolRecordSelectionMap <em>ScriptDatapoolRecordSelectionMap</em>}'.
     * @generated
     */
    public Adapter createScriptDatapoolRecordSelectionMapAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ItemHash <em>ItemHash</em>}'.
     * @generated
     */
    public Adapter createItemHashAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ArtifactAttribute <em>ArtifactAttribute</em>}'.
     * @generated
     */
    public Adapter createArtifactAttributeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link ArtifactExecutionVariable <em>ArtifactExecutionVariable</em>}'.
     * @generated
     */
    public Adapter createArtifactExecutionVariableAdapter() {
        return null;
    }

}
