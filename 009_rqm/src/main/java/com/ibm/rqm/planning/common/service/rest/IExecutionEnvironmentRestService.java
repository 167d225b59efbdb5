/*
 * Declares a team-modelled REST service for execution environments. It can fetch them as domain
 * objects or as DTOs, post one, and convert a domain array to DTOs. Every query and post takes the
 * same ParamsEnv wrapper.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IExecutionEnvironmentRestService extends ITeamModelledRestService {
    public IExecutionEnvironment[] getExecutionEnvironments(ParamsEnv params) throws TeamRepositoryException;

    public IExecutionEnvironment postExecutionEnvironments(ParamsEnv params) throws TeamRepositoryException;

    public ExecutionEnvironmentDTO[] toDTO(IExecutionEnvironment[] environments) throws TeamRepositoryException;

    public ExecutionEnvironmentDTO[] getExecutionEnvironmentDTOs(ParamsEnv params) throws TeamRepositoryException;

    /**
     * Shared by all three calls that take parameters; entry names and entry values arrive as two
     * separate string arrays beside the newEnv flag.
     */
    public static final class ParamsEnv implements IParameterWrapper {
        public String[] envEntryNames;
        public String[] envEntryValues;
        public boolean newEnv;
    }
}
