/*
 * Runs as an auto-scheduled background task that removes old completed adapter requests from every
 * project area. Each run, runTask gets all project areas from the auditable server and, for each
 * one, passes a seven-day age limit and the area's handle to the adapter request service's
 * scrapOldCompletedRequests. A try block wraps the whole loop, so any exception ends the run
 * early: it is logged through the static tracer and never reaches the scheduler. getTaskId
 * supplies the identifier the scheduling framework uses for this task.
 */
package com.ibm.rqm.executionframework.service.internal.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.service.IAuditableServer;

import java.util.List;

/**
 * Asynchronous cleanup task responsible for removing stale IAdapterRequest requests.
 */
public class AdapterRequestCleanupTask extends AbstractAutoScheduledTask {

	
	/**
	 * Identifier returned by getTaskId.
	 */
	private static final String TASK_ID =
	        "AdapterRequestCleanupTask"; //$NON-NLS-1$
	
	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.rqm.executionframework.service"); //$NON-NLS-1$

	private static final Class<AdapterRequestCleanupTask> clzz = AdapterRequestCleanupTask.class;
	/**
	 * Creates the AdapterRequestCleanupTask.
	 */
	public AdapterRequestCleanupTask() {

	}

	
	/**
	 * Gets the task ID.
	 * 
	 * @return The task ID.
	 * 
	 */
	public String getTaskId() {

		return TASK_ID;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	protected void runTask() throws TeamRepositoryException {

		getLog().debug(
				"AdapterRequestCleanupTask" +
				" Cleaning up request older than 7 days...");

		// Age limit in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
		long weekOld = 7 * 24 * 60 * 60 * 1000; //7 days old 
		
		try {
            List<IProjectArea> allProjectAreas = this.getAuditableServer().findAuditables(ItemProfile.PROJECT_AREA_DEFAULT, null);
            for (IProjectArea projectArea : allProjectAreas) {
		            // The service is looked up again on every pass of the loop, once per project
		            // area.
		            IAdapterRequestService requestService = getService(IAdapterRequestService.class);
		            
		            // getProjectArea() passes the area's handle rather than the full item.
		            requestService.scrapOldCompletedRequests(weekOld, projectArea.getProjectArea());
            }
		} catch (final Exception e) {
               // The catch wraps the whole loop, so a failure on one project area skips every area
               // after it; the completion debug message below is still logged.
               g_logger.error(clzz, "runTask", "ASYNC_TASK_ERROR", e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		getLog().debug("AdapterRequestCleanupTask Cleanup Complete");
	}
	
    /**
     * @return The IAuditableServer service.
     */
    protected IAuditableServer getAuditableServer() {

        return getService(IAuditableServer.class);
    }

}
