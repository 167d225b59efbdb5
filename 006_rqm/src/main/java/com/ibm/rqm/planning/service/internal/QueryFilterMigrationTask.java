/*
 * Scheduled task that runs the saved query filter migration once. Each run first checks a global
 * option. If the option reads true, or the lookup fails, the task marks itself done and
 * getFixedDelay returns -1 instead of the inherited delay. Otherwise it migrates the filters and
 * saves the option as "true".
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.IOptionService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.planning.common.service.IQueryFilterService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

public class QueryFilterMigrationTask extends AbstractAutoScheduledTask {

    /**
     * Kept in memory only; a new instance relies on the saved option to know the migration already
     * ran.
     */
    private boolean repairDone = false;

    @Override
    public String getTaskId() {
        return "QueryFilterMigrationTask";
    }

    @Override
    public long getFixedDelay() {
        if (repairDone) {
            return -1;
        } else {
            return super.getFixedDelay();
        }
    }

    @Override
    protected boolean shouldRescheduleOnThrowable(Throwable t) {
        // Every TeamRepositoryException, including a wrapped migration failure, asks for
        // rescheduling while repairDone is still false.
        if (t instanceof TeamRepositoryException) {
            return true;
        }
        return super.shouldRescheduleOnThrowable(t);
    }

    @Override
    protected void runTask() throws TeamRepositoryException {
    	// look up the migration option; a failed lookup ends the task
    	IOptionService optionService = getService(IOptionService.class);
    	try {
    		IOption option = optionService.getByAttributes(null, null, IOptionRestService.GlobalCategory.SAVED_QUERY_MIGRATION.name(), true);
    		// A missing option or any value other than "true" lets the migration run.
    		if (option != null && Boolean.parseBoolean(option.getValue())) {
    			// the migration has run before and saved the option
    			repairDone = true;
    			return;
    		}
		} catch (TeamRepositoryException e) {
			// A failed lookup also counts as done, so the task stops without migrating.
			repairDone = true;
			return;
		}
    	
    	try {
            getService(IQueryFilterService.class).migrateFilters();
        } catch (Exception e) {
        	// Wrapping turns any migration failure into a TeamRepositoryException, which
        	// shouldRescheduleOnThrowable accepts for a retry.
        	throw new TeamRepositoryException(e);
        }
    	// we're done
    	repairDone = true;
    	// save the option
    	optionService.saveGlobalOption(null, IOptionRestService.GlobalCategory.SAVED_QUERY_MIGRATION.name(), Boolean.toString(repairDone));
    }

}
