package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.web.rest.dto.AbstractResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionFrequencyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.execution.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {
    private EClass executionWorkItemSummaryDTOEClass = null;

    private EClass executionWorkItemDTOEClass = null;

    private EClass abstractResultDTOEClass = null;

    private EClass executionResultDTOEClass = null;

    private EClass executionResultSummaryDTOEClass = null;

    private EClass executionResultStateDTOEClass = null;

    private EClass executionFrequencyDTOEClass = null;

    private EClass executionElementResultDTOEClass = null;

    private EClass testCaseEWIMapDTOEClass = null;

    private EClass executionPropertyDTOEClass = null;

    private EClass testSuiteExecutionRecordDTOEClass = null;

    private EClass testSuiteExecutionRecordSummaryDTOEClass = null;

    private EClass executionResultGroupDTOEClass = null;

    private EClass executionResultGroupSummaryDTOEClass = null;

    private EClass testExecutionSuiteElementDTOEClass = null;

    private EClass testExecutionSuiteElementSummaryDTOEClass = null;

    private EClass executionTaskDTOEClass = null;

    private EClass defectsMapDTOEClass = null;

    private EClass executionRecordDTOEClass = null;

    private EClass executionTaskResultDTOEClass = null;

    private EClass toolAdapterDTOEClass = null;

    private EClass adapterRequestDTOEClass = null;

    private EClass resourceInfoDTOEClass = null;

    private EClass adapterResponseDTOEClass = null;

    private EClass messageDTOEClass = null;

    private EClass machineDTOEClass = null;

    private EClass executionDTOEClass = null;

    private EEnum adapterHealthEEnum = null;

    private boolean isInitialized = false;

    /*
     * Fills in the package metadata once: supertypes, classes with their attributes and references,
     * the AdapterHealth enum, the resource and the annotations.
     */
    public void initializePackageContents() {

        if (isInitialized)
            return;
        isInitialized = true;

        setName("rest");
        setNsPrefix("execution.restDTO");
        setNsURI("com.ibm.rqm.execution.rest.dto");

        RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.repository");
        com.ibm.rqm.planning.common.web.rest.dto.RestPackage planningRestPackage = (com.ibm.rqm.planning.common.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.planning.rest.dto");
        com.ibm.team.process.internal.common.rest.RestPackage teamProcessRestPackage = (com.ibm.team.process.internal.common.rest.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.process.internal.common.rest");
        com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage workItemRestPackage = (com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.workitem.rest.dto");
        com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage buildIntegrationRestPackage = (com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.buildintegration.rest.dto");
        com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.RestPackage sequencerRestPackage = (com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rational.test.lm.sequencer.extend");
        ProcessPackage theProcessPackage = (ProcessPackage) EPackage.Registry.INSTANCE
                .getEPackage("http://TestProcessRestDTO/process.ecore");
        ExecutionPackage theExecutionPackage = (ExecutionPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.execution");

        executionWorkItemSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionWorkItemDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionWorkItemDTOEClass.getESuperTypes().add(this.getExecutionRecordDTO());
        abstractResultDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionResultDTOEClass.getESuperTypes().add(this.getAbstractResultDTO());
        executionResultGroupDTOEClass.getESuperTypes().add(this.getAbstractResultDTO());
        executionResultSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionResultStateDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionFrequencyDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionElementResultDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testCaseEWIMapDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionPropertyDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testSuiteExecutionRecordDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testSuiteExecutionRecordDTOEClass.getESuperTypes().add(this.getExecutionRecordDTO());
        testSuiteExecutionRecordSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionResultGroupSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testExecutionSuiteElementDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testExecutionSuiteElementSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionTaskDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionTaskDTOEClass.getESuperTypes().add(sequencerRestPackage.getStepDTO());
        defectsMapDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionTaskResultDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionTaskResultDTOEClass.getESuperTypes().add(sequencerRestPackage.getStepResultDTO());
        toolAdapterDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        adapterRequestDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        resourceInfoDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        adapterResponseDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        messageDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        machineDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

        initEClass(executionWorkItemSummaryDTOEClass, ExecutionWorkItemSummaryDTO.class, "ExecutionWorkItemSummaryDTO",
                false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_ConfigName(), ecorePackage.getEString(), "configName", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultScriptId(), ecorePackage.getEString(),
                "currentResultScriptId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultStateName(), ecorePackage.getEString(),
                "currentResultStateName", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultStartTime(), ecorePackage.getEString(),
                "currentResultStartTime", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefaultScriptId(), ecorePackage.getEString(), "defaultScriptId",
                null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefaultScriptName(), ecorePackage.getEString(),
                "defaultScriptName", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_OwnerUserId(), ecorePackage.getEString(), "ownerUserId", null, 0,
                1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_PhaseItemId(), ecorePackage.getEString(), "phaseItemId", null, 0,
                1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseId(), ecorePackage.getEString(), "testCaseId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseName(), ecorePackage.getEString(), "testCaseName", null,
                0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseScriptIds(), ecorePackage.getEString(),
                "testCaseScriptIds", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseScriptNames(), ecorePackage.getEString(),
                "testCaseScriptNames", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestPlanVersionableItemId(), ecorePackage.getEString(),
                "testPlanVersionableItemId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName", null,
                0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectIds(), ecorePackage.getEString(), "defectIds", null, 0, -1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectNames(), ecorePackage.getEString(), "defectNames", null, 0,
                -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectIResolutions(), ecorePackage.getEString(),
                "defectIResolutions", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectIStates(), ecorePackage.getEString(), "defectIStates", null,
                0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultItemId(), ecorePackage.getEString(),
                "currentResultItemId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultStateId(), ecorePackage.getEString(),
                "currentResultStateId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectIStateIDs(), ecorePackage.getEString(), "defectIStateIDs",
                null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentRequestId(), ecorePackage.getEString(), "currentRequestId",
                null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_Risk(), ecorePackage.getEString(), "risk", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseVersionableItemId(), ecorePackage.getEString(),
                "testCaseVersionableItemId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEReference(getExecutionWorkItemSummaryDTO_Results(), this.getExecutionResultSummaryDTO(), null, "results",
                null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(getExecutionWorkItemSummaryDTO_TestPlanSections(), planningRestPackage.getSectionDTO(), null,
                "testPlanSections", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseItemId(), ecorePackage.getEString(), "testCaseItemId",
                null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_ClonedForSnapshot(), ecorePackage.getEBoolean(),
                "clonedForSnapshot", "false", 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseState(), ecorePackage.getEString(), "testCaseState", null,
                0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseScriptTypes(), ecorePackage.getEString(),
                "testCaseScriptTypes", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefaultScriptType(), ecorePackage.getEString(),
                "defaultScriptType", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEReference(getExecutionWorkItemSummaryDTO_Categories(), planningRestPackage.getCategoryDTO(), null,
                "categories", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, false, true, true,
                true, false, true);

        initEClass(executionWorkItemDTOEClass, ExecutionWorkItemDTO.class, "ExecutionWorkItemDTO", false, false, true);
        initEReference(getExecutionWorkItemDTO_DefaultScript(), planningRestPackage.getExecutionScriptDTO(), null,
                "defaultScript", null, 0, 1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getExecutionWorkItemDTO_TestCase(), planningRestPackage.getTestCaseDTO(), null, "testCase", null,
                0, 1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionWorkItemDTO_Results(), this.getExecutionResultDTO(), null, "results", null, 0, -1,
                ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionWorkItemDTO_WorkItems(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "workItems", null, 0, -1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getExecutionWorkItemDTO_Frequency(), planningRestPackage.getSimpleExtensionType(), null,
                "frequency", null, 0, 1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(getExecutionWorkItemDTO_CurrentResult(), this.getExecutionResultDTO(), null, "currentResult",
                null, 0, 1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Configuration(), ecorePackage.getEString(), "configuration", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Priority(), ecorePackage.getEString(), "priority", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_LegacyData(), ecorePackage.getEString(), "legacyData", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_ReservationRequest(), ecorePackage.getEString(), "reservationRequest",
                null, 0, 1, ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionWorkItemDTO_Defects(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defects", null, 0, -1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getExecutionWorkItemDTO_Tags(), ecorePackage.getEString(), "tags", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Regression(), ecorePackage.getEBoolean(), "regression", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Summary(), ecorePackage.getEString(), "summary", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Notes(), ecorePackage.getEString(), "notes", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_CurrentRequestId(), ecorePackage.getEString(), "currentRequestId", null,
                0, 1, ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_ClonedForSnapshot(), ecorePackage.getEBoolean(), "clonedForSnapshot",
                "false", 0, 1, ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);

        initEClass(abstractResultDTOEClass, AbstractResultDTO.class, "AbstractResultDTO", true, false, true);
        initEAttribute(getAbstractResultDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, AbstractResultDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsPassed(), ecorePackage.getEInt(), "pointsPassed", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsFailed(), ecorePackage.getEInt(), "pointsFailed", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsBlocked(), ecorePackage.getEInt(), "pointsBlocked", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsInconclusive(), ecorePackage.getEInt(), "pointsInconclusive", null, 0,
                1, AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_DocumentState(), ecorePackage.getEString(), "documentState", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsAttempted(), ecorePackage.getEInt(), "pointsAttempted", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAbstractResultDTO_VariableMap(), planningRestPackage.getVariableMapEntryDTO(), null,
                "variableMap", null, 0, -1, AbstractResultDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getAbstractResultDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getAbstractResultDTO_PhaseItemId(), ecorePackage.getEString(), "phaseItemId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_Locked(), ecorePackage.getEBoolean(), "locked", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAbstractResultDTO_ProjectArea(), teamProcessRestPackage.getProjectAreaDTO(), null,
                "projectArea", null, 1, 1, AbstractResultDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(getAbstractResultDTO_CustomAttributes(), planningRestPackage.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, AbstractResultDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getAbstractResultDTO_State(), this.getExecutionResultStateDTO(), null, "state", null, 0, 1,
                AbstractResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getAbstractResultDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0, 1,
                AbstractResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getAbstractResultDTO_Categories(), planningRestPackage.getCategoryDTO(), null, "categories",
                null, 0, -1, AbstractResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getAbstractResultDTO_ParentBuildDefName(), ecorePackage.getEString(), "parentBuildDefName", null,
                0, 1, AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_BuildId(), ecorePackage.getEInt(), "buildId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_BuildItemId(), ecorePackage.getEString(), "buildItemId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_BuildName(), ecorePackage.getEString(), "buildName", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);

        initEClass(executionResultDTOEClass, ExecutionResultDTO.class, "ExecutionResultDTO", false, false, true);
        initEReference(getExecutionResultDTO_Defects(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defects", null, 0, -1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getExecutionResultDTO_Log(), ecorePackage.getEString(), "log", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getExecutionResultDTO_Machine(), ecorePackage.getEString(), "machine", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultDTO_ElementResults(), this.getExecutionElementResultDTO(), null,
                "elementResults", null, 0, -1, ExecutionResultDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getExecutionResultDTO_Verdict(), planningRestPackage.getSimpleExtensionType(), null, "verdict",
                null, 0, 1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionResultDTO_Properties(), this.getExecutionPropertyDTO(), null, "properties", null, 0,
                -1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionResultDTO_TestCase(), planningRestPackage.getTestCaseDTO(), null, "testCase", null,
                0, 1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionResultDTO_Attachments(), planningRestPackage.getUIItemDTO(), null, "attachments",
                null, 0, -1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionResultDTO_Content(), ecorePackage.getEString(), "content", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_MachineItemId(), ecorePackage.getEString(), "machineItemId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ConfigurationItemId(), ecorePackage.getEString(), "configurationItemId",
                null, 0, 1, ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ConfigurationName(), ecorePackage.getEString(), "configurationName", null,
                0, 1, ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_RequestId(), ecorePackage.getEString(), "requestId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultDTO_BuildRecord(), buildIntegrationRestPackage.getBuildRecordDTO(), null,
                "buildRecord", null, 0, 1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getExecutionResultDTO_EwiName(), ecorePackage.getEString(), "ewiName", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_EwiItemId(), ecorePackage.getEString(), "ewiItemId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_EwiId(), ecorePackage.getEInt(), "ewiId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_RequestItemId(), ecorePackage.getEString(), "requestItemId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_RequestStateId(), ecorePackage.getEString(), "requestStateId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_EwiStateId(), ecorePackage.getEString(), "ewiStateId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_DatapoolName(), ecorePackage.getEString(), "datapoolName", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_DatapoolItemId(), ecorePackage.getEString(), "datapoolItemId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_Iterations(), ecorePackage.getEInt(), "iterations", "1", 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_IterationSize(), ecorePackage.getEInt(), "iterationSize", "1", 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptVersionableItemId(), ecorePackage.getEString(),
                "scriptVersionableItemId", null, 0, 1, ExecutionResultDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(getExecutionResultDTO_ScriptId(), ecorePackage.getEInt(), "scriptId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptName(), ecorePackage.getEString(), "scriptName", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptTypeId(), ecorePackage.getEString(), "scriptTypeId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptTypeName(), ecorePackage.getEString(), "scriptTypeName", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptSnapshotRevision(), ecorePackage.getEInt(), "scriptSnapshotRevision",
                null, 0, 1, ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptSnapshotName(), ecorePackage.getEString(), "scriptSnapshotName",
                null, 0, 1, ExecutionResultDTO.class, false, false, true, true, false, true, false, true);

        initEClass(executionResultGroupDTOEClass, ExecutionResultGroupDTO.class, "ExecutionResultGroupDTO", false,
                false, true);
        initEReference(getExecutionResultGroupDTO_Creator(), workItemRestPackage.getContributorDTO(), null, "creator",
                null, 0, 1, ExecutionResultGroupDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_SequentialExecution(), ecorePackage.getEBoolean(),
                "sequentialExecution", null, 0, 1, ExecutionResultGroupDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(getExecutionResultGroupDTO_PassVariables(), ecorePackage.getEBoolean(), "passVariables", null, 0,
                1, ExecutionResultGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_HaltOnFailure(), ecorePackage.getEBoolean(), "haltOnFailure", null, 0,
                1, ExecutionResultGroupDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultGroupDTO_Elements(), this.getTestExecutionSuiteElementSummaryDTO(), null,
                "elements", null, 0, -1, ExecutionResultGroupDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getExecutionResultGroupDTO_TestSuiteId(), ecorePackage.getEInt(), "testSuiteId", null, 0, 1,
                ExecutionResultGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_TestSuiteName(), ecorePackage.getEString(), "testSuiteName", null, 0,
                1, ExecutionResultGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_TestSuiteVersionableItemId(), ecorePackage.getEString(),
                "testSuiteVersionableItemId", null, 0, 1, ExecutionResultGroupDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_TestSuiteSnapshotRevision(), ecorePackage.getEInt(),
                "testSuiteSnapshotRevision", null, 0, 1, ExecutionResultGroupDTO.class, false, false, true, true, false,
                true, false, true);

        initEClass(executionResultSummaryDTOEClass, ExecutionResultSummaryDTO.class, "ExecutionResultSummaryDTO", false,
                false, true);
        initEAttribute(getExecutionResultSummaryDTO_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptId(), ecorePackage.getEInt(), "scriptId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptName(), ecorePackage.getEString(), "scriptName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_StateName(), ecorePackage.getEString(), "stateName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestCaseId(), ecorePackage.getEInt(), "testCaseId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestCaseName(), ecorePackage.getEString(), "testCaseName", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestCaseVersionableItemId(), ecorePackage.getEString(),
                "testCaseVersionableItemId", null, 0, 1, ExecutionResultSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_BuildItemId(), ecorePackage.getEString(), "buildItemId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_BuildName(), ecorePackage.getEString(), "buildName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_BuildId(), ecorePackage.getEInt(), "buildId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsPassed(), ecorePackage.getEInt(), "pointsPassed", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsFailed(), ecorePackage.getEInt(), "pointsFailed", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsAttempted(), ecorePackage.getEInt(), "pointsAttempted", null,
                0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsBlocked(), ecorePackage.getEInt(), "pointsBlocked", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsInconclusive(), ecorePackage.getEInt(), "pointsInconclusive",
                null, 0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_EwiName(), ecorePackage.getEString(), "ewiName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_EwiItemId(), ecorePackage.getEString(), "ewiItemId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_EwiId(), ecorePackage.getEInt(), "ewiId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptTypeId(), ecorePackage.getEString(), "scriptTypeId", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptTypeName(), ecorePackage.getEString(), "scriptTypeName", null,
                0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptVersionableItemId(), ecorePackage.getEString(),
                "scriptVersionableItemId", null, 0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEReference(getExecutionResultSummaryDTO_Defects(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defects", null, 0, -1, ExecutionResultSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getExecutionResultSummaryDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getExecutionResultSummaryDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestPlanVersionableItemId(), ecorePackage.getEString(),
                "testPlanVersionableItemId", null, 0, 1, ExecutionResultSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestCaseWeight(), ecorePackage.getEInt(), "testCaseWeight", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultSummaryDTO_CustomAttributes(), planningRestPackage.getCustomAttributeValueDTO(),
                null, "customAttributes", null, 0, -1, ExecutionResultSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_OwnerUserId(), ecorePackage.getEString(), "ownerUserId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_DocumentState(), ecorePackage.getEString(), "documentState", null,
                0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultSummaryDTO_Categories(), planningRestPackage.getCategoryDTO(), null,
                "categories", null, 0, -1, ExecutionResultSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getExecutionResultSummaryDTO_RequestId(), ecorePackage.getEString(), "requestId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);

        initEClass(executionResultStateDTOEClass, ExecutionResultStateDTO.class, "ExecutionResultStateDTO", false,
                false, true);
        initEAttribute(getExecutionResultStateDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultStateDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultStateDTO_Name(), ecorePackage.getEString(), "name", "", 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultStateDTO_Severity(), ecorePackage.getEInt(), "severity", "0", 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultStateDTO_Visible(), ecorePackage.getEBoolean(), "visible", "false", 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);

        initEClass(executionFrequencyDTOEClass, ExecutionFrequencyDTO.class, "ExecutionFrequencyDTO", false, false,
                true);
        initEAttribute(getExecutionFrequencyDTO_Value(), ecorePackage.getEInt(), "value", null, 0, 1,
                ExecutionFrequencyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionFrequencyDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionFrequencyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionFrequencyDTO_Literal(), ecorePackage.getEString(), "literal", null, 0, 1,
                ExecutionFrequencyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionFrequencyDTO_Itemid(), ecorePackage.getEString(), "itemid", null, 0, 1,
                ExecutionFrequencyDTO.class, false, false, true, true, false, true, false, true);

        initEClass(executionElementResultDTOEClass, ExecutionElementResultDTO.class, "ExecutionElementResultDTO", false,
                false, true);
        initEAttribute(getExecutionElementResultDTO_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionElementResultDTO_Result(), planningRestPackage.getSimpleExtensionType(), null,
                "result", null, 0, 1, ExecutionElementResultDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getExecutionElementResultDTO_Attachments(), planningRestPackage.getUIItemDTO(), null,
                "attachments", null, 0, -1, ExecutionElementResultDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEReference(getExecutionElementResultDTO_Properties(), this.getExecutionPropertyDTO(), null, "properties",
                null, 0, -1, ExecutionElementResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionElementResultDTO_ResultStateId(), ecorePackage.getEString(), "resultStateId", null,
                0, 1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_ExpectedResult(), ecorePackage.getEString(), "expectedResult", null,
                0, 1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_ActualResult(), ecorePackage.getEString(), "actualResult", null, 0,
                1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_Compare(), ecorePackage.getEString(), "compare", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_Comment(), ecorePackage.getEString(), "comment", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_KeywordStepType(), ecorePackage.getEInt(), "keywordStepType", "0",
                0, 1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_StepType(), ecorePackage.getEString(), "stepType", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionElementResultDTO_StepAttachments(), planningRestPackage.getUIItemDTO(), null,
                "stepAttachments", null, 0, -1, ExecutionElementResultDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEAttribute(getExecutionElementResultDTO_InlineImages(), theRepositoryPackage.getUUID(), "inlineImages",
                null, 0, -1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);

        initEClass(testCaseEWIMapDTOEClass, TestCaseEWIMapDTO.class, "TestCaseEWIMapDTO", false, false, true);
        initEAttribute(getTestCaseEWIMapDTO_TestCaseName(), ecorePackage.getEString(), "testCaseName", null, 0, 1,
                TestCaseEWIMapDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestCaseEWIMapDTO_TestCaseItemId(), ecorePackage.getEString(), "testCaseItemId", null, 0, 1,
                TestCaseEWIMapDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestCaseEWIMapDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestCaseEWIMapDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(getTestCaseEWIMapDTO_EwiList(), this.getExecutionWorkItemDTO(), null, "ewiList", null, 0, -1,
                TestCaseEWIMapDTO.class, false, false, true, false, true, true, true, false, true);

        initEClass(executionPropertyDTOEClass, ExecutionPropertyDTO.class, "ExecutionPropertyDTO", false, false, true);
        initEAttribute(getExecutionPropertyDTO_PropertyType(), ecorePackage.getEString(), "propertyType", null, 0, 1,
                ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionPropertyDTO_PropertyName(), ecorePackage.getEString(), "propertyName", null, 0, 1,
                ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionPropertyDTO_PropertyValue(), ecorePackage.getEString(), "propertyValue", null, 0, 1,
                ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);

        initEClass(testSuiteExecutionRecordDTOEClass, TestSuiteExecutionRecordDTO.class, "TestSuiteExecutionRecordDTO",
                false, false, true);
        initEReference(getTestSuiteExecutionRecordDTO_ResultGroups(), this.getExecutionResultGroupDTO(), null,
                "resultGroups", null, 0, -1, TestSuiteExecutionRecordDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEReference(getTestSuiteExecutionRecordDTO_WorkItems(),
                planningRestPackage.getTestArtifactWorkItemSummaryDTO(), null, "workItems", null, 0, -1,
                TestSuiteExecutionRecordDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestSuiteExecutionRecordDTO_CurrentResultGroup(), this.getExecutionResultGroupDTO(), null,
                "currentResultGroup", null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEReference(getTestSuiteExecutionRecordDTO_Results(), this.getExecutionResultGroupDTO(), null, "results",
                null, 0, -1, TestSuiteExecutionRecordDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordDTO_PhaseItemId(), ecorePackage.getEString(), "phaseItemId", null, 0,
                1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestPlanVersionableItemId(), ecorePackage.getEString(),
                "testPlanVersionableItemId", null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName", null,
                0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_ConfigName(), ecorePackage.getEString(), "configName", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestSuiteExecutionRecordDTO_Steps(), planningRestPackage.getSuiteStepDTO(), null, "steps",
                null, 0, -1, TestSuiteExecutionRecordDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteVersionableId(), ecorePackage.getEString(),
                "testSuiteVersionableId", null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteId(), ecorePackage.getEString(), "testSuiteId", null, 0,
                1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteName(), ecorePackage.getEString(), "testSuiteName", null,
                0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteItemId(), ecorePackage.getEString(), "testSuiteItemId",
                null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteState(), ecorePackage.getEString(), "testSuiteState",
                null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);

        initEClass(testSuiteExecutionRecordSummaryDTOEClass, TestSuiteExecutionRecordSummaryDTO.class,
                "TestSuiteExecutionRecordSummaryDTO", false, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0,
                1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0,
                1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null,
                0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_OwnerUserId(), ecorePackage.getEString(), "ownerUserId",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupId(), ecorePackage.getEInt(),
                "currentResultGroupId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateName(), ecorePackage.getEString(),
                "currentResultGroupStateName", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateId(), ecorePackage.getEString(),
                "currentResultGroupStateId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_PhaseItemId(), ecorePackage.getEString(), "phaseItemId",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null,
                0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestPlanVersionableItemId(), ecorePackage.getEString(),
                "testPlanVersionableItemId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0,
                1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_ConfigName(), ecorePackage.getEString(), "configName",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteId(), ecorePackage.getEString(), "testSuiteId",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteName(), ecorePackage.getEString(),
                "testSuiteName", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteVersionableItemId(), ecorePackage.getEString(),
                "testSuiteVersionableItemId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteItemId(), ecorePackage.getEString(),
                "testSuiteItemId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteState(), ecorePackage.getEString(),
                "testSuiteState", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_SnapshotName(), ecorePackage.getEString(), "snapshotName",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_SnapshotRevision(), ecorePackage.getEInt(),
                "snapshotRevision", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEReference(getTestSuiteExecutionRecordSummaryDTO_Categories(), planningRestPackage.getCategoryDTO(), null,
                "categories", null, 0, -1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupEndTime(), ecorePackage.getELong(),
                "currentResultGroupEndTime", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);

        initEClass(executionResultGroupSummaryDTOEClass, ExecutionResultGroupSummaryDTO.class,
                "ExecutionResultGroupSummaryDTO", false, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_StateName(), ecorePackage.getEString(), "stateName", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsPassed(), ecorePackage.getEInt(), "pointsPassed", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsFailed(), ecorePackage.getEInt(), "pointsFailed", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsAttempted(), ecorePackage.getEInt(), "pointsAttempted",
                null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsBlocked(), ecorePackage.getEInt(), "pointsBlocked", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsInconclusive(), ecorePackage.getEInt(),
                "pointsInconclusive", null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName",
                null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultGroupSummaryDTO_CustomAttributes(),
                planningRestPackage.getCustomAttributeValueDTO(), null, "customAttributes", null, 0, -1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_OwnerUserId(), ecorePackage.getEString(), "ownerUserId", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultGroupSummaryDTO_Categories(), planningRestPackage.getCategoryDTO(), null,
                "categories", null, 0, -1, ExecutionResultGroupSummaryDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_DocumentState(), ecorePackage.getEString(), "documentState",
                null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestSuiteId(), ecorePackage.getEInt(), "testSuiteId", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestSuiteName(), ecorePackage.getEString(), "testSuiteName",
                null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestSuiteVersionableItemId(), ecorePackage.getEString(),
                "testSuiteVersionableItemId", null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestSuiteSnapshotRevision(), ecorePackage.getEInt(),
                "testSuiteSnapshotRevision", null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_BuildId(), ecorePackage.getEInt(), "buildId", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_BuildName(), ecorePackage.getEString(), "buildName", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_BuildItemId(), ecorePackage.getEString(), "buildItemId", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);

        initEClass(testExecutionSuiteElementDTOEClass, TestExecutionSuiteElementDTO.class,
                "TestExecutionSuiteElementDTO", false, false, true);
        initEAttribute(getTestExecutionSuiteElementDTO_AdapterId(), ecorePackage.getEInt(), "adapterId", null, 0, 1,
                TestExecutionSuiteElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteElementDTO_Workitem(), this.getExecutionWorkItemSummaryDTO(), null,
                "workitem", null, 0, 1, TestExecutionSuiteElementDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getTestExecutionSuiteElementDTO_Script(), planningRestPackage.getExecutionScriptSummaryDTO(),
                null, "script", null, 0, 1, TestExecutionSuiteElementDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEAttribute(getTestExecutionSuiteElementDTO_HostName(), ecorePackage.getEString(), "hostName", null, 0, 1,
                TestExecutionSuiteElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementDTO_Index(), ecorePackage.getEInt(), "index", null, 0, 1,
                TestExecutionSuiteElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteElementDTO_Request(), this.getAdapterRequestDTO(), null, "request", null, 0,
                1, TestExecutionSuiteElementDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getTestExecutionSuiteElementDTO_Result(), this.getExecutionResultDTO(), null, "result", null, 0,
                -1, TestExecutionSuiteElementDTO.class, false, false, true, false, true, true, true, false, true);

        initEClass(testExecutionSuiteElementSummaryDTOEClass, TestExecutionSuiteElementSummaryDTO.class,
                "TestExecutionSuiteElementSummaryDTO", false, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiName(), ecorePackage.getEString(), "ewiName", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiId(), ecorePackage.getEInt(), "ewiId", null, 0, 1,
                TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiitemId(), ecorePackage.getEString(), "ewiitemId", null,
                0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiStateId(), ecorePackage.getEString(), "ewiStateId",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiConfigurationItemId(), ecorePackage.getEString(),
                "ewiConfigurationItemId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiConfigurationName(), ecorePackage.getEString(),
                "ewiConfigurationName", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptName(), ecorePackage.getEString(),
                "ewiDefaultScriptName", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptId(), ecorePackage.getEInt(),
                "ewiDefaultScriptId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptItemId(), ecorePackage.getEString(),
                "ewiDefaultScriptItemId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptStateId(), ecorePackage.getEString(),
                "ewiDefaultScriptStateId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptTypeId(), ecorePackage.getEString(),
                "ewiDefaultScriptTypeId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptName(), ecorePackage.getEString(), "scriptName",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptId(), ecorePackage.getEInt(), "scriptId", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptItemId(), ecorePackage.getEString(), "scriptItemId",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptStateId(), ecorePackage.getEString(),
                "scriptStateId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptTypeId(), ecorePackage.getEString(), "scriptTypeId",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_AdapterId(), ecorePackage.getEInt(), "adapterId", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_Index(), ecorePackage.getEInt(), "index", null, 0, 1,
                TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteElementSummaryDTO_TestCase(), planningRestPackage.getTestCaseDTO(), null,
                "testCase", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiIsArchived(), ecorePackage.getEBoolean(),
                "ewiIsArchived", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPlanName(), ecorePackage.getEString(), "ewiPlanName",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPlanVersionableItemId(), ecorePackage.getEString(),
                "ewiPlanVersionableItemId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPhaseName(), ecorePackage.getEString(), "ewiPhaseName",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPhaseItemId(), ecorePackage.getEString(),
                "ewiPhaseItemId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPlanId(), ecorePackage.getEInt(), "ewiPlanId", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiWeight(), ecorePackage.getEInt(), "ewiWeight", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteElementSummaryDTO_Request(), this.getAdapterRequestDTO(), null, "request",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getTestExecutionSuiteElementSummaryDTO_Result(), this.getExecutionResultDTO(), null, "result",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);

        initEClass(executionTaskDTOEClass, ExecutionTaskDTO.class, "ExecutionTaskDTO", false, false, true);
        initEReference(getExecutionTaskDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, ExecutionTaskDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionTaskDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionTaskDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionTaskDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ExecutionTaskDTO.class,
                false, false, true, true, false, true, false, true);
        initEReference(getExecutionTaskDTO_ExecutionRecord(), this.getExecutionRecordDTO(), null, "executionRecord",
                null, 1, 1, ExecutionTaskDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionTaskDTO_ExecutionRecordType(), ecorePackage.getEString(), "executionRecordType",
                null, 1, 1, ExecutionTaskDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionTaskDTO_AdapterSelectionCriteria(), ecorePackage.getEString(),
                "adapterSelectionCriteria", null, 1, 1, ExecutionTaskDTO.class, false, false, true, true, false, true,
                false, true);
        initEReference(getExecutionTaskDTO_Adapters(), this.getToolAdapterDTO(), null, "adapters", null, 0, -1,
                ExecutionTaskDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionTaskDTO_Scripts(), planningRestPackage.getExecutionScriptSummaryDTO(), null,
                "scripts", null, 0, -1, ExecutionTaskDTO.class, false, false, true, false, true, true, true, false,
                true);

        initEClass(defectsMapDTOEClass, DefectsMapDTO.class, "DefectsMapDTO", false, false, true);
        initEReference(getDefectsMapDTO_DefectsByTestCase(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defectsByTestCase", null, 0, -1, DefectsMapDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getDefectsMapDTO_DefectsByTestScript(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defectsByTestScript", null, 0, -1, DefectsMapDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getDefectsMapDTO_EsiItemId(), ecorePackage.getEString(), "esiItemId", null, 0, 1,
                DefectsMapDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getDefectsMapDTO_EwiId(), ecorePackage.getEInt(), "ewiId", null, 0, 1, DefectsMapDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getDefectsMapDTO_EwiName(), ecorePackage.getEString(), "ewiName", null, 0, 1,
                DefectsMapDTO.class, false, false, true, true, false, true, false, true);

        initEClass(executionRecordDTOEClass, ExecutionRecordDTO.class, "ExecutionRecordDTO", true, true, true);
        initEReference(getExecutionRecordDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        initEReference(getExecutionRecordDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0,
                1, ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEReference(getExecutionRecordDTO_ProjectArea(), teamProcessRestPackage.getProjectAreaDTO(), null,
                "projectArea", null, 1, 1, ExecutionRecordDTO.class, false, false, true, false, true, false, true,
                false, true);
        initEReference(getExecutionRecordDTO_TestPlan(), planningRestPackage.getTestPlanDTO(), null, "testPlan", null,
                0, 1, ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        initEReference(getExecutionRecordDTO_Phase(), theProcessPackage.getTestPhaseDTO(), null, "phase", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        initEReference(getExecutionRecordDTO_Categories(), planningRestPackage.getCategoryDTO(), null, "categories",
                null, 0, -1, ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);

        initEClass(executionTaskResultDTOEClass, ExecutionTaskResultDTO.class, "ExecutionTaskResultDTO", false, false,
                true);
        initEAttribute(getExecutionTaskResultDTO_Executable(), ecorePackage.getEString(), "executable", null, 0, 1,
                ExecutionTaskResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionTaskResultDTO_Machine(), ecorePackage.getEString(), "machine", null, 0, 1,
                ExecutionTaskResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionTaskResultDTO_ExecutionRecordType(), ecorePackage.getEString(),
                "executionRecordType", null, 1, 1, ExecutionTaskResultDTO.class, false, false, true, true, false, true,
                false, true);

        initEClass(toolAdapterDTOEClass, ToolAdapterDTO.class, "ToolAdapterDTO", false, false, true);
        initEAttribute(getToolAdapterDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, ToolAdapterDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Uuid(), theRepositoryPackage.getUUID(), "uuid", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ToolAdapterDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_HostName(), ecorePackage.getEString(), "hostName", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_PollingInterval(), ecorePackage.getELong(), "pollingInterval", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_LastHeartBeat(), ecorePackage.getELong(), "lastHeartBeat", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Busy(), ecorePackage.getEBoolean(), "busy", null, 0, 1, ToolAdapterDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getToolAdapterDTO_Creator(), workItemRestPackage.getContributorDTO(), null, "creator", null, 0,
                1, ToolAdapterDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getToolAdapterDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getToolAdapterDTO_Instructions(), theExecutionPackage.getInstructionFacade(), null,
                "instructions", null, 0, -1, ToolAdapterDTO.class, false, false, true, true, false, true, true, false,
                true);
        initEReference(getToolAdapterDTO_Machine(), this.getMachineDTO(), null, "machine", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getToolAdapterDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_RequestsInQueue(), ecorePackage.getEInt(), "requestsInQueue", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_ServerTime(), ecorePackage.getELong(), "serverTime", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getToolAdapterDTO_AdapterType(), planningRestPackage.getExecutionScriptType(), null,
                "adapterType", null, 0, 1, ToolAdapterDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getToolAdapterDTO_Health(), this.getAdapterHealth(), "health", null, 0, 1, ToolAdapterDTO.class,
                false, false, true, true, false, true, false, true);

        initEClass(adapterRequestDTOEClass, AdapterRequestDTO.class, "AdapterRequestDTO", false, false, true);
        initEAttribute(getAdapterRequestDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, AdapterRequestDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_SelectedAdapterId(), theRepositoryPackage.getUUID(), "selectedAdapterId",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Progress(), ecorePackage.getEInt(), "progress", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_SuiteProgress(), ecorePackage.getEInt(), "suiteProgress", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_Response(), this.getAdapterResponseDTO(), null, "response", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getAdapterRequestDTO_PropertiesMap(), planningRestPackage.getExecutionPropertyDTO(), null,
                "propertiesMap", null, 0, -1, AdapterRequestDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getAdapterRequestDTO_RequestType(), ecorePackage.getEString(), "requestType", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_Creator(), workItemRestPackage.getContributorDTO(), null, "creator", null,
                0, 1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getAdapterRequestDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Taken(), ecorePackage.getEBoolean(), "taken", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResourceSharePrefix(), ecorePackage.getEString(), "resourceSharePrefix",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResourceRelativePath(), ecorePackage.getEString(), "resourceRelativePath",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResourceFullPath(), ecorePackage.getEString(), "resourceFullPath", null, 0,
                1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ManagedByAdapter(), ecorePackage.getEBoolean(), "managedByAdapter", null, 0,
                1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_State(), planningRestPackage.getSimpleExtensionType(), null, "state", null,
                0, 1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getAdapterRequestDTO_EwiItemId(), ecorePackage.getEString(), "ewiItemId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TestCaseName(), ecorePackage.getEString(), "testCaseName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TestPlan(), ecorePackage.getEString(), "testPlan", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TestPhase(), ecorePackage.getEString(), "testPhase", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TerName(), ecorePackage.getEString(), "terName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TserName(), ecorePackage.getEString(), "tserName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultItemId(), ecorePackage.getEString(), "resultItemId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultResultStateName(), ecorePackage.getEString(), "resultResultStateName",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultResultStateId(), ecorePackage.getEString(), "resultResultStateId",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TserItemId(), ecorePackage.getEString(), "tserItemId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultGroupId(), ecorePackage.getEInt(), "resultGroupId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultGroupItemId(), ecorePackage.getEString(), "resultGroupItemId", null,
                0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultGroupStateId(), ecorePackage.getEString(), "resultGroupStateId", null,
                0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_SuiteElementIndex(), ecorePackage.getEInt(), "suiteElementIndex", null, 0,
                1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Configuration(), ecorePackage.getEString(), "configuration", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptItemId(), ecorePackage.getEString(), "scriptItemId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptType(), ecorePackage.getEString(), "scriptType", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptId(), ecorePackage.getEInt(), "scriptId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptName(), ecorePackage.getEString(), "scriptName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptTypeName(), ecorePackage.getEString(), "scriptTypeName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptRevision(), ecorePackage.getEString(), "scriptRevision", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptSnapshotName(), ecorePackage.getEString(), "scriptSnapshotName", null,
                0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Machine(), ecorePackage.getEString(), "machine", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Index(), ecorePackage.getEInt(), "index", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_VariableMap(), planningRestPackage.getVariableMapEntryDTO(), null,
                "variableMap", null, 0, -1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getAdapterRequestDTO_HaltOnFailure(), ecorePackage.getEBoolean(), "haltOnFailure", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);

        initEClass(resourceInfoDTOEClass, ResourceInfoDTO.class, "ResourceInfoDTO", false, false, true);
        initEAttribute(getResourceInfoDTO_ResourceName(), ecorePackage.getEString(), "resourceName", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_ResourceType(), ecorePackage.getEString(), "resourceType", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_ResourceIcon(), ecorePackage.getEString(), "resourceIcon", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getResourceInfoDTO_ChildResource(), this.getResourceInfoDTO(), null, "childResource", null, 0,
                -1, ResourceInfoDTO.class, false, false, true, true, false, true, true, false, true);
        initEAttribute(getResourceInfoDTO_ResourceURN(), ecorePackage.getEString(), "resourceURN", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_RelativePath(), ecorePackage.getEString(), "relativePath", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_SharePrefix(), ecorePackage.getEString(), "sharePrefix", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);

        initEClass(adapterResponseDTOEClass, AdapterResponseDTO.class, "AdapterResponseDTO", false, false, true);
        initEAttribute(getAdapterResponseDTO_Data(), ecorePackage.getEString(), "data", null, 0, 1,
                AdapterResponseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterResponseDTO_Messages(), this.getMessageDTO(), null, "messages", null, 0, -1,
                AdapterResponseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getAdapterResponseDTO_Properties(), planningRestPackage.getExecutionPropertyDTO(), null,
                "properties", null, 0, -1, AdapterResponseDTO.class, false, false, true, false, true, true, true, false,
                true);

        initEClass(messageDTOEClass, MessageDTO.class, "MessageDTO", false, false, true);
        initEAttribute(getMessageDTO_Message(), ecorePackage.getEString(), "message", null, 0, 1, MessageDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getMessageDTO_StatusCode(), ecorePackage.getEInt(), "statusCode", null, 0, 1, MessageDTO.class,
                false, false, true, true, false, true, false, true);

        initEClass(machineDTOEClass, MachineDTO.class, "MachineDTO", false, false, true);
        initEAttribute(getMachineDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, MachineDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_PrimarymacAddress(), ecorePackage.getEString(), "primarymacAddress", null, 0, 1,
                MachineDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_IpAddress(), ecorePackage.getEString(), "ipAddress", null, 0, 1, MachineDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_Fqdn(), ecorePackage.getEString(), "fqdn", null, 0, 1, MachineDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, MachineDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_Visibility(), ecorePackage.getEInt(), "visibility", null, 0, 1, MachineDTO.class,
                false, false, true, true, false, true, false, true);

        initEClass(executionDTOEClass, ExecutionDTO.class, "ExecutionDTO", false, false, true);
        initEAttribute(getExecutionDTO_RequestId(), ecorePackage.getEInt(), "requestId", null, 0, 1, ExecutionDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionDTO_ResultItemId(), theRepositoryPackage.getUUID(), "resultItemId", null, 0, 1,
                ExecutionDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionDTO_Result(), this.getExecutionResultDTO(), null, "result", null, 0, 1,
                ExecutionDTO.class, false, false, true, false, true, true, true, false, true);

        initEEnum(adapterHealthEEnum, AdapterHealth.class, "AdapterHealth");
        addEEnumLiteral(adapterHealthEEnum, AdapterHealth.GREEN_LITERAL);
        addEEnumLiteral(adapterHealthEEnum, AdapterHealth.YELLOW_LITERAL);
        addEEnumLiteral(adapterHealthEEnum, AdapterHealth.RED_LITERAL);

        createResource("com.ibm.rqm.execution.rest.dto");

        createTeamPackageAnnotations();
        createComAnnotations();
    }

}
