package com.ibm.rqm.planning.common.model.util;

import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IItemHash;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.rqm.planning.common.model.ArtifactAttribute;
import com.ibm.rqm.planning.common.model.ArtifactExecutionVariable;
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

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches an EObject to the most specific overridable case method for its model class, then to
 * its supertypes' cases in a fixed order, and returns the first non-null result. Subclasses
 * override only the cases they need; every case returns null here, so an unmodified switch answers
 * null for every object.
 */
public class PlanningSwitch {
	/**
	 * Static and shared by every instance; it is set once by the first constructor call and
	 * compared by identity in doSwitch to tell this model's classes from foreign ones.
	 */
	protected static PlanningPackage modelPackage;

	public PlanningSwitch() {
		// Only the first construction assigns it; later instances reuse the same package instance.
		if (modelPackage == null) {
			modelPackage = PlanningPackage.eINSTANCE;
		}
	}
	
	/**
	 * The argument must not be null, since its eClass() is read at once.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}
	
	/**
	 * Classes whose container is not this package, such as subclasses defined in another model,
	 * are resolved by climbing supertypes until one belongs to this package. Only the first
	 * supertype is followed at each level, so a foreign class whose link to this model is through
	 * a later supertype reaches defaultCase instead.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			// An empty supertype list means the chain ended without meeting this package, and the
			// object gets only defaultCase.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each cast assumes the object really is the class with that ID. IDs not listed, including
	 * the gaps between the listed ones, go straight to defaultCase. Within each case the calls run from most to least specific, and a
	 * null result means not handled, so the chain moves to the next case; a non-null result stops
	 * it at once.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// Helper-based types fall back only to the helper case and the facade interface cases
			// before defaultCase.
			case PlanningPackage.CATALOG_TYPE: {
				CatalogType catalogType = (CatalogType)theEObject;
				Object result = caseCatalogType(catalogType);
				if (result == null) result = caseHelper(catalogType);
				if (result == null) result = caseCatalogTypeFacade(catalogType);
				if (result == null) result = caseHelperFacade(catalogType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.SECTION: {
				Section section = (Section)theEObject;
				Object result = caseSection(section);
				if (result == null) result = caseHelper(section);
				if (result == null) result = caseSectionFacade(section);
				if (result == null) result = caseHelperFacade(section);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT: {
				// Script types walk the execution script, auditable, managed item and item levels,
				// each with its handle and facade forms, before defaultCase.
				RemoteExecutionScript remoteExecutionScript = (RemoteExecutionScript)theEObject;
				Object result = caseRemoteExecutionScript(remoteExecutionScript);
				if (result == null) result = caseExecutionScript(remoteExecutionScript);
				if (result == null) result = caseRemoteExecutionScriptHandle(remoteExecutionScript);
				if (result == null) result = caseRemoteExecutionScriptFacade(remoteExecutionScript);
				if (result == null) result = caseAuditable(remoteExecutionScript);
				if (result == null) result = caseExecutionScriptHandle(remoteExecutionScript);
				if (result == null) result = caseExecutionScriptFacade(remoteExecutionScript);
				if (result == null) result = caseRemoteExecutionScriptHandleFacade(remoteExecutionScript);
				if (result == null) result = caseManagedItem(remoteExecutionScript);
				if (result == null) result = caseAuditableHandle(remoteExecutionScript);
				if (result == null) result = caseAuditableFacade(remoteExecutionScript);
				if (result == null) result = caseExecutionScriptHandleFacade(remoteExecutionScript);
				if (result == null) result = caseItem(remoteExecutionScript);
				if (result == null) result = caseManagedItemHandle(remoteExecutionScript);
				if (result == null) result = caseManagedItemFacade(remoteExecutionScript);
				if (result == null) result = caseAuditableHandleFacade(remoteExecutionScript);
				if (result == null) result = caseItemHandle(remoteExecutionScript);
				if (result == null) result = caseItemFacade(remoteExecutionScript);
				if (result == null) result = caseManagedItemHandleFacade(remoteExecutionScript);
				if (result == null) result = caseItemHandleFacade(remoteExecutionScript);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.REMOTE_EXECUTION_SCRIPT_HANDLE: {
				RemoteExecutionScriptHandle remoteExecutionScriptHandle = (RemoteExecutionScriptHandle)theEObject;
				Object result = caseRemoteExecutionScriptHandle(remoteExecutionScriptHandle);
				if (result == null) result = caseExecutionScriptHandle(remoteExecutionScriptHandle);
				if (result == null) result = caseRemoteExecutionScriptHandleFacade(remoteExecutionScriptHandle);
				if (result == null) result = caseAuditableHandle(remoteExecutionScriptHandle);
				if (result == null) result = caseExecutionScriptHandleFacade(remoteExecutionScriptHandle);
				if (result == null) result = caseManagedItemHandle(remoteExecutionScriptHandle);
				if (result == null) result = caseAuditableHandleFacade(remoteExecutionScriptHandle);
				if (result == null) result = caseItemHandle(remoteExecutionScriptHandle);
				if (result == null) result = caseManagedItemHandleFacade(remoteExecutionScriptHandle);
				if (result == null) result = caseItemHandleFacade(remoteExecutionScriptHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CATEGORY: {
				// Category-style types sit on the simple item level, so simple item cases come
				// before the managed item and item cases.
				Category category = (Category)theEObject;
				Object result = caseCategory(category);
				if (result == null) result = caseSimpleItem(category);
				if (result == null) result = caseCategoryHandle(category);
				if (result == null) result = caseCategoryFacade(category);
				if (result == null) result = caseManagedItem(category);
				if (result == null) result = caseSimpleItemHandle(category);
				if (result == null) result = caseSimpleItemFacade(category);
				if (result == null) result = caseCategoryHandleFacade(category);
				if (result == null) result = caseItem(category);
				if (result == null) result = caseManagedItemHandle(category);
				if (result == null) result = caseManagedItemFacade(category);
				if (result == null) result = caseSimpleItemHandleFacade(category);
				if (result == null) result = caseItemHandle(category);
				if (result == null) result = caseItemFacade(category);
				if (result == null) result = caseManagedItemHandleFacade(category);
				if (result == null) result = caseItemHandleFacade(category);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CATEGORY_HANDLE: {
				CategoryHandle categoryHandle = (CategoryHandle)theEObject;
				Object result = caseCategoryHandle(categoryHandle);
				if (result == null) result = caseSimpleItemHandle(categoryHandle);
				if (result == null) result = caseCategoryHandleFacade(categoryHandle);
				if (result == null) result = caseManagedItemHandle(categoryHandle);
				if (result == null) result = caseSimpleItemHandleFacade(categoryHandle);
				if (result == null) result = caseItemHandle(categoryHandle);
				if (result == null) result = caseManagedItemHandleFacade(categoryHandle);
				if (result == null) result = caseItemHandleFacade(categoryHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CATEGORY_TYPE: {
				CategoryType categoryType = (CategoryType)theEObject;
				Object result = caseCategoryType(categoryType);
				if (result == null) result = caseSimpleItem(categoryType);
				if (result == null) result = caseCategoryTypeHandle(categoryType);
				if (result == null) result = caseCategoryTypeFacade(categoryType);
				if (result == null) result = caseManagedItem(categoryType);
				if (result == null) result = caseSimpleItemHandle(categoryType);
				if (result == null) result = caseSimpleItemFacade(categoryType);
				if (result == null) result = caseCategoryTypeHandleFacade(categoryType);
				if (result == null) result = caseItem(categoryType);
				if (result == null) result = caseManagedItemHandle(categoryType);
				if (result == null) result = caseManagedItemFacade(categoryType);
				if (result == null) result = caseSimpleItemHandleFacade(categoryType);
				if (result == null) result = caseItemHandle(categoryType);
				if (result == null) result = caseItemFacade(categoryType);
				if (result == null) result = caseManagedItemHandleFacade(categoryType);
				if (result == null) result = caseItemHandleFacade(categoryType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CATEGORY_TYPE_HANDLE: {
				CategoryTypeHandle categoryTypeHandle = (CategoryTypeHandle)theEObject;
				Object result = caseCategoryTypeHandle(categoryTypeHandle);
				if (result == null) result = caseSimpleItemHandle(categoryTypeHandle);
				if (result == null) result = caseCategoryTypeHandleFacade(categoryTypeHandle);
				if (result == null) result = caseManagedItemHandle(categoryTypeHandle);
				if (result == null) result = caseSimpleItemHandleFacade(categoryTypeHandle);
				if (result == null) result = caseItemHandle(categoryTypeHandle);
				if (result == null) result = caseManagedItemHandleFacade(categoryTypeHandle);
				if (result == null) result = caseItemHandleFacade(categoryTypeHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CATEGORY_VALUE_SET: {
				CategoryValueSet categoryValueSet = (CategoryValueSet)theEObject;
				Object result = caseCategoryValueSet(categoryValueSet);
				if (result == null) result = caseSimpleItem(categoryValueSet);
				if (result == null) result = caseCategoryValueSetHandle(categoryValueSet);
				if (result == null) result = caseCategoryValueSetFacade(categoryValueSet);
				if (result == null) result = caseManagedItem(categoryValueSet);
				if (result == null) result = caseSimpleItemHandle(categoryValueSet);
				if (result == null) result = caseSimpleItemFacade(categoryValueSet);
				if (result == null) result = caseCategoryValueSetHandleFacade(categoryValueSet);
				if (result == null) result = caseItem(categoryValueSet);
				if (result == null) result = caseManagedItemHandle(categoryValueSet);
				if (result == null) result = caseManagedItemFacade(categoryValueSet);
				if (result == null) result = caseSimpleItemHandleFacade(categoryValueSet);
				if (result == null) result = caseItemHandle(categoryValueSet);
				if (result == null) result = caseItemFacade(categoryValueSet);
				if (result == null) result = caseManagedItemHandleFacade(categoryValueSet);
				if (result == null) result = caseItemHandleFacade(categoryValueSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CATEGORY_VALUE_SET_HANDLE: {
				CategoryValueSetHandle categoryValueSetHandle = (CategoryValueSetHandle)theEObject;
				Object result = caseCategoryValueSetHandle(categoryValueSetHandle);
				if (result == null) result = caseSimpleItemHandle(categoryValueSetHandle);
				if (result == null) result = caseCategoryValueSetHandleFacade(categoryValueSetHandle);
				if (result == null) result = caseManagedItemHandle(categoryValueSetHandle);
				if (result == null) result = caseSimpleItemHandleFacade(categoryValueSetHandle);
				if (result == null) result = caseItemHandle(categoryValueSetHandle);
				if (result == null) result = caseManagedItemHandleFacade(categoryValueSetHandle);
				if (result == null) result = caseItemHandleFacade(categoryValueSetHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.EXECUTION_ELEMENT: {
				ExecutionElement executionElement = (ExecutionElement)theEObject;
				Object result = caseExecutionElement(executionElement);
				if (result == null) result = caseAuditable(executionElement);
				if (result == null) result = caseExecutionElementHandle(executionElement);
				if (result == null) result = caseExecutionElementFacade(executionElement);
				if (result == null) result = caseManagedItem(executionElement);
				if (result == null) result = caseAuditableHandle(executionElement);
				if (result == null) result = caseAuditableFacade(executionElement);
				if (result == null) result = caseExecutionElementHandleFacade(executionElement);
				if (result == null) result = caseItem(executionElement);
				if (result == null) result = caseManagedItemHandle(executionElement);
				if (result == null) result = caseManagedItemFacade(executionElement);
				if (result == null) result = caseAuditableHandleFacade(executionElement);
				if (result == null) result = caseItemHandle(executionElement);
				if (result == null) result = caseItemFacade(executionElement);
				if (result == null) result = caseManagedItemHandleFacade(executionElement);
				if (result == null) result = caseItemHandleFacade(executionElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.EXECUTION_ELEMENT_HANDLE: {
				ExecutionElementHandle executionElementHandle = (ExecutionElementHandle)theEObject;
				Object result = caseExecutionElementHandle(executionElementHandle);
				if (result == null) result = caseAuditableHandle(executionElementHandle);
				if (result == null) result = caseExecutionElementHandleFacade(executionElementHandle);
				if (result == null) result = caseManagedItemHandle(executionElementHandle);
				if (result == null) result = caseAuditableHandleFacade(executionElementHandle);
				if (result == null) result = caseItemHandle(executionElementHandle);
				if (result == null) result = caseManagedItemHandleFacade(executionElementHandle);
				if (result == null) result = caseItemHandleFacade(executionElementHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.MANUAL_EXECUTION_SCRIPT: {
				ManualExecutionScript manualExecutionScript = (ManualExecutionScript)theEObject;
				Object result = caseManualExecutionScript(manualExecutionScript);
				if (result == null) result = caseExecutionScript(manualExecutionScript);
				if (result == null) result = caseManualExecutionScriptHandle(manualExecutionScript);
				if (result == null) result = caseManualExecutionScriptFacade(manualExecutionScript);
				if (result == null) result = caseAuditable(manualExecutionScript);
				if (result == null) result = caseExecutionScriptHandle(manualExecutionScript);
				if (result == null) result = caseExecutionScriptFacade(manualExecutionScript);
				if (result == null) result = caseManualExecutionScriptHandleFacade(manualExecutionScript);
				if (result == null) result = caseManagedItem(manualExecutionScript);
				if (result == null) result = caseAuditableHandle(manualExecutionScript);
				if (result == null) result = caseAuditableFacade(manualExecutionScript);
				if (result == null) result = caseExecutionScriptHandleFacade(manualExecutionScript);
				if (result == null) result = caseItem(manualExecutionScript);
				if (result == null) result = caseManagedItemHandle(manualExecutionScript);
				if (result == null) result = caseManagedItemFacade(manualExecutionScript);
				if (result == null) result = caseAuditableHandleFacade(manualExecutionScript);
				if (result == null) result = caseItemHandle(manualExecutionScript);
				if (result == null) result = caseItemFacade(manualExecutionScript);
				if (result == null) result = caseManagedItemHandleFacade(manualExecutionScript);
				if (result == null) result = caseItemHandleFacade(manualExecutionScript);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.MANUAL_EXECUTION_SCRIPT_HANDLE: {
				ManualExecutionScriptHandle manualExecutionScriptHandle = (ManualExecutionScriptHandle)theEObject;
				Object result = caseManualExecutionScriptHandle(manualExecutionScriptHandle);
				if (result == null) result = caseExecutionScriptHandle(manualExecutionScriptHandle);
				if (result == null) result = caseManualExecutionScriptHandleFacade(manualExecutionScriptHandle);
				if (result == null) result = caseAuditableHandle(manualExecutionScriptHandle);
				if (result == null) result = caseExecutionScriptHandleFacade(manualExecutionScriptHandle);
				if (result == null) result = caseManagedItemHandle(manualExecutionScriptHandle);
				if (result == null) result = caseAuditableHandleFacade(manualExecutionScriptHandle);
				if (result == null) result = caseItemHandle(manualExecutionScriptHandle);
				if (result == null) result = caseManagedItemHandleFacade(manualExecutionScriptHandle);
				if (result == null) result = caseItemHandleFacade(manualExecutionScriptHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.EXECUTION_SCRIPT: {
				ExecutionScript executionScript = (ExecutionScript)theEObject;
				Object result = caseExecutionScript(executionScript);
				if (result == null) result = caseAuditable(executionScript);
				if (result == null) result = caseExecutionScriptHandle(executionScript);
				if (result == null) result = caseExecutionScriptFacade(executionScript);
				if (result == null) result = caseManagedItem(executionScript);
				if (result == null) result = caseAuditableHandle(executionScript);
				if (result == null) result = caseAuditableFacade(executionScript);
				if (result == null) result = caseExecutionScriptHandleFacade(executionScript);
				if (result == null) result = caseItem(executionScript);
				if (result == null) result = caseManagedItemHandle(executionScript);
				if (result == null) result = caseManagedItemFacade(executionScript);
				if (result == null) result = caseAuditableHandleFacade(executionScript);
				if (result == null) result = caseItemHandle(executionScript);
				if (result == null) result = caseItemFacade(executionScript);
				if (result == null) result = caseManagedItemHandleFacade(executionScript);
				if (result == null) result = caseItemHandleFacade(executionScript);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.EXECUTION_SCRIPT_HANDLE: {
				ExecutionScriptHandle executionScriptHandle = (ExecutionScriptHandle)theEObject;
				Object result = caseExecutionScriptHandle(executionScriptHandle);
				if (result == null) result = caseAuditableHandle(executionScriptHandle);
				if (result == null) result = caseExecutionScriptHandleFacade(executionScriptHandle);
				if (result == null) result = caseManagedItemHandle(executionScriptHandle);
				if (result == null) result = caseAuditableHandleFacade(executionScriptHandle);
				if (result == null) result = caseItemHandle(executionScriptHandle);
				if (result == null) result = caseManagedItemHandleFacade(executionScriptHandle);
				if (result == null) result = caseItemHandleFacade(executionScriptHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.TEST_PLAN: {
				TestPlan testPlan = (TestPlan)theEObject;
				Object result = caseTestPlan(testPlan);
				if (result == null) result = caseAuditable(testPlan);
				if (result == null) result = caseTestPlanHandle(testPlan);
				if (result == null) result = caseTestPlanFacade(testPlan);
				if (result == null) result = caseManagedItem(testPlan);
				if (result == null) result = caseAuditableHandle(testPlan);
				if (result == null) result = caseAuditableFacade(testPlan);
				if (result == null) result = caseTestPlanHandleFacade(testPlan);
				if (result == null) result = caseItem(testPlan);
				if (result == null) result = caseManagedItemHandle(testPlan);
				if (result == null) result = caseManagedItemFacade(testPlan);
				if (result == null) result = caseAuditableHandleFacade(testPlan);
				if (result == null) result = caseItemHandle(testPlan);
				if (result == null) result = caseItemFacade(testPlan);
				if (result == null) result = caseManagedItemHandleFacade(testPlan);
				if (result == null) result = caseItemHandleFacade(testPlan);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.TEST_PLAN_HANDLE: {
				TestPlanHandle testPlanHandle = (TestPlanHandle)theEObject;
				Object result = caseTestPlanHandle(testPlanHandle);
				if (result == null) result = caseAuditableHandle(testPlanHandle);
				if (result == null) result = caseTestPlanHandleFacade(testPlanHandle);
				if (result == null) result = caseManagedItemHandle(testPlanHandle);
				if (result == null) result = caseAuditableHandleFacade(testPlanHandle);
				if (result == null) result = caseItemHandle(testPlanHandle);
				if (result == null) result = caseManagedItemHandleFacade(testPlanHandle);
				if (result == null) result = caseItemHandleFacade(testPlanHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.PROPERTY_ENTRY: {
				PropertyEntry propertyEntry = (PropertyEntry)theEObject;
				Object result = casePropertyEntry(propertyEntry);
				if (result == null) result = caseHelper(propertyEntry);
				if (result == null) result = casePropertyEntryFacade(propertyEntry);
				if (result == null) result = caseHelperFacade(propertyEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.TEST_CASE: {
				TestCase testCase = (TestCase)theEObject;
				Object result = caseTestCase(testCase);
				if (result == null) result = caseAuditable(testCase);
				if (result == null) result = caseTestCaseHandle(testCase);
				if (result == null) result = caseTestCaseFacade(testCase);
				if (result == null) result = caseManagedItem(testCase);
				if (result == null) result = caseAuditableHandle(testCase);
				if (result == null) result = caseAuditableFacade(testCase);
				if (result == null) result = caseTestCaseHandleFacade(testCase);
				if (result == null) result = caseItem(testCase);
				if (result == null) result = caseManagedItemHandle(testCase);
				if (result == null) result = caseManagedItemFacade(testCase);
				if (result == null) result = caseAuditableHandleFacade(testCase);
				if (result == null) result = caseItemHandle(testCase);
				if (result == null) result = caseItemFacade(testCase);
				if (result == null) result = caseManagedItemHandleFacade(testCase);
				if (result == null) result = caseItemHandleFacade(testCase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.TEST_CASE_HANDLE: {
				TestCaseHandle testCaseHandle = (TestCaseHandle)theEObject;
				Object result = caseTestCaseHandle(testCaseHandle);
				if (result == null) result = caseAuditableHandle(testCaseHandle);
				if (result == null) result = caseTestCaseHandleFacade(testCaseHandle);
				if (result == null) result = caseManagedItemHandle(testCaseHandle);
				if (result == null) result = caseAuditableHandleFacade(testCaseHandle);
				if (result == null) result = caseItemHandle(testCaseHandle);
				if (result == null) result = caseManagedItemHandleFacade(testCaseHandle);
				if (result == null) result = caseItemHandleFacade(testCaseHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.ATTACHMENT: {
				Attachment attachment = (Attachment)theEObject;
				Object result = caseAttachment(attachment);
				if (result == null) result = caseAuditable(attachment);
				if (result == null) result = caseAttachmentHandle(attachment);
				if (result == null) result = caseAttachmentFacade(attachment);
				if (result == null) result = caseManagedItem(attachment);
				if (result == null) result = caseAuditableHandle(attachment);
				if (result == null) result = caseAuditableFacade(attachment);
				if (result == null) result = caseAttachmentHandleFacade(attachment);
				if (result == null) result = caseItem(attachment);
				if (result == null) result = caseManagedItemHandle(attachment);
				if (result == null) result = caseManagedItemFacade(attachment);
				if (result == null) result = caseAuditableHandleFacade(attachment);
				if (result == null) result = caseItemHandle(attachment);
				if (result == null) result = caseItemFacade(attachment);
				if (result == null) result = caseManagedItemHandleFacade(attachment);
				if (result == null) result = caseItemHandleFacade(attachment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.ATTACHMENT_HANDLE: {
				AttachmentHandle attachmentHandle = (AttachmentHandle)theEObject;
				Object result = caseAttachmentHandle(attachmentHandle);
				if (result == null) result = caseAuditableHandle(attachmentHandle);
				if (result == null) result = caseAttachmentHandleFacade(attachmentHandle);
				if (result == null) result = caseManagedItemHandle(attachmentHandle);
				if (result == null) result = caseAuditableHandleFacade(attachmentHandle);
				if (result == null) result = caseItemHandle(attachmentHandle);
				if (result == null) result = caseManagedItemHandleFacade(attachmentHandle);
				if (result == null) result = caseItemHandleFacade(attachmentHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONED_TEST_CASE: {
				// Versioned types put the versionable item cases before the auditable ones, so an
				// override of caseVersionableItem catches all versioned scripts, plans, cases and
				// suites first.
				VersionedTestCase versionedTestCase = (VersionedTestCase)theEObject;
				Object result = caseVersionedTestCase(versionedTestCase);
				if (result == null) result = caseVersionableItem(versionedTestCase);
				if (result == null) result = caseVersionedTestCaseHandle(versionedTestCase);
				if (result == null) result = caseVersionedTestCaseFacade(versionedTestCase);
				if (result == null) result = caseAuditable(versionedTestCase);
				if (result == null) result = caseVersionableItemHandle(versionedTestCase);
				if (result == null) result = caseVersionableItemFacade(versionedTestCase);
				if (result == null) result = caseVersionedTestCaseHandleFacade(versionedTestCase);
				if (result == null) result = caseManagedItem(versionedTestCase);
				if (result == null) result = caseAuditableHandle(versionedTestCase);
				if (result == null) result = caseAuditableFacade(versionedTestCase);
				if (result == null) result = caseVersionableItemHandleFacade(versionedTestCase);
				if (result == null) result = caseItem(versionedTestCase);
				if (result == null) result = caseManagedItemHandle(versionedTestCase);
				if (result == null) result = caseManagedItemFacade(versionedTestCase);
				if (result == null) result = caseAuditableHandleFacade(versionedTestCase);
				if (result == null) result = caseItemHandle(versionedTestCase);
				if (result == null) result = caseItemFacade(versionedTestCase);
				if (result == null) result = caseManagedItemHandleFacade(versionedTestCase);
				if (result == null) result = caseItemHandleFacade(versionedTestCase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONED_TEST_CASE_HANDLE: {
				VersionedTestCaseHandle versionedTestCaseHandle = (VersionedTestCaseHandle)theEObject;
				Object result = caseVersionedTestCaseHandle(versionedTestCaseHandle);
				if (result == null) result = caseVersionableItemHandle(versionedTestCaseHandle);
				if (result == null) result = caseVersionedTestCaseHandleFacade(versionedTestCaseHandle);
				if (result == null) result = caseAuditableHandle(versionedTestCaseHandle);
				if (result == null) result = caseVersionableItemHandleFacade(versionedTestCaseHandle);
				if (result == null) result = caseManagedItemHandle(versionedTestCaseHandle);
				if (result == null) result = caseAuditableHandleFacade(versionedTestCaseHandle);
				if (result == null) result = caseItemHandle(versionedTestCaseHandle);
				if (result == null) result = caseManagedItemHandleFacade(versionedTestCaseHandle);
				if (result == null) result = caseItemHandleFacade(versionedTestCaseHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONED_TEST_PLAN: {
				VersionedTestPlan versionedTestPlan = (VersionedTestPlan)theEObject;
				Object result = caseVersionedTestPlan(versionedTestPlan);
				if (result == null) result = caseVersionableItem(versionedTestPlan);
				if (result == null) result = caseVersionedTestPlanHandle(versionedTestPlan);
				if (result == null) result = caseVersionedTestPlanFacade(versionedTestPlan);
				if (result == null) result = caseAuditable(versionedTestPlan);
				if (result == null) result = caseVersionableItemHandle(versionedTestPlan);
				if (result == null) result = caseVersionableItemFacade(versionedTestPlan);
				if (result == null) result = caseVersionedTestPlanHandleFacade(versionedTestPlan);
				if (result == null) result = caseManagedItem(versionedTestPlan);
				if (result == null) result = caseAuditableHandle(versionedTestPlan);
				if (result == null) result = caseAuditableFacade(versionedTestPlan);
				if (result == null) result = caseVersionableItemHandleFacade(versionedTestPlan);
				if (result == null) result = caseItem(versionedTestPlan);
				if (result == null) result = caseManagedItemHandle(versionedTestPlan);
				if (result == null) result = caseManagedItemFacade(versionedTestPlan);
				if (result == null) result = caseAuditableHandleFacade(versionedTestPlan);
				if (result == null) result = caseItemHandle(versionedTestPlan);
				if (result == null) result = caseItemFacade(versionedTestPlan);
				if (result == null) result = caseManagedItemHandleFacade(versionedTestPlan);
				if (result == null) result = caseItemHandleFacade(versionedTestPlan);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONED_TEST_PLAN_HANDLE: {
				VersionedTestPlanHandle versionedTestPlanHandle = (VersionedTestPlanHandle)theEObject;
				Object result = caseVersionedTestPlanHandle(versionedTestPlanHandle);
				if (result == null) result = caseVersionableItemHandle(versionedTestPlanHandle);
				if (result == null) result = caseVersionedTestPlanHandleFacade(versionedTestPlanHandle);
				if (result == null) result = caseAuditableHandle(versionedTestPlanHandle);
				if (result == null) result = caseVersionableItemHandleFacade(versionedTestPlanHandle);
				if (result == null) result = caseManagedItemHandle(versionedTestPlanHandle);
				if (result == null) result = caseAuditableHandleFacade(versionedTestPlanHandle);
				if (result == null) result = caseItemHandle(versionedTestPlanHandle);
				if (result == null) result = caseManagedItemHandleFacade(versionedTestPlanHandle);
				if (result == null) result = caseItemHandleFacade(versionedTestPlanHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONABLE_ITEM: {
				VersionableItem versionableItem = (VersionableItem)theEObject;
				Object result = caseVersionableItem(versionableItem);
				if (result == null) result = caseAuditable(versionableItem);
				if (result == null) result = caseVersionableItemHandle(versionableItem);
				if (result == null) result = caseVersionableItemFacade(versionableItem);
				if (result == null) result = caseManagedItem(versionableItem);
				if (result == null) result = caseAuditableHandle(versionableItem);
				if (result == null) result = caseAuditableFacade(versionableItem);
				if (result == null) result = caseVersionableItemHandleFacade(versionableItem);
				if (result == null) result = caseItem(versionableItem);
				if (result == null) result = caseManagedItemHandle(versionableItem);
				if (result == null) result = caseManagedItemFacade(versionableItem);
				if (result == null) result = caseAuditableHandleFacade(versionableItem);
				if (result == null) result = caseItemHandle(versionableItem);
				if (result == null) result = caseItemFacade(versionableItem);
				if (result == null) result = caseManagedItemHandleFacade(versionableItem);
				if (result == null) result = caseItemHandleFacade(versionableItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONABLE_ITEM_HANDLE: {
				VersionableItemHandle versionableItemHandle = (VersionableItemHandle)theEObject;
				Object result = caseVersionableItemHandle(versionableItemHandle);
				if (result == null) result = caseAuditableHandle(versionableItemHandle);
				if (result == null) result = caseVersionableItemHandleFacade(versionableItemHandle);
				if (result == null) result = caseManagedItemHandle(versionableItemHandle);
				if (result == null) result = caseAuditableHandleFacade(versionableItemHandle);
				if (result == null) result = caseItemHandle(versionableItemHandle);
				if (result == null) result = caseManagedItemHandleFacade(versionableItemHandle);
				if (result == null) result = caseItemHandleFacade(versionableItemHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.PREFERENCE_ENTRY: {
				PreferenceEntry preferenceEntry = (PreferenceEntry)theEObject;
				Object result = casePreferenceEntry(preferenceEntry);
				if (result == null) result = caseSimpleItem(preferenceEntry);
				if (result == null) result = casePreferenceEntryHandle(preferenceEntry);
				if (result == null) result = casePreferenceEntryFacade(preferenceEntry);
				if (result == null) result = caseManagedItem(preferenceEntry);
				if (result == null) result = caseSimpleItemHandle(preferenceEntry);
				if (result == null) result = caseSimpleItemFacade(preferenceEntry);
				if (result == null) result = casePreferenceEntryHandleFacade(preferenceEntry);
				if (result == null) result = caseItem(preferenceEntry);
				if (result == null) result = caseManagedItemHandle(preferenceEntry);
				if (result == null) result = caseManagedItemFacade(preferenceEntry);
				if (result == null) result = caseSimpleItemHandleFacade(preferenceEntry);
				if (result == null) result = caseItemHandle(preferenceEntry);
				if (result == null) result = caseItemFacade(preferenceEntry);
				if (result == null) result = caseManagedItemHandleFacade(preferenceEntry);
				if (result == null) result = caseItemHandleFacade(preferenceEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.PREFERENCE_ENTRY_HANDLE: {
				PreferenceEntryHandle preferenceEntryHandle = (PreferenceEntryHandle)theEObject;
				Object result = casePreferenceEntryHandle(preferenceEntryHandle);
				if (result == null) result = caseSimpleItemHandle(preferenceEntryHandle);
				if (result == null) result = casePreferenceEntryHandleFacade(preferenceEntryHandle);
				if (result == null) result = caseManagedItemHandle(preferenceEntryHandle);
				if (result == null) result = caseSimpleItemHandleFacade(preferenceEntryHandle);
				if (result == null) result = caseItemHandle(preferenceEntryHandle);
				if (result == null) result = caseManagedItemHandleFacade(preferenceEntryHandle);
				if (result == null) result = caseItemHandleFacade(preferenceEntryHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONED_EXECUTION_SCRIPT: {
				VersionedExecutionScript versionedExecutionScript = (VersionedExecutionScript)theEObject;
				Object result = caseVersionedExecutionScript(versionedExecutionScript);
				if (result == null) result = caseVersionableItem(versionedExecutionScript);
				if (result == null) result = caseVersionedExecutionScriptHandle(versionedExecutionScript);
				if (result == null) result = caseVersionedExecutionScriptFacade(versionedExecutionScript);
				if (result == null) result = caseAuditable(versionedExecutionScript);
				if (result == null) result = caseVersionableItemHandle(versionedExecutionScript);
				if (result == null) result = caseVersionableItemFacade(versionedExecutionScript);
				if (result == null) result = caseVersionedExecutionScriptHandleFacade(versionedExecutionScript);
				if (result == null) result = caseManagedItem(versionedExecutionScript);
				if (result == null) result = caseAuditableHandle(versionedExecutionScript);
				if (result == null) result = caseAuditableFacade(versionedExecutionScript);
				if (result == null) result = caseVersionableItemHandleFacade(versionedExecutionScript);
				if (result == null) result = caseItem(versionedExecutionScript);
				if (result == null) result = caseManagedItemHandle(versionedExecutionScript);
				if (result == null) result = caseManagedItemFacade(versionedExecutionScript);
				if (result == null) result = caseAuditableHandleFacade(versionedExecutionScript);
				if (result == null) result = caseItemHandle(versionedExecutionScript);
				if (result == null) result = caseItemFacade(versionedExecutionScript);
				if (result == null) result = caseManagedItemHandleFacade(versionedExecutionScript);
				if (result == null) result = caseItemHandleFacade(versionedExecutionScript);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONED_EXECUTION_SCRIPT_HANDLE: {
				VersionedExecutionScriptHandle versionedExecutionScriptHandle = (VersionedExecutionScriptHandle)theEObject;
				Object result = caseVersionedExecutionScriptHandle(versionedExecutionScriptHandle);
				if (result == null) result = caseVersionableItemHandle(versionedExecutionScriptHandle);
				if (result == null) result = caseVersionedExecutionScriptHandleFacade(versionedExecutionScriptHandle);
				if (result == null) result = caseAuditableHandle(versionedExecutionScriptHandle);
				if (result == null) result = caseVersionableItemHandleFacade(versionedExecutionScriptHandle);
				if (result == null) result = caseManagedItemHandle(versionedExecutionScriptHandle);
				if (result == null) result = caseAuditableHandleFacade(versionedExecutionScriptHandle);
				if (result == null) result = caseItemHandle(versionedExecutionScriptHandle);
				if (result == null) result = caseManagedItemHandleFacade(versionedExecutionScriptHandle);
				if (result == null) result = caseItemHandleFacade(versionedExecutionScriptHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.SEARCH_RESULT: {
				SearchResult searchResult = (SearchResult)theEObject;
				Object result = caseSearchResult(searchResult);
				if (result == null) result = caseHelper(searchResult);
				if (result == null) result = caseSearchResultFacade(searchResult);
				if (result == null) result = caseHelperFacade(searchResult);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.OBJECTIVE: {
				Objective objective = (Objective)theEObject;
				Object result = caseObjective(objective);
				if (result == null) result = caseAuditable(objective);
				if (result == null) result = caseObjectiveHandle(objective);
				if (result == null) result = caseObjectiveFacade(objective);
				if (result == null) result = caseManagedItem(objective);
				if (result == null) result = caseAuditableHandle(objective);
				if (result == null) result = caseAuditableFacade(objective);
				if (result == null) result = caseObjectiveHandleFacade(objective);
				if (result == null) result = caseItem(objective);
				if (result == null) result = caseManagedItemHandle(objective);
				if (result == null) result = caseManagedItemFacade(objective);
				if (result == null) result = caseAuditableHandleFacade(objective);
				if (result == null) result = caseItemHandle(objective);
				if (result == null) result = caseItemFacade(objective);
				if (result == null) result = caseManagedItemHandleFacade(objective);
				if (result == null) result = caseItemHandleFacade(objective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.OBJECTIVE_HANDLE: {
				ObjectiveHandle objectiveHandle = (ObjectiveHandle)theEObject;
				Object result = caseObjectiveHandle(objectiveHandle);
				if (result == null) result = caseAuditableHandle(objectiveHandle);
				if (result == null) result = caseObjectiveHandleFacade(objectiveHandle);
				if (result == null) result = caseManagedItemHandle(objectiveHandle);
				if (result == null) result = caseAuditableHandleFacade(objectiveHandle);
				if (result == null) result = caseItemHandle(objectiveHandle);
				if (result == null) result = caseManagedItemHandleFacade(objectiveHandle);
				if (result == null) result = caseItemHandleFacade(objectiveHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.OBJECTIVE_STATUS: {
				ObjectiveStatus objectiveStatus = (ObjectiveStatus)theEObject;
				Object result = caseObjectiveStatus(objectiveStatus);
				if (result == null) result = caseHelper(objectiveStatus);
				if (result == null) result = caseObjectiveStatusFacade(objectiveStatus);
				if (result == null) result = caseHelperFacade(objectiveStatus);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CATEGORY_COLUMN_MAPPING: {
				// Unlike the other simple item types, this one has no facade case of its own, so
				// after caseCategoryColumnMappingHandle the chain goes straight to the managed
				// item cases.
				CategoryColumnMapping categoryColumnMapping = (CategoryColumnMapping)theEObject;
				Object result = caseCategoryColumnMapping(categoryColumnMapping);
				if (result == null) result = caseSimpleItem(categoryColumnMapping);
				if (result == null) result = caseCategoryColumnMappingHandle(categoryColumnMapping);
				if (result == null) result = caseManagedItem(categoryColumnMapping);
				if (result == null) result = caseSimpleItemHandle(categoryColumnMapping);
				if (result == null) result = caseSimpleItemFacade(categoryColumnMapping);
				if (result == null) result = caseItem(categoryColumnMapping);
				if (result == null) result = caseManagedItemHandle(categoryColumnMapping);
				if (result == null) result = caseManagedItemFacade(categoryColumnMapping);
				if (result == null) result = caseSimpleItemHandleFacade(categoryColumnMapping);
				if (result == null) result = caseItemHandle(categoryColumnMapping);
				if (result == null) result = caseItemFacade(categoryColumnMapping);
				if (result == null) result = caseManagedItemHandleFacade(categoryColumnMapping);
				if (result == null) result = caseItemHandleFacade(categoryColumnMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CATEGORY_COLUMN_MAPPING_HANDLE: {
				// No handle facade case exists for this type either; the chain moves from the
				// simple item handle to the managed item handle.
				CategoryColumnMappingHandle categoryColumnMappingHandle = (CategoryColumnMappingHandle)theEObject;
				Object result = caseCategoryColumnMappingHandle(categoryColumnMappingHandle);
				if (result == null) result = caseSimpleItemHandle(categoryColumnMappingHandle);
				if (result == null) result = caseManagedItemHandle(categoryColumnMappingHandle);
				if (result == null) result = caseSimpleItemHandleFacade(categoryColumnMappingHandle);
				if (result == null) result = caseItemHandle(categoryColumnMappingHandle);
				if (result == null) result = caseManagedItemHandleFacade(categoryColumnMappingHandle);
				if (result == null) result = caseItemHandleFacade(categoryColumnMappingHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.TEST_SUITE: {
				TestSuite testSuite = (TestSuite)theEObject;
				Object result = caseTestSuite(testSuite);
				if (result == null) result = caseAuditable(testSuite);
				if (result == null) result = caseTestSuiteHandle(testSuite);
				if (result == null) result = caseTestSuiteFacade(testSuite);
				if (result == null) result = caseManagedItem(testSuite);
				if (result == null) result = caseAuditableHandle(testSuite);
				if (result == null) result = caseAuditableFacade(testSuite);
				if (result == null) result = caseTestSuiteHandleFacade(testSuite);
				if (result == null) result = caseItem(testSuite);
				if (result == null) result = caseManagedItemHandle(testSuite);
				if (result == null) result = caseManagedItemFacade(testSuite);
				if (result == null) result = caseAuditableHandleFacade(testSuite);
				if (result == null) result = caseItemHandle(testSuite);
				if (result == null) result = caseItemFacade(testSuite);
				if (result == null) result = caseManagedItemHandleFacade(testSuite);
				if (result == null) result = caseItemHandleFacade(testSuite);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.TEST_SUITE_HANDLE: {
				TestSuiteHandle testSuiteHandle = (TestSuiteHandle)theEObject;
				Object result = caseTestSuiteHandle(testSuiteHandle);
				if (result == null) result = caseAuditableHandle(testSuiteHandle);
				if (result == null) result = caseTestSuiteHandleFacade(testSuiteHandle);
				if (result == null) result = caseManagedItemHandle(testSuiteHandle);
				if (result == null) result = caseAuditableHandleFacade(testSuiteHandle);
				if (result == null) result = caseItemHandle(testSuiteHandle);
				if (result == null) result = caseManagedItemHandleFacade(testSuiteHandle);
				if (result == null) result = caseItemHandleFacade(testSuiteHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONED_TEST_SUITE: {
				VersionedTestSuite versionedTestSuite = (VersionedTestSuite)theEObject;
				Object result = caseVersionedTestSuite(versionedTestSuite);
				if (result == null) result = caseVersionableItem(versionedTestSuite);
				if (result == null) result = caseVersionedTestSuiteHandle(versionedTestSuite);
				if (result == null) result = caseVersionedTestSuiteFacade(versionedTestSuite);
				if (result == null) result = caseAuditable(versionedTestSuite);
				if (result == null) result = caseVersionableItemHandle(versionedTestSuite);
				if (result == null) result = caseVersionableItemFacade(versionedTestSuite);
				if (result == null) result = caseVersionedTestSuiteHandleFacade(versionedTestSuite);
				if (result == null) result = caseManagedItem(versionedTestSuite);
				if (result == null) result = caseAuditableHandle(versionedTestSuite);
				if (result == null) result = caseAuditableFacade(versionedTestSuite);
				if (result == null) result = caseVersionableItemHandleFacade(versionedTestSuite);
				if (result == null) result = caseItem(versionedTestSuite);
				if (result == null) result = caseManagedItemHandle(versionedTestSuite);
				if (result == null) result = caseManagedItemFacade(versionedTestSuite);
				if (result == null) result = caseAuditableHandleFacade(versionedTestSuite);
				if (result == null) result = caseItemHandle(versionedTestSuite);
				if (result == null) result = caseItemFacade(versionedTestSuite);
				if (result == null) result = caseManagedItemHandleFacade(versionedTestSuite);
				if (result == null) result = caseItemHandleFacade(versionedTestSuite);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VERSIONED_TEST_SUITE_HANDLE: {
				VersionedTestSuiteHandle versionedTestSuiteHandle = (VersionedTestSuiteHandle)theEObject;
				Object result = caseVersionedTestSuiteHandle(versionedTestSuiteHandle);
				if (result == null) result = caseVersionableItemHandle(versionedTestSuiteHandle);
				if (result == null) result = caseVersionedTestSuiteHandleFacade(versionedTestSuiteHandle);
				if (result == null) result = caseAuditableHandle(versionedTestSuiteHandle);
				if (result == null) result = caseVersionableItemHandleFacade(versionedTestSuiteHandle);
				if (result == null) result = caseManagedItemHandle(versionedTestSuiteHandle);
				if (result == null) result = caseAuditableHandleFacade(versionedTestSuiteHandle);
				if (result == null) result = caseItemHandle(versionedTestSuiteHandle);
				if (result == null) result = caseManagedItemHandleFacade(versionedTestSuiteHandle);
				if (result == null) result = caseItemHandleFacade(versionedTestSuiteHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.TEST_SUITE_STEP: {
				TestSuiteStep testSuiteStep = (TestSuiteStep)theEObject;
				Object result = caseTestSuiteStep(testSuiteStep);
				if (result == null) result = caseHelper(testSuiteStep);
				if (result == null) result = caseTestSuiteStepFacade(testSuiteStep);
				if (result == null) result = caseHelperFacade(testSuiteStep);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VARIABLE_VALUE: {
				VariableValue variableValue = (VariableValue)theEObject;
				Object result = caseVariableValue(variableValue);
				if (result == null) result = caseHelper(variableValue);
				if (result == null) result = caseVariableValueFacade(variableValue);
				if (result == null) result = caseHelperFacade(variableValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.VARIABLE_MAP_ENTRY: {
				// The object is cast to Map.Entry here but also to Helper and IHelper below, so it
				// must implement all three types or a ClassCastException follows once
				// caseVariableMapEntry returns null.
				Map.Entry variableMapEntry = (Map.Entry)theEObject;
				Object result = caseVariableMapEntry(variableMapEntry);
				if (result == null) result = caseHelper((Helper)variableMapEntry);
				if (result == null) result = caseHelperFacade((IHelper)variableMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CUSTOM_ATTRIBUTE: {
				CustomAttribute customAttribute = (CustomAttribute)theEObject;
				Object result = caseCustomAttribute(customAttribute);
				if (result == null) result = caseAuditable(customAttribute);
				if (result == null) result = caseCustomAttributeHandle(customAttribute);
				if (result == null) result = caseCustomAttributeFacade(customAttribute);
				if (result == null) result = caseManagedItem(customAttribute);
				if (result == null) result = caseAuditableHandle(customAttribute);
				if (result == null) result = caseAuditableFacade(customAttribute);
				if (result == null) result = caseCustomAttributeHandleFacade(customAttribute);
				if (result == null) result = caseItem(customAttribute);
				if (result == null) result = caseManagedItemHandle(customAttribute);
				if (result == null) result = caseManagedItemFacade(customAttribute);
				if (result == null) result = caseAuditableHandleFacade(customAttribute);
				if (result == null) result = caseItemHandle(customAttribute);
				if (result == null) result = caseItemFacade(customAttribute);
				if (result == null) result = caseManagedItemHandleFacade(customAttribute);
				if (result == null) result = caseItemHandleFacade(customAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CUSTOM_ATTRIBUTE_HANDLE: {
				CustomAttributeHandle customAttributeHandle = (CustomAttributeHandle)theEObject;
				Object result = caseCustomAttributeHandle(customAttributeHandle);
				if (result == null) result = caseAuditableHandle(customAttributeHandle);
				if (result == null) result = caseCustomAttributeHandleFacade(customAttributeHandle);
				if (result == null) result = caseManagedItemHandle(customAttributeHandle);
				if (result == null) result = caseAuditableHandleFacade(customAttributeHandle);
				if (result == null) result = caseItemHandle(customAttributeHandle);
				if (result == null) result = caseManagedItemHandleFacade(customAttributeHandle);
				if (result == null) result = caseItemHandleFacade(customAttributeHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.FILTER_VALUE: {
				FilterValue filterValue = (FilterValue)theEObject;
				Object result = caseFilterValue(filterValue);
				if (result == null) result = caseHelper(filterValue);
				if (result == null) result = caseFilterValueFacade(filterValue);
				if (result == null) result = caseHelperFacade(filterValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.BOOLEAN_FILTER_VALUE: {
				// Each filter value subtype tries caseFilterValue before its own facade case, so
				// an override of caseFilterValue takes precedence over the subtype facade cases.
				BooleanFilterValue booleanFilterValue = (BooleanFilterValue)theEObject;
				Object result = caseBooleanFilterValue(booleanFilterValue);
				if (result == null) result = caseFilterValue(booleanFilterValue);
				if (result == null) result = caseBooleanFilterValueFacade(booleanFilterValue);
				if (result == null) result = caseHelper(booleanFilterValue);
				if (result == null) result = caseFilterValueFacade(booleanFilterValue);
				if (result == null) result = caseHelperFacade(booleanFilterValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.INTEGER_FILTER_VALUE: {
				IntegerFilterValue integerFilterValue = (IntegerFilterValue)theEObject;
				Object result = caseIntegerFilterValue(integerFilterValue);
				if (result == null) result = caseFilterValue(integerFilterValue);
				if (result == null) result = caseIntegerFilterValueFacade(integerFilterValue);
				if (result == null) result = caseHelper(integerFilterValue);
				if (result == null) result = caseFilterValueFacade(integerFilterValue);
				if (result == null) result = caseHelperFacade(integerFilterValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.STRING_FILTER_VALUE: {
				StringFilterValue stringFilterValue = (StringFilterValue)theEObject;
				Object result = caseStringFilterValue(stringFilterValue);
				if (result == null) result = caseFilterValue(stringFilterValue);
				if (result == null) result = caseStringFilterValueFacade(stringFilterValue);
				if (result == null) result = caseHelper(stringFilterValue);
				if (result == null) result = caseFilterValueFacade(stringFilterValue);
				if (result == null) result = caseHelperFacade(stringFilterValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.TIMESTAMP_FILTER_VALUE: {
				TimestampFilterValue timestampFilterValue = (TimestampFilterValue)theEObject;
				Object result = caseTimestampFilterValue(timestampFilterValue);
				if (result == null) result = caseFilterValue(timestampFilterValue);
				if (result == null) result = caseTimestampFilterValueFacade(timestampFilterValue);
				if (result == null) result = caseHelper(timestampFilterValue);
				if (result == null) result = caseFilterValueFacade(timestampFilterValue);
				if (result == null) result = caseHelperFacade(timestampFilterValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.UUID_FILTER_VALUE: {
				UuidFilterValue uuidFilterValue = (UuidFilterValue)theEObject;
				Object result = caseUuidFilterValue(uuidFilterValue);
				if (result == null) result = caseFilterValue(uuidFilterValue);
				if (result == null) result = caseUuidFilterValueFacade(uuidFilterValue);
				if (result == null) result = caseHelper(uuidFilterValue);
				if (result == null) result = caseFilterValueFacade(uuidFilterValue);
				if (result == null) result = caseHelperFacade(uuidFilterValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.QUERY_FILTER: {
				QueryFilter queryFilter = (QueryFilter)theEObject;
				Object result = caseQueryFilter(queryFilter);
				if (result == null) result = caseSimpleItem(queryFilter);
				if (result == null) result = caseQueryFilterHandle(queryFilter);
				if (result == null) result = caseQueryFilterFacade(queryFilter);
				if (result == null) result = caseManagedItem(queryFilter);
				if (result == null) result = caseSimpleItemHandle(queryFilter);
				if (result == null) result = caseSimpleItemFacade(queryFilter);
				if (result == null) result = caseQueryFilterHandleFacade(queryFilter);
				if (result == null) result = caseItem(queryFilter);
				if (result == null) result = caseManagedItemHandle(queryFilter);
				if (result == null) result = caseManagedItemFacade(queryFilter);
				if (result == null) result = caseSimpleItemHandleFacade(queryFilter);
				if (result == null) result = caseItemHandle(queryFilter);
				if (result == null) result = caseItemFacade(queryFilter);
				if (result == null) result = caseManagedItemHandleFacade(queryFilter);
				if (result == null) result = caseItemHandleFacade(queryFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.QUERY_FILTER_HANDLE: {
				QueryFilterHandle queryFilterHandle = (QueryFilterHandle)theEObject;
				Object result = caseQueryFilterHandle(queryFilterHandle);
				if (result == null) result = caseSimpleItemHandle(queryFilterHandle);
				if (result == null) result = caseQueryFilterHandleFacade(queryFilterHandle);
				if (result == null) result = caseManagedItemHandle(queryFilterHandle);
				if (result == null) result = caseSimpleItemHandleFacade(queryFilterHandle);
				if (result == null) result = caseItemHandle(queryFilterHandle);
				if (result == null) result = caseManagedItemHandleFacade(queryFilterHandle);
				if (result == null) result = caseItemHandleFacade(queryFilterHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Reached for classifier IDs with no case, so such objects never reach any specific
			// case method.
			case PlanningPackage.CUSTOM_ATTRIBUTE_VALUE: {
				CustomAttributeValue customAttributeValue = (CustomAttributeValue)theEObject;
				Object result = caseCustomAttributeValue(customAttributeValue);
				if (result == null) result = caseAuditable(customAttributeValue);
				if (result == null) result = caseCustomAttributeValueHandle(customAttributeValue);
				if (result == null) result = caseCustomAttributeValueFacade(customAttributeValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.CUSTOM_ATTRIBUTE_VALUE_HANDLE: {
				CustomAttributeValueHandle customAttributeValueHandle = (CustomAttributeValueHandle)theEObject;
				Object result = caseCustomAttributeValueHandle(customAttributeValueHandle);
				if (result == null) result = caseAuditableHandle(customAttributeValueHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.EXECUTION_ELEMENT2: {
				ExecutionElement2 executionElement2 = (ExecutionElement2)theEObject;
				Object result = caseExecutionElement2(executionElement2);
				if (result == null) result = caseAuditable(executionElement2);
				if (result == null) result = caseExecutionElement2Handle(executionElement2);
				if (result == null) result = caseExecutionElement2Facade(executionElement2);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.EXECUTION_ELEMENT2_HANDLE: {
				ExecutionElement2Handle executionElement2Handle = (ExecutionElement2Handle)theEObject;
				Object result = caseExecutionElement2Handle(executionElement2Handle);
				if (result == null) result = caseAuditableHandle(executionElement2Handle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.EXECUTION_ELEMENT2_HELPER: {
				ExecutionElement2Helper executionElement2Helper = (ExecutionElement2Helper)theEObject;
				Object result = caseExecutionElement2Helper(executionElement2Helper);
				if (result == null) result = caseHelper(executionElement2Helper);
				if (result == null) result = caseExecutionElement2HelperFacade(executionElement2Helper);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.MANUAL_EXECUTION_SCRIPT_STEP_LOOKUP: {
				ManualExecutionScriptStepLookup manualExecutionScriptStepLookup = (ManualExecutionScriptStepLookup)theEObject;
				Object result = caseManualExecutionScriptStepLookup(manualExecutionScriptStepLookup);
				if (result == null) result = caseSimpleItem(manualExecutionScriptStepLookup);
				if (result == null) result = caseManualExecutionScriptStepLookupHandle(manualExecutionScriptStepLookup);
				if (result == null) result = caseManualExecutionScriptStepLookupFacade(manualExecutionScriptStepLookup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.MANUAL_EXECUTION_SCRIPT_STEP_LOOKUP_HANDLE: {
				ManualExecutionScriptStepLookupHandle manualExecutionScriptStepLookupHandle = (ManualExecutionScriptStepLookupHandle)theEObject;
				Object result = caseManualExecutionScriptStepLookupHandle(manualExecutionScriptStepLookupHandle);
				if (result == null) result = caseSimpleItemHandle(manualExecutionScriptStepLookupHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.DATAPOOL_RECORD_SELECTION_CRITERIA: {
				DatapoolRecordSelectionCriteria datapoolRecordSelectionCriteria = (DatapoolRecordSelectionCriteria)theEObject;
				Object result = caseDatapoolRecordSelectionCriteria(datapoolRecordSelectionCriteria);
				if (result == null) result = caseAuditable(datapoolRecordSelectionCriteria);
				if (result == null) result = caseDatapoolRecordSelectionCriteriaHandle(datapoolRecordSelectionCriteria);
				if (result == null) result = caseDatapoolRecordSelectionCriteriaFacade(datapoolRecordSelectionCriteria);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.DATAPOOL_RECORD_SELECTION_CRITERIA_HANDLE: {
				DatapoolRecordSelectionCriteriaHandle datapoolRecordSelectionCriteriaHandle = (DatapoolRecordSelectionCriteriaHandle)theEObject;
				Object result = caseDatapoolRecordSelectionCriteriaHandle(datapoolRecordSelectionCriteriaHandle);
				if (result == null) result = caseAuditableHandle(datapoolRecordSelectionCriteriaHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.SCRIPT_DATAPOOL_RECORD_SELECTION_MAP: {
				ScriptDatapoolRecordSelectionMap scriptDatapoolRecordSelectionMap = (ScriptDatapoolRecordSelectionMap)theEObject;
				Object result = caseScriptDatapoolRecordSelectionMap(scriptDatapoolRecordSelectionMap);
				if (result == null) result = caseHelper(scriptDatapoolRecordSelectionMap);
				if (result == null) result = caseScriptDatapoolRecordSelectionMapFacade(scriptDatapoolRecordSelectionMap);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.ITEM_HASH: {
				ItemHash itemHash = (ItemHash)theEObject;
				Object result = caseItemHash(itemHash);
				if (result == null) result = caseSimpleItem(itemHash);
				if (result == null) result = caseItemHashHandle(itemHash);
				if (result == null) result = caseItemHashFacade(itemHash);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.ITEM_HASH_HANDLE: {
				ItemHashHandle itemHashHandle = (ItemHashHandle)theEObject;
				Object result = caseItemHashHandle(itemHashHandle);
				if (result == null) result = caseSimpleItemHandle(itemHashHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.ARTIFACT_ATTRIBUTE: {
				ArtifactAttribute artifactAttribute = (ArtifactAttribute)theEObject;
				Object result = caseArtifactAttribute(artifactAttribute);
				if (result == null) result = caseHelper(artifactAttribute);
				if (result == null) result = caseArtifactAttributeFacade(artifactAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case PlanningPackage.ARTIFACT_EXECUTION_VARIABLE: {
				ArtifactExecutionVariable artifactExecutionVariable = (ArtifactExecutionVariable)theEObject;
				Object result = caseArtifactExecutionVariable(artifactExecutionVariable);
				if (result == null) result = caseHelper(artifactExecutionVariable);
				if (result == null) result = caseArtifactExecutionVariableFacade(artifactExecutionVariable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Every case method below returns null, meaning not handled, which lets doSwitch go on to the
	 * next, more general case. An override that returns null behaves as if it were absent.
	 */
	public Object caseCatalogType(CatalogType object) {
		return null;
	}

