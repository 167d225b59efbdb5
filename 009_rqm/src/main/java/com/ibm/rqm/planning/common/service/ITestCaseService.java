/*
 * Declares the service contract for test cases: creating, saving, archiving, deleting, versioned
 * lookups, finders by id, external id, name, originator, script and modification date, snapshots,
 * global configuration saves and query filter predicates. Implementations supply the abstract
 * methods. The default methods only chain into them: delete resolves the current state and hands
 * it to deleteVersionable, findAllTestCasesAsVersionable reuses the modified-since finder, and the
 * sort, save2, snapshot and predicate overloads fill in fixed arguments before delegating. The
 * constants build preference keys from one shared prefix.
 */
package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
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
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;
import java.util.ArrayList;
import java.util.Hashtable;

public interface ITestCaseService extends ITestArtifactCommon {
	
	public final static String EDITOR_ID = "com.ibm.rqm.planning.editor.testcase"; //$NON-NLS-1$
	
    /**
     * Both preference keys below are this prefix plus a suffix, so changing it renames both keys.
     */
    public final static String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.TestCase."; //$NON-NLS-1$
    
    // Locking
    public final static String PREF_LOCKING_ENABLED_KEY = PREFERENCES_PREFIX + "lockingEnabled";  //$NON-NLS-1$
	public final static boolean PREF_LOCKING_ENABLED_DEFAULT = true;  
	
	public final static String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit"; //$NON-NLS-1$
	/**
	 * Nothing in this interface reads this limit or the locking default; they are only declared
	 * here.
	 */
	public final static int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

	/**
	 * Takes the project as a plain string id, not as an IProjectAreaHandle like the finders below.
	 */
	public IVersionedTestCase createTestCase(String projectId) throws TeamRepositoryException;

	/**
	 * save2 also funnels into this method, after it has set the snapshot flag on the same object.
	 */
	public IVersionedTestCase save(IVersionedTestCase aTestCase)
			throws TeamRepositoryException;

	
	public ITestCase saveAuditable(ITestCase testCase)
			throws TeamRepositoryException;

	public IVersionedTestCase archive(IVersionedTestCase testCase)
			throws TeamRepositoryException;

	public IVersionedTestCase unarchive(IVersionedTestCase testCase)
			throws TeamRepositoryException;

	/**
	 * Passes true for includeArchived so an archived test case is still resolved; whatever the
	 * lookup returns, null included, goes straight to deleteVersionable.
	 */
	public default void delete(ITestCaseHandle testCase) throws TeamRepositoryException {
		// Through the current version, which deletes every version and then the test case.
		deleteVersionable(findVersionedTestCaseCurrentState(testCase, true));
	}
	
	public void deleteVersionable(IVersionedTestCaseHandle testCase) throws TeamRepositoryException;


	public ITestCase findTestCaseWithId(int id) throws TeamRepositoryException;

	public ITestCase findTestCaseWithExternalId(IProjectAreaHandle context,
			String externalId, boolean includeArchived) throws TeamRepositoryException;
	
	public ITestCase[] findTestCaseWithName(IProjectAreaHandle context,
			String name, boolean includeArchived) throws TeamRepositoryException;

	public ITestCase[] findAllTestCasesByOriginator(IProjectAreaHandle context,
			IContributorHandle user, boolean includeArchived) throws TeamRepositoryException;

    
	public IVersionedTestCase[] findAllTestCasesByOrignatorOrAssociatedWithMyWorkItems(
			IProjectAreaHandle context, IContributorHandle user, boolean includeArchived) throws TeamRepositoryException;
	

	/**
	 * The two-argument default overload calls this with a null project area.
	 */
	public IVersionedTestCase findTestCaseWithIdAsVersionable(
			IProjectAreaHandle context, int id, boolean includeArchived) throws TeamRepositoryException;

	public IVersionedTestCase findTestCaseWithExternalIdAsVersionable(
			IProjectAreaHandle context, String externalId, boolean includeArchived)
			throws TeamRepositoryException;

	public IVersionedTestCase[] findTestCaseWithNameAsVersionable(
			IProjectAreaHandle context, String name, boolean includeArchived)
			throws TeamRepositoryException;

	public IVersionedTestCase[] findAllTestCasesByOriginatorAsVersionable(
			IProjectAreaHandle context, IContributorHandle user, boolean includeArchived)
			throws TeamRepositoryException;

