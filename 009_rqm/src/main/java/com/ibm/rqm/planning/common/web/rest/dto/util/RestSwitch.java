/*
 * Routes an object of the REST DTO model to a handler method picked by its class. doSwitch reads
 * the object's EClass and climbs first supertypes until it finds a class owned by RestPackage. It
 * then switches on that class's classifier ID. Each case calls the most specific handler and,
 * while results stay null, falls back to more general handlers and finally to defaultCase. Every
 * handler here returns null, so subclasses override the ones they need, and the first non-null
 * result becomes doSwitch's answer. The package reference is a static field shared by all
 * instances and set by the first constructor call.
 */
package com.ibm.rqm.planning.common.web.rest.dto.util;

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
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveStatusDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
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
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An instance with no overrides maps every non-null object to null, because each case chain ends
 * in handlers that all return null here.
 */
public class RestSwitch {

	/**
	 * Shared by every instance because it is static. The dispatch compares each EClass's container
	 * against it by identity (==), so only classes owned by this exact package object get switched
	 * on their classifier IDs. Being protected, a subclass assignment changes it for all
	 * instances.
	 */
	protected static RestPackage modelPackage;

	public RestSwitch() {
		// Assigns only while the field is still null, so a value already stored in the shared
		// field survives later constructions.
		if (modelPackage == null) {
			modelPackage = RestPackage.eINSTANCE;
		}
	}

