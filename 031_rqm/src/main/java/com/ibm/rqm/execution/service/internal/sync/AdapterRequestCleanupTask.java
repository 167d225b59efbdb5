/*
 * Runs as a scheduled background task that purges completed adapter requests older than one week.
 * Each run fetches every project area through the auditable server and asks the adapter request
 * service to scrap old completed requests in each area in turn. The task stays scheduled even
 * after a run throws.
 */
package com.ibm.rqm.execution.service.internal.sync;

import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.service.IAuditableServer;

import java.util.List;

/**
 * Responsible for cleaning up old completed adapter requests.
 *
 */
public class AdapterRequestCleanupTask extends AbstractAutoScheduledTask {

	private static final String TASK_ID = "AdapterRequestCleanupTask";
	
	// Remove requests that are older than 1 week
	private static final long AGE_IN_MILLIS = 1000 * 60 * 60 * 24 * 7;
	
	@Override
	public String getTaskId() {
		return TASK_ID;
	}

	@Override
	protected void runTask() throws TeamRepositoryException {
        List<IProjectArea> allProjectAreas = 
        	getAuditableServer().findAuditables(ItemProfile.PROJECT_AREA_DEFAULT, null);	    	
        // The adapter request service is looked up again for each project area, and each area is
        // cleaned separately with the same one-week age of 604,800,000 ms.
        for( IProjectArea projectArea : allProjectAreas ) {
        	IAdapterRequestService service =
        	        getService(IAdapterRequestService.class);
			service.scrapOldCompletedRequests(AGE_IN_MILLIS, projectArea.getProjectArea());
		}
	}
	
    /**
     * Returning true for any throwable keeps the task scheduled, so a failed cleanup run does not
     * stop later runs.
     */
    @Override
	protected boolean shouldRescheduleOnThrowable(Throwable t) {		
		return true;
	}
    
    /**
     * Gives the project-area lookup in runTask a single point that subclasses can override.
     */
    protected IAuditableServer getAuditableServer() {
        return getService(IAuditableServer.class);
    }

    
}