	public Object caseCatalogTypeFacade(ICatalogType object) {
		return null;
	}

	public Object caseSection(Section object) {
		return null;
	}

	public Object caseSectionFacade(ISection object) {
		return null;
	}

	public Object caseRemoteExecutionScript(RemoteExecutionScript object) {
		return null;
	}

	public Object caseRemoteExecutionScriptHandle(RemoteExecutionScriptHandle object) {
		return null;
	}

	public Object caseRemoteExecutionScriptHandleFacade(IRemoteExecutionScriptHandle object) {
		return null;
	}

	public Object caseRemoteExecutionScriptFacade(IRemoteExecutionScript object) {
		return null;
	}

	public Object caseCategory(Category object) {
		return null;
	}

	public Object caseCategoryHandle(CategoryHandle object) {
		return null;
	}

	public Object caseCategoryHandleFacade(ICategoryHandle object) {
		return null;
	}

	public Object caseCategoryFacade(ICategory object) {
		return null;
	}

	public Object caseCategoryType(CategoryType object) {
		return null;
	}

	public Object caseCategoryTypeHandle(CategoryTypeHandle object) {
		return null;
	}

	public Object caseCategoryTypeHandleFacade(ICategoryTypeHandle object) {
		return null;
	}

	public Object caseCategoryTypeFacade(ICategoryType object) {
		return null;
	}

