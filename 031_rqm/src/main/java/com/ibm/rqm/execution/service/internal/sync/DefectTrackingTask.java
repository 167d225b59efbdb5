/*
 * Runs as a scheduled background task whose every run hands defect state synchronization to
 * IDefectTrackingService. It is kept scheduled after any failure, so one failed synchronization
 * does not end later runs.
 */
package com.ibm.rqm.execution.service.internal.sync;

import com.ibm.rqm.execution.common.service.IDefectTrackingService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

/**
 * Responsible for background Defect tracking synchronization.
 * 
 *
 */
public class DefectTrackingTask extends AbstractAutoScheduledTask {

	private static final String TASK_ID = "DefectTrackingTask";
	
	/* (non-Javadoc)
	 * @see com.ibm.team.repository.service.async.IScheduledTask#getTaskId()
	 */
	@Override
	public String getTaskId() {
		return TASK_ID;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.repository.service.async.AbstractAsyncTask#runTask()
	 */
	@Override
	protected void runTask() throws TeamRepositoryException {
        IDefectTrackingService service =
                getService(IDefectTrackingService.class);
        service.synchronizeDefectState();
	}
	
	/**
	 * Returning true for every throwable means an exception during synchronizeDefectState never
	 * removes the task from the schedule.
	 */
	@Override
	protected boolean shouldRescheduleOnThrowable(Throwable t) {		
		return true;
	}

}
