package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.query.IQuery;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This interface defines methods to update, Create, delete and
 * query Test Plans.
 */
public interface ITestPlanService extends ITestArtifactCommon {
	
	/**
	 * Same editor id pattern as ITestCaseService, with testplan as the suffix.
	 */
	public final static String EDITOR_ID = "com.ibm.rqm.planning.editor.testplan"; //$NON-NLS-1$
	
    /**
     * Every test plan preference key starts with this prefix.
     */
    public final static String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.TestPlan."; //$NON-NLS-1$
    
    // Locking
    public final static String PREF_LOCKING_ENABLED_KEY = PREFERENCES_PREFIX + "lockingEnabled";  //$NON-NLS-1$
	
	/**
	 * Locking is on when no value is stored for the test plan locking key.
	 */
	public final static boolean PREF_LOCKING_ENABLED_DEFAULT = true;  
	
	public final static String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit"; //$NON-NLS-1$
	/**
	 * Result limit used when no searchResultLimit preference is stored.
	 */
	public final static int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

	/**
	 * Create a new Test Plan.
	 */
	public IVersionedTestPlan createTestPlan(String projectId) throws TeamRepositoryException;

	/**
	 * Returns the saved plan. The caller should use the returned instance afterwards.
	 */
	public IVersionedTestPlan save(IVersionedTestPlan aTestPlan)
			throws TeamRepositoryException;

	public ITestPlan saveAuditable(ITestPlan testPlan)
			throws TeamRepositoryException;

	
	/**
	 * Returns the plan marked archived. Archived plans are hidden from finders unless
	 * includeArchived is true.
	 */
	public IVersionedTestPlan archive(IVersionedTestPlan testPlan)
			throws TeamRepositoryException;

	public IVersionedTestPlan unarchive(IVersionedTestPlan testPlan)
			throws TeamRepositoryException;

	
	public void deleteVersionable(IVersionedTestPlanHandle testPlan)
			throws TeamRepositoryException;

	/**
	 * The parameter is a project area handle, even though it is named repo.
	 */
	public default ITestPlan[] findAllTestPlans(IProjectAreaHandle repo)
			throws TeamRepositoryException {
		// The unarchived test plans, read through their current versions.
		IVersionedTestPlan[] versions = findAllTestPlansAsVersionable(repo, false);
		com.ibm.team.repository.common.IItemHandle[] handles = new com.ibm.team.repository.common.IItemHandle[versions.length];
		for (int i = 0; i < versions.length; i++)
			handles[i] = versions[i].getTestPlan();
		IItem[] plans = ((com.ibm.team.repository.service.IRepositoryItemService) com.ibm.team.repository.service.ServiceRegistry.getCurrent()
				.getService(com.ibm.team.repository.service.IRepositoryItemService.class.getName()))
				.fetchItems(handles, com.ibm.team.repository.service.IRepositoryItemService.COMPLETE);
		return java.util.Arrays.asList(plans).toArray(new ITestPlan[plans.length]);
	}

	public ITestPlan findTestPlanWithId(int id)
			throws TeamRepositoryException;

	public default ITestPlan findTestPlanWithExternalId(IProjectAreaHandle context,
			String externalId, boolean includeArchived)
			throws TeamRepositoryException {
		// The test plan of the version the external id names; null when none does.
		IVersionedTestPlan version = findTestPlanWithExternalIdAsVersionable(context, externalId, includeArchived);
		return version == null ? null : (ITestPlan) ((com.ibm.team.repository.service.IRepositoryItemService) com.ibm.team.repository.service.ServiceRegistry.getCurrent()
				.getService(com.ibm.team.repository.service.IRepositoryItemService.class.getName()))
				.fetchItem(version.getTestPlan(), com.ibm.team.repository.service.IRepositoryItemService.COMPLETE);
	}

	public ITestPlan[] findTestPlanWithName(IProjectAreaHandle context,
			String name, boolean includeArchived)
			throws TeamRepositoryException;

	public default ITestPlan[] findAllTestPlansByOriginator(IProjectAreaHandle context,
			IContributorHandle user, boolean includeArchived) throws TeamRepositoryException {
		// The user's test plans, read through their versions.
		IVersionedTestPlan[] versions = findAllTestPlansByOriginatorAsVersionable(context, user, includeArchived);
		com.ibm.team.repository.common.IItemHandle[] handles = new com.ibm.team.repository.common.IItemHandle[versions.length];
		for (int i = 0; i < versions.length; i++)
			handles[i] = versions[i].getTestPlan();
		IItem[] plans = ((com.ibm.team.repository.service.IRepositoryItemService) com.ibm.team.repository.service.ServiceRegistry.getCurrent()
				.getService(com.ibm.team.repository.service.IRepositoryItemService.class.getName()))
				.fetchItems(handles, com.ibm.team.repository.service.IRepositoryItemService.COMPLETE);
		return java.util.Arrays.asList(plans).toArray(new ITestPlan[plans.length]);
	}
	
