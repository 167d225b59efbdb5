/*
 * Keeps test case handles where every execution work item that has a current result has it in the
 * passed state, with at least one such result, and removes every other handle from the iterator.
 * For each test case the current versioned state is looked up and all its work items in that
 * project area are gathered. Each current result is fetched with just its state, then that state
 * with just its id, stopping at the first result that is not passed.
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
 * Filter to get any test case whose execution work items all have a passed current result. Execution work items
 * without a current result are skipped; at least one passed result is required.
 * 
 */
public class SuccessfulTestsFilter extends AbstractService implements ICalmFilter {

    /**
     * No exception from the services is caught, so a fetch failure leaves the method with the
     * handles seen so far already filtered.
     */
    public void filter(Iterator<IItemHandle> itemHandles) throws TeamRepositoryException {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);
        ITestCaseService testcaseService = getService(ITestCaseService.class);

        while (itemHandles.hasNext()) {
            IItemHandle itemHandle = itemHandles.next();

            if (!itemHandle.getItemType().equals(ITestCase.ITEM_TYPE)) {
                getLog().debug(SuccessfulTestsFilter.class.getName() + " filtering item handle of type " //$NON-NLS-1$
                        + itemHandle.getItemType().getNamespaceURI() + "." + itemHandle.getItemType().getName()); //$NON-NLS-1$
                itemHandles.remove();
                continue;
            }

            IVersionedTestCase vTestcase = testcaseService.findVersionedTestCaseCurrentState(
                    (ITestCaseHandle)itemHandle, true);
            if (vTestcase == null) {
                // no current state of the test case was found
                itemHandles.remove();
                continue;
            }

            IExecutionWorkItem[] ewis = ewiService.findAllExecutionWorkitemsByTestCase(vTestcase, false,
                    vTestcase.getProjectArea());

            // Starts false and is set true only by a passed result, so an empty array, or work
            // items that all lack a current result, end with the test case removed.
            boolean allSuccessful = false;

            for (IExecutionWorkItem ewi : ewis) {
                IExecutionResultHandle currentResultHandle = ewi.getCurrentResult();

                // Skipping here leaves the flag unchanged, so a work item without a result neither
                // passes nor fails the test case.
                if (currentResultHandle == null) {
                    continue;
                }

                IExecutionResult result = (IExecutionResult)itemService.fetchItem(currentResultHandle,
                        new String[] { "state" }); //$NON-NLS-1$

                IExecutionResultStateHandle resultStateHandle = result.getState();

                IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(
                        resultStateHandle, new String[] { "id" }); //$NON-NLS-1$

                String id = resultState.getId();

                // Example: current results PASSED, none, PASSED end with true and keep the test
                // case; PASSED then FAILED set true, then false and break, which removes it.
                if (IExecutionResultStateService.DefaultExecutionState.PASSED.getId().equals(id)) {
                    allSuccessful = true;
                } else {
                    // Resetting to false matters because an earlier passed result may already have
                    // set the flag true.
                    allSuccessful = false;
                    break;
                }

            }

            if (!allSuccessful) {
                itemHandles.remove();
            }
        }

    }

}
