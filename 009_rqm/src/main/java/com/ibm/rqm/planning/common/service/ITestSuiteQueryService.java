/*
 * Declares the query and lifecycle contract for versioned test suites: finders by owner,
 * originator, test case, name, id, external id and modification date, current-state and version
 * lookups, archive and unarchive, create, save, snapshot, step creation and a filter predicate.
 * Unlike the test case service, the finders take includeArchived and then the project area as
 * their last arguments. ParamsPageSearchTestSuites is a mutable bag of public fields passed to
 * getTestSuiteFilterPredicate along with separate custom attribute, weight and approval arguments.
 * There are no default methods, so every behavior comes from an implementation.
 */
package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.transport.IParameterWrapper;

import java.util.Date;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.query.IQuery;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This interface defines service methods for querying test suites
 * VIA the Jazz aware service layer
 */
public interface ITestSuiteQueryService extends ITestArtifactCommon {
	
	/**
	 * Locking preference constants
	 */
	
    public final static String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.TestSuite."; //$NON-NLS-1$
	
	/**
	 * Same suffix as the test case and test plan keys, but under the suite prefix, so suite
	 * locking has its own preference.
	 */
	public final static String PREF_LOCKING_ENABLED_KEY = PREFERENCES_PREFIX + "lockingEnabled";  //$NON-NLS-1$
	
	public final static boolean PREF_LOCKING_ENABLED_DEFAULT = true;  
	
	/**
	 * Argument order differs from the test case finders: the project area comes last, not first.
	 */
	public IVersionedTestSuite[] findAllTestSuite(boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException;

	public IVersionedTestSuite[] findAllTestSuiteModifiedSince(Date since, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException;
	
	public IVersionedTestSuite[] findAllTestSuiteByOwner(IContributorHandle user, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException;
	
	public IVersionedTestSuite[] findAllTestSuiteByTestcase(IVersionedTestCaseHandle testcaseItemHandle, boolean includeArchived, IProjectAreaHandle projectArea)
	        throws TeamRepositoryException;
	
	public IVersionedTestSuite[] findAllTestSuiteByOwnerAndTestcase(IContributorHandle user,
            IVersionedTestCaseHandle testcaseItemHandle, boolean includeArchived, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;
	
	public IVersionedTestSuite[] findAllTestSuiteByName(String name, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException;
	
	public IVersionedTestSuite findTestSuiteById(int id, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException;
	
	public IVersionedTestSuite findTestSuiteByExternalId(String id, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException;
	
	public IVersionedTestSuite[] findAllTestSuiteByOwnerOrOriginator(IContributorHandle user,
            IContributorHandle originator, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	public IVersionedTestSuite findVersionedTestSuiteCurrentState(ITestSuiteHandle handle, boolean includeArchived) throws TeamRepositoryException;
	/**
	 * includeArchived comes before version here, the reverse of findTestCaseVersion's order, so
	 * arguments moved between the two services must be swapped.
	 */
	public IVersionedTestSuite findTestSuiteVersion(ITestSuiteHandle handle, boolean includeArchived, int version) throws TeamRepositoryException;
	
	/**
	 * Mark a test suite as archived
	 */
	public IVersionedTestSuite archive(IVersionedTestSuite testSuite) throws TeamRepositoryException;
	/**
	 * Mark a test suite as not archived
	 */
	public IVersionedTestSuite unarchive(IVersionedTestSuite testSuite) throws TeamRepositoryException;

	/**
	 * Creates a new versioned test suite.
	 */
	public IVersionedTestSuite createTestSuite(String projectAreaID) throws TeamRepositoryException;
	
	

	public IVersionedTestSuite[] findAllVersions(ITestSuiteHandle handle, boolean includeArchived)
			throws TeamRepositoryException;

	/**
	 * Takes its extra arguments as a raw String array rather than typed parameters.
	 */
	public ITestSuite getTestSuiteRevision(IVersionedTestSuiteHandle result,
			String[] parms) throws TeamRepositoryException;


	public IVersionedTestSuite save(IVersionedTestSuite testSuite) throws TeamRepositoryException;
	
	/**
	 * This wraps the parameters for filtering test suites.
	 * 
	 */
	public final static class ParamsPageSearchTestSuites implements IParameterWrapper
	{
		/**
		 * Fields are assigned directly after construction; beyond the two initialized flags, all
		 * take Java defaults, such as 0 for id and null for arrays.
		 */
		public ParamsPageSearchTestSuites() {
		}

		public IProjectAreaHandle projectArea;
		public boolean myItemsOnly;
		/**
		 * Explicitly false, which is also the Java default; archived and snapshot suites stay
		 * excluded unless a caller sets these.
		 */
		public boolean includeArchived = false;
		public boolean includeSnapshots = false;
		public boolean fetchFullStates;
		public int id;
		public String name;
		public UUID[] originators;
		public UUID[] owners;
		public String[] categories;
		public String[] stateIds;
		/**
		 * Boxed, so these may be null, unlike the primitive estimateValue, which defaults to 0.
		 */
		public Long modifiedFrom;
		public Long modifiedTo;
		public UUID notParentTestplan;
		public UUID constrainParentVTestPlan;
		public String weightComparator;
		/**
		 * getTestSuiteFilterPredicate also receives its own int weightValue and weightComparator
		 * alongside this holder.
		 */
		public String weightValue;
		public String estimateComparator;
		public long estimateValue;
		public boolean isArchived;
		public boolean isPurged;
		public String locked;
		public String modifiedBy;
		public String[] parentVTestPlans;
		public String[] priority;
		public IProcessAreaHandle[] teamAreas;
		public String[] copiedFrom;
		public String[] copiedRoot;
	}

	/**
	 * The configuration is typed as a plain IItemHandle, while the test case and script are passed
	 * as versioned handles.
	 */
	public ITestSuiteStep createTestSuiteStep(IVersionedTestCaseHandle vTestCaseH, IVersionedExecutionScriptHandle vScriptH, IItemHandle configurationH, IContributorHandle ownerH) throws TeamRepositoryException;

	public IVersionedTestSuite createSnapshot(IVersionedTestSuite vTestSuite, String name, String description, IVersionableItem originIfAny, Hashtable<UUID, IItem> creationMap) throws TeamRepositoryException;

	/**
	 * Custom attributes, weight and approval come as separate arguments; all other filter criteria
	 * come from pagedSearchParam.
	 */
	public IPredicate getTestSuiteFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, ParamsPageSearchTestSuites pagedSearchParam, ParamsCustomAttributes customAttrParams, int weightValue, String weightComparator, String approval) throws TeamRepositoryException;

	/**
	 * The test case service's version of this call also takes an includeRetired flag; this one has
	 * only includeSnapshots.
	 */
	public IVersionedTestPlan[] findContainingTestPlans(IVersionedTestSuiteHandle handle, boolean includeSnapshots) throws TeamRepositoryException;

	public void updateLinkCommentsForArchive(IVersionedTestSuite current) throws TeamRepositoryException;

	public String nameUniquenessConstraint(IProjectAreaHandle projectAreaHandle, IItem artifact, String newName, boolean buildUniqueName) throws TeamRepositoryException;
}
