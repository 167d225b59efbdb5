/*
 * Keeps test case handles none of whose execution work items has a current result, and removes all
 * other handles from the iterator. For each test case the current versioned state is looked up and
 * its work items in that project area are scanned, without fetching any result items.
 */
package com.ibm.rqm.execution.service.internal.calm;

import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.integration.calm.common.ICalmFilter;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.Iterator;

/**
 * Filter to get any test case that has not been run yet.
 * 
 */
public class NoTestsFilter extends AbstractService implements ICalmFilter {

    public void filter(Iterator<IItemHandle> itemHandles) throws TeamRepositoryException {
        IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);
        ITestCaseService testcaseService = getService(ITestCaseService.class);

        while (itemHandles.hasNext()) {
            IItemHandle itemHandle = itemHandles.next();

            if (!itemHandle.getItemType().equals(ITestCase.ITEM_TYPE)) {
                getLog().debug(NoTestsFilter.class.getName() + " filtering item handle of type " //$NON-NLS-1$
                        + itemHandle.getItemType().getNamespaceURI() + "." + itemHandle.getItemType().getName()); //$NON-NLS-1$
                itemHandles.remove();
                continue;
            }

            IVersionedTestCase vTestcase = testcaseService.findVersionedTestCaseCurrentState(
                    (ITestCaseHandle)itemHandle, true);
            // A test case whose current state cannot be found is removed rather than counted as
            // not run.
            if (vTestcase == null) {
                // no current state of the test case was found
                itemHandles.remove();
                continue;
            }

            IExecutionWorkItem[] ewis = ewiService.findAllExecutionWorkitemsByTestCase(vTestcase, false,
                    vTestcase.getProjectArea());

            // An empty array leaves the test case in place, so a test case with no work items
            // counts as not run.
            for (IExecutionWorkItem ewi : ewis) {
                IExecutionResultHandle currentResultHandle = ewi.getCurrentResult();

                if (currentResultHandle != null) {
                    // The break is needed, not just a shortcut: a second remove after the same
                    // next would throw IllegalStateException. Example: work items with current
                    // results none, none, set remove the test case at the third.
                    itemHandles.remove();
                    break;
                }
            }

        }

    }

}
