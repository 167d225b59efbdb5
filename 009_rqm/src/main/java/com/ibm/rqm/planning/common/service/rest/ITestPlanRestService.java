/*
 * Declares the REST contract for test plans. It covers fetching plans as items, versionables, full
 * DTOs or summaries, saving and bulk-changing them, archiving, locking, risk and snapshots. It
 * also covers configurations, related-plan lookups by test case or by suite, parent and child
 * navigation, sections and work item queries. ParamsTestPlanToDTO holds the include flags for DTO
 * conversion and is the base of the get, post, bulk-change and related-plan parameter classes, so
 * each of those requests carries those flags too. The three-argument toDTO has a body: it builds a
 * ParamsTestPlanToDTO from two booleans and delegates to the parameter-object toDTO.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.IApprovalParticipant;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;
import com.ibm.team.workitem.common.internal.rest.IQueryRestService;
import com.ibm.team.repository.common.IItem;

public interface ITestPlanRestService extends ITeamModelledRestService, IApprovalParticipant, ISaveParticipant<ITestPlanRestService.ParamsPostTestPlan>, IPagedSearchRestService, IAttachmentItemRestService {

    /**
     * Identifier string of the test plan save operation, the counterpart of the test case
     * constant.
     */
    static final public String TEST_PLAN_OPERATION_ID = "com.ibm.rqm.planning.testplan.save";
	
	static final public String ACTION_SECTION_CREATE = "create section";	
	static final public String ACTION_SECTION_REMOVE = "removesection";
	
	static final public String ACTION_LOCK = "lock";
	
	/**
	 * Full and summary reads take the same ParamsGetTestPlan, which inherits the include flags
	 * that shape the DTOs.
	 */
	public TestPlanDTO[] getTestPlansDTO(ParamsGetTestPlan paramsTestPlanToDTO) throws TeamRepositoryException;
	public TestPlanSummaryDTO[] getTestPlansSummaryDTO(ParamsGetTestPlan paramsTestPlanToDTO) throws TeamRepositoryException;
	/**
	 * Returns summaries for the bulk-changed plans.
	 */
	public TestPlanSummaryDTO[] postBulkChangeTestPlanSummaryDTO(ParamsPostBulkChangeTestPlan paramsPostBulkChangeTestPlan) throws TeamRepositoryException;
	
	public TestPlanDTO postTestPlanDTO(ParamsPostTestPlan paramsPostTestPlan) throws TeamRepositoryException;
	public void postArchiveTestPlan(ParamsArchive paramsArchive) throws TeamRepositoryException;
	public TestPlanDTO postLockTestPlan(ParamsLock paramsLock) throws TeamRepositoryException;
    public IVersionedTestPlan postTestPlanRisk(ParamsPostArtifactRisk paramsPostArtifactRisk) throws TeamRepositoryException;
	
    public SnapshotInfo[] getSnapshots(ParamsGetSnapshots paramsGetSnapshots) throws TeamRepositoryException;
	
	/**
	 * Both item-level reads take ParamsGetTestPlan. One returns ITestPlan and the other returns
	 * IVersionedTestPlan.
	 */
	public ITestPlan[] getTestPlans(ParamsGetTestPlan paramsGetTestPlan) throws TeamRepositoryException;
	public IVersionedTestPlan[] getTestPlansAsVersionable(ParamsGetTestPlan paramsTestPlanToDTO) throws TeamRepositoryException;
	public IVersionedTestPlan postTestPlan(ParamsPostTestPlan paramsPostTestPlan) throws TeamRepositoryException;
	/**
	 * Abstract conversion that the default three-argument toDTO at the end of this interface
	 * delegates to.
	 */
	public TestPlanDTO[] toDTO(IVersionedTestPlan[] testPlans, ParamsTestPlanToDTO paramsTestPlanToDTO ) throws TeamRepositoryException;
	/**
	 * Converts a single plan and takes no flags object, unlike the array forms around it.
	 */
	public TestPlanDTO toMinimalDTO(IVersionedTestPlan testPlan) throws TeamRepositoryException;
	public TestPlanSummaryDTO[] toSummaryDTO(IVersionedTestPlan[] testPlans, ParamsTestPlanToDTO paramsTestPlanToDTO) throws TeamRepositoryException;
	
    /**
     * Takes the parameter type of the work item query service rather than a class declared here.
     */
    public TestArtifactWorkItemSummaryDTO[] postExecuteQuery(IQueryRestService.ParmsPostExecute paramsPostExecute) throws TeamRepositoryException;
    public TestArtifactWorkItemSummaryDTO[] getMyTasks(ParmsGetMyTask paramsGetMyTask) throws TeamRepositoryException;
    
    /**
     * Saving takes separate added and deleted arrays, and reading returns the plan's
     * configurations as strings.
     */
    public void postConfigurations(ParamsPostConfiguration paramsPostConfiguration) throws TeamRepositoryException;
    public String[] getConfigurations(ParamsGetConfiguration paramsGetConfiguration) throws TeamRepositoryException;
    
    /**
     * For each of test case and test suite there are four forms: versionable, full DTO, summary
     * and minimal summary. All take ParamsGetRelatedPlan.
     */
    public IVersionedTestPlan[] getRelatedTestPlanByCase(ParamsGetRelatedPlan paramsGetRelatedPlan) throws TeamRepositoryException;
    public TestPlanDTO[] getRelatedTestPlanByCaseDTO(ParamsGetRelatedPlan paramsGetRelatedPlan) throws TeamRepositoryException;
    public TestPlanSummaryDTO[] getRelatedTestPlanByCaseSummaryDTO(ParamsGetRelatedPlan paramsGetRelatedPlan) throws TeamRepositoryException;
    public TestPlanSummaryDTO[] getRelatedTestPlanByCaseMinimalSummaryDTO(ParamsGetRelatedPlan paramsGetRelatedPlan) throws TeamRepositoryException;
    
    public IVersionedTestPlan[] getRelatedTestPlanBySuite(ParamsGetRelatedPlan paramsGetRelatedPlan) throws TeamRepositoryException;
    public TestPlanDTO[] getRelatedTestPlanBySuiteDTO(ParamsGetRelatedPlan paramsGetRelatedPlan) throws TeamRepositoryException;
    public TestPlanSummaryDTO[] getRelatedTestPlanBySuiteSummaryDTO(ParamsGetRelatedPlan paramsGetRelatedPlan) throws TeamRepositoryException;
    public TestPlanSummaryDTO[] getRelatedTestPlanBySuiteMinimalSummaryDTO(ParamsGetRelatedPlan paramsGetRelatedPlan) throws TeamRepositoryException;
    
    /**
     * Parent and child navigation reuse ParamsGetTestPlan. Children come back as an array and the
     * parent as a single summary.
     */
    public TestPlanSummaryDTO[] getTestPlanChildren(ParamsGetTestPlan paramsGetTestPlan) throws TeamRepositoryException;
    public TestPlanSummaryDTO getTestPlanParent(ParamsGetTestPlan paramsGetTestPlan) throws TeamRepositoryException;
    
    public SectionDTO getTestPlanSection(ParamsGetTestPlanSection paramsGetTestPlanSection) throws TeamRepositoryException;
    
	/**
	 * Not final, unlike most parameter classes here, because several request classes extend it.
	 * Test cases, categories, custom attributes, retired plans and snapshots start true. Work
	 * items and test suites start false, as do the last three flags, which have no initializer.
	 */
	public static class ParamsTestPlanToDTO extends TransactionParameterWrapper {
		
		public boolean includeWorkItems = false;
		public boolean includeTestCases = true;
		public boolean includeCategories = true;
		public boolean includeCustomAttributes = true;
        public boolean includeRetiredPlan = true;
        public boolean includeSnapshots = true;
        public boolean includeTestSuites = false;

		public boolean includeAttributes;
		public boolean resolveESignatureRecords;
		public boolean traceabilityViewType;
	}
	
	/**
	 * Names a section by its id within the test plan given by versionable uuid.
	 */
	public final static class ParamsGetTestPlanSection extends TransactionParameterWrapper {
		
	    public String testPlanVersionableUUID;
	    public String sectionId;
	}
	
	/**
	 * minimal is set false explicitly, the same as Java's default.
	 */
	public final static class ParamsGetTestPlan extends ParamsTestPlanToDTO {
		
		public String processArea;
		public String id;
		public String name;
		public String originator;
        public String authenticatedContributor;
		public String uid;
		public String revision;
		public String externalId;
		public boolean includeArchived;
		public String versionableItemId;
		public boolean minimal = false;
	}
	
	
	/**
	 * testsPlanUUID identifies the plan. The post form adds separate added and deleted
	 * configuration arrays.
	 */
	public final static class ParamsGetConfiguration implements IParameterWrapper {
		
	    public String testsPlanUUID;
	}
	

	public final static class ParamsPostConfiguration implements IParameterWrapper {
		
	    public String testsPlanUUID;
		public String [] addedConfigurations;
		public String [] deletedConfigurations;
	}
	
	
	/**
	 * Inherits the include flags of ParamsTestPlanToDTO along with the bulk fields. uid is an
	 * array, and riskProfileReplace starts false.
	 */
	public final static class ParamsPostBulkChangeTestPlan extends ParamsTestPlanToDTO {
		
		public String [] uid;
		//categories
        public String categories;
        public String sortableCategories;
        public UUID[] categoryTypeIds;
	    
	    public String ownerId;
	    public String state;
	    
	    //for test artifact risk
	    public UUID riskProfileItemId;
	    public boolean riskProfileReplace = false;
		public boolean isWebUI;
		public boolean isWorkflowStateOnlyModified;
		public String priority;
		public String teamArea;
	}
	
	
	/**
	 * testCaseUids is a single String, not an array, and moveUp picks the direction of the move.
	 */
	public final static class ParamsPostTestPlanTestCaseOrder implements IParameterWrapper  {
		
		public String testPlanUid;
		public String testCaseUids;
		public boolean moveUp;
		public String processArea;
	}
	
	/**
	 * The plan save request. It inherits the include flags, and it carries membership edits as
	 * added and removed pairs plus order strings for test cases and suites.
	 */
	public final static class ParamsPostTestPlan extends ParamsTestPlanToDTO {
		
		public String name;
		public String ownerId;
		public String originatorId;
		public String description;
		public String state;
		public boolean checkWIsApproved;
		public boolean archive;
		public String [] testCasesAdded;
		public String [] testCasesRemoved;
		public String testCasesOrder;
		public String [] testSuitesAdded;
		public String [] testSuitesRemoved;
		public String testSuitesOrder;
		/**
		 * Child plan changes are single strings, unlike the String arrays used for test cases and
		 * suites above.
		 */
		public String childrenAdded;
		public String childrenRemoved;
		public UUID [] attachmentsAdded;
		public UUID [] attachmentsRemoved;
		//creating testCaseExecutionRecords for Test Plan
		public String[] executionWorkItems;
		public String[] targetEnvAdded;
		public String[] targetEnvRemoved;
		//categories
        public String categories;
        public String sortableCategories;
		public String customAttributesJson;
		public long defectTurnaround;
		public String planContent;
		public String workItemsJsonString;
		public String sectionJsonString;
        public String sectionsOrder;
        public String sectionsRemoved;
      //catalog types
		public String catalogTypesJsonString;
		public ICatalogType[] catalogTypes;
        public String updateObjectivesJson;
        public boolean rollupObjectives;
      
      //new test plan flag
        public boolean newTestPlan;
						
        public String externalId;
        //use Team Area
        public String teamAreaItemId;
        
        public boolean isWebUI;
        
        //for test plan template
        public String templateItemId;		
        public String templateStateId;
		
		//for test artifact risk
        public UUID riskItemId;
        public UUID riskStateId;
		public boolean isWorkflowStateOnlyModified;
		public String legacyTeamAreaItemId;
		public UUID parentIteration;
		public boolean removeIteration;
		public String priority;
		public String projectArea;
		public String workflowAction;
	}
	
	
	/**
	 * Holds one String versionable uuid, unlike the test case ParamsArchive, which holds an array.
	 */
	public final static class ParamsArchive implements IParameterWrapper {
		
		public String processArea;
		public boolean archive;
		public String uuid_versionable;

	}
	
	/**
	 * Names a single artifact by uuid or id, or many through uuidList. It also serves
	 * getCommonTestPlansByCaseMinimalSummaryDTO.
	 */
	public final static class ParamsGetRelatedPlan extends ParamsTestPlanToDTO  {
		
		public String processArea;
	    public String uuid;
	    public String id;
		public UUID[] uuidList;
	}
	
	public final static class ParmsGetMyTask  implements IParameterWrapper {
		
		public String processArea;
	}

	/**
	 * Both containment checks below share this class; uuidList holds test cases for one method and
	 * test suites for the other.
	 */
	public static final class ParamsIsContainedWithinPlan implements IParameterWrapper {
		public UUID uuidTestplan;
		public UUID[] uuidList;
	}

	/** Whether all the given test cases are in the test plan. */
	public boolean getTestcasesAreContainedWithinTestPlan(ParamsIsContainedWithinPlan params) throws TeamRepositoryException;

	/** Whether all the given test suites are in the test plan. */
	public boolean getTestsuitesAreContainedWithinTestPlan(ParamsIsContainedWithinPlan params) throws TeamRepositoryException;

	/**
	 * Takes the item, the workflow action and the target state as separate arguments and returns
	 * an IItem.
	 */
	public IItem invokeTriggers(IItem item, String workflowAction, String targetState) throws TeamRepositoryException;

	public TestPlanSummaryDTO[] getCommonTestPlansByCaseMinimalSummaryDTO(ParamsGetRelatedPlan params) throws TeamRepositoryException;

	/**
	 * Takes no flags object, unlike toSummaryDTO.
	 */
	public TestPlanSummaryDTO[] toMinialSummaryDTO(IVersionedTestPlan[] testPlans) throws TeamRepositoryException;

	/** The older form: the plans' DTOs with or without their test cases and work items. */
	public default TestPlanDTO[] toDTO(IVersionedTestPlan[] testPlans, boolean includeTestCases, boolean includeWorkItems) throws TeamRepositoryException {
		// Starts from a fresh ParamsTestPlanToDTO so every other flag keeps its declared default.
		// For example, toDTO(plans, true, false) converts with test cases, categories, custom
		// attributes, retired plans and snapshots included, and with work items and test suites
		// left out.
		ParamsTestPlanToDTO params = new ParamsTestPlanToDTO();
		params.includeTestCases = includeTestCases;
		params.includeWorkItems = includeWorkItems;
		return toDTO(testPlans, params);
	}
}
