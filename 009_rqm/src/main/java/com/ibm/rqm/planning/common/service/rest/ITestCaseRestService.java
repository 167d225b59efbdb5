/*
 * Declares the REST contract for test cases. It covers reading them whole, as summaries or in
 * minimal form, and lookups scoped to a paged search, a plan, a script or a requirement. It also
 * covers saving one case, bulk-changing many, archiving, locking, deleting, snapshots, risk and
 * suspect changes, and turning versioned items into DTOs. Each operation takes one nested
 * parameter class whose public fields hold the request values. ParamsPostTestCase is also the type
 * argument of ISaveParticipant, so save participants are typed to the same class that
 * postTestCase, postTestCaseDTO and postTestCaseSnapshot take.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.IApprovalParticipant;
import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface ITestCaseRestService extends ITeamModelledRestService, IApprovalParticipant, ISaveParticipant<ITestCaseRestService.ParamsPostTestCase>, IPagedSearchRestService, IAttachmentItemRestService {

    /**
     * Identifier string of the test case save operation. The ACTION_* values below are plain text
     * labels declared beside it.
     */
    static final public String TEST_CASE_OPERATION_ID = "com.ibm.rqm.planning.testcase.save";
	
	static final public String ACTION_SECTION_CREATE = "create section";
	static final public String ACTION_SECTION_REMOVE = "remove section";
	
	final public static String ACTION_LOCK = "lock";
	
	/**
	 * The get and post retrieval entry points take the same ParamsGetTestCases class, so one
	 * filter object serves both.
	 */
	public TestCaseDTO[] getTestCasesDTO(ParamsGetTestCases paramsGetTestCases) throws TeamRepositoryException;
	public TestCaseDTO[] postRetrieveTestCasesDTO(ParamsGetTestCases paramsGetTestCases) throws TeamRepositoryException;

	/**
	 * Reads the same ParamsGetTestCases fields as the full form but returns TestCaseSummaryDTO
	 * instead of TestCaseDTO.
	 */
	public TestCaseSummaryDTO[] getTestCasesSummaryDTO(ParamsGetTestCases paramsGetTestCases) throws TeamRepositoryException;
	public TestCaseSummaryDTO[] getTestPlanTestCasesDTO(ParamsGetTestPlanTestCases paramsGetTestPlanTestCases) throws TeamRepositoryException;
    /**
     * Declared with the base PagedSearchParamWrapper. ParamsSearchTestCases extends it, so a
     * search-specific instance can be passed here.
     */
    public PagedSearchResultDTO getPagedTestPlanTestCasesResultDTO(PagedSearchParamWrapper params) throws TeamRepositoryException;
    public AllPagedItemResultsDTO getAllParentArtifactItemHandles(AllItemHandlesParamWrapper params) throws TeamRepositoryException;
	
	public TestCaseSummaryDTO[] getTestScriptTestCases(ParamsGetTestScriptTestCases paramsGetTestScriptTestCases) throws TeamRepositoryException;
	
	/**
	 * Takes the bulk-change wrapper, whose uid field is an array of identifiers, and answers with
	 * summaries rather than full DTOs.
	 */
	public TestCaseSummaryDTO[] postBulkChangeTestCaseSummaryDTO(ParamsPostBulkChangeTestCase paramsPostBulkChangeTestCase) throws TeamRepositoryException;
	
	/**
	 * Snapshot, save and the versionable-level postTestCase all take ParamsPostTestCase.
	 * postTestCaseDTO returns the DTO form and postTestCase returns the IVersionedTestCase.
	 */
	public SnapshotInfo postTestCaseSnapshot(ParamsPostTestCase paramsPostTestCase) throws TeamRepositoryException;
	public TestCaseDTO postTestCaseDTO(ParamsPostTestCase paramsPostTestCase) throws TeamRepositoryException;
    public int postArchiveTestCases(ParamsArchive paramsArchive) throws TeamRepositoryException;
    public TestCaseDTO postLockTestCase(ParamsLock paramsLock) throws TeamRepositoryException;
    public IVersionedTestCase postTestCaseRisk(ParamsPostArtifactRisk paramsPostArtifactRisk) throws TeamRepositoryException;
	public TestCaseSummaryDTO[] postChangeSuspectTestCase(ParamsChangeSuspect paramsChangeSuspect) throws TeamRepositoryException;
	
	public void postDeleteTestCase(ParamsDeleteCase paramsDeleteCase) throws TeamRepositoryException;
	
	public SnapshotInfo[] getSnapshots(ParamsGetSnapshots paramsGetSnapshots) throws TeamRepositoryException;
	
	
	/**
	 * Versionable counterpart of getTestCasesDTO: same parameter class, but it returns
	 * IVersionedTestCase items that the to*DTO methods below can convert.
	 */
	public IVersionedTestCase[] getTestCasesAsVersionable(ParamsGetTestCases paramsGetTestCases) throws TeamRepositoryException;
	public IVersionedTestCase postTestCase(ParamsPostTestCase paramsPostTestCase) throws TeamRepositoryException;
	/**
	 * Two conversion routes exist. This one takes a single boolean; toTestCasesDTO takes
	 * ParamsToTestCaseDTO for per-part control.
	 */
	public TestCaseDTO[] toDTO(IVersionedTestCase[] itemsArray, boolean b) throws TeamRepositoryException;
	public TestCaseDTO[] toTestCasesDTO(IVersionedTestCase[] cases, ParamsToTestCaseDTO paramsToTestCaseDTO) throws TeamRepositoryException;
	public TestCaseSummaryDTO[] toSummaryDTO(IVersionedTestCase[] itemsArray) throws TeamRepositoryException;
	
    public TestCaseSummaryDTO[] toMinimalDTO(IVersionedTestCase[] itemsArray) throws TeamRepositoryException;
	
    /**
     * Returns a String, and its parameter's id is an int, unlike the String id in
     * ParamsGetTestCases.
     */
    String getTestCasesCreationTime(ParamsGetTestCasesCreationTime paramsQuickAggregate) throws TeamRepositoryException;
    /**
     * Shares ParamsChangeSuspect with postChangeSuspectTestCase, but returns nothing instead of
     * summaries.
     */
    public void postSetTestCasesAsSuspect(ParamsChangeSuspect params) throws TeamRepositoryException;
	
	public final static class ParamsGetTestCasesCreationTime implements IParameterWrapper {
		
		public int id;
        public String processArea;
	}
	
	/**
	 * The resolve flags default to true except resolveWorkItems and
	 * resolveProjectExecutionVariable, so a caller wanting a lighter result must clear each
	 * unwanted flag itself.
	 */
	public final static class ParamsGetTestCases implements IParameterWrapper {
		
		public String processArea;
		public String id;
		public boolean resolveWorkItems = false;
		public boolean resolveCategories = true;
		public boolean resolveCustomAttributes = true;
		public boolean resolveSections = true;
		public boolean resolveScripts = true;
		public boolean resolveContributors = true;
        public boolean resolveSnapshotInfo = true;
        public String authenticatedContributor;
        public String name;
        public String originator;
        public String uid;
        public String revision;
        public String externalId;
        public boolean includeArchived;
        public boolean minimal;
		public String [] itemUUIDs; // List of TestCase UUIDs to query for
        public String versionableItemId;
		public boolean resolveProjectExecutionVariable;
	}
	
	/**
	 * Extends the paged-search wrapper, so paging values travel with the filters. Its id is an int
	 * here, not a String as in ParamsGetTestCases.
	 */
	public final static class ParamsSearchTestCases extends PagedSearchParamWrapper {
		
		public String processArea;
		public int id;
		public String name;
		public String [] originatorUUIDs;
		public String [] stateIds;
		public String [] categories;
		public String weightComparator;//= or > or <
		public String weightValue;//int
		/**
		 * Boxed, so it can be null as well as true or false, a third state a primitive boolean
		 * could not hold.
		 */
		public Boolean suspect;// suspect or nonSuspect
		/**
		 * Starts at -1 rather than Java's default 0, as does calculatedRisk on the next line.
		 */
		public int communityRisk = -1;//Low Com Risk,Medium Com Risk,High Com Risk
		public int calculatedRisk = -1;
		/**
		 * Boxed Long, so either bound of the modified range can be left null.
		 */
		public Long modifiedFrom;//Modified after
		public Long modifiedTo;//Modified before
		public boolean myItemsOnly;
		public boolean includeArchived = false;
		public boolean includeSnapshots = false;
		public String policy;
	}
	
	
	/**
	 * resolveCategories has no initializer and so starts false.
	 */
	public final static class ParamsGetTestPlanTestCases implements IParameterWrapper {
		
		public String versionedTestPlanItemId; //required
		public boolean minimal; //optional, defaults to false
		public boolean resolveCategories;
	}
	
	
	public final static class ParamsGetTestScriptTestCases implements IParameterWrapper {
		
		public UUID processArea;
		public UUID versionedTestScriptItemId;
	}
	
	/**
	 * Extends TransactionParameterWrapper, like ParamsPostTestCase. weight and estimate are
	 * primitives, so a field the caller never sets reads 0.
	 */
	public final static class ParamsPostBulkChangeTestCase extends TransactionParameterWrapper   {
		
		public String [] uid;
	    public String category;
	    public UUID categoryType;
	    //categories
	    public String categories;
        public String sortableCategories;
        public UUID[] categoryTypeIds;
	    public int weight;
	    public String ownerId;
	    public String state;
	    // script related parameters
	    public boolean autoCreateManualScript;
	    public String [] scriptNames;
	    public String [] scriptOwnerIds;
	    // WorkItems and WorkItem rules
	    public String[] scriptWorkItemsJsonStrings;
	    //per-item string maps
	    public String dictionaryJsonString;
	    public UUID riskProfileItemId;
	    /**
	     * Starts false; it must be set to true explicitly.
	     */
	    public boolean riskProfileReplace = false;

		public long estimate;
		public boolean isWebUI;
		public boolean isWorkflowStateOnlyModified;
		public String priority;
		public String teamArea;
	}
	
	
	/**
	 * The single-case save request. Sections, custom attributes, work items, variables and updated
	 * records travel as JSON text in String fields rather than as typed objects.
	 */
	public final static class ParamsPostTestCase extends TransactionParameterWrapper   {
		
		public String name;
		public String ownerId;
		public String originatorId;
		public String description;
		public String steps;
		public String state;
		public boolean checkWIsApproved;
		public int weight;
		public boolean archive;
		public UUID[] attachmentsAdded;
		public UUID[] attachmentsRemoved;
		public String[] testCaseExecutionScriptsAdded;
		public String[] testCaseExecutionScriptsRemoved;
		//categories
        public String categories;
        public String sortableCategories;
		public UUID testPlanID;
		public String customAttributesJson;
		public String workItemsJsonString;
		public boolean newTestCase;
		public String externalId;
		
		public boolean regressionTest;// Regression tested
		
		public String expectedResults;
		public String notes;
		public String acceptanceCriteria;
		
		public String preCondition;
		public String postCondition;
		public String sectionJsonString;
        public String sectionsOrder;
        public String sectionsRemoved;      

		//for test case template
		public String templateItemId;
		public String templateStateId;
		
		//for test artifact risk
        public UUID riskItemId;
        public UUID riskStateId;        
        /**
         * triggerId and activityId are plain strings; their allowed values are given only by the
         * comments beside them.
         */
        public String triggerId; //pool_customAtt_keyword_sectionType or pool_editor_sectionType depends on triggerMethod descriptor
        public String activityId; //task_check or task_edit
        
        public boolean isWebUI;
        
        public String variableJson;
        public boolean appendVariableMap = false;
        /**
         * indexArtifact starts true, unlike most booleans here, so a caller must clear it
         * explicitly to turn it off.
         */
        public boolean indexArtifact = true;
		public String addedProjectVariableJson;
		public String modifiededProjectVariableJson;
		public String removedProjectVariableJson;
		public boolean removeAllProjectExecutionVariable;
		public long estimate;
		public boolean isWorkflowStateOnlyModified;
		public String priority;
		public String projectArea;
		/**
		 * Boxed, so a save request can leave suspect null rather than forcing true or false.
		 */
		public Boolean suspect;
		public String updatedRecordJsonString;
		public String workflowAction;
	}
	
	/**
	 * The case to delete can be named by uuid, id or versionable uuid, all carried as strings.
	 */
	public final static class ParamsDeleteCase implements IParameterWrapper {
		
		public String uuid;
		public String id;
		public String uuid_versionable;
	}
	
	/**
	 * Holds an array of versionable uuids. ITestPlanRestService in the same package also declares
	 * a ParamsArchive, with a single uuid, so code using both must qualify the name with its
	 * interface.
	 */
	public final static class ParamsArchive implements IParameterWrapper {
		
		public String processArea;
		public boolean archive;
		public String [] uuids_versionable;
	}
	
	
	/**
	 * Shared by postChangeSuspectTestCase and postSetTestCasesAsSuspect.
	 */
	public final static class ParamsChangeSuspect implements IParameterWrapper {
		
		public UUID[] versionableItemIds;
		public boolean suspect;
		public boolean notToggle;
	}
	
	/**
	 * Mirrors the resolve defaults of ParamsGetTestCases and adds more. The minimal test case and
	 * minimal test script flags start false, resolveVariables starts true, and the last four flags
	 * start false.
	 */
	public final static class ParamsToTestCaseDTO implements IParameterWrapper {
		
		public boolean resolveMinimalTestCase = false;
		public boolean resolveWorkItems = false;
		public boolean resolveCategories = true;
		public boolean resolveCustomAttributes = true;
		public boolean resolveSections = true;
		public boolean resolveScripts = true;
		public boolean resolveContributors = true;
		public boolean resolveSnapshotInfo = true;
		public boolean resolveMinimalTestScript = false;
		public boolean resolveVariables = true;
		public boolean resolveESignatureRecords;
		public boolean resolveProjectExecutionVariable;
		public boolean resolveTestScripts;
	}

	/**
	 * The requirement is given as a URI string, and the process area as a UUID.
	 */
	public static final class ParamsGetRequirementTestCases implements IParameterWrapper {
		public String requirementUri;
		public UUID processArea;
	}

	/** The test cases linked to the requirement. */
	public TestCaseSummaryDTO[] getRequirementTestCasesDTO(ParamsGetRequirementTestCases params) throws TeamRepositoryException;
}