	/**
	 * Public entry point. A null argument fails with NullPointerException at eClass() before any
	 * handler runs.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Decides which EClass drives the dispatch. The object passed along is always the original
	 * one; only the EClass changes as the climb goes up.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// An EClass's eContainer is the package that owns it, so classifier IDs are used only when
		// they come from RestPackage's own numbering.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed. A class from another package whose first
			// supertype is TestCaseDTO is dispatched as TEST_CASE_DTO. Supertypes after the first
			// are never examined, even if one of them belongs to this package.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// An empty supertype list ends the climb. For example, an object of a class unrelated
			// to this model with no supertypes goes to defaultCase without touching any typed
			// handler.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each case tries handlers from the most specific to the most general and stops
	 * at the first non-null result. When nothing handles the object, the result is defaultCase,
	 * which returns null unless overridden.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// The ID must match the object's class, because each case casts theEObject. Calling this
		// overload directly with a mismatched ID throws ClassCastException. The EClass overload
		// avoids this by taking the ID from the object's own class or one of its supertypes.
		switch (classifierID) {
			// A manual script falls back to caseExecutionScriptDTO and then defaultCase. The
			// Helper handlers are never tried for it.
			case RestPackage.MANUAL_EXECUTION_SCRIPT_DTO: {
				ManualExecutionScriptDTO manualExecutionScriptDTO = (ManualExecutionScriptDTO)theEObject;
				// Worked case: with only caseExecutionScriptDTO overridden to return "S", a manual
				// script gets null from its own handler here and dispatch returns "S" from the
				// next line.
				Object result = caseManualExecutionScriptDTO(manualExecutionScriptDTO);
				// This call compiles only because ManualExecutionScriptDTO is a subtype of
				// ExecutionScriptDTO. An override of caseExecutionScriptDTO receives the same
				// manual object and can cast it to read manual-specific data.
				if (result == null) result = caseExecutionScriptDTO(manualExecutionScriptDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This is the chain most cases use: the type's own handler, then caseHelper, then
			// caseHelperFacade, then defaultCase.
			case RestPackage.EXECUTION_ELEMENT_DTO: {
				ExecutionElementDTO executionElementDTO = (ExecutionElementDTO)theEObject;
				Object result = caseExecutionElementDTO(executionElementDTO);
				// Helper comes before IHelper. An override of caseHelper that returns non-null
				// therefore hides caseHelperFacade for every type that uses this chain.
				if (result == null) result = caseHelper(executionElementDTO);
				if (result == null) result = caseHelperFacade(executionElementDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.TEST_PLAN_DTO: {
				// Test plans have no fallback besides defaultCase. caseHelper and caseHelperFacade
				// are not consulted here, and the same holds for TEST_CASE_DTO, EXECUTION_SCRIPT_DTO,
				// EXECUTION_SCRIPT_SUMMARY_DTO and TEST_SUITE_DTO.
				TestPlanDTO testPlanDTO = (TestPlanDTO)theEObject;
				Object result = caseTestPlanDTO(testPlanDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unlike the full TEST_PLAN_DTO case, the summary form does fall through to the Helper
			// handlers.
			case RestPackage.TEST_PLAN_SUMMARY_DTO: {
				TestPlanSummaryDTO testPlanSummaryDTO = (TestPlanSummaryDTO)theEObject;
				Object result = caseTestPlanSummaryDTO(testPlanSummaryDTO);
				if (result == null) result = caseHelper(testPlanSummaryDTO);
				if (result == null) result = caseHelperFacade(testPlanSummaryDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.TEST_CASE_DTO: {
				TestCaseDTO testCaseDTO = (TestCaseDTO)theEObject;
				Object result = caseTestCaseDTO(testCaseDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The summary form of a test case reaches caseHelper and caseHelperFacade, while
			// TEST_CASE_DTO does not.
			case RestPackage.TEST_CASE_SUMMARY_DTO: {
				TestCaseSummaryDTO testCaseSummaryDTO = (TestCaseSummaryDTO)theEObject;
				Object result = caseTestCaseSummaryDTO(testCaseSummaryDTO);
				if (result == null) result = caseHelper(testCaseSummaryDTO);
				if (result == null) result = caseHelperFacade(testCaseSummaryDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.EXECUTION_SCRIPT_DTO: {
				ExecutionScriptDTO executionScriptDTO = (ExecutionScriptDTO)theEObject;
				Object result = caseExecutionScriptDTO(executionScriptDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.EXECUTION_SCRIPT_SUMMARY_DTO: {
				ExecutionScriptSummaryDTO executionScriptSummaryDTO = (ExecutionScriptSummaryDTO)theEObject;
				Object result = caseExecutionScriptSummaryDTO(executionScriptSummaryDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Environments and their entries dispatch independently. Overriding
			// caseExecutionEnvironmentDTO has no effect on entry objects, which only share the
			// Helper fallbacks.
			case RestPackage.EXECUTION_ENVIRONMENT_DTO: {
				ExecutionEnvironmentDTO executionEnvironmentDTO = (ExecutionEnvironmentDTO)theEObject;
				Object result = caseExecutionEnvironmentDTO(executionEnvironmentDTO);
				if (result == null) result = caseHelper(executionEnvironmentDTO);
				if (result == null) result = caseHelperFacade(executionEnvironmentDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.EXECUTION_ENVIRONMENT_ENTRY_DTO: {
				ExecutionEnvironmentEntryDTO executionEnvironmentEntryDTO = (ExecutionEnvironmentEntryDTO)theEObject;
				Object result = caseExecutionEnvironmentEntryDTO(executionEnvironmentEntryDTO);
				if (result == null) result = caseHelper(executionEnvironmentEntryDTO);
				if (result == null) result = caseHelperFacade(executionEnvironmentEntryDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Full and summary work item DTOs have separate cases, and neither falls back to the
			// other's handler. Code that wants both must override both methods or handle them in
			// caseHelper.
			case RestPackage.TEST_ARTIFACT_WORK_ITEM_DTO: {
				TestArtifactWorkItemDTO testArtifactWorkItemDTO = (TestArtifactWorkItemDTO)theEObject;
				Object result = caseTestArtifactWorkItemDTO(testArtifactWorkItemDTO);
				if (result == null) result = caseHelper(testArtifactWorkItemDTO);
				if (result == null) result = caseHelperFacade(testArtifactWorkItemDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.TEST_ARTIFACT_WORK_ITEM_SUMMARY_DTO: {
				TestArtifactWorkItemSummaryDTO testArtifactWorkItemSummaryDTO = (TestArtifactWorkItemSummaryDTO)theEObject;
				Object result = caseTestArtifactWorkItemSummaryDTO(testArtifactWorkItemSummaryDTO);
				if (result == null) result = caseHelper(testArtifactWorkItemSummaryDTO);
				if (result == null) result = caseHelperFacade(testArtifactWorkItemSummaryDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.TEST_ARTIFACT_LINK_TYPE_DTO: {
				TestArtifactLinkTypeDTO testArtifactLinkTypeDTO = (TestArtifactLinkTypeDTO)theEObject;
				Object result = caseTestArtifactLinkTypeDTO(testArtifactLinkTypeDTO);
				if (result == null) result = caseHelper(testArtifactLinkTypeDTO);
				if (result == null) result = caseHelperFacade(testArtifactLinkTypeDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.TEST_ARTIFACT_LINK_DTO: {
				TestArtifactLinkDTO testArtifactLinkDTO = (TestArtifactLinkDTO)theEObject;
				Object result = caseTestArtifactLinkDTO(testArtifactLinkDTO);
				if (result == null) result = caseHelper(testArtifactLinkDTO);
				if (result == null) result = caseHelperFacade(testArtifactLinkDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This case is taken only when the resolved class is exactly SIMPLE_EXTENSION_TYPE.
			// Objects of its two subtypes in this package take their own cases and reach
			// caseSimpleExtensionType only as a fallback.
			case RestPackage.SIMPLE_EXTENSION_TYPE: {
				SimpleExtensionType simpleExtensionType = (SimpleExtensionType)theEObject;
				Object result = caseSimpleExtensionType(simpleExtensionType);
				if (result == null) result = caseHelper(simpleExtensionType);
				if (result == null) result = caseHelperFacade(simpleExtensionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.SNAPSHOT_INFO: {
				SnapshotInfo snapshotInfo = (SnapshotInfo)theEObject;
				Object result = caseSnapshotInfo(snapshotInfo);
				if (result == null) result = caseHelper(snapshotInfo);
				if (result == null) result = caseHelperFacade(snapshotInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.EXECUTION_PROPERTY_DTO: {
				ExecutionPropertyDTO executionPropertyDTO = (ExecutionPropertyDTO)theEObject;
				Object result = caseExecutionPropertyDTO(executionPropertyDTO);
				if (result == null) result = caseHelper(executionPropertyDTO);
				if (result == null) result = caseHelperFacade(executionPropertyDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.SNAPSHOT_ORIGIN: {
				SnapshotOrigin snapshotOrigin = (SnapshotOrigin)theEObject;
				Object result = caseSnapshotOrigin(snapshotOrigin);
				if (result == null) result = caseHelper(snapshotOrigin);
				if (result == null) result = caseHelperFacade(snapshotOrigin);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.REMOTE_EXECUTION_SCRIPT_DTO: {
				// Like MANUAL_EXECUTION_SCRIPT_DTO, a remote script falls back to caseExecutionScriptDTO only.
				RemoteExecutionScriptDTO remoteExecutionScriptDTO = (RemoteExecutionScriptDTO)theEObject;
				Object result = caseRemoteExecutionScriptDTO(remoteExecutionScriptDTO);
				// Example: a remote script with caseRemoteExecutionScriptDTO returning null and
				// caseExecutionScriptDTO returning "R" yields "R". If both return null,
				// defaultCase decides, with no Helper step in between.
				if (result == null) result = caseExecutionScriptDTO(remoteExecutionScriptDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CATEGORY_TYPE_DTO: {
				CategoryTypeDTO categoryTypeDTO = (CategoryTypeDTO)theEObject;
				Object result = caseCategoryTypeDTO(categoryTypeDTO);
				if (result == null) result = caseHelper(categoryTypeDTO);
				if (result == null) result = caseHelperFacade(categoryTypeDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CATEGORY_TYPE_SUMMARY_DTO: {
				CategoryTypeSummaryDTO categoryTypeSummaryDTO = (CategoryTypeSummaryDTO)theEObject;
				Object result = caseCategoryTypeSummaryDTO(categoryTypeSummaryDTO);
				if (result == null) result = caseHelper(categoryTypeSummaryDTO);
				if (result == null) result = caseHelperFacade(categoryTypeSummaryDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Each category DTO form (full, minimal, summary, value set) has its own handler with
			// no cross fallback. They meet only at caseHelper, caseHelperFacade and defaultCase.
			case RestPackage.CATEGORY_DTO: {
				CategoryDTO categoryDTO = (CategoryDTO)theEObject;
				Object result = caseCategoryDTO(categoryDTO);
				if (result == null) result = caseHelper(categoryDTO);
				if (result == null) result = caseHelperFacade(categoryDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CATEGORY_MINIMAL_DTO: {
				CategoryMinimalDTO categoryMinimalDTO = (CategoryMinimalDTO)theEObject;
				Object result = caseCategoryMinimalDTO(categoryMinimalDTO);
				if (result == null) result = caseHelper(categoryMinimalDTO);
				if (result == null) result = caseHelperFacade(categoryMinimalDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CATEGORY_VALUE_SET_DTO: {
				CategoryValueSetDTO categoryValueSetDTO = (CategoryValueSetDTO)theEObject;
				Object result = caseCategoryValueSetDTO(categoryValueSetDTO);
				if (result == null) result = caseHelper(categoryValueSetDTO);
				if (result == null) result = caseHelperFacade(categoryValueSetDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CATEGORY_SUMMARY_DTO: {
				CategorySummaryDTO categorySummaryDTO = (CategorySummaryDTO)theEObject;
				Object result = caseCategorySummaryDTO(categorySummaryDTO);
				if (result == null) result = caseHelper(categorySummaryDTO);
				if (result == null) result = caseHelperFacade(categorySummaryDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CATALOG_TYPE_DTO: {
				CatalogTypeDTO catalogTypeDTO = (CatalogTypeDTO)theEObject;
				Object result = caseCatalogTypeDTO(catalogTypeDTO);
				if (result == null) result = caseHelper(catalogTypeDTO);
				if (result == null) result = caseHelperFacade(catalogTypeDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CATALOG_TYPE_VALUE_DTO: {
				CatalogTypeValueDTO catalogTypeValueDTO = (CatalogTypeValueDTO)theEObject;
				Object result = caseCatalogTypeValueDTO(catalogTypeValueDTO);
				if (result == null) result = caseHelper(catalogTypeValueDTO);
				if (result == null) result = caseHelperFacade(catalogTypeValueDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.SECTION_DTO: {
				SectionDTO sectionDTO = (SectionDTO)theEObject;
				Object result = caseSectionDTO(sectionDTO);
				if (result == null) result = caseHelper(sectionDTO);
				if (result == null) result = caseHelperFacade(sectionDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.ITEM_DTO: {
				ItemDTO itemDTO = (ItemDTO)theEObject;
				Object result = caseItemDTO(itemDTO);
				if (result == null) result = caseHelper(itemDTO);
				if (result == null) result = caseHelperFacade(itemDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This chain has four steps. Example: overriding only caseSimpleExtensionType to
			// return "X" makes doSwitch return "X" for this type, for EXECUTION_SCRIPT_TYPE and
			// for SIMPLE_EXTENSION_TYPE alike. An override here returning non-null keeps that
			// shared handler from seeing this type.
			case RestPackage.EXECUTION_STATE_EXTENSION_TYPE: {
				ExecutionStateExtensionType executionStateExtensionType = (ExecutionStateExtensionType)theEObject;
				Object result = caseExecutionStateExtensionType(executionStateExtensionType);
				// The same object is passed on, typed as its supertype SimpleExtensionType.
				if (result == null) result = caseSimpleExtensionType(executionStateExtensionType);
				if (result == null) result = caseHelper(executionStateExtensionType);
				if (result == null) result = caseHelperFacade(executionStateExtensionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.EXECUTION_SCRIPT_TYPE: {
				// Same fallback order as EXECUTION_STATE_EXTENSION_TYPE: the script type is tried first, then the simple
				// extension type, then Helper, then IHelper.
				ExecutionScriptType executionScriptType = (ExecutionScriptType)theEObject;
				Object result = caseExecutionScriptType(executionScriptType);
				if (result == null) result = caseSimpleExtensionType(executionScriptType);
				if (result == null) result = caseHelper(executionScriptType);
				if (result == null) result = caseHelperFacade(executionScriptType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.SEARCH_RESULT_DTO: {
				SearchResultDTO searchResultDTO = (SearchResultDTO)theEObject;
				Object result = caseSearchResultDTO(searchResultDTO);
				if (result == null) result = caseHelper(searchResultDTO);
				if (result == null) result = caseHelperFacade(searchResultDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Objective status and objective are separate cases, so a status object never reaches
			// caseObjectiveDTO.
			case RestPackage.OBJECTIVE_STATUS_DTO: {
				ObjectiveStatusDTO objectiveStatusDTO = (ObjectiveStatusDTO)theEObject;
				Object result = caseObjectiveStatusDTO(objectiveStatusDTO);
				if (result == null) result = caseHelper(objectiveStatusDTO);
				if (result == null) result = caseHelperFacade(objectiveStatusDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.OBJECTIVE_DTO: {
				ObjectiveDTO objectiveDTO = (ObjectiveDTO)theEObject;
				Object result = caseObjectiveDTO(objectiveDTO);
				if (result == null) result = caseHelper(objectiveDTO);
				if (result == null) result = caseHelperFacade(objectiveDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.UI_ITEM_DTO: {
				UIItemDTO uiItemDTO = (UIItemDTO)theEObject;
				Object result = caseUIItemDTO(uiItemDTO);
				if (result == null) result = caseHelper(uiItemDTO);
				if (result == null) result = caseHelperFacade(uiItemDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.TEST_SUITE_DTO: {
				TestSuiteDTO testSuiteDTO = (TestSuiteDTO)theEObject;
				Object result = caseTestSuiteDTO(testSuiteDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.SUITE_STEP_DTO: {
				SuiteStepDTO suiteStepDTO = (SuiteStepDTO)theEObject;
				Object result = caseSuiteStepDTO(suiteStepDTO);
				if (result == null) result = caseHelper(suiteStepDTO);
				if (result == null) result = caseHelperFacade(suiteStepDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CUSTOM_ATTRIBUTE_DTO: {
				CustomAttributeDTO customAttributeDTO = (CustomAttributeDTO)theEObject;
				Object result = caseCustomAttributeDTO(customAttributeDTO);
				if (result == null) result = caseHelper(customAttributeDTO);
				if (result == null) result = caseHelperFacade(customAttributeDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CUSTOM_ATTRIBUTE_VALUE_DTO: {
				CustomAttributeValueDTO customAttributeValueDTO = (CustomAttributeValueDTO)theEObject;
				Object result = caseCustomAttributeValueDTO(customAttributeValueDTO);
				if (result == null) result = caseHelper(customAttributeValueDTO);
				if (result == null) result = caseHelperFacade(customAttributeValueDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The last listed ID. Like most cases, it uses the Helper fallbacks.
			case RestPackage.VARIABLE_MAP_ENTRY_DTO: {
				VariableMapEntryDTO variableMapEntryDTO = (VariableMapEntryDTO)theEObject;
				Object result = caseVariableMapEntryDTO(variableMapEntryDTO);
				if (result == null) result = caseHelper(variableMapEntryDTO);
				if (result == null) result = caseHelperFacade(variableMapEntryDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any classifier ID of RestPackage not listed above goes straight to defaultCase,
			// skipping even caseHelper and caseHelperFacade.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Null here means not handled, and dispatch then tries caseExecutionScriptDTO for manual
	 * scripts.
	 */
	public Object caseManualExecutionScriptDTO(ManualExecutionScriptDTO object) {
		return null;
	}

