package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Restful service for execution results
 */
public interface IExecutionResultRestService extends ITeamModelledRestService, IPagedSearchRestService {

    /** operation ID for creation/updates */
    public static final String ER_OPERATION_ID = "com.ibm.rqm.execution.result.save"; //$NON-NLS-1$
    
    /** json path for rich text content (text or HTML) */
    public static final String PROP_TYPE_RTCONTENT = "richTextContent"; //$NON-NLS-1$
    
    /** json element for result */
    public static final String ELEMENT_RESULT = "result"; //$NON-NLS-1$
    
    /** json element for start time */
    public static final String ELEMENT_START_TIME = "startTime"; //$NON-NLS-1$

    /** json element for end time */
    public static final String ELEMENT_END_TIME = "endTime"; //$NON-NLS-1$

    /** json element for step expected result */
    public static final String ELEMENT_EXPECTED_RESULT = "expectedResult"; //$NON-NLS-1$

    /** json element for step actual result */
    public static final String ELEMENT_ACTUAL_RESULT = "actualResult"; //$NON-NLS-1$

    /** json element for description */
    public static final String ELEMENT_DESCRIPTION = "description"; //$NON-NLS-1$

    /** json element for comment */
    public static final String ELEMENT_COMMENT = "comment"; //$NON-NLS-1$

    /** json element for compare */
    public static final String ELEMENT_COMPARE = "compare"; //$NON-NLS-1$
    
    /** json element for step type */
    public static final String ELEMENT_STEP_TYPE = "stepType"; //$NON-NLS-1$

    /** json element for keyword merged step type */
    public static final String ELEMENT_KEYWORD_STEPTYPE = "keywordStepType"; //$NON-NLS-1$

    /** json element for the attachment item Ids */
    public static final String ELEMENT_ATTACHMENT = "attachments"; //$NON-NLS-1$
    
    /** json element for the step attachment item Ids */
    public static final String ELEMENT_STEP_ATTACHMENT = "stepAttachments"; //$NON-NLS-1$

    /** json element for a single name attribute */
    public static final String ELEMENT_PROP_NAME = "propertyName"; //$NON-NLS-1$

    /** json element for a single value attribute */
    public static final String ELEMENT_PROP_VALUE = "propertyValue"; //$NON-NLS-1$

    /** json element for a single type attribute */
    public static final String ELEMENT_PROP_TYPE  = "propertyType"; //$NON-NLS-1$

    /** json element for properties */
    public static final String ELEMENT_PROPERTIES = "properties"; //$NON-NLS-1$
    
    /** json element for stepCount passed */
    public static final String POINTS_PASSED = "pointsPassed"; //$NON-NLS-1$

    /** json element for stepCount failed */
    public static final String POINTS_FAILED = "pointsFailed"; //$NON-NLS-1$

    /** json element for stepCount blocked */
    public static final String POINTS_BLOCKED = "pointsBlocked"; //$NON-NLS-1$

    /** json element for start index, for update of step results */
    public static final String START_INDEX = "startIndex"; //$NON-NLS-1$

    /** json element for end index, for update of step results */
    public static final String END_INDEX = "endIndex"; //$NON-NLS-1$

    /** json element for step actual result */
    public static final String ACTUAL_RESULT = "actualResult"; //$NON-NLS-1$

    /** json element for step result item ID */
    public static final String ELEMENT_ID = "elementID"; //$NON-NLS-1$

    /**
     * Keys looked up in the service configuration, not JSON element names like the constants
     * above. REQUIRE_ACTUAL_RESULT_CONFIG_ID names the setting whose public value
     * getIsActualStepResultMust reports: when it is on, applying a step is expected to carry an
     * actual result. REQUIRE_COMMENT_CONFIG_ID names the setting that asks for a comment when a
     * step result is updated. Both strings must match the configuration entries exactly, because a
     * key that is renamed or mistyped will not be found. These two lines carry no NON-NLS marker,
     * unlike the rest of the file, so externalisation checks may flag them.
     */
    public static final String REQUIRE_ACTUAL_RESULT_CONFIG_ID = "service.step.requireActualResult";
	/**
	 * The key for the comment-on-update rule. It goes with the comment field carried by
	 * ParamsPostStepExecution and ParamsPostUpdateStepResult. The string has to stay identical to
	 * the stored configuration id, and renaming it here alone will not move the setting.
	 */
	public static final String REQUIRE_COMMENT_CONFIG_ID = "service.step.requireCommentOnUpdate";
    