	/**
	 * delete relies on this lookup to turn a plain test case handle into its versioned form.
	 */
	public IVersionedTestCase findVersionedTestCaseCurrentState(
			ITestCaseHandle testCase, boolean includeArchived) throws TeamRepositoryException;

	public IVersionedTestCase findTestCaseVersion(
			ITestCaseHandle testCase, int version, boolean includeArchived) throws TeamRepositoryException;

	public IVersionedTestCase findTestCaseVersionByStateIdForSnapshot(ITestCaseHandle snapshot, UUID stateId, boolean includeArchived)
			throws TeamRepositoryException;
	
	public IVersionedTestCase[] findAllVersions(ITestCaseHandle testCase, boolean includeArchived)
			throws TeamRepositoryException;




	/**
	 * Finds all test cases modified since the given date.
	 * This returns all the test cases that have a modified 
	 * date after since.
	 * 
	 * @throws TeamRepositoryException 
	 */
	public IVersionedTestCase[] findAllTestCasesByModifiedSince(
			IProjectAreaHandle context, Date since, boolean includeArchived) throws TeamRepositoryException;

	public IVersionedTestCase[] findTestCasesByTestScript(IProjectAreaHandle testScriptProjectArea, IVersionedExecutionScriptHandle ves)
			throws TeamRepositoryException;

		

