package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.Date;

/**
 * Test suite execution results service
 */
public interface ITestSuiteExecutionRecordRestService extends ITeamModelledRestService, IPagedSearchRestService {
    
    /** Test suite editor identifier */
    final static public String EDITOR_ID = "com.ibm.rqm.planning.editor.testsuite"; //$NON-NLS-1$

    /** The operation ID for saving test suite execution records */
    public static final String TSER_SAVE_OPERATION_ID = "com.ibm.rqm.execution.tser.save"; //$NON-NLS-1$
    
    /**
     * Parameters to get test suite execution records
     *
     */
    public final static class ParametersGetTSER extends ParametersTSERToDTO {

        /** Owner (can be null)*/
        public String owner;
        
        /** Originator (can be null)*/
        public String originator;
        
        /** RDB id to locate ( <=0  for ignore) */
        public Integer id;
        
        /** External ID to locate */
        public String externalId;

        /** Execution record to locate */
        public UUID itemId;
        
        /** EWI item to locate (RDB id, <=0 for ignore */
        public Integer ewiId;
        
        /** ResultGroup */
        public Integer resultGroupId;
        
        /** Should archived records be included? (default store query settings) */
        public boolean includeArchived = false;
        
        /** The state of the ER */
        public UUID stateId;
        
        /** The project area item id */
        public UUID projectAreaItemId;
        
        /** The revision to search for (if any) */
        public String revision;

        /** Plan versionable item ID to search for */
        public UUID planVersionableItemId;
        
        /** Suite versionable item ID to search for */
        public UUID suiteVersionableItemId;
        
        /** Items matching the test suite revision */
        public Integer testSuiteRevision;
    }

    /**
     * Parameters implementation for human based searches (like keyword)
     *
     */
    public final static class ParamsSearchTSERs implements IParameterWrapper {

        /** Process area */
        public String processArea;
        
        /** ID to locate */
        public int  id;

        /** Name to locate */
        public String name;
        
        /** Originator IDs to search for */
        public UUID originatorUUIDs[];
        
        /** Owner IDs to search for */
        public UUID ownerUUIDs[];
        
        /** State IDs to search for */
        public UUID stateIds[];
        
        /** Status IDs to search for */
        public String statusIds[];
        
        /** Flag as to whether only "my items" should be matched */
        public boolean myItemsOnly;
        
        /** Should archived items be included? */
        public boolean includeArchived = false;
        
        /** Modification time MIN */
        public Long modifiedFrom;
        
        /** modification time MAX */
        public Long modifiedTo;
        
        /** The RM policy to apply the search over */
        public String policy;
    }
    
    /**
     * Parameter wrapper for bulk category updates
     */
    public static final class ParamsPostBulkChangeTSER implements IParameterWrapper {

        /** The IDs to act on */
        public int[] ids;
        
        /** The owner of the request */
        public UUID ownerId;
        
        /** the project area item */
        public UUID projectAreaItemId;

        /** Optional test phase item ID */
        public UUID testPhaseItemId;
        
        /** The relative weighting of the test execution suites */
        public Integer weight;

        /** The ETR categories */
        public String categories;
        
        /** The sortable form */
        public String sortableCategories;
        
        /** Category type ids */
        public UUID[] categoryTypeIds;
    }

    /**
     * Optional parameter values for creating / updating test suite execution records.
     */
    public static final class ParametersPostTSER extends ParametersTSERToDTO {

        /** Test suite execution record name */
        public String name;
        
        /** Description */
        public String description;
        
        /** The designated owner of the record */
        public String owner;
        
        /** The test suite execution record id to work with */
        public Integer id;
        
        /** The versionable item ID of the test suite */
        public UUID suiteVersionableItemId;
        
        /** The originator of the record */
        public String originator;
        
        /** Should the record be archived ? */
        public boolean archive;
        
        /** The externalId of the record (use for identity/linking to external sources) */
        public String externalId;
        
        /** The weight of the suite, or null for ignore */
        public Integer weight; 
        
        /** UUIDs of results to been added to the group */
        public UUID addResultGroups[];
        
        /** UUID of the old results groups to be removed (i.e. after deletion/move operation) */
        public UUID removeResultGroups[];
        
        /** Should this be a new item? */
        public boolean newTestExecutionSuite;
        
        /** Work items: JSON serialized execution work items */
        public String workItemsJsonString;
        
        /** The state ID */
        public UUID stateId;
        
        /** The current result group */
        public UUID currentResultGroup;
        
        /** The project area item ID to evaluate this over */
        public UUID projectAreaItemId;

        /** The versioned test plan item ID */
        public UUID versionedTestPlanItemId;

