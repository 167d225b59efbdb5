/*
 * Scheduled repository task that deploys the v3 process template when it is missing. It then
 * rewrites the legacy template, when one exists, with new name and summary keys and content from
 * LegacyQMProcessDefinitionCreator. The task keeps running on the scheduler's fixed delay until
 * one run completes both steps, after which getFixedDelay ends the schedule. Any failure inside a
 * run is wrapped as a TeamRepositoryException, which shouldRescheduleOnThrowable treats as a
 * reason to run again.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.process.service.IProcessDefinitionCreator;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

import java.util.ArrayList;

public class ProcessTemplatesMigrationTask extends AbstractAutoScheduledTask {
    /**
     * Owner id used for every lookup and for the deployment, so finding and deploying refer to the
     * same owning application's definitions.
     */
    private static final String OWNING_APP_ID = "JTS-Sentinel-Id";

    /**
     * Set once a run has succeeded, which stops later scheduling.
     */
    private boolean repairDone = false;
    
    @Override
	public String getTaskId() {
		return "ProcessTemplatesMigrationTask";
	}

	@Override
	public long getFixedDelay() {
        // A negative delay stops further runs after the first successful one.
        if (repairDone) return -1;
        return super.getFixedDelay();
    }

    @Override
    protected boolean shouldRescheduleOnThrowable(Throwable t) {
        // Repository failures request a reschedule; repairDone is still false then, so the task
        // runs again.
        if (t instanceof TeamRepositoryException) {
            return true;
        }

        return super.shouldRescheduleOnThrowable(t);
    }

    @Override
    protected void runTask() throws TeamRepositoryException {
        getLog().info("Running Process Templates Migration Task");

        IProcessService processService = getService(IProcessService.class);

        try {
            //first deploy the v3 process template if it has not been deployed already
            IProcessDefinition processDefinition = processService.findProcessDefinition("rqm.process.ibm.com.v3", OWNING_APP_ID, null);
            if (processDefinition == null) {
                processDefinition = processService.deployPredefinedProcessDefinitions(OWNING_APP_ID, new String[] {"rqm.process.ibm.com.v3"})[0];
                getLog().info("Deployed " + processDefinition.getProcessId());
            }

            //then update the legacy process template (if exists)
            IProcessDefinition legacyTemplate = processService.findProcessDefinition("rqm.process.ibm.com", OWNING_APP_ID, null);
            if (legacyTemplate != null) {
                // Edits go to a working copy; the stored definition changes only when
                // saveProcessItems runs below.
                legacyTemplate = (IProcessDefinition) legacyTemplate.getWorkingCopy();

                // The list starts with the template itself and is handed to the creator, so any
                // items the creator adds are saved in the same call.
                ArrayList<IProcessItem> itemsToSave = new ArrayList<IProcessItem>();
                itemsToSave.add(legacyTemplate);

                //first change the template description
                legacyTemplate.setName("%com.ibm.rqm.process.default.process.template.name");
                legacyTemplate.getDescription().setSummary("%com.ibm.rqm.process.default.process.template.summary");

                //then let the legacy creator update the template
                LegacyQMProcessDefinitionCreator creator = new LegacyQMProcessDefinitionCreator();
                // Gives the creator this task's own services, looked up each time the creator asks
                // for them.
                IProcessDefinitionCreator.ICreationContext context = new IProcessDefinitionCreator.ICreationContext() {
                    public IProcessServerService getProcessService() {
                        return ProcessTemplatesMigrationTask.this.getService(IProcessServerService.class);
                    }

                    public IContentService getContentService() {
                        return ProcessTemplatesMigrationTask.this.getService(IContentService.class);
                    }
                };
                creator.update(legacyTemplate, itemsToSave, context);

                processService.saveProcessItems(itemsToSave.toArray(new IProcessItem[itemsToSave.size()]));

                getLog().info("Updated " + legacyTemplate.getProcessId());
            }
            // Set only after both steps succeed. An exception leaves it false, so the next
            // scheduled run repeats the sequence, with the deploy skipped if the v3 definition now
            // exists.
            repairDone = true;
        } catch (Exception e) {
            // Every exception, runtime ones included, reaches the scheduler as a
            // TeamRepositoryException, which requests another run.
            throw new TeamRepositoryException(e);
        }
    }
}