	public Object caseCategoryValueSet(CategoryValueSet object) {
		return null;
	}

	public Object caseCategoryValueSetHandle(CategoryValueSetHandle object) {
		return null;
	}

	public Object caseCategoryValueSetHandleFacade(ICategoryValueSetHandle object) {
		return null;
	}

	public Object caseCategoryValueSetFacade(ICategoryValueSet object) {
		return null;
	}

	public Object caseExecutionElement(ExecutionElement object) {
		return null;
	}

	public Object caseExecutionElementHandle(ExecutionElementHandle object) {
		return null;
	}

	public Object caseExecutionElementHandleFacade(IExecutionElementHandle object) {
		return null;
	}

	public Object caseExecutionElementFacade(IExecutionElement object) {
		return null;
	}

	public Object caseManualExecutionScript(ManualExecutionScript object) {
		return null;
	}

	public Object caseManualExecutionScriptHandle(ManualExecutionScriptHandle object) {
		return null;
	}

	public Object caseManualExecutionScriptHandleFacade(IManualExecutionScriptHandle object) {
		return null;
	}

	public Object caseManualExecutionScriptFacade(IManualExecutionScript object) {
		return null;
	}

	public Object caseExecutionScript(ExecutionScript object) {
		return null;
	}

	public Object caseExecutionScriptHandle(ExecutionScriptHandle object) {
		return null;
	}