    /**
     * Gets a number of execution results
     * 
     * @param params
     * @return the execution results retrieved (or throws an exception)
     * @throws TeamRepositoryException
     */
    public IExecutionResult [] getExecutionResult(ParamsGetExecResult params) throws TeamRepositoryException;

    /**
     * Converts the supplied execution results into the DTO versions
     * 
     * @param from [] the execution results to conver
     * @param params get params
     * @return the same set of results, converted into the DTO versions
     * @throws TeamRepositoryException
     */
    public ExecutionResultDTO[] toDTO (IExecutionResult[] from,ParamsToExecResultDTO params) throws TeamRepositoryException;
    
    /**
     * Converts the supplied execution results into cut down summary DTO versions
     * 
     * @param from [] The results to convert into summary DTO versions
     * @param params
     * @return the DTOs
     * @throws TeamRepositoryException
     */
    public ExecutionResultSummaryDTO[] toSummaryDTO (IExecutionResult[] from, ParamsToExecResultDTO params) throws TeamRepositoryException;

    /**
     * Gets the minimal DTO versions (most information flattened as uuid's, no child object detail)
     * @param from The execution results to convert to DTO's
     * @return The set of DTO versions (flattened)
     * @throws TeamRepositoryException
     */
    public ExecutionResultDTO[] toMinimalDTO(IExecutionResult[] from) throws TeamRepositoryException;
    
    /**
     * Gets the DTO forms of a set of execution results - this is a convenience method to prevent
     * just a single call from requiring a full JAX WS dispatch call, rather than a function call
     * 
     * @param params get params
     * @return the execution results retrieved from the backend
     * @throws TeamRepositoryException
     */
    public ExecutionResultDTO[] getExecutionResultDTOs(ParamsGetExecResult params) throws TeamRepositoryException;
    
    /**
     * Gets the DTO forms of a set of execution results - this is a convenience method to prevent
     * just a single call from requiring a full JAX WS dispatch call, rather than a function call
     * 
     * @param params get params
     * @return the execution results retrieved from the backend
     * @throws TeamRepositoryException
     */
    public ExecutionResultSummaryDTO[] getExecutionResultSummaryDTOs(ParamsGetExecResult params) throws TeamRepositoryException;

    /**
     * Posts a set of execution results to the repository. execution records should
     * be created/updated using the <code>ITestcaseExecutionRecordRestService</code> service
     * @param params post parameters
     * @return the execution result created / updated
     * @throws TeamRepositoryException Something nasty happened
     */
    public IExecutionResult postExecutionResult(ParamsPostExecResult  params) throws TeamRepositoryException;

    /**
     * Posts a set of execution results to the repository.  execution records should
     * be created/updated using the <code>ITestcaseExecutionRecordRestService</code> service
     * @param params post parameters
     * @return the execution result DTOcreated / updated
     * @throws TeamRepositoryException something nasty happened
     */
    public ExecutionResultDTO postExecutionResultDTO(ParamsPostExecResult params) throws TeamRepositoryException;

    /**
     * Apply an element result to a specific testcase execution record
     * @param postParams
     * @return the element reult, as a DTO
     * @throws TeamRepositoryException
     */
    public ExecutionElementResultDTO postApplyStep(ParamsPostStepExecution postParams) throws TeamRepositoryException;

    /**
     * Pauses execution of the supplied execution result.  Can optionally create a new record
     * @param postParams Parameterisation of the request
     * @return the execution result (summary only)
     * @throws TeamRepositoryException
     */
    public ExecutionResultDTO postPauseExecution(ParamsPostStepExecution postParams) throws TeamRepositoryException;

