/*
 * Declares the service for single execution results. It creates them from a versioned script, with
 * or without a record and build label, and it saves, pauses and resumes them and links defects by
 * work item id. It offers finders keyed by state, name, id, owner, time window or execution
 * record, predicate builders for filtered queries, and lock checks. It also defines preference
 * keys and defaults for locking and for the search-result limit, all built on one shared prefix.
 */
package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.query.BaseExecutionTaskResultQueryModel;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

/**
 * Extends ITestArtifactCommon, so the common test-artifact operations come with it in addition to
 * those declared here.
 */
public interface IExecutionResultService extends ITestArtifactCommon {

	/**
	 * Every preference key below is this prefix plus a suffix, so changing it changes all keys at
	 * once; for example, the locking key becomes the prefix followed by lockingEnabled.
	 */
	static final String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.ExecutionResult."; //$NON-NLS-1$
	
	static final String PREF_LOCKING_ENABLED_KEY = PREFERENCES_PREFIX + "lockingEnabled"; //$NON-NLS-1$
	/**
	 * Default value paired with the locking key above.
	 */
	static final boolean PREF_LOCKING_ENABLED_DEFAULT = true;
	
	static final String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX+"searchResultLimit"; //$NON-NLS-1$
	/**
	 * Default paired with the search-limit key, set to 1000; the adapter request service declares
	 * the same name with the same value.
	 */
	final static int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;	
	