	public Object caseExecutionScriptHandleFacade(IExecutionScriptHandle object) {
		return null;
	}

	public Object caseExecutionScriptFacade(IExecutionScript object) {
		return null;
	}

	public Object caseTestPlan(TestPlan object) {
		return null;
	}

	public Object caseTestPlanHandle(TestPlanHandle object) {
		return null;
	}

	public Object caseTestPlanHandleFacade(ITestPlanHandle object) {
		return null;
	}

	public Object caseTestPlanFacade(ITestPlan object) {
		return null;
	}

	public Object caseTestCase(TestCase object) {
		return null;
	}

	public Object caseTestCaseHandle(TestCaseHandle object) {
		return null;
	}

	public Object caseTestCaseHandleFacade(ITestCaseHandle object) {
		return null;
	}

	public Object caseTestCaseFacade(ITestCase object) {
		return null;
	}

	public Object caseAttachment(Attachment object) {
		return null;
	}

	public Object caseAttachmentHandle(AttachmentHandle object) {
		return null;
	}

	public Object caseAttachmentHandleFacade(IAttachmentHandle object) {
		return null;
	}

	public Object caseAttachmentFacade(IAttachment object) {
		return null;
	}

	public Object casePropertyEntry(PropertyEntry object) {
		return null;
	}

