/*
 * Scheduled task that purges expired print jobs. Each run lists every print job handle, fetches
 * only the target item, target state id and request time of each job, and acts only on jobs whose
 * request time plus the configured number of hours is already in the past. An expired job whose
 * target is still at the recorded state is soft-deleted if it is the first such job seen for that
 * target item; every other expired job is deleted outright.
 */
package com.ibm.rqm.print.service.engine;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.service.IPrintJobService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

public class PrintJobReaper extends AbstractAutoScheduledTask
{
	private static final String TASK_ID = "PrintJobReaper";
	private static final String CONFIG_EXPIRATION_HOURS = TASK_ID + ".expiration";//$NON-NLS-1$
	
	public PrintJobReaper()
	{
		super();
	}

	public String getTaskId()
	{
		return TASK_ID;
	}

	@Override
	protected void runTask() throws TeamRepositoryException
	{
		final Set<UUID> retentionSet = new HashSet<UUID>();
		final IPrintJobService printJobService = super.getService(IPrintJobService.class);
		final IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		final int validPeriod = calculateValidTimeFrame();
		
		// Handles are copied into a queue and drained one at a time, so the order returned by
		// getAllPrintJobHandles decides which job per target item is kept.
		final Queue<IPrintJobHandle> handleQueue = new LinkedList<IPrintJobHandle>(Arrays.asList(printJobService.getAllPrintJobHandles()));
		while (handleQueue.peek() != null)
		{
			final IPrintJobHandle handle = handleQueue.remove();
			final IPrintJob printJob = (IPrintJob)repoService.fetchItem(handle, new String[] {
				"targetItem",
				"targetStateId",
				"requested"
			});
			
			if (hasExpired(printJob, validPeriod))
			{
				// The && short-circuits, so retentionSet only records targets whose state still
				// matches; a second valid expired job for the same item fails add and is
				// hard-deleted.
				if (isStillValid(printJob) && retentionSet.add(printJob.getTargetItem().getItemId()))
					printJobService.softDeletePrintJob(handle);
				else
					printJobService.deletePrintJob(handle);
			}
		}
	}

	protected boolean shouldRescheduleOnThrowable( final Throwable t )
	{
		return true;
	}
	
	private final int calculateValidTimeFrame()
	{
		final int hours = super.getIntegerConfigProperty(CONFIG_EXPIRATION_HOURS);
		// Returns the period in hours; hasExpired converts it to milliseconds in long arithmetic.
		return hours;
	}
	
	private final boolean hasExpired(final IPrintJob printJob, final int validPeriod)
	{
		// The long literals keep the multiplication out of int range: 720 hours is 2,592,000,000
		// ms, which is above Integer.MAX_VALUE.
		final Timestamp expirationDate = new Timestamp(printJob.getRequested().getTime() + validPeriod*60L*60L*1000L);
		if (expirationDate.before(new Date()))
			return true;
		else
			return false;
	}
	
	private final boolean isStillValid(final IPrintJob printJob)
	{
		try
		{
			final IItemHandle targetItem = printJob.getTargetItem();
			if (targetItem.getStateId().equals(printJob.getTargetStateId()))
				return true;
			else
				return false;
		}
		catch (final Exception e)
		{
			// Any exception while reading the target or its state id counts as a changed target,
			// so the job is deleted outright.
			return false;
		}
	}
}
