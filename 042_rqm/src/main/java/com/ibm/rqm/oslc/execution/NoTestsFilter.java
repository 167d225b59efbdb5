/*
 * Narrows a set of test case handles in place to test cases with no current test results. Test
 * case handles are resolved the same way as in FailingTestsFilter: a plain test case goes to its
 * current versioned state, and a versioned one is fetched. Unknown types and unresolved handles
 * are removed. A test case is then removed as soon as any of its execution records has a current
 * result. It is kept when it has no records, or only records without a current result.
 */
package com.ibm.rqm.oslc.execution;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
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

public class NoTestsFilter extends AbstractService implements ICalmFilter {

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
                    // A missing versioned test case leaves vTestcase null and is removed by the
                    // check below.
                    vTestcase = (IVersionedTestCase)itemService.fetchItem(
                            itemHandle, IRepositoryItemService.COMPLETE);
                } catch (ItemNotFoundException e) {}
            } else {
                getLog().debug(NoTestsFilter.class.getName() + " filtering item handle of type " +
                        itemHandle.getItemType().getNamespaceURI() + '.' + itemHandle.getItemType().getName());
                // Unsupported types are removed, and continue keeps the loop from reaching the
                // null check and a second remove().
                itemHandles.remove();
                continue;
            }
            if (vTestcase == null) {
                itemHandles.remove();
                continue;
            }
            // Every execution record of the versioned test case in its own project area.
            ITestcaseExecutionRecord[] ewis = ewiService.findAllExecutionWorkitemsByTestCase(
                    vTestcase, false, vTestcase.getProjectArea());
            // An empty array leaves the handle in place.
            for (ITestcaseExecutionRecord ewi : ewis) {
                if (ewi.getCurrentResult() != null) {
                    // a test case does have tests
                    itemHandles.remove();
                    // The break is required because remove() may be called only once per next(). A
                    // second matching record would otherwise throw IllegalStateException.
                    break;
                }
            }
        }
    }

}