        /** Force remove the plan reference */
        public boolean removePlan = false;
        
        /** The test phase item ID if set */
        public UUID testPhaseItemId;
        
        /** Is this from the web UI? */
        public boolean isWebUI;
        
        /** A corresponding dynamic configuration / environment being used */
        public UUID configurationItemId;
        
        /** The categories */
        public String categories;
        
        /** The sortable categories */
        public String sortableCategories;
    }

    /**
     * Parameters defining the wrapper structure
     *
     */
    public final static class ParametersExecuteTSER implements IParameterWrapper {
        
        /** The intended owner of the test suite */
        public String owner;
        
        /** The ID of the suite record (or <=0 for default new record behaviours */
        public Integer id;
        
        /** The start time */
        public Long startTime;
        
        /**
         * JSON string specifying the suite (which is described as declared test case
         * definitions in ExecuteRequestDTO
         */
        public String suiteElementsJsonString;
        
        /** The state ID to use when creating test case execution records (for copy-forward). NOTE: Must exist explicitly */
        public UUID stateId;
        
        /**
         * Is the suite using serial (single unroll) execution? 
         * 
         * Serial execution enforces option 1 on all test case executions
         */
        public Boolean isSerialExecution;

        /** The processarea item ID (Search support) */
        public UUID projectAreaItemId;

        /** Reservation UUID's to pass to the requests carried out */
        public UUID reservationUUIDs[];

        /** String based form for the state */
        public String state;

        /** The end time (overall) */
        public Long endTime;

        /** The machine, optional */
        public String machine;
        
        /** Optional (JSON) for a JSON variable object mapping - only set if using a keyword test suite type */
        public String suiteVariableJson;
        
        /** Should variable values be passed on? */
        public Boolean passVariables;
 
        /** Halt on test case error? */
        public Boolean haltOnFailure;
        
        /* Build record item ID */
        public UUID buildRecordItemId;
    }

    /**
     * Parameters for archiving test suite execution records
     *
     */
    public final static class ParamsArchiveTSER implements IParameterWrapper {
        
        /** Is this an archive (true) or unarchive (false) */
        public boolean archive;

        /** The record item ID */
        public UUID uuid_ts;

    }
    
    /**
     * Convert parameters
     *
     */
    public static class ParametersTSERToDTO implements IParameterWrapper {
        
        /** Resolve referenced workitems ? */
        public boolean resolveWorkItems = false;
        
        /** Resolve the plan for this test suite execution record? */
        public boolean resolvePlan = true;

        /** Minimal resolution for the test plan (if resolvePlan is also true) */
        public boolean resolveMinimalPlan = false;
        
        /** Should the current result be resolved? */
        public boolean resolveCurrentResult = true;
        
        /** Should the result set be resolved? */
        public boolean resolveResults = false;
        
        /** Should the full details of the current ER be resolved (false === minimal)*/
        public boolean resolveFullCurrentResult = true;
        
        /** Should the elements be resolved? */
        public boolean resolveCurrentResultElements = true;
        
        /** Should the flattened set of resolved test cases be materialised? */
        public boolean resolveFlattenedTestCase = false;
        
        /** Whether or not to resolve the execution steps */
        public boolean resolveSteps = false;
        
        /** Should the Test Suite Artifact INSTANCE be resolved? */
        public boolean resolveTestSuite = false;
    }
    
    /**
     * Gets the set of componentTestSuite tests - optionally limiting the results to those
     * associated with the given execution record
     * @param params
     * @return The set of testSuite test reports
     * @throws TeamRepositoryException
     */
    public ITestSuiteExecutionRecord[] getTestSuiteExecutionRecords(ParametersGetTSER params) throws TeamRepositoryException;
    
    /**
     * Gets the set of componentTestSuite tests - optionally limiting the results to those
     * associated with the given execution record
     * @param params
     * @return The set of testSuite test reports
     * @throws TeamRepositoryException
     */
    public TestSuiteExecutionRecordDTO[] getTestSuiteExecutionRecordDTOs(ParametersGetTSER params) throws TeamRepositoryException;
    

    /**
     * Gets the set of TestSuiteExecutionRecord's which have been created
     * or updated since the supplied date
     * 
     * @param since The set of library changed since this point in time
     * @param params The filter of the TestSuiteExecutionRecord
     * @return the set of library updates / creations
     * @throws TeamRepositoryException that something nasty went wrong, maybe
     */
    public ITestSuiteExecutionRecord[] getTestSuiteExecutionRecordsModifiedSince(Date since, ParametersGetTSER params)
            throws TeamRepositoryException;