	/**
	 * The name is spelled "Orignator" here, as in ITestCaseService.
	 */
	public IVersionedTestPlan[] findAllTestPlansByOrignatorOrAssociatedWithMyWorkItems(
			IProjectAreaHandle context, IContributorHandle user, boolean includeArchived) throws TeamRepositoryException;

	public IVersionedTestPlan[] findAllTestPlansAsVersionable(
			IProjectAreaHandle context, boolean includeArchived)
			throws TeamRepositoryException;

	/**
	 * Like findAllTestPlansAsVersionable, but only unretired plans are returned.
	 */
	public IVersionedTestPlan[] findAllUnretiredTestPlansAsVersionable(
			IProjectAreaHandle context, boolean includeArchived)
			throws TeamRepositoryException;
	
	/**
	 * Returns the plans in descending sort order.
	 */
	public IVersionedTestPlan[] findAllTestPlansAsVersionableSortDesc(
			IProjectAreaHandle context, boolean includeArchived)
			throws TeamRepositoryException;
	
	/**
	 * The handle-only form of the descending search, so the full plan states are not returned.
	 */
	public IVersionedTestPlanHandle[] findAllTestPlanHandlesAsVersionableSortDesc(
			IProjectAreaHandle context, boolean includeArchived) 
			throws TeamRepositoryException;

	/**
	 * Looks up one plan by its integer id within the given project area.
	 */
	public IVersionedTestPlan findTestPlanWithIdAsVersionable(
			IProjectAreaHandle context, int id, boolean includeArchived)
			throws TeamRepositoryException;

	public IVersionedTestPlan findTestPlanWithExternalIdAsVersionable(
			IProjectAreaHandle context, String externalId, boolean includeArchived)
			throws TeamRepositoryException;

	public IVersionedTestPlan[] findTestPlansWithNameAsVersionable(
			IProjectAreaHandle context, String name, boolean includeArchived) throws TeamRepositoryException;

	/**
	 * This finds all Test Plans with the given originator
	 * and returns them as a versionable object.
	 * 
	 * 
	 * @param user
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IVersionedTestPlan[] findAllTestPlansByOriginatorAsVersionable(
			IProjectAreaHandle context, IContributorHandle user, boolean includeArchived)
			throws TeamRepositoryException;

	/**
	 * This finds the current version of a Test Plan (the latest and greatest)
	 * 
	 * @param testPlan
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IVersionedTestPlan findVersionedTestPlanCurrentState(
			ITestPlanHandle testPlan, boolean includeArchived) throws TeamRepositoryException;

	/**
	 * This finds the version of a Test Plan by its version item (integer).
	 */
	public IVersionedTestPlan findTestPlanVersion(
			ITestPlanHandle testPlan, int version, boolean includeArchived) throws TeamRepositoryException;

	/**
	 * Returns every version of the plan.
	 */
	public IVersionedTestPlan[] findAllVersions(ITestPlanHandle testPlan, boolean includeArchived)
			throws TeamRepositoryException;



	/**
	 * This finds all the test plans that the given test case
	 * can be added to.
	 */
	public IVersionedTestPlan[] findRelatedTestPlan(IVersionedTestCaseHandle testCase) throws TeamRepositoryException;

	/**
	 * This finds all the unretired test plans that the given test case
	 * can be added to.
	 */
	public IVersionedTestPlan[] findRelatedUnretiredTestPlan(IVersionedTestCaseHandle testCase)
			throws TeamRepositoryException;
	
	/**
	 * This finds all the test plans that the given test case
	 * is contained in.
	 * 
	 * 
	 * @param testCase
	 * @return
	 * @throws TeamRepositoryException 
	 */
	public IVersionedTestPlan[] findContainingTestPlans(
			IVersionedTestCaseHandle testCase, boolean doNotUseHomeProjectArea,
			boolean includeArchived) throws TeamRepositoryException;

	/**
	 * This finds all the test plans that the given test suite
	 * is contained in.
	 * 
	 * 
	 * @param testSuite
	 * @return
	 * @throws TeamRepositoryException 
	 */
	public IVersionedTestPlan[] findAllTestPlansByTestSuite(
			IVersionedTestSuiteHandle testSuite, boolean doNotUseHomeProjectArea, boolean includeArchived, boolean includeSnapshots)
			throws TeamRepositoryException;

	/**
	 * Finds all test plans modified since the given date.
	 * This returns all the test plans that have a modified 
	 * date after since.
	 * 
	 * @throws TeamRepositoryException 
	 */
	public IVersionedTestPlan[] findAllTestPlansByModifiedSince(
			IProjectAreaHandle context, Date since, boolean includeArchived) throws TeamRepositoryException;

