package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.Date;

/**
 * Test Execution Suite service.
 * 
 * Test Execution Suites are snapshots of a set of {@link IExecutionWorkItem}.
 */
public interface ITestExecutionSuiteService extends IExecutionRecordService
{
    /**
     * Prefix of all RQM preferences (Distanced from common ones)
     */
    public static final String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.TestExecutionSuite."; //$NON-NLS-1$

    /**
     * Preference key for maximum number of Test Execution Suites to return in a search with SearchLimitPolicy.PREFERENCE specified as the limit
     * policy
     */
    public static final String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit"; //$NON-NLS-1$

    /**
     * Default setting for the maximum number of Test Execution Suites to return in a search with SearchLimitPolicy.PREFERENCE specified as the
     * limit policy
     */
    public static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

    /**
     * Finds all the versioned Test Execution Suites for the specified project area and, if necessary, fetches the related items.
     * 
     * @param includeDetails
     * @param projectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public ITestExecutionSuite[] findAllTestExecutionSuite(boolean includeDetails, IProjectAreaHandle iProjectArea) throws TeamRepositoryException;

    /**
     * Finds all the versioned Test Execution Suites for the specified project area and with specified modified date and, if necessary, fetches
     * the related items.
     * 
     * @param modifiedSince
     * @param includeDetails
     * @param projectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public ITestExecutionSuite[] findAllTestExecutionSuiteModifiedSince(Date modifiedSince, boolean includeDetails, IProjectAreaHandle iProjectArea)
            throws TeamRepositoryException;

    /**
     * Finds all the snappable Test Execution Suites with the given <code>owner</code> for the specified project area and, if necessary,
     * fetches the related items.
     * 
     * @param owner
     * @param includeDetails
     * @param projectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public ITestExecutionSuite[] findAllTestExecutionSuiteByOwner(IContributorHandle owner, boolean includeDetails, IProjectAreaHandle iProjectArea)
            throws TeamRepositoryException;

    /**
     * Finds all the snappable Test Execution Suites that are related to the given {@link IExecutionWorkItem} for the specified project area
     * and, if necessary, fetches the related items.
     * 
     * @param ewiHandle
     * @param includeDetails
     * @param projectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public ITestExecutionSuite[] findAllTestExecutionSuiteByEWI(IExecutionWorkItemHandle ewiHandle, boolean includeDetails, IProjectAreaHandle project)
            throws TeamRepositoryException;

    /**
     * Finds all the snappable Test Execution Suites that are related to the given {@link IExecutionWorkItem} and with the given
     * <code>owner</code> for the specified project area and, if necessary, fetches the related items.
     * 
     * @param owner
     * @param ewiHandle
     * @param includeDetails
     * @param projectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public ITestExecutionSuite[] findAllTestExecutionSuiteByOwnerAndEWI(IContributorHandle owner, IExecutionWorkItemHandle ewiHandle,
            boolean includeDetails, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Finds the non null Test Execution Suite with the given <code>id</code> for the specified project area and, if necessary,fetches the
     * related items.
     * 
     * @param id
     * @param includeDetails
     * @param projectArea
     * @return null if there are no results.
     * @throws TeamRepositoryException
     */
    public ITestExecutionSuite findTestExecutionSuiteById(int id, boolean includeDetails, IProjectAreaHandle iProjectArea)
            throws TeamRepositoryException;

    /**
     * Finds a Test Execution Suite with the given <code>externalId</code> in the specified project area. Note that {@link ITestItem}s with
     * either external ID or external URI will match this request.
     * 
     * @param externalId
     * @param includeDetails
     * @param projectArea
     * @return null if there are no results.
     * @throws TeamRepositoryException
     */
    public ITestExecutionSuite findTestExecutionSuiteByExternalId(String externalId, boolean includeDetails, IProjectAreaHandle iProjectArea)
            throws TeamRepositoryException;

