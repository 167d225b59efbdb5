/*
 * Blocks a test plan's move into a state group while any of its test suites is still outside the
 * states that group accepts. On a transition the base advisor calls adviseTransition with the
 * target group. The advisor takes the test suite handles from the save, runs one repository query
 * for the non-archived suites whose state is not accepted, and reports a single problem with their
 * ids. getWorkflowType and getWorkflowTypeOfChild mark the test plan as the parent being checked
 * and the test suite as the child whose state is inspected.
 */
package com.ibm.rqm.planning.service.internal.advisors;

import com.ibm.rqm.common.service.util.QueryDataHelper;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.List;

public class RequireApprovedTestSuitesInTestPlanAdvisor extends AbstractStateGroupTransitionAdvisor<IVersionedTestPlan> {

    @Override
    public String getConstraintId() {
        return "com.ibm.rqm.planning.testplan.save.advisors.RequireApprovedTestSuitesInTestPlanAdvisor"; //$NON-NLS-1$
    }
    
    @Override
    protected IWorkflowService.WorkflowType getWorkflowType() {
        return IWorkflowService.WorkflowType.TESTPLAN;
    }

    @Override
    protected IWorkflowService.WorkflowType getWorkflowTypeOfChild() {
        return IWorkflowService.WorkflowType.TESTSUITE;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void adviseTransition(OperationAdvisorContext context, IWorkflowService.StateGroupCategory stateGroup) throws TeamRepositoryException {
        SaveOperationParameters<IVersionedTestPlan> saveParams = (SaveOperationParameters<IVersionedTestPlan>) context
                .getOperationData();
        
        // Uses the suites attached to the save when the caller supplied them, so the check matches
        // the plan as it is being saved.
        List<IVersionedTestSuiteHandle> testSuites = getConsideredTestSuitesForAdvisor(saveParams);
        QueryResult queryResult = getTestSuitesNotInStateGroup(context, testSuites, stateGroup);
        // A problem is reported only if queryResult holds ids, from the query or from
        // addNewUncommittedIds.
        if (queryResult.hasResults()) {
            reportProblem(context, stateGroup, "AdvisorTestSuiteNotInRequiredStateGroup", queryResult); //$NON-NLS-1$
        }
    }
    
    @SuppressWarnings("unchecked")
    private List<IVersionedTestSuiteHandle> getConsideredTestSuitesForAdvisor(SaveOperationParameters<IVersionedTestPlan> saveParams) {
        // The key preCommitTestsuites is case sensitive; a missing or misspelled key yields null
        // and the stored suites are used instead.
        List<IVersionedTestSuiteHandle> preCommitTestSuites = (List<IVersionedTestSuiteHandle>) saveParams.getAttribute("preCommitTestsuites"); //$NON-NLS-1$

        // Only null triggers the fallback; an empty list stays empty, so no suite is checked.
        if (preCommitTestSuites != null) {
            return preCommitTestSuites;
        } else {
            return saveParams.getItem().getTestSuites();
        }
    }
    
    private QueryResult getTestSuitesNotInStateGroup(OperationAdvisorContext context,
            List<IVersionedTestSuiteHandle> vTestSuite, IWorkflowService.StateGroupCategory stateGroup)
            throws TeamRepositoryException {
        // Must be final because the anonymous collector below fills its resultIds list.
        final QueryResult queryResult = new QueryResult();

        // Create the helper with a query of the correct root model
        QueryDataHelper<BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel> queryHelper = new QueryDataHelper<BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel>(
                getService(IQueryService.class), BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT);

        // AND the predicates for the query.
        queryHelper._and(queryHelper.model().archived()._isFalse());
        // Limits rows to the listed suite handles; with the archived filter above and the negated
        // state filter below, only unarchived listed suites whose state is not in the list
        // returned for the target group come back.
        queryHelper._and(queryHelper.getBoundInListUUIDPredicate(queryHelper.model().itemId(), vTestSuite));
        // NOT the list of states to find
        queryHelper._and(queryHelper.getBoundInListStringPredicate(queryHelper.model().testSuite().state(),
                getStateIdsEqualOrGreaterThanGroup(context, stateGroup))._not());

        // Order by ID
        queryHelper.query().orderByAsc(queryHelper.model().testSuite().id());

        // Collect the results
        queryHelper.executeDataQuery(queryHelper.model().testSuite().id(),
                new QueryDataHelper.DataQueryCollector() {
                    @Override
                    public void handleRow(IDataRow row) {
                        // Column 0 is the suite id, the only column selected; the ascending order
                        // set earlier makes resultIds sorted smallest first.
                        queryResult.resultIds.add(new Integer(row.getInt(0))); // this is the id of the test suite
                    }
                });

        // Add the uncommitted items
        addNewUncommittedIds(queryResult.newUncommittedIds, queryHelper);

        // Returned with both lists filled: committed suite ids from the query and uncommitted ids
        // from addNewUncommittedIds.
        return queryResult;
    }
}