	public Object casePropertyEntryFacade(IPropertyEntry object) {
		return null;
	}

	public Object caseVersionedTestCase(VersionedTestCase object) {
		return null;
	}

	public Object caseVersionedTestCaseHandle(VersionedTestCaseHandle object) {
		return null;
	}

	public Object caseVersionedTestCaseHandleFacade(IVersionedTestCaseHandle object) {
		return null;
	}

	public Object caseVersionedTestCaseFacade(IVersionedTestCase object) {
		return null;
	}

	public Object caseVersionedTestPlan(VersionedTestPlan object) {
		return null;
	}

	public Object caseVersionedTestPlanHandle(VersionedTestPlanHandle object) {
		return null;
	}

	public Object caseVersionedTestPlanHandleFacade(IVersionedTestPlanHandle object) {
		return null;
	}

	public Object caseVersionedTestPlanFacade(IVersionedTestPlan object) {
		return null;
	}

	public Object caseVersionableItem(VersionableItem object) {
		return null;
	}

	public Object caseVersionableItemHandle(VersionableItemHandle object) {
		return null;
	}

	public Object caseVersionableItemHandleFacade(IVersionableItemHandle object) {
		return null;
	}

	public Object caseVersionableItemFacade(IVersionableItem object) {
		return null;
	}