    /**
     * Finds all the Test Execution Suites with the given <code>owner</code> and <code>originator</code> in the specified Project Area. If
     * necessary, fetches the related items right after this request.
     * 
     * @param owner
     * @param originator
     * @param includeDetails
     * @param projectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public ITestExecutionSuite[] findAllTestExecutionSuiteByOwnerAndOriginator(IContributorHandle owner, IContributorHandle originator,
            boolean includeDetails, IProjectAreaHandle iProjectArea) throws TeamRepositoryException;

    /**
     * Find the current state of the given versioned Test Execution Suite. If necessary, fetches the related items right after this request.
     * 
     * @param suiteHandle
     * @param includeDetails
     * @return versioned execution suite records
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord findVersionedTestExecutionSuiteCurrentState(ITestExecutionSuiteHandle suiteHandle, boolean includeDetails)
            throws TeamRepositoryException;

    /**
     * Find the Test Execution Suite with the given <code>id</code> in the specified Project Area. If necessary, fetches the related items
     * right after this request.
     * 
     * @param projectArea
     * @param testExecutionSuiteId
     * @param detailed
     * @return null if there are no results.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord findTestExecutionSuiteByIdAsVersionable(IProjectAreaHandle iProjectArea, int testExecutionSuiteId,
            boolean detailed) throws TeamRepositoryException;

    /**
     * Finds a Test Execution Suite Handle with the given <code>externalId</code> in the specified project area. Note that
     * {@link ITestItem}s with either external ID or external URI will match this request.
     * 
     * @param externalId
     * @param includeDetails
     * @param projectArea
     * @return null if there are no results.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord findTestExecutionSuiteByExternalIdAsVersionable(IProjectAreaHandle iProjectArea, String externalId,
            boolean includeDetails) throws TeamRepositoryException;

    /**
     * The execution record the versioned wrapper stands for: the state it was taken at when the
     * wrapper is a snapshot, else the current record.
     */
    public IExecutionRecord getExecutionRecord(IVersionedExecutionRecord versionedItem) throws TeamRepositoryException;

    /**
     * Finds all the snappable Test Execution Suites with the given <code>owner</code> and <code>originator</code> for the specified project
     * area and, if necessary, fetches the related items.
     * 
     * @param owner
     * @param originator
     * @param includeDetails
     * @param projectArea
     * @return empty array if there are no results.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord[] findAllTestExecutionSuiteByOwnerAndOriginatorAsVersionable(IContributorHandle owner,
            IContributorHandle originator, boolean includeDetails, IProjectAreaHandle iProjectArea) throws TeamRepositoryException;

    /**
     * Finds all the versioned Test Execution Suites for the specified project area and, if necessary, fetches the related items.
     * 
     * @param includeDetails
     * @param projectArea
     * @throws TeamRepositoryException
     * @return array of all versioned test execution records that exist in the specified projectArea.
     */
    public IVersionedExecutionRecord[] findAllTestExecutionSuiteAsVersionable(boolean includeDetails, IProjectAreaHandle iProjectArea)
            throws TeamRepositoryException;

    /**
     * Finds all the snappable Test Execution Suites that are related to the given {@link IExecutionWorkItem} and with the given
     * <code>owner</code> for the specified project area and, if necessary, fetches the related items.
     * 
     * @param owner
     * @param ewiHandle
     * @param includeDetails
     * @param projectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord[] findAllTestExecutionSuiteByOwnerAndEWIAsVersionable(IContributorHandle owner,
            IExecutionWorkItemHandle ewiHandle, boolean includeDetails, IProjectAreaHandle iProjectArea) throws TeamRepositoryException;

    /**
     * Finds all the snappable Test Execution Suites with the given <code>owner</code> for the specified project area and, if necessary,
     * fetches the related items.
     * 
     * @param owner
     * @param includeDetails
     * @param projectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord[] findAllTestExecutionSuiteByOwnerAsVersionable(IContributorHandle owner, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Finds all the snappable Test Execution Suites that are related to the given {@link IExecutionWorkItem} for the specified project area
     * and, if necessary, fetches the related items.
     * 
     * @param ewiHandle
     * @param includeDetails
     * @param iProjectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord[] findAllTestExecutionSuiteByEWIAsVersionable(IExecutionWorkItemHandle ewiHandle, boolean includeDetails,
            IProjectAreaHandle iProjectArea) throws TeamRepositoryException;

    /**
     * Finds all the versioned Test Execution Suites for the specified project area and with specified modified date and, if necessary,
     * fetches the related items.
     * 
     * @param modifiedSince
     * @param includeDetails
     * @param projectArea
     * @return the empty list if there are no results.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord[] findAllTestExecutionSuiteModifiedSinceAsVersionable(Date modifiedSince, boolean includeDetails,
            IProjectAreaHandle iProjectArea) throws TeamRepositoryException;

    /**
     * Deletes the given Test Execution Suite from the server.
     * 
     * @param testExecutionSuiteHandle
     * @throws TeamRepositoryException
     *             Server fails to delete the given test Exeuction Suite
     */
    public void delete(ITestExecutionSuiteHandle testExecutionSuiteHandle) throws TeamRepositoryException;