	/**
	 * The default null passes execution element objects on to caseHelper.
	 */
	public Object caseExecutionElementDTO(ExecutionElementDTO object) {
		return null;
	}

	public Object caseTestPlanDTO(TestPlanDTO object) {
		return null;
	}

	public Object caseTestPlanSummaryDTO(TestPlanSummaryDTO object) {
		return null;
	}

	public Object caseTestCaseDTO(TestCaseDTO object) {
		return null;
	}

	public Object caseTestCaseSummaryDTO(TestCaseSummaryDTO object) {
		return null;
	}

	/**
	 * Reached directly for EXECUTION_SCRIPT_DTO. It is also the fallback for manual scripts and
	 * remote scripts, so an override here sees all three kinds.
	 */
	public Object caseExecutionScriptDTO(ExecutionScriptDTO object) {
		return null;
	}

	public Object caseExecutionScriptSummaryDTO(ExecutionScriptSummaryDTO object) {
		return null;
	}

	/**
	 * Returning non-null from an override ends the chain for environment objects, so the Helper
	 * handlers never see them.
	 */
	public Object caseExecutionEnvironmentDTO(ExecutionEnvironmentDTO object) {
		return null;
	}

	public Object caseExecutionEnvironmentEntryDTO(ExecutionEnvironmentEntryDTO object) {
		return null;
	}