	public Object casePreferenceEntry(PreferenceEntry object) {
		return null;
	}

	public Object casePreferenceEntryHandle(PreferenceEntryHandle object) {
		return null;
	}

	public Object casePreferenceEntryHandleFacade(IPreferenceEntryHandle object) {
		return null;
	}

	public Object casePreferenceEntryFacade(IPreferenceEntry object) {
		return null;
	}

	public Object caseVersionedExecutionScript(VersionedExecutionScript object) {
		return null;
	}

	public Object caseVersionedExecutionScriptHandle(VersionedExecutionScriptHandle object) {
		return null;
	}

	public Object caseVersionedExecutionScriptHandleFacade(IVersionedExecutionScriptHandle object) {
		return null;
	}

	public Object caseVersionedExecutionScriptFacade(IVersionedExecutionScript object) {
		return null;
	}

	public Object caseSearchResult(SearchResult object) {
		return null;
	}

	public Object caseSearchResultFacade(ISearchResult object) {
		return null;
	}

	public Object caseObjective(Objective object) {
		return null;
	}

	public Object caseObjectiveHandle(ObjectiveHandle object) {
		return null;
	}

	public Object caseObjectiveHandleFacade(IObjectiveHandle object) {
		return null;
	}

	public Object caseObjectiveFacade(IObjective object) {
		return null;
	}