    /**
     * Resumes a paused execution record
     * @param postParams Parameterisation of the request
     * @return the execution result  (summary only)
     * @throws TeamRepositoryException
     */
    public ExecutionResultDTO postResumeExecution(ParamsPostStepExecution postParams) throws TeamRepositoryException;

    /**
     * Cancels an existing execution - typically on termination / all steps applied
     * @param postParams
     * @throws TeamRepositoryException
     */
    public void postCancelExecution(ITestcaseExecutionRecordRestService.ParametersCancelExecution postParams) throws TeamRepositoryException;

    /**
     * Archives / unarchive the specified execution records
     * 
     * @param postParams
     * @return number of rows impacted
     * @throws TeamRepositoryException
     */
    @SuppressWarnings("all")
    public int  postArchiveER(ParamsArchive postParams) throws TeamRepositoryException;

    /**
     * Gets the DTO versions of an execution result
     * @param params
     * @return an ExecutionResultDTO with all current data / versions / attachments / custom attributes
     */
    public ExecutionResultDTO getExecutionResultDTO(ParamsGetExecResult params) throws TeamRepositoryException;

    /**
     * Posts bulk category update for execution results
     * @param postParams
     * @return
     * @throws TeamRepositoryException
     */
    public ExecutionResultSummaryDTO[] postBulkChangeExecutionResultSummaryDTO(ParamsPostBulkChangeExecResult postParams) throws TeamRepositoryException;

    
    /**
     * Gets the current publicly set value as to whether an actual result is required
     * @return true if a (configured) snippet of text is required
     */
    public Boolean getIsActualStepResultMust();

    /**
     * Locks or unlocks an execution result, as directed by ParamsLock. The lock flag picks the
     * direction (true locks), versionableItemId names the result, and comment carries the reason
     * given for an unlock. ParamsLock extends ParamsToExecResultDTO, so the same resolve flags
     * decide how much detail the returned DTO holds. Any flag left at its default of false leaves
     * that part of the DTO unresolved.
     */
    public ExecutionResultDTO postLockExecutionResult(ParamsLock p) throws TeamRepositoryException;

    /**
     * Class containing all the default result conversion settings
     *
     */
    public static class ParamsToExecResultDTO implements IParameterWrapper {

        /** Resolve defect info ? */
        public boolean resolveDefects = false;

        /** Should test result custom attributes be materialised? */
        public boolean resolveCustomAttributes = false;

        /** Whether inline image content should be resolved when quering execution results and their generated RichTextContent */
        public boolean resolveInlineImages = false;

        /** Resolve variables - used mainly for keyword steps */
        public boolean resolveVariables = false;
    }




    /**
     * Parameter wrapper to get execution results
     *
     */
    public final static class ParamsGetExecResult extends ParamsToExecResultDTO {

        /** The ID of the result item to locate */
        public String resultItemId;

        /** The name of the result to locate */
        public String name;

        /** The verdict of the result */
        public String verdict;

        /** The state of the result elements (EnumState enum name) */
        public String state;

        /** The Item ID of the ExecutionWorkItem associated */
        public String ewiItemId;

        /** The external ID of an execution result */
        public String externalId;

        /** The owner of a ER */
        public String owner;

        /** A local identifier */
        public int id;

        /** The start time */
        public long startTime;

        /** The end time */
        public long endTime;

        /** Should archived ER's be included ? */
        public boolean includeArchived;

        /** The state of the ER */
        public String resultStateId;
        
        /** The work item state id */
        public String workItemStateId;

        /** Project Area item ID (search support) */
        public String projectAreaItemId;
    }

    /**
     * Bulk change of category for a set of execution results
     *
     */
    public final static class ParamsPostBulkChangeExecResult extends ParamsToExecResultDTO {

        /** project area item ID */
        public String projectAreaItemId;

