/*
 * Consumes sequencer change events whose eventType extension is "TEST" and turns each one into a
 * run of a single execution task. handleEvent reads the step details from the event's string
 * extensions and deletes the event. It then looks up the task by its numeric id in the event's
 * project area. On success it stamps the sequence, test cell and build record ids onto a saved
 * working copy and runs it; otherwise it reports the step as failed. Each failure path writes a
 * sequence log event and calls failStep, which saves a new change event carrying an ERROR step
 * result for the same running sequence id.
 */
package com.ibm.rqm.execution.service.internal.eventhandlers;

import com.ibm.rational.test.lm.sequencer.extend.IStepExecution;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.service.IExecutionTaskService;
import com.ibm.rqm.execution.common.service.rest.IExecutionTaskRestService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IChangeEventHandler;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IChangeEventService;

import java.text.MessageFormat;

/**
 * Handles sequencer change events that request running the execution task of a sequence step.
 */
public class TestStepExecutionEventHandler extends TestArtifactRestCommon implements IChangeEventHandler {

    @Override
    public void handleEvent(IChangeEvent event, IProcessConfigurationElement configuration)
            throws TeamRepositoryException {

        // Events of any other type, or with no eventType extension, fall through untouched; only
        // "TEST" events are read and deleted.
        String eventType = event.getStringExtension("eventType"); // $NON-NLS-1$
        if (eventType != null && eventType.equals("TEST")) { // $NON-NLS-1$

            IChangeEventService changeEventService = getService(IChangeEventService.class);

            String executionTaskId = event.getStringExtension("executionTaskId"); // $NON-NLS-1$
            String runningSeqId = event.getStringExtension("runningExecutionSequenceId"); // $NON-NLS-1$
            String testcellId = event.getStringExtension("testcellId"); // $NON-NLS-1$
            String buildRecordId = event.getStringExtension("buildRecordItemId"); // $NON-NLS-1$
            String sequenceName = event.getStringExtension("sequenceName"); // $NON-NLS-1$
            String stepNo = event.getStringExtension("stepNo"); // $NON-NLS-1$
            String sLogEvents = event.getStringExtension("logEvents"); // $NON-NLS-1$
            // Boolean.valueOf is true only for "true" in any letter case, so "yes", "1" or a
            // missing extension all leave sequencer logging off.
            Boolean logEvents = sLogEvents != null ? Boolean.valueOf(sLogEvents) : false;

            IProjectAreaHandle projectArea = (IProjectAreaHandle) event.getProcessArea();

            // The event is removed before the task lookup, so it is consumed whether or not the
            // step later runs.
            changeEventService.delete(event);

            IExecutionTaskRestService.ParamsGetExecutionTasks params = new IExecutionTaskRestService.ParamsGetExecutionTasks();
            params.projectAreaItemId = projectArea.getItemId().getUuidValue();
            // A missing or non-numeric executionTaskId makes parseInt throw NumberFormatException
            // out of the handler.
            params.id = Integer.parseInt(executionTaskId);
            // Archived tasks are included in the lookup, so the not-found branch below covers only
            // ids that match no task at all.
            params.includeArchived = true;

            LogUtil.debug(getLog(), Messages.TestStepExecutionEventHandler_0);
            IExecutionTask[] tasks = getService(IExecutionTaskRestService.class)
                    .getExecutionTasks(params);
            // A null result, zero matches and several matches are all handled alike: the log event
            // is attached to the incoming change event, the step is failed, and the exception
            // propagates to the caller.
            if (tasks == null || tasks.length != 1) {
                String logMessage = MessageFormat.format(Messages.TestStepExecutionEventHandler_3,
                        sequenceName, stepNo);
                CommonUtils.createLogEvent(changeEventService, event, projectArea, getAuthenticatedContributor(), "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
                LogUtils.error("com.ibm.rqm.execution.service", logMessage); //$NON-NLS-1$
                failStep(projectArea, runningSeqId);
                throw new TeamRepositoryException(logMessage);
            } else {
                // The working copy receives the new extensions and is saved, while tasks[0] stays
                // the item that log events are attached to.
                IExecutionTask workingCopy = (IExecutionTask) tasks[0].getWorkingCopy();
                IExecutionRecord eRecord = (IExecutionRecord) getItemService().fetchItem(workingCopy.getExecutionRecord(), null);
                // An archived execution record fails the step with only a warning; unlike the
                // lookup failure, no exception is thrown.
                if (eRecord.isArchived()) {
                    String logMessage = MessageFormat.format(Messages.TestStepExecutionEventHandler_1,
                            sequenceName, stepNo, eRecord.getName());
                    CommonUtils.createLogEvent(changeEventService, tasks[0], projectArea, getAuthenticatedContributor(), "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
                    getLog().warn(logMessage);
                    failStep(projectArea, runningSeqId);
                } else {
                    if (logEvents) {
                        String logMessage = MessageFormat.format(Messages.TestStepExecutionEventHandler_4,
                                sequenceName, stepNo);
                        CommonUtils.createLogEvent(changeEventService, tasks[0], projectArea, getAuthenticatedContributor(), "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
                        LogUtil.debug(getLog(), logMessage);
                    }
                    // These extensions carry the sequence context onto the task; test cell and
                    // build record are written only when the event supplied them, so existing
                    // values survive otherwise.
                    workingCopy.setStringExtension("runningExecutionSequenceId", runningSeqId); //$NON-NLS-1$
                    if (testcellId != null) {
                        workingCopy.setStringExtension("testcellId", testcellId); //$NON-NLS-1$
                    }
                    if (buildRecordId != null) {
                        workingCopy.setStringExtension("buildRecordItemId", buildRecordId); //$NON-NLS-1$
                    }

                    // save returns the stored item, and the run below uses that returned copy
                    // rather than the unsaved working copy.
                    workingCopy = getService(IExecutionTaskService.class).save(workingCopy);

                    // run the execution task for this step
                    try {
                        getService(IExecutionTaskRestService.class).runExecutionTask(workingCopy);
                    } catch (Exception e) {
                        String logMessage = MessageFormat.format(Messages.TestStepExecutionEventHandler_5,
                                sequenceName, stepNo, e.getMessage());
                        CommonUtils.createLogEvent(changeEventService, tasks[0], projectArea, getAuthenticatedContributor(), "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
                        getLog().error(logMessage, e);
                        failStep(projectArea, runningSeqId);
                    }
                }
            }
        }
    }

    /**
     * Reports the current step as failed by saving a fresh public change event in the step-update
     * category. The event is authored by the authenticated contributor in the given project area
     * and carries eventType "TEST", the running sequence id and the ERROR step result as string
     * extensions. The triggering event is neither read nor changed here.
     */
    private void failStep(IProjectAreaHandle projectArea, String runningSeqId) throws TeamRepositoryException {
        // need to fail the current step, because we could not actually
        // execute it...
        IChangeEvent changeEvent = IChangeEvent.FACTORY.newInstance(null);
        changeEvent.setAuthor(getAuthenticatedContributor());
        changeEvent.setProcessArea(projectArea);
        changeEvent.setCategory("com.ibm.rational.test.lm.sequencer.step.execute.update"); //$NON-NLS-1$
        changeEvent.setStringExtension("eventType", "TEST"); //$NON-NLS-1$//$NON-NLS-2$
        changeEvent.setStringExtension("runningExecutionSequenceId", runningSeqId); // $NON-NLS-1$
        changeEvent.setStringExtension("stepResult", String.valueOf(IStepExecution.StepResultEnum.ERROR)); //$NON-NLS-1$
        changeEvent.setContextId(IContext.PUBLIC);
        
        changeEvent = getService(IChangeEventService.class).save(changeEvent);
        
        getLog().trace("Test Execution step handler saving event for failing step.");
    }
}
