/*
 * Auto-scheduled background task that, each time the framework runs it, looks up the requirement
 * interop service and asks it to synchronize all incoming items.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.service.IRequirementInteropService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

public class IncomingRequirementSyncTask extends AbstractAutoScheduledTask
{
	private static final String TASK_ID = "RequirementIncomingSyncTask"; //$NON-NLS-1$

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private final static Class<IncomingRequirementSyncTask> CLAZZ = IncomingRequirementSyncTask.class;
	/**
	 * The same constant identifier is returned on every call, so all runs of this task share one
	 * id.
	 */
	public String getTaskId()     {    return TASK_ID;    }

	protected void runTask()  throws TeamRepositoryException
	{
		try {
			IRequirementInteropService ris = getService(IRequirementInteropService.class);
			ris.synchronizeIncomingAll();
		} catch (Exception e) {
			logger.error(CLAZZ,"runTask", "ASYNC_TASK_ERROR",e.getLocalizedMessage());
		}
	}
}