    /**
     * Creates a new versioned Test Execution Suite for the specified project area with given <code>name</code>.
     * 
     * @param projectArea
     * @param name
     * @return the execution suite created
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord createTestExecutionSuite(IProjectAreaHandle iProjectArea, String name) throws TeamRepositoryException;

    /**
     * Create a snapshot for the given versioned test execution suite.
     * 
     * @param snapshottedTestExecutionSuite
     * @param snapshotName
     * @param snapshotDescription
     * @param projectArea
     * @return versioned execution record snapshot
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord createSnapshot(IVersionedExecutionRecord snapshottedTestExecutionSuite, String snapshotName,
            String snapshotDescription, IProjectAreaHandle iProjectArea) throws TeamRepositoryException;

    /**
     * Finds all the snapshots of the given versioned Test Execution Suite and, if necessary, fetches the related items right after this
     * request.
     * 
     * @param testExecutionSuiteHandle
     * @param includeDetails
     * @return empty array if there are no results.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord[] findAllVersions(IExecutionRecordHandle testExecutionSuiteHandle, boolean includeDetails)
            throws TeamRepositoryException;

    /**
     * @param testExecutionSuite
     * @param snapshotId
     * @param includeDetails
     * @param projectArea
     * @return null if there is no result.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord findTestExecutionSuiteSnapshot(IExecutionRecordHandle testExecutionSuite, int snapshotId,
            boolean includeDetails, IProjectAreaHandle iProjectArea) throws TeamRepositoryException;

    /**
     * This method finds all the versioned Test Execution Suite by a result.
     * 
     * The result could be but not only a standard result, an artifact attachment or just a link related to the other systems (like a webpage
     * in RTC).
     * 
     * @param includeDetails
     * @param projectArea
     * @param resultHandle
     *            can be a standard result, an artifact attachment or a link related to other systems (like a webpage)
     * @return the empty list if there are no result.
     * @throws TeamRepositoryException
     */
    public IVersionedExecutionRecord[] findAllTestExecutionSuiteByResult(boolean includeDetails, IProjectAreaHandle projectArea,
            IExecutionResultGroupHandle resultHandle) throws TeamRepositoryException;

    /**
     * Create and return filter predicate for apply filtering method to TestExecutionSuite find methods.
     * 
     * @param projectArea
     *            Filter Field Search parameter
     * @param includeDetails
     *            Filter Field Search parameter
     * @param includeDeleted
     *            Filter Field Search parameter
     * @param includeArchived
     *            Filter Field Search parameter
     * @param state
     *            Filter Field Search parameter
     * @param name
     *            Filter Field Search parameter
     * @param categoryIds
     *            Filter Field Search parameter
     * @param ownerIds
     *            Filter Field Search parameter
     * @param tagArray
     *            Filter Field Search parameter
     * @param executionRecordPlatformsArray
     *            Filter Field Search parameter
     * @param executionRecordBuildLabelArray
     *            Filter Field Search parameter
     * @param minEnvModifiedDateInSeconds
     *            Filter Field Search parameter
     * @param maxEnvModifiedDateInSeconds
     *            Filter Field Search parameter
     * @return
     * @throws TeamRepositoryException
     */
    IPredicate getTestSuiteFilterPredicate(IProjectAreaHandle projectArea, boolean includeDetails, boolean includeDeleted, boolean includeArchived,
            int state, String name, UUID[] categoryIds, UUID[] ownerIds, String[] tagArray, String[] executionRecordPlatformsArray,
            String[] executionRecordBuildLabelArray, Long minEnvModifiedDateInSeconds, Long maxEnvModifiedDateInSeconds)
            throws TeamRepositoryException;

    /**
     * Finds all the versioned Test Execution Suites related to the given versioned Test Plan for the specified project area and, if
     * necessary, fetches the related items.
     */
    public IVersionedExecutionRecord[] findAllTestExecutionSuiteByVersionedTestPlan(IVersionedTestPlanHandle vTestPlan, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;
}