        /** The result IDS to change */
        public UUID[] resultIds;

        /** The categories to set - null effectively removes */
        public String categories;

        /** The sortable categories */
        public String sortableCategories;

        /** The category type IDs for the result IDs */
        public UUID[] categoryTypeIds;
    }

    /**
     * The parameter wrapper to support execution result creations / updates
     *
     */
    public final static class ParamsPostExecResult extends ParamsToExecResultDTO {

        /** The process area item ID */
        public String           processArea;

        /** The execution result item ID */
        public UUID             resultItemId;

        /** The UUID of the persistent resource state */
        public UUID             resultStateId;
        
        /** The name of the Execution Result */
        public String           name;

        /** The owner of the exeuction result (default to calling user) */
        public String           owner;

        /** The ID of the test case (string) */
        public String           testCase;

        /** THe start time of the execution result */
        public long             startTime;

        /** The content at the time of the execution (HTML - RTC rep) */
        public String           content;

        /** The content type - plain text or HTML */
        public String           contentType;

        /** The external ID string of an execution record/result */
        public String           externalId;

        /** The end time of the execution result */
        public long             endTime;

        /** The defect IDs to add */
        public Integer[]        defectIds;

        /** The defect IDs to remove */
        public Integer[]        removeDefectIds;

        /** The execution step results (new elements) - to be inserted */
        public String           elementResultJsonString;

        /** The same values, as parameters */
        public ParamsPostUpdateStepResult[] elementResultParams;

        /** The execution step results to be updated (JSON DTO's - */
        public String           updatedElementResultJsonString;

        /** Executions being applied in bulk (partial states, or passed/blocks) */
        public String           elementApplyAllJsonString;

        /** Items to remove */
        public String[]         removeElementResultsByItemId;

        /* General, server or non-step specific log output */
        public String log;

        /**
         * The machine running the exeuction
         */
        public String machine;

        /** The test script executed */
        public String script;

        /**
         * State of the execution result (machine readable - see EnumState JSON forms, for example)
         */
        public String state;

        /** The item ID of the execution work item (if any - optional) */
        public String ewiItemId;

        /** JSON seri of the properties to add (name/value) */
        public String propsJsonString;

        /** Items to add as attachments */
        public String[] addAttachmentItemIds;

        /** Items to remove from the set of attachments */
        public String[] removeAttachmentItemIds;

        /** OPTIONAL - the lab resource to associate with the execution result */
        public String labResourceItemId;

        /** The weight of this execution result */
        public Integer weight;

        /** The number of steps passed by the automation (stepwise execution) */
        public Integer pointsPassed;

        /** The number of steps failed by the automation (stepwise execution) */
        public Integer pointsFailed;

        /** The number of steps attempted by the automation (stepwise execution) */
        public Integer pointsAttempted;

        /** The number of steps blocked automated step results */
        public Integer pointsBlocked;
        
        /** The number of steps inconclusive for automated execution results */
        public Integer pointsInconclusive;

        /** The ID of the execution result (typically supplied by remote execution results) */
        public Integer id;

        /** Is this a remote execution result? */
        public boolean remoteExecution;

        /** Should missing execution results be created? */
        public boolean newExecutionResult;

        /** Should archived ER's be included ? */
        public boolean includeArchived;

        /** Is this an archive operation? */
        public boolean archive;
        
        // Additional (Deep copying operations)
        
        /** the scriptStateId (UUID of IPersistentResourceState) to use IFF a new script is created */
        public String scriptStateId;

         /** the testcaseStateId (UUID of IPersistentResourceState) to use IFF a new testcase is created */
        public String testcaseStateId;

        /** the ewiStateId (UUID of IPersistentResourceState) to use IFF a new work item is created */
        public String ewiStateId;

        /** The processarea item ID to use */
        public String projectAreaItemId;


        /** Build record item ID */
        public String buildRecordItemId;

        /** Should the build link record be removed? */
        public boolean removeBuildLink;
                