	public Object caseTestArtifactWorkItemDTO(TestArtifactWorkItemDTO object) {
		return null;
	}

	public Object caseTestArtifactWorkItemSummaryDTO(TestArtifactWorkItemSummaryDTO object) {
		return null;
	}

	public Object caseTestArtifactLinkTypeDTO(TestArtifactLinkTypeDTO object) {
		return null;
	}

	public Object caseTestArtifactLinkDTO(TestArtifactLinkDTO object) {
		return null;
	}

	/**
	 * Reached directly for SIMPLE_EXTENSION_TYPE. It is also the fallback for
	 * EXECUTION_STATE_EXTENSION_TYPE and EXECUTION_SCRIPT_TYPE.
	 */
	public Object caseSimpleExtensionType(SimpleExtensionType object) {
		return null;
	}

	public Object caseSnapshotInfo(SnapshotInfo object) {
		return null;
	}

	public Object caseExecutionPropertyDTO(ExecutionPropertyDTO object) {
		return null;
	}

	public Object caseSnapshotOrigin(SnapshotOrigin object) {
		return null;
	}

	/**
	 * Null here hands remote scripts on to caseExecutionScriptDTO, the same fallback that manual
	 * scripts use.
	 */
	public Object caseRemoteExecutionScriptDTO(RemoteExecutionScriptDTO object) {
		return null;
	}

