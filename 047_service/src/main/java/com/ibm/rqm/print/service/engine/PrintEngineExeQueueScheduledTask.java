/*
 * Scheduled task that looks up the IPrintEngine service and drains its execution queue on each
 * run.
 */
package com.ibm.rqm.print.service.engine;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

public class PrintEngineExeQueueScheduledTask extends AbstractAutoScheduledTask {
    
    private static final String TASK_ID = "PrintEngineExeQueue"; //$NON-NLS-1$

    @Override
    public String getTaskId() {
        return TASK_ID;
    }

    @Override
    protected void runTask() throws TeamRepositoryException {
        IPrintEngine printEngine = super.getService(IPrintEngine.class);
        printEngine.clearExecutionQueue();
    }
    
    @Override
    protected boolean shouldRescheduleOnThrowable(Throwable t) {
        // Returning true keeps the task scheduled after any Throwable, so later drains still run.
        return true;
    }
}
