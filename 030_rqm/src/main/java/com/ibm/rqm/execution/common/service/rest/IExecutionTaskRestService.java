package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Service for creating, querying, archiving and queueing execution tasks, which are the per-record
 * execution contributions. ET_OPERATION_ID names the operation for saves, while
 * ET_EXECUTE_OPERATION_ID names the one for runs. The two CHANGEEVENT titles are fixed English
 * strings marked NON-NLS, so they are never translated. Code that recognises these events by their
 * title text depends on those exact strings, and changing them would break that matching. To
 * remove one contribution, repost the whole set for the record without that item instead of
 * deleting it on its own. The postExecutionTask contract describes this, and leaving it out can
 * leave stale items behind.
 */
public interface IExecutionTaskRestService extends ITeamModelledRestService {

    /** operation ID for creation/updates */
    public static final String ET_OPERATION_ID = "com.ibm.rqm.execution.task.save"; //$NON-NLS-1$
    
    /** Operation ID for execution */
    public static final String ET_EXECUTE_OPERATION_ID = "com.ibm.rqm.execution.task.execute"; //$NON-NLS-1$

    /** Test execution title for 'test execution record [title] executed'  */
    public static final String CHANGEEVENT_TEST_STEP_EXECUTE_TITLE = "Run ExecutionTask"; //$NON-NLS-1$
  
    /** Test execution title for 'test execution record [title] updated'  */
    public static final String CHANGEEVENT_TEST_STEP_UPDATE_TITLE = "ExecutionTask updated"; //$NON-NLS-1$

    /**
     * Parameter wrapper for updating / creating execution tasks
     */
    public final static class ParamsPostExecutionTask implements IParameterWrapper {

        /** Is this a new execution task? */
        public boolean isNewItem;
        
        /** The execution task identifier */
        public String id;

        /** The execution task state item */
        public String stateId;
        
        /** The selcetion for the adapter - as an enumeration */
        public String adapterSelectionCriteria;
        
        /** The execution record ID */
        public int executionRecordId;
        
        /** the execution record item id */
        public String eRecordItemId;
        
        /** the execution record/process area type */
        public String executionRecordType;

        /** The execution elements to run */
        public String executionElementsJsonString;
        
        /** Evaluate the locator across according to the project area item id */
        public String projectAreaItemId;
        
        /** The test cell ID */
        public String testCellId;

    }

    /**
     * Parameter wrapper for archiving execution tasks
     */
    public static final class ParamsArchiveExecutionTask implements IParameterWrapper {

        /** The item ID of the execution task */
        public String itemId;
        
        /** Evaluate the locator across according to the project area item id */
        public String projectAreaItemId;

        /** Archive when true, unarchive when false */
        public boolean archive;
    }

    /**
     * Parameter wrapper for getting execution tasks
     */
    public static final class ParamsGetExecutionTasks implements IParameterWrapper {

        /** The originator to search for */
        public String originator;
        
        /** The ID of the execution record the task is associated with */
        public Integer id;
        
        /** Evaluate the locator across according to the project area item id */
        public String projectAreaItemId;

        /** Are archived execution tasks included? */
        public boolean includeArchived = false;
        
    }
    
    /**
     * Saves a single execution task contribution. If the id supplied is non-zero, the supplied task is updated. otherwise
     * it is created. For removal of a contribution item, the entire ER set of contributions should be updated, less this
     * item, rather than just deleting it.
     * @param params
     * @return the saved / updated execution task
     * @throws TeamRepositoryException
     */
    public IExecutionTask postExecutionTask(ParamsPostExecutionTask params) throws TeamRepositoryException;

    /**
     * Queues the execution task
     * 
     * @param task The task to execute
     * @return the execution task result
     * @throws TeamRepositoryException
     */
    public IExecutionTaskResult runExecutionTask(IExecutionTask task) throws TeamRepositoryException;

    /**
     * Posts the execution task - returning the DTO afterwards
     * @param params
     * @return an execution task in DTO form
     * @throws TeamRepositoryException
     */
    public ExecutionTaskDTO postExecutionTaskDTO(ParamsPostExecutionTask params) throws TeamRepositoryException;

    /**
     * Gets the execution task contributions associated with the supplied ER
     * @param params
     * @return the set of execution tasks
     * @throws TeamRepositoryException
     */
    public IExecutionTask[] getExecutionTasks(ParamsGetExecutionTasks params) throws TeamRepositoryException;
    
    /**
     * Gets the DTO forms of the execution task contributions
     * @param params
     * @return the execution task contributions as DTO's
     * @throws TeamRepositoryException
     */
    public ExecutionTaskDTO[] getExecutionTasksDTO(ParamsGetExecutionTasks params) throws TeamRepositoryException;

    
    /**
     * Converts the supplied set of IExecutionTask elements into the DTO forms
     * 
     * @param from
     * @return the supplied set of execution contribution elements in DTO form
     * @throws TeamRepositoryException
     */
    public ExecutionTaskDTO[] toDTO(IExecutionTask[] from) throws TeamRepositoryException;

    /**
     * Gets the DTO form of an execution task
     * @param from
     * @return the DTO form of the supplied execution task
     * @throws TeamRepositoryException
     */
    public ExecutionTaskDTO executionTaskToDTO(IExecutionTask from) throws TeamRepositoryException;

    /** The result DTO of the task, for the execution result of that item id. */
    public com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskResultDTO executionTaskToResultDTO(IExecutionTask eTask, String resultItemId) throws TeamRepositoryException;

    /**
     * Archives the execution task based on the parameterisation supplied
     * @param params
     * @throws TeamRepositoryException
     */
    public void postArchiveExecutionTask(ParamsArchiveExecutionTask params) throws TeamRepositoryException;

}
