/*
 * Narrows a set of item handles in place to execution records whose current result is failing. A
 * handle of any other type is removed. A record is fetched in full, and if it has a current
 * result, that result's state id must be failed, blocked, partially blocked or permanently failed
 * for the record to stay. A record with no current result is kept. Any item that cannot be found
 * removes its handle.
 */
package com.ibm.rqm.oslc.execution;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.oslc.calm.common.ICalmFilter;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;

public class LastTestResultFailingFilter extends AbstractService implements ICalmFilter {

    public void filter(Iterator<IItemHandle> itemHandles) throws TeamRepositoryException {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        while (itemHandles.hasNext()) {
            IItemHandle itemHandle = itemHandles.next();
            // Only execution record handles can stay. Everything else is logged at debug level and
            // removed.
            if (!itemHandle.getItemType().equals(ITestcaseExecutionRecord.ITEM_TYPE)) {
                getLog().debug(LastTestResultFailingFilter.class.getName() + " filtering item handle of type " +
                        itemHandle.getItemType().getNamespaceURI() + '.' + itemHandle.getItemType().getName());
                itemHandles.remove();
            } else {
                try {
                    ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle)itemHandle;
                    // The complete fetch provides the current-result handle.
                    ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord)itemService.fetchItem(
                            ewiHandle, IRepositoryItemService.COMPLETE);
                    // records without a current result are kept
                    IExecutionResultHandle resultHandle = ewi.getCurrentResult();
                    if (resultHandle != null) {
                        // Only the state of the result and then the id of the state are fetched,
                        // since the id alone decides.
                        IExecutionResult result = (IExecutionResult)itemService.fetchItem(
                                resultHandle, new String[] { "state" });
                        IExecutionResultStateHandle resultStateHandle = result.getState();
                        IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(
                                resultStateHandle, new String[] { "id" });
                        String id = resultState.getId();
                        // The kept states are failed, blocked, partially blocked and permanently
                        // failed. The error state is not among them, so a current result in error
                        // removes the record.
                        if (!IExecutionResultStateService.DefaultExecutionState.FAILED.getId().equals(id) &&
                            !IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId().equals(id) &&
                            !IExecutionResultStateService.DefaultExecutionState.PARTIALLY_BLOCKED.getId().equals(id) &&
                            !IExecutionResultStateService.DefaultExecutionState.PERM_FAILED.getId().equals(id)) {
                            itemHandles.remove();
                        }
                    }
                } catch (ItemNotFoundException e) {
                    // A missing record, result or state removes the handle, and the loop continues
                    // with the next one.
                    itemHandles.remove();
                }
            }
        }
    }

}
