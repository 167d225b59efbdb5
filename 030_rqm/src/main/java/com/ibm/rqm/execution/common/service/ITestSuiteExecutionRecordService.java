/*
 * Declares the service contract for test suite execution records kept in a project area, extending
 * IExecutionRecordService so that its inherited members come with it. Lookups go by owner,
 * originator, id, external id, test suite, suite revision, versioned test plan, modification date
 * and archived current result. Alongside them sit record creation, snapshot cloning and building a
 * filter predicate. Lookups that can match many records return arrays, while those by id, by
 * external id and for a duplicate return a single record. Most lookups take a boolean that
 * includes records in all states, and every method declares TeamRepositoryException.
 */
package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.Date;

public interface ITestSuiteExecutionRecordService extends IExecutionRecordService  {

	/**
	 * Namespace shared by this service's preference keys; the trailing dot lets a key be formed by
	 * appending a short name.
	 */
	public static final String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.TestExecutionSuite."; //$NON-NLS-1$
	/**
	 * Resolves to the prefix followed by searchResultLimit, giving one full key string under the
	 * TestExecutionSuite namespace.
	 */
	public static final String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit";//$NON-NLS-1$
	/**
	 * Declared beside the limit key with the value 1000; an interface field is implicitly static
	 * and final, so it compiles as a constant.
	 */
	public static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

    public ITestSuiteExecutionRecord[] findAllTestExecutionSuite  (boolean includeKeywordExecutionState, IProjectAreaHandle context) throws TeamRepositoryException;

	public ITestSuiteExecutionRecord[] findAllTestExecutionSuiteModifiedSince(Date timeStamp, boolean allStateIncluded, IProjectAreaHandle context) throws TeamRepositoryException;

	public ITestSuiteExecutionRecord[] findAllTestExecutionSuiteByOwner(IContributorHandle contributor, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;

	/**
	 * Unlike the owner and suite lookups, this returns one record for an int id rather than an
	 * array.
	 */
	public ITestSuiteExecutionRecord findTestExecutionSuiteById(int id, boolean allStateIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
	public ITestSuiteExecutionRecord findTestExecutionSuiteByExternalId(String externalId, boolean allStateIncluded,
			IProjectAreaHandle context) throws TeamRepositoryException;

	public ITestSuiteExecutionRecord[] findAllTestExecutionSuiteByOwnerAndOriginator(IContributorHandle contributor, IContributorHandle originator, boolean allStateIncluded, IProjectAreaHandle context) throws TeamRepositoryException;

	public ITestSuiteExecutionRecord createTestExecutionSuite(IProjectAreaHandle context, String execState) throws TeamRepositoryException;

	public ITestSuiteExecutionRecord[] findAllTSERByTestSuite(IProjectAreaHandle context, boolean allStatesIncluded, IVersionedTestSuiteHandle testSuiteHandle) throws TeamRepositoryException;

	/**
	 * Narrows the per-suite lookup of findAllTSERByTestSuite by an int revision of the same suite
	 * handle.
	 */
	public ITestSuiteExecutionRecord[] findAllTSERByTestSuiteRevision(IVersionedTestSuiteHandle testSuiteHandle, int testSuiteRevision, boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;

	/**
	 * The annotation only silences deprecation warnings for this declaration. The optional
	 * criteria, such as the UUID and String arrays and the Long lastRunOn bounds, are reference
	 * types, so callers can pass null for them.
	 */
	@SuppressWarnings("deprecation")
	IPredicate getTestSuiteFilterPredicate(IProjectAreaHandle context, boolean includeAllStates,
			boolean restrictToExternalId, boolean ignoreSuiteOwner, int targetTypes, String titleOrExternalId,
			String platform, UUID[] owners, String blockCreatedOnDate, String blockModifiedOnDate,
			UUID[] testExecutionRecords, boolean filterOnResults, String location, UUID[] testDataIds,
			UUID[] categories, String[] priorities, String[] weights, String isFavorite, int pageSize,
			String[] executionStates, Long lastRunOnStart, Long lastRunOnEnd)
			throws TeamRepositoryException;

	public ITestSuiteExecutionRecord[] findAllTestExecutionSuiteByVersionedTestPlan(
			IVersionedTestPlanHandle versionedPlanHandle, boolean allStateIncluded,
			IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

	/**
	 * Combines a suite, a plan, a phase and a generic item handle into one lookup that yields a
	 * single record.
	 */
	public ITestSuiteExecutionRecord findDuplicateTestSuiteExecutionRecord(IVersionedTestSuiteHandle vtsrHandle,
			IVersionedTestPlanHandle vtpHandle, ITestPhaseHandle testPhaseHandle, IItemHandle workitemHandle,
			boolean allStatesIncluded, IProjectAreaHandle project) throws TeamRepositoryException;

	/**
	 * Returns nothing, so a caller learns of a failure only through a thrown
	 * TeamRepositoryException.
	 */
	void cloneTSERsForSnapshot(IVersionedTestPlan testPlan, IVersionedTestPlan snapshot, IProjectAreaHandle context) throws TeamRepositoryException;

	public ITestSuiteExecutionRecord[] findAllTSERByCurrentResultArchived(boolean allStatesIncluded, IProjectAreaHandle context) throws TeamRepositoryException;
}
