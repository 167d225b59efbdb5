/*
 * Narrows a set of test case handles in place, keeping only test cases whose execution records
 * show a failure. A plain test case handle is resolved to its current versioned state, and a
 * versioned test case handle is fetched directly. Any other type, or a handle that resolves to
 * nothing, is removed. A test case is kept when at least one of its execution records has a
 * current result in the failed, error, blocked or permanently failed state. Otherwise it is
 * removed through the iterator.
 */
package com.ibm.rqm.oslc.execution;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.oslc.calm.common.ICalmFilter;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;

public class FailingTestsFilter extends AbstractService implements ICalmFilter {

    public void filter(Iterator<IItemHandle> itemHandles) throws TeamRepositoryException {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        ITestcaseExecutionRecordService ewiService = getService(ITestcaseExecutionRecordService.class);
        ITestCaseService testcaseService = getService(ITestCaseService.class);
        while (itemHandles.hasNext()) {
            IItemHandle itemHandle = itemHandles.next();
            IVersionedTestCase vTestcase = null;
            // A plain test case is judged by its current versioned state.
            if (itemHandle.getItemType().equals(ITestCase.ITEM_TYPE)) {
                vTestcase = testcaseService.findVersionedTestCaseCurrentState(
                        (ITestCaseHandle)itemHandle, true);
            } else if (itemHandle.getItemType().equals(IVersionedTestCase.ITEM_TYPE)) {
                try {
                    // A versioned test case that no longer exists leaves vTestcase null, so the
                    // check below removes it.
                    vTestcase = (IVersionedTestCase)itemService.fetchItem(
                            itemHandle, IRepositoryItemService.COMPLETE);
                } catch (ItemNotFoundException e) {}
            } else {
                // Other item types are removed. The continue skips the rest of the loop so that
                // remove() is not called twice for one next().
                getLog().debug(FailingTestsFilter.class.getName() + " filtering item handle of type " +
                        itemHandle.getItemType().getNamespaceURI() + '.' + itemHandle.getItemType().getName());
                itemHandles.remove();
                continue;
            }
            // A null from either lookup removes the handle before any record search.
            if (vTestcase == null) {
                itemHandles.remove();
                continue;
            }
            // Finds every execution record of the versioned test case within that test case's own
            // project area.
            ITestcaseExecutionRecord[] ewis = ewiService.findAllExecutionWorkitemsByTestCase(
                    vTestcase, false, vTestcase.getProjectArea());
            // Starts false, so a test case with no records, or none with a current result, is
            // removed.
            boolean hasFailure = false;
            for (ITestcaseExecutionRecord ewi : ewis) {
                IExecutionResultHandle currentResultHandle = ewi.getCurrentResult();
                // Records without a current result count as neither failing nor passing.
                if (currentResultHandle != null) {
                    IExecutionResult result = (IExecutionResult)itemService.fetchItem(
                            currentResultHandle, new String[] { "state" });
                    IExecutionResultStateHandle resultStateHandle = result.getState();
                    IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(
                            resultStateHandle, new String[] { "id" });
                    String id = resultState.getId();
                    // Any one of these four states marks a failure. Breaking at the first match
                    // spares fetches for the remaining records. Partially blocked is not among
                    // these states.
                    if (IExecutionResultStateService.DefaultExecutionState.FAILED.getId().equals(id)) {
                        hasFailure = true;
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
            }
            if (!hasFailure) {
                // Reached only after every record was checked without a match.
                itemHandles.remove();
            }
        }
    }

}