	/**
	 * The default null lets category type objects continue to caseHelper.
	 */
	public Object caseCategoryTypeDTO(CategoryTypeDTO object) {
		return null;
	}

	public Object caseCategoryTypeSummaryDTO(CategoryTypeSummaryDTO object) {
		return null;
	}

	public Object caseCategoryDTO(CategoryDTO object) {
		return null;
	}

	public Object caseCategoryMinimalDTO(CategoryMinimalDTO object) {
		return null;
	}

	public Object caseCategoryValueSetDTO(CategoryValueSetDTO object) {
		return null;
	}

	public Object caseCategorySummaryDTO(CategorySummaryDTO object) {
		return null;
	}

	public Object caseCatalogTypeDTO(CatalogTypeDTO object) {
		return null;
	}

	public Object caseCatalogTypeValueDTO(CatalogTypeValueDTO object) {
		return null;
	}

	public Object caseSectionDTO(SectionDTO object) {
		return null;
	}

	public Object caseItemDTO(ItemDTO object) {
		return null;
	}

	/**
	 * Null hands the object on to caseSimpleExtensionType, then to the Helper handlers.
	 */
	public Object caseExecutionStateExtensionType(ExecutionStateExtensionType object) {
		return null;
	}

	/**
	 * Null hands execution script types on to caseSimpleExtensionType, as for execution state
	 * extension types.
	 */
	public Object caseExecutionScriptType(ExecutionScriptType object) {
		return null;
	}