	/**
	 * Creates a result for a script and a test case execution record without a build label, unlike
	 * createExecutionResult below; a two-argument overload near the end takes no record at all.
	 */
	IExecutionResult createExecutionResult2(final IVersionedExecutionScriptHandle executionScript, final ITestcaseExecutionRecordHandle testcaseExecutionRecord,
	      IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

	IExecutionResult createExecutionResult(final IVersionedExecutionScriptHandle executionScript, final ITestcaseExecutionRecordHandle testcaseExecutionRecord,
	      final String buildLabel, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

	IExecutionResult save(final IExecutionResult executionResult) throws TeamRepositoryException;

	/**
	 * Pause and resume both take and return the full result object, in the same shape as save,
	 * rather than taking a handle.
	 */
	IExecutionResult pauseExecution(final IExecutionResult executionResult) throws TeamRepositoryException;

	IExecutionResult resumeExecution(final IExecutionResult executionResult) throws TeamRepositoryException;

	/**
	 * Filters the element results of one execution result by a plain state string, not by a state
	 * object from the state service.
	 */
	IExecutionElementResult[] findExecutionElementResultsForState(
	      final IExecutionResult executionResult, String stateWanted)
	      throws TeamRepositoryException;

	
	/**
	 * Linking and removal identify the defect only by an int work item id, on the result that the
	 * handle names.
	 */
	void linkDefect(IExecutionResultHandle testcaseExecutionRecord, int wrkItemId) throws TeamRepositoryException;

	void removeDefect(IExecutionResultHandle testcaseExecutionRecord, int wrkItemId) throws TeamRepositoryException;

	//
	// find execution result
	//

	IExecutionResult[] findAllExecutionResults(boolean isDepended, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/**
	 * Clone lookup by origin id and origin item takes neither an isDepended flag nor a project
	 * area, unlike the other finders.
	 */
	IExecutionResult findExecutionResultCloneByOriginState(java.lang.String originId, com.ibm.team.repository.common.IItem originCommon) throws TeamRepositoryException;

	/**
	 * Returns handles rather than full results; the next method has the same parameters and
	 * returns full results.
	 */
	IExecutionResultHandle[] findAllExecutionResultHandlesSortDesc(boolean isDepended, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	IExecutionResult[] findAllExecutionResultsSortDesc(boolean isDepended , IProjectAreaHandle projectArea)
			throws TeamRepositoryException;

	IExecutionResult[] findAllExecutionResultsByState(java.lang.String state, boolean isDepended, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	IExecutionResult[] findAllExecutionResultsByName(java.lang.String reportableName, boolean isDepended, IProjectAreaHandle projectArea) throws TeamRepositoryException;
	
	/**
	 * Lookup by the int ownId returns one result, not an array, unlike the state and name lookups
	 * above.
	 */
	IExecutionResult findExecutionResultWithId(int ownId, boolean isDepended, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	IExecutionResult[] findAllExecutionResultsByOwner(IContributorHandle owner, boolean isDepended, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	IExecutionResult findExecutionResultWithExternalId(java.lang.String ownerId, boolean isDepended, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/**
	 * fromTime and toTime are primitive longs, so both bounds must be given, unlike the nullable
	 * Long date bounds in the predicate builders below.
	 */
	IExecutionResult[] findAllExecutionResultsByTime(long fromTime, long toTime, boolean isDepended, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/**
	 * Returns handles, not full results, for the given test case execution record.
	 */
	IExecutionResultHandle[] findExecutionResultWithTestcaseExecutionRecord(ITestcaseExecutionRecordHandle testcaseExecutionRecordHandle, boolean isDepended, IProjectAreaHandle projectArea) 
			throws TeamRepositoryException;

	/**
	 * bBuildOwnership is passed as a flag, in the same way as the suite-level latest-completed
	 * lookup in the group service.
	 */
	IExecutionResult findLatestCompletedExecResultInTER(ITestcaseExecutionRecordHandle teHandle, boolean bBuildOwnership, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/**
	 * filter execution result
	 * @param projectArea
	 * @param isCountTotal
	 * @param startentids
	 * @param stateNames
	 * @param terStateIDs
	 * @param buildName
	 * @param buildOwnerIds
	 * @param buildOwnerName
	 * @param isSearchBuildOwnerName
	 * @param projectAreaIds
	 * @param searchProjectName
	 * @param projectName
	 * @param testPlanIds
	 * @param isSearchTestPlanName
	 * @param testPlanName
	 * @param testScriptExternalId
	 * @param testSuiteIds
	 * @param testSuiteName
	 * @return
	 * @throws TeamRepositoryException
	 */
	IPredicate getExecutionResultFilterPredicate(
      IProjectAreaHandle projectArea,
      boolean isCountTotal,
      boolean useExtendedFrom,
      int maxResultSize,
      String queryKeyword,
      UUID[] startentids,
      String[] stateNames,
      String[] terStateIDs,
		String buildName,
      UUID[] buildOwnerIds, 
      String buildOwnerName, boolean isSearchBuildOwnerName,
      UUID[] projectAreaIds, boolean searchProjectName, String projectName,
      UUID[] testPlanIds, boolean isSearchTestPlanName, String testPlanName, 
      String testScriptExternalId,
		Long fromModificationDate, Long toModificationDate,
		Boolean isTaken, Long fromLastExecutionDate, Long toLastExecutionDate,
		String[] testSuiteIds, String testSuiteName, final int sortOrder, com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes params
	) throws TeamRepositoryException;
	
	/**
	 * Takes a BaseExecutionTaskResultQueryModel plus a single stateName, a fieldName and an order,
	 * whereas the filter builder above takes arrays of state names and ids and a sortOrder. Here
	 * the isSearchBuildOwnerName flag comes before buildOwnerName, but in the filter builder it
	 * comes after, so the argument order must be kept as each signature states.
	 */
	IPredicate getExecutionResultCommonPredicate(BaseExecutionTaskResultQueryModel queryModel,
			final IProjectAreaHandle projectArea, boolean isCountTotal, boolean useExtendedFrom, int maxResultSize,
			String queryKeyword, UUID[] startentids, String stateName, UUID[] buildOwnerIds, 
		    boolean isSearchBuildOwnerName, String buildOwnerName, String projectName,
		    Long fromModificationDate, Long toModificationDate, Boolean isTaken, Long fromLastExecutionDate, Long toLastExecutionDate,
		    String fieldName, final int order, com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes params
	    ) throws TeamRepositoryException;	
    
	
	/**
	 * Both lock checks take the full result, not a handle, together with the project area.
	 */
	boolean isLocked(IExecutionResult item, IProjectAreaHandle projectArea)  throws TeamRepositoryException;
	
	boolean isUnlockable(IExecutionResult originCommon, IProjectAreaHandle projectArea)  throws TeamRepositoryException;

	/**
	 * A new, unsaved step result, to be added to an execution result's step results.
	 */
	IExecutionElementResult createElementResult();

	/**
	 * Creates a new execution result of the script, named after it, linked to no execution record
	 * (the older record model's work item keeps its results itself).
	 */
	IExecutionResult createExecutionResult2(final IVersionedExecutionScriptHandle executionScript, final IProjectAreaHandle projectArea)
			throws TeamRepositoryException;
}