        /** The environment of the build (optional) IFF the build was a dynamically created build (for APE/server) */
        public String buildId;
        
        /** Is this from the WEB UI? */
        public boolean isWebUI;
        
        /** The optional datapool item ID */
        public String datapoolItemId;
        
        /** The number of iterations this execution result was run over - 0 if not applicable or not knowable */
        public int iterations;
        
        /** THe JSON serialisation of variable values used */
        public String variableJson;
        
        /** If true - variables are appended (replaced otherwise) */
        public boolean appendVariableMap = false;
        
        /** State of the running execution document if applicable */
        public String documentState;
        
        /** Custom attribute update JSON */
        public String customAttributesJson;

        /** the ETR categories */
        public String categories;
        
        /** The sortable form of the categories */
        public String sortableCategories;
        
        /** special flag to prevent the suite point/verdict updating - this only applies to new results */
        public boolean doNotUpdateSuitePointAndVerdict;

        /** Older form of resultItemId: the execution result item ID as a string (read when resultItemId is not set) */
        public String resultItemid;

        /** Older form: the item ID of the work item the result was posted for */
        public String workItemID;
    }

    /**
     * The parameter wrapper to support execution result creations / updates
     *
     */
    public static final class ParamsPostStepExecution implements IParameterWrapper {


        /** Step index in the sequence */
        public Integer stepIndex;

        /** The step result item id */
        public String  stepItemId;

        /** the element result state type ID */
        public String resultElementStateTypeId;

        /** Start time of element execution */
        public long startTime;

        /** End time of element execution */
        public long endTime;

        /** The JSON serialisation of the properties to insert / update */
        public String stepPropsJsonString;

        /** The state of the execution result */
        public String  executionResult;

        /** The result properties (may also be applied at the ER level, if the system does not support element level results) */
        public String resultPropsJsonString;

        /** The user ID of the owner / executor of the operation */
        public String owner;
        
        /** The machine running the exeuction */
        public String machine;

        /** Attachments to add to the ER */
        public String[] addAttachmentItemIds;

        /** Attachments to remove */
        public String[] removeAttachmentItemIds;
        
        /** String based form of the defects to add */
        public Integer[] defectIds;
        
        /** The result state ID
         *  the element result state type ID */
        public String resultState;

        /** The execution work item item id */
        public String ewiItemId;

        // (Used for deep copies)
        /** The result state ID */
        public String  resultStateId;

        /** The execution work item state ID - may be explicitly set */
        public String  ewiStateId;

        /** OVERRIDE the project area item id */
        public String projectAreaItemId;
        
        /** Set this only for bulk execution results to skip the ER database updates */
        public boolean skipStepUpdate;
        
        /**
         * Optional actual result text for the step, where null leaves the stored value unchanged.
         * When the requireActualResult setting is on, leaving this null may be refused. An empty
         * string is a value of its own and is not the same as null here, so callers should send
         * null when they mean to leave the field as it is.
         */
        public String actualResult;
        
        /** optional expected result - null for no effect */
        public String expectedResult;
        
        /** optional description - null for no effect */
        public String description;
        
        /** optional compare result - null for no effect */
        public String compare;
        
        /** optional comment */
        public String comment;

        /**
         * A boxed Integer, so null is possible and means no keyword step type was given.
         * ParamsPostUpdateStepResult starts its matching field at 0 instead. Code that reads the
         * two wrappers the same way must therefore treat null and 0 separately and must not unbox
         * this field without checking it first.
         */
        public Integer keywordStepType; 
        
        /* Returns back the step type of the TCER step results */
        public String stepType;
        
        /* holds the attachment ids of resource which are sent */
        public String[] addStepAttachmentItemIds;
        
        /* holds the attachment ids of resource which are removed */
        public String[] removeStepAttachmentItemIds;
        
        /**
         * The number of iterations this step has been executed - to be added to any previous step results (-1 or
         * <=0 to signify not applicable or N/A)
         */
        public Integer iterations;

    }