	public Object caseSearchResultDTO(SearchResultDTO object) {
		return null;
	}

	public Object caseObjectiveStatusDTO(ObjectiveStatusDTO object) {
		return null;
	}

	public Object caseObjectiveDTO(ObjectiveDTO object) {
		return null;
	}

	public Object caseUIItemDTO(UIItemDTO object) {
		return null;
	}

	/**
	 * Test suites have no fallback step between this handler and defaultCase, so an override here
	 * is the only typed hook for them.
	 */
	public Object caseTestSuiteDTO(TestSuiteDTO object) {
		return null;
	}

	/**
	 * Suite steps, unlike suites, fall through to the Helper handlers when this returns null.
	 */
	public Object caseSuiteStepDTO(SuiteStepDTO object) {
		return null;
	}

	public Object caseCustomAttributeDTO(CustomAttributeDTO object) {
		return null;
	}

	public Object caseCustomAttributeValueDTO(CustomAttributeValueDTO object) {
		return null;
	}

	public Object caseVariableMapEntryDTO(VariableMapEntryDTO object) {
		return null;
	}

	/**
	 * This is the last typed handler in each chain that includes it, and it is reached only after
	 * caseHelper returned null for the same object. It receives the object typed as IHelper, so
	 * overrides see only that interface unless they cast.
	 */
	public Object caseHelperFacade(IHelper object) {
		return null;
	}

	/**
	 * Shared fallback for all cases except manual and remote scripts, EXECUTION_SCRIPT_DTO,
	 * EXECUTION_SCRIPT_SUMMARY_DTO, TEST_PLAN_DTO, TEST_CASE_DTO and TEST_SUITE_DTO. An override
	 * here can therefore catch many DTO kinds at once, typed as Helper.
	 */
	public Object caseHelper(Helper object) {
		return null;
	}

	/**
	 * Final step of every case chain and of the switch's default branch. It is also reached
	 * directly for classes whose first-supertype chain never enters RestPackage. Because it
	 * returns null, doSwitch yields null for anything no override handled.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
