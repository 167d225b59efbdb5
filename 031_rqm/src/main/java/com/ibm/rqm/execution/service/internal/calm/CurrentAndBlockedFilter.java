/*
 * Narrows an iterator of repository item handles in place, keeping only execution results whose
 * work item lookup returns no work item or whose state is blocked or partially blocked. Each
 * handle is judged on its own. Handles of other types, and results that cannot be fetched, are
 * removed. For the rest, the result is fetched in full, its work item is looked up by that result,
 * and only then is the state's id fetched and compared.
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
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;

/**
 * Filter that removes execution results which are the current result of an execution work item but are neither
 * blocked nor partially blocked.
 * 
 */
public class CurrentAndBlockedFilter extends AbstractService implements ICalmFilter {

    /**
     * Removal goes through Iterator.remove, so the caller sees the filtered collection afterwards.
     * Each path removes a handle at most once, because a second remove after one next would throw
     * IllegalStateException.
     */
    public void filter(Iterator<IItemHandle> itemHandles) throws TeamRepositoryException {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);

        while (itemHandles.hasNext()) {
            IItemHandle itemHandle = itemHandles.next();

            if (!itemHandle.getItemType().equals(IExecutionResult.ITEM_TYPE)) {
                getLog().debug(CurrentAndBlockedFilter.class.getName() + " filtering item handle of type " //$NON-NLS-1$
                        + itemHandle.getItemType().getNamespaceURI() + "." + itemHandle.getItemType().getName()); //$NON-NLS-1$
                itemHandles.remove();
                continue;
            }

            try {
                IExecutionResultHandle resultHandle = (IExecutionResultHandle)itemHandle;
                IExecutionResult result = (IExecutionResult)itemService.fetchItem(resultHandle,
                        IRepositoryItemService.COMPLETE);

                // Only results that are the current result of an execution work item are checked.
                IExecutionWorkItem ewi = ewiService.findExecutionWorkitemsWithCurrentResult(resultHandle, false,
                        result.getProjectArea());
                // A null here means the lookup found no work item for this result, so the result
                // is kept without its state being checked; e.g. a result in the FAILED state that
                // no work item is returned for survives.
                if (ewi != null) {
                    IExecutionResultStateHandle resultStateHandle = result.getState();

                    // Only the id property is requested, since it is all the comparison below
                    // reads.
                    IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(
                            resultStateHandle, new String[] { "id" }); //$NON-NLS-1$

                    String id = resultState.getId();

                    // Example: a result whose state id matches PASSED fails both equality tests
                    // and is removed, while one matching PARTIALLY_BLOCKED is kept.
                    if (!(IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId().equals(id)
                            || IExecutionResultStateService.DefaultExecutionState.PARTIALLY_BLOCKED.getId()
                                    .equals(id))) {
                        itemHandles.remove();
                    }
                }
            } catch (ItemNotFoundException e) { // an item could not be fetched from the repository
                // A missing result or state drops just this handle and the loop goes on; any other
                // exception from the services leaves the method with the iterator only partly
                // filtered.
                itemHandles.remove();
            }
        }

    }

}
