/*
 * Blocks a test case's move into a state group while any of its test scripts is still outside the
 * states that group accepts. It works like the test plan advisors: the base advisor hands the
 * target state group to adviseTransition, the test script handles to check are chosen from the
 * save, a repository query finds the non-archived ones whose state is not accepted, and one
 * problem is reported with their ids. getWorkflowType and getWorkflowTypeOfChild make the test
 * case the parent whose transition is checked and the test script the child whose state is read.
 */
package com.ibm.rqm.planning.service.internal.advisors;

import com.ibm.rqm.common.service.util.QueryDataHelper;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.List;

public class RequireApprovedTestScriptsInTestCaseAdvisor extends AbstractStateGroupTransitionAdvisor<IVersionedTestCase> {

    @Override
    public String getConstraintId() {
        return "com.ibm.rqm.planning.testcase.save.advisors.RequireApprovedTestScriptsInTestCaseAdvisor"; //$NON-NLS-1$
    }
    
    @Override
    protected IWorkflowService.WorkflowType getWorkflowType() {
        return IWorkflowService.WorkflowType.TESTCASE;
    }

    @Override
    protected IWorkflowService.WorkflowType getWorkflowTypeOfChild() {
        return IWorkflowService.WorkflowType.TESTSCRIPT;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    protected void adviseTransition(OperationAdvisorContext context, IWorkflowService.StateGroupCategory stateGroup) throws TeamRepositoryException {
        SaveOperationParameters<IVersionedTestCase> saveParams = (SaveOperationParameters<IVersionedTestCase>) context
                .getOperationData();

        // Scripts come from the save being advised when present, so the check follows the scripts
        // the test case is about to hold.
        List<IVersionedExecutionScriptHandle> testScripts = getConsideredTestScriptsForAdvisor(saveParams);
        QueryResult queryResult = getResultsNotInStateGroup(context, testScripts, stateGroup);
        // Nothing is reported unless queryResult holds ids, either from the query or from
        // addNewUncommittedIds.
        if (queryResult.hasResults()) {
            reportProblem(context, stateGroup, "AdvisorTestScriptNotInRequiredStateGroup", queryResult); //$NON-NLS-1$
        }
    }

    @SuppressWarnings("unchecked")
    private List<IVersionedExecutionScriptHandle> getConsideredTestScriptsForAdvisor(
            SaveOperationParameters<IVersionedTestCase> saveParams) {

        // The attribute key must match exactly, with a lowercase s in Testscripts; a different
        // spelling reads null and silently falls back to the stored scripts.
        List<IVersionedExecutionScriptHandle> preCommitTestScripts = (List<IVersionedExecutionScriptHandle>) saveParams
                .getAttribute("preCommitTestscripts"); //$NON-NLS-1$

        // Null is the only fallback trigger; an empty list is kept, so no script is checked in
        // that case.
        if (preCommitTestScripts != null) {
            return preCommitTestScripts;
        } else {
            return saveParams.getItem().getVScripts();
        }
    }
    
    private QueryResult getResultsNotInStateGroup(OperationAdvisorContext context, List<IVersionedExecutionScriptHandle> vTestScript,
        IWorkflowService.StateGroupCategory stateGroup) throws TeamRepositoryException {
        // Final because the anonymous collector below adds to its resultIds list.
        final QueryResult queryResult = new QueryResult();

        // Create the helper with a query of the correct root model
        QueryDataHelper<BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel> queryHelper = new QueryDataHelper<BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel>(
                getService(IQueryService.class), BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT);

        // AND the predicates for the query.
        queryHelper._and(queryHelper.model().archived()._isFalse());
        // Keeps only scripts named by the handle list; together with the archived filter above and
        // the negated state filter below, a row survives only when the script is unarchived, in
        // the list, and in a state not returned for the target group.
        queryHelper._and(queryHelper.getBoundInListUUIDPredicate(queryHelper.model().itemId(), vTestScript));
        // NOT the list of states to find
        queryHelper._and(queryHelper.getBoundInListStringPredicate(queryHelper.model().executionScript().state(),
                getStateIdsEqualOrGreaterThanGroup(context, stateGroup))._not());

        // Order by ID
        queryHelper.query().orderByAsc(queryHelper.model().executionScript().id());

        // Collect the results
        queryHelper.executeDataQuery(queryHelper.model().executionScript().id(),
                new QueryDataHelper.DataQueryCollector() {
                    @Override
                    public void handleRow(IDataRow row) {
                        // Reads the script id from column 0, the single column passed to
                        // executeDataQuery; with the ascending order set above, ids are added
                        // smallest first.
                        queryResult.resultIds.add(new Integer(row.getInt(0)));
                    }
                });

        // Add the uncommitted items
        addNewUncommittedIds(queryResult.newUncommittedIds, queryHelper);

        // The same result object carries both the committed ids from the query and the uncommitted
        // ids gathered from the helper.
        return queryResult;
    }
}
