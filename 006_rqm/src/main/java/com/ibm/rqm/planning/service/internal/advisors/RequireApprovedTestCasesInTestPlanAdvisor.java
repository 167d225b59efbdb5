/*
 * Blocks a test plan's move into a state group while any of its test cases is still outside the
 * states that group accepts. The base advisor calls adviseTransition with the target state group.
 * The advisor picks the test case handles to check, queries the repository for those not in an
 * accepted state, and reports one problem carrying their ids. The two workflow type methods tell
 * the base class that the test plan is the parent whose transition is checked and the test case is
 * the child whose state is inspected.
 */
package com.ibm.rqm.planning.service.internal.advisors;

import com.ibm.rqm.common.service.util.QueryDataHelper;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.List;

public class RequireApprovedTestCasesInTestPlanAdvisor extends AbstractStateGroupTransitionAdvisor<IVersionedTestPlan> {

    @Override
    public String getConstraintId() {
        return "com.ibm.rqm.planning.testplan.save.advisors.RequireApprovedTestCasesInTestPlanAdvisor"; //$NON-NLS-1$
    }
    
    @Override
    protected IWorkflowService.WorkflowType getWorkflowType() {
        return IWorkflowService.WorkflowType.TESTPLAN;
    }

    @Override
    protected IWorkflowService.WorkflowType getWorkflowTypeOfChild() {
        return IWorkflowService.WorkflowType.TESTCASE;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    protected void adviseTransition(OperationAdvisorContext context, IWorkflowService.StateGroupCategory stateGroup) throws TeamRepositoryException {
        SaveOperationParameters<IVersionedTestPlan> saveParams = (SaveOperationParameters<IVersionedTestPlan>) context
                .getOperationData();

        // The list comes from the save parameters rather than from repository state, so it
        // reflects what is being saved now.
        List<IVersionedTestCaseHandle> consideredTestcases = getConsideredTestcasesForAdvisor(saveParams);
        QueryResult queryResult = getTestcasesNotInStateGroup(context, consideredTestcases, stateGroup);
        // A problem is raised only when the query or the uncommitted additions left something in
        // queryResult; otherwise the transition passes silently.
        if (queryResult.hasResults()) {
            reportProblem(context, stateGroup, "AdvisorTestCaseNotInRequiredStateGroup", queryResult); //$NON-NLS-1$
        }
    }
    
    @SuppressWarnings("unchecked")
    private List<IVersionedTestCaseHandle> getConsideredTestcasesForAdvisor(SaveOperationParameters<IVersionedTestPlan> saveParams) {
        List<IVersionedTestCaseHandle> preCommitTestcases = (List<IVersionedTestCaseHandle>) saveParams.getAttribute("preCommitTestcases"); //$NON-NLS-1$

        // Only null falls back to the plan's stored test cases; an empty pre-commit list is
        // returned as is, so no stored case is then checked.
        if (preCommitTestcases != null) {
            return preCommitTestcases;
        } else {
            return saveParams.getItem().getTestCases();
        }
    }
    
    private QueryResult getTestcasesNotInStateGroup(OperationAdvisorContext context,
            List<IVersionedTestCaseHandle> vTestCases, IWorkflowService.StateGroupCategory stateGroup)
            throws TeamRepositoryException {
        // Final so the anonymous collector below can add ids to its lists while the query runs.
        final QueryResult queryResult = new QueryResult();

        // Create the helper with a query of the correct root model
        QueryDataHelper<BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel> queryHelper = new QueryDataHelper<BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel>(
                getService(IQueryService.class), BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT);

        // AND the predicates for the query.
        queryHelper._and(queryHelper.model().archived()._isFalse());
        // Restricts the query to the given handles by item id; the previous predicate drops
        // archived ones, so an archived test case never blocks the transition, and the next
        // predicate keeps only cases whose state id is not in the list returned for the target
        // group.
        queryHelper._and(queryHelper.getBoundInListUUIDPredicate(queryHelper.model().itemId(), vTestCases));
        // NOT the list of states to find
        queryHelper._and(queryHelper.getBoundInListStringPredicate(queryHelper.model().testCase().state(),
                getStateIdsEqualOrGreaterThanGroup(context, stateGroup))._not());

        // Order by ID
        queryHelper.query().orderByAsc(queryHelper.model().testCase().id());

        // Collect the results
        queryHelper.executeDataQuery(queryHelper.model().testCase().id(),
                new QueryDataHelper.DataQueryCollector() {
                    @Override
                    public void handleRow(IDataRow row) {
                        // Column 0 is the only value selected, the test case id; because the query
                        // orders by that id, resultIds ends up in ascending order.
                        queryResult.resultIds.add(new Integer(row.getInt(0))); // this is the id of the test case
                    }
                });

        // Add the uncommitted items
        addNewUncommittedIds(queryResult.newUncommittedIds, queryHelper);

        // Holds the committed ids found by the query and, separately, the ids that
        // addNewUncommittedIds put into newUncommittedIds.
        return queryResult;
    }
}
