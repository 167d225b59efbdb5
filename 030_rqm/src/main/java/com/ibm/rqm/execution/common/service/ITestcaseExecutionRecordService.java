package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;
import java.util.Map;

public  interface ITestcaseExecutionRecordService extends IExecutionRecordService {

	/**
	 * This prefix differs from the test suite service's prefix, so the two services keep separate
	 * preference keys.
	 */
	public static final String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.ExecutionWorkItem."; //$NON-NLS-1$
	/**
	 * Resolves to "com.ibm.rqm.artifact.preferences.ExecutionWorkItem.searchResultLimit".
	 */
	public static final String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit";//$NON-NLS-1$
	/**
	 * Identifier of the not-run execution state; stored values compare against this exact string.
	 */
	public static final String EXECUTION_STATE_NOTRUN = "com.ibm.rqm.execution.common.state.notrun";
	/**
	 * Used when no search result limit preference is set; it caps results at 1000 records.
	 */
	public static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

	/**
	 * Permanently delete the work item 
	 * Use existing save operation to mark a work item as state = deleted
	 * 
	 * @param itemHandle
	 * @throws TeamRepositoryException 
	 */
	void delete(ITestcaseExecutionRecordHandle itemHandle) throws TeamRepositoryException;
	
	/**
	 * Assigns the execution record to the given contributor.
	 * @throws TeamRepositoryException 
	 * 
	 */
	
	void assign(ITestcaseExecutionRecord TestcaseExecutionRecord, IContributorHandle contributor) throws TeamRepositoryException;
		
	/**
	 * Links by a plain integer defect id rather than an item handle.
	 */
	void linkBlockingDefect(ITestcaseExecutionRecordHandle TestcaseExecutionRecord, int manualDefectId) throws TeamRepositoryException;
	
	/**
	 * Must receive the same integer id that was passed to linkBlockingDefect.
	 */
	void removeLinkBlockingDefect(ITestcaseExecutionRecordHandle TestcaseExecutionRecord, int manualDefectId) throws TeamRepositoryException;
	
	/**
	 * In these finders the boolean flag chooses whether records in all states are returned, and
	 * results are limited to the given project area.
	 */
	ITestcaseExecutionRecord[] findAllExecutionWorkItems(boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	ITestcaseExecutionRecord[] findAllExecutionWorkItemsByOwner(IContributorHandle contributor, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	ITestcaseExecutionRecord findExecutionWorkitemWithId(int id, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	ITestcaseExecutionRecord findExecutionWorkitemWithExternalId(String externalId, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	/**
	 * Finds the single record matching this combination of test case, plan, phase and
	 * configuration.
	 */
	ITestcaseExecutionRecord findExecutionWorkitemByTestCaseTestPlanTestPhaseConfiguration( 
			IVersionedTestCaseHandle testcaseHandle, IVersionedTestPlanHandle testplanHandle, ITestPhaseHandle testPhaseHandle, IItemHandle ConfigHandle, 
			boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	
	ITestcaseExecutionRecord[] findExecutionWorkItemsByTestPlan(IVersionedTestPlanHandle testPlan, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException ;

	/**
	 * Returns handles only, so the records must be fetched separately before their attributes can
	 * be read.
	 */
	ITestcaseExecutionRecordHandle[] findAllExecutionWorkItemHandlesByTestCase (IVersionedTestCaseHandle testCase, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	
	ITestcaseExecutionRecordHandle[] findAllExecutionWorkItemHandlesByTestCaseAndTestPlan (IVersionedTestCaseHandle testCase, IVersionedTestPlanHandle testPlan, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	ITestcaseExecutionRecord[] findAllExecutionWorkitemsByTestCase(IVersionedTestCaseHandle testCase, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	
	/**
	 * Takes raw UUIDs of test cases rather than handles, so several test cases can be queried in
	 * one call.
	 */
	ITestcaseExecutionRecord[] findAllExecutionWorkitemsByTestCases(UUID[] testCaseIds, boolean allStateIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	/**
	 * Restricts the results to records that point at one revision of the test case.
	 */
	ITestcaseExecutionRecord[] findAllExecutionWorkitemsByTestCaseRevision(IVersionedTestCaseHandle testCase , int testCaseRevision, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	ITestcaseExecutionRecord[] findAllExecutionWorkitemsByTestCaseAndOwner(IVersionedTestCaseHandle testCase , IContributorHandle  contributor, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;

	/**
	 * Finds the record whose current result is the given result handle.
	 */
	public ITestcaseExecutionRecord findExecutionWorkitemsWithCurrentResult(IExecutionResultHandle currentResultHandle,
			boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;

	/**
	 * The suppression covers the deprecated predicate type; every argument is an optional filter
	 * that narrows one combined predicate.
	 */
	@SuppressWarnings("deprecation")
	IPredicate getTestcaseExecutionRecordFilterPredicate(
			IProjectAreaHandle context,
			boolean includeAllStates,
			boolean restrictToExternalId,
			int targetTypes,
			String titleOrExternalId,
			String platform,
			UUID[] owners,
			String blockCreatedOnDate,
			UUID[] testExecutionRecords,
			UUID[] categories,
			String[] priorities,
	        String[] scriptFilterTypes,
            String operation,
			int includeAutomaticTestcases,
			String filterTCRbyUserFlag,
			UUID[] testcaseRefIds,
			boolean isFavoriteFilter,
			String impacted,
			String linkedToItem,
	         boolean showDefectCount,
	        UUID[] linkedDefect,  // List of defects associated with the test case.
	        Boolean isLinkedToDefect,  // Whether the test case is associated to any defect or not.
	        int defectStartRange,  // Start range of the defect count that the test case is associated to.
	        int defectEndRange,  // End range of the defect count that the test case is associated to.
	        Long lastRunOnStart, 
	        Long lastRunOnEnd,
	        Long createdOnStart, 
	        Long createdOnEnd )
			throws TeamRepositoryException;

	/**
	 * Returns the saved record; callers should continue with that returned instance.
	 */
	public ITestcaseExecutionRecord saveEWI(ITestcaseExecutionRecord ewi)throws TeamRepositoryException;

	/**
	 * Runs the given record and returns the execution result it produces.
	 */
	IExecutionResult execute(ITestcaseExecutionRecord ewi)throws TeamRepositoryException;

	/**
	 * Copies the test case execution records of a test plan onto a snapshot of that plan.
	 */
	void cloneEWIsForSnapshot(IVersionedTestPlan testPlan, IVersionedTestPlan snapshot, IProjectAreaHandle context) throws TeamRepositoryException;

	/**
	 * Method to search for related defects, i.e, Defects linked as "Related Artifact" of TestCaseExecRerecord/Result
	 *
	 * @param projectArea The project area handle
	 * @param allStatesIncluded if all states are included
	 * @param ewiHandles Array of ITestcaseExecutionRecordHandle/IExecutionResultHandle as Related Artifact of the given defectHandles 
	 * @return  Map of against test execution record item ID and corresponding defects
	 * @throws TeamRepositoryException
	 */
	public Map<String,List<IItemHandle>> searchRelatedDefects(IProjectAreaHandle projectArea, boolean allStatesIncluded, IItemHandle[] ewiHandles) throws TeamRepositoryException;
}
