package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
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
import com.ibm.team.repository.common.model.RepositoryPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {
    private EClass manualExecutionScriptDTOEClass = null;

    private EClass executionElementDTOEClass = null;

    private EClass testPlanDTOEClass = null;

    private EClass testPlanSummaryDTOEClass = null;

    private EClass testCaseDTOEClass = null;

    private EClass testCaseSummaryDTOEClass = null;

    private EClass executionScriptDTOEClass = null;

    private EClass executionScriptSummaryDTOEClass = null;

    private EClass executionEnvironmentDTOEClass = null;

    private EClass executionEnvironmentEntryDTOEClass = null;

    private EClass testArtifactWorkItemDTOEClass = null;

    private EClass testArtifactWorkItemSummaryDTOEClass = null;

    private EClass testArtifactLinkTypeDTOEClass = null;

    private EClass testArtifactLinkDTOEClass = null;

    private EClass simpleExtensionTypeEClass = null;

    private EClass snapshotInfoEClass = null;

    private EClass executionPropertyDTOEClass = null;

    private EClass snapshotOriginEClass = null;

    private EClass remoteExecutionScriptDTOEClass = null;

    private EClass categoryTypeDTOEClass = null;

    private EClass categoryTypeSummaryDTOEClass = null;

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

    private boolean isInitialized = false;

    /**
     * Fills in the package's metadata once: links each DTO class to its super
     * types, then registers the classes and their attributes and references.
     */
    public void initializePackageContents() {
        // Later calls are ignored, so the supertypes below are added only once and never
        // duplicated.
        if (isInitialized) {
            return;
        }
        // The flag is set before any work, so a re-entrant call made while this method is still
        // running returns at once instead of registering everything twice.
        isInitialized = true;
        // The name, prefix and namespace URI identify this package in serialized data and in the
        // global package registry; changing them breaks reading data written earlier.
        setName("rest");
        setNsPrefix("qm.restDTO");
        setNsURI("com.ibm.rqm.planning.rest.dto");
        // The packages this model depends on are looked up by their namespace URI. Each must
        // already be registered; if one is missing the lookup returns null and the first use of it
        // below fails with a NullPointerException.
        RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.repository");
        com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage workItemRestPackage = (com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.workitem.rest.dto");
        com.ibm.team.process.internal.common.rest.RestPackage processRestPackage = (com.ibm.team.process.internal.common.rest.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.process.internal.common.rest");
        PlanningPackage thePlanningPackage = (PlanningPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.planning");
        // Supertypes are linked before any class is initialized, so inherited features are already
        // in place when each class is set up.
        manualExecutionScriptDTOEClass.getESuperTypes()
                .add(this.getExecutionScriptDTO());
        // Most DTO classes share the repository package's helper type as their one supertype.
        executionElementDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testPlanSummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testCaseSummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        executionEnvironmentDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        executionEnvironmentEntryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testArtifactWorkItemDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testArtifactWorkItemSummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testArtifactLinkTypeDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        testArtifactLinkDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        simpleExtensionTypeEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        snapshotInfoEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        executionPropertyDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        snapshotOriginEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        remoteExecutionScriptDTOEClass.getESuperTypes()
                .add(this.getExecutionScriptDTO());
        categoryTypeDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categoryTypeSummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categoryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categoryMinimalDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categoryValueSetDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        categorySummaryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        catalogTypeDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        catalogTypeValueDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        sectionDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        itemDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        // The execution state and script type extension classes extend SimpleExtensionType, so
        // they inherit its id, name, description and icon.
        executionStateExtensionTypeEClass.getESuperTypes()
                .add(this.getSimpleExtensionType());
        executionScriptTypeEClass.getESuperTypes()
                .add(this.getSimpleExtensionType());
        searchResultDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        objectiveStatusDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        objectiveDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        uiItemDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        suiteStepDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        customAttributeDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        customAttributeValueDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        variableMapEntryDTOEClass.getESuperTypes()
                .add(theRepositoryPackage.getHelper());
        // The flag arguments mark the class as concrete, not an interface, and backed by a
        // generated Java class.
        initEClass(manualExecutionScriptDTOEClass, ManualExecutionScriptDTO.class, "ManualExecutionScriptDTO", false,
                false, true);
        // The reference flags used throughout are, in order: not transient, not volatile,
        // changeable, not containment, resolves proxies, unsettable, unique, not derived, ordered.
        // An upper bound of -1 means the list has no size limit.
        initEReference(this.getManualExecutionScriptDTO_RequiredScripts(), this.getManualExecutionScriptDTO(), null,
                "requiredScripts", null, 0, -1, ManualExecutionScriptDTO.class, false, false, true, false, true, true,
                true, false, true);
        // An upper bound of 1 makes this a single-valued reference rather than a list.
        initEReference(this.getManualExecutionScriptDTO_Environment(), this.getExecutionEnvironmentDTO(), null,
                "environment", null, 0, 1, ManualExecutionScriptDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(this.getManualExecutionScriptDTO_Elements(), this.getExecutionElementDTO(), null, "elements",
                null, 0, -1, ManualExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(executionElementDTOEClass, ExecutionElementDTO.class, "ExecutionElementDTO", false, false, true);
        initEReference(this.getExecutionElementDTO_ElementType(), this.getSimpleExtensionType(), null, "elementType",
                null, 0, 1, ExecutionElementDTO.class, false, false, true, false, true, true, true, false, true);
        // The attribute flags used throughout are, in order: not transient, not volatile,
        // changeable, unsettable, not an ID, unique, not derived, ordered. Lower bound 0 and upper
        // bound 1 make the value optional and single.
        initEAttribute(this.getExecutionElementDTO_Content(), ecorePackage.getEString(), "content", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionElementDTO_Script(), this.getExecutionScriptDTO(), null, "script", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionElementDTO_Summary(), ecorePackage.getEString(), "summary", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionElementDTO_Properties(), this.getExecutionPropertyDTO(), null, "properties",
                null, 0, -1, ExecutionElementDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionElementDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_ExpectedResult(), ecorePackage.getEString(), "expectedResult", null,
                0, 1, ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_KeywordScriptRefSnapshotItemId(), ecorePackage.getEString(),
                "keywordScriptRefSnapshotItemId", null, 0, 1, ExecutionElementDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_KeywordStateId(), ecorePackage.getEString(), "keywordStateId", null,
                0, 1, ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_KeywordDefaultScriptRefSnapshotItemId(),
                ecorePackage.getEString(), "keywordDefaultScriptRefSnapshotItemId", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        // This item id uses the repository package's UUID type, unlike the string item ids on most
        // other classes here.
        initEAttribute(this.getExecutionElementDTO_KeywordItemId(), theRepositoryPackage.getUUID(), "keywordItemId",
                null, 0, 1, ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_Comment(), ecorePackage.getEString(), "comment", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionElementDTO_Compare(), ecorePackage.getEString(), "compare", null, 0, 1,
                ExecutionElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionElementDTO_Attachments(), this.getUIItemDTO(), null, "attachments", null, 0, -1,
                ExecutionElementDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(testPlanDTOEClass, TestPlanDTO.class, "TestPlanDTO", false, false, true);
        initEAttribute(this.getTestPlanDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestPlanDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        // The defect turnaround value is stored as a long.
        initEAttribute(this.getTestPlanDTO_DefectTurnaround(), ecorePackage.getELong(), "defectTurnaround", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        // Contributor and work item types come from the work item REST package, so that package
        // must be registered first.
        initEReference(this.getTestPlanDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_TestCases(), this.getTestCaseDTO(), null, "testCases", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_TestSuites(), this.getTestSuiteDTO(), null, "testSuites", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_WorkItems(), this.getTestArtifactWorkItemSummaryDTO(), null, "workItems",
                null, 0, -1, TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanDTO_PlanContent(), ecorePackage.getEString(), "planContent", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestPlanDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0, 1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0, 1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        // A lower bound of 1 marks the versionable item id as required; validation reports an
        // instance without one.
        initEAttribute(this.getTestPlanDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId", null, 1,
                1, TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_State(), ecorePackage.getEString(), "state", null, 0, 1, TestPlanDTO.class,
                false, false, true, true, false, true, false, true);
        // Team and project area types come from the process REST package.
        initEReference(this.getTestPlanDTO_TeamArea(), processRestPackage.getTeamAreaDTO(), null, "teamArea", null, 0, 1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_CatalogTypes(), this.getCatalogTypeDTO(), null, "catalogTypes", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanDTO_TemplateItemId(), ecorePackage.getEString(), "templateItemId", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_CreatedSnapshotUUID(), ecorePackage.getEString(), "createdSnapshotUUID",
                null, 0, 1, TestPlanDTO.class, false, false, true, true, false, true, false, true);
        // The default literal "false" is turned into the attribute's boolean default value when
        // the package is loaded.
        initEAttribute(this.getTestPlanDTO_Locked(), ecorePackage.getEBoolean(), "locked", "false", 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanDTO_ModifiedBy(), workItemRestPackage.getContributorDTO(), null, "modifiedBy",
                null, 0, 1, TestPlanDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanDTO_IsMaster(), ecorePackage.getEBoolean(), "isMaster", null, 0, 1,
                TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanDTO_IsRollUpObjectives(), ecorePackage.getEBoolean(), "isRollUpObjectives",
                null, 0, 1, TestPlanDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanDTO_Risk(), this.getItemDTO(), null, "risk", null, 0, 1, TestPlanDTO.class,
                false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestPlanDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestPlanDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEClass(testPlanSummaryDTOEClass, TestPlanSummaryDTO.class, "TestPlanSummaryDTO", false, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_OwnerItemId(), ecorePackage.getEString(), "ownerItemId", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        // Upper bound -1 makes these id and name attributes unbounded lists. They are separate
        // lists, so keeping names and ids in matching order is up to the code that fills them.
        initEAttribute(this.getTestPlanSummaryDTO_TestCaseIds(), ecorePackage.getEInt(), "testCaseIds", null, 0, -1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_TestCaseNames(), ecorePackage.getEString(), "testCaseNames", null, 0,
                -1, TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_TestSuiteIds(), ecorePackage.getEInt(), "testSuiteIds", null, 0, -1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_TestSuiteNames(), ecorePackage.getEString(), "testSuiteNames", null,
                0, -1, TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId",
                null, 1, 1, TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanSummaryDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestPlanSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        // The risk text defaults to an empty string rather than null.
        initEAttribute(this.getTestPlanSummaryDTO_Risk(), ecorePackage.getEString(), "risk", "", 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_RiskItemId(), ecorePackage.getEString(), "riskItemId", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanSummaryDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                TestPlanSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_IsMaster(), ecorePackage.getEBoolean(), "isMaster", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestPlanSummaryDTO_IsChild(), ecorePackage.getEBoolean(), "isChild", null, 0, 1,
                TestPlanSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestPlanSummaryDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestPlanSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(this.getTestPlanSummaryDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0,
                1, TestPlanSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(testCaseDTOEClass, TestCaseDTO.class, "TestCaseDTO", false, false, true);
        initEAttribute(this.getTestCaseDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_Steps(), ecorePackage.getEString(), "steps", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_WorkItems(), this.getTestArtifactWorkItemSummaryDTO(), null, "workItems",
                null, 0, -1, TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestCaseDTO.class, false,
                false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Scripts(), this.getExecutionScriptDTO(), null, "scripts", null, 0, -1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0, 1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0, 1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId", null, 1,
                1, TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_State(), ecorePackage.getEString(), "state", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_AcceptanceCriteria(), ecorePackage.getEString(), "acceptanceCriteria", null,
                0, 1, TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_ExpectedResults(), ecorePackage.getEString(), "expectedResults", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Notes(), ecorePackage.getEString(), "notes", null, 0, 1, TestCaseDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_PostCondition(), ecorePackage.getEString(), "postCondition", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_PreCondition(), ecorePackage.getEString(), "preCondition", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_RegressionTest(), ecorePackage.getEBoolean(), "regressionTest", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Suspect(), ecorePackage.getEBoolean(), "suspect", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_TemplateItemId(), ecorePackage.getEString(), "templateItemId", null, 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseDTO_Locked(), ecorePackage.getEBoolean(), "locked", "false", 0, 1,
                TestCaseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseDTO_ModifiedBy(), workItemRestPackage.getContributorDTO(), null, "modifiedBy",
                null, 0, 1, TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_Trigger(), this.getSimpleExtensionType(), null, "trigger", null, 0, 1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_Activity(), this.getSimpleExtensionType(), null, "activity", null, 0, 1,
                TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_Risk(), this.getItemDTO(), null, "risk", null, 0, 1, TestCaseDTO.class,
                false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestCaseDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestCaseDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(this.getTestCaseDTO_VariableMap(), this.getVariableMapEntryDTO(), null, "variableMap", null, 0,
                -1, TestCaseDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(testCaseSummaryDTOEClass, TestCaseSummaryDTO.class, "TestCaseSummaryDTO", false, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_SnapshotInfoRevision(), ecorePackage.getEInt(), "snapshotInfoRevision",
                null, 0, 1, TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_SnapshotInfoName(), ecorePackage.getEString(), "snapshotInfoName",
                null, 0, 1, TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_OwnerItemId(), ecorePackage.getEString(), "ownerItemId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId",
                null, 1, 1, TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseSummaryDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestCaseSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Suspect(), ecorePackage.getEBoolean(), "suspect", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_Risk(), ecorePackage.getEString(), "risk", "", 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_RiskItemId(), ecorePackage.getEString(), "riskItemId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_TriggerId(), ecorePackage.getEString(), "triggerId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_TriggerName(), ecorePackage.getEString(), "triggerName", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_ActivityId(), ecorePackage.getEString(), "activityId", null, 0, 1,
                TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestCaseSummaryDTO_ActivityName(), ecorePackage.getEString(), "activityName", null, 0,
                1, TestCaseSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestCaseSummaryDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestCaseSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
        // The fourth argument true marks ExecutionScriptDTO as abstract: only its manual and
        // remote subclasses can be instantiated.
        initEClass(executionScriptDTOEClass, ExecutionScriptDTO.class, "ExecutionScriptDTO", true, false, true);
        initEAttribute(this.getExecutionScriptDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_ScriptType(), this.getSimpleExtensionType(), null, "scriptType",
                null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Tags(), ecorePackage.getEString(), "tags", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        // Originator, owner and project area have lower bound 1 here, so a script without them
        // fails validation, unlike on the test plan and test case classes.
        initEReference(this.getExecutionScriptDTO_Originator(), workItemRestPackage.getContributorDTO(), null,
                "originator", null, 1, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(this.getExecutionScriptDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null,
                1, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_WorkItems(), this.getTestArtifactWorkItemSummaryDTO(), null,
                "workItems", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(this.getExecutionScriptDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_ProjectArea(), processRestPackage.getProjectAreaDTO(), null,
                "projectArea", null, 1, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(this.getExecutionScriptDTO_Locked(), ecorePackage.getEBoolean(), "locked", "false", 0, 1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_ModifiedBy(), workItemRestPackage.getContributorDTO(), null,
                "modifiedBy", null, 0, 1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(this.getExecutionScriptDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0,
                1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getExecutionScriptDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId",
                null, 1, 1, ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(this.getExecutionScriptDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getExecutionScriptDTO_VariableMap(), this.getVariableMapEntryDTO(), null, "variableMap",
                null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, true, true, false, true);
        // Keywords are a list of strings, each element defaulting to an empty string.
        initEAttribute(this.getExecutionScriptDTO_Keywords(), ecorePackage.getEString(), "keywords", "", 0, -1,
                ExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionScriptDTO_ScriptsUsingKeywords(), this.getItemDTO(), null,
                "scriptsUsingKeywords", null, 0, -1, ExecutionScriptDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEClass(executionScriptSummaryDTOEClass, ExecutionScriptSummaryDTO.class, "ExecutionScriptSummaryDTO",
                false, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Description(), ecorePackage.getEString(), "description",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_ScriptTypeId(), ecorePackage.getEString(), "scriptTypeId",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_ScriptTypeName(), ecorePackage.getEString(), "scriptTypeName",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_OwnerItemId(), ecorePackage.getEString(), "ownerItemId",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0,
                1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_OriginatorItemId(), ecorePackage.getEString(),
                "originatorItemId", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_OriginatorName(), ecorePackage.getEString(), "originatorName",
                null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                ExecutionScriptSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_SnapshotInfoRevision(), ecorePackage.getEInt(),
                "snapshotInfoRevision", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_SnapshotInfoName(), ecorePackage.getEString(),
                "snapshotInfoName", null, 0, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(this.getExecutionScriptSummaryDTO_VersionableItemId(), ecorePackage.getEString(),
                "versionableItemId", null, 1, 1, ExecutionScriptSummaryDTO.class, false, false, true, true, false, true,
                false, true);
        initEReference(this.getExecutionScriptSummaryDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEReference(this.getExecutionScriptSummaryDTO_Categories(), this.getCategoryDTO(), null, "categories",
                null, 0, -1, ExecutionScriptSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(executionEnvironmentDTOEClass, ExecutionEnvironmentDTO.class, "ExecutionEnvironmentDTO", false,
                false, true);
        initEAttribute(this.getExecutionEnvironmentDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionEnvironmentDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getExecutionEnvironmentDTO_ExecutionEnvironmentEntries(), this
                .getExecutionEnvironmentEntryDTO(), null, "executionEnvironmentEntries", null, 0, -1,
                ExecutionEnvironmentDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(executionEnvironmentEntryDTOEClass, ExecutionEnvironmentEntryDTO.class,
                "ExecutionEnvironmentEntryDTO", false, false, true);
        initEAttribute(this.getExecutionEnvironmentEntryDTO_Key(), ecorePackage.getEString(), "key", null, 1, 1,
                ExecutionEnvironmentEntryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionEnvironmentEntryDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1,
                ExecutionEnvironmentEntryDTO.class, false, false, true, true, false, true, false, true);
        initEClass(testArtifactWorkItemDTOEClass, TestArtifactWorkItemDTO.class, "TestArtifactWorkItemDTO", false,
                false, true);
        initEReference(this.getTestArtifactWorkItemDTO_WorkItem(), workItemRestPackage.getWorkItemDTO(), null,
                "workItem", null, 0, 1, TestArtifactWorkItemDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(this.getTestArtifactWorkItemDTO_Section(), ecorePackage.getEString(), "section", null, 0, 1,
                TestArtifactWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEClass(testArtifactWorkItemSummaryDTOEClass, TestArtifactWorkItemSummaryDTO.class,
                "TestArtifactWorkItemSummaryDTO", false, false, true);
        initEReference(this.getTestArtifactWorkItemSummaryDTO_WorkItemSummary(), workItemRestPackage
                .getWorkItemSummaryDTOFacade(), null, "workItemSummary", null, 0, 1,
                TestArtifactWorkItemSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestArtifactWorkItemSummaryDTO_LinkTypeDTOs(), this.getTestArtifactLinkTypeDTO(), null,
                "linkTypeDTOs", null, 0, -1, TestArtifactWorkItemSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(this.getTestArtifactWorkItemSummaryDTO_Section(), ecorePackage.getEString(), "section", null, 0,
                1, TestArtifactWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEClass(testArtifactLinkTypeDTOEClass, TestArtifactLinkTypeDTO.class, "TestArtifactLinkTypeDTO", false,
                false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_DisplayName(), ecorePackage.getEString(), "displayName", null,
                0, 1, TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_IconUrl(), ecorePackage.getEString(), "iconUrl", null, 0, 1,
                TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_IsSingleValued(), ecorePackage.getEBoolean(), "isSingleValued",
                null, 0, 1, TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_IsSource(), ecorePackage.getEBoolean(), "isSource", null, 0, 1,
                TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkTypeDTO_ItemType(), ecorePackage.getEString(), "itemType", null, 0, 1,
                TestArtifactLinkTypeDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestArtifactLinkTypeDTO_LinkDTOs(), this.getTestArtifactLinkDTO(), null, "linkDTOs",
                null, 0, -1, TestArtifactLinkTypeDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(testArtifactLinkDTOEClass, TestArtifactLinkDTO.class, "TestArtifactLinkDTO", false, false, true);
        initEAttribute(this.getTestArtifactLinkDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestArtifactLinkDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkDTO_Comment(), ecorePackage.getEString(), "comment", null, 0, 1,
                TestArtifactLinkDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkDTO_Url(), ecorePackage.getEString(), "url", null, 0, 1,
                TestArtifactLinkDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestArtifactLinkDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                TestArtifactLinkDTO.class, false, false, true, true, false, true, false, true);
        initEClass(simpleExtensionTypeEClass, SimpleExtensionType.class, "SimpleExtensionType", false, false, true);
        initEAttribute(this.getSimpleExtensionType_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                SimpleExtensionType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSimpleExtensionType_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                SimpleExtensionType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSimpleExtensionType_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                SimpleExtensionType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSimpleExtensionType_Icon(), ecorePackage.getEString(), "icon", null, 0, 1,
                SimpleExtensionType.class, false, false, true, true, false, true, false, true);
        initEClass(snapshotInfoEClass, SnapshotInfo.class, "SnapshotInfo", false, false, true);
        initEAttribute(this.getSnapshotInfo_Revision(), ecorePackage.getEInt(), "revision", null, 1, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_Name(), ecorePackage.getEString(), "name", null, 1, 1, SnapshotInfo.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_Created(), ecorePackage.getEDate(), "created", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEReference(this.getSnapshotInfo_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, SnapshotInfo.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getSnapshotInfo_SnapshotOrigin(), this.getSnapshotOrigin(), null, "snapshotOrigin", null,
                0, 1, SnapshotInfo.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getSnapshotInfo_ArtifactId(), ecorePackage.getEString(), "artifactId", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotInfo_Content(), ecorePackage.getEString(), "content", null, 0, 1,
                SnapshotInfo.class, false, false, true, true, false, true, false, true);
        initEClass(executionPropertyDTOEClass, ExecutionPropertyDTO.class, "ExecutionPropertyDTO", false, false, true);
        initEAttribute(this.getExecutionPropertyDTO_PropertyType(), ecorePackage.getEString(), "propertyType", null, 0,
                1, ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionPropertyDTO_PropertyName(), ecorePackage.getEString(), "propertyName", null, 0,
                1, ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionPropertyDTO_PropertyValue(), ecorePackage.getEString(), "propertyValue", null,
                0, 1, ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEClass(snapshotOriginEClass, SnapshotOrigin.class, "SnapshotOrigin", false, false, true);
        initEAttribute(this.getSnapshotOrigin_ItemType(), ecorePackage.getEString(), "itemType", null, 0, 1,
                SnapshotOrigin.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotOrigin_Id(), ecorePackage.getEInt(), "id", null, 0, 1, SnapshotOrigin.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotOrigin_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                SnapshotOrigin.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSnapshotOrigin_Revision(), ecorePackage.getEInt(), "revision", null, 0, 1,
                SnapshotOrigin.class, false, false, true, true, false, true, false, true);
        initEClass(remoteExecutionScriptDTOEClass, RemoteExecutionScriptDTO.class, "RemoteExecutionScriptDTO", false,
                false, true);
        initEReference(this.getRemoteExecutionScriptDTO_Properties(), this.getExecutionPropertyDTO(), null,
                "properties", null, 0, -1, RemoteExecutionScriptDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_AdapterId(), ecorePackage.getEString(), "adapterId", null, 0, 1,
                RemoteExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_FullPath(), ecorePackage.getEString(), "fullPath", null, 0, 1,
                RemoteExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_SharePrefix(), ecorePackage.getEString(), "sharePrefix", null,
                0, 1, RemoteExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_RelativePath(), ecorePackage.getEString(), "relativePath",
                null, 0, 1, RemoteExecutionScriptDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getRemoteExecutionScriptDTO_ManagedByAdapter(), ecorePackage.getEBoolean(),
                "managedByAdapter", null, 0, 1, RemoteExecutionScriptDTO.class, false, false, true, true, false, true,
                false, true);
        initEClass(categoryTypeDTOEClass, CategoryTypeDTO.class, "CategoryTypeDTO", false, false, true);
        initEAttribute(this.getCategoryTypeDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryTypeDTO_Originator(), workItemRestPackage.getContributorDTO(), null,
                "originator", null, 0, 1, CategoryTypeDTO.class, false, false, true, false, true, true, true, false,
                true);
        // The final false makes this categories list unordered, unlike the other lists in this
        // package.
        initEReference(this.getCategoryTypeDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                CategoryTypeDTO.class, false, false, true, false, true, true, true, false, false);
        initEAttribute(this.getCategoryTypeDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_Scope(), ecorePackage.getEString(), "scope", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryTypeDTO_ProjectArea(), this.getItemDTO(), null, "projectArea", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_DefaultCategoryId(), ecorePackage.getEString(), "defaultCategoryId",
                null, 0, 1, CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_Required(), ecorePackage.getEBoolean(), "required", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        // The dependsOn value is a repository UUID rather than a string.
        initEAttribute(this.getCategoryTypeDTO_DependsOn(), theRepositoryPackage.getUUID(), "dependsOn", null, 0, 1,
                CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeDTO_MultiSelectable(), ecorePackage.getEBoolean(), "multiSelectable", null,
                0, 1, CategoryTypeDTO.class, false, false, true, true, false, true, false, true);
        initEClass(categoryTypeSummaryDTOEClass, CategoryTypeSummaryDTO.class, "CategoryTypeSummaryDTO", false, false,
                true);
        initEAttribute(this.getCategoryTypeSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CategoryTypeSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                CategoryTypeSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeSummaryDTO_Scope(), ecorePackage.getEString(), "scope", null, 0, 1,
                CategoryTypeSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryTypeSummaryDTO_CategoryItemIds(), ecorePackage.getEString(), "categoryItemIds",
                null, 0, -1, CategoryTypeSummaryDTO.class, false, false, true, true, false, true, false, true);
        // The sixth flag here is false, so the category name list may hold the same name more than
        // once; the matching item id list stays unique.
        initEAttribute(this.getCategoryTypeSummaryDTO_CategoryNames(), ecorePackage.getEString(), "categoryNames",
                null, 0, -1, CategoryTypeSummaryDTO.class, false, false, true, true, false, false, false, true);
        initEClass(categoryDTOEClass, CategoryDTO.class, "CategoryDTO", false, false, true);
        initEAttribute(this.getCategoryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, CategoryDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, CategoryDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, CategoryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCategoryDTO_OwnerItemId(), ecorePackage.getEString(), "ownerItemId", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryDTO_OwnerId(), ecorePackage.getEString(), "ownerId", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
        // Every category must reference its category type; the lower bound of 1 enforces this
        // during validation.
        initEReference(this.getCategoryDTO_CategoryType(), this.getItemDTO(), null, "categoryType", null, 1, 1,
                CategoryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCategoryDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryDTO_ProjectArea(), this.getItemDTO(), null, "projectArea", null, 0, 1,
                CategoryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCategoryDTO_Sortable(), ecorePackage.getEBoolean(), "sortable", null, 0, 1,
                CategoryDTO.class, false, false, true, true, false, true, false, true);
        initEClass(categoryMinimalDTOEClass, CategoryMinimalDTO.class, "CategoryMinimalDTO", false, false, true);
        // Minimal categories and value sets use UUID typed ids, unlike the string ids of
        // CategoryDTO.
        initEAttribute(this.getCategoryMinimalDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 0, 1,
                CategoryMinimalDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryMinimalDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                CategoryMinimalDTO.class, false, false, true, true, false, true, false, true);
        initEClass(categoryValueSetDTOEClass, CategoryValueSetDTO.class, "CategoryValueSetDTO", false, false, true);
        initEAttribute(this.getCategoryValueSetDTO_CategoryTypeItemId(), theRepositoryPackage.getUUID(),
                "categoryTypeItemId", null, 0, 1, CategoryValueSetDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(this.getCategoryValueSetDTO_Key(), theRepositoryPackage.getUUID(), "key", null, 0, 1,
                CategoryValueSetDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryValueSetDTO_StateId(), theRepositoryPackage.getUUID(), "stateId", null, 0, 1,
                CategoryValueSetDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategoryValueSetDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 0, 1,
                CategoryValueSetDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCategoryValueSetDTO_Values(), this.getCategoryMinimalDTO(), null, "values", null, 0, -1,
                CategoryValueSetDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(categorySummaryDTOEClass, CategorySummaryDTO.class, "CategorySummaryDTO", false, false, true);
        initEAttribute(this.getCategorySummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CategorySummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategorySummaryDTO_TypeItemId(), ecorePackage.getEString(), "typeItemId", null, 0, 1,
                CategorySummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCategorySummaryDTO_ProjectAreaItemId(), ecorePackage.getEString(), "projectAreaItemId",
                null, 0, 1, CategorySummaryDTO.class, false, false, true, true, false, true, false, true);
        initEClass(catalogTypeDTOEClass, CatalogTypeDTO.class, "CatalogTypeDTO", false, false, true);
        initEAttribute(this.getCatalogTypeDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1,
                CatalogTypeDTO.class, false, false, true, true, false, true, false, true);
        // A catalog type must hold at least one value: the lower bound is 1 and there is no upper
        // limit.
        initEReference(this.getCatalogTypeDTO_Values(), this.getCatalogTypeValueDTO(), null, "values", null, 1, -1,
                CatalogTypeDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(catalogTypeValueDTOEClass, CatalogTypeValueDTO.class, "CatalogTypeValueDTO", false, false, true);
        initEAttribute(this.getCatalogTypeValueDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1,
                CatalogTypeValueDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCatalogTypeValueDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                CatalogTypeValueDTO.class, false, false, true, true, false, true, false, true);
        initEClass(sectionDTOEClass, SectionDTO.class, "SectionDTO", false, false, true);
        initEAttribute(this.getSectionDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, SectionDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getSectionDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, SectionDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getSectionDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                SectionDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSectionDTO_Content(), ecorePackage.getEString(), "content", null, 0, 1,
                SectionDTO.class, false, false, true, true, false, true, false, true);
        // Section properties use the property entry type of the planning package, so that package
        // must also be registered before this method runs.
        initEReference(this.getSectionDTO_Properties(), thePlanningPackage.getPropertyEntryFacade(), null, "properties",
                null, 0, -1, SectionDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(itemDTOEClass, ItemDTO.class, "ItemDTO", false, false, true);
        initEAttribute(this.getItemDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ItemDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, ItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_ItemType(), ecorePackage.getEString(), "itemType", null, 0, 1, ItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, ItemDTO.class, false, false,
                true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ItemDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getItemDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, ItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEClass(executionStateExtensionTypeEClass, ExecutionStateExtensionType.class, "ExecutionStateExtensionType",
                false, false, true);
        initEAttribute(this.getExecutionStateExtensionType_Severity(), ecorePackage.getEString(), "severity", null, 0,
                1, ExecutionStateExtensionType.class, false, false, true, true, false, true, false, true);
        initEClass(executionScriptTypeEClass, ExecutionScriptType.class, "ExecutionScriptType", false, false, true);
        initEAttribute(this.getExecutionScriptType_FileExtension(), ecorePackage.getEString(), "fileExtension", null,
                0, 1, ExecutionScriptType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptType_AdapterName(), ecorePackage.getEString(), "adapterName", null, 0, 1,
                ExecutionScriptType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptType_Capabilities(), ecorePackage.getEString(), "capabilities", null, 0,
                -1, ExecutionScriptType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptType_ShowExtension(), ecorePackage.getEBoolean(), "showExtension", null,
                0, 1, ExecutionScriptType.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getExecutionScriptType_ShowExeVarSection(), ecorePackage.getEBoolean(),
                "showExeVarSection", null, 0, 1, ExecutionScriptType.class, false, false, true, true, false, true,
                false, true);
        initEClass(searchResultDTOEClass, SearchResultDTO.class, "SearchResultDTO", false, false, true);
        // Search results may hold objects of any class, since the element type is the generic
        // EObject.
        initEReference(this.getSearchResultDTO_Results(), ecorePackage.getEObject(), null, "results", null, 0, -1,
                SearchResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getSearchResultDTO_Size(), ecorePackage.getEInt(), "size", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_TotalSize(), ecorePackage.getEInt(), "totalSize", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_Status(), ecorePackage.getEInt(), "status", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_Message(), ecorePackage.getEString(), "message", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_CurrentPage(), ecorePackage.getEInt(), "currentPage", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_TotalPages(), ecorePackage.getEInt(), "totalPages", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSearchResultDTO_QueryToken(), ecorePackage.getEString(), "queryToken", null, 0, 1,
                SearchResultDTO.class, false, false, true, true, false, true, false, true);
        initEClass(objectiveStatusDTOEClass, ObjectiveStatusDTO.class, "ObjectiveStatusDTO", false, false, true);
        initEAttribute(this.getObjectiveStatusDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        // A status entry must point to exactly one objective.
        initEReference(this.getObjectiveStatusDTO_Objective(), this.getObjectiveDTO(), null, "objective", null, 1, 1,
                ObjectiveStatusDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_Group(), ecorePackage.getEString(), "group", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_GroupOrder(), ecorePackage.getEInt(), "groupOrder", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_ActualValue(), ecorePackage.getEInt(), "actualValue", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveStatusDTO_Comment(), ecorePackage.getEString(), "comment", null, 0, 1,
                ObjectiveStatusDTO.class, false, false, true, true, false, true, false, true);
        initEClass(objectiveDTOEClass, ObjectiveDTO.class, "ObjectiveDTO", false, false, true);
        initEAttribute(this.getObjectiveDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, ObjectiveDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ObjectiveDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_Operator(), ecorePackage.getEString(), "operator", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_TargetValue(), ecorePackage.getEInt(), "targetValue", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getObjectiveDTO_EvaluatorId(), ecorePackage.getEString(), "evaluatorId", null, 0, 1,
                ObjectiveDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getObjectiveDTO_Properties(), thePlanningPackage.getPropertyEntryFacade(), null,
                "properties", null, 0, -1, ObjectiveDTO.class, false, false, true, false, true, true, true, false, true);
        initEClass(uiItemDTOEClass, UIItemDTO.class, "UIItemDTO", false, false, true);
        initEAttribute(this.getUIItemDTO_Label(), ecorePackage.getEString(), "label", null, 0, 1, UIItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_IconUrl(), ecorePackage.getEString(), "iconUrl", null, 0, 1, UIItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, UIItemDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_ItemType(), ecorePackage.getEString(), "itemType", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        // The null value marker is kept as a string, not a boolean.
        initEAttribute(this.getUIItemDTO_IsNullValue(), ecorePackage.getEString(), "isNullValue", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Arguments(), ecorePackage.getEString(), "arguments", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, UIItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_Size(), ecorePackage.getELong(), "size", null, 0, 1, UIItemDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, UIItemDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getUIItemDTO_CustomField(), ecorePackage.getEString(), "customField", null, 0, 1,
                UIItemDTO.class, false, false, true, true, false, true, false, true);
        initEClass(testSuiteDTOEClass, TestSuiteDTO.class, "TestSuiteDTO", false, false, true);
        initEAttribute(this.getTestSuiteDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_Categories(), this.getCategoryDTO(), null, "categories", null, 0, -1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestSuiteDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Locked(), ecorePackage.getEBoolean(), "locked", "false", 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_ModifiedBy(), workItemRestPackage.getContributorDTO(), null, "modifiedBy",
                null, 0, 1, TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestSuiteDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0, 1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestSuiteDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestSuiteDTO_Sections(), this.getSectionDTO(), null, "sections", null, 0, -1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestSuiteDTO_SnapshotInfo(), this.getSnapshotInfo(), null, "snapshotInfo", null, 0, 1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_State(), ecorePackage.getEString(), "state", null, 0, 1, TestSuiteDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_Steps(), this.getSuiteStepDTO(), null, "steps", null, 0, -1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        // The suite's template ids are typed as UUIDs, while the test plan and test case template
        // ids are plain strings.
        initEAttribute(this.getTestSuiteDTO_TemplateItemId(), theRepositoryPackage.getUUID(), "templateItemId", null,
                0, 1, TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_TemplateStateId(), theRepositoryPackage.getUUID(), "templateStateId", null,
                0, 1, TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_VersionableItemId(), ecorePackage.getEString(), "versionableItemId", null,
                1, 1, TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_WorkItems(), this.getTestArtifactWorkItemSummaryDTO(), null, "workItems",
                null, 0, -1, TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_SequentialExecution(), ecorePackage.getEBoolean(), "sequentialExecution",
                null, 0, 1, TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, TestSuiteDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_Attachments(), this.getUIItemDTO(), null, "attachments", null, 0, -1,
                TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getTestSuiteDTO_Risk(), this.getItemDTO(), null, "risk", null, 0, 1, TestSuiteDTO.class,
                false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_RiskSummary(), ecorePackage.getEString(), "riskSummary", "", 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_RiskItemId(), ecorePackage.getEString(), "riskItemId", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getTestSuiteDTO_CustomAttributes(), this.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, TestSuiteDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(this.getTestSuiteDTO_VariableMap(), this.getVariableMapEntryDTO(), null, "variableMap", null, 0,
                -1, TestSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getTestSuiteDTO_PassVariables(), ecorePackage.getEBoolean(), "passVariables", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getTestSuiteDTO_HaltOnFailure(), ecorePackage.getEBoolean(), "haltOnFailure", null, 0, 1,
                TestSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEClass(suiteStepDTOEClass, SuiteStepDTO.class, "SuiteStepDTO", false, false, true);
        // Each suite step requires both a test case and a test script summary.
        initEReference(this.getSuiteStepDTO_TestCase(), this.getTestCaseDTO(), null, "testCase", null, 1, 1,
                SuiteStepDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(this.getSuiteStepDTO_TestScript(), this.getExecutionScriptSummaryDTO(), null, "testScript",
                null, 1, 1, SuiteStepDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getSuiteStepDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0, 1,
                SuiteStepDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getSuiteStepDTO_ConfigName(), ecorePackage.getEString(), "configName", null, 0, 1,
                SuiteStepDTO.class, false, false, true, true, false, true, false, true);
        initEClass(customAttributeDTOEClass, CustomAttributeDTO.class, "CustomAttributeDTO", false, false, true);
        initEAttribute(this.getCustomAttributeDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Scope(), ecorePackage.getEString(), "scope", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEReference(this.getCustomAttributeDTO_ProjectArea(), this.getItemDTO(), null, "projectArea", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Type(), ecorePackage.getEString(), "type", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeDTO_Required(), ecorePackage.getEBoolean(), "required", null, 0, 1,
                CustomAttributeDTO.class, false, false, true, true, false, true, false, true);
        initEClass(customAttributeValueDTOEClass, CustomAttributeValueDTO.class, "CustomAttributeValueDTO", false,
                false, true);
        initEAttribute(this.getCustomAttributeValueDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                CustomAttributeValueDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getCustomAttributeValueDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1,
                CustomAttributeValueDTO.class, false, false, true, true, false, true, false, true);
        initEClass(variableMapEntryDTOEClass, VariableMapEntryDTO.class, "VariableMapEntryDTO", false, false, true);
        // A variable map entry requires a name; its value is optional.
        initEAttribute(this.getVariableMapEntryDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1,
                VariableMapEntryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(this.getVariableMapEntryDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1,
                VariableMapEntryDTO.class, false, false, true, true, false, true, false, true);
        // The resource is created only after all classes are filled in, so the package it holds is
        // complete.
        createResource("com.ibm.rqm.planning.rest.dto");
        // Annotations are added last because they refer to the classes and features set up above.
        createTeamPackageAnnotations();
        createTeamClassAnnotations();
        createComAnnotations();
    }
}
