/*
 * Keeps execution work item handles whose current result is in the failed state, or which have no
 * current result at all, and removes the rest from the iterator. Each work item is fetched in
 * full, then its current result with just its state, then that state with just its id. A handle is
 * also removed when any of these fetches reports the item as not found.
 */
package com.ibm.rqm.execution.service.internal.calm;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.integration.calm.common.ICalmFilter;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;

/**
 * Filter that removes execution work items whose current result is not failed.
 * 
 */
public class LastTestResultFailingFilter extends AbstractService implements ICalmFilter {
   
    public void filter(Iterator<IItemHandle> itemHandles) throws TeamRepositoryException {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        
        while (itemHandles.hasNext()) {
            IItemHandle itemHandle = itemHandles.next();

            // Handles of any other type are logged and removed; the continue avoids a second
            // remove on the same element.
            if (!itemHandle.getItemType().equals(IExecutionWorkItem.ITEM_TYPE)) {
                getLog().debug(LastTestResultFailingFilter.class.getName() + " filtering item handle of type " //$NON-NLS-1$
                        + itemHandle.getItemType().getNamespaceURI() + "." + itemHandle.getItemType().getName()); //$NON-NLS-1$
                itemHandles.remove();
                continue;
            }

            try {
                IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle)itemHandle;
                IExecutionWorkItem ewi = (IExecutionWorkItem)itemService.fetchItem(ewiHandle,
                        IRepositoryItemService.COMPLETE);

                // A null current result skips the check entirely, so a work item that has never
                // produced a result is kept rather than removed.
                IExecutionResultHandle resultHandle = ewi.getCurrentResult();
                if (resultHandle != null) {
                    IExecutionResult result = (IExecutionResult)itemService.fetchItem(resultHandle,
                            new String[] { "state" }); //$NON-NLS-1$

                    IExecutionResultStateHandle resultStateHandle = result.getState();

                    IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(
                            resultStateHandle, new String[] { "id" }); //$NON-NLS-1$

                    String id = resultState.getId();

                    // Only FAILED counts; a current result in the error, blocked or permanently
                    // failed state is removed. Example: two work items with state ids PERM_FAILED
                    // and FAILED keep only the second.
                    if (!IExecutionResultStateService.DefaultExecutionState.FAILED.getId().equals(id)) {
                        itemHandles.remove();
                    }
                }
            } catch (ItemNotFoundException e) { // an item could not be fetched from the repository
                // The try covers all three fetches, so a missing work item, result or state each
                // drops the handle and the loop moves to the next one.
                itemHandles.remove();
            }
        }

    }

}
