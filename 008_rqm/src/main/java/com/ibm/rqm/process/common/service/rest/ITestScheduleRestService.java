/*
 * Declares the remote contract for test schedules: posting one, listing them as ITestSchedule or
 * DTO by plan, external ID and process area, deleting by item ID or ID, and converting single
 * items or arrays to TestScheduleDTO. Unlike the sibling services, it does not take part in saves
 * through ISaveParticipant.
 */
package com.ibm.rqm.process.common.service.rest;

import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface ITestScheduleRestService extends ITeamModelledRestService {

    static final class ParamsPostTestSchedule implements IParameterWrapper {
        /**
         * Primitive, so false unless the caller sets it; every other field is a String that stays
         * null when omitted.
         */
        public boolean isNew;
        public String name;
        public String testplan;
        public String originator;
        public String owner;
        public String status;
        public String extenalId;
        public String processArea;
    }
    
    static final class ParamsGetTestSchedules implements IParameterWrapper {
        public String testPlanId;
        public String externalId;
        public String processArea;
    }
    
    static final class ParamsPostDeleteSchedule implements IParameterWrapper {
        public String itemId;
        public String id;
        public String processArea;
    }


    ITestSchedule postTestSchedule(ParamsPostTestSchedule params) throws TeamRepositoryException;

    ITestSchedule[] getTestSchedules(ParamsGetTestSchedules params) throws TeamRepositoryException;
    
    TestScheduleDTO[] getTestSchedulesDTO(ParamsGetTestSchedules params) throws TeamRepositoryException;

    void postDeleteSchedule(ParamsPostDeleteSchedule params) throws TeamRepositoryException;

    TestScheduleDTO testScheduleToDTO(ITestSchedule tsItem) throws TeamRepositoryException;
    TestScheduleDTO[] toDTO(ITestSchedule[] objs) throws TeamRepositoryException;
    
}