	/**
	 * Finds the handles of all test plans modified since the given date.
	 * This returns all the test plans that have a modified 
	 * date after since.
	 * 
	 * @throws TeamRepositoryException 
	 */
	public IVersionedTestPlanHandle[] findAllTestPlanHandlesByModifiedSince(
			IProjectAreaHandle projectAreaHandle, Date since,
			boolean includeArchived) throws TeamRepositoryException;

	/**
	 * This returns the given test plan's children.
	 * 
	 * @param testPlan
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IVersionedTestPlan[] findChildren(IVersionedTestPlanHandle testPlan)
			throws TeamRepositoryException;

	/**
	 * This method accepts a project area to use as
	 * context and a list of test plan id's and returns
	 * a list of testplan handles which are children of
	 * the given test plans in the given project area.
	 * 
	 * @param projectArea
	 * @param testPlanIds
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IVersionedTestPlanHandle[] findChildPlans(
			IProjectAreaHandle projectArea, List<UUID> testPlanIds)
			throws TeamRepositoryException;

	/**
	 * This returns the child test plans in the given project area.
	 * 
	 * 
	 * @param projectArea
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IVersionedTestPlanHandle[] findAllChildPlans(
			IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/**
	 * This finds the parent of the given test plan.
	 *
	 * @param testPlanHandle
	 * @return
	 */
	public IVersionedTestPlan findParent(IVersionedTestPlanHandle testPlanHandle)
			throws TeamRepositoryException;



	

	public IPredicate getTestPlanFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IProjectAreaHandle projectAreaHandle, IProcessAreaHandle[] teamAreas, boolean includeArchived, boolean isArchived, boolean isPurged, int id, String name, UUID[] originators, UUID[] owners, String[] categories, String[] stateIds, Boolean potentialChild, Boolean childrenPlansOnly, UUID parentVTestPlan, int communityRisk, int calculatedRisk, Long modifiedFrom, Long modifiedTo, String modifiedBy, UUID associatedReq, ParamsCustomAttributes customAttrParams, String[] priorities, String[] iterations, String approval, UUID relatedTestPlanForTestCaseItemId, UUID relatedTestPlanForTestSuiteItemId, String[] copiedRoot, String[] copiedFrom, String locked, String reqCollLink, String devPlanLink, Boolean isMaster) throws TeamRepositoryException;

	public IVersionedTestPlan createSnapshot(IVersionedTestPlan testPlan, String name, String description, Hashtable<UUID, IItem> creationMap) throws TeamRepositoryException;

	public IVersionedTestPlan[] findChildrenNoArchive(IVersionedTestPlanHandle handle) throws TeamRepositoryException;

	public IVersionedTestPlan[] findContainingTestPlansBySuite(IVersionedTestSuiteHandle handle, boolean includeRetired, boolean includeSnapshots) throws TeamRepositoryException;

	public String nameUniquenessConstraint(IProjectAreaHandle projectAreaHandle, IItem artifact, String newName, boolean buildUniqueName) throws TeamRepositoryException;

	public void updateLinks(IVersionedTestPlan versionedTestPlan, boolean isArchived) throws TeamRepositoryException;

	/** The test plans modified since the date, not narrowed to a project area (the finder gets none). */
	public default IVersionedTestPlan[] findAllTestPlansByModifiedSince(Date since, boolean includeArchived) throws TeamRepositoryException {
		return findAllTestPlansByModifiedSince(null, since, includeArchived);
	}

	/** The test plan filter predicate with no master/child restriction. */
	public default IPredicate getTestPlanFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IProjectAreaHandle projectAreaHandle, IProcessAreaHandle[] teamAreas, boolean includeArchived, boolean isArchived, boolean isPurged, int id, String name, UUID[] originators, UUID[] owners, String[] categories, String[] stateIds, Boolean potentialChild, Boolean childrenPlansOnly, UUID parentVTestPlan, int communityRisk, int calculatedRisk, Long modifiedFrom, Long modifiedTo, String modifiedBy, UUID associatedReq, ParamsCustomAttributes customAttrParams, String[] priorities, String[] iterations, String approval, UUID relatedTestPlanForTestCaseItemId, UUID relatedTestPlanForTestSuiteItemId, String[] copiedRoot, String[] copiedFrom, String locked, String reqCollLink, String devPlanLink) throws TeamRepositoryException {
		return getTestPlanFilterPredicate(searchQuery, queryParamList, projectAreaHandle, teamAreas, includeArchived, isArchived, isPurged, id, name, originators, owners, categories, stateIds, potentialChild, childrenPlansOnly, parentVTestPlan, communityRisk, calculatedRisk, modifiedFrom, modifiedTo, modifiedBy, associatedReq, customAttrParams, priorities, iterations, approval, relatedTestPlanForTestCaseItemId, relatedTestPlanForTestSuiteItemId, copiedRoot, copiedFrom, locked, reqCollLink, devPlanLink, null);
	}
}
