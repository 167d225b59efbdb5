/*
 * Declares the remote contract for test phases under a test plan: create, update, delete, several
 * reads and a batch update, plus conversions from ITestPhase to TestPhaseDTO. One read wrapper
 * serves the ITestPhase, full DTO and summary DTO forms, and key dates have a parallel wrapper
 * with identical fields. The batch wrapper is the ISaveParticipant type argument, and
 * PHASE_OPERATION_ID holds an operation ID string.
 */
package com.ibm.rqm.process.common.service.rest;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface ITestPhaseRestService extends ITeamModelledRestService, ISaveParticipant<ITestPhaseRestService.ParamsPostBatchUpdate> {

    static final String PHASE_OPERATION_ID = "com.ibm.rqm.process.phase.save"; //$NON-NLS-1$
    
    /**
     * Create form of a phase: it names the test plan and table type. Its numeric fields are
     * primitives, so any that are left unset start at 0 rather than null.
     */
    static final class ParamsPostTestPhase implements IParameterWrapper {
        public String name;
        public String description;
        public String startDate;
        public String endDate;
        public int duration;
        public int expectedDuration;
        public String testPlanId;
        public String owner;
        public String externalId;
        public String tableType;
        public String processArea;
        public String customField1;
        public String customField2;
        public String customField3;
        public String expectedStartDate;
        public String expectedEndDate;
        public long expectedDefects;
        public long expectedTotalPoints;
        public int expectedValidityRate;
        public String phaseDetailJsonString;
    }
    
    /**
     * Mirrors the create wrapper except that testPlanId and tableType give way to itemId and id,
     * so this call cannot move a phase to another plan or table type.
     */
    static final class ParamsPostUpdateTestPhase implements IParameterWrapper {
        public String itemId;
        public String id;
        public String name;
        public String description;
        public String startDate;
        public String endDate;
        public int duration;
        public int expectedDuration;
        public String owner;
        public String externalId;
        public String processArea;
        public String customField1;
        public String customField2;
        public String customField3;
        public String expectedStartDate;
        public String expectedEndDate;
        public long expectedDefects;
        public long expectedTotalPoints;
        public int expectedValidityRate;
        public String phaseDetailJsonString;
    }
    
    /**
     * Shared by getTestPhases, getTestPhasesDTO and getTestPhasesSummaryDTO, so the three forms
     * accept the same filters; includeArchived is false unless set, and its initializer only
     * restates Java's default.
     */
    static final class ParamsGetTestPhases implements IParameterWrapper {
        public String testPlanId;
        public String externalId;
        public String id;
        public String processArea;
        public boolean includeArchived = false;
        public String testScheduleId;
    }

    static final class ParamsGetKeyDates implements IParameterWrapper {
        public String testPlanId;
        public String externalId;
        public String id;
        public String processArea;
        public boolean includeArchived = false;
        public String testScheduleId;
    }

    
    static final class ParamsPostDeleteTestPhase implements IParameterWrapper {
        public String itemId;
        public String id;
        public String processArea;
    }

    /**
     * Unlike the other wrappers, testPlanId here is an array, so one batch can name several plans,
     * and the rest of the request is packed into the operationJson string.
     */
    static final class ParamsPostBatchUpdate implements IParameterWrapper {
        public String[] testPlanId;
        public String processArea;
        public String operationJson;
    }
    
    ITestPhase postTestPhase(ParamsPostTestPhase params) throws TeamRepositoryException;

    ITestPhase postUpdateTestPhase(ParamsPostUpdateTestPhase params) throws TeamRepositoryException;

    ITestPhase[] getTestPhases(ParamsGetTestPhases params) throws TeamRepositoryException;
    
    TestPhaseDTO[] getTestPhasesDTO(ParamsGetTestPhases params) throws TeamRepositoryException;

    TestPhaseSummaryDTO[] getTestPhasesSummaryDTO(ParamsGetTestPhases params) throws TeamRepositoryException;
    
    ITestPhase[] getKeyDates(ParamsGetKeyDates params) throws TeamRepositoryException;
    
    TestPhaseDTO[] getKeyDatesDTO(ParamsGetKeyDates params) throws TeamRepositoryException;

    void postDeleteTestPhase(ParamsPostDeleteTestPhase params) throws TeamRepositoryException;
    
    String postBatchUpdate(ParamsPostBatchUpdate params) throws TeamRepositoryException;
    
    /**
     * Conversion helpers on the service itself: toDTO maps an array and testPhaseToDTO maps a
     * single phase, so ITestPhase results from getTestPhases or getKeyDates can be turned into
     * DTOs without another fetch.
     */
    TestPhaseDTO[] toDTO(ITestPhase[] objs) throws TeamRepositoryException;

    TestPhaseDTO testPhaseToDTO(ITestPhase testPhase) throws TeamRepositoryException;




}