    /**
     * The parameter wrapper to support execution result creations / updates
     *
     */
    public static final class ParamsPostUpdateStepResult implements IParameterWrapper {


        /** The project area item ID */
        public String projectAreaItemId;

        /** The step result item ID */
        public UUID stepResultItemId;
        
        /** Step index in the sequence */
        public Integer stepIndex;

        /** the element result state type ID */
        public String resultElementStateTypeId;
        
        /** Any/all properties to add */
        public String[] addProperties;
        
        /** Properties to be removed */
        public String[] removeProperties;

        /** Start time of element execution */
        public long startTime;

        /** End time of element execution */
        public long endTime;

        /* optional actual result - null for no effect */

        public String actualResult;

        /** optional expected result - null for no effect */
        public String expectedResult;
        
        /** optional description - null for no effect */
        public String description;

        /** optional compare result - null for no effect */
        public String compare;

        /* optional comment */
        public String comment;
        
        /** Element result keyword step type */
        public Integer keywordStepType = 0;

        /* Returns back the step type of the TCER step results */
        public String stepType;
        
        /* holds the attachment ids of step resources to be added */
        public String[] addStepAttachmentItemIds;

        /* holds the attachment ids of step resources removed */
        public String[] removeStepAttachmentItemIds;

        /* The attachments added for the step result */
        public String[] addAttachmentItemIds;
    }

    /**
     * The parameter wrapper to support execution result creations / updates
     *
     */
    public static final class ParamsGetStepExecution implements IParameterWrapper {

        /** the element result state type ID */
        public String resultElementStateTypeId;

        /** The state of the execution result */
        public String  executionResult;

        /** The execution work item item id */
        public String ewiItemId;

        // (Used for deep copies)
        /** The result state ID */
        public String  resultStateId;

        /** The execution work item state ID - may be explicitly set */
        public String  ewiStateId;

        /** OVERRIDE the project area item id */
        public String projectAreaItemId;
    }

    /**
     * parameters for archiving execuiton results
     *
     */
    public static final class ParamsArchive implements IParameterWrapper {

        /** Is this an archive request? (true === archive request) */
        public boolean archive;

        /** Single UUID */
        public String  uuid_er;

        /** State to apply to record and element results*/
        public String   resultStateId;

        /** The re-map project area item id */
        public String projectAreaItemId;

        /** Multiple UUID request */
        public String[] uuids;

        /** Set of states to apply to either records, elements or their attachments */
        public String[] stateIds;
    }
    
    /**
     * Parameter wrapper for locking and unlocking execution results
     *
     */
    public static final class ParamsLock extends ParamsToExecResultDTO {
        
        /** The project item ID */
        public String projectAreaItemId;

        /** The result to lock/unlock */
        public String versionableItemId;

        /** Lock or unlock? (true === lock) */
        public boolean lock;

        /** The message or reason supplied to the unlock request */
        public String comment;
    }
    
	/**
	 * Defaults points to the result based on whether it is an automated step (special points from the Lab Resource),
	 * otherwise use a default step count system. Currently defaults to 1 point, defaulting to lab sum of all steps for
	 * automated executions
	 * 
	 * @param verdict
	 *            the execution verdict
	 * @param tcer
	 *            the testcase execution record
	 * @param elementResultStateTypeId
	 *            the states to use
	 * @return a default points count based on the service build behaviour
	 */
	public int getDefaultPointsForExecutionResult(String verdict, ITestcaseExecutionRecord tcer, String elementResultStateTypeId);
	
	/**
	 * Converts the set of execution element results, used when resolving the step results of a result
	 * @param elementResults
	 * @return the set of DTO forms of the supplied input
	 */
	public ExecutionElementResultDTO[] elementResultToDTO(IExecutionElementResult[] elementResults) throws TeamRepositoryException;

	/**
	 * Older form of the default points, for an execution work item.
	 */
	public int getDefaultPointsForExecutionResult(String verdict, com.ibm.rqm.execution.common.IExecutionWorkItem ewi, String elementResultStateTypeId);
    
}
