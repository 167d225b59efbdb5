/*
 * Copy helper that, given a versioned test case, lists the execution work items to copy along with
 * it. Each one is returned as a handle to the work item's current versioned state. In a
 * same-project-area copy it returns an empty list, so no execution records follow the test case
 * there.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.process.deployment.AbstractCopyHelper;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ICopyHelper} that copies all associated {@link IExecutionWorkItem}s of a given
 * {@link IVersionedTestCase}.
 * 
 * 
 */
public final class ExecutionWorkItemCopyHelper
    extends AbstractCopyHelper<IVersionedTestCase,IVersionedExecutionRecordHandle> {
    
    @Override
    protected List<IVersionedExecutionRecordHandle> getItemsContained(IVersionedTestCase item, ICopyContext context) throws TeamRepositoryException {
        
        ArrayList<IVersionedExecutionRecordHandle> results = new ArrayList<IVersionedExecutionRecordHandle>();

        // The same-area check comes before any service lookup, so no work item query runs in that
        // case.
        if(context.isSameProjectArea()) {
            // execution records are not copied within the same project area
            return results;
        }
        
        IExecutionWorkItemService ewiSvc = this.getService(IExecutionWorkItemService.class);
        // The search is limited to the test case's own project area, taken from the item.
        IExecutionWorkItem[] executionWorkItems = ewiSvc.findAllExecutionWorkitemsByTestCase(item, false, item.getProjectArea());
        for(IExecutionWorkItem executionWorkItem: executionWorkItems) {
            // Each work item found adds one versioned-state handle, in the order the service
            // returns them, so an empty array gives an empty list.
            results.add(ewiSvc.findVersionedExecutionWorkItemCurrentState(executionWorkItem, false));
        }
        
        return results;
        
    }

}
