/*
 * Declares the contract of a REST service for test case execution records: fetching, creating,
 * updating, bulk-changing, archiving and executing them, managing their blocking defects, and
 * turning them into DTOs. Every operation takes either records to convert or a parameter object
 * whose public fields carry the request's inputs, and returns records, DTOs or counts. The get and
 * post parameter classes for execution records extend a shared class of resolve flags, so one
 * request both selects records and chooses how much related data the returned DTOs carry. Defect
 * lookups, coverage queries, console searches and per-project preferences complete the contract.
 */
package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.Map;

/**
 * Extends the paged-search service contract as well as the modelled REST service one, so
 * implementations must provide both sets of operations besides those declared here.
 */
public interface ITestcaseExecutionRecordRestService extends
        ITeamModelledRestService, IPagedSearchRestService {

    /**
     * The NON-NLS marker tells Eclipse tooling that this operation identifier is a literal to be
     * kept as-is, not a string to translate.
     */
    public static final String TESTCASE_EXECUTE_OPERATION_ID = "com.ibm.rqm.planning.testcase.execute";//$NON-NLS-1$

    public static final String EWI_OPERATION_ID = "com.ibm.rqm.execution.ewi.save";//$NON-NLS-1$
	public static final String WORKITEM_PROXY_STATE_GROUP_PARAM = "stateGroup"; //$NON-NLS-1$
	/**
	 * Unlike the constants above, these three preference key names have no NON-NLS marker, and
	 * each string value differs from its constant's name (for example "wiStatus" for blocking on
	 * defects).
	 */
	public static final String PREF_BLOCK_ON_BUILD_STATUS = "buildStatus";
	public static final String PREF_BLOCK_ON_PLANITEMS = "blockOnPlanitems";
	public static final String PREF_BLOCK_ON_DEFECTS = "wiStatus";
	
	/**
	 * Declared without modifiers, but as an interface field it is still implicitly public, static
	 * and final, so every implementor and caller shares this one value.
	 */
	static final int STEP_RESULT_MAX_LIMIT = 2000;

    /**
     * Returns an array even though the name is singular, because the selection fields of the
     * parameter object (owner, state ids, process area and so on) can match several records.
     */
    ITestcaseExecutionRecord[] getWorkItem(ParametersGetExecWorkItem param) throws TeamRepositoryException;

    ITestcaseExecutionRecord postWorkItem(ParametersPostExecWorkItem params)throws TeamRepositoryException;

    ExecutionWorkItemDTO[] postManageBlockingDefects(ParametersPostManageBlockingDefects params)
            throws TeamRepositoryException;
    
	/**
	 * Takes the same parameters as postWorkItem but returns a full DTO instead of the record; the
	 * next two methods return a minimal summary DTO and the record respectively.
	 */
	ExecutionWorkItemDTO postWorkItemDTO(ParametersPostExecWorkItem param)throws TeamRepositoryException;

	ExecutionWorkItemSummaryDTO postWorkItemMinimalSummaryDTO(ParametersPostExecWorkItem param)throws TeamRepositoryException;
    
	/**
	 * The only save variant that also declares DuplicateResourceException, so callers of it must
	 * handle an existing-record conflict separately from repository failures.
	 */
	ITestcaseExecutionRecord postWorkItemEx(ParametersPostExecWorkItem params)throws TeamRepositoryException, DuplicateResourceException;

	ExecutionWorkItemSummaryDTO[] postBulkChangeWorkItemSummaryDTO(ParamsPostBulkChangeWorkItem param)throws TeamRepositoryException;
    ExecutionDTO postExecuteDTO(ParametersPostExecute param)throws TeamRepositoryException;
	void postCancelExecution(ParametersCancelExecution param)throws TeamRepositoryException;

    /**
     * Both archive operations return an int rather than the affected records.
     */
    int postArchiveEWIsForTCs(ParamsArchiveEWIsForTC param)throws TeamRepositoryException;

    int postArchiveEWI(ParamsArchive param)throws TeamRepositoryException;

    ExecutionWorkItemDTO[] toDTO(ITestcaseExecutionRecord[] workItems, boolean needSummary)throws TeamRepositoryException;

    /**
     * The six trailing booleans match, in the same order, the resolveResults through
     * resolveFullTestcase fields of ParametersToExecWorkItemDTO; the defect, configuration, script
     * and phase flags cannot be passed here and need ewisToDTO.
     */
    ExecutionWorkItemDTO[] toDTOEx(ITestcaseExecutionRecord[] workItems, boolean needSummary,
        boolean resolveResults, boolean resolveCurrentResult, boolean resolvePlan,
        boolean resolveFullPlan, boolean resolveTestcase, boolean resolveFullTestcase)
        throws TeamRepositoryException;
	
    /**
     * Takes the whole flag set, so it is the conversion that can also control defects,
     * configuration, default script, phase and the two minimal variants.
     */
    ExecutionWorkItemDTO[] ewisToDTO(ITestcaseExecutionRecord[] workItems,
        ParametersToExecWorkItemDTO param) throws TeamRepositoryException;

    ExecutionWorkItemSummaryDTO[] toSummaryDTO(ITestcaseExecutionRecord[] workItems)throws TeamRepositoryException;

    /**
     * This and the next two methods take the same selection parameters and differ only in how much
     * of each record the returned DTOs carry: full, minimal or summary.
     */
    ExecutionWorkItemDTO[] getWorkItemDTOs(ParametersGetExecWorkItem param) throws TeamRepositoryException;

    ExecutionWorkItemDTO[] getWorkItemMinimalDTOs(ParametersGetExecWorkItem param) throws TeamRepositoryException;

    ExecutionWorkItemSummaryDTO[] getWorkItemSummaryDTOs(ParametersGetExecWorkItem param) throws TeamRepositoryException;

    TestCaseEWIMapDTO[] getAllTCToEWIMaps(ParametersGetExecWorkItem param) throws TeamRepositoryException;

    ExecutionWorkItemSummaryDTO getExecutionWorkItemByItemId(ParametersGetExecWorkItem param)
            throws TeamRepositoryException;

    /*
     * Parameters
     */

    public static class ParametersToExecWorkItemDTO implements IParameterWrapper {
		/**
		 * The only resolve flag left at false among the first group; every other flag down to
		 * resolvePhase defaults to true, so a fresh instance asks for almost everything to be
		 * resolved.
		 */
		public boolean resolveWorkItems;
		public boolean resolveResults = true;
		// resolves the current result if not already resolved:
		public boolean resolveCurrentResult = true;
		public boolean resolvePlan = true;
		public boolean resolveFullPlan = true;
		public boolean resolveTestcase = true;
		public boolean resolveFullTestcase = true;
		public boolean resolveDefects = true;
		public boolean resolveConfiguration = true;
		public boolean resolveDefaultScript = true;
		public boolean resolvePhase = true;
		
		/**
		 * The two minimal-resolution flags default to false, so they take effect only when a
		 * caller sets them.
		 */
		public boolean resolveMinDefScript = false;
        public boolean resolveMinCurResult = false;

    }

    /**
     * Inherits every resolve flag, so a get request carries both the record filters declared here
     * and the DTO detail settings.
     */
    public final static class ParametersGetExecWorkItem extends ParametersToExecWorkItemDTO {
        public String processArea;

        public String owner;

        public String id;

        public String externalId;

        public String itemId;

        public String testCaseItemId;

        public String resultItemId;

        /**
         * A primitive boolean, so archived records are left out unless a caller sets it to true.
         */
        public boolean includeArchived;

        /**
         * Comma/semi-colon separated state ids
         */
        public String testcaseStateId;

        /**
         * Comma/semi-colon separated state ids
         */
        public String resultStateId;
        
        /**
         * Comma/semi-colon separated states ids
         */
		public String ewiStateId;		
		public String projectAreaItemId;
		/**
		 * A primitive int, so an unset revision reads as 0.
		 */
		public int testCaseRevision;		
    }
    
    /**
     * Carries arrays of ids and state ids so that one call can change many records at once.
     */
    public final static class ParamsPostBulkChangeWorkItem implements IParameterWrapper {
		public String projectAreaItemId;
		public String[] ids;
		public String[] ewiStateIds;
		public String categories;
		public String sortableCategories;
		public UUID[] categoryTypeIds;
        /**
         * A primitive, so it defaults to 0, and an unset weight cannot be told apart from an
         * explicit weight of 0.
         */
        public int weight;
		public String owner;
    	public String testConfig;
    	public String testPhase;
    	public String currentResult;
    	public UUID[] ewiItemIds;
    	public String[] scriptItemids;
    	public String testPlanItemId;
		public String execResultCustomAttributesJson;
	}
    
    public final static class ParamsSearchEWIs implements IParameterWrapper {
        public String processArea;
        public int id;
        public String name;
        public String testCaseName;
        public String[] vTestCaseUUIDs;
        public String configuration;
        public String testPlanName;
        public String[] vTestPlanItemIds;
        public String testPhaseName;
        public String[] originatorUUIDs;
        public String[] ownerUUIDs;
        public String defaultScriptName;
        public boolean isForNoneScript = false;
        public String[] vScriptUUIDs;
        /**
         * A boxed Boolean, so it has three values: null leaves blocking out of the search, while
         * true and false select one side.
         */
        public Boolean isBlocking;
        public String[] stateIds;
        public String weightComparator; // "<", "=">", "=="
        public String weightValue;
        /**
         * Both risk filters start at -1 rather than 0, so an untouched instance carries -1 for
         * them.
         */
        public int communityRisk = -1;
        public int calculatedRisk = -1;
        /**
         * Boxed Longs so null can mean no bound; either end of the modification range can be left
         * open.
         */
        public Long modifiedFrom;
        public Long modifiedTo;
        public boolean myItemsOnly = false;
        public boolean includeArchived = false;
        public String policy;
    }

    /**
     * Inherits the resolve flags as well, which lets the post variants above decide how much of
     * the saved record their returned DTO carries.
     */
    public final static class ParametersPostExecWorkItem extends ParametersToExecWorkItemDTO {
        public String name;

        public String priority;

        public String notes;

        public String summary;
        
        public String tags;

        public boolean regression;

        public String legacyData;  //HTML TOKEN with Legacy data value map, format : key1=value1|key2=value2....

        public String reservationRequest;

        public boolean archive;

        public String owner;

        public String id;

        public String frequency;

        public String testCase;

        public String originator;

        public String defaultScript;

        public String workItemJsonString;

        public boolean newExecutionWorkItem;
        
        public String testPhase;
        
        public String testConfig;
        
        public String externalId;
        
        public String testPlanItemId;

        /**
         * A primitive int, so it is 0 when a caller does not supply it.
         */
        public int weight;
        public String scriptStateId;
        public String testcaseStateId;
        public String ewiStateId;
        /**
         * The same pair of defect id arrays appears in ParametersPostManageBlockingDefects, where
         * they apply to several records named by itemIds.
         */
        public Integer[] addDefectIds;
        public Integer[] removeDefectIds;
        
		public String projectAreaItemId;		
		public boolean isWebUI;
		/**
		 * Set explicitly to false, which is also the Java default for a boolean field.
		 */
		public boolean isBulkUpdate = false;
		public String itemId;
		public boolean rethrowOnExistingEWI;
		public String categories;
		public String sortableCategories;
		public UUID[] categoryTypeIds;
    }

    /**
     * Targets several records at once through itemIds, which is why postManageBlockingDefects
     * returns an array of DTOs.
     */
    public final static class ParametersPostManageBlockingDefects implements IParameterWrapper {
		public String[] itemIds;
		public Integer[] addDefectIds;
		public Integer[] removeDefectIds;		
		public String projectAreaItemId;
	}
    
    public final static class ParametersCancelExecution implements IParameterWrapper {
		public UUID projectAreaItemId;
		public UUID requestItemId;
		/**
		 * Boxed Integer so null can mean no numeric request id; the request can also be identified
		 * by requestItemId.
		 */
		public Integer requestId;
		public UUID resultItemId;
	}

    public final static class ParametersPostExecute implements IParameterWrapper {

        /*
         * EWI UUID, Script UUID, scriptState UUID are required
         */

        public String ewiItemId;
        /**
         * The state id is a String here while scriptStateId below is a UUID, so callers must
         * supply the two in different forms.
         */
        public String ewiStateId;

        public String scriptItemid;
        public UUID scriptStateId;

        public String resultName;

        public String machine;

        public String owner;

        /*
         * time is number of seconds since 1970 (POSIX time)
         */
        public long startTime;

        public String projectAreaItemId;

        public UUID adapterItemId;
        
        /**
         * A boxed Integer, so null means no request id was given.
         */
        public Integer requestId;

        public UUID[] reservationUUIDs;
        
        public String state;

        /*
         * time is number of seconds since 1970 (POSIX time)
         */
        public long endTime;
        
		/**
		 * Both resolve options default to false, so the returned execution DTO leaves these out
		 * unless asked.
		 */
		public boolean resolveResult = false;
		public boolean resolveInlineImages = false;
		public String variableJson;
		/**
		 * Defaults to false, so the variable map is not appended unless a caller asks for it.
		 */
		public boolean appendVariableMap = false;
		public UUID buildRecordItemId;
		public UUID ergItemId;
		public String suiteVariableJson;
		public UUID executionTaskId;
		public String execResultCustomAttributesJson;
	}

    /**
     * Holds both a single record id and state and array forms of each, so one class serves single
     * and multiple archive requests.
     */
    public final static class ParamsArchive implements IParameterWrapper {
        public boolean archive;

        public String uuid_ewi;
        
        public String ewiStateId;
        
        public String[] uuid_ewis;
        
        public String[] ewiStateIds;
    }
    
    /**
     * Names records indirectly through their test cases.
     */
    public final static class ParamsArchiveEWIsForTC implements IParameterWrapper {
        public boolean archive;

        public UUID[] testCaseItemIds;
        
		public String projectAreaItemId;
  
    }

    public final static class ParamsFindDuplicateDefects implements IParameterWrapper {
		public String projectAreaItemId;
		public String[] uuid_ewis;		
		public String[] ewiStateIds;
		
		/**
		 * @deprecated Use uuid_ewis
		 */
		@Deprecated
		public String uuid_ewi;
		/**
		 * @deprecated Use ewiStateIds
		 */
		@Deprecated
		public String ewiStateId;

    }
    
    /**
     * This and the next method take the same parameters; the first returns one defect map, the
     * second one map for each of several records.
     */
    DefectsMapDTO getReferencedDefects(ParamsFindDuplicateDefects params)
            throws TeamRepositoryException;
    
    DefectsMapDTO[] getReferencedDefectsFromMultipleEWIs(
            ParamsFindDuplicateDefects params) throws TeamRepositoryException;
    
	/**
	 * The get and post forms of the coverage query take the same parameters and return the same
	 * summaries.
	 */
	TestCaseSummaryDTO[] getTERCoverage(ParamsTERCoverage param)
			throws TeamRepositoryException;

    TestCaseSummaryDTO[] postGetTERCoverage(ParamsTERCoverage param) throws TeamRepositoryException;

    public final static class ParamsSearchEWIExeConsole implements IParameterWrapper {
        public String projectArea;
        public String testCaseName;
        public String configuration;
        public String scriptName;
        /*
         *boolean flag to tell whether the hostname is local or remote machine  
         */
        public boolean isLocalComputer = false;
        public String hostname;
        // State IDS if not explicitly provided will use the default ones if
        // not set
        public String[] statusIds;
        public Long modifiedFrom;
        public Long modifiedTo;
        public String[] resultStateIds;
        /**
         * A primitive boolean defaulting to false, so archived records are excluded unless a
         * caller asks for them.
         */
        public boolean includeArchived = false;
        public String policy;
    }

    SearchResultDTO getSearchEWIExeConsole(ParamsSearchEWIExeConsole param)
            throws TeamRepositoryException;
    
	 public final static class ParamsTERCoverage implements IParameterWrapper {
        public UUID testPlanItemId;
        public UUID[] testCaseItemIds;

        /**
         * Defaults to false.
         */
        public boolean isSnapshot = false;
    }

    /**
     * Takes the project area id as a plain String rather than a parameter object and returns named
     * boolean settings.
     */
    Map<String, Boolean> getExecutionPreferences(String paProjectItemId) throws TeamRepositoryException;


}
