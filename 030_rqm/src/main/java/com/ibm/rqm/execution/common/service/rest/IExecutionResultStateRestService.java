package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Represents a service for manipulating the states of execution results
 */
public interface IExecutionResultStateRestService extends ITeamModelledRestService, ISaveParticipant<IExecutionResultStateRestService.ParamsPostResultState> {

    /** operation ID for creation/updates */
    public static final String ER_STATE_OPERATION_ID = "com.ibm.rqm.execution.result.state.save"; //$NON-NLS-1$

    /**
     * Parameter wrapper to support resource state saving
     */
    public static class ParamsPostResultState extends TransactionParameterWrapper {

        /** ID of the state */
        public String id;

        /** The severity of the status UI icon (RED, GREEN or GREY) */
        public int    severity;

        /** Name of the result state */
        public String name;

        /** Is the result state visible */
        public boolean visible;

    }

    /**
     * Parameter wrapper for getting execution result states
     */
    public static class ParamsGetResultStates implements IParameterWrapper {

        /** The itemID of the execution result state */
        public String itemId;

        /** The severity of the result state to get (think of the REST client look up) */
        public int severity;

        /** The human id of the state */
        public String id;

        /** Should hidden states be included? */
        public boolean includeHidden;

        /** The project area item id */
        public String  projectAreaItemId;
    }

    /**
     * Gets a number of execution result states from the repository
     * 
     * @param params The parameters for the get request
     * @return The execution result states
     * @throws TeamRepositoryException
     */
    public IExecutionResultState[] getExecutionResultStates(ParamsGetResultStates params) throws TeamRepositoryException;

    /**
     * Gets a number of execution result states from the repository
     * 
     * @param params The parameters for the get request
     * @return The execution result states DTO
     * @throws TeamRepositoryException
     */
    public ExecutionResultStateDTO[] getExecutionResultStatesDTO(ParamsGetResultStates params) throws TeamRepositoryException;

    /**
     * Gets a set of result state DTO's for the supplied states
     * 
     * @param from the states to resolve
     * @return an array of DTO's
     * @throws TeamRepositoryException
     */
    public ExecutionResultStateDTO[] toDTO(IExecutionResultState[] from) throws TeamRepositoryException;
    
    /**
     * Gets a single DTO representation of the supplied execution result state
     * @param from 
     * @return a DTO, or throws TeamRepository exception
     * @throws TeamRepositoryException
     */
    public ExecutionResultStateDTO stateToDTO(IExecutionResultState from) throws TeamRepositoryException;

    /**
     * Posts execution result states
     * @param params
     * @return The execution result state
     * @throws TeamRepositoryException
     */
    public IExecutionResultState postExecutionResultState(ParamsPostResultState params) throws TeamRepositoryException;

    /**
     * Posts the supplied state and converts them 
     * @param params
     * @return The DTO form of the state result
     * @throws TeamRepositoryException
     */
    public ExecutionResultStateDTO postExecutionResultStateDTO(ParamsPostResultState params) throws TeamRepositoryException;
}