	public Object caseObjectiveStatus(ObjectiveStatus object) {
		return null;
	}

	public Object caseObjectiveStatusFacade(IObjectiveStatus object) {
		return null;
	}

	public Object caseCategoryColumnMapping(CategoryColumnMapping object) {
		return null;
	}

	public Object caseCategoryColumnMappingHandle(CategoryColumnMappingHandle object) {
		return null;
	}

	public Object caseTestSuite(TestSuite object) {
		return null;
	}

	public Object caseTestSuiteHandle(TestSuiteHandle object) {
		return null;
	}

	public Object caseTestSuiteHandleFacade(ITestSuiteHandle object) {
		return null;
	}

	public Object caseTestSuiteFacade(ITestSuite object) {
		return null;
	}

	public Object caseVersionedTestSuite(VersionedTestSuite object) {
		return null;
	}

	public Object caseVersionedTestSuiteHandle(VersionedTestSuiteHandle object) {
		return null;
	}

	public Object caseVersionedTestSuiteHandleFacade(IVersionedTestSuiteHandle object) {
		return null;
	}

	public Object caseVersionedTestSuiteFacade(IVersionedTestSuite object) {
		return null;
	}

	public Object caseTestSuiteStep(TestSuiteStep object) {
		return null;
	}

	public Object caseTestSuiteStepFacade(ITestSuiteStep object) {
		return null;
	}