    /**
     * Saves a set of TCT's to the repository. Can create if the IDs are null/0, else
     * are checked for the latest version of the TCT, and replaced if newer
     * 
     * @param params
     * @return the updated version of the test suite execution record
     * @throws TeamRepositoryException
     */
    public ITestSuiteExecutionRecord postTestSuiteExecutionRecord(ParametersPostTSER params)
            throws TeamRepositoryException;

    /**
     * Saves a set of TCT's to the repository. Can create if the IDs are null/0, else
     * are checked for the latest version of the TCT, and replaced if newer. Version of this method stricly enforces checks
     * for versioning/auto-resolve killing any optimistic locking (e.g. bulk)
     * 
     * @param params
     * @return the updated version of the test suite execution record
     * @throws TeamRepositoryException
     */
    public ITestSuiteExecutionRecord postTestSuiteExecutionRecordEx(ParametersPostTSER params)
            throws TeamRepositoryException, DuplicateResourceException;

    
    /**
     * Posts a test suite execution record and converts it to a DTO on return
     * 
     * @param params
     * @return a serialised form of the posted execution record
     * @throws TeamRepositoryException
     */
    public TestSuiteExecutionRecordDTO postTestSuiteExecutionRecordDTO(ParametersPostTSER params) throws TeamRepositoryException;
    
    /**
     * Specifies whether the particular test suite execution record is archived or unarchived
     * @param params
     * @throws TeamRepositoryException
     */
    public void postArchiveTestSuiteExecutionRecord(ParamsArchiveTSER params) throws TeamRepositoryException;

    
    /**
     * Converts the supplied set of test suites into the DTO forms for transmission over networks
     * 
     * @param from The set of test suites to convert
     * @param params
     * @return the set of DTO serialisations of the supplied argument
     * @throws TeamRepositoryException
     */
    public TestSuiteExecutionRecordDTO[] toDTO(ITestSuiteExecutionRecord[] from, ParametersTSERToDTO params) throws TeamRepositoryException;
    
    
    /**
     * Gets the set of test suite execution records in DTO + SUMMARY forms for explorers
     * 
     * @param params
     * @return the set of matched DTO + SUMMARY form of the test suite execution records
     * @throws TeamRepositoryException
     */
    public TestSuiteExecutionRecordSummaryDTO[] getTestSuiteExecutionRecordSummaryDTOs(ParametersGetTSER params) throws TeamRepositoryException;
    
    
    /**
     * Gets the jax-ws DTO form of the minimal (stored field) results<br/>
     * Can resolve variables on each test case execution unroll - this is convenient information to actually see
     * the results from the system that execute themselves
     * 
     * @param params
     * @return the set of minimal DTOs for KEYWORD suites in particular, this is the list of results
     */
    public TestSuiteExecutionRecordSummaryDTO[] getTestSuiteExecutionRecordMinimalSummaryDTOs(ParametersGetTSER params) throws TeamRepositoryException;
    
    
    /**
     * Posts an execution group based on the supplied test suite
     * @param params
     * @return the execution result group (operation)
     * @throws TeamRepositoryException
     */
    public IExecutionResultGroup  postExecute(ParametersExecuteTSER params) throws TeamRepositoryException;
    
    
    /**
     * Executes a test suite
     * 
     * @param suite The suite to execute
     * @param tcer The result group to be associated with the run 
     * @param isConcurrentExeucution <=1 to disable concurrent execution, >1 for max threads
     * @param stateId The state ID to use
     * @param reservationUUIDs
     * @return the test suite execution results
     * @throws TeamRepositoryException
     */
    public IExecutionResultGroup executeSuite(ITestSuiteExecutionRecord suite, 
                                              IExecutionResultGroup tcer,
                                              int isConcurrentExeucution,
                                              String stateId, 
                                              UUID[] reservationUUIDs) throws TeamRepositoryException;
    
    /**
     * Gets the test suite execution recoird in DTO form
     * 
     * @param from The record to get the DTO form of
     * @param params
     * @return the DTO
     * @throws TeamRepositoryException
     */
    public TestSuiteExecutionRecordDTO  testSuiteExecutionRecordToDTO(ITestSuiteExecutionRecord from, ParametersTSERToDTO params) throws TeamRepositoryException;
    
    /**
     * Posts bulk category update for execution records
     * @param postParams
     * @return the DTO form of the updated values
     * @throws TeamRepositoryException
     */
    public TestSuiteExecutionRecordSummaryDTO[] postBulkChangeTestSuiteExecutionRecordDTO(ParamsPostBulkChangeTSER postParams) throws TeamRepositoryException;
}
