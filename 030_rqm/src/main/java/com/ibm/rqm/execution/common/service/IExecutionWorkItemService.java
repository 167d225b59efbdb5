package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.planning.common.IExecutionElementHandle;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroupHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Execution Work Item service.
 */
public interface IExecutionWorkItemService extends IExecutionRecordService {

    /**
     * Prefix of all RQM preferences (Distanced from common ones)
     */
    public static final String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.ExecutionWorkItem."; //$NON-NLS-1$

    /**
     * Preference key for maximum number of Execution Work Items to return in a search with SearchLimitPolicy.PREFERENCE specified as the limit
     * policy
     */
    public static final String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit"; //$NON-NLS-1$

    /**
     * Execution State
     */
    public static final String EXECUTION_STATE_NOTRUN = "com.ibm.rqm.execution.common.state.notrun"; //$NON-NLS-1$

    /**
     * Default setting for the maximum number of Execution Work Items to return in a search with SearchLimitPolicy.PREFERENCE specified as the
     * limit policy
     */
    public static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

    /**
     * Create new Execution Work Items from an array of Test Cases with the specified owner in the specified project area
     * 
     * @param testCases
     *            the array of test cases
     * @param owner
     *            the owner
     * @param projectArea
     *            the project area
     * @return array of the newly created Execution Work Items
     * @throws TeamRepositoryException
     *             in case of error
     */
    IExecutionWorkItem[] createExecutionWorkItems(IVersionedTestCase[] testCases, IContributorHandle owner, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * Create new Execution Work Items from an array of Test Case Groups with the specified owner in the specified project area
     * 
     * @param testCaseGroup
     *            the array of test case groups
     * @param owner
     *            the owner
     * @param projectArea
     *            the project area
     * @return array of the newly created Execution Work Items
     * @throws TeamRepositoryException
     *             in case of error
     */
    IExecutionWorkItem[] createExecutionWorkItems2(IVersionedTestCaseGroupHandle[] testCaseGroup, IContributorHandle owner,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Create a new Execution Work Item from test case with the specified owner in the specified project area
     * 
     * @param testCase
     *            the test case
     * @param owner
     *            the owner
     * @param projectArea
     *            the project area
     * @return the newly created Execution Work Item
     * @throws TeamRepositoryException
     *             in case of error
     */
    IExecutionWorkItem createExecutionWorkItem(IVersionedTestCase testCase, IContributorHandle owner, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * Delete existing execution work item
     * 
     * @param workItem
     *            the execution work item
     * @throws TeamRepositoryException
     *             in case of error
     */
    void delete(IExecutionWorkItemHandle workItem) throws TeamRepositoryException;

    /**
     * Assign owner to this Execution Work Item
     * 
     * @param workItem
     *            to assign ownership
     * @param owner
     * @throws TeamRepositoryException
     */
    void assign(IExecutionWorkItem workItem, IContributorHandle owner) throws TeamRepositoryException;

    /**
     * Link a blocking defect
     * 
     * @param workItem
     *            the execution workitem
     * @param capacityDefectId
     *            Capacity Defect ID in the Execution workitem
     * @throws TeamRepositoryException
     *             in case of error
     */
    void linkBlockingDefect(IExecutionWorkItemHandle workItem, int capacityDefectId) throws TeamRepositoryException;

    /**
     * Find all available Execution Work Items
     * 
     * @return all available Execution Work Items
     * @throws TeamRepositoryException
     */
    @Deprecated
    IExecutionWorkItem[] findAllExecutionWorkItem() throws TeamRepositoryException;

    /**
     * Find all Execution Work Items with this owner
     * 
     * @param owner
     *            of Execution Work Item
     * @return all Execution Work Item by owner
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findExecutionWorkItem(IContributorHandle owner) throws TeamRepositoryException;

    /**
     * Retrieve a Execution WorkItem with the specified id.
     * 
     * @param id
     *            of Execution Work Item
     * @return Execution Work Item else null
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem findExecutionWorkitemById(int id) throws TeamRepositoryException;

    /**
     * Retrieve a Execution WorkItem with the specified external id.
     * 
     * @param externalId
     *            of Execution Work Item
     * @return Execution Work Item if found else null
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem findExecutionWorkitemByExternalId(String externalId) throws TeamRepositoryException;

    /**
     * Retrieve all the Execution WorkItem which belong to the specified Environment.
     * 
     * @param environmentHandle
     *            of Environment handle
     * @return A list of Execution Work Items
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkitemByEnvironemnt(IExecutionElementHandle environmentHandle) throws TeamRepositoryException;

    /**
     * Retrieve all the Execution WorkItems for the specified Test CAse
     * 
     * @param testCaseHandle
     *            of Test Case handle
     * @return list of Execution workitem if found else empty list
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkitemByTestCase(ITestCaseHandle testCaseHandle) throws TeamRepositoryException;

    /**
     * Retrieve the Execution WorkItem assigned to owner for the specified Test CAse
     * 
     * @param testCaseHandle
     *            of Test Case handle
     * @param owner
     *            Contributor assigned to the EWIs
     * @return A list of Execution Work Items
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkitemByTestCaseAndOwner(ITestCaseHandle testCaseHandle, IContributorHandle owner)
            throws TeamRepositoryException;

    /**
     * Find the Execution workitem for this result
     * 
     * @param resultHandle
     *            of Execution Result handle
     * @return A execution workitem if found
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem findExecutionWorkitemByResult(IExecutionResultHandle resultHandle) throws TeamRepositoryException;

    /**
     * Find all Execution Work Items
     * 
     * @param includeDetails
     * @param projectArea
     * @return
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkItems(boolean includeDetails, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Find all Execution Work Items
     * 
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return an array of all Execution workItem Handles that match the criteria defined by the parameters
     * @throws TeamRepositoryException
     */
    IExecutionWorkItemHandle[] findAllExecutionWorkItemHandlesSortDesc(boolean includeDetails, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * 
     * Find all Execution Work Items, sorted in descending order of identifiers
     * 
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return an array of all Execution workItems that match the criteria defined by the parameters
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkItemsSortDesc(boolean includeDetails, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Find all Execution Work Items for a given owner
     * 
     * @param owner
     *            item owner Handle
     * @param includeDetails
     *            match detailed item
     * @param projectArea
     *            to find the items
     * @return an array of Execution workItems that match the criteria defined by the parameters
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkItemsByOwner(IContributorHandle owner, boolean includeDetails, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * 
     * Retrieve a Execution WorkItem with the specified id.
     * 
     * @param id
     *            item identifier
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return Execution WorkItem, or null if not found
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem findExecutionWorkitemWithId(int id, boolean includeDetails, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Find all Execution Work Item Handles modified since the given date
     * 
     * @param modifiedSince
     *            starting date/time
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return an array of Execution workItemHandles that match the criteria defined by the parameters
     * @throws TeamRepositoryException
     */
    IExecutionWorkItemHandle[] findExecutionWorkItemHandlesModifiedSince(Date modifiedSince, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Find all Execution Work Items modified since the given date
     * 
     * @param modifiedSince
     *            starting date/time
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return an array of Execution workItems that match the criteria defined by the parameters
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findExecutionWorkItemByModifiedSince(Date modifiedSince, boolean includeDetails, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * 
     * Retrieve a Execution WorkItem with the specified external Id.
     * 
     * @param externalId
     *            item external identifier
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return Execution WorkItem, or null if not found
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem findExecutionWorkitemWithExternalId(String externalId, boolean includeDetails, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * 
     * Retrieve all Execution WorkItems with specified Test Case, Test Plan & Test Phase.
     * 
     * @param testCase
     *            item Test Case
     * @param testPlan
     *            item Test Plan
     * @param testPhase
     *            item Test Phase
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return Execution WorkItems, or empty array if none found found
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findExecutionWorkitemByTestCaseTestPlanTestPhase(IVersionedTestCaseHandle testCase,
            IVersionedTestPlanHandle testPlan, ITestPhaseHandle testPhase, boolean includeDetails, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * 
     * Find all Execution work items for a given Test Plan
     * 
     * @param testPlan
     *            item Test Plan
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return an array of Execution workItems that match the criteria defined by the parameters
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findExecutionWorkItemsByTestPlan(IVersionedTestPlanHandle testPlan, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Retrieve all the Execution WorkItem which belong to the specified Environment.
     * 
     * @param environmentHandle
     *            of Environment handle
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return A list of Execution Work Items
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkitemsByEnvironemnt(IExecutionElementHandle environmentHandle, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Retrieve all the Execution WorkItem Handles for the specified Versioned Test CAse
     * 
     * @param testCaseHandle
     *            Test Case handle
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return list of Execution workitem Handles if found else empty list
     * @throws TeamRepositoryException
     */
    IExecutionWorkItemHandle[] findAllExecutionWorkItemHandlesByTestCase(IVersionedTestCaseHandle testCaseHandle, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Retrieve all Execution WorkItems for the specified Versioned Test Case
     * 
     * @param testCaseHandle
     *            Test Case Handle
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return Execution WorkItems that match testcaseHandle if found else an empty list
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkitemsByTestCase(IVersionedTestCaseHandle testCaseHandle, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Given a list of TestCase UUIDS, find all associated Execution WorkItems
     * 
     * @param testCaseUUIDS
     *            List of TestCase UUIDS
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return Execution WorkItems that match the test cases if found else an empty list
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkitemsByTestCases(UUID[] testCaseUUIDS, boolean includeDetails, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * Given a versioned test case handle and a version, retrieve all EWIs that are associated with that version
     * 
     * @param vTestCaseHandle
     * @param version
     * @param includeDetails
     * @param projectArea
     * @return
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkitemsByTestCaseRevision(IVersionedTestCaseHandle vTestCaseHandle, int version,
            boolean includeDetails, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Retreive the Execution WorkItems assigned to owner for the specified Versioned Test CAse
     * 
     * @param testCaseHandle
     *            Test Case Handle
     * @param owner
     *            Contributor assigned to the EWIs
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return list of Execution workitems matching testcaseHandle and assigned to the owner
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findAllExecutionWorkitemsByTestCaseAndOwner(IVersionedTestCaseHandle testCaseHandle, IContributorHandle owner,
            boolean includeDetails, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Find the Execution workitem given the result handle
     * 
     * @param resultHandle
     *            Execution Result handle
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return Execution workitem matching specified result, or null if not found
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem findExecutionWorkitemsWithResult(IExecutionResultHandle resultHandle, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Find the versioned Execution WorkWork Item given its result handle
     * 
     * @param resultHandle
     *            execution result handle
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the Execution WorkItem
     * @return matching result or null if not found
     * @throws TeamRepositoryException
     */
    IVersionedExecutionRecord findVersionedExecutionWorkitemsWithResult(IExecutionResultHandle resultHandle, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Find Execution work items that match the given result handles.
     * 
     * @param resultHandleArray
     *            execution result handles
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return matching Execution workItems
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem[] findExecutionWorkitemsWithResultArray(IExecutionResultHandle[] resultHandleArray, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Find the Execution workitem where the input ser result is the current result of the Execution workitem.
     * 
     * @param resultHandle
     *            Execution Result handle
     * @return Execution workitem matching specified result
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem findExecutionWorkitemsWithCurrentResult(IExecutionResultHandle resultHandle, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Create and return filter predicate for apply filtering method to EWI find methods.
     * 
     * @param projectArea
     *            Filter Field Search parameter
     * @param includeDetails
     *            Filter Field Search parameter
     * @param includeDeleted
     *            Filter Field Search parameter
     * @param state
     *            Filter Field Search parameter
     * @param name
     *            Filter Field Search parameter
     * @param description
     *            Filter Field Search parameter
     * @param categoryIds
     *            Filter Field Search parameter
     * @param summary
     *            Filter Field Search parameter
     * @param ownerIds
     *            Filter Field Search parameter
     * @param creatorIds
     *            Filter Field Search parameter
     * @param tagArray
     *            Filter Field Search parameter
     * @param externalId
     *            Filter Field Search parameter
     * @param priority
     *            Filter Field Search parameter
     * @param platform
     *            Filter Field Search parameter
     * @param testEnvironmentIdArray
     *            Filter Field Search parameter
     * @param isLocked
     *            Filter Field Search parameter
     * @param workItemAttachmentFileName
     *            Filter Field Search parameter
     * @param workItemAttachmentDescription
     *            Filter Field Search parameter
     * @param hasCapacityDefect
     *            Filter Field Search parameter
     * @param filterTestPlanArray
     *            Filter Field Search parameter
     * @param includeArchived
     *            Filter Field Search parameter
     * @param isPassed
     *            Filter Field Search parameter
     * @param minEnvVersion
     *            Filter Field Search parameter
     * @param maxEnvVersion
     *            Filter Field Search parameter
     * @param minEnvModifiedDateInSeconds
     *            Filter Field Search parameter
     * @param maxEnvModifiedDateInSeconds
     *            Filter Field Search parameter
     * 
     * @return
     * @throws TeamRepositoryException
     */
    IPredicate getExecutionWorkitemFilterPredicate(IProjectAreaHandle projectArea, boolean includeDetails, boolean includeDeleted, int state,
            String name, String description, UUID[] categoryIds, String summary, UUID[] ownerIds, UUID[] creatorIds, String[] tagArray,
            String externalId, int priority, String platform, UUID[] testEnvironmentIdArray, boolean isLocked,
            String workItemAttachmentFileName, String workItemAttachmentDescription, boolean hasCapacityDefect, UUID[] filterTestPlanArray,
            boolean includeArchived, Boolean isPassed, int minEnvVersion, int maxEnvVersion, Long minEnvModifiedDateInSeconds,
            Long maxEnvModifiedDateInSeconds) throws TeamRepositoryException;

    /**
     * Save an Execution Work Item
     * 
     * @param workItem
     * 
     * @return the saved Execution Work Item
     * 
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem saveEWI(IExecutionWorkItem workItem) throws TeamRepositoryException;

    /**
     * Runs the given Execution Work Item and returns an IExecutionResult for that run. It takes a
     * full IExecutionWorkItem rather than a handle, unlike delete and linkBlockingDefect, so
     * callers must fetch the item first. Unlike addResult, which returns the updated
     * IExecutionWorkItem, this returns the result and not the work item, so a caller that needs
     * the item's new state has to fetch it again. Failures surface as TeamRepositoryException, as
     * in the other methods of this service.
     */
    IExecutionResult execute(IExecutionWorkItem workItem) throws TeamRepositoryException;

    /**
     * Clone the Execution Work Item from source test plan to target test plan. The cases can be the same version or different versions but
     * both items are snapshots of test plans.
     * 
     * @throws TeamRepositoryException
     */
    void cloneEWIsForSnapshot(IVersionedTestPlan source, IVersionedTestPlan target, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * Add a result
     * 
     * @param ewi
     *            execution work item to add the result
     * @param result
     * @return a result
     * @throws TeamRepositoryException
     */
    IExecutionWorkItem addResult(IExecutionWorkItem ewi, IExecutionResult result) throws TeamRepositoryException;

    /**
     * Remove the blocking defect from the Execution workitem
     * 
     * @param ewi
     *            the execution workitem
     * @param capacityDefectId
     *            capacity defect id to remove
     * @throws TeamRepositoryException
     *             in case of error
     */
    void removeLinkBlockingDefect(IExecutionWorkItemHandle ewi, int capacityDefectId) throws TeamRepositoryException;

    /**
     * Search the EWIs with some criteria. All strings are passed with LIKE matching and \ is used to escape % and _.
     * 
     * @param projectArea
     *            to search in
     * @param limitPolicy
     *            SearchLimitPolicy.NONE will return as many as are found, SearchLimitPolicy.PREFERENCE will return only up to 1000 (or value
     *            defined in preferences)
     * @param includeDetails
     *            if true searches extended EWI details as well
     * @param includeDeleted
     *            if true searches deleted EWIs as well
     * @param isLeafState
     *            Filter Field Search parameter
     * @param defectTypeStateQRCapacityState
     *            Filter Field Search parameter
     * @param name
     *            Filter Field Search parameter
     * @param description
     *            Filter Field Search parameter
     * @param categoryIds
     *            Filter Field Search parameter
     * @param summary
     *            Filter Field Search parameter
     * @param ownerIds
     *            Filter Field Search parameter
     * @param creatorIds
     *            Filter Field Search parameter
     * @param tasgInfo
     *            Filter Field Search parameter
     * @param externalId
     *            Filter Field Search parameter
     * @param priority
     *            Filter Field Search parameter
     * @param platform
     *            Filter Field Search parameter
     * @param environmentIds
     *            Filter Field Search parameter
     * @param isLocked
     *            Filter Field Search parameter
     * @param workItemAttachmentFileName
     *            Filter Field Search parameter
     * @param workItemAttachmentDescription
     *            Filter Field Search parameter
     * @param hasCapacityDefectVal
     *            Filter Field Search parameter
     * @param testPlanIds
     *            Filter Field Search parameter
     * @param includeArchived
     *            Filter Field Search parameter
     * @param isPassed
     *            Filter Field Search parameter
     * @param executionVersionLowerBound
     *            Filter Field Search parameter
     * @param executionVersionUpperBound
     *            Filter Field Search parameter
     * @param executionModifiedDateLowerBound
     *            Filter Field Search parameter
     * @param executionModifiedDateUpperBound
     *            Filter Field Search parameter
     * 
     * @return The results of the search
     * @throws TeamRepositoryException
     */
    ISearchResult searchEWIs(IProjectAreaHandle projectArea, ITestArtifactCommon.SearchLimitPolicy limitPolicy, boolean includeDetails,
            boolean includeDeleted, boolean isLeafState, int defectTypeStateQRCapacityState, String name, String description, UUID[] categoryIds,
            String summary, UUID[] ownerIds, UUID[] creatorIds, String[] tasgInfo, String externalId, int priority, String platform,
            UUID[] environmentIds, boolean isLocked, String workItemAttachmentFileName, String workItemAttachmentDescription,
            boolean hasCapacityDefectVal, UUID[] testPlanIds, boolean includeArchived, Boolean isPassed, int executionVersionLowerBound,
            int executionVersionUpperBound, Long executionModifiedDateLowerBound, Long executionModifiedDateUpperBound)
            throws TeamRepositoryException;

    /**
     * For the given Execution Work items, find RQM related Requirements, Defects
     * 
     * @param projectArea
     *            project area on which the operation will be performed
     * @param includeDeleted
     *            if true deleted items are included as well
     * @param items
     *            Handle for Execution Work items
     * @return List of comman ids with relationship name
     * @throws TeamRepositoryException
     *             If error occurs
     */
    Map<String, List<IItemHandle>> searchRelatedDefects(IProjectAreaHandle projectArea, boolean includeDeleted, IItemHandle[] items)
            throws TeamRepositoryException;

    /**
     * 
     * Retrieve a Execution WorkItem with the specified id.
     * 
     * @param testExeWorkItemId
     *            item identifier
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return Execution WorkItem, or null if not found
     * @throws TeamRepositoryException
     */
    IVersionedExecutionRecord findExecutionWorkitemWithIdAsVersionable(int testExeWorkItemId, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Find the Versioned TestExecutionWorkItem instance given the expected external ID.
     * 
     * @param externalId
     *            item external identifier
     * @param includeDetails
     *            match detailed QR_EWI
     * @param projectArea
     *            to find the items
     * @return Versioned Execution Work Item whose external ID matches the input
     * @throws TeamRepositoryException
     */
    IVersionedExecutionRecord findExecutionWorkitemWithExternalIdAsVersionable(java.lang.String externalId, boolean includeDetails,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * 
     * Find current state for Versioned Execution WorkItem
     * 
     * @param workItemHandle
     *            execution work item handle
     * @param includeDetails
     *            match detailed QR_EWI
     * @return non null current state versioned Execution work item or null
     * @throws TeamRepositoryException
     */
    IVersionedExecutionRecord findVersionedExecutionWorkItemCurrentState(IExecutionWorkItemHandle workItemHandle, boolean includeDetails)
            throws TeamRepositoryException;

}
