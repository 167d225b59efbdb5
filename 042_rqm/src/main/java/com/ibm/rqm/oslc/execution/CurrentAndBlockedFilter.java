/*
 * Narrows a set of item handles in place through the iterator's remove(), keeping only execution
 * results that suit a current-and-blocked view. A handle of any other type is removed. A result
 * that some execution record holds as current is kept only in the blocked or partially blocked
 * state. A result that no record holds as current is kept whatever its state. The iterator must
 * support remove().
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
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;

public class CurrentAndBlockedFilter extends AbstractService implements ICalmFilter {

    public void filter(Iterator<IItemHandle> itemHandles) throws TeamRepositoryException {
        // Services are looked up on each call through AbstractService and shared by every handle
        // in the loop.
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        ITestcaseExecutionRecordService ewiService = getService(ITestcaseExecutionRecordService.class);
        while (itemHandles.hasNext()) {
            IItemHandle itemHandle = itemHandles.next();
            // Handles of any other item type are removed, with only a debug log entry.
            if (!itemHandle.getItemType().equals(IExecutionResult.ITEM_TYPE)) {
                getLog().debug(CurrentAndBlockedFilter.class.getName() + " filtering item handle of type " +
                        itemHandle.getItemType().getNamespaceURI() + '.' + itemHandle.getItemType().getName());
                itemHandles.remove();
            } else {
                try {
                    IExecutionResultHandle resultHandle = (IExecutionResultHandle)itemHandle;
                    // The complete fetch provides the project area for the lookup below and the
                    // state handle used later.
                    IExecutionResult result = (IExecutionResult)itemService.fetchItem(
                            resultHandle, IRepositoryItemService.COMPLETE);
                    // A null here means no execution record has this result as current, so the
                    // handle stays whatever its state.
                    ITestcaseExecutionRecord ewi = ewiService.findExecutionWorkitemsWithCurrentResult(
                            resultHandle, false, result.getProjectArea());
                    if (ewi != null) {
                        // a current result is kept only when it is blocked or partially blocked
                        IExecutionResultStateHandle resultStateHandle = result.getState();
                        IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(
                                resultStateHandle, new String[] { "id" });
                        String id = resultState.getId();
                        if (!IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId().equals(id) &&
                                !IExecutionResultStateService.DefaultExecutionState.PARTIALLY_BLOCKED.getId().equals(id)) {
                            itemHandles.remove();
                        }
                    }
                } catch (ItemNotFoundException e) {
                    // A result or state that no longer exists removes the handle. Each branch
                    // calls remove() at most once per next(), as the Iterator contract requires.
                    itemHandles.remove();
                }
            }
        }
    }

}