	/**
	 * The shorter overload below forwards here, so a filter parameter added to this list must also
	 * be placed in that forwarding call.
	 */
	public IPredicate getTestCaseFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IProjectAreaHandle processArea, IProcessAreaHandle[] teamAreas, boolean includeArchived, boolean includeSnapshots, boolean isArchived, boolean isPurged, int id, String name, UUID[] originators, UUID[] owners, String[] categories, String[] stateIds, String weightComparator, int weightValue, String estimateComparator, long estimateValue, Boolean isSuspect, int communityRisk, int calculatedRisk, Long modifiedFrom, Long modifiedTo, String modifiedBy, UUID parentTestPlan, UUID constrainParentTestPlan, String[] parentTestPlans, String[] relatedExecutionScripts, String[] parentTestSuites, UUID associatedReq, String requirementLink, ParamsCustomAttributes customAttrParams, String[] priorities, String approval, String[] copiedRoot, String[] copiedFrom, String locked, String reqlLink, String devItemLink, String suspectedByCalmLinks) throws TeamRepositoryException;

	/** The test case filter predicate not narrowed by related scripts, parent suites or suspect links. */
	public default IPredicate getTestCaseFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IProjectAreaHandle processArea, IProcessAreaHandle[] teamAreas, boolean includeArchived, boolean includeSnapshots, boolean isArchived, boolean isPurged, int id, String name, UUID[] originators, UUID[] owners, String[] categories, String[] stateIds, String weightComparator, int weightValue, String estimateComparator, long estimateValue, Boolean isSuspect, int communityRisk, int calculatedRisk, Long modifiedFrom, Long modifiedTo, String modifiedBy, UUID parentTestPlan, UUID constrainParentTestPlan, String[] parentTestPlans, UUID associatedReq, String requirementLink, ParamsCustomAttributes customAttrParams, String[] priorities, String approval, String[] copiedRoot, String[] copiedFrom, String locked, String reqlLink, String devItemLink) throws TeamRepositoryException {
		// Argument order must match the full signature: the two nulls after parentTestPlans fill
		// relatedExecutionScripts and parentTestSuites, and the trailing null fills
		// suspectedByCalmLinks.
		return getTestCaseFilterPredicate(searchQuery, queryParamList, processArea, teamAreas, includeArchived, includeSnapshots, isArchived, isPurged, id, name, originators, owners, categories, stateIds, weightComparator, weightValue, estimateComparator, estimateValue, isSuspect, communityRisk, calculatedRisk, modifiedFrom, modifiedTo, modifiedBy, parentTestPlan, constrainParentTestPlan, parentTestPlans, null, null, associatedReq, requirementLink, customAttrParams, priorities, approval, copiedRoot, copiedFrom, locked, reqlLink, devItemLink, null);
	}

	/**
	 * Both shorter createSnapshot overloads end here with a null creationMap.
	 */
	public IVersionedTestCase createSnapshot(IVersionedTestCase testCase, String name, String description, IVersionableItem origin, Hashtable<UUID, IItem> creationMap) throws TeamRepositoryException;

	public IVersionedTestCase saveInGlobalConfiguration(IVersionedTestCase workingCopy, String gcConfigValue) throws TeamRepositoryException;

	/**
	 * Same as saveInGlobalConfiguration, but it also names the component by its UUID.
	 */
	public IVersionedTestCase saveInGlobalConfigurationInComponent(IVersionedTestCase workingCopy, String gcConfigValue, UUID componentUUID) throws TeamRepositoryException;

	public IVersionedTestPlan[] findContainingTestPlans(IVersionedTestCaseHandle handle, boolean includeRetired, boolean includeSnapshots) throws TeamRepositoryException;

	public String createResourceUri(IProjectAreaHandle projectArea, String itemId, IConfigurationHandle configH,boolean isVersionedUri) throws TeamRepositoryException;

	public String getContentHashOfTestCase(String itemId, IConfigurationHandle configH, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	public void updateLinks(IVersionedTestCase versionedTestCase, boolean isArchived) throws TeamRepositoryException;

	public String nameUniquenessConstraint(IProjectAreaHandle projectAreaHandle, IItem artifact, String newName, boolean buildUniqueName) throws TeamRepositoryException;

	/** Snapshot without a creation map: as {@link #createSnapshot(IVersionedTestCase, String, String, IVersionableItem, Hashtable)} with none. */
	public default IVersionedTestCase createSnapshot(IVersionedTestCase testCase, String name, String description, IVersionableItem origin) throws TeamRepositoryException {
		return createSnapshot(testCase, name, description, origin, null);
	}

	/** The test case of that id, not narrowed to a project area (the finder gets none). */
	public default IVersionedTestCase findTestCaseWithIdAsVersionable(int id, boolean includeArchived) throws TeamRepositoryException {
		return findTestCaseWithIdAsVersionable(null, id, includeArchived);
	}

	/** All test cases of the project area, the last modified first. */
	public default IVersionedTestCase[] findAllTestCasesAsVersionableSortDesc(IProjectAreaHandle context, boolean includeArchived) throws TeamRepositoryException {
		// Gets the unsorted set through the modified-since finder, by way of
		// findAllTestCasesAsVersionable.
		IVersionedTestCase[] testCases = findAllTestCasesAsVersionable(context, includeArchived);
		// A null result is returned unchanged; an empty array sorts as a no-op.
		if (testCases != null) {
			// Sorts in place, so the array the finder returned is the one reordered and returned.
			java.util.Arrays.sort(testCases, new java.util.Comparator<IVersionedTestCase>() {
				public int compare(IVersionedTestCase a, IVersionedTestCase b) {
					// Comparing b to a reverses Date order: with a modified at 10 and b at 20 the
					// result is positive, so b comes first; equal times keep their fetched order
					// because the object sort is stable; modified() must be non-null on every
					// element.
					return b.modified().compareTo(a.modified());
				}
			});
		}
		return testCases;
	}

	/** Saves the test case with its snapshot flag set as given. */
	public default IVersionedTestCase save2(IVersionedTestCase testCase, boolean snapshot) throws TeamRepositoryException {
		// Sets the flag on the caller's object before saving, so the object keeps the new flag
		// even if save throws.
		testCase.setSnapshot(snapshot);
		return save(testCase);
	}

	/** All test cases of the project area. */
	public default IVersionedTestCase[] findAllTestCasesAsVersionable(IProjectAreaHandle context, boolean includeArchived) throws TeamRepositoryException {
		// Millisecond 0 is the lower bound, so every test case modified after the epoch is
		// returned.
		return findAllTestCasesByModifiedSince(context, new Date(0), includeArchived);
	}

	/** Index test cases for general search. */
	public void indexTestCases(IVersionedTestCase[] testCases) throws TeamRepositoryException;

	/** Snapshot in the older form (the flag is not used): as {@link #createSnapshot(IVersionedTestCase, String, String, IVersionableItem, Hashtable)} with no creation map. */
	public default IVersionedTestCase createSnapshot(IVersionedTestCase testCase, String name, String description, IVersionableItem origin, boolean flag) throws TeamRepositoryException {
		// Makes the same call as the four-argument overload, so both give the same result for the
		// same inputs.
		return createSnapshot(testCase, name, description, origin, null);
	}
}
