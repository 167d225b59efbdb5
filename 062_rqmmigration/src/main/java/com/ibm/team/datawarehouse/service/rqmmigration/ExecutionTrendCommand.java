/*
 * Drives the execution-trend migration one day at a time. It asks the migration service for the
 * earliest date in the execution result data, then calls the service once per day from that date
 * up to now. Each call gets a zero-based pass counter rather than the date, so the Calendar here
 * only bounds the loop and feeds the log. It returns 0 when done or when no minimum date exists.
 * It returns 1 when the service is missing or a socket timeout surfaces, and rethrows other
 * repository errors.
 */
package com.ibm.team.datawarehouse.service.rqmmigration;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.rqmmigration.util.RQMMigrationUtil;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repotools.commands.remote.RemoteRepositoryCommand;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ExecutionTrendCommand extends RemoteRepositoryCommand {

	private static final int STATUS_OK	   	= 0;
	private static final int STATUS_NOTOK   = 1;
	private static final ITracer g_logger = RQMMigrationUtil.getGlogger();
	private static final Class<ExecutionTrendCommand> CLAZZ = ExecutionTrendCommand.class;

	@Override
	protected String getJazzPermissionsRequiredErrorMessage(String userId, String repositoryURL) 
	{
		return null;
	}

	@Override
	protected int execute() throws Exception {

		// Starts as now but is moved to the minimum date before the loop; if no minimum date
		// exists it is never used.
		Calendar processDate = Calendar.getInstance();
		SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$;
		// Captured once, before any migration work, so the loop bound stays fixed while the
		// per-day calls run.
		Calendar todaysDate = Calendar.getInstance();
		Timestamp minEndDate = null;
		// Pass 0 is the minimum date itself, pass 1 the next day, and so on.
		int dateIterationPass = 0;
		
		try
		{ 						
			logInfo(Messages.getString("CMD_ET_STARTED")); //$NON-NLS-1$				
			IRQMMigrationService oIRQMMigrationService = null;
			
			// Get the service and null check
			oIRQMMigrationService = getDWRQMMigrationService();
			if (oIRQMMigrationService  == null)
			{
				g_logger.trace(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "Could not retrieve the RQMMigration service"); //$NON-NLS-1$
				return STATUS_NOTOK;
			}

			//We will use the minimum date of the records available in the execution result table and process execution trend data for all days between that date and todays date.
			minEndDate= getDWRQMMigrationService().getMinimumDateOfExecutionResult();
			logInfo("after getting the minEndDate==>" + minEndDate); //$NON-NLS-1$
			if(minEndDate!=null)
			{
			    // The Calendar takes the timestamp's instant, time of day included, which matters
			    // for the loop bound.
			    Date minDate = new Date(minEndDate.getTime()); 
			    processDate.setTime(minDate);					   
			    g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "JAVA_ETL_EXEC_INFO", new Object[] {this.getClass().getName() + " Starting date for FACT processing: " + formatter.format(processDate.getTime())}); //$NON-NLS-1$
			    logInfo("Starting date for FACT processing: " + formatter.format(processDate.getTime())); //$NON-NLS-1$
			    // The comparison includes time of day. With a minimum of three days ago at 10:00
			    // and now at 12:00, passes 0 to 3 run: four calls, the last one for today. With a
			    // minimum at 14:00, only passes 0 to 2 run. A minimum at or after now gives zero
			    // calls.
			    while (processDate.before(todaysDate))
			    {
			       g_logger.traceEntry(CLAZZ, " Before calling execution oIRQMMigrationService.performExecutionTrendMigrationForDate() from Execution TrendCommand"); //$NON-NLS-1$
	                oIRQMMigrationService.performExecutionTrendMigrationForDate(dateIterationPass);
				   g_logger.trace(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "After processing execution migration for date==> " + processDate.getTime() ); //$NON-NLS-1$
				   logInfo("After processing execution migration for date==> " + processDate.getTime() ); //$NON-NLS-1$
				   // Calendar.DATE steps one calendar day, keeping the pass counter and the logged
				   // date in step.
				   processDate.add(Calendar.DATE, 1);
				   dateIterationPass++;
				   g_logger.trace(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "Incrementing process Date for next pass ==>" + processDate.getTime()); //$NON-NLS-1$
			    } 
			    g_logger.trace(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "Sucessfully completed Execution Trend Migration"); //$NON-NLS-1$
			}
			else
			{
				g_logger.trace(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "Could not Minimum Date in Execution result table"); //$NON-NLS-1$
			}
			// Reached whether or not a minimum date was found, so the finished message does not by
			// itself mean any day was processed.
			logInfo(Messages.getString("CMD_ET_FINISHED")); //$NON-NLS-1$
		}
		catch(TeamRepositoryException tre)
		{
			// A wrapped socket timeout is logged and reported as not OK; any other repository
			// error is rethrown. getMessage() is dereferenced without a null check.
			if (tre!=null && tre.getCause()!=null && tre.getMessage().indexOf("java.net.SocketTimeoutException")>=0) //$NON-NLS-1$
			{
				logInfo(Messages.getString("CMD_ET_SOCKETEXCEPTION")); //$NON-NLS-1$
				return STATUS_NOTOK;
			}
			else
			{
				throw tre;
			}
		}
		// Also returned when the minimum date was null and nothing was migrated.
		return STATUS_OK;
    }

	private IRQMMigrationService getDWRQMMigrationService() throws TeamRepositoryException
	{
		return getServiceFromClientLibrary(IRQMMigrationService.class);
	}
}
