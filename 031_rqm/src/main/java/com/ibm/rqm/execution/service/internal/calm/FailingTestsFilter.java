/*
 * Keeps only test case handles for which at least one execution work item has a current result in
 * the failed, error, blocked or permanently failed state, and removes every other handle from the
 * iterator. For each test case the current versioned state is looked up and all its work items in
 * that project area are gathered. Each work item's current result is fetched, then that result's
 * state id, stopping at the first failing one. The three services are fetched once at the start of
 * filter and shared by the whole loop.
 */
package com.ibm.rqm.execution.service.internal.calm;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.integration.calm.common.ICalmFilter;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;

/**
 * Filter to get any test case where the current result of any of its execution work items is failed, error,
 * blocked or permanently failed.
 * 
 */
public class FailingTestsFilter extends AbstractService implements ICalmFilter {

    /**
     * No exception from fetchItem is caught here, so a result or state that cannot be fetched ends
     * the whole call with earlier handles already removed.
     */
    public void filter(Iterator<IItemHandle> itemHandles) throws TeamRepositoryException {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);
        ITestCaseService testcaseService = getService(ITestCaseService.class);

        while (itemHandles.hasNext()) {
            IItemHandle itemHandle = itemHandles.next();

            // Non-test-case handles are logged at debug level and dropped; the continue skips the
            // lookups and keeps remove from running twice for one next.
            if (!itemHandle.getItemType().equals(ITestCase.ITEM_TYPE)) {
                getLog().debug(FailingTestsFilter.class.getName() + " filtering item handle of type " //$NON-NLS-1$
                        + itemHandle.getItemType().getNamespaceURI() + "." + itemHandle.getItemType().getName()); //$NON-NLS-1$
                itemHandles.remove();
                continue;
            }

            IVersionedTestCase vTestcase = testcaseService.findVersionedTestCaseCurrentState(
                    (ITestCaseHandle)itemHandle, true);
            // The null check must come before getProjectArea is called on the versioned test case
            // below.
            if (vTestcase == null) {
                // no current state of the test case was found
                itemHandles.remove();
                continue;
            }

            IExecutionWorkItem[] ewis = ewiService.findAllExecutionWorkitemsByTestCase(vTestcase, false,
                    vTestcase.getProjectArea());

            // Starts false, so a test case with no work items, or whose work items all lack a
            // current result, is removed.
            boolean hasFailure = false;

            for (IExecutionWorkItem ewi : ewis) {
                IExecutionResultHandle currentResultHandle = ewi.getCurrentResult();

                // A work item without a current result neither marks the test case as failing nor
                // clears it.
                if (currentResultHandle == null) {
                    continue;
                }

                // Only the state property is requested, the one thing read from the result.
                IExecutionResult result = (IExecutionResult)itemService.fetchItem(currentResultHandle,
                        new String[] { "state" }); //$NON-NLS-1$

                IExecutionResultStateHandle resultStateHandle = result.getState();

                IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(
                        resultStateHandle, new String[] { "id" }); //$NON-NLS-1$

                String id = resultState.getId();

                // Example: current results PASSED then BLOCKED keep the test case at the second
                // work item, while PASSED then PARTIALLY_BLOCKED remove it, since
                // PARTIALLY_BLOCKED is not among the four checked states.
                if (IExecutionResultStateService.DefaultExecutionState.FAILED.getId().equals(id)) {
                    hasFailure = true;
                    // Stopping at the first match avoids fetching the remaining results.
                    break;
                } else if (IExecutionResultStateService.DefaultExecutionState.ERROR.getId().equals(id)) {
                    hasFailure = true;
                    break;
                } else if (IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId().equals(id)) {
                    hasFailure = true;
                    break;
                } else if (IExecutionResultStateService.DefaultExecutionState.PERM_FAILED.getId().equals(id)) {
                    hasFailure = true;
                    break;
                }

            }

            if (!hasFailure) {
                itemHandles.remove();
            }

        }

    }

}
