package com.ibm.rqm.common.service.internal.copy;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

import java.util.Date;

public final class WedgedJobTask extends AbstractAutoScheduledTask {

	private static final String ID = "WedgedJobTask"; //$NON-NLS-1$

	// Property name of the job execution timeout, in minutes
	private static final String  TIMEOUT_PROP_NAME = "duplicateTimeout"; //$NON-NLS-1$

	public WedgedJobTask() {
	}

	@Override
    public String getTaskId() {
		return ID;
	}

	@Override
    protected void runTask() throws TeamRepositoryException {
		long nowInMs = new Date().getTime();
		// job info time out
		long fiveMinutesAgo = nowInMs - (5 * 60 * 1000);
		
		// job execution time out
		int timeoutVal = getIntegerConfigProperty(WedgedJobTask.TIMEOUT_PROP_NAME);
		
		// The timeout property is in minutes. For example, 30 gives 30*60*1000 = 1,800,000 ms
		// before now. The product is computed in int, so it overflows for values above about
		// 35,791 minutes.
		long inProgressTimeout = nowInMs - (timeoutVal*60*1000);
		
		// remove stale copy jobs
		CopyJob.purgeCompletedJobsOlderThan(new Date(fiveMinutesAgo));
		// This purge uses the configured cutoff and, going by its name, is not limited to
		// completed jobs. Completed jobs are dropped sooner, after five minutes, by the call
		// above.
		CopyJob.purgeJobsOlderThan(new Date(inProgressTimeout));
	}
	
	@Override
    protected boolean shouldRescheduleOnThrowable(Throwable t) {
		// Any failure, including an Error, still reschedules the task, so a single failed purge
		// does not stop later purges.
		return true;
	}
}
