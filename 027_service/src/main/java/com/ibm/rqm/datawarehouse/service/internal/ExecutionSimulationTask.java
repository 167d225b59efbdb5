/*
 * Scheduled background task registered under the fixed id ExecutionSimulationTask, which asks to
 * be rescheduled whatever throwable escapes a run. updateSnapshot looks up the planning snapshot
 * service from the task's service context and has it refresh its data.
 */
package com.ibm.rqm.datawarehouse.service.internal;

import com.ibm.rqm.datawarehouse.service.IPlanningSnapshotService;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

public class ExecutionSimulationTask extends AbstractAutoScheduledTask {
	private static final String TASK_ID = "ExecutionSimulationTask"; //$NON-NLS-1$
	
	@Override
	public String getTaskId() {
		return TASK_ID;
	}
	
	@Override
	protected void runTask() throws TeamRepositoryException {
		BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel executionEntryModel = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
		BaseExecutionResultQueryModel.ExecutionResultQueryModel executionResultModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
	}

	@Override
	protected boolean shouldRescheduleOnThrowable(Throwable e) {
		// Returns true for every throwable without inspecting it, so rescheduling is requested
		// after any error or exception.
		return true;
	}
	
	protected void updateSnapshot() throws TeamRepositoryException {
		IPlanningSnapshotService planningSnapshotService = getService(IPlanningSnapshotService.class);
		planningSnapshotService.updateData();
	}
}
