/*
 * Declares repository operations for execution result groups: a console search bounded by a limit
 * policy, a filter predicate built from many optional criteria, and clone lookup. It also finds
 * the latest completed group, groups tied to a suite execution record and groups containing a
 * given result, and it saves, archives and restores groups. Every method may throw
 * TeamRepositoryException. The finders other than the clone lookup take a project area handle to
 * scope the lookup.
 */
package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

public interface IExecutionResultGroupService extends ITestArtifactCommon
{   
   /**
    * SearchLimitPolicy comes from this same package, so it needs no import; the from and to
    * modification dates are boxed Longs, so either bound can be passed as null.
    */
   public ISearchResult searchTestSuiteExeConsole(IProjectAreaHandle projectArea, SearchLimitPolicy policyDef, boolean isCountTotal, boolean isProjectNameSearch, String projectName, String[] reqiuredIds, String[] selectedIds, Long fromModificationDate, Long toModificationDate)
         throws TeamRepositoryException;
   
   /**
    * Returns a query predicate rather than results. The Boolean isTaken and the Long date bounds
    * are boxed and so may be null, while sortOrder and maxResultSize are plain ints that always
    * carry a value.
    */
   public IPredicate getExecutionResultGroupFilterPredicate(
           final IProjectAreaHandle projectArea,
           boolean isCountTotal,
           boolean useExtendedFrom,
           int maxResultSize,
           String queryKeyword,
           UUID[] startentids,
           String[] filterByStateNames,
           String[] terStateIds,
           String name,
           UUID[] filterByOwnerIds,
           String ownerName,
           UUID[] filterByProjectAreaIds,
           boolean isSearchProjectName,
           String projectName,
           String testPlanName,
           Long fromModificationDate,
           Long toModificationDate,
           Boolean isTaken,
           Long fromLastExecutionDate,
           Long toLastExecutionDate,
           String[] testSuiteIds,
           String testSuiteName,
           final int sortOrder,
           com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes params
           ) throws TeamRepositoryException;

   /**
    * Looks a group up by an origin id string and an origin item, with no project area argument,
    * unlike the other finders here.
    */
   public com.ibm.rqm.execution.common.IExecutionResultGroup findExecutionResultGroupCloneByOriginState(java.lang.String originId, com.ibm.team.repository.common.IItem originCommon) throws TeamRepositoryException;
   
   /**
	 * Save a new execution result group
	 * @see com.ibm.rqm.execution.common.service.IExecutionResultService#save(com.ibm.rqm.execution.common.IExecutionResult)
	 */
   public IExecutionResultGroup save(final IExecutionResultGroup executionResultGroup) throws TeamRepositoryException;
   

   /**
 	 * Find the latest completed TSERG for a TSER
 	 * @param projectArea
 	 * @param teGroup
 	 * @param bBuildOwnership
 	 */
    IExecutionResultGroupHandle findLatestCompletedSuiteLogInTSER(ITestSuiteExecutionRecordHandle teGroup, boolean bBuildOwnership, IProjectAreaHandle projectArea) throws TeamRepositoryException;
 
    /**
   	 * This API is used to find list of all the Suite Result
       * Associated with Test suite Execution Record
       */
    IExecutionResultGroupHandle[] findExecutionResultGroupWithTestSuiteExecutionRecord(ITestSuiteExecutionRecordHandle tesGroupHandle, boolean isDepended, IProjectAreaHandle projectArea) throws TeamRepositoryException;
    
    /**
     * Archive and its inverse below take the full group object rather than a handle, and each
     * returns a group.
     */
    IExecutionResultGroup archive(final IExecutionResultGroup executionResultGroup) throws TeamRepositoryException;
    
    IExecutionResultGroup unarchive(final IExecutionResultGroup executionResultGroup) throws TeamRepositoryException;

    /**
     * Find all of the execution result groups which contain the given execution result
     */
    IExecutionResultGroup[] findExecutionResultGroupByTestcaseResult(IProjectAreaHandle projectArea, boolean isDepended, IExecutionResultHandle testcaseExecutionRecordHandle) throws TeamRepositoryException;
}
