/*
 * Declares the REST contract for test suites. It covers reading them as versioned items or DTOs,
 * saving, bulk-changing, snapshots, archiving, locking, risk updates, suite steps and their script
 * types, project execution variables and parent artifact handles. ParamsTestSuiteToDTO holds the
 * resolve flags for DTO conversion and is the base of the post, get, bulk-change and
 * related-for-case parameter classes, so each of those requests also says how results are
 * converted. Every resolve flag here starts false, unlike the test case and test plan flags, so
 * callers opt in to each part they need.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.IApprovalParticipant;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.rest.diff.MergingTransactionParameterWrapper;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;
import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepScriptTypeDTO;

public interface ITestSuiteRestService extends ITeamModelledRestService, IApprovalParticipant, ISaveParticipant<ITestSuiteRestService.ParamsPostTestSuite>, IPagedSearchRestService {

	static final public String EDITOR_ID = "com.ibm.rqm.planning.editor.testsuite";
	
    /**
     * Save and execute use two distinct permission id strings.
     */
    static final public String SUITE_SAVE_PERM_ID = "com.ibm.rqm.planning.testsuite.save";
    static final public String SUITE_EXECUTE_PERM_ID = "com.ibm.rqm.planning.testsuite.execute";
    
    /**
     * A plain int. The weight fields in the suite parameter classes are boxed Integers and may be
     * null.
     */
    final static public int SUITE_DEFAULT_WEIGHT = 100;
    
    /**
     * getTestSuites filters with ParamsGetTestSuite. The related forms take
     * ParamsGetTestSuitesForCase, which names one test case by uuid or id.
     */
    public IVersionedTestSuite[] getTestSuites(ParamsGetTestSuite paramsGetTestSuite) throws TeamRepositoryException;
    public IVersionedTestSuite[] getRelatedTestSuitesForCase(ParamsGetTestSuitesForCase paramsGetTestSuite) throws TeamRepositoryException;
    public TestSuiteDTO[] getRelatedTestSuitesForCaseDTO(ParamsGetTestSuitesForCase paramsGetTestSuite) throws TeamRepositoryException;
    public TestSuiteDTO[] getTestSuiteDTOs(ParamsGetTestSuite paramsGetTestSuite) throws TeamRepositoryException;
    /**
     * Converts the steps of one suite, using the same flags class as toDTO.
     */
    public SuiteStepDTO[] stepToDTO(IVersionedTestSuite suite,ParamsTestSuiteToDTO paramsTestSuiteToDTO) throws TeamRepositoryException;
    public TestSuiteDTO[] postBulkChangeTestSuiteDTO(ParamsPostBulkChangeTestSuite paramsPostBulkChangeTestSuite) throws TeamRepositoryException;
    public IVersionedTestSuite postTestSuite(ParamsPostTestSuite paramsPostTestSuite) throws TeamRepositoryException;
    public TestSuiteDTO postTestSuiteDTO(ParamsPostTestSuite paramsPostTestSuite) throws TeamRepositoryException;
    public SnapshotInfo postTestSuiteSnapshot(ParamsPostTestSuite paramsPostTestSuite) throws TeamRepositoryException;
    public void postArchiveTestSuite(ParamsArchiveSuite paramsArchiveSuite) throws TeamRepositoryException;
    public TestSuiteDTO[] toDTO(IVersionedTestSuite[] restSuites,ParamsTestSuiteToDTO paramsTestSuiteToDTO) throws TeamRepositoryException;
    public TestSuiteDTO postLockTestSuite(ParamsLock paramsLock) throws TeamRepositoryException;
    public IVersionedTestSuite postTestSuiteRisk(ParamsPostArtifactRisk paramsPostArtifactRisk) throws TeamRepositoryException;
    public SnapshotInfo[] getSnapshots(ParamsGetSnapshots paramsGetSnapshots) throws TeamRepositoryException;
    /**
     * The revision is passed as a String array.
     */
    public ITestSuite getTestSuiteByRevision(IVersionedTestSuite iTestSuiteArtifact, String[] revision) throws TeamRepositoryException;


	/**
	 * Extends MergingTransactionParameterWrapper, whereas the other interfaces' parameter classes
	 * use TransactionParameterWrapper. It is not final because four request classes extend it.
	 */
	public static class ParamsTestSuiteToDTO extends MergingTransactionParameterWrapper
	{
	    public boolean resolveWorkItems = false;
		public boolean minimalDTO = false;
		public boolean summaryDTO = false;
		public boolean resolveSection = false;
		public boolean resolveCategory = false;
		public boolean resolveCustomAttributes = false;
		public boolean resolveSteps = false;
		public boolean resolveAttachments = false;

		public boolean resolveVariables = false;

	    public String gcConfigValue;
	    public boolean isPrintCmd;
	    public boolean resolveCopiedToReferences;
	    public boolean resolveESignatureRecords;
	    public boolean resolveParentTestPlans;
	    public boolean resolveProjectExecutionVariable;
	    public boolean resolveTestScripts;
	}
	
	/**
	 * Nearly all of its value fields are boxed types or Strings, so each can be left null.
	 * Primitives such as clearSteps, appendVariableMap and estimate cannot be null and start at
	 * false or 0.
	 */
	public final static class ParamsPostTestSuite extends ParamsTestSuiteToDTO {

		public String name;
		/**
		 * Id of the component a new test suite is created in. Optional.
		 */
		public UUID componentUUID;
		/**
		 * Integer rather than int, so a request may omit the id.
		 */
		public Integer id;
		public String versionableItemId;
		//Owner ID
		public String owner;
		public String originator;
		public String description;
		public Integer weight;
		public String state;
		public Boolean archive;
		public String[] testCasesAdded; //order is added
		public String stepsJsonString;
		/**
		 * Starts false; it must be set to true explicitly.
		 */
		public boolean clearSteps = false;
		
		//categories
        public String categories;
        public String sortableCategories;
        public String workItemsJsonString;
        public String sectionJsonString;
        public String sectionsOrder;
        public String sectionsRemoved;

        public String externalId;
        
		/**
		 * params to allow partial edit
		 */
		public Boolean isSequentialExecution;
		public Boolean isPassVariables;
		public Boolean isHaltOnFailure;
		public boolean isWebUI;
		
		public String variableJson;
		public boolean appendVariableMap = false;
		
		/**
		 * Template ids are UUIDs here, whereas the test case save request carries them as Strings.
		 */
		public UUID templateItemId;
		public UUID templateStateId;
        
		// test suite attachment parameter
        public UUID[] attachmentsAdded;
        public UUID[] attachmentsRemoved;
        
        //for test artifact risk
        public UUID riskItemId;
        public UUID riskStateId;    
        public String customAttributesJson;
		public String addedProjectVariableJson;
		public String modifiededProjectVariableJson;
		public String removedProjectVariableJson;
		public boolean removeAllProjectExecutionVariable;
		/**
		 * clearTestcell and testCellItemId are separate fields, the first a boolean and the second
		 * an id.
		 */
		public boolean clearTestcell;
		public UUID testCellItemId;
		/**
		 * The draft is given both as an item id and as the isDraft flag on the next line.
		 */
		public UUID draftItemId;
		public boolean isDraft;
		public long estimate;
		public boolean isWorkflowStateOnlyModified;
		public String priority;
		public String projectArea;
		public String versionableStateId;
		public String workflowAction;
	}
	
	/**
	 * includeArchived is set false explicitly.
	 */
	public final static class ParamsGetTestSuite extends ParamsTestSuiteToDTO {
		
		public Integer id;
		public String versionableItemId;

        public String externalId;
        
		public String name;
		public String owner;
		public String originator;
		public boolean includeArchived = false;
		public String revision;
		public String versionedTestPlanItemId;

	}
	
	/**
	 * The versionable uuid is a UUID here, not a String as in the test plan ParamsArchive.
	 */
	public final static class ParamsArchiveSuite implements IParameterWrapper {
		
		public String processArea;
		public boolean archive;
		public UUID uuid_versionable;
	}
	
	/**
	 * uids holds the bulk targets. weight is an Integer, unlike the int weight in the test case
	 * bulk request, so it can be left null.
	 */
	public final static class ParamsPostBulkChangeTestSuite extends ParamsTestSuiteToDTO  {
		
		public String [] uids;
		//categories
        public String categories;
        public String sortableCategories;
        public UUID[] categoryTypeIds;
		public Integer weight;
		public String ownerId;
		public String state;

	    //for test artifact risk
	    public UUID riskProfileItemId;
	    public boolean riskProfileReplace = false;
		public long estimate;
		public boolean isWebUI;
		public boolean isWorkflowStateOnlyModified;
		public String priority;
		public String teamArea;
	}
	
	/**
	 * Names one test case by uuid or id within a process area.
	 */
	public final static class ParamsGetTestSuitesForCase extends ParamsTestSuiteToDTO {
		
		 public String processArea;
		 public String uuid;
		 public String id;
		
	}

	/**
	 * Project execution variables and step script types both reuse the ParamsGetTestSuite filter.
	 */
	public ItemDTO[] getProjectExecutionVariables(ParamsGetTestSuite param) throws TeamRepositoryException;

	public SuiteStepScriptTypeDTO[] getTestSuiteStepScriptTypeDTOs(ParamsGetTestSuite params) throws TeamRepositoryException;

	/**
	 * Takes the paged-search interface's handle wrapper, qualified by its enclosing interface.
	 */
	public AllPagedItemResultsDTO getAllParentArtifactItemHandles(IPagedSearchRestService.AllItemHandlesParamWrapper pageParam) throws TeamRepositoryException;
}