	public Object caseVariableValue(VariableValue object) {
		return null;
	}

	public Object caseVariableValueFacade(IVariableValue object) {
		return null;
	}

	/**
	 * Receives the variable map entry as a plain Map.Entry.
	 */
	public Object caseVariableMapEntry(Map.Entry object) {
		return null;
	}

	public Object caseCustomAttribute(CustomAttribute object) {
		return null;
	}

	public Object caseCustomAttributeHandle(CustomAttributeHandle object) {
		return null;
	}

	public Object caseCustomAttributeHandleFacade(ICustomAttributeHandle object) {
		return null;
	}

	public Object caseCustomAttributeFacade(ICustomAttribute object) {
		return null;
	}

	public Object caseFilterValue(FilterValue object) {
		return null;
	}

	public Object caseFilterValueFacade(IFilterValue object) {
		return null;
	}

	public Object caseBooleanFilterValue(BooleanFilterValue object) {
		return null;
	}

	public Object caseBooleanFilterValueFacade(IBooleanFilterValue object) {
		return null;
	}

	public Object caseIntegerFilterValue(IntegerFilterValue object) {
		return null;
	}

	public Object caseIntegerFilterValueFacade(IIntegerFilterValue object) {
		return null;
	}

	public Object caseStringFilterValue(StringFilterValue object) {
		return null;
	}

	public Object caseStringFilterValueFacade(IStringFilterValue object) {
		return null;
	}

	public Object caseTimestampFilterValue(TimestampFilterValue object) {
		return null;
	}

	public Object caseTimestampFilterValueFacade(ITimestampFilterValue object) {
		return null;
	}

	public Object caseUuidFilterValue(UuidFilterValue object) {
		return null;
	}

	public Object caseUuidFilterValueFacade(IUuidFilterValue object) {
		return null;
	}

	public Object caseQueryFilter(QueryFilter object) {
		return null;
	}

	public Object caseQueryFilterHandle(QueryFilterHandle object) {
		return null;
	}

	public Object caseQueryFilterHandleFacade(IQueryFilterHandle object) {
		return null;
	}

	public Object caseQueryFilterFacade(IQueryFilter object) {
		return null;
	}

	public Object caseItemHandleFacade(IItemHandle object) {
		return null;
	}

	public Object caseItemHandle(ItemHandle object) {
		return null;
	}

	public Object caseItemFacade(IItem object) {
		return null;
	}

	public Object caseItem(Item object) {
		return null;
	}

	public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
		return null;
	}

	public Object caseManagedItemHandle(ManagedItemHandle object) {
		return null;
	}

	public Object caseManagedItemFacade(IManagedItem object) {
		return null;
	}

	public Object caseManagedItem(ManagedItem object) {
		return null;
	}

	public Object caseAuditableHandleFacade(IAuditableHandle object) {
		return null;
	}

	public Object caseAuditableHandle(AuditableHandle object) {
		return null;
	}

	public Object caseAuditableFacade(IAuditable object) {
		return null;
	}

	public Object caseAuditable(Auditable object) {
		return null;
	}

	public Object caseHelperFacade(IHelper object) {
		return null;
	}

	public Object caseHelper(Helper object) {
		return null;
	}

	public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
		return null;
	}

	public Object caseSimpleItemHandle(SimpleItemHandle object) {
		return null;
	}

	public Object caseSimpleItemFacade(ISimpleItem object) {
		return null;
	}

	public Object caseSimpleItem(SimpleItem object) {
		return null;
	}
	
	/**
	 * Last fallback for every path through doSwitch, including foreign classes and unknown IDs. It
	 * returns null here, so doSwitch returns null unless an override handles the object.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>CustomAttributeValue</em>'.
	 * @generated
	 */
	public Object caseCustomAttributeValue(CustomAttributeValue object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseCustomAttributeValueFacade(ICustomAttributeValue object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseCustomAttributeValueHandle(CustomAttributeValueHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ExecutionElement2</em>'.
	 * @generated
	 */
	public Object caseExecutionElement2(ExecutionElement2 object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseExecutionElement2Facade(IExecutionElement2 object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseExecutionElement2Handle(ExecutionElement2Handle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ExecutionElement2Helper</em>'.
	 * @generated
	 */
	public Object caseExecutionElement2Helper(ExecutionElement2Helper object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseExecutionElement2HelperFacade(IExecutionElement2Helper object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ManualExecutionScriptStepLookup</em>'.
	 * @generated
	 */
	public Object caseManualExecutionScriptStepLookup(ManualExecutionScriptStepLookup object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseManualExecutionScriptStepLookupFacade(IManualExecutionScriptStepLookup object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseManualExecutionScriptStepLookupHandle(ManualExecutionScriptStepLookupHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatapoolRecordSelectionCriteria</em>'.
	 * @generated
	 */
	public Object caseDatapoolRecordSelectionCriteria(DatapoolRecordSelectionCriteria object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseDatapoolRecordSelectionCriteriaFacade(IDatapoolRecordSelectionCriteria object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseDatapoolRecordSelectionCriteriaHandle(DatapoolRecordSelectionCriteriaHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ScriptDatapoolRecordSelectionMap</em>'.
	 * @generated
	 */
	public Object caseScriptDatapoolRecordSelectionMap(ScriptDatapoolRecordSelectionMap object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseScriptDatapoolRecordSelectionMapFacade(IScriptDatapoolRecordSelectionMap object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ItemHash</em>'.
	 * @generated
	 */
	public Object caseItemHash(ItemHash object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseItemHashFacade(IItemHash object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseItemHashHandle(ItemHashHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ArtifactAttribute</em>'.
	 * @generated
	 */
	public Object caseArtifactAttribute(ArtifactAttribute object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseArtifactAttributeFacade(IArtifactAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ArtifactExecutionVariable</em>'.
	 * @generated
	 */
	public Object caseArtifactExecutionVariable(ArtifactExecutionVariable object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseArtifactExecutionVariableFacade(IArtifactExecutionVariable object) {
		return null;
	}

}
